/*
 * Feeds a RecyclerView from a caller-owned list of AdapterTypeItem entries, where each item's
 * getType picks either a summary row with terminal counts or a row for one machine. The inflater
 * and context exist only between onAttachedToRecyclerView and onDetachedFromRecyclerView, so rows
 * are created and bound only while the adapter is attached. Taps on a machine row go to the
 * listener given to buttonSetOnclick, along with that row's machine entry.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;

import java.util.List;

/**
 * Shows mixed rows: MERCHANT_LIST_FIRST rows carry the TerminalBean summary,
 * MERCHANT_LIST_SECOND rows carry one MyMachineListBean machine entry. The AdapterTypeItem of each
 * row picks the row type.
 */
public class TerminalNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int BASE_TYPE = 0;
    /**
     * Every item's getType must return 1 or 2, the two cases onCreateViewHolder inflates.
     */
    public static final int MERCHANT_LIST_FIRST = BASE_TYPE + 1;
    public static final int MERCHANT_LIST_SECOND = MERCHANT_LIST_FIRST + 1;

    private LayoutInflater mLayoutInflater;
    private Context mConText;
    /**
     * setData stores the caller's list itself, so later changes to that list show up on the next
     * count and bind.
     */
    private List<AdapterTypeItem<?>> mData;

    /**
     * Null until buttonSetOnclick is called, and taps on machine rows are ignored while it is
     * null.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener; //图片点击监听器

    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    public TerminalNewListAdapter() {
    }


    /**
     * Only swaps the reference, so the caller still has to tell the RecyclerView that the data
     * changed.
     */
    public void setData(List<AdapterTypeItem<?>> data) {
        mData = data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Taken from the RecyclerView so that inflated rows and colour lookups use its context.
        mConText = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mConText);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing both on detach stops the adapter from holding the list's context after it
        // leaves the list.
        mConText = null;
        mLayoutInflater = null;
    }

    //控件触摸事件回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder = null;

        switch (viewType) {

            case MERCHANT_LIST_FIRST: {
                View view = mLayoutInflater.inflate(R.layout.item_terminal_management_new_first, parent, false);
                viewHolder = new MerchantFirstViewHolder(view);
            }
            break;
            case MERCHANT_LIST_SECOND: {
                View view = mLayoutInflater.inflate(R.layout.item_terminal_management, parent, false);
                viewHolder = new MerchantSecondViewHolder(view);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MerchantFirstViewHolder) {
            // The data must match the row type: a first-type row carries the TerminalBean.
            TerminalBean.DataInfoBean mDataInfoBean = ((TerminalBean) mData.get(position).getData()).getDataInfo();
            MerchantFirstViewHolder viewHolder = (MerchantFirstViewHolder) holder;
            // Concatenating with an empty string turns each count into text, so setText never
            // reads a number as a string resource id. The bound view shows status2 and the unbound
            // view shows status1.
            viewHolder.myTerminalTotal.setText("" + mDataInfoBean.getTotal() + "");
            viewHolder.myTerminalBound.setText("" + mDataInfoBean.getStatus2() + "");
            viewHolder.myTerminalUnBound.setText("" + mDataInfoBean.getStatus1() + "");

        } else if (holder instanceof MerchantSecondViewHolder) {
            final MyMachineListBean.DataInfoBean.DataListBean dataListBean = (MyMachineListBean.DataInfoBean.DataListBean) mData.get(position).getData();
            final MerchantSecondViewHolder viewHolder = (MerchantSecondViewHolder) holder;

            // Status 0, 1 and 2 each set their own label, and 1 and 2 share color17. Any other
            // value leaves the text and colour the view already had.
            if (dataListBean.getStatus() == 0) {
                viewHolder.itemTerminalState.setText("未绑定");
                viewHolder.itemTerminalState.setTextColor(mConText.getResources().getColor(R.color.color33));
            } else if (dataListBean.getStatus() == 1) {
                viewHolder.itemTerminalState.setText("已绑定");
                viewHolder.itemTerminalState.setTextColor(mConText.getResources().getColor(R.color.color17));
            } else if (dataListBean.getStatus() == 2) {
                viewHolder.itemTerminalState.setText("已激活");
                viewHolder.itemTerminalState.setTextColor(mConText.getResources().getColor(R.color.color17));
            }
            viewHolder.itemTerminalName.setText(dataListBean.getMachineTypeCN());
            // The serial number follows a fixed label prefix, and concatenation would show a null
            // serial as the text null.
            viewHolder.itemTerminalTime.setText("SN码："+dataListBean.getSn_code());


            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set later still gets taps on rows already on screen.
            viewHolder.itemTerminal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onClickHadImageListener(view,dataListBean);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setData is called.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type comes straight from its item, and onBindViewHolder relies on it
        // matching the class of the item's data object.
        return mData.get(position).getType();
    }


    /* 查看所有机具信息  新的第一个 */
    public static class MerchantFirstViewHolder extends BaseViewHolder {
        /**
         * The binding class assigns these from the row layout ids, and its unbind sets them back
         * to null.
         */
        TextView myTerminalTotal;
        TextView myTerminalBound;
        TextView myTerminalUnBound;

        public MerchantFirstViewHolder(View itemView) {
            super(itemView);
        }
    }

    /* 查看所有机具信息  新的 第二个 */
    public static class MerchantSecondViewHolder extends BaseViewHolder {
        RelativeLayout itemTerminal;
        TextView itemTerminalState;
        TextView itemTerminalName;
        TextView itemTerminalTime;
        /**
         * Bound as a plain View, and onBindViewHolder never changes it.
         */
        View itemTerminalLine;

        public MerchantSecondViewHolder(View itemView) {
            super(itemView);
        }
    }

    //点击图片或者右侧列表的监听接口
    public interface OnMerchandiseItemClickListener {
        /**
         * Receives the tapped row container and the machine entry captured when that row was
         * bound.
         */
        void onClickHadImageListener(View v, MyMachineListBean.DataInfoBean.DataListBean data);
    }

}
