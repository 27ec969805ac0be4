/*
 * Uploads and deletes files for a survey form list screen. Each call first checks that a view is
 * attached. It then passes the DataManager's CSRF token with the request, runs the request on the
 * io scheduler and delivers the result on the Android main thread. A code in ServiceResult.success
 * reaches the view's success callback, and a code in ServiceResult.error reaches
 * showRequestNotSuccess. A thrown error goes to showError.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

@ConfigPersistent
class SurveyFormListPresenter(val mDataManager: DataManager) : BaseContract<SurveyFormListView>() {

    override fun attachView(mvpView: SurveyFormListView) {
        super.attachView(mvpView)
    }

    fun callUpload(body: MultipartBody.Part, name: RequestBody) {
        checkViewAttached()
        val callUpload = mDataManager.callUpload(mDataManager.getCSRFToken(), body,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // If the code falls in neither range, neither branch of the when matches, and the view
        // gets no callback at all.
        callUpload.subscribe( { response ->
            when {
                response.code() in ServiceResult.success -> {
                    mvpView?.setUploadSuccess(response.body()!!)
                }
                response.code() in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, {e ->
            mvpView?.showError(e)
        })
    }

    fun callUploadDelete(uploadId:Int) {
        checkViewAttached()
        val callUpload = mDataManager.callUploadDelete(mDataManager.getCSRFToken(), uploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        callUpload.subscribe( { response ->
            when {
                response.code() in ServiceResult.success -> {
                    mvpView?.setUploadDelete()
                }
                response.code() in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, {e ->
            mvpView?.showError(e)
        })
    }

    /**
     * Does nothing when no view is attached, because of the safe call on mvpView.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
