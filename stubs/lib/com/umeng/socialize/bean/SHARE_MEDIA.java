/*
 * Stand-in of the Umeng share SDK (not served): the share platforms the app offers, with the
 * name shown on the share board and the keyword a board button reports.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "wechat"),
    WEIXIN_CIRCLE("微信朋友圈", "wxcircle");

    private final String showWord;
    private final String keyword;

    SHARE_MEDIA(String showWord, String keyword) {
        this.showWord = showWord;
        this.keyword = keyword;
    }

    public String getShowWord() {
        return showWord;
    }

    public String getKeyword() {
        return keyword;
    }
}
