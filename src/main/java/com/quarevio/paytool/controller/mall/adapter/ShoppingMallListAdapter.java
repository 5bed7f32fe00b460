/*
 * Shows product rows in a RecyclerView. `onCreateViewHolder` inflates the row layout.
 * `onBindViewHolder` sets the image area's height, loads the cover, sets the title and shows the
 * price formatted by `DoubleTool`. A click on the row's `studyItem` area is forwarded, with the
 * position and bean, to the listener set by `buttonSetOnclick`. The bean list is kept by
 * reference, so callers change it in place and notify the adapter.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallListAdapter extends RecyclerView.Adapter<ShoppingMallListAdapter.ItemHolder> implements View.OnClickListener {

    private List<ProductPageListBean.DataBean.ResultListBean> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    /**
     * A layout height in pixels, applied on every bind to the image container, so every row's
     * image area gets the same height.
     */
    private int heightItem;

    public ShoppingMallListAdapter(Context mContext, List<ProductPageListBean.DataBean.ResultListBean> mData, int heightItem) {
        this.mContext = mContext;
        this.mData = mData;
        this.heightItem = heightItem;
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

        public void setData(ProductPageListBean.DataBean.ResultListBean bean) {

        }

        /////获取控件！！！
        @BindView(R.id.studyItemImage)
        ImageView studyItemImage;//封面图
        @BindView(R.id.studyItemPrice)
        TextView studyItemPrice;//商品单价
        @BindView(R.id.studyItemTitle)
        TextView studyItemTitle;//商品标题
        @BindView(R.id.studyItem)
        LinearLayout studyItem;//点击区域
        @BindView(R.id.linearImage)
        LinearLayout linearImage;
    }

    //创建Vieholder对象，绑定视图，返回给系统所以下调用onBindViewHolder
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_discount_mall02, parent, false);//设置布局

        //讲监听设置在itemView上，而不是子View上
        v.setOnClickListener(this);

        return new ItemHolder(v);
    }


    //在ViewHolder和数据绑定时执行，来更新数据
    @Override
    public void onBindViewHolder(final ItemHolder viewHolder, final int position) {
        //绑定视图之后，我们找到指定位置的数据（这时返回的就是viewHolder下适配的数据）
        final ProductPageListBean.DataBean.ResultListBean data = mData.get(position);


        // Rows whose bean prints as empty or `{}` are skipped, and the holder keeps what it last
        // showed.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }
        //图片区域高度
        viewHolder.linearImage.getLayoutParams().height=this.heightItem;
        String coverUrl = data.getImage();
        // A null or empty URL loads a color resource as the cover instead.
        if (coverUrl == null || "".equals(coverUrl)) {
            ///没有图片地址时将颜色作为默認图片提供///
            Glide.with(mContext).load(R.color.color09).into(viewHolder.studyItemImage);
        } else {
            // The load is tied to the application context, not to `mContext`.
            Glide.with(mContext.getApplicationContext()).load(coverUrl).into(viewHolder.studyItemImage);
        }
        //设置标题
        String tit = data.getName();
        if (tit != null && !"".equals(tit)) {
            ////渲染标题///
            viewHolder.studyItemTitle.setText(tit);
        } else {
            // The title is cleared so that a recycled row does not show another product's title.
            viewHolder.studyItemTitle.setText("");
        }
        //设置价格
        double price=data.getPrice();
        String formatMoney= DoubleTool.FormatDoubleNumber(price);
        viewHolder.studyItemPrice.setText("¥ "+formatMoney);

        //////自定义接口监听
        viewHolder.studyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onClickItmeView(view, position, data);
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
        // Every row uses the same layout, so the default view type is kept.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The hosting screen implements this to open or act on a product; the position and bean come
     * from the bind that set the click listener.
     */
    public interface OnMerchandiseItemClickListener {
        void onClickItmeView(View view, int position, ProductPageListBean.DataBean.ResultListBean result);
    }

    //自定义点击监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

}
