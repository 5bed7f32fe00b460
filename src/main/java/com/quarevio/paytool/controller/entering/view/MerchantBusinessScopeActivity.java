/*
 * Fetches business-scope entries through QybFindBankPresenter, lets the user filter them by
 * keyword, and returns the chosen entry. Setup sizes the status-bar spacer and header, then asks
 * for the full list with an empty key. onBusinessScopeList swaps in each response and rebuilds the
 * adapter. The search icon sends a trimmed keyword, and an empty keyword is refused. Tapping an
 * item reaches changeItem, which returns the entry's name and code with result code 10001 and
 * closes the screen.
 */
package com.quarevio.paytool.controller.entering.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.adapter.BusinessScopeListAdapter;
import com.quarevio.paytool.controller.entering.bean.BusinessScopeBean;
import com.quarevio.paytool.controller.entering.model.BusinessScopeListView;
import com.quarevio.paytool.controller.entering.presenter.QybFindBankPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:经营范围列表
 */
public class MerchantBusinessScopeActivity extends BaseActivity implements BusinessScopeListView, BusinessScopeListAdapter.checkSubBranchListener {

    LinearLayout titleBar;
    View titleBarView;
    TextView titleBarName;
    EditText checkSubBranchSearch;
    RecyclerView checkSubBranchRV;
    LinearLayout myAgencyEmpty;

    /**
     * This always holds the latest response's entries, the same list the current adapter shows, so
     * a tapped position indexes into the right entry.
     */
    private List<BusinessScopeBean.DataInfoBean> list;
    private BusinessScopeListAdapter adapter;
    private QybFindBankPresenter bankPresenter;
    /**
     * Setup starts this as an empty string for the first, unfiltered request, and after that the
     * search box sets it.
     */
    private String key;

    @Override
    protected int getContentViewLayoutId(){return R.layout.activity_merchant_business_scope;}

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState){
        initData();
    }

    private void initData() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // The header height is the status bar height plus this padding. For example, a status bar
        // of 63 and a padding value of 270 give 333.
        int paddingHeight = PublishTools.dip2Px(this, 90.0F);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(MerchantBusinessScopeActivity.this) + paddingHeight;
        titleBarName.setText("经营范围");
        try {
            // Any exception during setup is only printed, which leaves bankPresenter null and the
            // list unloaded.
            String userID = UserInfo.getString(this, "userID", "");
            String version = WelcomeActivity.getVersionName(this);
            String channelCode = "channelCode";
            String deviceFlag = "0";
            bankPresenter = new QybFindBankPresenter(this, userID, deviceFlag, version, channelCode);
            list = new ArrayList<>();
            key = "";
            bankPresenter.businessScopeList(key);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeItem(int position) {
        Intent i = new Intent();
        // Both the name and the code come from the entry's mcc_name and mcc_code, and the caller
        // receives them under result code 10001.
        i.putExtra("business_name", list.get(position).getMcc_name());
        i.putExtra("business_code", list.get(position).getMcc_code());

        setResult(10001, i);
        finish();
    }

    @Override
    public void onBusinessScopeList(BusinessScopeBean validateResponse) {
        // Each response replaces the list rather than adding to it, so a search shows only the
        // matching entries.
        list = validateResponse.getDataInfo();
        // A null or empty list shows the empty view and hides the RecyclerView.
        if (list != null && list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            checkSubBranchRV.setVisibility(View.VISIBLE);
            // A new adapter is built for every response, and the activity registers to receive
            // item taps.
            adapter = new BusinessScopeListAdapter(this, list);
            checkSubBranchRV.setLayoutManager(new GridLayoutManager(this, 1));
            checkSubBranchRV.setAdapter(adapter);
            adapter.setcheckSubBranchListener(this);
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            checkSubBranchRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(String s) {
        // The error text is shown as given, with no fallback message.
        showToast(s);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The keyboard is hidden first, then the trimmed keyword is sent. An empty keyword
            // only shows a prompt and sends no request, even though the first load used an empty
            // key.
            case R.id.checkSubBranchSearchicon:
                hideKeyboard(MerchantBusinessScopeActivity.this);
                key = checkSubBranchSearch.getText().toString().trim();
                if (key.length() != 0) {
                    bankPresenter.businessScopeList(key);
                } else {
                    showToast("请先输入关键词");
                }
                break;
            case R.id.titleBarBack:
                finish();
                break;
        }
    }
}
