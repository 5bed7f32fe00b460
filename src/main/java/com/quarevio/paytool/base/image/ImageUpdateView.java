/*
 * UI side; ImageUpdatePresenter forwards upload success and failure to these methods.
 */
package com.quarevio.paytool.base.image;

public interface ImageUpdateView {
    void onImageUpdate(ImageUpdateBean imageUpdateBean);

    void onImageFailer(String message);

}
