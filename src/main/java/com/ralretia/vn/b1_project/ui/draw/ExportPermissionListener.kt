/*
 * Permission result listener that opens the render screen for the stored project and flag only if
 * every requested permission was granted.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.ralretia.draw.model.ProjectModel

class ExportPermissionListener(
    private val fragment: PermissionRequest,
    private val drawFragment: DrawFragment,
    private val project: ProjectModel,
    private val flag: Boolean
) : PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            drawFragment.navigation.navToRender(project.id, flag)
        }
        // Detaches itself after any result, granted or not, so it reacts only once for this
        // request.
        fragment.removeListener(this)
    }
}
