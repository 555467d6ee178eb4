// Stand-in for EasyStatusView (not served here): wraps its content view and switches between the
// content, a loading spinner and an empty notice (built in code). currentStatus is 1 while the
// content shows.
package com.marno.easystatelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EasyStatusView extends FrameLayout {
    private static final int CONTENT = 1;
    private static final int EMPTY = 2;
    private static final int LOADING = 3;

    private final ProgressBar loadingView;
    private final TextView emptyView;
    private int currentStatus = CONTENT;

    public EasyStatusView(Context context) {
        this(context, null);
    }

    public EasyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both state views are built in code and attrs is left unread, unlike EasyStatusView,
        // which inflates its state views from layouts named in XML attributes.
        loadingView = new ProgressBar(context);
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xFF999999);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        show(CONTENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show(currentStatus);
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void content() {
        show(CONTENT);
    }

    public void loading() {
        show(LOADING);
    }

    public void empty() {
        show(EMPTY);
    }

    private void show(int status) {
        currentStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = child == loadingView ? status == LOADING
                    : child == emptyView ? status == EMPTY : status == CONTENT;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
