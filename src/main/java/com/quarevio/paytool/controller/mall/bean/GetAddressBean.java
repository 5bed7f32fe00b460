/*
 * Wraps the saved delivery address in dataInfo: contact name and phone, the region as names and
 * ids, and the street address. dataInfo has no initial value, so a reply without it leaves
 * getDataInfo() null and callers must check before reading.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of phoneMobile/userAddress: the user's one delivery address.
 */
public class GetAddressBean {
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private String id;
        private String link_name;
        private String link_phone;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        /**
         * The three id fields pair with the province, city and area names above, so both the shown
         * text and the codes of a region are carried together.
         */
        private String province_id;
        private String city_id;
        private String area_id;

        public String getId() {
            return id;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }
    }
}
