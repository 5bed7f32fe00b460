/*
 * Reads one string field out of a JSON response text: succeed, sucInfo, dataInfo or image_status.
 * Each call parses the whole text again. When the text is not JSON or the key is absent, it falls
 * back to a fixed value, so a caller cannot tell that case from a server that really sent the
 * fallback.
 */
package com.quarevio.paytool.base.api;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParse {
    //检查服务器返回状态
    public static String getSucceed(String result) {
        // Example: {"succeed":"1"} gives "1", while {} or plain non-JSON text gives "000".
        String succeed = "000";
        try {
            JSONObject jsonObject = new JSONObject(result);
            succeed = jsonObject.getString("succeed");
        } catch (JSONException e) {
            e.printStackTrace();
            succeed = "000";
        }
        return succeed;
    }

    public static String getSucInfo(String result) {
        String succeed = "000";
        try {
            JSONObject jsonObject = new JSONObject(result);
            succeed = jsonObject.getString("sucInfo");
        } catch (JSONException e) {
            e.printStackTrace();
            succeed = "000";
        }
        return succeed;
    }

    public static String getDataInfo(String result) {
        String succeed = "000";
        try {
            JSONObject jsonObject = new JSONObject(result);
            succeed = jsonObject.getString("dataInfo");
        } catch (JSONException e) {
            e.printStackTrace();
            succeed = "000";
        }
        return succeed;
    }

    public static String getIdCard(String result) {
        String succeed;
        try {
            JSONObject jsonObject = new JSONObject(result);
            succeed = jsonObject.getString("image_status");
        } catch (JSONException e) {
            e.printStackTrace();
            // Here the fallback is "abnormality" rather than "000".
            succeed = "abnormality";
        }
        return succeed;
    }


}
