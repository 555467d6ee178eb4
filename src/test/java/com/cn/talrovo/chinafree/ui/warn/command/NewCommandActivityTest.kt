/*
 * Drives NewCommandActivity under Robolectric, starting it the way the incident details do, with
 * the incident id, a case type and a GCJ-02 point in the intent. The first test goes from the
 * water-source tab to the map and then to a source's detail screen, reading markers through the
 * map fragment's aMap. The second test sets the global FunConfigConstant.ISLSLS flag and checks
 * the toggle of the shorter page layout. The private views helper flattens a view tree, so a view
 * can be found without knowing which parent holds it.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.me.watersourcenew.BaseWaterSourceDetailActivity
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_map.utils.Converter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewCommandActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsTheWaterSourcesAroundAndShowsOneOnTheMap() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        // As the incident details' 指挥 button starts it.
        val intent = Intent(app, NewCommandActivity::class.java).putExtra("id", "zq01").putExtra("ajlx", "10000")
            .putExtra("local", Converter.toGCJ02Point(30.6575, 104.0807))
        // setup() takes the activity through create, start and resume, so its pager and fragments
        // exist before the test touches them.
        val activity = Robolectric.buildActivity(NewCommandActivity::class.java, intent).setup().get()
        // The water-source tab, then a source: the map opens with that source marked.
        activity.findViewById<ViewPager>(R.id.viewPager1).currentItem = 2
        // Changing the page only queues the fragment work; idling the main looper runs it, so the
        // WaterSourceFragment is attached and can be found below.
        ShadowLooper.idleMainLooper()
        val water = activity.supportFragmentManager.fragments.first { it is WaterSourceFragment }
        val list = water.requireView().findViewById<RecyclerView>(R.id.rv_list)
        standIn.await { list.adapter!!.itemCount == 4 }
        // Robolectric runs no layout pass on its own; measuring and laying out the list binds the
        // view holders, and without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping a source moves the pager from the water tab (page 2) to the map page (page 3).
        assertEquals(3, activity.findViewById<ViewPager>(R.id.viewPager1).currentItem)
        val fragment = activity.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        val map = fragment.aMap!!
        // Only markers whose object is a WaterSourceEntity are counted, so other markers on the
        // map do not affect the check; exactly one must be there, the tapped source.
        assertEquals(listOf("示例路地上消火栓"), map.mapScreenMarkers.filter { it.`object` is WaterSourceEntity }.map { it.title })

        // The marker's info window (MapWindowInfoAdapter), and its 查看详情 opens the source's detail.
        val marker = map.mapScreenMarkers.first { it.title == "示例路地上消火栓" }
        map.performMarkerClick(marker)
        assertTrue(marker.isInfoWindowShown)
        // trv_detail is searched for through every view under the fragment's root by views(), not
        // through a fixed path.
        views(fragment.requireView()).first { it.id == R.id.trv_detail }.performClick()
        // nextStartedActivity pops the intent the tap started; building the detail activity from
        // that intent checks that its extras are enough to show the source.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(BaseWaterSourceDetailActivity::class.java.name, detail.component!!.className)
        val screen = Robolectric.buildActivity(BaseWaterSourceDetailActivity::class.java, detail).setup().get()
        assertEquals("消火栓", screen.findViewById<TextView>(R.id.tv_title_dw).text.toString())
        assertEquals("示例路地上消火栓", views(screen.window.decorView).filterIsInstance<EditText>().first().text.toString())
    }

    @Test
    fun waterOnlyModeTogglesBetweenTheListAndTheMap() {
        // ISLSLS is a static shared by every test in the process, so the finally block sets it
        // back to false even when an assertion fails.
        FunConfigConstant.ISLSLS = true
        try {
            val app = RuntimeEnvironment.getApplication()
            EasyAndroid.init(app)
            val intent = Intent(app, NewCommandActivity::class.java).putExtra("id", "zq01").putExtra("ajlx", "10000")
                .putExtra("local", Converter.toGCJ02Point(30.6575, 104.0807))
            val activity = Robolectric.buildActivity(NewCommandActivity::class.java, intent).setup().get()
            // Only the water-source list and the map; the toggle opens the map.
            activity.findViewById<View>(R.id.tv_change).performClick()
            ShadowLooper.idleMainLooper()
            // In this mode the map is page 1, while the full layout in the test above puts it on
            // page 3.
            assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager1).currentItem)
            assertEquals("列表", activity.findViewById<TextView>(R.id.tv_change).text.toString())
        } finally {
            FunConfigConstant.ISLSLS = false
        }
    }

    /**
     * Walks depth-first, parent before children: a layout holding a text view and an edit text
     * yields [layout, text view, edit text], and nested groups are expanded in place.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()
}
