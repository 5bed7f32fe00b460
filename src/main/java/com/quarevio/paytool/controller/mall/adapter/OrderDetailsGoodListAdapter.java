/*
 * Lists the products of one order on the order-detail screen, one row per product bean taken from
 * the list given to the constructor. Each bind either blanks the row for an empty bean or fills in
 * the image, name, unit price and quantity. It also hides the divider on the final row and wires
 * the details area to the registered OnMerchandiseItemClickListener.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.OrderDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情商品列表的 adapter
 */

public class OrderDetailsGoodListAdapter extends RecyclerView.Adapter<OrderDetailsGoodListAdapter.ItemHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list with the given one, and every count and lookup
     * reads that list.
     */
    private List<OrderDetailBean.DataBean.ProductOrderlistBean> mData = new ArrayList<>();
    /**
     * Set through buttonSetOnclick; while it is null, taps on the details area do nothing.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public OrderDetailsGoodListAdapter(Context context , List<OrderDetailBean.DataBean.ProductOrderlistBean> productOrderList) {
        this.mContext = context;
        this.mData = productOrderList;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = mOnMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_good_list,viewGroup,false);
        view.setOnClickListener(this);
        return new OrderDetailsGoodListAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, final int position) {
        final OrderDetailBean.DataBean.ProductOrderlistBean data = mData.get(position);
        // Skips null items and items whose toString is empty or "{}". The row's views are cleared
        // first so a recycled holder does not keep the previous row's content.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            Glide.with(mContext.getApplicationContext()).clear(itemHolder.coverView);
            itemHolder.coverView.setImageDrawable(null);
            itemHolder.titleView.setText("");
            itemHolder.mUnitPrice.setText("");
            itemHolder.mNumView.setText("");
            itemHolder.mGoodDetailsView.setOnClickListener(null);
            return;
        }

        //加载显示商品图片
        String bigUrl = data.getImage();
        // With no image URL, Glide loads the color09 color resource as a plain fill instead.
        if (!TextUtils.isEmpty(bigUrl)) {
            Glide.with(mContext.getApplicationContext()).load(bigUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(itemHolder.coverView);

        } else {
            Glide.with(mContext.getApplicationContext()).load(R.color.color09).into(itemHolder.coverView);
        }

        //设置标题 --- 商品名称
        String title = data.getName();
        // An empty or null name writes an empty string, so a recycled row loses the old title.
        if (!TextUtils.isEmpty(title)) {
            itemHolder.titleView.setText(title);
        } else {
            itemHolder.titleView.setText("");
        }
        // Printed as the raw double with no rounding or fixed decimals: 12.5 shows as ¥12.5 and 12
        // as ¥12.0.
        double sell_price = data.getPrice();
        //设置实际显示的 价格label
        itemHolder.mUnitPrice.setText("¥"+sell_price);

        int num = data.getNum();
        itemHolder.mNumView.setText("x"+num);

        //设置底部的 隐藏
        if (position == mData.size() - 1) {
            itemHolder.mShowView.setVisibility(View.GONE);
        } else {
            itemHolder.mShowView.setVisibility(View.VISIBLE);
        }

        // The bean and position are captured at bind time and handed to the listener on tap.
        itemHolder.mGoodDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onGoodDetailsView(v, position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Defers to the default type, so all rows share one holder layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * The fields are package-visible so the binding class can assign them.
     */
    public static class ItemHolder extends BaseViewHolder {
        TextView titleView;
        ImageView coverView;
        TextView mUnitPrice;
        TextView mNumView;
        View mShowView;
        LinearLayout mGoodDetailsView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(OrderDetailBean.DataBean.ProductOrderlistBean bean) {

        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives taps on a row's details area together with its position and product bean.
     */
    public interface OnMerchandiseItemClickListener {
        void onGoodDetailsView(View view, int position, OrderDetailBean.DataBean.ProductOrderlistBean data);
    }


}
