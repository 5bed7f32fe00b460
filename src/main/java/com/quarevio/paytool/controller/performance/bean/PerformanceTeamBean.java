/*
 * Holds one page of team-member records together with a status text and a success flag, as plain
 * mutable fields behind getters and setters. The outer class wraps a DataInfoBean, which carries
 * paging counters and a list of DataListBean rows. Each row keeps one member's identity fields,
 * card image fields, counts and profit figures. No method computes or checks anything: every
 * setter stores its argument as given. Fields that are never set keep Java defaults: null for
 * strings and lists, 0 for ints and 0.0 for doubles.
 */
package com.quarevio.paytool.controller.performance.bean;

import java.util.List;

public class PerformanceTeamBean {

    /**
     * Paging block plus rows; it stays null until setDataInfo is called, so a caller reading
     * getDataInfo().getDataList() must check both levels for null.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * Success flag kept as text rather than boolean, so callers must compare strings to read it;
     * sucInfo beside it holds the accompanying message text.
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
     * Paging envelope whose three counters are stored independently. None of pageNumber, totalNum
     * and totalPage is derived from another or from the size of dataList, so a page can report a
     * totalNum larger than the rows it actually carries.
     */
    public static class DataInfoBean {

        private int pageNumber;
        private int totalNum;
        private int totalPage;
        /**
         * Rows for this page. This is null rather than an empty list when never set, and the
         * getter returns the very reference the setter stored.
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
         * One member row. profitTotal is a separate stored value: nothing here adds
         * profitActivation, profitBalance, profitCard, profitIntegral and profitPos into it, so a
         * row whose parts and total disagree is kept exactly as given.
         */
        public static class DataListBean {

            private String account;
            private String agentCode;
            private int agentNum;
            private String auditTime;
            /**
             * The four card image fields (cardFront, cardReverse, cardHoldFront, cardHoldReverse)
             * and headPortrait are plain strings whose form this class never checks.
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
             * isAuthentication, agentNum, merchantNum and userLevel are ints whose meaning this
             * class does not define. An unset row reads 0 for each, and callers cannot tell that
             * apart from an explicit 0.
             */
            private int isAuthentication;
            private int merchantNum;
            private String nickName;
            private String phone;
            private double profitActivation;
            private double profitBalance;
            private double profitCard;
            private double profitIntegral;
            private double profitPos;
            private double profitTotal;
            private String realName;
            private String recCode;
            private String remark;
            /**
             * transactionTotal, like the profit fields, is a double stored as given, and it reads
             * 0.0 when absent.
             */
            private double transactionTotal;
            private int userLevel;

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
             * The getter keeps the is-prefix inside its name (getIsAuthentication), so the bean
             * property is isAuthentication rather than authentication.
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
}
