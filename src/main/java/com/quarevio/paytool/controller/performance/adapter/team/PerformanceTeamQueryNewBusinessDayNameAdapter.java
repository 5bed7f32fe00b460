/*
 * Shows agent names from PerformanceTeamQueryDayBean items in a RecyclerView, with one row
 * highlighted by index. It inflates the same row layout as the new-agent day adapter and uses the
 * same colors. onBindViewHolder fills the name, chooses the colors by comparing the row index with
 * mPosition, and sets a tap listener. That listener reports the current row position to the
 * OnRecyclerViewItemClickListener. setPosition followed by a rebind is the only way the highlight
 * moves.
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

public class PerformanceTeamQueryNewBusinessDayNameAdapter  extends RecyclerView.Adapter<PerformanceTeamQueryNewBusinessDayNameAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * The initial empty list is discarded by the constructor. The caller's list object is read
     * from then on.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private Context mContext;
    private PerformanceTeamQueryNewBusinessDayNameAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Selected row index, 0 by default. A value matching no row, such as -1, leaves every row
     * unselected.
     */
    private int mPosition=0;

    /**
     * A null list would fail on the first getItemCount call.
     */
    public PerformanceTeamQueryNewBusinessDayNameAdapter(Context context, List<PerformanceTeamQueryDayBean> list) {
        mContext = context;
        mData = list;

    }

    public void setOnItemClickListener(PerformanceTeamQueryNewBusinessDayNameAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stores the index only. Visible rows update once they are bound again.
     */
    public void setPosition(int position) {mPosition=position;}

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    @Override
    public PerformanceTeamQueryNewBusinessDayNameAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the new-agent day layout, so rows look identical to those of that adapter. With
        // false, the parent only supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_performance_query_new_agent_day_name, parent, false);
        view.setOnClickListener(this);
        return new PerformanceTeamQueryNewBusinessDayNameAdapter.ItemHolder(view);
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void onBindViewHolder(final PerformanceTeamQueryNewBusinessDayNameAdapter.ItemHolder holder, int position) {
        // The RecyclerView only passes positions in 0..getItemCount-1.
        final PerformanceTeamQueryDayBean performanceTeamQueryDayBeans = mData.get(position);
        holder.name.setText(performanceTeamQueryDayBeans.getAgentName());
        // Each branch sets both colors, so a recycled holder never keeps the previous row's look.
        // Example: with mPosition 1, row 1 shows a color06 background with white text, and rows 0
        // and 2 show color09 with color11 text.
        if (mPosition==position){
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color06));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color09));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color11));
        }
        // A new listener is set per bind. getLayoutPosition is read at tap time, so the index
        // given to the callback matches the row's place when it is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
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
     * The binding class writes these package-private fields using the ids on each annotation.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_agent_name)
        TextView name;
        @BindView(R.id.select_name)
        LinearLayout  mToDetailsView;
        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceTeamQueryDayBean data) {
        }
    }
}
