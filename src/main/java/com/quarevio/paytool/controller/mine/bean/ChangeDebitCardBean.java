/*
 * Holds a response made of a nested dataInfo object and two strings, sucInfo and succeed.
 * DataInfoBean carries a card record and a cash fee. CardInfoBean carries the card's bank, branch,
 * location, account-holder, reserve-phone, owner and status fields. Every class is a plain
 * getter/setter holder with no checks or conversions, so values come back exactly as stored.
 */
package com.quarevio.paytool.controller.mine.bean;

public class ChangeDebitCardBean {

    /**
     * getDataInfo returns null until a DataInfoBean is set, so a chain such as
     * getDataInfo().getCardInfo() needs a null check at each step.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * succeed is a String, not a boolean, so any success test has to work on its text; unset
     * Strings stay null.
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
     * Groups the card record with its cash fee; getCardInfo returns null until setCardInfo is
     * called.
     */
    public static class DataInfoBean {

        private CardInfoBean cardInfo;
        /**
         * As a double it keeps fractional amounts, and it reads 0.0 when never set.
         */
        private double cashFee;

        public double getCashFee() {
            return cashFee;
        }

        public void setCashFee(double cashFee) {
            this.cashFee = cashFee;
        }

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        /**
         * Location comes in pairs of an id field and a cn field for province, city and area, and
         * every id is held as a String.
         */
        public static class CardInfoBean {

            private String affiliated_bank;
            private String areacn;
            /**
             * Held as a String, so any leading zeros in the card number are kept.
             */
            private String card_number;
            private String affiliated_branch_bank;
            private String cityid;
            /**
             * type and state are ints that read 0 when never set, so a stored 0 cannot be told
             * apart from a missing value.
             */
            private int type;
            private String provinceid;
            private String bank_account_name;
            private String areaid;
            private String user_id;
            private String id;
            private int state;
            private String citycn;
            private String reserve_phone;
            private String provincecn;
            /**
             * Kept as a raw String; nothing here parses it into a date.
             */
            private String createtime;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getAffiliated_bank() {
                return affiliated_bank;
            }

            public void setAffiliated_bank(String affiliated_bank) {
                this.affiliated_bank = affiliated_bank;
            }

            public String getAreacn() {
                return areacn;
            }

            public void setAreacn(String areacn) {
                this.areacn = areacn;
            }

            public String getCard_number() {
                return card_number;
            }

            public void setCard_number(String card_number) {
                this.card_number = card_number;
            }

            public String getAffiliated_branch_bank() {
                return affiliated_branch_bank;
            }

            public void setAffiliated_branch_bank(String affiliated_branch_bank) {
                this.affiliated_branch_bank = affiliated_branch_bank;
            }

            public String getCityid() {
                return cityid;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(String provinceid) {
                this.provinceid = provinceid;
            }

            public String getBank_account_name() {
                return bank_account_name;
            }

            public void setBank_account_name(String bank_account_name) {
                this.bank_account_name = bank_account_name;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCitycn() {
                return citycn;
            }

            public void setCitycn(String citycn) {
                this.citycn = citycn;
            }

            public String getReserve_phone() {
                return reserve_phone;
            }

            public void setReserve_phone(String reserve_phone) {
                this.reserve_phone = reserve_phone;
            }

            public String getProvincecn() {
                return provincecn;
            }

            public void setProvincecn(String provincecn) {
                this.provincecn = provincecn;
            }
        }
    }
}
