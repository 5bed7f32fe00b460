/*
 * Shows equipment types with their counts, like the other equipment adapter, but passes row taps
 * to a listener instead of starting an activity itself. Each bind reads the item at the position
 * from mData and shows its name, which is empty when null or empty. It also shows the count with a
 * unit and hides the divider on the last row. It then attaches a click listener to the container
 * that passes the bound item to mOnMerchandiseItemClickListener, if one is set.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentManagementListAdapter extends RecyclerView.Adapter<EquipmentManagementListAdapter.ItemHolder>
        implements View.OnClickListener {

    private Context mContext;

    //用于展示列表数据
    private List<EquipmentNumBean.DataInfoBean> mData = new ArrayList<>();
    private EquipmentManagementListAdapter.OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;//跳转详情


    private EquipmentManagementListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EquipmentManagementListAdapter(Context context, List<EquipmentNumBean.DataInfoBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    /**
     * 监听列表事件
     *
     * @param onMerchandiseItemClickListener
     */
    public void buttonSetOnclick(EquipmentManagementListAdapter.OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(EquipmentNumBean.DataInfoBean data);
    }

    /**
     * item点击回调的接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(EquipmentManagementListAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public EquipmentManagementListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.equipment_management_item, parent, false);
        // Clicks on the row's root view go to this adapter's onClick.
        view.setOnClickListener(this);
        return new EquipmentManagementListAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final EquipmentManagementListAdapter.ItemHolder holder, int position) {
        // The item is captured once per bind, so the tap handler passes the item that was shown
        // rather than looking it up again.
        final EquipmentNumBean.DataInfoBean data = mData.get(position);
        String text = data.getName();
        if (text == null || "".equals(text)) {
            holder.itemEMNname.setText("");
        } else {
            holder.itemEMNname.setText(text);
        }
        holder.itemEMNnum.setText(data.getTotal() + "台");

        // Only the last row hides its divider. With 3 items, position 2 hides it and positions 0
        // and 1 show it.
        if (position == mData.size() - 1) {
            holder.mShowLineView.setVisibility(View.GONE);
        } else {
            holder.mShowLineView.setVisibility(View.VISIBLE);
        }
        holder.itemEMN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onToDetailListener(data);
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
        // Returns the default type, so every row uses the one layout.
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View v) {

    }


    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.itemEMNname)
        TextView itemEMNname;
        @BindView(R.id.itemEMNnum)
        TextView itemEMNnum;
        @BindView(R.id.itemEMN)
        LinearLayout itemEMN;
        @BindView(R.id.show_line_view)
        View mShowLineView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(EquipmentNumBean.DataInfoBean bean) {
        }
    }
}
