/*
 * Shows a paged list of ScorePageListBean entries in a RecyclerView, with one footer row after the
 * data that tells whether more pages are coming. setList must run before the RecyclerView asks for
 * counts, since getItemCount reads list directly. getItemViewType marks the last slot as the
 * footer, onCreateViewHolder inflates item_bill or swip_footview to match, and onBindViewHolder
 * fills the holder. The type given to the constructor decides which status icon and reason line
 * the rows show.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Holds the page data passed to setList; the reference is kept as given, not copied.
     */
    private List<ScorePageListBean.DataInfoBean.DataListBean> list;
    private boolean hasMore=true;
    //是否展示底部提示
    private boolean fadeTips=false;
    /**
     * Fixed for the life of the adapter; onBindViewHolder has cases for 0, 1, 2 and 4.
     */
    private int type;

    public final static int NORMALTYPE=0;//正常状态
    public final static int FOOTTYPE=1;//底部

    public BillAdapter(Context context,int type){
        this.mContext=context;
        this.type=type;
        inflater= LayoutInflater.from(mContext);
    }

    /**
     * Replaces the paging flag and the data without notifying the RecyclerView, so the caller must
     * trigger a refresh for the change to show.
     */
    public void setList(boolean hasMore,List<ScorePageListBean.DataInfoBean.DataListBean> datas) {
        this.hasMore=hasMore;
        this.list=datas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder=null;
        View v = null;
        // getItemViewType yields only NORMALTYPE or FOOTTYPE, so one case always sets the holder.
        // Passing false keeps the parent's layout params without attaching the view, because
        // RecyclerView attaches holders itself.
        switch (viewType){
            case NORMALTYPE:
                //不同type类型的布局，加载不同布局，到时候返回不同ViewHolder，最后在onBindViewHolder判断
                v = inflater.inflate(R.layout.item_bill, parent,false);
                baseViewHolder=new BillAdapter.MyViewHolder(v);
                break;
            case FOOTTYPE:
                v = inflater.inflate(R.layout.swip_footview, parent,false);
                baseViewHolder=new BillAdapter.FootHolder(v);
                break;
        }
      return baseViewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BillAdapter.MyViewHolder){
            // Types 0 and 1 hide both the icon and the reason; 2 shows icon_02 and the refuse
            // reason; 4 shows icon_01 with no reason. Any other type leaves both views as the
            // item_bill layout sets them.
            switch (type){
                case 0:
                    ((MyViewHolder) holder).state.setVisibility(View.GONE);
                    ((MyViewHolder) holder).reason.setVisibility(View.GONE);
                    break;
                case 1:
                    ((MyViewHolder) holder).state.setVisibility(View.GONE);
                    ((MyViewHolder) holder).reason.setVisibility(View.GONE);
                    break;
                case 2:
                    ((MyViewHolder) holder).state.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).state.setImageResource(R.mipmap.icon_02);
                    ((MyViewHolder) holder).reason.setVisibility(View.VISIBLE);
                    String refuse=list.get(position).getRefuse();
                    // A null or empty refuse value still shows the reason label, with nothing
                    // after it.
                    if(refuse!=null&&!"".equals(refuse)){
                        ((MyViewHolder) holder).reason.setText("原因："+refuse);
                    }else{
                        ((MyViewHolder) holder).reason.setText("原因：");
                    }
                    break;
                case 4:
                    ((MyViewHolder) holder).state.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).state.setImageResource(R.mipmap.icon_01);
                    ((MyViewHolder) holder).reason.setVisibility(View.GONE);
                    break;
            }
           String cardName=list.get(position).getBrand_name();
           String cardType=list.get(position).getLink_spec_name();
           // Both names are needed: brand A with spec B shows A, a run of spaces, a dash and then
           // B, while either one missing blanks the whole line.
           if(cardName!=null&&!"".equals(cardName)&&cardType!=null&&!"".equals(cardType)){
               ((MyViewHolder) holder).cardName.setText(cardName+"      -"+cardType);
           }else{
               ((MyViewHolder) holder).cardName.setText("");
           }
           String price=list.get(position).getUser_price();
           // These fields are set on every bind, blank for null or empty values, so a recycled
           // holder keeps no text from an earlier row.
           if(price!=null&&!"".equals(price)){
            ((MyViewHolder) holder).money.setText(price);
           }else{
               ((MyViewHolder) holder).money.setText("");
           }
           String point=list.get(position).getPoint();
           if(point!=null&&!"".equals(point)){
               ((MyViewHolder) holder).integral.setText(point);
           }else{
               ((MyViewHolder) holder).integral.setText("");
           }
           String time=list.get(position).getCreatetime();
           if(time!=null&&!"".equals(time)){
               ((MyViewHolder) holder).time.setText(time);
           }else{
               ((MyViewHolder) holder).time.setText("");
           }
        }else{
            // The footer exists only when there is data; it shows the loading text while hasMore
            // is true and the no-more-data text once it is false.
            if(hasMore){
                fadeTips=false;
                if(list.size()>0){
                    ((BillAdapter.FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((BillAdapter.FootHolder)holder).swipFoot.setText("正在加载更多...");
                }
            }else{
                fadeTips=false;
                if(list.size()>0){
                    ((BillAdapter.FootHolder)holder).swipFoot.setVisibility(View.VISIBLE);
                    ((BillAdapter.FootHolder)holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }
    @Override
    public int getItemCount() {
        // Adds one extra slot for the footer but none for an empty list: 3 rows give 4 items,
        // while 0 rows give 0, so no footer appears.
        return list.size()==0?0:list.size()+1;
    }


    /*根据条件返回底部或者正常布局*/
    @Override
    public int getItemViewType(int position) {
        // With 3 rows, position 3 is FOOTTYPE and positions 0 to 2 are NORMALTYPE.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

    static class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.state)
        ImageView state;
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.integral)
        TextView integral;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.reason)
        TextView reason;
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
