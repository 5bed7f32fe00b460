/*
 * Shows a list of study entries in a RecyclerView, with one footer row at the end that says
 * whether more pages are coming. setList supplies the entries and the more-flag. getItemCount and
 * getItemViewType turn positions into alternating entry types plus the final footer,
 * onCreateViewHolder inflates a layout per type, and onBindViewHolder fills rows from the same
 * shared list. Tapping an entry opens an in-app detail screen or a web page, chosen by the type
 * string given at construction.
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
import com.quarevio.paytool.controller.study.bean.NearStudyListBean;
import com.quarevio.paytool.controller.study.view.MyStudyDetailActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import butterknife.BindView;

public class MyStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The type codes only need to be distinct; TYPE_TWO rows inflate study_item_three and
     * TYPE_THREE rows inflate study_item_two.
     */
    private static final int TYPE_TWO = 0xff02;
    private static final int TYPE_THREE = 0xff03;
    private static final int footType = 0xff04;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Chooses the footer text; it stays true until setList provides a value.
     */
    private boolean hasMore = true;
    private List<NearStudyListBean.DataInfoBean.DataListBean> list;
    private boolean fadeTips = false;
    /**
     * Decides what a tapped entry opens: "0" opens the detail activity, "1" opens the web page,
     * and anything else opens nothing. It must be non-null because onClick calls equals on it.
     */
    private String type;

    public MyStudyAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Only stores the references and notifies nothing, so the caller must refresh the RecyclerView
     * afterwards. It must run before the first layout pass, because list starts null and
     * getItemCount calls list.size().
     */
    public void setList(boolean hasMore, List<NearStudyListBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_TWO:
                view = inflater.inflate(R.layout.study_item_three, parent, false);
                viewHolder = new HeadSecond(view);
                break;
            case TYPE_THREE:
                view = inflater.inflate(R.layout.study_item_two, parent, false);
                viewHolder = new HeadSecond(view);
                break;
            case footType:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                viewHolder = new FootHolder(view);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_TWO:
                if (list.size() != 0) {
                    ((HeadSecond) viewHolder).setData(position);
                }
                break;
            case TYPE_THREE:
                if (list.size() != 0) {
                    ((HeadSecond) viewHolder).setData(position);
                }
                break;
            case footType:
                // Both branches clear fadeTips and change the footer only when entries exist; with
                // an empty list the footer keeps its inflated look.
                if (hasMore) {
                    fadeTips = false;
                    if (list.size() > 0) {
                        FootHolder footHolder = (FootHolder) viewHolder;
                        footHolder.swipFoot.setVisibility(View.VISIBLE);
                        footHolder.swipFoot.setText("正在加载更多...");
                    }
                } else {
                    fadeTips = false;
                    if (list.size() > 0) {
                        FootHolder footHolder = (FootHolder) viewHolder;
                        footHolder.swipFoot.setVisibility(View.VISIBLE);
                        footHolder.swipFoot.setText("暂无更多数据");
                    }
                }
                break;
        }
    }

    /**
     * 开启渐隐动画
     */
    public boolean isFadeTips() {
        // Every assignment in this class sets fadeTips to false, so this returns false.
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // Both branches give size plus one, covering the entries and the trailing footer; for
        // example, 3 entries give 4 rows and an empty list gives only the footer.
        return list.size() == 0 ? 1 : 1 + list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // the last position is the footer; the items alternate between two layouts
        if (position == list.size()) {
            return footType;
        } else {
            // Worked case for 3 entries: position 0 gives TYPE_TWO, 1 gives TYPE_THREE and 2 gives
            // TYPE_TWO, while 3 equals list.size() and was already returned as the footer.
            if (position != list.size() && (position + 1) % 2 == 0) {
                return TYPE_THREE;
            } else if (position != list.size() && (position + 1) % 2 == 1) {
                return TYPE_TWO;
            }
        }
        return 10;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_TWO:
                        case TYPE_THREE:
                            // Entries fill one span and the footer two, so in a two-column grid
                            // entries sit in pairs and the footer takes a whole row.
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }

    /**
     * Holder shared by both entry types. Each of the two layouts must contain studyItem,
     * studyItemNum, studyItemTitle and studyItemImage, because the constructor casts those
     * lookups.
     */
    class HeadSecond extends RecyclerView.ViewHolder {
        private RelativeLayout studyItem;
        private ImageView studyItemImage;
        private TextView studyItemNum;
        private TextView payType;
        private TextView studyItemTitle;
        private TextView money;

        public HeadSecond(View itemView) {
            super(itemView);
            this.studyItem = (RelativeLayout) itemView.findViewById(R.id.studyItem);
            this.studyItemNum = (TextView) itemView.findViewById(R.id.studyItemNum);
            this.studyItemTitle = (TextView) itemView.findViewById(R.id.studyItemTitle);
            this.studyItemImage = (ImageView) itemView.findViewById(R.id.studyItemImage);
        }

        /**
         * Reads the entry at position from the shared list each time it is called, so the list
         * must still hold that index. The click listener keeps the position it had when the row
         * was bound.
         */
        public void setData(final int position) {
            // An empty image path clears the image view.
            if (list.get(position).getImage().length() != 0) {
                Glide.with(mContext)
                        .load(list.get(position).getImage())
                        .into(studyItemImage);
            } else {
                // Clearing matters because holders are recycled; without it a reused row would
                // keep the previous entry's image.
                Glide.with(mContext).clear(studyItemImage);
            }

            studyItemTitle.setText(list.get(position).getTitle());
            // The click count gets a plus suffix, so 120 shows as "120+".
            studyItemNum.setText(list.get(position).getClick_num() + "+");
            studyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("0")) {
                        //调用app到详情界面
                        Intent toMockShopDetail = new Intent(mContext, MyStudyDetailActivity.class);
                        toMockShopDetail.putExtra("id", list.get(position).getId());
                        toMockShopDetail.putExtra("type", type);
                        mContext.startActivity(toMockShopDetail);
                    } else if (type.equals("1")) {
                        Intent webDetail = new Intent(mContext, WebURLActivity.class);
                        webDetail.putExtra("stateType", 0);
                        webDetail.putExtra("title", list.get(position).getTitle());
                        webDetail.putExtra("url", list.get(position).getWebUrl());
                        mContext.startActivity(webDetail);
                    }
                }
            });
        }
    }

    /**
     * Its swipFoot field is filled in by MyStudyAdapter$FootHolder_ViewBinding when that binding
     * is built over this holder's view.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
