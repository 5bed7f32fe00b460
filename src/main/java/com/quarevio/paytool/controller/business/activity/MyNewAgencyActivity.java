/*
 * Shows the agency screen's header and sort and filter controls. onCreateViewAfter sizes the title
 * bar; the sort button flips a stored direction and its icon; the filter button opens the filter
 * screen, and onActivityResult stores the certification start and end dates it returns.
 */
package com.quarevio.paytool.controller.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

/**
 * 我的代理  --     筛选   和排序
 */
public class MyNewAgencyActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.paixu)
    ImageView paixu;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;

    //排序
    private String sortType = "desc";
    //认证起始时间
    private String certificationStartTime = "";
    //认证结束时间
    private String certificationEndTime = "";

    /**
     * Identifies the filter screen's result in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_new_agency;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The spacer takes the status bar's height, and the title bar gets 87 dp in pixels plus
        // that height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int titleBarHeightNo = PublishTools.dip2Px(this, 87);
        int titleBarHeight = titleBarHeightNo + BaseUtil.getStatusBarHeight(this);
        titleBar.getLayoutParams().height = titleBarHeight;
    }

    //排序
    @OnClick(R.id.myTransactionRank)
    public void onModifySortClick() {
        // Flips between "desc" and "asc" and swaps the icon; any other value would be left
        // unchanged.
        if (sortType.equals("desc")) {
            sortType = "asc";
            paixu.setImageResource(R.mipmap.asc);
        } else if (sortType.equals("asc")) {
            sortType = "desc";
            paixu.setImageResource(R.mipmap.desc);
        }

    }
//返回
    @OnClick(R.id.titleBarBack)
    public void onBackClick() {
        finish();
    }
    //筛选
    @OnClick(R.id.myTransactionFiltrate)
    public void onMyTransactionFiltrateClick() {
        // Unlike the merchant list, no current values are passed, so the filter screen opens
        // without presets.
        Intent intent = new Intent(this, MyNewAgencyFiltrateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, REQUEST_CODE);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's date result is handled; a null intent leaves both dates
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == MyNewAgencyFiltrateActivity.RESULT_CODE_CERTIFICATION_DATE) {
            if (data == null || data.toString().equals("")) {
                return;
            }
            // getStringExtra gives null for a missing extra, which replaces the default empty
            // string.
            certificationStartTime = data.getStringExtra("authentTimeStart");
            certificationEndTime = data.getStringExtra("authentTimeEnd");
        }
    }

}
