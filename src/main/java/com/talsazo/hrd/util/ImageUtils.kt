package com.talsazo.hrd.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

object ImageUtils {

    /**
     * JPEG at quality 100, Base64 without line breaks, as the upload endpoints take it.
     */
    @JvmStatic
    fun getEncoded64ImageStringFromBitmap(bitmap: Bitmap): String =
        Base64.encodeToString(compressBitmapToByteArray(bitmap), Base64.NO_WRAP)

    @JvmStatic
    fun compressBitmapToByteArray(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun decodeBitmapFromByteArray(byteArray: ByteArray): Bitmap? =
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

    /**
     * The path of the image picked in data, copied to the cache when it has no file path. Empty
     * when the picker returned nothing readable.
     */
    @JvmStatic
    fun getImagePath(data: Intent, context: Context?): String {
        val uri = data.data ?: return ""
        if (context == null) return ""
        return FileUtils.getPathFromUri(context, uri) ?: ""
    }

    /**
     * Writes the bitmap to the cache and returns a content Uri for it, for a share intent.
     */
    @JvmStatic
    fun getImageUri(context: Context?, bitmap: Bitmap): Uri? {
        if (context == null) return null
        val file = File(context.cacheDir, "share_image_" + System.currentTimeMillis() + ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileUtils.getUriFromFile(context, file)
    }

    /**
     * Saves the bitmap in the gallery under the last path segment of uri (the image's own name).
     */
    @JvmStatic
    fun saveImageToGallery(context: Context?, bitmap: Bitmap, uri: Uri) {
        if (context == null) return
        val name = uri.lastPathSegment?.substringBeforeLast('.') ?: System.currentTimeMillis().toString()
        saveBitmap(context, bitmap, "$name.jpg")
    }

    @JvmStatic
    fun saveMediaToStorage(context: Context, bitmap: Bitmap) {
        saveBitmap(context, bitmap, System.currentTimeMillis().toString() + ".jpg")
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String) {
        var stream: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let {
                stream = context.contentResolver.openOutputStream(it)
            }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            stream = File(dir, fileName).outputStream()
        }
        stream?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
