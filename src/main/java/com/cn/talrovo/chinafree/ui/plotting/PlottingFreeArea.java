/*
 * A drawing view that turns touches into an ordered list of points and draws straight segments
 * between neighbouring points. Each press adds a point. A drag then moves the newest point, so the
 * user places each point by pressing and dragging. The same point list is what onDraw paints, what
 * the undo and arrow methods change, and what is handed in a DrawEntity to the ScreenLocationImp
 * callback. That hand-off happens at once through completeSelectedArea or after a short delay
 * through save.
 */
package com.cn.talrovo.chinafree.ui.plotting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cn.talrovo.chinafree.entity.DrawEntity;
import com.cn.talrovo.chinafree.listener.ScreenLocationImp;

import java.util.ArrayList;
import java.util.List;

public class PlottingFreeArea extends View {
    private Canvas myCanvas = null;//画布
    /**
     * Color.parseColor reads this eight-digit #AARRGGBB form, so the leading pair sets the alpha
     * of every line.
     */
    private String paintColor = "#5fFF0000";
    private Paint myPaint = new Paint();//画笔
    /**
     * The vertices of the path in drawing order. This same list object is passed into each
     * DrawEntity rather than a copy of it.
     */
    private List<PointF> pointList = new ArrayList<>();
    private List<PointF> mPointLag = new ArrayList<>();
    private int clicknum = 0;//触摸次数

    //添加触摸监听事件
    private OnGestureChangeListener ogcListener;
    private Context mContext;
    /**
     * Goes unchanged into every DrawEntity, and only the constructor that takes a plotType
     * replaces it.
     */
    private int plotType = 43;
    private ScreenLocationImp screenLocationImp;

    /**
     * Every other constructor delegates to this one. It ignores its listener argument and only
     * prepares the paint, so the shorter constructors assign mContext and screenLocationImp after
     * delegation returns.
     */
    public PlottingFreeArea(Context context, AttributeSet attrs, int defStyleAttr, ScreenLocationImp listener) {
        super(context, attrs, defStyleAttr);
        setPaintDefaultStyle();
    }

    public PlottingFreeArea(Context context) {
        // Two nulls select the (Context, AttributeSet, ScreenLocationImp) overload, so
        // screenLocationImp stays null here.
        this(context, null, null);
        this.mContext = context;
    }

    public PlottingFreeArea(Context context, ScreenLocationImp screenLocationImp) {
        this(context, null, screenLocationImp);
        this.mContext = context;
        this.screenLocationImp = screenLocationImp;
    }

    public PlottingFreeArea(Context context, ScreenLocationImp screenLocationImp, int plotType) {
        this(context, null, screenLocationImp);
        this.mContext = context;
        this.screenLocationImp = screenLocationImp;
        this.plotType = plotType;
    }

    public PlottingFreeArea(Context context, AttributeSet attrs, ScreenLocationImp screenLocationImp) {
        this(context, attrs, 0, screenLocationImp);
        this.mContext = context;
        this.screenLocationImp = screenLocationImp;
    }

    //设置画笔默认属性
    public void setPaintDefaultStyle() {
        myPaint.setAntiAlias(true);//抗锯齿
        myPaint.setColor(Color.parseColor(paintColor));//画笔颜色
        myPaint.setStyle(Paint.Style.FILL);//填充
        // With drawLine, this width sets the line thickness even though the style is FILL.
        myPaint.setStrokeWidth(10);//画笔厚度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Keeps the canvas from the latest pass so that drawAL has something to draw on.
        myCanvas = canvas;
        // Segment i joins point i-1 to point i, so n points give n-1 lines and the shape is never
        // closed.
        if (pointList != null && pointList.size() >= 2) {
            for (int i = 0; i < pointList.size(); i++) {
                if (i != 0) {
                    myCanvas.drawLine(pointList.get(i).x, pointList.get(i).y, pointList.get(i - 1).x, pointList.get(i - 1).y, myPaint);
                }
            }
        }
    }

