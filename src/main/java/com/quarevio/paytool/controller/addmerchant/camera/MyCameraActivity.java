/*
 * Camera screen that takes a photo and hands its file path back to the caller. The binding class
 * fills the view fields, and onCreateViewAfter then sizes the title bar and wires the capture
 * button. The capture button starts the shot and registers a path listener on the preview. When
 * the path arrives, the listener returns it in the "imagePath" extra with result code 222 and
 * closes the screen. autoFocus requests from the RectOnCamera side go straight to the preview.
 */
package com.quarevio.paytool.controller.addmerchant.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class MyCameraActivity extends BaseActivity implements View.OnClickListener,RectOnCamera.IAutoFocus {


    /**
     * Set by MyCameraActivity_ViewBinding. They stay null until the binding runs.
     */
    View titleBarView;
    CameraSurfaceView mCameraSurfaceView;
    Button takePic;


    public void onClickCamera(View view) {
        // The binding routes only the title bar back button here, so any other id does nothing.
        if(view.getId() == R.id.titleBarBack){
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_camera;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        takePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraSurfaceView.takePicture();
                // The callback gets the saved image path, and the caller reads it from the
                // "imagePath" extra.
                mCameraSurfaceView.setOnPathChangedListener(new CameraSurfaceView.OnPathChangedListener() {
                    @Override
                    public void onValueChange(String path) {
                        Intent intent = new Intent();
                        intent.putExtra("imagePath",path);
                        setResult(222,intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void autoFocus() {
        mCameraSurfaceView.setAutoFocus();
    }

    private void init() {
        ViewGroup.LayoutParams params = titleBarView.getLayoutParams();
        // Sets the title bar spacer to the status bar height so the screen content starts below
        // it.
        params.height = BaseUtil.getStatusBarHeight(this);
    }
}
