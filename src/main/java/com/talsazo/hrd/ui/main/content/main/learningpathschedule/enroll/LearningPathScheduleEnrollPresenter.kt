/*
 * Loads the learning path detail for the enroll screen and passes the parsed LearningPath, or the
 * failure, back to the view. The view calls setViewColor and setProgressDialog during bindUI, and
 * these simply call back into the view so it receives the DataManager and builds its dialog.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class LearningPathScheduleEnrollPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<LearningPathScheduleEnrollView>() {

    /**
     * Only calls super; the view is kept by the base contract.
     */
    override fun attachView(mvpView: LearningPathScheduleEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Type 0 is a plain learning path, any other a scheduled one, as in the detail screen.
     */
    fun callLearningPathDetail(learningPathId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Example: type 0 requests the plain learning path detail, and type 1 or any other value
        // requests the schedule detail.
        val single = if (learningPathType == 0) mDataManager.callLearningPathDetail(learningPathId)
        else mDataManager.callLearningPathScheduleDetail(learningPathId)
        // The request runs on the io scheduler and results arrive on the main thread; it is
        // registered through addDisposable along with the presenter's other subscriptions.
        addDisposable(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // The body is cast to LearningPath only for codes in the success range. A code
                    // in neither range gets nothing beyond hideLoading.
                    when (response.code()) {
                        in ServiceResult.success -> mvpView?.setLearningPathEnroll(response.body() as LearningPath)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, {
                    // On failure the loading view is hidden before the error is shown.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }))
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Gives the view the injected DataManager, which it stores for later calls.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
