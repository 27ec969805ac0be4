/*
 * Fetches chat messages for a class session, deletes single messages and loads older rerun
 * messages, passing every result to a LiveDetailView. Each request runs on the io scheduler and
 * delivers on the main thread. Success codes reach the view's setters, codes in
 * ServiceResult.error go to showRequestNotSuccess, and thrown errors go to hideLoading and
 * showError. The live and rerun fetches re-arm themselves through a timer, 3 s and 10 s, carrying
 * the last received message id forward, so polling lasts only while each round succeeds. Every
 * subscription is handed to addDisposable, and each call first runs checkViewAttached.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.live.Messenger
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.concurrent.TimeUnit

@ConfigPersistent
class LiveDetailPresenter(
    val mDataManager: DataManager
) : BaseContract<LiveDetailView>() {

    override fun attachView(mvpView: LiveDetailView) {
        super.attachView(mvpView)
    }

    /**
     * currentId is the cursor sent to the chunk endpoint. typeComment reaches the view only on
     * this call, since every follow-up poll passes 3.
     */
    fun callLiveMessenger(
        classesId: Int,
        sessionId: Int,
        currentId: Int,
        typeComment: Int
    ) {
        checkViewAttached()

        val disposable = mDataManager
            .callClassesSessionMessengerChunk(classesId, sessionId, currentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getMessengerResponse ->
                val response: Response<ArrayList<Messenger>> = getMessengerResponse

                // A code in neither ServiceResult.success nor ServiceResult.error falls through,
                // so the view gets nothing and no further poll is scheduled.
                if (response.code() in ServiceResult.success) {
                    mvpView?.setLiveMessenger(
                        response.body()!!,
                        typeComment
                    )

                    // Poll again after a delay, continuing from the last received message id
                    val mDisposable = Observable
                        .timer(3000L,TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // Ids [41, 42, 45] in the body make the next poll start from 45. An
                            // empty body keeps currentId, so the same cursor is asked again.
                            val newId: Int =
                                if (!response.body()!!.isEmpty()) (response.body() as List<Messenger>).last().id
                                else currentId

                            // The recursion runs through the timer rather than a loop, so each
                            // round adds two disposables: the request and the timer.
                            callLiveMessenger(classesId, sessionId, newId, 3)
                        }
                        .subscribe()

                    // The timer is registered with the other disposables, so it can be disposed
                    // before it fires the next request.
                    addDisposable(mDisposable)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        addDisposable(disposable)
    }

    /**
     * The CSRF token is read from DataManager on each call. On success the view receives the
     * messengerId given here, not any value from the response.
     */
    fun calLiveMessengerDelete(classesId: Int, sessionId: Int, messengerId: Int) {
        checkViewAttached()

        val disposable = mDataManager
            .callClassesSessionMessengerDelete(mDataManager.getCSRFToken(), classesId, sessionId, messengerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getMessengerDeleteResponse ->
                val response = getMessengerDeleteResponse

                if (response.code() in ServiceResult.success) {
                    mvpView?.setMessengerDeleteSuccess(messengerId)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        addDisposable(disposable)
    }

    /**
     * Works like callLiveMessenger, but id_gt is the cursor, results go to setRerunMessenger, and
     * the interval is 10 s.
     */
    fun callLiveRerunMessengerChuck(
        classesId: Int,
        sessionId: Int,
        id_gt: Int,
        typeComment: Int
    ) {
        checkViewAttached()

        val disposable = mDataManager
            .callClassesSessionMessengerChunk(classesId, sessionId, id_gt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseLiveMessenger ->
                val response: Response<ArrayList<Messenger>> = responseLiveMessenger

                if (response.code() in ServiceResult.success) {
                    mvpView?.setRerunMessenger(
                        response.body()!!,
                        typeComment
                    )

                    // Poll again after a delay, continuing from the last received message id
                    val mDisposable = Observable
                        .timer(10000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // Body ids [7, 9] make the next call use 9. An empty body reuses
                            // id_gt.
                            val newId: Int =
                                if (!response.body()!!.isEmpty()) (response.body() as List<Messenger>).last().id
                                else id_gt

                            callLiveRerunMessengerChuck(classesId, sessionId, newId, 3)
                        }
                        .subscribe()

                    addDisposable(mDisposable)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        addDisposable(disposable)
    }

    /**
     * This is a single request with id_lt as the cursor and no polling. The result goes whole to
     * the BaseResponseList overload of setRerunMessenger.
     */
    fun callLiveRerunMessengerByID(classesId: Int, sessionId: Int, id_lt: Int) {
        checkViewAttached()

        val disposable = mDataManager
            .callClassesSessionMessengerByID(classesId, sessionId, id_lt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseLiveMessenger ->
                val response: Response<BaseResponseList> = responseLiveMessenger

                if (response.code() in ServiceResult.success) {
                    mvpView?.setRerunMessenger(
                        response.body()!!
                    )
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        addDisposable(disposable)
    }

    /**
     * There is no checkViewAttached here, so the call does nothing when mvpView is null.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
