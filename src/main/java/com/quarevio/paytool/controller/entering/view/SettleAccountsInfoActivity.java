/*
 * Lets the user pick a settlement type as a step in a multi-screen entry flow. init sizes the
 * title bar spacer and fills a fixed two-item list, "T0" and "TS". setRVdata then shows that list
 * in a one-column RecyclerView. Picking an item comes back through the adapter's IntentListener,
 * which passes the chosen text to StoreInfoActivity as "settleType" and closes this screen. The
 * back button instead opens a confirm dialog. Confirming resets a set of values stored through
 * UserInfo to empty strings and then closes the screen.
 */
package com.quarevio.paytool.controller.entering.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.adapter.SettleAccountsInfoAdapter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's IntentListener, so item taps reach intent().
 */
public class SettleAccountsInfoActivity extends BaseActivity implements SettleAccountsInfoAdapter.IntentListener {


    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.myAgencyRV)
    RecyclerView myAgencyRV;

    /**
     * 变量
     */
    private List<String> list;
    /**
     * Created in setRVdata only when the list has items.
     */
    private SettleAccountsInfoAdapter adapter;
    /**
     * A new dialog is created on each back tap and replaces the previous reference.
     */
    private AlertDialog mAlertDialogView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_settle_accounts_info;
    }
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @OnClick(R.id.titleBarBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                // Not cancelable, so the user must leave through one of the two buttons.
                mAlertDialogView = new AlertDialog.Builder(this).create();
                mAlertDialogView.setCancelable(false);
                // The dialog is skipped while the activity is finishing, but the layout and
                // listener setup below still runs on the dialog that was not shown.
                if (!isFinishing()) {
                    mAlertDialogView.show();
                }

                WindowManager wm = this.getWindowManager();
                int width = wm.getDefaultDisplay().getWidth();

                // The width is 90% of the display width, truncated to an int. For example, 1080 px
                // gives 972.
                mAlertDialogView.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
                // The custom layout is set after show, so it replaces the content the AlertDialog
                // sets up when it is shown.
                mAlertDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
                mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
                TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
                TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
                TextView tv_cancel = (TextView) mAlertDialogView.findViewById(R.id.tv_cancel);

                tv_title.setText("选择返回将不会保存已获取的数据\n确定要返回吗？");
                tv_sure.setText("确定");
                tv_cancel.setText("取消");
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialogView.dismiss();
                        // The stored data is reset before finish, so the next run of the flow
                        // starts from empty values.
                        cleanAllData();
                        finish();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialogView.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * Writes an empty string to each key rather than removing it, so a later read of any of these
     * keys returns "".
     */
    private void cleanAllData() {
        UserInfo.saveString(this,"machineTypeIdQyp","");
        UserInfo.saveString(this,"productTypeIdQyp","");
        UserInfo.saveString(this,"phoneQyp","");

        UserInfo.saveString(this,"mercName","");
        UserInfo.saveString(this,"provCode","");
        UserInfo.saveString(this,"cityCode","");
        UserInfo.saveString(this,"areaCode","");
        UserInfo.saveString(this,"addrDetail","");
        UserInfo.saveString(this,"bizScope","");
        UserInfo.saveString(this,"customMccType","");
        UserInfo.saveString(this,"customMccTypeCN","");
        UserInfo.saveString(this,"mccType","");
        UserInfo.saveString(this,"mcc","");

        //费率及费率类型
        UserInfo.saveString(this,"qposRateCode","");
        UserInfo.saveString(this,"qposRate","");
    }


    /**
     * A non-empty list shows the RecyclerView and hides the empty view. An empty list does the
     * opposite, and no adapter is created.
     */
    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            myAgencyRV.setVisibility(View.VISIBLE);

            adapter = new SettleAccountsInfoAdapter(this, list);
            // A one-column grid shows the two options stacked vertically.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            myAgencyRV.setLayoutManager(layoutManager);
            myAgencyRV.setAdapter(adapter);
            // The listener is set after the adapter is attached; taps reach intent() only once
            // this has run.
            adapter.setIntentListener(this);
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            myAgencyRV.setVisibility(View.GONE);
        }
    }
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        list = new ArrayList<>();
        list.add("T0");
        list.add("TS");

        setRVdata();
    }

    @Override
    public void intent(int position, String str) {
        Intent intent = new Intent(this, StoreInfoActivity.class);
        intent.putExtra("settleType", str);
        startActivity(intent);
        // This screen closes after launching the next one, so pressing back there does not return
        // here.
        finish();
    }

}
