/*
 * Shows the product images of one order as a list of image rows. `onCreateViewHolder` inflates a
 * row. `onBindViewHolder` loads the product image with rounded corners, or shows the app logo when
 * there is no URL. Clicks on the image are forwarded, with position and bean, to the listener set
 * by `buttonSetOnclick`. The list passed to the constructor is kept by reference, so changes to it
 * need an adapter notify to show.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.GoodOrderListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShowManyGoodListAdapter extends RecyclerView.Adapter<ShowManyGoodListAdapter.ItemHolder> implements View.OnClickListener {
     /**
      * This initial empty list is always replaced by the constructor's list, and `getItemCount`
      * reads it directly.
      */
     private List<GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Receives image clicks; while null, the clicks are dropped.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public ShowManyGoodListAdapter(Context mContext, List<GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     *  按钮的点击事件
     * @param listener
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;
    }



    /**
     * 将点击接口暴露出去
     *
     * @param listener
     */

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //自定义中间类
    public static class ItemHolder extends BaseViewHolder {
        public ItemHolder(View v) {
            super(v);
        }

        public void setData(GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean bean) {

        }

        /////获取控件！！！
        @BindView(R.id.iv_good)
        ImageView mImageView;

    }

    //创建Vieholder对象，绑定视图，返回给系统所以下调用onBindViewHolder
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_show_many_good, parent, false);//设置布局

        //讲监听设置在itemView上，而不是子View上
        v.setOnClickListener(this);

        return new ItemHolder(v);
    }


    //在ViewHolder和数据绑定时执行，来更新数据
    @Override
    public void onBindViewHolder(final ItemHolder viewHolder, final int position) {
        //绑定视图之后，我们找到指定位置的数据（这时返回的就是viewHolder下适配的数据）
         final GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean data = mData.get(position);


        // Rows whose bean prints as empty or `{}` are skipped and keep their previous image.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }
        String url = data.getImage();
        // `TextUtils.isEmpty` treats both null and "" as having no image.
        if (!TextUtils.isEmpty(url)) {
///图片地址不为空时加载圆角图片///
            Glide.with(mContext.getApplicationContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(viewHolder.mImageView);
        } else {
            // Clearing cancels any pending load on this recycled view, so an earlier image
            // arriving late cannot replace the logo set next.
            Glide.with(mContext.getApplicationContext()).clear(viewHolder.mImageView);
            // The logo is set after the clear, so it stays in place instead of being overwritten.
            viewHolder.mImageView.setImageResource(R.mipmap.logo);
        }
        // The listener sits on the image rather than the row view, so `onClickItmeView` receives
        // the image view as `v`.
        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onClickItmeView(v, position, data);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row is shown per product in the list; an empty list shows nothing.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same layout, so the default view type is kept.
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Implemented by the hosting screen to react when an order product's image is tapped.
     */
    public interface OnMerchandiseItemClickListener {
        void onClickItmeView(View view, int position, GoodOrderListBean.DataBean.ResultListBean.ProductOrderlistBean data);
    }

    //自定义点击监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
