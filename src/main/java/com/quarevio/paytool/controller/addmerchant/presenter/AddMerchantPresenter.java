/*
 * Relays results from InitProgramModel to one of two screens, chosen by which constructor built
 * the presenter. Each public method hands the model an anonymous callback that forwards success
 * data and failure messages to the stored view unchanged, with onShowFailer mapped to onFailer.
 * The two views and their methods are paired: productTypeList needs the SelectMachineTypeView
 * constructor and getMachineBySM needs the QuerySNcodeView one, since the other view field is left
 * null.
 */
package com.quarevio.paytool.controller.addmerchant.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;
import com.quarevio.paytool.controller.addmerchant.model.ProductTypeListCallBack;
import com.quarevio.paytool.controller.addmerchant.model.QuerySNcodeCallBack;
import com.quarevio.paytool.controller.addmerchant.model.QuerySNcodeView;
import com.quarevio.paytool.controller.addmerchant.model.SelectMachineTypeView;

public class AddMerchantPresenter {
    /**
     * Set only by the second constructor; it stays null when the first constructor is used.
     */
    private QuerySNcodeView querySNcodeView;
    private SelectMachineTypeView selectMachineTypeView;
    private InitProgramModel initProgramModel;

    /**
     * The four address strings pass straight into a new InitProgramModel, so each presenter owns
     * its own model.
     */
    public AddMerchantPresenter(SelectMachineTypeView selectMachineTypeView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.selectMachineTypeView = selectMachineTypeView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }

    /**
     * The machine type string is passed as the model's first argument, and the results reach
     * selectMachineTypeView.
     */
    public void productTypeList(final String machineType) {
        initProgramModel.productTypeList(machineType, new ProductTypeListCallBack() {

            @Override
            public void onProductTypeList(ProductTypeListBean mSelectMachineTypeBean) {
                selectMachineTypeView.onProductTypeList(mSelectMachineTypeBean);
            }

            @Override
            public void onShowFailer(String message) {
                selectMachineTypeView.onFailer(message);
            }

        });
    }

    public AddMerchantPresenter(QuerySNcodeView querySNcodeView, String whiteIP, String redIP, String blueLoanIP, String fillIp) {
        this.querySNcodeView = querySNcodeView;
        initProgramModel = new InitProgramModel(whiteIP, redIP, blueLoanIP, fillIp);
    }

    /**
     * The three outcomes map one-to-one onto the view: the full bean, the order id alone, or the
     * failure message.
     */
    public void getMachineBySM(String token, String SNcode) {
        initProgramModel.getMachineBySM(token, SNcode, new QuerySNcodeCallBack() {

            @Override
            public void onQuerySNcode(QuerySNcodeBean querySNcodeBean) {
                querySNcodeView.onQuerySNcode(querySNcodeBean);

            }

            @Override
            public void onQuerySNcode02(String orderId) {
                querySNcodeView.onQuerySNcode02(orderId);

            }

            @Override
            public void onShowFailer(String message) {
                querySNcodeView.onFailer(message);

            }
        });
    }

}
