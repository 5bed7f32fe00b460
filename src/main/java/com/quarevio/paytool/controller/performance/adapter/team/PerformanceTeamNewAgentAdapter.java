/*
 * Lists newly added agents, one row each. A row shows a display name chosen by authentication
 * status, a masked phone number plus referral code, agent and merchant counts, a circular avatar
 * loaded with Glide, and a divider hidden on the last row. The list given to the constructor is
 * held by reference and read by getItemCount and onBindViewHolder. Every view of a row is written
 * on each bind, including the default avatar, so a recycled holder does not keep a previous
 * agent's values. The two listener setters store their listeners in fields.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.performance.bean.PerformanceDataBean;
import com.quarevio.paytool.toolutils.JudgeMobile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PerformanceTeamNewAgentAdapter extends RecyclerView.Adapter<PerformanceTeamNewAgentAdapter.ItemHolder> implements View.OnClickListener {

    private List<PerformanceDataBean.DataInfoBean.AgenssBean> mData = new ArrayList<>();

    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;

    public PerformanceTeamNewAgentAdapter(Context mContext, List<PerformanceDataBean.DataInfoBean.AgenssBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMerchandiseItemClickListener {
        void onClickTitleListener(View view, PerformanceDataBean.DataInfoBean.AgenssBean agenceListBean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener mOnMerchandiseItemClickListener) {
        this.mOnMerchandiseItemClickListener = mOnMerchandiseItemClickListener;
    }


    @Override
    public PerformanceTeamNewAgentAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_agency_new_add, parent, false);
        view.setOnClickListener(this);
        return new PerformanceTeamNewAgentAdapter.ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(PerformanceTeamNewAgentAdapter.ItemHolder holder, int position) {
        PerformanceDataBean.DataInfoBean.AgenssBean newMerchantListBean = mData.get(position);

        holder.setData(newMerchantListBean);
        String real_name = newMerchantListBean.getReal_name();
        // Only an authentication value of 2 shows the real name. Any other value shows the fixed
        // 未实名认证 label (not real-name verified). An authenticated agent with no real name shows 未知
        // (unknown).
        if (newMerchantListBean.getIs_authentication() == 2) {
            if (real_name == null || "".equals(real_name)) {
                holder.nameView.setText("未知");
            } else {
                holder.nameView.setText(real_name);
            }
        } else {
            holder.nameView.setText("未实名认证");
        }

        String account = newMerchantListBean.getAccount();
        String phone = "";
        // The masking is done by JudgeMobile.getHidePhoneNum, called with 3 as its second
        // argument. A missing account leaves the phone part empty, so the row shows only the
        // referral part.
        if (account != null && !"".equals(account)) {
            phone = JudgeMobile.getHidePhoneNum(account, 3);
        }

        String rec_code = newMerchantListBean.getRec_code();
        String recCode = "";
        // For example, a code AB12 appends " (推荐码：AB12)" after the masked phone. A missing code
        // appends " (推荐码：无)", where 无 means none.
        if (rec_code != null && !"".equals(rec_code)) {
            recCode = " (推荐码：" + rec_code + ")";
        } else {
            recCode = " (推荐码：无)";
        }

        holder.phoneView.setText(phone + recCode);

        holder.agencyNumView.setText("代理数：" + newMerchantListBean.getAgent_num() + "个");
        holder.merchantNumView.setText("商户数：" + newMerchantListBean.getMerchant_num() + "个");
        String head_portrait = newMerchantListBean.getHead_portrait();
        // When a URL is present, Glide loads it and crops it to a circle. When it is missing,
        // clear cancels any pending load on this recycled ImageView first, so an earlier request
        // cannot overwrite the default avatar set on the next line.
        if (head_portrait != null && !"".equals(head_portrait)) {
            Glide.with(mContext)
                    .load(head_portrait)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.headerView);
        } else {
            Glide.with(mContext).clear(holder.headerView);
            holder.headerView.setImageResource(R.mipmap.ion_index_01);
        }


        // With n items, only position n-1 hides the divider. The else branch shows it again on
        // holders recycled from the last row.
        if (position == mData.size() - 1) {
            holder.showLineView.setVisibility(View.GONE);
        } else {
            holder.showLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View v) {

    }


    public static class ItemHolder extends BaseViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(PerformanceDataBean.DataInfoBean.AgenssBean agenceListBean) {

        }

        @BindView(R.id.itemMyMerchantName)
        TextView nameView;
        @BindView(R.id.itemMyAgencyPhone)
        TextView phoneView;
        @BindView(R.id.tv_agency_num)
        TextView agencyNumView;
        @BindView(R.id.tv_merchant_num)
        TextView merchantNumView;
        @BindView(R.id.iv_header)
        ImageView headerView;
        @BindView(R.id.show_line)
        View showLineView;

    }


}
