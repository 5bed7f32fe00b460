/*
 * Lists EarningsListBean entries in a RecyclerView with one footer row after them, and opens
 * EarningsDetailActivity when a row is tapped. setList must come before the RecyclerView queries
 * the adapter, since getItemCount reads list directly. getItemViewType marks the last slot as the
 * footer, onCreateViewHolder inflates item_bill_list or swip_footview to match, and
 * onBindViewHolder either fills a row or sets the footer text from hasMore.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.agency.bean.EarningsListBean;
import com.quarevio.paytool.controller.agency.view.EarningsDetailActivity;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;

    private List<EarningsListBean.DataInfoBean.DataListBean> list;
    /**
     * Chooses the footer text; it stays true until setList sets it.
     */
    private boolean hasMore=true;
    //是否展示底部提示
    private boolean fadeTips=false;

    public final static int NORMALTYPE=0;//正常状态
    public final static int FOOTTYPE=1;//底部

    public BillListAdapter(Context context){
        this.mContext=context;
        inflater= LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list without copying and refreshes nothing, so the caller must notify the
     * RecyclerView afterwards.
     */
    public void setList(boolean hasMore,List<EarningsListBean.DataInfoBean.DataListBean> datas) {
        this.hasMore=hasMore;
        this.list=datas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder=null;
        View v = null;
        // Only NORMALTYPE and FOOTTYPE come from getItemViewType, so a holder is always created.
        switch (viewType){
            case NORMALTYPE:
                //不同type类型的布局，加载不同布局，到时候返回不同ViewHolder，最后在onBindViewHolder判断
                v = inflater.inflate(R.layout.item_bill_list, parent,false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof BillListAdapter.MyViewHolder){
            // Hides the divider under the last data row: with 3 rows, position 2 has no line while
            // positions 0 and 1 keep theirs.
            if(position==list.size()-1){
               ((MyViewHolder) holder).line.setVisibility(View.GONE);
            }else{
               ((MyViewHolder) holder).line.setVisibility(View.VISIBLE);
            }
            String type=list.get(position).getName();
            if(type!=null&&!"".equals(type)){
                ((MyViewHolder) holder).cardType.setText(type);
            }else{
                ((MyViewHolder) holder).cardType.setText("");
            }
            String time=list.get(position).getCreatetime();
            // Two leading spaces set the time apart from the name; a null or empty time blanks the
            // view.
            if(time!=null&&!"".equals(time)){
                ((MyViewHolder) holder).cardTime.setText("  "+time);
            }else{
                ((MyViewHolder) holder).cardTime.setText("");
            }
            ((MyViewHolder) holder).cardMoney.setText("+"+list.get(position).getWallet_amount());
            ((MyViewHolder) holder).creditScoreDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read from the list when the row is tapped, using the position
                    // captured at bind time, and is passed as the "id" extra.
                    Intent intent=new Intent(mContext,EarningsDetailActivity.class);
                    intent.putExtra("id",list.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }else{
            // The footer text follows hasMore: the loading text while more pages are expected, and
            // the no-more-data text otherwise.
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
        // Adds the footer slot only when there is data: 5 rows give 6 items, while 0 rows give 0.
        return list.size()==0?0:list.size()+1;
    }


    /*根据条件返回底部或者正常布局*/
    @Override
    public int getItemViewType(int position) {
        // With 5 rows, position 5 is FOOTTYPE and every earlier position is a row.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

    /**
     * Row holder whose package-private fields are assigned by the binding class; creditScoreDetail
     * is the row's tap target.
     */
    static class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.creditScoreDetail)
        RelativeLayout creditScoreDetail;
        @BindView(R.id.cardType)
        TextView cardType;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.cardMoney)
        TextView cardMoney;
        @BindView(R.id.line)
        View line;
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
