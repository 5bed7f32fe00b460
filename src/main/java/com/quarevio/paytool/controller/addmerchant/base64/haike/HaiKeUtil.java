/*
 * Produces the JSON body of a Haike file upload. file2Base64 turns the picture into Base64.
 * uploadMerchantFile puts that string and the type into a params object, which AES encrypts, and
 * sets it beside an unencrypted meta object. The meta carries client details, the transaction
 * code, a timestamp and a random nonce. The returned string is what Base64Presenter.doPost sends.
 */
package com.quarevio.paytool.controller.addmerchant.base64.haike;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.base64.haike.model.Meta;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Builds Haike requests: a plain Meta header and the params encrypted with AES.
 */
public class HaiKeUtil {

    public static String file2Base64(File file) throws IOException {
        // The buffer is sized to the file, so the whole picture is held in memory at once.
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            // read may return fewer bytes than asked, so the loop repeats until the buffer is
            // full; if the stream ends early at -1, the rest of the buffer stays zero.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Body of uploadMerchantFile: {"meta":{..}, "params":"<AES of {fileInput, type}>"}. type "2" is
     * an ID card, "8" a bank card.
     */
    public static String uploadMerchantFile(Context context, String fileBase64, String type) throws Exception {
        Gson gson = new Gson();
        Meta meta = new Meta();
        meta.setClientType("android");
        meta.setAppKey(context.getString(R.string.haike_app_key));
        meta.setClientName(Build.BRAND);
        meta.setClientVersion(WelcomeActivity.getVersionName(context));
        meta.setTransCode("uploadMerchantFile");
        // Fourteen digits, year down to second, in the device's time zone.
        meta.setTransDate(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        // A random UUID without dashes gives a 32-character hex nonce, new for each request.
        meta.setTransNonce(UUID.randomUUID().toString().replace("-", ""));
        JsonObject params = new JsonObject();
        params.addProperty("fileInput", fileBase64);
        params.addProperty("type", type);
        JsonObject body = new JsonObject();
        body.add("meta", gson.toJsonTree(meta));
        // Only params is encrypted; meta goes out as plain JSON.
        body.addProperty("params", AES.encryptUtil(context, params.toString()));
        return body.toString();
    }
}
