/*
 * Presenter for a live class session that fetches status and detail and posts messenger comments
 * and reactions through DataManager. Each request runs on the io scheduler, delivers to the
 * attached LiveView on the main thread, and is registered with addDisposable. callLiveStatus
 * re-polls itself three seconds after each 200 response, and both it and callSessionDetail
 * overwrite the shared mLive. Error-range HTTP codes go to showRequestNotSuccess; thrown errors go
 * to hideLoading and showError.
 */
package com.talsazo.hrd.ui.main.content.minor.live

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.LiveMessengerRequest
import com.talsazo.hrd.data.model.request.LiveReactionRequest
import com.talsazo.hrd.data.model.response.success.classes.Live
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ConfigPersistent
class LivePresenter
@Inject constructor(val mDataManager: DataManager) : BaseContract<LiveView>() {

    // Latest Live from either the status or the detail call; it is read only right after being
    // assigned in the same callback, because reading a lateinit before assignment throws.
    private lateinit var mLive: Live

    override fun attachView(mvpView: LiveView) {
        super.attachView(mvpView)
    }


    // Only an exact 200 continues the poll; codes in neither the 200 case nor ServiceResult.error
    // reach no view method, and polling stops there.
    fun callLiveStatus(classesId: Int, sessionId: Int) {
        checkViewAttached()
        this.addDisposable(
            mDataManager.callClassesSessionStatus(classesId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() == ServiceResult.Success_200) {
                        mLive = response.body()!!

                        // The map runs only for its side effect: when the timer fires it re-enters
                        // callLiveStatus, which registers a fresh request, so every round adds new
                        // disposables until they are disposed.
                        addDisposable(Observable.timer(3000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { callLiveStatus(classesId, sessionId) }
                            .subscribe())
                        mvpView?.setLiveStatus(mLive)
                    } else if (response.code() in ServiceResult.error)
                        mvpView?.showRequestNotSuccess(response.code())
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Gunakan type untuk mengatur action dalam method ini
     */
    fun callSessionDetail(classesId: Int, sessionId: Int, type: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesSessionDetail(classesId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({  response ->
                    mvpView?.hideLoading()
                    // Unlike the status poll, any code in ServiceResult.success is accepted here,
                    // but the body and its live field must both be non-null.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mLive = response.body()!!.live!!


                            // Types 1 and 2 pass the whole Session, its Live and the type; type 3
                            // passes only the Live; any other type updates mLive but calls nothing
                            // on the view.
                            when (type) {
                                1, 2 -> mvpView?.setLive(response.body()!!, mLive, type)
                                3 -> mvpView?.setLive(mLive)
                            }

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }


    // Sends the CSRF token from DataManager, with reply, message and image wrapped in
    // LiveMessengerRequest as given, nulls included.
    fun callLiveMessengerComment(
        classesId: Int, sessionId: Int,
        reply: Int, message: String?,
        image: String?
    ) {
        checkViewAttached()
        this.addDisposable(
            mDataManager.callClassesSessionMessengerComment(
                mDataManager.getCSRFToken(),
                classesId, sessionId, LiveMessengerRequest(reply, message, image)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setLiveMessengerComment()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    // Success is only signalled through setLiveReaction; the response body is not read.
    fun callLiveMessengerReaction(classesId: Int, sessionId: Int, code: String) {
        checkViewAttached()
        this.addDisposable(
            mDataManager.callClassesSessionReaction(
                mDataManager.getCSRFToken(),
                classesId, sessionId, LiveReactionRequest(code)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setLiveReaction()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(
                                response.code()
                            )
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    fun setDict() {
        mvpView?.setDict()
    }


    // The view receives the DataManager itself and reads what it needs from it.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
