package download

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands the file to the system download manager, sent with the user's session cookie, into the
 * public Downloads folder.
 */
object FileDownloader {

    fun downloadFile(activity: Activity, uri: Uri, fileName: String, sessionId: String) {
        val request = DownloadManager.Request(uri)
            .addRequestHeader("Cookie", String.format("sessionid=%s", sessionId))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
