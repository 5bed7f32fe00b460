/*
 * Relays five lookups from InitProgramModel to view interfaces: the bank list, the customer MCC
 * type list, the business scope list, the MCC list and termBd. Each of the five constructors
 * stores one kind of view and builds a new model from port, address, token and tag. Each lookup
 * method wraps its model call in an anonymous callback that forwards success and failure to the
 * matching view field. Only the view given to the constructor is set, so call only the lookup that
 * pairs with that constructor. For example, a presenter built with a TermBdView that then calls
 * mccList would deliver its MccListBean to a null mccListView, and that call would throw a
 * NullPointerException.
 */
package com.quarevio.paytool.controller.entering.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.entering.bean.BusinessScopeBean;
import com.quarevio.paytool.controller.entering.bean.CustomMccTypeListBean;
import com.quarevio.paytool.controller.entering.bean.MccListBean;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.entering.bean.TermBdBean;
import com.quarevio.paytool.controller.entering.model.BusinessScopeListCallBack;
import com.quarevio.paytool.controller.entering.model.BusinessScopeListView;
import com.quarevio.paytool.controller.entering.model.CustomMccTypeListCallBack;
import com.quarevio.paytool.controller.entering.model.CustomMccTypeListView;
import com.quarevio.paytool.controller.entering.model.MccListCallBack;
import com.quarevio.paytool.controller.entering.model.MccListView;
import com.quarevio.paytool.controller.entering.model.QybFindBankListCallBack;
import com.quarevio.paytool.controller.entering.model.QybFindBankListView;
import com.quarevio.paytool.controller.entering.model.TermBdCallBack;
import com.quarevio.paytool.controller.entering.model.TermBdView;

public class QybFindBankPresenter {
    /**
     * Whichever constructor runs creates this model, and all five lookups go through it.
     */
    private InitProgramModel initProgramModel;
   //不同方法 传递的参数类型都不一样 所以要定义不同的子类
    private QybFindBankListView bankListView;
    /**
     * Like bankListView, each of these is assigned only by its own constructor and otherwise stays
     * null.
     */
    private CustomMccTypeListView mccTypeListView;
    private BusinessScopeListView businessScopeListView;
    private MccListView mccListView;
    private TermBdView termBdView;

    /**
     * Pairs with qybFindBankList.
     */
    public QybFindBankPresenter(QybFindBankListView bankListView,String newposYjtport,
                                String newposYjtip,String newposyjttoken,String tag){
        this.bankListView=bankListView;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);
    }

    /**
     * dateTime passes to the model untouched, and both outcomes reach bankListView under the same
     * method names.
     */
    public void qybFindBankList(String dateTime){
        initProgramModel.qybFindBankList(dateTime, new QybFindBankListCallBack() {
            @Override
            public void onQybFindBankList(QybFindBankListBean qybFindBankListBean) {
                bankListView.onQybFindBankList(qybFindBankListBean);
            }

            @Override
            public void onFailer(String message) {
                bankListView.onFailer(message);
            }
        });
    }

    /**
     * Pairs with customMccTypeList.
     */
    public QybFindBankPresenter(CustomMccTypeListView mccTypeListView,String newposYjtport,
                                String newposYjtip,String newposyjttoken,String tag){
        this.mccTypeListView=mccTypeListView;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);
    }
    /**
     * The model call takes no request parameters; both the result and any failure go to
     * mccTypeListView.
     */
    public void customMccTypeList(){
        initProgramModel.customMccTypeList(new CustomMccTypeListCallBack() {
            @Override
            public void onCustomMccTypeList(CustomMccTypeListBean customMccTypeListBean) {
                mccTypeListView.onCustomMccTypeList(customMccTypeListBean);
            }

            @Override
            public void onFailer(String message) {
                mccTypeListView.onFailer(message);
            }
        });
    }
    /**
     * Pairs with businessScopeList.
     */
    public QybFindBankPresenter(BusinessScopeListView businessScopeListView, String newposYjtport,
                                String newposYjtip, String newposyjttoken, String tag) {
        this.businessScopeListView=businessScopeListView;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);
    }

    /**
     * customMccTypeCode is passed straight to the model. Failures arrive through onFailed, the
     * only callback in this class that uses that name rather than onFailer.
     */
    public void businessScopeList(String customMccTypeCode){
        initProgramModel.businessScopeList(customMccTypeCode, new BusinessScopeListCallBack() {
            @Override
            public void onBusinessScopeList(BusinessScopeBean businessScopeBean) {
                businessScopeListView.onBusinessScopeList(businessScopeBean);
            }

            @Override
            public void onFailed(String message) {
                businessScopeListView.onFailed(message);
            }
        });
    }

    /**
     * Pairs with mccList.
     */
    public QybFindBankPresenter(MccListView mccListView,String newposYjtport,
                                String newposYjtip,String newposyjttoken,String tag){
        this.mccListView=mccListView;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);
    }
    /**
     * Adapts MccListCallBack.onsuccess to MccListView.onMccList, forwarding the bean as received.
     */
    public void mccList(String sign){
        initProgramModel.mccList(sign, new MccListCallBack() {
            @Override
            public void onsuccess(MccListBean mccListBean) {
                mccListView.onMccList(mccListBean);
            }

            @Override
            public void onFailer(String message) {
                mccListView.onFailer(message);
            }
        });
    }


    /**
     * Pairs with termBd.
     */
    public QybFindBankPresenter(TermBdView termBdView,String newposYjtport,
                                String newposYjtip,String newposyjttoken,String tag){
        this.termBdView=termBdView;
        initProgramModel=new InitProgramModel(newposYjtport,newposYjtip,newposyjttoken,tag);

    }
    /**
     * sign and termBdType go to the model in that order, and onsuccess is renamed onTermBd for the
     * view.
     */
    public void termBd(String sign,String termBdType){
        initProgramModel.termBd(sign,termBdType, new TermBdCallBack() {
            @Override
            public void onsuccess(TermBdBean termBdBean) {
                termBdView.onTermBd(termBdBean);
            }

            @Override
            public void onFailer(String message) {
                termBdView.onFailer(message);
            }
        });
    }
}
