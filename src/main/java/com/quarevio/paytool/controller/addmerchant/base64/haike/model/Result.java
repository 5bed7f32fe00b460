package com.quarevio.paytool.controller.addmerchant.base64.haike.model;

/**
 * Body of a Haike reply; data is typed by the envelope that holds it (RequestModel, BankData).
 */
public class Result<T> {

    private T data;

    public T getData() {
        return data;
    }
}
