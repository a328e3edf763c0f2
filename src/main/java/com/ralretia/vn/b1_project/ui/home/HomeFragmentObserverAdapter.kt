package com.ralretia.vn.b1_project.ui.home

import androidx.lifecycle.Observer

/** Bridges a Kotlin function to an AndroidX [Observer]; equality follows the wrapped function. */
internal class HomeFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal wrappers around the same function let removeObserver find one registered through
     * another adapter instance.
     */
    override fun equals(other: Any?): Boolean =
        other is HomeFragmentObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
