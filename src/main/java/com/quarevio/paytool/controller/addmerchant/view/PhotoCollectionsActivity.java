/*
 * Lets the user collect up to nine photos for one of two merchant photo categories, upload the new
 * local ones to Qiniu storage and return the full list of remote URLs. init picks the category
 * from the title extra, and setViewData loads any existing comma-separated URLs into
 * allSelectedPicture, which GridAdapter renders. Pressing checkOver has isUpdate build one upload
 * key per picture. updateData then either finishes at once or requests a token. Once onQNToken has
 * the token, updateImage starts the uploads, and when the success count reaches the number of
 * local pictures, saveAllInfo stores the joined URLs and setResult hands them back.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.qiniu.QiNiuPresenter;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.qiniu.QiNiuView;
import com.quarevio.paytool.base.qiniu.QiNiuZone;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.toolutils.submit_pictures.ImagePagerActivity;
import com.quarevio.paytool.toolutils.submit_pictures.MyGridView;
import com.quarevio.paytool.toolutils.submit_pictures.SelectPictureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 照片collections
 * 15 店铺照片；16 商户合影照
 */
public class PhotoCollectionsActivity extends BaseActivity implements QiNiuView {

    // 标题栏
    @BindView(R.id.titleBarName)
    TextView titleBarName;
    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.photoCollections)
    MyGridView photoCollections;
    @BindView(R.id.checkOver)
    TextView checkOver;

    /**
     * Loaded only when index is a LitePal row id, meaning anything other than -1, -2 or -3.
     * saveAllInfo writes the joined URLs back into this row and saves it.
     */
    private MerchantInfoBean merchantInfoBean;
    /**
     * Set to 15 or 16 from the title in init; these values also serve as the result code. Any
     * other title leaves it at 0, so no photos are loaded and no result extra is attached.
     */
    private int state;

    // 七牛
    private String qnToken;
    private QiNiuPresenter presenter;
    private UploadManager uploadManager;

    private String userId;
    private String account;
    private int widthImage;
    private GridAdapter gridAdapter;
    private ProgressDialog dialog;
    /**
     * Submit guard. The first checkOver tap sets it to 1, and while it is 1 further taps only show
     * a toast. Each failure path resets it to 0 so the user can submit again.
     */
    private int isOver = 0;
    /**
     * Prefix of generated upload keys. It is set next to state, so it stays empty for an
     * unrecognised title.
     */
    private String keyIamge = "";
    private AlertDialog mAlertDialogView;
    /**
     * Light grey placeholder while loading, the app logo when loading fails, and red when Glide is
     * given a null model.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(new ColorDrawable(Color.parseColor("#F8F8F8")))
            .error(R.mipmap.logo)
            .fallback(new ColorDrawable(Color.RED));

    /**
     * Holds the three views of one grid cell; it is stored as the cell's tag so recycled cells
     * skip the findViewById calls.
     */
    public class ViewHolder {
        public ImageView image;
        public LinearLayout myLnear;
        public Button btn;
    }

    /**
     * Number of local pictures that need uploading, counted in updateData. imageNum counts
     * successful uploads, and the two being equal marks the batch as done.
     */
    private int isQN = 0;
    private int imageNum = 0;
    /**
     * Read from preferences and put in front of each key the storage service returns, to form the
     * stored URL.
     */
    private String qnUrl = "";
    /**
     * Every picture shown in the grid, in order. An entry containing "http" is an already-uploaded
     * URL; any other entry is a local file path. listImageKey is index-aligned with this list, and
     * listQNimageKey collects the final remote URLs.
     */
    private ArrayList<String> allSelectedPicture = new ArrayList<String>();
    private ArrayList<String> selectedPicture = new ArrayList<String>();
    private ArrayList<String> listImageKey = new ArrayList<>();
    private ArrayList<String> listQNimageKey = new ArrayList<>();
    private Context context;
    /**
     * From the intent. -1 reads and writes shared preferences, -2 and -3 use the serialized record
     * list, and -3 also makes the screen read-only. Any other value is a LitePal row id.
     */
    private int index;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_photo_collections;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    // 初始化
    private void init() {

        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(PhotoCollectionsActivity.this);
        // Cell size for a three-column grid: screen width minus a 50dp margin, divided by three.
        // For example, a 1080px screen whose margin converts to 150px gives (1080 - 150) / 3 =
        // 310px cells.
        widthImage = (((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() - PublishTools.dip2px(PhotoCollectionsActivity.this, 50)) / 3;

        String name = getIntent().getStringExtra("name");
        titleBarName.setText(name);

        // The title text decides both the category number and the upload key prefix.
        if (name.equals("店铺照片")) {
            state = 15;
            keyIamge = "shopPhoto";
        } else if (name.equals("商户合影照")) {
            state = 16;
            keyIamge = "shopUserPhoto";
        }
        qnUrl = UserInfo.getString(this, "qnUrl", "");
        // Files over the 1 MB put threshold are sent in 512 KB chunks over HTTPS, with a 10 second
        // connect timeout and a 60 second response timeout.
        Configuration config = new Configuration.Builder().chunkSize(512 * 1024).putThreshhold(1024 * 1024).connectTimeout(10).useHttps(true).zone(QiNiuZone.zone()).responseTimeout(60).build();
        uploadManager = new UploadManager(config);

        userId = UserInfo.getString(this, "userID", "");
        account = UserInfo.getString(this, "userAccount", "");
        String appVersion = "";//为了获取版本号
        // The version lookup, presenter creation and setViewData all sit in one try block. If the
        // lookup throws, presenter stays null and the grid is never set up.
        try {
            appVersion = WelcomeActivity.getVersionName(PhotoCollectionsActivity.this);
            presenter = new QiNiuPresenter(this, userId, "0", appVersion, "channelCode");
            setViewData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewData() {

        String imageUrl = "";
        index = getIntent().getIntExtra("index", -1);
        if (state == 15) {

            if (index == -1 || index == -2 || index == -3) {

                if (index == -2 || index == -3) {
                    // The record list arrives as a Serializable extra, and only its first element
                    // is read.
                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
                    imageUrl = dataList.get(0).getShopPhoto();
                } else if (index == -1) {

                    imageUrl = UserInfo.getString(this, "shopPhoto", "");
                }
            } else {
                merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
                imageUrl = merchantInfoBean.getShopPhoto();
            }

            // An empty string adds nothing. A string like "a,b" adds two entries to both lists, so
            // existing remote URLs are shown and stay part of the result.
            if (imageUrl.length() != 0) {
                String[] courses = imageUrl.split(",");
                for (int i = 0; i < courses.length; i++) {
                    allSelectedPicture.add(courses[i]);
                    listQNimageKey.add(courses[i]);
                }
            }

        } else if (state == 16) {

            if (index == -1 || index == -2 || index == -3) {

                if (index == -2 || index == -3) {
                    dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
                    imageUrl = dataList.get(0).getShopUserPhoto();
                } else if (index == -1) {
                    imageUrl = UserInfo.getString(this, "shopUserPhoto", "");
                }

            } else {

                merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
                imageUrl = merchantInfoBean.getShopUserPhoto();
            }
            if (imageUrl.length() != 0) {
                String[] courses = imageUrl.split(",");
                for (int i = 0; i < courses.length; i++) {
                    allSelectedPicture.add(courses[i]);
                    listQNimageKey.add(courses[i]);
                }
            }
        }
        // In read-only mode there is no submit button; GridAdapter also hides the add tile and the
        // delete buttons.
        if (index == -3) {
            checkOver.setVisibility(View.GONE);
        }
        setViewPictures();
    }

    private void setViewPictures() {

        context = PhotoCollectionsActivity.this;

        // 设置显示参数
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // init ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024)
                .diskCacheFileCount(300)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialises the shared Universal Image Loader instance with a LIFO queue and a disk
        // cache of 100 MB or 300 files. The grid in this screen loads its images through Glide.
        ImageLoader.getInstance().init(config);

        gridAdapter = new GridAdapter();
        photoCollections.setAdapter(gridAdapter);
    }

    /**
     * 比较权限,适配6.0
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 11002 is the request code used by the grid's add tile. Only the first grant result
            // is checked before the picker opens.
            case 11002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectClick();
                } else {
                    Toast.makeText(PhotoCollectionsActivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查看大图
     */
    private void imageBrower(int position, List<String> urlsList) {

        Intent intent = new Intent(PhotoCollectionsActivity.this, ImagePagerActivity.class);
        // ImagePagerActivity receives the whole list as an array plus the tapped position, so it
        // can page through every picture starting at that one.
        String[] urls = urlsList.toArray(new String[urlsList.size()]);

        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);

        startActivity(intent);
    }

    private void selectClick() {
        Intent intent = new Intent();
        intent.setClass(PhotoCollectionsActivity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        // The limit of 9 matches the grid cap in getCount. The current list is passed so the
        // picker can show which pictures are already chosen.
        bundle.putInt("intent_max_num", 9);
        bundle.putStringArrayList("allSelectedPicture", allSelectedPicture);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10 with non-null data is accepted; requestCode is not checked.
        if (resultCode == 10 && data != null) {
            selectedPicture = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");

            // Returned paths already in the list are skipped, so there are no duplicates and the
            // existing order is kept. Setting a new adapter redraws the grid with the added
            // pictures.
            for (String image : selectedPicture) {
                if (!allSelectedPicture.contains(image)) {
                    allSelectedPicture.add(image);
                    gridAdapter = new GridAdapter();
                    photoCollections.setAdapter(gridAdapter);
                }
            }
        }
    }

    class GridAdapter extends BaseAdapter {

        public LayoutInflater layoutInflater;

        public GridAdapter() {
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // An extra cell is added for the add tile while fewer than nine pictures exist. For
            // example, 3 pictures give 4 cells, while 9 pictures give 9 cells and no add tile.
            if (allSelectedPicture.size() < 9) {
                return allSelectedPicture.size() + 1;
            } else {
                return allSelectedPicture.size();
            }

        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = layoutInflater.inflate(
                        R.layout.childgrid_item, parent, false
                );
                viewHolder.myLnear = (LinearLayout) convertView.findViewById(R.id.myGridview);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.child_iv);
                viewHolder.btn = (Button) convertView.findViewById(R.id.child_delete);
                viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.myLnear.getLayoutParams().height = widthImage;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The cell just past the last picture is the add tile.
            if (position == allSelectedPicture.size()) {

                if (index != -3) {
                    viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.uppics));
                    viewHolder.btn.setVisibility(View.GONE);
                    viewHolder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // 检查存储与相机权限后选择图片
                            if (index != -3) {
                                // From Android 6.0 onward, storage and camera permissions must all
                                // be granted at runtime, or the system is asked for them. Below
                                // 6.0 they are granted at install time, so the picker opens
                                // directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (ContextCompat.checkSelfPermission(context,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                            ContextCompat.checkSelfPermission(context,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                            ContextCompat.checkSelfPermission(context,
                                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                                        selectClick();
                                    } else {
                                        ActivityCompat.requestPermissions(PhotoCollectionsActivity.this, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA}, 11002);
                                    }
                                } else {
                                    selectClick();
                                }
                            }
                        }
                    });
                } else {
                    // In read-only mode the add tile shows neither an image nor a button.
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.btn.setVisibility(View.GONE);
                }

            } else {
                if (index == -3) {
                    viewHolder.btn.setVisibility(View.GONE);
                }
                viewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**查看大图*/
                        imageBrower(position, allSelectedPicture);
                    }
                });

                if (allSelectedPicture.get(position).contains("http")) {
                    Glide.with(PhotoCollectionsActivity.this)
                            .load(allSelectedPicture.get(position))
                            .apply(requestOptions)
                            .into(viewHolder.image);
                } else {
                    Glide.with(PhotoCollectionsActivity.this)
                            .load("file://" + allSelectedPicture.get(position))
                            .apply(requestOptions)
                            .into(viewHolder.image);
                }
                /**删除照片回调*/
                viewHolder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listQNimageKey is rebuilt from the remaining remote pictures at submit.
                        allSelectedPicture.remove(position);
                        // Setting the same adapter again makes the grid redraw from the shortened
                        // list.
                        photoCollections.setAdapter(gridAdapter);
                    }
                });

            }
            return convertView;
        }
    }

    @OnClick({R.id.titleBarBack, R.id.checkOver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;

            case R.id.checkOver:

                if (isOver == 0) {
                    isOver = 1;
                    if (allSelectedPicture.size() != 0) {
                        listImageKey.clear();
                        isQN = 0;
                        imageNum = 0;
                        // Only remote entries are kept here. Uploads append their URLs later, so
                        // in the result remote pictures come first and newly uploaded ones follow
                        // in completion order.
                        listQNimageKey.clear();
                        for (String picture : allSelectedPicture) {
                            if (picture.contains("http")) {
                                listQNimageKey.add(picture);
                            }
                        }
                        if (isUpdate()) {
                            updateData();
                        }
                    } else {
                        isOver = 0;
                        showToast("请先选择图片");
                    }
                } else {
                    showToast("正在提交，请稍候");
                }
                break;
        }
    }

    /**
     * Appends to listImageKey one entry per picture, at the same index: an empty string for a
     * remote URL and a generated key for a local file. The onClick caller clears the list first.
     */
    private boolean isUpdate() {
        for (int i = 0; i < allSelectedPicture.size(); i++) {
            if (allSelectedPicture.get(i).contains("http")) {
                listImageKey.add("");
            } else {
                // Builds one upload key per local picture, for example
                // "shopPhoto_<account>_<time>_2.png" for the third entry. The trailing
                // index i keeps keys distinct within one batch even when the time part repeats.
                listImageKey.add(keyIamge + "_" + account + "_" + System.currentTimeMillis() + "_" + i + ".png");
            }
        }
        // The two lists must line up index for index, because updateImage reads
        // listImageKey.get(i) for each picture. On mismatch isOver is reset so submit can be
        // retried.
        if (listImageKey.size() != allSelectedPicture.size()) {
            showToast("图片长度与Key不一致");
            isOver = 0;
            return false;
        }
        return true;
    }

    private void updateData() {

        // The progress dialog is created once and reused on later submits; each time it is resized
        // to 90% of the screen width and shown.
        if (dialog == null) {
            dialog = ProgressDialog.show(PhotoCollectionsActivity.this, "", getResources().getString(R.string.dialogMessage01), false, false);
        }
        Display dp = getWindowManager().getDefaultDisplay();
        if (dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (dp.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        // Counts the non-empty keys, which is the number of local pictures. For example, keys ["",
        // "shopPhoto_..._1.png", "shopPhoto_..._2.png"] give isQN = 2.
        for (int i = 0; i < listImageKey.size(); i++) {
            if (listImageKey.get(i).length() == 0) {
            } else {
                isQN++;
            }
        }

        // If every picture is already remote, nothing is uploaded: the data is saved and the
        // result returned straight away. Otherwise a token is requested and onQNToken continues
        // the flow.
        if (isQN != 0) {
            presenter.getQNToken();
        } else {
            saveAllInfo();

            if (dialog != null) {
                dialog.dismiss();
            }
            Intent iteen = new Intent();
            if (state == 15) {
                iteen.putStringArrayListExtra("shopPhoto", listQNimageKey);
            } else if (state == 16) {
                iteen.putStringArrayListExtra("shopUserPhoto", listQNimageKey);
            }
            // The result code is the category number, and the URL list is stored under the key
            // that matches it, so the caller can tell which category came back.
            setResult(state, iteen);
            finish();
        }
    }

    @Override
    public void onQNToken(QiNiuTokenBean qiNiuTokenBean) {
        // An empty token triggers another token request. A non-empty one starts the uploads only
        // if both lists are non-empty and of equal length.
        qnToken = qiNiuTokenBean.getDataInfo();
        if (qnToken.length() != 0) {
            if (allSelectedPicture.size() != 0 && listImageKey.size() != 0 && allSelectedPicture.size() == listImageKey.size()) {
                updateImage();
            } else {
                isOver = 0;
                showToast("长度不一致");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else {
            presenter.getQNToken();
        }
    }

    @Override
    public void onQNFailer(String errorInfo) {
        // Resets the guard so submit can be retried. showDialog also dismisses the progress
        // dialog.
        isOver = 0;
        showDialog("获取七牛token失败");
    }

    /**
     * 弹出dialog的信息显示
     */
    private void showDialog(String msg) {
        // The progress dialog is dismissed first so the message is not shown underneath it.
        if (dialog != null) {
            dialog.dismiss();
        }

        mAlertDialogView = new AlertDialog.Builder(PhotoCollectionsActivity.this).create();
        mAlertDialogView.setCancelable(false);
        // The alert is shown only while the activity is not finishing. The custom layout is
        // applied after show(), replacing the default alert content with the tip layout.
        if (!PhotoCollectionsActivity.this.isFinishing()) {
            mAlertDialogView.show();
        }
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        if (mAlertDialogView.getWindow() == null) {
            return;
        }
        mAlertDialogView.getWindow().setLayout((int) (d.getWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        //设置窗口自定义布局
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView sure = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        TextView title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        title.setText(msg);
        sure.setText("知道了");
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * 在子线程中把本地图片逐张上传到七牛
     */
    private void updateImage() {
        // The loop runs on a background thread and skips remote entries, which have empty keys.
        // Each put call reports back separately through its own completion handler.
        new Thread() {
            public void run() {
                for (int i = 0; i < allSelectedPicture.size(); i++) {
                    if (listImageKey.get(i).length() != 0) {
                        qnUpdateIamge(new File(allSelectedPicture.get(i)), listImageKey.get(i));
                    }
                }
            }
        }.start();

    }

    private void qnUpdateIamge(File file, String key) {

        uploadManager.put(file, key, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the count rises and qnUrl plus the key from the response is
                        // appended to the result list.
                        if (info.isOK()) {
                            imageNum++;
                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            try {
                                listQNimageKey.add(qnUrl + res.getString("key"));

                                // When the last expected upload succeeds, this follows the same
                                // save, setResult and finish path as updateData's no-upload
                                // branch.
                                if (imageNum == isQN) {
                                    saveAllInfo();
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    Intent iteen = new Intent();
                                    if (state == 15) {
                                        iteen.putStringArrayListExtra("shopPhoto", listQNimageKey);
                                    } else if (state == 16) {
                                        iteen.putStringArrayListExtra("shopUserPhoto", listQNimageKey);
                                    }
                                    setResult(state, iteen);

                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A response without a "key" field is not counted as finished. The
                                // guard is reset, but the progress dialog stays open.
                                isOver = 0;
                            }

                        } else {
                            // Any failed upload resets the guard and shows an error dialog.
                            // Uploads already done are kept in listQNimageKey until the next
                            // submit clears it.
                            isOver = 0;
                            Log.i("qiniu", "Upload Fail  " + info.toString());
                            showDialog(getResources().getString(R.string.dialogMessage03));
                        }
                    }
                }, null);

    }

    private void saveAllInfo() {
        // Joins the URLs with commas and drops the trailing comma; for example ["a", "b"] becomes
        // "a,b". An empty list writes nothing, so any previously stored value stays.
        StringBuilder stringBuilder = new StringBuilder("");
        if (listQNimageKey.size() != 0) {

            for (int i = 0; i < listQNimageKey.size(); i++) {
                stringBuilder.append(listQNimageKey.get(i) + ",");
            }
            String savemergerInfo = stringBuilder.toString();
            String messageSub = savemergerInfo.substring(0, savemergerInfo.length() - 1);
            if (state == 15) {

                // -1 saves to preferences and -2 updates the first record in the in-memory list;
                // -3 saves nothing here. Any other index updates and saves the LitePal row.
                if (index == -1 || index == -2 || index == -3) {

                    if (index == -2) {
                        dataList.get(0).setShopPhoto(messageSub);
                    } else if (index == -1) {
                        UserInfo.saveString(this, "shopPhoto", messageSub);
                    }
                } else {
                    merchantInfoBean.setShopPhoto(messageSub);
                    merchantInfoBean.save();
                }

            } else if (state == 16) {

                if (index == -1 || index == -2 || index == -3) {

                    if (index == -2) {

                        dataList.get(0).setShopUserPhoto(messageSub);
                    } else if (index == -1) {
                        UserInfo.saveString(this, "shopUserPhoto", messageSub);
                    }

                } else {

                    merchantInfoBean.setShopUserPhoto(messageSub);
                    merchantInfoBean.save();
                }

            }
        }
    }
}
