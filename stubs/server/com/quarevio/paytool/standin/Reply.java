// Stand-in of the app's own server: a reply, with helpers for the two styles the app reads:
// old {"succeed":"000","sucInfo":..,"dataInfo":..} and new {"statusCode":200,"success":true,"message":..,"data":..}.
package com.quarevio.paytool.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Reply {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final int status;
    public final String type;
    public final byte[] body;
    private final String summary;

    private Reply(int status, String type, byte[] body, String summary) {
        this.status = status;
        this.type = type;
        this.body = body;
        this.summary = summary;
    }

    /** Old style success: succeed "000", dataInfo = data (a JsonElement, String, number or bean). */
    public static Reply old(Object dataInfo) {
        return oldStyle("000", "成功", dataInfo);
    }

    /** Old style failure with code "001". */
    public static Reply oldFail(String sucInfo) {
        return oldStyle("001", sucInfo, null);
    }

    /** Old style with any code (e.g. "010" = nothing there). */
    public static Reply oldStyle(String succeed, String sucInfo, Object dataInfo) {
        return oldStyle(succeed, sucInfo, dataInfo, null, null);
    }

    /** Old style with one more top-level field beside dataInfo (e.g. dataSize or url; none when field is null). */
    public static Reply oldStyle(String succeed, String sucInfo, Object dataInfo, String field, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", succeed);
        o.addProperty("sucInfo", sucInfo);
        o.add("dataInfo", GSON.toJsonTree(dataInfo));
        if (field != null) {
            o.add(field, GSON.toJsonTree(value));
        }
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8),
                "succeed " + succeed + ("000".equals(succeed) ? "" : " " + sucInfo));
    }

    /** New style success: statusCode 200, success true, data. */
    public static Reply ok(Object data) {
        return newStyle(200, true, "成功", data);
    }

    /** New style failure: statusCode 500, success false, message. */
    public static Reply fail(String message) {
        return newStyle(500, false, message, null);
    }

    public static Reply newStyle(int statusCode, boolean success, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8),
                "statusCode " + statusCode + (success ? "" : " " + message));
    }

    /** Any JSON with an HTTP status (e.g. the Qiniu upload reply). */
    public static Reply json(int status, JsonElement json) {
        String text = GSON.toJson(json);
        return new Reply(status, "application/json", text.getBytes(StandardCharsets.UTF_8),
                text.length() > 80 ? text.substring(0, 80) + "…" : text);
    }

    public static Reply bytes(int status, String type, byte[] body) {
        return new Reply(status, type, body, type + ", " + body.length + " bytes");
    }

    String summary() {
        return summary;
    }
}
