/*
 * Shows one earnings record: init reads the id extra, builds a CardPresenter and requests the
 * detail, and onEarningsDetail fills the text views. A missing order number, name or time is shown
 * as a placeholder, the type label is fixed, and the amount gets a plus sign. Failures come back
 * through onFailer as a toast.
 */
package com.quarevio.paytool.controller.agency.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.agency.bean.EarningsDetailBean;
import com.quarevio.paytool.controller.agency.model.EarningsDetailView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class EarningsDetailActivity extends BaseActivity implements EarningsDetailView{
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.remark)
    TextView remark;
    private CardPresenter presenter;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_earnings_detail;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // A missing id extra is passed on to the request as null.
        String orderId = getIntent().getStringExtra("id");
        // Exceptions while reading the stored user id or the version name, building the presenter
        // or sending the request are printed and not rethrown.
        try {
            String SP_KEY_USERID = UserInfo.getString(EarningsDetailActivity.this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(EarningsDetailActivity.this);
            presenter = new CardPresenter(this, SP_KEY_USERID, "0", versionName, "channelCode");
            presenter.creditScoreDetail(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEarningsDetail(EarningsDetailBean bean) {
        // Returns without touching the views when the bean or its data is null or prints as an
        // empty string.
        if (bean == null || "".equals(bean.toString())) {
            return;
        }
        EarningsDetailBean.DataInfoBean dataInfo = bean.getDataInfo();
        if (dataInfo == null || "".equals(dataInfo.toString())) {
            return;
        }
        String orderNO = dataInfo.getNo();
        // Null and empty values both fall back to the placeholder text; the same rule is used for
        // the name and the time below.
        if (orderNO == null || "".equals(orderNO)) {
            number.setText("暂无");
        } else {
            number.setText(orderNO);
        }
        String remarks = dataInfo.getName();
        if (remarks == null || "".equals(remarks)) {
            describe.setText("暂无");
        } else {
            describe.setText(remarks);
        }
        type.setText("收入");
        // The amount is shown exactly as it prints after a plus sign, for example a value printing
        // as 12.5 shows as +12.5.
        money.setText("+" + bean.getDataInfo().getWallet_amount());
        String times = dataInfo.getCreatetime();
        if (times == null || "".equals(times)) {
            time.setText("暂无");
        } else {
            time.setText(times);
        }
    }

    @Override
    public void onFailer(String msg) {
        // A null or empty message falls back to a generic network error toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Finishes the screen when given the title bar back button; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }
}
