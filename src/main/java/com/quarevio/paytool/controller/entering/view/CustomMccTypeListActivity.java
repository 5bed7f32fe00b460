/*
 * Shows the industry-category list fetched by QybFindBankPresenter and returns the chosen item to
 * the caller. init starts the request. onCustomMccTypeList fills mData and attaches a one-column
 * CustomMccTypeListAdapter, or shows the empty view when the list is missing or empty. changeItem,
 * called back by the adapter, returns the item's name and code with result code 1001 and closes.
 */
package com.quarevio.paytool.controller.entering.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.adapter.CustomMccTypeListAdapter;
import com.quarevio.paytool.controller.entering.bean.CustomMccTypeListBean;
import com.quarevio.paytool.controller.entering.model.CustomMccTypeListView;
import com.quarevio.paytool.controller.entering.presenter.QybFindBankPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义商户类型列表的界面
 */
public class CustomMccTypeListActivity extends BaseActivity implements CustomMccTypeListView,
        CustomMccTypeListAdapter.checkSubBranchListener {
    View titleBarView;
    TextView titleBarName;
    LinearLayout titleBar;
    RecyclerView checkSubBranchRV;
    LinearLayout myAgencyEmpty;
    private QybFindBankPresenter bankPresenter;
    /**
     * Backing list handed to the adapter; changeItem indexes it by adapter position.
     */
    private List<CustomMccTypeListBean.DataInfoBean> mData = new ArrayList<>();
    private CustomMccTypeListAdapter adapter;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_custom_mcc;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        //P1适当增加高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText("行业类别");
        try {
            String userID = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            // The request is made once here, and its result comes back in onCustomMccTypeList or
            // onFailer.
            bankPresenter = new QybFindBankPresenter(this, userID, "0", versionName, "channelCode");
            bankPresenter.customMccTypeList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCustomMccTypeList(CustomMccTypeListBean customMccTypeListBean) {
        // A null bean, or one whose toString is empty or "{}", is ignored, and both views keep
        // their layout visibility.
        if (customMccTypeListBean != null && !"".equals(customMccTypeListBean.toString()) && !"{}".equals(customMccTypeListBean.toString())) {
            List<CustomMccTypeListBean.DataInfoBean> dataInfo = customMccTypeListBean.getDataInfo();
            // An empty, "null" or "[]" string form of the list shows the empty view instead of the
            // list.
            if (dataInfo != null && !"".equals(dataInfo.toString()) && !"null".equals(dataInfo.toString()) && !"[]".equals(dataInfo.toString())) {
                // Items are appended, not replaced, so any later response adds to those already
                // held.
                mData.addAll(dataInfo);
                myAgencyEmpty.setVisibility(View.GONE);
                checkSubBranchRV.setVisibility(View.VISIBLE);
                adapter = new CustomMccTypeListAdapter(this, mData);
                // A grid with one span lays the items out as a single column.
                checkSubBranchRV.setLayoutManager(new GridLayoutManager(this, 1));
                checkSubBranchRV.setAdapter(adapter);
                adapter.setcheckSubBranchListener(this);
            } else {
                myAgencyEmpty.setVisibility(View.VISIBLE);
                checkSubBranchRV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailer(String errMsg) {
        // Only a toast is shown; the list and empty views are left unchanged.
        showToast(errMsg);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }
    @Override
    public void changeItem(int position) {
        //返回选中的行业类别
        Intent intent = new Intent();
        // Both extras come from the same item and are returned under "custom" and "custom_code".
        intent.putExtra("custom", mData.get(position).getName());
        intent.putExtra("custom_code", mData.get(position).getCode());
        setResult(1001, intent);
        finish();
    }
}
