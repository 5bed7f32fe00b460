/*
 * Product-detail reply: data holds the picture, brief, price, stock and sales counts, HTML
 * content, buy limit, cart count, free-freight flag and weight. max_num and nowNum match the
 * maxNum and nowNum of BottomAddGoodsNumDialog, which allows maxNum minus nowNum more, e.g. 5 − 2
 * = 3.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/xProduct/getOneProduct. content is HTML; is_free "1" means no freight.
 * nowNum is how many the user already has in the cart, max_num the most one may buy.
 */
public class ProductDetailBean {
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
        private String image;
        private String brief;
        private double price;
        private int num;
        private int sales_num;
        private String content;
        private String name;
        private int max_num;
        private int nowNum;
        /**
         * is_free is a String compared as text; only "1" means free, so a missing field (null)
         * does not.
         */
        private String is_free;
        /**
         * The weight of a single unit, the value BottomGoodsNumDialog passes on as its "weight"
         * extra.
         */
        private double weight;

        public String getImage() {
            return image;
        }

        public String getBrief() {
            return brief;
        }

        public double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public int getMax_num() {
            return max_num;
        }

        public int getNowNum() {
            return nowNum;
        }

        public String getIs_free() {
            return is_free;
        }

        public double getWeight() {
            return weight;
        }
    }
}
