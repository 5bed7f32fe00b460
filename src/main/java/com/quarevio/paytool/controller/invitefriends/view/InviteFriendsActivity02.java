/*
 * Builds a referral share image and offers it, or a plain link, through the Umeng share panel. On
 * creation, init turns the title-bar view into a status-bar spacer. setCode then builds the
 * referral URL from the stored userRecCode, renders it as a QR code with a logo, and stamps that
 * onto a background picture. The result is shown at screen width. Either share button first
 * records shareType, then shareURL checks storage permissions. Once they are granted,
 * showShareURLDialog reads shareType together with the shareUrl and shareBitmap fields that
 * setCode filled, so setCode must have run before any share.
 */
package com.quarevio.paytool.controller.invitefriends.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.CompressImage;
import com.quarevio.paytool.toolutils.MyBitmap;
import com.quarevio.paytool.toolutils.zxingutils.ZXingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
* 功能:邀请好友的二维码跟链接
*/
public class InviteFriendsActivity02 extends BaseActivity {
    /**
     * Assigned by InviteFriendsActivity02_ViewBinding; init sets its height to the status-bar
     * height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * setCode sets this container's width and height so the composed image fills the screen width.
     */
    @BindView(R.id.bgCodeLinear)
    LinearLayout bgCodeLinear;
    /**
     * Displays shareBitmap once setCode has composed it.
     */
    @BindView(R.id.bgCode)
    ImageView bgCode;
    /**
     * QR code returned by ZXingUtils.Create2DCode02; used only as input to the composed image.
     */
    private Bitmap bitmap;
    /**
     * Stays null if composition fails, and the image share then only writes a log line.
     */
    private Bitmap shareBitmap;//合成的分享图片
    /**
     * 0 means share the link and 1 means share the image. onClick sets it before the permission
     * check, so the choice is still there after the permission dialog returns. It starts at 0.
     */
    private int shareType;
    /**
     * Set in setCode and read by the link share.
     */
    private String shareUrl;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_friends02;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Both share buttons go through the same permission path; only the stored shareType tells them
     * apart later.
     */
    @OnClick({R.id.titleBarBack,R.id.shareUrl, R.id.shareCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.shareUrl:
                shareType = 0;
                shareURL();
                break;
            case R.id.shareCode:
                shareType = 1;
                shareURL();
                break;
        }
    }

