package com.talsazo.hrd.data.remote

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * Request body that streams a file and reports the share already written, in percent, to the
 * callbacks on the main thread.
 */
class ProgressUploadFile(
    private val file: File,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentType(): MediaType? =
        (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val handler = Handler(Looper.getMainLooper())
        var uploaded = 0L
        try {
            FileInputStream(file).use { input ->
                var read = input.read(buffer)
                while (read != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    val percentage = if (fileLength > 0) (100 * uploaded / fileLength).toInt() else 100
                    handler.post { listener.onProgressUpdate(percentage) }
                    read = input.read(buffer)
                }
            }
        } catch (e: Exception) {
            handler.post { listener.onError() }
            throw e
        }
        handler.post { listener.onFinish() }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
