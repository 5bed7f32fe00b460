/*
 * Shows records with a time text and an amount per row, plus one footer row whose text tells
 * whether more pages follow. setList supplies the list and the has-more flag; item count, view
 * type and binding all read that list, so it must be set before the RecyclerView queries the
 * adapter. The adapter sets no click handling on its rows.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;

import java.util.List;

public class MyAgencyDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;

    private boolean hasMore = true;
    private boolean fadeTips = false;
    /**
     * Null until setList runs; getItemCount reads it directly.
     */
    private List<TransactionRecordBean.DataInfoBean.DataListBean> list;

    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    public MyAgencyDeatilAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView itself.
     */
    public void setList(boolean hasMore, List<TransactionRecordBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder bh = null;
        View view;
        switch (viewType) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_my_agency_deatil, parent, false);
                bh = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                bh = new FootHolder(view);
                break;
        }
        return bh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Record rows get the month text as returned and the amount turned into text by string
        // concatenation.
        if (holder instanceof MyViewHolder) {
            // The last record row hides its divider, so none shows just before the footer.
            if (position == list.size() - 1) {
                ((MyViewHolder) holder).myAgencyDeatilLine.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).myAgencyDeatilLine.setVisibility(View.VISIBLE);
            }

            ((MyViewHolder) holder).myAgencyDeatilTime.setText(list.get(position).getSum_month());
            ((MyViewHolder) holder).myAgencyDeatilMoney.setText(list.get(position).getAmount()+"");

        } else {
            // The footer only shows for a non-empty list, with the load-more text while hasMore is
            // true and the no-more-data text otherwise.
            if (hasMore == true) {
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
        // With 3 records this returns 4, putting the footer at position 3; with none it returns 0,
        // so the footer is never bound on an empty list.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }


    /**
     * Fields set by MyAgencyDeatilAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends BaseViewHolder {
        RelativeLayout myAgencyDeatil;
        TextView myAgencyDeatilTime;
        TextView myAgencyDeatilMoney;
        View myAgencyDeatilLine;
        MyViewHolder(View view) {
            super(view);
        }
    }

    static class FootHolder extends BaseViewHolder {
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
