/*
 * Shows car insurance agency entries in a RecyclerView, one row per bean in the caller's list.
 * onCreateViewHolder inflates the agency row layout, and onBindViewHolder writes the real name,
 * masked account and recommend code into the holder's views. Taps on the row's inner layout are
 * passed, with that row's bean, to the listener registered through buttonSetOnclick. The row count
 * and row contents come straight from the list given to the constructor.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceAgencyListBean;
import com.quarevio.paytool.toolutils.JudgeMobile;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CarInsuranceAgencyListAdapter extends RecyclerView.Adapter<CarInsuranceAgencyListAdapter.ItemHolder> implements View.OnClickListener{
    private Context mContext;
    private List<CarInsuranceAgencyListBean.DataInfoBean.DataListBean> mData = new ArrayList<>();
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;
    public CarInsuranceAgencyListAdapter(Context context, List<CarInsuranceAgencyListBean.DataInfoBean.DataListBean> data) {
        super();
        this.mContext = context;
        // The caller's list is kept as is, replacing the empty list from the field initializer, so
        // later changes to it show up once the RecyclerView is notified.
        this.mData = data;
    }
    public interface OnMerchandiseItemClickListener {
        void onClickViewListener(View view, CarInsuranceAgencyListBean.DataInfoBean.DataListBean dataBean);
    }
    /**
     * The listener can be set before or after rows are bound, since the click handler reads the
     * field only when a tap happens.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener) {
        mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_carinsurance_agency_list, parent, false);
        // A tap on the row as a whole goes to this adapter's onClick, which has an empty body;
        // only the inner layout's listener set in onBindViewHolder reports taps.
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }
    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final CarInsuranceAgencyListBean.DataInfoBean.DataListBean dataBean = mData.get(position);
        holder.setData(dataBean);
        String realName = dataBean.getRealName();
        // A null or empty real name shows the "not verified" label instead of a name.
        if (realName == null || "".equals(realName)) {
            holder.nameView.setText("未实名认证");
        } else {
            holder.nameView.setText(realName);
        }
        String phoneNum = dataBean.getAccount();
        if (phoneNum == null || "".equals(phoneNum)) {
            phoneNum = "";
        } else {
            // A non-empty account is passed to JudgeMobile.getHidePhoneNum with the argument 3; a
            // null or empty account leaves the phone view blank.
            phoneNum = JudgeMobile.getHidePhoneNum(phoneNum, 3);
        }
        holder.phoneView.setText(phoneNum);
        String recCode = dataBean.getRecCode();
        // For example, recCode "A12" is shown as " (推荐码：A12)", and a null or empty code is shown
        // as " (推荐码：无)".
        if (recCode == null || "".equals(recCode)) {
            recCode = " (推荐码：无)";
        } else {
            recCode = " (推荐码："+recCode+")";
        }
        holder.recommendNumView.setText(recCode);
        // A new listener is attached on every bind and captures this position's bean, so a
        // recycled row always reports the item it currently shows; if no listener is registered,
        // taps are ignored.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMerchandiseItemClickListener != null) {
                    mOnMerchandiseItemClickListener.onClickViewListener(view, dataBean);
                }
            }
        });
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
    public void onClick(View view) {
    }
    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them; setData leaves the views untouched, and onBindViewHolder fills them.
     */
    public static class ItemHolder  extends BaseViewHolder {
        @BindView(R.id.itemMyMerchantName)
        TextView nameView;
        @BindView(R.id.itemMyAgencyPhone)
        TextView phoneView;
        @BindView(R.id.tv_recommend_num)
        TextView recommendNumView;
        @BindView(R.id.ll_show_data)
        LinearLayout mLinearLayout;
        public ItemHolder(View itemView) {
            super(itemView);
        }
        public void setData(CarInsuranceAgencyListBean.DataInfoBean.DataListBean dataBean) {
        }
    }
}
