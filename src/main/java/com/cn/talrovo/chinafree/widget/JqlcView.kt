/*
 * Draws a vertical flow chart of an alarm's handling steps and reports which node the user tapped.
 * setData picks one of three binders from the incident type code. Each binder builds an ordered
 * list of JqlcItem nodes with statuses, times and links, stores it in data and calls setUI, which
 * turns the list into positioned draw items. setUI runs again on every measure pass, so the layout
 * follows data and the measured height is the lowest rectangle plus a margin. Taps are hit-tested
 * against those rectangles on release and forwarded to onItemClick.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Jqlx
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.cn.talrovo.chinafree.utils.DateUtils
import com.vincent.abcl.library_core.entity.ClXx
import kotlin.math.max

/**
 * 警情流程图
 */
class JqlcView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    /**
     * item点击事件监听,触发对象JqlcItem
     */
    var onItemClick: ((JqlcItem) -> Unit)? = null

    /**
     * Draw list rebuilt by setUI. Its order is the paint order, the order findLast searches when
     * placing the next node, and (reversed) the hit-test order, so items must be appended in the
     * sequence setUI uses.
     */
    private val items = arrayListOf<IDrawItem>()
    /**
     * Nodes currently shown. isBlueLine compares positions in this list, so it has to hold the
     * same nodes that setUI lays out; each binder replaces it before calling setUI.
     */
    private val data = arrayListOf<JqlcItem>()
    /**
     * Position of the last ACTION_DOWN in view pixels, compared during moves to tell a tap from a
     * drag.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Set once a move passes the threshold; while true, the release does not count as a click.
     */
    private var isMove = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Later items paint over earlier ones, so connector lines added after a rectangle are
        // drawn on top of it.
        items.forEach {
            it.onDraw(canvas)
        }
    }

    /**
     * Rebuilds the layout from data on each pass, because the height depends on where the last
     * rectangle ends; an empty data list gives a height of just the 10dp margin.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setUI(data)
        // Width is fixed at 295dp whatever the parent's spec allows.
        val width = dp2px(295)
        var height = 0f
        // Only RectItem bottoms count; lines are assumed to stay within the rectangles' span.
        items.forEach {
            if (it is RectItem) {
                height = max(height, it.top + it.height)
            }
        }
        // For example, if the lowest rectangle has top 400px and height 60px, and 10dp is 30px,
        // the view is 490px tall.
        setMeasuredDimension(width, (height + dp2px(10)).toInt())
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture after ACTION_DOWN; a
     * click fires only on ACTION_UP when no move passed the threshold.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isMove = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The threshold is 10 raw pixels and only positive deltas (right or down) are
                // compared.
                if (event.x - downX > 10 || event.y - downY > 10) {
                    isMove = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isMove) {
                    // Walks backwards so that when rectangles overlap, the one painted last
                    // (topmost) takes the tap.
                    for (i in items.size - 1 downTo 0) {
                        val item = items[i]
                        if (item is RectItem) {
                            // Strict comparisons, so a touch exactly on an edge does not hit that
                            // rectangle.
                            if (event.x > item.left && event.x < item.left + item.width
                                && event.y > item.top && event.y < item.top + item.height
                            ) {
                                onClickItem(item)
                                return true
                            }
                        }
                    }
                }
            }
        }
        // Taps that miss every rectangle are still consumed.
        return true
    }

    /**
     * Rectangles with no obj attached, such as connectors' shapes, are silently ignored.
     */
    private fun onClickItem(item: RectItem) {
        item.obj?.let {
            onItemClick?.invoke(it)
        }
    }

    /**
     * Runs in three passes over the nodes. First, each node is placed by its type, stacking main
     * buttons down a centre column and adding the connectors that depend on the previous node.
     * Second, reports with exactly two links are centred between their two targets. Third, a line
     * is drawn for every link in next. The later passes look up rectangles by obj, so they must
     * run after all rectangles exist. The method ends by requesting a redraw.
     */
    private fun setUI(data: List<JqlcItem>) {
        val width = dp2px(90).toFloat()
        // Worked in dp: the button is 90 wide and left = 140 - 45 - 10 = 85, so main buttons are
        // centred at x = 130dp. Side boxes start at 185dp and report buttons left of them at about
        // 15dp.
        val left = dp2px(140) - width / 2 - dp2px(10)
        val initTop = dp2px(10).toFloat()
        val verticalSpacing = dp2px(35)
        //构造需要的items
        //item类型: 0 主流程按钮, 1 报告, 2 标签, 3 侧边状态框
        items.clear()
        // items was cleared just above because onMeasure calls this repeatedly; without the clear,
        // every pass would append duplicate items.
        for (i in data.indices) {
            val item = data[i]
            //每个item是一个按钮
            if (item.type == 0) {
                // The previous main button is the last StatusButton whose t is 0. Side boxes are
                // skipped, so main buttons stack only on each other.
                val last = items.findLast { it is StatusButton && it.t == 0 }
                val lastButton = last as? StatusButton
                val status = StatusButton(0)
                status.text1 = item.text
                status.text2 = item.time
                status.text3 = item.describe
                status.width = width
                status.left = left
                status.obj = item
                status.setColorByJqlcItem(item)//设置颜色
                if (lastButton != null) {
                    // Each main button sits one 35dp gap below the bottom of the previous one.
                    status.top = lastButton.top + lastButton.height + verticalSpacing
                    // Unlike lastButton, this picks the most recent StatusButton of any kind, so a
                    // side box added after the previous main button changes the connector to a T
                    // shape.
                    val lastButtonItem = items.findLast { it is StatusButton } as StatusButton
                    if (lastButtonItem.type == 0) {//如果两个都是普通按钮，直线
                        val lineItem = ArrowLine(context)
                        // The straight arrow's colour compares the new node with the node of that
                        // most recent StatusButton.
                        lineItem.isBlue = isBlueLine(item, lastButtonItem.obj!!)
                        lineItem.addPoint(
                            PointF(
                                lastButton.left + lastButton.width / 2,
                                lastButton.top + lastButton.height
                            )
                        )
                        lineItem.addPoint(PointF(status.left + status.width / 2, status.top))
                        items.add(lineItem)
                    } else { //画一个T型连接线
                        // T connector: the first two points join the previous main button's bottom
                        // to the new button's top, and the third is the side box's left middle.
                        // lineType encodes which segment is blue: 3 both, 1 only
                        // previous-button-to-side-box, 2 only side-box-to-new-button, 0 neither.
                        val tLine = TLine(context)
                        //按两段连线是否为蓝色确定类型
                        tLine.lineType = when {
                            isBlueLine(lastButtonItem.obj!!, lastButton.obj!!) -> {
                                if (isBlueLine(item, lastButton.obj!!)) {
                                    3
                                } else {
                                    1
                                }
                            }

                            isBlueLine(item, lastButton.obj!!) -> {
                                2
                            }

                            else -> {
                                0
                            }
                        }
                        tLine.addPoint(
                            PointF(
                                lastButton.left + lastButton.width / 2,
                                lastButton.top + lastButton.height
                            )
                        )
                        tLine.addPoint(
                            PointF(
                                status.left + status.width / 2,
                                status.top
                            )
                        )
                        tLine.addPoint(
                            PointF(
                                lastButtonItem.left,
                                lastButtonItem.top + lastButtonItem.height / 2
                            )
                        )
                        items.add(tLine)
                    }
                } else {//第一个
                    // The first main button gets the 10dp top margin.
                    status.top = initTop
                }
                // Searched before status is added, so this finds what came just before the new
                // button. A dashed link is drawn only if that was a report.
                val next = items.findLast {
                    (it is StatusButton && it.t == 0) || it.type == 1
                }
                // The ±6px offsets pull the dashed line's ends slightly off the rectangle edges:
                // from just right of the report to just left of the new button.
                if (next is ReportButton) {
                    val line = DashedLine()
                    line.addPoint(
                        PointF(
                            next.left + next.width + 6,
                            next.top + next.height / 2 + 6
                        )
                    )
                    line.addPoint(
                        PointF(
                            status.left - 6,
                            status.top + status.height / 2 - 6
                        )
                    )
                    items.add(line)
                }

                // The button is appended after its connectors, so it paints over their ends.
                items.add(status)
            }

            //显示为中间的状态框
            if (item.type == 3) {
                // A side box is dropped when no main button exists yet.
                val last = items.findLast { it is StatusButton && it.t == 0 }
                val lastButton = last as? StatusButton
                if (lastButton != null) {
                    val status = StatusButton(3)
                    status.setColorByJqlcItem(item)
                    status.text1 = item.text
                    status.text2 = item.time
                    status.text3 = item.describe
                    status.width = width
                    // Placed in a second column 10dp to the right of the main buttons.
                    status.left = left + width + dp2px(10)
                    // Vertically centred in the gap below the previous main button. For example, a
                    // 25dp-tall box in the 35dp gap starts 5dp below that button.
                    status.top = lastButton.top + lastButton.height +
                            (verticalSpacing - status.height) / 2
                    status.obj = item
                    items.add(status)
                }
            }

            //处理报告相关信息
            if (item.type == 1) {
                //关联项不是两个的报告按普通item处理
                if (item.next?.size != 2) {
                    // Reports with exactly two links are deferred to the second pass; here the
                    // anchor is the last main button or report already placed.
                    val prev = items.findLast {
                        (it is StatusButton && it.t == 0) || it.type == 1
                    }
                    // Looks ahead in data for the next main node or report; its kind decides the
                    // vertical placement below. If none follows, top keeps the button's default.
                    var nextItem = data.indices
                        .find { index -> index > i && (data[index].type == 0 || data[index].type == 1) }
                        ?.let { index ->
                            data[index]
                        }
                    val button = ReportButton(context)
                    button.obj = item
                    button.time = item.time
                    button.text = item.text
                    if (prev is StatusButton) {
                        // Left of the main column by half the anchor's width plus 25dp, which puts
                        // the report beside the column.
                        button.left = left - prev.width / 2 - dp2px(25)
                        // If a main button follows, the report is centred in the gap.
                        if (nextItem?.type == 0) {
                            button.top =
                                (prev.top + prev.height + (verticalSpacing - button.height) / 2)
                        }
                        // If another report follows, the pair is centred in the gap and lifted
                        // 3dp, and the next report stacks 3dp under this one.
                        if (nextItem?.type == 1) {
                            button.top =
                                prev.top + prev.height + (verticalSpacing - button.height * 2) / 2 - dp2px(
                                    3
                                )
                        }
                        items.add(button)
                        val line = DashedLine()
                        line.addPoint(
                            PointF(
                                prev.left - 6,
                                prev.top + prev.height / 2 + 6
                            )
                        )
                        line.addPoint(
                            PointF(
                                button.left + button.width + 6,
                                button.top + button.height / 2 - 6
                            )
                        )
                        items.add(line)
                    }

                    // A report following a report keeps the same left and stacks 3dp below it,
                    // with no dashed line of its own.
                    if (prev is ReportButton) {
                        button.top = prev.top + prev.height + dp2px(3)
                        button.left = prev.left
                        items.add(button)
                    }

                }
            }

            //显示为标签（途中、返回）
            if (item.type == 2) {
                // Tags need a previous main button and are placed in the gap under it; otherwise
                // they are skipped.
                val last = items.findLast { it is StatusButton && it.t == 0 }
                val lastButton = last as? StatusButton
                if (lastButton != null) {
                    val status = TagButton(context)
                    // Right-aligned 4dp left of the main column's centre line, so the tag sits
                    // beside the connecting line.
                    val tagLeft = left + width / 2 - status.width - dp2px(4)
                    status.time = item.time
                    // A non-blank time adds a second text row, so the tag grows by one text height
                    // plus 1dp before being centred in the gap.
                    if (!status.time.isNullOrBlank()) {
                        status.height += status.textSize + dp2px(1)
                    }
                    val tagTop = lastButton.top + lastButton.height +
                            (verticalSpacing - status.height) / 2
                    status.left = tagLeft
                    status.top = tagTop
                    status.text = item.text
                    status.obj = item
                    items.add(status)
                }
            }
        }
        //处理两个关联
        val bothLinkItems = ArrayList<JqlcItem>()
        // Only reports with exactly two links qualify, matching the ones skipped in the first
        // pass.
        data.forEach {
            if (it.type == 1 && it.next?.size == 2) {
                bothLinkItems.add(it)
            }
        }
        bothLinkItems.forEach {
            // Targets are matched by obj. If either target was never placed, the report is not
            // drawn.
            val button1 = items.find { item ->
                (item as? RectItem)?.obj == it.next!!.first().item
            } as? RectItem
            val button2 = items.find { item ->
                (item as? RectItem)?.obj == it.next!!.last().item
            } as? RectItem
            if (button1 != null && button2 != null) {
                val button = ReportButton(context)
                button.obj = it
                button.time = it.time
                button.text = it.text
                // Centred between the first target's top and the second target's bottom. For
                // example, tops 100 and 300, a second height of 60 and a button height of 40 give
                // (100 + 360 - 40) / 2 = 210.
                button.top = (button1.top + button2.top + button2.height - button.height) / 2
                button.left = button1.left - button1.width / 2 - dp2px(25)
                items.add(button)
            }
        }
        //连接线集合
        val lineItems = ArrayList<JqlcItem>()
        // Every node with at least one link contributes lines, including the two-link reports
        // placed just above.
        data.forEach {
            if (!it.next.isNullOrEmpty()) {
                lineItems.add(it)
            }
        }
        lineItems.forEach {
            // Links whose start or end node has no rectangle are skipped.
            val startItem = findDrawItemByJqlc(it)
            if (startItem != null) {
                it.next?.forEach { lc ->
                    val line: Line
                    val endItem = findDrawItemByJqlc(lc.item)
                    if (endItem != null) {
                        // lineType 1 gives an arrow coloured by isBlueLine, with the end node as
                        // the later node; anything else gives a dashed line in a fixed colour.
                        line = if (lc.lineType == 1) {
                            val arrowLine = ArrowLine(context)
                            arrowLine.isBlue = isBlueLine(endItem.obj!!, startItem.obj!!)
                            arrowLine
                        } else {
                            val dashedLine = DashedLine()
                            dashedLine.lineColor = 0xFF5686EF.toInt()
                            dashedLine
                        }
                        // Anchor points come from the position codes on the link; see getPositionX
                        // and getPositionY.
                        var startX = getPositionX(startItem, lc.startPosition)
                        var startY = getPositionY(startItem, lc.startPosition)
                        val endX = getPositionX(endItem, lc.endPosition)
                        val endY = getPositionY(endItem, lc.endPosition)
                        if (lc.isStraightLine) {//连接线是直线
                            // A straight line from a report starts 2dp to the right and 2dp toward
                            // the end's height, leaving a small gap at the report's edge.
                            if (it.type == 1) {//报告的连线起点偏移一些
                                startX += dp2px(2)
                                if (startY > endY) {
                                    startY -= dp2px(2)
                                } else if (startY < endY) {
                                    startY += dp2px(2)
                                }
                            }
                            line.addPoint(PointF(startX, startY))
                            line.addPoint(PointF(endX, endY))
                        } else {
                            // Orthogonal route: leave the start, step 10dp outward when starting
                            // from a side edge, drop vertically to the end's height, then run
                            // horizontally to the end only if x still differs. For example, a
                            // start at (175,50) on the right edge gives (185,50), then (185,endY),
                            // then (endX,endY).
                            line.addPoint(PointF(startX, startY))
                            if (lc.startPosition == 2) {//起点在右边,先向右画出一段
                                line.addPoint(PointF(startX + dp2px(10), startY))
                            }
                            if (lc.startPosition == 0) {//起点在左边,先向左画出一段
                                line.addPoint(PointF(startX - dp2px(10), startY))
                            }
                            line.addPoint(PointF(line.last().x, endY))
                            // Compared as whole pixels, so a difference under one pixel does not
                            // add a degenerate last segment.
                            if (line.last().x.toInt() != endX.toInt()) {
                                line.addPoint(PointF(endX, endY))
                            }
                        }
                        items.add(line)
                    }
                }
            }
        }
        // Requests a redraw. When called from onMeasure, the new items are painted in the draw
        // that follows.
        invalidate()
    }

    //position: 0 左边, 2 右边, 其他取水平中点
    private fun getPositionX(rectItem: RectItem, position: Int): Float {
        // For example, left 100 and width 90 give 100 for code 0, 190 for code 2 and 145
        // otherwise.
        return when (position) {
            0 -> rectItem.left
            2 -> rectItem.left + rectItem.width
            else -> rectItem.left + rectItem.width / 2
        }
    }

    //position: 1 顶部, 3 底部, 其他取垂直中点
    private fun getPositionY(rectItem: RectItem, position: Int): Float {
        // For example, top 200 and height 60 give 200 for code 1, 260 for code 3 and 230
        // otherwise.
        return when (position) {
            1 -> rectItem.top
            3 -> rectItem.top + rectItem.height
            else -> rectItem.top + rectItem.height / 2
        }
    }

    private fun findDrawItemByJqlc(item: JqlcItem): RectItem? {
        // Returns the first rectangle in draw order whose obj equals the node, or null when the
        // node was never placed.
        return items.find { (it as? RectItem)?.obj == item } as? RectItem
    }

    /**
     * 判断两节点之间的连线是否显示为蓝色：前一节点状态为1或2、后一节点状态不为0，
     * 且两节点之间没有状态为1或2的节点
     *
     * @param change 后一个节点
     * @param end    前一个节点
     * @return isBlue
     */
    private fun isBlueLine(change: JqlcItem, end: JqlcItem): Boolean {
        var isBlue = false
        // Positions in data decide what counts as between. If the later node is not after the
        // earlier one, the loop range is empty and no intermediate node is checked.
        val start = data.indexOf(change)
        val finish = data.indexOf(end)
        // For example, with end at index 2 and change at index 5, indices 3 and 4 are checked; one
        // with status 1 or 2 makes the line not blue.
        for (i in finish + 1..start - 1) {
            if (!isBlue) {
                isBlue = data[i].status == 2 || data[i].status == 1
            }
        }
        // The flag name is reused: here isBlue means an intermediate node was active, so it is
        // negated in the result.
        return (end.status == 1
                || end.status == 2)
                && change.status != 0
                && !isBlue
    }

    fun setData(jq: JqStatus, cjId: String) {
        // Returns without changing the chart when no record matches cjId or the type code is
        // unknown.
        val xx = jq.findCjxx(cjId) ?: return
        when (Jqlx.getByCode(jq.data.ajlx) ?: return) {
            Jqlx.HJ -> {
                //火警
                bindHjxx(jq, xx)
            }
            Jqlx.SHJZ -> {
                bindJzxx(jq, xx)
            }
            else -> {
                //其他警情 默认
                bindQxxx(jq, xx)
            }
        }
        // The new diagram may need another height than the one measured before.
        requestLayout()
    }

    /**
     * 截取流程节点显示的时刻
     *
     * @param time 时间文本，如 2020-10-12 15:59:35
     * @param type 节点类型，报告(1)显示时分秒，其余显示时分
     * @return str
     */
    private fun getLcsj(time: String?, type: Int): String {
        // Null and blank both give an empty string; a non-blank value is assumed to end in
        // HH:mm:ss.
        time ?: return ""
        if (time.isBlank()) return ""
        return if (type == 1) {//报告只展示时分秒
            // For example, "2020-10-12 15:59:35" gives "15:59:35" for a report and "15:59"
            // otherwise, by dropping the last three characters.
            time.substring(time.length - 8, time.length)
        } else {
            time.substring(time.length - 8, time.length - 3)
        }
    }

    /**
     * 火警
     *
     * @param jq  警情状态数据
     * @param cjxx 处警信息
     */
    private fun bindHjxx(jq: JqStatus, cjxx: ClXx) {
        //流程节点
        val arrayList = arrayListOf<JqlcItem>()
        // All nodes are created up front so links can point at nodes that are added later. The
        // order of add calls, not of creation, decides the vertical order.
        val dc = JqlcItem(
            0,
            "到场",
            Constant.LocationType.AJZT_BE_PRESENT.flag
        )
        dc.setStatus(jq, cjxx)
        dc.time = getLcsj(cjxx.dcsj, dc.type)
        val fh = JqlcItem(
            0,
            "结束",
            Constant.LocationType.AJZT_RETURN.flag
        )
        fh.setStatus(jq, cjxx)
        fh.time = getLcsj(cjxx.fhsj, fh.type)
        val fd = JqlcItem(
            0,
            "归建",
            Constant.LocationType.AJZT_RETURN_TEAM.flag
        )
        fd.setStatus(jq, cjxx)
        fd.time = getLcsj(cjxx.fdsj, fd.type)
        val cd = JqlcItem(
            0,
            "出动",
            Constant.LocationType.AJZT_SET_OUT.flag
        )
        cd.setStatus(jq, cjxx)
        cd.time = getLcsj(cjxx.cdsj, cd.type)
        // The report right after the first button is laid out beside the gap below it.
        arrayList.add(cd)
        //出动之后
        val bg = JqlcItem(
            1,
            "途中报告",
            Constant.LocationType.AJZT_ON_THE_WAY.flag
        )
        bg.time = getLcsj(cjxx.tzbgsj, bg.type)
        arrayList.add(bg)
        //已出动且已到场时显示途中
        if (!cjxx.cdsj.isNullOrBlank()
            && !cjxx.dcsj.isNullOrBlank()
        ) {
            // The tag shows the travel duration, computed by subtracting the departure time from
            // the arrival time, both parsed with the same pattern, unless ztfhsj is set.
            val zt = JqlcItem(
                2,
                "途中",
                Constant.LocationType.AJZT_BE_PRESENT.flag
            )
            if (cjxx.ztfhsj.isNullOrBlank()) {
                zt.time = DateUtils.formatDuration(
                    DateUtils.parseDate(
                        cjxx.dcsj!!,
                        "yyyy-MM-dd HH:mm:ss"
                    ) -
                            DateUtils.parseDate(
                                cjxx.cdsj!!,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                )
            }
            arrayList.add(zt)
        }
        //中途返回
        val fd1 = JqlcItem(
            3,
            "中途返回",
            Constant.LocationType.AJZT_ZTFD.flag
        )
        fd1.time = getLcsj(cjxx.ztfhsj, fd1.type)
        fd1.setStatus(jq, cjxx)//设置状态
        //状态为1或2时添加连线
        if (fd1.status == 2 || fd1.status == 1) {
            // With dcsj present the side box links only to the 到场 node; otherwise, with fdsj
            // present, it links only to the 归建 node; with neither, it links to both.
            if (!cjxx.dcsj.isNullOrBlank()) {
                fd1.addNextItem(dc, 1)
            } else if (!cjxx.fdsj.isNullOrBlank()) {
                fd1.addNextItem(fd, 1, 2)
            } else {
                fd1.addNextItem(dc, 1)
                fd1.addNextItem(fd, 1, 2)
            }
        }
        arrayList.add(fd1)
        arrayList.add(dc)
        //未处置
        val wdc =
            JqlcItem(
                3,
                "未处置",
                Constant.LocationType.AJZT_WCZ.flag
            )
        wdc.setStatus(jq, cjxx)//设置状态
        wdc.time = getLcsj(cjxx.dcwczbgsj, wdc.type)
        //状态为1或2时添加连线
        if (wdc.status == 2 || wdc.status == 1) {
            // The side box links to the 结束 node only when its status is 1 or 2.
            wdc.addNextItem(fh, 1)
        }
        arrayList.add(wdc)
        //现场报告
        val qkbg = JqlcItem(
            1,
            "现场报告",
            Constant.LocationType.BG_QKBG.flag
        )
        // Two links, so the second layout pass centres this report between the 到场 and 结束 buttons,
        // and the line pass draws a straight connector to each.
        qkbg.addNextItem(
            dc,
            0,
            2,
            0,
            true
        )
        qkbg.addNextItem(
            fh,
            0,
            2,
            0,
            true
        )
        arrayList.add(qkbg)
        val cs =
            JqlcItem(
                0,
                "出水",
                Constant.LocationType.AJZT_WATER_START.flag
            )
        cs.setStatus(jq, cjxx)
        cs.time = getLcsj(cjxx.cssj, cs.type)
        arrayList.add(cs)
        val kz = JqlcItem(
            0,
            "控制",
            Constant.LocationType.AJZT_CONTROL.flag
        )
        // When no department is found, both time and describe end up empty.
        val kzDept = jq.getKzDept()
        kz.setStatus(jq, cjxx)
        kz.time = getLcsj(kzDept?.kzsj, kz.type)
        kz.describe = kzDept?.dept_name ?: ""
        arrayList.add(kz)
        val xm = JqlcItem(
            0,
            "熄灭",
            Constant.LocationType.AJZT_EXTINGUISH.flag
        )
        val xmDept = jq.getXmDept()
        xm.setStatus(jq, cjxx)//判断状态
        xm.time = getLcsj(xmDept?.tssj, xm.type)
        xm.describe = xmDept?.dept_name ?: ""
        arrayList.add(xm)
        arrayList.add(fh)
        // The closing 返回 tag has no status or time and sits in the gap under the 结束 button, the
        // last main button before it.
        arrayList.add(
            JqlcItem(
                2,
                "返回",
                Constant.LocationType.AJZT_RETURN.flag
            )
        )
        arrayList.add(fd)
        // data is replaced before setUI because isBlueLine reads node positions from it.
        data.clear()
        data.addAll(arrayList)

        setUI(arrayList)
    }

    /**
     * 其他警情 默认
     *
     * @param jq  警情状态数据
     * @param cjxx 处警信息
     */
    private fun bindQxxx(jq: JqStatus, cjxx: ClXx) {
        //流程节点
        val arrayList = arrayListOf<JqlcItem>()
        // Same chain as the fire case but without the water, control and extinguish steps, and
        // with a single-link 处置报告 report in place of the two-link report.
        val dc = JqlcItem(
            0,
            "到场",
            Constant.LocationType.AJZT_BE_PRESENT.flag
        )
        dc.setStatus(jq, cjxx)
        dc.time = getLcsj(cjxx.dcsj, dc.type)
        val fh = JqlcItem(
            0,
            "结束",
            Constant.LocationType.AJZT_RETURN.flag
        )
        fh.setStatus(jq, cjxx)
        fh.time = getLcsj(cjxx.fhsj, fh.type)
        val fd = JqlcItem(
            0,
            "归建",
            Constant.LocationType.AJZT_RETURN_TEAM.flag
        )
        fd.setStatus(jq, cjxx)
        fd.time = getLcsj(cjxx.fdsj, fd.type)
        val cd = JqlcItem(
            0,
            "出动",
            Constant.LocationType.AJZT_SET_OUT.flag
        )
        cd.setStatus(jq, cjxx)
        cd.time = getLcsj(cjxx.cdsj, cd.type)
        arrayList.add(cd)
        //出动之后
        val bg = JqlcItem(
            1,
            "途中报告",
            Constant.LocationType.AJZT_ON_THE_WAY.flag
        )
        bg.time = getLcsj(cjxx.tzbgsj, bg.type)
        arrayList.add(bg)
        //已到场时显示途中
        if (!cjxx.dcsj.isNullOrBlank()) {
            val zt = JqlcItem(
                2,
                "途中",
                Constant.LocationType.AJZT_BE_PRESENT.flag
            )
            // The travel duration needs the departure time too.
            if (cjxx.ztfhsj.isNullOrBlank() && !cjxx.cdsj.isNullOrBlank()) {
                zt.time = DateUtils.formatDuration(
                    DateUtils.parseDate(cjxx.dcsj!!, "yyyy-MM-dd HH:mm:ss") -
                            DateUtils.parseDate(cjxx.cdsj!!, "yyyy-MM-dd HH:mm:ss")
                )
            }
            arrayList.add(zt)
        }
        //中途返回
        val fd1 = JqlcItem(
            3,
            "中途返回",
            Constant.LocationType.AJZT_ZTFD.flag
        )
        fd1.time = getLcsj(cjxx.ztfhsj, fd1.type)
        fd1.setStatus(jq, cjxx)//设置状态
        //状态为1或2时添加连线
        if (fd1.status == 2 || fd1.status == 1) {
            if (!cjxx.dcsj.isNullOrBlank()) {
                fd1.addNextItem(dc, 1)
            } else if (!cjxx.fdsj.isNullOrBlank()) {
                fd1.addNextItem(fd, 1, 2)
            } else {
                fd1.addNextItem(dc, 1)
                fd1.addNextItem(fd, 1, 2)
            }
        }
        arrayList.add(fd1)
        arrayList.add(dc)
        //未处置
        val wdc =
            JqlcItem(
                3,
                "未处置",
                Constant.LocationType.AJZT_WCZ.flag
            )
        wdc.setStatus(jq, cjxx)//设置状态
        wdc.time = getLcsj(cjxx.dcwczbgsj, wdc.type)
        //状态为1或2时添加连线
        if (wdc.status == 2 || wdc.status == 1) {
            wdc.addNextItem(fh, 1)
        }
        arrayList.add(wdc)
        //处置报告
        val qkbg = JqlcItem(
            1,
            "处置报告",
            Constant.LocationType.AJZT_CZ.flag
        )
        // No links, so this report is placed in the first pass and joined to its neighbours by
        // dashed lines there.
        qkbg.time = getLcsj(cjxx.czsj, qkbg.type)
        arrayList.add(qkbg)
        arrayList.add(fh)
        arrayList.add(
            JqlcItem(
                2,
                "返回",
                Constant.LocationType.AJZT_RETURN.flag
            )
        )
        arrayList.add(fd)
        data.clear()
        data.addAll(arrayList)
        setUI(arrayList)
    }

    /**
     * Chain for the type code SHJZ: it starts with 下达, puts the 延时处理 side box beside the gap above
     * 出动, and has no 途中 tag or report.
     */
    private fun bindJzxx(jq: JqStatus, cjxx: ClXx) {
        //流程节点
        val arrayList = arrayListOf<JqlcItem>()
        val cd = JqlcItem(
            0,
            "出动",
            Constant.LocationType.AJZT_SET_OUT.flag
        )
        cd.setStatus(jq, cjxx)
        cd.time = getLcsj(cjxx.cdsj, cd.type)
        val dc = JqlcItem(
            0,
            "到场",
            Constant.LocationType.AJZT_BE_PRESENT.flag
        )
        dc.setStatus(jq, cjxx)
        dc.time = getLcsj(cjxx.dcsj, dc.type)
        val fh = JqlcItem(
            0,
            "结束",
            Constant.LocationType.AJZT_RETURN.flag
        )
        fh.setStatus(jq, cjxx)
        fh.time = getLcsj(cjxx.fhsj, fh.type)
        val fd = JqlcItem(
            0,
            "归建",
            Constant.LocationType.AJZT_RETURN_TEAM.flag
        )
        fd.setStatus(jq, cjxx)
        fd.time = getLcsj(cjxx.fdsj, fd.type)
        val xd = JqlcItem(
            0,
            "下达",
            Constant.LocationType.AJZT_RELEASE.flag
        )
        xd.setStatus(jq, cjxx)
        xd.time = getLcsj(cjxx.ddsj, xd.type)
        // Added first so it becomes the top button and its side box sits in the gap before 出动.
        arrayList.add(xd)//放第一行
        val yscl = JqlcItem(
            3,
            "延时处理",
            Constant.LocationType.AJZT_YSCL.flag
        )
        yscl.time = getLcsj(cjxx.yssj, yscl.type)
        yscl.setStatus(jq, cjxx)//设置状态
        //状态为1或2时添加连线
        if (yscl.status == 2 || yscl.status == 1) {
            // An active 延时处理 box always links to 出动, and also links to 归建 when no cdsj is
            // recorded.
            yscl.addNextItem(cd, 1)
            if (cjxx.cdsj.isNullOrBlank()) {
                yscl.addNextItem(fd, 1, 2)
            }
        }
        arrayList.add(yscl)
        arrayList.add(cd)
        //中途返回
        val fd1 = JqlcItem(
            3,
            "中途返回",
            Constant.LocationType.AJZT_ZTFD.flag
        )
        fd1.time = getLcsj(cjxx.ztfhsj, fd1.type)
        fd1.setStatus(jq, cjxx)//设置状态
        //状态为1或2时添加连线
        if (fd1.status == 2 || fd1.status == 1) {
            if (!cjxx.dcsj.isNullOrBlank()) {
                fd1.addNextItem(dc, 1)
            } else if (!cjxx.fdsj.isNullOrBlank()) {
                fd1.addNextItem(fd, 1, 2)
            } else {
                fd1.addNextItem(dc, 1)
                fd1.addNextItem(fd, 1, 2)
            }
        }
        arrayList.add(fd1)
        arrayList.add(dc)
        //未处置
        val wdc =
            JqlcItem(
                3,
                "未处置",
                Constant.LocationType.AJZT_WCZ.flag
            )
        wdc.setStatus(jq, cjxx)//设置状态
        wdc.time = getLcsj(cjxx.dcwczbgsj, wdc.type)
        //状态为1或2时添加连线
        if (wdc.status == 2 || wdc.status == 1) {
            wdc.addNextItem(fh, 1)
        }
        arrayList.add(wdc)
        arrayList.add(fh)
        arrayList.add(
            JqlcItem(
                2,
                "返回",
                Constant.LocationType.AJZT_RETURN.flag
            )
        )
        arrayList.add(fd)
        // data is replaced before setUI for the same reason as in the other binders.
        data.clear()
        data.addAll(arrayList)
        setUI(arrayList)
    }
}
