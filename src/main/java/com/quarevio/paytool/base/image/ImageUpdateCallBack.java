/*
 * Reports an upload outcome: an ImageUpdateBean on success, a message on failure.
 */
package com.quarevio.paytool.base.image;

public interface ImageUpdateCallBack {
    void onShowSuccess(ImageUpdateBean imageUpdateBean);

    void onShowFailer(String message);
}
