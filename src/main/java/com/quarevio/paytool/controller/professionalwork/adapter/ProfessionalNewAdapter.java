/*
 * Shows a list of transactions in a RecyclerView, with one extra footer row that tells whether
 * more pages can load. The caller hands in the rows and the has-more flag through setList.
 * getItemCount and getItemViewType then reserve the last position for the footer, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each row's shop name,
 * date and amount, and picks a pay-type label from the machine type and pay type codes.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProfessionalNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private boolean fadeTips = false;
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    private LayoutInflater inflater;
    /**
     * Chooses the footer text and stays true until setList replaces it.
     */
    private boolean hasMore = true;
    /**
     * Rows shown above the footer, null until setList runs. The list is held by reference, not
     * copied.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> list;
    private Context mContext;
    public ProfessionalNewAdapter(Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the rows and the footer state but calls no notify method. The caller must notify
     * the RecyclerView afterwards for the change to show.
     */
    public void setList(boolean hasMore, List<TransactionBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 rows getItemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // rows. The adapter position and the list index therefore match for every row.
        if (position == getItemCount()-1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case NORMALTYPE:
                View view = inflater.inflate(R.layout.professional_work_item_two, parent, false);
                viewHolder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                View footView = inflater.inflate(R.layout.swip_footview, parent, false);
                viewHolder = new FootHolder(footView);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Uses the position directly as the list index, which holds because the footer is always
        // last.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            String shopName = list.get(i).getShopName();
            // A null or empty field is set to blank rather than skipped, so a recycled holder
            // keeps no text from its previous row.
            if (shopName != null && !"".equals(shopName)) {
                myViewHolder.name.setText(shopName);
            }else {
                myViewHolder.name.setText("");
            }

            String tradeDate = list.get(i).getTradeDate();
            if (tradeDate != null && !"".equals(tradeDate)) {
                myViewHolder.time.setText(tradeDate);
            }else {
                myViewHolder.time.setText("");
            }

            String tradeAmount = list.get(i).getTradeAmount();
            if (tradeAmount != null && !"".equals(tradeAmount)) {
                // Adds the yuan sign in front, so an amount of 12.50 shows as ¥ 12.50. The amount
                // text is shown as given, without parsing.
                myViewHolder.money.setText("¥ "+ list.get(i).getTradeAmount());
            }else {
                myViewHolder.money.setText("");
            }

            // The machine type id picks which code table applies. "2" uses two-digit codes, the
            // two long ids and "5" use the QR_ and POSPAY codes, and any other machine type leaves
            // the label blank.
            String machineTypeId = list.get(i).getMachineTypeId();
            if ("2".equals(machineTypeId)){
                String payType = list.get(i).getPayType();
                // A missing, empty or literal "null" pay type falls back to the card-swipe label,
                // as does any code not in the table. For example, "01" shows the payment-received
                // label, while "09" shows card swipe.
                if (payType != null && !"".equals(payType) && !"null".equals(payType)) {
                    switch (payType){
                        case "00":// 消费
                            myViewHolder.payType.setText("消费");
                            break;
                        case "01":// 收款
                            myViewHolder.payType.setText("收款");
                            break;
                        case "02":// 云闪付
                            myViewHolder.payType.setText("云闪付");
                            break;
                        case "03":// 智能消费
                            myViewHolder.payType.setText("智能消费");
                            break;
                        case "04":// 微信扫码
                            myViewHolder.payType.setText("微信扫码");
                            break;
                        case "05":// 支付宝扫码
                            myViewHolder.payType.setText("支付宝扫码");
                            break;
                        default:
                            myViewHolder.payType.setText("刷卡");  // 默认刷卡
                            break;
                    }
                }else {
                    myViewHolder.payType.setText("刷卡");  // 默认刷卡
                }
            }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)) {
                String payType = list.get(i).getPayType();
                // Same fallback here: an empty, null or unknown code, and POSPAY, all show card
                // swipe. Only the four QR_ codes give another label.
                if (payType != null && !"".equals(payType) && !"null".equals(payType)) {
                    switch (payType) {
                        case "QR_ALIPAY":// 支付宝
                            myViewHolder.payType.setText("支付宝");
                            break;
                        case "QR_WECHAT":// 微信
                            myViewHolder.payType.setText("微信");
                            break;
                        case "QR_QQPAY":// QQ钱包
                            myViewHolder.payType.setText("QQ钱包");
                            break;
                        case "QR_UNIONPAY":// 银联二维码
                            myViewHolder.payType.setText("银联二维码");
                            break;
                        case "POSPAY":// 刷卡
                            myViewHolder.payType.setText("刷卡");
                            break;
                        default:
                            myViewHolder.payType.setText("刷卡");
                            break;
                    }
                }else {
                    myViewHolder.payType.setText("刷卡");
                }
            }else if ("300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)){
                String payType = list.get(i).getPayType();

                if (payType != null && !"".equals(payType) && !"null".equals(payType)) {
                    switch (payType) {
                        case "QR_ALIPAY":// 支付宝
                            myViewHolder.payType.setText("支付宝");
                            break;
                        case "QR_WECHAT":// 微信
                            myViewHolder.payType.setText("微信");
                            break;
                        case "QR_QQPAY":// QQ钱包
                            myViewHolder.payType.setText("QQ钱包");
                            break;
                        case "QR_UNIONPAY":// 银联二维码
                            myViewHolder.payType.setText("银联二维码");
                            break;
                        case "POSPAY":// 刷卡
                            myViewHolder.payType.setText("刷卡");
                            break;
                        default:
                            myViewHolder.payType.setText("刷卡");
                            break;
                    }
                }else {
                    myViewHolder.payType.setText("刷卡");
                }
            }else {
                // Clears the label so a recycled row keeps no stale pay type.
                myViewHolder.payType.setText("");
            }
        } else {
            // The footer reads "loading more" while hasMore is true and "no more data" once it is
            // false.
            if (hasMore) {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }

            }
        }
    }
    /**
     * Formats a millisecond timestamp as yyyy-MM-dd in the device's default time zone, using the
     * China locale.
     */
    private String getData(long time){
        String uploadTime="";
        String stringTime = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(stringTime,Locale.CHINA);
        uploadTime = formatter.format(new Date(time));
        return uploadTime;
    }
    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 items, so neither rows nor a footer appear. Otherwise one extra
        // slot holds the footer, so 10 rows give 11 items. A null list throws here, so setList
        // must run before the view asks for items.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    /**
     * Row holder whose package-private fields are set by the binding class in the same package,
     * not by this constructor.
     */
    static class MyViewHolder extends BaseViewHolder {
        TextView name;
        TextView time;
        TextView payType;
        TextView money;

        MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Footer holder for the single status text view that its binding class fills.
     */
    static class FootHolder extends BaseViewHolder {
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
