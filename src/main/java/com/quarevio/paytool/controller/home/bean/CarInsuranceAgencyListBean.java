/*
 * Holds an agency list response: two status strings and a paging block whose entries each describe
 * one account through identity strings, card image strings, counters and amounts. The classes only
 * store and return what a caller or parser sets. Nothing is checked or computed, so each field
 * keeps its Java default of null, 0 or 0.0 until it is set. The nested classes are static, so they
 * can be built without an outer instance.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

public class CarInsuranceAgencyListBean {

    /**
     * Null until set; holds the paging counters and the entry list.
     */
    private DataInfoBean dataInfo;
    /**
     * Kept as a String like succeed, so callers compare its text rather than a boolean.
     */
    private String sucInfo;
    /**
     * A String, not a boolean; whatever marks success is decided by the caller comparing this
     * text.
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
     * Concatenates the three top-level fields. dataInfo prints through Object's default toString,
     * since DataInfoBean does not override it, so the output shows a class name and hash instead
     * of page values.
     */
    @Override
    public String toString() {
        return "CarInsuranceAgencyListBean{" +
                "dataInfo=" + dataInfo +
                ", sucInfo='" + sucInfo + '\'' +
                ", succeed='" + succeed + '\'' +
                '}';
    }

    /**
     * Paging block. pageNumber, totalPage and totalNum are plain ints, and nothing links them to
     * each other or to dataList's size.
     */
    public static class DataInfoBean {

        private int pageNumber;
        private int totalPage;
        private int totalNum;
        /**
         * Null when never set. The getter returns this same list, so edits made through it change
         * the bean.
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
         * One entry of dataList. Amounts are doubles; counts, levels and flags are ints; ids,
         * codes, names, card image values and times are Strings.
         */
        public static class DataListBean  {

            /**
             * The profit and total amounts are doubles, so sums can carry binary rounding; for
             * example, 0.1 + 0.2 gives 0.30000000000000004, so format them before showing.
             */
            private double profitBalance;
            private String cardHoldFront;
            private String cardReverse;
            private double transactionTotal;
            /**
             * id is a String, not a number, so comparing two ids needs equals rather than ==.
             */
            private String id;
            private String headPortrait;
            private double profitIntegral;
            private String phone;
            private String cardNo;
            /**
             * A plain int with no range check; it reads 0 when never set.
             */
            private int userLevel;
            private String cardFront;
            private double profitActivation;
            private String agentCode;
            private String realName;
            /**
             * agentNum and merchantNum are ints that read 0 when absent, the same value as a real
             * zero count.
             */
            private int agentNum;
            private String recCode;
            private int merchantNum;
            /**
             * An int rather than a boolean; this class fixes no set of allowed values.
             */
            private int isAuthentication;
            private String account;
            private double profitPos;
            private String cardHoldReverse;
            /**
             * Kept as text; no date parsing or format check happens here.
             */
            private String auditTime;
            private double profitCard;
            private String gesturePassword;
            private double profitTotal;
            private String remark;
            private String nickName;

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

            /**
             * Returns the stored double, which is 0.0 when never set.
             */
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
             * Returns the raw int as set, with 0 both for unset and for an explicit 0.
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

            /**
             * Returns the id text as given, or null if the parser found none.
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

            /**
             * profitTotal is stored on its own; nothing here keeps it equal to the sum of the
             * other profit fields.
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
             * Returns the stored double unchanged; no rounding or scaling is applied.
             */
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
