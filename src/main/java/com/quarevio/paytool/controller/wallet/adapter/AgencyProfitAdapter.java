/*
 * Feeds a RecyclerView with income rows followed by one footer row that shows whether more pages
 * load. The caller hands in each new full list and the hasMore flag through setList and then
 * notifies the adapter. The count, the view types and the row binding all read the same list
 * field. Position equals list index for every row, because the footer is always last. The tab type
 * passed at construction decides per row whether the trade-volume line shows.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.List;

/**
 * 收益流水列表: one row per income record and a footer with the loading state.
 * type is the tab's income type; only POS ("0") rows show the total trade volume.
 */
public class AgencyProfitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: ordinary income rows and the single trailing footer.
     */
    private static final int NORMALTYPE = 0;
    private static final int FOOTTYPE = 1;

    private Context mContext;
    private LayoutInflater inflater;
    private String type;
    /**
     * Picks the footer text; it starts true so the first footer reads as loading.
     */
    private boolean hasMore = true;//默认有数据
    private boolean fadeTips = false;//隐藏底部
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;

    /**
     * type stays fixed for the adapter's life; only "0" turns on the trade-volume line for every
     * row.
     */
    public AgencyProfitAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the list as passed; the caller notifies afterwards.
     */
    public void setList(boolean hasMore, List<AgencyProfitListBean.DataInfoBean.DataListBean> list) {
        // Takes effect at the next bind, so the footer text changes only after the caller
        // notifies.
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTTYPE) {
            return new FootHolder(inflater.inflate(R.layout.swip_footview, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_agency_profit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class mirrors the view type chosen by getItemViewType, so every non-row
        // holder here is the footer.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(position);
        } else {
            FootHolder footHolder = (FootHolder) holder;
            fadeTips = false;
            footHolder.swipFoot.setVisibility(View.VISIBLE);
            // With hasMore true the footer says more is loading; once the caller passes false it
            // says there is no more data.
            footHolder.swipFoot.setText(hasMore ? "正在加载更多..." : "暂无更多数据");
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // rows plus the footer; no footer for an empty list
        return list == null || list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 rows the count is 4, so position 3 is FOOTTYPE
        // and 0 to 2 are rows. With an empty list the count is 0, so no position is ever asked
        // for.
        return position == getItemCount() - 1 ? FOOTTYPE : NORMALTYPE;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView itemAgencyProfitName;
        TextView itemAgencyProfitTime;
        TextView itemAgencyProfitMoney;
        TextView itemAgencyProfitNum;
        View itemAgencyProfitLine;

        ItemHolder(View itemView) {
            super(itemView);
            itemAgencyProfitName = itemView.findViewById(R.id.itemAgencyProfitName);
            itemAgencyProfitTime = itemView.findViewById(R.id.itemAgencyProfitTime);
            itemAgencyProfitMoney = itemView.findViewById(R.id.itemAgencyProfitMoney);
            itemAgencyProfitNum = itemView.findViewById(R.id.itemAgencyProfitNum);
            itemAgencyProfitLine = itemView.findViewById(R.id.itemAgencyProfitLine);
        }

        /**
         * i is the adapter position, which is also the list index because the footer comes after
         * every row.
         */
        void setData(int i) {
            AgencyProfitListBean.DataInfoBean.DataListBean data = list.get(i);
            // the last record has no divider
            itemAgencyProfitLine.setVisibility(i == list.size() - 1 ? View.GONE : View.VISIBLE);
            // Comparing from the literal side keeps a null type from throwing and simply hides the
            // line.
            if ("0".equals(type)) {
                itemAgencyProfitNum.setVisibility(View.VISIBLE);
                // DoubleTool rounds to two decimals, so 1234.5 shows as "总交易额:1234.50".
                itemAgencyProfitNum.setText("总交易额:" + DoubleTool.formatFloatNumber(data.getAmount_total()));
            } else {
                itemAgencyProfitNum.setVisibility(View.GONE);
            }
            itemAgencyProfitName.setText(data.getName());
            itemAgencyProfitTime.setText(data.getCreatetime());
            // Income always gets a leading plus sign, e.g. 3.5 shows as "+3.50".
            itemAgencyProfitMoney.setText("+" + DoubleTool.formatFloatNumber(data.getWallet_amount()));
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        TextView swipFoot;

        FootHolder(View itemView) {
            super(itemView);
            swipFoot = itemView.findViewById(R.id.swipFoot);
        }
    }
}
