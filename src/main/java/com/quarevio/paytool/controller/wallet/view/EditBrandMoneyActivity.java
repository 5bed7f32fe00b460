/*
 * Lets the user split a withdrawal across machine types: it fetches each type with its
 * withdrawable balance, lists them in a RecyclerView and keeps the amount entered for each row in
 * mData. The adapter reports every edit through SaveConfigsEdit, which checks the amount against
 * that row's balance and stores it, or stores 0 when it is rejected. Saving sums the stored
 * amounts and requires more than 200. It then asks for confirmation in a dialog, and on confirm
 * finishes with result code 3 carrying the rows as a JSON array and the total. Until the list
 * request has filled mData, saving returns at once.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.wallet.adapter.EditBrandMoneyListAdapter;
import com.quarevio.paytool.controller.wallet.bean.EditBrandMoneyBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditBrandMoneyActivity extends BaseActivity implements EditBrandMoneyListAdapter
            .OnMerchandiseItemClickListener{
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.rv_money)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_show_empty)
    View mShowEmptyView;
    /**
     * Holds one entry per listed machine type; the same list object is handed to the adapter, and
     * onSaveData reads the id and money stored in each entry.
     */
    private List<EditBrandMoneyBean.DataInfoBean> mData=new ArrayList<>();
    private EditBrandMoneyListAdapter mAdapter;
    private String userId;
    private String apkVersionName;
    private AlertDialog mAlertDialogView;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_edit_brand_money;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // Sizes the title bar spacer to the status bar height so the content starts below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // With change animations off, updated rows redraw in place instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    private void initData() {
        userId = UserInfo.getString(this, "userID", "");
        try {
            // If reading the version name throws, apkVersionName stays null and the list request
            // is still sent.
            apkVersionName = WelcomeActivity.getVersionName(EditBrandMoneyActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestList();
    }

    private void requestList() {
        // Cleared first so that a repeated request does not append a second copy of the rows.
        if(!mData.isEmpty()){
            mData.clear();
        }
        // The user ID, phone type, app version and channel code are sent as request headers;
        // phoneType is always 0.
        final Map<String, String> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("phoneType","0");
        headers.put("apkVersion",apkVersionName);
        headers.put("channelCode","channelCode");
        OkHttpUtils.get().url("https://203.0.113.10:8889/system/machineTypeListWhithCash").headers(headers).build().execute(new
                StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("品牌带可提现余额","失败日志  " +e.toString() );
                showToast(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("品牌带可提现余额", "response  " + response);
                // Views change only on the branches below; an empty body, or a parsed bean whose
                // succeed code is not 000, leaves the empty view and the list as they were.
                if (response != null && !"".equals(response)) {
                    try {
                        EditBrandMoneyBean bean = new Gson().fromJson(response, EditBrandMoneyBean
                                .class);
                        if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean
                                .toString())) {
                            String sucess = bean.getSucceed();
                            if (sucess != null && !"".equals(bean.toString()) && "000".equals
                                    (sucess)) {
                                List<EditBrandMoneyBean.DataInfoBean> dataInfo = bean.getDataInfo();
                                // An empty data list, which serialises as [], shows the empty view
                                // instead of the list.
                                if (dataInfo != null && !"".equals(dataInfo.toString()) && !"[]"
                                        .equals(dataInfo.toString())) {
                                    mShowEmptyView.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mData.addAll(dataInfo);

                                    // A new adapter is built over mData on every successful load,
                                    // and this activity is registered as its edit listener so that
                                    // SaveConfigsEdit receives the amount changes.
                                    mAdapter=new EditBrandMoneyListAdapter(
                                            EditBrandMoneyActivity.this,mData);

                                    mRecyclerView.setAdapter(mAdapter);
                                    mAdapter.buttonSetOnclick(EditBrandMoneyActivity.this);
                                } else {
                                    mShowEmptyView.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mShowEmptyView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        mShowEmptyView.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Called by the adapter with the row's field, its position, the row's withdrawable balance and
     * the typed text. Every path that stores a value writes the machine type id too, so a row's
     * entry carries its id even when its amount is 0.
     */
    @Override
    public void SaveConfigsEdit(EditText etVolum,int position, String canApplyMoney, String
            toString, String machineTypeId) {
        if(toString!=null&&!"".equals(toString)){
            // A leading dot, as in .5, is rejected: the field is cleared and the row's amount is
            // reset to 0.
            if(toString.startsWith(".")){
                showToast("格式错误，请重新输入");
                etVolum.setText("");
                mData.get(position).setId(machineTypeId);
                mData.get(position).setMoney(0.0);
                return;
            }
            // With no balance string the typed amount is not stored, so the row keeps whatever
            // amount it held before.
            if(canApplyMoney!=null&&!"".equals(canApplyMoney)){
                double limitMoney=Double.parseDouble(canApplyMoney);
                double trMoney=Double.parseDouble(toString);
                // Example: balance 150.5 and input 200 gives 200 > 150.5, so the field is cleared,
                // the amount is set to 0 and the limit is shown; input 150.5 is accepted because
                // an equal amount passes.
                if(trMoney>limitMoney){
                    String limitHint="填写金额应小于或等于"+limitMoney;
                    etVolum.setText("");
                    mData.get(position).setId(machineTypeId);
                    mData.get(position).setMoney(0.0);
                    showToast(limitHint);
                }else{
                    mData.get(position).setId(machineTypeId);
                    mData.get(position).setMoney(Double.parseDouble(toString));
                    Log.d("String=======",toString);
                }
            }
        }else{
            // An emptied field resets the row to 0, so a deleted amount no longer counts toward
            // the total.
            mData.get(position).setId(machineTypeId);
            mData.get(position).setMoney(0.0);
        }

    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }

    @OnClick(R.id.save)
     public void onSaveData(){
        // Nothing is saved until the list has loaded rows.
        if(mData == null||"".equals(mData.toString())||"[]".equals(mData.toString()))return;
        double total=0.00;
        JSONArray json=new JSONArray();
        // Builds one object with machineTypeId and money per row, rows at 0 included, while adding
        // each amount to the total.
        for(int i=0;i<mData.size();i++){
            double money = mData.get(i).getMoney();
            total+=money;
            try {
                JSONObject obj=new JSONObject();
                obj.put("machineTypeId",mData.get(i).getId());
                obj.put("money",mData.get(i).getMoney());
                json.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("total==",total+"");
        // The total must be strictly above 200: rows of 120.5 and 80 give 200.5 and open the
        // dialog, while a total of exactly 200 shows the error.
        if(total>200){
          final String string = json.toString();
            Log.d("ssssssssss",string);
            // The dialog title shows the total as returned by BaseUtil.doubleAccuracy2UP, while
            // the JSON keeps the raw stored amounts.
            createDialog(BaseUtil.doubleAccuracy2UP(total).toString(),string);
        }else{
            showToast("提现金额必须大于200");
        }


    }

    /**
     * Builds a confirmation dialog that cannot be cancelled; the confirm listener captures
     * totalNum and json and returns them to the calling screen.
     */
    private void createDialog(String totalNum, String json) {
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);
        // Skipped while the activity is finishing, so the dialog is not attached to a window that
        // is being torn down.
        if (!isFinishing()) {
            mAlertDialogView.show();
        }
        getWindowManager();
        int width = (int) (BaseUtil.getScreenWidth(EditBrandMoneyActivity.this) * 0.9);
        // Size, content and background are set on the window after show and replace the default
        // AlertDialog layout; the width is 90% of the screen.
        mAlertDialogView.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tvTitle = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) mAlertDialogView.findViewById(R.id.tv_cancel);
        tvTitle.setText("提现总金额"+totalNum+"元，去提现？");
        tvSure.setText("确定");
        tvCancel.setText("取消");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogView.dismiss();
                Intent intent=new Intent();
                intent.putExtra("json",json);
                intent.putExtra("totalNum",totalNum+"");
                // The calling screen receives result code 3 with the extras json and totalNum, and
                // then this activity closes.
                setResult(3,intent);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the entered amounts stay in mData for another
                // save.
                mAlertDialogView.dismiss();
            }
        });

    }
}
