/*
 * Reads media from the device's MediaStore synchronously and hands the results to a callback. Each
 * method queries one or two content collections and walks the rows. For each row it converts
 * DATE_ADDED to milliseconds, builds a content URI by appending the row _ID to the shared uri
 * field, and wraps the row in a MediaModel or PhotoModel. Column sets come from the projection
 * fields, chosen once per instance by SDK level, and every query sorts newest first through
 * sortOrder. Rows that fail to read are logged and skipped; the three MediaModel readers also
 * swallow whole-query failures, whereas getPhotoLocal lets them reach its caller.
 */
package com.ralretia.vn.data.repositories.media

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.MergeCursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.models.photo.FolderModel
import com.ralretia.vn.data.models.photo.PhotoModel

/**
 * application supplies the contentResolver for every query; apart from the mutable uri, no state
 * is kept between calls.
 */
class ReadFileLocal constructor(val application: Context) {
    /**
     * On API 29 and up the set includes RELATIVE_PATH, and below it TITLE takes that place. The
     * columns the readers use (_ID, DATE_ADDED, DISPLAY_NAME, DATA, SIZE) are in both sets, so
     * getColumnIndexOrThrow finds them either way. The lint suppression covers constants newer
     * than the minimum SDK.
     */
    @SuppressLint("InlinedApi")
    val projectionPhoto =
        if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
            )
        } else {
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME
            )
        }

    /**
     * Same SDK split as projectionPhoto, with DURATION in both branches; getDataLocalFolder is the
     * only method that queries with it.
     */
    @SuppressLint("InlinedApi")
    val projectionVideo =
        if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.RELATIVE_PATH,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
            )
        } else {
            arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME
            )
        }

    /**
     * Has no bucket columns, so getDataLocalMusic must not read BUCKET_ID or BUCKET_DISPLAY_NAME;
     * DURATION is present on both SDK branches for the duration lookup.
     */
    @SuppressLint("InlinedApi")
    val projectionAudio =
        if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.RELATIVE_PATH,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION
            )
        } else {
            arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DISPLAY_NAME
            )
        }

    /**
     * Resolves to the shared date_added column name, so the same string also sorts the video and
     * audio queries; DESC puts the newest rows first.
     */
    val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

    /**
     * Base for every item URI: each row's _ID is appended to this Files collection, whichever
     * table (images, video, audio) the row came from. Because it is a var, reassigning it changes
     * the URIs produced by all later reads.
     */
    var uri: Uri = MediaStore.Files.getContentUri("external")

    /**
     * Lists images only, newest first, and calls onComplete synchronously with the rows whose SIZE
     * is above zero. If the query or the cursor itself throws, runCatching prints the trace and
     * onComplete is never called, so callers must not wait on it unconditionally.
     */
    fun getDataLocal(onComplete: (listData: MutableList<MediaModel>) -> Unit) {
        runCatching {
            val list = mutableListOf<MediaModel>()
            val cursorPhoto = application.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projectionPhoto,
                null,
                null,
                sortOrder
            )
            // Wraps the single image cursor so every reader shares the same loop shape; the merged
            // cursor walks its children in array order.
            val cursor = MergeCursor(arrayOf(cursorPhoto))
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // A row that lacks a column or fails to read throws here; the error is
                    // printed, the row is skipped, and the loop goes on with the next row.
                    try {
                        val id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                        val uri = ContentUris.withAppendedId(this.uri, id)
                        // DATE_ADDED is stored in seconds; multiplying by 1000 gives milliseconds,
                        // e.g. 1700000000 becomes 1700000000000.
                        val modifyTime = cursor.getLong(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DATE_ADDED
                            )
                        ).times(
                            1000
                        )
                        val name = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DISPLAY_NAME
                            )
                        )

                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                        val size =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))

                        // Zero-size entries are dropped, so the list can be shorter than
                        // cursor.count.
                        if (size > 0) list.add(MediaModel(id,name,uri.toString(),data,modifyTime))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                // The caller receives the mutable list itself, after the cursor has been closed.
                onComplete.invoke(list)
            } else {
                onComplete.invoke(list)
            }
        }.getOrElse { it.printStackTrace() }
    }

    /**
     * Lists images and videos whose DATA path starts with folderPath, with the same failure
     * handling as getDataLocal.
     */
    fun getDataLocalFolder(folderPath:String,onComplete: (listData: MutableList<MediaModel>) -> Unit) {
        runCatching {
            val list = mutableListOf<MediaModel>()
            // LIKE with a trailing % is a prefix match on the absolute path. Subfolders are
            // included, and so are sibling folders that share the prefix: folderPath
            // /sdcard/DCIM/Cam also matches /sdcard/DCIM/Camera/a.jpg. A % or _ inside folderPath
            // acts as a wildcard too.
            val selection: String = "${MediaStore.Files.FileColumns.DATA} like ? "
            val selectionArgs: Array<String> = arrayOf("$folderPath%")
            val cursorPhoto = application.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projectionPhoto,
                selection,
                selectionArgs,
                sortOrder
            )
            val cursorVideo = application.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projectionVideo,
                selection,
                selectionArgs,
                sortOrder
            )
            // Photo rows are read first, then video rows. Each part is sorted newest first, but
            // the combined list is not: a video from today follows a photo from last year.
            val cursor = MergeCursor(arrayOf(cursorPhoto,cursorVideo))
            // These Log.d calls only trace progress and do not affect the result.
            Log.d("HOUOOUOIOIOIO", "getDataLocalFolder: ")
            if (cursor.count > 0) {
                Log.d("HOUOOUOIOIOIO", "1111: ")

                while (cursor.moveToNext()) {
                    Log.d("HOUOOUOIOIOIO", "2222: ")
                    try {
                        val id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                        val uri = ContentUris.withAppendedId(this.uri, id)
                        val modifyTime = cursor.getLong(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DATE_ADDED
                            )
                        ).times(
                            1000
                        )
                        val name = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DISPLAY_NAME
                            )
                        )

                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                        val size =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))

                        // Here every readable row is added, including rows whose SIZE is 0.
                        list.add(MediaModel(id,name,uri.toString(),data,modifyTime))

                    } catch (e: Exception) {
                        Log.d("HOUOOUOIOIOIO", "getDataLocalFolder: ${e.message}")

                        e.printStackTrace()
                    }
                }
                cursor.close()
                onComplete.invoke(list)
            } else {
                onComplete.invoke(list)
            }
        }.getOrElse { it.printStackTrace() }
    }

    /**
     * Lists audio files, newest first, keeping rows with SIZE above zero and attaching each one's
     * duration; failure handling matches getDataLocal.
     */
    fun getDataLocalMusic(onComplete: (listData: MutableList<MediaModel>) -> Unit) {
        runCatching {
            val list = mutableListOf<MediaModel>()
            val cursorAudio = application.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projectionAudio,
                null,
                null,
                sortOrder
            )
            val cursor = MergeCursor(arrayOf(cursorAudio))
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    try {
                        val id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                        // The audio _ID is appended to the Files base uri, not to the audio
                        // collection URI.
                        val uri = ContentUris.withAppendedId(this.uri, id)
                        val modifyTime = cursor.getLong(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DATE_ADDED
                            )
                        ).times(
                            1000
                        )
                        val name = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DISPLAY_NAME
                            )
                        )

                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                        val size =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                        // If DURATION can't be read, the inner attempt repeats the same read and
                        // then falls back to 0L, so the row is kept with zero duration instead of
                        // being skipped.
                        val duration = try {
                            cursor.getLong(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.MediaColumns.DURATION
                                )
                            )
                        } catch (e:Exception){
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.MediaColumns.DURATION
                                    )
                                )
                            } catch (e:Exception){
                                0L
                            }
                        }
                        if (size > 0) list.add(MediaModel(id,name,uri.toString(),data,modifyTime, duration))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                onComplete.invoke(list)
            } else {
                onComplete.invoke(list)
            }
        }.getOrElse { it.printStackTrace() }
    }

    /**
     * Returns all images plus the distinct folders they live in. Unlike the other readers it has
     * no runCatching, so a failing query throws to the caller. A null cursor or an empty result
     * yields two empty lists.
     */
    fun getPhotoLocal(onComplete: (listPhoto: MutableList<PhotoModel>, listFolder: List<FolderModel>) -> Unit) {
        val listAlbum = mutableListOf<PhotoModel>()
        val listFolder = LinkedHashSet<FolderModel>()
        // A null projection asks for every column, so no projection field limits which columns can
        // be read, including the bucket columns.
        val cursorPhoto = application.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            sortOrder
        )
        if (cursorPhoto != null && cursorPhoto.count > 0) {
            while (cursorPhoto.moveToNext()) {
                try {
                    val id =
                        cursorPhoto.getLong(cursorPhoto.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    val uri = ContentUris.withAppendedId(this.uri, id)
                    val modifyTime = cursorPhoto.getLong(
                        cursorPhoto.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DATE_ADDED
                        )
                    ).times(
                        1000
                    )
                    val name = cursorPhoto.getString(
                        cursorPhoto.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DISPLAY_NAME
                        )
                    )

                    val data =
                        cursorPhoto.getString(cursorPhoto.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))

                    // A missing BUCKET_ID becomes 0L, which files the photo under folder id 0.
                    val bucketId = try {
                        cursorPhoto.getLong(
                            cursorPhoto.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.BUCKET_ID
                            )
                        )
                    } catch (e: Exception) {
                        0L
                    }
                    // A null bucket name fails the !! check and, like a missing column, falls back
                    // to the label Internal.
                    val bucketName = try {
                        cursorPhoto.getString(
                            cursorPhoto.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
                            )
                        )!!
                    } catch (e: Exception) {
                        "Internal"
                    }
                    val size =
                        cursorPhoto.getLong(cursorPhoto.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                    // Only non-empty files produce both a photo and a folder entry, so a folder
                    // holding only zero-size files never appears.
                    if (size > 0) {
                        listAlbum.add(
                            PhotoModel(
                                id = id.toString(),
                                name = name,
                                uri = uri.toString(),
                                path = data,
                                timeCreated = modifyTime,
                                idFolder = bucketId
                            )
                        )
                        // LinkedHashSet keeps first-insertion order, so folders come out in order
                        // of their newest photo. Repeats are collapsed only as far as
                        // FolderModel's equals treats them as equal.
                        listFolder.add(FolderModel(id = bucketId, name = bucketName))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursorPhoto.close()
            // The folder set is copied into a List for the callback, while the photo list is
            // passed as the mutable list itself.
            onComplete.invoke(listAlbum, listFolder.toList())
        } else {
            onComplete.invoke(listAlbum, listFolder.toList())
        }
    }
}
