/*
 * Holds three strings, dataInfo, sucInfo and succeed, through plain getters and setters; nothing
 * is checked or derived, and each stays null until its setter runs.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

public class CreateOrderGoodListBean {

    /**
     * data is null until setData runs, so getData().getResultList() throws NullPointerException on
     * an unset bean.
     */
    private DataBean data;
    private String message;
    /**
     * As an int, statusCode defaults to 0, so an unset code looks the same as an explicit 0.
     */
    private int statusCode;
    /**
     * Defaults to false and is set apart from statusCode, so reading one tells nothing about the
     * other.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The boolean getter uses the is prefix, which is the JavaBeans form for boolean properties.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it is built without an outer instance, e.g. new
     * CreateOrderGoodListBean.DataBean().
     */
    public static class DataBean {
        /**
         * sum keeps whatever was set; changing a row's price or num leaves it unchanged.
         */
        private double sum;
        private List<ResultListBean> resultList;

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show up here.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One row per resultList entry, reached by its full name
         * CreateOrderGoodListBean.DataBean.ResultListBean.
         */
        public static class ResultListBean {
            /**
             * Fields typed Object take any value, such as a String, a Number or null. Their
             * getters return Object, so callers must check or cast, e.g. (String)
             * row.getOrder_code(), which throws ClassCastException if a Number was stored.
             */
            private Object wx_pay_order_code;
            /**
             * num defaults to 0 and price to 0.0, and neither setter rejects negative values.
             */
            private int num;
            private String rec_code;
            private String real_name;
            private Object linkaddress;
            private Object total;
            private Object pay_status;
            private Object balancepay;
            private Object courier_name;
            /**
             * price and num are stored separately; a line amount such as 12.5 times 3 = 37.5 is
             * never computed here, and neither setter touches the Object-typed total.
             */
            private double price;
            private Object delivery_type;
            private String product_id;
            private String id;
            private String image;
            private Object wxpay;
            private Object createtime;
            private Object pay_order_code;
            private Object paytime;
            private Object linkphone;
            private Object order_code;
            private Object shop_id;
            private String account_id;
            private String phone;
            private Object courier_code;
            private String name;
            private Object linkname;
            private Object paytype;
            private Object status;

            public Object getWx_pay_order_code() {
                return wx_pay_order_code;
            }

            public void setWx_pay_order_code(Object wx_pay_order_code) {
                this.wx_pay_order_code = wx_pay_order_code;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getRec_code() {
                return rec_code;
            }

            public void setRec_code(String rec_code) {
                this.rec_code = rec_code;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public Object getLinkaddress() {
                return linkaddress;
            }

            public void setLinkaddress(Object linkaddress) {
                this.linkaddress = linkaddress;
            }

            /**
             * Returns Object rather than a number, so arithmetic on it first needs a cast or parse
             * of whatever was stored.
             */
            public Object getTotal() {
                return total;
            }

            public void setTotal(Object total) {
                this.total = total;
            }

            public Object getPay_status() {
                return pay_status;
            }

            public void setPay_status(Object pay_status) {
                this.pay_status = pay_status;
            }

            public Object getBalancepay() {
                return balancepay;
            }

            public void setBalancepay(Object balancepay) {
                this.balancepay = balancepay;
            }

            public Object getCourier_name() {
                return courier_name;
            }

            public void setCourier_name(Object courier_name) {
                this.courier_name = courier_name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(Object delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public Object getWxpay() {
                return wxpay;
            }

            public void setWxpay(Object wxpay) {
                this.wxpay = wxpay;
            }

            public Object getCreatetime() {
                return createtime;
            }

            public void setCreatetime(Object createtime) {
                this.createtime = createtime;
            }

            public Object getPay_order_code() {
                return pay_order_code;
            }

            public void setPay_order_code(Object pay_order_code) {
                this.pay_order_code = pay_order_code;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public Object getLinkphone() {
                return linkphone;
            }

            public void setLinkphone(Object linkphone) {
                this.linkphone = linkphone;
            }

            public Object getOrder_code() {
                return order_code;
            }

            public void setOrder_code(Object order_code) {
                this.order_code = order_code;
            }

            public Object getShop_id() {
                return shop_id;
            }

            public void setShop_id(Object shop_id) {
                this.shop_id = shop_id;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getCourier_code() {
                return courier_code;
            }

            public void setCourier_code(Object courier_code) {
                this.courier_code = courier_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getLinkname() {
                return linkname;
            }

            public void setLinkname(Object linkname) {
                this.linkname = linkname;
            }

            public Object getPaytype() {
                return paytype;
            }

            /**
             * paytype is Object here but int in ShoppingCartListBean.DataBean, so copying between
             * them needs a cast or conversion.
             */
            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public Object getStatus() {
                return status;
            }

            /**
             * Stores any value, including null, with no check.
             */
            public void setStatus(Object status) {
                this.status = status;
            }
        }
    }
}
