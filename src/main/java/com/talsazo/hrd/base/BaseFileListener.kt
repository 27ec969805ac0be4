/*
 * Default BaseFileView that reports download results on activity. Request failures and errors go
 * to ServiceResult, errors also show a toast, and a completed file is opened in a viewer app.
 * activity and context are lateinit and must be assigned before any callback runs.
 */
package com.talsazo.hrd.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.util.FileUtils
import java.io.File
import timber.log.Timber

open class BaseFileListener(val mDataManager: DataManager) : LifecycleObserver,
    BaseFileView {

    lateinit var activity: Activity

    lateinit var context: Context

    lateinit var lifecycle: Lifecycle

    var fragment: Fragment? = null

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this.activity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()
        ServiceResult.onThrowableException(activity, error)
    }

    /**
     * The loading callbacks do nothing here; the class is open, so subclasses can override them.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun setDownloadedFileCompleted(file: File) {
        Toast.makeText(activity, activity.getString(R.string.download_file_completed), Toast.LENGTH_SHORT).show()

        val openURL = Intent(Intent.ACTION_VIEW).apply {
            val uri = FileUtils.getUriFromFile(this@BaseFileListener.activity, file)
            setDataAndType(uri, FileUtils.getMimeType(this@BaseFileListener.context, uri))
            // Lets the receiving app read the file through the URI without its own storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Check if an app exists to open the file
        if (openURL.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(openURL)
        } else {
            // When no app can handle the type, the user sees the same failure message that
            // showError uses.
            Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
