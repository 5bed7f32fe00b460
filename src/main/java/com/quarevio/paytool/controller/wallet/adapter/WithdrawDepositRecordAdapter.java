/*
 * Feeds a RecyclerView with withdrawal records followed by one trailing footer row. The caller
 * hands over the records and a has-more flag through setList. getItemCount and getItemViewType
 * then make the last position the footer, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either a record row or the footer text. Tapping a record opens the detail
 * screen with that record's fields as intent extras.
 */
package com.quarevio.paytool.controller.wallet.adapter;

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
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;
import com.quarevio.paytool.controller.wallet.view.WithdrawDepositDetailActivity;
import com.quarevio.paytool.toolutils.DoubleTool;

import java.util.List;

public class WithdrawDepositRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 正常布局
     **/
    public static final int NORMALTYPE = 0;
    /**
     * 页尾布局
     **/
    public static final int FOOTTYPE = 1;

    private Context mContext;
    private LayoutInflater inflater;

    private List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> list;
    /**
     * Chooses the footer text; it starts as the loading message until setList passes a different
     * value.
     */
    private boolean hasMore = true;
    /**
     * Only ever set to false in this class; exposed through isFadeTips.
     */
    private boolean fadeTips = false;

    public WithdrawDepositRecordAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object itself and does not notify the view, so the caller must
     * notify or attach the adapter afterwards. It must also run before getItemCount, which reads
     * list directly.
     */
    public void setList(boolean hasMore, List<WithdrawDepositRecordBean.DataInfoBean.DataListBean> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_withdraw_deposit_record, parent, false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                view = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a record row is the footer holder, because onCreateViewHolder
        // builds only these two kinds for the types getItemViewType returns.
        if (holder instanceof MyViewHolder) {
            // Type 0 is a plain withdrawal; every other type value is labelled as a withdrawal
            // with invoice.
            if (list.get(position).getType()==0){
                ((MyViewHolder) holder).wdrName.setText("提现");
            }else {
                ((MyViewHolder) holder).wdrName.setText("提现(发票)");
            }

            ((MyViewHolder) holder).wdrTime.setText(list.get(position).getCreatetime());
            ((MyViewHolder) holder).wdrMoney.setText("-" + DoubleTool.formatFloatNumber(list.get(position).getAmount_money()));
            // Status 0 shows pending review, 1 awaiting payment and 2 paid; any other value falls
            // through to not approved. Each state has its own colour.
            if (list.get(position).getStatus() == 0) {
                ((MyViewHolder) holder).wdrState.setText("待审核");
                ((MyViewHolder) holder).wdrState.setTextColor(mContext.getResources().getColor(R.color.color05));
            } else if (list.get(position).getStatus() == 1) {
                ((MyViewHolder) holder).wdrState.setText("待打款");
                ((MyViewHolder) holder).wdrState.setTextColor(mContext.getResources().getColor(R.color.color41));
            } else if (list.get(position).getStatus() == 2) {
                ((MyViewHolder) holder).wdrState.setText("已打款");
                ((MyViewHolder) holder).wdrState.setTextColor(mContext.getResources().getColor(R.color.color42));
            } else {
                ((MyViewHolder) holder).wdrState.setText("未通过");
                ((MyViewHolder) holder).wdrState.setTextColor(mContext.getResources().getColor(R.color.color32));
            }
            // The divider is hidden only under the last record: with 3 records, position 2 hides
            // it and position 3 is the footer.
            if (position == list.size() - 1) {
                ((MyViewHolder) holder).wdrLine.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).wdrLine.setVisibility(View.VISIBLE);
            }
            ((MyViewHolder) holder).wdr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, while the record is read from
                    // list at click time, so the list must still hold that index when tapped.
                    Intent intent = new Intent(mContext, WithdrawDepositDetailActivity.class);
                    intent.putExtra("state", list.get(position).getStatus());
                    intent.putExtra("remark", list.get(position).getRemark());
                    // The amount is sent as a String, while state stays the raw status int.
                    intent.putExtra("money", list.get(position).getAmount_money() + "");
                    intent.putExtra("time", list.get(position).getCreatetime());
                    intent.putExtra("name", list.get(position).getBank_account_name());
                    intent.putExtra("bankNumber", list.get(position).getBank_card_num());
                    intent.putExtra("bankName", list.get(position).getBank_name());
                    intent.putExtra("bankSubBranch", list.get(position).getBank_sub_branch());
                    intent.putExtra("invoicephoto", list.get(position).getInvoice_photo());
                    intent.putExtra("expressname", list.get(position).getExpress_name());
                    intent.putExtra("expressnumber", list.get(position).getExpress_number());
                    mContext.startActivity(intent);
                }
            });

        } else {
            // Both branches reset fadeTips to false; only the footer text differs, loading more
            // while hasMore is true and no more data otherwise.
            if (hasMore) {
                fadeTips = false;
                // The footer is made visible only for a non-empty list; getItemCount already
                // reports no rows at all for an empty one.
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

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no lone footer appears. Otherwise one extra row is
        // added: 5 records give 6 rows.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with 5 records the count is 6, so position 5 is
        // FOOTTYPE and positions 0 to 4 are NORMALTYPE.
        if (position == getItemCount() - 1) {
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wdr)
        RelativeLayout wdr;
        @BindView(R.id.wdrName)
        TextView wdrName;
        @BindView(R.id.wdrTime)
        TextView wdrTime;
        @BindView(R.id.wdrMoney)
        TextView wdrMoney;
        @BindView(R.id.wdrState)
        TextView wdrState;
        @BindView(R.id.wdrLine)
        View wdrLine;

        MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView; the lookups are optional, so a
            // missing id leaves its field null.
            ButterKnife.bind(this, itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipFoot)
        TextView swipFoot;

        FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
