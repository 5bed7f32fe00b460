/*
 * RecyclerView adapter that lists course entries in two alternating layouts chosen by position
 * parity, then appends one footer row whose text tells whether more data is still loading or none
 * remains. The list is null until setList is called, and getItemCount, getItemViewType and binding
 * all read it, so setList must come before the view lays out. On attach to a GridLayoutManager it
 * installs a span lookup giving each course row one span and the footer two. Tapping a course
 * opens MyStudyDetailActivity with that entry's id.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.view.MyStudyDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import butterknife.BindView;

public class StudyOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks the footer text: true shows the loading message, false the no-more-data message.
     */
    private boolean hasMore = true;
    /**
     * Read by callers through isFadeTips; each footer bind resets it to false.
     */
    private boolean fadeTips = false;
    private List<CourseListBean.DataInfoBean.DataListBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The case labels below use the literal 0xff05 rather than this constant, so both must change
     * together.
     */
    private final static  int footType = 0xff05; // 最后item



    public StudyOnlineAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and does not notify the adapter, so the caller has to
     * trigger the refresh after calling this.
     */
    public void setList(boolean hasMore, List<CourseListBean.DataInfoBean.DataListBean> list){
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than the three handled, but getItemViewType only ever
        // returns those three.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case 0xff02 :
                view = inflater.inflate(R.layout.study_item_two, parent, false);
                // Both parity types share HeadSecond and differ only in the inflated layout, which
                // must contain the same ids.
                holder = new HeadSecond(view);
                break;
            case 0xff03 :
                view = inflater.inflate(R.layout.study_item_three, parent, false);
                holder = new HeadSecond(view);
                break;
            case 0xff05 :
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case 0xff02:case 0xff03:
                ((HeadSecond) holder).setData(position);
                break;
            case 0xff05:
                //加载backTips，将它显示出来
                if (hasMore == true) {
                    fadeTips = false;
                    // Text is only set for a non-empty list; with an empty list getItemCount is 0,
                    // so the footer is never bound then anyway.
                    if (list.size() > 0) {
                        ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                        ((FootHolder)holder).swipFoot.setText("正在加载更多...");
                    }
                } else {
                    fadeTips = false;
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
        // Adds one footer row after the entries, but only when there is at least one entry: 5
        // entries give 6 rows, 0 entries give 0 rows.
        return list.size()==0?0:list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get 0xff03 and odd ones 0xff02 while inside the list; position
        // list.size() is the footer. With 3 entries: 0→0xff03, 1→0xff02, 2→0xff03, 3→footer.
        if(position < list.size() && position%2 == 1){
            return 0xff02;
        }
        else if (position < list.size() && position%2 == 0){
            return 0xff03;
        }
        else {
            return footType;
        }
    }

    class HeadSecond extends RecyclerView.ViewHolder{

        private TextView studyItemTitle,studyItemNum,pay_type,money;
        private RelativeLayout studyItem;
        private ImageView studyItemImage;

        public HeadSecond(View itemView) {
            super(itemView);
            studyItem = itemView.findViewById(R.id.studyItem);
            studyItemNum = itemView.findViewById(R.id.studyItemNum);
            studyItemTitle = itemView.findViewById(R.id.studyItemTitle);
            studyItemImage = itemView.findViewById(R.id.studyItemImage);
        }

        /**
         * Looks up the entry by position on every bind; the click count is shown with a trailing
         * "+".
         */
        public void setData(int position){
            Glide.with(mContext).load(list.get(position).getImage()).into(studyItemImage);
            studyItemTitle.setText(list.get(position).getTitle());
            studyItemNum.setText(list.get(position).getClick_num() + "+");
            // The listener captures position and reads the list again when tapped, so it opens
            // whatever entry is at that index at click time.
            studyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,MyStudyDetailActivity.class);
                    intent.putExtra("id",list.get(position).getId());
                    // Extra "type" is passed as the string "0", not an int.
                    intent.putExtra("type","0");
                    mContext.startActivity(intent);
                }
            });
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once at attach time; one set after the adapter is attached
        // gets no span lookup.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Course rows take one span and the footer two; any other type also falls
                    // through to two.
                    int type = getItemViewType(position);
                    switch (type){
                        case 0xff02:
                        case 0xff03:
                            return 1;
                        case 0xff05:
                            return 2;

                    }
                    return 2;
                }
            });
        }
    }
    /**
     * swipFoot is filled by the companion binding class, which looks up R.id.swipFoot in the item
     * view.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
