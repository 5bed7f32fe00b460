/*
 * Holds a layered record whose HaikeBean types its result as a ResultBean rather than the Object
 * used by the sibling beans in this package, so result fields can be read without a cast. The
 * chain runs from the outer wrapper through DataInfoBean and HaikeBean to MessageBean, MetaBean or
 * ResultBean. Every field is private behind a getter and setter that store and return the value
 * unchanged, with no validation. Each link starts null (statusCode starts at 0), so a read such as
 * getDataInfo().getHaike().getResult().getPmmerId() throws NullPointerException unless every
 * setter along the way has been called.
 */
package com.quarevio.paytool.controller.addmerchantperson.bean;

public class PersonInfomationBean {

    /**
     * Null until set; no accessor creates it lazily.
     */
    private DataInfoBean dataInfo;
    /**
     * Kept as raw strings, with no parsing here.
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
     * Static nested type, distinct from the DataInfoBean types in PersonBindCardBean and
     * PersonContactBean despite the shared name.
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
             * Declared as ResultBean, so setResult accepts only that type; an arbitrary Object
             * cannot be stored here, as it can in the other beans.
             */
            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public void setResult(ResultBean result) {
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
             * code and content are Strings; mercNo, pmmerId, savePath and filename are Object and
             * need a runtime-type check before being used as text.
             */
            public static class MessageBean {

                private Object mercNo;
                private String code;
                /**
                 * Object here, while ResultBean.pmmerId is a String, so the two pmmerId values are
                 * read differently and only the ResultBean one comes back typed.
                 */
                private Object pmmerId;
                private String content;
                private Object savePath;
                private Object filename;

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

                private String clientType;
                private Object clientName;
                private String transDate;
                private Object appKey;
                private Object accessToken;
                private Object clientVersion;
                private Object transNonce;
                private Object transCode;
                /**
                 * Primitive int that reads 0 when unset, so a missing status and an explicit 0
                 * cannot be told apart; the Object and String fields beside it read null instead.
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

                public int getStatusCode() {
                    return statusCode;
                }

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

            /**
             * Only regFlag and pmmerId are typed String; code, status, data, mercNo, content,
             * savePath and filename are Object, so most of its values need a cast by the reader.
             */
            public static class ResultBean {

                private Object code;
                private Object status;
                /**
                 * Object-typed, so it can hold any structure, and nothing here inspects it.
                 */
                private Object data;
                private String regFlag;
                private Object mercNo;
                private Object content;
                private Object savePath;
                /**
                 * String-typed, so setPmmerId rejects non-string arguments at compile time, unlike
                 * the Object-typed pmmerId in MessageBean.
                 */
                private String pmmerId;

                public String getPmmerId() {
                    return pmmerId;
                }

                public void setPmmerId(String pmmerId) {
                    this.pmmerId = pmmerId;
                }



                /**
                 * Reads the filename field declared further down; Java resolves instance fields in
                 * methods regardless of declaration order, so moving the declaration changes
                 * nothing.
                 */
                public Object getFilename() {
                    return filename;
                }

                public void setFilename(Object filename) {
                    this.filename = filename;
                }

                /**
                 * Declared after its accessors but behaves like the other fields: it is null until
                 * setFilename runs.
                 */
                private Object filename;


                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
                    this.code = code;
                }

                public Object getData() {
                    return data;
                }

                public void setData(Object data) {
                    this.data = data;
                }

                public Object getSavePath() {
                    return savePath;
                }

                public void setSavePath(Object savePath) {
                    this.savePath = savePath;
                }

                /**
                 * Returns the stored string as is; nothing here checks its content, so any flag
                 * meaning is decided by callers.
                 */
                public String getRegFlag() {
                    return regFlag;
                }

                public void setRegFlag(String regFlag) {
                    this.regFlag = regFlag;
                }

                public Object getMercNo() {
                    return mercNo;
                }

                public void setMercNo(Object mercNo) {
                    this.mercNo = mercNo;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public Object getStatus() {
                    return status;
                }

                /**
                 * Stores any object, including null, replacing the previous status.
                 */
                public void setStatus(Object status) {
                    this.status = status;
                }
            }
        }
    }
}
