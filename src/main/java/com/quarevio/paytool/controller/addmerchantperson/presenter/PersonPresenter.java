/*
 * Relays requests from the merchant-onboarding screens to InitProgramModel and routes each
 * asynchronous outcome back to the matching screen interface. Each constructor builds its own
 * InitProgramModel from the four connection strings it is given and stores only the view or views
 * its screen needs. A request method passes its arguments through unchanged, together with an
 * anonymous callback that turns onsuccess and onFailer into the matching view method. Only the
 * view fields set by the chosen constructor are usable, because the other view fields stay null
 * and the request methods dereference them without checks.
 */
package com.quarevio.paytool.controller.addmerchantperson.presenter;

import android.text.TextUtils;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.addmerchantperson.bean.HkMerchantInfoBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonBindCardBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonContactBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonInfomationBean;
import com.quarevio.paytool.controller.addmerchantperson.model.HkMerchantInfoCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.HkMerchantInfoView;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonBindCardCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonBindCardView;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonContactCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonContactView;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonInfomationCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonInfomationView;
import com.google.gson.JsonSyntaxException;

public class PersonPresenter {
    private PersonContactView personContactView;
    private PersonInfomationView personInfomationView;
    /**
     * Each constructor creates this anew from its token and url strings, and every request method
     * goes through it.
     */
    private InitProgramModel initProgramModel;
    private PersonBindCardView personBindCardView;
    private  HkMerchantInfoView hkMerchantInfoView;

    /**
     * For the contact-save and merchant-info screens. With an instance built this way, only
     * saveAppuser and hkMerchantInfo have their views set.
     */
    public PersonPresenter(PersonContactView personContactView,HkMerchantInfoView hkMerchantInfoView,String encinitBluetoothParam, String appUserToken, String downTokenurl, String appNo) {
        this.personContactView = personContactView;
        this.hkMerchantInfoView = hkMerchantInfoView;
        initProgramModel = new InitProgramModel(encinitBluetoothParam, appUserToken, downTokenurl, appNo);
    }


    /**
     * Sends the json body through the model. Success goes to onPersonContact and failure goes to
     * onPersonContactFailer, with the message passed on unchanged.
     */
    public void saveAppuser(String json){
        initProgramModel.saveAppuser(json, new PersonContactCallBack() {
            @Override
            public void onsuccess(PersonContactBean personContactBean) {
                personContactView.onPersonContact(personContactBean);
            }

            @Override
            public void onFailer(String msg) {
                personContactView.onPersonContactFailer(msg);
            }
        });
    }


    /**
     * For the personal-information screen. Only improveInfo has its view set when this constructor
     * is used.
     */
    public PersonPresenter(PersonInfomationView personInfomationView, String encinitBluetoothParam, String appUserToken, String tokenurl, String appNo) {
        this.personInfomationView = personInfomationView;
        initProgramModel = new InitProgramModel(encinitBluetoothParam,appUserToken,tokenurl,appNo);
    }

    /**
     * Forwards the identity, address and bank fields to the model in the same order. Nothing is
     * validated here.
     */
    public void improveInfo( String realName,String phone,String idCardNo,String idCardDerive,String country,String province,
                            String city,String area,String address,String bankAccName,String bankName,String idCardStartDay,String idCardStopDay,
                             String header){
        initProgramModel.improveInfo( realName,phone,idCardNo,idCardDerive,country, province, city, area, address, bankAccName, bankName, idCardStartDay, idCardStopDay,header, new PersonInfomationCallBack() {
            @Override
            public void onsuccess(PersonInfomationBean personInfomationBean) {
                // A JsonSyntaxException thrown by the view while it handles the bean is printed
                // and swallowed, so it does not propagate out of onsuccess. Other runtime
                // exceptions still propagate.
                try {
                    personInfomationView.onPersonInfomation(personInfomationBean);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailer(String msg) {
                // TextUtils.isEmpty is true for both null and the empty string, so either case is
                // replaced by the fixed fallback message. For example, a failure with msg null
                // reaches the view as that fallback text.
                if (!TextUtils.isEmpty(msg)){
                    personInfomationView.onFailer(msg);
                }else {
                    personInfomationView.onFailer("网络异常，请稍后再试");
                }

            }
        });
    }


    /**
     * For the card-binding screen. Only bindMercBank has its view set when this constructor is
     * used.
     */
    public PersonPresenter(PersonBindCardView personBindCardView, String encinitBluetoothParam, String appUserToken, String tokenurl, String appNo) {
        this.personBindCardView = personBindCardView;
        initProgramModel = new InitProgramModel(encinitBluetoothParam,appUserToken,tokenurl,appNo);
    }
   /**
    * Passes the json, the signatures, the timestamp and the card and identity details straight to
    * the model in the listed order.
    */
   public void bindMercBank(String json,String userSign,String appUserSign,String timestamp,String realName,
                            String idCardNo,String idCardDerive,String bankAccNo,String businessType,String linkPhone,
                            String idCardBeginTime,String idCardEndTime,String license){
       initProgramModel.bindMercBank(json, userSign,appUserSign, timestamp, realName,
               idCardNo,idCardDerive,bankAccNo,businessType,linkPhone,
               idCardBeginTime, idCardEndTime, license, new PersonBindCardCallBack() {
           @Override
           public void onsuccess(PersonBindCardBean personBindCardBean) {
               // As in improveInfo, a JsonSyntaxException raised by the view is printed and
               // dropped.
               try {
                   personBindCardView.onPersonBindCard(personBindCardBean);
               } catch (JsonSyntaxException e) {
                   e.printStackTrace();
               }
           }
           @Override
           public void onFailer(String msg) {
               // Unlike improveInfo, this passes a null or empty message to the view as is.
               personBindCardView.onFailer(msg);
           }
       });
   }


   /**
    * Requires the first constructor, which is the only one that sets hkMerchantInfoView.
    */
   public void hkMerchantInfo(String json){
       initProgramModel.hkMerchantInfo(json, new HkMerchantInfoCallBack() {
           @Override
           public void onsuccess(HkMerchantInfoBean hkMerchantInfoBean) {
               hkMerchantInfoView.onHkMerchantInfo(hkMerchantInfoBean);
           }
           @Override
           public void onFailer(String msg) {
               hkMerchantInfoView.onFailer(msg);
           }
       });
   }
}
