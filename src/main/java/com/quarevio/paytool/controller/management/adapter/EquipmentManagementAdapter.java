/*
 * Lists equipment types with their counts; tapping a row opens MachineryListActivity for that
 * type. There is one view type. The list given to the constructor is kept as is, and getItemCount
 * reads its size. On tap, the row's name and id go into the extras "machineTypeName" and
 * "machineTypeId", and the activity is started from the adapter's context.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;
import com.quarevio.paytool.controller.management.view.MachineryListActivity;

import java.util.List;

public class EquipmentManagementAdapter extends RecyclerView.Adapter<EquipmentManagementAdapter.MyViewHolder> {


    private List<EquipmentNumBean.DataInfoBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    public EquipmentManagementAdapter(Context mContext, List<EquipmentNumBean.DataInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public EquipmentManagementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.equipment_management_item, parent, false);
        EquipmentManagementAdapter.MyViewHolder holder = new EquipmentManagementAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(EquipmentManagementAdapter.MyViewHolder holder, final int position) {
        String text = list.get(position).getName();
        // A null or empty name is shown as empty text, so a recycled row does not keep the
        // previous row's name.
        if (text == null || "".equals(text)) {
            holder.itemEMNname.setText("");
        } else {
            holder.itemEMNname.setText(text);
        }
        // The count is followed by a unit character; a total of 5 shows as "5台".
        holder.itemEMNnum.setText(list.get(position).getTotal() + "台");

        holder.itemEMN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at tap time using the position captured at bind
                // time.
                Intent intent = new Intent(mContext, MachineryListActivity.class);
                intent.putExtra("machineTypeName", list.get(position).getName());
                intent.putExtra("machineTypeId", list.get(position).getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.itemEMNname)
        TextView itemEMNname;
        @BindView(R.id.itemEMNnum)
        TextView itemEMNnum;
        @BindView(R.id.itemEMN)
        LinearLayout itemEMN;

        MyViewHolder(View view) {
            super(view);
        }
    }
}
