/*
 * Drives the study home list. It shows a header row of four shortcuts, then either a placeholder
 * row when there are no courses, or alternating course rows followed by a footer. setList supplies
 * the courses and the more-flag, and getItemViewType maps each position to a row type.
 * onCreateViewHolder inflates that type's layout, and onBindViewHolder fills it, shifting
 * positions by one to skip the header. The shortcuts open their screens only when a user ID is
 * stored and otherwise go to login, while course rows open the detail screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.view.MyCourseActivity;
import com.quarevio.paytool.controller.study.view.MyStudyDetailActivity;
import com.quarevio.paytool.controller.study.view.StudyOnlineActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import butterknife.BindView;

public class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The type codes only need to be distinct; TYPE_FOUR is the empty-list placeholder and
     * footType is the load-more footer.
     */
    private static final int TYPE_ONE = 0xff01;
    private static final int TYPE_TWO = 0xff02;
    private static final int TYPE_THREE = 0xff03;
    private static final int TYPE_FOUR = 0xff05;
    private static final int footType = 0xff04;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Picks the footer text; it stays true until setList gives a value.
     */
    private boolean hasMore = true;
    private List<CourseListBean.DataInfoBean.DataListBean> list;
    private boolean fadeTips = false;

    public StudyAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Keeps both references without notifying, so the caller must refresh the view afterwards.
     * Because list starts null and getItemCount calls list.size(), this must run before the first
     * layout pass.
     */
    public void setList(boolean hasMore, List<CourseListBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_ONE:
                view = inflater.inflate(R.layout.study_item_one, parent, false);
                viewHolder = new HeadFirst(view);
                break;
            case TYPE_TWO:
                view = inflater.inflate(R.layout.study_item_two, parent, false);
                viewHolder = new HeadSecond(view);
                break;
            case TYPE_THREE:
                view = inflater.inflate(R.layout.study_item_three, parent, false);
                viewHolder = new HeadSecond(view);
                break;
            case TYPE_FOUR:
                view = inflater.inflate(R.layout.study_item_four, parent, false);
                viewHolder = new HeadFour(view);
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
            // The header sets its four click listeners again each time it is bound.
            case TYPE_ONE:
                ((HeadFirst) viewHolder).setData();
                break;
            case TYPE_TWO:
                // Course rows start at position 1, so position - 1 is the list index: position 1
                // binds item 0.
                if (list.size() != 0) {
                    ((HeadSecond) viewHolder).setData(position - 1);
                }
                break;
            case TYPE_THREE:
                if (list.size() != 0) {
                    ((HeadSecond) viewHolder).setData(position - 1);
                }
                break;
            case footType:
                if (hasMore) {
                    fadeTips = false;
                    // The footer only exists when the list is non-empty, so this size check passes
                    // whenever it is reached; both branches leave fadeTips false.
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
            // Placeholder row for an empty list; its setData does nothing.
            case TYPE_FOUR:
                ((HeadFour) viewHolder).setData();
                break;
        }
    }

    /**
     * 开启渐隐动画
     */
    public boolean isFadeTips() {
        // fadeTips is never set to true in this class, so this reports false.
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // Both branches give size plus two. With no courses that is the header and the
        // placeholder; otherwise it is the header, the courses and the footer, so 3 courses make 5
        // rows.
        return list.size() == 0 ? 2 : 2 + list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // position 0 is the header; an empty list shows the empty item, otherwise items alternate and end with the footer
        if (list.size() == 0) {
            if (position == 0) {
                return TYPE_ONE;
            } else if (position == 1) {
                return TYPE_FOUR;
            }
        } else {
            if (position == 0) {
                return TYPE_ONE;
            } else if (position == list.size() + 1) {
                return footType;
            } else if (position != list.size() + 1 && (position + 1) % 2 == 0) {
                return TYPE_THREE;
            } else if (position != list.size() + 1 && (position + 1) % 2 == 1) {
                return TYPE_TWO;
            }
        }
        // Reached only by positions that match none of the cases above, such as anything other
        // than 0 or 1 when the list is empty.
        return 10;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Without a GridLayoutManager no span lookup is set.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_TWO:
                        case TYPE_THREE:
                            // Course rows take one span, while the header, placeholder and footer
                            // take two, which fills a whole row in a two-span grid.
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }

    /**
     * Header row holding the four shortcut areas of study_item_one. The lookups are cast to
     * LinearLayout, so the layout must use that type for each id.
     */
    class HeadFirst extends RecyclerView.ViewHolder {
        private LinearLayout studyOnline;
        private LinearLayout studyTrainOffline;
        private LinearLayout studyCurriculum;
        private LinearLayout studyKnowledgeBase;

        public HeadFirst(View itemView) {
            super(itemView);
            this.studyOnline = (LinearLayout) itemView.findViewById(R.id.studyOnline);
            this.studyTrainOffline = (LinearLayout) itemView.findViewById(R.id.studyTrainOffline);
            this.studyCurriculum = (LinearLayout) itemView.findViewById(R.id.studyCurriculum);
            this.studyKnowledgeBase = (LinearLayout) itemView.findViewById(R.id.studyKnowledgeBase);
        }

        /**
         * Each listener checks the stored userID when tapped rather than when bound, so signing in
         * later takes effect without a rebind; an empty value sends the user to login.
         */
        public void setData() {
            studyOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfo.getString(mContext, "userID", "").length() != 0) {
                        // Online study, offline training and the knowledge base all open
                        // StudyOnlineActivity and differ only in the title and in the type string
                        // 0, 1 or 2.
                        Intent intent = new Intent(mContext, StudyOnlineActivity.class);
                        intent.putExtra("title", "在线学习");
                        intent.putExtra("type", "0");
                        mContext.startActivity(intent);
                    } else {
                        toLogin();
                    }
                }
            });
            studyTrainOffline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfo.getString(mContext, "userID", "").length() != 0) {
                        Intent intent = new Intent(mContext, StudyOnlineActivity.class);
                        intent.putExtra("title", "线下培训");
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                    } else {
                        toLogin();
                    }
                }
            });
            studyCurriculum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfo.getString(mContext, "userID", "").length() != 0) {
                        // The course shortcut opens MyCourseActivity with no extras.
                        Intent intent = new Intent(mContext, MyCourseActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        toLogin();
                    }
                }
            });
            studyKnowledgeBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfo.getString(mContext, "userID", "").length() != 0) {
                        Intent intent = new Intent(mContext, StudyOnlineActivity.class);
                        intent.putExtra("title", "知识库");
                        intent.putExtra("type", "2");
                        mContext.startActivity(intent);
                    } else {
                        toLogin();
                    }
                }
            });
        }
    }

    /**
     * Course row holder used for both alternating layouts, which must each contain the four ids
     * looked up here.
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
         * Takes a list index already shifted past the header, and the click listener keeps that
         * index from bind time.
         */
        public void setData(final int position) {
            // An empty image path clears the image view.
            if (list.get(position).getImage().length() != 0) {
                Glide.with(mContext)
                        .load(list.get(position).getImage())
                        .into(studyItemImage);
            } else {
                // Clearing stops a recycled row from showing the image of the course it held
                // before.
                Glide.with(mContext).clear(studyItemImage);
            }

            studyItemTitle.setText(list.get(position).getTitle());
            // Click counts get a plus sign, so 35 shows as "35+".
            studyItemNum.setText(list.get(position).getClick_num() + "+");
            studyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyStudyDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    // Course rows always open the detail screen with type "0".
                    intent.putExtra("type", "0");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Placeholder holder for the empty-list row; it binds no views, so the row shows
     * study_item_four as inflated.
     */
    static class HeadFour extends BaseViewHolder {
        public HeadFour(View itemView) {
            super(itemView);
        }

        public void setData() {

        }
    }

    static class FootHolder extends BaseViewHolder {
        /**
         * Filled in by StudyAdapter$FootHolder_ViewBinding when that binding is created over this
         * holder's view.
         */
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

    /**
     * @description 跳到登录
     */
    private void toLogin() {
        // Shared by all four shortcuts when no userID is stored; it starts LoginActivity from
        // mContext with no extras.
        Intent toLogin = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(toLogin);
    }
}
