/*
 * Lists machine type names in item_pos_brand_list rows separated by a divider line, which is
 * hidden under the last row. A tap on a row's details layout gives that row's data item to the
 * OnMerchandiseItemClickListener set with buttonSetOnclick, and does nothing if none is set. The
 * constructor's list is kept by reference, and getItemCount and onBindViewHolder both read it, so
 * it must be non-null.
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
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MerchantChooseBrandListAdapter extends RecyclerView.Adapter<MerchantChooseBrandListAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public MerchantChooseBrandListAdapter(Context context, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> listvalues) {
        mContext = context;
        mData = listvalues;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;
    }

    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean machineTypeBean);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so the RecyclerView can add it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pos_brand_list, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        final SelectMachineTypeBean.DataBean.MachineTypeModelListBean data = mData.get(position);

        String brandName;
        brandName = data.getMachineTypeName();
        // A null or empty name clears the text, so a recycled holder does not keep its previous name.
        if (brandName != null && !"".equals(brandName)) {
            holder.brandNameView.setText(brandName);
        } else {
            holder.brandNameView.setText("");
        }

        // With 4 items, only position 3 hides its line. Both branches set the visibility, so a
        // recycled holder does not carry GONE into a middle row. After items are appended, the
        // previous last row shows its line again only once it is rebound.
        if (position == mData.size()-1){
            holder.showLineView.setVisibility(View.GONE);
        }else{
            holder.showLineView.setVisibility(View.VISIBLE);
        }

        // A listener is set on every bind, capturing the item currently bound to this holder.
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

    public static class ItemHolder extends BaseViewHolder {

        TextView brandNameView;

        RelativeLayout mToDetailsView;
        View showLineView;

        public ItemHolder(View itemView) {
            super(itemView);
        }


        public void setData(SelectMachineTypeBean.DataBean.MachineTypeModelListBean data) {

        }

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
