/*
 * Feeds a RecyclerView with post rows built from a list of beans, plus one trailing footer row
 * whose text says whether more pages follow. The host hands over the list and the more-pages flag
 * through setList before the view asks for the count. The RecyclerView then asks for each
 * position's view type, creates a holder for that type and binds it. Taps on copy, save and share
 * go back through the listener with the row position and an action code. A tap on the image opens
 * a full-screen pager. Binding the footer resets fadeTips, which the host reads through
 * isFadeTips.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.holder.BaseViewHolder;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.quarevio.paytool.toolutils.submit_pictures.ImagePagerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class OfficialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * 复制，保存和分享事件监听
     */
    public interface OfficialListListener{
        /**
         *
         * @param position 哪个item需要更新
         * @param type 0:复制，1：保存，2：分享
         */
        void changeItem(int position,int type);
    }


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two values must stay distinct.
     */
    public static final int NORMALTYPE = 0;
    public static final int FOOTTYPE = 1;
    private List<OfficialListBean.DataInfoBean.DataInfo> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OfficialListListener listener;
    /**
     * Read only when the footer is bound, so a new value shows once the footer row is rebound.
     */
    private boolean hasMore = true;//脚布局的显示情况
    private boolean fadeTips = false;//完成上拉加载的时候需要用到
    public OfficialListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the flag and the list reference without notifying the RecyclerView, so a refresh
     * has to come from the caller. Later changes to the caller's list are seen here because the
     * list is not copied.
     */
    public void setList(boolean hasMore, List<OfficialListBean.DataInfoBean.DataInfo> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A view type other than the two codes leaves holder null, and null is what gets returned.
        BaseViewHolder holder = null;
        View view;
        switch (viewType) {
            case NORMALTYPE:
                view = inflater.inflate(R.layout.item_official_list, parent, false);
                holder = new MyViewHolder(view);
                break;
            case FOOTTYPE:
                View footerView = inflater.inflate(R.layout.swip_footview, parent, false);
                holder = new FootHolder(footerView);
                break;
        }

        return holder;

    }

    /**
     * Branches on the holder's class, so row and footer logic each see only their own holder type.
     * Each text field falls back to an empty string when the bean value is null or empty, which
     * also clears text left from a recycled row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            //用户头像
            String sendicon = list.get(position).getSendicon();
            // A null or empty avatar address loads the bundled head image instead; both paths crop
            // to a circle.
            if (sendicon != null && !"".equals(sendicon)){
                Glide.with(mContext).load(list.get(position).getSendicon())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((MyViewHolder) holder).userIcon);
            }else {
                Glide.with(mContext).load(R.mipmap.img_head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((MyViewHolder) holder).userIcon);
            }
            //用户昵称
            String sendname = list.get(position).getSendname();
            if (sendname != null && !"".equals(sendname)){
                ((MyViewHolder) holder).userRealName.setText(sendname);
            }else {
                ((MyViewHolder) holder).userRealName.setText("");
            }

            //发布时间
            String createtime = list.get(position).getCreatetime();
            if (createtime != null && !"".equals(createtime)){
                ((MyViewHolder) holder).userTime.setText(createtime);
            }else {
                ((MyViewHolder) holder).userTime.setText("");
            }
            //文案
            String title = list.get(position).getTitle();
            if (title != null && !"".equals(title)){
                // Turns each literal backslash followed by n into a real line break, so a title
                // holding the characters a\nb shows on two lines.
                String s = title.replace("\\n", "\n");
                ((MyViewHolder) holder).userContent.setText(s);
            }else {
                ((MyViewHolder) holder).userContent.setText("");
            }
            //图片
            String imageone = list.get(position).getImageone();
            // With no image address, the view is set to GONE so the row takes no space for it.
            if (imageone != null && !"".equals(imageone)){
                ((MyViewHolder) holder).oneImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(list.get(position).getImageone())
                        .into(((MyViewHolder) holder).oneImage);
                ((MyViewHolder) holder).oneImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看大图
                        List<String> list1 = new ArrayList<>();
                        // Builds a one-element list and opens it at index 0, since a row carries a
                        // single image.
                        list1.add(list.get(position).getImageone());
                        imageBrower(0,list1);
                    }
                });



            }else {
                ((MyViewHolder) holder).oneImage.setVisibility(View.GONE);
            }

            ((MyViewHolder) holder).copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; taps do nothing until setOfficialListListener has
                    // been called.
                    if (listener != null){
                        // Action code 0 is copy, 1 is save and 2 is share; position is the one
                        // captured when this row was bound.
                        listener.changeItem(position,0);
                    }
                }
            });
            ((MyViewHolder) holder).save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // Code 1 reports a save for the bound position.
                        listener.changeItem(position,1);
                    }
                }
            });
            ((MyViewHolder) holder).share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Code 2 reports a share for the bound position.
                        listener.changeItem(position,2);
                    }
                }
            });

        } else if (holder instanceof FootHolder) {
            // Both branches reset fadeTips and change the footer only when the list has entries.
            // With an empty list getItemCount returns 0, so no footer is bound at all.
            if (hasMore == true) {
                //fadeTips为false，说明脚布局没有更新全部完成
                fadeTips = false;
                // hasMore true shows the loading text; the else branch shows the no-more-data
                // text, and both make the footer visible.
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("正在加载更多...");
                }

            } else if (hasMore == false) {
                //fadeTips为false，说明脚布局没有更新全部完成
                fadeTips = false;
                if (list.size() > 0) {
                    ((FootHolder) holder).swipFoot.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).swipFoot.setText("暂无更多数据");
                }
            }

        }

    }
    public void setOfficialListListener(OfficialListListener listener){
        this.listener = listener;
    }

    // 查看大图
    private void imageBrower(int position, List<String> urls) {
        // Starts the pager with the address array under image_urls and the start index under
        // image_index. mContext must be an Activity context, since starting an activity from a
        // non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls.toArray(new String[urls.size()]));
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * Returns the flag that onBindViewHolder sets to false whenever the footer is bound.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so no footer appears. Otherwise one slot is added for the footer:
        // 10 beans give 11 items, with the footer at position 10.
        if (list.size() == 0) {
            return 0;
        }
        return list.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 10 beans, position 10 returns FOOTTYPE and
        // positions 0 to 9 return NORMALTYPE.
        if (position == getItemCount()-1) {
            return FOOTTYPE;
        }
        return NORMALTYPE;
    }

    /**
     * OfficialListAdapter$MyViewHolder_ViewBinding assigns these package-private fields by name,
     * so renaming one needs the same change there.
     */
    static class MyViewHolder extends BaseViewHolder {

        ImageView userIcon;//头像
        TextView userRealName;//用户昵称
        TextView userTime;//发布时间
        TextView userContent;//内容文字
        ImageView oneImage;//图片
        LinearLayout copy;
        LinearLayout save;
        LinearLayout share;

        MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * OfficialListAdapter$FootHolder_ViewBinding fills swipFoot by name.
     */
    static class FootHolder extends BaseViewHolder {
        TextView swipFoot;
        FootHolder(View itemView) {
            super(itemView);
        }
    }
}
