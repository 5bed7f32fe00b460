/*
 * Fetches a list of MCC entries through QybFindBankPresenter and returns the entry the user picks.
 * On creation it sizes the status-bar spacer, reads the "custom_code" extra and calls mccList.
 * onMccList shows either the empty view or a one-column RecyclerView, and onFailer shows a toast.
 * Tapping an item reaches changeItem, which returns the entry's name, type and code with result
 * code 1002 and closes the screen. The plain view fields are assigned by
 * MCClistActivity_ViewBinding.
 */
package com.quarevio.paytool.controller.entering.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.adapter.MCClistAdapter;
import com.quarevio.paytool.controller.entering.bean.MccListBean;
import com.quarevio.paytool.controller.entering.model.MccListView;
import com.quarevio.paytool.controller.entering.presenter.QybFindBankPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:MCC列表
 */
public class MCClistActivity extends BaseActivity  implements MccListView, MCClistAdapter.checkSubBranchListener {
    View titleBarView;
    TextView titleBarName;
    RecyclerView checkSubBranchRV;
    LinearLayout myAgencyEmpty;

    private MCClistAdapter adapter;
    private QybFindBankPresenter presenter;
    /**
     * The adapter is built over this same list, so item positions in changeItem index straight
     * into it. Results are appended with addAll, so a second response would add to the earlier
     * entries.
     */
    private List<MccListBean.DataInfoBean> mData = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId(){return R.layout.activity_custom_mcc;}

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState){
        init();
    }

    private void init() {
        // The spacer takes exactly the status bar's height, so the title bar sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        titleBarName.setText("MCC列表");
        // If the extra is missing, type is null and is passed to the presenter unchanged.
        String type = getIntent().getStringExtra("custom_code");
        // Any exception during setup is only printed, and presenter then stays null.
        try {
            String userID = UserInfo.getString(this, "userID", "");
            String version = WelcomeActivity.getVersionName(this);
            String channelCode = "channelCode";
            String deviceFlag = "0";
            presenter = new QybFindBankPresenter(this, userID, deviceFlag, version, channelCode);
            presenter.mccList(type);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMccList(MccListBean validateResponse) {
        // A null response, or one whose text form is empty or "{}", is ignored, and the views stay
        // as they are.
        if (validateResponse == null || "".equals(validateResponse.toString()) || "{}".equals(validateResponse.toString())){
            return;
        }

        List<MccListBean.DataInfoBean> dataInfo = validateResponse.getDataInfo();
        // The list's text form is checked as well, so an empty list ("[]") shows the empty view
        // instead of the RecyclerView.
        if (dataInfo == null || "".equals(dataInfo.toString())
                || "[]".equals(dataInfo.toString()) || "null".equals(dataInfo.toString())) {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            checkSubBranchRV.setVisibility(View.GONE);
        } else {
            mData.addAll(dataInfo);

            myAgencyEmpty.setVisibility(View.GONE);
            checkSubBranchRV.setVisibility(View.VISIBLE);
            // Each successful response builds a new adapter over mData and registers this activity
            // to receive item taps.
            adapter = new MCClistAdapter(MCClistActivity.this, mData);
            checkSubBranchRV.setLayoutManager(new GridLayoutManager(this, 1));
            checkSubBranchRV.setAdapter(adapter);
            adapter.setcheckSubBranchListener(this);
        }
    }


    @Override
    public void onFailer(String err) {
        // An empty or null error falls back to a generic network message.
        if (!TextUtils.isEmpty(err)) {
            showToast(err);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    public void onClick(View v){
        if (v.getId()==R.id.titleBarBack){
            finish();
        }
    }

    @Override
    public  void changeItem(int position){
        // The caller reads the mcc_name, mcc_type and mcc_code extras under result code 1002.
        Intent i=new Intent();
        i.putExtra("mcc_name",mData.get(position).getMcc_name());
        i.putExtra("mcc_type",mData.get(position).getMcc_type());

        i.putExtra("mcc_code",mData.get(position).getMcc_code());

        setResult(1002,i);
        finish();
    }

}
