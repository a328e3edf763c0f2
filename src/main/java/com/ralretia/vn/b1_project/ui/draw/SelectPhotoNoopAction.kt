/*
 * Singleton callback that ignores its invocation and returns Unit immediately.
 */
package com.ralretia.vn.b1_project.ui.draw

object SelectPhotoNoopAction : () -> Unit {
    override fun invoke() = Unit
}
