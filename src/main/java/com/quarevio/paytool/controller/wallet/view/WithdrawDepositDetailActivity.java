/*
 * Shows the details of one withdrawal record, taken entirely from Intent extras, in read-only
 * views whose fields the companion binding class assigns. onCreateViewAfter runs init, which sizes
 * the status-bar spacer and sets up the global ImageLoader, and then getData, which fills every
 * text view, loads the invoice photo with Glide and keeps its URL in a one-item list. A tap on the
 * photo sends that list to ImagePagerActivity for full-screen viewing, and a tap on the back
 * button finishes the activity.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.submit_pictures.ImagePagerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositDetailActivity extends BaseActivity {

    // Views are assigned by WithdrawDepositDetailActivity_ViewBinding
    View titleBarView;
    TextView wdrState01;
    TextView wdrState02;
    TextView wdrReason;
    TextView wdrMoney;
    TextView wdrTime;
    TextView wdrName;
    TextView wdrBankNumber;
    TextView wdiBankName;
    TextView wdrBankName02;
    ImageView wdrInvoicePhoto;
    TextView wdrExpressName;
    TextView wdrExpressNumber;
    TextView mRealyAmountView;

    TextView mMachineTypeNameView;

    /**
     * Invoice image URL from the "invoicephoto" extra; it stays null when that extra is absent.
     */
    private String invoicephoto;
    /**
     * Null until getData runs, which fills it with exactly one entry, the invoice URL; the photo
     * click hands it to the image viewer.
     */
    private List<String> image;

    /**
     * Both steps read the bound view fields, so the binding must have assigned them before this
     * runs.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        //初始化
        init();
        //获取数据
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        Intent intent = getIntent();
        // -1 is the fallback for a missing extra and lands in the final else branch, so a record
        // without a state is shown as not passed, with the remark as reason (a null remark shows
        // as empty text).
        int state = intent.getIntExtra("state", -1);
        String remark = intent.getStringExtra("remark");
        String money = intent.getStringExtra("money");
        String time = intent.getStringExtra("time");
        String name = intent.getStringExtra("name");
        String bankNumber = intent.getStringExtra("bankNumber");
        String bankName = intent.getStringExtra("bankName");
        String bankSubBranch = intent.getStringExtra("bankSubBranch");
        invoicephoto = intent.getStringExtra("invoicephoto");
        image = new ArrayList<>();
        // The URL is added even when null, so the list always holds one element.
        image.add(invoicephoto);
        String expressName = intent.getStringExtra("expressname");
        String expressNumber = intent.getStringExtra("expressnumber");
        // 实际放款金额
        String realyAmount = intent.getStringExtra("realy_amount");
        String machineTypeName = intent.getStringExtra("machineTypeName");
        // Every optional field below follows the same rule: a null or empty extra shows the
        // placeholder 暂无 instead of blank text.
        if (!TextUtils.isEmpty(machineTypeName)) {
            mMachineTypeNameView.setText(machineTypeName);
        } else {
            mMachineTypeNameView.setText("暂无");
        }
        // States 0, 1 and 2 use one label and differ only in its text; INVISIBLE rather than GONE
        // keeps the hidden views' space, so the layout does not shift between states.
        if (state == 0) {
            wdrState01.setVisibility(View.VISIBLE);
            wdrState02.setVisibility(View.INVISIBLE);
            wdrReason.setVisibility(View.INVISIBLE);
            wdrState01.setText("待审核");
        } else if (state == 1) {
            wdrState01.setVisibility(View.VISIBLE);
            wdrState02.setVisibility(View.INVISIBLE);
            wdrReason.setVisibility(View.INVISIBLE);
            wdrState01.setText("待打款");
        } else if (state == 2) {
            wdrState01.setVisibility(View.VISIBLE);
            wdrState02.setVisibility(View.INVISIBLE);
            wdrReason.setVisibility(View.INVISIBLE);
            wdrState01.setText("已打款");
        } else {
            wdrState01.setVisibility(View.VISIBLE);
            wdrState02.setVisibility(View.VISIBLE);
            wdrReason.setVisibility(View.VISIBLE);
            wdrState02.setText("未通过");
            wdrReason.setText(remark);
        }

        if (!TextUtils.isEmpty(money)) {
            wdrMoney.setText(money);
        } else {
            wdrMoney.setText("暂无");
        }
        if (!TextUtils.isEmpty(time)) {
            wdrTime.setText(time);
        } else {
            wdrTime.setText("暂无");
        }
        if (!TextUtils.isEmpty(name)) {
            wdrName.setText(name);
        } else {
            wdrName.setText("暂无");
        }
        if (!TextUtils.isEmpty(bankNumber)) {
            wdrBankNumber.setText(bankNumber);
        } else {
            wdrBankNumber.setText("暂无");
        }
        if (!TextUtils.isEmpty(bankName)) {
            wdiBankName.setText(bankName);
        } else {
            wdiBankName.setText("暂无");
        }
        if (!TextUtils.isEmpty(bankSubBranch)) {
            wdrBankName02.setText(bankSubBranch);
        } else {
            wdrBankName02.setText("暂无");
        }

        if (!TextUtils.isEmpty(realyAmount)) {
            mRealyAmountView.setText(realyAmount);
        } else {
            mRealyAmountView.setText("暂无");
        }

        // The corners are rounded with a radius of 20 pixels, applied as a bitmap transform to the
        // loaded image.
        Glide.with(this).load(invoicephoto).apply(RequestOptions.bitmapTransform
                (new RoundedCorners(20))).into(wdrInvoicePhoto);

        if (!TextUtils.isEmpty(expressName)) {
            wdrExpressName.setText(expressName);
        } else {
            wdrExpressName.setText("暂无");
        }
        if (!TextUtils.isEmpty(expressNumber)) {
            wdrExpressNumber.setText(expressNumber);
        } else {
            wdrExpressNumber.setText("暂无");
        }
    }

    /**
     * Shared handler for the two views wired in the binding class, told apart by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.wdrInvoicePhoto:
                // 点击浏览大图
                if (image != null && !"".equals(image.toString()) && !"[]".equals(image.toString())) {
                    imageBrower(0, image);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开图片查看器
     *
     * @param position index of the image shown first
     * @param urls2    image urls
     */
    private void imageBrower(int position, List<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        // The list is copied into an array because the viewer receives the URLs as a String[]
        // extra under "image_urls", with the starting page under "image_index".
        String[] urls = new String[urls2.size()];
        for (int i = 0; i < urls2.size(); i++) {
            String url = urls2.get(i);
            urls[i] = url;
        }
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * 初始化
     */
    private void init() {
        // Makes the title bar spacer exactly the status bar's height so content starts below it;
        // this needs the view to already have layout params from the inflated layout.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // Keeps the soft keyboard hidden, since this screen has no input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //异步加载图片的配置信息
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                WithdrawDepositDetailActivity.this).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(
                        new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024) // 100 Mb
                .diskCacheFileCount(300).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // Configures the process-wide ImageLoader singleton: threads at NORM_PRIORITY - 2 (5 - 2 =
        // 3), one cached size per image in memory, a disk cache of at most 100 * 1024 * 1024 =
        // 104,857,600 bytes or 300 files named by MD5, and the newest queued task loaded first.
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected int getContentViewLayoutId() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_withdraw_deposit_detail;
    }

}
