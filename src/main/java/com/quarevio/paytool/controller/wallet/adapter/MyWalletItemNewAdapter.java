/*
 * Feeds a RecyclerView with profit entries followed by one footer row, and shows nothing at all
 * while the list is empty. getItemCount and getItemViewType derive the layout from list.size()
 * alone. onCreateViewHolder inflates an entry or footer layout by type, and onBindViewHolder fills
 * entry rows straight from the list and sets the footer text from hasMore. setList must supply a
 * non-null list before the adapter is attached.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyWalletItemNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: entry rows are 0, and the single footer row is 1.
     */
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;

    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Context mContext;
    private LayoutInflater inflater;

    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;

    public MyWalletItemNewAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and flag without notifying the RecyclerView; the caller
     * must refresh.
     */
    public void setList(boolean hasMore, List<AgencyProfitListBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stays null for a view type other than the two below.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (i) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_agency_profit, viewGroup, false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, viewGroup, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Entries start at position 0 here, with no header, so the adapter position indexes the
        // list directly.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = ((MyViewHolder) viewHolder);
            AgencyProfitListBean.DataInfoBean.DataListBean data = list.get(i);
            // Unlike the other wallet adapter's entry rows, the total trade amount is set for
            // every entry whatever its type. The divider visibility is left as inflated.
            myViewHolder.itemAgencyProfitNum.setText("总交易额:" + DoubleTool.formatFloatNumber(data.getAmount_total()));
            myViewHolder.itemAgencyProfitName.setText(data.getName());
            myViewHolder.itemAgencyProfitTime.setText(data.getCreatetime());
            myViewHolder.itemAgencyProfitMoney.setText("+" + DoubleTool.formatFloatNumber(data.getWallet_amount()));

        } else {
            // Footer text: hasMore true gives the loading-more message, false the no-more-data
            // message. The size check matches the count, which only includes a footer when entries
            // exist.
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
        }


    }

    private String getData(long datetime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(new Date(datetime));
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // Entries plus one footer, or zero rows for an empty list: four entries give 5 rows, and
        // an empty list gives 0.
        return list.size() == 0 ? 0 : list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with four entries, position 4 is FOOTTYPE and positions
        // 0 to 3 are NORMALTYPE.
        if (position == (getItemCount() - 1)) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }


    /**
     * Footer holder; ButterKnife.bind fills the nullable swipFoot through its binding class.
     */
    class FootHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Entry holder whose fields are package-visible, so its binding class can assign them in
     * ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemAgencyProfitName)
        TextView itemAgencyProfitName;
        @BindView(R.id.itemAgencyProfitTime)
        TextView itemAgencyProfitTime;
        @BindView(R.id.itemAgencyProfitMoney)
        TextView itemAgencyProfitMoney;
        @BindView(R.id.itemAgencyProfitNum)
        TextView itemAgencyProfitNum;
        @BindView(R.id.itemAgencyProfitLine)
        View itemAgencyProfitLine;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
