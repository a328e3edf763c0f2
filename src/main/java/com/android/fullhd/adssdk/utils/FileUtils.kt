/*
 * Reads text assets and builds timestamped per-ad-type log file paths in the app's private files
 * directory.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import com.android.fullhd.adssdk.model.AdModel
import java.io.File

object FileUtils {
    const val folderLogingAd = "ad_logging"

    fun getStringAssetFile(context: Context, path: String): String {
        return try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // Any read failure is logged and returns an empty string.
            LogUtils.error("FileUtils", e.toString())
            ""
        }
    }

    fun getPathExportLog(context: Context, adModel: AdModel): File {
        var file = File(context.filesDir, folderLogingAd)
        if (!file.exists()) file.mkdir()

        // mkdir creates only one level, so the ad_logging parent must exist before this type
        // folder is made.
        file = File(file, adModel.type.name)
        if (!file.exists()) file.mkdir()

        // The returned .txt file itself is not created here.
        return File(
            file,
            "${adModel.spaceName}_${TimeUtils.formatTimeToStringPath(System.currentTimeMillis())}.txt"
        )
    }
}
