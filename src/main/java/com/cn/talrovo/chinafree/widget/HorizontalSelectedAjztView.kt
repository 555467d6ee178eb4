/*
 * Draws a horizontal step-progress bar. Each entry of data gets a rounded box holding its title
 * and a tip line, a ring marker under it, a connecting bar to the next step and, in the gap after
 * it, an optional pill button. Callers feed it through setData, setSelectNum (which sets
 * flagIndex, the current step, with -1 meaning all done) and setNoData, and each of these
 * invalidates. onDraw uses drawNotScoll once data is set and drawNoData otherwise. The drawing
 * pass recomputes mContentX and needRefresh. onTouchEvent then uses them: it shifts mOffset on
 * horizontal drags when content is wider than the view, and hit-tests taps against the same box
 * and button geometry to call OnClickSelectedListener.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.dp2px
import java.text.SimpleDateFormat

/**
 * 横向进度选择条
 */
class HorizontalSelectedAjztView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
        View(mContext, attrs, defStyleAttr) {
    /**
     * Pixel gap kept between a title and a connecting line in drawNoData; it is multiplied by 8 to
     * reserve room at the right edge.
     */
    private val splitSpace: Int = 4
    private lateinit var mTitlePaint: Paint//标题画笔
    private lateinit var mTipsPaint: Paint//提示画笔
    private lateinit var mBottomTextPaint: Paint//按钮文字画笔
    private lateinit var mLinePaint: Paint//直线画笔
    private lateinit var mRectPaint: Paint//矩形画笔
    private lateinit var mDrawBitmap: Paint//图片画笔
    private lateinit var progressCompletedBitmap: Bitmap//已完成图标
    private lateinit var mCirclePaint: Paint//圈画笔
    private var otherTextSize: Float = 0.toFloat()//其他文字大小
    private var selectTextSize: Float = 0.toFloat()//选中文字大小
    /**
     * Column count drawNoData divides the width by; drawNoData rewrites it to how many columns of
     * the widest title fit, never below 1.
     */
    private var seeSize: Int = 5
    /**
     * Index read by getSelectText; setSelectNum and setData clamp it into data, and a tap on a box
     * sets it directly since the hit loop only yields valid indices.
     */
    private var selectNum = 0
    private var titleColor: Int = 0
    private var tipsColor: Int = 0
    private var bottomTextColor: Int = 0
    private var tuzhongColor: Int = 0
    private var rectDefaultColor: Int = 0
    private var rectSelectColor: Int = 0
    private var lineDefaultColor: Int = 0
    private var lineSelectColor: Int = 0
    private var whiteColor: Int = 0
    private var selectCircleInColor: Int = 0
    private var selectCircleOutColor: Int = 0
    private var otherCircleInColor: Int = 0
    private var otherCircleOutColor: Int = 0
    private var mOnClickSelectedListener: OnClickSelectedListener? = null
    private var needRefresh = false//标记是否需要 定时请求数据
    /**
     * Every step below this index, or every step when it is -1, is drawn as completed, and the
     * step equal to it gets the selected colours.
     */
    private var flagIndex = -1//当前进度所在的下标,-1表示全部完成
    /**
     * Checked only for taps on the upper boxes; button taps ignore it.
     */
    var limitFlag = -1//可点击的最大下标,-1表示不限制

    private var data: List<String> = arrayListOf()
    /**
     * Null or shorter lists are allowed; a missing entry counts as an empty string.
     */
    private var dataTips: List<String>? = arrayListOf()
    private var dataButtomBtnText: List<String>? = arrayListOf()

    private val mRect by lazy {
        Rect()
    }
    private var topRectRadius = 5f//圆角弧度
    private var topRectWidth = 180f//上面点和点之间的宽度
    /**
     * Captures the initial 180 so drawNotScoll can restart from it on every pass before widening
     * the boxes.
     */
    private val topRectMinWidth = topRectWidth
    private var topRectHight = 120f//上面矩形的高
    private var topRectTextSpace = 10f//标题和 时间 Tips,中间的距离
    private var topRectAndProgressSpace = 15f//矩形和底部的小线的距离
    private var lineHight = 5f//小线的高
    private var topRectSpace = 20f//矩形的间距

    private var bottomRectRadius = 100f//圆角弧度
    private var bottomRectWidth = 100f//按钮宽度
    private var bottomRectHight = 60f//按钮高度

    private var circleDefultRadius = 15f//小点半径

    /**
     * flagIndex keeps the raw value, so -1 still means everything done, while selectNum is clamped
     * into data: value -1 gives selectNum 0, and value 7 with five entries gives 4.
     */
    fun setSelectNum(value: Int) {//当前选中的item下标
        flagIndex = value
        val index = if (value < 0) 0 else value
        selectNum = if (index >= data.size) data.size - 1 else index
        isFirstLoadData = true
        invalidate()
    }

    private var downX = 0f//按下的坐标
    private var downY = 0f

    /**
     * Total laid-out width, summed in drawNotScoll as one box plus one gap per entry; onTouchEvent
     * scrolls only when this exceeds the view width.
     */
    private var mContentX: Float = 0f//内容的宽度


    fun getSelectNum(): Int {
        return selectNum
    }

    fun getDataSize(): Int {
        return data.size
    }

    fun setTitleTextSize(textSize: Float) {
        otherTextSize = textSize
        mTitlePaint.textSize = textSize
        invalidate()
    }

    fun setTitleTextColor(color: Int) {
        titleColor = color
        invalidate()
    }

    fun setSelectTextSize(textSize: Float) {
        selectTextSize = textSize
    }

    fun setSelectTextColor(color: Int) {
        whiteColor = color
        invalidate()
    }

    /**
     * Indexes data at selectNum, so data must be non-empty.
     */
    fun getSelectText(): String {
        return data[selectNum]
    }

    /**
     * Reflects the latest drawNotScoll pass: true only when the current step had no tip and showed
     * the clock time instead.
     */
    fun isNeedRefresh(): Boolean {
        return needRefresh
    }

    fun setOnClickSelectedListener(onClickSelectedListener: OnClickSelectedListener?) {
        mOnClickSelectedListener = onClickSelectedListener
    }

    init {
        // Sizes are converted from sp with the current display metrics, so they follow the user's
        // font scale.
        otherTextSize = sp2px(12).toFloat()//默认为12sp
        selectTextSize = sp2px(12).toFloat()//默认为12sp
        rectDefaultColor = Color.parseColor("#EDEDED")//矩形默认背景颜色
        rectSelectColor = Color.parseColor("#4287FF")//矩形选中背景颜色


        lineDefaultColor = Color.parseColor("#EDEDED")//线的默认颜色
        lineSelectColor = Color.parseColor("#4287FF")//线的选中颜色

        whiteColor = Color.parseColor("#ffffff")//白色

        selectCircleInColor = Color.parseColor("#4287FF")//选中状态
        selectCircleOutColor = Color.parseColor("#884287FF")//选中状态
        otherCircleInColor = Color.parseColor("#999999")//非选中状态
        otherCircleOutColor = Color.parseColor("#88999999")//非选中状态


        titleColor = Color.parseColor("#333333")
        tipsColor = Color.parseColor("#333333")
        bottomTextColor = Color.parseColor("#999999")
        tuzhongColor = Color.parseColor("#333333")

        mTitlePaint = Paint()
        mTitlePaint.isAntiAlias = true //消除锯齿
        mTitlePaint.textSize = otherTextSize
        mTitlePaint.color = titleColor


        mTipsPaint = Paint()
        mTipsPaint.isAntiAlias = true //消除锯齿
        mTipsPaint.textSize = sp2px(10).toFloat()
        mTipsPaint.color = tipsColor

        mDrawBitmap = Paint()
        mDrawBitmap.isAntiAlias = true //消除锯齿
        mDrawBitmap.color = whiteColor
        mDrawBitmap.textSize = selectTextSize

        mLinePaint = Paint()
        mLinePaint.isAntiAlias = true //消除锯齿
        mLinePaint.color = lineDefaultColor//先设置默认
        mLinePaint.style = Paint.Style.FILL//充满

        mCirclePaint = Paint()
        mCirclePaint.isAntiAlias = true //消除锯齿
        mCirclePaint.color = otherCircleOutColor
        mCirclePaint.style = Paint.Style.FILL//充满





        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true //消除锯齿
        mRectPaint.color = rectDefaultColor
        mRectPaint.style = Paint.Style.FILL//充满


        mBottomTextPaint = Paint()
        mBottomTextPaint.isAntiAlias = true //消除锯齿
        mBottomTextPaint.textSize = sp2px(10).toFloat()
        mBottomTextPaint.color = bottomTextColor

        // The mipmap drawable is rasterised once here; drawNotScoll centres this bitmap on each
        // completed step's ring.
        progressCompletedBitmap = resources.getDrawable(R.mipmap.ic_progress_completed).toBitmap()
    }


    private var isHavaData = false//是否有数据
    /**
     * isHavaData becomes true only in setData and false only in setNoData.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isHavaData) {
            drawNoData(canvas)
        } else {
            drawNotScoll(canvas)
        }

    }

    private var isFirstLoadData: Boolean = false//是否是第一次加载数据

    /**
     * Lays every title on one line, the first at x 0 and the rest spaced evenly by b, with a 1px
     * line between neighbours. It returns early when seeSize is 0 or data is empty.
     */
    private fun drawNoData(canvas: Canvas) {//没有数据时的绘制
        val width = width
        val height = height
        if (seeSize == 0) {
            return
        }
        // Example: width 1000 and seeSize 5 give 200; a widest title of 260 raises it to 260, and
        // seeSize becomes 1000 / 260 = 3.
        mItemSize = width / seeSize
        var maxTextWidth = 0
        for (title in data) {
            mTitlePaint.getTextBounds(title, 0, title.length, mRect)
            val w = mRect.width()
            if (w > maxTextWidth) {
                maxTextWidth = w
            }
        }
        mItemSize = Math.max(mItemSize, maxTextWidth)//更新宽度
        seeSize = Math.max(1, width / mItemSize)
        val defaultRadius = circleDefultRadius
        if (data.size == 0) {
            return
        }
        val firstTitle = data[0]
        mTitlePaint.getTextBounds(firstTitle, 0, firstTitle.length, mRect)
        val firstTitleWidth = mRect.width()
        val firstTitleHeight = mRect.height()
        // Example: width 1000, first title 68 wide, three entries: a = 1000 - 68 - 32 = 900 and b
        // = 450, so the second title starts at 450 and the third at 900.
        val a = width - firstTitleWidth - splitSpace*8//总共的长度
        val b = if (data.size > 1) a / (data.size - 1) else a//总共数据下的长度

        //第一个数据
        mTitlePaint.color = titleColor
        // Baseline sits at the circle radius plus half the text height, the same row the
        // connecting lines are drawn on.
        canvas.drawText(firstTitle, 0f, defaultRadius + firstTitleHeight / 2, mTitlePaint)

        for (i in 1 until data.size) {//不包括第一显示
            val title = data[i]
            mTitlePaint.getTextBounds(title, 0, title.length, mRect)
            val titleWidth = mRect.width()
            val titleHeight = mRect.height()

            val allWidth = titleWidth + b * i
            val start = allWidth - titleWidth
            // A title that would run past the right edge is pulled back to end 5px inside it.
            val draw2Width = if (allWidth < width) {
                start.toFloat()
            } else {//最后一个
                (width - titleWidth - 5).toFloat()

            }
            mTitlePaint.color = titleColor
            canvas.drawText(title, draw2Width, defaultRadius + titleHeight / 2, mTitlePaint)





            // Measures the previous title so the line runs from 4px after its end, taken as
            // b*(i-1) plus its width, to 4px before this title's start.
            mTitlePaint.getTextBounds(data[i - 1], 0, data[i - 1].length, mRect)
            val startRectF = b * (i - 1) + mRect.width() + splitSpace
            val endRectF = start - splitSpace

            // A 1px-high strip centred at y = radius, painted with whatever colour mLinePaint last
            // held.
            val rectF = RectF(startRectF.toFloat(), defaultRadius - 0.5f, endRectF.toFloat(), defaultRadius + 0.5f)
            canvas.drawRect(rectF, mLinePaint)//画线


        }
    }

    /**
     * contentX starts at mOffset, which stays at or below 0 after drags, so scrolling shifts the
     * whole row left.
     */
    private fun drawNotScoll(canvas: Canvas) {
        var contentX = mOffset
        val defaultRadius = circleDefultRadius


        topRectWidth = topRectMinWidth
        // Example: a view 1080 wide with three entries gives (180+20)*3 = 600 < 1080, so each box
        // widens to 1080/3 - 20 = 340 and the row fills the width.
        if (data.isNotEmpty() && (topRectWidth + topRectSpace) * data.size < width) {//总宽度不足时候，铺满组件宽度
            topRectWidth = (width / data.size - topRectSpace).toFloat()
        }
        mContentX = 0f//先设置内容区域宽度为0
        // Cleared before each pass, so only the current step of this draw can set it.
        needRefresh = false
        data.forEachIndexed { index, title ->
            mTitlePaint.getTextBounds(title, 0, title.length, mRect)
            val titleTextWidth = mRect.width()
            val titleTextHeight = mRect.height()

            var tips = if (dataTips != null && index < dataTips!!.size) {
                dataTips!![index]
            } else {
                ""
            }
            // An empty tip on the current step is replaced by the clock time as hours:minutes and
            // sets needRefresh.
            if (index == flagIndex && tips.isEmpty()) {
                val format = SimpleDateFormat("HH:mm")
                tips = format.format(System.currentTimeMillis())
                needRefresh = true
            } else if (index == flagIndex) {
                needRefresh = false
            }




            if (index == flagIndex) {//选中的和不选中的区别
                mRectPaint.color = rectSelectColor
                mTitlePaint.color = whiteColor
                mTipsPaint.color = whiteColor

            } else {
                mRectPaint.color = rectDefaultColor
                // A non-current step titled "途中" with a non-blank tip uses tuzhongColor for both
                // title and tip.
                mTitlePaint.color = if (title == "途中" && tips.isNotBlank()) {
                    tuzhongColor
                } else {
                    titleColor
                }
                mTipsPaint.color = if (title == "途中" && tips.isNotBlank()) {
                    tuzhongColor
                } else {
                    titleColor
                }
            }

            mTipsPaint.getTextBounds(tips, 0, tips.length, mRect)
            val tipsTextWidth = mRect.width()
            val tipsTextHeight = mRect.height()

            canvas.drawRoundRect(contentX, 0f, contentX + topRectWidth, topRectHight, topRectRadius, topRectRadius, mRectPaint)//画圆角矩形



            // Title and tip are centred as one block in the box. With box height 120, gap 10,
            // title 30 high and tip 24 high: free space (120-64)/2 = 28, title baseline 30+28-5 =
            // 53, tip baseline 30+28+10+24 = 92.
            canvas.drawText(title, contentX + topRectWidth / 2 - titleTextWidth / 2f,
                    (titleTextHeight +
                            (topRectHight - (titleTextHeight + topRectTextSpace + tipsTextHeight)) / 2f - topRectTextSpace / 2),
                    mTitlePaint)//画文字
            canvas.drawText(tips, contentX + topRectWidth / 2 - tipsTextWidth / 2f, (
                    titleTextHeight + (topRectHight - (titleTextHeight + topRectTextSpace + tipsTextHeight)) / 2f +
                            topRectTextSpace + tipsTextHeight), mTipsPaint)//画文字

            // The outer disc takes the selected colour up to and including the current step, or on
            // all steps when flagIndex is -1; the white disc of 0.8 radius drawn next leaves only
            // a ring.
            mCirclePaint.color = if (flagIndex == -1 || index <= flagIndex) {
                rectSelectColor
            } else {
                rectDefaultColor
            }
            // With the defaults the ring centre y is 120 + 15 + 15 = 150; the markers, the lines
            // and the button top are all measured from it.
            canvas.drawCircle(contentX + topRectWidth / 2, topRectHight + topRectAndProgressSpace + defaultRadius, defaultRadius, mCirclePaint)

            mCirclePaint.color = whiteColor
            canvas.drawCircle(contentX + topRectWidth / 2, topRectHight + topRectAndProgressSpace + defaultRadius, defaultRadius * 0.8f, mCirclePaint)

            // Completed steps get the bitmap centred on the ring, offset by half its height on
            // both axes. The current step gets a small pill one radius wide and 0.4 radius high,
            // and later steps stay hollow.
            if (flagIndex == -1 || index < flagIndex) {//在当前之前
                val halfHight = progressCompletedBitmap.height.toFloat() / 2
                canvas.drawBitmap(progressCompletedBitmap, contentX + topRectWidth / 2 - halfHight,
                        topRectHight + topRectAndProgressSpace + defaultRadius - halfHight, mDrawBitmap)
            } else if (index == flagIndex) {//选中
                //画矩形
                mRectPaint.color = rectDefaultColor
                canvas.drawRoundRect(contentX + topRectWidth / 2 - defaultRadius * 0.5f, topRectHight +
                        topRectAndProgressSpace + defaultRadius - defaultRadius * 0.2f,
                        contentX + topRectWidth / 2 + defaultRadius * 0.5f, topRectHight + topRectAndProgressSpace +
                        defaultRadius + defaultRadius * 0.2f, bottomRectRadius, bottomRectRadius, mRectPaint)
            }//后面都不画

            // Only a step with a next step gets a line and a button, so the last entry draws
            // neither and does not advance contentX.
            if (index < data.size - 1) {
                if (flagIndex == -1 || index < flagIndex) {
                    mLinePaint.color = lineSelectColor
                } else {
                    mLinePaint.color = lineDefaultColor
                }

                // The bar runs from the right edge of this ring to the left edge of the next,
                // whose centre is one box width plus one gap away.
                canvas.drawRect(contentX + topRectWidth / 2 + defaultRadius, topRectHight + topRectAndProgressSpace + defaultRadius - lineHight / 2,
                        contentX + topRectWidth + topRectSpace + topRectWidth / 2 - defaultRadius, topRectHight + topRectAndProgressSpace +
                        defaultRadius + lineHight / 2, mLinePaint)//画小线




                //画按钮
                //画按钮文字
                val dataButtomBtnTextItem = if (dataButtomBtnText == null || index >= dataButtomBtnText!!.size) "" else dataButtomBtnText!![index]
                if (dataButtomBtnTextItem.isNotEmpty()) {


                    mBottomTextPaint.getTextBounds(dataButtomBtnTextItem, 0, dataButtomBtnTextItem.length, mRect)
                    val buttomTitleTextWidth = mRect.width()
                    val buttomTitleTextHeight = mRect.height()


                    // The button is centred in the gap after this box, at contentX + width +
                    // gap/2, and is as wide as its text plus dp2px(8). mRectPaint holds
                    // rectDefaultColor here in every case, since both branches above end by
                    // setting it.
                    val bottomRectLf = contentX + topRectWidth + topRectSpace / 2
                    // With the defaults the top is 120 + 15 + 30 + 15 = 180, just below the ring.
                    val bottomRectTop = topRectHight + topRectAndProgressSpace + defaultRadius * 2 + topRectAndProgressSpace
                    val bottomRectRt = bottomRectLf + (buttomTitleTextWidth + dp2px(8)) / 2f
                    val bottomRectBt = bottomRectTop + bottomRectHight
                    canvas.drawRoundRect(
                            bottomRectLf - (buttomTitleTextWidth + dp2px(8)) / 2f,
                            bottomRectTop,
                            bottomRectRt,
                            bottomRectBt,
                            bottomRectRadius,
                            bottomRectRadius,
                            mRectPaint)//画按钮圆角矩形
                    canvas.drawText(dataButtomBtnTextItem, bottomRectLf - buttomTitleTextWidth / 2f,
                            bottomRectTop + bottomRectHight / 2 + buttomTitleTextHeight / 3f, mBottomTextPaint)//画按钮文字
                }
                contentX += topRectWidth + topRectSpace
            }
            // Counts every entry, the last one included, so mContentX = entries * (box width +
            // gap) even though contentX stops one step short.
            mContentX += topRectWidth + topRectSpace
        }


    }

    private var isClickFlag = false
    private var mOffset = 0f//移动的偏移量

    private var mItemSize: Int = 0


    /**
     * Returns true on every path, so the view keeps receiving the gesture after ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isClickFlag = true// 是否为点击事件，等会用来区分点击和滑动
            }
            MotionEvent.ACTION_MOVE -> {

                if (mContentX > width) {//整体内容的宽度大于 组件的宽度才滑动

                    val moveX = event.x
                    isClickFlag = false// 是否为点击事件，等会用来区分点击和滑动
                    isFirstLoadData = false

                    // downX is not updated while dragging, so each move event adds a tenth of the
                    // whole distance from the press point until a clamp below applies.
                    mOffset += (moveX - downX) / 10


                    // A right drag clamps the offset at 0, with the first box at the left edge. A
                    // left drag clamps it at -(mContentX - width), where the row's end meets the
                    // right edge; for content 1400 in a 1080 view that floor is -320.
                    if (moveX > downX) {
                        if (mOffset > 0) {//移动大于0，
                            mOffset = 0f
                        }
                    } else if (
                            mContentX - width < Math.abs(mOffset)//在向左第一次超出时
                    ) {
                        mOffset = -(mContentX - width)
                    }
                    invalidate()

                }
            }
            MotionEvent.ACTION_UP -> {


                // Treated as a tap when the finger lifts within 10px horizontally of where it went
                // down; vertical movement is not checked.
                if (downX > event.x - 10 && downX < event.x + 10) {//大约是一次单击事件的坐标范围

                    top@ for (i in 0 until data.size) {//是第几个事件

                        // Rebuilds the layout from the box width and gap of the last drawing pass.
                        // Since the offset is at or below 0, abs(mOffset) + downX turns the press
                        // x into content coordinates.
                        val left = (i * (topRectWidth + topRectSpace))
                        val right = left + topRectWidth
                        //在上面矩形范围内 //因为后面要判断 上面区域
                        val topRectLf = left
                        val topRectTop = 0
                        val topRectRt = right
                        val topRectBt = topRectHight

                        if (topRectLf < Math.abs(mOffset) + downX && Math.abs(mOffset) + downX < topRectRt && topRectTop < downY && downY < topRectBt) {//在上面区域
                            // Taps on boxes beyond limitFlag are consumed without changing the
                            // selection or calling the listener.
                            if (limitFlag != -1 && limitFlag < i){
                                return true
                            }
                            // Only selectNum changes here; flagIndex stays as it was, so the drawn
                            // colours change only through setSelectNum.
                            selectNum = i//第i个按下，需要 需要 切换 滚动条 选中颜色

                            invalidate()
                            mOnClickSelectedListener?.onClickSelected(i, flagIndex)


                            return true
                        }

                        // The button hit area uses the fixed bottomRectWidth centred in the gap
                        // after box i, not the drawn text width. Its top, 120 + 30 + 30 = 180,
                        // matches the drawn button.
                        val bottomRectLf = right + topRectSpace / 2 - bottomRectWidth / 2
                        val bottomRectTop = topRectHight + circleDefultRadius * 2 + topRectAndProgressSpace * 2
                        val bottomRectRt = right + topRectSpace / 2 + bottomRectWidth / 2
                        val bottomRectBt = bottomRectTop + bottomRectHight
                        if ( bottomRectLf < Math.abs(mOffset) + downX && Math.abs(mOffset) + downX < bottomRectRt &&
                                bottomRectTop < downY && downY < bottomRectBt) {//在按钮区域
                            //获取第i个按钮

                            invalidate()
                            if (mOnClickSelectedListener != null) {

                                // Gives no callback when entry i has no text, which matches
                                // drawNotScoll drawing no button then; break@top leaves the loop
                                // and the event is still consumed.
                                if (dataButtomBtnText == null
                                        || dataButtomBtnText!!.isEmpty()
                                        || i >= (dataButtomBtnText ?: break@top).size
                                        || (dataButtomBtnText ?: break@top)[i].isNullOrEmpty()
                                ) {//按钮文字为空时不回调
                                    break@top
                                }
                                mOnClickSelectedListener?.onClickBottomSelected(i, flagIndex)

                                return true
                            }


                            return true
                        }
                    }
                }
            }
        }

        return true

    }

    /**
     * Makes onDraw use drawNoData; data is kept, so drawNoData still lays out the last titles.
     */
    fun setNoData() {

        isHavaData = false
        invalidate()
    }

    /**
     * Replaces all three lists and keeps flagIndex and mOffset as they were; selectNum is pulled
     * back when the new list is shorter.
     */
    fun setData(
        data: List<String>,dataTips:List<String>?, dataButtomBtnText: List<String>?

    ) {
        this.data = data
        this.dataTips = dataTips
        this.dataButtomBtnText = dataButtomBtnText
        if (selectNum >= data.size) selectNum = data.size - 1
        isHavaData = true
        invalidate()
    }

    /**
     * Both callbacks receive the tapped index and the current flagIndex.
     */
    interface OnClickSelectedListener {
        fun onClickSelected(clickIndex: Int, flagIndex: Int)

        fun onClickBottomSelected(clickIndex: Int, flagIndex: Int)

    }


    /**
     * Applies the display metrics' sp scaling and truncates the result toward zero.
     */
    private fun sp2px(spVal: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal.toFloat(), mContext.resources.displayMetrics).toInt()
    }

    /**
     * Same conversion as sp2px but in dp units, also truncated toward zero.
     */
    private fun dp2px(dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, mContext.resources.displayMetrics).toInt()
    }


}
