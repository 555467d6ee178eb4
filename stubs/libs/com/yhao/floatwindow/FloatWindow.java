// Stand-in for FloatWindow (not served here): one app-wide floating view, built once with
// with(context).setView(...).build() and then reached with get(). Shown as an overlay window at
// the right edge; if the system refuses the overlay it stays hidden.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public final class FloatWindow {
    private static IFloatWindow instance;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return instance;
    }

    public static final class Builder {
        private final Context context;
        private View view;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutId) {
            return setView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        /**
         * A build without a view, or a second build, just replaces the single window here, while
         * FloatWindow's build throws IllegalArgumentException in both cases.
         */
        public void build() {
            instance = new OverlayWindow(context, view);
        }
    }

    private static final class OverlayWindow implements IFloatWindow {
        private final WindowManager windowManager;
        private final View view;
        private boolean added;

        OverlayWindow(Context context, View view) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void show() {
            if (!added) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                try {
                    windowManager.addView(view, params);
                    added = true;
                } catch (RuntimeException refused) {
                    return;
                }
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            view.setVisibility(View.GONE);
        }
    }
}
