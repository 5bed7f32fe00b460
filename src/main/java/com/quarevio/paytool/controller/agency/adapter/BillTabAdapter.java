/*
 * Lists BillApplyBean applications in a RecyclerView, one row per entry plus a trailing footer
 * that reports whether more pages are coming. setList must run before the RecyclerView queries
 * counts, because getItemCount reads list directly. getItemViewType marks the last slot as the
 * footer, onCreateViewHolder inflates item_bill_tab or swip_footview to match, and
 * onBindViewHolder fills the bank, applicant, phone and identity text, or else the footer text.
 * Each row's inquireSchedule view opens WebURLActivity.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.agency.bean.BillApplyBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.toolutils.JudgeMobile;

import java.util.List;

public class BillTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;

    private List<BillApplyBean.DataInfoBean.DataListBean> list;
    private boolean hasMore=true;
    //是否展示底部提示
    private boolean fadeTips=false;

    public final static int NORMALTYPE=0;//正常状态
    public final static int FOOTTYPE=1;//底部

    public BillTabAdapter(Context context){
        this.mContext=context;
        inflater= LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list as given and refreshes nothing, so the caller must notify the
     * RecyclerView afterwards.
     */
    public void setList(boolean hasMore,List<BillApplyBean.DataInfoBean.DataListBean> datas) {
        this.hasMore=hasMore;
        this.list=datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder=null;
        View v = null;
        // getItemViewType only returns NORMALTYPE or FOOTTYPE, so the null start value is always
        // replaced.
        switch (viewType){
            case NORMALTYPE:
                //不同type类型的布局，加载不同布局，到时候返回不同ViewHolder，最后在onBindViewHolder判断
                v = inflater.inflate(R.layout.item_bill_tab, parent,false);
                baseViewHolder=new MyViewHolder(v);
                break;
            case FOOTTYPE:
                v = inflater.inflate(R.layout.swip_footview, parent,false);
                baseViewHolder=new FootHolder(v);
                break;
        }
      return baseViewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            // Every row field is set on each bind, either blank or label-only when its value is
            // null or empty, so recycled holders do not show an earlier row's text.
            String bankName=list.get(position).getBank_name();
            if(bankName!=null&&!"".equals(bankName)){
                ((MyViewHolder) holder).cardName.setText(bankName);
            }else{
                ((MyViewHolder) holder).cardName.setText("");
            }
            String time=list.get(position).getCreatetime();
            if(time!=null&&!"".equals(time)){
                ((MyViewHolder) holder).time.setText(time);
            }else{
                ((MyViewHolder) holder).time.setText("");
            }
            String name=list.get(position).getName();
            // The applicant label stays even without a name, so an empty name shows just the
            // label.
            if(name!=null&&!"".equals(name)){
                ((MyViewHolder) holder).userName.setText("申请人："+name);
            }else{
                ((MyViewHolder) holder).userName.setText("申请人：");
            }
            String phone=list.get(position).getPhone();
            if(phone!=null&&!"".equals(phone)){
                // The phone goes through JudgeMobile.getHidePhoneNum with 2, is wrapped in u tags
                // and is parsed by Html.fromHtml, so the view shows it underlined.
                String telPhone= JudgeMobile.getHidePhoneNum(phone,2);
                ((MyViewHolder) holder).userPhone.setText(telPhone);
                ((MyViewHolder) holder).userPhone.setText(Html.fromHtml("<u>" + telPhone + "</u>"));
            }else{
                ((MyViewHolder) holder).userPhone.setText("");
            }
            String id=list.get(position).getIdentity_id();
            if(id!=null&&!"".equals(id)){
                // The identity id goes through the same JudgeMobile.getHidePhoneNum call, but with
                // 4 instead of 2.
                String numberId=JudgeMobile.getHidePhoneNum(id,4);
                ((MyViewHolder) holder).cardNumber.setText(numberId);
            }else{
                ((MyViewHolder) holder).cardNumber.setText("");
            }
            ((MyViewHolder) holder).inquireSchedule.setOnClickListener(new View.OnClickListener() {
                // Each tap starts WebURLActivity with stateType 0, the progress-query title and a
                // fixed page address; nothing from the row is passed.
                @Override
                public void onClick(View view) {
                    //查询进度查询
                    Intent intent = new Intent(mContext, WebURLActivity.class);
                    intent.putExtra("stateType",0);
                    intent.putExtra("title","进度查询");
                    intent.putExtra("url","https://card.example/#/progress");
                    mContext.startActivity(intent);
                }
            });
        }else{
            // The footer text follows hasMore: the loading text while more pages are expected, and
            // the no-more-data text once they are not.
            if(hasMore){
                fadeTips=false;
                if(list.size()>0){
                    ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder)holder).swipFoot.setText("正在加载更多...");
                }
            }else{
                fadeTips=false;
                if(list.size()>0){
                    ((FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder)holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }
    @Override
    public int getItemCount() {
        // Adds the footer slot only for a non-empty list: 10 rows give 11 items, while 0 rows give
        // 0 and no footer.
        return list.size()==0?0:list.size()+1;
    }

    /*根据条件返回底部或者正常布局*/
    @Override
    public int getItemViewType(int position) {
        // With 10 rows, position 10 is FOOTTYPE and positions 0 to 9 are rows.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

   static class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.inquireSchedule)
        TextView inquireSchedule;
        @BindView(R.id.userPhone)
       TextView userPhone;
        @BindView(R.id.cardNumber)
       TextView cardNumber;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    static class FootHolder extends BaseViewHolder{
        @BindView(R.id.swipFoot)
         TextView swipFoot;
        FootHolder(View view) {
        super(view);
    }
}
}
