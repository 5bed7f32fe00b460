/*
 * Shows a paged list of help items for one machine type inside HelpCenterNewActivity's pager,
 * using data from HelpCenterPresenter. The presenter answers through the HelpCenterView callbacks
 * onHelpCenter and onFailer. initView reads the arguments set by newInstance, builds the presenter
 * and asks for page 1. A pull-to-refresh goes back to page 1 and marks the next result to replace
 * the list. Scrolling to the end while a further page is expected requests it, and pageNumber
 * moves ahead only when a full page arrives. Two buttons open an online service chat through
 * UnicornManager or a phone call screen, which requires login and the CALL_PHONE permission.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.adapter.HelpCenterAdapter;
import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;
import com.quarevio.paytool.controller.mine.model.HelpCenterView;
import com.quarevio.paytool.controller.mine.presenter.HelpCenterPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterFrament extends NewBaseFragment implements HelpCenterView, SwipeRefreshLayout.OnRefreshListener {
    private HelpCenterPresenter presenter;
    private List<HelpCenterBean.DataBean> list;
    SwipeRefreshLayout posSwip;
    RecyclerView helpCenterRV;
    LinearLayout myAgencyEmpty;

    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Set when a full page arrives. It is cleared as soon as a next-page request goes out, so only
     * one request is in flight, and onFailer restores it from hasMore.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    private HelpCenterAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * One-based number of the next page to request. A refresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Page size sent with each request. It is also the threshold for deciding whether another page
     * may exist.
     */
    private int size = 20;
    /**
     * Set by onRefresh so the next successful response replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh = false;
    private String machineTypeId = "";

    private String userId;
    private String phone;
    private String realName;
    private String headPortrait;

    /**
     * Packs the values into the arguments bundle under the keys initView reads back; str is stored
     * under "machineId".
     */
    public static HelpCenterFrament newInstance(String str, String userId, String realName, String phone, String headPortrait) {
        final HelpCenterFrament fragment = new HelpCenterFrament();
        final Bundle bundle = new Bundle();
        bundle.putString("machineId", str);
        bundle.putString("userId", userId);
        bundle.putString("realName", realName);
        bundle.putString("phone", phone);
        bundle.putString("headPortrait", headPortrait);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because setSwip and the presenter callbacks use posSwip,
        // helpCenterRV and myAgencyEmpty.
        ButterKnife.bind(this, view);
        initView();
        setSwip();
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }

        // Bundle.getString returns null for a missing key, so an absent "machineId" replaces the
        // empty default of machineTypeId with null.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (!"".equals(arguments.toString())) {
                userId = arguments.getString("userId");
                phone = arguments.getString("phone");
                realName = arguments.getString("realName");
                headPortrait = arguments.getString("headPortrait");
                machineTypeId = arguments.getString("machineId");
            }
        }

        //用户ID
        final String userID = UserInfo.getString(getActivity(), "userID", "");
        // An exception from the version lookup or the first request is only printed; in that case
        // the presenter may be left unset.
        try {
            //当前版本号
            final String versionName = WelcomeActivity.getVersionName(getActivity());
            // "0" and "channelCode" are the same literal values HelpCenterNewActivity sends as its
            // phoneType and channelCode headers.
            presenter = new HelpCenterPresenter(this, userID, "0", versionName, "channelCode");
            list = new ArrayList<>();

            pageNumber = 1;
            presenter.helpPageList(machineTypeId, "" + pageNumber, "" + size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSwip() {
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        posSwip.setOnRefreshListener(this);
        posSwip.setDistanceToTriggerSync(100);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        posSwip.setProgressViewEndTarget(false, 200);
        helpCenterRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling stops and a further page is expected, not
                // on every scroll frame.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Without fade tips, the last position must be visible. With fade tips, the
                    // check is one position earlier: for example, with 21 items it fires when
                    // lastVisibleItem is 19.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // Clearing the flag before the request keeps later idle events from
                        // sending the same page again.
                        isLoadingMore = false;
                        presenter.helpPageList(machineTypeId, pageNumber + "", size + "");
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.helpPageList(machineTypeId, pageNumber + "", size + "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * The calls run in a fixed order: clear the cache, open the chat, apply UI settings, then pass
     * the user's id, a display name made of the fixed prefix plus realName, the phone number and
     * the avatar.
     */
    public void onLineServiceClick() {
        UnicornManager.clearCache();
        UnicornManager.inToUnicorn(getActivity());
        UnicornManager.setUiCustomization();
        UnicornManager.setUnicornUserInfo(userId, "示例应用-" + realName, phone, headPortrait);
    }

    public void callServiceCLick() {
        // An empty stored userID means no one is logged in, so the login screen opens instead of
        // the call flow.
        final String userID = UserInfo.getString(getActivity(), "userID", "");
        if (userID.length() != 0) {
            startCall();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void startCall() {
        if (getActivity() == null) {
            return;
        }
        final int isStartCall = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (isStartCall != PackageManager.PERMISSION_GRANTED) {
            // The request code 11005 is the one onRequestPermissionsResult matches to continue
            // into callService.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 11005);
        } else {
            callService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11005:
                // grantResults can be empty when the permission dialog is interrupted, so the
                // length is checked before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callService();
                } else {
                    Toast.makeText(getActivity(), "请至权限中心打开本应用的电话访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void callService() {
        // The service number comes from stored user info and is passed to ServiceCallActivity with
        // a title; with no stored number, only a toast is shown.
        final String customerPhone = UserInfo.getString(getActivity(), "customerPhone", "");
        if (customerPhone.length() != 0) {
            final Intent intent = new Intent(getActivity(), ServiceCallActivity.class);
            intent.putExtra("title", "客服电话");
            intent.putExtra("phone", customerPhone);
            startActivity(intent);
        } else {
            showToast("暂无客服电话");
        }
    }

    @Override
    public void onRefresh() {
        // The current list stays on screen until the response arrives, and onHelpCenter then
        // clears it.
        isRefresh = true;
        pageNumber = 1;
        presenter.helpPageList(machineTypeId, pageNumber + "", size + "");
    }

    @Override
    public void onHelpCenter(HelpCenterBean helpCenter) {
        // Stops the spinner for both refreshes and page loads, since the same callback handles
        // both.
        posSwip.setRefreshing(false);
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }

        // Only a full page means more may follow. With size 20, a reply of 20 items moves
        // pageNumber from 1 to 2 and allows another load; a reply of 7 items ends paging.
        if (size <= helpCenter.getData().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }

        for (int j = 0; j < helpCenter.getData().size(); j++) {
            list.add(helpCenter.getData().get(j));
        }
        setRVdata();
    }

    /**
     * Shows the empty view when no items have arrived. Otherwise it builds the adapter and a
     * one-column grid on the first non-empty result, and later results reuse the adapter through
     * setList and notifyDataSetChanged.
     */
    private void setRVdata() {
        if (list.size() == 0) {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            helpCenterRV.setVisibility(View.GONE);
        } else {
            myAgencyEmpty.setVisibility(View.GONE);
            helpCenterRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new HelpCenterAdapter(getActivity());
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(getActivity(), 1);
                helpCenterRV.setLayoutManager(mLayoutManager);
                helpCenterRV.setAdapter(adapter);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailer(String msg) {
        // pageNumber is unchanged here, so the failed page is the one requested again.
        posSwip.setRefreshing(false);
        // Restoring the flag from hasMore lets the next idle scroll at the end retry. isRefresh
        // stays set, so the next successful reply still clears the list.
        isLoadingMore = hasMore;
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }
}
