/*
 * Feeds a RecyclerView with product entries laid out as a two-column grid, followed by one
 * full-width footer row. setList stores the entries and the hasMore flag. getItemCount adds one
 * slot for the footer, and getItemViewType picks an even, odd or footer type from the position.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Product cells
 * show image, name and price and open GoodsDeatilActivity on tap, while the footer text depends on
 * hasMore. setList must run before the RecyclerView asks for items, since list starts null.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.controller.mall.view.GoodsDeatilActivity;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.bumptech.glide.Glide;

import java.util.List;

public class DiscountMallAdapter02 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private int heightItem;

    /**
     * Null until setList runs; product position i shows list.get(i).
     */
    private List<ProductPageListBean.DataInfoBean.DataListInfo> list;
    private boolean hasMore = true;//默认有数据

    /**
     * TYPE_ONE marks even product positions, TYPE_TWO odd ones, and footType the footer slot after
     * the last product.
     */
    private final static int TYPE_ONE = 0xff01;
    private final static int TYPE_TWO = 0xff02;
    private final static int footType = 0xff04;
    private boolean fadeTips = false;//隐藏底部

    public DiscountMallAdapter02(Context context, int heightItem) {
        this.mContext = context;
        this.heightItem = heightItem;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and makes no notify call, so a redraw depends on the
     * caller.
     */
    public void setList(boolean hasMore, List<ProductPageListBean.DataInfoBean.DataListInfo> list) {
        this.hasMore = hasMore;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Both product types use HeadSecond and differ only in layout; any other type returns a
        // null holder.
        switch (viewType) {
            case TYPE_ONE:
                view = inflater.inflate(R.layout.item_discount_mall02, parent, false);
                holder = new HeadSecond(view);
                break;
            case TYPE_TWO:
                view = inflater.inflate(R.layout.item_discount_mall01, parent, false);
                holder = new HeadSecond(view);
                break;
            case footType:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;


        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_ONE:
                // With an empty list, position 0 maps to footType, so this branch runs only when
                // entries exist.
                if (list.size() != 0) {
                    HeadSecond headSecond = (HeadSecond) holder;
                    headSecond.setData(position);

                }
                break;
            case TYPE_TWO:
                if (list.size() != 0) {
                    HeadSecond headSecond01 = (HeadSecond) holder;
                    headSecond01.setData(position);

                }

                break;
            case footType:
                // Both branches set fadeTips to false and differ only in the text; with an empty
                // list the footer view is left as inflated.
                if (hasMore) {
                    fadeTips = false;
                    if (list.size() > 0) {
                        FootHolder footHolder = (FootHolder) holder;
                        footHolder.swipFoot.setVisibility(View.VISIBLE);
                        footHolder.swipFoot.setText("正在加载更多...");
                    }
                } else {
                    fadeTips = false;
                    if (list.size() > 0) {
                        FootHolder footHolder = (FootHolder) holder;
                        footHolder.swipFoot.setVisibility(View.VISIBLE);
                        footHolder.swipFoot.setText("暂无更多数据");

                    }

                }
                break;

            default:
                break;
        }

    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    class HeadSecond extends RecyclerView.ViewHolder {


        private LinearLayout studyItem;
        private LinearLayout linearImage;

        private TextView studyItemTitle;

        private TextView studyItemPrice;


        private ImageView studyItemImage;


        public HeadSecond(View view) {
            super(view);
            studyItem = (LinearLayout) view.findViewById(R.id.studyItem);
            linearImage = (LinearLayout) view.findViewById(R.id.linearImage);

            studyItemTitle = (TextView) view.findViewById(R.id.studyItemTitle);

            studyItemPrice = (TextView) view.findViewById(R.id.studyItemPrice);

            studyItemImage = (ImageView) view.findViewById(R.id.studyItemImage);
            // Every cell's image container gets the height passed to the constructor, giving equal
            // image areas across the grid.
            linearImage.getLayoutParams().height = heightItem;

        }

        public void setData(final int position) {



            // An empty image string loads the color resource color09 in place of a picture.
            if (list.get(position).getImage().length()!=0){
                Glide.with(mContext).load(list.get(position).getImage()).into(studyItemImage);

            }else {

                Glide.with(mContext).load(R.color.color09).into(studyItemImage);
            }

            studyItemTitle.setText(list.get(position).getName());


            studyItemPrice.setText("¥ "+DoubleTool.formatFloatNumber(list.get(position).getPrice()));

            // A new listener is set on each bind; it reads list.get(position) when clicked, so it
            // opens whatever entry sits at that index at that moment.
            studyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDeatilActivity.class);
                    intent.putExtra("intentType", 0);
                    intent.putExtra("name", list.get(position).getName());
                    intent.putExtra("id", list.get(position).getId());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // One slot more for the footer: 6 entries give 7 items, positions 0 to 5 for products and
        // 6 for the footer; an empty list gives 1.
        if (list.size() != 0) {
            return list.size() + 1;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() is the footer; other positions go by parity, e.g. 4 gives TYPE_ONE
        // and 5 gives TYPE_TWO.
        if (position != list.size() && position % 2 == 0) {//偶数
            return TYPE_ONE;
        } else if (position != list.size() && position % 2 == 1) {//奇数
            return TYPE_TWO;
        } else {
            return footType;
        }

    }

    class FootHolder extends RecyclerView.ViewHolder {
        TextView swipFoot;


        FootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    //通过给recyvlei设置setlayoutmanager 一占两个位置
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the lookup: products take one span and the footer two,
        // which is a whole row when the grid has two spans.
        RecyclerView.LayoutManager ml = recyclerView.getLayoutManager();
        if (ml instanceof GridLayoutManager) {

            ((GridLayoutManager) ml).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int type = getItemViewType(position);
                            switch (type) {
                                case TYPE_ONE:
                                case TYPE_TWO:
                                    return 1;

                                default:
                                    return 2;
                            }
                        }
                    }
            );
        }
    }
}
