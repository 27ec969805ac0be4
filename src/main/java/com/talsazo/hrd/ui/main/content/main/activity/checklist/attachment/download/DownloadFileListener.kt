/*
 * Starts an attachment download through a presenter, and ties that presenter to an Android
 * lifecycle. Call onCreate first. It fills the activity, context, lifecycle and fragment fields
 * inherited from BaseFileListener, registers this object as a lifecycle observer, and attaches a
 * new DownloadFilePresenter to it. setFile remembers which file to fetch, checks the network, and
 * then either asks for storage permission with request code 9 or downloads at once.
 * onRequestPermissionsResult resumes the download when that request is granted.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.download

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

class DownloadFileListener(mDataManagers: DataManager) : BaseFileListener(mDataManagers) {

    lateinit var presenter: DownloadFilePresenter
    /**
     * uploadId and fileName keep the last setFile arguments, so the download can still run later
     * from the permission callback.
     */
    private var uploadId: Int = 0
    private var fileName: String = ""

    private fun callFileDownload() {
        presenter.callActivityDownloadFile(uploadId, fileName)
    }

    fun onCreate(
        activity: Activity,
        lifecycle: Lifecycle,
        fragment: Fragment? = null
    ) {
        this.activity = activity
        this.context = this.activity
        this.lifecycle = lifecycle
        this.fragment = fragment
        // Registering as an observer is what makes onDestroy fire on ON_DESTROY and detach the
        // presenter.
        this.lifecycle.addObserver(this)
        presenter = DownloadFilePresenter()
        presenter.attachView(this, context)
        presenter.setDataManager(mDataManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        presenter.detachView()
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 9 is the storage permission request code used in setFile
        if (requestCode == 9 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callFileDownload()
        }
    }

    @SuppressLint("NewApi")
    fun setFile(uploadId: Int, fileName: String) {
        this.uploadId = uploadId
        this.fileName = fileName

        // If the network check fails, nothing is stored for retry and no download starts.
        if (NetWorkUtils.isNetworkAvailable(
                activity, true, mDataManager
            )
        ) {
            if (!RequestPermissionUtils.isHaveExternalStoragePermission(activity)) {
                // From API 33 no storage permission is requested, and the download goes ahead even
                // though the permission check returned false.
                if (Build.VERSION.SDK_INT < 33) {
                    // Asking through the fragment, when one was given, sends the result to that
                    // fragment's callback instead of the activity's.
                    if (fragment != null) {
                        fragment!!.requestPermissions(
                            RequestPermissionUtils.storagePermissions(),
                            9
                        )
                    } else {
                        activity.requestPermissions(
                            RequestPermissionUtils.storagePermissions(),
                            9
                        )
                    }
                } else {
                    callFileDownload()
                }
            } else {
                callFileDownload()
            }
        }
    }
}
