/*
 * Lets the user pick a machine type from a list fetched through the presenter, then a product type
 * from a bottom dialog, and opens the next entry screen. An optional "index" extra selects a
 * LitePal MerchantInfoBean record; that record then supplies the starting selection and receives
 * the choices. Without the extra, choices go to UserInfo string preferences instead. The flow runs
 * as follows: onSelectMachineType fills and shows the list, and a tap reaches changeItem, which
 * may save the machine type and requests product types. onProductTypeList then opens the dialog,
 * and its item click saves the product type and starts PersonContactActivity or ContactActivity
 * depending on the machine type.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.adapter.HomeMerchantsEntryAdapter;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.model.HomeMerchantsEntryView;
import com.quarevio.paytool.controller.addmerchant.presenter.HomeMerchantsEntryPresenter;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonContactActivity;
import com.quarevio.paytool.controller.entering.view.ContactActivity;
import com.quarevio.paytool.controller.home.bean.HomeMachantsEntryBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SelectMachineTypeActivity extends BaseActivity implements HomeMerchantsEntryView, HomeMerchantsEntryAdapter.SelectMachineTypeListener {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.SelectMachineTypeRV)
    RecyclerView selectMachineTypeRV;

    /**
     * 界面数据源
     */
    private List<HomeMachantsEntryBean.DataInfoBean> list = new ArrayList<>();

    private HomeMerchantsEntryPresenter presenter;

    private HomeMerchantsEntryAdapter selectMachineTypeAdapter;

    /**
     * "-1" stands for no selection. It is replaced by the stored record's value when an index is
     * given and is handed to the adapter as the current selection.
     */
    private String machineTypeId = "-1";

    private String productTypeId = "-1";

    private MerchantInfoBean merchantInfoBean;

    /**
     * This is -1 when the intent carries no "index" extra; otherwise it is used as the LitePal id
     * of the record being edited.
     */
    private int index;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_select_machine_type;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The status-bar spacer is sized first, before any data arrives.
        init();
        //获取传过来的坐标
        index = getIntent().getIntExtra("index", -1);

        if(index != -1){
            // The record is loaded once here and kept, so later saves in changeItem and the dialog
            // update this same object.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class,index);
            machineTypeId = merchantInfoBean.getMachineTypeId();
            productTypeId = merchantInfoBean.getProductTypeId();
        }

        //实例化请求数据的presenter
        Context context = SelectMachineTypeActivity.this;
        // The stored "userID" (empty string if never saved) serves both as a presenter argument
        // and as the key of the machine list request.
        String merchantId = UserInfo.getString(context, "userID", "");
        String isMercInDeveloping = "0";
        try {
            String version = WelcomeActivity.getVersionName(SelectMachineTypeActivity.this);
            String channelCode = "channelCode";
            // The activity passes itself as the presenter's view, which is how request results
            // return to the callbacks below.
            presenter = new HomeMerchantsEntryPresenter(SelectMachineTypeActivity.this, merchantId, isMercInDeveloping, version, channelCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //请求数据
        presenter.machineEntryTypeList(merchantId);
    }

    /**
     * 设置列表上需要显示的数据整体的UI
     */
    private void setListData(List<HomeMachantsEntryBean.DataInfoBean> list,String machineTypeId) {
        //分割线
        int decorationDimen = PublishTools.dip2px(this, 21);
        //设置适配器
        selectMachineTypeAdapter = new HomeMerchantsEntryAdapter(this, list);

        // This is set before setAdapter so the adapter already knows the selection when the rows
        // are first bound.
        selectMachineTypeAdapter.setMachineTypeId(machineTypeId);

        //添加分割线
        selectMachineTypeRV.addItemDecoration(new DividerGridItemDecoration(decorationDimen, decorationDimen));
        //设置单列布局
        selectMachineTypeRV.setLayoutManager(new GridLayoutManager(this, 1));
        //设置适配器
        selectMachineTypeRV.setAdapter(selectMachineTypeAdapter);

        // Registering here routes row taps back to changeItem.
        selectMachineTypeAdapter.setSelectMachineTypeListener(this);
    }

    @OnClick({R.id.titleBarBack})
    public void onClick(View view) {
        // Only the title bar back button is bound to this handler, and it simply closes the
        // screen.
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    private void init() {
        //获取状态栏的高度
        int statusBarHeight = BaseUtil.getStatusBarHeight(this);
        // The height is changed on the existing layout params, which makes the spacer exactly as
        // tall as the status bar.
        titleBarView.getLayoutParams().height = statusBarHeight;
    }

    @Override
    public void changeItem(int longClickPosition,String machineTypeId,String machineTypeName) {
        // The field and the adapter are updated before notifyDataSetChanged so every row is
        // redrawn against the new selection.
        this.machineTypeId = machineTypeId;
        selectMachineTypeAdapter.setMachineTypeId(this.machineTypeId);
        selectMachineTypeAdapter.notifyDataSetChanged();

        // The machine type is persisted only for these four ids: to the loaded record when
        // editing, otherwise to the "machineTypeId" preference. The product type request below is
        // sent for every id.
        if("2".equals(machineTypeId) || "f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId) || "300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)) {
            if(index != -1){
                merchantInfoBean.setMachineTypeId(this.machineTypeId);
                merchantInfoBean.save();
            }else{
                UserInfo.saveString(SelectMachineTypeActivity.this, "machineTypeId", this.machineTypeId);
            }
        }
        presenter.productTypeList(machineTypeId);
    }

    @Override
    public void onSelectMachineType(HomeMachantsEntryBean homeMachantsEntryBean) {
        // The old entries are dropped first so that a repeated response replaces the list instead
        // of appending to it.
        if (!list.isEmpty()) {
            list.clear();
        }
        if (homeMachantsEntryBean != null && !"".equals(homeMachantsEntryBean.toString())) {
            List<HomeMachantsEntryBean.DataInfoBean> dataInfo = homeMachantsEntryBean.getDataInfo();
            // The list view is set up only when data arrived. A null list, an empty string form,
            // or "[]" (an empty list) leaves setListData uncalled.
            if (dataInfo != null && !"".equals(dataInfo.toString()) && !"[]".equals(dataInfo.toString())) {
                list.addAll(dataInfo);
                setListData(list,machineTypeId);
            }
        }
    }

    @Override
    public void onProductTypeList(ProductTypeListBean productTypeListBean) {
        // This local list shadows the field, and the dialog is built from the product types of the
        // latest request.
        List<ProductTypeListBean.DataInfoBean> list = productTypeListBean.getDataInfo();
        showChooseDialog(list);
    }

    @Override
    public void onFailer(String msg) {
        // When the presenter supplies no message, a generic network-error toast is shown instead.
        if(!TextUtils.isEmpty(msg)){
            showToast(msg);
        }else{
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * The dialog's item click sets productTypeId from the tapped entry and then branches on the
     * current machine type. For "2", the product type is saved to the record or to the
     * "productTypeId" preference, and PersonContactActivity opens. For the other three ids, both
     * ids go to the "...Qyp" preferences whatever the index, the other flow's saved fields are
     * blanked, and ContactActivity opens with the entry's name as "brandName". Any other id only
     * updates productTypeId.
     */
    private void showChooseDialog(final List<ProductTypeListBean.DataInfoBean> list){
        showDialog(new BottomProductTypeListDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                productTypeId = list.get(position).getId();

                if("2".equals(machineTypeId)) {

                    if(index != -1){
                        merchantInfoBean.setProductTypeId(productTypeId);
                        merchantInfoBean.save();
                    }else{
                        UserInfo.saveString(SelectMachineTypeActivity.this, "productTypeId", productTypeId);
                    }

                    Intent intent = new Intent(SelectMachineTypeActivity.this,PersonContactActivity.class);
                    SelectMachineTypeActivity.this.startActivity(intent);

                } else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId) || "300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId) || "5".equals(machineTypeId)) {

                    UserInfo.saveString(SelectMachineTypeActivity.this, "machineTypeIdQyp", machineTypeId);

                    UserInfo.saveString(SelectMachineTypeActivity.this, "productTypeIdQyp", productTypeId);
                    //清空传统业务的状态
                    cleanNormalAllData();
                    Intent intent = new Intent(SelectMachineTypeActivity.this,ContactActivity.class);
                    intent.putExtra("brandName", list.get(position).getName());
                    SelectMachineTypeActivity.this.startActivity(intent);
                }

            }
        },list,productTypeId);
    }

    /**
     * This overwrites with empty strings every preference key of the other entry flow: business
     * address and scope, MCC and rate codes, settlement and bank card details, and the three ID
     * card photos.
     */
    private void cleanNormalAllData() {

        UserInfo.saveString(SelectMachineTypeActivity.this, "business_scope_code", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankAddress", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "businessAddress", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "phoneQyp", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "mercName", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "provCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "cityCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "areaCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "addrDetail", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bizScope", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "customMccType", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "customMccTypeCN", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "mccType", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "mcc", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "qposRateCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "qposRate", "");

        UserInfo.saveString(SelectMachineTypeActivity.this, "settleName", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankcardID", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "legalcardValidityPeroid", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "accNum", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "phoneShow", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankName", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankNameBranchCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankNameBranchNo", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankNameBranch", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankCardProvCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "bankCardCityCode", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "verifyDebitCardNum", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "verifyDebitPhoneYL", "");

        UserInfo.saveString(SelectMachineTypeActivity.this, "cardPositivePhoto", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "cardNegativePhoto", "");
        UserInfo.saveString(SelectMachineTypeActivity.this, "cardHandHoldPhoto", "");
    }

    /**
     * A fresh dialog is built on every call and the caller's listener, list and current product
     * type are passed in.
     */
    private BottomProductTypeListDialog showDialog(BottomProductTypeListDialog.SelectDialogListener dialogListener, List<ProductTypeListBean.DataInfoBean> list,String productTypeId) {

        BottomProductTypeListDialog dialog = new BottomProductTypeListDialog(this, R.style.transparentFrameWindowStyle, dialogListener,list,productTypeId);

        // The dialog is not shown while the activity is finishing, since showing a dialog on a
        // window that is going away can fail on Android.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
