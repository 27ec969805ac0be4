/*
 * Handles file attachments for the question form: it uploads a multipart file part with its name,
 * and it deletes an upload by id. Both calls go through DataManager and send the stored CSRF
 * token. Requests run on the io scheduler, and results come back on the Android main thread.
 * There, the response code picks the view's success or not-success callback, and any thrown error
 * goes to showError. checkViewAttached runs before each request, so a view must be attached first,
 * and each subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ConfigPersistent
class QuestionPresenter
@Inject constructor(val mDataManager: DataManager) : BaseContract<QuestionView>() {
    override fun attachView(mvpView: QuestionView) {
        super.attachView(mvpView)
    }

    // Passes the DataManager itself to the view, so the presenter adds no colour logic of its own.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun callUpload(body: MultipartBody.Part, name: RequestBody) {
        checkViewAttached()
        addDisposable(mDataManager.callRequestFormUpload(mDataManager.getCSRFToken(), body, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is cast to BaseUpload for the view. A code in neither the
                            // success nor the error range triggers no view callback at all.
                            mvpView?.setUploadSuccess(response.body()!! as BaseUpload)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { mvpView?.showError(it) }))
    }

    fun callUploadDelete(uploadId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callRequestFormUploadDelete(mDataManager.getCSRFToken(), uploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A successful delete carries no data, so the view only learns that
                            // the upload is gone.
                            mvpView?.setUploadDelete()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { mvpView?.showError(it) }))
    }
}
