package com.quarevio.paytool.controller.addmerchant.bean;

/**
 * Branch-list reply of CheckSubBranchCallBack; the live branch search reads OpenBankListBean.
 */
public class CheckSubBranchBean {
}
