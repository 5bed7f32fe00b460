/*
 * Lists merchant applications filtered by the "status" intent extra. For status 3 it reads every
 * locally saved MerchantInfoBean row through LitePal and shows them with no paging or refresh. For
 * other statuses it asks ApplicationRecordPresenter for pages of 10 items, and the results come
 * back through onApplicationRecord or onFailer. The page number grows after each full page, a
 * scroll listener asks for the next page once the list stops at its end, and a pull-to-refresh
 * resets to page 1 and marks the next response to replace the list. Tapping an item opens a draft
 * or a server-side detail screen, depending on the status.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.adapter.ApplicationRecordAdapter;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.model.ApplicationRecordView;
import com.quarevio.paytool.controller.addmerchant.presenter.ApplicationRecordPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 申请记录
 */
public class ApplicationRecordActivity extends BaseActivity implements ApplicationRecordView, ApplicationRecordAdapter.ApplicationRecordListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_top)
    View mTopView;

    @BindView(R.id.titleBarName)
    TextView titleBarName;


    @BindView(R.id.applicationRecordRV)
    RecyclerView applicationRecordRV;
    @BindView(R.id.posSwip)
    SwipeRefreshLayout posSwip;

    @BindView(R.id.applicationRecord_empty)
    LinearLayout applicationRecordEmpty;

    private ApplicationRecordAdapter adapter;
    /**
     * Gates scroll-triggered loading: it is cleared when a request is sent and set again by the
     * response or by a failure, so a request is never sent while another is still pending.
     */
    private boolean isLoadingMore;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> applyRecord;

    private GridLayoutManager mLayoutManager;
    /**
     * True when the last page came back full; it is handed to the adapter with the list.
     */
    private boolean hasMore;
    private String userId;
    /**
     * The 1-based number of the next page to request.
     */
    private int pageNumber;
    private ApplicationRecordPresenter presenter;
    /**
     * Updated on every scroll and compared with the adapter's item count to detect the end of the
     * list.
     */
    private int lastVisibleItem = 0;
    /**
     * Page size; a response with fewer items than this ends paging.
     */
    private int size = 10;
    private List<MerchantInfoBean> saveRecord;
    /**
     * Defaults to -1 when the extra is absent; then no title is set and the request is sent with
     * "-1" as the status.
     */
    private int status;
    /**
     * When set, the next successful response clears the list before adding to it, so a refresh
     * replaces the list rather than appending.
     */
    private boolean isRefresh = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_application_record;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init needs mTopView already bound; the refresh and scroll listeners are attached before
        // setViewData, so they are in place before any data arrives.
        init();
        setSwip();
        setViewData();
    }

    private void setViewData() {
       status  =getIntent().getIntExtra("status",-1);
        // Status 3 reads local data only and never creates a presenter.
        if (status==3){
            titleBarName.setText("未提交");
            setRVdate01();
        }else {
            if (status==0){
                titleBarName.setText("审核中");
            }else if (status==1){
                titleBarName.setText("审核通过");
            }else if (status==2){
                titleBarName.setText("待修改");
            }
            // The user id falls back to "" when none is stored.
            userId = UserInfo.getString(ApplicationRecordActivity.this, "userID", "");
            // If building the presenter throws, no request is sent and the list stays unloaded.
            try {
                String versionName = WelcomeActivity.getVersionName(ApplicationRecordActivity.this);
                presenter = new ApplicationRecordPresenter(ApplicationRecordActivity.this, userId, "0", versionName, "channelCode");
                pageNumber = 1;
                applyRecord = new ArrayList<>();
                // Every argument is sent as a string; for example, status 0 on the first page
                // sends "0", "", "1", "10".
                presenter.myMerchantList(userId, status + "", "", pageNumber + "", size + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.titleBarBack, R.id.applicationRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;

            case R.id.applicationRecord:
                // Finishes every activity tracked by ActivityCollector before it opens the main
                // screen.
                ActivityCollector.finishAll();
                startActivity(new Intent(this, MainIndexActivity.class));
                break;
        }
    }

    private void setRVdate01() {
        // Loads all saved rows at once, so the local list is never paged.
        saveRecord = LitePal.findAll(MerchantInfoBean.class);
        if (saveRecord.size() != 0) {
            applicationRecordEmpty.setVisibility(View.GONE);
            applicationRecordRV.setVisibility(View.VISIBLE);
            if (adapter == null){
                // On the first call this builds the adapter around the saved rows; its last
                // argument is false, unlike the adapter built in setRVdate.
                adapter = new ApplicationRecordAdapter(ApplicationRecordActivity.this, saveRecord,status, false);
                mLayoutManager = new GridLayoutManager(ApplicationRecordActivity.this, 1);
                applicationRecordRV.setLayoutManager(mLayoutManager);
                applicationRecordRV.setAdapter(adapter);
                adapter.setApplicationRecordListener(this);
            }else {
                adapter.setList(hasMore, applyRecord);
                adapter.notifyDataSetChanged();
            }

        } else {
            applicationRecordEmpty.setVisibility(View.VISIBLE);
            applicationRecordRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeItem(int index) {
        Intent intent = new Intent(ApplicationRecordActivity.this, PayDetailActivity.class);
        // A draft opens PayDetailActivity by its row id; a server item opens
        // MyMerchantDetailActivity by the id of the record at the tapped position.
        if (status==3){
            // Drafts are passed by their LitePal row id.
            intent.putExtra("index",(int) saveRecord.get(index).getBaseObjId());
            startActivity(intent);
        }else {
            Intent intent1 = new Intent(this, MyMerchantDetailActivity.class);
            intent1.putExtra("id",applyRecord.get(index).getId());
            startActivity(intent1);
        }

    }

    @Override
    public void onApplicationRecord(ApplicationRecordBean applicationRecord) {
        // A null response leaves the list as it is, but still stops the spinner. isRefresh stays
        // set, as pageNumber is back at 1, so the next page still replaces the list.
        if (applicationRecord == null || "".equals(applicationRecord.toString())) {
            posSwip.setRefreshing(false);
            isLoadingMore = hasMore;
            return;
        }
        //取消刷新状态
        posSwip.setRefreshing(false);
        //是否是新的界面，如果是则清空之前的数据
        if (isRefresh) {
            applyRecord.clear();
            isRefresh = false;
        }
        // Paging stops on a null list or one with fewer items than size. For example, 10 items
        // raise pageNumber from 1 to 2, while 4 items set hasMore to false. A last page of exactly
        // 10 costs one more request.
        if (applicationRecord.getDataInfo().getDataList() == null || "".equals(applicationRecord.getDataInfo().getDataList().toString()) || size > applicationRecord.getDataInfo().getDataList().size()) {
            isLoadingMore = false;
            hasMore = false;
        } else {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        }
        // This is checked again because the test above may have matched on a null list.
        if (applicationRecord.getDataInfo().getDataList() != null) {
            applyRecord.addAll(applicationRecord.getDataInfo().getDataList());
        }
        setRVdate();
    }

    private void setRVdate() {
        // An empty result shows the empty-state layout and hides the list.
        if (applyRecord.size() != 0) {
            applicationRecordEmpty.setVisibility(View.GONE);
            applicationRecordRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // For server data the adapter gets its list through setList, which is also how
                // later pages update it.
                adapter = new ApplicationRecordAdapter(this, status);
                adapter.setList(hasMore, applyRecord);
                mLayoutManager = new GridLayoutManager(this, 1);
                applicationRecordRV.setLayoutManager(mLayoutManager);
                applicationRecordRV.setAdapter(adapter);
                adapter.setApplicationRecordListener(this);
            } else {
                adapter.setList(hasMore, applyRecord);
                adapter.notifyDataSetChanged();
            }


        } else {
            applicationRecordEmpty.setVisibility(View.VISIBLE);
            applicationRecordRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String error) {
        posSwip.setRefreshing(false);
        // A failure makes isLoadingMore match hasMore again, so the next idle scroll at the end
        // retries the same pageNumber.
        isLoadingMore = hasMore;
        showToast(error);
    }

    private void setSwip() {
        //顶部刷新的样式
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        //设置刷新监听
        posSwip.setOnRefreshListener(this);
        posSwip.setDistanceToTriggerSync(100);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        posSwip.setProgressViewEndTarget(false, 200);//设置结束位置
        //上拉加载数据的监听
        applicationRecordRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {//监听的方法
                super.onScrollStateChanged(recyclerView, newState);
                // A load starts only when scrolling stops, more pages remain and no request is
                // pending.
                if (isLoadingMore&&newState==RecyclerView.SCROLL_STATE_IDLE) {//还有更多数据且滑动停止时才去加载数据
                    //拉到最底部时
                    if (!adapter.isFadeTips()) {
                        // With 11 adapter items, a load starts when position 10 is the last one
                        // visible; when isFadeTips is true, it starts at position 9.
                        if (lastVisibleItem + 1 == adapter.getItemCount()) {//公式，当前拉到最底部时lastVisibleItem和adapter.getItemCount()就是相等的
                            //第一个提示出来的点
                            isLoadingMore = false;
                            presenter.myMerchantList(userId, status + "", "", pageNumber + "", size + "");
                        }
                    }
                    if (adapter.isFadeTips()) {
                        if (lastVisibleItem + 2 == adapter.getItemCount()) {
                            //第二个提示出来的点
                            isLoadingMore = false;
                            presenter.myMerchantList(userId, status + "", "", pageNumber + "", size + "");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();//运用LayoutManager中的方法，获取最后显示的条目的位置，当数据为空时，它就一直为-1
            }
        });
    }

    @Override
    public void onRefresh() {
        // The page number is reset in both cases, but status 3 has no server list, so it only
        // stops the spinner.
        pageNumber = 1;
        if (status==3){
            posSwip.setRefreshing(false);
        }else {
            // isRefresh is set before the request, so the response clears the old items first.
            isRefresh = true;
            presenter.myMerchantList(userId, +status + "", "", pageNumber + "", size + "");
        }
    }

    private void init() {
        // The top view's height becomes the status bar height plus BaseUtil.dip2px(this, 48). The
        // cast below requires mTopView's parent to be a FrameLayout.
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);
        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) mTopView.getLayoutParams();
        llParams.height = statusBarHeight + BaseUtil.dip2px(this, 48);
        mTopView.setLayoutParams(llParams);
    }
}
