/*
 * Implemented by the screen that shows a looked-up user or a failure message.
 */
package com.quarevio.paytool.base.userinfo;

public interface FindUserByIdView {
    void onFindUserById(FindUserByIdBean findUserByIdBean);
    void onFailer(String msg);
}
