/*
 * Holds a business-licence recognition reply parsed by Gson. words_result maps four Chinese-keyed
 * entries onto company name, social credit code, address and validity, each carrying its
 * recognised text in words. The fields are filled by reflection and exposed only through getters.
 * An entry missing from the reply leaves its getter null, so a chain such as
 * getWords_result().getAddressBean().getWords() can hit null at any level.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import com.google.gson.annotations.SerializedName;

/**
 * The business-licence OCR reply (words_result, keyed by the licence's Chinese field names).
 */
public class FirmRecognizeBusinessLicenseBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        @SerializedName("单位名称")
        private CompanyNameBean companyNameBean;
        @SerializedName("社会信用代码")
        private SocialCreditCodeBean socialCreditCodeBean;
        @SerializedName("地址")
        private AddressBean addressBean;
        @SerializedName("有效期")
        private ValidityBean validityBean;

        public CompanyNameBean getCompanyNameBean() {
            return companyNameBean;
        }

        public SocialCreditCodeBean getSocialCreditCodeBean() {
            return socialCreditCodeBean;
        }

        public AddressBean getAddressBean() {
            return addressBean;
        }

        public ValidityBean getValidityBean() {
            return validityBean;
        }

        public static class CompanyNameBean {
            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class SocialCreditCodeBean {
            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class AddressBean {
            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class ValidityBean {
            private String words;

            public String getWords() {
                return words;
            }
        }
    }
}
