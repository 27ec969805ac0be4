/*
 * Loads the inspectors assigned to a checklist, with one request method for each context the
 * checklist can sit in: a plain activity, or an activity inside a course, learning path or
 * onboarding section, or a course nested in one of those. Each method shows loading, asks
 * DataManager for an observable of the response, runs it on the IO scheduler and handles the
 * result on the Android main thread. The handler hides loading, then branches on the status code:
 * success ranges parse the results for setInspector, error ranges go to showRequestNotSuccess, and
 * thrown errors go to showError. Every method writes its success body into the same
 * mBaseResponseList field, so it holds whichever successful response arrived last.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.GsonUtil
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * Extends BaseContract, which provides mvpView, checkViewAttached and addDisposable; the two
 * setter methods at the end only forward to the view.
 */
@ConfigPersistent
class InspectorListPresenter(val mDataManager: DataManager) : BaseContract<InspectorListView>() {
    /**
     * Assigned only in the success branches, so reading it before any request has succeeded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Adds nothing to the base behaviour; it only delegates to super.
     */
    override fun attachView(mvpView: InspectorListView) {
        super.attachView(mvpView)
    }

    /**
     * Used for an activity outside any course, learning path or onboarding, identified by its
     * activity and checklist ids alone.
     */
    fun callActivityInspector(activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        // showLoading runs before this check, and through a safe call, so the loader is requested
        // even when the check then fails.
        checkViewAttached()
        // subscribeOn moves the network call off the UI thread, and observeOn brings both
        // callbacks back to the main thread so they can touch the view.
        val disposable: Disposable = mDataManager.callActivityChecklistInspector(activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    // A `when` with no else branch: a code in neither ServiceResult.success nor
                    // ServiceResult.error reaches no view callback, although loading was already
                    // hidden above.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // A success code with an empty body makes `!!` throw a
                            // NullPointerException inside this consumer.
                            mBaseResponseList = it.body()!!
                            // The results are wrapped in an org.json JSONArray and turned back
                            // into text, so Gson can parse them again with the array type token
                            // from GsonUtil; the view gets this parsed value, not the stored
                            // response object.
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            // Only the status code is passed on, so the view decides what message
                            // matches it.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    // Transport and other thrown failures end here; loading is hidden first so the
                    // spinner never stays visible after an error.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        // Hands the subscription to the base contract so it is tracked with the presenter's other
        // requests.
        addDisposable(disposable)
    }

    /**
     * Same response handling as callActivityInspector; only the DataManager call differs, taking
     * the course, course section and slot ids as well.
     */
    fun callCourseActivityInspector(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Disposable = mDataManager.callCourseSectionActivityChecklistInspector(courseId, courseSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = it.body()!!
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Same flow, for an activity in a slot of a learning path section.
     */
    fun callLearningPathActivityInspector(learningPathId: Int, learningPathSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Disposable = mDataManager.callLearningPathSectionActivityChecklistInspector(learningPathId, learningPathSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = it.body()!!
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Seven ids are needed here because the activity sits in a course section that is itself
     * inside a learning path section.
     */
    fun callLearningPathCourseActivityInspector(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Disposable = mDataManager.callLearningPathSectionCourseSectionActivityChecklistInspector(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = it.body()!!
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Same flow, for an activity in a slot of an onboarding section.
     */
    fun callOnboardActivityInspector(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Disposable = mDataManager.callOnboardSectionActivityChecklistInspector(onboardId, onboardSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = it.body()!!
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Onboarding counterpart of callLearningPathCourseActivityInspector, with the course nested in
     * an onboarding section.
     */
    fun callOnboardCourseActivityInspector(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Disposable = mDataManager.callOnboardSectionCourseSectionActivityChecklistInspector(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = it.body()!!
                            mvpView?.setInspector(Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), GsonUtil.fromJsonArrayTokenType<Any>()))

                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, Consumer {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    fun setToolBar() {
        // Just forwards to the view, so it does nothing when no view is attached.
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Passes the DataManager itself to the view rather than a resolved value, so the view
        // reads whatever it needs for colouring.
        mvpView?.setViewColor(mDataManager)
    }
}
