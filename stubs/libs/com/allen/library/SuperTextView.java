// Stand-in for SuperTextView (not served here): a row built in code with a left text, a centre
// column (top, centre, bottom texts), a right column (text, bottom text) and a right icon. Children
// given in a layout (a switch, say) follow them at the right end.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView leftTv;
    private final TextView centerTopTv, centerTv, centerBottomTv;
    private final TextView rightTv, rightBottomTv;
    private final ImageView rightIv;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Only android:text is read from the layout, as the left text. The real widget's own
     * s-prefixed attributes for texts, colours and icons have no effect here.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(pad, 0, pad, 0);
        setMinimumHeight(pad * 4);
        leftTv = text(context, Gravity.START);
        // A layout's android:text is the row's left text.
        if (attrs != null) leftTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(leftTv);
        LinearLayout center = column(context, Gravity.START);
        centerTopTv = addTo(center, text(context, Gravity.START));
        centerTv = addTo(center, text(context, Gravity.START));
        centerBottomTv = addTo(center, text(context, Gravity.START));
        centerTopTv.setVisibility(GONE);
        centerBottomTv.setVisibility(GONE);
        LayoutParams centerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        centerParams.setMargins(pad, 0, pad, 0);
        addView(center, centerParams);
        LinearLayout right = column(context, Gravity.END);
        rightTv = addTo(right, text(context, Gravity.END));
        rightBottomTv = addTo(right, text(context, Gravity.END));
        rightBottomTv.setVisibility(GONE);
        addView(right);
        rightIv = new ImageView(context);
        rightIv.setVisibility(GONE);
        addView(rightIv);
    }

    private static TextView text(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setTextColor(0xFF333333);
        view.setTextSize(15);
        return view;
    }

    private static LinearLayout column(Context context, int gravity) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    private static TextView addTo(LinearLayout column, TextView view) {
        column.addView(view);
        return view;
    }

    private static void setOptional(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTv.setText(text);
        return this;
    }

    public TextView getLeftTextView() {
        return leftTv;
    }

    public SuperTextView setCenterTopString(CharSequence text) {
        setOptional(centerTopTv, text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerTv.setText(text);
        return this;
    }

    public SuperTextView setCenterBottomString(CharSequence text) {
        setOptional(centerBottomTv, text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTv.setText(text);
        return this;
    }

    public String getRightString() {
        return rightTv.getText().toString();
    }

    public TextView getRightTextView() {
        return rightTv;
    }

    public SuperTextView setRightBottomString(CharSequence text) {
        setOptional(rightBottomTv, text);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightIv.setImageResource(resId);
        rightIv.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightIv.setImageDrawable(drawable);
        rightIv.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    public SuperTextView setCenterTvClickListener(OnCenterTvClickListener listener) {
        centerTv.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setRightTvClickListener(OnRightTvClickListener listener) {
        rightTv.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setRightBottomTvClickListener(OnRightBottomTvClickListener listener) {
        rightBottomTv.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightIv.setOnClickListener(listener == null ? null : v -> listener.onClickListener(rightIv));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnCenterTvClickListener {
        void onClickListener();
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    public interface OnRightBottomTvClickListener {
        void onClickListener();
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }
}
