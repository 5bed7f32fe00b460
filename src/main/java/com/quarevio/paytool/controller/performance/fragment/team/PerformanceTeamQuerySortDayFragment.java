/*
 * Shows a team performance summary (agent count, merchant count and transaction total) for a
 * period passed in through the fragment arguments. onViewCreated runs initView, which reads the
 * stored user id, the app version and the arguments, then calls myAgentsPerformance. That method
 * picks one of two endpoints from sort and sends the request; its callback switches the loading
 * and content views and fills the three TextViews. onViewClick then forwards the same id, time
 * range, isTeam and sort to whichever detail activity the tapped row opens, so the arguments must
 * be read before any click.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamBusinessesActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamNewAgentActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamTotalTransactionsActivity;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PerformanceTeamQuerySortDayFragment extends NewBaseFragment {


    /**
     * Both default to empty strings but are overwritten from the arguments in initView; a key
     * missing from the Bundle makes them null there.
     */
    private String startTime = "";
    private String endTime = "";

    private String userId;
    private String apkVersionName;
    /**
     * The user whose performance is queried, sent as the userId query parameter; it is separate
     * from userId, which comes from stored login data and goes only into the headers.
     */
    private String id;
    private String isTeam;
    /**
     * Selects the endpoint in myAgentsPerformance: only "0" and "1" map to a URL.
     */
    private String sort;

    //------------------------------出参---------------------------------------------------
    @BindView(R.id.agentNum)
    TextView mAgentNumView;
    @BindView(R.id.merchantNum)
    TextView mMerchantNumView;
    @BindView(R.id.transactionTotal)
    TextView mTransactionTotalView;
    /**
     * Shown when a request starts and hidden by both the error and response callbacks.
     */
    @BindView(R.id.page_loading_layout)
    View mShowLoadingView;
    /**
     * Made visible only when a response arrives, even an empty one; an error leaves it as the
     * layout set it.
     */
    @BindView(R.id.ll_show_content)
    LinearLayout mShowContentView;

    //------------------------------出参---------------------------------------------------


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_query_day_sort, container, false);
        // Fills the @BindView fields and click listeners through the _ViewBinding class, so it
        // must run before initView touches any view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, a new request is sent.
        initView();
    }

    private void initView() {
        // Falls back to an empty string when no user id is stored.
        userId = UserInfo.getString(getActivity(), "userID", "");
        // Covers the version lookup and the request setup; an exception here is only printed, and
        // the loading view stays however far the code got.
        try {
            apkVersionName = WelcomeActivity.getVersionName(getActivity());
            // Without arguments no request is made and the period fields keep their empty
            // defaults.
            if (getArguments() != null) {
                id = getArguments().getString("id");
                startTime = getArguments().getString("startTime");
                endTime = getArguments().getString("endTime");
                isTeam = getArguments().getString("isTeam");
                sort = getArguments().getString("sort");
                myAgentsPerformance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 接口数据请求
     */
    private void myAgentsPerformance() {
        // The loading view goes up first; onError and onResponse both hide it again.
        mShowLoadingView.setVisibility(View.VISIBLE);
        //公共参数----------------------------------
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");//分辨 android 端 还是 ios 端
        headers.put("apkVersion", apkVersionName);//app版本号
        headers.put("channelCode", "channelCode");//渠道号
        // 公共参数 -----------------------------------

        String url = "";
        // Any other sort value, including null, leaves url as the empty string.
        if ("0".equals(sort)) {
            url = "https://203.0.113.1:8889/user/myAgentsPerformance";
        } else if ("1".equals(sort)) {
            url = "https://203.0.113.1:8889/user/myPerformance";
        }
        Log.d("url", url);
        // The query string carries id, the time range and isTeam, while the headers carry the
        // logged-in user and app details.
        OkHttpUtils.get()
                .url(url)
                .headers(headers)
                .addParams("userId", id)
                .addParams("starTime", startTime)
                .addParams("endTime", endTime)
                .addParams("isTeam", isTeam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("新增商户代理总交易额", "失败日志  " + e.toString());
                        // On failure the loading view is hidden and the exception text is shown,
                        // but the content view is not revealed.
                        mShowLoadingView.setVisibility(View.GONE);
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mShowLoadingView.setVisibility(View.GONE);
                        // Content is revealed before parsing, so an empty or unusable response
                        // leaves the three views with their layout text.
                        mShowContentView.setVisibility(View.VISIBLE);
                        Log.d("新增商户代理总交易额", "response  " + response);
                        try {
                            // An empty body or a bare "{}" ends processing without any message.
                            if (response == null || "".equals(response) || "{}".equals(response)) {
                                return;
                            }
                            // Gson maps the body onto PerformanceDataBean; a malformed body throws
                            // JsonSyntaxException, which the catch below shows as a toast.
                            PerformanceDataBean dataBean = new Gson().fromJson(response, PerformanceDataBean.class);
                            if (dataBean == null || "".equals(dataBean.toString()) || "{}".equals(dataBean.toString())) {
                                return;
                            }
                            String succeed = dataBean.getSucceed();
                            // Only a succeed code of "000" fills the counts; any other code shows
                            // sucInfo if it is non-empty and leaves the views unchanged.
                            if ("000".equals(succeed)) {
                                PerformanceDataBean.DataInfoBean dataInfo = dataBean.getDataInfo();
                                if (dataInfo == null || "".equals(dataInfo.toString()) || "{}".equals(dataInfo.toString())) {
                                    return;
                                }
                                String momthCount = dataInfo.getMomthCount();
                                if (momthCount != null && !"".equals(momthCount)) {
                                    // momthCount goes to the merchant view and fromUser to the
                                    // agent view; a null or empty value shows zero with the same
                                    // unit suffix.
                                    mMerchantNumView.setText(momthCount + "个");
                                } else {
                                    mMerchantNumView.setText("0个");
                                }
                                String fromUser = dataInfo.getFromUser();
                                if (fromUser != null && !"".equals(fromUser)) {
                                    mAgentNumView.setText(fromUser + "个");
                                } else {
                                    mAgentNumView.setText("0个");
                                }
                                String transactionTotal = dataInfo.getTransactionTotal();
                                if (transactionTotal != null && !"".equals(transactionTotal)) {
                                    try {
                                        mTransactionTotalView.setText(transactionTotal + "元");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A missing total shows a zero amount with two decimals, while
                                    // a present value is shown exactly as received, without
                                    // formatting.
                                    mTransactionTotalView.setText("0.00元");
                                }
                            } else {
                                String sucInfo = dataBean.getSucInfo();
                                if (sucInfo != null && !"".equals(sucInfo)) {
                                    showToast(sucInfo);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            showToast(e.toString());
                        }
                    }
                });


    }

    /***
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        // Each of the three rows opens a different activity with the same five extras; id travels
        // under the key userId, so the next screen queries the same user as this one.
        switch (view.getId()) {
            //总交易额
            case R.id.rl_go_transaction_details:
                // getActivity returns null once the fragment is detached, and the click is then
                // ignored.
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("userId", id);
                    intent.putExtra("isTeam", isTeam);
                    intent.putExtra("sort", sort);
                    intent.setClass(getActivity(), PerformanceTeamTotalTransactionsActivity.class);
                    startActivity(intent);
                }
                break;
            //代理增长
            case R.id.rv_new_agent:
                Activity activity1 = getActivity();
                if (activity1 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("userId", id);
                    intent.putExtra("isTeam", isTeam);
                    intent.putExtra("sort", sort);
                    intent.setClass(getActivity(), PerformanceTeamNewAgentActivity.class);
                    startActivity(intent);
                }
                break;
            //商户增长
            case R.id.rv_new_business:
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("userId", id);
                    intent.putExtra("isTeam", isTeam);
                    intent.putExtra("sort", sort);
                    intent.setClass(getActivity(), PerformanceTeamBusinessesActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void request(String url) {
    }


}
