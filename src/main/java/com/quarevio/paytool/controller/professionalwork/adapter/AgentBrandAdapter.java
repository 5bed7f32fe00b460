/*
 * Shows brand entries in rows inflated from item_agent_brand, each with an icon loaded through
 * Glide, a name and a short brief. The list given to the constructor is kept by reference, so
 * getItemCount and onBindViewHolder read whatever it holds at that moment, and changes appear only
 * once the adapter is notified. A tap on a row's details area passes that row's data item to the
 * listener registered with buttonSetOnclick. With no listener registered, the tap does nothing.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AgentBrandAdapter extends RecyclerView.Adapter<AgentBrandAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list. A null list would make
     * getItemCount throw.
     */
    private List<SelectMachineTypeBean.DataInfoBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public AgentBrandAdapter(Context context, List<SelectMachineTypeBean.DataInfoBean> listvalues) {
        mContext = context;
        mData = listvalues;
    }

    /**
     * Replaces any earlier listener. Passing null turns detail taps into no-ops, because the click
     * handler checks for null.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;

    }

    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(SelectMachineTypeBean.DataInfoBean machineTypeBean);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself, while parent still
        // supplies the layout params that match the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_brand, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        final SelectMachineTypeBean.DataInfoBean data = mData.get(position);
        // Glide loads the icon asynchronously into this ImageView, and a new load into a recycled
        // ImageView replaces the request it had before.
        Glide.with(mContext).load(data.getIcon()).into(holder.brandTrademarkIv);

        String brandName;
        brandName = data.getName();
        // A null or empty name clears the text, so a recycled holder does not keep the name it
        // showed before.
        if (brandName != null && !"".equals(brandName)) {
            holder.brandNameView.setText(brandName);
        } else {
            holder.brandNameView.setText("");
        }

        String mInfoStr;
        mInfoStr = data.getBrief();
        // Same rule as the name: a null or empty brief clears the previous text.
        if (mInfoStr != null && !"".equals(mInfoStr)) {
            holder.mInfoView.setText(mInfoStr);
        } else {
            holder.mInfoView.setText("");
        }

        // A fresh listener is set on every bind, so the captured data is the item bound to this
        // holder now, not one from an earlier position it showed.
        holder.mToDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onToDetailListener(data);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {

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
     * The view fields are filled by AgentBrandAdapter$ItemHolder_ViewBinding from the row's views.
     */
    public static class ItemHolder extends BaseViewHolder {

        ImageView brandTrademarkIv;
        TextView brandNameView;
        TextView mInfoView;
        LinearLayout mToDetailsView;


        public ItemHolder(View itemView) {
            super(itemView);
        }


        public void setData(SelectMachineTypeBean.DataInfoBean data) {

        }

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
