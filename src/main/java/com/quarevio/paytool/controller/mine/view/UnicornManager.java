package com.quarevio.paytool.controller.mine.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quarevio.paytool.controller.login.view.UserInfo;

/**
 * Stand-in for the online customer-service chat, whose SDK can't be had here: entering the chat
 * opens the customer-service phone screen instead; the chat's settings, user info and cache calls
 * have nothing to act on and do nothing.
 */
public class UnicornManager {

    //进入客服：无在线客服，改为客服电话
    public static void inToUnicorn(Context context) {
        String customerPhone = UserInfo.getString(context, "customerPhone", "");
        if (customerPhone.length() != 0) {
            Intent intent = new Intent(context, ServiceCallActivity.class);
            intent.putExtra("title", "客服电话");
            intent.putExtra("phone", customerPhone);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "暂无客服电话", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setUiCustomization() {
    }

    public static void setUnicornUserInfo(String userId, String name, String phone, String headPortrait) {
    }

    public static void clearCache() {
    }

    public static void logout() {
    }
}
