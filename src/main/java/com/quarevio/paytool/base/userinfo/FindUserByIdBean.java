/*
 * Holds a user lookup response: a nested DataInfoBean with the user's record, plus two string
 * status fields. FindUserByIdPresenter hands each instance to the view unchanged, so every field
 * is whatever the model filled in. All members are plain accessors with no checks. Object fields
 * that were never set stay null and numeric ones stay zero, so a zero balance and an absent one
 * look the same.
 */
package com.quarevio.paytool.base.userinfo;

public class FindUserByIdBean {
    /**
     * Null until set, so read it only after a null check before reaching any user field.
     */
    private DataInfoBean dataInfo;
    /**
     * Status text kept as received, with no interpretation in this class.
     */
    private String sucInfo;
    /**
     * A String, not a boolean, so any comparison against it has to match the exact text the model
     * stores.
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
     * Static nested class, so it can be created without an enclosing FindUserByIdBean. Money
     * totals are held as double, counts and flags as int, and everything else, including times and
     * image fields, as String.
     */
    public static class DataInfoBean {
        /**
         * The field name starts with a capital letter while its accessors use the usual
         * getUnallocatedBalance and setUnallocatedBalance names. A rename has to keep the field
         * name and the accessor names consistent with whatever maps this class.
         */
        private double UnallocatedBalance;
        /**
         * Reads 0.0 when never set, the same as a real zero balance.
         */
        private double balance;
        private String cardHoldFront;
        private String gesturePassword;
        private String agentCode;
        private String cardReverse;
        private String remark;
        /**
         * The profit fields and profitTotal are each stored on their own, and nothing here
         * recomputes profitTotal from the others, so it can differ from their sum.
         */
        private double profitBalance;
        private String cardNo;
        /**
         * Counts use int, so a missing value reads as 0.
         */
        private int agentNum;
        /**
         * Stored as an int rather than a boolean, so its range is whatever the model fills in, and
         * 0 is also what an unset field reads as.
         */
        private int isAuthentication;
        /**
         * Plain int with no range check.
         */
        private int userLevel;
        private String cardHoldReverse;
        private String id;
        private double profitCard;
        private String headPortrait;
        private double profitActivation;
        private String nickName;
        private double profitPos;
        private int merchantNum;
        private double profitIntegral;
        private String recCode;
        private String realName;
        private String phone;
        /**
         * Kept as raw text, and no date parsing happens in this class.
         */
        private String auditTime;
        private double profitTotal;
        private String cardFront;
        /**
         * Another double total that is only stored, never derived from other fields here.
         */
        private double transactionTotal;
        private String account;

        public double getUnallocatedBalance() {
            return UnallocatedBalance;
        }

        public void setUnallocatedBalance(double unallocatedBalance) {
            // No this. prefix is needed because the field's capital U already sets it apart from
            // the lowercase parameter.
            UnallocatedBalance = unallocatedBalance;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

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
