/*
 * A bottom sheet that lists the caller's strings, one per row, above a cancel row. onCreate
 * inflates the layout, pins the window to the bottom at full width, sizes the list panel from
 * mHeightDp and fills the list. A row tap passes the position, an index into the list, to the
 * listener and then dismisses; cancel, or a tap outside, only dismisses.
 */
package com.quarevio.paytool.toolutils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.paytool.R;

import java.util.List;

/**
 * A bottom dialog listing choices such as "拍照" / "相册". Tapping a row reports it to the listener
 * and dismisses the dialog. It shares its layouts with BottomRateListDialog02.
 */
public class BottomAlbumCameraDialog extends Dialog implements AdapterView.OnItemClickListener {

    private final Context mContext;
    private final SelectDialogListener mListener;
    private final List<String> mList;
    /** Height of the list panel in dp, e.g. 185 for two rows and the cancel row. */
    private final int mHeightDp;

    /**
     * theme is the dialog style resource; the list order sets the row order, and the listener must
     * not be null, since every row tap calls it.
     */
    public BottomAlbumCameraDialog(Context context, int theme, SelectDialogListener listener, List<String> list, int heightDp) {
        super(context, theme);
        this.mContext = context;
        this.mListener = listener;
        this.mList = list;
        this.mHeightDp = heightDp;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.popup_product_type_list02, null);
        // The content is laid out to fill the dialog; the window settings below then fix its real
        // width and placement.
        this.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // Offsetting by the full display height places the dialog at the bottom of the screen.
            lp.y = mContext.getResources().getDisplayMetrics().heightPixels;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited attributes take effect only once they are applied to the window here.
            this.onWindowAttributesChanged(lp);
        }
        LinearLayout hadu = (LinearLayout) findViewById(R.id.hadu);
        // The panel height is read from mHeightDp on each onCreate, so the caller picks it to fit
        // the number of rows.
        hadu.getLayoutParams().height = PublishTools.dip2Px(mContext, mHeightDp);
        ListView lv = (ListView) findViewById(R.id.dialog_list);
        // Each row inflates popup_check_camera_or_album and puts its string into the checkCamera
        // text view.
        lv.setAdapter(new ArrayAdapter<String>(mContext, R.layout.popup_check_camera_or_album, R.id.checkCamera, mList));
        lv.setOnItemClickListener(this);
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without telling the listener.
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before the dialog closes, so it sees the row that was tapped while the
        // dialog is still showing.
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
