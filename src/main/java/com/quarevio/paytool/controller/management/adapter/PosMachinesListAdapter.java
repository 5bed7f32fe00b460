/*
 * Feeds a RecyclerView with machine entries followed by one footer row. A caller builds it with a
 * Context, passes the entries and a has-more flag through setList, and may register an
 * OnReportItemClick listener. getItemCount adds the footer only when the list has entries, and
 * getItemViewType marks the last position as the footer. onBindViewHolder fills each row from its
 * entry and wires a click on the row card to one of the two listener methods, chosen by status.
 * The footer shows a loading text or a no-more text, depending on the has-more flag.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;

import java.util.List;

public class PosMachinesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    // Type
    public static final int NORMALTYPE = 0;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; FOOTTYPE
     * marks the single footer row.
     */
    public static final int FOOTTYPE = 1;
    // 是否有更多数据
    private boolean hasMore = true;
    /**
     * Read through isFadeTips; onBindViewHolder sets it to false whenever a footer is bound.
     */
    private boolean fadeTips = false;

    private List<EquipmentListBean.DataInfoBean.DataListBean> list;

    /**
     * Stores only the list reference and the flag and does not notify the RecyclerView, so the
     * caller must call a notify method afterwards for the rows to change. list must be non-null
     * before the first layout pass, because getItemCount calls list.size().
     */
    public void setList(boolean isHasMore,List<EquipmentListBean.DataInfoBean.DataListBean> list) {
        this.list = list;
        this.hasMore = isHasMore;
    }

    public PosMachinesListAdapter(Context context) {
        mContext = context;
        // The inflater is built once from the constructor's Context and reused for every row and
        // footer.
        inflater = LayoutInflater.from(mContext);
    }

    private OnReportItemClick mReportItemClickListener;




    /**
     * Callback for row clicks; which method fires depends on the tapped entry's status, as set up
     * in onBindViewHolder.
     */
    public interface OnReportItemClick {
        void onItemClick(View view, int position, List<EquipmentListBean.DataInfoBean.DataListBean> allList);
        void onIsBindActiveClickListener(View view, int position , String state);
    }

    public void setOnReportItemClickListener(
            OnReportItemClick onItemClick) {

        mReportItemClickListener = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only NORMALTYPE and FOOTTYPE produce a holder; any other viewType falls through the
        // switch and returns null.
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (viewType) {
            case NORMALTYPE:
                itemView = inflater.inflate(R.layout.pos_machines_list_item, viewGroup, false);
                holder = new MyViewHolder(itemView);
                break;
            case FOOTTYPE:
                itemView = inflater.inflate(R.layout.swip_footview, viewGroup, false);
                holder = new FootHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Rows are keyed by status. Status 0 shows one label and routes a card click to
        // onItemClick. Statuses 1 and 2 show other labels and route the click to
        // onIsBindActiveClickListener with that label. Any other status sets neither text nor
        // listener, so a recycled holder keeps what it last showed. Null or empty text fields
        // below fall back to fixed placeholder strings.
        if (holder instanceof MyViewHolder) {
            //判断激活绑定状态
            if(list.get(position).getStatus()==0){
                ((MyViewHolder) holder).posMlistState.setText("未绑定");
                ((MyViewHolder) holder).posMlistState.setTextColor(mContext.getResources().getColor(R.color.color33));
                ((MyViewHolder) holder).chooseListView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转
                        if(mReportItemClickListener != null){
                            // position is the value captured when the row was bound, not re-read
                            // at click time. The whole list is passed, so the listener gets every
                            // entry, not only the tapped one.
                            mReportItemClickListener.onItemClick(view,position,list);
                        }
                    }
                });
            }else if(list.get(position).getStatus()==1){
                ((MyViewHolder) holder).posMlistState.setText("已绑定");
                ((MyViewHolder) holder).posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
                ((MyViewHolder) holder).chooseListView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mReportItemClickListener != null){
                            // The state string passed is the same text the row shows for status 1,
                            // so the listener can tell it apart from status 2 below.
                            mReportItemClickListener.onIsBindActiveClickListener(view,position,"已绑定");
                        }
                    }
                });
            }else if(list.get(position).getStatus()==2){
                ((MyViewHolder) holder).posMlistState.setText("已激活");
                ((MyViewHolder) holder).posMlistState.setTextColor(mContext.getResources().getColor(R.color.color17));
                ((MyViewHolder) holder).chooseListView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mReportItemClickListener != null){
                            mReportItemClickListener.onIsBindActiveClickListener(view,position,"已激活");
                        }
                    }
                });
            }
            //判断显示选中图片
            if(list.get(position).isSelector()){
                ((MyViewHolder) holder).mShowChooseImageView.setVisibility(View.VISIBLE);
            }else {
                ((MyViewHolder) holder).mShowChooseImageView.setVisibility(View.GONE);
            }
            //设置机具基础信息
            if(list.get(position).getSn_code()==null||"".equals(list.get(position).getSn_code())){
                ((MyViewHolder) holder).posMlistIndex.setText("编号："+"");
            }else {
                ((MyViewHolder) holder).posMlistIndex.setText("编号："+list.get(position).getSn_code());
            }
            //上级相关
            if(list.get(position).getSuperior_user_name()==null||"".equals(list.get(position).getSuperior_user_name())){
                ((MyViewHolder) holder).posMlistSuperiorName.setText("平台分拨");
            }else {
                ((MyViewHolder) holder).posMlistSuperiorName.setText(list.get(position).getSuperior_user_name());
            }
            //分拨时间
            if(list.get(position).getAllocation_time()==null||list.get(position).getAllocation_time().length()==0){
                ((MyViewHolder) holder).posMlistSuperiorTime.setText("暂无");
            }else {
                ((MyViewHolder) holder).posMlistSuperiorTime.setText(list.get(position).getAllocation_time());
            }
            //绑定用户相关
            if(list.get(position).getBind_merchant_name()==null||list.get(position).getBind_merchant_name().length()==0){
                ((MyViewHolder) holder).posMlistBindName.setText("未绑定");
            }else {
                ((MyViewHolder) holder).posMlistBindName.setText(list.get(position).getBind_merchant_name());
            }
            //绑定时间
            if(list.get(position).getBind_time()==null||list.get(position).getBind_time().length()==0){
                ((MyViewHolder) holder).posMlistBindTime.setText("未绑定");
            }else {
                ((MyViewHolder) holder).posMlistBindTime.setText(list.get(position).getBind_time());
            }
        } else {
            // Footer text follows the flag from setList: true shows a loading-more message, false
            // a no-more-data message.
            if (hasMore == true) {
                fadeTips = false;
                // The footer is filled only when entries exist. getItemCount already hides the
                // footer for an empty list, so this check matches that case.
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. With 5 entries the count is 6: positions 0 to 4 are rows
        // and 5 is the footer. With 0 entries the count is 0, so no lone footer appears.
        return list.size() == 0 ? 0 : list.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        //根据索引约定每种条目类型
        if (position == getItemCount() - 1) {
            // The last position is always the footer. With 5 entries, position 5 returns FOOTTYPE
            // and positions 0 to 4 fall through to NORMALTYPE.
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }

    public int getRealLastPosition() {
        // Equals the footer's position, since rows occupy 0 to size-1; with 5 entries this returns
        // 5.
        return list.size();
    }


    /**
     * Holder for one entry row. PosMachinesListAdapter$MyViewHolder_ViewBinding assigns its fields
     * by looking up the ids named in these annotations.
     */
    static class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.posMlistIndex)
        TextView posMlistIndex;
        @BindView(R.id.posMlistState)
        TextView posMlistState;
        @BindView(R.id.posMlistSuperiorName)
        TextView posMlistSuperiorName;
        @BindView(R.id.posMlistSuperiorTime)
        TextView posMlistSuperiorTime;
        @BindView(R.id.posMlistBindName)
        TextView posMlistBindName;
        @BindView(R.id.posMlistBindTime)
        TextView posMlistBindTime;
        @BindView(R.id.ll_choose_list)
        CardView chooseListView;
        @BindView(R.id.selectMachineTypeState)
        ImageView mShowChooseImageView;

        MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the footer row. PosMachinesListAdapter$FootHolder_ViewBinding assigns swipFoot,
     * which receives the loading or no-more text.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

}
