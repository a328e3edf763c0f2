/*
 * Returns the fragment's arguments bundle on each call, and throws IllegalStateException naming
 * the fragment when it has no arguments.
 */
package com.ralretia.vn.b1_project.ui.template

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(public val fragment: Fragment) : Function0<Bundle?> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment " +
        "$fragment has null arguments")
}
