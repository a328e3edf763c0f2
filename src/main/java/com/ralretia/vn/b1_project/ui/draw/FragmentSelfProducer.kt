/*
 * Returns the same Fragment it was built with, on every call.
 */
package com.ralretia.vn.b1_project.ui.draw

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
