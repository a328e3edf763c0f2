/*
 * Completes a download callback with success and the file path.
 */
package com.ralretia.vn.data.repositories

/**
 * Reports success and hands back pathFile unchanged as the result.
 */
internal fun reportDownloadDone(onDone: (Boolean, String) -> Unit, pathFile: String) {
    onDone(true, pathFile)
}
