/*
 * Loads one public learning's detail and enrolls the user in it through the DataManager. Each
 * request runs on the io scheduler and delivers its result on the Android main thread. Each call
 * shows loading first, hides it on any response or error, then hands the outcome to the attached
 * view. Both subscriptions are passed to addDisposable. The remaining methods forward UI setup
 * calls straight to the view.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@ConfigPersistent
class PublicLearningPresenter
    @Inject constructor(
        private val mDataManager: DataManager
) : BaseContract<PublicLearningView>() {

    override fun attachView(mvpView: PublicLearningView) {
        super.attachView(mvpView)
    }

    fun callPublicLearning(publicLearningId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callPublicLearningDetail(publicLearningId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A code found in neither ServiceResult.success nor ServiceResult.error only
                    // hides loading and reaches no other view callback.
                    if (response.code() in ServiceResult.success) {
                        val mPublicLearning = response.body()
                        // The !! throws if a success response has no body.
                        mvpView?.setPublicLearningDetail(mPublicLearning!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { error: Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .let { addDisposable(it) }
    }

    fun callPublicLearningEnroll(mPublicLearning: PublicLearning) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callPublicLearningEnroll(mPublicLearning.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        // On a successful enroll, the view opens the url of the item passed in,
                        // not anything taken from the response body.
                        mvpView?.setWebView(mPublicLearning.url)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { error: Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .let { addDisposable(it) }
    }

    fun getMDataManager() = mDataManager

    // Each forwarding method below does nothing when no view is attached, because of the safe
    // call.
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }
}
