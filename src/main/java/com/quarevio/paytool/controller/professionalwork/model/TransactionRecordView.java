/*
 * Screen contract for transaction records. Results from sumTransactionListPage and agentXMInfo
 * arrive through separate methods, but failures from both share onFailer.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.AgentXMInfoBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;

/**
 * @Description:交易记录
 */
public interface TransactionRecordView {
    void onTransactionRecord(TransactionRecordBean bean);
    void onAgentXMInfo(AgentXMInfoBean bean);
    void onFailer(String msg);
}
