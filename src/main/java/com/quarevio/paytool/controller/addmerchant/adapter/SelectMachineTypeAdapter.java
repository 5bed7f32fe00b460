/*
 * Lists machine types for merchant sign-up in a RecyclerView, one row per
 * SelectMachineTypeBean.DataBean.MachineTypeModelListBean, with icon, name, brief text, a selected
 * mark and a detail button. Each bind compares the row's machine type id with machineTypeId to
 * show or hide the mark. A row tap reports position, machine type id and name to the optional
 * listener. The detail button starts WebURLActivity with the row's name and content. After
 * setMachineTypeId, rows show the new selection only once they are rebound.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商家入驻机具类型已经服务
 */
public class SelectMachineTypeAdapter extends RecyclerView.Adapter<SelectMachineTypeAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list, stored as given. getItemCount and each bind use it directly, so it must
     * be non-null, and edits appear only after a notify call.
     */
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list;
    /**
     * Currently selected machine type id. With the default "-1", no row shows the mark unless some
     * item's id equals "-1". A null value would break every bind, since equals is called on it.
     */
    private String machineTypeId = "-1";
    private SelectMachineTypeListener listener;


    public SelectMachineTypeAdapter(Context mContext, List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list){
        this.mContext = mContext;
        this.list =list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the id without refreshing anything. The caller decides when rows are rebound.
     */
    public void setMachineTypeId(String machineTypeId){
        this.machineTypeId = machineTypeId;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.add_merchant_rv_select_machine_type_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //当前位置item是否被选中
        if (machineTypeId.equals(list.get(position).getMachineTypeId())){
            holder.selectMachineTypeState.setVisibility(View.VISIBLE);
        }else{
            holder.selectMachineTypeState.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(list.get(position).getIcon()).into(holder.selectMachineTypeImage);
        String machineTpeName =  list.get(position).getMachineTypeName();
        Log.d("name===",String.valueOf(machineTpeName));
        // Null and empty names both end up as "", which clears any name a recycled holder still
        // shows. The brief text below follows the same rule.
        if (machineTpeName != null && !"".equals(machineTpeName)){
            holder.selectMachineTypeName.setText(machineTpeName);
        }else{
            holder.selectMachineTypeName.setText("");
        }
        String content =  list.get(position).getBrief();
        if (content != null && !"".equals(content)){
            holder.selectMachineTypeInfo.setText(content);
        }else{
            holder.selectMachineTypeInfo.setText("");
        }

        //点击当前item
        holder.selectMachineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped when no listener is set. The id and name are read again from the list at
                // tap time, using the position captured at bind.
                if (listener!=null){
                    listener.changeItem(position,list.get(position).getMachineTypeId(),list.get(position).getMachineTypeName());
                }
            }
        });

        //查看管理详情
        holder.selectMachineTypeDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts the detail page, passing stateType 1, the machine type name as title and
                // the item's content.
                Intent intent = new Intent(mContext, WebURLActivity.class);
                intent.putExtra("stateType",1);
                intent.putExtra("title",list.get(position).getMachineTypeName());
                intent.putExtra("content",list.get(position).getContent());
                mContext.startActivity(intent);
            }
        });


    }

    public void  setSelectMachineTypeListener(SelectMachineTypeListener listener){
        this.listener = listener;
    }

    /**
     * Called with the tapped row's position, its machine type id and its name, in that order.
     */
    public interface SelectMachineTypeListener{
        void changeItem(int position,String moneyType,String moneyName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectMachineType)
        LinearLayout selectMachineType;
        @BindView(R.id.selectMachineTypeImage)
        ImageView selectMachineTypeImage;
        @BindView(R.id.selectMachineTypeState)
        ImageView selectMachineTypeState;
        @BindView(R.id.selectMachineTypeName)
        TextView selectMachineTypeName;
        @BindView(R.id.selectMachineTypeInfo)
        TextView selectMachineTypeInfo;
        @BindView(R.id.selectMachineTypeDetail)
        ImageView selectMachineTypeDetail;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
