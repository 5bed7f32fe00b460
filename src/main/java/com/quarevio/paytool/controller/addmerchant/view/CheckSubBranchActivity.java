/*
 * Shows bank sub-branches that match a name query and returns the chosen one to the calling
 * activity. onCreateViewAfter first runs setViewData, which sizes the title bar and reads the bank
 * name from the intent. It then builds the presenter and, if that name is not empty, asks it for
 * matching branches. The presenter answers through onOpenBankList or onFailer, and the list it
 * delivers feeds both the adapter and changeItem. When the adapter reports a position, changeItem
 * returns that branch's numbers and name with result code 100.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.adapter.CheckSubBranchAdapter;
import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;
import com.quarevio.paytool.controller.addmerchant.model.CheckSubBranchView;
import com.quarevio.paytool.controller.addmerchant.presenter.CheckSubBranchPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行信息查询子行
 */
public class CheckSubBranchActivity extends BaseActivity implements CheckSubBranchView, CheckSubBranchAdapter.checkSubBranchListener {

    LinearLayout titleBar;
    View titleBarView;
    LinearLayout myAgencyEmpty;
    EditText checkSubBranchSearch;
    RecyclerView checkSubBranchRV;

    private CheckSubBranchAdapter adapter;
    private CheckSubBranchPresenter presenter;
    /**
     * Rows of the last successful query. Each onOpenBankList replaces the reference rather than
     * refilling the list, and changeItem reads it by position.
     */
    private List<OpenBankListBean.DataInfoBean> listOBL;

    /**
     * Prefix used in every query. It holds the intent's bank name, or is empty when the intent
     * holds the unrecognized-name placeholder. The first focus of the search box shortens it by
     * two characters.
     */
    private String bankAffiliatedBankCN;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        setViewData();
        //获取userid值
        String uid = UserInfo.getString(this,"userID","");
        try {
            //获取versionName
            String versionName = WelcomeActivity.getVersionName(this);
            //获取channelCode
            String channelCode="channelCode";
            // Built inside the try, so if reading the version name throws, neither the presenter
            // nor listOBL is created and no first query is made.
            presenter = new CheckSubBranchPresenter(this, uid, "0", versionName, channelCode);
            listOBL = new ArrayList<>();
            //加载银行信息
            if(bankAffiliatedBankCN.length()!=0){
                presenter.openBankList(bankAffiliatedBankCN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_check_sub_branch;
    }

    private void setViewData() {
        //设置 statusBar
        titleBarView.getLayoutParams().height= BaseUtil.getStatusBarHeight(this);
        int normal= PublishTools.dip2Px(this,90);
        // The title bar's height is the status bar height plus 90 dp in pixels, while titleBarView
        // takes just the status bar height. For example, a 72 px status bar and 90 dp at density 3
        // (270 px) give 342 px.
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this)+normal;
        //初始化数据
        if(!getIntent().getStringExtra("bankAffiliatedBankName").equals("无法识别，请输入银行名称")){
            bankAffiliatedBankCN = getIntent().getStringExtra("bankAffiliatedBankName");
            Log.d("bankAffiliatedBankName",bankAffiliatedBankCN);
        }else {
            bankAffiliatedBankCN ="";
        }
        checkSubBranchSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                // The first time the box gains focus, the last two characters are cut while the
                // name is longer than two: a 6-character name becomes 4 characters.
                if(hasFocus){
                    if(bankAffiliatedBankCN!= null && !"".equals(bankAffiliatedBankCN) &&  bankAffiliatedBankCN.length()>2){
                        bankAffiliatedBankCN = bankAffiliatedBankCN.substring(0,bankAffiliatedBankCN.length()-2);
                        Log.d("bankAffiliatedBankName",bankAffiliatedBankCN);
                    }
                    // Removing the listener after the first gain of focus is what limits the cut
                    // to once per activity instance.
                    v.setOnFocusChangeListener(null);
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()){
            //返回
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            //搜索
            case R.id.checkSubBranchSearchicon:
                hideKeyboard(this);
                String bankAffiliatedBanks = checkSubBranchSearch.getText().toString().trim();
                if(bankAffiliatedBanks.length()!=0){
                    Log.d("sssssssssssss",bankAffiliatedBankCN+bankAffiliatedBanks);
                    //加载搜索的银行信息
                    presenter.openBankList(bankAffiliatedBankCN+bankAffiliatedBanks);
                }else {
                    showToast("请先输入关键词");
                }
                break;
        }
    }


    @Override
    public void onOpenBankList(OpenBankListBean openBankListBean) {
        // The old list is cleared before its reference is replaced, and a new adapter is built on
        // every non-empty response instead of updating the old one.
        listOBL.clear();
        listOBL = openBankListBean.getDataInfo();
        if(listOBL.size()!=0){
            myAgencyEmpty.setVisibility(View.GONE);
            checkSubBranchRV.setVisibility(View.VISIBLE);
            adapter = new CheckSubBranchAdapter(this,listOBL);
            // A one-column grid lays the rows out as a plain vertical list.
            checkSubBranchRV.setLayoutManager(new GridLayoutManager(this, 1));
            checkSubBranchRV.setAdapter(adapter);
            adapter.setcheckSubBranchListener(this);
        }else {
            // An empty result hides the list and shows the empty-state view.
            myAgencyEmpty.setVisibility(View.VISIBLE);
            checkSubBranchRV.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailer(String error) {
        // A blank message falls back to a generic network-error toast.
        if (!TextUtils.isEmpty(error)) {
            showToast( error);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void changeItem(int position) {
        // Positions outside the current list are ignored, so no result is returned for them.
        if(listOBL.size()!=0 && position < listOBL.size()){
            Intent intent = new Intent();
            intent.putExtra("BankId",listOBL.get(position).getParent_bank_no());
            intent.putExtra("BranchBankId",listOBL.get(position).getBank_no());
            intent.putExtra("BranchBankCN",listOBL.get(position).getBank_name());
            // The caller receives BankId from the parent bank number, BranchBankId from the bank
            // number and BranchBankCN from the bank name, under result code 100.
            setResult(100,intent);
            finish();
        }
    }

}
