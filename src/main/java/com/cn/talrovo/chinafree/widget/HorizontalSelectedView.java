/*
 * Custom View that draws a row of status labels in equal horizontal slots, each with a dot and a
 * bar joining it to the previous dot. setData stores the list and the current index, which also
 * becomes the first highlighted slot. onDraw colours the reached slots and enlarges the
 * highlighted one. onTouchEvent maps a lifted finger's x to a slot, highlights it and calls both
 * listener methods in turn.
 */
package com.cn.talrovo.chinafree.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal status stepper: the statuses in a row, those up to the current one (flagIndex)
 * marked as reached. A tap selects a status and reports it with the current one.
 */
public class HorizontalSelectedView extends View {

    /**
     * Both callbacks fire on every tap, onRolling first, then onClickSelected with the tapped slot
     * and the unchanged current index.
     */
    public interface OnRollingListener {
        void onRolling(int position, String name);

        void onClickSelected(int clickIndex, int flagIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private List<String> data = new ArrayList<>();
    /**
     * -1 means no current status, and onDraw then paints every slot as reached.
     */
    private int flagIndex = -1;
    private int selectNum = 0;
    private OnRollingListener listener;

    public HorizontalSelectedView(Context context) {
        this(context, null);
    }

    public HorizontalSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * density);
    }

    public List<String> getData() {
        return data;
    }

    /** The statuses and the index of the current one. */
    public void setData(List<String> data, int flagIndex) {
        this.data = data == null ? new ArrayList<>() : data;
        this.flagIndex = flagIndex;
        // The highlight is clamped into the list. flagIndex 5 with 3 statuses highlights slot 2.
        // -1, or an empty list, gives 0.
        selectNum = Math.max(0, Math.min(flagIndex, this.data.size() - 1));
        invalidate();
    }

    public void setOnRollingListener(OnRollingListener listener) {
        this.listener = listener;
    }

    /** The times of the statuses go on counting while there are any shown. */
    public boolean isNeedRefresh() {
        return !data.isEmpty();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent offers. Height asks for 48dp, which resolveSize bounds
        // by the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        // Each status gets an equal slot: 4 statuses on a 400px view give a step of 100px, with
        // dots at x 50, 150, 250 and 350.
        float step = getWidth() / (float) data.size();
        float cy = 12 * density;
        for (int i = 0; i < data.size(); i++) {
            float cx = step * i + step / 2;
            boolean reached = flagIndex < 0 || i <= flagIndex;
            paint.setColor(reached ? Color.rgb(47, 223, 189) : Color.LTGRAY);
            // The bar runs from the previous dot's centre to this one and takes this slot's
            // colour, so the bar leading into the first unreached status is grey.
            if (i > 0) canvas.drawRect(cx - step, cy - density, cx, cy + density, paint);
            canvas.drawCircle(cx, cy, (i == selectNum ? 7 : 5) * density, paint);
            paint.setColor(i == selectNum ? Color.BLACK : Color.GRAY);
            paint.setFakeBoldText(i == selectNum);
            // Labels are drawn 24dp below the dot centre, 36dp from the top, which stays inside
            // the 48dp requested height.
            canvas.drawText(data.get(i), cx, cy + 24 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            // Dividing x by the slot width gives the slot: x 260 on 400px with 4 slots gives 2.
            // The clamp catches touches beyond either edge.
            int index = (int) (event.getX() / (getWidth() / (float) data.size()));
            index = Math.max(0, Math.min(index, data.size() - 1));
            selectNum = index;
            invalidate();
            if (listener != null) {
                listener.onRolling(index, data.get(index));
                listener.onClickSelected(index, flagIndex);
            }
        }
        // Returning true claims the gesture from its DOWN event; otherwise the UP event would
        // never reach this view.
        return true;
    }
}
