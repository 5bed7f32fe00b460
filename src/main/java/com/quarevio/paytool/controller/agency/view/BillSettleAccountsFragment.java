/*
 * Inflates its layout once and places a BillSAFragment into container_framelayout through the
 * child fragment manager.
 */
package com.quarevio.paytool.controller.agency.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;

/**
 * "账单" tab of the points screens: hosts the points-order list (BillSAFragment) of type 0.
 */
public class BillSettleAccountsFragment extends NewBaseFragment {

    /**
     * Cached across onCreateView calls, so later calls return the same view and skip the child
     * transaction.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bill_settle_accounts, container, false);
            // On restore the child fragment manager brings the child back itself, so adding it
            // here again would stack a second list.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.container_framelayout, BillSAFragment.newInstance(0))
                        .commit();
            }
        }
        return view;
    }
}
