/*
 * Shows a policy screen whose title comes from the launching intent. onCreateViewAfter calls
 * initView, which sizes the title-bar spacer, sets the title from the "name" extra and keeps the
 * "machineTypeId" extra.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class MinePolicyActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView mTitleView;

    private String machineTypeId;
    private String name;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mine_policy_list;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // The spacer's height is set to whatever BaseUtil.getStatusBarHeight returns for this
        // activity.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        if(getIntent()!=null){
            name = getIntent().getStringExtra("name");
            // A missing or empty name, as when the extra was never put, falls back to the fixed
            // default title; a name such as "Policy A" is shown as is.
            if(name!=null && !"".equals(name)){
                mTitleView.setText(name);
            }else{
                mTitleView.setText("我的政策");
            }
            machineTypeId = getIntent().getStringExtra("machineTypeId");
        }
    }
}
