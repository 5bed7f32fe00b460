/*
 * Shows one professional_work_item_two row per entry in list. Only the size of the list and the
 * row position are used, never the strings themselves. Each row's divider is hidden on the last
 * row.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class MerchantRankAdapter extends RecyclerView.Adapter<MerchantRankAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> list;
    private LayoutInflater inflater;

    public MerchantRankAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.professional_work_item_two, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Both branches set the visibility, so a recycled holder resets correctly. For example,
        // with 5 entries only position 4 hides its line.
        if (position == list.size() - 1) {
            holder.pwItemTwoLine.setVisibility(View.GONE);
        } else {
            holder.pwItemTwoLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends BaseViewHolder {

        View pwItemTwoLine;



        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
