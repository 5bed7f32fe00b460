/*
 * Shows shopping-cart rows in a RecyclerView from a list of cart item beans. `onCreateViewHolder`
 * inflates a row. `onBindViewHolder` fills in the cover, unit price, title, selection icon and
 * quantity for one position. Each bind also attaches touch, click and text listeners that forward
 * to the one `OnMerchandiseItemClickListener` set through `buttonSetOnclick`. The adapter never
 * changes the beans itself. The listener must update the data and refresh the adapter to change
 * quantity or selection. The list passed to the constructor is kept by reference, so callers
 * change it in place and then notify the adapter.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.mall.bean.ShoppingCartListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * The empty initial list is always replaced in the constructor. A null list passed there makes
     * `getItemCount` throw.
     */
    private List<ShoppingCartListBean.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives the add/subtract touches, selection clicks and quantity text changes. While it is
     * null, those events are dropped.
     */
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public ShoppingCartListAdapter(Context mContext, List<ShoppingCartListBean.DataBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    /**
     *  按钮的点击事件
     * @param listener
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        this.mOnMerchandiseItemClickListener = listener;
    }



    /**
     * 将点击接口暴露出去
     *
     * @param listener
     */

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //自定义中间类
    public static class ItemHolder extends BaseViewHolder {
        public ItemHolder(View v) {
            super(v);
        }

        public void setData(ShoppingCartListBean.DataBean bean) {

        }

        /////获取控件！！！
        @BindView(R.id.shoppingCart_goods_title)
        TextView titleView;
        @BindView(R.id.shoppingCart_goods_cover)
        ImageView coverView;
        @BindView(R.id.shoppingCart_goods_select)
        ImageView selectBtnView;
        @BindView(R.id.shoppingCart_goods_jia)
        ImageView numJiaView;
        @BindView(R.id.shoppingCart_goods_jian)
        ImageView numJianView;
        @BindView(R.id.shoppingCart_goods_num)
        EditText numView;
        @BindView(R.id.tv_goods_price)
        TextView mUnitPrice;//单价
        /**
         * Holds the watcher currently attached to `numView`, so the next bind of this recycled
         * holder can detach it first.
         */
        TextWatcher numWatcher;


    }

    //创建Vieholder对象，绑定视图，返回给系统所以下调用onBindViewHolder
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView attaches the row itself; `parent` is passed
        // only so the layout params resolve.
        View v = LayoutInflater.from(mContext).inflate(R.layout.shopcart_goods_item, parent, false);//设置布局

        //讲监听设置在itemView上，而不是子View上
        v.setOnClickListener(this);

        return new ItemHolder(v);
    }


    //在ViewHolder和数据绑定时执行，来更新数据
    @Override
    public void onBindViewHolder(final ItemHolder viewHolder, final int position) {
        //绑定视图之后，我们找到指定位置的数据（这时返回的就是viewHolder下适配的数据）
        final ShoppingCartListBean.DataBean data = mData.get(position);


        // Rows whose bean prints as empty or `{}` are skipped, and their holder keeps whatever an
        // earlier bind displayed.
        if (data == null || "".equals(data.toString()) || "{}".equals(data.toString())) {
            return;
        }


        //////将获取的数据配置到控件上
        String imagePath = data.getImage();
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(mContext).load(imagePath).into(viewHolder.coverView);
        } else {
            // A color resource serves as the cover when the bean has no image path.
            Glide.with(mContext).load(R.color.color09).into(viewHolder.coverView);
        }

////商品单价处理//
        double price = data.getPrice();
        // The raw double is concatenated, so a price of 12.5 shows "¥ 12.5" and 10 shows "¥ 10.0".
        viewHolder.mUnitPrice.setText("¥ " + price);//设置商品单价
////商品标题处理//
        String tit = data.getName();
        if (!TextUtils.isEmpty(tit)) {
            viewHolder.titleView.setText(tit);
        } else {
            // The title is set to empty text so that a recycled row does not keep a previous
            // item's title.
            viewHolder.titleView.setText("");
        }
////商品数量处理//
        final int num = data.getNum();////

        // The watcher is detached before the quantity text is replaced at the end of this method,
        // so the old watcher, which captured another row's position and bean, does not fire.
        if (viewHolder.numWatcher != null) {
            viewHolder.numView.removeTextChangedListener(viewHolder.numWatcher);
        }

////是否被选中处理//
        if (!data.isSelect()) {
            viewHolder.selectBtnView.setImageResource(R.mipmap.img_3gouwuche_jiesuan_duihao3);
        } else {
            viewHolder.selectBtnView.setImageResource(R.mipmap.img_3gouwuche_jiesuan_duihao2);
        }

        /////按钮的触摸操作//////
        viewHolder.numJiaView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onLongAddAndSubtractBtnClick(view, viewHolder.numView, event, position, data, true);
                }
                return true;
            }
        });


        // The `numJianView` is enabled for any quantity other than 1. For example, 3 or 0 enables
        // it and 1 disables it. Android does not call a touch listener on a disabled view, so a
        // listener left by an earlier bind stays idle.
        if (num != 1) {//////只有数量不为1的时候 剪枝按钮可点操作
            viewHolder.numJianView.setSelected(false);
            viewHolder.numJianView.setEnabled(true);
            /////按钮的长按事件响应////////
            viewHolder.numJianView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onLongAddAndSubtractBtnClick(view, viewHolder.numView, event, position, data, false);
                    }
                    return true;
                }
            });

        } else {
            viewHolder.numJianView.setSelected(true);
            viewHolder.numJianView.setEnabled(false);
        }

        //选择框的点击操作
        viewHolder.selectBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onSelectBtnClick(position, data);
                }
            }
        });


        /////设置editText不能被编辑
        viewHolder.numView.setFocusable(false);
        viewHolder.numView.setFocusableInTouchMode(false);
        viewHolder.numView.setEnabled(false);
        /////编辑框的要素操作
        viewHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.upEdit(viewHolder.numView, position, data, s.toString());
                    }
                }
            }
        };
        // The watcher is attached before `setText`. Every bind therefore reports the current
        // quantity once through `upEdit`, for example "3" for a bean with num 3.
        viewHolder.numView.addTextChangedListener(viewHolder.numWatcher);
        viewHolder.numView.setText(num + "");////////录入数值


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the default single view type is kept.
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View v) {

    }

    //自定义点击监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Callbacks the hosting screen implements to act on row controls; each one receives the bean
     * and the position captured at bind time.
     */
    public interface OnMerchandiseItemClickListener {

        /**
         * `isPlus` is true for touches on `numJiaView` and false for touches on `numJianView`.
         * `textView` is the row's quantity field.
         */
        void onLongAddAndSubtractBtnClick(View view, EditText textView, MotionEvent event, int position, ShoppingCartListBean.DataBean data, boolean isPlus);

        void onSelectBtnClick(int position, ShoppingCartListBean.DataBean data);

        /**
         * `edi` is the full quantity text after a change, such as "3".
         */
        void upEdit(EditText textView, int position, ShoppingCartListBean.DataBean data, String edi);

    }
}
