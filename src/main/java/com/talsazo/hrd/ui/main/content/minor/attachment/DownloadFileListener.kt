/*
 * Starts attachment downloads for a screen. It checks the network and storage permission first,
 * then hands the request to a DownloadFilePresenter, choosing the presenter call by the type given
 * at creation. onCreate must run first: it binds the host, registers for lifecycle events so the
 * presenter detaches on destroy, and builds the presenter. setFile stores the request. When a
 * permission prompt is needed, the host must forward the result to onRequestPermissionsResult,
 * which resumes the stored download.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talsazo.hrd.base.BaseFileListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils

class DownloadFileListener(mDataManagers : DataManager): BaseFileListener(mDataManagers) {
    lateinit var presenter: DownloadFilePresenter

    private var fileName = ""
    private var uploadId = 0
    private var publicLearningId = 0
    private var type = 0
    private var urlFile = ""
    private var downloadId = 0

    fun onCreate(
        activity: Activity,
        lifecycle: Lifecycle,
        fragment: Fragment? = null,
        type: Int
    ) {
        this.activity = activity
        this.context = this.activity
        this.lifecycle = lifecycle

        this.fragment = fragment

        // Registering makes onDestroy run on ON_DESTROY, which detaches the presenter together
        // with the screen.
        this.lifecycle.addObserver(this)

        this.type = type

        presenter = DownloadFilePresenter()
        presenter.attachView(this, context)
        presenter.setDataManager(mDataManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        presenter.detachView()
    }


    /**
     * Only the first grant result is checked. A denial, or a different request code, drops the
     * stored request without any message.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray){
        // 9 is the storage permission request code used in setFile
        if((requestCode == 9) && grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
            callFileDownload()
        }
    }

    /**
     * Suppresses lint's API-level warning for the requestPermissions calls below.
     */
    @SuppressLint("NewApi")
    fun setFile(
        uploadId: Int = 0,
        fileName: String,
        publicLearningId: Int = 0,
        urlFile: String = "",
        downloadId: Int = 0
    ){
        // The fields are stored before any check, so callFileDownload can still read them when a
        // permission result arrives later.
        this.uploadId = uploadId
        this.fileName = fileName
        this.publicLearningId = publicLearningId
        this.urlFile = urlFile
        this.downloadId = downloadId

        if (!NetWorkUtils.isNetworkAvailable(activity, true, mDataManager)){
            return
        }

        if(!RequestPermissionUtils.isHaveExternalStoragePermission(activity)){
            // From Android 13 (TIRAMISU) on, no prompt is shown and the download goes ahead
            // without the storage permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Asking through the fragment sends the result to that fragment's
                // onRequestPermissionsResult instead of the activity's.
                if(fragment != null) {
                    fragment?.requestPermissions(RequestPermissionUtils.storagePermissions(), 9)
                } else {
                    activity.requestPermissions(RequestPermissionUtils.storagePermissions(), 9)
                }
            }else{
                callFileDownload()
            }
        }else{
            callFileDownload()
        }
    }

    private fun callFileDownload() {
        // A type with no matching branch does nothing. For public learning, a publicLearningId of
        // 0 also skips the download.
        when (type) {
            TYPE_ACTIVITY -> presenter.callActivityDownloadFile(uploadId, fileName)
            TYPE_PUBLIC_LEARNING -> {
                if (publicLearningId != 0) {
                    presenter.callPublicLearningDownloadFile(publicLearningId, uploadId, fileName)
                }
            }
            TYPE_DOWNLOAD_FILE -> presenter.callDownloadFile(urlFile, fileName)
            TYPE_DOWNLOAD_REQUEST_FORM_TYPE_UPLOAD -> presenter.callRequestFormDownload(downloadId, fileName)
        }
    }

    companion object {
        const val TYPE_ACTIVITY = 0
        const val TYPE_PUBLIC_LEARNING = 1
        const val TYPE_DOWNLOAD_FILE = 2
        const val TYPE_DOWNLOAD_REQUEST_FORM_TYPE_UPLOAD = 3

    }

}
