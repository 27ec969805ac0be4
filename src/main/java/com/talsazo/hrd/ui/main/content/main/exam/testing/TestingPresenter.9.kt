package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.TextUtils
import com.talsazo.hrd.util.event.ThrowableEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Presenter for the exam screens. Each call subscribes on the IO scheduler and delivers results on
 * the Android main thread. Each subscription is passed to addDisposable so the base contract can
 * manage it. Every view callback goes through mvpView?. so a result that arrives after the view is
 * gone is dropped rather than crashing.
 */
@ConfigPersistent
class TestingPresenter @Inject constructor(private val mDataManager: DataManager) :
    BaseContract<TestingView>() {

    /**
     * materialType is not sent to the server. It is only passed back with the response so the view
     * can tell which material the result is for.
     */
    fun callCourseSectionExamSlotDetail(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        materialType: String
    ) {
        // The view must be attached before the request is made. Everything after this point still
        // uses mvpView?. because the view may detach before the response arrives.
        checkViewAttached()
        mDataManager.callCourseSectionExamSlotDetail(
            courseId,
            courseSectionId,
            slotId,
            examId,
            sectionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Non-2xx responses arrive here as values, not as errors. The error body text
                    // is sent to the EventBus as a ThrowableEvent instead of going to the view.
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallCourseSectionExamSlotDetail(materialType, it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    // Exceptions such as network failures are turned into trace text and posted as
                    // a ThrowableEvent. The view is not told directly.
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                }).let { addDisposable(it) }
    }

    /**
     * Chains two requests: the exam start, then the exam status. The view only receives the status
     * response, and only when both requests succeed.
     */
    fun callCourseSectionExamStart(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCourseSectionExamStart(
            courseId,
            courseSectionId,
            slotId,
            examId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, fetch its status
            .flatMap {
                // Because observeOn(main) comes before flatMap, this lambda runs on the main
                // thread, and that is where the status request is built. A failed start response
                // is passed through unchanged with Single.just. The subscriber then handles a
                // failed start and a failed status through the same else branch.
                if (it.isSuccessful) {
                    mDataManager.callCourseSectionExamStatus(
                        courseId,
                        courseSectionId,
                        slotId,
                        examId
                    )
                } else {
                    // The start request is never retried. Its error response flows straight to the
                    // error handling below.
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is not hidden here on either branch. Only the onError path below calls
                // hideLoading, so the view callbacks must end the loading state themselves.
                if (it.isSuccessful) {
                    mvpView?.rsCallCourseSectionExamStart(it)
                } else {
                    // The view gets the HTTP status code, and the error body is also posted as a
                    // ThrowableEvent. Both happen on every unsuccessful response.
                    mvpView?.showErrorException(it.code())
                    it.let { TextUtils.getTextResponseJson(it) }
                        .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                }
            }, {
                // A network or parsing exception lands here. This is the only path in this method
                // that calls hideLoading directly.
                mvpView?.hideLoading()
                it.let { TextUtils.getTextTrace(it) }
                    .let { EventBus.getDefault().post(ThrowableEvent(it)) }
            })
            .let { addDisposable(it) }
    }

    /**
     * The request ids are echoed back to the view along with the response, so the view can issue
     * follow-up calls for the same slot and exam.
     */
    fun callCourseSectionExamStatus(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int
    ) {
        checkViewAttached()
        mDataManager.callCourseSectionExamStatus(
            courseId,
            courseSectionId,
            slotId,
            examId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallCourseSectionExamStatus(courseId, courseSectionId, slotId, examId, it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * Unlike most calls here, this does not check isSuccessful. The response body text is handed
     * to the view whatever the HTTP status, and the view decides what a failure means.
     */
    fun callExamCheck(examId: Int, nextSectionId: Int, type: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamCheck(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // nextSectionId and type are not sent to the server. They are carried through
                    // so the view can pick its next step from the check result.
                    it.let { TextUtils.getTextResponseJson(it) }.let { mvpView?.rsCallExamCheck(nextSectionId, type, it) }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * On success the view gets no payload, only the notice that the exam has finished.
     */
    fun callExamFinish(examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamFinish(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallExamFinish()
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * showLoading is called here but this method never hides it. The view callbacks and the
     * ThrowableEvent subscriber are responsible for ending it.
     */
    fun callExamSectionAnswerDetail(examId: Int, examSectionId: Int, examAnswerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callExamSectionAnswerDetail(
            examId, examSectionId, examAnswerId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallExamSectionAnswerDetail(it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * type selects the callback. When it is null, the view gets the raw response. When it is not
     * null, the view gets the body as text together with type. Errors are posted the same way in
     * both cases.
     */
    fun callExamSectionDetail(examId: Int, sectionId: Int, type: Int?) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamSectionDetail(examId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // This null check only applies to successful responses. Failures
                            // always go to the EventBus, whatever type is.
                            if (type == null) {
                                mvpView?.rsCallExamSectionDetail(it)
                            } else {
                                it.let { TextUtils.getTextResponseJson(it) }
                                    .let { json -> mvpView?.rsCallMaterialsPageEventBusPosterApi(type, json) }
                            }
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, { throwable ->
                    throwable.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * The success callback is the one used by the materials page. materialType is passed through
     * unchanged to identify the material.
     */
    fun callExamSlotDetail(examId: Int, slotId: Int, materialType: String) {
        checkViewAttached()
        mDataManager.callExamSlotDetail(examId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallExamSlotDetailMaterialsPageEventBusPoster(materialType, it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * Starts the exam and then loads section 1 in the same chain. The view receives the section
     * response, not the start response.
     */
    fun callExamStart(examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callExamStart(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, load its first section
            .flatMap {
                // The section id is fixed at 1 for this chain. A failed start skips the section
                // request, and its response goes to the else branch below.
                if (it.isSuccessful) {
                    mDataManager.callExamSectionDetail(examId, 1)
                } else {
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        // hideLoading runs before either branch, so loading ends on both a
                        // successful and an unsuccessful response. A thrown error does not reach
                        // this line.
                        mvpView?.hideLoading()
                        if (it.isSuccessful) {
                            mvpView?.rsCallQuestionPage(it)
                        } else {
                            // The code is read before the body is turned into text, so the view
                            // gets the HTTP status for both start and section failures.
                            it.code().let { mvpView?.showErrorException(it) }
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * The CSRF token is read from the DataManager when this call is made, so each submit uses the
     * token stored at that moment.
     */
    fun callExamSubmit(
        examId: Int,
        sectionId: Int,
        nextSectionId: Int,
        type: Int,
        examSubmit: ExamSubmitRequest
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamSubmit(
            mDataManager.getCSRFToken(),
            examId,
            sectionId,
            examSubmit
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // On success the view gets back the ids and type it passed in, so it
                            // can move to nextSectionId without keeping its own state.
                            mvpView?.rsCallExamSubmit(examId, sectionId, nextSectionId, type)
                        } else {
                            // On failure the error text is used twice. It is shown as a toast
                            // through the view and also posted as a ThrowableEvent. The body is
                            // converted to text twice for this.
                            TextUtils.getTextResponseJson(it).let {
                                mvpView?.rsCallExamSubmitShowToast(it)
                            }
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * All learning path calls take learningPathType. A value of 0 calls the section endpoints, and
     * any other value, including negatives, calls the schedule-section endpoints. Both branches
     * take the same ids in the same order.
     */
    fun callLearningPathCourseExamCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        nextSectionId: Int,
        type: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // learningPathType 0 uses the section endpoints, anything else the schedule-section ones
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionExamCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // As in callExamCheck, HTTP failures are not filtered out. The body text goes
                    // to the view either way.
                    it.let { TextUtils.getTextResponseJson(it) }
                        .let { mvpView?.rsLearningPathCourseExamCheck(nextSectionId = nextSectionId, type = type, response = it) }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    /**
     * On success every id is echoed back to the view, so it can build follow-up calls for the same
     * path and branch.
     */
    fun callLearningPathCourseExamFinish(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionExamFinish(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamFinish(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // learningPathType is passed on unchanged so later calls choose the
                            // same endpoint family as this one.
                            mvpView?.rsLearningPathCourseExamFinish(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSectionAnswerDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        answerId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionExamSectionAnswerDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId,
                answerId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamSectionAnswerDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId,
                answerId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsLearningPathCourseExamSectionAnswerDetail(it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseExamSectionDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseExamSectionDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsLearningPathCourseExamSectionDetail(it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSlotDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        materialType: String
    ) {
        // No loading indicator is shown for this request, which matches
        // callCourseSectionExamSlotDetail.
        checkViewAttached()
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionExamSlotDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamSlotDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsLearningPathCourseExamSlotDetail(materialType, it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * This is the learning path version of callCourseSectionExamStart. The status request uses the
     * same learningPathType branch as the start request, so a path never mixes section and
     * schedule-section endpoints within one chain.
     */
    fun callLearningPathCourseExamStart(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionExamStart(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamStart(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, fetch its status from the matching endpoint
            .flatMap {
                // Only a successful start sends a status request. A failed start response passes
                // through to the subscriber as is.
                if (it.isSuccessful) {
                    // This check must match the one used for the start request above. If they
                    // differed, an exam started under one endpoint family would be queried under
                    // the other.
                    if (learningPathType == 0) {
                        mDataManager.callLearningPathSectionCourseSectionExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    } else {
                        mDataManager.callLearningPathScheduleSectionCourseSectionExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    }
                } else {
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // As in the course version, loading is not hidden on these branches. Only
                    // onError calls hideLoading.
                    if (it.isSuccessful) {
                        mvpView?.rsLearningPathCourseExamStart(it)
                    } else {
                        mvpView?.showErrorException(it.code())
                        it.let { TextUtils.getTextResponseJson(it) }
                            .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                    }
                }, {
                    // Transport errors hide the loading indicator before the error is posted.
                    mvpView?.hideLoading()
                    it.let { TextUtils.getTextTrace(it) }
                        .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

}
