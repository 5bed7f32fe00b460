/*
 * Shows a paged list of transactions. init builds a TransactionPresenter and asks for page 1, and
 * the presenter answers through the TransactionView callbacks onTransaction or onFailer. Every
 * request sends the same filter and sort fields; the filter screen (via onActivityResult), the
 * sort toggle, pull-to-refresh and the scroll listener change them or the page and then request
 * again. The isRefresh flag makes the next response replace the list instead of adding to it.
 * pageNumber moves on only when a full page arrives, so the next scroll-triggered request asks for
 * the following page.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionManagementAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.model.TransactionView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 交易管理
 *
 */
public class TransactionManagementActivity extends BaseActivity implements TransactionView , SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.myTransactionSwip)
    SwipeRefreshLayout myTransactionSwip;
    @BindView(R.id.myTransactionRV)
    RecyclerView myTransactionRV;
    @BindView(R.id.paixu)
    ImageView paixu;//排序

    private TransactionPresenter presenter;
    private String userId;
    /**
     * Page the next request asks for, counting from 1; every refresh-type request resets it to 1,
     * and onTransaction adds one after a full page.
     */
    private int pageNumber ;
    /**
     * Rows of all pages loaded since the last refresh; the adapter is given this same list.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> list;
    /**
     * True when the last response held at least pageSize rows; passed to the adapter along with
     * the list.
     */
    private boolean hasMore;
    /**
     * Gate for the scroll listener: set together with hasMore on each response, cleared as a
     * load-more request is sent so one idle scroll sends only one request, and reset from hasMore
     * by onFailer.
     */
    private boolean isLoadingMore;
    /**
     * Adapter position of the last visible row, updated on every scroll.
     */
    private int lastVisibleItem =0;
    private int pageSize = 10;
    /**
     * Filter values sent with every request; onActivityResult replaces them with the filter
     * screen's result.
     */
    private String machineTypeId = "2";
    private String cardType = "";
    private String tranType= "";
    private String authentTimeStart ="";
    private String authentTimeEnd="";
    private String sortType ="desc"; //asc 升序, desc 降序
    /**
     * When true, the next onTransaction clears list before adding rows, so a reload starts from an
     * empty list.
     */
    private boolean isRefresh = false;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_transaction_management;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();

    }

    @OnClick({R.id.titleBarBack,R.id.myTransactionFiltrate,R.id.myTransactionRank})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.titleBarBack://返回
                finish();
                break;
            case R.id.myTransactionFiltrate://筛选
                // The current filters are sent so the filter screen can show them; the reply comes
                // back to onActivityResult under request code 3.
                Intent intent2 = new Intent(this,FiltrateActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent2.putExtra("type",3);
                intent2.putExtra("machineTypeId",machineTypeId);
                intent2.putExtra("authentTimeStart",authentTimeStart);
                intent2.putExtra("authentTimeEnd",authentTimeEnd);
                intent2.putExtra("tranType",tranType);
                intent2.putExtra("cardType",cardType);
                startActivityForResult(intent2,3);
                break;
            case R.id.myTransactionRank://排序
                // Flips between desc and asc and swaps the icon; any other value leaves sortType
                // and the icon unchanged, but the list still reloads.
                if(sortType.equals("desc")){
                    sortType = "asc";
                    paixu.setImageResource(R.mipmap.asc);
                }else if(sortType.equals("asc")){
                    sortType ="desc";
                    paixu.setImageResource(R.mipmap.desc);
                }
                // A new order makes the loaded pages stale, so page 1 is requested and will
                // replace the list.
                pageNumber = 1 ;
                isRefresh = true;
                presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // Filters change only when the result carries data; a missing extra comes back as null
            // from getStringExtra and is sent as that.
            if(data != null){
                machineTypeId = data.getStringExtra("machineTypeId") ;
                authentTimeStart = data.getStringExtra("authentTimeStart") ;
                authentTimeEnd = data.getStringExtra("authentTimeEnd") ;
                tranType = data.getStringExtra("tranType") ;
                cardType = data.getStringExtra("cardType") ;
                pageNumber = 1 ;
                isRefresh = true;
                presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
            }

        }
    }

   private void init(){
       // Makes the title-bar spacer as tall as the status bar.
       titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

       userId = UserInfo.getString(this,"userID","");
       // Exceptions from building the presenter or sending the first request are printed and not
       // rethrown.
       try {
           String versionName = WelcomeActivity.getVersionName(this);
           presenter = new TransactionPresenter(this,userId,"0",versionName,"channelCode");
           pageNumber = 1;
           list = new ArrayList<>();
           presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
       } catch (Exception e) {
           e.printStackTrace();
       }
    }

    @Override
    public void onTransaction(TransactionBean bean) {
        myTransactionSwip.setRefreshing(false);//结束下拉刷新
        // The list is cleared only when the response arrives, so the old rows stay visible while a
        // refresh loads.
        if(isRefresh){
            list.clear();
            isRefresh = false;
        }
        // A page with at least pageSize rows counts as full. With pageSize 10, a 10-row reply
        // moves pageNumber from 1 to 2 and allows loading more, while a 7-row reply marks the last
        // page.
        if (bean.getDataInfo().getDataList() != null && !"".equals(bean.getDataInfo().getDataList().toString()) && pageSize <= bean.getDataInfo().getDataList().size()) {//如果有下一页   true：有下一页    false 末页
            pageNumber = pageNumber + 1;
            isLoadingMore = true;
            hasMore =true;
        }else{
            isLoadingMore = false;
            hasMore =false;
        }
        // Rows are added whether or not the page was full.
        if (bean.getDataInfo().getDataList() != null && !"".equals(bean.getDataInfo().getDataList().toString()) ) {
            list.addAll(bean.getDataInfo().getDataList());
        }

        setRVdata();
    }

    /**
     * Shows the empty view when no rows are held. The first non-empty result creates the adapter
     * and a one-column GridLayoutManager, which the scroll listener reads; later results only
     * update and notify the adapter.
     */
    private void setRVdata(){
        if(list.size() != 0){//有数据
            myAgencyEmpty.setVisibility(View.GONE);
            myTransactionRV.setVisibility(View.VISIBLE);
            if(adapter == null){
                adapter = new TransactionManagementAdapter(this);
                adapter.setList(hasMore,list);
                mLayoutManager = new GridLayoutManager(this,1);//设置样式，1布局为1列，2布局为2列
                myTransactionRV.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
                myTransactionRV.setAdapter(adapter);
            }else{
                adapter.setList(hasMore,list);
                adapter.notifyDataSetChanged();
            }
        }else{
            //显示 为空
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myTransactionRV.setVisibility(View.GONE);
        }
    }
    @Override
    public void onFailer(String error) {
        // Restores the load-more gate the scroll listener cleared, so scrolling to the end again
        // retries the same page number.
        isLoadingMore = hasMore;
        myTransactionSwip.setRefreshing(false);
        showToast(error);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters and sort.
        isRefresh = true;
        pageNumber= 1;
        presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
    }
    private GridLayoutManager mLayoutManager;
    private TransactionManagementAdapter adapter;
    /**
     * 设置下拉刷新
     */
    private void setSwip(){
        //设置进度条的颜色
        myTransactionSwip.setColorSchemeResources(R.color.color01,
                R.color.color08,
                R.color.color17);
        //设置下拉响应监听
        myTransactionSwip.setOnRefreshListener(this);
        //设置手指在屏幕下拉多少距离会触发下拉刷新
        myTransactionSwip.setDistanceToTriggerSync(100);
        //设置进度圈下拉的终点位置
        myTransactionSwip.setProgressViewEndTarget(false, 200);


        // Load-more runs when scrolling stops at the end of the list while isLoadingMore is set.
        myTransactionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断当前是上拉加载
                if (isLoadingMore) {
                    //判断当前滑动的状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //判断是否有加载tips
                        if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
                        }
                        // When isFadeTips is true, the end check uses itemCount-2 instead.
                        if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.transactionListPage(""+pageNumber,""+pageSize,machineTypeId,authentTimeStart,authentTimeEnd,cardType,tranType,sortType);
                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads mLayoutManager, which setRVdata assigns.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

    }


}
