/*
 * Fills one agency's detail screen: the header comes from the first entry of a serialized list
 * passed as the "detail" intent extra. The agent id from that entry drives two
 * TransactionPresenter requests, a summary and a paged transaction list, whose results arrive
 * through onAgentXMInfo, onTransactionRecord or onFailer. Pages of 20 rows pile up in one list
 * that the adapter shares. Pull-to-refresh restarts at page 1 and flags the next result to replace
 * the list. Stopping a scroll at the list's end requests the next page while the loading gate
 * allows it.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.view.CircleImageView;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.professionalwork.adapter.MyAgencyDeatilAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.AgentXMInfoBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;
import com.quarevio.paytool.controller.professionalwork.model.TransactionRecordView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.quarevio.paytool.toolutils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

//-----详情
public class MyAgencyDeatilActivity extends BaseActivity implements TransactionRecordView, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.agencyIcon)
    CircleImageView agencyIcon;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.agencyNumber)
    TextView agencyNumber;
    @BindView(R.id.agencyTime)
    TextView agencyTime;
    @BindView(R.id.agencyMerchantNum)
    TextView agencyMerchantNum;
    @BindView(R.id.agencyTransactionMoney)
    TextView agencyTransactionMoney;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.myTransactionSwip)
    SwipeRefreshLayout myTransactionSwip;
    @BindView(R.id.myAgencyRV)
    RecyclerView myAgencyRV;
    /**
     * Serialized agency entries from the "detail" extra; only the first entry is read, both for
     * the header and for the agent id sent with every request.
     */
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> listDetail;

    /**
     * Transaction rows gathered across pages; created in getListData before the first page request
     * and handed to the adapter as the same list on every setList call.
     */
    private List<TransactionRecordBean.DataInfoBean.DataListBean> list;
    private TransactionPresenter presenter;
    private MyAgencyDeatilAdapter adapter;
    /**
     * Next page to request; starts at 1 and moves on only when a full page arrives.
     */
    private int pageNumber;
    /**
     * Adapter position of the last visible row, updated on every scroll event and compared with
     * the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Gate for scroll-triggered loading: cleared as soon as a page request goes out, so repeated
     * idle events don't send it twice, and set again by the response or by onFailer.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    /**
     * Page size sent with each request, and the threshold that decides whether another page may
     * exist.
     */
    private int size = 20;
    /**
     * Set by pull-to-refresh so the next page result replaces the list instead of being appended.
     */
    private boolean isRefresh = false;

    private GridLayoutManager mLayoutManager;//RecyclerView 设置LinearLayoutManager 或者 GridLayoutManager


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
         // init runs first because it reads the intent extra and creates the presenter and list
         // that the refresh and scroll callbacks use.
         init();
        setSwip();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_agency_deatil;
    }


    @Override
    public void onAgentXMInfo(AgentXMInfoBean agentXMInfoBean) {
        agencyMerchantNum.setText(""+agentXMInfoBean.getDataInfo().getNum());
        agencyTransactionMoney.setText("¥ "+ DoubleTool.FormatDoubleNumber(agentXMInfoBean.getDataInfo().getTotal()));

    }

    @Override
    public void onTransactionRecord(TransactionRecordBean transactionRecordBean) {
        myTransactionSwip.setRefreshing(false);
        // Clearing here rather than in onRefresh keeps the old rows visible until the refreshed
        // first page arrives.
        if(isRefresh){
            list.clear();
            isRefresh = false;
        }
        // A page at least as long as size means more pages may follow. For example, page 1
        // returning 20 rows moves pageNumber to 2 and keeps loading enabled; a later page of 7
        // rows turns it off, leaving 27 rows.
        if(size <= transactionRecordBean.getDataInfo().getDataList().size()){
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        }else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i =0;i<transactionRecordBean.getDataInfo().getDataList().size();i++){
            list.add(transactionRecordBean.getDataInfo().getDataList().get(i));
        }
        setRVdata();
    }

    /**
     * Shows the empty view when there are no rows. Otherwise, on the first non-empty result it
     * builds the adapter and a one-column grid layout; after that it only passes the updated list
     * and flag to the adapter and redraws.
     */
    private void setRVdata() {
        if (list.size()!= 0){
            myAgencyEmpty.setVisibility(View.GONE);
            myAgencyRV.setVisibility(View.VISIBLE);
           if(adapter == null){
               adapter = new MyAgencyDeatilAdapter(this);
               adapter.setList(hasMore,list);
               //创建布局管理
               mLayoutManager = new GridLayoutManager(this,1);
               myAgencyRV.setLayoutManager(mLayoutManager);
               myAgencyRV.setAdapter(adapter);
           }else{
               adapter.setList(hasMore,list);
               adapter.notifyDataSetChanged();
           }
        }else{
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myAgencyRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String messgae) {
        // Resets the loading gate to the last known hasMore, so a failed page load can be retried
        // by scrolling again.
        isLoadingMore = hasMore;
        myTransactionSwip.setRefreshing(false);
        showToast(messgae);
    }

    public void onBackViewClick() {
         finish();
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        listDetail = (List<AllocateAgencyBean.DataInfoBean.DataListBean>)getIntent().getExtras().getSerializable("detail");
        setViewDetail();
    }

    private void setViewDetail() {
        String icon = listDetail.get(0).getHeadPortrait();
        GlideUtil.loadPhotoHeader(getApplicationContext(),icon,agencyIcon);
        // Status 2 shows the real name and audit time. Any other status shows the real name, or a
        // not-verified label when the name is empty, and leaves the time view unchanged.
        if(listDetail.get(0).getIsAuthentication() == 2){
            agencyName.setText(listDetail.get(0).getRealName());
            agencyTime.setText("认证时间：" + listDetail.get(0).getAuditTime());
        }else{
            if(listDetail.get(0).getRealName().length() != 0){
                agencyName.setText(listDetail.get(0).getRealName());
            }else{
                agencyName.setText("未实名认证");
            }


        }
        agencyNumber.setText("编号：" + listDetail.get(0).getAgentCode());
        getListData(listDetail.get(0).getId());
    }

    private void getListData(String agentId) {
        String userId = UserInfo.getString(this,"userID","");
        try {
            String apkVersion = WelcomeActivity.getVersionName(this);
            // The presenter is built once here and reused by refresh and paging. It gets the
            // stored user id, phone type "0", the app version and a channel code string.
            presenter = new TransactionPresenter(this,userId,"0",apkVersion,"channelCode");
            presenter.agentXMInfo(agentId);
            pageNumber = 1;
            // The list exists before the first page request, so onTransactionRecord always has a
            // list to append to.
            list = new ArrayList<>();
            presenter.sumTransactionListPage(""+pageNumber,""+size,agentId);//交易记录
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 with the refresh flag set makes the next response replace all rows;
        // pageNumber then advances again if that page is full.
        isRefresh = true;
        pageNumber = 1;
        presenter.sumTransactionListPage(""+pageNumber,""+size,listDetail.get(0).getId());//交易记录
    }

    private void setSwip() {
        myTransactionSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        myTransactionSwip.setOnRefreshListener(this);
        myTransactionSwip.setDistanceToTriggerSync(100);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        myTransactionSwip.setProgressViewEndTarget(false, 200);
        myAgencyRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止且已到列表末尾时加载下一页
                if (isLoadingMore){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE ) {
                        // Without the fade tips state the trigger is the final item; with it, the
                        // trigger is one position earlier. With 21 items, the first case fires at
                        // position 20 and the second at position 19.
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount() ) {
                            isLoadingMore = false;
                            presenter.sumTransactionListPage(""+pageNumber,""+size,listDetail.get(0).getId());//交易记录
                        }
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.sumTransactionListPage(""+pageNumber,""+size,listDetail.get(0).getId());//交易记录
                        }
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
}
