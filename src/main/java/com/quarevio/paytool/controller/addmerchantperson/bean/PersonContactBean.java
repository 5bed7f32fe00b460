/*
 * Holds the same layered shape as PersonBindCardBean under its own type names: an outer wrapper
 * with two status strings, a DataInfoBean, a HaikeBean with message, meta and an untyped result,
 * and the MessageBean and MetaBean leaves. Each private field has a matching getter and setter
 * that stores or returns the reference as given, with no checks. Reaching a leaf value therefore
 * takes getDataInfo(), getHaike() and getMessage() or getMeta() in turn, and each of these returns
 * null until set.
 */
package com.quarevio.paytool.controller.addmerchantperson.bean;

public class PersonContactBean {

    /**
     * Stays null until setDataInfo runs, and getDataInfo never builds a default, so chained reads
     * need a null check at each level.
     */
    private DataInfoBean dataInfo;
    /**
     * Raw strings that nothing here interprets, so success checks belong to the caller.
     */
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
     * Static nested class that can be created as new PersonContactBean.DataInfoBean(); as a
     * separate type, it cannot be assigned where PersonBindCardBean.DataInfoBean is expected, even
     * though the fields match.
     */
    public static class DataInfoBean {

        private HaikeBean haike;

        public HaikeBean getHaike() {
            return haike;
        }

        public void setHaike(HaikeBean haike) {
            this.haike = haike;
        }

        public static class HaikeBean {

            private MessageBean message;
            private MetaBean meta;
            /**
             * Object-typed, so whatever value is stored comes back unchanged and uncast, and
             * readers decide its runtime type.
             */
            private Object result;

            public Object getResult() {
                return result;
            }

            public void setResult(Object result) {
                this.result = result;
            }

            public MetaBean getMeta() {
                return meta;
            }

            public void setMeta(MetaBean meta) {
                this.meta = meta;
            }

            public MessageBean getMessage() {
                return message;
            }

            public void setMessage(MessageBean message) {
                this.message = message;
            }

            /**
             * Of its six fields only code and content are Strings; mercNo, pmmerId, savePath and
             * filename are Object, so a caller treating them as text must cast or call toString,
             * and calling toString on a null one throws.
             */
            public static class MessageBean {

                private Object mercNo;
                private String code;
                private Object pmmerId;
                private String content;
                private Object savePath;
                private Object filename;

                public Object getPmmerId() {
                    return pmmerId;
                }

                public void setPmmerId(Object pmmerId) {
                    this.pmmerId = pmmerId;
                }

                public Object getFilename() {
                    return filename;
                }

                public void setFilename(Object filename) {
                    this.filename = filename;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public Object getSavePath() {
                    return savePath;
                }

                public void setSavePath(Object savePath) {
                    this.savePath = savePath;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public Object getMercNo() {
                    return mercNo;
                }

                public void setMercNo(Object mercNo) {
                    this.mercNo = mercNo;
                }
            }

            public static class MetaBean {

                private Object clientName;
                /**
                 * transDate and clientType are Strings; the remaining Meta fields other than
                 * statusCode are Object and accept any value.
                 */
                private String transDate;
                private Object appKey;
                private Object transNonce;
                private Object transCode;
                private Object clientVersion;
                private String clientType;
                private Object accessToken;
                private Object username;
                /**
                 * Primitive int defaulting to 0, so an unset statusCode and one set to 0 look
                 * identical to readers, while every other field here reads null when unset.
                 */
                private int statusCode;

                public String getClientType() {
                    return clientType;
                }

                public void setClientType(String clientType) {
                    this.clientType = clientType;
                }

                public Object getClientName() {
                    return clientName;
                }

                public void setClientName(Object clientName) {
                    this.clientName = clientName;
                }

                public String getTransDate() {
                    return transDate;
                }

                public void setTransDate(String transDate) {
                    this.transDate = transDate;
                }

                public Object getAppKey() {
                    return appKey;
                }

                public void setAppKey(Object appKey) {
                    this.appKey = appKey;
                }

                public Object getTransNonce() {
                    return transNonce;
                }

                public void setTransNonce(Object transNonce) {
                    this.transNonce = transNonce;
                }

                public Object getTransCode() {
                    return transCode;
                }

                public void setTransCode(Object transCode) {
                    this.transCode = transCode;
                }

                public Object getClientVersion() {
                    return clientVersion;
                }

                public void setClientVersion(Object clientVersion) {
                    this.clientVersion = clientVersion;
                }

                public Object getAccessToken() {
                    return accessToken;
                }

                public void setAccessToken(Object accessToken) {
                    this.accessToken = accessToken;
                }

                public Object getUsername() {
                    return username;
                }

                public void setUsername(Object username) {
                    this.username = username;
                }

                public int getStatusCode() {
                    return statusCode;
                }

                /**
                 * No range check is made: negative and zero codes are stored as given.
                 */
                public void setStatusCode(int statusCode) {
                    this.statusCode = statusCode;
                }
            }
        }
    }
}
