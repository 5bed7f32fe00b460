/*
 * Shows a total amount passed in by the caller and closes back to it. onCreateViewAfter reads the
 * double extra "totalMoney", which is 0.0 when absent, formats it with DoubleTool and shows it.
 * The close button returns result code 10 with a "ComputationalResult" extra of 10.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.DoubleTool;

public class ComputationalResultActivity extends BaseActivity {
    @BindView(R.id.totalMoney)
    TextView totalMoney;//总计交易金额

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        Intent intent = getIntent();
        double FeeCap = intent.getDoubleExtra("totalMoney", 0.0);
        totalMoney.setText(""+DoubleTool.FormatDoubleNumber(FeeCap));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_computational_result;
    }

    /**
     * 回到上一个Activity
     *
     * @param view
     */
    @OnClick(R.id.homeRCRclose)
    public void onClick(View view) {
        if(view.getId()==R.id.homeRCRclose){
            //回到上一个Activity
            Intent intent=new Intent();
            intent.putExtra("ComputationalResult",10);
            // The caller receives 10 both as the resultCode in onActivityResult and as the
            // "ComputationalResult" extra.
            setResult(10,intent);
            finish();
        }
    }

}
