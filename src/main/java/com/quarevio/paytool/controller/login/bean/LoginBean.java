/*
 * Plain data holder for a login response: a success flag and a message, both strings, plus a
 * nested DataInfoBean carrying account details, counts and amounts. Every getter returns its
 * field, and every setter assigns its argument as given, with no checks or conversions. Fields
 * that were never set read as null, 0 or 0.0.
 */
package com.quarevio.paytool.controller.login.bean;

public class LoginBean {

    /**
     * Null until set, so callers must check it before reading nested values.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * Kept as a String, so any success test is a text comparison made by the caller, and it may be
     * null.
     */
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    /**
     * Stores the reference it is given, so later changes to the passed object show through this
     * getter.
     */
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
     * Static nested class, so it can be created without a LoginBean instance.
     */
    public static class DataInfoBean {

        /**
         * Counts are ints and read 0 when never set.
         */
        private int agentNum;
        private int merchantNum;
        /**
         * The profit and total fields are doubles and carry binary rounding. For example, 0.1 +
         * 0.2 reads 0.30000000000000004, so display or equality checks need explicit rounding.
         */
        private double profitBalance;
        private String account;
        /**
         * The card and headPortrait fields are plain Strings; nothing here checks their format.
         */
        private String cardFront;
        private String cardHoldFront;
        private String cardHoldReverse;
        private String cardNo;
        private String cardReverse;
        private String gesturePassword;
        private String headPortrait;
        private String id;
        /**
         * An int rather than a boolean, so the caller decides which values count; it defaults to
         * 0.
         */
        private int isAuthentication;
        private String nickName;
        private String phone;
        private double profitActivation;
        private double profitCard;
        private double profitIntegral;
        private double profitPos;
        private double profitTotal;
        private String realName;
        /**
         * The invite screen does not read this field; it takes its code from UserInfo under the
         * key userRecCode.
         */
        private String recCode;
        private double transactionTotal;
        private int userLevel;
        private String agentCode;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String auditTime;

        public String getCardHoldFront() {
            return cardHoldFront;
        }

        public void setCardHoldFront(String cardHoldFront) {
            this.cardHoldFront = cardHoldFront;
        }

        public String getGesturePassword() {
            return gesturePassword;
        }

        public void setGesturePassword(String gesturePassword) {
            this.gesturePassword = gesturePassword;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getCardReverse() {
            return cardReverse;
        }

        public void setCardReverse(String cardReverse) {
            this.cardReverse = cardReverse;
        }

        public double getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(double profitBalance) {
            this.profitBalance = profitBalance;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(int agentNum) {
            this.agentNum = agentNum;
        }

        public int getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(int isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getCardHoldReverse() {
            return cardHoldReverse;
        }

        public void setCardHoldReverse(String cardHoldReverse) {
            this.cardHoldReverse = cardHoldReverse;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getProfitCard() {
            return profitCard;
        }

        public void setProfitCard(double profitCard) {
            this.profitCard = profitCard;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public double getProfitActivation() {
            return profitActivation;
        }

        public void setProfitActivation(double profitActivation) {
            this.profitActivation = profitActivation;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public double getProfitPos() {
            return profitPos;
        }

        public void setProfitPos(double profitPos) {
            this.profitPos = profitPos;
        }

        public int getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }

        public double getProfitIntegral() {
            return profitIntegral;
        }

        public void setProfitIntegral(double profitIntegral) {
            this.profitIntegral = profitIntegral;
        }

        public String getRecCode() {
            return recCode;
        }

        public void setRecCode(String recCode) {
            this.recCode = recCode;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public double getProfitTotal() {
            return profitTotal;
        }

        public void setProfitTotal(double profitTotal) {
            this.profitTotal = profitTotal;
        }

        public String getCardFront() {
            return cardFront;
        }

        public void setCardFront(String cardFront) {
            this.cardFront = cardFront;
        }

        public double getTransactionTotal() {
            return transactionTotal;
        }

        public void setTransactionTotal(double transactionTotal) {
            this.transactionTotal = transactionTotal;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Like every setter here, accepts null or empty values unchanged.
         */
        public void setAccount(String account) {
            this.account = account;
        }
    }
}
