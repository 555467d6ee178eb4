// Stand-in for UIWidget's radius views (not served here): keeps the colours of a radius view and
// draws its background as a GradientDrawable (rounded corners, fill, stroke). A plain colour
// background from the layout becomes the fill; a stroke colour gets a 1dp stroke.
package com.aries.ui.view.radius.delegate;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class RadiusViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int textColor;
    private float radius;
    private final int strokeWidth;

    public RadiusViewDelegate(View view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        strokeWidth = Math.max(1, (int) density);
        if (view instanceof TextView) textColor = ((TextView) view).getCurrentTextColor();
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
            apply();
        }
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate setRadius(int radius) {
        this.radius = radius;
        apply();
        return this;
    }

    public RadiusViewDelegate setStrokeColor(int color) {
        strokeColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate setTextColor(int color) {
        textColor = color;
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getTextColor() {
        return textColor;
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(backgroundColor);
        if (strokeColor != 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
