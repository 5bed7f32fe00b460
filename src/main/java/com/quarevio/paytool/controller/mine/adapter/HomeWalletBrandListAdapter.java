/*
 * Lists machine-type brands in a RecyclerView from a list of typed wrapper items, each carrying a
 * view type and a data object. The inflater and context are taken when the adapter is attached to
 * a RecyclerView and dropped on detach, so holders can only be created and bound while attached.
 * Only items of type TYPE_ONE get a holder. Each bound card shows the brand icon, name and brief,
 * and its details area reports the clicked brand to the listener passed to the constructor.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.toolutils.GlideUtil;

import java.util.List;

/**
 * 我的钱包Adapter
 *
 */

public class HomeWalletBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<AdapterTypeItem<?>> mData;

    private Context mContext;
    private OnCardItemClickListener mOnCardItemClickListener;

    /**
     * Item type for brand cards. onCreateViewHolder returns null for any other type, so every item
     * passed to setData must use this one.
     */
    public static final int TYPE_ONE = 101;  // 品牌列表
    private static final int BASE_TYPE = 0; //Item基本类型

    public HomeWalletBrandListAdapter(OnCardItemClickListener mOnCardItemClickListener) {
        this.mOnCardItemClickListener = mOnCardItemClickListener;
    }

    /**
     * Keeps the list by reference and does not notify the RecyclerView. A list never set counts as
     * zero items.
     */
    public void setData(List<AdapterTypeItem<?>> data) {
        this.mData = data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // onCreateViewHolder inflates with this inflater, so it works only after attachment;
        // detaching sets both back to null.
        this.mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.mContext = null;
        this.mLayoutInflater = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ONE:
                View viewOne = mLayoutInflater.inflate(R.layout.item_wallet_brand, parent, false);
                viewHolder = new BrandViewHolder(viewOne);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrandViewHolder) {
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            // The cast assumes every TYPE_ONE item wraps a MachineTypeModelListBean; any other
            // payload fails with ClassCastException.
            SelectMachineTypeBean.DataBean.MachineTypeModelListBean data = (SelectMachineTypeBean.DataBean.MachineTypeModelListBean) mData.get(position).getData();
            //图标
            GlideUtil.loadPhoto(mContext.getApplicationContext(), data.getIcon(), brandViewHolder.mImageView);
            //标题
            if (!TextUtils.isEmpty(data.getMachineTypeName())) {
                brandViewHolder.mTitleView.setText(data.getMachineTypeName());
            } else {
                // An empty or null name is shown as blank text, so a recycled holder never keeps
                // the previous card's title.
                brandViewHolder.mTitleView.setText("");
            }
            //备注
            if (!TextUtils.isEmpty(data.getBrief())) {
                brandViewHolder.mContentView.setText(data.getBrief());
            } else {
                // Blank text likewise clears whatever brief the recycled holder showed before.
                brandViewHolder.mContentView.setText("");
            }

            //查看详情的监听
            brandViewHolder.mShowDetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener may be null, in which case taps on the details area do nothing.
                    if (mOnCardItemClickListener != null) {
                        mOnCardItemClickListener.onBrandClick(data);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the wrapper item itself. While mData is null, getItemCount
        // returns 0, so no position is requested here.
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        return mData == null ? 0 : mData.size();
    }


    public interface OnCardItemClickListener {
        void onBrandClick(SelectMachineTypeBean.DataBean.MachineTypeModelListBean data);
    }

    public static class BrandViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_brand)
        ImageView mImageView;
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_content)
        TextView mContentView;
        @BindView(R.id.ll_show_details)
        LinearLayout mShowDetailsView;

        public BrandViewHolder(View itemView) {
            super(itemView);
        }
    }

}
