/*
 * Shows the bottom row of a loading list in one of three states: no more data, tap to load, or
 * loading with a spinner. A caller sets the state through setFooterState, which redraws the row at
 * once through updateFooterView. A tap on the root reaches the OnClickLoadMoreListener only while
 * the state is click-to-load. When an EmptyDetector was given, each redraw hides the root while
 * the detector reports empty, and shows it otherwise.
 */
package com.quarevio.paytool.base.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarevio.paytool.R;

public class FooterView extends LinearLayout {
    /**
     * State codes passed to setFooterState; any other value still updates visibility but leaves
     * the text, spinner and clickability as they were.
     */
    public static final int FOOTER_STATE_NO_MORE_DATA = 10;
    public static final int FOOTER_STATE_CLICK_TO_LOAD = 11; // 点击加载更多
    public static final int FOOTER_STATE_LOADING = 12;       // 加载更多中

    /**
     * Only the detector constructor sets this; the XML constructors leave it null, so with them
     * each redraw simply shows the footer.
     */
    private EmptyDetector mEmptyDetector;

    private View mRootView;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    private OnClickLoadMoreListener mOnClickLoadMoreListener;

    private int mFooterState = FOOTER_STATE_NO_MORE_DATA;

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FooterView(Context context, EmptyDetector emptyDetector) {
        super(context);
        mEmptyDetector = emptyDetector;
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this view as the parent attaches the layout to it, so the returned view
        // is this and the lookups below search the new children.
        View footerView =  View.inflate(context, R.layout.footerview_layout, this);
        mRootView = footerView.findViewById(R.id.footerview_root_loadmore);
        mProgressBar = footerView.findViewById(R.id.footerview_pb);
        mTextView = footerView.findViewById(R.id.footerview_more_tv);

        // The state check repeats the clickability rule, so a click delivered in another state
        // still does nothing.
        mRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFooterState == FooterView.FOOTER_STATE_CLICK_TO_LOAD) {
                    if (mOnClickLoadMoreListener != null) {
                        mOnClickLoadMoreListener.onClickLoadMore();
                    }
                }
            }
        });

        // Setting a click listener makes a view clickable, so this turns it off again until the
        // click-to-load state enables it.
        mRootView.setClickable(false);

        // Full width and wrapping height, so the footer spans the list row it is placed in.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void updateFooterView() {
        // Visibility is settled before the state switch, so it is refreshed even for an unknown
        // state.
        if (mEmptyDetector != null) {
            if (mEmptyDetector.isEmpty()) {
                // Only the inner root is hidden; this view stays in the list as a row with its
                // content collapsed.
                hideFooter();
            } else {
                showFooter();
            }
        } else {
            showFooter();
        }

        switch (mFooterState) {
            case FOOTER_STATE_NO_MORE_DATA:
                mProgressBar.setVisibility(View.GONE);
                mTextView.setText("暂无更多数据");
                mRootView.setClickable(false);
                break;

            case FOOTER_STATE_CLICK_TO_LOAD:
                mProgressBar.setVisibility(View.GONE);
                mTextView.setText("点击加载更多");
                mRootView.setClickable(true);
                break;

            case FOOTER_STATE_LOADING:
                mProgressBar.setVisibility(VISIBLE);
                mTextView.setText("正在加载...");
                mRootView.setClickable(false);
                break;
            default:
                break;
        }
    }


    public void setFooterState(int state) {
        mFooterState = state;
        updateFooterView();
    }

    public void hideFooter() {
        mRootView.setVisibility(View.GONE);
    }

    public void showFooter() {
        mRootView.setVisibility(View.VISIBLE);
    }

    public void setOnClickLoadMoreListener(OnClickLoadMoreListener onClickLoadMoreListener) {
        mOnClickLoadMoreListener = onClickLoadMoreListener;
    }

    public interface EmptyDetector {
        boolean isEmpty();
    }

    public interface OnClickLoadMoreListener {
        void onClickLoadMore();
    }
}
