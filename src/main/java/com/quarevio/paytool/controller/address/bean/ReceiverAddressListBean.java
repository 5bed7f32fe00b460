/*
 * Holds the reply's status fields plus a DataBean with the page count and that page's addresses;
 * callers go from getData to getAddressList to each AddressListBean. Object and String fields stay
 * null unless something fills them, so callers must check getData and getAddressList before use.
 * The only setter in the whole reply is setIs_default, which lets a caller change an address's
 * default flag locally without a new request.
 */
package com.quarevio.paytool.controller.address.bean;

import java.util.List;

/**
 * Reply of app/getUserAddressList: one page of the user's delivery addresses.
 */
public class ReceiverAddressListBean {

    private int statusCode;
    private boolean success;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when the reply carried no page count.
         */
        private int totalPage;
        private List<AddressListBean> addressList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        /**
         * One address; is_default is "1" for the default one.
         */
        public static class AddressListBean {

            private String id;
            private String address;
            /**
             * A String flag, not a boolean: compare it with "1" using equals, because any other
             * value, null included, means the address is not the default.
             */
            private String is_default;
            /**
             * Province, city and area each come as a display name and an id, all Strings.
             */
            private String province_name;
            private String province_id;
            private String city_name;
            private String city_id;
            private String area_name;
            private String area_id;
            private String link_name;
            private String link_phone;

            public String getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getIs_default() {
                return is_default;
            }

            /**
             * To move the default locally, set "1" on the chosen address and another value on the
             * old default, then redraw; nothing else in the reply changes.
             */
            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getLink_name() {
                return link_name;
            }

            public String getLink_phone() {
                return link_phone;
            }
        }
    }
}
