/*
 * Holds the result of a registration call: an outer object with two status strings and a nested
 * DataInfoBean of account details, each field reached through a plain getter and setter. No method
 * validates or converts anything, so every setter stores its argument as given and every getter
 * returns the stored value. RegisterPresenter passes an instance to RegisterView.onRegister, and
 * RegisterActivity's onRegister reads none of its fields.
 */
package com.quarevio.paytool.controller.register.bean;

public class RegisterBean {
    /**
     * Null until setDataInfo runs; getDataInfo returns this same object, so a change made through
     * its setters is seen by every holder of the RegisterBean.
     */
    private DataInfoBean dataInfo;
    /**
     * sucInfo and succeed are free text; nothing in this document compares them to any value, so
     * success is decided by which callback fires, not by these fields.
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
     * Static nested class, so it can be built without a RegisterBean; until a setter runs, its
     * strings read as null, its ints as 0 and its doubles as 0.0.
     */
    public static class DataInfoBean {
        private String account;
        private String agentCode;
        /**
         * agentNum, merchantNum, isAuthentication and userLevel are ints, so a value that was
         * never set reads as 0 and can't be told apart from a real 0.
         */
        private int agentNum;
        /**
         * auditTime is kept as raw text; nothing here parses it or checks its format.
         */
        private String auditTime;
        /**
         * The image, card and name fields are plain strings with no length or format rule.
         */
        private String cardFront;
        private String cardHoldFront;
        private String cardHoldReverse;
        /**
         * Holding cardNo as a String keeps leading zeros and lengths beyond the range of a long.
         */
        private String cardNo;
        private String cardReverse;
        private String gesturePassword;
        private String headPortrait;
        private String id;
        private int isAuthentication;
        private int merchantNum;
        private String nickName;
        private String phone;
        /**
         * The profit fields and transactionTotal are binary doubles, so decimal amounts are not
         * held exactly; for example 0.1 + 0.2 adds up to 0.30000000000000004 before any rounding.
         */
        private double profitActivation;
        private double profitBalance;
        private double profitCard;
        private double profitIntegral;
        private double profitPos;
        private double profitTotal;
        private String realName;
        private String recCode;
        private String remark;
        private double transactionTotal;
        private int userLevel;

        /**
         * The accessors come in a different order from the fields; each pair reads or writes only
         * the field of its own name and has no side effects.
         */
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * The int passes through unchanged, so any value, not only 0 or 1, can be stored and read
         * back.
         */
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

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
