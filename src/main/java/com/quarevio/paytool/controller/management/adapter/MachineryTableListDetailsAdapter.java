/*
 * Shows machine records in a RecyclerView, one row per MachineInforListBean, and reports taps on a
 * row's details area to a listener. onCreateViewHolder inflates item_list_machine_state, and the
 * holder's views are filled by ItemHolder_ViewBinding. onBindViewHolder then turns company name,
 * creation time, activation type, stage and standard flags, and reward payout status into texts
 * and colours. The data list is kept as given, so the caller changes it and notifies the adapter.
 * A listener set through buttonSetOnclick receives each details tap with the row's position and
 * record.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.MachineryTableListDetaisBean;

import java.util.ArrayList;
import java.util.List;

public class MachineryTableListDetailsAdapter extends RecyclerView.Adapter<MachineryTableListDetailsAdapter.ItemHolder>
        implements View.OnClickListener {

    private Context mContext;
    private String mStatus = "";
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    /**
     * Replaced by the constructor's list; getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    private List<MachineryTableListDetaisBean.DataBean.MachineInforListBean> mData = new ArrayList<>();         // 数据集合
    ///************** 设置条目的点击事件 ***************/
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;                     // 采用回调的方法执行Item的点击事件


    //**************** 初始化数据 *********************/
    public MachineryTableListDetailsAdapter(Context context, List<MachineryTableListDetaisBean.DataBean.MachineInforListBean> mData) {
        this.mContext = context;
        // Stored by reference: edits the caller makes to this list show up only after the caller
        // notifies the adapter.
        this.mData = mData;
    }

    public void setStatus(String sstatus) {
        this.mStatus = sstatus;
    }

    /**
     * 创建一个接口
     */
    public interface OnMerchandiseItemClickListener {
        void onItemDataClick(View view, int postions, MachineryTableListDetaisBean.DataBean.MachineInforListBean bean);
    }

    /**
     * 创建一个暴露的方法设置接口
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        // Passing null turns off details-tap callbacks, because the click handler checks for null
        // before calling.
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    @Override
    public void onClick(View v) {
    }

    //**************** 获得每个条目数据 *********************/
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent; the
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_machine_state, parent, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }


    //**************** 绑定数据 *********************/
    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // Name and time are set on every bind, with null or empty values replaced, because
        // recycled holders would otherwise keep text from an earlier record.
        final MachineryTableListDetaisBean.DataBean.MachineInforListBean data = mData.get(position);

        String company_name = data.getCompany_name();
        // Null and empty names both show the placeholder 暂无, while an empty time just shows an
        // empty string.
        if (company_name == null || "".equals(company_name)){
            holder.userNameView.setText("暂无");
        }else {
            holder.userNameView.setText(company_name);
        }

        String createTime = data.getCreateTime();
        if (createTime == null || "".equals(createTime)){
            holder.timeView.setText("");
        }else {
            holder.timeView.setText(createTime);
        }

        // Only 0 (deposit) and 1 (non-deposit) are handled; for any other value the type, stage
        // and reward views keep whatever a previous bind left in them.
        int activation_conditions = data.getActivation_conditions();    // 押金激活 = 0, 非押金激活	= 1
        if (activation_conditions == 0){
            holder.snStateView.setText("押金");
            holder.snStateView.setTextColor(mContext.getResources().getColor(R.color.color35));

            int is_grant = data.getIs_grant();                  // 阶梯达标
            int is_standard = data.getIs_standard();            // 是否达标
            int standard_reward_st = data.getStandard_reward_st();  //达标 奖励发放状态 (押金激活奖励未发放 0 / 已发放 1)
            // The three checks that follow are not exclusive. Both flags zero sets 未达标; a non-zero
            // is_grant then sets the stage text; a non-zero is_standard runs last and overwrites
            // it. For example, is_grant=2 and is_standard=1 ends as 2阶段已达标, while is_grant=0 and
            // is_standard=1 ends as 已达标.
            if ( is_grant == 0 && is_standard == 0){
                holder.stageStandardsView.setText("未达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color08));

                // 押金激活奖励未发放 0
                if (standard_reward_st == 0) {
                    // A standard_reward_st of 0 shows the not-paid text in color13; 1 and any
                    // other value show the paid text in color33.
                    holder.posMlistStateView.setText("押金激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
            }

            // 0 其他值为几阶梯
            if (is_grant != 0){
                // 判断 奖励发放
                // 押金激活奖励未发放 0
                if (standard_reward_st == 0) {
                    // Same payout mapping as above, repeated so that a reached stage still sets
                    // the reward text when the both-zero block was skipped.
                    holder.posMlistStateView.setText("押金激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
                // is_grant holds the stage number, so a value of 3 shows 3阶段已达标.
                holder.stageStandardsView.setText(is_grant+"阶段已达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color33));
            }

            // 0 其他值为达标
            if (is_standard != 0){
                // 判断 奖励发放
                // 押金激活奖励未发放 0
                if (standard_reward_st == 0) {
                    holder.posMlistStateView.setText("押金激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("押金激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
                // Runs after the stage block, so when is_grant is also non-zero the stage wording
                // is kept; only is_grant == 0 falls back to plain 已达标.
                holder.stageStandardsView.setText(is_grant != 0 ? is_grant+"阶段已达标" : "已达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color33));
            }
        }else if (activation_conditions == 1){
            // Non-deposit rows repeat the deposit logic step for step, differing only in the type
            // label colour (color13) and in reward texts that say 达标 activation instead of 押金.
            holder.snStateView.setText("非押金");
            holder.snStateView.setTextColor(mContext.getResources().getColor(R.color.color13));

            int is_grant = data.getIs_grant();                  // 阶梯达标
            int is_standard = data.getIs_standard();            // 是否达标
            int standard_reward_st = data.getStandard_reward_st();  //达标 奖励发放状态 (达标激活奖励未发放 0 / 已发放 1)
            // Same order and overwrite rules as the deposit branch: both flags zero first, then
            // is_grant, then is_standard last.
            if ( is_grant == 0 && is_standard == 0){
                holder.stageStandardsView.setText("未达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color08));

                // 达标激活奖励未发放 0
                if (standard_reward_st == 0) {
                    holder.posMlistStateView.setText("达标激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
            }

            // 0 其他值为几阶梯
            if (is_grant != 0){
                // 判断 奖励发放
                // 达标激活奖励未发放 0
                if (standard_reward_st == 0) {
                    holder.posMlistStateView.setText("达标激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
                holder.stageStandardsView.setText(is_grant+"阶段已达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color33));
            }

            // 0 其他值为达标
            if (is_standard != 0){
                // 判断 奖励发放
                // 达标激活奖励未发放 0
                if (standard_reward_st == 0) {
                    holder.posMlistStateView.setText("达标激活奖励未发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color13));
                }else if (standard_reward_st == 1){
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }else {
                    holder.posMlistStateView.setText("达标激活奖励已发放");
                    holder.posMlistStateView.setTextColor(mContext.getResources().getColor(R.color.color33));
                }
                // Example: is_grant=0, is_standard=1 and standard_reward_st=1 end with 已达标 and
                // 达标激活奖励已发放, both in color33.
                holder.stageStandardsView.setText(is_grant != 0 ? is_grant+"阶段已达标" : "已达标");
                holder.stageStandardsView.setTextColor(mContext.getResources().getColor(R.color.color33));
            }
        }

        //**************** 绑定数据到条目点击 *********************/
        holder.showDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps; it
                // receives the position and record captured when this row was bound, together with
                // the tapped details view.
                if (mOnMerchandiseItemClickListener != null) {
                    // 调用接口传出点击位置参数
                    mOnMerchandiseItemClickListener.onItemDataClick(v, position, data);
                }
            }
        });

    }


    //**************** 获得自定义条目View的长度 *********************/
    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return mData.size();
    }

    //**************** 获得条目的类型 *********************/
    @Override
    public int getItemViewType(int position) {
       // Falls through to the default, so every row shares one view type and one layout.
       return super.getItemViewType(position);
    }

    //**************** 自定义条目View *********************/
    public static class ItemHolder extends BaseViewHolder {

        /**
         * Package-private so that ItemHolder_ViewBinding, in the same package, can assign these
         * views and clear them on unbind.
         */
        TextView snStateView;
        TextView userNameView;
        TextView posMlistStateView;
        TextView timeView;
        LinearLayout showDetailsView;
        TextView stageStandardsView;

        public ItemHolder(View view) {
            super(view);
        }

        public void setData(MachineryTableListDetaisBean.DataBean.MachineInforListBean bean) {

        }
    }

    /**
     * 设置Item点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置Item点击事件接口设置（依赖注入），用于给RecyclerView添加点击事件
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
