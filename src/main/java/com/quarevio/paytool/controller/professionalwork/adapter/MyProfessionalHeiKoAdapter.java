/*
 * Adapts a list of transaction records for a RecyclerView: each holder gets one inflated row
 * layout, and each position shows shop name, trade date, amount and a pay type label. The list
 * passed to the constructor is held by reference, so getItemCount and onBindViewHolder read
 * whatever that list holds when they are called. Pay type codes become display labels through a
 * fixed switch, and the divider is hidden on the last row only.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;

import java.util.ArrayList;
import java.util.List;

public class MyProfessionalHeiKoAdapter extends RecyclerView.Adapter<MyProfessionalHeiKoAdapter.ItemHolder> implements View.OnClickListener{

    private Context mContext;
    /**
     * The constructor assigns the caller's list here without copying it, so the caller must not
     * pass null; getItemCount would then throw.
     */
    private List<TransactionBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MyProfessionalHeiKoAdapter(Context context, List<TransactionBean.DataInfoBean.DataListBean> data){
        this.mContext = context;
        this.mData = data;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the row's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.professional_work_item_two, parent, false);
        view.setOnClickListener(this);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        TransactionBean.DataInfoBean.DataListBean dataBean = mData.get(position);

       holder.setData(dataBean);

        holder.name.setText(dataBean.getShopName());
        holder.time.setText(dataBean.getTradeDate());
        // The amount is shown in its string form after a yuan sign and a space, e.g. 12.50 becomes
        // "¥ 12.50", with no rounding or formatting.
        holder.money.setText("¥ "+dataBean.getTradeAmount());

        String payType = dataBean.getPayType();

        // A null or empty code gets the same 其他 label as an unknown code, which keeps the switch
        // below from ever seeing null.
        if(payType==null||"".equals(payType)){

            holder.payType.setText("其他");

        }else{
            // Only "00" to "05" have their own labels, e.g. "01" shows T1; every other string
            // takes the default branch.
            switch (payType){
                case "00":
                    holder.payType.setText("T0");
                    break;
                case "01":
                    holder.payType.setText("T1");
                    break;
                case "02":
                    holder.payType.setText("云闪付");
                    break;
                case "03":
                    holder.payType.setText("智能消费");
                    break;
                case "04":
                    holder.payType.setText("微信扫码");
                    break;
                case "05":
                    holder.payType.setText("支付宝扫码");
                    break;

                default:
                    holder.payType.setText("其他");
                    break;

            }
        }

        // Holders are recycled, so the divider has to be set in both directions: a holder last
        // used for the final row would otherwise keep it hidden. With 3 items only position 2
        // hides it.
        if(position == mData.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
    }



    public static class ItemHolder extends BaseViewHolder{

        TextView name;
        TextView time;
        TextView payType;
        TextView money;
        View line;

        public ItemHolder(View itemView) {
            super(itemView);

        }

        public void setData(TransactionBean.DataInfoBean.DataListBean dataBean) {
        }

    }
}
