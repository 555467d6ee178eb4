// Stand-in for FloatingX (not served here): a floating view inflated from a layout and laid over
// one activity's content at the given gravity and bottom margin (pixels).
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.control.IFxScopeControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;

public class FxScopeHelper {
    private final int layoutId;
    private final FxGravity gravity;
    private final float bottomBorderMargin;

    private FxScopeHelper(Builder builder) {
        layoutId = builder.layoutId;
        gravity = builder.gravity;
        bottomBorderMargin = builder.bottomBorderMargin;
    }

    public IFxScopeControl toControl(Activity activity) {
        return new IFxScopeControl() {
            private View view;

            private View view() {
                if (view == null) view = LayoutInflater.from(activity).inflate(layoutId,
                        (ViewGroup) activity.findViewById(android.R.id.content), false);
                return view;
            }

            @Override
            public void show() {
                // The view is only placed at its gravity and margin; this stub gives it no
                // dragging or edge snapping, unlike FloatingX, whose floating views can be
                // dragged.
                View floating = view();
                if (floating.getParent() == null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                            gravity.gravity);
                    params.bottomMargin = (int) bottomBorderMargin;
                    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(floating, params);
                }
                floating.setVisibility(View.VISIBLE);
            }

            @Override
            public void updateViewContent(IFxHolderProvider provider) {
                provider.apply(new FxViewHolder(view()));
            }
        };
    }

    public static class Builder {
        private int layoutId;
        private FxGravity gravity = FxGravity.RIGHT_OR_BOTTOM;
        private float bottomBorderMargin;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Logging is not kept by the stand-in. */
        public Builder setEnableLog(boolean enable, String tag) {
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBottomBorderMargin(float margin) {
            bottomBorderMargin = margin;
            return this;
        }

        public FxScopeHelper build() {
            return new FxScopeHelper(this);
        }
    }
}
