package com.quarevio.paytool.controller.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarevio.paytool.R;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.quarevio.paytool.toolutils.PublishTools;

/**
 * 加入购物车: a bottom dialog that picks how many of one product to add. The count runs from 1 to
 * what the product still allows (max_num less what the cart already holds); 确定 hands it to the
 * listener and closes.
 */
public class BottomAddGoodsNumDialog extends Dialog {

    private Context mContext;
    private int maxHeight;//面板高度(dp)
    private String name;
    private String id;
    private String pic;
    private double price;
    private int maxNum;//最多购买数
    private int nowNum;//购物车中已有数
    private int num = 1;
    private TextView numView;
    private OnMerchandiseItemClickListener mListener;

    public BottomAddGoodsNumDialog(Context context, int theme, int maxHeight, String name, String id, String pic,
                                   double price, int maxNum, int nowNum) {
        super(context, theme);
        this.mContext = context;
        this.maxHeight = maxHeight;
        this.name = name;
        this.id = id;
        this.pic = pic;
        this.price = price;
        this.maxNum = maxNum;
        this.nowNum = nowNum;
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 按钮的点击事件
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_num, null);
        this.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // 放在屏幕底部
            lp.y = mContext.getResources().getDisplayMetrics().heightPixels;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.onWindowAttributesChanged(lp);
        }
        LinearLayout panel = (LinearLayout) findViewById(R.id.ll_goods_num);
        panel.getLayoutParams().height = PublishTools.dip2Px(mContext, maxHeight);
        Glide.with(mContext).load(pic).into((ImageView) findViewById(R.id.iv_goods_image));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(name);
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥ " + DoubleTool.FormatDoubleNumber(price));
        numView = (TextView) findViewById(R.id.tv_goods_num);
        numView.setText("" + num);
        findViewById(R.id.tv_goods_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num > 1) {
                    num--;
                    numView.setText("" + num);
                }
            }
        });
        findViewById(R.id.tv_goods_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num < maxNum - nowNum) {
                    num++;
                    numView.setText("" + num);
                } else {
                    Toast.makeText(mContext, "该商品最多购买" + maxNum + "件,购物车中已有" + nowNum + "件", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.tv_goods_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.AddToCartRequest(v, id, num, price);
                }
                dismiss();
            }
        });
    }

    public interface OnMerchandiseItemClickListener {
        void AddToCartRequest(View view, String proId, int num, double unitPrice);
    }
}
