/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.fragment.app.Fragment

class FragmentProvider(public val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
