/*
 * Shows a paged, pull-to-refresh list of POS machines of one type, lets the user pick machines,
 * and hands the picked ids to the allocation screen. The type id, name and counters arrive as
 * intent extras in setViewData, which builds the presenter and asks for page 1; onEquipmentList
 * and onFailer are the presenter's callbacks. Refresh, search and scrolling to the bottom all call
 * presenter.machineList with userId, snCode, machineTypeId, pageNumber and size. The shared flags
 * isRefresh, hasMore and isLoadingMore decide whether the next result replaces or extends mData.
 * Selection lives on each row bean, and machineTypeIdList is rebuilt from those beans after every
 * tap.
 */
package com.quarevio.paytool.controller.management.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.PosMachinesListAdapter;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;
import com.quarevio.paytool.controller.management.model.PosMachinesListView;
import com.quarevio.paytool.controller.management.presenter.EquipmentManagementPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;
import com.quarevio.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class PosMachinesListActivity extends BaseActivity  implements PosMachinesListView
        ,SwipeRefreshLayout.OnRefreshListener,PosMachinesListAdapter.OnReportItemClick{

    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.posSwip)
    SwipeRefreshLayout posSwip;
    @BindView(R.id.posMrv)
    RecyclerView posMrv;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.unboundNum)
    TextView unboundNum;
    @BindView(R.id.activatedNum)
    TextView activatedNum;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.querySNsearch)
    EditText querySNsearch;
    @BindView(R.id.toPay)
    TextView toPayView;
    /**
     * Empty until a search runs, so the first load and any refresh before a search are not
     * narrowed by serial number.
     */
    private String snCode="";
    private String userId;
    /**
     * Type filter sent with every list request, read from the machineTypeId intent extra.
     */
    private String machineTypeId;
    private String unbound;
    private String activated;
    private String total;
    /**
     * Ids of the currently selected machines, rebuilt in onItemClick and cleared whenever the list
     * is reloaded from page 1.
     */
    private List<String> machineTypeIdList =new ArrayList<>();
    private EquipmentManagementPresenter presenter;
    private List<EquipmentListBean.DataInfoBean.DataListBean> mData;//设备List
    private boolean hasMore;//是否还有更多
    private int pageNumber;
    private PosMachinesListAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Armed when the last page came back full; the scroll listener clears it before asking for the
     * next page, so one idle scroll sends one request.
     */
    private boolean isLoadingMore;//正在加载更多
    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * to detect the end of the list.
     */
    private static int lastVisibleItem;
    private boolean isRefresh=false;//是否刷新
    /**
     * Page size: a response with fewer rows than this ends paging.
     */
    private int size=10;//默认分页数据

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pos_machines_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // setViewData goes last because it creates the presenter and sends the first request,
        // after the title bar is sized and the refresh and scroll listeners are attached.
        init();
        setSwip();
        setViewData();
    }
    @OnClick({R.id.titleBarBack,R.id.querySNScan,R.id.querySNsearchicon})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.titleBarBack:
                hideKeyboard(PosMachinesListActivity.this);
                finish();
                break;
            case R.id.querySNsearchicon: //搜索
                hideKeyboard(PosMachinesListActivity.this);
                // A new search resets selection by emptying the id list and the button label, and
                // isRefresh makes its result replace mData instead of appending to it.
                if (!machineTypeIdList.isEmpty()){
                    machineTypeIdList.clear();
                }
                toPayView.setText("我要分拨");
                snCode = querySNsearch.getText().toString().trim();
                pageNumber = 1;
                isRefresh = true;
                presenter.machineList(userId, snCode, machineTypeId, pageNumber + "", size + "");
                break;
            case R.id.querySNScan:
                hideKeyboard(PosMachinesListActivity.this);
                startQrCode();
                break;
        }
    }
    // 点击去分拨，传id列表
    @OnClick(R.id.toPay)
    public void onAllocateClick(){
        Intent intent=new Intent(PosMachinesListActivity.this,AllocateAgencyActivity.class);
        // The toString checks reject an empty list, which prints as "[]"; only a non-empty list is
        // joined with commas and passed as the machineTypeId extra.
        if (machineTypeIdList!=null&&!"".equals(machineTypeIdList.toString())&&!"[]".equals(machineTypeIdList.toString())) {
            String machineTypeId = BaseUtil.listToString2(machineTypeIdList, ',');
            Log.d("机具id列表", machineTypeId);
            intent.putExtra("machineTypeId", machineTypeId);
            startActivity(intent);
        }else {
            showToast("请选择机具");
        }
    }

    /**
     * 设置数据显示
     */
    @Override
    public void onEquipmentList(EquipmentListBean equipmentListBean) {
        posSwip.setRefreshing(false);
        // isRefresh is set by search and pull-to-refresh, so their page-1 result replaces the
        // list, while load-more results are appended.
        if (isRefresh){
            // 是刷新状态则先清空设备List
            mData.clear();
            isRefresh=false;
        }
        // 如果没获取到数据，或者数据条数小于分页数处理
        if (equipmentListBean.getDataInfo().getDataList()==null||"".equals(equipmentListBean.getDataInfo().getDataList().toString())||
                size>equipmentListBean.getDataInfo().getDataList().size()){
            hasMore = false;
            isLoadingMore = false;
        }else {
            pageNumber++;
            hasMore = true;
            isLoadingMore = true;
        }
        if (equipmentListBean.getDataInfo().getDataList()!=null) {
            for (int i = 0; i <equipmentListBean.getDataInfo().getDataList().size(); i++) {
                mData.add(equipmentListBean.getDataInfo().getDataList().get(i));
            }
        }
        setRVdata();
    }
    // 设置列表数据
    private void setRVdata(){
        // The adapter, divider and one-column grid are set up only on the first non-empty result;
        // later results hand the same mData to the adapter and redraw.
        if (mData.size()!=0){
            myAgencyEmpty.setVisibility(View.GONE); //列表为空显示
            posMrv.setVisibility(View.VISIBLE); //列表不为空显示
            if (adapter == null) {
                adapter = new PosMachinesListAdapter(this);
                adapter.setList(hasMore,mData);
                int round = PublishTools.dip2px(PosMachinesListActivity.this,9);
                DividerGridItemDecoration divider = new DividerGridItemDecoration(round,round);
                posMrv.addItemDecoration(divider);
                mLayoutManager = new GridLayoutManager(this,1);
                posMrv.setLayoutManager(mLayoutManager);
                posMrv.setAdapter(adapter);
                adapter.setOnReportItemClickListener(this);
            } else {
                adapter.setList(hasMore,mData);
                adapter.notifyDataSetChanged();
            }
        }else {
            myAgencyEmpty.setVisibility(View.VISIBLE); //列表为空显示
            posMrv.setVisibility(View.GONE); //列表不为空显示
        }
    }
    //设备列表获取失败
    @Override
    public void onFailer(String message) {
        posSwip.setRefreshing(false);
        // Restores load-more to what the last successful page allowed, because the scroll listener
        // cleared it before sending; pageNumber was not advanced, so scrolling again retries the
        // same page.
        isLoadingMore = hasMore;
        if (!TextUtils.isEmpty(message)){
            showToast(message);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }

    //列表刷新
    @Override
    public void onRefresh() {
        // Reloads page 1 with the last searched snCode, not the text currently in the search box.
        if (!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        toPayView.setText("我要分拨");
        isRefresh = true;
        pageNumber = 1;
        presenter.machineList(userId,snCode,machineTypeId,pageNumber+"",size+"");
    }
    // 设置view数据显示
    private void setViewData(){
        String machineTypeName = getIntent().getStringExtra("machineTypeName");
        titleBarName.setText(machineTypeName);
        machineTypeId=getIntent().getStringExtra("machineTypeId");
        total=getIntent().getStringExtra("total");
        unbound=getIntent().getStringExtra("unbound");
        activated=getIntent().getStringExtra("activated");
        totalNum.setText(total);
        unboundNum.setText(unbound);
        activatedNum.setText(activated);
        // Hides the allocate button only when the unbound extra is exactly "0"; any other value,
        // including a missing extra, shows it.
        if ("0".equals(unbound)){
            toPayView.setVisibility(View.GONE);
        }else {
            toPayView.setVisibility(View.VISIBLE);
        }
        //userId
        userId = UserInfo.getString(PosMachinesListActivity.this, "userID", "");
        // An exception while reading the version name or creating the presenter is printed, and
        // then no first request is sent.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new EquipmentManagementPresenter(this, userId, "0",versionName,"channelCode");
            pageNumber=1;
            mData = new ArrayList<>();
            if (!machineTypeIdList.isEmpty()){
                machineTypeIdList.clear();
            }
            toPayView.setText("我要分拨");
            presenter.machineList(userId,snCode,machineTypeId,pageNumber+"",size+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //刷新颜色
    private void setSwip(){
        //设置刷新时动画的颜色，可以设置4个
        posSwip.setColorSchemeResources(R.color.color01,R.color.color08,R.color.color17);
        posSwip.setOnRefreshListener(this);
        posSwip.setDistanceToTriggerSync(100);// 手指滑动距离触发
        posSwip.setProgressViewEndTarget(false, 200);
        posMrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling settles with load-more armed. The end test depends on
                // the adapter's isFadeTips: with 11 items, the first branch needs lastVisibleItem
                // 10 and the second needs 9.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter
                            .getItemCount()) {
                        // Cleared before the request so further idle events cannot send the same
                        // page twice; onEquipmentList or onFailer set it again.
                        isLoadingMore = false;
                        // 底部显示刷新
                        presenter.machineList(userId,snCode,machineTypeId,pageNumber + "",size+"");
                    }

                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter
                            .getItemCount()) {
                        isLoadingMore = false;
                        // 底部显示刷新
                        presenter.machineList(userId,snCode,machineTypeId,pageNumber + "",size+"");
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives the adapter position of the last row on
                // screen, or RecyclerView.NO_POSITION (-1) when none is visible.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 开启扫描二维码界面
     */
    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(PosMachinesListActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 11002 brings the result back to onRequestPermissionsResult, which calls
            // startQrCode again when the permission was granted.
            ActivityCompat.requestPermissions(PosMachinesListActivity.this, new String[]{Manifest.permission.CAMERA}, 11002);
        } else {
            // With the permission already held, opens the scanner, whose result returns to
            // onActivityResult under request code 11001.
            Intent intent = new Intent(PosMachinesListActivity.this, CaptureActivity.class);
            startActivityForResult(intent, 11001);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, since exactly one permission was requested.
        if (requestCode == 11002 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startQrCode();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11001 && resultCode == RESULT_OK) {
            // The scanned text only fills the search box; the user still taps the search icon to
            // query with it.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            querySNsearch.setText(result);
        }
    }
    private void init() {
        // The spacer view takes the status bar height, and the title bar grows by that height plus
        // 90dp converted to pixels.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int titleBarViewHeight = PublishTools.dip2Px(this, 90.0f);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this)+titleBarViewHeight;
    }
    /**
     * 重写adapter点击事件
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position, List<EquipmentListBean.DataInfoBean.DataListBean> mData) {
        //此处进行监听事件的业务处理
        if (!machineTypeIdList.isEmpty()){
            machineTypeIdList.clear();
        }
        // Flips the tapped row's flag in this.mData by position, then scans every row to rebuild
        // the id list and count j; three flagged rows give three ids and a label ending with 3.
        if (mData.get(position).isSelector()){
            this.mData.get(position).setSelector(false);
            adapter.notifyDataSetChanged();
        }else {
            this.mData.get(position).setSelector(true);
            adapter.notifyDataSetChanged();
        }
        int j=0;
        for(int i=0;i<this.mData.size();i++){
            if (this.mData.get(i).isSelector()){
                String id = this.mData.get(i).getId();
                machineTypeIdList.add(id);
                j++;
            }
        }
        if (j==0){
            toPayView.setText("我要分拨");
        }else {
            toPayView.setText("我要分拨"+"(已选"+j+"台"+")");
        }
    }

    /**
     * Selection is left unchanged; only a toast naming machineType is shown.
     */
    @Override
    public void onIsBindActiveClickListener(View view, int position, String machineType) {
        //此处进行监听事件的业务处理
        showToast("机具"+machineType+",不可选择");
    }

}
