/*
 * Shows merchant types as tappable text rows and reports the tapped type to a listener. The list
 * is held by reference and getItemCount reads its size on each call, so edits to it appear after a
 * notify. Highlighting depends only on the merchantType field, and a tap does not change it, so a
 * tap alone changes no color.
 */
package com.quarevio.paytool.controller.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.business.bean.MyMerchantsTypeBean;
import com.quarevio.paytool.controller.holder.BaseViewHolder;

import java.util.List;

/**
 * 商户类型筛选：the entry whose type equals merchantType is drawn in color13, the others in color11.
 */
public class MyMerchantTypeAdapter extends RecyclerView.Adapter<MyMerchantTypeAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyMerchantsTypeBean> list;
    private LayoutInflater inflater;
    /**
     * Starts as "-1", so before setMerchantType is called only an entry whose type is "-1" is
     * highlighted.
     */
    private String merchantType = "-1";
    private MerchantGetTypeListener listener;

    public MyMerchantTypeAdapter(Context context, List<MyMerchantsTypeBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public interface MerchantGetTypeListener {
        void changeMerchantTypeItem(String merchantsType);
    }

    /**
     * Does not redraw rows; the caller notifies the adapter afterwards.
     */
    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setFiltrateBrandListener(MerchantGetTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_filtrate_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyMerchantsTypeBean bean = list.get(position);
        // A null type never matches. Example: with merchantType "2" and types "1", "2", "3", only
        // the second row gets color13.
        if (bean.getMerchantsType() != null && bean.getMerchantsType().equals(merchantType)) {
            holder.itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color13));
        } else {
            holder.itemFltrateBrand.setTextColor(mContext.getResources().getColor(R.color.color11));
        }
        holder.itemFltrateBrand.setText(bean.getMerchantsName());
        // listener is read at click time, so a listener set after binding still gets taps; with
        // none set the tap is ignored. The reported type can be null.
        holder.itemFltrateBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.changeMerchantTypeItem(bean.getMerchantsType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends BaseViewHolder {

        TextView itemFltrateBrand;

        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
