/*
 * Lists strings as tappable rows, each labelled by wrapping the string in a fixed prefix and
 * suffix. onCreateViewHolder always creates MyViewHolder, which lets onBindViewHolder cast the
 * generic holder it receives. A tap on a row reports its position and string to the listener set
 * through setIntentListener, if one is set.
 */
package com.quarevio.paytool.controller.entering.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class SettleAccountsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<String> list;
    private IntentListener listener;

    public SettleAccountsInfoAdapter(Context mContext, List<String> list) {
        this.mContext=mContext;
        this.list=list;
        inflater=LayoutInflater.from(this.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_settle_accounts_info,parent,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        String str = list.get(position);

        // For the list entry "A" the label becomes "开通 A 结算", with one space on each side of the
        // entry.
        String aInfo = "开通 " + str + " 结算";

        // The cast relies on onCreateViewHolder never producing another holder type. Adding view
        // types would need a type check here.
        MyViewHolder holder= (MyViewHolder) holder1;

        //将数据和控件绑定
        holder.settleAInfo.setText(aInfo);

        holder.business01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The string is read from the list at tap time, using the position captured
                    // when the row was bound.
                    listener.intent(position,list.get(position));
                }
            }
        });
    }

    /**
     * 创建viewHolder
     */
    static class MyViewHolder extends BaseViewHolder {

        RelativeLayout business01;
        /**
         * Bound by the view binding, but never changed by this adapter.
         */
        ImageView itemIcon;
        TextView settleAInfo;

        MyViewHolder(View view){
            super(view);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface IntentListener{
        void intent(int position,String str);
    }

    public void setIntentListener(IntentListener listener){
        this.listener=listener;
    }
}
