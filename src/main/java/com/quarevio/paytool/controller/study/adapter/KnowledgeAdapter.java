/*
 * Shows knowledge items in a RecyclerView with one extra footer row after them that says whether
 * more items are loading or none remain. setList supplies the items and the hasMore flag.
 * getItemCount and getItemViewType put the footer at the last position, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills in titles or footer text. Tapping an item
 * opens WebURLActivity with its title and URL. list must be set before the RecyclerView asks for
 * the count.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;
import com.quarevio.paytool.controller.weburl.WebURLActivity;

import java.util.List;

import butterknife.BindView;

public class KnowledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FOOTTYPE=1;
    public static final int NORMALTYPE=0;
    /**
     * Chooses the footer text: true means more is loading, false means no more data.
     */
    private boolean hasMore = true;
    /**
     * Reset to false on every footer bind; callers read it through isFadeTips.
     */
    private boolean fadeTips = false;
    private Context mContext;
    private LayoutInflater inflater;
    private List<KnowledgeListBean.DataInfoBean.DataListBean> list;

    public KnowledgeAdapter(Context context)
    {
        this.mContext=context;
        inflater=LayoutInflater.from(mContext);
    }
    /**
     * Does not notify the adapter, so the new data appears only after the caller notifies the
     * RecyclerView.
     */
    public void setList(boolean hasMore, List<KnowledgeListBean.DataInfoBean.DataListBean>  list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Stays null only for an unknown viewType; getItemViewType returns only NORMALTYPE or
        // FOOTTYPE.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_help_expand_lv_first,parent,false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview,parent,false);
                holder = new FootHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            // Hides the divider under the last real item: with 3 items, position 2 hides it, and
            // the footer sits at position 3.
            if (position == list.size()-1){
                ((MyViewHolder) holder).itemHelpELVline.setVisibility(View.GONE);
            }else {
                ((MyViewHolder) holder).itemHelpELVline.setVisibility(View.VISIBLE);
            }

            ((MyViewHolder)holder).itemHelpELV.setText(list.get(position).getTitle());


            ((MyViewHolder) holder).itemHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads list at click time using the position captured at bind, and passes
                    // stateType 0 with the title and URL.
                    Intent intent = new Intent(mContext, WebURLActivity.class);
                    intent.putExtra("stateType",0);
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.putExtra("url",list.get(position).getWebUrl());
                    mContext.startActivity(intent);
                }
            });


        }else if (hasMore){
            // The footer is bound only when the list is non-empty, because an empty list gives a
            // count of 0.
            fadeTips = false;
            if (list.size() > 0) {
                ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                ((FootHolder)holder).swipFoot.setText("正在加载更多...");
            }
        }else{
            fadeTips = false;
            if (list.size() > 0) {
                ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                ((FootHolder)holder).swipFoot.setText("暂无更多数据");
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }
    @Override
    public int getItemCount() {
        // Adds one row for the footer: 5 items give 6 rows, while 0 items give 0 rows and no
        // footer.
        return list.size()==0?0:list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with 5 items, position 5 is FOOTTYPE and
        // positions 0 to 4 are NORMALTYPE.
        if (position == getItemCount()-1){
            return FOOTTYPE;
        }else{

            return NORMALTYPE;
        }
    }

    /**
     * Returns the footer's position, which equals the number of real items.
     */
    public int getRealLastPosition() {
        return list.size();
    }




    /**
     * Holds the footer row's text view, bound by KnowledgeAdapter$FootHolder_ViewBinding.
     */
    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;
        FootHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds one knowledge row; itemHelp receives a new click listener on each bind.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.itemHelp)
         RelativeLayout itemHelp;
        @BindView(R.id.itemHelpELV)
         TextView itemHelpELV;
        @BindView(R.id.itemHelpELVline)
         View itemHelpELVline;
        MyViewHolder(View view) {
            super(view);
        }
    }


}
