package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of credit/getCreditBankList: the banks one may apply to for a credit card.
 */
public class HomeRecommendRegisterCardBean {

    private String succeed;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * One bank: code, name, logo path and a short tip.
     */
    public static class DataInfoBean {

        private String code;
        private String name;
        private String logo;
        private String logo_tip;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_tip() {
            return logo_tip;
        }
    }
}
