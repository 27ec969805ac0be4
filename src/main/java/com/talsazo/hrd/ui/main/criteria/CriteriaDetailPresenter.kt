/*
 * Loads the criteria detail for one kind of item (exam, course, onboarding, survey, class,
 * learning path or activity) and hands it to a CriteriaDetailView. Each call method asks
 * DataManager for a response by id and page number, subscribes on the io scheduler and observes on
 * the Android main thread. A code in ServiceResult.success passes the body to setCriteria, a code
 * in ServiceResult.error passes the code to showRequestNotSuccess, and a thrown error goes to
 * hideLoading and then showError. View calls go through mvpView with safe calls, so a null view
 * skips the update, and each subscription is passed to addDisposable.
 */
package com.talsazo.hrd.ui.main.criteria

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The one DataManager serves every criteria request and is also handed to the view in
 * setViewColor.
 */
class CriteriaDetailPresenter constructor(val mDataManager: DataManager) : BaseContract<CriteriaDetailView>() {

    /**
     * Only forwards to BaseContract, so attaching behaves exactly as in the base class.
     */
    override fun attachView(mvpView: CriteriaDetailView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Passes the DataManager itself rather than a colour value, so the view chooses what to
        // read from it.
        mvpView?.setViewColor(mDataManager)
    }

    /****
     *
     * Untuk API Detail Pre,Post Test,Quiz.
     *
     */
    fun callExamCriteria(examId: Int, isRefresh: Boolean,page_next : Int) {
        // The loading indicator is hidden first, and checkViewAttached runs before the request is
        // built and subscribed.
        mvpView?.hideLoading()
        checkViewAttached()
        val subscribe = mDataManager.callExamCriteria(examId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A code that is in neither ServiceResult.success nor ServiceResult.error matches
                // no branch, so the view gets no call at all.
                when {
                    it.code() in ServiceResult.success -> {
                        // The body is asserted non-null, so a success code is expected to carry a
                        // body.
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                // Runs for thrown errors such as a failed connection, not for error codes, which
                // arrive as normal responses in the branch above.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        // The subscription is handed to the base contract through addDisposable.
        addDisposable(subscribe)
    }

    /****
     *
     * Untuk API Detail Ringkasan Materi.
     *
     */
    fun callCourseCriteria(courseId: Int, isRefresh: Boolean,page_next : Int) {
        mvpView?.hideLoading()
        checkViewAttached()
        // Same flow as callExamCriteria, with the course id and page sent to
        // DataManager.callCourseCriteria.
        val subscribe = mDataManager.callCourseCriteria(courseId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }

    /****
     *
     * Untuk API Detail Onboarding Keseluruhan.
     *
     */
    fun callOnboardingCriteria(onboardId: Int, isRefresh: Boolean,page_next : Int) {
        mvpView?.hideLoading()
        checkViewAttached()
        // Onboarding uses DataManager.callOnboardCriteria, and its success, error and failure
        // handling match the other call methods.
        val subscribe = mDataManager.callOnboardCriteria(onboardId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }

    /****
     *
     * Untuk API Detail Survey.
     *
     */
    fun callSurveyCriteria(surveyId: Int, isRefresh: Boolean,page_next : Int) {
        mvpView?.hideLoading()
        checkViewAttached()
        // The survey id and page go to DataManager.callSurveyCriteria, and the result reaches the
        // same setCriteria.
        val subscribe = mDataManager.callSurveyCriteria(surveyId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }

    /****
     *
     * Untuk API Detail Class.
     *
     */
    fun callClassCriteria(classesId: Int, isRefresh: Boolean,page_next : Int) {
        mvpView?.hideLoading()
        checkViewAttached()
        // The class id and page go to DataManager.callClassCriteria, with the same response
        // handling as the other call methods.
        val subscribe = mDataManager.callClassCriteria(classesId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }

    /*
        *
        * Untuk API Detail LearningPath.
        *
        * */
    fun callLearningPathCriteria(learningPathId: Int, isRefresh: Boolean) {
        mvpView?.hideLoading()
        checkViewAttached()
        // The page is fixed at 1, since this method takes no page argument, so a learning path is
        // always fetched from its first page.
        val subscribe = mDataManager.callLearningPathCriteriaDetail(learningPathId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Unlike the other call methods, this one also hides the loading indicator when a
                // response arrives, before checking its code.
                mvpView?.hideLoading()
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }

    /*****
     *
     * Untuk API Detail Activity
     *
     *****/
    fun callActivityCriteria(activityId: Int, isRefresh: Boolean,page_next : Int) {
        mvpView?.hideLoading()
        checkViewAttached()
        // page_next picks which page of activity criteria to fetch, and the result goes to the
        // same setCriteria as every other kind.
        val subscribe = mDataManager.callActivityCriteria(activityId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.code() in ServiceResult.success -> {
                        mvpView?.setCriteria(it.body()!!)
                    }
                    it.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(subscribe)
    }
}
