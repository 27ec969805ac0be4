package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Scoped with ConfigPersistent, so the instance can survive configuration changes while views
 * attach and detach.
 */
@ConfigPersistent
class CheckInPresenter @Inject constructor(
        val mDataManager: DataManager
) : BaseContract<CheckInView>() {

    override fun attachView(mvpView: CheckInView) {
        super.attachView(mvpView)
    }

    /**
     * Each call is skipped silently when no view is attached, because mvpView is null-checked.
     */
    /**
     * Fetches the class's check-in progress on the io thread and hands it to the view on the main
     * thread.
     */
    fun callClassesCheckInProgress(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callClassesCheckInProgress(classesId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                mvpView?.hideLoading()
                when (result.code()) {
                    in ServiceResult.success -> mvpView?.setCheckInProgress(result.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(result.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            }))
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

}
