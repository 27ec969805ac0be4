/*
 * Loads the instructor list for a room and opens a message with a member, passing each result to
 * MessageInstructorView. Each request runs on the io scheduler and its result comes back on the
 * main thread. There the progress indicator is hidden first, and the HTTP code then selects the
 * success or error callback. Each subscription is handed to addDisposable. The remaining methods
 * only forward setup calls to the view.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.MessageMemberRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MessageInstructorPresenter constructor(val mDataManager: DataManager) :
    BaseContract<MessageInstructorView>() {

    override fun attachView(mvpView: MessageInstructorView) {
        super.attachView(mvpView)
    }

    fun callMessageInstructor(roomId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callMessengerInstructor(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideLoading()
                    // Codes in ServiceResult.success pass the body to the view, and codes in
                    // ServiceResult.error go to showRequestNotSuccess. A code in neither range
                    // only hides the loading indicator.
                    when (response.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {
                            mvpView?.setInstructorList(response.body()!!)
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                {
                    // Errors raised by the stream arrive here instead of reaching the code check,
                    // so loading must be hidden here as well.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * Follows the same flow as callMessageInstructor. It sends the CSRF token from the data
     * manager with a request holding accountId, and shows the dialog progress instead of the
     * loading indicator.
     */
    fun callMessageMember(accountId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val disposable = mDataManager.callMessengerMember(mDataManager.getCSRFToken(), MessageMemberRequest(accountId = accountId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {
                            mvpView?.setMessageMember(response.body()!!)
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }
            )
        addDisposable(disposable)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setViewColor() {
        // The view receives the data manager itself rather than a ready color value.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }
}
