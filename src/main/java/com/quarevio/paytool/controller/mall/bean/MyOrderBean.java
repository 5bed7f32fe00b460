/*
 * Reads a page of orders from phoneMobile/orderPageList. Each row in dataInfo.dataList holds the
 * order id, count, total, creation time as a string, a status int and a single nested product with
 * id, name and image. Unlike GoodOrderListBean, it has no page count and no product list, so a row
 * describes an order of just one product.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

/**
 * Reply of phoneMobile/orderPageList: one page of orders, one product each.
 */
public class MyOrderBean {
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String id;
            private int num;
            private double total;
            /**
             * createtime is kept as the raw string the server sends; nothing here parses it into a
             * date.
             */
            private String createtime;
            private int status;
            private ProductBean product;

            public String getId() {
                return id;
            }

            public int getNum() {
                return num;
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

            public ProductBean getProduct() {
                return product;
            }

            public static class ProductBean {
                private String id;
                private String name;
                private String image;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
