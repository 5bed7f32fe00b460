/*
 * Shows a list of query records as name rows built from the month row layout, with one row
 * highlighted by index, and sends row taps to a listener. The constructor takes the list,
 * setPosition picks the highlighted index and setOnItemClickListener registers the listener.
 * onBindViewHolder reads all three on every bind. The setters do not refresh the list, so the
 * caller must notify the adapter after changing them.
 */
package com.quarevio.paytool.controller.performance.adapter.personal;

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

public class PerformancePersonalQueryNewBusinessMonthNameAdapter extends RecyclerView.Adapter<PerformancePersonalQueryNewBusinessMonthNameAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;//上下文

    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();//数据

    /**
     * Index of the highlighted row. Its default of 0 highlights the first row until setPosition
     * changes it.
     */
    private int mPosition=0;//下标

    //点击事件监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PerformancePersonalQueryNewBusinessMonthNameAdapter(Context context, List<PerformanceTeamQueryDayBean> mTeamQueryDayList) {
        this.mContext = context;
        // The list is kept by reference, so the caller's later edits to it appear on the next
        // bind. A null list would make getItemCount throw.
        this.mData = mTeamQueryDayList;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_performance_query_new_business_month_name, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        PerformanceTeamQueryDayBean bean = mData.get(position);
        //商户名称
        holder.name.setText(bean.getAgentName());
        // Each branch sets both colors so that a recycled holder never keeps the highlight from
        // its earlier row. Example: after setPosition(1), row 1 shows a color06 background with
        // white text, and every other row shows color09 with color11 text.
        if (mPosition == position) {
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color06));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color09));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color11));
        }
        holder.itemView. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is taken when the tap happens, not when the row was bound, so
                    // it still matches if rows moved in between.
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
    public void onClick(View v) {

    }


    /**
     * 点击事件监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_agent_name)
        TextView name;
        @BindView(R.id.select_name)
        LinearLayout mToDetailsView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceTeamQueryDayBean mData) {

        }
    }
}
