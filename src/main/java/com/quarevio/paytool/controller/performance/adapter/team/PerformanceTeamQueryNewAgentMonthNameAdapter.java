/*
 * Lists agent names from PerformanceTeamQueryDayBean items using the month-name row layout and
 * marks the row at mPosition. onCreateViewHolder builds an ItemHolder per row. onBindViewHolder
 * writes the name, picks the selected or plain colors, and installs a tap listener. That listener
 * forwards the tapped view and its current position to the OnRecyclerViewItemClickListener. The
 * selection changes only through setPosition plus a rebind.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PerformanceTeamQueryNewAgentMonthNameAdapter extends RecyclerView.Adapter<PerformanceTeamQueryNewAgentMonthNameAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * Replaced in the constructor by the caller's list. Changes to that list show up in
     * getItemCount.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Initially 0, so the first row is highlighted before any setPosition call. An index with no
     * matching row highlights nothing.
     */
    private int mPosition=0;

    /**
     * The list must not be null, because getItemCount dereferences it.
     */
    public PerformanceTeamQueryNewAgentMonthNameAdapter(Context context, List<PerformanceTeamQueryDayBean> list) {
        mContext = context;
        mData = list;

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * No notify call is made here, so visible rows keep their colors until rebound.
     */
    public void setPosition(int position) {mPosition=position;}

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Giving parent with false supplies layout params without attaching the row, which the
        // RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_performance_query_new_agent_month_name, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // position is supplied by the RecyclerView within 0..getItemCount-1.
        final PerformanceTeamQueryDayBean performanceTeamQueryDayBeans = mData.get(position);
        holder.name.setText(performanceTeamQueryDayBeans.getAgentName());
        // Setting both colors in each branch undoes styling left on a recycled holder. Example:
        // with mPosition 3, row 3 gets a color06 background with white text, and every other row
        // gets color09 with color11 text.
        if (mPosition==position){
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color06));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color09));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color11));
        }
        // The listener is replaced on each bind. It reads getLayoutPosition at tap time, so the
        // reported index is correct even if rows have shifted since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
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


    /**
     * Fields are package-private so the binding class can assign the views found by these ids.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_agent_name)
        TextView name;
        @BindView(R.id.select_name)
        LinearLayout mToDetailsView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceTeamQueryDayBean data) {
        }
    }
}
