/*
 * Renders withdrawal records, each with a type label, a creation time, the amount with a leading
 * minus and a coloured status. When a row is tapped, its record is handed to a registered
 * listener. onBindViewHolder takes the record at the given position from the list passed to the
 * constructor and sets every view each time, since holders are reused across positions. The status
 * text is built from small HTML fragments and turned into styled text with Html.fromHtml.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositRecordNewAdapter extends RecyclerView.Adapter<WithdrawDepositRecordNewAdapter.ItemHolder>
        implements View.OnClickListener {
    private Context mContext;
    private List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private WithdrawDepositRecordNewAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public WithdrawDepositRecordNewAdapter(Context context,List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> mData) {
        this.mContext = context;
        // Kept by reference; the adapter reads it on every bind and every item count.
        this.mData = mData;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }
    public void setOnItemClickListener(WithdrawDepositRecordNewAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public WithdrawDepositRecordNewAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_deposit_record, parent, false);
        view.setOnClickListener(this);
        WithdrawDepositRecordNewAdapter.ItemHolder vh = new WithdrawDepositRecordNewAdapter.ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(WithdrawDepositRecordNewAdapter.ItemHolder holder, int position) {
        WithdrawDepositRecordBean.DataInfoBean.DataListBean data = mData.get(position);
        holder.setData(data);

        // Type 0 gets the plain withdrawal label; every other value, not just 1, gets the invoice
        // label.
        if (data.getType()==0){ //提现
            holder.wdrName.setText("提现");
        }else{
            holder.wdrName.setText("提现(发票)");
        }

        String createtime=data.getCreatetime(); // 创建时间
        if (createtime!=null&&!"".equals(createtime)){
            holder.wdrTime.setText(createtime); // 创建时间
        }else{
            // A null or empty time shows the placeholder "暂无" rather than blank text.
            holder.wdrTime.setText("暂无"); // 创建时间
        }

        // The minus is put in front of whatever FormatDoubleNumber returns, whatever the sign of
        // the stored amount.
        holder.wdrMoney.setText("-"+DoubleTool.FormatDoubleNumber(data.getAmount_money())); // 金额

        // Status 0 is pending review, 1 is awaiting payout and 2 is paid; every other value,
        // negatives included, falls through to the rejected branch.
        int status=data.getStatus(); // 提现状态
        if (status==0){ // 待审核
            holder.wdrState.setText(Html.fromHtml("<font color='#999999'> 待审核</font>"));
        }else if (status==1){ // 待打款
            holder.wdrState.setText(Html.fromHtml("<font color='#FC9005'> 待打款</font>"));
        }else if (status==2){ // 已打款
            // The received amount is joined into the HTML as it is, not passed through
            // FormatDoubleNumber, so it appears in its plain string form and may be formatted
            // differently from wdrMoney.
            String money=
                    "<font color='#323232'>（到账\u00a5"+data.getRealy_amount()+"）</font>"+
                    "<font color='#16B006'> 已打款</font>";
            holder.wdrState.setText(Html.fromHtml(money));
        }else{ // 拒绝提现（未通过）
            holder.wdrState.setText(Html.fromHtml("<font color='#e53e30'> 未通过</font>"));
        }

        // A new listener is set on every bind and replaces the previous one, so the callback
        // always gets the record currently bound to this holder.
        holder.wdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnMerchandiseItemClickListener!=null){
                    mOnMerchandiseItemClickListener.onClickTitleListener(v,data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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

        @BindView(R.id.wdr)
        RelativeLayout wdr;
        @BindView(R.id.wdrName)
        TextView wdrName;
        @BindView(R.id.wdrTime)
        TextView wdrTime;
        @BindView(R.id.wdrMoney)
        TextView wdrMoney;
        @BindView(R.id.wdrState)
        TextView wdrState;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty body; all of the row's content is set in onBindViewHolder.
         */
        public void setData(WithdrawDepositRecordBean.DataInfoBean.DataListBean data){

        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener {
        /**
         * Receives the tapped row container and its record.
         */
        void onClickTitleListener(View v, WithdrawDepositRecordBean.DataInfoBean.DataListBean data);
    }
}
