package com.quarevio.paytool.controller.addmerchant.view;

import android.app.Activity;

import com.quarevio.paytool.controller.entering.view.BottomRateListDialog02;

import java.util.List;

/**
 * The rate picker of the classic and personal flows, under the name they use: the same dialog as
 * BottomRateListDialog02 (SelectDialogListener is inherited from it).
 */
public class BottomRateListDialog extends BottomRateListDialog02 {

    public BottomRateListDialog(Activity context, int theme, SelectDialogListener listener, List<Double> list, String chekIndex) {
        super(context, theme, listener, list, chekIndex);
    }
}
