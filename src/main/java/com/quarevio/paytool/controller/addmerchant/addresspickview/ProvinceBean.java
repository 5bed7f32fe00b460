package com.quarevio.paytool.controller.addmerchant.addresspickview;

/**
 * First-level item of the region picker; the picker shows toString(), its name.
 */
public class ProvinceBean {
    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    @Override
    public String toString() {
        return name;
    }
}
