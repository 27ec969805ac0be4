/*
 * Presenter that loads course section lists and class slot lists through DataManager and passes
 * the results to a MaterialView. Each fetch method first shows loading, then builds a DataManager
 * request, runs it on the io scheduler and observes it on the Android main thread. It then hides
 * loading and routes on the HTTP status code: a success range hands the body to the view, and an
 * error range reports the code. Every view call goes through mvpView?, so with no view set these
 * calls are skipped. The remaining methods forward layout, toolbar and color setup straight to the
 * view.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the DataManager used by every request, which setViewColor also hands to the view.
 */
@ConfigPersistent
class MaterialPresenter constructor(val mDataManager : DataManager)
    : BaseContract<MaterialView>() {

    /**
     * Adds nothing beyond the BaseContract behaviour.
     */
    override fun attachView(mvpView : MaterialView) {
        super.attachView(mvpView)
    }

    /**
     * learningPathType picks the endpoint: 0 requests the learning path section course list, and
     * any other value, such as 1 or -1, requests the schedule section list; both results reach
     * setSectionList.
     */
    fun callLearningPathCourseSectionList(learningPathId : Int, learningPathSectionId : Int, learningPathType : Int, courseId : Int) {
        // Loading is requested before checkViewAttached runs, and through mvpView?, so it is
        // skipped when no view is set.
        mvpView?.showLoading()
        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionList(learningPathId, learningPathSectionId, courseId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionList(learningPathId, learningPathSectionId, courseId)
        }

        // The subscription is passed to addDisposable; network work runs on io and both callbacks
        // run on the main thread, so they can touch the view.
        addDisposable(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    // A code that is in neither ServiceResult.success nor ServiceResult.error
                    // causes no view call beyond hideLoading.
                    when (response.code()) {
                        in ServiceResult.success-> {
                            // The success body is unwrapped with !! and given to the view as the
                            // section list.
                            mvpView?.setSectionList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {e->
                    mvpView?.hideLoading()
                    // Failures that produce no HTTP response arrive here, so the view gets the
                    // Throwable instead of a status code.
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Slot list for a class inside a scheduled learning path section; the flow is the same as
     * above, but the body goes to setSlotList.
     */
    fun callLearningPathScheduleSectionClassesSlotList(learningPathId : Int, learningPathSectionId : Int, classesId : Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val call = mDataManager.callLearningPathScheduleSectionClassesSlotList(learningPathId, learningPathSectionId, classesId)

        addDisposable(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success-> {
                            mvpView?.setSlotList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {e->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Onboarding variant whose body has the same type as a course section list, so it reuses
     * setSectionList.
     */
    fun callOnboardCourseSectionList(onboardId : Int, onboardSectionId : Int, courseId : Int) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callOnboardSectionCourseSectionList(onboardId, onboardSectionId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success-> {
                            mvpView?.setSectionList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {e->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Course section list keyed only by courseId, with the same loading, success and error
     * handling.
     */
    fun callSectionList(courseId : Int) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callCourseSectionList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success-> {
                            mvpView?.setSectionList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {e->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Class slot list keyed only by classId, delivered through setSlotList like the scheduled
     * variant.
     */
    fun callSlotList(classId : Int) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callClassesSlotList(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success-> {
                            mvpView?.setSlotList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {e->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * The setters below only forward to the view and do nothing when no view is attached.
     */
    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

    fun setCourseEnrollBottomLayout() {
        mvpView?.setCourseEnrollBottomLayout()
    }

    fun setCourseStartLeraningBottomLayout() {
        mvpView?.setCourseStartLearningBottomLayout()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Hands the presenter's own DataManager to the view along with the call.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
