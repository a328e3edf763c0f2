/*
 * Saves the current project and opens its render screen with the given flag; when there is no
 * project, nothing happens at all.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.Manifest
import android.os.Build
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.ralretia.vn.b1_project.utils.MMKVUtils

class ExportDialogAction(private val drawFragment: DrawFragment) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        drawFragment.viewModel.project?.let {
            drawFragment.apply {
                MMKVUtils.addProjectSave(it)
                // Before Android 13 (TIRAMISU), storage permission is requested first, and
                // navigation happens only in ExportPermissionListener once the permission is
                // granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionsBuilder(Manifest.permission.WRITE_EXTERNAL_STORAGE).build().apply {
                        addListener(ExportPermissionListener(this, drawFragment, it, flag))
                        send()
                    }
                } else {
                    navigation.navToRender(it.id, flag)
                }
            }
        }
    }
}
