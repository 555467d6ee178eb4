/*
 * Draws a horizontal row of text labels joined by short horizontal lines, where the label at
 * selectNum is replaced by a filled two-tone circle that carries the label and an optional tip or
 * the current time. onDraw chooses between two layouts: drawNoData when isHavaData is false, which
 * spreads the labels evenly across the width, and drawNotScoll otherwise, which lays the items out
 * from mOffset and records the total content width in mContentX. onTouchEvent shifts mOffset on
 * drags, clamped against the mContentX from the last draw. On a tap it replays the same layout to
 * find the hit item, updates selectNum and calls OnRollingListener.onClickSelected. flagIndex, set
 * by setSelectNum, sets the colours and whether a tip is drawn for items before and after it, and
 * limitFlag stops taps on items past it.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import java.text.SimpleDateFormat

class HorizontalSelectedAjztBackupsView : View {
    private lateinit var mOthers: Paint
    private lateinit var mSelect: Paint
    private lateinit var mOthersSmall:Paint

    private var data: List<String> = ArrayList()
    private var dataTips: List<String>? = ArrayList()

    private lateinit var mContext: Context
    private var mOffset: Float = 0.toFloat()
    private var mOnRollingListener: OnRollingListener? = null//设置滚动监听
    private var mItemSize: Int = 0//每个item绘画所占的宽度
    private var isCenter = false//居中style格式显示
    private var isHavaData = false

    //设置旧文字 与 新文字的颜色 和大小
    private var otherColor: Int = 0  // 其他文本的颜色
    //整个View在不滚动的情况下同时显示item的个数 默认奇数
    private var seeSize: Int = 5

    /**
     * 设置默认选中项
     *
     * @param selectNum
     */
    fun setSelectNum(selectNum: Int) {
        // flagIndex keeps the raw value while selectNum is clamped to the list, e.g. with 4 items
        // setSelectNum(7) gives flagIndex 7 and selectNum 3. With an empty list the second clamp
        // turns 0 into -1.
        flagIndex = selectNum
        var flagIndexW = selectNum
        if (flagIndexW < 0) {
            flagIndexW = 0
        }
        if (flagIndexW >= data.size) {
            flagIndexW = data.size - 1
        }
        this.selectNum = flagIndexW
        invalidate()
    }

    private lateinit var mCirclePaint: Paint
    private var downX: Float = 0.toFloat()
    /**
     * Set during drawNotScoll: it is true only when the selected item is flagIndex and has no tip,
     * so that item shows the current time as HH:mm.
     */
    var isNeedRefresh: Boolean = false
        private set
    private var isClickFlag: Boolean = false
    private var flagIndex = -1
    /**
     * -1 turns the limit off. Otherwise taps on items whose index is greater than it are ignored.
     * When it equals flagIndex, unselected items past it are drawn in otherColor.
     */
    var limitFlag = -1

    val dataSize: Int
        get() = data.size

    private var selectNum = 0

    /**
     * Must run before any public setter, because those touch the lateinit paints. Both main paints
     * get 12sp text and the tip paint gets 8sp, all converted through sp2px.
     */
    private fun initPaint() {
        otherTextSize = sp2px(12).toFloat()
        selectTextSize = sp2px(12).toFloat()
        seeSize = 5
        selectColor = Color.parseColor("#ffffff")
        selectCircleInColor = Color.parseColor("#4287FF")
        selectCircleOutColor = Color.parseColor("#884287FF")
        otherCircleInColor = Color.parseColor("#999999")
        otherCircleOutColor = Color.parseColor("#88999999")
        lineColor = Color.parseColor("#999999")
        otherColor = Color.parseColor("#999999")
        circleDefultColor = Color.parseColor("#999999")

        /** 初始化 文字的 old paint  */
        mOthers = Paint()
        mOthers.isAntiAlias = true
        mOthers.setTextSize(otherTextSize)
        mOthers.setColor(otherColor)

        /**初始化 小文字的 old paint  */
        mOthersSmall = Paint()
        mOthersSmall.isAntiAlias = true
        mOthersSmall.setTextSize(sp2px(8).toFloat())
        mOthersSmall.setColor(otherColor)

        /** 初始化 选中文字的 new paint  */
        mSelect = Paint()
        mSelect.isAntiAlias = true
        mSelect.setColor(selectColor)
        mSelect.setTextSize(selectTextSize)

        /**初始化 横线的画笔 */

        mLinePaint = Paint()
        mLinePaint.isAntiAlias = true
        mLinePaint.setColor(lineColor)
        mLinePaint.style = Paint.Style.FILL

        /**初始化 圆圈的画笔 */

        mCirclePaint = Paint()
        mCirclePaint.isAntiAlias = true
        mCirclePaint.setColor(selectCircleInColor)
        mCirclePaint.style = Paint.Style.FILL

    }

    private var selectColor: Int = 0          // 选中文本的颜色
    private var otherTextSize: Float = 0f

    fun setOtherTextSize(otherTextSize: Float) {
        this.otherTextSize = otherTextSize
        mOthers.setTextSize(otherTextSize)
        invalidate()
    }

    private var selectTextSize: Float = 0f

    fun setSelectTextSize(selectTextSize: Float) {
        this.selectTextSize = selectTextSize
        mSelect.setTextSize(selectTextSize)
        invalidate()
    }


    private var selectCircleInColor: Int = 0        //圆圈中心点颜色
    private var selectCircleOutColor: Int = 0    //圆圈外层颜色

    private var otherCircleInColor: Int = 0        //圆圈中心点颜色
    private var otherCircleOutColor: Int = 0    //圆圈外层颜色

    private var lineColor: Int = 0        //线条颜色

    private var circleDefultColor: Int = 0        //默认圆圈颜色
    private val mRect:Rect = Rect()            //用来存放测量文字Rect

    private lateinit var mLinePaint: Paint          //分割线画笔

    private val splitSpace = 4                      //分割点的间隔
    private val lineWith = 150                      // 分割 横线的 长度
    /**
     * Serves both as the radius of the selected circle and as the y of the row's centre line
     * (radiosBig), so every item is drawn around y = 80 px and the selected slot is 160 px wide.
     */
    private var circleDefultRadius = 80.0f         //圆点半径
    /**
     * Holds the scroll-independent content width from the last drawNotScoll pass, and onTouchEvent
     * reads it to limit leftward drags.
     */
    private var mContentX: Float = 0.toFloat()//滚动内容的空间是不一样的 用变量对其保存


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context , attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * mContext is assigned before initPaint because sp2px reads the display metrics through it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        mContext = context
        initPaint()
    }

    override protected fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isHavaData)
            drawNoData(canvas)
        else {
            drawNotScoll(canvas)
        }

    }

    /**
     * 无数据
     */
    private fun drawNoData(canvas: Canvas) {
        val mHeight = getHeight()
        val mWidth = getWidth()

        if (seeSize == 0) {
            return
        }
        var maxTextSize = 0
        // Starts from an even split and widens it to the longest label, then recomputes seeSize,
        // which carries over into later draws. For example, width 1000 and seeSize 5 give 200, and
        // a 250 px label raises this to 250, so seeSize becomes 4.
        mItemSize = mWidth / seeSize
        //遍历获取最长TextSize
        for (str in data!!) {
            mOthers.getTextBounds(str, 0, str.length, mRect)
            val textWidth = mRect.width()
            if (textWidth > maxTextSize) {
                maxTextSize = textWidth
            }
        }
        //如果 用户设置的item宽度小于文字最大宽度， 就以文字最大宽度为item宽度
        mItemSize = Math.max(mItemSize, maxTextSize)
        seeSize = Math.max(1, mWidth / mItemSize)
        // outer circle radius
        var radiosBig = circleDefultRadius


        // An empty list stops here after the sizing pass, so nothing is drawn.
        if (data == null || data.size == 0) return

        val str = data!![0]
        mOthers.getTextBounds(str, 0, str.length, mRect)
        // The first label sits at x = 0, and the width left after it and 8 gaps is split evenly,
        // using integer division. For example, width 1000 and a 60 px first label leave 908, and
        // with 5 items itemRect is 227. Item i is then placed at i*itemRect, because the textWidth
        // terms cancel.
        val surplusWidth = mWidth - mRect.width() - splitSpace * 8
        val itemRect = if (data.size > 1) surplusWidth / (data.size-1) else 0


        val itemHeight = mRect.height()
        var prevTextWidth = mRect.width()

        mOthers.setColor(otherColor)
        // Placing the baseline half the text height below radiosBig centres the label vertically
        // on the connecting lines.
        canvas.drawText(str, 0f, radiosBig + itemHeight / 2, mOthers)
        for (i in 1 until data.size) {
            val strLoop = data!![i]
            mOthers.getTextBounds(strLoop, 0, strLoop.length, mRect)
            // get the width and height of this text box
            val textWidth = mRect.width()
            val textHeight = mRect.height()

            val itemOffset = i * itemRect + textWidth.toFloat() - textWidth.toFloat()

            // An item that would run past the right edge is pulled back so that it ends 5 px
            // inside the view.
            var offsetLoop = if (itemOffset + textWidth.toFloat() < mWidth.toFloat())   //未超出屏幕时正常绘制
                itemOffset
            else
                mWidth.toFloat() - textWidth.toFloat() - 5f     //超出屏幕右侧边际，仍然然一个单位的空隙显示

            mOthers.setColor(otherColor)
            canvas.drawText(strLoop, offsetLoop, radiosBig + textHeight / 2, mOthers)


            // Each 1 px line runs from splitSpace after the previous label's end to splitSpace
            // before this item's unclamped start, both measured on the evenly spaced grid.
            val lineRect = RectF(splitSpace + prevTextWidth + (i - 1) * itemRect.toFloat(),
                    radiosBig - 0.5f,
                    itemOffset - splitSpace,
                    radiosBig + 0.5f)
            prevTextWidth = textWidth


                canvas.drawRect(lineRect, mLinePaint)
        }

    }

    /**
     * 不可滚动
     */
    private fun drawNotScoll(canvas: Canvas) {
        val mHeight = getHeight()
        var mWidth = getWidth()

        /**  解决 每个Item未填满时的问题  */
        if (seeSize == 0) {
            return
        }
        var maxTextSize = 0
        mItemSize = mWidth / seeSize
        //遍历获取最长TextSize
        for (str in data) {
            mOthers.getTextBounds(str, 0, str.length, mRect)
            val textWidth = mRect.width()
            if (textWidth > maxTextSize) {
                maxTextSize = textWidth
            }
        }
        //如果 用户设置的item宽度小于文字最大宽度， 就以文字最大宽度为item宽度
        mItemSize = Math.max(mItemSize, maxTextSize)
        seeSize = Math.max(1, mWidth / mItemSize)
        // outer circle radius
        var radiosBig = circleDefultRadius


        // Each unselected item takes its text width, the selected one takes 2*radius, and each
        // item except the last is followed by splitSpace+lineWith+splitSpace = 158 px. For
        // example, with labels 40 and 50 px wide and the second selected, the line runs from 44 to
        // 194, the circle's centre is at 278 and mContentX ends at 358.
        var offset = mOffset
        mContentX = 0f
        for (i in data.indices) {

            val str = data[i]

            mOthers.getTextBounds(str, 0, str.length, mRect)

            // get the width and height of this text box
            val textWidth = mRect.width()
            val textHeight = mRect.height()

            val itemOffset = offset
            var tMarkContent: String = ""
            var offsetLoop = offset


            if (i != selectNum) {
                // When the limit equals flagIndex, items past it turn grey. Otherwise items at or
                // after flagIndex use selectCircleInColor and earlier ones use otherColor, so with
                // flagIndex -1 every unselected item takes selectCircleInColor.
                if (limitFlag != -1 && i > limitFlag && limitFlag == flagIndex) {
                    mOthers.setColor(otherColor)
                } else {
                    var setColorRes = otherColor!!
                    if (i >= flagIndex) {
                        setColorRes = selectCircleInColor!!
                    }
                    mOthers.setColor(setColorRes)
                }

                canvas.drawText(str, offsetLoop, radiosBig + textHeight / 2, mOthers)
                // Only items before flagIndex get a small tip under the label. A missing or
                // too-short dataTips list yields an empty tip.
                if (i < flagIndex){
                    tMarkContent = if (dataTips != null && i < dataTips!!.size) dataTips!!.get(i) else ""

                    // This reuses mRect, but textWidth was captured earlier, so the offset advance
                    // below still uses the label's width.
                    mOthersSmall.getTextBounds(tMarkContent, 0, tMarkContent.length, mRect)
                    canvas.drawText(tMarkContent, (offsetLoop).toFloat(), radiosBig + textHeight + mRect.height(), mOthersSmall)
                }
                offset += textWidth.toFloat()
                mContentX += textWidth.toFloat()//当前mContentX

            } else {


                val outKingCircleRadios: Float = circleDefultRadius
                // The circle's centre sits one radius after the item's start. The outer disc has
                // radius 80 and the inner one has 0.8*radiosBig = 64.
                offsetLoop = itemOffset + outKingCircleRadios
                var cl = selectCircleOutColor
                // The circle is grey when no flag is set or the selected item comes before
                // flagIndex, and blue otherwise.
                if (flagIndex == -1 || i < flagIndex) {
                    cl = otherCircleOutColor
                }
                mCirclePaint.setColor(cl!!)
                canvas.drawCircle(offsetLoop, radiosBig, outKingCircleRadios, mCirclePaint)
                cl = selectCircleInColor
                if (flagIndex == -1 || i < flagIndex) {
                    cl = otherCircleInColor
                }
                mCirclePaint.setColor(cl!!)
                canvas.drawCircle(offsetLoop, radiosBig, radiosBig * 0.8f, mCirclePaint)

                tMarkContent = if (dataTips != null && i < dataTips!!.size) dataTips!!.get(i) else ""
                // When the selected item is the flag item and has no tip, the current time stands
                // in as its tip.
                if (i == flagIndex && tMarkContent.length == 0) {
                    val date = SimpleDateFormat("HH:mm")
                    val d1 = date.format(System.currentTimeMillis())
                    tMarkContent = d1
                    isNeedRefresh = true
                }else {
                    isNeedRefresh = false
                }

                // Without a tip, the label is centred on the line. With a tip, the label moves one
                // text height below centre and the tip sits above it. Both are centred
                // horizontally on the circle and drawn with mSelect.
                if (tMarkContent.length <= 0) {
                    canvas.drawText(str, offsetLoop - textWidth / 2, textHeight / 2 + circleDefultRadius, mSelect)
                } else {
                    canvas.drawText(str, offsetLoop - textWidth / 2, textHeight + circleDefultRadius, mSelect)
                    mOthers.getTextBounds(tMarkContent, 0, tMarkContent.length, mRect)
                    canvas.drawText(tMarkContent, offsetLoop - mRect.width() / 2, radiosBig - mRect.height() / 2, mSelect)
                }
                offset += 2f * circleDefultRadius //圆的直径
                mContentX += 2f * circleDefultRadius
            }


            //绘制 分割线
            if (i < data.size - 1) {  //最后一条数据不绘制横线
                val textSplitPosition = offset + splitSpace
                val lineRect = RectF(textSplitPosition,
                        radiosBig - 0.5f,
                        textSplitPosition + lineWith,
                        radiosBig + 0.5f)

                canvas.drawRect(lineRect, mLinePaint)
                //下一字符开始的位置
                offset = textSplitPosition + lineWith + splitSpace
                // These mirror the offset advance without mOffset, so mContentX measures content
                // only.
                mContentX += splitSpace.toFloat()
                mContentX += lineWith.toFloat()
                mContentX += splitSpace.toFloat()

            }
        }

    }


    /** 处理拖动平移与点击选中，始终返回 true 消费事件 */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.getX()
                isClickFlag = true

            }
            MotionEvent.ACTION_MOVE -> {
                var moveX: Float
                moveX = event.getX()
                isClickFlag = false
                // downX is not updated during the move, so each MOVE event adds a tenth of the
                // total distance from the down point. Holding the finger 100 px to the right keeps
                // adding 10 per event.
                mOffset += (moveX - downX) / 10
                if (moveX > downX) { //向右拖动
                    // A rightward drag can't show space before the first item.
                    if (mOffset > 0) {
                        mOffset = 0f
                    }
                } else {   //向左拖动
                    // The leftward limit is mContentX - width + 8. For example, content 1200 and
                    // width 1000 give 208, so an offset of -250 snaps back to -208. Content
                    // narrower than the view pins the offset to 0.
                    if (mContentX - width + splitSpace * 2 < Math.abs(mOffset)) {     //视图已经滑动到右侧极限了
                        mOffset = -Math.max(0f, mContentX - width + splitSpace * 2)
                    }
                }
                invalidate()
                return true

            }
            MotionEvent.ACTION_UP -> {

                //按下与抬起位置接近时视为点击
                if (downX > event.getX() - 10 && downX < event.getX() + 10) {
                    var startWidth: Float
                    var startPosition: Float //计算点击位置
                    val circleOffset = mItemSize * seeSize / 2
                    val itemNoOffset = mItemSize * seeSize / 2
                    var i = 0
                    var pos = 0f
                    val size = data.size
                    while (i < size) {   //遍历获取区间位置
                        val str = data[i]
                        mOthers.getTextBounds(str, 0, str.length, mRect)
                        val textWidth = mRect.width()
                        // Hit boxes follow the drawn layout: each item starts where the previous
                        // one ended, taking its text width (or the 160 px circle slot when
                        // selected) plus one gap.
                        if (i > selectNum) { //选中圆圈位置之后 position
                            startWidth = textWidth.toFloat()
                            startPosition = pos
                        } else if (i == selectNum) {
                            startWidth = circleDefultRadius * 2
                            startPosition = pos
                        } else {

                            startWidth = textWidth.toFloat()
                            startPosition = pos

                        }
                        pos += startWidth + lineWith + splitSpace * 2
                        // The touch is mapped into content coordinates by adding |mOffset|
                        // (mOffset is never positive) to downX. Strict bounds mean the gaps and
                        // edges select nothing. For example, offset -100 and downX 50 give 150,
                        // which falls in the gap between a 40 px item and one starting at 198.
                        if (startPosition < Math.abs(mOffset) + downX && Math.abs(mOffset) + downX < startPosition + startWidth) {
                            // The loop stops at the first item past the limit, so a tap there
                            // leaves the selection unchanged.
                            if (limitFlag != -1 && limitFlag < i)
                                //超出限制的标签不可点击
                                break
                            selectNum = i
                            invalidate()
                            if (mOnRollingListener != null) {
                                // The listener gets the new selection along with the current
                                // flagIndex.
                                mOnRollingListener!!.onClickSelected(selectNum, flagIndex)
                            }
                            break
                        }
                        i++
                    }
                }

                return true
            }

        }
        // Returning true for DOWN and any other action keeps this view receiving the rest of the
        // gesture.
        return true
    }

    /**
     * 返回当前选中值
     *
     * @return i
     */
    fun getSelectNum(): Int {
        return selectNum
    }

    fun setSelectTextColor(color: Int) {
        selectColor = color
        mSelect.setColor(color)
        invalidate()
    }

    fun setOtherTextColor(color: Int) {
        otherColor = color
        invalidate()
    }

    /**
     * 获取选中文字
     *
     * @return
     */
    fun getSelectText(): String {
        // Needs a non-empty list; setData clamps selectNum to the new list, as setSelectNum does.
        return data[selectNum]
    }

    /**
     * 设置显示数据
     */
    fun setData(data: List<String>,dataTips:List<String>?) {
        // Only the upper bound is clamped, so an empty list leaves selectNum at -1. The tips list
        // is replaced, and null is allowed.
        this.data = data
        this.dataTips = dataTips
        if (selectNum >= data.size) selectNum = data.size - 1
        isHavaData = true
        invalidate()
    }

    /**
     * Keeps the previously set dataTips, so tips still pair with items by index.
     */
    fun setData(data: List<String>) {
        this.data = data
        if (selectNum >= data.size) selectNum = data.size - 1
        isHavaData = true
        invalidate()
    }

    //设置显示多少条数目
    fun setSeeSize(seeSize: Int) {
        // 0 makes both draw paths return without drawing. Any other value is only a starting point
        // that each draw may overwrite.
        this.seeSize = seeSize
        invalidate()
    }


    /**
     * 设置滚动监听
     *
     * @param onRollingListener
     */
    fun setOnRollingListener(onRollingListener: OnRollingListener?) {
        mOnRollingListener = onRollingListener
    }

    /**
     * 滚动监听
     */
    interface OnRollingListener {
        fun onRolling(position: Int, s: String)

        fun onClickSelected(clickIndex: Int, flagIndex: Int)
    }

    /**
     * 设置文字居中显示
     *
     * @param isCenter
     */
    fun setSelectCenter(isCenter: Boolean) {
        this.isCenter = isCenter
        invalidate()
    }

    /**
     * Switches to the evenly spaced layout and keeps the current list.
     */
    fun setNoData() {
        isHavaData = false
        invalidate()
    }

    fun setNoData(data: List<String>) {
        // Replaces the list without touching selectNum or dataTips.
        this.data = data
        isHavaData = false
        invalidate()
    }

    /** dp转px  */
    private fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics()).toInt()
    }

    /** sp转px  */
    private fun sp2px(spValue: Int): Int {
        // The converted value is truncated to Int, not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat(), mContext.getResources().getDisplayMetrics()).toInt()
    }
}
