/*
 * Runs as a suspending block in any coroutine scope and ignores the scope; it only calls
 * navToDrawingAnim on the fragment's navigation.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import kotlinx.coroutines.CoroutineScope

class CreateAnimationFragmentCreateCoroutine(private val fragment: CreateAnimationFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.navigation.navToDrawingAnim()
    }
}
