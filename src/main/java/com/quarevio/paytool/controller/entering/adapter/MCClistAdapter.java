/*
 * Shows a list of MCC entries as tappable rows in a RecyclerView. The constructor keeps the
 * caller's list and an inflater. onCreateViewHolder inflates one row per holder. onBindViewHolder
 * fills in the name, hides the code text and hides the divider under the final row. A tap on a row
 * is passed by position to the listener registered through setcheckSubBranchListener. The list is
 * held by reference, so the caller's changes appear only after the RecyclerView is notified.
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
import com.quarevio.paytool.controller.entering.bean.MccListBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class MCClistAdapter extends RecyclerView.Adapter<MCClistAdapter.MyViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    private List<MccListBean.DataInfoBean> list;
    private checkSubBranchListener listener;

    public MCClistAdapter(Context mContext,List<MccListBean.DataInfoBean> list) {
        this.mContext=mContext;
        this.list=list;

        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.check_sub_branch_item,parent,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the final row loses its divider: with three items, position 2 gets GONE while
        // positions 0 and 1 get VISIBLE. Both branches are needed because recycled holders keep
        // the previous visibility.
        if (position==list.size()-1) {
            holder.checkSubBranchLine.setVisibility(View.GONE);
        } else {
            holder.checkSubBranchLine.setVisibility(View.VISIBLE);
        }
        // The code text view is hidden on every row, so this adapter never shows an MCC code.
        holder.checkCode.setVisibility(View.GONE);
        //将数据和控件绑定
        String mcc_name = list.get(position).getMcc_name();

        // A null name and an empty name both give empty text, so a recycled row never keeps the
        // previous item's name.
        if (mcc_name != null&&!"".equals(mcc_name)) {
            holder.checkSubBranchName.setText(mcc_name);
        } else {
            holder.checkSubBranchName.setText("");
        }

        holder.checkSubBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. The position passed is the one
                // captured when this row was last bound.
                if (listener != null) {
                    listener.changeItem(position);
                }
            }
        });

    }

    /**
     * 创建viewHolder
     */
    static class MyViewHolder extends BaseViewHolder {

        /**
         * Bound by the view binding, but this adapter never changes it.
         */
        ImageView checkSubBranchChecked;
        TextView checkSubBranchName;
        TextView checkCode;
        View checkSubBranchLine;
        RelativeLayout checkSubBranch;

        MyViewHolder(View view){
            super(view);
        }

    }

    /**
     * 返回总条数
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface checkSubBranchListener {
        void changeItem(int position);
    }

    public void setcheckSubBranchListener(checkSubBranchListener listener) {
        this.listener = listener;
    }


}
