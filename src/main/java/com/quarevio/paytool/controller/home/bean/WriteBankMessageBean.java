package com.quarevio.paytool.controller.home.bean;

/**
 * Reply of credit/submitApplication: the bank's page to go on with the application.
 */
public class WriteBankMessageBean {

    private String succeed;
    private String sucInfo;
    private String url;

    public String getSucceed() {
        return succeed;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public String getUrl() {
        return url;
    }
}
