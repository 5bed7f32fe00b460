package com.quarevio.paytool.controller.addmerchant.base64;

/**
 * Reply of the ID-card upload (InitProgramModel.isIDCard): the raw response on success, the
 * server's message otherwise.
 */
public interface Base64CallBack {
    void onBase64(String response);
    void onShowFailer(String message);
}
