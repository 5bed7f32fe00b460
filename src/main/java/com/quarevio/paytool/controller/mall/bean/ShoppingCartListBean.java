/*
 * Holds a message, an int status code, a success flag and a list of DataBean entries, each
 * describing one item by id, product, name, image, price, count and order-related fields. DataBean
 * repeats the fields of CreateOrderGoodListBean.DataBean.ResultListBean, but types paytype as int
 * and adds a selection flag and a max_num value. All members are plain getters and setters.
 * Nothing checks num against max_num, derives totals or counts selected entries, so any caller
 * that needs those rules must apply them itself.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

public class ShoppingCartListBean {

    private String message;
    /**
     * statusCode defaults to 0 and success to false until set, and neither is derived from the
     * other.
     */
    private int statusCode;
    private boolean success;
    /**
     * null until setData runs; getData returns this same list, not a copy, so edits through it
     * change this bean.
     */
    private List<DataBean> data;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries are built as new ShoppingCartListBean.DataBean() with no outer
     * instance.
     */
    public static class DataBean {
        private Object wx_pay_order_code;
        /**
         * num is stored as given; e.g. num 5 with max_num 3 is accepted without complaint.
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
         * price is a double defaulting to 0.0; no per-entry total such as price times num is kept
         * here.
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
        /**
         * As a primitive int, paytype defaults to 0 and can never be null, unlike the Object-typed
         * paytype in CreateOrderGoodListBean rows.
         */
        private int paytype;
        private Object status;

        /**
         * The field is named isSelect, but the accessors isSelect and setSelect expose, under
         * JavaBeans naming, a boolean property called select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes the same field isSelect reads; Java allows the field to be declared below these
         * methods.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Defaults to false, so each new entry starts unselected until setSelect(true) runs.
         */
        private boolean isSelect;
        /**
         * Defaults to 0 when unset; nothing in this class compares it with num.
         */
        private int max_num;

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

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
         * total is Object, so summing entries needs a cast or parse of each stored value first.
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

        /**
         * id and product_id are separate strings, and nothing here ties one to the other.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Returns 0 for an entry whose paytype was never set.
         */
        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public Object getStatus() {
            return status;
        }

        /**
         * Accepts any value, including null, with no check.
         */
        public void setStatus(Object status) {
            this.status = status;
        }
    }
}
