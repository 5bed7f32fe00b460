/*
 * Shows an update message passed in through the launching intent and, when the update button is
 * tapped, opens a fixed download page in a browser the user picks from a chooser. The layout comes
 * from getContentViewLayoutId and the message text is filled in onCreateViewAfter. The back key is
 * swallowed, so this screen cannot be left that way.
 */
package com.quarevio.paytool.controller.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

public class UpdateAPPActivity extends BaseActivity {

    @BindView(R.id.updateAppContent)
    TextView updateAppContent;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        Intent mIntent=getIntent();
        // If the "content" extra is absent, getStringExtra returns null and the TextView shows
        // empty text.
        String content=mIntent.getStringExtra("content");
        updateAppContent.setText(content);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_update_app;
    }

    @OnClick({R.id.updateApp})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.updateApp:
                // 通过浏览器下载
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://203.0.113.10:8889/jsp/share/download.html"));
                // NEW_TASK lets the browser start in its own task; SINGLE_TOP reuses a matching
                // activity that is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // resolveActivity returns null when no installed app handles the VIEW intent;
                // checking first avoids an ActivityNotFoundException from startActivity, and a
                // toast ("link error or no browser") is shown instead.
                if(intent.resolveActivity(getPackageManager())!=null){
                    startActivity(Intent.createChooser(intent,"请选择浏览器"));
                }else{
                    showToast("链接错误或无浏览器");
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both down and up, by returning true without calling the
        // superclass, so back never closes this screen; other keys follow the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
