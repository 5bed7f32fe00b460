/*
 * Shows agent names from PerformanceTeamQueryDayBean items in a RecyclerView and marks one row as
 * selected. onCreateViewHolder inflates a row and wraps it in an ItemHolder, whose views are
 * matched through their @BindView ids. onBindViewHolder fills in the name and styles the row by
 * whether its index equals mPosition. A tap is passed on to the registered
 * OnRecyclerViewItemClickListener with the row's current position. The adapter never changes
 * mPosition itself, so the highlight moves only after setPosition is called and the rows are bound
 * again.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PerformanceTeamQueryMonthNameAdapter extends RecyclerView.Adapter<PerformanceTeamQueryMonthNameAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * The empty list is replaced by the constructor's argument. The caller's list object is then
     * read directly, so items added to or removed from it change getItemCount.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked until setPosition
     * is called. A value outside 0..size-1, such as -1, leaves every row unmarked.
     */
    private int mPosition=0;
    private PerformanceTeamQueryMonthNameAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * The list must not be null, because getItemCount and onBindViewHolder read it without a
     * check.
     */
    public PerformanceTeamQueryMonthNameAdapter(Context context, List<PerformanceTeamQueryDayBean> list) {
        mContext = context;
        mData = list;

    }

    /**
     * This only stores the index. Rows already on screen keep their old styling until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setPosition(int position) {mPosition=position;}

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(PerformanceTeamQueryMonthNameAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params and leaves attaching
        // it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_performance_query_month_name, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final PerformanceTeamQueryDayBean performanceTeamQueryDayBeans = mData.get(position);
        holder.name.setText(performanceTeamQueryDayBeans.getAgentName());

            // Both branches set all three attributes, because a recycled holder still carries the
            // styling of the row it last showed. Example: with mPosition 2 and five items, row 2
            // gets a visible icon, a white background and color38 text. Rows 0, 1, 3 and 4 get a
            // hidden icon, a color09 background and color11 text.
            if (mPosition==position){
                holder.ivRed.setVisibility(View.VISIBLE);
                holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.color38));
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not a row is selected.
                holder.ivRed.setVisibility(View.INVISIBLE);
                holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color09));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.color11));
            }
        // A new listener is attached on every bind. It reads holder.getLayoutPosition at tap time
        // instead of the bound position, so the index stays correct after rows shift. If no
        // listener is registered, taps do nothing.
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
     * Holds the row's indicator icon, name text and background container. The fields are
     * package-private so the binding class in this package can assign them.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.iv_show_lines)
        ImageView ivRed;
        @BindView(R.id.tv_agent_name)
        TextView name;
        @BindView(R.id.select_name)
        LinearLayout  mToDetailsView;
        public ItemHolder(View itemView) {
            super(itemView);
        }
        public void setData(PerformanceTeamQueryDayBean data) {}
    }
}
