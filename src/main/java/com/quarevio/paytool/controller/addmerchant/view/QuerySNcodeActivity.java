/*
 * Screen where the user types or scans a device SN code and asks for its status. The search icon
 * trims the typed text and, if it is non-empty, passes it with the stored user id to
 * AddMerchantPresenter.getMachineBySM. The presenter answers through the QuerySNcodeView
 * callbacks, which open QuerySNcodeResultActivity with a status extra or show a toast. The scan
 * icon first makes sure camera permission is held, then starts CaptureActivity, whose result text
 * is written into the search box but not submitted.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;
import com.quarevio.paytool.controller.addmerchant.model.QuerySNcodeView;
import com.quarevio.paytool.controller.addmerchant.presenter.AddMerchantPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.zxing.activity.CaptureActivity;

public class QuerySNcodeActivity extends BaseActivity implements QuerySNcodeView{

    View titleBarView;
    EditText querySNsearch;
    LinearLayout titleBar;
    private String smCode;
    private AddMerchantPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_query_sncode;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();

        String userId = UserInfo.getString(this, "userID", "");
        // presenter is assigned only if reading the version name and building it succeed; any
        // exception is printed and not rethrown.
        try {
            String versionName = WelcomeActivity.getVersionName(QuerySNcodeActivity.this);
            presenter = new AddMerchantPresenter(QuerySNcodeActivity.this,userId, "0",versionName,"channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(QuerySNcodeActivity.this);
                finish();
                break;
            case R.id.querySNScan://扫描图标
                hideKeyboard(QuerySNcodeActivity.this);
                startQrCode();
                break;
            case R.id.querySNsearchicon://搜索图标
                hideKeyboard(QuerySNcodeActivity.this);
                //获取输入的SN码
                smCode = querySNsearch.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the prompt instead of querying.
                if (smCode.length() != 0) {
                    // The user id is read again from UserInfo at tap time rather than taken from
                    // onCreateViewAfter.
                    String userId = UserInfo.getString(this, "userID", "");
                    presenter.getMachineBySM(userId,smCode);
                } else {
                    showToast("请输入SN码");
                }

                break;

        }
    }

    /*************************     以下为扫描二维码部分   ************************/
    //启动扫描二维码的界面
    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11002);
            // Returns without scanning; once the user grants camera access under request code
            // 11002, onRequestPermissionsResult calls startQrCode again.
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(QuerySNcodeActivity.this, CaptureActivity.class);
        // Request code 11001 is matched in onActivityResult to pick up the scanned text.
        startActivityForResult(intent, 11001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, since only the camera permission is requested; a
        // denial or an empty result does nothing.
        if (requestCode == 11002) {
            // 摄像头权限申请
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrCode();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 11001:
                // A cancelled scan, a null intent or absent extras leave the search box unchanged;
                // the text comes from the extra key qr_scan_result.
                if (resultCode == RESULT_OK) {
                    if (intent != null && !"".equals(intent.toString())) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null && !"".equals(bundle.toString())) {
                            String scanResult = bundle.getString("qr_scan_result");  //扫描结果
                            // Only fills the box; the user still has to tap the search icon to run
                            // the query.
                            querySNsearch.setText(scanResult);
                        }
                    }
                }
                break;
        }
    }
    private void init() {
        //设置标题栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(QuerySNcodeActivity.this);

        //设置导航条高度
        int halfwayHeight =  PublishTools.dip2Px(this, 87.0F);
        // The title bar is the status bar height plus 87dp converted to pixels, so the bar grows
        // with the device's status bar.
        titleBar.getLayoutParams().height = BaseUtil.getStatusBarHeight(QuerySNcodeActivity.this)+halfwayHeight;
    }

    @Override
    public void onQuerySNcode(QuerySNcodeBean bean) {
        Intent intent = new Intent(QuerySNcodeActivity.this,QuerySNcodeResultActivity.class);
        // Status 0, 1 or 2 is copied into the status extra; any other value starts the result
        // screen without it, and that screen then falls back to -1 and shows neither layout.
        if (bean.getDataInfo().getStatus() == 0) {
            intent.putExtra("status",bean.getDataInfo().getStatus());
        } else if (bean.getDataInfo().getStatus() == 1 || bean.getDataInfo().getStatus() == 2){
            intent.putExtra("status",bean.getDataInfo().getStatus());

        }
        // The status also serves as the request code, and the result screen passes the same status
        // back as its result code.
        startActivityForResult(intent,bean.getDataInfo().getStatus());
    }

    @Override
    public void onQuerySNcode02(String sncode) {
        Intent intent = new Intent(QuerySNcodeActivity.this,QuerySNcodeResultActivity.class);
        // Always sends status 2, which the result screen shows with the failure layout.
        intent.putExtra("status",2);
        startActivityForResult(intent,2);
    }

    @Override
    public void onFailer(String msg) {
        // A null or empty message falls back to the generic network-error toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }
}
