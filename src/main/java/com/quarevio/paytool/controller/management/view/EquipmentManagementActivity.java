/*
 * Shows equipment counts by type. On creation, init sizes the title bar to sit below the status
 * bar, reads the stored user id and builds an EquipmentManagementPresenter. The presenter is given
 * this activity as its EquipmentManagementView and is asked for the type count list. The result
 * arrives in onEquipmentNum, which appends the entries to listEMnum, puts the summed total and
 * activated counts into the two header text views, and only then attaches the adapter. A failure
 * goes to onFailer, which shows a toast instead.
 */
package com.quarevio.paytool.controller.management.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.management.adapter.EquipmentManagementAdapter;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;
import com.quarevio.paytool.controller.management.model.EquipmentManagementView;
import com.quarevio.paytool.controller.management.presenter.EquipmentManagementPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class EquipmentManagementActivity extends BaseActivity implements EquipmentManagementView{

    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.equipmentManagementRV)
    RecyclerView equipmentManagementRV;
    @BindView(R.id.emTotal)
    TextView emTotal;
    @BindView(R.id.emBound)
    TextView emBound;

    private EquipmentManagementAdapter adapter;
    private EquipmentManagementPresenter presenter;
    private String userId;
    /**
     * The adapter is given this list by reference, so it sees whatever onEquipmentNum appends.
     */
    private List<EquipmentNumBean.DataInfoBean> listEMnum = new ArrayList<>();
    /**
     * Running sums that start at zero; onEquipmentNum adds to them and does not reset them.
     */
    private int totalNum = 0;
    private int boundNum = 0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_equipment_management;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * This is called only after data has arrived, so the RecyclerView has no adapter until a
     * non-empty list is received. A grid with span count 1 lays the rows out as a single column.
     */
    private void setRVdata() {
        adapter = new EquipmentManagementAdapter(this,listEMnum);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        equipmentManagementRV.setLayoutManager(gridLayoutManager);
        equipmentManagementRV.setAdapter(adapter);
    }

    @OnClick(R.id.titleBarBack)
    public void onClick(View view) {
        if (view.getId() == R.id.titleBarBack) {
            finish();
        }
    }

    private void init() {
        // The spacer view takes exactly the status bar height. The bar itself is that height plus
        // PublishTools.dip2Px of 128, which keeps its content below the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(EquipmentManagementActivity.this);
        int height = PublishTools.dip2Px(EquipmentManagementActivity.this,128);
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(EquipmentManagementActivity.this)+height;
        // This is an empty string when no user id was stored, and it is still passed to the
        // presenter.
        userId = UserInfo.getString(EquipmentManagementActivity.this,"userID","");
        // Any exception from reading the version name or building the presenter is only printed,
        // which leaves presenter null and sends no request.
        try {
            String apkVersionName = WelcomeActivity.getVersionName(EquipmentManagementActivity.this);
            presenter = new EquipmentManagementPresenter(EquipmentManagementActivity.this, userId, "0", apkVersionName, "channelCode");
            if (!listEMnum.isEmpty()) {
                listEMnum.clear();
            }
            presenter.machineTypeNumList(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEquipmentNum(EquipmentNumBean equipmentNumBean) {
        // A null bean or an empty list leaves the header text and the list unchanged.
        if (equipmentNumBean != null && !"".equals(equipmentNumBean.toString())) {
            List<EquipmentNumBean.DataInfoBean> dataInfo = equipmentNumBean.getDataInfo();
            if (dataInfo != null && !"".equals(dataInfo.toString()) && dataInfo.size() > 0) {
                listEMnum.addAll(dataInfo);
                // Sums over all of listEMnum after appending. For example, entries with totals 10
                // and 5 and activated counts 4 and 1 display 15 and 5.
                for (int i=0;i < listEMnum.size();i++) {
                    totalNum+= listEMnum.get(i).getTotal();
                    boundNum += listEMnum.get(i).getActivated();
                }
                emTotal.setText(totalNum+"");
                emBound.setText(boundNum+"");
                setRVdata();
            }
        }
    }

    @Override
    public void onFailer(String string) {
        // Falls back to a fixed network-error message when no message is supplied.
        if (!TextUtils.isEmpty(string)) {
            showToast(string);
        }else{
            showToast("网络异常，请稍后再试");
        }
    }
}
