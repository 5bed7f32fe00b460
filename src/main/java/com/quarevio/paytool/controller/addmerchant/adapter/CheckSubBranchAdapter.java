/*
 * Shows each OpenBankListBean entry's bank name as one RecyclerView row and reports a tapped row's
 * position to a checkSubBranchListener. The list is read directly at each count and bind, with one
 * view type and no footer.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;

import java.util.List;

public class CheckSubBranchAdapter extends RecyclerView.Adapter<CheckSubBranchAdapter.MyViewHolder> {

    private Context mContext;
    private List<OpenBankListBean.DataInfoBean> list;
    private LayoutInflater inflater;
    private checkSubBranchListener listener;


    public CheckSubBranchAdapter(Context mContext, List<OpenBankListBean.DataInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public CheckSubBranchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = inflater.inflate(R.layout.check_sub_branch_item, parent, false);
        CheckSubBranchAdapter.MyViewHolder viewHolder = new CheckSubBranchAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the last row hides its divider. For example, with 2 entries just position 1 gets
        // GONE.
        if (position == list.size()-1) {
            holder.checkSubBranchLine.setVisibility(View.GONE);
        }else {
            holder.checkSubBranchLine.setVisibility(View.VISIBLE);
        }
        // The code text is hidden on every bind, so rows never show it.
        holder.checkCode.setVisibility(View.GONE);
        String str = list.get(position).getBank_name();
        // A null or empty bank name becomes "", which also clears text left over from a recycled
        // row.
        if(str != null && !"".equals(str)) {
            holder.checkSubBranchName.setText(str);
        }
        else {
            holder.checkSubBranchName.setText("");
        }
        holder.checkSubBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setcheckSubBranchListener is called do nothing. The position sent is
                // the one captured at bind time.
                if(listener != null) {
                    listener.changeItem(position);
                }
            }
        });
    }

    /**
     * Clicks read this field when they happen, so a listener set after rows are bound still
     * receives them.
     */
    public void setcheckSubBranchListener(checkSubBranchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per entry, so the count equals the list size.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkSubBranch)
        RelativeLayout checkSubBranch;
        @BindView(R.id.checkSubBranchChecked)
        ImageView checkSubBranchChecked;
        @BindView(R.id.checkSubBranchName)
        TextView checkSubBranchName;
        @BindView(R.id.checkCode)
        TextView checkCode;
        @BindView(R.id.checkSubBranchLine)
        View checkSubBranchLine;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface checkSubBranchListener{
        void changeItem(int position);
    }

}
