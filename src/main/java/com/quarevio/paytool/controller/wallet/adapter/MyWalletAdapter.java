/*
 * Feeds a RecyclerView for a wallet screen. Row 0 is a summary header showing six profit totals
 * stored by setWallet, with four tiles that each open AgencyProfitActivity; the rows after it show
 * profit entries from the list given to setList, and a last footer row reports whether more
 * entries can load. When the list is empty, the adapter shows just the header and a blank
 * placeholder row. getItemViewType picks each row's kind from its position and the list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the
 * adapter's shared fields. setList must run before the adapter is attached, because every count
 * and type check reads list.size().
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.view.AgencyProfitActivity;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.List;

public class MyWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Four distinct view type ids. TYPE_THREE is used only for the empty-list placeholder, and
     * footType only for the footer row.
     */
    private static final int TYPE_ONE = 65280 + 1;
    private static final int TYPE_TWO = 65280 + 2;
    private static final int TYPE_THREE = 65280 + 4;
    private static final int footType = 65280 + 3;

    /**
     * Chooses the footer text: true gives the loading-more message, false the no-more-data
     * message.
     */
    private boolean hasMore = true;
    /**
     * Every footer bind sets this to false; isFadeTips exposes it to callers.
     */
    private boolean fadeTips = false;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Held by reference as passed to setList, so later changes to the caller's list show up on the
     * next bind. It must be non-null before the adapter is queried.
     */
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;

    /**
     * Header amounts. They stay 0.0 until setWallet is called and are read only by
     * HeadFirst.setData.
     */
    private double profitTotal;
    private double profitBalance;
    private double profitPos;
    private double profitIntegral;
    private double profitCard;
    private double profitActivation;

    public MyWalletAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);

    }

    /**
     * Only stores the values. Nothing here notifies the RecyclerView, so the caller must trigger a
     * refresh for new rows to appear.
     */
    public void setList(boolean hasMore, List<AgencyProfitListBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    /**
     * Stores the six header totals; the header row picks them up the next time row 0 is bound.
     */
    public void setWallet(double profitTotal,
                          double profitBalance,
                          double profitPos,
                          double profitIntegral,
                          double profitCard,
                          double profitActivation) {
        this.profitTotal = profitTotal;
        this.profitBalance = profitBalance;
        this.profitPos = profitPos;
        this.profitIntegral = profitIntegral;
        this.profitCard = profitCard;
        this.profitActivation = profitActivation;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stays null for any view type outside the four cases below.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (i) {
            case TYPE_ONE:
                view = inflater.inflate(R.layout.item_my_wallet_first, viewGroup, false);
                holder = new HeadFirst(view);
                break;
            case TYPE_TWO:
                view = inflater.inflate(R.layout.item_agency_profit, viewGroup, false);
                holder = new HeadSecond(view);
                break;
            case TYPE_THREE:
                view = inflater.inflate(R.layout.study_item_four, viewGroup, false);
                holder = new HeadFour(view);
                break;
            case footType:
                view = inflater.inflate(R.layout.swip_footview, viewGroup, false);
                holder = new FootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {


        // Dispatches on the holder's stored view type, which onCreateViewHolder matched to its
        // holder class, so each cast below fits the holder.
        switch (viewHolder.getItemViewType()) {
            case footType:
                // hasMore picks between the loading-more and no-more-data texts. The footer only
                // exists when the list is non-empty, which the size checks below also require.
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
                break;
            case TYPE_ONE:
                ((HeadFirst) viewHolder).setData();
                break;
            case TYPE_TWO: //这里加载数据的时候要注意，是从position=1开始，不是从0开始。
                // Adapter position i maps to list index i-1, with the header taking position 0:
                // with three entries, positions 1 to 3 read indexes 0 to 2.
                if (list.size() != 0) {
                    ((HeadSecond) viewHolder).setData(i - 1);
                }
                break;
            case TYPE_THREE:
                ((HeadFour) viewHolder).setData();
                break;
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {

        // One header and one footer surround the entries: three entries give 5 rows (header 0,
        // entries 1 to 3, footer 4). An empty list gives 2 rows, the header and the placeholder,
        // with no footer.
        if (list.size() == 0) {
            return 2;
        } else {
            return list.size() + 2;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, only positions 0 and 1 exist, given the count of 2: the header, then
        // the TYPE_THREE placeholder.
        if (list.size() == 0) {
            if (position == 0) {
                return TYPE_ONE;
            } else if (position == 1) {
                return TYPE_THREE;
            } else {
                return 0x0A;
            }

        } else if (position == 0) { //这里根据position来判断是头部还是内容

            return TYPE_ONE;
        } else if (position == list.size() + 1) {
            // The position just past the last entry is the footer; with three entries, that is
            // position 4.
            return footType;
        } else {
            // Positions 1 through list.size() are entry rows.
            return TYPE_TWO;
        }

    }


    /**
     * Footer row holder. Its swipFoot field is filled by ButterKnife.bind through the matching
     * binding class and may be null if the layout lacks that id.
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
     * Header row holder. It finds its tiles and amount views once in the constructor, so each bind
     * only sets text and listeners.
     */
    class HeadFirst extends RecyclerView.ViewHolder {

        private LinearLayout myWalletPOS;
        private LinearLayout myWalletIntegral;
        private LinearLayout myWalletCard;
        private LinearLayout myWalletActivate;

        private TextView myWalletMoney;
        private TextView myWalletBlance;
        private TextView myWalletPOSMoney;
        private TextView myWalletIntegralMoney;
        private TextView myWalletCardMoney;
        private TextView myWalletActivateMoney;
        private TextView myWalletRetureProfit;


        public HeadFirst(View itemView) {
            super(itemView);

            myWalletPOS = itemView.findViewById(R.id.myWalletPOS);
            myWalletIntegral = itemView.findViewById(R.id.myWalletIntegral);
            myWalletCard = itemView.findViewById(R.id.myWalletCard);
            myWalletActivate = itemView.findViewById(R.id.myWalletActivate);

            myWalletMoney = itemView.findViewById(R.id.myWalletMoney);
            myWalletBlance = itemView.findViewById(R.id.myWalletBlance);
            myWalletPOSMoney = itemView.findViewById(R.id.myWalletPOSMoney);
            myWalletIntegralMoney = itemView.findViewById(R.id.myWalletIntegralMoney);
            myWalletCardMoney = itemView.findViewById(R.id.myWalletCardMoney);
            myWalletActivateMoney = itemView.findViewById(R.id.myWalletActivateMoney);
            myWalletRetureProfit = itemView.findViewById(R.id.myWalletRetureProfit);
        }

        public void setData() {
            // Each amount goes through DoubleTool.formatFloatNumber. Only the balance line adds a
            // label; the others show the bare formatted number.
            myWalletMoney.setText(DoubleTool.formatFloatNumber(profitTotal) + "");
            myWalletBlance.setText("可提现余额:¥ " + DoubleTool.formatFloatNumber(profitBalance));
            myWalletPOSMoney.setText(DoubleTool.formatFloatNumber(profitPos) + "");
            myWalletIntegralMoney.setText(DoubleTool.formatFloatNumber(profitIntegral) + "");
            myWalletCardMoney.setText(DoubleTool.formatFloatNumber(profitCard) + "");
            myWalletActivateMoney.setText(DoubleTool.formatFloatNumber(profitActivation) + "");
            // Shows a fixed zero amount; none of the stored totals feeds this view.
            myWalletRetureProfit.setText("¥ 0.00");

            // Listeners are reassigned on every bind, replacing the previous ones. Each tile opens
            // AgencyProfitActivity with its own "index" extra, its tab: POS 0, card 1, integral 2,
            // activation 3. These numbers do not follow the order of the tiles here.
            myWalletPOS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the activity from the adapter's own context rather than the clicked
                    // view's.
                    Intent intent = new Intent(mContext, AgencyProfitActivity.class);
                    intent.putExtra("index", 0);
                    mContext.startActivity(intent);
                }
            });

            myWalletIntegral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AgencyProfitActivity.class);
                    intent.putExtra("index", 2);
                    mContext.startActivity(intent);
                }
            });

            myWalletCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AgencyProfitActivity.class);
                    intent.putExtra("index", 1);
                    mContext.startActivity(intent);
                }
            });

            myWalletActivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AgencyProfitActivity.class);
                    intent.putExtra("index", 3);
                    mContext.startActivity(intent);
                }
            });


        }
    }


    /**
     * Placeholder row shown at position 1 when the list is empty. It binds nothing, so its layout
     * appears as inflated.
     */
    class HeadFour extends RecyclerView.ViewHolder {


        public HeadFour(View itemView) {
            super(itemView);

        }


        public void setData() {
        }
    }


    /**
     * Profit entry row; setData takes a list index, not an adapter position.
     */
    class HeadSecond extends RecyclerView.ViewHolder {

        private TextView itemAgencyProfitName;
        private TextView itemAgencyProfitTime;
        private TextView itemAgencyProfitMoney;
        private TextView itemAgencyProfitNum;
        private View itemAgencyProfitLine;


        public HeadSecond(View itemView) {
            super(itemView);

            itemAgencyProfitName = itemView.findViewById(R.id.itemAgencyProfitName);
            itemAgencyProfitTime = itemView.findViewById(R.id.itemAgencyProfitTime);
            itemAgencyProfitMoney = itemView.findViewById(R.id.itemAgencyProfitMoney);
            itemAgencyProfitNum = itemView.findViewById(R.id.itemAgencyProfitNum);
            itemAgencyProfitLine = itemView.findViewById(R.id.itemAgencyProfitLine);

        }

        public void setData(int i) {

            // Hides the divider under the last entry only: with three entries, index 2 hides it
            // and indexes 0 and 1 show it. Both branches are needed because holders are reused
            // across rows.
            if (i == list.size() - 1) {
                itemAgencyProfitLine.setVisibility(View.GONE);
            } else {
                itemAgencyProfitLine.setVisibility(View.VISIBLE);
            }
            // The first setVisibility is overridden right away. Type 0 entries show the total
            // trade amount, and every other type hides that line.
            itemAgencyProfitNum.setVisibility(View.VISIBLE);
            if (list.get(i).getType() == 0) {
                itemAgencyProfitNum.setVisibility(View.VISIBLE);
                itemAgencyProfitNum.setText("总交易额:" + DoubleTool.formatFloatNumber(list.get(i).getAmount_total()));
            } else {
                itemAgencyProfitNum.setVisibility(View.GONE);
            }
            itemAgencyProfitName.setText(list.get(i).getName());
            itemAgencyProfitTime.setText(list.get(i).getCreatetime());
            // The wallet amount is always shown with a leading plus sign.
            itemAgencyProfitMoney.setText("+" + DoubleTool.formatFloatNumber(list.get(i).getWallet_amount()));
        }


    }
}
