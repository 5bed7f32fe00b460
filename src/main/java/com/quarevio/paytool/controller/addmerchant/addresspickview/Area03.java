/*
 * Gson fills these private fields by reflection, matching the JSON keys exactly, so renaming a
 * field makes its value come back null. A picker walks the tree by index, from root to a
 * province's cityList and then to a city's countyList. Any list whose key is missing stays null
 * rather than empty, so callers check before iterating.
 */
package com.quarevio.paytool.controller.addmerchant.addresspickview;

import java.util.ArrayList;
import java.util.List;

/**
 * The province/city/county tree of assets/area03.json, read with Gson:
 * {"root":[{"name","PROVINCE","PROVINCEID","cityList":[{"name","CITY","CITYID",
 * "countyList":[{"name","AREA","AREAID"}]}]}]}. name is the picker label, the upper-case fields
 * are the name and code that get sent.
 */
public class Area03 {

    /**
     * Stays null until Gson parses the file.
     */
    private List<RootBean> root;

    public List<RootBean> getRoot() {
        return root;
    }

    public static class RootBean {
        private String name;
        /**
         * The upper-case names must stay exactly as they are, since Gson matches them to the JSON
         * keys verbatim.
         */
        private String PROVINCE;
        private String PROVINCEID;
        private ArrayList<CityListBean> cityList;

        public String getName() {
            return name;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public String getPROVINCEID() {
            return PROVINCEID;
        }

        public ArrayList<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String name;
            private String CITY;
            private String CITYID;
            /**
             * Null when a city entry lacks the countyList key.
             */
            private ArrayList<CountyListBean> countyList;

            public String getName() {
                return name;
            }

            public String getCITY() {
                return CITY;
            }

            public String getCITYID() {
                return CITYID;
            }

            public ArrayList<CountyListBean> getCountyList() {
                return countyList;
            }

            public static class CountyListBean {
                private String name;
                private String AREA;
                private String AREAID;

                public String getName() {
                    return name;
                }

                public String getAREA() {
                    return AREA;
                }

                public String getAREAID() {
                    return AREAID;
                }
            }
        }
    }
}
