/*
 * Downloads the attachment for an upload id on the io scheduler. On the main thread it then shows
 * a downloading dialog and writes the response through the inherited savetoDisk as
 * "<fileName>.zip", for example "report.zip". Errors go to the view's showError, and the
 * subscription is added to the inherited disposables.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.download

import com.talsazo.hrd.base.BaseFilePresenter
import com.talsazo.hrd.custom.dialog.custom.DialogDownloadingCustom

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DownloadFilePresenter : BaseFilePresenter() {

    fun callActivityDownloadFile(uploadId: Int, fileName: String) {
        val subscribe = mDataManager.callActivityDownload(uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                downloadCompleted = false
                savetoDisk(response, "$fileName.zip")
            }, { e ->
                mvpView?.showError(e)
            })
        addDisposable(subscribe)
    }
}
