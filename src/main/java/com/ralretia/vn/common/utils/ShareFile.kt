/*
 * Builds Android share-chooser intents for files and plain text. File paths become content URIs
 * through a FileProvider whose authority is idApp plus ".provider", and the file intents grant the
 * receiving app read permission on those URIs.
 */
package com.ralretia.vn.common.utils

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import java.io.File

object ShareFile {
    fun sharePdfFile(context: Context, idApp: String, pdfPath: String) {
        val pdfFile = File(pdfPath)
        // getUriForFile throws if the authority is not registered or the file lies outside the
        // provider's configured paths; for example, idApp "a.b" needs authority "a.b.provider".
        val pdfUri = FileProvider.getUriForFile(
            context,
            "$idApp.provider",
            pdfFile
        )

        val shareIntent: Intent = ShareCompat.IntentBuilder(context)
            .setType("application/pdf")
            .setStream(pdfUri)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(shareIntent)
    }


    fun shareFile(context: Context, idApp: String, pdfPath: String) {
        val pdfFile = File(pdfPath)
        val pdfUri = FileProvider.getUriForFile(
            context,
            "$idApp.provider",
            pdfFile
        )

        val shareIntent: Intent = ShareCompat.IntentBuilder(context)
            .setType("application/*")
            .setStream(pdfUri)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(shareIntent)
    }

    /**
     * Plain text carries no URI, so no read grant is added.
     */
    fun shareText(context: Context, text: String) {
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setText(text)
            .createChooserIntent()
        context.startActivity(shareIntent)
    }

    /**
     * Each file becomes its own stream; with more than one stream ShareCompat sends a
     * multiple-item intent, and one grant flag covers all the URIs.
     */
    fun sharePdfFile(context: Context, idApp: String, listFile: List<File>) {
        val builder: ShareCompat.IntentBuilder = ShareCompat.IntentBuilder(context)
        for (file in listFile) {
            val pdfUri = FileProvider.getUriForFile(
                context,
                "$idApp.provider",
                File(file.path)
            )
            builder.addStream(pdfUri)
        }
        val shareIntent =
            builder.setType("application/pdf").createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(shareIntent)
    }
}
