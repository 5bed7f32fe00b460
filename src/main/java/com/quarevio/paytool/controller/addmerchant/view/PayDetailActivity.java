/*
 * Drives the last step of a merchant application: it shows which sections are filled in, lets the
 * user pick a rate from a range the server supplies, and submits everything through
 * PayDetailPresenter. The integer "index" extra picks where the data comes from. -1 is a new draft
 * held under UserInfo keys, -2 a rejected application to resubmit and -3 a read-only view, both
 * passed in as an "applyRecord" list, and any other value is the id of a MerchantInfoBean row
 * stored with LitePal. Child screens are opened with request codes 11 to 16 and answer with
 * matching result codes, which onActivityResult turns into label updates and, for -2, changes to
 * the shared record list. Submitting runs isOpen, which gathers the fields from the mode's source
 * and checks the required ones, then updateData; the presenter answers through onRate,
 * onRateFailer, onPayDetail and onFailer, and the isOver flag blocks a second submit until a
 * result or a failed check clears it.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailView;
import com.quarevio.paytool.controller.addmerchant.presenter.PayDetailPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements PayDetailView, whose four callbacks the presenter uses to deliver the rate
 * configuration, a failed rate request, a successful submission and a failed submission; each of
 * them updates views or state on this activity.
 */
public class PayDetailActivity extends BaseActivity implements PayDetailView {


    /**
     * init sets this view's height to the status bar height, so the title bar content starts below
     * the status bar.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Editable company name; isOpen, isSave and the back handler read its trimmed text directly
     * instead of the companyName field, so the latest typing is what gets checked, saved or
     * submitted.
     */
    @BindView(R.id.payDetailAbbET)
    EditText payDetailAbbET;
    /**
     * The following labels start as the layout's placeholder text; setViewData and
     * onActivityResult replace them with "已上传", "已填写", "已选择" or the text a child screen returns,
     * and switch them to color19 once their section holds data.
     */
    @BindView(R.id.payDetailApplyInform)
    TextView payDetailInform;
    @BindView(R.id.payDetailAddress)
    TextView payDetailAddressET;
    @BindView(R.id.payDetailProfession)
    TextView payDetailProfessionET;
    @BindView(R.id.payDetailAettleAccounts)
    TextView payDetailAettleAccountsET;
    @BindView(R.id.payDetailPic)
    TextView payDetailPicture;

    @BindView(R.id.payDetailPic02)
    TextView payDetailPicture02;

    @BindView(R.id.payDetailRate)
    TextView payDetailRateET;
    /**
     * Holds the shop photo entries; setData hides it for a rejected or viewed record when machine
     * type "2", bus type 0 and an empty card front image occur together.
     */
    @BindView(R.id.shopPicLinear)
    LinearLayout shopPicLinear;
    /**
     * Submit button; hidden in the read-only -3 mode, so isOpen and updateData are reached only
     * from the other modes.
     */
    @BindView(R.id.payDetailNext)
    TextView payDetailNext;

    /**
     * Title and text of the rejection reason, made visible and filled only when index is -2.
     */
    @BindView(R.id.payDetailReasonTitle)
    TextView payDetailReasonTV;
    @BindView(R.id.payDetailReason)
    TextView payDetailReason;

    /**
     * Merchant values travel as strings and start empty; the checks in isOpen and isSave treat a
     * zero-length value as missing, and both methods refill these fields from the mode's source
     * before submission or saving.
     */
    private String userId = "";
    private String machineTypeId = "";
    private String productTypeId = "";
    private String machineSnCode = "";
    private String busType = "";
    private String busPhone = "";
    private String companyName = "";

    private String applicantName = "";
    private String applicantCard = "";
    private String applicantCardFront = "";
    /**
     * The "Local" companions of the card and bank card images are required next to the keys
     * themselves: isOpen rejects the card front, card reverse, card hold front and bank card
     * images unless both strings are non-empty.
     */
    private String applicantCardFrontLocal = "";
    private String applicantCardReverse = "";
    private String applicantCardReverseLocal = "";
    private String applicantCardHoldFront = "";
    private String applicantCardHoldFrontLocal = "";
    private String applicantCardHoldReverse = "";
    private String licenseImage = "";
    private String licenseNum = "";

    private String shopAddress = "";
    private String provinceCN = "";
    private String cityCN = "";
    private String areaCN = "";
    private String shopProvinceId = "";
    private String shopCityId = "";
    private String shopAreaId = "";

    private String categoryOneName = "";
    private String categoryOneId = "";

    private String bankCardImg = "";
    private String bankCardImgLocal = "";
    private String bankOpenName = "";
    private String bankCardNumber = "";
    private String bankAffiliatedBank = "";
    private String bankAffiliatedBankCN = "";
    private String bankProvinceId = "";
    private String bankCityId = "";
    private String bankAreaId = "";
    private String bankProvinceCN = "";
    private String bankCityCN = "";
    private String bankAreaCN = "";
    private String bankAffiliatedBranchBank = "";
    private String bankAffiliatedBranchBankCN = "";
    private String reservePhone = "";

    /**
     * Credit card number and its phone are checked only when busType is "0", and only
     * openingMerchants receives them; editMerchants is called without them.
     */
    private String creditCardNum = "";
    private String creditCardPhone = "";

    /**
     * Comma-joined photo lists built in onActivityResult, for example "a,b" from two entries;
     * empty means no photo was chosen.
     */
    private String shopPhoto = "";
    private String shopUserPhoto = "";

    /**
     * Record list passed in as the "applyRecord" extra for -2 and -3; only its first entry is
     * read, and child screens may hand back a replacement list.
     */
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;
    /**
     * Cost values copied from the rate configuration in onRate; they stay empty until that
     * response arrives, and isOpen refuses to submit while any of them is empty.
     */
    private String debitCardCostRate = "";
    private String debitCardCapping = "";
    private String unionpayRate = "";
    private String loanCardCapping = "";


