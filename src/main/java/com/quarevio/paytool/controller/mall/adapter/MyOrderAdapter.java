/*
 * Shows a user's orders in a RecyclerView, with one extra footer row after the last order that
 * says whether more orders are loading or none remain. Callers hand in the list and the hasMore
 * flag through setList. getItemCount and getItemViewType then make the final position the footer,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either an order row
 * or the footer text. Tapping a row opens the order details with the order id, and tapping its
 * image opens the product page.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.mall.bean.MyOrderBean;
import com.quarevio.paytool.controller.mall.view.GoodsDeatilActivity;
import com.quarevio.paytool.controller.mall.view.OrderDetailActivity;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setList is called, and getItemCount reads its size, so setList must run
     * before the adapter is attached.
     */
    private List<MyOrderBean.DataInfoBean.DataListBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Chooses the footer wording: true shows the loading text, false shows the no-more-data text.
     */
    private boolean hasMore = true;
    /**
     * Reset to false whenever the footer is bound, and read back through isFadeTips.
     */
    private boolean fadeTips = false;



    public MyOrderAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置数据
     *
     * @param hasMore
     * @param list
     */
    public void setList(boolean hasMore, List<MyOrderBean.DataInfoBean.DataListBean> list) {
        // Only stores the values; the caller has to notify the adapter afterwards for the list to
        // redraw.
        this.hasMore = hasMore;
        this.list = list;
    }


    /**
     * 创建不同类型的ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Only the two values from getItemViewType arrive here; any other type would return a null
        // holder.
        switch (viewType) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_my_order, parent, false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    /**
     * 此方法把数据写到ViewHolder实例当中
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            // An empty image path clears any pending Glide load on this recycled view before
            // showing the app logo, so an old product picture cannot appear late.
            if ( list.get(position).getProduct().getImage().length() != 0){
                Glide.with(mContext)
                        .load(list.get(position).getProduct().getImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(((MyViewHolder) holder).orderImage);
            }else {
                Glide.with(mContext).clear(((MyViewHolder)holder).orderImage);
                ((MyViewHolder)holder).orderImage.setImageResource(R.mipmap.logo);
            }
            ((MyViewHolder)holder).itemMyOrderName.setText(list.get(position).getProduct().getName());
            ((MyViewHolder)holder).itemMyOrderNum.setText("x" + list.get(position).getNum() + "");
            ((MyViewHolder)holder).itemMyOrderPrice.setText("¥ " + DoubleTool.FormatDoubleNumber(list.get(position).getTotal()));
            ((MyViewHolder)holder).orderTime.setText(list.get(position).getCreatetime());
            String status = "";
          // Status 0 (unpaid) gets color08, and 1 to 3 (paid, shipped, received) get color33. Any
          // other code leaves the label empty and keeps whatever color the recycled view had.
          if (list.get(position).getStatus() ==0){
              ((MyViewHolder)holder).deteleOrder.setTextColor(mContext.getResources().getColor(R.color.color08));
              status = "未支付";
          }else if(list.get(position).getStatus() ==1){
              ((MyViewHolder)holder).deteleOrder.setTextColor(mContext.getResources().getColor(R.color.color33));
              status = "已支付，待发货";
          }else if(list.get(position).getStatus() ==2){
              ((MyViewHolder)holder).deteleOrder.setTextColor(mContext.getResources().getColor(R.color.color33));
              status = "已发货";
          }else if(list.get(position).getStatus() ==3){
              ((MyViewHolder)holder).deteleOrder.setTextColor(mContext.getResources().getColor(R.color.color33));
              status = "确认收货";
          }
            ((MyViewHolder)holder).deteleOrder.setText(status);
            ((MyViewHolder)holder).itemMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderId",list.get(position).getId());
                    mContext.startActivity(intent);

                }
            });
            ((MyViewHolder)holder).orderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDeatilActivity.class);
                    intent.putExtra("intentType",1);
                    intent.putExtra("name",list.get(position).getProduct().getName());
                    intent.putExtra("id",list.get(position).getProduct().getId());
                    mContext.startActivity(intent);
                }
            });

        }else {
            // Both branches set text only when the list has orders; with an empty list
            // getItemCount is already 0, so no footer is bound at all.
            if (hasMore == true){
                fadeTips = false;
                if (list.size() > 0){
                    ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder)holder).swipFoot.setText("正在加载更多...");
                }
            }else {
                fadeTips = false;
                if (list.size() > 0){
                    ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder)holder).swipFoot.setText("暂无更多数据");
                }
            }
        }


    }

    /**
     * Always false after any footer bind, since both footer branches reset it.
     */
    public boolean isFadeTips(){
        return  fadeTips;
    }


    /**
     * 获取返回RecyclerView的Item数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Adds one slot for the footer only when there are orders: 5 orders give 6 items with the
        // footer at position 5, and an empty list gives 0.
        return list.size()==0?0:list.size()+1;
    }

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    /**
     * 返回每个item的类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, e.g. position 5 of 6 items; every earlier position is
        // an order row.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

    /**
     * 内部类，相当于GridView中getView方法中的ViewHolder
     * 绑定item数据
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemMyOrder)
        RelativeLayout itemMyOrder;
        @BindView(R.id.orderImage)
        ImageView orderImage;
        @BindView(R.id.itemMyOrderNum)
        TextView itemMyOrderNum;
        @BindView(R.id.itemMyOrderPrice)
        TextView itemMyOrderPrice;
        @BindView(R.id.itemMyOrderName)
        TextView itemMyOrderName;
        @BindView(R.id.deteleOrder)
        TextView deteleOrder;
        @BindView(R.id.orderTime)
        TextView orderTime;

        /**
         * ButterKnife fills the annotated row views from the inflated item_my_order layout here.
         */
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 底部提示View
     */
    class FootHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipFoot)
        TextView swipFoot;

        /**
         * Binds swipFoot from the swip_footview layout.
         */
        FootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
