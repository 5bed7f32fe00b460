/*
 * Shows a list of payment machines, one row per bean, with a status label, an SN line, a radio
 * image for selection, and a details panel that opens and closes. The status label and colour come
 * from mStatus when it is "0", "1" or "2"; when it is "" they come from each bean's own status.
 * Only in mode "0" is the radio image shown and the click icon connected to the merchandise
 * listener, which receives the position and bean captured at bind time. Each bind collapses the
 * details panel. Tapping the status label opens it and fills the detail texts, using fallback
 * texts for missing values.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

import java.util.ArrayList;
import java.util.List;

public class MachineryListAdapter extends RecyclerView.Adapter<MachineryListAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * Replaced by the caller's list in the constructor, so the adapter reads that same list object
     * and its changes appear on the next bind.
     */
    private List<EquipmentListBean.DataInfoBean.DataListBean> mData= new ArrayList<>();
    private Context mContext;
    /**
     * Filter mode that chooses how onBindViewHolder labels rows; it starts as "" so each row shows
     * its own status until setStatus is called.
     */
    private String mStatus="";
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
    public MachineryListAdapter(Context context, List<EquipmentListBean.DataInfoBean.DataListBean> data) {
        mContext = context;
        mData=data;
    }
    /**
     * 调用时传入参数
     * @param status 设备状态
     */
    public void setStatus(String status) {
        // Nothing is redrawn here; the new mode affects only rows bound after this call.
        mStatus=status;
    }

    public interface OnMerchandiseItemClickListener{
        void onItemClick(View view, int position, EquipmentListBean.DataInfoBean.DataListBean bean);
    }
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener=onMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default type, so one row layout serves every position.
        return super.getItemViewType(position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pos_machines_list_item, parent, false);
            // The adapter's own onClick is set on every row's root view.
            view.setOnClickListener(this);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final EquipmentListBean.DataInfoBean.DataListBean data = mData.get(position);
        // In mode "0" every row is labelled unbound, whatever the bean's own status. Only this
        // mode shows the radio image and connects the click icon.
        if ("0".equals(mStatus)){
            holder.posMlistState.setText("未绑定");
            holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color33));
            holder.mClickIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener!=null){
                        // position and data are the values captured when the row was bound, not
                        // looked up again at tap time.
                        mOnMerchandiseItemClickListener.onItemClick(v,position,data);
                    }
                }
            });
            //待选择专用
            holder.mShowChooseImageView.setVisibility(View.VISIBLE);
        }else if("1".equals(mStatus)){
            holder.posMlistState.setText("已绑定");
            holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
            //待选择专用
            holder.mShowChooseImageView.setVisibility(View.GONE);
        }else if("2".equals(mStatus)){
            holder.posMlistState.setText("已激活");
            holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
            //待选择专用
            holder.mShowChooseImageView.setVisibility(View.GONE);
        }else if("".equals(mStatus)){
            //默认情况全部列表
            int status = data.getStatus();
            // In "" mode the bean's own status picks the label: 0 gets the unbound text and
            // colour, while 1 and 2 get the bound or activated text in the other colour. Any other
            // number leaves the label as it was.
            if (status==0){
                holder.posMlistState.setText("未绑定");
                holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color33));
                //待选择专用
                holder.mShowChooseImageView.setVisibility(View.GONE);
            }else if (status==1){
                holder.posMlistState.setText("已绑定");
                holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
                //待选择专用
                holder.mShowChooseImageView.setVisibility(View.GONE);
            }else if (status==2){
                holder.posMlistState.setText("已激活");
                holder.posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
                //待选择专用
                holder.mShowChooseImageView.setVisibility(View.GONE);
            }
        }
        /**
         * 选择专用
         */
        if (data.isSelector()){
            // The radio image is set in every mode, even where it is hidden, so it is already
            // correct if a later bind makes it visible.
            holder.mShowChooseImageView.setImageResource(R.mipmap.radio_blue);
        }else {
            holder.mShowChooseImageView.setImageResource(R.mipmap.radio_unchecked);
        }

        // A null or empty SN still shows the prefix; for example "A12" shows "SN：A12" and null
        // shows "SN：".
        String sn_code = data.getSn_code();
        if (sn_code==null||"".equals(sn_code)){
            holder.posMlistIndex.setText("SN："+"");
        }else{
            holder.posMlistIndex.setText("SN："+sn_code);
        }
        // Rows are recycled, so each bind closes the panel and resets the arrow; without this a
        // reused row could appear open with another item's details.
        holder.mShowDetailsView.setVisibility(View.GONE);
        // This call sizes the arrow from the image itself, so it needs no setBounds, unlike the
        // setCompoundDrawables calls in the click handler.
        holder.posMlistState.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_dropdown_arrow, 0);
        //展开下来
        holder.posMlistState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏按钮
                if (holder.mShowDetailsView.getVisibility()==View.GONE){
                    //展示
                    holder.mShowDetailsView.setVisibility(View.VISIBLE);
                    //上拉箭头
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_upward_arrow);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // setCompoundDrawables draws only within the bounds set just above; with no
                    // bounds the arrow would not appear.
                    holder.posMlistState.setCompoundDrawables(null, null, drawable, null); // 设置右图标


                    // The detail texts are filled only when the panel opens, from the bean
                    // captured at bind time. Each null or empty value gets a fixed fallback text.
                    String superior_user_name = data.getSuperior_user_name();
                    if (superior_user_name==null||"".equals(superior_user_name)){
                        holder.posMlistSuperiorName.setText("平台分拨");
                    }else{
                        holder.posMlistSuperiorName.setText(superior_user_name);
                    }

                    String allocation_time = data.getAllocation_time();
                    if (allocation_time==null||"".equals(allocation_time)){
                        holder.posMlistSuperiorTime.setText("暂无");
                    }else{
                        holder.posMlistSuperiorTime.setText(allocation_time);
                    }

                    String bind_merchant_name = data.getBind_merchant_name();
                    if (bind_merchant_name==null||"".equals(bind_merchant_name)){
                        holder.posMlistBindName.setText("未绑定");
                    }else{
                        holder.posMlistBindName.setText(bind_merchant_name);
                    }

                    String bind_time = data.getBind_time();
                    if (bind_time==null||"".equals(bind_time)){
                        holder.posMlistBindTime.setText("未绑定");
                    }else{
                        holder.posMlistBindTime.setText(bind_time);
                    }

                    String endtime = data.getEndtime();
                    // TextUtils.isEmpty makes the same null-or-empty test as the checks above,
                    // with the branches in reverse order.
                    if (!TextUtils.isEmpty(endtime)){
                        holder.endtimeView.setText(endtime);
                    }else{
                        holder.endtimeView.setText("暂无");
                    }

                }else{
                    //隐藏
                    holder.mShowDetailsView.setVisibility(View.GONE);
                    //下拉箭头
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dropdown_arrow);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // Closing only hides the panel and flips the arrow; the detail texts stay
                    // until the next opening overwrites them.
                    holder.posMlistState.setCompoundDrawables(null, null, drawable, null); // 设置右图标
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but binding a row still calls get on the list.
        return mData == null ? 0 : mData.size();
    }


    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.posMlistIndex)
        TextView posMlistIndex;
        @BindView(R.id.posMlistState)
        TextView posMlistState;
        @BindView(R.id.ll_show_details)
        LinearLayout mShowDetailsView;
        @BindView(R.id.posMlistSuperiorName)
        TextView posMlistSuperiorName;
        @BindView(R.id.posMlistSuperiorTime)
        TextView posMlistSuperiorTime;
        @BindView(R.id.posMlistBindName)
        TextView posMlistBindName;
        @BindView(R.id.posMlistBindTime)
        TextView posMlistBindTime;
        @BindView(R.id.tv_activity_end_time)
        TextView endtimeView;
        @BindView(R.id.selectMachineTypeState)
        ImageView mShowChooseImageView;
        @BindView(R.id.ll_click_icon)
        LinearLayout mClickIconView;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(TransactionBean.DataInfoBean.DataListBean data) {

        }

    }
}
