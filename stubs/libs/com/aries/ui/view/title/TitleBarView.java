// Stand-in for UIWidget's TitleBarView (not served here): a bar built in code with a left action,
// a main title over a sub title, and a right action.
package com.aries.ui.view.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private final TextView leftText;
    private final TextView mainText;
    private final TextView subText;
    private final TextView rightText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        leftText = new TextView(context);
        leftText.setPadding(pad, 0, pad, 0);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        mainText = new TextView(context);
        mainText.setTextSize(18);
        mainText.setSingleLine();
        mainText.setEllipsize(TextUtils.TruncateAt.END);
        subText = new TextView(context);
        subText.setTextSize(12);
        subText.setSingleLine();
        subText.setEllipsize(TextUtils.TruncateAt.END);
        subText.setVisibility(GONE);
        center.addView(mainText);
        center.addView(subText);
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        mainText.setText(text);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        mainText.setTextColor(color);
        subText.setTextColor(color);
        return this;
    }

    public TitleBarView setTitleMainTextMarquee(boolean marquee) {
        mainText.setEllipsize(marquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        mainText.setMarqueeRepeatLimit(-1);
        mainText.setSelected(marquee);
        return this;
    }

    public TitleBarView setTitleSubText(CharSequence text) {
        subText.setText(text);
        subText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setTitleSubTextSize(float sizeDp) {
        subText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return this;
    }

    public TitleBarView setLeftTextDrawable(int resId) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public TitleBarView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }
}
