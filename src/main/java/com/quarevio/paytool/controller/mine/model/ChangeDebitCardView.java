/*
 * View contract for the card screen, which receives a loaded card, an empty no-card state, or a
 * failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;

public interface ChangeDebitCardView {
    void onChangeDebitCard(ChangeDebitCardBean changeDebitCardBean1);
    void onChangeDebitCardEmpty(String msg);
    void onFailer(String msg);
}
