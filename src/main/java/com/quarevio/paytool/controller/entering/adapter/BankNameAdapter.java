/*
 * Shows banks in the shared sub-branch row layout and tells a listener which row was tapped. The
 * adapter keeps the caller's list by reference and reads its size on every count, so the caller
 * owns any change and must notify afterwards. Rows show only issuser_name; the code text is hidden
 * on every bind.
 */
package com.quarevio.paytool.controller.entering.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

/**
 * Lists banks by issuser_name, one check_sub_branch_item row each; a tap reports the row position to the listener.
 */
public class BankNameAdapter extends RecyclerView.Adapter<BankNameAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<QybFindBankListBean.DataInfoBean> list;
    private checkSubBranchListener listener;

    public BankNameAdapter(Context mContext, List<QybFindBankListBean.DataInfoBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.check_sub_branch_item, parent, false));
    }

    /**
     * With four banks, rows 0 to 2 keep the divider and row 3 hides it; both states are set each
     * time because recycled holders keep their last visibility.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The last row hides its divider.
        holder.checkSubBranchLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.checkCode.setVisibility(View.GONE);
        String name = list.get(position).getIssuser_name();
        // A null name becomes an empty label.
        holder.checkSubBranchName.setText(name != null ? name : "");
        // Captures the bind-time position but reads listener when tapped, so a listener set later
        // still gets the tap; the index refers to the list passed to the constructor.
        holder.checkSubBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.changeItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setcheckSubBranchListener(checkSubBranchListener listener) {
        this.listener = listener;
    }

    public interface checkSubBranchListener {
        void changeItem(int position);
    }

    /**
     * Fields are set by BankNameAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends BaseViewHolder {
        RelativeLayout checkSubBranch;
        TextView checkSubBranchName;
        TextView checkCode;
        View checkSubBranchLine;

        MyViewHolder(View view) {
            super(view);
        }
    }
}
