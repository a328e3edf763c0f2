/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value straight to
 * that function.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TemplateObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Exposes the wrapped function so equality and hashing can be based on it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both are function adapters wrapping equal functions, and
     * hashCode uses the same function, so equal observers hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
