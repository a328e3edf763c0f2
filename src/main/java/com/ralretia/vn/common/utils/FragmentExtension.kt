package com.ralretia.vn.common.utils

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Runs action on the system back press while the fragment's view lives, and on a click of view
 * when one is given.
 */
fun Fragment.setBackPressListener(view: View? = null, action: () -> Unit) {
    // viewLifecycleOwner ties the callback to the fragment's view, so it is removed when the view
    // is destroyed. Calling this before onCreateView has returned throws.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        })
    view?.setPreventDoubleClick { action() }
}
