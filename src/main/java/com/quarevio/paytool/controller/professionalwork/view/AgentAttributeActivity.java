/*
 * Shows a detail screen titled with the name passed in the launching intent, and keeps the
 * machineTypeId extra that comes with it. onCreateViewAfter relies on the generated binding having
 * filled the view fields first.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

/*
 *  @描述：           代理商详情
 */
public class AgentAttributeActivity extends BaseActivity {

    /**
     * Package-private so the generated binding in the same package can assign it directly.
     */
    TextView mTitleName;
    View titleBarView;


    private String machineTypeId;

    private String name;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_agent_attribute;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        // The extra keys "name" and "machineTypeId" match the ones ChooseAgentBrandActivity puts;
        // a missing name is null, which the TextView shows as empty.
        if (getIntent() != null && !"".equals(getIntent().toString())){
            name = getIntent().getStringExtra("name");
            machineTypeId = getIntent().getStringExtra("machineTypeId");
            mTitleName.setText(name);
        }


    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                finish();
                break;

        }
    }
}
