/*
 * Shows the user's settlement card and lets them open ChangeDebitCardDataActivity to add or edit
 * it. init builds a PersonDataPresenter with this activity as its ChangeDebitCardView. onResume,
 * and a return from request 10, ask the presenter to reload the card; the result arrives in
 * onChangeDebitCard, onChangeDebitCardEmpty or onFailer. The loaded bean is kept in
 * myDebitCardBean, and the Next button reads it to choose between add mode and passing every card
 * field as extras for editing. The view fields are assigned by
 * ChangeDebitCardActivity_ViewBinding.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * @Describe 修改银行卡页面
 */
public class ChangeDebitCardActivity extends BaseActivity implements ChangeDebitCardView {

    /**
     * These package-private view fields are assigned by ChangeDebitCardActivity_ViewBinding and
     * set back to null on unbind, so they hold views only while bound.
     */
    View titleBarView;
    /**
     * Read from UserInfo in init. It stays empty if no user ID is stored, and that empty value is
     * still sent with every card request.
     */
    private String userId = "";
    TextView debitCardType;
    TextView debitCardName;
    TextView debitCardNumber;
    TextView debitCardBankName;
    TextView debitCardBankName02;
    RelativeLayout debitCardPhoneRel;
    View debitCardPhoneRelLine;
    TextView debitCardPhone;
    TextView changeDebitCardNext;

    /**
     * Created in init. onResume and onActivityResult call it, so init must have set it before
     * either runs.
     */
    private PersonDataPresenter presenter;
    /**
     * Last card bean delivered by onChangeDebitCard. While it is null, the Next button opens the
     * card screen in add mode.
     */
    private ChangeDebitCardBean myDebitCardBean;

    public ChangeDebitCardActivity() {
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_change_debit_card;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * The view binding wires this to the back and Next views. Clicks on any other view fall
     * through the switch with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.changeDebitCardNext:
                Intent intent = new Intent(this, ChangeDebitCardDataActivity.class);
                if (myDebitCardBean == null) {
                    // No card loaded yet: open the screen in add mode.
                    intent.putExtra("title", "添加结算卡");
                    startActivityForResult(intent, 10);
                    break;
                }
                // In edit mode the "title" extra carries the card's id rather than a heading.
                // Every other card field is copied into its own extra so the next screen can
                // prefill it. The nested getters assume dataInfo and cardInfo are present.
                intent.putExtra("title", myDebitCardBean.getDataInfo().getCardInfo().getId());
                intent.putExtra("type", myDebitCardBean.getDataInfo().getCardInfo().getType());

                intent.putExtra("bankAccountName", myDebitCardBean.getDataInfo().getCardInfo().getBank_account_name());
                intent.putExtra("cardNumber", myDebitCardBean.getDataInfo().getCardInfo().getCard_number());
                intent.putExtra("affiliatedBank", myDebitCardBean.getDataInfo().getCardInfo().getAffiliated_bank());
                intent.putExtra("provinceId", myDebitCardBean.getDataInfo().getCardInfo().getProvinceid());
                intent.putExtra("cityId", myDebitCardBean.getDataInfo().getCardInfo().getCityid());
                intent.putExtra("areaId", myDebitCardBean.getDataInfo().getCardInfo().getAreaid());
                intent.putExtra("provincecn", myDebitCardBean.getDataInfo().getCardInfo().getProvincecn());
                intent.putExtra("citycn", myDebitCardBean.getDataInfo().getCardInfo().getCitycn());
                intent.putExtra("areacn", myDebitCardBean.getDataInfo().getCardInfo().getAreacn());
                intent.putExtra("affiliatedBranchBank", myDebitCardBean.getDataInfo().getCardInfo().getAffiliated_branch_bank());
                intent.putExtra("reservePhone", myDebitCardBean.getDataInfo().getCardInfo().getReserve_phone());

                // Both branches use request code 10, the code onActivityResult reacts to.
                startActivityForResult(intent, 10);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 reloads the card whatever the result code is, including cancel. Android also
        // calls onResume after returning, so one return triggers two reload requests.
        switch (requestCode) {
            case 10:
                presenter.mySettlementCard(userId);
                break;
            default:
                break;
        }
    }

    private void init() {
        // Resizes the title bar spacer to the status bar height reported by BaseUtil.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(this, "userID", "");
        // The presenter gets user type "0" and the version name from WelcomeActivity. Any
        // exception while reading the version or building the presenter is only printed, and
        // presenter is then left unset.
        try {
            String versionStr = WelcomeActivity.getVersionName(this);
            presenter = new PersonDataPresenter(this, userId, "0", versionStr, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the card every time the screen comes back to the foreground, so changes saved on
        // the edit screen appear here.
        presenter.mySettlementCard(userId);
    }

    @Override
    public void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean) {
        // Stored before the views are updated so that the Next button switches to edit mode with
        // this card.
        myDebitCardBean = changeDebitCardBean;
        // Type 0 labels a private account and shows the reserve phone row. Type 1 labels a public
        // account and hides the phone row while its divider stays visible. Any other type leaves
        // the label and rows as they were.
        if (myDebitCardBean.getDataInfo().getCardInfo().getType() == 0) {
            debitCardType.setText("对私账户");
            debitCardPhoneRel.setVisibility(View.VISIBLE);
            debitCardPhoneRelLine.setVisibility(View.VISIBLE);
            debitCardPhone.setText(myDebitCardBean.getDataInfo().getCardInfo().getReserve_phone());
        } else if (myDebitCardBean.getDataInfo().getCardInfo().getType() == 1) {
            debitCardType.setText("对公账户");
            debitCardPhoneRel.setVisibility(View.GONE);
            debitCardPhoneRelLine.setVisibility(View.VISIBLE);
        }

        // These four fields are filled for every card type.
        debitCardName.setText(myDebitCardBean.getDataInfo().getCardInfo().getBank_account_name());
        debitCardNumber.setText(myDebitCardBean.getDataInfo().getCardInfo().getCard_number());
        debitCardBankName.setText(myDebitCardBean.getDataInfo().getCardInfo().getAffiliated_bank());
        debitCardBankName02.setText(myDebitCardBean.getDataInfo().getCardInfo().getAffiliated_branch_bank());
    }

    @Override
    public void onChangeDebitCardEmpty(String msg) {
        // The account name falls back to the stored real name, or to a placeholder if none is
        // stored. myDebitCardBean is not touched here, so Next uses add mode only while no card
        // has been loaded on this screen.
        debitCardName.setText(UserInfo.getString(this, "userRealName", "暂未实名"));
        debitCardNumber.setText("暂无");
        debitCardBankName.setText("暂无");
        debitCardBankName02.setText("暂无");

        // Only the label changes; the click handler chooses add or edit mode by myDebitCardBean,
        // not by this text.
        changeDebitCardNext.setText("新添结算卡");
    }


    @Override
    public void onFailer(String msg) {
        // TextUtils.isEmpty is true for null as well as "", so both show the generic network error
        // toast instead of an empty one.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }
}
