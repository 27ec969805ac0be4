/*
 * Loads a class's curriculum on an IO thread and returns to the main thread with either a flat
 * list of its sessions or an error. Every callback goes through the nullable mvpView set by
 * attachView, and loading is hidden before any result is passed on.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class LocationListPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<LocationListView>() {

    override fun attachView(mvpView: LocationListView) {
        super.attachView(mvpView)
    }

    /**
     * The places of a class are those of its sessions, so the curriculum is loaded and every
     * session of every day and time is handed on.
     */
    fun callClassesLocationList(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callClassesCurriculumList(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when {
                        response.code() in ServiceResult.success -> {
                            // Null lists at any level count as empty, so a missing body yields an
                            // empty list; e.g. two days with two times of three sessions each
                            // flatten to 12 sessions, in day, time, session order.
                            val sessions = response.body()?.date_list.orEmpty()
                                .flatMap { it.time_list.orEmpty() }
                                .flatMap { it.session_list.orEmpty() }
                            mvpView?.setLocationList(sessions)
                        }
                        // Codes in neither range get no callback beyond hideLoading.
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }) { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
