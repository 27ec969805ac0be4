/*
 * Callbacks for a download ending with a file or a Throwable.
 */
package download

import java.io.File

interface FileDownloadListener {

    fun onDestroy()

    fun onDownloadComplete(file: File)

    fun onDownloadError(error: Throwable)
}
