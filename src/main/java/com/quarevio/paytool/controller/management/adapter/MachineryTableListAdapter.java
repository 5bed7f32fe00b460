package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.MachineryTableListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows machine types as cards, each with a name and a count. Tapping a card passes that row's
 * bean to the registered OnMerchandiseItemClickListener. The list belongs to the caller and is
 * read directly, and one row layout serves every position.
 */
public class MachineryTableListAdapter extends RecyclerView.Adapter<MachineryTableListAdapter.ItemHolder> implements View.OnClickListener {
    private List<MachineryTableListBean.DataBean> mData= new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    @Override
    public void onClick(View view) {

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 调用时传入参数
     * @param context 上下文
     * @param data 数据
     */
    public MachineryTableListAdapter(Context context, List<MachineryTableListBean.DataBean> data) {
        mContext = context;
        // The empty default list is discarded, and the caller's list is used from then on.
        mData=data;
    }

    public interface OnMerchandiseItemClickListener{
        /**
         * Receives the whole bean for the card that was tapped, not its position.
         */
        void onToDetailListener(MachineryTableListBean.DataBean bean);
    }
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener=onMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default type, so every row uses item_machinery_table_list.
        return super.getItemViewType(position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_machinery_table_list, parent, false);
        // The adapter's own onClick is set on each row's root view, and card taps go through the
        // separate listener set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final MachineryTableListBean.DataBean data = mData.get(position);
        holder.setData(data);
        /**设备名称*/
        String name = data.getName();
        // A null or empty name shows the fallback "未知" in place of a blank.
        if (name==null||"".equals(name)){
            holder.nameView.setText("未知");
        }else{
            holder.nameView.setText(name);
        }
        /**数量*/
        holder.countView.setText(data.getNum()+"");
        /**跳转列表*/
        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on tap until buttonSetOnclick has set a listener; the bean
                // passed is the one captured when the row was bound.
                if (mOnMerchandiseItemClickListener!=null){
                    mOnMerchandiseItemClickListener.onToDetailListener(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes the list passed to the constructor is not null; unlike the other adapter, there
        // is no null check here.
        return mData.size();
    }


    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView nameView;
        @BindView(R.id.tv_count)
        TextView countView;
        @BindView(R.id.cv_machinery)
        CardView mCardView;

        @BindView(R.id.ll_show_view)
        LinearLayout mShowView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(MachineryTableListBean.DataBean data) {

        }

    }
}
