package com.ralretia.vn.data.repositories

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object UnzipUtil {
    /**
     * Unpacks the zip at zipPath into destDir and returns destDir's path, or null when the file is
     * not a zip, holds no file, or cannot be read. An entry that would land outside destDir is
     * refused.
     */
    fun rajDhaniSuperFastUnzip(zipPath: String, destDir: String): String? {
        // The canonical form resolves ".." and links, so the prefix check below compares real
        // paths.
        val dest = File(destDir).canonicalFile
        var count = 0
        return try {
            ZipInputStream(BufferedInputStream(FileInputStream(zipPath))).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(dest, entry.name).canonicalFile
                    // The added separator stops a sibling such as "dest2" from passing as inside
                    // "dest". One bad entry makes the whole call return null, and files already
                    // written stay.
                    if (!out.path.startsWith(dest.path + File.separator)) return null
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        // The stream is positioned at the current entry, so copyTo reads only this
                        // entry's bytes.
                        BufferedOutputStream(FileOutputStream(out), 8192).use { zip.copyTo(it, 8192) }
                        count++
                    }
                    entry = zip.nextEntry
                }
            }
            // A zip holding only directories counts as empty.
            if (count > 0) dest.path else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
