package com.ralretia.vn.b1_project.ui.music.template

import androidx.fragment.app.Fragment

/**
 * Top-level functional implementation for providing the current Fragment instance.
 */
class ThisFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment passed in, never a new lookup.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
