/*
 * Receives init results from the presenter, either the bean on success or an error text.
 */
package com.quarevio.paytool.controller.welcome.model;

import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;

public interface InitProgramView {
    void onInitProgram(InitProgramBean bean);
    void onFailer(String string);
}
