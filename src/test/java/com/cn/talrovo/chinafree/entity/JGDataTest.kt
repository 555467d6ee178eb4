/*
 * Builds JGData from six units whose ids extend their parent's id under root parent "0", then
 * checks ancestor lookups by kind, the display list, levels and leaf removal.
 */
package com.cn.talrovo.chinafree.entity

import com.vincent.abcl.library_core.entity.BaseJgxxBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JGDataTest {

    // children before parents, as ConstantSJZD flattens the tree
    private val units = listOf(
        BaseJgxxBean("10010101", "锦江特勤消防站", "100101", JGData.JGXZDM_XFZ),
        BaseJgxxBean("100101", "锦江区消防救援大队", "1001", JGData.JGXZDM_DD),
        BaseJgxxBean("100100", "支队指挥中心", "1001", JGData.JGXZDM_KS),
        BaseJgxxBean("10010001", "指挥中心值班室", "100100", JGData.JGXZDM_KS),
        BaseJgxxBean("1001", "市消防救援支队", "10", JGData.JGXZDM_ZD),
        BaseJgxxBean("10", "省消防救援总队", "0", "0100")
    )

    @Test
    fun parentsOfAStationAreFoundByKind() {
        val jg = JGData(units)
        // 10010101's nearest DD ancestor is 100101 and its nearest ZD ancestor is 1001.
        assertEquals("100101", jg.getParentJg("10010101", JGData.JGXZDM_DD)?.id)
        assertEquals("1001", jg.getParentJg("10010101", JGData.JGXZDM_ZD)?.id)
        // The search starts above the unit: 100101 is a DD itself but has no DD above it.
        assertNull(jg.getParentJg("100101", JGData.JGXZDM_DD))
        assertEquals(listOf("100101", "1001", "10"), jg.getParentsJg("10010101").map { it.id })
        // parent lookups pass through the offices that the display list leaves out
        assertEquals(listOf("100100", "1001", "10"), jg.getParentsJg("10010001").map { it.id })
        // data.data keeps the input order, dropping 100100 and 10010001.
        assertEquals(listOf("10010101", "100101", "1001", "10"), jg.data.data.map { it.id })
    }

    @Test
    fun treeKnowsLevelsRootAndLeaves() {
        val tree = JGData(units).allData
        assertEquals("0", tree.rootNodeParentId)
        assertEquals(0, tree.getNode("10")?.level)
        // Levels count from the root: 10 is 0, 1001 is 1, 100101 is 2, 10010101 is 3.
        assertEquals(3, tree.getNode("10010101")?.level)
        assertEquals("100101", tree.getParent("10010101")?.id)
        // Only leaves are removed: 100101 still has a child and stays.
        assertFalse(tree.removeLeafNode(units[1]))
        assertTrue(tree.removeLeafNode(units[0]))
        assertNull(tree.getNode("10010101"))
        // The parent's children list is left empty, not null.
        assertEquals(0, tree.getNode("100101")?.children?.size)
    }
}
