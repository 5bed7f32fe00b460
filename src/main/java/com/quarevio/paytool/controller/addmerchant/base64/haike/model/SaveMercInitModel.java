/*
 * Pairs one Meta with one Result; both start null, and their setters and getters store and return
 * the references unchanged.
 */
package com.quarevio.paytool.controller.addmerchant.base64.haike.model;

public class SaveMercInitModel {

    private Meta meta;
    private Result result;

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

 }
