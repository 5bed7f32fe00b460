/*
 * RecyclerView adapter that lists offline training entries in one layout and appends a footer row
 * telling whether more data is loading or none remains. setList must run before layout, because
 * the list starts null and getItemCount, getItemViewType and binding all read it. Each entry shows
 * its image, title and a state label taken from its status. A tap opens WebURLActivity with the
 * entry's title and web URL.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.study.bean.TrainingListBean;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import butterknife.BindView;

public class TrainingOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the footer text on the next bind: loading message when true, no-more-data message
     * when false.
     */
    private boolean hasMore = true;
    /**
     * Exposed through isFadeTips and reset to false by each footer bind.
     */
    private boolean fadeTips = false;
    private List<TrainingListBean.DataInfoBean.DataListBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Here the footer type is 0xff02, unlike the study adapter; the case labels use these
     * constants directly.
     */
    private final static  int footType = 0xff02; // 最后item
    private static final int TYPE_ONE = 0xff01;


    public TrainingOfflineAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the given list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setList(boolean hasMore, List<TrainingListBean.DataInfoBean.DataListBean> list){
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null only for unknown types, which getItemViewType never produces.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case TYPE_ONE:
                view = inflater.inflate(R.layout.training_offline_item, parent, false);
                holder = new HeadFirst(view);
                break;
            case footType:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ONE:
                ((HeadFirst) holder).setData(position);
                break;
            case footType:
                //加载backTips，将它显示出来
                if (hasMore == true) {
                    fadeTips = false;
                    if (list.size() > 0) {
                        ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                        ((FootHolder)holder).swipFoot.setText("正在加载更多...");
                    }
                } else {
                    fadeTips = false;
                    // With an empty list no footer row exists, since getItemCount returns 0.
                    if (list.size() > 0) {
                        ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                        ((FootHolder)holder).swipFoot.setText("暂无更多数据");
                    }
                }
                break;
        }

    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer when the list is non-empty: 4 entries give 5 rows, an empty
        // list gives none.
        return list.size()==0?0:list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except list.size() is an entry: with 4 entries, positions 0 to 3 are
        // entries and 4 is the footer.
        if (position != list.size()) {
            return TYPE_ONE;
        } else {
            return footType;
        }
    }

    class HeadFirst extends RecyclerView.ViewHolder {

        private RelativeLayout trainOffline;
        private TextView trainOfflineState,trainOfflineTitle;
        private ImageView trainOfflineImage;
        public HeadFirst(View itemView) {
            super(itemView);
            trainOffline = itemView.findViewById(R.id.trainOffline);
            trainOfflineState = itemView.findViewById(R.id.trainOfflineState);
            trainOfflineTitle = itemView.findViewById(R.id.trainOfflineTitle);
            trainOfflineImage = itemView.findViewById(R.id.trainOfflineImage);
        }

        public void setData(int position){
            Glide.with(mContext).load(list.get(position).getImage()).into(trainOfflineImage);
            trainOfflineTitle.setText(list.get(position).getTitle());
            // The click count with "+" is written first and then overwritten when status is 0, 1
            // or 2; any other status keeps the count text.
            trainOfflineState.setText(list.get(position).getClick_num() + "+");
            if(list.get(position).getStatus() == 0){
                trainOfflineState.setText("未开始");
            }else if(list.get(position).getStatus() == 1){
                trainOfflineState.setText("进行中");
            }else if(list.get(position).getStatus() == 2){
                trainOfflineState.setText("已结束");
            }
            // The captured position is looked up in the list again at click time.
            trainOffline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,WebURLActivity.class);
                    // stateType is passed as the int 0, alongside the entry's title and web URL.
                    intent.putExtra("stateType",0);
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.putExtra("url",list.get(position).getWebUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }
    /**
     * swipFoot is set by the companion binding class from R.id.swipFoot in the item view.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

}
