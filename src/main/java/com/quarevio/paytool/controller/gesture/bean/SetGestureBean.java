/*
 * Holds one response: a success text, a success indicator kept as a String, and a DataInfoBean
 * with the account's profile, card images, counts and profit figures. Callers fill and read it
 * only through setters and getters. Nothing is checked or derived, so each getter returns exactly
 * what was last set, or the field default if nothing was.
 */
package com.quarevio.paytool.controller.gesture.bean;

public class SetGestureBean {
    /**
     * dataInfo : see DataInfoBean
     * sucInfo : 请求成功
     * succeed : true
     */

    private DataInfoBean dataInfo;
    /**
     * Message text as received; null when never set.
     */
    private String sucInfo;
    /**
     * Held as text rather than boolean, so a check needs a string comparison such as
     * "true".equals(getSucceed()), which also copes with null.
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
     * Flat record of one account's data. String fields stay null until set, while the int and
     * double fields start at 0 and 0.0, so an unset number cannot be told apart from a real zero.
     */
    public static class DataInfoBean {
        /**
         * id
         * cardFront
         * cardHoldFront
         * nickName
         * phone
         * cardReverse
         * profitTotal
         * profitBalance
         * cardNo
         * recCode
         * agentNum
         * headPortrait
         * isAuthentication
         * realName
         * cardHoldReverse
         * account
         * profitPos
         * agentCode
         * profitCard
         * profitIntegral
         * profitActivation
         * gesturePassword
         * merchantNum
         */
        private String cardHoldFront;
        /**
         * Counts are plain ints with no range check, so negative values are stored as given.
         */
        private int merchantNum;
        /**
         * Kept as a plain String exactly as set; nothing here transforms it.
         */
        private String gesturePassword;
        /**
         * Profit figures are binary doubles, so decimal amounts are approximate: 0.1 plus 0.2
         * gives 0.30000000000000004, which matters if these values are summed or compared for
         * equality.
         */
        private double profitActivation;
        private double profitIntegral;
        private double profitCard;
        private String nickName;
        private double profitPos;
        private String agentCode;
        private String cardReverse;
        private double profitBalance;
        private String cardNo;
        private String recCode;
        private int agentNum;
        /**
         * An int rather than a boolean; any int is accepted and returned unchanged.
         */
        private int isAuthentication;
        private String realName;
        private String phone;
        private String cardHoldReverse;
        private double profitTotal;
        private String cardFront;
        /**
         * Identifier kept as a String, so comparisons need equals rather than ==.
         */
        private String id;
        private String headPortrait;
        private String account;
        public String getCardHoldFront() {
            return cardHoldFront;
        }

        public void setCardHoldFront(String cardHoldFront) {
            this.cardHoldFront = cardHoldFront;
        }

        /**
         * Returns the same String reference last passed to setGesturePassword, or null.
         */
        public String getGesturePassword() {
            return gesturePassword;
        }

        public void setGesturePassword(String gesturePassword) {
            this.gesturePassword = gesturePassword;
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

        /**
         * Returns the raw int; reading meaning into it is left to the caller.
         */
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

        /**
         * Returns the stored total as is; it is not computed from the other profit fields.
         */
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

        /**
         * Returns the stored id; nothing here assigns one automatically.
         */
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

        /**
         * Overwrites the account with no validation, and null is accepted.
         */
        public void setAccount(String account) {
            this.account = account;
        }
    }
}
