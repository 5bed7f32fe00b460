package com.quarevio.paytool.controller.addmerchant;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.camera.CameraSurfaceView;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchantperson.view.PersonInfomationActivity;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13: the ID photo of the personal entry is taken with the app's camera screen (over
 * Robolectric's camera), handed back as result 222 with "imagePath", compressed and sent to the
 * Haike upload; the stand-in decrypts it, reads nothing and answers encrypted, so the user types.
 */
public class MyCameraTest extends MerchantTestCase {

    @Test
    public void photoGoesBackToTheCallerAndToTheHaikeUpload() {
        loginAs("1");
        grantPermissions();
        PersonInfomationActivity info = open(PersonInfomationActivity.class, new Intent().putExtra("regAccno", "13700000123"));
        click(info, R.id.paizhaoRel);
        pickRow(0);
        MyCameraActivity camera = next(info, MyCameraActivity.class);
        CameraSurfaceView preview = camera.findViewById(R.id.cameraSurfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        click(camera, R.id.takePic);

        assertEquals(222, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("imagePath")).isFile());
        returnTo(info, camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the Haike answer", () -> "图片识别失败".equals(tip()));
    }
}
