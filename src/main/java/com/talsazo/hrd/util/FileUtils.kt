package com.talsazo.hrd.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object FileUtils {

    /**
     * A content Uri for a file of the app, served by the FileProvider declared in the manifest
     * (authority "<package>.provider"), so another app may open it with a read grant.
     */
    @JvmStatic
    fun getUriFromFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    @JvmStatic
    fun getUri(context: Context, file: File): Uri = getUriFromFile(context, file)

    /**
     * The type the content resolver reports, else the one the file name's extension gives.
     */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) context.contentResolver.getType(uri)
        else getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

    @JvmStatic
    fun getMimeType(file: File): String? = getMimeTypeFromExtension(file.extension)

    private fun getMimeTypeFromExtension(extension: String?): String? =
        extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ROOT)) }

    /**
     * A readable file path for a picked Uri: a file Uri's own path, else a copy of the content in
     * the cache folder under its display name. Null when the content cannot be read.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        var name = "upload_" + System.currentTimeMillis()
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
