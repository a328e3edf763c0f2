/*
 * Logs a result event: status "success" if data is non-null, else "fail", plus failReason
 * unchanged.
 */
package com.ralretia.vn.b1_project.utils.tracking

object TrackingServer {
    fun pushTracking(nameTracking: String, data: Any?, failReason: String) {
        Tracking.logParams(nameTracking) {
            param("status", if (data != null) "success" else "fail")
            param("fail_reason", failReason)
        }
    }
}
