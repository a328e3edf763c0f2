/*
 * Sends a chosen photo path back to the previous screen as a fragment result, then closes the
 * photo picker.
 */
package com.ralretia.vn.b1_project.ui.select_import_photo

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class SelectImportPhotoNavigation(val fragment: SelectImportPhotoFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment

    fun popToDraw(path: String) {
        // The result is set before popping so that a listener registered under KEY_SELECT_PHOTO
        // receives it when its screen resumes.
        fragment.setFragmentResult("KEY_SELECT_PHOTO", Bundle().apply { putString("KEY_PATH_PHOTO", path) })
        navController?.popBackStack()
    }
}
