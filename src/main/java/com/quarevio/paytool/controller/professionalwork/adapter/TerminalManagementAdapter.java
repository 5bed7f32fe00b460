/*
 * Lists terminal devices, one row each, followed by a single footer row that shows load-more
 * status. setList replaces the list and the hasMore flag. getItemCount, getItemViewType and
 * onBindViewHolder all read that list, so setList must run before the adapter is queried. Each row
 * shows a bind-state label with a color, the model name and the SN code, each with a fallback.
 * Tapping a row opens the terminal detail screen with the row's id. An empty list shows nothing at
 * all, not even the footer.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.view.TerminalDetailActivity;

import java.util.List;

public class TerminalManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the footer text on bind: loading more while true, no more data once false.
     */
    private boolean hasMore = true;
    private boolean fadeTips = false;

    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    private Context mContext;
    private LayoutInflater inflater;

    private List<MyMachineListBean.DataInfoBean.DataListBean> list;

    public TerminalManagementAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Stores the new list and flag only; the caller must notify the RecyclerView so that rows are
     * rebound.
     */
    public void setList(boolean hasMore, List<MyMachineListBean.DataInfoBean.DataListBean> list) {
        this.list = list;
        this.hasMore = hasMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holder types extend BaseViewHolder; a view type other than the two constants
        // returns null.
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case NORMALTYPE:
                View view = inflater.inflate(R.layout.item_terminal_management, parent, false);
                baseViewHolder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                View footView = inflater.inflate(R.layout.swip_footview, parent, false);
                baseViewHolder = new FootHolder(footView);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Data rows are told apart from the footer by holder class, not by view type.
        if (holder instanceof MyViewHolder) {
            if (position == list.size() - 1) {
                ((MyViewHolder) holder).itemTerminalLine.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).itemTerminalLine.setVisibility(View.VISIBLE);
            }
            // Status 0 uses color33 and statuses 1 and 2 use color17; any other status leaves the
            // label's text and color unchanged.
            if (list.get(position).getStatus() == 0) {
                ((MyViewHolder) holder).itemTerminalState.setText("未绑定");
                ((MyViewHolder) holder).itemTerminalState.setTextColor(mContext.getResources().getColor(R.color.color33));
            } else if (list.get(position).getStatus() == 1) {
                ((MyViewHolder) holder).itemTerminalState.setText("已绑定");
                ((MyViewHolder) holder).itemTerminalState.setTextColor(mContext.getResources().getColor(R.color.color17));
            } else if (list.get(position).getStatus() == 2) {
                ((MyViewHolder) holder).itemTerminalState.setText("已激活");
                ((MyViewHolder) holder).itemTerminalState.setTextColor(mContext.getResources().getColor(R.color.color17));
            }

            // A null or empty model name shows the "无" placeholder instead.
            if (list.get(position).getMachineTypeCN() != null && !"".equals(list.get(position).getMachineTypeCN())) {
                ((MyViewHolder) holder).itemTerminalName.setText(list.get(position).getMachineTypeCN());
            } else {
                ((MyViewHolder) holder).itemTerminalName.setText("无");
            }
            // The SN code keeps its "SN码：" prefix, with the same placeholder when the code is
            // missing.
            if (list.get(position).getSn_code() != null && !"".equals(list.get(position).getSn_code())) {
                ((MyViewHolder) holder).itemTerminalTime.setText("SN码：" + list.get(position).getSn_code());
            } else {
                ((MyViewHolder) holder).itemTerminalTime.setText("SN码：无");
            }

            ((MyViewHolder) holder).itemTerminal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TerminalDetailActivity.class);
                    // Reads list at click time using the position captured at bind, so a list
                    // swapped in later is indexed with the old position.
                    intent.putExtra("id", list.get(position).getId());
                    mContext.startActivity(intent);

                }
            });
        } else {
            // Both branches reset fadeTips and only fill the footer when the list has entries,
            // which is always the case once a footer row exists.
            if (hasMore) {
                fadeTips = false;
                if (list.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.swipFoot.setVisibility(View.VISIBLE);
                    footHolder.swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.swipFoot.setVisibility(View.VISIBLE);
                    footHolder.swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // The footer is added only when there is data. Example: four terminals give a count of 5,
        // and zero terminals give 0.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With four terminals, positions 0 to 3 are rows and
        // position 4 is the footer.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

    /**
     * Equals the footer's adapter position when the list is non-empty, such as 4 for four
     * terminals.
     */
    public int getRealLastPosition() {
        return list.size();
    }

    /**
     * Its fields are filled by the MyViewHolder ViewBinding class in this package and cleared by
     * its unbind.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTerminal)
        RelativeLayout itemTerminal;
        @BindView(R.id.itemTerminalState)
        TextView itemTerminalState;
        @BindView(R.id.itemTerminalName)
        TextView itemTerminalName;
        @BindView(R.id.itemTerminalTime)
        TextView itemTerminalTime;
        @BindView(R.id.itemTerminalLine)
        View itemTerminalLine;

        MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Footer holder whose swipFoot field is bound by the FootHolder ViewBinding class through a
     * required lookup.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
