/*
 * Shows the user's wallet: profit totals handed to the adapter together with a paged list of
 * profit records, plus pull-to-refresh, scroll-to-load-more and a withdrawal entry. Each onResume
 * asks FindUserByIdPresenter for the user. onFindUserById caches the profile in UserInfo, keeps
 * six totals and requests page 1 from WithdrawDepositPresenter, whose reply comes back in
 * onAgencyProfitList. pageNumber, hasMore and isLoadingMore are shared by that callback, onFailer
 * and the scroll listener to decide when the next page is fetched. Withdrawal looks up the
 * settlement card only when the authentication state is 2; any other state opens
 * IsRealNameAuthenticationActivity.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.mine.view.ChangeDebitCardDataActivity;
import com.quarevio.paytool.controller.wallet.adapter.MyWalletAdapter;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitView;
import com.quarevio.paytool.controller.wallet.presenter.WithdrawDepositPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  收益列表
 */
public class MyWalletActivity extends BaseActivity implements FindUserByIdView, AgencyProfitView, ChangeDebitCardView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These are assigned by MyWalletActivity_ViewBinding.
     */
    View titleBarView;
    SwipeRefreshLayout agencyProfitSwip;
    RecyclerView agencyProfitRV;

    /**
     * Adapter position of the last visible row, refreshed on every scroll. It is compared with the
     * item count to detect that the user has reached the bottom.
     */
    private int lastVisibleItem = 0;//最后一项的位置
    /**
     * The page number to request next. It is reset to 1 on refresh and advanced only when a full
     * page arrives.
     */
    private int pageNumber;
    private int pageSize = 10;
    private boolean hasMore;//是否还有更多数据
    /**
     * Acts as a gate for the scroll listener: while true, reaching the bottom fires one request,
     * and the flag is cleared as that request goes out.
     */
    private boolean isLoadingMore;//是否正在加载更多

    private Intent intent;
    private List<AgencyProfitListBean.DataInfoBean.DataListBean> list;
    private MyWalletAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private PersonDataPresenter personDataPresenter;
    private WithdrawDepositPresenter walletPresenter;
    private AlertDialog mBindDebitCardDialog;

    private FindUserByIdPresenter presenter;
    private String userId;
    /**
     * Handled values are 0, 1, 2 and 3. Only 2 leads to the settlement card lookup.
     */
    private int isRNA = 0;
    private double profitTotal;//总收益
    private double profitBalance;
    private double profitPos;
    private double profitIntegral;
    private double profitCard;
    private double profitActivation;
    /**
     * Sent unchanged with every list request.
     */
    private String machineTypeId = "2";
    /**
     * Marks the next list reply as page 1, so that reply replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the totals and page 1 whenever the user comes back from
        // another screen.
        presenter.findUserById(userId);
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }


    @Override
    public void onFindUserById(FindUserByIdBean findUserById) {

        saveUserInform(findUserById);
        isRNA = findUserById.getDataInfo().getIsAuthentication();

        profitTotal = findUserById.getDataInfo().getProfitTotal();
        profitBalance = findUserById.getDataInfo().getProfitBalance();
        profitPos = findUserById.getDataInfo().getProfitPos();
        profitIntegral = findUserById.getDataInfo().getProfitIntegral();
        profitCard = findUserById.getDataInfo().getProfitCard();
        profitActivation = findUserById.getDataInfo().getProfitActivation();

        // Setting the refresh flag and resetting to page 1 makes the reply replace any rows
        // already shown, with the new totals.
        isRefresh = true;
        pageNumber = 1;
        walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
    }

    @Override
    public void onAgencyProfitList(AgencyProfitListBean agencyProfitByUserId) {

        // Stops the pull-to-refresh spinner on any reply, whether the request came from a pull, a
        // resume or load-more.
        if (null != agencyProfitSwip && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A page as long as pageSize means there may be more. For example, 10 rows with pageSize
        // 10 moves pageNumber from 1 to 2 and re-arms loading, while 7 rows ends paging. A last
        // page of exactly 10 rows causes one more request, which returns fewer rows and stops
        // paging.
        if (pageSize <= agencyProfitByUserId.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < agencyProfitByUserId.getDataInfo().getDataList().size(); i++) {
            list.add(agencyProfitByUserId.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    /**
     * The adapter and the layout manager are created on the first reply; the scroll listener reads
     * mLayoutManager. Later replies reuse the adapter and redraw it with notifyDataSetChanged.
     */
    private void setRVdata() {
        if (adapter == null) {
            adapter = new MyWalletAdapter(this);
            adapter.setList(hasMore, list);
            adapter.setWallet(profitTotal, profitBalance, profitPos, profitIntegral, profitCard, profitActivation);
            mLayoutManager = new GridLayoutManager(this, 1);
            agencyProfitRV.setLayoutManager(mLayoutManager);
            agencyProfitRV.setAdapter(adapter);
        } else {
            adapter.setList(hasMore, list);
            adapter.setWallet(profitTotal, profitBalance, profitPos, profitIntegral, profitCard, profitActivation);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onFailer(String msg) {
        // Re-arms load-more only if more pages were expected, so a failed page can be retried by
        // scrolling to the bottom again.
        isLoadingMore = hasMore;
        if (null != agencyProfitSwip && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        showToast(msg);
    }

    //点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.titleBarRecord:
                startActivity(new Intent(MyWalletActivity.this, WithdrawDepositRecordActivity.class));//提现记录
                break;
            case R.id.withdrawDeposit:
                // A state of 2 starts the card lookup, whose reply arrives in onChangeDebitCard or
                // onChangeDebitCardEmpty. Other known states are passed as "state" to the
                // authentication screen; an unknown value opens it with no extra.
                if (isRNA == 2) {
                    personDataPresenter.mySettlementCard(userId);
                } else {
                    intent = new Intent(MyWalletActivity.this, IsRealNameAuthenticationActivity.class);
                    if (isRNA == 0) {
                        intent.putExtra("state", 0);
                    } else if (isRNA == 1) {
                        intent.putExtra("state", 1);
                    } else if (isRNA == 3) {
                        intent.putExtra("state", 3);
                    }
                    startActivity(intent);//实名认证页面
                }
                break;
        }
    }

    private void init() {
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        setSwip();
        // Read once here. onFindUserById later saves the id returned by the server under the same
        // key.
        userId = UserInfo.getString(this, "userID", "");
        try {
            String version = WelcomeActivity.getVersionName(this);
            presenter = new FindUserByIdPresenter(this, userId, "0", version, "channelCode");
            personDataPresenter = new PersonDataPresenter(this, userId, "0", version, "channelCode");
            walletPresenter = new WithdrawDepositPresenter(this, userId, "0", version, "channelCode");
            // The list is created inside the try block after the presenters, so an exception from
            // getVersionName also skips the list creation.
            list = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        // Opens the withdrawal form, pre-filled with the settlement card details and the cash fee
        // as strings.
        Intent intent = new Intent(this, WithdrawDepositInfoActivity.class);
        intent.putExtra("bankType", changeDebitCardBean.getDataInfo().getCardInfo().getType() + "");
        // The extra named "profitTotal" carries profitBalance, not profitTotal.
        intent.putExtra("profitTotal", profitBalance);
        intent.putExtra("name", changeDebitCardBean.getDataInfo().getCardInfo().getBank_account_name());
        intent.putExtra("cardNumber", changeDebitCardBean.getDataInfo().getCardInfo().getCard_number());
        intent.putExtra("affiliatedBank", changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_bank());
        intent.putExtra("branchBank", changeDebitCardBean.getDataInfo().getCardInfo().getAffiliated_branch_bank());
        intent.putExtra("phone", changeDebitCardBean.getDataInfo().getCardInfo().getReserve_phone());
        intent.putExtra("cashFee", changeDebitCardBean.getDataInfo().getCashFee() + "");
        startActivity(intent);
    }

    @Override
    public void onChangeDebitCardEmpty(String msg) {
        // The dialog is built again on every call and cannot be dismissed by back or an outside
        // tap; only its two buttons close it.
        mBindDebitCardDialog = new AlertDialog.Builder(this).create();
        mBindDebitCardDialog.setCancelable(false);
        if (!this.isFinishing())
            mBindDebitCardDialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        int height = d.getHeight();
        // The window is sized after show: 90% of the display width and the full height, for
        // example 972 pixels on a 1080-pixel-wide display.
        mBindDebitCardDialog.getWindow().setLayout((int) (width * 0.9), height);
        mBindDebitCardDialog.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mBindDebitCardDialog.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title, tv_sure, tv_cancel;
        // These lookups work only after the window's content view is set on the previous lines.
        tv_title = (TextView) mBindDebitCardDialog.findViewById(R.id.tv_title);
        tv_sure = (TextView) mBindDebitCardDialog.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) mBindDebitCardDialog.findViewById(R.id.tv_cancel);
        tv_title.setText("您还没添加结算卡，是否要添加？");
        tv_sure.setText("是");
        tv_cancel.setText("否");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindDebitCardDialog.dismiss();
                Intent intent = new Intent(MyWalletActivity.this, ChangeDebitCardDataActivity.class);//更换结算卡
                intent.putExtra("title", "添加结算卡");
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindDebitCardDialog.dismiss();
            }
        });
    }

    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        // Sets how far the user must pull down before a refresh starts.
        agencyProfitSwip.setDistanceToTriggerSync(100);//下拉多少开始刷新
        agencyProfitSwip.setProgressViewEndTarget(false, 200);//刷新圆球下拉的结束位置
        agencyProfitRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is driven by the scroll state. A page is requested only when scrolling
                // stops, the gate is open, and the last visible row is at the end of the list.
                if (isLoadingMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //不显示正在加载中
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
                        }
                        //显示正在加载中
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            walletPresenter.walletList("999", "", pageNumber + "", pageSize + "", machineTypeId);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is only called after rows exist, and by then setRVdata has created
                // mLayoutManager.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Copies the profile into UserInfo storage so other screens can read it. Profit values are
     * stored as strings through concatenation, while counts and the level are stored as ints.
     */
    private void saveUserInform(FindUserByIdBean findUserById) {
        UserInfo.saveString(this, "userID", findUserById.getDataInfo().getId());
        UserInfo.saveInt(this, "userLevel", findUserById.getDataInfo().getUserLevel());
        UserInfo.saveString(this, "userAccount", findUserById.getDataInfo().getAccount());
        UserInfo.saveString(this, "userPhone", findUserById.getDataInfo().getPhone());
        UserInfo.saveInt(this, "userIsAuthentication", findUserById.getDataInfo().getIsAuthentication());
        UserInfo.saveString(this, "userNickName", findUserById.getDataInfo().getNickName());
        UserInfo.saveString(this, "userRecCode", findUserById.getDataInfo().getRecCode());
        UserInfo.saveString(this, "userProfitPos", findUserById.getDataInfo().getProfitPos() + "");
        UserInfo.saveString(this, "userProfitCard", findUserById.getDataInfo().getProfitCard() + "");
        UserInfo.saveString(this, "userProfitIntegral", findUserById.getDataInfo().getProfitIntegral() + "");
        UserInfo.saveString(this, "userProfitActivation", findUserById.getDataInfo().getProfitActivation() + "");
        UserInfo.saveString(this, "userProfitTotal", findUserById.getDataInfo().getProfitTotal() + "");
        UserInfo.saveString(this, "userHeadPortrait", findUserById.getDataInfo().getHeadPortrait());
        UserInfo.saveInt(this, "userAgentNum", findUserById.getDataInfo().getAgentNum());
        UserInfo.saveInt(this, "userMerchantNum", findUserById.getDataInfo().getMerchantNum());
        UserInfo.saveString(this, "userAgentCode", findUserById.getDataInfo().getAgentCode());
        UserInfo.saveString(this, "userCardNo", findUserById.getDataInfo().getCardNo());
        UserInfo.saveString(this, "userRealName", findUserById.getDataInfo().getRealName());
        UserInfo.saveString(this, "userCardFront", findUserById.getDataInfo().getCardFront());
        UserInfo.saveString(this, "userCardReverse", findUserById.getDataInfo().getCardReverse());
        UserInfo.saveString(this, "userCardHoldFront", findUserById.getDataInfo().getCardHoldFront());
        UserInfo.saveString(this, "userCardHoldReverse", findUserById.getDataInfo().getCardHoldReverse());
    }
}
