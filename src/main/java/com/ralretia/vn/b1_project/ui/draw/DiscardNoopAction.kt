/*
 * Stateless singleton callback whose invocation does nothing at all.
 */
package com.ralretia.vn.b1_project.ui.draw

object DiscardNoopAction : () -> Unit {
    override fun invoke() = Unit
}
