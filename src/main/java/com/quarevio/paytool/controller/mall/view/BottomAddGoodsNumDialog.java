package com.quarevio.paytool.controller.mall.view;

import android.content.Context;
import android.view.View;

/**
 * 加入购物车: a bottom dialog that picks how many of one product to add. The count runs from 1 to
 * what the product still allows (max_num less what the cart already holds); 确定 hands it to the
 * listener and closes. The panel is the one of BottomGoodsNumDialog (立即购买).
 */
public class BottomAddGoodsNumDialog extends BottomGoodsNumDialog {

    private int nowNum;//购物车中已有数
    private OnMerchandiseItemClickListener mListener;

    public BottomAddGoodsNumDialog(Context context, int theme, int maxHeight, String name, String id, String pic,
                                   double price, int maxNum, int nowNum) {
        super(context, theme, maxHeight, name, id, pic, price, 0, maxNum);
        this.nowNum = nowNum;
    }

    /**
     * 按钮的点击事件
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int limit() {
        return maxNum - nowNum;
    }

    @Override
    protected String limitText() {
        return "该商品最多购买" + maxNum + "件,购物车中已有" + nowNum + "件";
    }

    @Override
    protected void onSure(View v) {
        if (mListener != null && num <= limit()) {
            mListener.AddToCartRequest(v, id, num, price);
        }
    }

    public interface OnMerchandiseItemClickListener {
        void AddToCartRequest(View view, String proId, int num, double unitPrice);
    }
}
