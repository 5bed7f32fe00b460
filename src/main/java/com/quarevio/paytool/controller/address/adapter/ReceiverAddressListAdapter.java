/*
 * Shows a list of receiver addresses in a RecyclerView, with one inflated receive_address_item row
 * per entry in the caller's list. onBindViewHolder fills the name, phone and joined address text,
 * shows a default-address icon and attaches click handlers for edit, delete, set-default and the
 * row body. Each handler forwards the clicked view, the bound position and the row's bean to the
 * listener registered through buttonSetOnclick. Rows whose bean is null or empty are blanked, and
 * their handlers are removed.
 */
package com.quarevio.paytool.controller.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.address.bean.ReceiverAddressListBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReceiverAddressListAdapter extends RecyclerView.Adapter<ReceiverAddressListAdapter.ItemHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The constructor replaces this with the list passed in. The adapter then reads the caller's
     * list directly, so the caller's later changes to it show up on the next bind.
     */
    private List<ReceiverAddressListBean.DataBean.AddressListBean> mData = new ArrayList<>();
    private String mStatus = "";
    private OnMerchandiseItemClickListener mOnMerchandiseItemClickListener;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ReceiverAddressListAdapter(Context context, List<ReceiverAddressListBean.DataBean.AddressListBean> datas) {
        mContext = context;
        mData = datas;
    }

    public void setStatus(String str) {
        this.mStatus = str;
    }

    public void buttonSetOnclick(OnMerchandiseItemClickListener listener) {
        mOnMerchandiseItemClickListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.receive_address_item, parent, false);
        view.setOnClickListener(this);
        ItemHolder vh = new ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {

        // Items that are null or that print as "" or "{}" are not filled in. Their text is cleared
        // and their click listeners are removed.
        final ReceiverAddressListBean.DataBean.AddressListBean data = mData.get(position);
        if (data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
            String name = data.getLink_name();
            // Empty text is set explicitly because holders are recycled. Without this, a row with
            // no name would keep the name from an earlier row.
            if (name != null && !"".equals(name)) {
                holder.mNameview.setText(name);
            } else {
                String noName = "";
                holder.mNameview.setText(noName);
            }

            String phone = data.getLink_phone();
            if (phone != null && !"".equals(phone)) {
                holder.mPhoneView.setText(phone);
            } else {
                String noPhone = "";
                holder.mPhoneView.setText(noPhone);
            }

            String province = data.getProvince_name();
            String city = data.getCity_name();
            String qu = data.getArea_name();
            String address = data.getAddress();
            String isempty = "";

            // Only province and address are checked. City and area are joined in without
            // separators, so province "P", city "C", area "A" and address "X" show as "PCAX". If
            // province or address is empty, the whole line is blank.
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(address)) {
                holder.mAddressView.setText(isempty);
            } else {

                String addresslist = province + city + qu + address;
                holder.mAddressView.setText(addresslist);
            }

            // The handler captures position and data as they were at bind time. When the holder is
            // bound again, all four handlers are replaced, so they always report the row the
            // holder currently shows. Taps do nothing while no listener is registered.
            holder.mEditView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onEditAddress(v, position, data);
                    }
                }
            });

            holder.mDeletedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onDeleteAddress(v, position, data);
                    }
                }
            });

            // is_default "0" and "1" each select their own icon. Any other value, or null, sets no
            // image, so the view keeps whatever icon it showed before.
            String isSelected = data.getIs_default();

            if ("0".equals(isSelected)) {
                holder.mSelectorView.setImageResource(R.mipmap.img_3gouwuche_jiesuan_duihao3);
            } else if ("1".equals(isSelected)) {
                holder.mSelectorView.setImageResource(R.mipmap.img_3gouwuche_jiesuan_duihao2);
            }

            holder.mSetDefaultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onUpdateDefaultAddress(v, position, data);
                    }
                }
            });

            holder.mClickItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMerchandiseItemClickListener != null) {
                        mOnMerchandiseItemClickListener.onClickItmeView(v, position, data);
                    }
                }
            });

        } else {
            // The blank branch clears the three texts and detaches every handler, so a recycled
            // holder cannot show or act on an earlier row's address. The selector icon is not
            // reset here.
            holder.mNameview.setText("");
            holder.mPhoneView.setText("");
            holder.mAddressView.setText("");
            holder.mEditView.setOnClickListener(null);
            holder.mDeletedView.setOnClickListener(null);
            holder.mSetDefaultView.setOnClickListener(null);
            holder.mClickItem.setOnClickListener(null);
        }
    }
    @Override
    public int getItemCount() {
        // The count includes null and empty entries. Those still take up a row, shown blank.
        return mData.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Defers to the superclass, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    public static class ItemHolder extends BaseViewHolder {

        @BindView(R.id.receiveAddressItem_name)
        TextView mNameview;
        @BindView(R.id.receiveAddressItem_phone)
        TextView mPhoneView;
        @BindView(R.id.receiveAddressItem_address)
        TextView mAddressView;
        @BindView(R.id.receiveAddressItem_edit)
        TextView mEditView;
        @BindView(R.id.receiveAddressItem_delete)
        TextView mDeletedView;
        @BindView(R.id.receiveAddressItem_setDefault)
        LinearLayout mSetDefaultView;
        @BindView(R.id.receiveAddressItem_select)
        ImageView mSelectorView;
        @BindView(R.id.ll_click)
        LinearLayout mClickItem;

        public ItemHolder(View view) {
            super(view);
        }

        public void setData(ReceiverAddressListBean.DataBean.AddressListBean data) {

        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Receives row actions from bound items. Each call passes the tapped view, the adapter
     * position at bind time, and the bean for that row.
     */
    public interface OnMerchandiseItemClickListener {

        void onEditAddress(View view, int position, ReceiverAddressListBean.DataBean.AddressListBean data);

        void onDeleteAddress(View view, int position, ReceiverAddressListBean.DataBean.AddressListBean data);

        void onUpdateDefaultAddress(View view, int position, ReceiverAddressListBean.DataBean.AddressListBean data);

        void onClickItmeView(View view, int position, ReceiverAddressListBean.DataBean.AddressListBean data);

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int posion);
    }
}
