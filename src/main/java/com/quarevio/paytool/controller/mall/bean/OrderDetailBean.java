/*
 * Holds one order as its detail view needs it. The reply envelope (statusCode, success, message)
 * wraps data, which carries the order code and id, money, times, payment and delivery facts, the
 * contact it ships to, and its product rows. Money values are doubles and times are strings, both
 * left as sent.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

/**
 * Reply of app/getProductOrderMain: one order with its products.
 * paytype 1 is WeChat, else Alipay; delivery_type 0 logistics, 1 pickup, 2 mail.
 */
public class OrderDetailBean {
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
        private List<ProductOrderlistBean> productOrderlist;
        private String order_code;
        private String id;
        /**
         * total and freight are separate fields, and nothing here combines them.
         */
        private double total;
        private String createtime;
        private int status;
        private String paytime;
        /**
         * Only 1 maps to WeChat; every other paytype value, including 0 when the field is absent,
         * counts as Alipay per the class comment.
         */
        private int paytype;
        private String courier_name;
        private String courier_code;
        /**
         * An absent delivery_type stays 0, which the class comment's codes read as logistics.
         */
        private int delivery_type;
        private double freight;
        private String linkname;
        private String linkphone;
        private String linkaddress;

        public List<ProductOrderlistBean> getProductOrderlist() {
            return productOrderlist;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getId() {
            return id;
        }

        public double getTotal() {
            return total;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getStatus() {
            return status;
        }

        public String getPaytime() {
            return paytime;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public String getCourier_code() {
            return courier_code;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public double getFreight() {
            return freight;
        }

        public String getLinkname() {
            return linkname;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public String getLinkaddress() {
            return linkaddress;
        }

        /**
         * Unlike the rows of GoodOrderListBean, these rows also carry a price beside the count, so
         * a line amount can be worked out, e.g. price 12.5 and num 2 give 25.0.
         */
        public static class ProductOrderlistBean {
            private String image;
            private String name;
            private double price;
            private int num;
            private String product_id;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
