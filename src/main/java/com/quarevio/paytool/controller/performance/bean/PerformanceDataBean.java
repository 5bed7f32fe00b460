/*
 * Holds one performance reply for a date range: the succeed and sucInfo status strings plus a
 * DataInfoBean with the counts and the lists behind them. momthCount, fromUser and
 * transactionTotal arrive as Strings, so any arithmetic needs parsing first. The three lists give
 * the breakdowns: new merchants per brand, the new agents, and the volume per brand under lstr.
 * All fields have only getters, so a key missing from the reply leaves its field null or 0.
 */
package com.quarevio.paytool.controller.performance.bean;

import java.util.List;

/**
 * Reply of user/myPerformance and user/myAgentsPerformance for a date range.
 * momthCount is the number of new merchants, fromUser of new agents; xMachineTypeListBy
 * counts new merchants per brand, agenss lists the new agents, lstr the volume per brand.
 */
public class PerformanceDataBean {
    private String succeed;
    private String sucInfo;
    private DataInfoBean dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        /**
         * The names keep the reply's spelling, momthCount and agenss, and the getters
         * getMomthCount and getAgenss carry it too.
         */
        private String momthCount;
        private String fromUser;
        private String transactionTotal;
        private List<XMachineTypeListByBean> xMachineTypeListBy;
        private List<AgenssBean> agenss;
        private LstrBean lstr;

        public String getMomthCount() {
            return momthCount;
        }

        public String getFromUser() {
            return fromUser;
        }

        public String getTransactionTotal() {
            return transactionTotal;
        }

        /**
         * This list counts new merchants per brand with int totals; the volume per brand is lstr's
         * xMachineTypeList, whose totals are Strings.
         */
        public List<XMachineTypeListByBean> getXMachineTypeListBy() {
            return xMachineTypeListBy;
        }

        public List<AgenssBean> getAgenss() {
            return agenss;
        }

        public LstrBean getLstr() {
            return lstr;
        }

        public static class XMachineTypeListByBean {
            private String name;
            private int total;

            public String getName() {
                return name;
            }

            public int getTotal() {
                return total;
            }
        }

        /**
         * is_authentication 2 means real-name verified.
         */
        public static class AgenssBean {
            private String real_name;
            private int is_authentication;
            private String account;
            private String rec_code;
            /**
             * agent_num and merchant_num are ints, so a missing key reads as 0; the identity
             * fields around them are Strings and read as null.
             */
            private int agent_num;
            private int merchant_num;
            private String head_portrait;

            public String getReal_name() {
                return real_name;
            }

            public int getIs_authentication() {
                return is_authentication;
            }

            public String getAccount() {
                return account;
            }

            public String getRec_code() {
                return rec_code;
            }

            public int getAgent_num() {
                return agent_num;
            }

            public int getMerchant_num() {
                return merchant_num;
            }

            public String getHead_portrait() {
                return head_portrait;
            }
        }

        /**
         * LstrBean only wraps the list, so reading the volume per brand takes
         * getLstr().getXMachineTypeList(), and either step can return null.
         */
        public static class LstrBean {
            private List<XMachineTypeListBean> xMachineTypeList;

            public List<XMachineTypeListBean> getXMachineTypeList() {
                return xMachineTypeList;
            }

            public static class XMachineTypeListBean {
                private String id;
                private String name;
                /**
                 * total is a String here while XMachineTypeListByBean.total is an int, so the two
                 * lists can't be added together without parsing.
                 */
                private String total;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getTotal() {
                    return total;
                }
            }
        }
    }
}
