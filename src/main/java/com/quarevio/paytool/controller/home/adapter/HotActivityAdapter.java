/*
 * Lists hot activities as screen-wide images, optionally followed by one footer row with a loading
 * or end hint. The caller passes the items and a hasMore flag through setList. The footer is
 * counted only when state is 0 and the list is non-empty, and its text depends on hasMore. Tapping
 * an image opens a web page, or the login screen when no userID is stored.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.HotActivityBean;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import butterknife.BindView;

public class HotActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NORMALTYPE = 0;      //普通项类型
    public static final int FOOTTYPE = 1;        //尾部提示项类型
    private Context mContext;
    private LayoutInflater inflater;
    private int state;           //状态0：显示尾部提示项，其他：不显示
    private boolean hasMore = true;            //是否有更多数据
    private boolean fadeTips = false;            //尾部提示是否隐藏
    /**
     * Null until setList is called, and getItemCount reads its size, so setList must come before
     * the adapter is asked for rows.
     */
    private List<HotActivityBean.DataInfoBean.DataListBean> list;

    /**
     * state is fixed here: 0 adds a footer row, and any other value lists the items alone.
     */
    public HotActivityAdapter(Context context, int state) {
        this.mContext = context;
        this.state = state;
        this.inflater = LayoutInflater.from(this.mContext);
    }
    //加载list数据，hasMore表示是否还有更多数据
    public void setList(boolean hasMore, List<HotActivityBean.DataInfoBean.DataListBean> list) {
        // Only stores the values; the caller still has to notify the adapter before the
        // RecyclerView rebinds.
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // getItemViewType returns only these two constants, so holder is never left null.
        switch (viewType) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.home_rv_item, parent, false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder)holder;
            int width = BaseUtil.getScreenWidth(mContext);
            ViewGroup.LayoutParams imageLayoutParams = myViewHolder.homeRVimage.getLayoutParams();
            imageLayoutParams.width = width;
            // Height is half the screen width minus dip2px(mContext,40): a 1080 px screen with 120
            // returned gives 540 - 120 = 420.
            imageLayoutParams.height = width / 2 - BaseUtil.dip2px(mContext,40);
            myViewHolder.homeRVimage.setLayoutParams(imageLayoutParams);
            // A null or empty image skips loading and clears whatever the view last displayed.
            if (list.get(position).getImage() != null && !"".equals(list.get(position).getImage())) {
                Glide.with(mContext).load(list.get(position).getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(myViewHolder.homeRVimage);
            } else {
                Glide.with(mContext).clear(myViewHolder.homeRVimage);
                myViewHolder.homeRVimage.setImageDrawable(null);
            }
            // Each bind replaces the listener, and the new one captures this bind's position for
            // the title and URL lookup.
            myViewHolder.homeRVimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userID = UserInfo.getString(mContext,"userID","");
                    // With an empty stored userID the tap opens LoginActivity; otherwise
                    // WebURLActivity gets stateType 0 plus the item's title and web URL.
                    if (userID.length() != 0){
                        Intent intent = new Intent(mContext, WebURLActivity.class);
                        intent.putExtra("stateType",0);
                        intent.putExtra("title", list.get(position).getTitle());
                        intent.putExtra("url", list.get(position).getWebUrl());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // While hasMore is true, the loading hint shows and fadeTips is cleared. Otherwise the
            // end hint shows, or, when the list is empty or state is not 0, the footer is hidden
            // and fadeTips is set.
            if (hasMore == true) {
                fadeTips = false;
                if (list.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.swipFoot.setVisibility(View.VISIBLE);
                    footHolder.swipFoot.setText("正在加载更多...");
                }
            } else {
                if (list.size() > 0 && state == 0) {
                    fadeTips = false;
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.swipFoot.setVisibility(View.VISIBLE);
                    footHolder.swipFoot.setText("暂无更多数据");
                } else {
                    fadeTips = true;

                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.swipFoot.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reports the value left by the last footer bind; it stays false until a bind with hasMore
     * false takes the hiding branch.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        //进行判断,状态1,不显示脚布局；状态0，显示脚布局；
        int begin = list.size() == 0 ? 0 : list.size() + 1;
        int count = state == 0 ? begin : list.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        //进行判断显示类型，来创建返回不同的View
        if (state == 0 && position == getItemCount() - 1) {
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.homeRVimage)
        ImageView homeRVimage;

        MyViewHolder(View view) {
            super(view);
        }
    }


    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

}
