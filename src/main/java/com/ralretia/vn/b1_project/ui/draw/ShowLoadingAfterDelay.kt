/*
 * Suspends for one second, then sets the loading text's visibility to isLoading on the main
 * thread.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.databinding.FragmentDrawBinding
import com.ralretia.vn.b1_project.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showLoadingAfterDelay(
    drawFragment: DrawFragment,
    isLoading: Boolean
) {
    // If the calling coroutine is cancelled during this wait, the visibility change never happens.
    delay(1000)
    // The view is touched on the main dispatcher whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        (drawFragment.binding as FragmentDrawBinding).tvLoadingData.visible(
            isLoading
        )
    }
}
