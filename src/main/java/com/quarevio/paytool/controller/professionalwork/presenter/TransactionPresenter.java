/*
 * Connects screens to InitProgramModel. Each constructor stores one kind of view and builds a
 * model from the four URL strings it is given. Each request method passes its arguments to the
 * model together with an anonymous callback, and that callback forwards the success bean or the
 * failure message to the stored view. An instance must only run the requests that belong to the
 * view it was built with, because the other view fields stay null.
 */
package com.quarevio.paytool.controller.professionalwork.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.addmerchant.model.SelectMachineTypeCallback;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.management.model.AllocateAgencyCallBack;
import com.quarevio.paytool.controller.professionalwork.bean.AgentXMInfoBean;
import com.quarevio.paytool.controller.professionalwork.bean.MachineDetailBean;
import com.quarevio.paytool.controller.professionalwork.bean.MerchantDetailBean;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;
import com.quarevio.paytool.controller.professionalwork.model.AgentXMInfoCallBack;
import com.quarevio.paytool.controller.professionalwork.model.FiltrateView;
import com.quarevio.paytool.controller.professionalwork.model.MachineDetailCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MachineDetailView;
import com.quarevio.paytool.controller.professionalwork.model.MerchantDetailCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MerchantDetailView;
import com.quarevio.paytool.controller.professionalwork.model.MyAgencyView;
import com.quarevio.paytool.controller.professionalwork.model.MyMachineListCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MyMachineListView;
import com.quarevio.paytool.controller.professionalwork.model.TerminalCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TransactionCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TransactionRecordCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TransactionRecordView;
import com.quarevio.paytool.controller.professionalwork.model.TransactionView;

/**
 * @Description:交易
 */
public class TransactionPresenter {

    /**
     * Exactly one of these view fields is set per instance, chosen by the constructor overload; a
     * callback that reaches an unset field would throw a NullPointerException.
     */
    private TransactionView transactionView;
    private TransactionRecordView transactionRecordView;
    private MyMachineListView myMachineListView;
    private MerchantDetailView  merchantDetailView;
    private MachineDetailView machineDetailView;
    private FiltrateView filtrateView;
    private MyAgencyView myAgencyView;
    /**
     * Every constructor creates this model, so it is never null once an instance exists.
     */
    private InitProgramModel initProgramModel;

    /**
     * Use this overload for the transaction list screen; only transactionListPage reports to this
     * view.
     */
    public TransactionPresenter(TransactionView transactionView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.transactionView = transactionView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }
    /**
     * All filters and the paging values pageNo and pageSize are strings and pass to the model
     * unchanged.
     */
    public void transactionListPage(String subAgentNo, String businessId, String sn, String cardType, String startTime, String endTime, String pageNo, String pageSize){
        initProgramModel.transactionListPage(subAgentNo, businessId, sn, cardType, startTime, endTime, pageNo, pageSize, new TransactionCallBack() {
            @Override
            public void onShowSuccess(TransactionBean bean) {
                // A null bean, or one whose toString is empty, is dropped silently: the view gets
                // neither onTransaction nor onFailer, so a screen waiting for a result, such as a
                // loading state, gets no reply in that case.
                if (bean!=null&&!"".equals(bean.toString())){
                    transactionView.onTransaction(bean);
                }
            }
            @Override
            public void onShowFailer(String msg) {
                transactionView.onFailer(msg);
            }
        });
    }

