/*
 * Holds ten values, nine strings and the int statusCode, each behind a getter and setter that
 * store or return the value unchanged. No method checks, trims or links them, so every string
 * reads as null until set, and transCode, transDate and transNonce keep exactly what the caller
 * gave.
 */
package com.quarevio.paytool.controller.addmerchant.base64.haike.model;

public class Meta {
    private String clientType;//"客户类型"
    private String appKey;//"渠道接入的业务系统的身份标识，例如：服务商的秘钥"
    private String clientName;//"客户端名称，例如设备品牌，esales等"
    private String clientVersion;//"客户端版本号"
    private String transCode;//"交易唯一号"
    /**
     * Kept as a plain string with no parsing, so the class accepts any text and two values compare
     * only by their characters.
     */
    private String transDate;//"交易时间戳"
    private String transNonce;//"交易随机串"
    private String accessToken;//"身份认证令牌",
    private String username;//"APP端登录后返回的用户名",
    /**
     * Being an int, statusCode starts at 0 and getStatusCode returns 0 when nothing was set, so an
     * unset code and a real 0 cannot be told apart.
     */
    private int statusCode;//"返回状态码"
    public void setClientType(String clientType) {
         this.clientType = clientType;
     }
     public String getClientType() {
         return clientType;
     }

    public void setAppKey(String appKey) {
         this.appKey = appKey;
     }
     public String getAppKey() {
         return appKey;
     }

    public void setClientName(String clientName) {
         this.clientName = clientName;
     }
     public String getClientName() {
         return clientName;
     }

    public void setClientVersion(String clientVersion) {
         this.clientVersion = clientVersion;
     }
     public String getClientVersion() {
         return clientVersion;
     }

    public void setTransCode(String transCode) {
         this.transCode = transCode;
     }
     public String getTransCode() {
         return transCode;
     }

    public void setTransDate(String transDate) {
         this.transDate = transDate;
     }
     public String getTransDate() {
         return transDate;
     }

    public void setTransNonce(String transNonce) {
         this.transNonce = transNonce;
     }
     public String getTransNonce() {
         return transNonce;
     }

    public void setUsername(String username) {
         this.username = username;
     }
     public String getUsername() {
         return username;
     }

    public void setStatusCode(int statusCode) {
         this.statusCode = statusCode;
     }
     public int getStatusCode() {
         return statusCode;
     }

    public void setAccessToken(String accessToken) {
         this.accessToken = accessToken;
     }
     public String getAccessToken() {
         return accessToken;
     }

}
