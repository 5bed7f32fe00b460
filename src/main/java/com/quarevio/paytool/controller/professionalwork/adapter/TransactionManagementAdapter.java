/*
 * Shows a paged list of transactions as rows, followed by one footer that tells whether more data
 * is loading or the list is finished. The caller hands in the current list and a has-more flag
 * through setList and then refreshes the adapter. getItemCount and getItemViewType place the
 * footer after the last transaction, onCreateViewHolder inflates a row or footer layout for that
 * type, and onBindViewHolder fills a row from the bean at that position. Each row's type, class
 * and card-type texts are chosen by the machine type ID, and each ID has its own set of pay, card
 * and deposit codes.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;

public class TransactionManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Inflater created once from the context and reused for every row and footer.
     */
    private LayoutInflater inflater;
    //用于滑到最底部时判断的boolean值
    private boolean hasMore = true;
    /**
     * Exposed by isFadeTips; each footer bind resets it to false.
     */
    private boolean fadeTips = false;

    /**
     * Transaction rows; null until setList runs. getItemCount reads its size, so setList has to be
     * called before the adapter is shown.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> list;

    //用于区分 item类型
    public static final int NORMALTYPE = 0;
    /**
     * Footer view type, given to the last position only.
     */
    public static final int FOOTTYPE = 1;


    public TransactionManagementAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the list reference and has-more flag without notifying observers, so the caller must
     * refresh the adapter afterwards for the footer text and row count to change.
     */
    public void setList(boolean hasMore, List<TransactionBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two constants leaves the holder null; getItemViewType only
        // returns those two, so one of the cases is always reached.
        BaseViewHolder holder = null;
        switch (viewType) {
            case NORMALTYPE:
                View normalRoot = inflater.inflate(R.layout.item_transaction_management, parent, false);
                holder = new MyViewHolder(normalRoot);
                break;
            case FOOTTYPE:
                View footRoot = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(footRoot);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders take the else branch. Row positions run from 0 to list.size() - 1 because
        // the footer sits at list.size(), so list.get(position) stays in range here.
        if (holder instanceof MyViewHolder) {

            String shopName = list.get(position).getShopName();
            // Every text view is set in both branches, with empty text for a missing value, so a
            // recycled holder never keeps the previous row's text.
            if (null != shopName && !"".equals(shopName)) {
                ((MyViewHolder) holder).itemMyTransactionName.setText(shopName);
            } else {
                ((MyViewHolder) holder).itemMyTransactionName.setText("");
            }

            String tradeDate = list.get(position).getTradeDate();
            if (null != tradeDate && !"".equals(tradeDate)) {
                ((MyViewHolder) holder).itemMyTransactionTime.setText(tradeDate);
            } else {
                ((MyViewHolder) holder).itemMyTransactionTime.setText("");
            }

            String tradeAmount = list.get(position).getTradeAmount();
            // The amount string is shown as given, after a ¥ sign and a space; for example "12.50"
            // becomes "¥ 12.50", with no number formatting applied.
            if (null != tradeAmount && !"".equals(tradeAmount)) {
                ((MyViewHolder) holder).itemMyTransactionMoney.setText("¥ " + list.get(position).getTradeAmount());
            } else {
                ((MyViewHolder) holder).itemMyTransactionMoney.setText("");
            }

            String cardNo = list.get(position).getCardNo();
            // Card numbers also treat the literal string "null" as missing, as do the code fields
            // below.
            if (null != cardNo && !"".equals(cardNo) && !"null".equals(cardNo)) {
                ((MyViewHolder) holder).itemMyTransactionNumber.setText(cardNo);
            } else {
                ((MyViewHolder) holder).itemMyTransactionNumber.setText("");
            }

            //海付的机器
            String machineTypeId = list.get(position).getMachineTypeId();
            // The machine type picks which code set is used for pay type, card type and deposit
            // code. An ID that matches none of the three branches clears the type, class and
            // card-type views, so a recycled holder shows no text from an earlier row there.
            if ("2".equals(machineTypeId)) {
                ((MyViewHolder) holder).itemMyTransactionType.setText("海付POS机");

                //支付类型
                String payType = list.get(position).getPayType();
                // Codes "00" through "05" each have their own class label; an unknown code and a
                // missing code both get the same fallback label.
                if (null != payType && !"".equals(payType) && !"null".equals(payType)) {

                    if ("00".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("消费");

                    } else if ("01".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("收款");

                    } else if ("02".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("云闪付");

                    } else if ("03".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("智能消费");

                    } else if ("04".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("微信扫码");

                    } else if ("05".equals(payType)) {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("支付宝扫码");

                    } else {

                        ((MyViewHolder) holder).itemMyTransactionClass.setText("其他");

                    }
                } else {
                    ((MyViewHolder) holder).itemMyTransactionClass.setText("其他");
                }

                // Card-type prefix; each branch below assigns it. The trailing spaces pad it
                // before the deposit label is appended.
                String tmpcardType;

                //卡类型
                String cardType = list.get(position).getCardType();
                // Codes "0" to "4" map to labels, an unknown code gives an empty prefix, and a
                // missing code gets the same prefix as "0".
                if (null != cardType && !"".equals(cardType) && !"null".equals(cardType)) {
                    if ("0".equals(cardType)) {
                        tmpcardType = "卡类型：扫码       ";
                    } else if ("1".equals(cardType)) {
                        tmpcardType = "卡类型：借记卡     ";
                    } else if ("2".equals(cardType)) {
                        tmpcardType = "卡类型：贷记卡     ";
                    } else if ("3".equals(cardType)) {
                        tmpcardType = "卡类型：准贷记卡   ";
                    } else if ("4".equals(cardType)) {
                        tmpcardType = "卡类型：预付费卡   ";
                    } else {
                        tmpcardType = "";
                    }
                } else {
                    tmpcardType = "卡类型：扫码       ";
                }

                //交易类型
                String depositTrade = list.get(position).getDepositTrade();
                // Default label, kept only by code "19", whose branch assigns nothing. Codes "03",
                // "20" and "21" replace it, and any other code or a missing code gives the
                // fallback label.
                String tmpdepositTrade = "交易类型：押金";
                // Worked case: cardType "2" and depositTrade "21" produce "卡类型：贷记卡     交易类型：抵扣消费"
                // in the combined card-type view.
                if (null != depositTrade && !"".equals(depositTrade) && !"null".equals(depositTrade)) {
                    if ("03".equals(depositTrade)) {
                        tmpdepositTrade = "交易类型：消费";
                    } else if ("19".equals(depositTrade)) {

                        //押金
                    } else if ("20".equals(depositTrade)) {
                        tmpdepositTrade = "交易类型：智能消费";
                    } else if ("21".equals(depositTrade)) {
                        tmpdepositTrade = "交易类型：抵扣消费";
                    } else {
                        tmpdepositTrade = "交易类型：其他";
                    }
                } else {
                    tmpdepositTrade = "交易类型：其他";
                }

                ((MyViewHolder) holder).itemMyTranCardType.setText(tmpcardType + tmpdepositTrade);


            } else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)) {
                ((MyViewHolder) holder).itemMyTransactionType.setText("海科传统POS(山东河南)");


                // This machine type uses named pay codes. POSPAY, an unknown code and a missing
                // code all show the card-swipe label, while the four QR codes each show their own
                // label.
                String payType = list.get(position).getPayType();
                if (null != payType && !"".equals(payType) && !"null".equals(payType)) {

                    if ("POSPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                    } else if ("QR_WECHAT".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("微信");
                    } else if ("QR_ALIPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("支付宝");
                    } else if ("QR_UNIONPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("银联二维码");
                    } else if ("QR_QQPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("QQ钱包");
                    } else {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                    }
                } else {
                    ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                }

                // Unlike the branch above, code "0" has no label here: it, any unknown code and a
                // missing code all get the other-card prefix.
                String tmpcardType;
                //卡类型
                String cardType = list.get(position).getCardType();
                if (null != cardType && !"".equals(cardType) && !"null".equals(cardType)) {
                    if ("1".equals(cardType)) {
                        tmpcardType = "卡类型：借记卡     ";
                    } else if ("2".equals(cardType)) {
                        tmpcardType = "卡类型：贷记卡     ";
                    } else if ("3".equals(cardType)) {
                        tmpcardType = "卡类型：准贷记卡    ";
                    } else if ("4".equals(cardType)) {
                        tmpcardType = "卡类型：预付费卡   ";
                    } else {
                        tmpcardType = "卡类型：其他       ";
                    }
                } else {
                    tmpcardType = "卡类型：其他       ";
                }

                //交易类型
                String depositTrade = list.get(position).getDepositTrade();
                // Stays at the fallback label when the code is missing; "1" means deposit and
                // every other present code means consumption.
                String tmpdepositTrade = "交易类型：其他";
                if (null != depositTrade && !"".equals(depositTrade) && !"null".equals(depositTrade)) {
                    if ("1".equals(depositTrade)) {
                        tmpdepositTrade = "交易类型：押金";
                    } else {
                        tmpdepositTrade = "交易类型：消费";
                    }
                }

                ((MyViewHolder) holder).itemMyTranCardType.setText(tmpcardType + tmpdepositTrade);

            } else if ("300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)) {
                ((MyViewHolder) holder).itemMyTransactionType.setText("海科传统POS");


                // Same pay, card and deposit mapping as the previous branch; only the machine type
                // label differs, and two IDs lead here.
                String payType = list.get(position).getPayType();
                if (null != payType && !"".equals(payType) && !"null".equals(payType)) {

                    if ("POSPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                    } else if ("QR_WECHAT".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("微信");
                    } else if ("QR_ALIPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("支付宝");
                    } else if ("QR_UNIONPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("银联二维码");
                    } else if ("QR_QQPAY".equals(payType)) {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("QQ钱包");
                    } else {
                        ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                    }
                } else {
                    ((MyViewHolder) holder).itemMyTransactionClass.setText("刷卡");
                }

                // Card codes "1" to "4" have labels; anything else, present or not, gets the
                // other-card prefix.
                String tmpcardType;
                //卡类型
                String cardType = list.get(position).getCardType();
                if (null != cardType && !"".equals(cardType) && !"null".equals(cardType)) {
                    if ("1".equals(cardType)) {
                        tmpcardType = "卡类型：借记卡     ";
                    } else if ("2".equals(cardType)) {
                        tmpcardType = "卡类型：贷记卡     ";
                    } else if ("3".equals(cardType)) {
                        tmpcardType = "卡类型：准贷记卡    ";
                    } else if ("4".equals(cardType)) {
                        tmpcardType = "卡类型：预付费卡   ";
                    } else {
                        tmpcardType = "卡类型：其他       ";
                    }
                } else {
                    tmpcardType = "卡类型：其他       ";
                }

                //交易类型
                String depositTrade = list.get(position).getDepositTrade();
                // A missing code keeps the fallback label; "1" gives the deposit label and any
                // other present code gives the consumption label.
                String tmpdepositTrade = "交易类型：其他";
                if (null != depositTrade && !"".equals(depositTrade) && !"null".equals(depositTrade)) {
                    if ("1".equals(depositTrade)) {
                        tmpdepositTrade = "交易类型：押金";
                    } else {
                        tmpdepositTrade = "交易类型：消费";
                    }
                }

                ((MyViewHolder) holder).itemMyTranCardType.setText(tmpcardType + tmpdepositTrade);

            } else {
                ((MyViewHolder) holder).itemMyTransactionType.setText("");
                ((MyViewHolder) holder).itemMyTransactionClass.setText("");
                ((MyViewHolder) holder).itemMyTranCardType.setText("");
            }


        } else {
            // The footer text follows the has-more flag: a loading message while more pages exist,
            // and an end-of-list message once they do not.
            if (hasMore) {
                fadeTips = false;
                // getItemCount only counts a footer when the list is non-empty, so this check
                // holds whenever a footer is bound.
                if (list.size() > 0) {
                    //显示加载更多
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    //显示加载到底的提示
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }
        }

    }

    //将时间戳格式化为日期
    private String getData(long data) {
        // Formats a millisecond timestamp as year-month-day in the device's default time zone; 0
        // gives "1970-01-01" in zones at or ahead of UTC. A new formatter is built on each call.
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdi = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdi.format(new Date(data));
    }

    /**
     * Reports the flag that is set while binding the footer.
     */
    public boolean isFadeTips() {

        return fadeTips;
    }


    @Override
    public int getItemCount() {
        // The footer adds one position only when there is data: 10 transactions give 11 positions,
        // with 0 to 9 as rows and 10 as the footer, while an empty list gives 0 positions and no
        // footer.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; for 10 transactions, getItemCount() - 1 is 10.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }


    /**
     * Row holder; its view fields are filled by the matching ViewBinding class from the inflated
     * row layout.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.itemMyTransaction)
        LinearLayout itemMyTransaction;
        @BindView(R.id.itemMyTransactionName)
        TextView itemMyTransactionName;
        @BindView(R.id.itemMyTransactionNumber)
        TextView itemMyTransactionNumber;
        @BindView(R.id.itemMyTransactionType)
        TextView itemMyTransactionType;
        @BindView(R.id.itemMyTransactionClass)
        TextView itemMyTransactionClass;
        @BindView(R.id.itemMyTransactionMoney)
        TextView itemMyTransactionMoney;
        @BindView(R.id.itemMyTransactionTime)
        TextView itemMyTransactionTime;
        @BindView(R.id.itemMyTranCardType)
        TextView itemMyTranCardType;

        MyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Footer holder with the single status text view.
     */
    static class FootHolder extends BaseViewHolder {

        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

}
