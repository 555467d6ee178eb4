// Stand-in for SuperButton (not served here): a button; a plain colour background from the layout
// is drawn with rounded corners.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {
    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) getBackground()).getColor());
            shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(shape);
        }
    }
}
