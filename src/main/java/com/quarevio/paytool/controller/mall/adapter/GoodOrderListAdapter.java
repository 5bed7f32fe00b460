/*
 * Shows a list of goods orders, one row per order, with its total, a colored status label and its
 * goods. onBindViewHolder picks one of three layouts for each row. With no goods, both goods views
 * are hidden. With one goods, the single-goods block is filled. With several goods, a horizontal
 * nested list driven by ShowManyGoodListAdapter is used. All clicks go out through the one
 * listener set with buttonSetOnclick: a row click reports the whole order through onClickItmeView,
 * while a click on a goods image or on a nested goods reports that goods through
 * onGoodDetailsView.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.GoodOrderListBean;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class GoodOrderListAdapter extends RecyclerView.Adapter<GoodOrderListAdapter.ItemHolder> implements View.OnClickListener, ShowManyGoodListAdapter.OnMerchandiseItemClickListener {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, which is read directly by getItemCount
     * and onBindViewHolder and must not be null.
     */
    private List<GoodOrderListBean.DataBean.ResultListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives both order clicks and goods clicks. While it is null, every click handler in this
     * adapter does nothing.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public GoodOrderListAdapter(Context mContext, List<GoodOrderListBean.DataBean.ResultListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * The click handlers read this field when a click happens, so setting it later also affects
     * rows that are already bound.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }


    // Clicks on goods in the nested list open the goods details
    @Override
    public void onClickItmeView(View view, int postion,  GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean value) {
        if (mOnMerchandiseItemClickListener != null) {
            mOnMerchandiseItemClickListener.onGoodDetailsView(view,postion,value);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_order_list, viewGroup, false);
        view.setOnClickListener(this);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        final GoodOrderListBean.DataBean.ResultListBean data = mData.get(position);
        // A null order, or one whose string form is empty or "{}", leaves the row as its previous
        // binding left it.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }
        // The total goes through DoubleTool.FormatDoubleNumber before the currency sign is put in
        // front of it.
        holder.itemMyOrderPrice.setText("¥ " + DoubleTool.FormatDoubleNumber(data.getTotal()));

        int status = data.getStatus();
        String orderStatus = "";
        // Status 0 (unpaid) uses color08. Statuses 1 to 3 (paid and awaiting shipment, shipped,
        // receipt confirmed) use color33. Any other value gives an empty label and keeps the text
        // color the view already had.
        if (status == 0) {
            holder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.color08));
            orderStatus = "未支付";
        } else if (status == 1) {
            holder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.color33));
            orderStatus = "已支付，待发货";
        } else if (status == 2) {
            holder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.color33));
            orderStatus = "已发货";
        } else if (status == 3) {
            holder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.color33));
            orderStatus = "已确认收货";
        }
        holder.orderStatusView.setText(orderStatus);

        List<GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean> productOrderlist = data.getProductOrderlist();
        // With no goods the row shows only price and status; both goods views are hidden.
        if (productOrderlist == null || "".equals(productOrderlist.toString()) || "[]".equals(productOrderlist.toString())) {
            holder.mShowSingleGoodView.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
            // The listeners are removed because a reused holder may still carry click handlers
            // from an order that had goods.
            holder.itemMyOrder.setOnClickListener(null);
            holder.orderImage.setOnClickListener(null);
            return;
        }
        // With exactly one goods, the single-goods block is shown and the nested list is hidden.
        if (productOrderlist.size() == 1) {
            holder.mShowSingleGoodView.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setVisibility(View.GONE);
            final GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean productOrderlistBean = productOrderlist.get(0);
            // A null or blank first goods stops binding here, after the two layouts have already
            // been switched.
            if (productOrderlistBean == null || "".equals(productOrderlistBean.toString()) || "{}".equals(productOrderlistBean.toString())) {
                return;
            }
            holder.orderImage.setVisibility(View.VISIBLE);
            String image = productOrderlistBean.getImage();
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mContext.getApplicationContext())
                        .load(image)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(holder.orderImage);
            } else {
                // Clearing first cancels any pending load from an earlier use of this holder,
                // which could otherwise finish later and cover the logo.
                Glide.with(mContext.getApplicationContext()).clear(holder.orderImage);
                holder.orderImage.setImageResource(R.mipmap.logo);
            }
            String name = productOrderlistBean.getName();
            if (!TextUtils.isEmpty(name)) {
                // Builds two colored spans, the name and then the quantity. For example, the name
                // "Tea" with num 2 renders as "Tea  x2", with the quantity in the second color.
                String desName = "<font color='#323232'>" + name + "</font><font color='#FF4E4E'>  x" + productOrderlistBean.getNum() + "</font>";
                holder.itemMyOrderName.setText(Html.fromHtml(desName));
            } else {
                holder.itemMyOrderName.setText("");
            }

            // position and data are the final values captured from this binding, so the row
            // reports the order it showed when it was bound.
            holder.itemMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onClickItmeView(view, position, data);
                    }


                }
            });

            // The image reports only the goods, not the order, so it reaches the listener's
            // onGoodDetailsView.
            holder. orderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onGoodDetailsView(view, position, productOrderlistBean);
                    }
                }
            });


        } else {
            // With two or more goods, the nested horizontal list replaces the single-goods block.
            holder.mShowSingleGoodView.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and a new nested adapter are created each time this holder is
            // bound to a multi-goods order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            holder.mRecyclerView.setHasFixedSize(true);
            if (holder.mRecyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) holder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            // The nested adapter is given holder.myData. The list is then emptied and refilled
            // with this order's goods before the adapter is attached and notified.
            holder.mAdapter = new ShowManyGoodListAdapter(mContext, holder.myData);
            if (!holder.myData.isEmpty()) {
                holder.myData.clear();
            }
            holder.myData.addAll(productOrderlist);
            holder.mRecyclerView.setAdapter(holder.mAdapter);
            // Nested scrolling is turned off so this inner list does not take part in the outer
            // list's nested scroll handling.
            holder.mRecyclerView.setNestedScrollingEnabled(false);
            holder.mAdapter.notifyDataSetChanged();
            // Registering this adapter sends nested goods clicks through onClickItmeView above.
            holder.mAdapter.buttonSetOnclick(this);
            holder.itemMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onClickItmeView(view, position, data);
                    }


                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public void onClick(View view) {

    }

    public static class ItemHolder extends BaseViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

        }

        /**
         * These ids match the lookups in the ItemHolder_ViewBinding class, which assigns these
         * fields and clears them in unbind.
         */
        @BindView(R.id.itemMyOrder) LinearLayout itemMyOrder;
        @BindView(R.id.orderImage) ImageView orderImage;
        @BindView(R.id.itemMyOrderPrice) TextView itemMyOrderPrice;
        @BindView(R.id.itemMyOrderName) TextView itemMyOrderName;
        @BindView(R.id.deteleOrder) TextView orderStatusView;
        @BindView(R.id.show_single_good) LinearLayout mShowSingleGoodView;
        @BindView(R.id.rv_good_list) RecyclerView mRecyclerView;
        /**
         * Each holder owns its nested adapter and goods list. Both are replaced or refilled
         * whenever the holder is bound to a multi-goods order.
         */
        ShowManyGoodListAdapter mAdapter;
        List<GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean> myData = new ArrayList<>();


        public void setData(GoodOrderListBean.DataBean.ResultListBean value) {

        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * onClickItmeView carries a whole order, and onGoodDetailsView carries a single goods taken
     * from an order.
     */
    public interface OnMerchandiseItemClickListener {
        void onClickItmeView(View view, int postion, GoodOrderListBean.DataBean.ResultListBean value);
        void onGoodDetailsView(View view, int postion, GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean value);
    }
}
