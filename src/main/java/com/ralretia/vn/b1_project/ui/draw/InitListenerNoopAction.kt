/*
 * Singleton callback with an empty body; invoking it has no effect.
 */
package com.ralretia.vn.b1_project.ui.draw

object InitListenerNoopAction : () -> Unit {
    override fun invoke() = Unit
}
