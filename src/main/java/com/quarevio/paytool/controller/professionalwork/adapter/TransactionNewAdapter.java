/*
 * Fills a RecyclerView with transaction rows, one row per
 * TransactionBean.DataInfoBean.DataListBean in the list. onCreateViewHolder inflates
 * item_transaction_management, and onBindViewHolder writes the shop name, card number, amount and
 * time straight from the bean. It then picks a branch by machineTypeId to set the type, pay-class
 * and card/trade-type texts. The title from setTitleData is shared state, read by every bind that
 * falls into a known machine-type branch. Null, empty and, for most fields, the literal text
 * "null" all render as blank or as a fallback label.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易管理
 */
public class TransactionNewAdapter extends RecyclerView.Adapter<TransactionNewAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * The empty list is only a default, because the constructor replaces it with the caller's list
     * by reference. That list must be non-null, and later changes to it appear once the adapter is
     * notified.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Read on each bind, so a new title shows only on rows bound after setTitleData.
     */
    private String titleStr;

    public TransactionNewAdapter(Context mContext, List<TransactionBean.DataInfoBean.DataListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    //标题数据
    public void setTitleData(String titleStr) {
        this.titleStr = titleStr;
    }

    //item点击监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false so the RecyclerView attaches the row itself, while viewGroup still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transaction_management, viewGroup, false);
        // Every row's root view reports its clicks to this adapter's onClick.
        view.setOnClickListener(this);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull TransactionNewAdapter.ItemHolder itemHolder, int i) {
        // Position i indexes mData directly, and getItemCount returns mData.size(), so i stays
        // within the list.
        TransactionBean.DataInfoBean.DataListBean bean = mData.get(i);
        itemHolder.setData(bean);


        String BizName = bean.getShopName();
        // A null or empty shop name sets "" instead of skipping the view. Otherwise a recycled
        // holder would keep the text of the row it showed before.
        if (BizName == null || "".equals(BizName)) {
            itemHolder.itemMyTransactionName.setText("");

        } else {
            itemHolder.itemMyTransactionName.setText(BizName);

        }

        String pullDate = bean.getTradeDate();
        if (pullDate == null || "".equals(pullDate)) {
            itemHolder.itemMyTransactionTime.setText("");

        } else {
            itemHolder.itemMyTransactionTime.setText(pullDate);

        }

        String tradeAmount = bean.getTradeAmount();
        if (tradeAmount == null || "".equals(tradeAmount)) {
            itemHolder.itemMyTransactionMoney.setText("");

        } else {
            // The raw amount string is shown unformatted behind a yen sign, e.g. "12.50" becomes
            // "¥ 12.50".
            itemHolder.itemMyTransactionMoney.setText("¥ " + bean.getTradeAmount());

        }

        // The card number is blanked for null, for empty, and also for the literal text "null".
        String cardNo = bean.getCardNo();
        if (cardNo == null || "".equals(cardNo)) {
            itemHolder.itemMyTransactionNumber.setText("");

        } else if ("null".equals(cardNo)) {
            itemHolder.itemMyTransactionNumber.setText("");

        } else {
            itemHolder.itemMyTransactionNumber.setText(cardNo);

        }

        // machineTypeId is compared as a plain string, and each branch has its own code table. An
        // id matching no branch sets the type, class and card-type views to "".
        String machineTypeId = bean.getMachineTypeId();
        // For this id, with cardType "1" and depositTrade "19", the card-type view reads "卡类型：借记卡
        // 交易类型：押金". The padding spaces inside the card-type labels separate the two halves within
        // one TextView.
        if ("2".equals(machineTypeId)) {
            itemHolder.itemMyTransactionType.setText(titleStr);
            //支付类型(00-消费，01-收款，02-云闪付，03-智能消费，04-微信扫码，05-支付宝扫码)
            String payType = bean.getPayType();
            if (payType == null || "".equals(payType) || "null".equals(payType)) {
                itemHolder.itemMyTransactionClass.setText("其他");
            } else {
                if ("00".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("消费");
                } else if ("01".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("收款");

                } else if ("02".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("云闪付");

                } else if ("03".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("智能消费");

                } else if ("04".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("微信扫码");

                } else if ("05".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("支付宝扫码");

                } else {
                    itemHolder.itemMyTransactionClass.setText("其他");
                }

            }

            String cardType = bean.getCardType();
            // cardTypes starts empty, and a cardType outside "0" to "4" leaves it empty, so only
            // the trade-type half is shown. Null, empty, "null" and "0" all share the scan-code
            // label.
            String cardTypes = "";
            if (cardType == null || "".equals(cardType) || "null".equals(cardType)) {
                cardTypes = "卡类型：扫码       ";
            } else {
                if ("0".equals(cardType)) {
                    cardTypes = "卡类型：扫码       ";
                } else if ("1".equals(cardType)) {
                    cardTypes = "卡类型：借记卡     ";
                } else if ("2".equals(cardType)) {
                    cardTypes = "卡类型：贷记卡     ";
                } else if ("3".equals(cardType)) {
                    cardTypes = "卡类型：准贷记卡   ";
                } else if ("4".equals(cardType)) {
                    cardTypes = "卡类型：预付费卡   ";
                }
            }

            String cardType2 = bean.getDepositTrade();
            String cardTypes2 = "";
            // In this table only depositTrade codes 03, 19, 20 and 21 get their own labels.
            // Missing or other codes all give the "其他" label.
            if (cardType2 == null || "".equals(cardType2) || "null".equals(cardType2)) {
                cardTypes2 = "交易类型：其他";
            } else {
                if ("03".equals(cardType2)) {
                    cardTypes2 = "交易类型：消费";

                } else if ("19".equals(cardType2)) {
                    cardTypes2 = "交易类型：押金";
                } else if ("20".equals(cardType2)) {
                    cardTypes2 = "交易类型：智能消费";
                } else if ("21".equals(cardType2)) {
                    cardTypes2 = "交易类型：抵扣消费";
                } else {
                    cardTypes2 = "交易类型：其他";
                }


            }
            itemHolder.itemMyTranCardType.setText(cardTypes + cardTypes2);


        } else {
            // The remaining ids are tested in order. The next two branches map payType through the
            // same POSPAY/QR_* table.
            if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)) {
                itemHolder.itemMyTransactionType.setText(titleStr);

                //支付类型(POSPAY(刷卡)、QR_WECHAT(微信)、QR_ALIPAY(支付宝)、QR_UNIONPAY(银联二维码)、QR_QQPAY（QQ钱包）)
                String payType = bean.getPayType();
                // Missing and unrecognized pay types both fall back to the card-swipe label, the
                // same label POSPAY gets.
                if (payType == null || "".equals(payType) || "null".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("刷卡");
                } else {
                    if ("POSPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("刷卡");

                    } else if ("QR_WECHAT".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("微信");

                    } else if ("QR_ALIPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("支付宝");

                    } else if ("QR_UNIONPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("银联二维码");

                    } else if ("QR_QQPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("QQ钱包");

                    } else {
                        itemHolder.itemMyTransactionClass.setText("刷卡");
                    }

                }

                String cardType = bean.getCardType();
                // Here the fallback label is the initial value. Null, empty, "null" and any code
                // outside "1" to "4" therefore keep "卡类型：其他".
                String cardTypes = "卡类型：其他       ";
                if (cardType == null || "".equals(cardType) || "null".equals(cardType)) {
                } else {
                    if ("1".equals(cardType)) {
                        cardTypes = "卡类型：借记卡     ";
                    } else if ("2".equals(cardType)) {
                        cardTypes = "卡类型：贷记卡     ";
                    } else if ("3".equals(cardType)) {
                        cardTypes = "卡类型：准贷记卡    ";
                    } else if ("4".equals(cardType)) {
                        cardTypes = "卡类型：预付费卡   ";
                    }

                }


                String cardType2 = bean.getDepositTrade();
                String cardTypes2 = "";
                if (cardType2 == null || "".equals(cardType2) || "null".equals(cardType2)) {
                    cardTypes2 = "交易类型：其他";
                } else {
                    // Only depositTrade "1" counts as a deposit here. Any other non-missing value,
                    // such as "03", is labelled as consumption.
                    if ("1".equals(cardType2)) {
                        cardTypes2 = "交易类型：押金";

                    } else {
                        cardTypes2 = "交易类型：消费";
                    }
                }
                itemHolder.itemMyTranCardType.setText(cardTypes + cardTypes2);


            } else if ("300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)) {
                itemHolder.itemMyTransactionType.setText(titleStr);
                //支付类型(POSPAY(刷卡)、QR_WECHAT(微信)、QR_ALIPAY(支付宝)、QR_UNIONPAY(银联二维码)、QR_QQPAY（QQ钱包）)
                String payType = bean.getPayType();
                if (payType == null || "".equals(payType) || "null".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("刷卡");
                } else {
                    if ("POSPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("刷卡");

                    } else if ("QR_WECHAT".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("微信");

                    } else if ("QR_ALIPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("支付宝");

                    } else if ("QR_UNIONPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("银联二维码");

                    } else if ("QR_QQPAY".equals(payType)) {
                        itemHolder.itemMyTransactionClass.setText("QQ钱包");

                    } else {
                        itemHolder.itemMyTransactionClass.setText("刷卡");
                    }

                }

                String cardType = bean.getCardType();
                String cardTypes = "";
                if (cardType == null || "".equals(cardType) || "null".equals(cardType)) {
                    cardTypes = "卡类型：其他       ";
                } else {
                    if ("1".equals(cardType)) {
                        cardTypes = "卡类型：借记卡     ";
                    } else if ("2".equals(cardType)) {
                        cardTypes = "卡类型：贷记卡     ";
                    } else if ("3".equals(cardType)) {
                        cardTypes = "卡类型：准贷记卡    ";
                    } else if ("4".equals(cardType)) {
                        cardTypes = "卡类型：预付费卡   ";
                    } else {
                        cardTypes = "卡类型：其他       ";
                    }
                }

                String cardType2 = bean.getDepositTrade();
                String cardTypes2 = "";
                if (cardType2 == null || "".equals(cardType2) || "null".equals(cardType2)) {
                    cardTypes2 = "交易类型：其他";
                } else {
                    if ("1".equals(cardType2)) {
                        cardTypes2 = "交易类型：押金";

                    } else {
                        cardTypes2 = "交易类型：消费";
                    }
                }
                itemHolder.itemMyTranCardType.setText(cardTypes + cardTypes2);


            } else if ("4".equals(machineTypeId)) {
                itemHolder.itemMyTransactionType.setText(titleStr);

                String payType = bean.getPayType();
                if (payType == null || "".equals(payType) || "null".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("其他");
                } else {
                    itemHolder.itemMyTransactionClass.setText(payType + "");

                }

                String cardType2 = bean.getDepositTrade();
                String cardTypes2 = "";
                if (cardType2 == null || "".equals(cardType2) || "null".equals(cardType2)) {
                    cardTypes2 = "交易类型：其他";
                } else {
                    cardTypes2 = "交易类型：" + cardType2;
                }

                String cardType = bean.getCardType();
                if (cardType == null || "".equals(cardType) || "null".equals(cardType)) {
                    itemHolder.itemMyTranCardType.setText("卡类型：其他       " + cardTypes2);
                } else {
                    itemHolder.itemMyTranCardType.setText("卡类型：" + cardType + "   " + cardTypes2);
                }


            } else if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)) {
                // Same raw-code display as the "4" branch.
                itemHolder.itemMyTransactionType.setText(titleStr);

                String payType = bean.getPayType();
                if (payType == null || "".equals(payType) || "null".equals(payType)) {
                    itemHolder.itemMyTransactionClass.setText("其他");
                } else {
                    itemHolder.itemMyTransactionClass.setText(payType + "");

                }

                String cardType2 = bean.getDepositTrade();
                String cardTypes2 = "";
                if (cardType2 == null || "".equals(cardType2) || "null".equals(cardType2)) {
                    cardTypes2 = "交易类型：其他";
                } else {
                    cardTypes2 = "交易类型：" + cardType2;
                }

                String cardType = bean.getCardType();
                if (cardType == null || "".equals(cardType) || "null".equals(cardType)) {
                    itemHolder.itemMyTranCardType.setText("卡类型：其他       " + cardTypes2);
                } else {
                    itemHolder.itemMyTranCardType.setText("卡类型：" + cardType + "   " + cardTypes2);
                }
            } else {
                itemHolder.itemMyTransactionType.setText("");
                itemHolder.itemMyTransactionClass.setText("");
                itemHolder.itemMyTranCardType.setText("");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View v) {
    }

    public static class ItemHolder extends BaseViewHolder {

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


        public ItemHolder(@NonNull View itemView) {
            super(itemView);

        }

        public void setData(TransactionBean.DataInfoBean.DataListBean bean) {

        }
    }

    //item点击
    public interface OnRecyclerViewItemClickListener {

        /**
         * Receives the clicked view together with its adapter position.
         */
        void onItemClick(View view, int position);

    }


}
