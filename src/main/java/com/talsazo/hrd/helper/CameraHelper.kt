package com.talsazo.hrd.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.talsazo.core.utils.extension.getOrientation
import com.talsazo.core.utils.extension.modifyOrientation
import java.io.File

object CameraHelper {

    /**
     * The photo upright: decoded, then turned by its EXIF orientation. Null when it cannot be
     * decoded.
     */
    @JvmStatic
    fun rotationImageCorrect(file: File): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val orientation = file.inputStream().use { it.getOrientation() }
        return bitmap.modifyOrientation(orientation)
    }

    /**
     * The same for a picked image Uri.
     */
    @JvmStatic
    fun rotationImageCorrect(uri: Uri, context: Context): Bitmap? {
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val orientation = resolver.openInputStream(uri)?.use { it.getOrientation() } ?: return bitmap
        return bitmap.modifyOrientation(orientation)
    }
}
