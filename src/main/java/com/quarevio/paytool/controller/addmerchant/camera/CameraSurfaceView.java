/*
 * Ties the camera's lifetime to the view's surface. The holder callback opens and starts the
 * camera when the surface is created and releases it when the surface is destroyed. mCamera is
 * therefore null whenever there is no surface or opening failed. takePicture and setAutoFocus do
 * nothing while it is null. The picture callback saves the JPEG, then posts its path to the view's
 * UI queue, where the listener is called.
 */
package com.quarevio.paytool.controller.addmerchant.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera preview of MyCameraActivity. The camera is open while the surface exists; takePicture
 * writes the JPEG to the app's files and reports its path to the OnPathChangedListener.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Non-null only between a successful surfaceCreated and the next release; shared by the
     * surface callbacks and the public methods.
     */
    private Camera mCamera;
    private OnPathChangedListener mListener;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering here lets the surface events drive opening and release of the camera.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null when there is no back-facing camera; the next line then
            // throws, and the catch below handles it.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            // Rotates only the preview by 90 degrees for portrait; the saved JPEG data is not
            // rotated by this call.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e("CameraSurfaceView", "camera not available", e);
            // Frees a camera that opened but could not start its preview, and leaves mCamera null.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview stops before release, and the null afterwards keeps later calls away
            // from a released camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void takePicture() {
        if (mCamera == null) {
            return;
        }
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File dir = getContext().getExternalFilesDir(null);
                // Uses the external app files directory when there is one, else internal storage;
                // the millisecond timestamp gives each shot its own name.
                final File file = new File(dir != null ? dir : getContext().getFilesDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                    // Reported from the UI queue, so a listener set right after takePicture() hears it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onValueChange(file.getAbsolutePath());
                            }
                        }
                    });
                } catch (Exception e) {
                    // When the write fails, the listener is not called.
                    Log.e("CameraSurfaceView", "picture not saved", e);
                }
            }
        });
    }

    public void setAutoFocus() {
        if (mCamera != null) {
            // A null callback means the focus result is not awaited.
            mCamera.autoFocus(null);
        }
    }

    public void setOnPathChangedListener(OnPathChangedListener listener) {
        // The field is read later from the posted runnable, on the UI thread.
        mListener = listener;
    }

    public interface OnPathChangedListener {
        void onValueChange(String path);
    }
}
