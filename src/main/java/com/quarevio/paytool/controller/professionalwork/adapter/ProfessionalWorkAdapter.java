/*
 * Drives a mixed list screen: a fixed shortcut header row, one row per transaction, and either a
 * footer or a filler row. setList supplies the transactions and the load-more flag, and
 * getItemCount, getItemViewType and onBindViewHolder all read that shared list, so setList must
 * run before the adapter is queried. Tapping a shortcut records which one in pressIndex and asks
 * the presenter for the user record. The answer arrives in onFindUserById, which opens the chosen
 * screen only for a fully authenticated user and otherwise sends them to the real-name
 * authentication screen. An empty stored user id sends a tap to the login screen instead.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.view.MerchantRankActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyAgencyActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantNewScrollActivity;
import com.quarevio.paytool.controller.professionalwork.view.TerminalManagementActivity;
import com.quarevio.paytool.controller.professionalwork.view.TransactionManagementNewActivity;

import java.util.List;

/**
 * Also acts as the view callback for its own FindUserByIdPresenter, so lookup results and errors
 * land back in this adapter.
 */
public class ProfessionalWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FindUserByIdView {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; any other code gets no holder.
     */
    private final static int TYPE_ONE = 0xff01;
    private final static int TYPE_TWO = 0xff02;
    private final static int footType = 0xff03;
    private final static int TYPE_THREE = 0xff04;


    /**
     * Set by setList and read when the footer binds, to choose between the loading-more and
     * no-more-data texts.
     */
    private boolean hasMore = true;
    /**
     * Each footer bind sets this to false, so isFadeTips reports false once a footer has been
     * bound.
     */
    private boolean fadeTips = false;

    /**
     * Index of the last tapped shortcut (0 to 4), written by the click listeners before the lookup
     * and read in onFindUserById to pick the screen.
     */
    private int pressIndex;

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Read once at construction with "" as the default; an empty value is treated as not logged in
     * by every shortcut.
     */
    private String userId;

    private List<TransactionBean.DataInfoBean.DataListBean> list;

    private String apkVersionName;

    private FindUserByIdPresenter findUserByIdPresenter;

    public ProfessionalWorkAdapter(Context mContext, String apkVersionName) {
        this.mContext = mContext;
        this.apkVersionName = apkVersionName;
        inflater = LayoutInflater.from(this.mContext);

        userId = UserInfo.getString(mContext, "userID", "");
        // The presenter receives this adapter as its view, so results come back through
        // onFindUserById and onFailer.
        findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", apkVersionName, "channelCode");
    }

