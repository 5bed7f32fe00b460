/*
 * Shows the user's wallet: pending, withdrawable and total amounts, plus a list of machine types
 * that open per-type detail screens. Each time the view is created, becomes visible or resumes,
 * initView reads the stored user ID and, if one exists, requests user info. onFindUserById then
 * saves the profile, records the authentication state in isRNA, fills the three amounts and calls
 * getData, which posts for the machine-type list and fills the RecyclerView. The detail, withdraw
 * and record actions all check the login first, then require isRNA == 2. Withdraw asks
 * personDataPresenter for the settlement card, and the answer arrives in onChangeDebitCard or
 * onChangeDebitCardEmpty.
 */
package com.quarevio.paytool.controller.burse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.mine.view.ChangeDebitCardDataActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositInfoActivity;
import com.quarevio.paytool.controller.wallet.view.WithdrawAllDepositRecordActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Description : 我的钱包
 */
public class BurseFragment extends NewBaseFragment implements BurseListAdapter.OnMerchandiseItemClickListener, FindUserByIdView, ChangeDebitCardView {

    /**
     * The view fields are assigned by BurseFragment_ViewBinding when ButterKnife.bind runs, and
     * are set back to null on unbind; they stay package-visible so that class can write them.
     */
    View titleBarView;
    RecyclerView mRecyclerView;
    TextView myWalletMoney;
    TextView myWalletBlance;
    TextView mAllocatedView;
    LinearLayout showEmptyView;
    /**
     * Backing list for the adapter, cleared at the start of every list response and refilled only
     * from the first data entry's model list.
     */
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> mData = new ArrayList<>();
    private BurseListAdapter mAdapter;
    private FindUserByIdPresenter findUserByIdPresenter;
    private String userId;
    /**
     * Copied from each user-info response. Until one arrives it stays 0, so clicks open the
     * authentication screen with state 0; any value other than 2 blocks the detail, withdraw and
     * record screens.
     */
    private int isRNA = 0;  //实名状态，2 为实名完成

    private AlertDialog mAlertDialogView;

    private PersonDataPresenter personDataPresenter;