    /**
     * Mode selector read in init, -1 when the extra is absent; -1, -2 and -3 are fixed modes and
     * every other value is taken as a LitePal row id.
     */
    private int index;
    private PayDetailPresenter presenter;
    /**
     * Rates offered in the chooser, filled by onRate from the configured minimum up to the maximum
     * in steps of 0.01; setViewData clears it before each new request so repeated loads do not
     * append a second copy.
     */
    private List<Double> listRate = new ArrayList<>();
    /**
     * Chosen rate as text without the percent sign, for example "0.55"; isOpen and isSave reject
     * null, empty and "0.00".
     */
    private String rate;
    /**
     * Six image keys in a fixed order that updateData passes by position: card front, card
     * reverse, card hold front, card hold reverse, licence image, bank card image. For -2 setData
     * fills all six and isOpen overwrites them in place; the other modes clear the list and isOpen
     * appends in the same order.
     */
    private List<String> listQNimageKey = new ArrayList<>();
    /**
     * Progress dialog made once in updateData and reused for later submissions; onPayDetail and
     * onFailer dismiss it.
     */
    private ProgressDialog dialog;
    private AlertDialog mAlertDialogView;
    /**
     * 1 while a submission is in progress, 0 otherwise; a second tap on submit while it is 1 only
     * shows a toast. Every failed check in isOpen, onFailer and the success dialog's button put it
     * back to 0.
     */
    private int isOver = 0;
    /**
     * Row loaded by setLitePalData for row-id modes; it stays null in the -1, -2 and -3 modes and
     * when no row has that id, and the row-id branches of onClick and isOpen read from it.
     */
    private MerchantInfoBean merchantInfoBean;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // -1, -2 and -3 load their data in setData. Any other index is a LitePal row id; it is
        // reloaded on every resume so the screen shows the row's current contents, keeping the
        // unsaved name and rate edits, and setData does nothing for it.
        if (index != -1 && index != -2 && index != -3) {
            // merchantInfoBean is still null on the first resume, so the row is loaded as stored;
            // on later resumes, such as returning from a child screen, setLitePalData would
            // overwrite the name box and rate with the stored values, so the typed name and chosen
            // rate are saved before and put back after the reload.
            if (merchantInfoBean != null) {
                String editedName = payDetailAbbET.getText().toString();
                String editedRate = rate;
                setLitePalData();
                payDetailAbbET.setText(editedName);
                rate = editedRate;
                payDetailRateET.setText(rate + "%");
            } else {
                setLitePalData();
            }
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (index == -2 || index == -3) {
            Bundle extras = getIntent().getExtras();
            // Skips loading when no extras were passed; the list is then left null and the fields
            // keep their empty defaults.
            if (extras != null && !"".equals(extras.toString())) {
                dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) extras.getSerializable("applyRecord");
                if (dataList != null && !"".equals(dataList.toString())) {
                    companyName = dataList.get(0).getCompanyName();
                    applicantName = dataList.get(0).getApplicantName();
                    provinceCN = dataList.get(0).getProvinceCN();
                    categoryOneName = dataList.get(0).getCategoryOneCN();
                    bankOpenName = dataList.get(0).getBankOpenName();
                    // The record's rate is turned into text by concatenation, e.g. 0.55 becomes
                    // "0.55", the same form the rate chooser produces.
                    rate = "" + dataList.get(0).getRate();
                    shopPhoto = dataList.get(0).getShopPhoto();
                    shopUserPhoto = dataList.get(0).getShopUserPhoto();

                    //商品类型、支付品牌、商户身份
                    machineTypeId = dataList.get(0).getMachineTypeId();
                    productTypeId = dataList.get(0).getProductTypeId();
                    // Bus type arrives as a number and is kept as text, e.g. 0 becomes "0",
                    // because the checks compare it with "0", "1" and "-1".
                    busType = dataList.get(0).getBusType() + "";

                    // Only a rejected record seeds the six image keys, in the order updateData
                    // reads them by position; the -3 view mode never submits, so it needs none.
                    if (index == -2) {
                        listQNimageKey.add(dataList.get(0).getApplicantCardFront());
                        listQNimageKey.add(dataList.get(0).getApplicantCardReverse());
                        listQNimageKey.add(dataList.get(0).getApplicantCardHoldFront());
                        listQNimageKey.add(dataList.get(0).getApplicantCardHoldReverse());
                        listQNimageKey.add(dataList.get(0).getLicenseImage());
                        listQNimageKey.add(dataList.get(0).getBankCardImg());

                        // The rejection reason is shown only here, for -2; it is not reloaded
                        // after child screens return.
                        String reason = dataList.get(0).getReason();
                        payDetailReasonTV.setVisibility(View.VISIBLE);
                        payDetailReason.setVisibility(View.VISIBLE);
                        payDetailReason.setText(reason);
                    }

                    // The photo section is hidden only when the record has machine type "2", bus
                    // type 0 and an empty card front image all at once; every other record keeps
                    // it visible.
                    if (dataList.get(0).getMachineTypeId().equals("2") && dataList.get(0).getBusType() == 0) {
                        if (dataList.get(0).getApplicantCardFront().length() == 0) {
                            shopPicLinear.setVisibility(View.GONE);
                        }
                    }

                }
            }
        } else if (index == -1) {
            // A new draft reads the three selection ids saved by earlier screens; "-1" is the
            // default bus type when none was chosen, and isOpen and isSave treat it as not chosen.
            machineTypeId = UserInfo.getString(this, "machineTypeId", "");
            productTypeId = UserInfo.getString(this, "productTypeId", "");
            busType = UserInfo.getString(this, "busType", "-1");

        }

