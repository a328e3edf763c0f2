/*
 * Inflates the item_size_ouput layout into its generated binding, binds an
 * ItemSizeOuputBindingModel_ to it, then rebinds a second model against the first and checks the
 * view's text, selection and click handler. The first bind sets every variable, while the second
 * passes the previous model so only variables that differ are pushed to the binding.
 */
package com.ralretia.vn.b1_project

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralretia.vn.b1_project.databinding.ItemSizeOuputBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemBindingModelTest {

    @Test
    fun ratioModelBindsItsLayoutAndRebindsOnlyWhatChanged() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_size_ouput, FrameLayout(context), false)
        // The binding is built directly on the inflated root with no DataBindingComponent; the
        // root is later cast to TextView, so the layout's root must be one.
        val binding = ItemSizeOuputBindingImpl(null, root)
        var clicked = 0
        // as SizeOutputFragment builds it
        val first = ItemSizeOuputBindingModel_().id(0).ratio("16:9").isSelect(true).onClick { _ -> clicked++ }
        first.setDataBindingVariables(binding)
        // Variables set on a binding reach the views only when pending bindings run; without this
        // call the asserts would see the layout's defaults.
        binding.executePendingBindings()
        val view = binding.root as TextView
        assertEquals("16:9", view.text.toString())
        assertTrue(view.isSelected)
        view.performClick()
        assertEquals(1, clicked)

        // Epoxy's diffing rebind sets only isSelect; the text stays and the selection goes
        val second = ItemSizeOuputBindingModel_().id(0).ratio("16:9").isSelect(false).onClick { _ -> clicked++ }
        second.setDataBindingVariables(binding, first)
        binding.executePendingBindings()
        assertFalse(view.isSelected)
        assertEquals("16:9", view.text.toString())
    }
}
