package com.quarevio.paytool.controller.wallet.bean;

import java.util.List;

/**
 * Reply of system/machineTypeListWhithCash: each brand with its withdrawable balance.
 * money is the amount the user types for the brand; it is not sent by the server.
 */
public class EditBrandMoneyBean {
    private String succeed;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private String id;
        private String name;
        private double profitBalance;
        private double money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public double getProfitBalance() {
            return profitBalance;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
