/*
 * Tells the media scanner about an exported file, then moves from the rendering screen to the
 * export-done screen with the file's path and description.
 */
package com.ralretia.vn.b1_project.ui.rendering

import android.media.MediaScannerConnection
import android.net.Uri
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class RenderingNavigation(val fragment: RenderingFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment

    fun navToExportDone(path: String, description: String) {
        // The scan runs asynchronously, so the navigation below does not wait for it to finish.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(path),
            null
        ) { s: String, uri: Uri? ->
        }
        navigateTo(
            R.id.renderingFragment,
            RenderingFragmentDirections.actionRenderingFragmentToExportDoneFragment(
                path,
                description
            )
        )
    }
}
