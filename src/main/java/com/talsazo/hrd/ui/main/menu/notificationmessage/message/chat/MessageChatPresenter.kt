/*
 * Presents a messenger room: it loads the room's instructors, then the room's messages, then polls
 * for newer ones every five seconds, and it also pages back to older messages and posts comments.
 * Requests run on the io scheduler and report to the attached view on the main thread. Each
 * outcome depends on whether the response code is in ServiceResult's success set or its error set.
 * callMessageInstructor must succeed first, because every message handler passes the stored
 * instructor list to the view.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.LiveMessengerRequest
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@ConfigPersistent
class MessageChatPresenter(val mDataManager: DataManager) : BaseContract<MessageChatView>() {

    /**
     * Set by the first message response of any kind. After that, message fetches skip the loading
     * indicator, so polls and paging do not show it again.
     */
    private var isCallMessage: Boolean = false
    /**
     * Filled only by a successful callMessageInstructor. Reading it before then, as the message
     * handlers do, throws UninitializedPropertyAccessException.
     */
    private lateinit var mInstructorList: ArrayList<Instructor>

    override fun attachView(mvpView: MessageChatView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun callMessageComment(roomId: Int, id__gt: Int?, reply: Int, message: String?, image: String?) {

        // Clears the collected disposables before this post is subscribed, so the new subscription
        // is added after the clear rather than swept away by it.
        clearDisposable()
        checkViewAttached()
        val disposable = mDataManager.callMessengerMessageComment(mDataManager.getCSRFToken(), roomId, LiveMessengerRequest(reply, message, image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code() in ServiceResult.success) {
                        true -> {
                            // After a successful post, reloads messages newer than id__gt with
                            // type 2. That reload also starts a new polling chain.
                            callMessageLast(roomId, id__gt, 2)
                        }
                        else -> {
                            when (response.code() in ServiceResult.error) {
                                true -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }, {
                    // Transport failures hide the loader and pass the throwable to the view.
                    // Response codes outside both the success set and the error set are ignored.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    fun callMessageInstructor(roomId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callMessengerInstructor(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code() in ServiceResult.success) {
                        true -> {
                            mInstructorList = response.body()!!
                            // Starts the first message load with no id bound and type 3, and
                            // polling continues from whatever page comes back.
                            callMessageLast(roomId, null, 3)
                        }
                        else -> {
                            when (response.code() in ServiceResult.error) {
                                true -> {
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Fetches messages with ids above id__gt and hands them to the view. On success it schedules
     * itself again after five seconds, so a failure or a non-success code ends the polling chain.
     */
    fun callMessageLast(roomId: Int, id__gt: Int?, type: Int) {

        when (isCallMessage) {
            false -> {
                mvpView?.showLoading()
            }
            else -> {
            }
        }
        checkViewAttached()
        // Only the greater-than bound is sent here, while callMessageLoadMore sends only the
        // less-than bound.
        val disposable = mDataManager.callMessengerMessage(roomId, null, id__gt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // Set even when the response code is an error, so later calls never show the
                    // loader again.
                    isCallMessage = true
                    when (response.code() in ServiceResult.success) {
                        true -> {
                            mvpView?.setMessenger(response.body()!!, mInstructorList, type)
                            // Poll for newer messages every 5 seconds
                            val disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {
                                        // The next poll starts after the id of the page's last
                                        // message. For example, if that message has id 42, the
                                        // next call asks for id__gt 42.
                                        callMessageLast(roomId, if (!response.body()!!.isEmpty()) {
                                            response.body()!!.last().id
                                        } else {
                                            // An empty page keeps the previous bound, so a quiet
                                            // room keeps polling with the same id__gt, or with
                                            // null if none was set.
                                            id__gt
                                        }, 3)
                                    }
                                    .subscribe()
                            // Each poll round adds its timer to the collected disposables
                            // alongside its request.
                            addDisposable(disposable)
                        }
                        else -> {
                            when (response.code() in ServiceResult.error) {
                                true -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Loads messages with ids below id__lt to page back through history. Unlike callMessageLast,
     * it schedules no follow-up poll.
     */
    fun callMessageLoadMore(roomId: Int, id__lt: Int?, type: Int) {

        when (isCallMessage) {
            false -> {
                mvpView?.showLoading()
            }
            else -> {
            }
        }
        checkViewAttached()
        val disposable = mDataManager.callMessengerMessage(roomId, id__lt, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    isCallMessage = true
                    when (response.code() in ServiceResult.success) {
                        true -> {
                            mvpView?.setMessenger(response.body()!!, mInstructorList, type)
                        }
                        else -> {
                            when (response.code() in ServiceResult.error) {
                                true -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)

    }
}
