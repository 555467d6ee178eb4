/*
 * Lists the binding classes in the compiled output directory and calls each one's static inflate
 * through reflection with an activity's inflater, collecting every failure so one run reports them
 * all.
 */
package com.cn.talrovo.chinafree.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class in the build inflates its layout: a missing or mistyped view fails. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the working directory; the non-empty check keeps a wrong
        // directory from passing with nothing tested.
        val names = File("target/classes/com/cn/talrovo/chinafree/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
            .map { "com.cn.talrovo.chinafree.databinding." + it.removeSuffix(".class") }
        assertTrue(names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            try {
                val binding = Class.forName(name)
                // A <merge> layout inflates only into a parent.
                val inflate = binding.methods.first { it.name == "inflate" && it.parameterTypes.size <= 2 }
                if (inflate.parameterTypes.size == 1) inflate.invoke(null, inflater) as ViewBinding
                else inflate.invoke(null, inflater, FrameLayout(activity)) as ViewBinding
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).toString().lineSequence().first()}"
            }
        }
        // Comparing with an empty string prints all failures, one per line; the cause is used
        // because reflection wraps inflation errors.
        assertEquals("", failures.joinToString("\n"))
    }
}
