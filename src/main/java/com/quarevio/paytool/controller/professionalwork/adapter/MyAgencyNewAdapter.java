/*
 * Shows agency records from a list passed to the constructor, one row each, with a single view
 * type and no footer. Each bind sets the divider, a round avatar or placeholder icon, the name or
 * fallback text, and the masked phone with its recommendation code, checking each view field for
 * null first. Taps on the phone icon and on the row go to an OnMerchandiseItemClickListener set
 * through buttonSetOnclick; the first receives the record, the second the whole list with the
 * position.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.toolutils.JudgeMobile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MyAgencyNewAdapter extends RecyclerView.Adapter<MyAgencyNewAdapter.ItemHolder> implements View.OnClickListener{

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter holds the
     * caller's reference.
     */
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> mData = new ArrayList<AllocateAgencyBean.DataInfoBean.DataListBean>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public MyAgencyNewAdapter(Context mContext, List<AllocateAgencyBean.DataInfoBean.DataListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    //数据回调
    public void buttonSetOnclick(MyAgencyNewAdapter.OnMerchandiseItemClickListener mOnMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = mOnMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_my_agency; viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_agency, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final AllocateAgencyBean.DataInfoBean.DataListBean data = mData.get(position);
        holder.setData(data);

        // The divider under the final row is hidden, e.g. with 3 records only position 2 loses it.
        if (position == mData.size() - 1) {
            if (holder.itemMyAgencyLine!=null){
                holder.itemMyAgencyLine.setVisibility(View.GONE);
            }
        } else {
            if (holder.itemMyAgencyLine!=null){
                holder.itemMyAgencyLine.setVisibility(View.VISIBLE);}
        }

        if (data.getHeadPortrait() != null && data.getHeadPortrait().length() != 0){
            if (holder.itemMyAgencyIcon!=null){
                // Loads with the application context, so the request is not tied to the activity's
                // lifecycle.
                Glide.with(mContext.getApplicationContext())
                        .load(data.getHeadPortrait())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.itemMyAgencyIcon);}
         }else{
            if (holder.itemMyAgencyIcon!=null){
            // Clearing first cancels any load still pending for this recycled view, so an old
            // avatar cannot replace the placeholder afterwards.
            Glide.with(mContext.getApplicationContext()).clear(holder.itemMyAgencyIcon);
            holder.itemMyAgencyIcon.setImageResource(R.mipmap.ion_index_01);}
        }

        // Only an authentication value of 2 shows the real name; any other value shows the
        // fallback text.
        if (data.getIsAuthentication() == 2){
            if (holder.itemMyAgencyName!=null){
            holder.itemMyAgencyName.setText(data.getRealName());}
        }else{
            if (holder.itemMyAgencyName!=null){
            holder.itemMyAgencyName.setText("未实名认证");}
        }


        // Account and rec code go in as returned, without the empty checks used in
        // MyAgencyAdapter.
        String phoneStar= JudgeMobile.getHidePhoneNum(data.getAccount(),3);
        String recCodeStr=" (推荐码：" + data.getRecCode()+")";

        if (holder.itemMyAgencyPhone!=null){
            holder.itemMyAgencyPhone.setText(phoneStar+recCodeStr);}


        if (holder.itemMyAgencyCall!=null){
            holder.itemMyAgencyCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener!=null){
                        // Passes the bind-time position and the bean captured for it; with no
                        // listener set nothing happens.
                        mOnMerchandiseItemClickListener.onItemMyAgencyCall(position,data);
                    }
                }
            });
        }

        if (holder.itemMyAgency!=null){
            holder.itemMyAgency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener!=null){
                        // Passes the whole list, so the receiver picks the record by position.
                        mOnMerchandiseItemClickListener.onItemMyAgency(position,mData);
                    }
                }
            });
        }



    }


    @Override
    public int getItemCount() {
        // No footer slot, so the count equals the record count.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default, a single view type for every position.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View view) {
    }



    /**
     * Fields filled by MyAgencyNewAdapter$ItemHolder_ViewBinding.
     */
    public static class ItemHolder extends BaseViewHolder {
        RelativeLayout itemMyAgency;
        ImageView itemMyAgencyIcon;
        TextView itemMyAgencyName;
        ImageView itemMyAgencyCall;
        TextView itemMyAgencyPhone;
        View itemMyAgencyLine;

        public ItemHolder(View view) {
            super(view);
        }

        public void setData(AllocateAgencyBean.DataInfoBean.DataListBean bean) {

        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 点事件回调
     *
     */
    public interface OnMerchandiseItemClickListener{
        /**
         * Gets the tapped row's position together with the full backing list.
         */
        public void onItemMyAgency(int position, List<AllocateAgencyBean.DataInfoBean.DataListBean> dataList);

        /**
         * Gets the tapped row's position and its record.
         */
        public void onItemMyAgencyCall(int position, AllocateAgencyBean.DataInfoBean.DataListBean item);

    }

}