        //设置视图相关属性
        if (index == -1 || index == -2 || index == -3) {
            setViewData();
        }

    }

    /**
     * 获取缓存信息
     */
    private void setLitePalData() {
        merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
        if (merchantInfoBean != null && !"".equals(merchantInfoBean.toString())) {
            companyName = merchantInfoBean.getCompanyName();
            applicantName = merchantInfoBean.getApplicantName();
            provinceCN = merchantInfoBean.getProvinceCN();
            categoryOneName = merchantInfoBean.getCategoryONECN();
            bankOpenName = merchantInfoBean.getBankOpenName();

            // The stored rate text is used as is; it is what setViewData shows with a "%" suffix
            // and what the back handler compares against.
            rate = merchantInfoBean.getRate();
            //设置界面
            shopPhoto = merchantInfoBean.getShopPhoto();
            shopUserPhoto = merchantInfoBean.getShopUserPhoto();

            //商品类型、支付品牌、商户身份
            machineTypeId = merchantInfoBean.getMachineTypeId();
            productTypeId = merchantInfoBean.getProductTypeId();
            busType = merchantInfoBean.getBusType();

            setViewData();

        }
    }

    /**
     * 设置界面显示的数据
     */
    private void setViewData() {
        payDetailAbbET.setText(companyName);
        // Each section is judged by one value: applicant name for the applicant screen, province
        // name for the address, category name for the profession, account name for settlement and
        // the photo strings for the two photo entries. An empty value leaves the label's layout
        // text in place.
        if (applicantName.length() != 0) {
            payDetailInform.setText("已上传");
            payDetailInform.setTextColor(getResources().getColor(R.color.color19));
        }
        if (provinceCN.length() != 0) {
            payDetailAddressET.setText("已填写");
            payDetailAddressET.setTextColor(getResources().getColor(R.color.color19));
        }
        if (categoryOneName.length() != 0) {
            payDetailProfessionET.setText("已选择");
            payDetailProfessionET.setTextColor(getResources().getColor(R.color.color19));
        }
        if (bankOpenName.length() != 0) {
            payDetailAettleAccountsET.setText("已上传");
            payDetailAettleAccountsET.setTextColor(getResources().getColor(R.color.color19));
        }
        if (shopPhoto.length() != 0) {
            payDetailPicture.setText("已上传");
            payDetailPicture.setTextColor(getResources().getColor(R.color.color19));
        }
        if (shopUserPhoto.length() != 0) {
            payDetailPicture02.setText("已上传");
            payDetailPicture02.setTextColor(getResources().getColor(R.color.color19));
        }
        // A new draft shows no rate here; onRate fills in the server's default rate for -1 once
        // the configuration arrives.
        if (index != -1) {
            payDetailRateET.setText(rate + "%");
        }

        if (index == -3) {
            //查看
            payDetailNext.setVisibility(View.GONE);
        }


        //请求费率配置
        listRate.clear();
        presenter.rateConfig(machineTypeId, productTypeId, busType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String isTrue = "";
        Bundle extras = null;
        switch (resultCode) {
            case 11:
                if (data != null && ((index == -1) || (index == -2))) {
                    // The returned "isTrue" text is shown as the label exactly as the child screen
                    // sent it.
                    isTrue = data.getStringExtra("isTrue");
                    payDetailInform.setText(isTrue);
                    payDetailInform.setTextColor(getResources().getColor(R.color.color19));
                    if (index == -2) {

                                // For a rejected record the child screen edited the list it
                                // received through "applyRecord", so the returned list replaces
                                // the shared one, and isOpen later reads its first entry. If the
                                // result carries no extras the cleared list stays empty.
                                dataList.clear();
                                extras = data.getExtras();
                                if (extras != null && !"".equals(extras.toString())) {
                                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) extras.getSerializable("applyRecord");

                        }
                    }
                }
                break;
            case 12:
                if (data != null && ((index == -1) || (index == -2))) {
                    isTrue = data.getStringExtra("isTrue");
                    payDetailAddressET.setText(isTrue);
                    payDetailAddressET.setTextColor(getResources().getColor(R.color.color19));
                    if (index == -2) {

                                dataList.clear();
                                extras = data.getExtras();
                                if (extras != null && !"".equals(extras.toString())) {
                                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) extras.getSerializable("applyRecord");

                        }
                    }
                }
                break;
            case 13:
                if (data != null && ((index == -1) || (index == -2))) {
                    isTrue = data.getStringExtra("isTrue");
                    payDetailProfessionET.setText(isTrue);
                    payDetailProfessionET.setTextColor(getResources().getColor(R.color.color19));
                    if (index == -2) {

                                dataList.clear();
                                extras = data.getExtras();
                                if (extras != null && !"".equals(extras.toString())) {
                                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) extras.getSerializable("applyRecord");

                        }
                    }

                }
                break;
            case 14:
                if (data != null && ((index == -1) || (index == -2))) {
                    isTrue = data.getStringExtra("isTrue");
                    payDetailAettleAccountsET.setText(isTrue);
                    payDetailAettleAccountsET.setTextColor(getResources().getColor(R.color.color19));
                    if (index == -2) {

                                dataList.clear();
                                extras = data.getExtras();
                                if (extras != null && !"".equals(extras.toString())) {
                                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) extras.getSerializable("applyRecord");

                        }
                    }
                }
                break;

            case 15:
                if (data != null && ((index == -1) || (index == -2))) {
                    // Photos come back as a list and are stored as one comma-joined string.
                    ArrayList<String> shopPhotoList = data.getStringArrayListExtra("shopPhoto");
                    if (shopPhotoList.size() != 0) {
                        payDetailPicture.setText("已上传");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color19));
                        if (shopPhotoList.size() != 0) {
                            // Each path is followed by a comma and the last comma is cut off, e.g.
                            // ["a", "b"] builds "a,b," and becomes "a,b"; the enclosing size check
                            // guarantees at least one entry, so the cut never runs on an empty
                            // string.
                            StringBuilder builder = new StringBuilder("");
                            for (int j = 0; j < shopPhotoList.size(); j++) {
                                builder = builder.append(shopPhotoList.get(j)).append(",");
                            }
                            String s = builder.toString();
                            shopPhoto = s.substring(0, s.length() - 1);
                        }

                        Log.e("数据库数据", "shopPhoto长度= " + shopPhoto.length());

                    } else {
                        // An empty list means the user removed every photo, so the label goes back
                        // to "请选择" in color05 and the stored string is cleared.
                        payDetailPicture.setText("请选择");
                        payDetailPicture.setTextColor(getResources().getColor(R.color.color05));
                        shopPhoto = "";
                    }

                    // A rejected record keeps its photos in the list entry itself, which is where
                    // isOpen reads them from before submitting.
                    if (index == -2) {
                        dataList.get(0).setShopPhoto(shopPhoto);
                    }
                }
                break;

            case 16:
                if (data != null && ((index == -1) || (index == -2))) {
                    ArrayList<String> shopUserPhotoList = data.getStringArrayListExtra("shopUserPhoto");
                    if (shopUserPhotoList.size() != 0) {
                        payDetailPicture02.setText("已上传");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color19));

                        if (shopUserPhotoList.size() != 0) {
                            StringBuilder builder = new StringBuilder("");
                            for (int i = 0; i < shopUserPhotoList.size(); i++) {
                                builder = builder.append(shopUserPhotoList.get(i)).append(",");
                            }
                            String s = builder.toString();
                            shopUserPhoto = s.substring(0, s.length() - 1);
                        }

                        Log.e("数据库数据", "shopUserPhoto长度= " + shopUserPhoto.length());

                    } else {
                        payDetailPicture02.setText("请选择");
                        payDetailPicture02.setTextColor(getResources().getColor(R.color.color05));
                        shopUserPhoto = "";
                    }

                    // Same write-back as for the shop photos, so the second photo string also
                    // survives until submission for -2.
                    if (index == -2) {
                        dataList.get(0).setShopUserPhoto(shopUserPhoto);
                    }
                }
                break;


        }

    }


    @OnClick({R.id.titleBarBack, R.id.payDetailAbbreviation, R.id.payDetailApplyInform, R.id.payDetailProfession, R.id.payDetailAddress
            , R.id.payDetailAettleAccounts, R.id.payDetailNext, R.id.payDetailRate, R.id.payDetailPic, R.id.payDetailPic02})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                // Leaving a new draft asks whether to keep it. "是" stores it as a LitePal row only
                // if isSave passes, otherwise the dialog closes and isSave's toast explains what
                // is missing; "否" wipes the UserInfo draft. Both paths that leave go to the main
                // screen through startMain.
                if (index == -1) {

                    new AlertDialog.Builder(PayDetailActivity.this)
                            .setMessage("是否要保存所填写的信息？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (isSave()) {
                                        saveAllInfo();
                                        startMain();
                                    }
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cleanAllData();
                            startMain();
                        }
                    }).setCancelable(false).show();


                } else if ((index == -2) || (index == -3)) {
                    //提交被驳回的商户或点击被驳回的商户查看详情
                    finish();
                } else {
                    //修改
                    if (!companyName.equals(payDetailAbbET.getText().toString().trim())
                            || (merchantInfoBean != null && !TextUtils.equals(rate, merchantInfoBean.getRate()))) {

                        new AlertDialog.Builder(PayDetailActivity.this)
                                .setMessage("是否要保存所修改的信息？")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the company name and rate are written back; every
                                        // other field of the row is saved by the child screens
                                        // themselves.
                                        companyName = payDetailAbbET.getText().toString().trim();
                                        Log.e("数据库存储", "companyName= " + companyName);
                                        merchantInfoBean.setCompanyName(companyName);
                                        merchantInfoBean.setRate(rate);
                                        merchantInfoBean.save();
                                        startMain();
                                    }
                                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining leaves the row as stored, but the screen still goes
                                // through startMain instead of a plain finish.
                                startMain();
                            }
                        }).setCancelable(false).show();

                    } else {
                        finish();
                    }
                }
                break;

            case R.id.payDetailAbbreviation:
                hideKeyboard(this);
                // Opens an information page through WebURLActivity with stateType 0 and a fixed
                // title and address; nothing returns from it.
                intent = new Intent(this, WebURLActivity.class);
                intent.putExtra("stateType", 0);
                intent.putExtra("title", "商户简称规则");
                intent.putExtra("url", "https://203.0.113.10:8889/phoneMobile/sysConfigWeb?type=company_name");
                startActivity(intent);
                break;

            case R.id.payDetailApplyInform:
                hideKeyboard(this);
                // Result code 11 comes back from this screen with the label text in "isTrue".
                intent = new Intent(this, ApplicantInformationActivity.class);
                intent.putExtra("index", index);
                if ((index == -2) || (index == -3)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyRecord", (Serializable) dataList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 11);
                break;

            case R.id.payDetailProfession:
                hideKeyboard(this);
                // Result code 13 comes back from this screen and updates the profession label.
                intent = new Intent(this, CheckProfessionActivity.class);
                intent.putExtra("index", index);
                if ((index == -2) || (index == -3)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyRecord", (Serializable) dataList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 13);
                break;

            case R.id.payDetailAddress:
                hideKeyboard(this);
                // Result code 12 comes back from this screen and updates the address label.
                intent = new Intent(this, ShopAddressActivity.class);
                intent.putExtra("index", index);
                if ((index == -2) || (index == -3)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyRecord", (Serializable) dataList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 12);
                break;

            case R.id.payDetailAettleAccounts:
                hideKeyboard(this);
                // This local applicantName shadows the field, so reading it here never changes the
                // value that isOpen later checks.
                String applicantName = "";
                // The name is read from the current mode's source: UserInfo for -1, the record
                // entry for -2 and -3, the loaded row otherwise. Settlement details can be opened
                // only after the applicant section holds a name.
                if (index == -1) {
                    applicantName = UserInfo.getString(this, "applicantName", "");
                } else if ((index == -1) || (index == -2) || (index == -3)) {
                    if ((index == -3) || (index == -2)) {
                        applicantName = dataList.get(0).getApplicantName();
                    }
                } else {
                    applicantName = merchantInfoBean.getApplicantName();
                }

                if (applicantName.length() != 0) {
                    starAett();
                } else {
                    showToast("请先上传基本信息");
                }
                break;

            case R.id.payDetailNext:
                hideKeyboard(this);
                // First tap sets the flag before any check, so a second tap during validation or
                // upload only toasts; each return path of the submission clears the flag again.
                if (isOver == 0) {
                    isOver = 1;
                    // -2 keeps the six keys seeded by setData because isOpen overwrites them by
                    // position; other modes start from an empty list since isOpen appends, and a
                    // leftover key from an earlier attempt would shift every position.
                    if (index != -2) {
                        //非驳回商户重新提交时，重新收集图片key
                        listQNimageKey.clear();
                    }
                    // isOpen also fills the fields that updateData sends, so it must run before
                    // the upload.
                    if (isOpen()) {
                        updateData();
                    }
                } else {
                    showToast("正在提交，请稍候");
                }

                break;

            case R.id.payDetailPic:
                hideKeyboard(this);
                // Both photo entries open the same screen, told apart by the "name" extra; result
                // codes 15 and 16 bring back the two lists.
                intent = new Intent(this, PhotoCollectionsActivity.class);
                intent.putExtra("name", "店铺照片");
                intent.putExtra("index", index);
                if ((index == -2) || (index == -3)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyRecord", (Serializable) dataList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 15);
                break;

            case R.id.payDetailPic02:
                hideKeyboard(this);
                intent = new Intent(this, PhotoCollectionsActivity.class);
                intent.putExtra("name", "商户合影照");
                intent.putExtra("index", index);
                if ((index == -2) || (index == -3)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyRecord", (Serializable) dataList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 16);
                break;


            case R.id.payDetailRate:
                // Rates cannot change in view mode. An empty list means the configuration has not
                // arrived or failed, so the tap requests it again instead of opening an empty
                // chooser.
                if (index != -3) {
                    if (listRate.size() != 0) {
                        showChooseDialog(listRate);
                    } else {
                        //重新请求
                        presenter.rateConfig(machineTypeId, productTypeId, busType);
                    }
                }

                break;

        }
    }

    @Override
    public void onRate(RateBean bean) {

        try {
            // A null bean or one whose text form is empty or "{}" is ignored, leaving the list and
            // cost values untouched.
            if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                RateBean.DataInfoBean dataInfo = bean.getDataInfo();
                if (dataInfo != null && !"".equals(dataInfo.toString())) {

                    // Only a new draft takes the server default; other modes keep the rate they
                    // loaded from the record or row.
                    if (index == -1) {
                        rate = "" + bean.getDataInfo().getLoan_card_rate_default();
                        payDetailRateET.setText(rate + "%");
                    }


                    // Number of 0.01 steps between min and max, rounded to the nearest whole number.
                    // Example: min 0.5 and max 0.6 give (0.6 - 0.5) * 100 = 9.999…, round gives 10,
                    // so the list holds 11 rates from 0.5 up to 0.6. Rounding keeps the last step
                    // when the float difference lands just below a whole number, and adds none
                    // past the maximum when it lands just above one.
                    double i = Math.round((bean.getDataInfo().getLoan_card_rate_max() - bean.getDataInfo().getLoan_card_rate_min()) * 100);
                    // The minimum is entry zero, and each loop pass derives entry u + 1 from entry
                    // u, so the list must be built strictly in order.
                    listRate.add(bean.getDataInfo().getLoan_card_rate_min());

                    // Each entry is the previous one plus 0.01, so float error would carry from
                    // step to step. Rounding to two decimals re-trims every entry, e.g.
                    // 0.5700000000000001 becomes 0.57.
                    for (int u = 0; u < i; u++) {
                        double amount = listRate.get(u) + 0.01;
                        // Values of four characters or fewer, such as "0.51" or "1.0", are kept as
                        // computed; longer text shows float error or extra digits, so those values
                        // are rounded to two decimals with Math.round(amount * 100) / 100.0.
                        if (4 < String.valueOf(amount).length()) {
                            listRate.add(Math.round(amount * 100) / 100.0);
                        } else {
                            listRate.add(amount);
                        }
                    }

                    // The cost values are stored as text by concatenation and sent unchanged with
                    // the submission.
                    debitCardCostRate = "" + bean.getDataInfo().getDebit_card_cost_rate();
                    debitCardCapping = "" + bean.getDataInfo().getDebit_card_capping();
                    unionpayRate = "" + bean.getDataInfo().getUnionpay_rate();
                    loanCardCapping = "" + bean.getDataInfo().getLoan_card_capping();
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置选择页面属性
     */
    private void showChooseDialog(final List<Double> listRate) {

        showDialog(new BottomRateListDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rate = listRate.get(position) + "";
                payDetailRateET.setText(rate + "%");

            }
        }, listRate, rate);

    }

    /**
     * Builds a BottomRateListDialog with the given listener, list and current rate, and shows it
     * unless the activity is finishing; the dialog is returned either way.
     */
    private BottomRateListDialog showDialog(BottomRateListDialog.SelectDialogListener listener, List<Double> listRate, String rate) {
        BottomRateListDialog dialog = new BottomRateListDialog(this, R.style.transparentFrameWindowStyle,
                listener, listRate, rate);

        if (!this.isFinishing() && !dialog.isShowing()) {
            //show dialog
            dialog.show();

        }
        return dialog;
    }

    /**
     * Opens the settlement screen with index and, for -2 and -3, the record list; it answers with
     * result code 14.
     */
    private void starAett() {
        Intent intent = new Intent(PayDetailActivity.this, AettleAccountsInformActivity.class);
        intent.putExtra("index", index);
        if ((index == -2) || (index == -3)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("applyRecord", (Serializable) dataList);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 14);
    }

    /**
     * Shows the progress dialog at 90% of the display width and sends the collected fields. The
     * image keys are read by position from listQNimageKey, so isOpen must have filled all six
     * entries first.
     */
    private void updateData() {
        // The dialog is created once; later submissions reuse it and show it again.
        if (dialog == null) {
            dialog = ProgressDialog.show(PayDetailActivity.this, "", "正在提交，请稍后", false, false);
        }

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        // Without a window the method returns before calling the presenter, so nothing is sent in
        // that case.
        if (dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is 90% of the display width, e.g. a 1080-pixel display gives 972.
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.show();


        // A rejected record is edited under its record id and without the credit card fields;
        // every other mode creates a new merchant through openingMerchants, which also takes the
        // credit card number and phone.
        if (index == -2) {

            presenter.editMerchants(dataList.get(0).getId(), userId, machineTypeId,
                    productTypeId, machineSnCode, busType, busPhone, companyName,
                    applicantName, applicantCard, listQNimageKey.get(0), listQNimageKey.get(1),
                    listQNimageKey.get(2), listQNimageKey.get(3), shopAddress, shopProvinceId,
                    shopCityId, shopAreaId, provinceCN, cityCN, areaCN,
                    categoryOneId, categoryOneName, "FFFFFF", "", bankCardNumber,
                    bankAffiliatedBank, bankProvinceId, bankCityId, bankAreaId, bankProvinceCN,
                    bankCityCN, bankAreaCN, bankAffiliatedBranchBank, bankAffiliatedBranchBankCN,
                    bankOpenName, shopPhoto, shopUserPhoto, listQNimageKey.get(4), licenseNum,
                    "0", listQNimageKey.get(5), reservePhone, applicantCardFrontLocal, applicantCardReverseLocal
            , applicantCardHoldFrontLocal,bankCardImgLocal,
                    rate,debitCardCostRate,debitCardCapping,unionpayRate,loanCardCapping);
        } else {

            presenter.openingMerchants(userId, machineTypeId,
                    productTypeId, machineSnCode, busType, busPhone, companyName,
                    applicantName, applicantCard, listQNimageKey.get(0), listQNimageKey.get(1),
                    listQNimageKey.get(2), listQNimageKey.get(3), shopAddress, shopProvinceId,
                    shopCityId, shopAreaId, provinceCN, cityCN, areaCN,
                    categoryOneId, categoryOneName, "FFFFFF", "", bankCardNumber,
                    bankAffiliatedBank, bankProvinceId, bankCityId, bankAreaId, bankProvinceCN,
                    bankCityCN, bankAreaCN, bankAffiliatedBranchBank, bankAffiliatedBranchBankCN,
                    bankOpenName, shopPhoto, shopUserPhoto, listQNimageKey.get(4), licenseNum,
                    "0", listQNimageKey.get(5), reservePhone, creditCardNum, creditCardPhone
            , applicantCardFrontLocal, applicantCardReverseLocal ,applicantCardHoldFrontLocal, bankCardImgLocal,
                    rate,debitCardCostRate,debitCardCapping,unionpayRate,loanCardCapping);

        }

    }

    @Override
    public void onRateFailer(String message) {
        showToast(message);
    }

    @Override
    public void onPayDetail(PayDetailBean bean) {

        if (dialog != null) {
            dialog.dismiss();
        }

        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        new AlertDialog.Builder(PayDetailActivity.this)
                .setMessage("提交成功")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button clears the guard, calls ActivityCollector.finishAll, removes
                        // the local copy of the submitted data and then opens MainIndexActivity.
                        isOver = 0;
                        ActivityCollector.finishAll();

                        // The data is removed from where the mode keeps it: the UserInfo draft for
                        // -1, the record list for -2 and the LitePal row otherwise.
                        if (index == -1) {
                            cleanAllData();
                        } else if (index == -2) {
                            dataList.clear();
                        } else {
                            LitePal.delete(MerchantInfoBean.class, index);
                        }
                        Intent intent = new Intent(PayDetailActivity.this, MainIndexActivity.class);
                        startActivity(intent);
                    }
                }).setCancelable(false).show();

        if (dialog.getWindow() == null || !dialog.isShowing()) {
            return;
        }
        dialog.getWindow().setAttributes(p);

    }

    @Override
    public void onFailer(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        isOver = 0;
        mAlertDialogView = new AlertDialog.Builder(this).create();
        mAlertDialogView.setCancelable(false);//不能够取消
        // The dialog is shown only while the activity is not finishing; the code after it still
        // runs and configures the window.
        if (!this.isFinishing()) {
            //show dialog
            mAlertDialogView.show();
        }
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        if (mAlertDialogView.getWindow() == null) {
            return;
        }
        // Sets the width to 90% of the display, then puts the dialog_success_tip layout in place,
        // so tv_title and tv_sure are found in that layout.
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        //去掉Dialog默认的padding
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tv_title.setText(msg);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });


    }

    /**
     * onCreateViewAfter必须先做的方法
     */
    private void init() {

        //沉浸式状态栏
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);

        // A missing "index" extra means -1, a new draft.
        index = getIntent().getIntExtra("index", -1);
        userId = UserInfo.getString(this, "userID", "");
        String versionName = null;
        try {
            versionName = WelcomeActivity.getVersionName(this);
            presenter = new PayDetailPresenter(PayDetailActivity.this, userId, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 校验
     */
    private boolean isOpen() {


        //校验商品类型
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                machineTypeId = dataList.get(0).getMachineTypeId();
            } else if (index == -1) {
                machineTypeId = UserInfo.getString(this, "machineTypeId", "");
            }
        } else {
            machineTypeId = merchantInfoBean.getMachineTypeId();
        }

        if (machineTypeId.length() == 0) {
            showToast("请先选择支付品牌");
            isOver = 0;
            return false;
        }

        //产品类型
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                productTypeId = dataList.get(0).getProductTypeId();
            } else if (index == -1) {
                productTypeId = UserInfo.getString(this, "productTypeId", "");
            }
        } else {
            productTypeId = merchantInfoBean.getProductTypeId();
        }
        if (productTypeId.length() == 0) {
            showToast("请先选择产品类型");
            isOver = 0;
            return false;
        }

        //商户身份
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                busType = dataList.get(0).getBusType() + "";
            } else if (index == -1) {
                busType = UserInfo.getString(this, "busType", "-1");
            }
        } else {
            busType = merchantInfoBean.getBusType() + "";
        }
        // "-1" is the value UserInfo returns when no bus type was chosen, and cleanAllData writes
        // it back after a draft is saved or dropped.
        if (busType.equals("-1")) {
            showToast("请先选择商户身份");
            isOver = 0;
            return false;
        }

        //手机号码
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                busPhone = dataList.get(0).getBusPhone();
            } else if (index == -1) {
                busPhone = UserInfo.getString(this, "busPhone", "");
            }
        } else {
            busPhone = merchantInfoBean.getBusPhone();
        }
        // A missing phone does not block the -3 view mode.
        if (busPhone.length() == 0 && index != -3) {
            showToast("请先填写手机号");
            isOver = 0;
            return false;
        }


        //公司名称
        companyName = payDetailAbbET.getText().toString().trim();
        if (companyName.length() == 0) {
            showToast("请先填写公司名称");
            isOver = 0;
            return false;
        }


        //身份证正面
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantCardFront = dataList.get(0).getApplicantCardFront();
                applicantCardFrontLocal = dataList.get(0).getApplicantCardFrontLocal();
            } else if (index == -1) {
                applicantCardFront = UserInfo.getString(this, "applicantCardFront", "");
                applicantCardFrontLocal = UserInfo.getString(this, "applicantCardFrontLocal", "");
            }
        } else {
            applicantCardFront = merchantInfoBean.getApplicantCardFront();
            applicantCardFrontLocal = merchantInfoBean.getApplicantCardFrontLocal();
        }
        if (applicantCardFront.length() == 0 || applicantCardFrontLocal.length() == 0) {
            showToast("请先选择身份证正面照片");
            isOver = 0;
            return false;
        } else {
            //校验完成，可添加
            if (index == -2) {
                listQNimageKey.set(0, applicantCardFront);
            } else {
                listQNimageKey.add(applicantCardFront);
                Log.d("图片", "applicantCardFront  " + applicantCardFront);
            }
        }

        //身份证反面
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantCardReverse = dataList.get(0).getApplicantCardReverse();
                applicantCardReverseLocal = dataList.get(0).getApplicantCardReverseLocal();
            } else if (index == -1) {
                applicantCardReverse = UserInfo.getString(this, "applicantCardReverse", "");
                applicantCardReverseLocal = UserInfo.getString(this, "applicantCardReverseLocal", "");
            }
        } else {
            applicantCardReverse = merchantInfoBean.getApplicantCardReverse();
            applicantCardReverseLocal = merchantInfoBean.getApplicantCardReverseLocal();
        }
        if (applicantCardReverse.length() == 0 || applicantCardReverseLocal.length() == 0) {
            showToast("请先选择身份证背面照片");
            isOver = 0;
            return false;
        } else {
            //校验完成，可添加
            if (index == -2) {
                listQNimageKey.set(1, applicantCardReverse);
            } else {
                listQNimageKey.add(applicantCardReverse);
                Log.d("图片", "applicantCardReverse  " + applicantCardReverse);
            }
        }

        //身份证手持
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantCardHoldFront = dataList.get(0).getApplicantCardHoldFront();
                applicantCardHoldFrontLocal = dataList.get(0).getApplicantCardHoldFrontLocal();
            } else if (index == -1) {
                applicantCardHoldFront = UserInfo.getString(this, "applicantCardHoldFront", "");
                applicantCardHoldFrontLocal = UserInfo.getString(this, "applicantCardHoldFrontLocal", "");
            }
        } else {
            applicantCardHoldFront = merchantInfoBean.getApplicantCardHoldFront();
            applicantCardHoldFrontLocal = merchantInfoBean.getApplicantCardHoldFrontLocal();
        }
        if (applicantCardHoldFront.length() == 0 || applicantCardHoldFrontLocal.length() == 0) {
            showToast("请先选择手持身份证正面照片");
            isOver = 0;
            return false;
        } else {
            //校验完成，可添加
            if (index == -2) {
                listQNimageKey.set(2, applicantCardHoldFront);
            } else {
                listQNimageKey.add(applicantCardHoldFront);
                Log.d("图片", "applicantCardHoldFront  " + applicantCardHoldFront);
            }
        }

        //手持身份证反面
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantCardHoldReverse = dataList.get(0).getApplicantCardHoldReverse();
            } else if (index == -1) {
                applicantCardHoldReverse = UserInfo.getString(this, "applicantCardHoldReverse", "");
            }
        } else {
            applicantCardHoldReverse = merchantInfoBean.getApplicantCardHoldReverse();
        }
        // The card hold reverse key is stored without any check, so an empty value still fills
        // slot 3 and keeps the later positions aligned.
        if (index == -2) {
            listQNimageKey.set(3, applicantCardHoldReverse);
        } else {
            listQNimageKey.add(applicantCardHoldReverse);
            Log.d("图片", "applicantCardHoldReverse  " + applicantCardHoldReverse);
        }

        //申请人姓名applicantName
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantName = dataList.get(0).getApplicantName();
            } else if (index == -1) {
                applicantName = UserInfo.getString(this, "applicantName", "");
            }
        } else {
            applicantName = merchantInfoBean.getApplicantName();
        }
        if (applicantName.length() == 0) {
            showToast("请先填写申请人姓名");
            isOver = 0;
            return false;
        }

        //身份证号码
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                applicantCard = dataList.get(0).getApplicantCard();
            } else if (index == -1) {
                applicantCard = UserInfo.getString(this, "applicantCard", "");
            }
        } else {
            applicantCard = merchantInfoBean.getApplicantCard();
        }
        if (applicantCard.length() == 0) {
            showToast("请先填写身份证号");
            isOver = 0;
            return false;
        }

        //营业执照
        if (busType.equals("1")) {

            //营业执照照片
            if ((index == -1) || (index == -2) || (index == -3)) {
                if (index == -2) {
                    licenseImage = dataList.get(0).getLicenseImage();
                } else if (index == -1) {
                    licenseImage = UserInfo.getString(this, "licenseImage", "");
                }
            } else {
                licenseImage = merchantInfoBean.getLicenseImage();
            }
            if (licenseImage.length() == 0) {
                showToast("请先选择营业执照照片");
                isOver = 0;
                return false;
            }

            //营业执照号
            if ((index == -1) || (index == -2) || (index == -3)) {
                if (index == -2) {
                    licenseNum = dataList.get(0).getLicenseNum();
                } else if (index == -1) {
                    licenseNum = UserInfo.getString(this, "licenseNum", "");
                }
            } else {
                licenseNum = merchantInfoBean.getLicenseNum();
            }
            if (licenseNum.length() == 0) {
                showToast("请先选择填写营业执照号");
                isOver = 0;
                return false;
            }

        }

        // The licence key is added for every bus type, so the bank card key always lands in slot
        // 5; for other bus types it holds whatever value was last loaded, possibly empty.
        if (index == -2) {
            listQNimageKey.set(4, licenseImage);
        } else {
            listQNimageKey.add(licenseImage);
            Log.d("图片", "licenseImage  " + licenseImage);
        }

        // 省市区详细地址
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                shopAddress = dataList.get(0).getShopAddress();
                provinceCN = dataList.get(0).getProvinceCN();
                cityCN = dataList.get(0).getCityCN();
                areaCN = dataList.get(0).getAreaCN();
                shopProvinceId = dataList.get(0).getShopProvinceId();
                shopCityId = dataList.get(0).getShopCityId();
                shopAreaId = dataList.get(0).getShopAreaId();

            } else if (index == -1) {
                shopAddress = UserInfo.getString(this, "shopAddress", "");
                provinceCN = UserInfo.getString(this, "provinceCN", "");
                cityCN = UserInfo.getString(this, "cityCN", "");
                areaCN = UserInfo.getString(this, "areaCN", "");
                shopProvinceId = UserInfo.getString(this, "shopProvinceId", "");
                shopCityId = UserInfo.getString(this, "shopCityId", "");
                shopAreaId = UserInfo.getString(this, "shopAreaId", "");
            }
        } else {
            shopAddress = merchantInfoBean.getShopAddress();
            provinceCN = merchantInfoBean.getProvinceCN();
            cityCN = merchantInfoBean.getCityCN();
            areaCN = merchantInfoBean.getAreaCN();
            shopProvinceId = merchantInfoBean.getShopProvinceId();
            shopCityId = merchantInfoBean.getShopCityId();
            shopAreaId = merchantInfoBean.getShopAreaId();
        }
        // The three region ids must all be present; the region names are sent along but not
        // checked.
        if (shopProvinceId.length() == 0 || shopCityId.length() == 0 || shopAreaId.length() == 0) {
            showToast("请先选择店铺所在地区");
            isOver = 0;
            return false;
        }
        if (shopAddress.length() == 0) {
            showToast("请先填写店铺详细地址");
            isOver = 0;
            return false;
        }

        // 经营范围
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                categoryOneName = dataList.get(0).getCategoryOneCN();
                categoryOneId = dataList.get(0).getCategoryOneId();
            } else if (index == -1) {
                categoryOneId = UserInfo.getString(this, "categoryOneId", "");
                categoryOneName = UserInfo.getString(this, "categoryONECN", "");
            }
        } else {
            categoryOneName = merchantInfoBean.getCategoryONECN();
            categoryOneId = merchantInfoBean.getCategoryOneId();
        }
        // Both conditions test for an empty id.
        if ((categoryOneId.length() == 0) || categoryOneId.equals("")) {
            showToast("请先选择经营范围");
            isOver = 0;
            return false;
        }

        // 账户名称
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankOpenName = dataList.get(0).getBankOpenName();
            } else if (index == -1) {
                bankOpenName = UserInfo.getString(this, "bankOpenName", "");
            }
        } else {
            bankOpenName = merchantInfoBean.getBankOpenName();
        }
        if (bankOpenName.length() == 0) {
            showToast("请先填写账户名称");
            isOver = 0;
            return false;
        }

        // 银行卡号
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankCardNumber = dataList.get(0).getBankCardNumber();
            } else if (index == -1) {
                bankCardNumber = UserInfo.getString(this, "bankCardNumber", "");
            }
        } else {
            bankCardNumber = merchantInfoBean.getBankCardNumber();
        }
        if (bankCardNumber.length() == 0) {
            showToast("请先填写银行卡号");
            isOver = 0;
            return false;
        }

        // 银行卡照片
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankCardImg = dataList.get(0).getBankCardImg();
                bankCardImgLocal = dataList.get(0).getBankCardImgLocal();
            } else if (index == -1) {
                bankCardImg = UserInfo.getString(this, "bankCardImg", "");
                bankCardImgLocal = UserInfo.getString(this, "bankCardImgLocal", "");
            }
        } else {
            bankCardImg = merchantInfoBean.getBankCardImg();
            bankCardImgLocal = merchantInfoBean.getBankCardImgLocal();
        }
        // The bank card key fills slot 5 only after both the key and its local value are present.
        if (bankCardImg.length() == 0 || bankCardImgLocal.length() == 0) {
            showToast("请先选择银行卡正面照片");
            isOver = 0;
            return false;
        } else {
            //校验完成，可添加
            if (index == -2) {
                listQNimageKey.set(5, bankCardImg);
            } else {
                listQNimageKey.add(bankCardImg);
                Log.d("图片", "bankCardImg  " + bankCardImg);
            }
        }


        // 所属银行
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankAffiliatedBank = dataList.get(0).getBankAffiliatedBank();
                bankAffiliatedBankCN = dataList.get(0).getBankAffiliatedBankCN();

            } else if (index == -1) {
                bankAffiliatedBank = UserInfo.getString(this, "bankAffiliatedBank", "");
                bankAffiliatedBankCN = UserInfo.getString(this, "bankAffiliatedBankCN", "");
            }
        } else {
            bankAffiliatedBank = merchantInfoBean.getBankAffiliatedBank();
            bankAffiliatedBankCN = merchantInfoBean.getBankAffiliatedBankCN();
        }
        if (bankAffiliatedBank.length() == 0 || bankAffiliatedBankCN.length() == 0) {
            showToast("请先确定所属银行");
            isOver = 0;
            return false;
        }

        // 银行所在地区
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankProvinceCN = dataList.get(0).getBankProvinceCN();
                bankCityCN = dataList.get(0).getBankCityCN();
                bankAreaCN = dataList.get(0).getBankAreaCN();

                bankProvinceId = dataList.get(0).getBankProvinceId();
                bankCityId = dataList.get(0).getBankCityId();
                bankAreaId = dataList.get(0).getBankAreaId();

            } else if (index == -1) {
                bankProvinceCN = UserInfo.getString(this, "bankProvinceCN", "");
                bankCityCN = UserInfo.getString(this, "bankCityCN", "");
                bankAreaCN = UserInfo.getString(this, "bankAreaCN", "");

                bankProvinceId = UserInfo.getString(this, "bankProvinceId", "");
                bankCityId = UserInfo.getString(this, "bankCityId", "");
                bankAreaId = UserInfo.getString(this, "bankAreaId", "");
            }
        } else {
            bankProvinceCN = merchantInfoBean.getBankProvinceCN();
            bankCityCN = merchantInfoBean.getBankCityCN();
            bankAreaCN = merchantInfoBean.getBankAreaCN();

            bankProvinceId = merchantInfoBean.getBankProvinceId();
            bankCityId = merchantInfoBean.getBankCityId();
            bankAreaId = merchantInfoBean.getBankAreaId();
        }
        if (bankProvinceId.length() == 0 || bankCityId.length() == 0 || bankAreaId.length() == 0) {
            showToast("请先选择银行所在地区");
            isOver = 0;
            return false;
        }

        // 所属支行
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                bankAffiliatedBranchBank = dataList.get(0).getBankAffiliatedBranchBank();
                bankAffiliatedBranchBankCN = dataList.get(0).getBankAffiliatedBranchBankCN();

            } else if (index == -1) {
                bankAffiliatedBranchBank = UserInfo.getString(this, "bankAffiliatedBranchBank", "");
                bankAffiliatedBranchBankCN = UserInfo.getString(this, "bankAffiliatedBranchBankCN", "");
            }
        } else {
            bankAffiliatedBranchBank = merchantInfoBean.getBankAffiliatedBranchBank();
            bankAffiliatedBranchBankCN = merchantInfoBean.getBankAffiliatedBranchBankCN();
        }
        if (bankAffiliatedBranchBank.length() == 0 || bankAffiliatedBranchBankCN.length() == 0) {
            showToast("请先选择所在支行");
            isOver = 0;
            return false;
        }

        // 银行预留手机号
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                reservePhone = dataList.get(0).getReservePhone();
            } else if (index == -1) {
                reservePhone = UserInfo.getString(this, "reservePhone", "");
            }
        } else {
            reservePhone = merchantInfoBean.getReservePhone();
        }
        if (reservePhone.length() == 0) {
            showToast("请先填写银行预留手机号");
            isOver = 0;
            return false;
        }

        // 对私才有信用卡号和手机号。
        if (busType.equals("0")) {

            //信用卡号creditCardNum
            if ((index == -1) || (index == -2) || (index == -3)) {
                if (index == -2) {
                    creditCardNum = dataList.get(0).getCreditCardNum();
                } else if (index == -1) {
                    creditCardNum = UserInfo.getString(this, "creditCardNum", "");
                }
            } else {
                creditCardNum = merchantInfoBean.getCreditCardNum();
            }
            if (creditCardNum.length() == 0) {
                showToast("请先填写信用卡号");
                isOver = 0;
                return false;
            }

            //信用卡预留手机号creditCardPhone
            if ((index == -1) || (index == -2) || (index == -3)) {
                if (index == -2) {
                    creditCardPhone = dataList.get(0).getCreditCardPhone();
                } else if (index == -1) {
                    creditCardPhone = UserInfo.getString(this, "creditCardPhone", "");
                }
            } else {
                creditCardPhone = merchantInfoBean.getCreditCardPhone();
            }
            if (creditCardPhone.length() == 0) {
                showToast("请先填写信用卡预留手机号");
                isOver = 0;
                return false;
            }

        }

        //当费率为空时，阻止进行
        if (rate == null || rate.length() == 0||rate.equals("0.00")) {
            showToast("请先选择费率");
            isOver = 0;
            return false;
        }

        //借记卡成本费率
        if (debitCardCostRate == null || debitCardCostRate.length() == 0) {
            showToast("请先确认借记卡成本费率");
            isOver = 0;
            return false;
        }

        //借记卡封顶成本
        if (debitCardCapping == null || debitCardCapping.length() == 0) {
            showToast("请先确认借记卡封顶成本");
            isOver = 0;
            return false;
        }

        //银联双免费率
        if (unionpayRate == null || unionpayRate.length() == 0) {
            showToast("请先确认银联双免费率");
            isOver = 0;
            return false;
        }

        //贷记卡封顶成本
        if (loanCardCapping == null || loanCardCapping.length() == 0) {
            showToast("请先确认贷记卡成本");
            isOver = 0;
            return false;
        }

        // 店铺照片
        if ((index == -1) || (index == -2) || (index == -3)) {
            if (index == -2) {
                shopPhoto = dataList.get(0).getShopPhoto();
                shopUserPhoto = dataList.get(0).getShopUserPhoto();
            } else if (index == -1) {
                shopPhoto = UserInfo.getString(this, "shopPhoto", "");
                shopUserPhoto = UserInfo.getString(this, "shopUserPhoto", "");
            }
        } else {
            shopPhoto = merchantInfoBean.getShopPhoto();
            shopUserPhoto = merchantInfoBean.getShopUserPhoto();
        }

        // Reaching here means every required value was present and all six image slots are filled.
        return true;
    }

    /**
     * 储存资料信息
     */
    private boolean isSave() {

        machineTypeId = UserInfo.getString(this, "machineTypeId", "");
        if (machineTypeId.length() == 0) {
            showToast("请先选择支付品牌");
            return false;
        }

        productTypeId = UserInfo.getString(this, "productTypeId", "");
        if (productTypeId.length() == 0) {
            showToast("请先选择产品类型");
            return false;
        }

        busType = UserInfo.getString(this, "busType", "-1");
        // Both "-1" and an empty string count as no bus type here.
        if (busType.equals("-1") || busType.length() == 0) {
            showToast("请先选择商户身份");
            return false;
        }

        busPhone = UserInfo.getString(this, "busPhone", "");
        if (busPhone.length() == 0) {
            showToast("请先填写手机号");
            return false;
        }

        //公司名称
        companyName = payDetailAbbET.getText().toString().trim();
        if (companyName.length() == 0) {
            showToast("请先填写公司名称");
            return false;
        }

        //费率
        if (rate == null || rate.length() == 0 || rate.equals("0.00")) {
            showToast("请先选择费率");
            return false;
        }

        // From here on values are copied without checks, so a partial draft can still be saved and
        // completed later from its LitePal row.
        applicantName = UserInfo.getString(this, "applicantName", "");
        applicantCard = UserInfo.getString(this, "applicantCard", "");
        applicantCardFront = UserInfo.getString(this, "applicantCardFront", "");
        applicantCardFrontLocal = UserInfo.getString(this, "applicantCardFrontLocal", "");
        applicantCardReverse = UserInfo.getString(this, "applicantCardReverse", "");
        applicantCardReverseLocal = UserInfo.getString(this, "applicantCardReverseLocal", "");
        applicantCardHoldFront = UserInfo.getString(this, "applicantCardHoldFront", "");
        applicantCardHoldFrontLocal = UserInfo.getString(this, "applicantCardHoldFrontLocal", "");
        applicantCardHoldReverse = UserInfo.getString(this, "applicantCardHoldReverse", "");

        licenseImage = UserInfo.getString(this, "licenseImage", "");
        licenseNum = UserInfo.getString(this, "licenseNum", "");

        provinceCN = UserInfo.getString(this, "provinceCN", "");
        cityCN = UserInfo.getString(this, "cityCN", "");
        areaCN = UserInfo.getString(this, "areaCN", "");

        shopProvinceId = UserInfo.getString(this, "shopProvinceId", "");
        shopCityId = UserInfo.getString(this, "shopCityId", "");
        shopAreaId = UserInfo.getString(this, "shopAreaId", "");
        shopAddress = UserInfo.getString(this, "shopAddress", "");

        categoryOneId = UserInfo.getString(this, "categoryOneId", "");
        categoryOneName = UserInfo.getString(this, "categoryONECN", "");

        bankCardImg = UserInfo.getString(this, "bankCardImg", "");
        bankCardImgLocal = UserInfo.getString(this, "bankCardImgLocal", "");
        bankOpenName = UserInfo.getString(this, "bankOpenName", "");
        bankCardNumber = UserInfo.getString(this, "bankCardNumber", "");
        bankAffiliatedBank = UserInfo.getString(this, "bankAffiliatedBank", "");
        bankAffiliatedBankCN = UserInfo.getString(this, "bankAffiliatedBankCN", "");

        bankProvinceCN = UserInfo.getString(this, "bankProvinceCN", "");
        bankCityCN = UserInfo.getString(this, "bankCityCN", "");
        bankAreaCN = UserInfo.getString(this, "bankAreaCN", "");

        bankProvinceId = UserInfo.getString(this, "bankProvinceId", "");
        bankCityId = UserInfo.getString(this, "bankCityId", "");
        bankAreaId = UserInfo.getString(this, "bankAreaId", "");

        bankAffiliatedBranchBank = UserInfo.getString(this, "bankAffiliatedBranchBank", "");
        bankAffiliatedBranchBankCN = UserInfo.getString(this, "bankAffiliatedBranchBankCN", "");

        reservePhone = UserInfo.getString(this, "reservePhone", "");

        creditCardNum = UserInfo.getString(this, "creditCardNum", "");
        creditCardPhone = UserInfo.getString(this, "creditCardPhone", "");

        shopPhoto = UserInfo.getString(this, "shopPhoto", "");
        shopUserPhoto = UserInfo.getString(this, "shopUserPhoto", "");


        // Only the checks above can return false.
        return true;
    }

    /**
     * Copies the fields loaded by isSave into a new MerchantInfoBean and saves it, which adds a
     * new row each time; then the UserInfo draft is wiped so the next new application starts
     * empty.
     */
    private void saveAllInfo() {
        MerchantInfoBean bean = new MerchantInfoBean();

        bean.setMachineTypeId(machineTypeId);
        bean.setProductTypeId(productTypeId);
        bean.setBusType(busType);
        bean.setBusPhone(busPhone);
        bean.setCompanyName(companyName);
        bean.setRate(rate);
        bean.setApplicantName(applicantName);
        bean.setApplicantCard(applicantCard);
        bean.setApplicantCardFront(applicantCardFront);
        bean.setApplicantCardReverse(applicantCardReverse);
        bean.setApplicantCardHoldFront(applicantCardHoldFront);
        bean.setApplicantCardHoldReverse(applicantCardHoldReverse);

        bean.setApplicantCardFrontLocal(applicantCardFrontLocal);
        bean.setApplicantCardReverseLocal(applicantCardReverseLocal);
        bean.setApplicantCardHoldFrontLocal(applicantCardHoldFrontLocal);


        bean.setLicenseImage(licenseImage);
        bean.setLicenseNum(licenseNum);

        bean.setShopAddress(shopAddress);

        bean.setProvinceCN(provinceCN);
        bean.setCityCN(cityCN);
        bean.setAreaCN(areaCN);

        bean.setShopProvinceId(shopProvinceId);
        bean.setShopCityId(shopCityId);
        bean.setShopAreaId(shopAreaId);

        bean.setCategoryOneId(categoryOneId);
        bean.setCategoryONECN(categoryOneName);

        bean.setBankCardImg(bankCardImg);
        bean.setBankCardImgLocal(bankCardImgLocal);
        bean.setBankOpenName(bankOpenName);
        bean.setBankCardNumber(bankCardNumber);
        bean.setBankAffiliatedBank(bankAffiliatedBank);
        bean.setBankAffiliatedBankCN(bankAffiliatedBankCN);

        bean.setBankProvinceCN(bankProvinceCN);
        bean.setBankCityCN(bankCityCN);
        bean.setBankAreaCN(bankAreaCN);

        bean.setBankProvinceId(bankProvinceId);
        bean.setBankCityId(bankCityId);
        bean.setBankAreaId(bankAreaId);

        bean.setBankAffiliatedBranchBank(bankAffiliatedBranchBank);
        bean.setBankAffiliatedBranchBankCN(bankAffiliatedBranchBankCN);

        bean.setReservePhone(reservePhone);

        bean.setCreditCardNum(creditCardNum);
        bean.setCreditCardPhone(creditCardPhone);

        bean.setShopPhoto(shopPhoto);
        bean.setShopUserPhoto(shopUserPhoto);


        // The row id LitePal assigns here is what later opens this screen in row-id mode through
        // the index extra.
        bean.save();

        cleanAllData();
    }

    /**
     * 清空所有资料信息
     */
    private void cleanAllData() {

        UserInfo.saveString(this, "machineTypeId", "");
        UserInfo.saveString(this, "productTypeId", "");
        UserInfo.saveString(this, "busType", "-1");
        UserInfo.saveString(this, "busPhone", "");
        UserInfo.saveString(this, "companyName", "");
        UserInfo.saveString(this, "rate", "");

        UserInfo.saveString(this, "applicantName", "");
        UserInfo.saveString(this, "applicantCard", "");
        UserInfo.saveString(this, "applicantCardFront", "");
        UserInfo.saveString(this, "applicantCardReverse", "");
        UserInfo.saveString(this, "applicantCardHoldFront", "");
        UserInfo.saveString(this, "applicantCardFrontLocal", "");
        UserInfo.saveString(this, "applicantCardReverseLocal", "");
        UserInfo.saveString(this, "applicantCardHoldFrontLocal", "");
        UserInfo.saveString(this, "applicantCardHoldReverse", "");

        UserInfo.saveString(this, "licenseImage", "");
        UserInfo.saveString(this, "licenseNum", "");

        UserInfo.saveString(this, "shopAddress", "");

        UserInfo.saveString(this, "shopProvinceId", "");
        UserInfo.saveString(this, "shopCityId", "");
        UserInfo.saveString(this, "shopAreaId", "");

        UserInfo.saveString(this, "provinceCN", "");
        UserInfo.saveString(this, "cityCN", "");
        UserInfo.saveString(this, "areaCN", "");

        UserInfo.saveString(this, "categoryOneId", "");
        UserInfo.saveString(this, "categoryONECN", "");

        UserInfo.saveString(this, "bankCardImg", "");
        UserInfo.saveString(this, "bankCardImgLocal", "");
        UserInfo.saveString(this, "bankOpenName", "");
        UserInfo.saveString(this, "bankCardNumber", "");
        UserInfo.saveString(this, "bankAffiliatedBank", "");
        UserInfo.saveString(this, "bankAffiliatedBankCN", "");

        UserInfo.saveString(this, "bankProvinceId", "");
        UserInfo.saveString(this, "bankCityId", "");
        UserInfo.saveString(this, "bankAreaId", "");

        UserInfo.saveString(this, "bankProvinceCN", "");
        UserInfo.saveString(this, "bankCityCN", "");
        UserInfo.saveString(this, "bankAreaCN", "");

        UserInfo.saveString(this, "bankAffiliatedBranchBank", "");
        UserInfo.saveString(this, "bankAffiliatedBranchBankCN", "");

        UserInfo.saveString(this, "reservePhone", "");

        UserInfo.saveString(this, "creditCardNum", "");
        UserInfo.saveString(this, "creditCardPhone", "");

        UserInfo.saveString(this, "shopPhoto", "");
        UserInfo.saveString(this, "shopUserPhoto", "");

    }

    /**
     * 跳转主页
     */
    private void startMain() {
        ActivityCollector.finishAll();
        Intent intent = new Intent(PayDetailActivity.this, MainIndexActivity.class);
        startActivity(intent);
    }

}
