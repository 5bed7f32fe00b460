/*
 * Shows the details of one payment terminal, identified by the "id" intent extra.
 * onCreateViewAfter sizes the status-bar spacer, builds a TransactionPresenter from the stored
 * "userID" and the app version, and requests the machine detail. onMachineDetail, the
 * MachineDetailView callback, then fills the text views. Merchant fields are filled only when the
 * bound merchant name is not "未绑定商户", and any missing value shows "暂无". The back button closes the
 * screen.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.bean.MachineDetailBean;
import com.quarevio.paytool.controller.professionalwork.model.MachineDetailView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.JudgeMobile;

public class TerminalDetailActivity extends BaseActivity implements MachineDetailView {

    /**
     * Spacer above the title; init sets its height to the status bar height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.terminalDetailMachineTypeCN)
    TextView terminalDetailMachineTypeCN; //标题


    @BindView(R.id.terminalDetailName)
    TextView terminalDetailName;      //公司名称
    @BindView(R.id.terminalDetailMercNo)
    TextView terminalDetailMercNo;    //商户号
    @BindView(R.id.terminalDetailSN)
    TextView terminalDetailSN;
    @BindView(R.id.terminalDetailTime)
    TextView terminalDetailTime;//绑定时间
    @BindView(R.id.terminalDetailPhone)
    TextView terminalDetailPhone; //联系电话
    @BindView(R.id.terminalDetailState)
    TextView terminalDetailState; //机器状态

    /**
     * Created in onCreateViewAfter; it stays null if the version lookup in that try block throws
     * before the assignment.
     */
    private TransactionPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_terminal_detail;
    }


    /**
     * A missing "id" extra gives a null sn_code and a missing stored user ID gives "", and both
     * are passed on unchecked. Exceptions from the version lookup or the presenter calls are only
     * printed, which leaves the layout's default text on screen.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        String sn_code = getIntent().getStringExtra("id");
        String userId = UserInfo.getString(this, "userID", "");
        try {
            String version = WelcomeActivity.getVersionName(this);
            presenter = new TransactionPresenter(this, userId, "0", version, "channelCode");
            presenter.machineDetail(sn_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored: no message is shown and the views keep whatever text they had.
     */
    @Override
    public void onFailer(String msg) {

    }

    @Override
    public void onMachineDetail(MachineDetailBean result) {//机器详情
        // The bean is skipped when it is null or its toString() is empty, so nothing on screen
        // changes in either case.
        if (result != null && !"".equals(result.toString())) {
            MachineDetailBean.DataInfoBean dataInfoBean = result.getDataInfo();
            if (dataInfoBean != null && !"".equals(dataInfoBean.toString())) {
                String machineTypeCN = dataInfoBean.getMachineTypeCN();
                if (machineTypeCN != null && !"".equals(machineTypeCN)) {
                    terminalDetailMachineTypeCN.setText(machineTypeCN);//机器类型标题
                }
                String bind_merchant_name = dataInfoBean.getBind_merchant_name();
                if (bind_merchant_name != null && !"".equals(bind_merchant_name)) {
                    // A bound terminal gets company name, merchant number, bind time and phone,
                    // each falling back to "暂无" when null or empty.
                    if (!bind_merchant_name.equals("未绑定商户") && bind_merchant_name.length() != 0) {
                        String company_name = dataInfoBean.getCompany_name();
                        if (company_name != null && !"".equals(company_name)) {
                            terminalDetailName.setText(company_name);
                        } else {
                            terminalDetailName.setText("暂无");
                        }
                        String mercNo = dataInfoBean.getMercNo();//商户号
                        if (mercNo != null && !"".equals(mercNo)) {
                            terminalDetailMercNo.setText(mercNo);
                        } else {
                            terminalDetailMercNo.setText("暂无");
                        }
                        String bind_time = dataInfoBean.getBind_time();//绑定时间
                        if (bind_time != null && !"".equals(bind_time)) {
                            terminalDetailTime.setText(bind_time);
                        } else {
                            terminalDetailTime.setText("暂无");
                        }
                        String busPhone = dataInfoBean.getBusPhone();
                        // Only an 11-character phone is masked through JudgeMobile.getHidePhoneNum
                        // with 3 and then shown. A non-empty phone of any other length leaves the
                        // view's text unchanged.
                        if (busPhone != null && !"".equals(busPhone)) {
                            if (busPhone.length() == 11) {
                                busPhone = JudgeMobile.getHidePhoneNum(busPhone, 3);
                                terminalDetailPhone.setText(busPhone);
                            }
                        } else {
                            terminalDetailPhone.setText("暂无");
                        }
                    } else {
                        terminalDetailName.setText("暂无");
                        terminalDetailMercNo.setText("暂无");
                        terminalDetailTime.setText("暂无");
                        terminalDetailPhone.setText("暂无");
                    }
                } else {
                    terminalDetailName.setText("暂无");
                    terminalDetailMercNo.setText("暂无");
                    terminalDetailTime.setText("暂无");
                    terminalDetailPhone.setText("暂无");
                }
                // The serial number is shown whether or not a merchant is bound.
                String sncode = dataInfoBean.getSn_code();//sn码
                if (sncode != null && !"".equals(sncode)) {
                    terminalDetailSN.setText(sncode);//机器编号
                } else {
                    terminalDetailSN.setText("暂无");
                }
                // Only status 2 shows "已激活"; any other value, such as 0 or 1, shows "未激活".
                int acstate = result.getDataInfo().getStatus();
                if (acstate == 2) {//机器状态
                    terminalDetailState.setText("已激活");
                } else {
                    terminalDetailState.setText("未激活");
                }
            }
        }
    }


    /**
     * Only the back button is routed here, and it closes the activity.
     */
    @OnClick(R.id.titleBarBack)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    /**
     * Writes the status bar height into the spacer's existing LayoutParams object so the title
     * content sits below the status bar.
     */
    private void init() {
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
    }
}
