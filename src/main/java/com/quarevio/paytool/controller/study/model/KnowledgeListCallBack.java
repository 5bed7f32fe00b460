/*
 * Success and failure hooks for a knowledge-list request; the failure hook is named onFailer.
 */
package com.quarevio.paytool.controller.study.model;

import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;

public interface KnowledgeListCallBack {
    void onShowSuccess(KnowledgeListBean knowledgeListBean);
    void onFailer(String err);
}
