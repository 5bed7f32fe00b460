/*
 * Holds the result of a real-name authentication request as plain data: an outer object with two
 * text status fields and a nested DataInfoBean carrying the account's profile, card image fields,
 * counts and profit figures. Every member is a private field with a plain getter and setter that
 * does no checks, so whatever a caller stores is returned unchanged, null included. An instance is
 * filled field by field through its setters and then passed on whole; it is the type that the
 * success methods of RealNameAuthentCallBack and RealNameAuthentView take.
 */
package com.quarevio.paytool.controller.authentication.bean;

public class RealNameAuthentBean {

    /**
     * Stays null until setDataInfo is called, so callers of getDataInfo must check for null before
     * reading nested fields.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * Held as text rather than a boolean, so any success check compares strings; this class does
     * not fix which values it may take.
     */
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
     * Static, so it can be created without an outer RealNameAuthentBean and attached later through
     * setDataInfo.
     */
    public static class DataInfoBean {
        private String account;
        private String agentCode;
        /**
         * The int and double fields default to 0 and 0.0 when never set, so a zero read back
         * cannot be told apart from a value that was never supplied.
         */
        private int agentNum;
        private String cardFront;
        private String cardHoldFront;
        private String cardHoldReverse;
        /**
         * cardNo, phone and account are Strings, so leading zeros and any formatting survive
         * unchanged.
         */
        private String cardNo;
        private String cardReverse;
        private String headPortrait;
        private String id;
        /**
         * Kept as a raw int; this class gives its values no meaning and does not limit their
         * range.
         */
        private int isAuthentication;
        private int merchantNum;
        private String nickName;
        private String phone;
        /**
         * Each profit figure is stored on its own; profitTotal is not computed from the other four
         * here, so setting one leaves it unchanged.
         */
        private double profitActivation;
        private double profitCard;
        private double profitIntegral;
        private double profitPos;
        private double profitTotal;
        private String realName;
        private String recCode;

        public String getCardHoldFront() {
            return cardHoldFront;
        }

        public void setCardHoldFront(String cardHoldFront) {
            this.cardHoldFront = cardHoldFront;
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

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public int getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getCardReverse() {
            return cardReverse;
        }

        public void setCardReverse(String cardReverse) {
            this.cardReverse = cardReverse;
        }

        public double getProfitIntegral() {
            return profitIntegral;
        }

        public void setProfitIntegral(double profitIntegral) {
            this.profitIntegral = profitIntegral;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getRecCode() {
            return recCode;
        }

        public void setRecCode(String recCode) {
            this.recCode = recCode;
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

        public String getCardHoldReverse() {
            return cardHoldReverse;
        }

        public void setCardHoldReverse(String cardHoldReverse) {
            this.cardHoldReverse = cardHoldReverse;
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

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
