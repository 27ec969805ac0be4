/*
 * Drives a screen for choosing a class inside a playlist's class program. Each public method sends
 * one remote request through the DataManager, runs it on the IO scheduler and delivers the result
 * on the Android main thread. Response codes are checked against ServiceResult.success and
 * ServiceResult.error, and the body or code goes to the matching view callback. A thrown error
 * goes to showError. Every subscription is registered with addDisposable, so the base contract
 * holds its lifetime.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.ContentIdRequest
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every view callback goes through the nullable mvpView, so none runs while it is null.
 */
class SelectClassInClassProgramPlaylistPresenter(val mDataManager: DataManager) : BaseContract<SelectClassInClassProgramPlaylistView>() {
    /*
      performing call api : callLearningPlaylistDetail()
      call : interface -> presenter -> data manager -> remote -> api
      response : api -> remote -> data manager -> presenter -> interface
    */
    fun callLearningPlaylistDetail(playlistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The request is built on the calling thread but subscribed on Schedulers.io(), and
        // results move back to the main thread before they touch the view.
        val disposable = mDataManager.callLearningPlaylistDetail(playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                // Loading is hidden before the code is checked; a code in neither range triggers
                // no further callback.
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setPlaylistDetail(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        // Hands the subscription to the base contract, which owns its disposal.
        addDisposable(disposable)
    }

    /*
          performing call api : callPlaylistClassProgramClassList()
          call : interface -> presenter -> data manager -> remote -> api
          response : api -> remote -> data manager -> presenter -> interface
        */
    fun callPlaylistClassProgramClassList(playlistId: Int, classProgramId: Int, page_next: Int) {
        mvpView?.showLoading()
        // page_next is passed straight through, so the caller chooses which page of the class list
        // to fetch.
        val disposable = mDataManager.callPlaylistClassProgramClassList(playlistId, classProgramId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                mvpView?.hideLoading()
                when (response.code()) {

                    in ServiceResult.success -> mvpView?.setClassProgramClassList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /*
          performing call api : callChangePlaylistClassProgram()
          call : interface -> presenter -> data manager -> remote -> api
          response : api -> remote -> data manager -> presenter -> interface
        */
    fun callChangePlaylistClassProgram(
        playlistId: Int, classProgramId: Int, contentId: Int
    ) {
        // The CSRF token is read from the DataManager at call time and sent along with the content
        // id, which is wrapped in a ContentIdRequest body.
        val disposable = mDataManager.callChangePlaylistClassProgram(
            mDataManager.getCSRFToken(),
            playlistId,
            classProgramId,
            ContentIdRequest(contentId)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                // A success code only signals onSelectClassSuccess; no response body is read here.
                when (response.code()) {

                    in ServiceResult.success -> mvpView?.onSelectClassSuccess()

                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /*
          performing call api : callSelectPlaylistClassProgram()
          call : interface -> presenter -> data manager -> remote -> api
          response : api -> remote -> data manager -> presenter -> interface
    */
    fun callSelectPlaylistClassProgram(
        playlistId: Int, classProgramId: Int, contentId: Int
    ) {

        // Same request shape as callChangePlaylistClassProgram but through the select endpoint,
        // and both report success through the same onSelectClassSuccess callback.
        val disposable = mDataManager.callSelectPlaylistClassProgram(
            mDataManager.getCSRFToken(),
            playlistId,
            classProgramId,
            ContentIdRequest(contentId)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                when (response.code()) {

                    in ServiceResult.success -> mvpView?.onSelectClassSuccess()

                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

}
