/*
 * Binds transaction records into RecyclerView rows and forwards taps on each row's inner layout,
 * with that row's record, to a merchandise listener. The machine type id picks the table that
 * turns the pay type into a label. "2" uses two-digit codes. One long id, and another long id
 * together with "5", use named codes such as POSPAY. Any other machine type leaves the label
 * blank. The listener is read when a tap happens, not when the row is bound, so it can be set at
 * any time.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

import java.util.ArrayList;
import java.util.List;

public class MyProfessionalNewAdapter extends RecyclerView.Adapter<MyProfessionalNewAdapter.ItemHolder> implements View.OnClickListener{

    private Context mContext;
    private List<TransactionBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Optional. It is set through buttonSetOnclick and checked on each tap, so leaving it null
     * only makes taps do nothing.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public MyProfessionalNewAdapter(Context context, List<TransactionBean.DataInfoBean.DataListBean> data){
        this.mContext = context;
        this.mData = data;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener{
        void onClickTitleListener(View v, TransactionBean.DataInfoBean.DataListBean data);
    }

    /**
     * Replaces any earlier listener, and passing null turns row taps off for rows that are already
     * bound.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.professional_work_item_two, parent, false);
        view.setOnClickListener(this);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        TransactionBean.DataInfoBean.DataListBean dataBean = mData.get(position);
        
        holder.setData(dataBean);

        holder.name.setText(dataBean.getShopName());
        holder.time.setText(dataBean.getTradeDate());
        holder.money.setText("¥ "+dataBean.getTradeAmount());

        // A new handler is attached on every bind and replaces the one from the holder's earlier
        // row, so a recycled holder always reports the record it currently shows. dataBean can be
        // captured because it is never reassigned.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnMerchandiseItemClickListener != null)
                    mOnMerchandiseItemClickListener.onClickTitleListener(v,dataBean);
            }
        });

        String machineTypeId = dataBean.getMachineTypeId();

        // The literal is compared first, so a null machine type id falls through to the final else
        // instead of throwing.
        if ("2".equals(machineTypeId)){

            String depositTrade = dataBean.getDepositTrade();

            String payType = dataBean.getPayType();

            // In this group a missing code and any unknown code both show 刷卡. Only "00" to "05"
            // get other labels, e.g. "00" shows 消费 here, while the other adapter shows T0 for the
            // same code.
            if(payType==null||"".equals(payType)){

                holder.payType.setText("刷卡");

            }else{
                switch (payType){
                    case "00":
                        holder.payType.setText("消费");
                        break;
                    case "01":
                        holder.payType.setText("收款");
                        break;
                    case "02":
                        holder.payType.setText("云闪付");
                        break;
                    case "03":
                        holder.payType.setText("智能消费");
                        break;
                    case "04":
                        holder.payType.setText("微信扫码");
                        break;
                    case "05":
                        holder.payType.setText("支付宝扫码");
                        break;

                    default:
                        holder.payType.setText("刷卡");
                        break;

                }
            }

        }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)){

            // This branch uses named codes instead of two-digit ones. POSPAY, an empty code and
            // any unknown code all show 刷卡, e.g. QR_WECHAT shows 微信.
            String payType = dataBean.getPayType();

            if(payType==null||"".equals(payType)){

                holder.payType.setText("刷卡");

            }else{
                switch (payType){
                    case "POSPAY":
                        holder.payType.setText("刷卡");
                        break;
                    case "QR_WECHAT":
                        holder.payType.setText("微信");
                        break;
                    case "QR_ALIPAY":
                        holder.payType.setText("支付宝");
                        break;
                    case "QR_UNIONPAY":
                        holder.payType.setText("银联二维码");
                        break;
                    case "QR_QQPAY":
                        holder.payType.setText("QQ钱包");
                        break;

                    default:
                        holder.payType.setText("刷卡");
                        break;

                }
            }

        }else if( "300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)){

            // Either the second long id or "5" selects this table, which has the same entries and
            // fallback as the previous branch.
            String payType = dataBean.getPayType();

            if(payType==null||"".equals(payType)){

                holder.payType.setText("刷卡");

            }else{
                switch (payType){
                    case "POSPAY":
                        holder.payType.setText("刷卡");
                        break;
                    case "QR_WECHAT":
                        holder.payType.setText("微信");
                        break;
                    case "QR_ALIPAY":
                        holder.payType.setText("支付宝");
                        break;
                    case "QR_UNIONPAY":
                        holder.payType.setText("银联二维码");
                        break;
                    case "QR_QQPAY":
                        holder.payType.setText("QQ钱包");
                        break;

                    default:
                        holder.payType.setText("刷卡");
                        break;

                }
            }

        }else{
            // Machine types outside the three groups still get their label set, to empty, so a
            // recycled holder never keeps the pay type of an earlier row.
            holder.payType.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row shares one view type and the single layout
        // inflated above.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * The fields have no access modifier so the binding class in this package can assign them and
     * clear them.
     */
    public static class ItemHolder extends BaseViewHolder {

        TextView name;
        TextView time;
        TextView payType;
        TextView money;
        View line;
        LinearLayout mLinearLayout;

        public ItemHolder(View itemView) {
            super(itemView);

        }

        public void setData(TransactionBean.DataInfoBean.DataListBean dataBean) {
        }

    }
}
