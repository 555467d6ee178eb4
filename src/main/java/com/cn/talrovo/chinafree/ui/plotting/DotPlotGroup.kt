/*
 * Builds the marker popup used while plotting on the map. It inflates a layout and shows either an
 * icon with a caption or an editable text field, depending on plotType. It also wires the submit
 * and cancel buttons. Both buttons pass their work to listener objects that share the same
 * ScreenLocationImp and plotType, so what a tap does is decided there, not in this view.
 */
package com.cn.talrovo.chinafree.ui.plotting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.aries.ui.view.radius.RadiusEditText
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.listener.ScreenLocationImp
import com.cn.talrovo.chinafree.widget.CustomTriangleView

class DotPlotGroup(
    context: Context,
    @DrawableRes icon: Int,
    text: String,
    plotType: Int,
    screenLocationImp: ScreenLocationImp
) : FrameLayout(context) {
    private val mView: View
    init {
        // Inflating with attachToRoot true makes this FrameLayout the parent, so the findViewById
        // lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_dot_plot_group, this, true)
        mView = findViewById<View>(R.id.rl_root)
        val v_marker = mView.findViewById<View>(R.id.v_marker)
        val icon_ponit = mView.findViewById<ImageView>(R.id.icon_ponit)
        val text_ponit = mView.findViewById<RadiusEditText>(R.id.text_ponit)
        val ctv_point = mView.findViewById<CustomTriangleView>(R.id.ctv_point)
        val edit_ponit = mView.findViewById<RadiusEditText>(R.id.edit_ponit)
        val text_line = mView.findViewById<View>(R.id.text_line)
        // Plot type 6 shows the editable text input instead of the icon marker
        if (plotType == 6) {
            icon_ponit.visibility = View.GONE
            text_ponit.visibility = View.GONE
            ctv_point.visibility = View.GONE
            edit_ponit.visibility = View.VISIBLE
            text_line.visibility = View.VISIBLE
        } else {
            icon_ponit.visibility = View.VISIBLE
            text_ponit.visibility = View.VISIBLE
            ctv_point.visibility = View.VISIBLE
            edit_ponit.visibility = View.GONE
            text_line.visibility = View.GONE
            // The icon and text constructor arguments are only applied in this branch; for plot
            // type 6 they are ignored.
            icon_ponit.setImageResource(icon)
            text_ponit.setText(text)
        }
        val rtv_submit = mView.findViewById<RadiusTextView>(R.id.rtv_submit)
        // The submit listener receives edit_ponit and v_marker for every plot type, including the
        // types whose text field is hidden.
        rtv_submit.setOnClickListener(
            DotPlotSubmitListener(
                edit_ponit,
                plotType,
                screenLocationImp,
                v_marker
            )
        )
        val rtv_cancel = mView.findViewById<RadiusTextView>(R.id.rtv_cancel)
        // The cancel listener gets the plot type but not the views, so any cleanup it needs has to
        // go through screenLocationImp.
        rtv_cancel.setOnClickListener(DotPlotCancelListener(screenLocationImp, plotType))
    }
}
