/*
 * Loads one page of learner progress for a playlist and passes it to LearnerResultView. Loading is
 * shown before the request and hidden on every outcome.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearnerResultPresenter(
    val mDataManager: DataManager
) : BaseContract<LearnerResultView>() {

    fun callPlaylistLearnerProgress(playlistId: Int, page_index: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because every callback touches the view.
        val single = mDataManager.callPlaylistLearnerProgress(playlistId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is registered with the base contract through addDisposable.
        addDisposable(single.subscribe({

            mvpView?.hideLoading()
            // A code in neither range leaves the view with only hideLoading called.
            when (it.code()) {
                in ServiceResult.success -> {
                    mvpView?.setLearnerResultList(baseResponseList = it.body()!! as BaseResponseList)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }

        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        }))
    }

}
