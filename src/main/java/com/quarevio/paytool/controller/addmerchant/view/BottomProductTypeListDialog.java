/*
 * Shows a full-width list dialog at the bottom of the screen, naming each row by the product
 * type's name. The row whose id equals selectedId is coloured color13; the others are color29.
 * onCreate inflates the layout and sets the window's animation and placement, then initView sizes
 * the container from the list length and attaches the adapter and the cancel button. A row tap
 * passes the raw position to the caller's SelectDialogListener before the dialog closes, so the
 * caller indexes into its own list. A touch outside the dialog also cancels it.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.List;

/**
 * A bottom dialog that lists the product types of a brand by name, the selected id highlighted.
 * Same layout and behaviour as BottomRateListDialog02: a tap reports the row, then dismisses.
 */
public class BottomProductTypeListDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Activity mActivity;
    private SelectDialogListener mListener;
    /**
     * Must not be null: initView and the adapter call size() on it, and every getView reads from
     * it.
     */
    private List<ProductTypeListBean.DataInfoBean> mList;
    private String selectedId;

    public BottomProductTypeListDialog(Activity context, int theme, SelectDialogListener listener, List<ProductTypeListBean.DataInfoBean> list, String selectedId) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mList = list;
        this.selectedId = selectedId;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialog = getLayoutInflater().inflate(R.layout.popup_product_type_list02, null);
        this.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = this.getWindow();
        // Without a window, initView is skipped too, so the list gets no adapter and the cancel
        // button gets no listener.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Offsetting by the full display height places the dialog at the bottom of the screen.
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pushes the edited position and size to the window; without this the bottom placement
        // would not take effect.
        this.onWindowAttributesChanged(lp);
        initView();
    }

    private void initView() {
        // Up to three rows: 55dp each, 1dp per divider, plus 73dp; more rows get a fixed 269dp.
        int mHeight = 3 < mList.size() ? 269 : mList.size() - 1 + 73 + mList.size() * 55;
        LinearLayout hadu = (LinearLayout) findViewById(R.id.hadu);
        hadu.getLayoutParams().height = PublishTools.dip2Px(mActivity, mHeight);
        ListView lv = (ListView) findViewById(R.id.dialog_list);
        lv.setOnItemClickListener(this);
        lv.setAdapter(new DialogAdapter());
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the divider, colour and text are all set below on every call
            // and a reused view keeps none of its old state.
            if (convertView == null) {
                convertView = mActivity.getLayoutInflater().inflate(R.layout.popup_check_camera_or_album, null);
            }
            TextView checkCamera = (TextView) convertView.findViewById(R.id.checkCamera);
            // Hides the divider under the last row only.
            convertView.findViewById(R.id.checkLine01).setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            ProductTypeListBean.DataInfoBean item = mList.get(position);
            checkCamera.setTextColor(mActivity.getResources().getColor(
                    item.getId() != null && item.getId().equals(selectedId) ? R.color.color13 : R.color.color29));
            checkCamera.setText(item.getName());
            return convertView;
        }
    }
}
