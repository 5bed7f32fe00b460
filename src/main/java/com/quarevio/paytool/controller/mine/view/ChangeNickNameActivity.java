/*
 * Lets the user edit a nickname: the current one arrives as the "nickName" intent extra and fills
 * the text box, and save sends the typed text through PersonDataPresenter. On success the
 * presenter calls back onChangePersonData, which shows a non-cancelable dialog whose button closes
 * the screen. On failure it calls onFailer, which only shows a toast. init creates the presenter,
 * so saving depends on it having run.
 */
package com.quarevio.paytool.controller.mine.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.model.PersonDataView;
import com.quarevio.paytool.controller.mine.presenter.PersonDataPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class ChangeNickNameActivity extends BaseActivity implements PersonDataView{
    View titleBarView;
    EditText nickNameET;

    private String changeNickName="";
    private String nickName;
    private PersonDataPresenter presenter;
    private String userId="";
    private AlertDialog mAlertDialogView;
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        Intent intent=getIntent();
        //取出通过key传递的数据
        nickName= intent.getStringExtra("nickName");

        nickNameET.setText(nickName);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;
            case R.id.titleBarSave:
                hideKeyboard(this);
                // Appending "" turns the Editable into a String; text made only of spaces still
                // counts as non-empty below.
                changeNickName=nickNameET.getText()+"";
                if (changeNickName.length()!=0){
                    // The new name is the third argument, after the fixed "0" and the stored
                    // userId, which is "" if no user id was saved.
                    presenter.editPersonData("0",userId,changeNickName,"");
                }else {
                    showToast("请先填写昵称");
                }
                break;
            // Clearing both copies and the box means a save right after this finds empty text and
            // shows a toast instead of sending.
            case R.id.detele:
                nickName="";
                changeNickName="";
                nickNameET.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onChangePersonData(String data) {
        mAlertDialogView = new AlertDialog.Builder(this).create();
        // Not cancelable, so back or an outside tap cannot hide it; only tv_sure closes it, and
        // that also finishes the activity.
        mAlertDialogView.setCancelable(false);
        // Showing a dialog on a finishing activity can fail with a window-token error, so show is
        // skipped then; the window is still configured below.
        if (!ChangeNickNameActivity.this.isFinishing())
            mAlertDialogView.show();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Width is 90% of the display; for example, a 1080-pixel display gives 972. Height wraps
        // the dialog_success_tip content set next.
        mAlertDialogView.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView tvTitle = mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = mAlertDialogView.findViewById(R.id.tv_sure);
        tvTitle.setText("修改成功");
        tvSure.setText("知道了");

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
                finish();

            }
        });
    }

    @Override
    public void onFailer(String faileMsg) {
        if (!TextUtils.isEmpty(faileMsg)){
            showToast(faileMsg);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }
    private void init() {
        //设置沉浸和标题栏
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // An absent "userID" gives "", and the presenter and save request then carry that value.
        userId= UserInfo.getString(this, "userID","");
        String versionName= null;
        // If reading the version name throws, the exception is only printed and presenter stays
        // null.
        try {
            versionName = WelcomeActivity.getVersionName(this);
            presenter = new PersonDataPresenter(this,userId,"0",versionName,"channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
