/*
 * Shows one RecyclerView row per category entry, with no footer or extra view types. Each row's
 * background shows whether the entry's parent id equals the categoryId set through setCategoryId.
 * A tap passes the row position to the CheckProfessionListListener. The list passed in is kept as
 * the same object, so the adapter reads whatever it holds at each count and bind.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;

import java.util.List;

public class CheckProfessionListAdapter extends RecyclerView.Adapter<CheckProfessionListAdapter.MyViewHolder> {


    private Context mContext;
    private List<CheckProfessionListFirstBean.DataInfoBean> list;
    private LayoutInflater inflater;
    private CheckProfessionListAdapter.CheckProfessionListListener listener;
    /**
     * Starts as "-1" until setCategoryId replaces it. It must not be null, because
     * onBindViewHolder calls equals on it.
     */
    private String categoryId = "-1";

    public CheckProfessionListAdapter(Context mContext, List<CheckProfessionListFirstBean.DataInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Rows already on screen keep their old background until they are bound again.
     */
    public void setCategoryId (String categoryId){
        this.categoryId = categoryId;
    }

    @Override
    public CheckProfessionListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = inflater.inflate(R.layout.check_profession_list_item, parent, false);
        CheckProfessionListAdapter.MyViewHolder viewHolder = new CheckProfessionListAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the final row drops its divider. For example, with 4 entries just position 3 hides
        // it.
        if (position == list.size()-1) {
            holder.checkProfessionListLine.setVisibility(View.GONE);
        }else {
            holder.checkProfessionListLine.setVisibility(View.VISIBLE);
        }
        // Matching entries get color30 and the rest get color03. Setting a color in both branches
        // keeps a recycled row from showing a stale background.
        if(this.categoryId.equals(list.get(position).getParentid())){
            holder.checkProfessionList.setBackgroundColor(mContext.getResources().getColor(R.color.color30));
        }else {
            holder.checkProfessionList.setBackgroundColor(mContext.getResources().getColor(R.color.color03));
        }
        String str = list.get(position).getName();
        // A null or empty name is shown as "", which also clears text left over from a recycled
        // row.
        if(str != null && !"".equals(str)) {
            holder.checkProfessionListName.setText(str);
        }
        else {
            holder.checkProfessionListName.setText("");
        }
        holder.checkProfessionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored. The position passed is the one
                // captured when the row was bound.
                if(listener != null) {
                    listener.changeItem(position);
                }
            }
        });
    }

    public void setCheckProfessionListListener(CheckProfessionListAdapter.CheckProfessionListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no header or footer, the item count is exactly the list size.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkProfessionList)
        RelativeLayout checkProfessionList;
        @BindView(R.id.checkProfessionListName)
        TextView checkProfessionListName;
        @BindView(R.id.checkProfessionListLine)
        View checkProfessionListLine;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CheckProfessionListListener{
        void changeItem(int position);
    }

}
