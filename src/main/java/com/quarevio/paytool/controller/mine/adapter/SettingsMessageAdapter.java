/*
 * Shows message entries in a RecyclerView, followed by one footer row that says whether more
 * entries are loading or none remain. The caller hands over the entries and a has-more flag
 * through setList. getItemCount adds the footer only when the list is non-empty, and
 * getItemViewType marks the last position as the footer. onCreateViewHolder and onBindViewHolder
 * then build and fill the matching holder. Tapping an entry opens WebURLActivity with the entry's
 * title and detail URL.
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
import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;
import com.quarevio.paytool.controller.weburl.WebURLActivity;

import java.util.List;

public class SettingsMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    //正常状态和已加载完毕状态
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Chooses the footer text: true shows the loading message and false shows the no-more-data
     * message.
     */
    private boolean hasMore = true;
    private boolean fadeTips = false;
    /**
     * Set only through setList; it must be non-null before the RecyclerView asks for the item
     * count, because getItemCount reads its size.
     */
    private List<SettingsMessageBean.DataInfoBean.DataListBean> list;


    public SettingsMessageAdapter(Context context)
    {
        this.mContext = context;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Stores the list reference and the flag without notifying the RecyclerView, so the caller has
     * to trigger a refresh afterwards.
     */
    public void setList(boolean hasMore, List<SettingsMessageBean.DataInfoBean.DataListBean> list)
    {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder = null;
        switch (viewType)
        {
            case NORMALTYPE:
                View normalView = this.inflater.inflate(R.layout.item_settings_message,parent,false);
                holder = new MyViewHolder(normalView);
                break;
            case FOOTTYPE:
                View footView = this.inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(footView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof MyViewHolder)
        {
            // Only types 0 and 1 set the label text; any other type leaves the label as it was.
            if (list.get(position).getType() == 0)
            {
                ((MyViewHolder) holder).settingsMessageType.setText("系统通知");
            }
            else if (list.get(position).getType() == 1)
            {
                ((MyViewHolder) holder).settingsMessageType.setText("公告");
            }
            ((MyViewHolder) holder).settingsMessageContent.setText(list.get(position).getTitle());
            ((MyViewHolder) holder).settingsMessageTime.setText(list.get(position).getSend_time());

            ((MyViewHolder) holder).settingsMessage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // position is read when the row is tapped, so the extras come from the entry
                    // at that index in the list at that moment.
                    Intent intent = new Intent(mContext,WebURLActivity.class);
                    intent.putExtra("stateType",0);
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.putExtra("url",list.get(position).getDetailWeb());
                    mContext.startActivity(intent);
                }
            });
        }
        else
        {
            if (hasMore)
            {
                this.fadeTips = false;
                // The size check leaves the footer untouched for an empty list, although
                // getItemCount produces no footer in that case.
                if (this.list.size() > 0)
                {
                    FootHolder foot = ((FootHolder) holder);
                    foot.swipFoot.setVisibility(View.VISIBLE);
                    foot.swipFoot.setText("正在加载更多...");
                }
            }
            else
            {
                this.fadeTips = false;

                if (this.list.size() > 0)
                {
                    FootHolder foot = ((FootHolder) holder);
                    foot.swipFoot.setVisibility(View.VISIBLE);
                    foot.swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips()
    {
        return fadeTips;
    }

    @Override
    public int getItemCount()
    {
        int begin;

        // With 3 entries the count is 4: positions 0 to 2 are entries and position 3 is the
        // footer. With no entries there are no rows at all, not even a footer.
        if (this.list.size() == 0)
        {
            begin = 0;
        } else
        {
            begin = this.list.size() + 1;
        }

        return begin;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The footer index follows getItemCount, so it moves with the list; for 3 entries,
        // position 3 returns FOOTTYPE.
        if (position == this.getItemCount() - 1)
        {
            return FOOTTYPE;
        }
        else
        {
            return NORMALTYPE;
        }
    }

    static class MyViewHolder extends BaseViewHolder
    {
        @BindView(R.id.settingsMessage)
        RelativeLayout settingsMessage;
        @BindView(R.id.settingsMessageType)
        TextView settingsMessageType;
        @BindView(R.id.settingsMessageTime)
        TextView settingsMessageTime;
        @BindView(R.id.settingsMessageContent)
        TextView settingsMessageContent;


        MyViewHolder(View view)
        {
            super(view);
        }
    }

    static class FootHolder extends BaseViewHolder
    {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View v)
        {
            super(v);
        }
    }

    /**
     * Returns the entry count, which is also the footer's position when the list is non-empty.
     */
    public int getRealLastPosition()
    {
        return list.size();
    }
}
