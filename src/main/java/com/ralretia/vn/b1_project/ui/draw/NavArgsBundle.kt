/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when no arguments were
 * set.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
