/*
 * Sends image uploads from a view to an InitProgramModel and passes each of the model's two
 * callback outcomes to the matching view method.
 */
package com.quarevio.paytool.base.image;

import com.quarevio.paytool.base.api.InitProgramModel;

import java.io.File;

public class ImageUpdatePresenter {
    private InitProgramModel initProgramModel;
    private ImageUpdateView imageUpdateView;

    /**
     * Builds its own InitProgramModel from the four connection arguments, so each presenter holds
     * a separate model.
     */
    public ImageUpdatePresenter(ImageUpdateView imageUpdateView,String url, String userKey, String entityKey, String version){
        this.imageUpdateView=imageUpdateView;
        initProgramModel=new InitProgramModel(url,userKey,entityKey,version);
    }

    /**
     * Passes the file and extension on unchanged and returns nothing; the outcome reaches the view
     * through the callback.
     */
    public void uploadFile(File f,String extension){
        initProgramModel.uploadFile(f, extension, new ImageUpdateCallBack() {
            @Override
            public void onShowSuccess(ImageUpdateBean imageUpdateBean) {
                imageUpdateView.onImageUpdate(imageUpdateBean);
            }

            @Override
            public void onShowFailer(String message) {
                imageUpdateView.onImageFailer(message);
            }
        });
    }
}
