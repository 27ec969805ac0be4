/*
 * Loads survey lists for several contexts (classes, courses, learning paths, onboarding, public
 * requests and class sessions) and hands them to the attached SurveyView. Every call method
 * follows the same sequence. It shows loading and checks the view, picks a DataManager request,
 * runs it on the io scheduler and observes on the Android main thread. It then hides loading and
 * either passes the body as a SurveyList, reports the status code, or forwards the throwable. Each
 * subscription goes to addDisposable from BaseContract, and the four set methods at the end only
 * forward UI setup calls to the view.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.classes

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All network access goes through mDataManager, and every result reaches the UI only through the
 * nullable mvpView kept by BaseContract, so a detached view silently receives nothing.
 */
@ConfigPersistent
class SurveyPresenter constructor(val mDataManager: DataManager) : BaseContract<SurveyView>() {
    /**
     * Adds nothing to the base behaviour; the mvpView read by every method below is whatever
     * BaseContract stores here.
     */
    override fun attachView(mvpView: SurveyView) {
        super.attachView(mvpView)
    }

    /**
     * Zero is treated as "not set": the schedule endpoint is used only when isFromSchedule is true
     * and both learning path ids are non-zero. For example, isFromSchedule true with
     * learningPathId 5 and learningPathSectionId 0 falls back to callClassesSurveyList(classesId).
     */
    fun callClassesSurveyList(classesId: Int, learningPathId: Int, learningPathSectionId: Int, isFromSchedule: Boolean) {
        // showLoading comes before checkViewAttached, and the safe call means no spinner is shown
        // when no view is attached.
        mvpView?.showLoading()
        checkViewAttached()
        val callClassesSurveyList = if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
            mDataManager.callLearningPathScheduleSectionClassesSurveyList(learningPathId, learningPathSectionId, classesId)
        } else {
            mDataManager.callClassesSurveyList(classesId)
        }
        // Network work runs on the io scheduler, and both consumers run on the main thread, so
        // they may touch views directly.
        callClassesSurveyList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // hideLoading comes first in both consumers, so the spinner is cleared
                            // whatever the outcome.
                            mvpView?.hideLoading()
                            // A code found in neither ServiceResult.success nor
                            // ServiceResult.error only hides the spinner; the view is given
                            // neither a list nor an error.
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            // Reached for throwables raised by the request itself, such as a
                            // failed connection, rather than for non-success HTTP codes.
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * Plain course lookup with no context branching; the response handling matches the other call
     * methods.
     */
    fun callCourseSurveyList(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCourseSurveyList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * learningPathType 0 selects the section course endpoint, and any other value (1, 2, -1 …)
     * selects the schedule section endpoint. Unlike the classes variant, the ids are not checked
     * for zero here.
     */
    fun callLearningPathCourseSurveyList(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The two requests take the same three ids in the same order, so only the endpoint changes
        // with the type.
        val callLearningPathSectionCourseSurveyList = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)
        }
        callLearningPathSectionCourseSurveyList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * classesId is passed as the third argument of callLearningPathSectionEventSurveyList, after
     * the path and section ids, even though it is the first parameter of this method.
     */
    fun callLearningPathSectionClassesSurveyList(classesId: Int, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callLearningPathSectionEventSurveyList(learningPathId, learningPathSectionId, classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * Uses the same type rule as callLearningPathCourseSurveyList: 0 means the learning path
     * endpoint, and anything else means the schedule endpoint.
     */
    fun callLearningPathSurveyList(learningPathId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callLearningPathSurveyList = if (learningPathType == 0) {
            mDataManager.callLearningPathSurveyList(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleSurveyList(learningPathId)
        }
        callLearningPathSurveyList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * The onboard, section and course ids are forwarded in the same order they are received.
     */
    fun callOnboardCourseSurveyList(onboardId: Int, sectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardSectionCourseSurveyList(onboardId, sectionId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * This is the onboarding-level counterpart of callOnboardCourseSurveyList and needs only the
     * onboard id.
     */
    fun callOnboardSurveyList(onboardId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardSurveyList(onboardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * publicRequestId is nullable and is forwarded unchanged, null included; no check is made in
     * this method.
     */
    fun callPublicRequestSurveyList(publicRequestId: Int?) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callPublicRequestSurveyList(publicRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * The zero defaults tie into the guard below. A caller that omits learningPathId or
     * learningPathSectionId always gets callClassesSessionSurvey, even with isFromSchedule true.
     * For example, callSessionSurveyList(true, classesId = 3, sessionId = 9) takes the else
     * branch.
     */
    fun callSessionSurveyList(isFromSchedule: Boolean, learningPathId: Int = 0, learningPathSectionId: Int = 0, classesId: Int, sessionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The guard matches callClassesSurveyList, with sessionId added to both requests.
        val callClassesSurveyList = if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
            mDataManager.callLearningPathScheduleSectionClassesSessionSurvey(learningPathId, learningPathSectionId, classesId, sessionId)
        } else {
            mDataManager.callClassesSessionSurvey(classesId, sessionId)
        }
        callClassesSurveyList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setSurveyList(it.body() as SurveyList)
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).let { addDisposable(it) }
    }

    /**
     * These forwarders let callers drive view layout through the presenter; each is a no-op when
     * no view is attached.
     */
    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

    fun setEnrollBottomLayout() {
        mvpView?.setEnrollBottomLayout()
    }

    /**
     * Only forwards; the presenter keeps no toolbar state.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * This is the only method that gives the view the presenter's DataManager itself, rather than
     * data loaded through it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
