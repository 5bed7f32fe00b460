/*
 * Nests one page of orders: data holds totalPage and resultList. Each result is an order with its
 * id, total, status code and a list of its products, and each product has an image, name, count
 * and product id. Callers walk data, then resultList, then productOrderlist. Any of these levels
 * may be null when the reply omits it, since no field is given an initial value.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

/**
 * Reply of app/getProductOrderMainList: one page of the user's orders.
 * status: 0 unpaid, 1 paid, 2 shipped, 3 received.
 */
public class GoodOrderListBean {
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
        private int totalPage;
        private List<ResultListBean> resultList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {
            private String id;
            private double total;
            /**
             * Status follows the class comment's codes 0 to 3; any other value is passed through
             * unchanged.
             */
            private int status;
            private List<ProductOrderlistBean> productOrderlist;

            public String getId() {
                return id;
            }

            public double getTotal() {
                return total;
            }

            public int getStatus() {
                return status;
            }

            public List<ProductOrderlistBean> getProductOrderlist() {
                return productOrderlist;
            }

            /**
             * Product rows here carry no price, only what a list cell needs: picture, name, count
             * and the id used to open the product.
             */
            public static class ProductOrderlistBean {
                private String image;
                private String name;
                private int num;
                private String product_id;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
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
}
