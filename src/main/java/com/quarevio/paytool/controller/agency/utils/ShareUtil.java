/*
 * Holds the settings for one WeChat share in a single shared instance and sends it through the
 * WeChat open SDK. Callers call getInstance first, which creates the instance and the static
 * IWXAPI. They then chain the setters and call share(). share() acts only for the two share-type
 * constants. A non-empty URL sends a webpage with a thumbnail; otherwise it sends the bitmap
 * itself as an image. The scene is Moments (timeline) for SHARE_WX_CIRCLE and a chat session
 * otherwise.
 */
package com.quarevio.paytool.controller.agency.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareUtil {
    /**
     * This is the only instance the setters write to. Values persist between shares, so a title or
     * URL set for one share carries into the next unless it is reset.
     */
    private static ShareUtil INSTANCE;
    private static Context appContext;

    /**
     * These are the only values that make share() send anything; each is compared by value in
     * share() and shareWX().
     */
    public static int SHARE_WX_FRIEND = 1;
    public static int SHARE_WX_CIRCLE = 2;

    private static IWXAPI apiWX;

    /**
     * This defaults to 0, so share() does nothing until setShareType(1) or setShareType(2) is
     * called.
     */
    private int nShareType;
    private String strTitle = "";
    private String strDetail = "";
    /**
     * Both branches of shareWX scale this bitmap, so it must be set before share().
     * createScaledBitmap throws on a null source.
     */
    private Bitmap strImageBitmap = null;
    private String strImageUrl = "";
    /**
     * An empty string selects the image share, and any non-empty value selects the webpage share.
     */
    private String strUrl = "";

    public static ShareUtil getMap(Activity activity,Bitmap strImageBitmap){

        return INSTANCE;
    }
    /**
     * This must run before any setter, because the setters dereference INSTANCE and share() uses
     * apiWX and appContext.
     */
    public static ShareUtil getInstance(Activity mactivity){
        if(INSTANCE==null){
            INSTANCE= new ShareUtil();
        }
        // Each call replaces the stored application context and recreates apiWX with it, so the
        // latest caller wins.
        appContext=mactivity.getApplicationContext();
        Log.i("自定义分享","微信分享。。。。。1111111111111111");
        init();
        return INSTANCE;
    }

    private static void init() {
        apiWX = WXAPIFactory.createWXAPI(appContext,"YOUR_WX_APP_ID");
        // This check only logs; nothing else happens if creation returned null.
        if(apiWX!=null){
            Log.i("自定义分享","微信分享。。。。。2222222222");
        }
    }

    /**
     * Returns null until getInstance has been called at least once.
     */
    public static IWXAPI getApiWX() {
        return apiWX;
    }

    /**
     * Every setter writes to, and returns, the shared INSTANCE rather than the receiver, so a
     * chain started on any ShareUtil object ends up on the singleton.
     */
    public ShareUtil setTitle(String strTitle){
        ShareUtil.INSTANCE.strTitle = strTitle;
        return ShareUtil.INSTANCE;
    }

    public ShareUtil setDetail(String strDetail){
        ShareUtil.INSTANCE.strDetail = strDetail;
        return ShareUtil.INSTANCE;
    }

    public ShareUtil setImageBitmap(Bitmap strImageBitmap){
        ShareUtil.INSTANCE.strImageBitmap = strImageBitmap;
        return ShareUtil.INSTANCE;
    }

    public ShareUtil setImageUrl(String strImageUrl){
        ShareUtil.INSTANCE.strImageUrl = strImageUrl;
        return ShareUtil.INSTANCE;
    }

    public ShareUtil setUrl(String strUrl){
        ShareUtil.INSTANCE.strUrl = strUrl;
        return ShareUtil.INSTANCE;
    }

    public ShareUtil setShareType(int nShareType){
        ShareUtil.INSTANCE.nShareType = nShareType;
        return ShareUtil.INSTANCE;
    }

    /**
     * Any type other than 1 or 2 is ignored without a message.
     */
    public void share(){
        if(nShareType==SHARE_WX_FRIEND || nShareType==SHARE_WX_CIRCLE){
            shareWX();
        }
    }

    private void shareWX() {
            // If WeChat is not installed, nothing is sent and no failure is reported to the
            // caller.
            if(apiWX.isWXAppInstalled()){
                SendMessageToWX.Req req  = new SendMessageToWX.Req();
                // The URL decides the message kind; the image URL field plays no part in either
                // branch.
                if(INSTANCE.strUrl.length()!=0){
                    //分享的是网页
                    WXWebpageObject webpage = new WXWebpageObject(INSTANCE.strUrl);
                    final WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.description = strDetail;
                    msg.title = strTitle;
                    Bitmap bmp = INSTANCE.strImageBitmap;
                    // The thumbnail is forced to 120x150 whatever the source's aspect ratio, with
                    // filtering on.
                    Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
                    msg.setThumbImage(thumpBmp);
                    // The transaction id is the package name followed by
                    // System.currentTimeMillis(). buildTransaction("img") at 1234 ms, for example,
                    // gives "img1234".
                    req.transaction = buildTransaction(appContext.getPackageName());
                    req.message = msg;
                    Log.i("自定义分享","微信分享。。。。。3333333");
                }else{
                    //分享的是图片

                    WXImageObject wxImageObject = new WXImageObject(INSTANCE.strImageBitmap);
                    final WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = wxImageObject;
                    Bitmap bmp = INSTANCE.strImageBitmap;
                    // createScaledBitmap can return the source bitmap itself when it already has
                    // the target size. That is why the next line checks identity.
                    Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, 120, 150,
                            true);
                    // The thumbnail is recycled only when it is a separate bitmap. Recycling the
                    // source would break the image object and the stored bitmap, which still point
                    // to it.
                    msg.thumbData = bitmapToByteArray(thumpBmp,thumpBmp!=bmp);
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    Log.i("自定义分享","微信分享。。。。。44444444444444444");
                }

                // SHARE_WX_CIRCLE (2) posts to the timeline; SHARE_WX_FRIEND (1) sends to a chat
                // session.
                req.scene = nShareType==SHARE_WX_CIRCLE?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
                apiWX.sendReq(req);
            }
    }

    /**
     * A null type yields the timestamp alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * The bitmap is compressed to PNG before any recycle, so the bytes are taken while its pixels
     * still exist. The quality value of 100 has no effect for lossless PNG.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect. The try is there only because close()
            // declares IOException.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


}
