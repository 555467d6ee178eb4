// Stand-in for XPopup (not served here): a popup whose content (the layout of getImplLayoutId(),
// or the view of createImplView()) sits in the middle, kept within getMaxWidth()/getMaxHeight()
// and at least getMinimumHeight() tall.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth
                : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /** Content built in code, for popups that have no layout of their own. */
    protected View createImplView() {
        return null;
    }

    /** Gravity of the content inside the full-size popup. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = new SizedFrame(getContext());
        centerPopupContainer.setClickable(true);
        centerPopupContainer.setMinimumHeight(Math.max(0, getMinimumHeight()));
        View impl = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false)
                : createImplView();
        if (impl != null) centerPopupContainer.addView(impl);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, getContentGravity()));
    }

    /** Measures within the popup's max size; a match_parent child takes the whole max size. */
    private class SizedFrame extends FrameLayout {
        SizedFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            boolean fillW = child != null && child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
            boolean fillH = child != null && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            super.onMeasure(limit(widthSpec, getMaxWidth(), fillW), limit(heightSpec, getMaxHeight(), fillH));
            // A content shorter than the minimum height is stretched to it, so its background fills the popup.
            if (child != null && child.getMeasuredHeight() < getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        private int limit(int spec, int max, boolean fill) {
            int size = MeasureSpec.getSize(spec);
            if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) size = Integer.MAX_VALUE >> 2;
            if (max > 0) size = Math.min(size, max);
            return MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
