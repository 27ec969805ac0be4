/*
 * Loads an instructor's detail screen with two chained requests: the profile first, then the
 * instructor's content-type list, each run on the IO scheduler with results delivered on the main
 * thread. The loading indicator is shown when the profile request starts. It is hidden after the
 * second request finishes, or as soon as either request fails. The profile is passed into the
 * second call, so the view receives both results together through setInstructorDetail. Each
 * subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.instructor.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class InstructorDetailPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<InstructorDetailView>() {
    override fun attachView(mvpView: InstructorDetailView) {
        super.attachView(mvpView)
    }

    /**
     * Runs only after a profile request succeeds, so it does not show loading itself. The
     * indicator shown by callInstructorProfile is still visible at this point.
     */
    fun callInstructorContentTypeList(instructorId: Int, mInstructorProfile: InstructorProfile) {
        checkViewAttached()
        val compositeDisposable = mDataManager
            .callInstructorContentTypeList(instructorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.hideLoading()
                        // The non-null assertion relies on a success-range response carrying a
                        // body. A success response with no body throws here.
                        mvpView?.setInstructorDetail(mInstructorProfile, it.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(compositeDisposable)
    }

    fun callInstructorProfile(instructorId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val compositeDisposable = mDataManager
            .callInstructorProfile(instructorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only status codes inside the success or error ranges reach the view. Any other
                // code goes to neither branch.
                when (it.code()) {
                    in ServiceResult.success -> {
                        // Loading is not hidden here, because the chained call hides it once the
                        // content types arrive.
                        callInstructorContentTypeList(instructorId, it.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(compositeDisposable)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
