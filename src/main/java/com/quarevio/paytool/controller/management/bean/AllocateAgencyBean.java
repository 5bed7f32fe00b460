/*
 * Holds a paged response: a pair of result strings at the top, then a DataInfoBean with page
 * counters and a list of DataListBean entries. Each entry is a flat record of strings, ints and
 * doubles, with one getter and one setter per field. Nothing here goes beyond storing and
 * returning values. Getters hand back the stored references, so a caller that edits the list from
 * getDataList edits the bean's own list.
 */
package com.quarevio.paytool.controller.management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike DataListBean, so only the entries can go through Java serialization.
 */
public class AllocateAgencyBean {

    /**
     * Null until setDataInfo is called, so page data needs a null check before it is read.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * sucInfo and succeed are plain Strings. Nothing here turns succeed into a boolean, so any
     * comparison against a success value happens in the caller.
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
     * Page counters plus the page's entries. The three ints are independent of dataList: nothing
     * checks that the list size agrees with totalNum or that pageNumber lies within totalPage.
     */
    public static class DataInfoBean {

        /**
         * Ints default to 0 when never set, so a bean with no page data reads as page 0 of 0.
         */
        private int pageNumber;
        private int totalNum;
        private int totalPage;
        /**
         * Stored and returned by reference; null until set.
         */
        private List<DataListBean> dataList;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Implements Serializable so an entry can be written with Java serialization, for example
         * into a Bundle. Every field is a String or a primitive, so the whole entry serializes.
         * With no explicit serialVersionUID, Java computes one from the class shape, so adding or
         * removing fields changes it.
         */
        public static class DataListBean implements Serializable{

            /**
             * cardHoldFront, cardReverse, cardHoldReverse and cardFront are all plain Strings. The
             * class stores whatever text is set and checks no format.
             */
            private String cardHoldFront;
            private String gesturePassword;
            private String agentCode;
            private String cardReverse;
            private String remark;
            /**
             * The profit and transaction totals here and below are doubles, so they carry binary
             * floating-point rounding. For example, 0.1 plus 0.2 gives 0.30000000000000004, so
             * sums built from them should be rounded before display.
             */
            private double profitBalance;
            private String cardNo;
            /**
             * agentNum and merchantNum are int counts that read as 0 when unset.
             */
            private int agentNum;
            /**
             * isAuthentication and userLevel are ints, not booleans or enums, and nothing here
             * limits their range.
             */
            private int isAuthentication;
            private int userLevel;
            private String cardHoldReverse;
            /**
             * The class defines no equals or hashCode, so two entries compare by identity.
             * Matching entries means comparing their id strings with equals.
             */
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
            private String auditTime;
            /**
             * Stored on its own, not computed from the other profit fields; nothing keeps it equal
             * to their sum.
             */
            private double profitTotal;
            private String cardFront;
            private double transactionTotal;
            private String account;

            /**
             * Each getter below returns its field unchanged, and each setter overwrites it with no
             * validation; every String field accepts null.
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
}
