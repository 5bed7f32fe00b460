/*
 * Relays three kinds of profile requests from a screen to an InitProgramModel and back: editing
 * personal data, loading the settlement card, and updating that card. Each of the three
 * constructors stores a single view and builds its own model from the user and client identifiers,
 * so one instance serves one screen. The matching request method wraps the model call in an
 * anonymous callback that forwards success and failure to that view. Loading the card also turns
 * one failure code into an empty state.
 */
package com.quarevio.paytool.controller.mine.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardDataBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardCallBack;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardDataCallBack;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardDataView;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardView;
import com.quarevio.paytool.controller.mine.model.PersonDataCallBack;
import com.quarevio.paytool.controller.mine.model.PersonDataView;

public class PersonDataPresenter {

    private InitProgramModel initProgramModel;
    /**
     * Only one of these three view fields is set, by whichever constructor ran, and the other two
     * stay null. Call only the request method that reports to the view passed in.
     */
    private PersonDataView personDataView;
    private ChangeDebitCardView changeDebitView;
    private ChangeDebitCardDataView changeDebitDataView;

    public PersonDataPresenter(PersonDataView personDataView, String userId, String userType, String editionNumber, String sourceType){
        this.personDataView = personDataView;
        initProgramModel = new InitProgramModel(userId, userType, editionNumber, sourceType);
    }

    /**
     * Needs the PersonDataView constructor. The result arrives as a raw string and is forwarded
     * unchanged.
     */
    public void editPersonData(String userId, String userRealName, String sex, String birthday) {
        initProgramModel.editPersonData(userId, userRealName, sex, birthday, new PersonDataCallBack() {
            @Override
            public void onShowSuccess(String personDataBean) {
                personDataView.onChangePersonData(personDataBean);
            }

            @Override
            public void onShowFailer(String msg) {
                personDataView.onFailer(msg);
            }
        });
    }

    public PersonDataPresenter(ChangeDebitCardView changeDebitView, String userId, String userType, String editionNumber, String sourceType){
        this.changeDebitView = changeDebitView;
        initProgramModel = new InitProgramModel(userId, userType, editionNumber, sourceType);
    }

    /**
     * Needs the ChangeDebitCardView constructor. On success the card bean goes straight to
     * onChangeDebitCard.
     */
    public void mySettlementCard(String userId) {
        initProgramModel.mySettlementCard(userId, new ChangeDebitCardCallBack() {
            @Override
            public void onShowSuccess(ChangeDebitCardBean changeDebitCardBean) {
                changeDebitView.onChangeDebitCard(changeDebitCardBean);
            }

            @Override
            public void onShowFailer(String msg) {
                // A failure message of exactly "010" counts as having no card, so the view gets
                // its empty-state callback with a fixed no-card text instead of an error. Any
                // other message, null included, goes to onFailer.
                if("010".equals(msg)){
                    changeDebitView.onChangeDebitCardEmpty("暂无结算卡");
                }else {
                    changeDebitView.onFailer(msg);
                }
            }
        });
    }
    public PersonDataPresenter(ChangeDebitCardDataView changeDebitDataView, String userId, String userType, String editionNumber, String sourceType){
        this.changeDebitDataView = changeDebitDataView;
        initProgramModel = new InitProgramModel(userId, userType, editionNumber, sourceType);
    }
    /**
     * Needs the ChangeDebitCardDataView constructor. All fourteen arguments are handed to the
     * model in the same order they are received.
     */
    public void settlementCardUpdate(String userId, String accountId, String debitCardType, String debitCardName,
                                     String debitCardNumber, String debitCardBankName, String debitCardBankAddressCode,
                                     String debitCardBankAddressCode02, String debitCardBankAddressCode03,
                                     String debitCardBankAddress, String debitCardBankAddress02, String debitCardBankAddress03,
                                     String debitCardBankName02, String debitCardReserveMobile) {
        initProgramModel.settlementCardUpdate(userId, accountId, debitCardType, debitCardName, debitCardNumber, debitCardBankName,
                debitCardBankAddressCode, debitCardBankAddressCode02, debitCardBankAddressCode03, debitCardBankAddress,
                debitCardBankAddress02, debitCardBankAddress03, debitCardBankName02,
                debitCardReserveMobile, new ChangeDebitCardDataCallBack() {
                    @Override
                    public void onShowSuccess(ChangeDebitCardDataBean changeDebitCardDataBean) {
                        changeDebitDataView.onChangeDebitCardData(changeDebitCardDataBean);
                    }

                    @Override
                    public void onShowFailer(String msg) {
                        changeDebitDataView.onFailer(msg);
                    }
                });
    }
}
