/*
 * Links ScheduleView to DataManager. It fetches a class's schedule on the io scheduler and
 * delivers the outcome on the Android main thread. The setup methods simply call the matching view
 * method; setViewColor also hands over the presenter's injected DataManager, which the activity
 * keeps for later use.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@ConfigPersistent
class SchedulePresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<ScheduleView>() {

    override fun attachView(mvpView: ScheduleView) {
        super.attachView(mvpView)
    }


    fun callClassesScheduleList(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Each call starts a new subscription and does not store its Disposable.
        mDataManager.callClassesScheduleList(classesId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                run {
                    mvpView?.hideLoading()
                    // A code found in neither ServiceResult.success nor ServiceResult.error only
                    // hides the loading view.
                    when (result.code()) {
                        in ServiceResult.success -> {
                            // The body is force-unwrapped, so a success code must come with a
                            // body.
                            mvpView?.setScheduleList(result.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }
                }
            }, { error ->
                run {
                    // Loading is hidden before the error is shown, so the view does not stay in
                    // its loading state.
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            })
    }


    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

    fun setEnrollBottomLayout() {
        mvpView?.setEnrollBottomLayout()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
