/*
 * Holds the result of an image upload as passed to ImageUpdateCallBack.onShowSuccess. It has two
 * status strings and a nested DataInfoBean that carries a url. Getters and setters only, with no
 * validation, so any field may be null.
 */
package com.quarevio.paytool.base.image;

public class ImageUpdateBean {
    private DataInfoBean dataInfo;
    private String sucInfo;
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    /**
     * Nested payload whose url is its only field.
     */
    public static class DataInfoBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
