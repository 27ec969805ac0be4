/*
 * Reacts to file download outcomes for a screen. On success it shows a toast and tries to open the
 * file in an external viewer; on error it logs the failure and reports it. The activity and
 * context fields are lateinit and must be assigned before any callback fires, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.talsazo.hrd.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import download.FileDownloadListener

import com.talsazo.hrd.R

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.util.FileUtils

import java.io.File

import timber.log.Timber

open class BaseFileListener(mDataManager: DataManager) : LifecycleObserver, FileDownloadListener {

    val dataManager = mDataManager
    lateinit var activity: Activity

    lateinit var lifecycle: Lifecycle
    lateinit var context: Context

    var fragment: Fragment? = null

    override fun onDestroy() {}

    override fun onDownloadComplete(file: File) {

        Toast.makeText(activity, activity.getString(R.string.download_file_completed), Toast.LENGTH_SHORT).show()

        val opener = Intent(Intent.ACTION_VIEW)
        val uri: Uri = FileUtils.getUri(activity, file)
        opener.setDataAndType(uri, FileUtils.getMimeType(context, uri))
        // Lets the receiving app read the content URI without holding its own permission.
        opener.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Checks for a handler first, because startActivity throws when no activity matches the
        // intent.
        if (opener.resolveActivity(activity.packageManager) != null)
            activity.startActivity(opener)
        else
            Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()

    }

    override fun onDownloadError(error: Throwable) {
        Timber.e(error.message.toString())
        Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()
        ServiceResult.onThrowableException(activity, error)
    }

}
