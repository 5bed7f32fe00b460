/*
 * Shows help-center entries as a RecyclerView list followed by one footer row whose text says
 * whether more pages are loading. The caller supplies the entries and the more-pages flag through
 * setList before the list is shown. getItemCount adds one slot for the footer, getItemViewType
 * marks that last slot as the footer type, and onCreateViewHolder and onBindViewHolder pick the
 * row or footer holder from that type. Tapping a row opens WebURLActivity with the entry's title,
 * and its content as the url extra.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;
import com.quarevio.paytool.controller.weburl.WebURLActivity;

import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<HelpCenterBean.DataBean> list;
    /**
     * Starts true, so the footer reads as loading until setList says otherwise.
     */
    private boolean hasMore = true;
    private boolean fadeTips = false;

    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    public HelpCenterAdapter(Context mContext){
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the list by reference and does not notify the RecyclerView, so the caller has to
     * trigger a refresh itself. The list must not be null, because getItemCount calls size on it.
     */
    public void setList(boolean hasMore,List<HelpCenterBean.DataBean> list){
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ViewHolder = null;
        switch (viewType){
            case NORMALTYPE:
                View view = inflater.inflate(R.layout.item_help_expand_lv_first,parent,false);
                ViewHolder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                View footView = inflater.inflate(R.layout.swip_footview,parent,false);
                ViewHolder = new FootHolder(footView);
                break;
        }
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // The last data row hides its divider. Position list.size() - 1 is the final entry,
            // since the footer sits at list.size().
            if (position == list.size() - 1){
                ((MyViewHolder)holder).itemHelpELVline.setVisibility(View.GONE);
            }else {
                ((MyViewHolder)holder).itemHelpELVline.setVisibility(View.VISIBLE);
            }
            ((MyViewHolder)holder).itemHelpELV.setText(list.get(position).getTitle());
            ((MyViewHolder)holder).itemHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebURLActivity.class);
                    intent.putExtra("stateType", 3);
                    // The listener reads list.get(position) when tapped, not when bound, so it
                    // sees the list as it is at click time.
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("url", list.get(position).getContent());
                    mContext.startActivity(intent);
                }
            });
        } else {
            if (hasMore) {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no footer is shown either. Otherwise one extra slot is
        // added for the footer: for example, 5 entries give 6 items, with the footer at position
        // 5.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // The last position is always the footer. With 5 entries getItemCount is 6, so position 5
        // becomes FOOTTYPE and positions 0 to 4 are NORMALTYPE.
        if (position == getItemCount() - 1) {
            type = FOOTTYPE;
        } else {
            type = NORMALTYPE;
        }
        return type;
    }

    /**
     * Returns the number of data entries, which equals the footer's position whenever the list is
     * not empty.
     */
    public int getRealLastPosition() {
        return list.size();
    }


    static class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.itemHelp)
        RelativeLayout itemHelp;
        @BindView(R.id.itemHelpELV)
        TextView itemHelpELV;
        @BindView(R.id.itemHelpELVline)
        View itemHelpELVline;
        MyViewHolder(View view){ super(view);}
    }

    static class FootHolder extends BaseViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;
        FootHolder(View view){super(view);}
    }
}
