/*
 * Fetches an instructor's profile through the DataManager on an IO thread and delivers the outcome
 * to the attached view on the main thread. HTTP responses are sorted by the code ranges in
 * ServiceResult. The subscription is registered through addDisposable, and the other methods only
 * forward calls to the view.
 */
package com.talsazo.hrd.ui.main.instructor.profile

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@ConfigPersistent
class InstructorProfilePresenter(val mDataManager: DataManager) : BaseContract<InstructorProfileView>() {

    override fun attachView(mvpView: InstructorProfileView) {
        super.attachView(mvpView)
    }

    fun callInstructorProfile(instructorId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val mSubscription = mDataManager.callInstructorProfile(instructorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<InstructorProfile> ->

                    if (response.code() in ServiceResult.success){
                        mvpView?.hideLoading()
                        // The body is asserted non-null with !!, so a success code is expected to
                        // come with a profile.
                        mvpView?.setInstructorProfile(response.body()!!)
                    } else if (response.code() in ServiceResult.error){
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Network or parsing failures arrive here rather than as a response code.
                    mvpView?.showError(error)
                })
        // Hands the subscription to the base contract's disposable collection.
        addDisposable(mSubscription)
    }

    fun setViewColor() {
        // Passes the DataManager itself, so the view reads whatever colour settings it needs.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setDict(){
        mvpView?.setDict()
    }
}
