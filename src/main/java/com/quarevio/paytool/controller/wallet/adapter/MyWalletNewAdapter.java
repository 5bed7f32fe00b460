/*
 * Shows a list of profit records, each with a name, a creation time, a total transaction amount
 * and a signed wallet amount. When a row with a name is tapped, a registered listener receives its
 * record. onBindViewHolder reads each record by position from the list given to the constructor.
 * Because RecyclerView reuses holders, every view is reset on each bind.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.ArrayList;
import java.util.List;

public class MyWalletNewAdapter extends RecyclerView.Adapter<MyWalletNewAdapter.ItemHolder>
        implements View.OnClickListener {
    private Context mContext;
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private MyWalletNewAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public MyWalletNewAdapter(Context context,List<AgencyProfitListBean.DataInfoBean.DataListBean> mData) {
        this.mContext = context;
        // Stored by reference; when the caller changes the list, the rows update only after the
        // adapter is notified.
        this.mData = mData;
    }

    public void setOnItemClickListener(MyWalletNewAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * Sets the receiver of row taps; while it is null, taps do nothing.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }


    @Override
    public MyWalletNewAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agency_profit, parent, false);
        view.setOnClickListener(this);
        MyWalletNewAdapter.ItemHolder vh = new MyWalletNewAdapter.ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyWalletNewAdapter.ItemHolder holder, int position) {
        AgencyProfitListBean.DataInfoBean.DataListBean data = mData.get(position);
        // setData has an empty body, so all of the row's content is set below.
        holder.setData(data);

        //交易总额
        holder.itemAgencyProfitNum.setText("总交易额:"+ DoubleTool.FormatDoubleNumber(data.getAmount_total()));

        String name=data.getName();

        // Only rows with a non-empty name are clickable. The else branch clears both the text and
        // the listener, so a recycled holder does not keep the previous record's name or tap
        // handler.
        if (name!=null&&!"".equals(name)){
            holder.itemAgencyProfitName.setText(name); // 渠道商名称
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnMerchandiseItemClickListener!=null){
                        // data is captured on each bind, so the listener gets the record shown
                        // now, not the one bound when the holder was created.
                        mOnMerchandiseItemClickListener.onClickTitleListener(v,data);
                    }
                }
            });
        }else{
            holder.itemAgencyProfitName.setText(""); // 渠道商名称
            holder.mLinearLayout.setOnClickListener(null);
        }
        String createtime=data.getCreatetime(); // 创建时间
        // A null or empty time becomes empty text, which also overwrites whatever a recycled
        // holder showed before.
        if (createtime!=null&&!"".equals(createtime)){
            holder.itemAgencyProfitTime.setText(createtime); // 创建时间
        }else{
            holder.itemAgencyProfitTime.setText(""); // 创建时间
        }

        double wallet_amount=data.getWallet_amount(); // 钱包金额
        // Only non-negative amounts get a "+" prefix; negative ones are shown exactly as
        // FormatDoubleNumber returns them. Zero counts as non-negative, so it is shown with a "+".
        if (wallet_amount<0){
            holder.itemAgencyProfitMoney.setText(""+DoubleTool.FormatDoubleNumber(wallet_amount)); // 金额
        }else{
            holder.itemAgencyProfitMoney.setText("+"+DoubleTool.FormatDoubleNumber(wallet_amount)); // 金额
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    @Override
    public void onClick(View v) {

    }

    public static class ItemHolder extends BaseViewHolder {

        @BindView(R.id.itemAgencyProfitName)
        TextView itemAgencyProfitName;
        @BindView(R.id.itemAgencyProfitTime)
        TextView itemAgencyProfitTime;
        @BindView(R.id.itemAgencyProfitMoney)
        TextView itemAgencyProfitMoney;
        @BindView(R.id.itemAgencyProfitNum)
        TextView itemAgencyProfitNum;
        @BindView(R.id.itemAgencyProfitLine)
        View itemAgencyProfitLine;
        @BindView(R.id.itemAgencyProfit)
        LinearLayout mLinearLayout;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty body, although onBindViewHolder calls it on every bind.
         */
        public void setData(AgencyProfitListBean.DataInfoBean.DataListBean data){

        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener {
        /**
         * Receives the tapped row container and the record bound to that row.
         */
        void onClickTitleListener(View v,AgencyProfitListBean.DataInfoBean.DataListBean data);
    }
}
