/*
 * Uploads a multipart file part with its name, and deletes an upload by id, through DataManager.
 * Each request sends the token from getCSRFToken. The network call runs on the io scheduler and
 * its result is delivered on the Android main thread. The HTTP code is then matched against the
 * ServiceResult ranges to pick a view callback, and the subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

@ConfigPersistent
class EnrollFormListPresenter
constructor(val mDataManager: DataManager) : BaseContract<EnrollFormListView>() {


    override fun attachView(mvpView: EnrollFormListView) {
        super.attachView(mvpView)
    }

    fun callUpload(body: MultipartBody.Part, name: RequestBody) {
        checkViewAttached()

        val subscription = mDataManager.callUpload(mDataManager.getCSRFToken(), body, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    when (t.code()) {
                        in ServiceResult.success -> {
                            // The body is non-null asserted and cast to BaseUpload. A code outside
                            // both ServiceResult ranges matches no branch and reaches no view
                            // method.
                            mvpView?.setUploadSuccess(t.body()!! as BaseUpload)
                        }
                        in ServiceResult.error -> {
                            // Error-range responses pass the raw HTTP code to the view. Thrown
                            // failures skip this and go to showError.
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                }, { e -> mvpView?.showError(e) })
        addDisposable(subscription)
    }

    // Follows the same flow as callUpload, but no response body is read; a success code only
    // notifies setUploadDelete.
    fun callUploadDelete(uploadId: Int) {
        checkViewAttached()

        val subscription = mDataManager.callUploadDelete(mDataManager.getCSRFToken(), uploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    when (t.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setUploadDelete()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                }, { e -> mvpView?.showError(e) })
        addDisposable(subscription)
    }

    // Forwards this presenter's DataManager to the view. Nothing happens while mvpView is null.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
