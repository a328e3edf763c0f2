package com.android.fullhd.adssdk.utils

import android.app.ActivityManager
import android.content.Context

internal object AppTaskUtils {
    fun notAnyActivityRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks: List<ActivityManager.AppTask> = am.appTasks
        for (task in appTasks) {
        }
        val isNoApp: Boolean = appTasks.size == 0
        // True when the app has no tasks, or every task it owns currently holds zero activities.
        return isNoApp || appTasks.all { task -> task.taskInfo.numActivities == 0 }
    }

    /**
     * Check a class (service) is running or not
     * @param serviceClass is your service class
     * @return false if service is not running, otherwise return true
     */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        try {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE lifts the count limit so no running service is missed in the scan.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Returns the app label, or "Unknown" if it cannot be read.
     */
    fun getApplicationName(context: Context): String {
        return try {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means the label is a plain string, not a resource.
            if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
                stringId
            )
        } catch (e: Exception) {
            "Unknown"
        }
    }
}
