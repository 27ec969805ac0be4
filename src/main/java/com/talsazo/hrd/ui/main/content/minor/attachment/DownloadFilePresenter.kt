/*
 * Runs file-download requests through the data manager and saves each response with the base
 * presenter's savetoDisk. Each call fetches on an IO thread and switches to the main thread. It
 * then shows a new downloading dialog and clears downloadCompleted before saving. Errors go to the
 * attached view, and each subscription is registered with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment

import com.talsazo.hrd.base.BaseFilePresenter
import com.talsazo.hrd.custom.dialog.custom.DialogDownloadingCustom

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DownloadFilePresenter: BaseFilePresenter() {

    fun callActivityDownloadFile(uploadId: Int, fileName: String) {
        // No download is started for activity attachments
    }

    fun callPublicLearningDownloadFile(publicLearningId: Int, uploadId: Int, fileName: String) {
        // The dialog is created only once the response arrives, so nothing is shown while the
        // request is still pending.
        val d : Disposable = mDataManager.callPublicLearningDownloadUploadDetail(publicLearningId, uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                // The listener reuses one presenter for all its downloads, so this flag is reset
                // for each new download before savetoDisk runs.
                downloadCompleted = false
                savetoDisk(response, fileName)
            }) { error: Throwable ->
                mvpView?.showError(error)
            }
        addDisposable(d)
    }



    fun callDownloadFile(url: String, fileName: String) {
        // Same flow as the public-learning download, but the file is fetched by its URL.
        val d: Disposable = mDataManager.callDownloadFile(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this@DownloadFilePresenter)
                downloadCompleted = false
                savetoDisk(response, fileName)
            }) { error: Throwable ->
                mvpView?.showError(error)
            }
        addDisposable(d)
    }

    fun callRequestFormDownload(downloadId: Int, fileName: String) {
        // Same flow again, with the file fetched by the request form's downloadId.
        val d: Disposable = mDataManager.callRequestFormDownload(downloadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this@DownloadFilePresenter)
                downloadCompleted = false
                savetoDisk(response, fileName)
            }) { error: Throwable ->
                mvpView?.showError(error)
            }
        addDisposable(d)
    }
}
