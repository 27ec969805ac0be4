/*
 * Extension functions that read a Uri's metadata and content through the app's ContentResolver:
 * video duration, a File copy, MIME type, display name, MIME matching, orientation and a
 * MediaStore path. getFile depends on getFilename for the name and extension of a content Uri, and
 * verifyType depends on getMimeType. Several functions catch exceptions and return 0 or null, so
 * callers cannot tell a failure from a missing value.
 */
package com.talsazo.core.utils.extension

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import java.io.File
import java.io.InputStream

/**
 * Returns the duration metadata in milliseconds, parsed from the retriever's string; it returns 0
 * when the source cannot be set or the key is absent.
 */
fun Uri.getDurationFromVideo(context: Context): Long {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    val data: String?
    try {
        mediaMetadataRetriever.setDataSource(context, this)
        data = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } catch (e : Exception){
        return 0
    } finally {
        // This runs on both paths, including the early return from catch, so the retriever is
        // always released.
        mediaMetadataRetriever.release()
    }
    return data?.toLong() ?: 0
}

/**
 * A file Uri is converted directly. Other Uris are copied with stream.toFile, passing the display
 * name's extension and, if keepFilename is true, the display name itself. The result is null for a
 * null Uri, a stream that cannot be opened, a missing display name or any exception.
 */
fun Uri?.getFile(context: Context, keepFilename: Boolean = false): File? {
    return this?.let { uri ->
        val isFileInternal = uri.scheme == ContentResolver.SCHEME_FILE
        var inputStream: InputStream? = null
        try {
            // The stream is opened even for file Uris, so an unreadable file yields null before
            // toFile is reached; finally closes it after the copy call returns.
            inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.let { stream ->
                if (isFileInternal) {
                    uri.toFile()
                } else {
                    // substringAfter takes everything after the first dot, so report.v2.pdf gives
                    // v2.pdf, and a name without a dot is passed whole.
                    uri.getFilename(context)?.let { filename -> filename.substringAfter(".")
                        .let {
                            stream.toFile(context, it, if (keepFilename) filename else null)
                        }
                    }
                }
            }
        } catch (e: Exception) { null } finally { inputStream?.close() }
    }
}

/**
 * Content Uris ask the resolver. Every other scheme, including none, guesses from the extension in
 * the Uri string, so a path ending clip.MP4 becomes mp4 and then video/mp4.
 */
fun Uri.getMimeType(context: Context): String? {
    return if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        context.contentResolver.getType(this)
    } else {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(this.toString()).lowercase()
        )
    }
}

/**
 * Only file and content schemes resolve. A file Uri gives its last path segment, and a content Uri
 * gives DISPLAY_NAME from the first row. An empty cursor or a missing column throws inside the
 * try, so the result stays null.
 */
fun Uri.getFilename(context: Context): String? {
    val contentResolver = context.contentResolver
    var result: String? = null
    when(scheme) {
        "file" -> path?.let { path -> result = File(path).name }
        "content" -> {
            // use closes the cursor, and a null cursor skips the block.
            contentResolver.query(this, null, null, null, null)?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                try {
                    it.moveToFirst()
                    result = it.getString(nameIndex)
                } catch (e: Exception) {}
            }
        }
        else ->  Unit
    }
    return result
}

fun Uri?.verifyType(context: Context, vararg types: String): Boolean {
    var result = false
    val mimeType: String? = this?.getMimeType(context)
    val mimeTypePart = mimeType?.split("/")
    for (type in types){
        val filePart = type.split("/")
        // isType starts false when there is no MIME type, and the inner loop can only turn it from
        // true to false.
        var isType = mimeTypePart != null
        mimeTypePart?.let { mimeTypePart ->
            // a "*" part of the requested type matches any part of the MIME type
            for((i, part) in mimeTypePart.withIndex()) {
                if (filePart[i] != "*"){
                    isType = (part == filePart[i] && isType)
                }
            }
        }
        // Results are ORed, so one matching type is enough and later types cannot undo it.
        result = (isType || result)
    }
    return result
}

/**
 * Orientation is read from the opened stream; a null Uri, a null stream or any exception gives 0,
 * and the stream is closed in finally.
 */
fun Uri?.getOrientation(context: Context): Int {
    return this?.let {
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(it)
            inputStream?.getOrientation() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            inputStream?.close()
        }
    } ?: 0
}

/**
 * Uses the text after the last colon of the Uri path as an image id, so a path ending image:42
 * queries _ID = 42. It returns the DATA column of the first matching row, or null when no row
 * matches.
 */
fun Uri?.getRealPathFromURI(context: Context): String? {
    var path: String? = null

    this?.let { uri ->
        val wholeID = File(uri.path).path.split(":")
        val id = wholeID[wholeID.size - 1]

        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            MediaStore.Images.ImageColumns._ID + " = ? ", arrayOf(id), null
        )?.let { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                path = cursor.getString(columnIndex)
            }
            cursor.close()
        }
    }

    return path
}