    /**
     * Use this overload for the record screen; both sumTransactionListPage and agentXMInfo report
     * to this view.
     */
    public TransactionPresenter(TransactionRecordView transactionRecordView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.transactionRecordView = transactionRecordView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }
    public void sumTransactionListPage(String subAgentNo,String businessId,String sn){
        initProgramModel.sumTransactionListPage(subAgentNo, businessId,sn, new TransactionRecordCallBack() {
            @Override
            public void onShowSuccess(TransactionRecordBean bean) {
                // Unlike transactionListPage, this passes the bean on without a null or empty
                // check.
                transactionRecordView.onTransactionRecord(bean);
            }
            @Override
            public void onShowFailer(String msg) {
                transactionRecordView.onFailer(msg);
            }
        });
    }
    /**
     * This uses the same view as sumTransactionListPage, so if both run, failures from either
     * request reach the same onFailer.
     */
    public void agentXMInfo(String subAgentNo){
        initProgramModel.agentXMInfo(subAgentNo, new AgentXMInfoCallBack() {
            @Override
            public void onShowSuccess(AgentXMInfoBean bean) {
                transactionRecordView.onAgentXMInfo(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                transactionRecordView.onFailer(msg);
            }
        });
    }

    /**
     * Use this overload for the terminal list screen; myMachineList and myMachineInfo both report
     * to this view.
     */
    public TransactionPresenter(MyMachineListView myMachineListView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.myMachineListView = myMachineListView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }


    public void myMachineList(String subAgentNo,String businessId,String status){
        initProgramModel.myMachineList(subAgentNo, businessId,status, new MyMachineListCallBack() {
            @Override
            public void onShowSuccess(MyMachineListBean bean) {
                myMachineListView.onMyMachineList(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                myMachineListView.onFailer(msg);
            }
        });
    }

    /**
     * Takes no arguments and delivers its result through onTerminal, not onMyMachineList.
     */
    public void myMachineInfo(){
        initProgramModel.myMachineInfo(new TerminalCallBack() {
            @Override
            public void onShowSuccess(TerminalBean bean) {
                myMachineListView.onTerminal(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                myMachineListView.onFailer(msg);
            }
        });
    }

    /**
     * Use this overload for merchant detail; only myMerchantDetail reports to this view.
     */
    public TransactionPresenter(MerchantDetailView merchantDetailView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.merchantDetailView = merchantDetailView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }

    public void myMerchantDetail(String MerchantId){
        initProgramModel.myMerchantDetail(MerchantId, new MerchantDetailCallBack() {
            @Override
            public void onShowSuccess(MerchantDetailBean bean) {
                merchantDetailView.onMerchantDetail(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                merchantDetailView.onFailer(msg);
            }
        });
    }

    /**
     * Use this overload for terminal detail; only machineDetail reports to this view.
     */
    public TransactionPresenter(MachineDetailView machineDetailView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.machineDetailView = machineDetailView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }

    public void machineDetail(String sn){
        initProgramModel.machineDetail(sn, new MachineDetailCallBack(){

            @Override
            public void onShowSuccess(MachineDetailBean bean) {
                machineDetailView.onMachineDetail(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                machineDetailView.onFailer(msg);
            }
        });
    }
    /**
     * Use this overload for terminal filtering; only machineTypeList reports to this view.
     */
    public TransactionPresenter(FiltrateView filtrateView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.filtrateView = filtrateView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }

    /**
     * The sn argument goes straight to the model, and the result arrives through a callback type
     * shared with the add-merchant screens before it reaches onSelectMachineType.
     */
    public void machineTypeList(String sn){
        initProgramModel.machineTypeList(sn, new SelectMachineTypeCallback(){

            @Override
            public void onShowSuccess(SelectMachineTypeBean bean) {
                filtrateView.onSelectMachineType(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                filtrateView.onFailer(msg);
            }
        });
    }

    /**
     * Use this overload for the team list; only myAgentList reports to this view.
     */
    public TransactionPresenter(MyAgencyView myAgencyView, String mbqUrl, String yhxUrl, String xzqUrl, String yhUrl) {
        this.myAgencyView = myAgencyView;
        initProgramModel = new InitProgramModel(mbqUrl,yhxUrl,xzqUrl, yhUrl);
    }

    public void myAgentList(String subAgentNo,String businessId,String sn,String agentName) {
        initProgramModel.myAgentList(subAgentNo,businessId,sn,agentName, new AllocateAgencyCallBack() {
            @Override
            public void onShowSuccess(AllocateAgencyBean bean) {
                // The agent list is delivered through the view's onEquipmentList method.
                myAgencyView.onEquipmentList(bean);
            }

            @Override
            public void onShowFailer(String msg) {
                myAgencyView.onFailer(msg);
            }
        });

    }

}
