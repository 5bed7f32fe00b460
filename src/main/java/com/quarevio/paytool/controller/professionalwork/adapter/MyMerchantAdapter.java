/*
 * Shows merchant records in a RecyclerView with one footer row after them that reports whether
 * more data is coming. setList stores the records and the hasMore flag. getItemCount adds one row
 * for the footer, getItemViewType marks the last position as the footer, and onBindViewHolder
 * fills either a record row or the footer text. Tapping a record opens one of two detail screens,
 * chosen by the record's machine type id. setList must run before the RecyclerView asks for a
 * count, because list starts out null.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.professionalwork.view.MyMerchantDetailActivity;

import java.util.List;

public class MyMerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> list;
    private LayoutInflater inflater;
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;
    /**
     * Set by setList and read only when the footer is bound, to choose between the loading text
     * and the no-more-data text.
     */
    private boolean hasMore = true;
    /**
     * Written each time the footer is bound. It becomes true only when hasMore is false and the
     * list is empty, and callers read it through isFadeTips.
     */
    private boolean fadeTips = false;


    @Override
    public int getItemViewType(int position) {
        // With three records getItemCount returns 4, so position 3 is the footer and positions 0
        // to 2 are records.
        if (position == getItemCount() - 1) {
            return FOOTTYPE; //上拉加载更多
        } else {
            return NORMALTYPE;
        }
    }

    /**
     * @param hasMore   : 表示是否还有更多数据，改变该值，页面会有不同的显示
     * @param dataArray : 显示的数据
     */
    public void setList(boolean hasMore, List<ApplicationRecordBean.DataInfoBean.DataListBean> dataArray) {
        this.hasMore = hasMore;
        this.list = dataArray;
    }


    public MyMerchantAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View view;
        // A view type other than the two constants leaves holder null.
        switch (viewType) {
            case NORMALTYPE: {

                view = inflater.inflate(R.layout.item_my_merchant, parent, false);
                holder = new MyViewHolder(view);
                break;
            }
            case FOOTTYPE: {

                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            // The divider is hidden under the last record only, so no line is drawn between that
            // record and the footer.
            if (position==(list.size()-1)){
                ((MyViewHolder) holder).itemMyMerchantLine.setVisibility(View.GONE);
            }else {
                ((MyViewHolder) holder).itemMyMerchantLine.setVisibility(View.VISIBLE);
            }

            ((MyViewHolder) holder).itemMyMerchantName.setText(list.get(position).getCompanyName()+"("+list.get(position).getMachineTypeCN()+")");

            ((MyViewHolder) holder).itemMyMerchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Machine type id "2" opens MyMerchantDetailActivity and "1" opens
                    // MyMerchantDetail02Activity, both with the record id as the extra "id". Any
                    // other id does nothing. The position used here is the one captured when the
                    // row was bound.
                    if (list.get(position).getMachineTypeId().equals("2")){
                        Intent intent = new Intent(mContext, MyMerchantDetailActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        mContext.startActivity(intent);
                    }else if (list.get(position).getMachineTypeId().equals("1")){
                        Intent intent = new Intent(mContext, MyMerchantDetail02Activity.class);
                        intent.putExtra("id", list.get(position).getId());
                        mContext.startActivity(intent);
                    }



                }
            });



        } else {
            //footer view
            if (hasMore == true) {
                fadeTips = false;
                // While more data is expected, the loading text is shown only if records exist.
                // With an empty list the footer keeps whatever visibility it had.
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                // Once no more data is coming, the footer says so if records exist, and is hidden
                // otherwise.
                if (list.size() > 0) {
                    fadeTips = false;
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");//暂无更多数据
                } else {
                    fadeTips = true;
                    ((FootHolder) holder).swipFoot.setVisibility(View.GONE);

                }
            }
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no footer appears. Otherwise one extra row is added,
        // for example 5 records give 6 rows. A null list fails here.
        return list.size() == 0 ? 0 : (list.size() + 1);

    }

    /**
     * Holds one record row. Its fields are filled by MyMerchantAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_show_click)
        LinearLayout itemMyMerchant;
        @BindView(R.id.itemMyMerchantIcon)
        ImageView itemMyMerchantIcon;
        @BindView(R.id.itemMyMerchantName)
        TextView itemMyMerchantName;
        @BindView(R.id.itemMyMerchantLine)
        View itemMyMerchantLine;

        MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the footer row's status text, which MyMerchantAdapter$FootHolder_ViewBinding fills.
     */
    static class FootHolder extends BaseViewHolder {

        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }
}
