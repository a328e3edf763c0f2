/*
 * Completes a download callback with the failure flag.
 */
package com.ralretia.vn.data.repositories

/**
 * Reports failure with an empty path; callers should check the flag.
 */
internal fun reportDownloadFailed(onDone: (Boolean, String) -> Unit) {
    onDone(false, "")
}
