/*
 * View contract receiving the personal data edit result string or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

public interface PersonDataView {
    void onChangePersonData(String  personDataBean1);
    void onFailer(String msg);
}
