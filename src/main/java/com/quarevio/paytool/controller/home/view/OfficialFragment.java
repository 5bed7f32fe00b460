/*
 * Shows a paged, pull-to-refresh list of items that HomePresenter fetches for one typeId, and lets
 * each row copy its title, save its image with a QR code drawn on it, or share a fixed link. The
 * presenter reports back through onOfficialList or onFailer. These update pageNumber, hasMore and
 * isLoadingMore, which the scroll listener reads to decide when to request the next page.
 * setRVdata keeps one adapter over the shared list and switches between the list and the empty
 * layout. Image saving runs on a background thread and reports to the UI through mHandler.
 */
package com.quarevio.paytool.controller.home.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.home.adapter.OfficialListAdapter;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.quarevio.paytool.controller.home.model.OfficialListView;
import com.quarevio.paytool.controller.home.presenter.HomePresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.CompressImage;
import com.quarevio.paytool.toolutils.SaveBitmap;
import com.quarevio.paytool.toolutils.zxingutils.ZXingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class OfficialFragment extends NewBaseFragment implements OfficialListView, SwipeRefreshLayout.OnRefreshListener, OfficialListAdapter.OfficialListListener {


    @BindView(R.id.myAgencyEmpty)
    LinearLayout myAgencyEmpty;
    @BindView(R.id.agencyProfitSwip)
    SwipeRefreshLayout agencyProfitSwip;
    @BindView(R.id.agencyProfitRV)
    RecyclerView agencyProfitRV;
    private HomePresenter presenter;
    /**
     * Collects every page received since the last refresh and is passed to the adapter on each
     * update.
     */
    private List<OfficialListBean.DataInfoBean.DataInfo> list;
    private OfficialListAdapter adapter;
    private String userId,typeId,shareUrl;
    private GridLayoutManager mLayoutManager;
    /**
     * Index of the last visible row, updated on each scroll event and compared with the adapter's
     * item count to detect the end of the list.
     */
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    /**
     * Next page to request. It starts at 1 and advances only when a full page comes back.
     */
    private int pageNumber;
    /**
     * Set by a pull-to-refresh so the next successful response replaces the list instead of
     * appending to it.
     */
    private boolean isRefresh = false;
    /**
     * Gate for the scroll listener: it is set false when a page request is sent and reset from
     * hasMore when the reply or failure arrives.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    private View view;

    private ClipData mClipData;
    private ClipboardManager cm;

    /**
     * Row whose image the save thread reads. It is set just before the save starts.
     */
    private int saveImagePosition;

    /**
     * Messages 0 (saved) and 1 (save failed) are posted by the image-save thread and handled here.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                showSuccessDialog();
            } else if (msg.what == 1) {
                showToast("保存失败");
            }
            // Every message is treated as handled, and codes other than 0 and 1 do nothing.
            return true;
        }
    };
    private AlertDialog mAlertDialogView;

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
     * thread that constructs the fragment.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);


    public static OfficialFragment newInstance(String typeId) {
        OfficialFragment agencyProfitFragment = new OfficialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        agencyProfitFragment.setArguments(bundle);
        return agencyProfitFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so binding and the first page
        // request happen only on the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_agency_profit, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }


    private void init() {
        Bundle bundle = this.getArguments();
        // typeId is read only when arguments exist. Otherwise it stays null and is passed to the
        // presenter as is.
        if (bundle != null && !"".equals(bundle.toString())) {
            typeId = bundle.getString("typeId");
        }
        setSwip();
        userId = UserInfo.getString(getActivity(), "userID", "");
        shareUrl = "https://203.0.113.10:8889/phoneMobile/userRecCode?recCode="+ UserInfo.getString(getActivity(),"userRecCode","");
        // Anything thrown while reading the version or building the presenter is only printed, and
        // the rest of this block is skipped.
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            presenter = new HomePresenter(this, userId, "0", versionName, "channelCode");

            pageNumber = 1;
            list = new ArrayList<>();
            // Page number and size are sent as strings, so the first request asks for page 1 with
            // 10 rows.
            presenter.informationPageList(typeId,"" + pageNumber,"" + pageSize);

            cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The flag is cleared only after a successful reply, which then empties the list before
        // adding page 1.
        isRefresh = true;
        pageNumber = 1;
        presenter.informationPageList(typeId,"" + pageNumber,"" + pageSize);
    }

    @Override
    public void onOfficialList(OfficialListBean bean) {
        // Stops the refresh spinner whether or not the reply carries data.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // Restoring the gate from hasMore re-enables loading after the scroll listener closed it,
        // even when the body below is skipped for an empty reply.
        isLoadingMore = hasMore;
        if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
            if (isRefresh) {
                list.clear();
                isRefresh = false;
            }
            // A page counts as full when it holds at least pageSize rows. With pageSize 10, a
            // reply of 10 moves pageNumber from 1 to 2 and keeps loading on. A reply of 7 leaves
            // pageNumber unchanged and turns loading off.
            if (pageSize <= bean.getDataInfo().getDataList().size()) {
                pageNumber++;
                isLoadingMore = true;
                hasMore = true;
            } else {
                isLoadingMore = false;
                hasMore = false;
            }
            list.addAll(bean.getDataInfo().getDataList());
            setRVdata();
        }
    }


    private void setRVdata() {
        if (list.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);

            // The adapter, layout manager and listener are set up on the first non-empty result.
            // Later results only pass the list again and redraw.
            if (adapter == null) {
                adapter = new OfficialListAdapter(getActivity());

                adapter.setList(hasMore, list);
                // A one-column grid. The scroll listener reads positions from mLayoutManager, so
                // it depends on this being assigned here.
                mLayoutManager = new GridLayoutManager(getActivity(), 1);
                agencyProfitRV.setLayoutManager(mLayoutManager);
                agencyProfitRV.setAdapter(adapter);
                adapter.setOfficialListListener(this);
            } else {
                adapter.setList(hasMore, list);
                adapter.notifyDataSetChanged();
            }

        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            agencyProfitRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String msg) {
        // pageNumber is unchanged on failure, so reopening the gate lets a later scroll retry the
        // same page.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }


    /**
     * Configures the refresh spinner and attaches the scroll listener that triggers page loads. It
     * is called from init right after binding, so the views exist.
     */
    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08,
                R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        agencyProfitSwip.setDistanceToTriggerSync(100);
        agencyProfitSwip.setProgressViewEndTarget(false, 200);

        agencyProfitRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading starts only when scrolling stops with the gate open and the end in view.
                // When isFadeTips is false, the last visible index must be the final item, for
                // example index 10 of 11 items. When it is true, it must be the item before the
                // final one, for example index 9 of 11.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // The gate closes before the request so later idle events cannot send the
                        // same page again until a reply reopens it.
                        isLoadingMore = false;
                        presenter.informationPageList(""+typeId,""+pageNumber,""+pageSize);
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        isLoadingMore = false;
                        presenter.informationPageList(""+typeId,""+pageNumber,""+pageSize);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read on every scroll so the idle check uses the latest position.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void changeItem(int itemPosition, int type) {
        // type chooses the action: 0 copies the row's title, 1 saves its image and 2 shares the
        // link. Other values do nothing.
        if (type == 0) {
            // replace removes the two-character text backslash-n from the title, not real line
            // breaks.
            mClipData = ClipData.newPlainText("Label", list.get(itemPosition).getTitle().replace("\\n",""));
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            showToast("复制成功");
        } else if (type == 1) {
            saveImagePosition = itemPosition;
            isCanSaveImage();
        } else if (type == 2) {
            shareURL();
        }
    }

    private void isCanSaveImage() {
        // Saving needs both storage permissions. If either is missing, this call only requests
        // them and saves nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        } else {
            //申请存储权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11010);
        }
    }

    private void saveImage() {
        // The activity is captured on the UI thread because the background thread needs its
        // resources.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                    //保存的图片是带二维码的
                    Bitmap bitmap = returnBitMap(list.get(saveImagePosition).getImageone());
                    // returnBitMap blocks on the network, which is why the save runs on this
                    // thread. A null image posts failure code 1.
                    if (bitmap == null) {
                        mHandler.sendEmptyMessage(1);
                        return;
                    }

                    Bitmap bitmapLogo02 = ZXingUtils.modifyLogo(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.circle_round_white02),BitmapFactory.decodeResource(activity.getResources(), R.mipmap.circle_round_logo));
                    Bitmap qcBitmap = bitmap;
                    // The QR code is sized from the image width, so a 1000-pixel-wide image asks
                    // for a 200 by 200 code.
                    int desiredWidth = qcBitmap.getWidth()/5;
                    int desiredHeight = qcBitmap.getWidth()/5;
                    Bitmap qrBitmap = ZXingUtils.Create2DCode02(shareUrl,desiredWidth,desiredHeight,bitmapLogo02);

                    // The code is centred horizontally and placed 15 pixels above the bottom edge.
                    // For a 1000 by 1500 image and a 200-pixel code, x is 400 and y is 1285.
                    Bitmap qc_bp = CompressImage.createWaterMaskImage(bitmap,qrBitmap,(bitmap.getWidth()-qrBitmap.getWidth())/2,bitmap.getHeight()-qrBitmap.getHeight()-15);
                    if (qc_bp != null) {
                        SaveBitmap.saveImageToGallery(activity,qc_bp,"official");
                        // Results are posted as message codes so the dialog and toast run on the
                        // handler's thread rather than this one.
                        mHandler.sendEmptyMessage(0);
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
            }
        }).start();
    }

    private void showSuccessDialog() {
        // The save can finish after the fragment is detached, and without an activity there is
        // nowhere to show the dialog.
        if (getActivity() == null) {
            return;
        }
        // 调用AlertDialog有参的构造函数,然后调用create方法创建dialog
        mAlertDialogView = new AlertDialog.Builder(getActivity()).create();
        mAlertDialogView.setCancelable(false);
        // 显示Dialog
        mAlertDialogView.show();
        // 调整Dialog的大小, 这里设置的是宽度为整个屏幕的0.9倍,高度自适应

        // 获取屏幕信息,从而获得屏幕的宽和高
        int windowsWidth = getActivity().getWindowManager().getDefaultDisplay()
                .getWidth();
        // Width is 90 percent of the screen, for example 972 pixels on a 1080-pixel display, and
        // height wraps the content.
        mAlertDialogView.getWindow().setLayout((int) (windowsWidth * 0.90), LinearLayout.LayoutParams.WRAP_CONTENT);

        // The content is replaced by a custom layout after show(), so the ids looked up below come
        // from that layout.
        mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
        mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // 窗口背景设置为透明色

        TextView tv_title = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
        TextView tv_errMsg = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
        tv_title.setText("保存成功");
        tv_errMsg.setText("知道了");
        tv_errMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogView.dismiss();
            }
        });
    }

    /**
     * Downloads and decodes the image at url and returns a mutable ARGB_8888 copy that can be
     * drawn on. It returns null when the URL is malformed, the connection fails or the data does
     * not decode. The stream and connection are closed in the finally block.
     */
    public static Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            //复制为可修改的位图，以便绘制水印
            if (bitmap != null) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    //分享地址
    private void shareURL() {
        // Sharing needs storage, fine location and phone state permissions together. If any one is
        // missing, this call only requests them.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
            showShareURLDialog();
        } else {
            //申请分享所需权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE},
                    11002);
        }
    }

    private void showShareURLDialog() {
        UMWeb web = new UMWeb(shareUrl);
        Log.e("网页展示","shareUrl="+shareUrl);

        UMImage image = new UMImage(getActivity(), R.mipmap.logo);
        web.setTitle("立即注册，开启您的财富之旅");
        web.setThumb(image);
        web.setDescription("POS机办理，信用卡申请，积分换钱……");
        // The share panel is limited to the two WEIXIN targets and reports back through
        // shareListener.
        new ShareAction(getActivity()).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }
    /**
     * Only errors and cancellations show feedback; start and success are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler!=null){
            // Drops save results still queued when the view is destroyed, so they are not handled
            // afterwards.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Holds its callback only weakly and forwards each message to it while it is still reachable.
     * Here the callback is a fragment field, so it lives as long as the fragment.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<Callback>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the callback has been collected are dropped.
            if ( mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }
}
