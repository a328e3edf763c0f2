/*
 * Checks the app's generated data-binding mapper against every layout resource, then two pieces of
 * view logic: fragment_view_video's visibility bindings and checkTimeProject's today label.
 * Layouts inflate under a Material Components theme wrapper so theme attributes they use resolve.
 * Each binding comes from DataBinderMapperImpl with no component, and variables reach views only
 * after executePendingBindings.
 */
package com.ralretia.vn.b1_project.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.utils.checkTimeProject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val pkg = "com.ralretia.vn.b1_project.databinding."

    private val appMapper = com.ralretia.vn.b1_project.DataBinderMapperImpl()

    /**
     * Builds the generated class name from a layout name: fragment_view_video becomes
     * FragmentViewVideoBinding.
     */
    private fun className(layout: String) =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"

    private fun inflate(layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)

    @Test
    fun everyDataBoundLayoutInflatesToItsBinding() {
        var checked = 0
        // Reads every R.layout field by reflection, sorted so failures come in a stable order; a
        // layout the mapper returns 0 for under its layout/<name>_0 tag is skipped as not
        // data-bound.
        for (field in R.layout::class.java.fields.sortedBy { it.name }) {
            val layout = field.name
            val layoutId = field.getInt(null)
            val tag = "layout/${layout}_0"
            if (appMapper.getLayoutId(tag) == 0) continue
            assertEquals("$layout: mapper's layout id", layoutId, appMapper.getLayoutId(tag))
            val view = inflate(layoutId)
            // Data binding tags the root of a bound layout with this string, and the mapper picks
            // the binding by it.
            assertEquals("$layout: root tag", tag, view.tag)
            val binding = appMapper.getDataBinder(null, view, layoutId)
            assertTrue("$layout: binding class", Class.forName(pkg + className(layout)).isInstance(binding))
            // Running bindings with every variable unset catches expressions that fail on null or
            // default values.
            binding.executePendingBindings()
            checked++
        }
        // Fails a run where every layout was skipped, so no mapper or tag mismatch can pass
        // unnoticed.
        assertTrue("no data-bound layout was checked", checked > 0)
    }

    @Test
    fun viewVideoShowsBackWhenControllerShownOrGif() {
        val binding = appMapper.getDataBinder(null, inflate(R.layout.fragment_view_video), R.layout.fragment_view_video)
            as FragmentViewVideoBinding
        // imgBack shows when either flag is true, sbTime follows isShowController, and
        // imgPlayPause is gone for a gif.
        binding.isShowController = false
        binding.isGif = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.imgBack.visibility)
        assertEquals(View.GONE, binding.sbTime.visibility)
        binding.isGif = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imgBack.visibility)
        assertEquals(View.GONE, binding.imgPlayPause.visibility)
        binding.isGif = false
        binding.isShowController = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imgBack.visibility)
        assertEquals(View.VISIBLE, binding.sbTime.visibility)
    }

    @Test
    fun projectTimeSaysTodayOnlyForToday() {
        val today = context.getString(R.string.today)
        val view = TextView(context)
        view.checkTimeProject(System.currentTimeMillis())
        assertTrue(view.text.startsWith(today))
        // Three days back stays outside today whatever the time of day.
        view.checkTimeProject(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000)
        assertNotEquals(true, view.text.startsWith(today))
    }
}
