/*
 * Shows a paged help list in a RecyclerView with pull-to-refresh and load-more, plus buttons for
 * online chat and a phone call. init reads the intent extras, sets the title from "type", and
 * requests page 1 through HelpCenterPresenter. Replies arrive in onHelpCenter, which adds them to
 * list and redraws through setRVdata. The scroll listener asks for the next page when the end is
 * reached, and onRefresh restarts at page 1. The flags isRefresh, isLoadingMore and hasMore are
 * shared by these paths and decide whether a reply replaces or extends the list.
 */
package com.quarevio.paytool.controller.mine.view;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.adapter.HelpCenterAdapter;
import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;
import com.quarevio.paytool.controller.mine.model.HelpCenterView;
import com.quarevio.paytool.controller.mine.presenter.HelpCenterPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity implements HelpCenterView,SwipeRefreshLayout.OnRefreshListener {
    View titleBarView;
    TextView titleBarName;
    ImageView onlineService;
    ImageView callService;
    SwipeRefreshLayout posSwip;
    RecyclerView helpCenterRV;
    LinearLayout myAgencyEmpty;
    /**
     * size is the page size sent with every request and also the threshold for deciding that
     * another page may exist; pageNumber is the next page to ask for.
     */
    private int type,size=20,pageNumber;
    private HelpCenterPresenter presenter;
    private List<HelpCenterBean.DataBean> list;
    private HelpCenterAdapter adapter;
    private int lastVisibleItem = 0;
    private GridLayoutManager mLayoutManager;
    /**
     * isLoadingMore is true only while a next page may be requested; it is cleared as each request
     * goes out, so repeated idle scroll events send just one request.
     */
    private boolean hasMore,isRefresh=false, isLoadingMore;
    private String userId,realName,headPortrait,phone,machineTypeId="";
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setSwip();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_help_center;
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onlineService:
                // The UnicornManager calls run in this order, ending with the user id, a fixed
                // prefix joined to the real name, the phone and the portrait, all taken from the
                // intent extras.
                UnicornManager.clearCache();
                UnicornManager.inToUnicorn(this);
                UnicornManager.setUiCustomization();
                UnicornManager.setUnicornUserInfo(userId,
                        "星创客" + "-" + realName, phone,headPortrait);
                break;
            case R.id.callService:
                // A stored "userID" stands for being logged in; without one, the login screen
                // opens instead of a call.
                if (UserInfo.getString(this, "userID","").length() != 0) {
                    startCall();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.titleBarBack:
                finish();
                break;
            default:
                break;
        }
    }

    private void startCall() {
        if (ContextCompat.checkSelfPermission(HelpCenterActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 11005 is the request code matched in onRequestPermissionsResult; the call continues
            // there only if the first result is granted.
            ActivityCompat.requestPermissions(HelpCenterActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 11005);
        } else {
            callService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11005) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callService();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的电话访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void callService() {
        String customerPhone = UserInfo.getString(this, "customerPhone","");
        // Without a stored customerPhone a toast is shown; otherwise ServiceCallActivity gets the
        // number and a title as extras.
        if (customerPhone.length() != 0) {
            //这里是拨打电话的页面跳转
            Intent intent = new Intent(this, ServiceCallActivity.class);
            intent.putExtra("title", "客服电话");
            intent.putExtra("phone", customerPhone);
            startActivity(intent);
        } else
            showToast("暂无客服电话");
    }



    private void setSwip() {
        posSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        posSwip.setOnRefreshListener(this);
        posSwip.setDistanceToTriggerSync(100);
        posSwip.setProgressViewEndTarget(false, 200);

        helpCenterRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks run only when scrolling stops, using the last visible position saved by
                // onScrolled.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, with 20 rows, reaching position 19 requests the next page; when
                    // adapter.isFadeTips() is true, the trigger is the second-to-last row instead,
                    // such as position 19 of 21.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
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
                // Saved on every scroll so onScrollStateChanged can compare it with the item count
                // once scrolling stops.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
       // type 0 sets one title and keeps both service buttons; 1 sets another title and hides
       // them; any other value leaves the layout's title.
       type=getIntent().getIntExtra("type",0);
       userId=getIntent().getStringExtra("userId");
       realName=getIntent().getStringExtra("realName");
       phone=getIntent().getStringExtra("phone");
       headPortrait=getIntent().getStringExtra("headPortrait");
       if (type==0){
           titleBarName.setText("帮助中心");


       }else if (type==1){
           titleBarName.setText("常见问题");
           onlineService.setVisibility(View.GONE);
           callService.setVisibility(View.GONE);
       }
        // The list, page counter and first request are set up only after the version name is read;
        // if that throws, the exception is printed and none of them are set up.
        String userID = UserInfo.getString(this, "userID","");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new HelpCenterPresenter(HelpCenterActivity.this,userID,"0",versionName,"channelCode");
            list=new ArrayList<>();
            pageNumber=1;
            presenter.helpPageList(machineTypeId,pageNumber+"",size+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHelpCenter(HelpCenterBean bean) {
        // Any reply ends the refresh spinner, whether it came from pull-to-refresh or a page load.
        posSwip.setRefreshing(false);
        // A refresh reply replaces the list, while a load-more reply is appended to it.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        // A full page means more may follow: with size 20, a reply of 20 items moves pageNumber on
        // and re-arms load-more, while a reply of 7 items ends paging.
        if (size <= bean.getData().size()) {//如果还有下一页
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < bean.getData().size(); i++) {
            list.add(bean.getData().get(i));
        }
        setRVdata();
    }

    private void setRVdata() {
        // The adapter and one-column grid manager are made on the first non-empty result; later
        // results reuse them and redraw everything. An empty result shows myAgencyEmpty instead.
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            helpCenterRV.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new HelpCenterAdapter(this);
                adapter.setList(hasMore, list);
                mLayoutManager = new GridLayoutManager(this, 1);
                helpCenterRV.setLayoutManager(mLayoutManager);
                helpCenterRV.setAdapter(adapter);//设置适配器
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            helpCenterRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String faileMsg) {
        posSwip.setRefreshing(false);
        // Restoring isLoadingMore from hasMore lets the user retry a failed next-page load by
        // scrolling to the end again.
        isLoadingMore = hasMore;
        if (!TextUtils.isEmpty(faileMsg)){
            showToast(faileMsg);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here; onHelpCenter clears it when the reply arrives, so old
        // items stay visible until then.
        isRefresh = true;
        pageNumber = 1;
        presenter.helpPageList(machineTypeId,pageNumber+"",size+"");

    }
}
