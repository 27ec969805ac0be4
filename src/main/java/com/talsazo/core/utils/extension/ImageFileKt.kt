/*
 * Helpers for camera capture files, EXIF orientation fixes, size reporting and moving images
 * between files, bitmaps and Base64 text. A typical path reads the orientation from a stream with
 * getOrientation and passes it to modifyOrientation, which routes to rotate or flip. File names
 * come from System.currentTimeMillis(), so two calls in the same millisecond give the same path.
 * The "private" helpers all resolve folders through createPrivateDir, so they share app-internal
 * storage, while createImageFile, createVideoFile and removeDir work in app-specific external
 * storage.
 */
package com.talsazo.core.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.util.Base64

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.math.roundToInt

/**
 * Returns ORIENTATION_NORMAL when the stream has no orientation tag; an unreadable stream surfaces
 * as IOException.
 */
@Throws(IOException::class)
fun InputStream.getOrientation(): Int {
    return ExifInterface(this).getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
}

fun createImageFile(context: Context): File {
    return File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "${File.separator}IMG_${System.currentTimeMillis()}.jpg"
    )
}

/**
 * Asking for the folder creates it if missing, so the call can create and then delete it; a null
 * result skips deletion.
 */
fun removeDir(context: Context, directoryPath: String) {
    context.getExternalFilesDir(directoryPath)?.deleteRecursively()
}

fun createVideoFile(context: Context): File {
    return File(
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
        "${File.separator}VID_${System.currentTimeMillis()}.mp4"
    )
}

/**
 * A scale of -1 on an axis mirrors it; createBitmap applies the matrix and keeps the result within
 * the new bitmap's bounds.
 */
fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
    val matrix = Matrix()
    matrix.preScale((if (horizontal) -1 else 1).toFloat(), (if (vertical) -1 else 1).toFloat())
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * The output size follows the rotation, so 90 or 270 degrees swaps width and height.
 */
fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Only the six EXIF values below change the image; TRANSPOSE, TRANSVERSE and any other value
 * return the same instance unchanged.
 */
fun Bitmap.modifyOrientation(orientation: Int): Bitmap {
    var bitmap: Bitmap = this

    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> {
            //Nothing
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            bitmap = rotate(bitmap, 90f)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            bitmap = rotate(bitmap, 180f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            bitmap = rotate(bitmap, 270f)
        }
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
            bitmap = flip(bitmap, true, false)
        }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            bitmap = flip(bitmap, false, true)
        }
        else -> {
            // Nothing
        }
    }

    return bitmap
}

/**
 * Size in bytes, or 0.0 for a missing file, so the Kb and Mb helpers divide by 1024 and never fail
 * on absent files.
 */
fun File.getSize(): Double {
    return if (!this.exists()) {
        0.0
    } else {
        this.length().toDouble()
    }
}

fun File.getSizeInKb(): Double {
    return this.getSize() / 1024
}

fun File.getSizeInMb(): Double {
    return this.getSizeInKb() / 1024
}

/**
 * Uses decimal units with two decimals, e.g. 1234567 becomes 1.234567 * 100 = 123.46, rounded to
 * 123, giving "1.23 MB"; 999 gives "999 Bytes".
 */
fun Long.getFileSize(): String {
    return when {
        this >= 1e6 -> {
            "${(this / 1e6 * 100).roundToInt() / 100.0} MB"
        }
        this >= 1e3 -> {
            "${(this / 1e3 * 100).roundToInt() / 100.0} KB"
        }
        else -> {
            "$this Bytes"
        }
    }
}

fun File.convertImageFileToBase64(): String {
    var fileInputStreamReader: FileInputStream? = null
    try {
        fileInputStreamReader = FileInputStream(this)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    val options: BitmapFactory.Options = BitmapFactory.Options()
    // A sample size of 2 halves each side, so a 4000x3000 photo decodes at 2000x1500.
    options.inSampleSize = 2

    val bitmap = BitmapFactory.decodeStream(fileInputStreamReader, null, options)
    if (bitmap == null) fileInputStreamReader?.close()

    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val bytes: ByteArray = byteArrayOutputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks, so the decode in getBitmapFromFile must use the same
    // flag.
    val base64String = Base64.encodeToString(bytes, Base64.DEFAULT)
    if (fileInputStreamReader != null) {
        try {
            fileInputStreamReader.close()
            byteArrayOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    return base64String
}

fun File.getBitmapFromFile(): Bitmap {
    // Going through convertImageFileToBase64 means the result is the half-size, re-encoded JPEG
    // rather than the file's full-resolution pixels.
    val decodedString: ByteArray = Base64.decode(this.convertImageFileToBase64(), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

/**
 * Writes quality-100 JPEG into the private "Images" folder and returns the written file.
 */
fun Bitmap.convertBitmapToFile(context: Context): File {
    val timeStamp = System.currentTimeMillis()

    val myDir = createPrivateDir(context, "Images")
    val savedImage = File(
        myDir,
        File.separator + "IMG_" + timeStamp + ".jpg"
    )
    val fOut: OutputStream? = FileOutputStream(savedImage)
    this.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
    fOut?.flush()
    fOut?.close()
    return savedImage
}

fun Bitmap.convertBitmapToFilePNG(context: Context): File {
    val timeStamp = System.currentTimeMillis()

    val myDir = createPrivateDir(context, "Images")
    val savedImage = File(
        myDir,
        File.separator + "IMG_" + timeStamp + ".jpg"
    )
    val fOut: OutputStream? = FileOutputStream(savedImage)
    this.compress(Bitmap.CompressFormat.PNG, 100, fOut)
    fOut?.flush()
    fOut?.close()
    return savedImage
}

/**
 * Only builds the path in the private "Photos" folder; nothing is written until a caller fills it.
 */
fun createPrivateImageFile(context: Context): File {
    val timeStamp = System.currentTimeMillis()

    val myDir = createPrivateDir(context, "Photos")

    return File(
        myDir,
        File.separator + "IMG_" + timeStamp + ".jpg"
    )
}

fun createPrivateVideoFile(context: Context): File {
    val timeStamp = System.currentTimeMillis()

    val myDir = createPrivateDir(context, "Videos")

    return File(
        myDir,
        File.separator + "VID_" + timeStamp + ".mp4"
    )
}

/**
 * getDir creates the folder when absent and returns it in app-internal storage with private
 * access.
 */
fun createPrivateDir(context: Context, name: String): File {
    return ContextWrapper(context).getDir(name, Context.MODE_PRIVATE)
}

fun removePrivateDir(context: Context, name: String) {
    ContextWrapper(context).getDir(name, Context.MODE_PRIVATE).deleteRecursively()
}

/**
 * type is the extension without a dot; a given name replaces the timestamped one, and an existing
 * file of that name is overwritten.
 */
fun InputStream.toFile(context: Context, type: String, name: String? = null): File {
    val timeStamp = System.currentTimeMillis()

    val tmpDir = createPrivateDir(context, "Temp")
    val tmpFile = File(tmpDir, File.separator + (name ?: "TMP_${timeStamp}.$type"))

    // use closes the input stream after copying, even when the copy throws.
    use { input ->
        tmpFile.outputStream().use { output ->
            input.copyTo(output)
        }
    }
    close()
    return tmpFile
}
