/*
 * Adapter that shows a list of machine-type entries, one row per entry, with the entry's type name
 * and a divider line that is hidden under the last row. It keeps the caller's list object, so the
 * caller changes that list and then calls the notify methods. A tap on a row's details area passes
 * the bound entry to the listener set through buttonSetOnclick, and the row root's click is routed
 * to onClick here. ItemHolder's view fields are the ones that
 * BurseListAdapter$ItemHolder_ViewBinding assigns.
 */
package com.quarevio.paytool.controller.burse;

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

public class BurseListAdapter extends RecyclerView.Adapter<BurseListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The constructor replaces this initial list with the caller's list object, so getItemCount
     * and binding always read the caller's current contents.
     */
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private BurseListAdapter.OnMerchandiseItemClickListener mOnMerchandiseItemClickListener; // 条目点击事件
    private BurseListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public BurseListAdapter(Context context, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list) {
        mContext = context;
        mData = list;

    }

    public void buttonSetOnclick(BurseListAdapter.OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(BurseListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public BurseListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout's own LayoutParams are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pos_brand_list, parent, false);
        view.setOnClickListener(this);
        return new BurseListAdapter.ItemHolder(view);
    }

    /**
     * @param holderView   内容区域
     * @param position   位置下标
     */
    @Override
    public void onBindViewHolder(BurseListAdapter.ItemHolder holderView, int position) {

        // Final so that the click listener created below captures this row's entry rather than
        // whatever the holder shows after it is recycled.
        final SelectMachineTypeBean.DataBean.MachineTypeModelListBean data = mData.get(position);
        String brandName = data.getMachineTypeName();
        // Null and empty names both end up as empty text. The text is set in both branches so that
        // a recycled holder never keeps the previous row's name.
        if (brandName != null&&!"".equals(brandName)){
            holderView.brandNameView.setText(brandName);
        } else {
            holderView.brandNameView.setText("");
        }
        //        底部线隐藏
        if (position == (mData.size() - 1)) {
            holderView.showLineView.setVisibility(View.GONE);
        } else {
            holderView.showLineView.setVisibility(View.VISIBLE);
        }
//        跳转
        holderView.mToDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onToDetailListener(data);
                }
            }
        });
    }

    /**
     * @return 返回内容条目
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * @param position 位置下标
     * @return 返回条目类型
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnMerchandiseItemClickListener {
        void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean dataBean);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ItemHolder extends BaseViewHolder {

        TextView brandNameView;
        RelativeLayout mToDetailsView;
        View showLineView;
        public ItemHolder(View holderView) {
            super(holderView);

        }

        public void setData(SelectMachineTypeBean.DataBean.MachineTypeModelListBean machine) {
        }

    }
}
