/*
 * Holds one page of withdrawal records as read-only nested objects: dataInfo gives the total page
 * count and the rows. Each row keeps the request's type and status codes, a remark, two amounts,
 * the creation time, the payee bank details, an invoice photo, express delivery fields and the
 * brand name. Every value is exposed through a getter only, so callers cannot change a record.
 */
package com.quarevio.paytool.controller.wallet.bean;

import java.util.List;

/**
 * Reply of phoneMobile/cashApplicationList: one page of withdrawal records.
 * status: 0 pending review, 1 to be paid, 2 paid, 3 refused.
 */
public class WithdrawDepositRecordBean {
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        /**
         * Reported page count for the whole record list; as a primitive it reads 0 when the reply
         * omits it.
         */
        private int totalPage;
        private List<DataListBean> dataList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private int type;
            private int status;
            /**
             * Free text sent with the record; the class gives it no meaning tied to any status
             * code.
             */
            private String remark;
            /**
             * amount_money and realy_amount are kept as separate doubles; nothing here derives one
             * from the other, so read each through its own getter.
             */
            private double amount_money;
            private String createtime;
            private String bank_account_name;
            private String bank_card_num;
            private String bank_name;
            private String bank_sub_branch;
            /**
             * The invoice and express fields are plain strings that stay null when the reply did
             * not fill them.
             */
            private String invoice_photo;
            private String express_name;
            private String express_number;
            private double realy_amount;
            private String machineTypeName;

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public double getAmount_money() {
                return amount_money;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getBank_account_name() {
                return bank_account_name;
            }

            public String getBank_card_num() {
                return bank_card_num;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getBank_sub_branch() {
                return bank_sub_branch;
            }

            public String getInvoice_photo() {
                return invoice_photo;
            }

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_number() {
                return express_number;
            }

            public double getRealy_amount() {
                return realy_amount;
            }

            public String getMachineTypeName() {
                return machineTypeName;
            }
        }
    }
}
