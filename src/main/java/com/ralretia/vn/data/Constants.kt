package com.ralretia.vn.data

import android.content.Context
import java.io.File

object Constants {
    /**
     * Folder for downloaded music, created on first use.
     */
    fun getMusicFolder(context: Context): File {
        // The folder is under app-private storage, so it needs no permission and is removed on
        // uninstall.
        val folder = File(context.filesDir, "music")
        if (!folder.exists()) folder.mkdirs()
        return folder
    }
}