    /**
     * Opens the share panel at once only when both write and read storage permissions are already
     * granted. Otherwise it requests both under code 11002, and onRequestPermissionsResult
     * continues from there.
     */
    private void shareURL() {
        int storageCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int storageCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (storageCheck == PackageManager.PERMISSION_GRANTED && storageCheck2 == PackageManager.PERMISSION_GRANTED) {
            showShareURLDialog();
        } else {
            ActivityCompat.requestPermissions
                    (this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11002) {
            // Only the first entry, the write permission in the order requested, is checked. An
            // empty array goes to the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showShareURLDialog();
            } else {
                Toast.makeText(this, "请至权限中心打开相关的访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; UMShareAPI receives the request code along with
        // the result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareURLDialog() {
        // Type 0 shares shareUrl as a web page with a fixed title, a fixed description and the app
        // logo as thumbnail, offering the two WEIXIN targets.
        if (shareType == 0) {
            String title = "立即注册，开启您的财富之旅";
            String content = "POS机办理，信用卡申请，积分换钱……";
            UMWeb web = new UMWeb(shareUrl);
            Log.e("网页展示", "shareUrl=" + shareUrl);
            UMImage image = new UMImage(InviteFriendsActivity02.this, R.mipmap.logo);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(content);//描述
            new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
        } else if (shareType == 1) {
            // Protects against a failed composition in setCode; with no image, no panel opens and
            // only a log line is written.
            if (shareBitmap != null ){
                //分享二维码
                UMImage image = new UMImage(this, shareBitmap);
                UMImage thumb =  new UMImage(this,R.mipmap.logo);
                image.setThumb(thumb);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressStyle = UMImage.CompressStyle.QUALITY;
                image.compressFormat = Bitmap.CompressFormat.PNG;

                new ShareAction(this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
            }else {
                Log.e("文案","获取图片失败");
            }
        }
    }

    /**
     * Start and success are ignored. Error and cancel each show a long toast, and the error toast
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(InviteFriendsActivity02.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(InviteFriendsActivity02.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    private void init() {
        // Paired with MyBitmap.resetAppOrientation in onDestroy.
        MyBitmap.setDefault(this);
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // Runs after the views are bound, because setCode resizes bgCodeLinear and fills bgCode.
        setCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 重置setDefault设置的屏幕方向
        try {
            MyBitmap.resetAppOrientation(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setCode() {
        DisplayMetrics mDisplayMetrics2 = new DisplayMetrics();
        mDisplayMetrics2 = getResources().getDisplayMetrics();
        int phoneW = mDisplayMetrics2.widthPixels;//屏幕的总宽度

        // The decoded resource is copied into a mutable ARGB_8888 bitmap so the QR code can be
        // drawn onto it.
        Bitmap bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.bgcode);
        bitmapBg = bitmapBg.copy(Bitmap.Config.ARGB_8888, true);
        // The code falls back to an empty default, so a missing value still yields a URL, just
        // with an empty recCode parameter.
        shareUrl = "https://203.0.113.10:8889/phoneMobile/userRecCode?recCode=" + UserInfo.getString(this, "userRecCode", "");
        // The QR side is 268/1080 of the background width. A 1080-pixel background gives 268; a
        // 720-pixel one gives 720*268/1080.0 = 178.67, truncated to 178.
        int width = (int) (bitmapBg.getWidth() * 268 / 1080.0);
        // Combines the two circle resources into the logo that Create2DCode02 places in the code.
        Bitmap logoBitmap = ZXingUtils.modifyLogo(
                BitmapFactory.decodeResource(this.getResources(), R.mipmap.circle_round_white02),
                BitmapFactory.decodeResource(this.getResources(), R.mipmap.circle_round_logo));
        bitmap = ZXingUtils.Create2DCode02(shareUrl, width, width, logoBitmap);
        // Centring uses the width of the bitmap actually returned, not the requested width.
        int marginLeft = (bitmapBg.getWidth() - bitmap.getWidth()) / 2;//水平居中
        // The top edge sits at 1258/1920 of the background height. A 1920-pixel height gives 1258;
        // a 1280-pixel height gives 1280*1258/1920 = 838 with integer division.
        int marginTop = bitmapBg.getHeight() * 1258 / 1920;
        marginLeft = marginLeft - BaseUtil.dip2px(this, 2);//给白边二维码减去边值
        marginTop = marginTop - BaseUtil.dip2px(this, 2);//给白边二维码减去边值
        // Draws the QR bitmap onto the background at the two offsets; the result is checked for
        // null below.
        shareBitmap = CompressImage.createWaterMaskImage(bitmapBg, bitmap, marginLeft, marginTop);//左移白边，让它居中
        if (shareBitmap != null) {
            int screenBarHeight = BaseUtil.getStatusBarHeight(this);//状态栏高度
            // Keeps the image's aspect ratio at full screen width. For example, a 1080x1920 image
            // on a 720-wide screen with a 48-pixel status bar gives 1920*720/1080 + 48 = 1328.
            int bgHeight = shareBitmap.getHeight() * phoneW / shareBitmap.getWidth() + screenBarHeight;//填充屏幕的高度 + 状态栏高度
            ViewGroup.LayoutParams layoutParams = bgCodeLinear.getLayoutParams();
            layoutParams.width = phoneW;
            layoutParams.height = bgHeight;//填充屏幕的高度 + 状态栏高度
            bgCode.setImageBitmap(shareBitmap);
        }
    }
}
