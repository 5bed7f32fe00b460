/*
 * Shows one row per machine-type entry from the performance data: a name, a count followed by 个,
 * and a divider line that is hidden on the last row. The list passed to the constructor is kept by
 * reference, so getItemCount and onBindViewHolder read whatever that list holds when they run. The
 * caller must notify the adapter after changing the list. Each row view inflated in
 * onCreateViewHolder gets this adapter as its click listener.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PerformanceTeamBusinessAdapter extends RecyclerView.Adapter<PerformanceTeamBusinessAdapter.ItemHolder> implements View.OnClickListener {

    /**
     * The empty default is replaced by the constructor argument. That argument must not be null,
     * because getItemCount calls size() on it.
     */
    private List<PerformanceDataBean.DataInfoBean.XMachineTypeListByBean> mData = new ArrayList<>();

    private Context mContext;
    private PerformanceTeamBusinessAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public PerformanceTeamBusinessAdapter(Context mContext, List<PerformanceDataBean.DataInfoBean.XMachineTypeListByBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(PerformanceTeamBusinessAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public PerformanceTeamBusinessAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_new_merchant, parent, false);
        view.setOnClickListener(this);
        return new PerformanceTeamBusinessAdapter.ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(PerformanceTeamBusinessAdapter.ItemHolder holder, int position) {
        PerformanceDataBean.DataInfoBean.XMachineTypeListByBean teamBean = mData.get(position);

        holder.setData(teamBean);
        String name = teamBean.getName();
        // A null or empty name falls back to the fixed 未知 (unknown) label, so a row is never left
        // without a name.
        if (name == null || "".equals(name)) {
            holder.nameView.setText("未知");
        } else {
            holder.nameView.setText(name);
        }

        // String concatenation turns the total into text, so a total of 12 is shown as 12个.
        holder.numberView.setText(teamBean.getTotal()+"个");
        // The divider is set again on every bind because holders are recycled. With 3 items,
        // position 2 hides the divider and positions 0 and 1 show it.
        if (position == mData.size() - 1) {
            holder.showLineView.setVisibility(View.GONE);
        } else {
            holder.showLineView.setVisibility(View.VISIBLE);
        }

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

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceDataBean.DataInfoBean.XMachineTypeListByBean time) {

        }

        @BindView(R.id.bankNameTV)
        TextView nameView;
        @BindView(R.id.bankAddress)
        TextView numberView;

        @BindView(R.id.show_line)
        View showLineView;
        @BindView(R.id.itemAgencyProfit)
        RelativeLayout mRelativeLayout;
    }


}
