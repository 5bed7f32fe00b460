package com.quarevio.paytool.controller.performance.bean;

/**
 * One fee tier row of PerformanceTeamChooseDebitCardActivity: the tier name and its amount.
 */
public class PerformanceTeamChooseDebitCardBean {
    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