    /**
     * Only stores the values and does not notify the RecyclerView, so the caller must trigger a
     * refresh for the change to show.
     */
    public void setList(boolean hasMore, List<TransactionBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside the four known codes falls through to default and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view = inflater.inflate(R.layout.professional_work_item_one, parent, false);
                viewHolder = new HeadFirst(view);
                break;
            case TYPE_TWO:
                View view2 = inflater.inflate(R.layout.professional_work_item_two, parent, false);
                viewHolder = new HeadSecond(view2);
                break;
            case TYPE_THREE:
                View view3 = inflater.inflate(R.layout.study_item_four, parent, false);
                viewHolder = new HeadFour(view3);
                break;
            case footType:
                View footView = inflater.inflate(R.layout.swip_footview, parent, false);
                viewHolder = new FootHolder(footView);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which matches the type getItemViewType gave for
        // this position.
        switch (holder.getItemViewType()) {
            case TYPE_ONE:
                ((HeadFirst) holder).setData();
                break;
            case TYPE_TWO:
                // Transaction rows start at position 1 because the header occupies position 0, so
                // position 1 binds list index 0.
                if (list.size()!=0) {
                    ((HeadSecond) holder).setData(position-1);
                }
                break;
            case TYPE_THREE:
                ((HeadFour)holder).setData();
                break;
            case footType:
                // Both branches reset fadeTips and show the footer text only while the list has
                // entries; hasMore picks the loading-more text or the no-more-data text.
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

        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // Two rows always exist besides the transactions. Empty list: header plus filler row,
        // count 2. Three transactions: header, three rows and footer, count 5.
        int begin = 2;
        if(list.size()==0){
            return begin;
        }else{
            return begin + list.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 is the header and position 1 is the filler row from
        // study_item_four; no footer is shown.
        if(list.size()==0){
            if(position == 0){
                return TYPE_ONE;
            }else if(position == 1){
                return TYPE_THREE;
            }else {
                // Any position beyond the second falls here, though getItemCount reports only two
                // rows for an empty list.
                return 10;
            }
        }else {
            // With transactions present, the last position (size + 1) is the footer. Example with
            // size 3: 0 header, 1 to 3 transactions, 4 footer.
            if (position == 0) {
                return TYPE_ONE;
            } else if (position == list.size() + 1) {
                return footType;
            } else {
                return TYPE_TWO;
            }
        }

    }

    @Override
    public void onFindUserById(FindUserByIdBean data) {
        // The authentication value decides the route: 2 opens the screen picked by pressIndex;
        // anything else opens the authentication screen.
        int isAuthenticationVal = data.getDataInfo().getIsAuthentication();
        if (isAuthenticationVal == 2) {
            // pressIndex was set by the shortcut tap that started this lookup; a value outside 0
            // to 4 opens nothing.
            if (pressIndex == 0) {
                //我的代理
                Intent intent = new Intent(mContext, MyAgencyActivity.class);
                mContext.startActivity(intent);
            } else if (pressIndex == 1) {
                //我的商户
                Intent intent = new Intent(mContext, MyMerchantNewScrollActivity.class);
                mContext.startActivity(intent);
            } else if (pressIndex == 2) {
                //交易管理
                Intent intent = new Intent(mContext, TransactionManagementNewActivity.class);
                mContext.startActivity(intent);
            } else if (pressIndex == 3) {
                //终端管理
                Intent intent = new Intent(mContext, TerminalManagementActivity.class);
                mContext.startActivity(intent);
            } else if (pressIndex == 4) {
                //商户排名
                Intent intent = new Intent(mContext, MerchantRankActivity.class);
                mContext.startActivity(intent);
            }
        } else {
            // The "state" extra is set only for values 0, 1 and 3; any other non-2 value opens the
            // screen with no "state" extra.
            Intent intent = new Intent(mContext, IsRealNameAuthenticationActivity.class);
            if (isAuthenticationVal == 0) {
                intent.putExtra("state", 0);
            } else if (isAuthenticationVal == 1) {
                intent.putExtra("state", 1);
            } else if (isAuthenticationVal == 3) {
                intent.putExtra("state", 3);
            }
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onFailer(String e) {
        // Lookup failures are shown as a short toast with the presenter's message text.
        Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
    }

    /**
     * Used by the shortcut listeners when the stored user id is empty.
     */
    private void toLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Header row holding five shortcut buttons; each sets pressIndex to its own index and starts
     * the user lookup.
     */
    class HeadFirst extends RecyclerView.ViewHolder {
        private LinearLayout agency;
        private LinearLayout merchant;
        private LinearLayout transaction;
        private LinearLayout terminal;
        private LinearLayout more;

        public HeadFirst(View itemView) {
            super(itemView);

            agency = itemView.findViewById(R.id.pwItemOneAgency);
            merchant = itemView.findViewById(R.id.pwItemOneMerchant);
            transaction = itemView.findViewById(R.id.pwItemOneTransaction);
            terminal = itemView.findViewById(R.id.pwItemOneTerminal);
            more = itemView.findViewById(R.id.pwItemOneMore);
        }

        /**
         * Re-creates and attaches all five listeners on every bind of the header row.
         */
        public void setData() {
            //我的代理
            agency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty stored id counts as logged in; the lookup result then decides
                    // whether this shortcut's screen opens.
                    if (userId.length() != 0) {
                        pressIndex = 0;
                        findUserByIdPresenter.findUserById(userId);
                    } else {
                        toLogin();
                    }

                }
            });
            //我的商户
            merchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userId.length() != 0) {
                        pressIndex = 1;
                        findUserByIdPresenter.findUserById(userId);
                    } else {
                        toLogin();
                    }
                }
            });
            //交易管理
            transaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userId.length() != 0) {
                        pressIndex = 2;
                        findUserByIdPresenter.findUserById(userId);
                    } else {
                        toLogin();
                    }
                }
            });
            //终端管理
            terminal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userId.length() != 0) {
                        pressIndex = 3;
                        findUserByIdPresenter.findUserById(userId);
                    } else {
                        toLogin();
                    }
                }
            });
            //商户排名
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userId.length() != 0) {
                        pressIndex = 4;
                        findUserByIdPresenter.findUserById(userId);
                    } else {
                        toLogin();
                    }
                }
            });
        }
    }

    /**
     * Inner class so that setData can read the adapter's current list; expects an index already
     * shifted past the header.
     */
    class HeadSecond extends RecyclerView.ViewHolder {
        private TextView name, time, payType, money;
        private View line;

        public HeadSecond(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.professionalWorkName);
            time = itemView.findViewById(R.id.professionalWorkTime);
            payType = itemView.findViewById(R.id.professionalWorkPayType);
            money = itemView.findViewById(R.id.professionalWorkMoney);
            line = itemView.findViewById(R.id.pwItemTwoLine);
        }

        public void setData(final int position) {
            // Each text is taken from the same list entry, which must exist because
            // onBindViewHolder passes position minus one.
            name.setText(list.get(position).getShopName());
            time.setText(list.get(position).getTradeDate());
            money.setText("¥ " + list.get(position).getTradeAmount());
            String payTypeVal = list.get(position).getPayType();
            // A null or empty pay type and any unmatched code both end with the same fallback
            // label.
            if (payTypeVal == null || "".equals(payTypeVal)) {
                this.payType.setText("其他");
            } else {
                switch (payTypeVal) {
                    case "00":
                        this.payType.setText("T0");
                        break;
                    case "01":
                        this.payType.setText("T1");
                        break;
                    case "02":
                        this.payType.setText("云闪付");
                        break;
                    case "03":
                        this.payType.setText("智能消费");
                        break;
                    case "04":
                        this.payType.setText("微信扫码");
                        break;
                    case "05":
                        this.payType.setText("支付宝扫码");
                        break;
                    default:
                        this.payType.setText("其他");
                        break;
                }
            }
            // The divider is hidden under the last transaction so it does not show above the
            // footer.
            if (position == list.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Filler row shown only when there are no transactions; binding it changes nothing.
     */
    static class HeadFour extends BaseViewHolder {
        public HeadFour(View itemView) {
            super(itemView);
        }

        public void setData() {
        }
    }


    /**
     * Its swipFoot field is filled through ButterKnife by the matching FootHolder ViewBinding
     * class in this package.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View itemView) {
            super(itemView);
            // Binds the annotated field immediately; the optional lookup leaves swipFoot null if
            // the layout lacks that id.
            ButterKnife.bind(this, itemView);
        }
    }
}
