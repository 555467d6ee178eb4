// Stand-in for XPopup (not served here): the Builder with the options and as...() popups the code
// uses. The built-in confirm and list popups are plain views built in code.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            info.maxHeight = maxHeight;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Popups here live in the activity's own views; nothing to enable. */
        public Builder enableShowWhenAppBackground(boolean enable) {
            return this;
        }

        /** The stand-in does not animate. */
        public Builder customAnimator(EmptyAnimator animator) {
            return this;
        }

        /** The stand-in does not animate. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            asCustom(popup);
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopup(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asBottomList(title, data, null, listener);
        }

        /**
         * iconIds is ignored, so each row is text only; the library draws each icon beside its
         * item.
         */
        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new ListPopup(context, Gravity.BOTTOM, title, data, listener));
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new ListPopup(context, Gravity.CENTER, title, data, listener));
        }

        /** Without an anchor view the list is shown in the middle. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            // iconIds is ignored here as well; the library draws those icons and places the list
            // beside the anchor view set with atView() on the Builder.
            return asCustom(new ListPopup(context, Gravity.CENTER, null, data, listener));
        }
    }

    private static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        box.setBackground(bg);
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    private static TextView text(Context context, CharSequence text, float sp, int gravity) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(gravity);
        return view;
    }

    private static class ConfirmPopup extends CenterPopupView {
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean isHideCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                     CharSequence confirmText, OnConfirmListener confirmListener,
                     OnCancelListener cancelListener, boolean isHideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText == null ? "取消" : cancelText;
            this.confirmText = confirmText == null ? "确定" : confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.isHideCancel = isHideCancel;
        }

        @Override
        protected View createImplView() {
            Context context = getContext();
            LinearLayout box = box(context);
            if (title != null && title.length() > 0) {
                TextView titleView = text(context, title, 18, Gravity.CENTER);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(titleView);
            }
            box.addView(text(context, content, 15, Gravity.CENTER));
            LinearLayout buttons = new LinearLayout(context);
            LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (!isHideCancel) {
                TextView cancel = text(context, cancelText, 16, Gravity.CENTER);
                cancel.setTextColor(0xFF666666);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    dismiss();
                });
                buttons.addView(cancel, half);
            }
            TextView confirm = text(context, confirmText, 16, Gravity.CENTER);
            confirm.setTextColor(0xFF1E88E5);
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
            buttons.addView(confirm, new LinearLayout.LayoutParams(half));
            box.addView(buttons);
            return box;
        }
    }

    private static class ListPopup extends CenterPopupView {
        private final int gravity;
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener listener;

        ListPopup(Context context, int gravity, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            this.gravity = gravity;
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected int getContentGravity() {
            return gravity;
        }

        @Override
        protected int getMaxWidth() {
            return gravity == Gravity.BOTTOM && popupInfo.maxWidth == 0
                    ? getResources().getDisplayMetrics().widthPixels : super.getMaxWidth();
        }

        @Override
        protected View createImplView() {
            Context context = getContext();
            LinearLayout box = box(context);
            if (title != null && title.length() > 0) {
                TextView titleView = text(context, title, 16, Gravity.CENTER);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(titleView);
            }
            LinearLayout items = new LinearLayout(context);
            items.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = text(context, data[i], 15, Gravity.CENTER);
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(position, data[position]);
                    dismiss();
                });
                items.addView(item);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(items);
            box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 1));
            return box;
        }
    }
}
