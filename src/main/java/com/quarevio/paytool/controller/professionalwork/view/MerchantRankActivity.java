/*
 * Shows a merchant ranking list. On creation it sizes the status-bar spacer view, then fills a
 * single-column RecyclerView with four numbered labels through MerchantRankAdapter. The back
 * button closes the screen, and the filter and rank buttons only show a toast. Both setup steps
 * read the bound views, so they depend on binding having run first.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.professionalwork.adapter.MerchantRankAdapter;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商家排行界面
 */
public class MerchantRankActivity extends BaseActivity{
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.myTransactionRV)
    RecyclerView myTransactionRV;
    private List<String> list;
    private MerchantRankAdapter adapter;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_merchant_rank;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setRecyclerView();
    }
    private void setRecyclerView(){
        list = new ArrayList<>();
        // i runs from 0 to 3, and i+1 numbers the labels from 1 to 4.
        for(int i = 0;i < 4;i++){
            list.add("第"+(i+1)+"家餐饮店");
        }
        adapter = new MerchantRankAdapter(this,list);
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(this,1);
        myTransactionRV.setLayoutManager(gridLayoutManager);
        myTransactionRV.setAdapter(adapter);
    }

    @OnClick({R.id.titleBarBack, R.id.myTransactionFiltrate,R.id.myTransactionRank})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.myTransactionFiltrate:
                // The filter and rank buttons show the same toast and load nothing.
                showToast("敬请期待");
                break;
            case R.id.myTransactionRank:
                showToast("敬请期待");
                break;
        }
    }

    /**
     * 设置传统透明栏，要让布局填充这个空出来的状态栏区域
     */
    private void init(){
        setStatusBar();
    }
    private void setStatusBar(){
        // Sets the spacer to exactly the status bar height, so content under a transparent status
        // bar begins below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }
}
