/*
 * Hosts the shopping cart in an activity by adding a ShoppingCartFragment, built with
 * newInstance(true), to the layout's container during creation.
 */
package com.quarevio.paytool.controller.mall.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

public class ShoppingTrolleyActivity extends BaseActivity {


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // If the fragment manager already has a fragment in the container, for example after it
        // was restored, stop here so a second copy is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.activity_gouwuche_container) != null) {
            return;
        }
        ShoppingCartFragment fragment = ShoppingCartFragment.newInstance(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_gouwuche_container, fragment);
        transaction.commit();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_shopping_trolley;
    }


}
