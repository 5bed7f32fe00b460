/*
 * Fills one row for each goods entry of an order being created, showing its image, name, unit
 * price, quantity and a divider. The adapter keeps the list passed to its constructor rather than
 * copying it, and getItemCount and onBindViewHolder read that list directly, so changes to it
 * appear once the caller notifies the adapter.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.CreateOrderGoodListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CreateOrderGoodsListAdapter extends RecyclerView.Adapter<CreateOrderGoodsListAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which must not be null
     * because getItemCount calls size on it.
     */
    private List<CreateOrderGoodListBean.DataBean.ResultListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CreateOrderGoodsListAdapter(Context mContext, List<CreateOrderGoodListBean.DataBean.ResultListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public  void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it, because RecyclerView adds the row itself, and
        // the adapter becomes the row's click listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_good_list, viewGroup, false);
        view.setOnClickListener(this);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        final CreateOrderGoodListBean.DataBean.ResultListBean data = mData.get(position);
        // A null entry, or one whose string form is empty or "{}", is skipped, and the holder's
        // views stay as they were.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }

        String image = data.getImage();
        // A non-empty image URL loads with corners rounded to 20 pixels. Otherwise the cover loads
        // the color09 resource, which also replaces any picture left from an earlier use of this
        // holder.
        if (!TextUtils.isEmpty(image)) {
            Glide.with(mContext.getApplicationContext())
                    .load(image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(holder.coverView);
        } else {
            Glide.with(mContext.getApplicationContext())
                    .load(R.color.color09)
                    .into(holder.coverView);
        }

        double goodPrice = data.getPrice();
        // The double is concatenated directly, so 12.5 shows as "¥ 12.5" and 10 shows as "¥ 10.0",
        // with no fixed number of decimals.
        holder.mUnitPrice.setText("¥ " + goodPrice);
        String name = data.getName();
        if (!TextUtils.isEmpty(name)){
            holder.titleView.setText(name);
        }else {
            holder.titleView.setText("");
        }
        int num = data.getNum();
        // A quantity of 3 is shown as "x3".
        holder.mNumView.setText("x"+num);
        // The divider is hidden below the last item
        if (position == mData.size() - 1) {
            holder.mShowView.setVisibility(View.GONE);
        }else {
            holder.mShowView.setVisibility(View.VISIBLE);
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

    public  static class ItemHolder extends BaseViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * These ids are the ones the ItemHolder_ViewBinding class looks up when it assigns these
         * fields.
         */
        @BindView(R.id.goodsImage)
        ImageView coverView;
        @BindView(R.id.goodsName)
        TextView titleView;
        @BindView(R.id.goodsPrice)
        TextView mUnitPrice;
        @BindView(R.id.goodsNum)
        TextView mNumView;
        @BindView(R.id.show_view)
        View mShowView;
        public void setData(CreateOrderGoodListBean.DataBean.ResultListBean value){

        }
    }
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, int position);
    }
}
