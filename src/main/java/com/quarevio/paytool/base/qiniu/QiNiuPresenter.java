/*
 * Forwards a token request to InitProgramModel, which the constructor builds from the four
 * connection strings. The model's success or failure callback goes straight on to the view, with
 * the bean or message unchanged.
 */
package com.quarevio.paytool.base.qiniu;

import com.quarevio.paytool.base.api.InitProgramModel;

public class QiNiuPresenter {
    private QiNiuView qiNiuView;
    private InitProgramModel initProgramModel;
    public QiNiuPresenter(QiNiuView qiNiuView,String api,String appId,String appKey,String timestamp) {
        this.qiNiuView = qiNiuView;
        initProgramModel = new InitProgramModel(api,appId,appKey,timestamp);
    }
    /**
     * Each call starts a new request, and nothing is cached or deduplicated here.
     */
    public void getQNToken(){
        initProgramModel.getQNToken(new QiNiuCallBack() {
            @Override
            public void onShowSuccess(QiNiuTokenBean account) {
                qiNiuView.onQNToken(account);
            }

            @Override
            public void onShowFailer(String error) {
                qiNiuView.onQNFailer(error);
            }
        });
    }
}
