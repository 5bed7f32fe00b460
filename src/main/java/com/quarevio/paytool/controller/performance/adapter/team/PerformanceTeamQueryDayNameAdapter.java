/*
 * Shows a selectable list of team members by name and highlights the row whose position equals
 * mPosition. The highlighted row gets a visible marker, a white background and a different text
 * color. The caller drives the selection: row taps are reported through
 * OnRecyclerViewItemClickListener. For the highlight to move, the caller must call setPosition and
 * then refresh the adapter, because the adapter never changes mPosition itself. The list from the
 * constructor is kept by reference.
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
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PerformanceTeamQueryDayNameAdapter extends RecyclerView.Adapter<PerformanceTeamQueryDayNameAdapter.ItemHolder> implements View.OnClickListener {

    private List<PerformanceTeamBean.DataInfoBean.DataListBean> mData = new ArrayList<>();

    private Context mContext;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected before any call
     * to setPosition. A value outside the list highlights no row.
     */
    private int mPosition = 0;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public PerformanceTeamQueryDayNameAdapter(Context mContext, List<PerformanceTeamBean.DataInfoBean.DataListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setPosition(int position) {
        mPosition = position;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public PerformanceTeamQueryDayNameAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_performance_query_day_name, parent, false);
        view.setOnClickListener(this);
        return new PerformanceTeamQueryDayNameAdapter.ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(final PerformanceTeamQueryDayNameAdapter.ItemHolder holder, final int position) {
        PerformanceTeamBean.DataInfoBean.DataListBean teamBean = mData.get(position);

        String realName = teamBean.getRealName();
        // Names fall back in this order: real name, then account, then 匿名 (anonymous). Empty
        // strings count as missing.
        if (realName == null || "".equals(realName)) {
            String account = teamBean.getAccount();
            if (account == null || "".equals(account)) {
                holder.name.setText("匿名");
            } else {
                holder.name.setText(account);
            }

        } else {
            holder.name.setText(realName);
        }

        // Both branches set all three styles, so a recycled holder never keeps the previous row's
        // highlight. For example, with mPosition 2 only the row at index 2 is drawn as selected.
        if (mPosition == position) {
            holder.ivRed.setVisibility(View.VISIBLE);
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color38));
        } else {
            holder.ivRed.setVisibility(View.INVISIBLE);
            holder.mToDetailsView.setBackgroundColor(mContext.getResources().getColor(R.color.color09));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color11));
        }


        // This listener replaces the adapter-wide listener set in onCreateViewHolder. Taps on the
        // row therefore reach the item listener instead of this adapter's onClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // getLayoutPosition is read at tap time instead of using the captured
                    // position. This keeps the reported index correct after items move without a
                    // rebind.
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


    @Override
    public void onClick(View v) {

    }


    public static class ItemHolder extends BaseViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceTeamBean.DataInfoBean.DataListBean dataListBean) {

        }

        @BindView(R.id.iv_show_lines)
        ImageView ivRed;
        @BindView(R.id.tv_agent_name)
        TextView name;
        @BindView(R.id.select_name)
        LinearLayout mToDetailsView;

    }


}
