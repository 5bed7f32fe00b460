/*
 * Takes a code typed into a field and returns it as the scan result. onCreate builds a padded
 * vertical LinearLayout holding the field and the confirm button; the button's listener checks the
 * text and either toasts or finishes.
 */
package com.quarevio.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Stand-in of the camera scan screen (no camera here): the code is typed into a field. "确定"
 * returns RESULT_OK with the text in the extra "qr_scan_result". The view is built in code.
 */
public class CaptureActivity extends Activity {

    /**
     * Public so callers read the result under the same key.
     */
    public static final String SCAN_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, e.g. density 2.0 gives 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        final EditText codeView = new EditText(this);
        codeView.setHint("请输入编码");
        root.addView(codeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button sure = new Button(this);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text of only spaces counts as empty: the toast shows and the screen
                // stays open with no result set.
                String code = codeView.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(CaptureActivity.this, "请输入编码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putExtra(SCAN_RESULT, code);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(sure);
        setContentView(root);
    }
}
