/*
 * Shows a searchable list of banks and returns the one the user picks to the screen that opened
 * it. Setup sizes the title bar around the status bar, builds a presenter from the stored user id
 * and the app version name, and requests the list using the current name filter. The search icon
 * stores the trimmed field text and repeats the request. The presenter answers through
 * onQybFindBankList, which fills a one-column list or shows the empty view, or through onFailer. A
 * row tap arrives through the adapter's changeItem callback and sends that bank's name, code and
 * link number back with result code 1001.
 */
package com.quarevio.paytool.controller.entering.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.entering.adapter.BankNameAdapter;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.entering.model.QybFindBankListView;
import com.quarevio.paytool.controller.entering.presenter.QybFindBankPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.ArrayList;
import java.util.List;

public class BankNameActivity extends BaseActivity implements QybFindBankListView, BankNameAdapter.checkSubBranchListener {


    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.checkSubBranchRV)
    RecyclerView checkSubBranchRV;
    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.checkSubBranchSearch)
    EditText checkSubBranchSearch;

    /**
     * Current search text. Each search tap overwrites it, and every request sends it as the
     * filter.
     */
    private String issuser_name = "";
    private QybFindBankPresenter bankPresenter;
    /**
     * Rows from the last successful response. changeItem indexes into it, so it must be the same
     * list the adapter shows.
     */
    private List<QybFindBankListBean.DataInfoBean> list;
    private BankNameAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bank_name;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The spacer view takes exactly the status bar height so the title content sits below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int height = PublishTools.dip2Px(this, 90.0F);
        // The bar is the status bar plus 90dp. For example, with a 72px status bar and 90dp
        // converting to 270px, the bar is 342px tall.
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(this) + height;
        titleBarName.setText("所属银行");
        // Any exception while creating the presenter or sending the first request is only printed,
        // and the screen carries on.
        try {
            String userid = UserInfo.getString(this, "userID", "");
            String version = WelcomeActivity.getVersionName(this);
            // The view passed here is this activity, so the presenter's results come back to
            // onQybFindBankList or onFailer. The user id falls back to an empty string when none
            // is saved.
            bankPresenter = new QybFindBankPresenter(this, userid, "0", version, "channelCode");
            list = new ArrayList<>();
            bankPresenter.qybFindBankList(issuser_name);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onQybFindBankList(QybFindBankListBean mData) {
        // Each response replaces the list and builds a new adapter and layout manager. A span
        // count of 1 makes the grid a single column.
        list = mData.getDataInfo();
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            checkSubBranchRV.setVisibility(View.VISIBLE);
            adapter = new BankNameAdapter(this, list);
            checkSubBranchRV.setLayoutManager(new GridLayoutManager(this, 1));
            checkSubBranchRV.setAdapter(adapter);
            adapter.setcheckSubBranchListener(this);
        } else {
            // An empty result hides the list and shows the empty view. The previous adapter stays
            // attached but is not visible.
            myAgencyEmpty.setVisibility(View.VISIBLE);
            checkSubBranchRV.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailer(String message) {
        // Shows the presenter's message when it has one, and a generic network error text
        // otherwise.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        } else {
            showToast("网络异常，请稍后再试");
        }


    }

    @OnClick({R.id.titleBarBack, R.id.checkSubBranchSearchicon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.checkSubBranchSearchicon:
                // Trimmed text is saved before the request so the filter stays in issuser_name for
                // later requests.
                issuser_name = checkSubBranchSearch.getText().toString().trim();
                bankPresenter.qybFindBankList(issuser_name);

                break;
        }
    }

    @Override
    public void changeItem(int position) {
        // The caller reads these three extras under these exact keys, together with result code
        // 1001.
        Intent intent = new Intent();
        intent.putExtra("bankName", list.get(position).getIssuser_name());
        intent.putExtra("bankNameBranchCode", list.get(position).getBank_code());
        intent.putExtra("bankNameBranchNo", list.get(position).getBank_link_no());
        setResult(1001, intent);
        finish();

    }
}
