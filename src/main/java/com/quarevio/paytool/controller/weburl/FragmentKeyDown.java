/*
 * Lets a fragment receive key presses that its hosting activity passes on to it.
 */
package com.quarevio.paytool.controller.weburl;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode,KeyEvent event);
}
