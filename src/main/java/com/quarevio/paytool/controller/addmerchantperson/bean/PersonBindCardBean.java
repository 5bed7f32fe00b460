/*
 * Holds a nested record: an outer wrapper with two status strings and a DataInfoBean, whose haike
 * member holds a MessageBean, a MetaBean and an untyped result. All members are private fields
 * behind plain getter and setter pairs that store and return references unchanged, with no
 * validation or defaults. Reading a nested value means calling getDataInfo(), then getHaike(),
 * then getMessage() or getMeta(), and each link is null until its setter has run.
 */
package com.quarevio.paytool.controller.addmerchantperson.bean;

public class PersonBindCardBean {

    /**
     * Null on a new instance; no accessor creates the nested objects, so callers must null-check
     * each level before descending.
     */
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
     * Static nested class, usable without an outer instance; it is a distinct type from the
     * DataInfoBean in PersonContactBean and PersonInfomationBean despite the identical simple
     * name, so instances cannot be passed between those beans.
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
             * Typed as Object, so any value can be stored; unlike PersonInfomationBean, which uses
             * a ResultBean here, readers must inspect and cast the runtime type themselves.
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
             * Mixes String fields (code, content) with Object ones (mercNo, pmmerId, savePath,
             * filename); the Object-typed members need a cast before string use, for example
             * (String) getPmmerId() throws ClassCastException if a non-string was stored.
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

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public Object getFilename() {
                    return filename;
                }

                public void setFilename(Object filename) {
                    this.filename = filename;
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
                 * transDate and clientType are the only String fields here, and statusCode the
                 * only int; the rest are Object and accept any value.
                 */
                private String transDate;
                private Object appKey;
                private Object transCode;
                private Object transNonce;
                private Object accessToken;
                private Object clientVersion;
                private String clientType;

                /**
                 * Primitive int, so it reads 0 when never set, which cannot be told apart from an
                 * explicit setStatusCode(0); the other Meta fields read null when unset.
                 */
                private int statusCode;


                private Object username;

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

                public Object getTransCode() {
                    return transCode;
                }

                public void setTransCode(Object transCode) {
                    this.transCode = transCode;
                }

                public Object getTransNonce() {
                    return transNonce;
                }

                public void setTransNonce(Object transNonce) {
                    this.transNonce = transNonce;
                }

                public Object getAccessToken() {
                    return accessToken;
                }

                public void setAccessToken(Object accessToken) {
                    this.accessToken = accessToken;
                }

                public Object getClientVersion() {
                    return clientVersion;
                }

                public void setClientVersion(Object clientVersion) {
                    this.clientVersion = clientVersion;
                }

                public int getStatusCode() {
                    return statusCode;
                }

                /**
                 * Stores any int, including negatives, without a range check.
                 */
                public void setStatusCode(int statusCode) {
                    this.statusCode = statusCode;
                }

                public Object getUsername() {
                    return username;
                }

                public void setUsername(Object username) {
                    this.username = username;
                }
            }
        }
    }
}
