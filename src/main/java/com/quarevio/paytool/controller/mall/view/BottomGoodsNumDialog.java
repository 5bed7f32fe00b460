/*
 * Shows a bottom-sheet count picker for one product: onCreate inflates the panel, pins the window
 * to the bottom at full width, fills in picture, name and price, and wires the minus, plus and
 * confirm buttons. The count num starts at 1; minus never takes it below 1, and plus never takes
 * it above limit(), showing limitText() instead. Confirm calls onSure and then dismisses.
 * Subclasses change the ceiling, its message and the confirm action by overriding limit, limitText
 * and onSure, as BottomAddGoodsNumDialog does.
 */
package com.quarevio.paytool.controller.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
 * 立即购买: a bottom dialog that picks how many of one product to buy (1 to max_num); 确定 opens
 * CreateQuickOrderActivity with the product and the count, and closes.
 */
public class BottomGoodsNumDialog extends Dialog {

    protected Context mContext;
    private int maxHeight;//面板高度(dp)
    private String name;
    /**
     * id, price, maxNum and num are protected; BottomAddGoodsNumDialog reads them in its
     * overrides.
     */
    protected String id;
    private String pic;
    protected double price;
    private double weight;//单件重量
    protected int maxNum;//最多购买数
    /**
     * onCreate runs once per dialog instance, so showing the same instance again keeps the last
     * count rather than going back to 1.
     */
    protected int num = 1;
    private TextView numView;

    public BottomGoodsNumDialog(Context context, int theme, int maxHeight, String name, String id, String pic,
                                double price, double weight, int maxNum) {
        super(context, theme);
        this.mContext = context;
        this.maxHeight = maxHeight;
        this.name = name;
        this.id = id;
        this.pic = pic;
        this.price = price;
        this.weight = weight;
        this.maxNum = maxNum;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own layout params are dropped; setContentView
        // then gives it full width and wrapped height.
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
            // Pushes the edited attributes to the window so position, size and animation take
            // effect.
            this.onWindowAttributesChanged(lp);
        }
        LinearLayout panel = (LinearLayout) findViewById(R.id.ll_goods_num);
        // maxHeight is given in dp and converted to pixels for the current screen before it
        // becomes the panel height.
        panel.getLayoutParams().height = PublishTools.dip2Px(mContext, maxHeight);
        Glide.with(mContext).load(pic).into((ImageView) findViewById(R.id.iv_goods_image));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(name);
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥ " + DoubleTool.FormatDoubleNumber(price));
        numView = (TextView) findViewById(R.id.tv_goods_num);
        numView.setText("" + num);
        findViewById(R.id.tv_goods_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 the tap does nothing and shows no message.
                if (num > 1) {
                    num--;
                    numView.setText("" + num);
                }
            }
        });
        findViewById(R.id.tv_goods_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // limit() is read at each tap, so a subclass ceiling applies: with limit() 3, taps
                // go 1→2→3 and the next shows the toast; if limit() is 1 or less, the count stays
                // 1.
                if (num < limit()) {
                    num++;
                    numView.setText("" + num);
                } else {
                    Toast.makeText(mContext, limitText(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.tv_goods_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss follows whatever onSure did, so a subclass that declines to act still
                // closes the dialog.
                onSure(v);
                dismiss();
            }
        });
    }

    /** The largest count that can be picked. */
    protected int limit() {
        return maxNum;
    }

    protected String limitText() {
        return "该商品最多购买" + maxNum + "件";
    }

    /**
     * Starts CreateQuickOrderActivity with name, id, image, unit price, count and unit weight as
     * extras; an override that skips super starts nothing.
     */
    protected void onSure(View v) {
        Intent intent = new Intent(mContext, CreateQuickOrderActivity.class);
        intent.putExtra("goodsName", name);
        intent.putExtra("goodsId", id);
        intent.putExtra("goodsImage", pic);
        intent.putExtra("goodsPrice", price);
        intent.putExtra("goodsNum", num);
        intent.putExtra("weight", weight);
        mContext.startActivity(intent);
    }
}
