/*
 * Lists entries, each with a name, a profit balance and an amount field, and reports every edit of
 * an amount to a registered listener. Each report carries the row position, the balance and the
 * entry id. Rows are recycled, so onBindViewHolder swaps the row's TextWatcher on each bind
 * instead of adding another one. The "all" button fills the field with the whole balance, and that
 * change passes through the same watcher.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.CarInsuranceChooseListBean;
import com.quarevio.paytool.controller.wallet.bean.EditBrandMoneyBean;

import java.util.ArrayList;
import java.util.List;

public class EditBrandMoneyListAdapter extends RecyclerView.Adapter<EditBrandMoneyListAdapter.ItemHolder>
        implements View.OnClickListener{
    private Context mContext;
    private List<EditBrandMoneyBean.DataInfoBean> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;


    public EditBrandMoneyListAdapter(Context context, List<EditBrandMoneyBean.DataInfoBean> mData) {
        this.mContext = context;
        // Replaces the empty ArrayList from the field initializer; a null list here would make
        // getItemCount throw.
        this.mData=mData;
    }

    /**
     * Registers the receiver of amount edits; while it is null, edits are not reported.
     */
    public void buttonSetOnclick(OnMerchandiseItemClickListener onMerchandiseItemClickListener){
        this.mOnMerchandiseItemClickListener = onMerchandiseItemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public EditBrandMoneyListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_brand_money_list, parent, false);
        view.setOnClickListener(this);
        EditBrandMoneyListAdapter.ItemHolder vh = new ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        EditBrandMoneyBean.DataInfoBean data = mData.get(position);
        String name=data.getName();

        // A null or empty name shows the placeholder text "暂无" ("none yet").
        if (name!=null&&!"".equals(name)){
            holder.nameView.setText(name);
        }else{
            holder.nameView.setText("暂无");
        }


        // Hides the divider only under the last row; the else branch is needed because a recycled
        // holder may still be GONE from an earlier last position.
        if (position==mData.size()-1){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // 填写金额≤
        holder.moneyView.setHint("填写金额≤"+data.getProfitBalance()); // 提示

        // 输入金额操作
        if (holder.moneyWatcher != null) {
            // Removes the watcher left by this holder's previous binding; otherwise a recycled
            // field would go on reporting edits for its old position and entry as well as the new
            // one.
            holder.moneyView.removeTextChangedListener(holder.moneyWatcher);
        }
        // Stored on the holder so the next bind of this holder can remove exactly this instance.
        holder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnMerchandiseItemClickListener!=null&&s!=null){
                    // Fires after every change, including each keystroke and each programmatic
                    // setText. For example, a balance of 12.5 and typed text "10" give
                    // checkValueDesc "12.5" and checkValue "10", together with this row's position
                    // and the entry id.
                    mOnMerchandiseItemClickListener.SaveConfigsEdit(holder.moneyView,position,""+data.getProfitBalance(),s.toString(),data.getId());
                }
            }
        };
        // Added only after the old watcher is removed, so each field has at most one watcher from
        // this adapter.
        holder.moneyView.addTextChangedListener(holder.moneyWatcher);

        // 全部
        holder.mAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This setText triggers the watcher above, so filling in the full balance is
                // reported just like a typed amount.
                holder.moneyView.setText(""+data.getProfitBalance());// 输入金额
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

    public static class ItemHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView nameView;
        @BindView(R.id.tv_money)
        LimitDecimalEditText moneyView;
        @BindView(R.id.v_line)
        View lineView;
        @BindView(R.id.wdiMoneyAll)
        TextView mAllView;
        /**
         * Not bound to a view; it holds the watcher currently attached to moneyView so that it can
         * be removed on rebind.
         */
        TextWatcher moneyWatcher;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void setData(CarInsuranceChooseListBean.DataBean.ProductPolicysBean.ProductRulesConfigsBean productRulesConfigs){

        }

    }

    public interface OnMerchandiseItemClickListener {
        /**
         * Receives the edited field, its row position, the balance as text, the current input and
         * the entry id.
         */
        void SaveConfigsEdit(EditText v, int position, String checkValueDesc, String checkValue, String configId);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    @Override
    public void onClick(View v) {
    }
}
