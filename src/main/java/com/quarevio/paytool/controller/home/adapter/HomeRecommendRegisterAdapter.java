/*
 * Shows card logos in a RecyclerView. Each row is one DataInfoBean whose logo Glide loads into a
 * RoundAngleImageView, and the view is resized from the screen width. Binding stores the row
 * position as the row view's tag, and onClick reads that tag back to tell the registered listener
 * which item was tapped.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.HomeRecommendRegisterCardBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import butterknife.BindView;

public class HomeRecommendRegisterAdapter extends RecyclerView.Adapter<HomeRecommendRegisterAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HomeRecommendRegisterCardBean.DataInfoBean> mData;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int arg1);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener =null;

    public HomeRecommendRegisterAdapter(Context context, List<HomeRecommendRegisterCardBean.DataInfoBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View converView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_bank, parent, false);
        converView.setOnClickListener(this);
        return new ItemHolder(converView);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // Holders are reused for other positions, so the tag is reset on every bind; onClick casts
        // it back to an int.
        holder.itemView.setTag(position);
        HomeRecommendRegisterCardBean.DataInfoBean dataInfoBean = mData.get(position);
        holder.setData(dataInfoBean);

        int width = BaseUtil.getScreenWidth(mContext);
        ViewGroup.LayoutParams linearParams = holder.mRoundAngleImageView.getLayoutParams();
        // Fits three equal tiles across the screen after subtracting dip2px(mContext,40): with a
        // 1080 px screen and 120 returned for the margin, (1080 - 120) / 3 = 320.
        linearParams.width = (width - BaseUtil.dip2px(mContext,40)) / 3;

        // Height keeps a fixed 5398:8560 proportion to the width in integer math, so a width of
        // 320 gives 320 * 5398 / 8560 = 201 after truncation.
        linearParams.height = linearParams.width * 5398 / 8560;
        holder.mRoundAngleImageView.setLayoutParams(linearParams);//将设置好的布局参数应用到控件中

        //设置缓存策略
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.color09)
                .error(R.color.color09)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The request uses the application context, so it is tied to the app rather than to a
        // screen. Memory caching is skipped and disk caching is off, so each bind fetches the logo
        // again, using the logo path appended to the fixed host prefix. color09 shows while
        // loading and if the load fails.
        Glide.with(mContext.getApplicationContext())
                .load("https://img.cards.example" + dataInfoBean.getLogo())
                .apply(options)
                .into(holder.mRoundAngleImageView);
    }

    /**
     * Does nothing until setOnItemClickListener has supplied a listener.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int)v.getTag());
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

    static public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.roundAngleImageView)
        RoundAngleImageView mRoundAngleImageView;
        public ItemHolder(View view) {
            super(view);
        }

        public void setData(HomeRecommendRegisterCardBean.DataInfoBean dataBean) {

        }
    }
}
