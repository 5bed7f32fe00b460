/*
 * Shows banks as square tiles in a RecyclerView. Each DataInfoBean supplies a Glide-loaded logo, a
 * name and an optional type label. Binding tags the row view with its position, and onClick reads
 * that tag to pass the position to the listener given to setOnItemClickListener. Tile size is
 * recomputed from the screen width on every bind.
 */
package com.quarevio.paytool.controller.home.adapter;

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
import com.quarevio.paytool.controller.home.bean.HomeRecommendRegisterCardBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import butterknife.BindView;

public class HomeRecommendRegisterCardAdapter extends RecyclerView.Adapter<HomeRecommendRegisterCardAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HomeRecommendRegisterCardBean.DataInfoBean> mData;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int arg1);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener =null;

    public HomeRecommendRegisterCardAdapter(Context context, List<HomeRecommendRegisterCardBean.DataInfoBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View converView = LayoutInflater.from(mContext).inflate(R.layout.item_winning_situation, parent, false);
        converView.setOnClickListener(this);
        return new ItemHolder(converView);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // Reused holders move between positions, so the tag is reset on every bind; onClick relies
        // on it being an Integer.
        holder.itemView.setTag(position);
        HomeRecommendRegisterCardBean.DataInfoBean dataInfoBean = mData.get(position);
        holder.setData(dataInfoBean);

        int width = BaseUtil.getScreenWidth(mContext);
        ViewGroup.LayoutParams linearParams = holder.mLinearLayout.getLayoutParams();
        // Width and height use the same expression, so the tile is square: with a 1080 px screen
        // and 120 from dip2px(mContext,40), each side is (1080 - 120) / 3 = 320.
        linearParams.width = (width - BaseUtil.dip2px(mContext,40)) / 3;
        linearParams.height = (width - BaseUtil.dip2px(mContext,40)) / 3;
        holder.mLinearLayout.setLayoutParams(linearParams);//将设置好的布局参数应用到控件中
        //设置缓存策略
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.color09)
                .error(R.mipmap.logo)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Memory caching is skipped and disk caching is off, so the logo is requested again on
        // each bind. color09 shows while loading, and the logo mipmap replaces it if the load
        // fails.
        Glide.with(mContext.getApplicationContext())
                .load("https://img.cards.example" + dataInfoBean.getLogo())
                .apply(options)
                .into(holder.mBankImageView);
        String name = dataInfoBean.getName();
        // An empty name writes an empty string so a recycled tile does not keep the previous
        // bank's name.
        if (!TextUtils.isEmpty(name)){
            holder.mBankTextView.setText(name);
        } else {
            holder.mBankTextView.setText("");
        }
        String describe = dataInfoBean.getLogo_tip();
        // The label is hidden with GONE rather than emptied, so a tile without logo_tip gives it
        // no space and a reused holder drops its earlier label.
        if (!TextUtils.isEmpty(describe)){
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(describe);
        } else {
            holder.typeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a listener is set; the position passed on is the one stored by the
        // latest bind of the tapped row.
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
        @BindView(R.id.iv_bank)
        ImageView mBankImageView;
        @BindView(R.id.tv_bank_name)
        TextView mBankTextView;
        @BindView(R.id.ll_show_bank)
        LinearLayout mLinearLayout;
        @BindView(R.id.tv_type)
        TextView typeView;

        public ItemHolder(View view) {
            super(view);
        }

        public void setData(HomeRecommendRegisterCardBean.DataInfoBean dataBean) {

        }
    }
}
