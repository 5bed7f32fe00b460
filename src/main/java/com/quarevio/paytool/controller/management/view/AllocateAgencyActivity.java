/*
 * Lists the user's agents in a searchable, paged, pull-to-refresh list, lets the user pick one,
 * and after confirmation allocates the machine type passed in the intent to that agent.
 * onCreateViewAfter registers for events, sizes the title bar, sets up refresh and scroll paging,
 * then requests page 1 through the presenter. Results return through onEquipmentList or onFailer,
 * which append to the shared list that the adapter renders. changeItem records the chosen agent
 * for the save button's confirm dialog, and machineAllocation then sends the allocation request
 * directly over HTTP. The pageNumber, isRefresh and isRequestingMore fields coordinate the scroll
 * listener, the refresh and search actions, and the result callbacks.
 */
package com.quarevio.paytool.controller.management.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.AllocateAgencyAdapter;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.management.bean.MachineAllocationBean;
import com.quarevio.paytool.controller.management.model.AllocateAgencyView;
import com.quarevio.paytool.controller.management.presenter.EquipmentManagementPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllocateAgencyActivity extends BaseActivity implements AllocateAgencyView, AllocateAgencyAdapter.AllocateAgencyListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * These view fields are package-private because the generated binding class assigns them from
     * the layout.
     */
    LinearLayout myAgencyEmpty;
    LinearLayout titleBar;
    View titleBarView;
    EditText allocateAgencySearch;
    SwipeRefreshLayout posSwip;
    RecyclerView allocateAgencyRV;

    private AlertDialog mAlertDialogNoBackView;
    private EquipmentManagementPresenter presenter;
    /**
     * Holds every loaded agent across pages and is shared with the adapter; selection positions
     * from changeItem index into it.
     */
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> list;
    private AllocateAgencyAdapter adapter;
    /**
     * Read from the intent extra and sent as the machineId parameter of the allocation request.
     */
    private String machineTypeId = "";
    private String userId = "";
    private String likeStr = "";//搜索内容
    /**
     * Both this and machineName stay empty until changeItem runs, and the save button refuses to
     * continue while either is empty.
     */
    private String agencyUserId = "";//分拨给代理的id
    private String machineName = "";//分拨给代理的实名制或者昵称
    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * when scrolling stops.
     */
    private int lastVisibleItem = 0;//最后一个可见的item
    private boolean isLoadingMore;//判断是否正在加载更多
    private boolean isRequestingMore;//加载更多请求是否进行中
    private boolean hasMore;//判断是否还有更多数据
    /**
     * Also the threshold for paging: a page that returns at least this many items means another
     * page may exist.
     */
    private int size = 10;//一次获取的size
    private int pageNumber;//页码
    private GridLayoutManager mLayoutManager;
    private boolean isRefresh = false;
    private String apkVersionName;



    /**
     * Registration has to happen before any request starts, and onDestroy undoes it. Setting up
     * the scroll listener before setViewData means paging is ready when the first page arrives.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        EventUtil.register(this);
        init();
        setSwip();
        setViewData();
    }

    /**
     * 初始化UI
     */
    private void init() {
        //状态栏自适应
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // Adds the status bar height to 87dp. For example, with a 3.0 density, 87dp is 261px, and
        // a 72px status bar gives a title bar 333px tall.
        int titleBarHeight = PublishTools.dip2Px(this, 87);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + titleBarHeight;
    }

    /**
     * 设置刷新加载
     */
    private void setSwip() {
        //设置刷新进度颜色
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        //设置刷新监听
        posSwip.setOnRefreshListener(this);
        //设置距离上边界100px进行刷新
        posSwip.setDistanceToTriggerSync(100);
        //设置刷新圈的位置为 200px
        posSwip.setProgressViewEndTarget(false, 200);
        // Paging fires only when scrolling comes to rest, more pages are expected (isLoadingMore)
        // and no page request is already in flight (isRequestingMore).
        allocateAgencyRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isLoadingMore || isRequestingMore)return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With the adapter's tip not faded, reaching the final item requests the next
                    // page. For example, with getItemCount returning 11, lastVisibleItem 10
                    // triggers the load.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        //加载更多
                        isRequestingMore = true;
                        presenter.myAgentList(userId, likeStr, pageNumber + "", size + "");
                    }
                    // With the tip faded, the condition is one position earlier (lastVisibleItem +
                    // 2), and it retries the same pageNumber, because pageNumber only advances
                    // after a successful full page.
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        //重试
                        isRequestingMore = true;
                        presenter.myAgentList(userId, likeStr, pageNumber + "", size + "");
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mLayoutManager is created in setRVdata, when the first non-empty result arrives.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

    }


    /**
     * 设置数据
     */
    private void setViewData() {
        // The presenter is built with this activity as its AllocateAgencyView, so only myAgentList
        // is used on it. Any exception while reading the version or starting the request is caught
        // and only printed, leaving presenter and list unset.
        machineTypeId = getIntent().getStringExtra("machineTypeId");
        userId = UserInfo.getString(AllocateAgencyActivity.this, "userID", "");
        try {
            apkVersionName = WelcomeActivity.getVersionName(this);
            presenter = new EquipmentManagementPresenter(this, userId, "0", apkVersionName, "channelCode");
            pageNumber = 1;
            list = new ArrayList<>();
            // The first load does not set isRefresh, because the list was just created empty.
            presenter.myAgentList(userId, likeStr, pageNumber + "", size + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the title back, save and search icon views, wired up by the generated
     * binding class.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.titleBarSave:
                hideKeyboard(this);
                if (agencyUserId.length() == 0 || machineName.length() == 0) {
                    showToast("请先选择代理");
                } else {
                    // The confirm dialog cannot be cancelled by back or outside touch, so only the
                    // two buttons close it. Its width is 90% of the screen; for example, 1080px
                    // gives 972px.
                    mAlertDialogNoBackView = new AlertDialog.Builder(AllocateAgencyActivity.this).create();
                    mAlertDialogNoBackView.setCancelable(false);
                    if (!isFinishing()) {
                        mAlertDialogNoBackView.show();
                    }
                    WindowManager windowManager = this.getWindowManager();
                    int px = BaseUtil.getScreenWidth(AllocateAgencyActivity.this);
                    mAlertDialogNoBackView.getWindow().setLayout((int) (px * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
                    // The custom layout replaces the dialog's content, and the three text views
                    // are looked up afterwards because they come from that layout.
                    mAlertDialogNoBackView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
                    mAlertDialogNoBackView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
                    TextView title = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_title);
                    TextView sure = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_sure);
                    TextView cancel = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_cancel);
                    title.setText("确定要将机器分拨到" + machineName + "名下？");
                    sure.setText("确定");
                    cancel.setText("取消");
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAlertDialogNoBackView.dismiss();
                            // Allocates to the agent recorded by changeItem, using the machine
                            // type from the intent.
                            machineAllocation(agencyUserId,machineTypeId);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAlertDialogNoBackView.dismiss();
                        }
                    });
                }
                break;
            case R.id.allocateAgencySearchicon:
                hideKeyboard(this);
                // A search restarts from page 1 and sets isRefresh, so the next result replaces
                // the list instead of appending to it. An empty search text is sent as is.
                likeStr = allocateAgencySearch.getText().toString().trim();
                pageNumber = 1;
                isRefresh = true;
                presenter.myAgentList(userId, likeStr, pageNumber + "", size + "");

                break;
        }
    }

    /**
     * 我的器具分拨
     */
    private void machineAllocation(String agencyUserId,String machineId) {
        // Skips the request when the screen is already closing.
        if (isFinishing()) {
            return;
        }
        // These headers carry the same four values the presenter's model was built with: user id,
        // phone type "0", app version and "channelCode".
        Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType", "0");
        headers.put("apkVersion", apkVersionName);
        headers.put("channelCode", "channelCode");
        // The agent goes in as the userId parameter here, while the logged-in user's id travels
        // only in the header.
        OkHttpUtils.get().url("https://203.0.113.10:8889/phoneMobile/machineAllocation").headers(headers)
                .addParams("userId", agencyUserId)
                .addParams("machineId", machineId)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("我的器具分拨","失败日志  "+e.toString());
                        showToast("网络异常，请稍后再试");
                        // Every handled outcome shows a toast, closes this screen and posts an
                        // event with flag 9 and text "finish" to subscribers. A null or empty
                        // response body does nothing, and the screen stays open.
                        finish();
                        EventUtil.post(new BaseContactEvent(9, "finish"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("我的器具分拨", "response  " + response);
                        if (null != response && !"".equals(response)) {
                            try {
                                MachineAllocationBean machineAllocationBean = new Gson().fromJson(response, MachineAllocationBean.class);
                                // A parsed bean whose string form is empty or "{}" counts as a
                                // failure. Among beans that pass this check, only a succeed value
                                // of "000" counts as success.
                                if (null != machineAllocationBean && !"".equals(machineAllocationBean.toString()) && !"{}".equals(machineAllocationBean.toString())) {
                                    if ("000".equals(machineAllocationBean.getSucceed())) {
                                        showToast("分拨成功");
                                        finish();
                                        EventUtil.post(new BaseContactEvent(9, "finish"));
                                    } else {
                                        // Shows the server's message when one is given, and falls
                                        // back to a generic failure text otherwise.
                                        String sucInfo = machineAllocationBean.getSucInfo();
                                        if (sucInfo != null && !"".equals(sucInfo)) {
                                            showToast(sucInfo);
                                        } else {
                                            showToast("划拨失败");
                                        }
                                        finish();
                                        EventUtil.post(new BaseContactEvent(9, "finish"));
                                    }

                                }else {
                                    showToast("划拨失败");
                                    finish();
                                    EventUtil.post(new BaseContactEvent(9, "finish"));
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                showToast("划拨失败");
                                finish();
                                EventUtil.post(new BaseContactEvent(9, "finish"));
                            }
                        }
                    }
                });
    }


    /**
     * Called by the adapter when an agent row is chosen. It prefers the real name for the confirm
     * text and falls back to the nickname when the real name is empty.
     */
    @Override
    public void changeItem(int position) {
        agencyUserId = list.get(position).getId();
        if (!TextUtils.isEmpty(list.get(position).getRealName())) {
            machineName = list.get(position).getRealName();
        } else {
            machineName = list.get(position).getNickName();
        }
        // Redraws the whole list so that the adapter can show the newly selected index.
        adapter.setIndex(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取代理列表
     */
    @Override
    public void onEquipmentList(AllocateAgencyBean allocateAgencyBean) {
        // Clears both the pull spinner and the in-flight flag, so that the scroll listener may
        // request again.
        posSwip.setRefreshing(false);
        isRequestingMore = false;
        // A refresh or search result replaces the list, and the flag is consumed here so that
        // later pages append.
        if (isRefresh){
            list.clear();
            isRefresh = false;
        }
        // With size 10, a page of 10 items moves pageNumber from 1 to 2 and keeps scroll loading
        // on. A page of 7 turns hasMore and isLoadingMore off, so scrolling stops requesting.
        if (size <= allocateAgencyBean.getDataInfo().getDataList().size()) {
            pageNumber = pageNumber + 1;
            isLoadingMore = true;
            hasMore = true;
        } else {//如果未超出最大显示项
            hasMore = isLoadingMore = false;
        }
        for (int i = 0; i < allocateAgencyBean.getDataInfo().getDataList().size(); i++) {
            list.add(allocateAgencyBean.getDataInfo().getDataList().get(i));
        }

        setRVdata();


    }

    /**
     * An empty list shows the empty-state layout and hides the list. The first non-empty result
     * creates the adapter, a one-column grid and the row listener, and later results only reload
     * the adapter.
     */
    private void setRVdata() {
        if (list.size()!= 0){
            myAgencyEmpty.setVisibility(View.GONE);
            allocateAgencyRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new AllocateAgencyAdapter(AllocateAgencyActivity.this);
                adapter.setList(hasMore, list);
                // The adapter starts at index -1, before any changeItem call has recorded a
                // selection.
                adapter.setIndex(-1);
                mLayoutManager = new GridLayoutManager(AllocateAgencyActivity.this, 1);
                allocateAgencyRV.setLayoutManager(mLayoutManager);
                allocateAgencyRV.setAdapter(adapter);
                adapter.setAllocateAgencyListener(AllocateAgencyActivity.this);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        }else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            allocateAgencyRV.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server's message or a generic network text. When no page has ever been displayed
     * (adapter still null), the screen closes; otherwise the list stays and the scroll listener
     * may retry.
     */
    @Override
    public void onFailer(String failerMsg) {
        posSwip.setRefreshing(false);
        if (!TextUtils.isEmpty(failerMsg)) {
            showToast(failerMsg);
        } else {
            showToast("网络异常，请稍后再试");
        }
        isRequestingMore = false;
        if (adapter == null) {
            finish();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        presenter.myAgentList(userId, likeStr, pageNumber + "", size + "");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_allocate_agency;
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        int flag = event.flag;
    }

    /**
     * Unregistering is wrapped in a try so that any exception it throws does not escape onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
