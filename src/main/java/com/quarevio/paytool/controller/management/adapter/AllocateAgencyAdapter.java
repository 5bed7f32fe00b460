/*
 * Lists sub-agencies with one checked row and adds a footer row that shows the paging state.
 * getItemCount adds one slot after a non-empty list, and getItemViewType makes that last slot the
 * footer. onCreateViewHolder and onBindViewHolder then pick the layout and holder by type. A
 * tapped data row only reports its position to the listener. The checked row changes only through
 * setIndex. list must be set before the RecyclerView asks for the count, because getItemCount
 * reads it directly.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;

import java.util.List;

/**
 * 分配代理  （选择下级机构）
 */
public class AllocateAgencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: data rows use NORMALTYPE, and the single trailing footer uses FOOTTYPE.
     */
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;
    /**
     * Position of the row that shows the check mark. It defaults to 0, so the first row is checked
     * until setIndex is called.
     */
    private int index;
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> list;
    /**
     * Chooses the footer text. It stays true until the two-argument setList changes it.
     */
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private LayoutInflater inflater;
    private Context mContext;
    private AllocateAgencyListener listener;

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Replaces the data without changing hasMore and without notifying the RecyclerView.
     */
    public void setList(List<AllocateAgencyBean.DataInfoBean.DataListBean> list) {
        this.list = list;
    }

    public AllocateAgencyAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Sets the paging flag and the data together, again without notifying the view.
     */
    public void setList(boolean hasMore, List<AllocateAgencyBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case NORMALTYPE:
                v = inflater.inflate(R.layout.check_sub_branch_item, parent, false);
                holder = new MyViewHolder(v);
                break;
            case FOOTTYPE:
                v = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Data rows fill positions 0 to size-1, so the last data row hides its divider and the
            // footer follows it.
            if (position == list.size() - 1) {
                ((MyViewHolder) holder).checkSubBranchLine.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).checkSubBranchLine.setVisibility(View.VISIBLE);
            }

            // Only the row whose position equals index shows the check mark, and every other row
            // hides it so recycled views don't keep it.
            if (index == position) {
                ((MyViewHolder) holder).checkSubBranchChecked.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).checkSubBranchChecked.setVisibility(View.GONE);
            }

            // An authentication value of 2 shows the real name; any other value shows the
            // nickname.
            if (list.get(position).getIsAuthentication() == 2) {
                ((MyViewHolder) holder).checkSubBranchName.setText(list.get(position).getRealName());
            } else {
                ((MyViewHolder) holder).checkSubBranchName.setText(list.get(position).getNickName());
            }

            // Phone number and referral code share one text line, separated by spaces.
            String code = "手机号：" + list.get(position).getPhone() + "       推荐码：" +
                    list.get(position).getRecCode();

            ((MyViewHolder) holder).checkCode.setText(code);

            ((MyViewHolder) holder).checkSubBranch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and row taps are ignored until one is set.
                    // position is the value captured when the row was bound.
                    if (listener != null) {
                        listener.changeItem(position);
                    }
                }
            });
        } else {
            // The footer reads "loading more" while hasMore is true and "no more data" once it is
            // false.
            if (hasMore == true) {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");

                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public void setAllocateAgencyListener(AllocateAgencyListener listener) {
        this.listener = listener;
    }

    public interface AllocateAgencyListener {
        void changeItem(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is always the footer. For example, 3 items give a count of 4, so position
        // 3 is the footer.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no footer appears by itself; a non-empty list gets one
        // extra slot.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.checkSubBranch)
        RelativeLayout checkSubBranch;
        @BindView(R.id.checkSubBranchChecked)
        ImageView checkSubBranchChecked;
        @BindView(R.id.checkSubBranchName)
        TextView checkSubBranchName;
        @BindView(R.id.checkSubBranchLine)
        View checkSubBranchLine;
        @BindView(R.id.checkCode)
        TextView checkCode;

        MyViewHolder(View view) {
            super(view);
        }
    }

    static class FootHolder extends BaseViewHolder {

        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }

    }

    /**
     * Returns the data size, which is the footer's position whenever the list is non-empty.
     */
    public int getRealLastPosition() {
        return list.size();
    }
}
