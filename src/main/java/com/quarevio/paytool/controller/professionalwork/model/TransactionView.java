/*
 * Screen contract for the transaction list: it receives the page from
 * TransactionPresenter.transactionListPage or an error message.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

/**
 * @Description:交易
 */
public interface TransactionView {
    void onTransaction(TransactionBean bean);
    void onFailer(String msg);
}