    //画箭头
    public void drawAL(float sx, float sy, float ex, float ey) {
        // 线段长度，箭头大小按其比例计算
        double sceenC = Math.sqrt(Math.abs((int) (ex - sx)) * Math.abs((int) (ex - sx))
                + Math.abs((int) (ey - sy)) * Math.abs((int) (ey - sy)));
        // The head scales with the shaft. For (0,0) to (70,0) the length is 70, so H is 10 and L
        // is 7. The half-angle is atan(0.7), about 0.61 rad, and each wing is about 12.2 long.
        // Rotating (70,0) both ways and resizing gives (10,7) and (10,-7), so the wing tips are
        // (60,-7) and (60,7). The deltas are cut to int before the length is taken.
        double H = sceenC / 7.0; //箭头高度
        double L = sceenC / 10.0; //底边的一半
        int x3 = 0;
        int y3 = 0;
        int x4 = 0;
        int y4 = 0;
        double awrad = Math.atan(L / H); //箭头角度
        double arraow_len = Math.sqrt(L * L + H * H); //箭头的长度
        double[] arrXY_1 = rotateVec(ex - sx, ey - sy, awrad, true, arraow_len);
        double[] arrXY_2 = rotateVec(ex - sx, ey - sy, -awrad, true, arraow_len);
        double x_3 = ex - arrXY_1[0]; //(x3,y3)是第一端点
        double y_3 = ey - arrXY_1[1];
        double x_4 = ex - arrXY_2[0]; //(x4,y4)是第二端点
        double y_4 = ey - arrXY_2[1];

        Double X3 = new Double(x_3);
        x3 = X3.intValue();
        Double Y3 = new Double(y_3);
        y3 = Y3.intValue();
        Double X4 = new Double(x_4);
        x4 = X4.intValue();
        Double Y4 = new Double(y_4);
        y4 = Y4.intValue();
        //画线
        myCanvas.drawLine(sx, sy, ex, ey, myPaint);
        myCanvas.drawLine(x3, y3, ex, ey, myPaint);
        myCanvas.drawLine(x4, y4, ex, ey, myPaint);
        // The wing tips and the tip are appended, so the next onDraw also links them to any
        // earlier points.
        pointList.add(new PointF(x3, y3));
        pointList.add(new PointF(ex, ey));
        pointList.add(new PointF(x4, y4));
    }

    //求解箭头线段的另外一个端点的坐标
    public double[] rotateVec(float px, float py, double ang, boolean isChLen, double newLen) {
        double mathstr[] = new double[2];
        //矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointList.add(new PointF(event.getX(), event.getY()));
                invalidate();
                if (ogcListener != null) {
                    this.ogcListener.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The first drag after the first press adds the second vertex. From then on a drag
                // only moves the newest vertex, so each press and drag leaves one vertex where the
                // finger rests.
                if (pointList.size() < 2) {
                    pointList.add(new PointF(event.getX(), event.getY()));
                } else {
                    updateLastPoint(event.getX(), event.getY());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            // UP and every other action, CANCEL included, report the position at which the touch
            // ended.
            default:
                if (ogcListener != null) {
                    this.ogcListener.onUp(new PointF(event.getX(), event.getY()));
                }
                break;
        }

        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }


    private final int DOUBLE_TAP_TIMEOUT = 200;
    private MotionEvent mCurrentDownEvent;
    private MotionEvent mPreviousUpEvent;

    /**
     * True when the second press comes within 200 ms of the first release and lies within 100 px
     * of it. Comparing squared distances avoids a root: offsets of 60 and 80 give 10000, which is
     * not below 10000, so the result is false.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        if (secondDown.getEventTime() - firstUp.getEventTime() > DOUBLE_TAP_TIMEOUT) {
            return false;
        }
        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();

        return deltaX * deltaX + deltaY * deltaY < 100 * 100;
    }

    /**
     * With fewer than selectNumber points it shows a toast asking for more and delivers nothing.
     */
    public void completeSelectedArea(int selectNumber) {
        if (pointList.size() < selectNumber) {
            Toast.makeText(mContext,"请至少选择"+selectNumber + "个点",Toast.LENGTH_SHORT).show();
            return;
        }
        screenLocationImp.getScreenLocation(new DrawEntity(pointList,plotType));

    }

    /**
     * Changes the last PointF in place, so any holder of pointList sees the move.
     */
    private void updateLastPoint(float x, float y) {
        PointF pf;
        if (pointList.size() == 0) {
            pf = new PointF(x, y);
            pointList.add(pf);
        } else {
            pf = pointList.get(pointList.size() - 1);
            pf.x = x;
            pf.y = y;
        }
    }

    public void save(){
        postDelayed(() -> screenLocationImp.getScreenLocation(new DrawEntity(pointList,plotType)), 100);
    }

    public void lastStep(){
        // With three or more points only the newest is removed. With two or fewer the list is
        // cleared, so a lone point is never left on screen.
        if(pointList.size()>2){
            pointList.remove(pointList.size()-1);
        }else{
            pointList.clear();
        }
        postInvalidate();

    }

    //触摸监听事件
    public void setOgcListener(OnGestureChangeListener listener) {
        this.ogcListener = listener;
    }

    public interface OnGestureChangeListener {
        void onDown();

        void onUp(PointF p);
    }
}
