/*
 * Lists one row per string in the given list, numbering the rows from 4 and hiding the divider on
 * the last row. Only the list's size is read; the strings themselves are never shown.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class StarRankAdapter extends RecyclerView.Adapter<StarRankAdapter.MyViewHolder>
{
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor, so the row count follows its current size.
     */
    private List<String> list;


    public StarRankAdapter(Context context,List<String> list)
    {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every row uses the same layout, so viewType is ignored.
        View normalView = this.inflater.inflate(R.layout.item_star_rank,parent,false);
        return new MyViewHolder(normalView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // The last row has no divider below it. The else branch restores the divider on a recycled
        // holder that last showed the final row.
        if (position == list.size()-1)
        {
            holder.itemStarRankLine.setVisibility(View.GONE);
        }
        else
        {
            holder.itemStarRankLine.setVisibility(View.VISIBLE);
        }

        // Position 0 shows 4 and position 2 shows 6, so the first rank shown here is 4.
        holder.itemStarRankIndex.setText((position+4)+"");

        holder.itemStarRank.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    static class MyViewHolder extends BaseViewHolder
    {
        @BindView(R.id.itemStarRank)
        RelativeLayout itemStarRank;
        @BindView(R.id.itemStarRankIndex)
        TextView itemStarRankIndex;
        @BindView(R.id.itemStarRankIcon)
        ImageView itemStarRankIcon;
        @BindView(R.id.itemStarRankName)
        TextView itemStarRankName;
        @BindView(R.id.itemStarRankState)
        TextView itemStarRankState;
        @BindView(R.id.itemStarRankNum)
        TextView itemStarRankNum;
        @BindView(R.id.itemStarRankLine)
        View itemStarRankLine;
        MyViewHolder(View view)
        {
            super(view);
        }
    }

}
