package com.quarevio.paytool.toolutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.quarevio.paytool.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a picture from the net and saves pictures to the gallery.
 */
public class SaveBitmap {

    /**
     * Downloads the picture at url (through the app's HTTP client); null when that fails.
     * Blocks: call it off the main thread.
     */
    public static Bitmap returnBitMap(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = BaseApp.getHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                InputStream in = response.body().byteStream();
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as Pictures/dirName/<time>.jpg and tells the media scanner about it.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String dirName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
