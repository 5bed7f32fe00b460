/*
 * Lists official documents, one row for each OfficialListBean.DataInfoBean.DataInfo. Each row
 * shows the title as multi-line text, the creation time, and an image loaded with Glide and
 * cropped to rounded corners. A bind reads only the item at its position. Missing title or time
 * text is set to an empty string, so recycled rows do not keep earlier text.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.RoundCornerImageView;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HomeDoucmentListAdapter extends RecyclerView.Adapter<HomeDoucmentListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list. Its size becomes the item
     * count, and its entries are read by position on bind.
     */
    private List<OfficialListBean.DataInfoBean.DataInfo> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private String mStatus = "";
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public HomeDoucmentListAdapter(Context context, List<OfficialListBean.DataInfoBean.DataInfo> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    public interface OnMerchandiseItemClickListener {

    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnBtnClickListener) {
        this.mOnMerchandiseItemClickListener = mOnBtnClickListener;
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_data_seventh, parent, false);

        view.setOnClickListener(this);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final OfficialListBean.DataInfoBean.DataInfo data = mData.get(position);
        // A null item, or one whose toString is empty or "{}", makes the bind return before any
        // view is set.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }
        String title = data.getTitle();
        if (title != null && !"".equals(title)) {
            // Turns each two-character sequence of backslash and n into a real newline. A title
            // stored as a\nb with a literal backslash therefore shows as two lines, a and b.
            title = title.replace("\\n", "\n");
            holder.mContentView.setText(title);
        } else {
            holder.mContentView.setText("");
        }
        String createtime = data.getCreatetime();
        if (createtime != null && !"".equals(createtime)) {
            holder.mTimeView.setText(createtime);
        } else {
            holder.mTimeView.setText("");
        }
        String imageone = data.getImageone();
        // Loading through the application context keeps the request independent of an activity
        // lifecycle. RoundedCorners(10) rounds the loaded bitmap with a 10-pixel radius.
        Glide.with(mContext.getApplicationContext()).load(imageone).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.mImageView);

    }


    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so changes to that list need a notify call to keep
        // the list in step.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * ButterKnife fills these fields through HomeDoucmentListAdapter$ItemHolder_ViewBinding, using
     * the same ids.
     */
    public static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.iv_document)
        RoundCornerImageView mImageView;
        @BindView(R.id.tv_content)
        TextView mContentView;
        @BindView(R.id.tv_time)
        TextView mTimeView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(ReceiverAddressListBean.DataBean.AddressListBean data) {

        }
    }

    // 接口回调
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
