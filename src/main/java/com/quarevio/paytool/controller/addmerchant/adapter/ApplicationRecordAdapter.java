/*
 * Feeds a RecyclerView with application-record rows plus one trailing footer row. The rows come
 * either from the MerchantInfoBean list passed to the constructor (status 3) or from the server
 * list given to setList. getItemCount adds one slot for the footer, and getItemViewType marks the
 * last slot as that footer. onCreateViewHolder and onBindViewHolder then build and fill a
 * MyViewHolder or a FootHolder for each slot. status picks which list the row methods read, so the
 * matching list must be set before the RecyclerView asks for items. Row clicks either go to the
 * ApplicationRecordListener or open MyMerchantDetail02Activity.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.entering.view.MyMerchantDetail02Activity;

import java.util.List;

public class ApplicationRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NORMALTYPE = 0;//正常item类型
    public static final int FOOTTYPE = 1;//加载更多类型
    private Context mContext;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> applyRecord;
    private List<MerchantInfoBean> saveRecord;
    private LayoutInflater inflater;
    /**
     * A value of 3 makes the count, rows and footer read saveRecord; any other value makes them
     * read applyRecord.
     */
    private int status;

    //事件回调监听
    private ApplicationRecordListener listener;
    private boolean hasMore = true;//根据该值来控制是否加载更多,一开始为true,如果为false则不加载更多,默认为true
    private boolean fadeTips = false;//隐藏提示,有更多内容,默认为false

    /**
     * Leaves applyRecord unset, so setList must supply it before the first count or bind when
     * status is not 3.
     */
    public ApplicationRecordAdapter(Context mContext, int status) {
        this.mContext = mContext;
        this.status = status;
        this.inflater = LayoutInflater.from(mContext);
    }
    /**
     * hasMore is stored, but the status-3 footer branch does not read it.
     */
    public ApplicationRecordAdapter(Context mContext, List<MerchantInfoBean> saveRecord, int status, boolean hasMore) {
        this.mContext = mContext;
        this.saveRecord = saveRecord;
        this.status = status;
        this.hasMore = hasMore;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the flag and list. Nothing is redrawn here, so the caller has to notify the
     * RecyclerView afterwards.
     */
    public void setList(boolean hasMore, List<ApplicationRecordBean.DataInfoBean.DataListBean> applyRecord){
        this.hasMore = hasMore;
        this.applyRecord = applyRecord;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns the two constants handled here.
        switch (viewType) {
            //加载默认列表
            case NORMALTYPE:
                View view = inflater.inflate(R.layout.application_record_item, parent, false);
                holder = new MyViewHolder(view);
                break;
            //加载更多布局
            case FOOTTYPE:
                View view01 = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view01);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {

            // The last data row hides its divider. For example, with 3 saved records the row at
            // position 2 gets GONE and the footer follows at position 3.
            if(status == 3) {

                if (position == saveRecord.size() - 1) {
                    ((MyViewHolder) viewHolder).applicationRecordLine.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) viewHolder).applicationRecordLine.setVisibility(View.VISIBLE);
                }
                ((MyViewHolder) viewHolder).applicationRecordName.setText(saveRecord.get(position).getCompanyName());
                ((MyViewHolder) viewHolder).applicationRecordTime.setVisibility(View.GONE);
            }
            else{
                // Server rows show the company name with the machine type in parentheses, followed
                // by the creation time. The divider rule is the same as for saved records.
                if (position == applyRecord.size() - 1) {
                    ((MyViewHolder) viewHolder).applicationRecordLine.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) viewHolder).applicationRecordLine.setVisibility(View.VISIBLE);
                }
                ((MyViewHolder) viewHolder).applicationRecordName.setText(applyRecord.get(position).getCompanyName() + "(" + applyRecord.get(position).getMachineTypeCN() + ")");
                ((MyViewHolder) viewHolder).applicationRecordTime.setText(applyRecord.get(position).getCreatetime());
            }
            ((MyViewHolder) viewHolder).applicationRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local drafts (status 3) and machine type id "2" go to the listener. Any
                    // other id opens the detail screen with the record's id.
                    if(status == 3 || applyRecord.get(position).getMachineTypeId().equals("2")) {
                        if (listener != null) {
                            listener.changeItem(position);
                        }
                    } else {
                        Intent intent = new Intent(mContext, MyMerchantDetail02Activity.class);
                        intent.putExtra("id", applyRecord.get(position).getId());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // The saved-record footer shows the "no more data" text whatever hasMore holds.
            if(status == 3) {
                ((FootHolder) viewHolder).swipFoot.setText("暂无更多数据");
            }else {
                if (hasMore == true) {
                    fadeTips = false;
                    // getItemCount adds no footer for an empty list, so this footer is bound only
                    // while applyRecord has rows.
                    if (applyRecord.size() > 0) {
                        ((FootHolder) viewHolder).swipFoot.setVisibility(View.VISIBLE);
                        ((FootHolder) viewHolder).swipFoot.setText("正在加载更多...");
                    }
                } else {
                    // With hasMore false, visibility is handled the same way, but the text becomes
                    // the "no more data" message.
                    fadeTips = false;
                    if (applyRecord.size() > 0) {
                        ((FootHolder) viewHolder).swipFoot.setVisibility(View.VISIBLE);
                        ((FootHolder) viewHolder).swipFoot.setText("暂无更多数据");
                    }
                }

            }

        }


    }

    public void setApplicationRecordListener(ApplicationRecordListener listener) {
        this.listener = listener;
    }

   /**
    * onBindViewHolder sets fadeTips to false each time it binds a footer whose status is not 3.
    */
   public  boolean isFadeTips () {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // The count is the data rows plus one footer. For example, 5 records give 6 items with the
        // footer at position 5. An empty saved list still gives 1, showing only the footer.
        if(status == 3) {
            return saveRecord.size()+1;
        }else {
            // An empty server list gives 0, so no lone footer is shown.
            return applyRecord.size() == 0 ? 0 : applyRecord.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the final slot, which keeps it in step with the +1 in getItemCount.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.applicationRecord)
        RelativeLayout applicationRecord;
        @BindView(R.id.applicationRecordName)
        TextView applicationRecordName;
        @BindView(R.id.applicationRecordTime)
        TextView applicationRecordTime;
        @BindView(R.id.applicationRecordLine)
        View applicationRecordLine;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the four view fields from this row's layout, so they are usable
            // once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipFoot)
        TextView swipFoot;


        FootHolder(View view) {
            super(view);
            // Fills swipFoot from the footer layout, which onBindViewHolder then sets text on.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of a clicked row for status 3, or for a server row whose machine type
     * id is "2".
     */
    public interface ApplicationRecordListener{
        void changeItem(int position);
    }

}
