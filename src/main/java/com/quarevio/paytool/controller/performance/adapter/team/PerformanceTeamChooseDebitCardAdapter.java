/*
 * Renders a list of typed items, where only items of type PERFORMANCE_CHOOSE_LIST produce a row
 * showing a name and an amount followed by 元. The context and inflater exist only while the
 * adapter is attached to a RecyclerView: they are set in onAttachedToRecyclerView and cleared on
 * detach, so onCreateViewHolder depends on attachment having happened first. Data arrives through
 * setData and is read on each call. getItemViewType takes the type from each AdapterTypeItem, and
 * onBindViewHolder casts the item payload to PerformanceTeamChooseDebitCardBean.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamChooseDebitCardBean;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamTotalTransactionsBean;

import java.util.List;

import butterknife.BindView;

public class PerformanceTeamChooseDebitCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mConText;
    /**
     * This stays null until setData is called. While it is null, getItemCount reports 0, so
     * RecyclerView asks for no positions and the methods that index into the list are not reached.
     */
    private List<AdapterTypeItem<?>> mData;
    private LayoutInflater mLayoutInflater;
    private static final int BASE_TYPE = 0;
    public static final int PERFORMANCE_CHOOSE_LIST = 1;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = mOnMerchandiseItemClickListener;
    }


    public void setData(List<AdapterTypeItem<?>> mData) {
        this.mData = mData;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Taking the context from the RecyclerView means no context has to be passed in.
        // onCreateViewHolder inflates with this inflater, which exists only between attach and
        // detach.
        mConText = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mConText);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mConText = null;
        mLayoutInflater = null;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PerformanceChooseDebitCardViewHolder chooseDebitCardViewHolder=null;
        View view;
        // Only PERFORMANCE_CHOOSE_LIST builds a holder. For any other type, including BASE_TYPE,
        // the method returns null.
        if (viewType == PERFORMANCE_CHOOSE_LIST) {
            view = mLayoutInflater.inflate(R.layout.item_performance_choose_debit_card, parent, false);
            chooseDebitCardViewHolder = new PerformanceChooseDebitCardViewHolder(view);
        }
        return chooseDebitCardViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PerformanceChooseDebitCardViewHolder) {
            PerformanceChooseDebitCardViewHolder viewHolder = (PerformanceChooseDebitCardViewHolder) holder;

            // The cast expects the payload of each choose-list item to be a
            // PerformanceTeamChooseDebitCardBean. A different payload throws ClassCastException
            // here.
            PerformanceTeamChooseDebitCardBean chooseDebitCardBean = (PerformanceTeamChooseDebitCardBean) mData.get(position).getData();
            // A null bean, or one whose toString() is empty, returns before any text is set.
            if (chooseDebitCardBean == null || "".equals(chooseDebitCardBean.toString())) {
                return;
            }
            viewHolder.rateName.setText(chooseDebitCardBean.getName());
            viewHolder.moneyNumberView.setText(chooseDebitCardBean.getMoney()+"元");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }


    public static class PerformanceChooseDebitCardViewHolder extends BaseViewHolder {

        public PerformanceChooseDebitCardViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.tv_rate_name)
        TextView rateName;
        @BindView(R.id.tv_money_number)
        TextView moneyNumberView;

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener {
        void onDetailListener(PerformanceTeamTotalTransactionsBean.DataListBean merchandiseListBean);
    }

}
