/*
 * Dialog that slides up from the bottom and lists Double rates shown as percentages, with the
 * entry matching chekIndex in a highlight color. onCreate inflates the layout, applies the
 * animation style, pins the window full-width near the bottom, and then calls initView. initView
 * sizes the list container from the number of rates and connects the adapter and the cancel text.
 * Tapping a row passes it to the SelectDialogListener and then dismisses. Tapping cancel or
 * touching outside dismisses without calling that listener. The adapter reads the activity's
 * resources for colors and its inflater for rows.
 */
package com.quarevio.paytool.controller.entering.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.quarevio.paytool.toolutils.PublishTools;

import java.util.List;

public class BottomRateListDialog02 extends Dialog implements AdapterView.OnItemClickListener {

    private Activity mActivity;
    private SelectDialogListener mListener;
    private SelectDialogCancelListener mCancelListener;
    private List<Double> mList;
    private TextView mBtnCancel;
    /**
     * This is the selected rate as text, compared with String.valueOf of each Double. For example,
     * "0.6" matches 0.6, but "0.60" does not.
     */
    private String chekIndex;

    public BottomRateListDialog02(Activity context, int theme, SelectDialogListener listener, List<Double> list, String chekIndex) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mList = list;
        this.chekIndex = chekIndex;
        // A touch outside the dialog cancels it, just as the cancel text does.
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.popup_product_type_list02, null);
        // The content view asks for full size, but the window's real height comes from the
        // attributes set below.
        this.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = this.getWindow();
        // Without a window, positioning and initView are both skipped, so the list is never
        // filled.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        int cHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // y is set to the display height in pixels, which pushes the window toward the bottom
        // edge.
        lp.y = cHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only through this call.
        this.onWindowAttributesChanged(lp);
        initView();
    }

    private void initView() {
        // More than three items use a fixed height; otherwise 55dp per row, 1dp per divider, plus 73dp
        int listHeightMax = 269;
        int mHeight = 0;
        // Worked heights: 1 rate gives 0+73+55=128dp, 3 rates give 2+73+165=240dp, and 4 or more
        // give 269dp. An empty list gives -1+73+0=72dp.
        if (3 < mList.size()) {
            mHeight = listHeightMax;
        } else {
            mHeight = mList.size() - 1 + 73 + mList.size() * 55;
        }
        // The dp height is converted to pixels and set on the container that wraps the list, not
        // on the ListView itself.
        int height = PublishTools.dip2Px(mActivity, mHeight);//list高度
        LinearLayout hadu = (LinearLayout) findViewById(R.id.hadu);
        hadu.getLayoutParams().height = height;
        DialogAdapter adapter = new DialogAdapter(mList);
        ListView lv = (ListView) findViewById(R.id.dialog_list);
        mBtnCancel = (TextView) findViewById(R.id.cancel);
        lv.setOnItemClickListener(this);
        lv.setAdapter(adapter);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener is optional. The dialog dismisses whether or not one is set.
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick(v);
                }
                BottomRateListDialog02.this.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View convertView, int position, long arg3) {
        // The listener must be non-null. It receives the row position, which indexes mList, before
        // the dialog dismisses.
        mListener.onItemClick(arg0, convertView, position, arg3);
        BottomRateListDialog02.this.dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> arg0, View convertView, int position, long arg3);
    }

    public interface SelectDialogCancelListener {
        public void onCancelClick(View v);
    }

    private class DialogAdapter extends BaseAdapter {
        private List<Double> mStrings;
        private LayoutInflater layoutInflater;//布局加载器
        /**
         * One shared holder field is reassigned on every getView call and only describes the row
         * being bound at that moment.
         */
        private Viewholder viewholder;

        public DialogAdapter(List<Double> strings) {
            mStrings = strings;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when none is recycled. Its holder is kept in the tag so
            // later binds skip findViewById.
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = layoutInflater.inflate(R.layout.popup_check_camera_or_album, null);//用布局加载器加载具体的布局文件转成converView对象，
                viewholder.checkCamera = (TextView) convertView.findViewById(R.id.checkCamera);
                viewholder.checkLine01 = convertView.findViewById(R.id.checkLine01);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            // The last row hides its divider. Each recycled row resets visibility both ways so an
            // old state does not carry over.
            if (position == mStrings.size() - 1) {
                viewholder.checkLine01.setVisibility(View.GONE);
            } else {
                viewholder.checkLine01.setVisibility(View.VISIBLE);
            }

            // When there is no selected text, colors are not set and rows keep the layout's
            // default text color.
            if (chekIndex != null && chekIndex.length() != 0) {
                if (chekIndex.equals("" + String.valueOf(mStrings.get(position)))) {
                    viewholder.checkCamera.setTextColor(mActivity.getResources().getColor(R.color.color13));
                } else {
                    viewholder.checkCamera.setTextColor(mActivity.getResources().getColor(R.color.color29));
                }
            }

            // The raw Double text gets a percent sign, so 0.38 shows "0.38%" and 1.0 shows "1.0%".
            viewholder.checkCamera.setText(String.valueOf(mStrings.get(position)) + "%");
            return convertView;
        }
    }


    /**
     * Holds the two row views that getView looks up once per inflated row.
     */
    public static class Viewholder {
        public TextView checkCamera;
        public View checkLine01;
    }
}
