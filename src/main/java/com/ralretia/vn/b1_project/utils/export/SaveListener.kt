package com.ralretia.vn.b1_project.utils.export

import java.io.File

/** What a saver reports: progress from 0 to 1, a failure message, the saved file, a cancel. */
abstract class SaveListener {
    abstract fun onSaveProgress(progress: Float)

    abstract fun onSaveFailed(ex: String)

    abstract fun onSaved(target: File?)

    /** The unfinished output is removed. */
    open fun onCancel(target: File) {
        // A failed delete is ignored; overrides drop the delete unless they call super.
        target.delete()
    }
}
