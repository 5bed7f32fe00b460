/*
 * Holds two row shapes. DataInfoBean.DataListInfo rows (id, name, image, price) sit under
 * dataInfo.dataList, the list HomeDiscountMallListFragment pages through. DataBean.ResultListBean
 * has image, name and price but no id. Only dataInfo is a field, so parsing this reply never fills
 * DataBean; it serves as a type for other code.
 */
package com.quarevio.paytool.controller.mall.bean;

import java.util.List;

/**
 * One page of products (phoneMobile/productPageList: dataInfo.dataList).
 * DataBean.ResultListBean is the row shape of the app/ product list, read by ShoppingMallListAdapter.
 */
public class ProductPageListBean {
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private List<DataListInfo> dataList;

        public List<DataListInfo> getDataList() {
            return dataList;
        }

        public static class DataListInfo {
            private String id;
            private String name;
            private String image;
            private double price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    /**
     * DataBean has no fields of its own; it only scopes ResultListBean.
     */
    public static class DataBean {
        public static class ResultListBean {
            private String image;
            private String name;
            private double price;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
