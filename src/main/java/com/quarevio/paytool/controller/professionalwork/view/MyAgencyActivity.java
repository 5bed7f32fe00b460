/*
 * Lists the user's agents page by page. init sizes the title bar, wires pull-to-refresh and a
 * scroll listener, reads the stored user id, and asks TransactionPresenter for page 1. Each reply
 * arrives in onEquipmentList, which updates the total count, appends the page to list and redraws
 * through setRVdata. A full page advances pageNumber and lets the scroll listener fetch the next
 * page, while search and pull-to-refresh reset to page 1 and set isRefresh so the next reply
 * replaces the list. Tapping an item's call action checks the CALL_PHONE permission before opening
 * ServiceCallActivity with that agent's phone.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.mine.view.ServiceCallActivity;
import com.quarevio.paytool.controller.professionalwork.adapter.MyAgencyAdapter;
import com.quarevio.paytool.controller.professionalwork.model.MyAgencyView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MyAgencyActivity extends BaseActivity implements MyAgencyView,
        SwipeRefreshLayout.OnRefreshListener, MyAgencyAdapter.CallListener {

    // 拨打电话权限的请求码
    private static final int REQUEST_CALL = 11005;

    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.querySNsearch)
    EditText querySNsearch;
    @BindView(R.id.myAgencyNum)
    TextView myAgencyNum;
    @BindView(R.id.myTransactionSwip)
    SwipeRefreshLayout myTransactionSwip;
    @BindView(R.id.myAgencyRV)
    RecyclerView myAgencyRV;
    private TransactionPresenter presenter;
    private String userId;
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> list;
    private MyAgencyAdapter adapter;
    /**
     * True only while the last page came back full and no next-page request is pending. The
     * scroll listener requests the next page only while it is true.
     */
    private boolean isLoadingMore;
    private GridLayoutManager mLayoutManager;
    /**
     * Index of the last row that is at least partly visible. It is updated on every scroll and
     * compared with the adapter's item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Filter from the last search. Every later page and pull-to-refresh reuse it, so paging stays
     * within the same results.
     */
    private String likeStr = "";
    /**
     * The 1-based page to request next. init, search and refresh reset it to 1, and it grows only
     * after a full page arrives.
     */
    private int pageNumber;
    private int pageSize = 20;
    /**
     * Set by search and refresh so that the next reply clears list before appending;
     * onEquipmentList resets it.
     */
    private boolean isRefresh = false;
    /**
     * Whether the last page was full, so more may exist. It is passed to the adapter and restores
     * isLoadingMore after a failure.
     */
    private boolean hasMore;
    /**
     * Number of the agent chosen for a call. It is kept in a field because the call may go out
     * later, from onRequestPermissionsResult.
     */
    private String phone = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_agency;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @OnClick({R.id.titleBarBack, R.id.querySNsearchicon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.querySNsearchicon://搜索
                hideKeyboard(this);
                // Stores the trimmed text so later pages use this filter rather than whatever is
                // typed in the box afterwards.
                likeStr = querySNsearch.getText().toString().trim();
                pageNumber = 1;
                isRefresh = true;
                presenter.myAgentList(userId, likeStr, pageNumber + "", pageSize + "");
                break;
        }
    }

    @Override
    public void onEquipmentList(AllocateAgencyBean bean) {
        myTransactionSwip.setRefreshing(false);
        // Uses the server total rather than list.size(), so the count includes agents on pages not
        // yet loaded.
        myAgencyNum.setText(bean.getDataInfo().getTotalNum() + "人");

        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // 是否还有数据可以加载
        if (pageSize <= bean.getDataInfo().getDataList().size()) {
            // A page of at least pageSize rows counts as full. With pageSize 20, a reply of 20
            // rows moves pageNumber from 1 to 2 and allows more loading, while 7 rows stop paging.
            // An exactly full last page allows one more request, which returns fewer rows and ends
            // paging.
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // Appending happens after any clear, so a refresh reply replaces the old rows and a paging
        // reply extends them.
        for (int i = 0; i < bean.getDataInfo().getDataList().size(); i++) {
            list.add(bean.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    /**
     * 设置交易RV
     */
    private void setRVdata() {
        if(list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            myAgencyRV.setVisibility(View.VISIBLE);
            // The adapter and mLayoutManager are created with the first non-empty data; until then
            // mLayoutManager is null.
            if (adapter == null) {
                adapter = new MyAgencyAdapter(this);
                //设置适配器数据源
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(this, 1);
                myAgencyRV.setLayoutManager(mLayoutManager);
                myAgencyRV.setAdapter(adapter);
                adapter.setCallListener(this);
            } else {
                adapter.setList(hasMore, list);
                //修改过后一定要通知一次,不然数据不能正常加载
                adapter.notifyDataSetChanged();
            }
        }else{
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myAgencyRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String massage) {
        // The scroll listener clears isLoadingMore before each page request. Restoring it from
        // hasMore lets the user retry the same page by scrolling again after an error.
        isLoadingMore = hasMore;
        myTransactionSwip.setRefreshing(false);
        if (!TextUtils.isEmpty(massage)) {
            showToast(massage);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Keeps likeStr and does not re-read the search box, so a refresh reloads the current
        // search results.
        pageNumber = 1;
        presenter.myAgentList(userId, likeStr, pageNumber + "", pageSize + "");
    }

    private void init() {
        setStatusBar();
        setSwip();
        // list must exist before the first request, because onEquipmentList appends to it.
        pageNumber = 1;
        list = new ArrayList<>();
        userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            // Creating the presenter and sending the first request both follow getVersionName. If
            // anything in the block throws, both are skipped and only the stack trace is printed.
            presenter = new TransactionPresenter(this, userId, "0", versionName, "channelCode");
            presenter.myAgentList(userId, likeStr, pageNumber + "", pageSize + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置传统透明栏，要让布局填充这个空出来的状态栏区域
     */
    private void setStatusBar() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int height = PublishTools.dip2Px(this, 90.0F);
        // The title bar is the status bar height plus 90dp converted to pixels, so its content
        // keeps 90dp below the spacer.
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + height;
    }

    private void setSwip() {
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        myTransactionSwip.setOnRefreshListener(this);
        // The pull distance needed to trigger a refresh is set to 100, and the spinner's resting
        // position to 200 without a scale animation.
        myTransactionSwip.setDistanceToTriggerSync(100);
        myTransactionSwip.setProgressViewEndTarget(false, 200);
        //设置RV上滑监听
        myAgencyRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override  //滑动状态发生变化
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滑到最后一条
                if (isLoadingMore) {
                    //当空闲时才加载(滑动过程中不加载,防止卡顿)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // For example, with an adapter count of 21 and no fade tip, the next page
                        // is requested when scrolling stops at index 20. With the fade tip shown,
                        // it is requested at index 19. Clearing isLoadingMore first blocks
                        // duplicate requests until a reply or an error sets it again.
                        if (!adapter.isFadeTips() &&
                                lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.myAgentList(userId, likeStr, pageNumber + "", pageSize + "");
                        }
                        //移除淡入动画的"已经到最后一条啦"这个View,需要在两次上拉,并且两次上拉动作不超过一定时间(距离)
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.myAgentList(userId, likeStr, pageNumber + "", pageSize + "");
                        }
                    }
                }
            }

            @Override  //任何方向上滑动
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*
                * 得到滑出屏幕第一条的条目
                *
                * 得到最后一条完整的显示出来的条目:最下面一条的下标+1得到下面一条的条目下标,该条目对应的ItemDecoration并没有显示出来,
                * findFirstCompletelyVisibleItemPosition获取的位置为-1
                * findLastCompletelyVisibleItemPosition获取到的位置为当前屏幕显示出的最后一条条目的下标
                *
                * 所以,这里判断最后一条需要使用findLastVisibleItemPosition
                */
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void call(int position) {
        // position indexes list directly, so adapter positions must match list indices.
        phone = list.get(position).getPhone();
        startCall();
    }

    /**
     * 开始拨打电话
     */
    private void startCall(){
        // 检测该权限是否已经获取
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
        if (i != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
            // Returns without calling; if the user grants the permission,
            // onRequestPermissionsResult places the call with the stored phone.
            return;
        }
        callService();
    }
    /**
     * 拨打电话
     */
    private void callService(){
        // Does nothing when the number is empty, so an unset phone never opens the call screen.
        if(phone.length() != 0) {
            Intent intent = new Intent(this, ServiceCallActivity.class);
            intent.putExtra("title", "代理电话");
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL) {
            //如果用户同意，就启动拨号界面 拒绝，就弹出一个吐司提示
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callService();
            } else {
                Toast.makeText(
                        this, "请至权限中心打开本应用的电话访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }
}