    /**
     * Kept from the latest user info because onChangeDebitCard runs later, from a separate
     * request, and must pass the withdrawable amount on.
     */
    private double profitBalance = 0.00; //钱包余额

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purse, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede initView, which dereferences titleBarView, mRecyclerView and the
        // text views.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, when the bound views are still
        // null; the getView() check keeps initView from running then.
        if (isVisibleToUser && getView() != null) {
            initView();
        }
    }

    /**
     * May run several times per view (onViewCreated, visibility, onResume); each logged-in run
     * starts a new user-info request, which in turn triggers a new list request.
     */
    private void initView() {
        // Sizes the title bar spacer to the status bar height so the content below starts under
        // the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        //解决条目闪烁
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Only SimpleItemAnimator exposes the change-animation switch; with it off, refreshed rows
        // are redrawn without a cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        //获取用户数据
        userId = UserInfo.getString(getActivity(), "userID", "");
        // UserInfo.getString falls back to "" here, so an empty result means no stored login.
        if (userId != null && !"".equals(userId)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            showEmptyView.setVisibility(View.GONE);
            // Failures in the version lookup or presenter creation are only printed; the screen
            // keeps whatever it showed before.
            try {
                //获取版本名
                String versionName = WelcomeActivity.getVersionName(getActivity());
                //获取用户信息
                findUserByIdPresenter = new FindUserByIdPresenter(this, userId, "0", versionName, "channelCode");
                findUserByIdPresenter.findUserById(userId);

                // personDataPresenter is created only on this logged-in path;
                // onWithdrawDepositClick uses it later.
                personDataPresenter = new PersonDataPresenter(this, userId, "0", versionName, "channelCode");

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            // Logged out: dashes replace the amounts and the empty view replaces the list.
            myWalletMoney.setText("- - - -");
            myWalletBlance.setText("- - - -");
            mAllocatedView.setText("- - - -");
            mRecyclerView.setVisibility(View.GONE);
            showEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the user ID and code "0001", with userId, phoneType, apkVersion and channelCode sent
     * as headers. It is called only from onFindUserById, so the list loads only after user info
     * succeeds.
     */
    private void getData() {
        // The chain is asynchronous, so the fragment may already be detached when this runs.
        if (getActivity() == null) {
            return;
        }
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("phoneType", "0");
            map.put("apkVersion", versionName);
            map.put("channelCode", "channelCode");

            OkHttpUtils.post().url("https://app.example//app/activityAuth")
                    .headers(map)
                    .addParams("userId", userId)
                    .addParams("code", "0001")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("支付品牌列表", "失败日志  " + e.toString());
                            showToast(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Old rows are dropped before parsing, so a failed or empty response
                            // leaves mData empty.
                            if (!mData.isEmpty()) {
                                mData.clear();
                            }
                            Log.d("支付品牌列表", "response  " + response);
                            if (response != null && !"".equals(response)) {
                                try {
                                    SelectMachineTypeBean selectMachineTypeBean = new Gson().fromJson(response, SelectMachineTypeBean.class);
                                    if (selectMachineTypeBean != null && !"".equals(selectMachineTypeBean.toString())) {
                                        int statusCode = selectMachineTypeBean.getStatusCode();
                                        boolean isSuccess = selectMachineTypeBean.isSuccess();
                                        if (statusCode == 200 && isSuccess) {
                                            List<SelectMachineTypeBean.DataBean> data = selectMachineTypeBean.getData();
                                            // The "[]" comparison rejects an empty list through
                                            // its string form; only element 0 of data is read.
                                            if (data != null && !"".equals(data.toString()) && !"[]".equals(data.toString())) {
                                                List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> machineTypeModelList = data.get(0).getMachineTypeModelList();
                                                if (machineTypeModelList != null && !"".equals(machineTypeModelList.toString()) && !"[]".equals(machineTypeModelList.toString())) {
                                                    mData.addAll(machineTypeModelList);
                                                    // A new adapter is built on every successful
                                                    // response, and its item clicks are routed back to
                                                    // onToDetailListener.
                                                    mAdapter = new BurseListAdapter(getActivity(), mData);
                                                    mRecyclerView.setAdapter(mAdapter);
                                                    mAdapter.buttonSetOnclick(BurseFragment.this);
                                                }
                                            }
                                        } else {
                                            // Used when the status is not 200 or success is false:
                                            // the server message is shown, or the generic
                                            // network-error text if it is empty.
                                            String errorMsg = selectMachineTypeBean.getMessage();
                                            if (errorMsg != null && !"".equals(errorMsg)) {
                                                showToast(errorMsg);
                                            } else {
                                                showToast("网络异常，请稍后再试");
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException j) {
                                    j.printStackTrace();
                                    showToast("网络异常，请稍后再试");
                                }
                            }
                        }
                    });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Item clicks go through the same login and authentication checks as the buttons; only isRNA
     * == 2 opens BurseDetailsActivity with the type's name and ID.
     */
    @Override
    public void onToDetailListener(SelectMachineTypeBean.DataBean.MachineTypeModelListBean bean) {
        if (userId == null || "".equals(userId)) {
            toLogin();
        } else {
            if (isRNA != 2) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
                // Only 0, 1 and 3 are forwarded as "state"; any other non-2 value opens the screen
                // without the extra.
                if (isRNA == 0) {
                    intent.putExtra("state", 0);
                } else if (isRNA == 1) {
                    intent.putExtra("state", 1);
                } else if (isRNA == 3) {
                    intent.putExtra("state", 3);
                }
                getActivity().startActivity(intent);
            } else {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name", bean.getMachineTypeName());
                intent.putExtra("typeId", bean.getMachineTypeId());
                intent.setClass(getActivity(), BurseDetailsActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Success callback of findUserById; every amount and the authentication state shown here come
     * from this one response.
     */
    @Override
    public void onFindUserById(FindUserByIdBean findUserByIdBean) {
        saveUserInform(findUserByIdBean);
        //实名状态设置
        isRNA = findUserByIdBean.getDataInfo().getIsAuthentication();
        //待到账金额
        double profitTotal = findUserByIdBean.getDataInfo().getUnallocatedBalance();
        // Pending (unallocated) amount.
        mAllocatedView.setText("¥ " + DoubleTool.FormatDoubleNumber(profitTotal));
        //钱包金额
        profitBalance = findUserByIdBean.getDataInfo().getProfitBalance();
        myWalletBlance.setText("¥ " + DoubleTool.FormatDoubleNumber(profitBalance));
        //总金额
        double totalIncome = profitBalance + profitTotal;
        myWalletMoney.setText("¥ " + DoubleTool.FormatDoubleNumber(totalIncome));
        //获取机器型号列表
        getData();
    }

    /**
     * Each level (bean, dataInfo, cardInfo) is checked for null or an empty string form; a miss at
     * any level returns with no message.
     */
    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        if (changeDebitCardBean == null || "".equals(changeDebitCardBean.toString()) || "{}".equals(changeDebitCardBean.toString())) {
            return;
        }

        ChangeDebitCardBean.DataInfoBean dataInfo = changeDebitCardBean.getDataInfo();
        if (dataInfo == null || "".equals(dataInfo.toString()) || "{}".equals(dataInfo.toString())) {
            return;
        }

        ChangeDebitCardBean.DataInfoBean.CardInfoBean cardInfo = dataInfo.getCardInfo();
        if (cardInfo == null || "".equals(cardInfo.toString()) || "{}".equals(cardInfo.toString())) {
            return;
        }

        Intent intent = new Intent(getActivity(), WithdrawAllDepositInfoActivity.class);
        intent.putExtra("bankType", "" + cardInfo.getType());
        // The withdrawable balance travels under the key "profitTotal", and card type and cash fee
        // are sent as strings.
        intent.putExtra("profitTotal", profitBalance);
        intent.putExtra("machineTypeId", "");
        intent.putExtra("name", cardInfo.getBank_account_name());
        intent.putExtra("cardNumber", cardInfo.getCard_number());
        intent.putExtra("affiliatedBank", cardInfo.getAffiliated_bank());
        intent.putExtra("branchBank", cardInfo.getAffiliated_branch_bank());
        intent.putExtra("phone", cardInfo.getReserve_phone());
        intent.putExtra("cashFee", "" + dataInfo.getCashFee());
        startActivity(intent);

    }

    /**
     * Called when the user has no settlement card: offers to open the add-card screen.
     */
    @Override
    public void onChangeDebitCardEmpty(String msg) {
        if (getActivity() == null) {
            return;
        }
        // The dialog is shown before its window is configured, and the custom layout replaces its
        // content. The buttons are found only after setContentView, and null checks cover a layout
        // that lacks them.
        mAlertDialogView = new AlertDialog.Builder(getActivity()).create();
        // Not cancelable, so only the two buttons close it.
        mAlertDialogView.setCancelable(false);
        if(getActivity() != null){
            mAlertDialogView.show();
        }
        getActivity().getWindowManager();
        int width = BaseUtil.getScreenWidth(getActivity());
        // Width is 90% of the screen, e.g. 1080 px gives 972 px.
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView confirm = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        TextView cancel = (TextView) mAlertDialogView.findViewById(R.id.tv_cancel);
        if (title != null) {
            title.setText("您还没添加结算卡，是否要添加？");
        }

        if (confirm != null) {
            confirm.setText("是");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                    Intent intent = new Intent(getActivity(), ChangeDebitCardDataActivity.class);
                    intent.putExtra("title", "添加结算卡");
                    startActivity(intent);
                }
            });
        }

        if (cancel != null) {
            cancel.setText("否");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                }
            });
        }
    }

    /**
     * On a user-info failure all three amounts are set to zero, and getData is not called, so the
     * list is not refreshed.
     */
    @Override
    public void onFailer(String message) {
        mAllocatedView.setText("¥ " + DoubleTool.FormatDoubleNumber(0.00));
        myWalletBlance.setText("¥ " + DoubleTool.FormatDoubleNumber(0.00));
        myWalletMoney.setText("¥ " + DoubleTool.FormatDoubleNumber(0.00));
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }


    /**
     * 保存用户信息
     */
    private void saveUserInform(FindUserByIdBean bean) {
        // "userID" is overwritten with the server's ID, which later initView and click handlers
        // read back.
        UserInfo.saveString(getActivity(), "userID", bean.getDataInfo().getId()); //用户ID

        UserInfo.saveInt(getActivity(), "userLevel", bean.getDataInfo().getUserLevel()); //等级
        UserInfo.saveString(getActivity(), "userAccount", bean.getDataInfo().getAccount()); //用户名
        UserInfo.saveString(getActivity(), "userPhone", bean.getDataInfo().getPhone()); //手机号
        UserInfo.saveInt(getActivity(), "userIsAuthentication", bean.getDataInfo().getIsAuthentication()); //实名情况
        UserInfo.saveString(getActivity(), "userNickName", bean.getDataInfo().getNickName()); //昵称
        UserInfo.saveString(getActivity(), "userRecCode", bean.getDataInfo().getRecCode()); //推荐码
        // Numeric profit values are stored as strings by concatenation with "".
        UserInfo.saveString(getActivity(), "userProfitPos", "" + bean.getDataInfo().getProfitPos()); //POS利润
        UserInfo.saveString(getActivity(), "userProfitCard", "" + bean.getDataInfo().getProfitCard()); //办卡利润
        UserInfo.saveString(getActivity(), "userProfitIntegral", "" + bean.getDataInfo().getProfitIntegral()); //积分利润
        UserInfo.saveString(getActivity(), "userProfitActivation", "" + bean.getDataInfo().getProfitActivation()); //激活利润
        UserInfo.saveString(getActivity(), "userProfitTotal", "" + bean.getDataInfo().getProfitTotal()); //总利润
        UserInfo.saveString(getActivity(), "userHeadPortrait", bean.getDataInfo().getHeadPortrait()); //头像
        UserInfo.saveInt(getActivity(), "userAgentNum", bean.getDataInfo().getAgentNum()); //代理人数
        UserInfo.saveInt(getActivity(), "userMerchantNum", bean.getDataInfo().getMerchantNum()); //商户数量
        UserInfo.saveString(getActivity(), "userAgentCode", bean.getDataInfo().getAgentCode()); //服务商代码
        UserInfo.saveString(getActivity(), "userCardNo", bean.getDataInfo().getCardNo()); //身份证号码
        UserInfo.saveString(getActivity(), "userRealName", bean.getDataInfo().getRealName()); //真实姓名
        UserInfo.saveString(getActivity(), "userCardFront", bean.getDataInfo().getCardFront()); //身份证人像面
        UserInfo.saveString(getActivity(), "userCardReverse", bean.getDataInfo().getCardReverse()); //身份证国徽面
        UserInfo.saveString(getActivity(), "userCardHoldFront", bean.getDataInfo().getCardHoldFront()); //手持身份证人像面
        UserInfo.saveString(getActivity(), "userCardHoldReverse", bean.getDataInfo().getCardHoldReverse()); //手持身份证国徽面
    }

    private void toLogin() {
        if(getActivity() == null){
            return;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Bound to the withdraw button. It re-reads the stored ID into a local that hides the field,
     * then either redirects (login or authentication) or asks for the settlement card, whose
     * result comes back through onChangeDebitCard or onChangeDebitCardEmpty.
     */
    public void onWithdrawDepositClick() {
        String userId = UserInfo.getString(getActivity(), "userID", "");
        if (userId == null || "".equals(userId)) {
            toLogin();
        } else {
            if (isRNA != 2) {
                startIntent();

            } else {
                personDataPresenter.mySettlementCard(userId);
            }
        }
    }

    private void startIntent() {
        // Same isRNA-to-"state" mapping as in onToDetailListener.
        Intent intent = new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
        if (isRNA == 0) {
            intent.putExtra("state", 0);
        } else if (isRNA == 1) {
            intent.putExtra("state", 1);
        } else if (isRNA == 3) {
            intent.putExtra("state", 3);
        }
        startActivity(intent);
    }

    /**
     * Bound to the record view. It uses the same login and authentication gate as withdraw and
     * opens the record screen with an empty machineTypeId.
     */
    public void onRecordViewClick() {
        //点击记录
        String userId = UserInfo.getString(getActivity(), "userID", "");
        if (userId == null || "".equals(userId)) {
            toLogin();
        } else {
            if (isRNA != 2) {
                startIntent();
            } else {
                Intent intent = new Intent(getActivity(), WithdrawAllDepositRecordActivity.class);
                intent.putExtra("machineTypeId", "");
                startActivity(intent);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-running initView on every resume refreshes the balances and the list after returning
        // from another screen.
        initView();
    }

}
