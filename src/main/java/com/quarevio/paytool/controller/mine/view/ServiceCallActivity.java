/*
 * Asks the user to confirm a phone call. The "title" and "phone" extras fill the two text views,
 * and phone is also kept in a field for the confirm button. Confirm starts the dialer on a tel:
 * URI and then closes; cancel only closes.
 */
package com.quarevio.paytool.controller.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

/**
 * Confirm screen for a phone call: shows the "title" and "phone" extras; confirm opens the dialer
 * with the number, cancel closes.
 */
public class ServiceCallActivity extends BaseActivity {

    @BindView(R.id.serviceCallPhone)
    TextView serviceCallPhone;
    @BindView(R.id.title)
    TextView title;

    private String phone;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_service_call;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // phone is read once here and reused on confirm, so the number dialed is the number shown.
        phone = getIntent().getStringExtra("phone");
        title.setText(getIntent().getStringExtra("title"));
        serviceCallPhone.setText(phone);
    }

    @OnClick({R.id.serviceCallCancel, R.id.serviceCallSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serviceCallCancel:
                finish();
                break;
            case R.id.serviceCallSure:
                // ACTION_DIAL only puts the number into the dialer, needs no call permission, and
                // the user still presses call; a null phone gives the URI "tel:null".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                // finish() right after startActivity closes this screen, so returning from the
                // dialer lands on the screen that opened it.
                finish();
                break;
        }
    }
}
