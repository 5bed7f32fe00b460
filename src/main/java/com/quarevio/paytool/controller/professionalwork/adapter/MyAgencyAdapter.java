/*
 * Shows agency records in a RecyclerView, one row per record plus a trailing footer row that reads
 * as a load-more or no-more-data message. The caller hands in the list and the has-more flag
 * through setList, and getItemCount, getItemViewType and onBindViewHolder all read that same list,
 * so it must be set before the view asks for items. Rows show a round avatar or placeholder, the
 * name or fallback text, and the masked phone with its recommendation code. The phone icon reports
 * the position to a CallListener, and tapping the row opens MyAgencyDeatilActivity with that
 * record.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.professionalwork.view.MyAgencyDeatilActivity;
import com.quarevio.paytool.toolutils.JudgeMobile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAgencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Chooses the footer text; it changes only through setList.
     */
    private boolean hasMore = true;
    /**
     * Written only as false in this class, so isFadeTips returns false.
     */
    private boolean fadeTips = false;
    /**
     * Not assigned until setList runs, yet every count and bind call dereferences it.
     */
    private List<AllocateAgencyBean.DataInfoBean.DataListBean> list;

    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;
    private MyAgencyAdapter.CallListener callListener;

    public MyAgencyAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the list reference as given and triggers no refresh, so a notify call on the adapter
     * is needed before the view redraws.
     */
    public void setList(boolean hasMore, List<AllocateAgencyBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder bh = null;
        View view;
        switch (viewType) {
            // Any other view type returns null.
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_my_agency, parent, false);
                bh = new MyAgencyAdapter.MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                bh = new MyAgencyAdapter.FootHolder(view);
                break;
        }
        return bh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Hides the divider under the last record, e.g. with 4 records only position 3 loses
            // it.
            if (position == list.size() - 1) {
                ((MyViewHolder) holder).itemMyAgencyLine.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).itemMyAgencyLine.setVisibility(View.VISIBLE);
            }

            // A null or empty avatar URL falls back to the bundled header icon; otherwise Glide
            // loads it cropped to a circle.
            if (list.get(position).getHeadPortrait()!=null&&list.get(position).getHeadPortrait().length()!=0){
                Glide.with(mContext)
                        .load(list.get(position).getHeadPortrait())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(((MyViewHolder) holder).itemMyAgencyIcon);
            }else{
                ((MyViewHolder) holder).itemMyAgencyIcon.setImageResource(R.mipmap.icon_agency_header);
            }

            String realName=list.get(position).getRealName();
            if (realName!=null&&!"".equals(realName)){
                ((MyViewHolder) holder).itemMyAgencyName.setText(realName);
            }else{
                ((MyViewHolder) holder).itemMyAgencyName.setText("未实名认证");
            }

            String account=list.get(position).getAccount();
            String phoneStar="";
            // An absent account leaves the phone part empty, so the text starts directly with the
            // recommendation code part.
            if (account!=null&&!"".equals(account)){
                phoneStar=JudgeMobile.getHidePhoneNum(account,3);
            }

            String recCode=list.get(position).getRecCode();
            String recCodeStr="";
            if (recCode!=null&&!"".equals(recCode)){
                recCodeStr=" (推荐码：" + recCode+")";
            }else {
                recCodeStr=" (推荐码：无)";
            }

            ((MyViewHolder) holder).itemMyAgencyPhone.setText(phoneStar+recCodeStr);

            ((MyViewHolder) holder).itemMyAgencyCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time, and nothing happens when no
                    // listener is set.
                    if (callListener!=null){
                        callListener.call(position);
                    }
                }
            });

            ((MyViewHolder) holder).itemMyAgency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MyAgencyDeatilActivity.class);
                    // The single record is wrapped in a new ArrayList so it can travel as a
                    // Serializable extra under the key detail.
                    List<AllocateAgencyBean.DataInfoBean.DataListBean> listBeans=new ArrayList<>();
                    listBeans.add(list.get(position));
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("detail", (Serializable) listBeans);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        } else {
            // Both branches show the footer only when records exist; they differ only in the text
            // shown.
            if (hasMore == true) {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }
            } else {
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }
        }
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot only when there are records, e.g. 5 records give 6 items
        // and an empty list gives 0, so no lone footer is drawn.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer, e.g. with 5 records position 5 is FOOTTYPE and positions 0
        // to 4 are NORMALTYPE.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        } else {
            return NORMALTYPE;
        }
    }


    /**
     * Its fields are filled by MyAgencyAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends BaseViewHolder {
        RelativeLayout itemMyAgency;
        ImageView itemMyAgencyIcon;
        TextView itemMyAgencyName;
        ImageView itemMyAgencyCall;
        TextView itemMyAgencyPhone;
        View itemMyAgencyLine;
        MyViewHolder(View view) {
            super(view);
        }
    }

    static class FootHolder extends BaseViewHolder {
        TextView swipFoot;

        FootHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the bound position of the row whose phone icon was tapped.
     */
    public interface CallListener{
        void call(int position);
    }

}
