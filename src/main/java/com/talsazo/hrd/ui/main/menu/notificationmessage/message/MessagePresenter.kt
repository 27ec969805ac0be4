/*
 * Loads the messenger list and its filter options through the data manager on an io thread and
 * hands the results to the attached MessageView on the main thread. A successful list load
 * schedules the same request again after five seconds, so the list keeps refreshing until a load
 * fails or the subscriptions are disposed. Every request and timer is registered with
 * addDisposable. The remaining set methods pass their call straight on to the view.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@ConfigPersistent
class MessagePresenter(val mDataManager: DataManager) : BaseContract<MessageView>() {

    override fun attachView(mvpView: MessageView) {
        super.attachView(mvpView)
    }

    fun callMessenger(limit: Int, filter: HashMap<String, String>, search: String, isFilter: Boolean) {
        // Filter-driven loads show the dialog progress, while plain loads, including each timed
        // repeat, show the inline loading indicator.
        if (isFilter) mvpView?.showDialogProgress() else mvpView?.showLoading()

        val disposable = mDataManager.callMessengerMember(limit, filter, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (isFilter) mvpView?.hideDialogProgress() else mvpView?.hideLoading()
                    mvpView?.hideLoading()

                    // Only codes in ServiceResult.success or ServiceResult.error are handled, so a
                    // code in neither leaves the view untouched; only the success branch schedules
                    // the next poll.
                    when {
                        (response.code() in ServiceResult.success) -> {
                            mvpView?.setMessenger(response.body()!!)

                            // Poll again for new messages after five seconds
                            val task = Observable.timer(5000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callMessenger(limit, filter, search, false) }
                                    .subscribe()

                            // Each repeat passes isFilter as false, so only the first call of a
                            // chain can show the dialog progress; the timer is registered like the
                            // request so it is disposed along with it.
                            addDisposable(task)
                        }

                        (response.code() in ServiceResult.error) -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    if (isFilter) mvpView?.hideDialogProgress() else mvpView?.hideLoading()
                    // A thrown error is reported to the view and schedules no further poll, which
                    // ends the refresh chain.
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    fun callMessengerFilter() {
        mvpView?.showDialogProgress()

        checkViewAttached()

        val disposable = mDataManager.callMessengerFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        (response.code() in ServiceResult.success) -> mvpView?.setFilter(response.body()!!)
                        (response.code() in ServiceResult.error) -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    fun setViewColor () { mvpView?.setViewColor(mDataManager) }

    fun setDict() { mvpView?.setDict() }

    fun setOnClickSearch(keyWord: String) { mvpView?.setOnClickSearch(keyWord) }

    fun setDialogFilter() { mvpView?.setDialogFilter() }

    fun setProgressDialog() { mvpView?.setProgressDialog() }
}
