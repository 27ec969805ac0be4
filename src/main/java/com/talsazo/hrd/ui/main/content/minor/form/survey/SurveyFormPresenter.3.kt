package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Keeps one presenter alive across configuration changes, so requests still in flight can report
 * to the recreated view once it is attached. Every callback reaches the view through mvpView?, so
 * a detached view makes the update a no-op instead of a crash.
 */
@ConfigPersistent
class SurveyFormPresenter @Inject constructor(
    private val surveyRepository: SurveyRepository
) : BaseContract<SurveyFormView>() {

    /**
     * Loads the survey form for a learning path section. The network call runs on the io scheduler
     * and results arrive on the main thread, so the view can be touched directly in the callbacks.
     */
    fun callLearningPathSectionSurveySection(surveyId: Int) {
        // Registering the subscription through addSubscribe ties its lifetime to the presenter's
        // subscription handling.
        addSubscribe(
            surveyRepository.getLearningPathSectionSurvey(getUserToken(), surveyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
                        // Loading is hidden before the code is checked, so it goes away on success
                        // and on error. The success branch expects a body to be present.
                        when (response.code()) {
                            in ServiceResult.success -> mvpView?.setSurveyForm(response.body()!!)
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Sends the answers and, on success, starts polling for the processing status. The loading
     * indicator is left showing on success so it spans the whole submit-then-poll sequence.
     */
    fun callLearningPathSectionSurveySubmit(
        requestBody: SurveySubmitBody,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // Only the token and requestBody go to the repository here; the other arguments are passed
        // on to the status call.
        addSubscribe(
            surveyRepository.submitLearningPathSectionSurvey(getUserToken(), requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            in ServiceResult.success -> callLearningPathSectionSurveyStatus(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                slotId,
                                surveyId
                            )
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Asks the server whether the submitted survey has finished processing. A 202 schedules
     * another status call after 2500 ms, so the loading indicator stays up through every retry. It
     * is hidden only on 200, on a code in the error range, or on a thrown error.
     */
    fun callLearningPathSectionSurveyStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // Each poll creates a new subscription, so a run that polls N times adds N+1 entries
        // through addSubscribe.
        addSubscribe(
            surveyRepository.getLearningPathSectionSurveyStatus(getUserToken(), surveyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            // Still being processed: ask for the status again after 2.5 seconds
                            202 -> Observable.timer(2500, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    // map is used only to run the delayed call when the timer
                                    // fires. Its Unit result is discarded because subscribe()
                                    // takes no handlers.
                                    callLearningPathSectionSurveyStatus(
                                        learningPathId,
                                        learningPathSectionId,
                                        learningPathType,
                                        slotId,
                                        surveyId
                                    )
                                }
                                .subscribe()
                            // 200 and 202 are checked before the range branches. Kotlin's when
                            // takes the first match, so these codes are handled here even if they
                            // also fall inside a ServiceResult range.
                            200 -> {
                                mvpView?.hideLoading()
                                // The success dialog appears only once processing is complete. It
                                // is not shown when the submit call itself is accepted.
                                mvpView?.showDialogSuccess()
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Loads the class survey form by slotId alone. It has the same loading and error handling as
     * the section form load.
     */
    fun callLearningPathScheduleSectionClassesSurveySection(slotId: Int) {
        addSubscribe(
            surveyRepository.getLearningPathSectionScheduleClassesSurvey(getUserToken(), slotId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
                        // Loading is hidden before the code is checked, so it goes away on success
                        // and on error. The success branch expects a body to be present.
                        when (response.code()) {
                            in ServiceResult.success -> mvpView?.setSurveyForm(response.body()!!)
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Loads the class survey form by surveyId and slotId, with the same handling as the other form
     * loads.
     */
    fun callLearningPathSectionClassesSurveySection(surveyId: Int, slotId: Int) {
        addSubscribe(
            surveyRepository.getLearningPathSectionClassesSurvey(getUserToken(), surveyId, slotId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
                        // Loading is hidden before the code is checked, so it goes away on success
                        // and on error. The success branch expects a body to be present.
                        when (response.code()) {
                            in ServiceResult.success -> mvpView?.setSurveyForm(response.body()!!)
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Submits the answers for a class survey and, on success, starts polling the class status
     * endpoint. Unlike the section submit, an error response also hides loading here.
     */
    fun callLearningPathSectionClassesSurveySubmit(
        requestBody: SurveySubmitBody,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // classesId and the other ids are not sent with the submit; they only carry through to the
        // status call.
        addSubscribe(
            surveyRepository.submitLearningPathSectionClassesSurvey(getUserToken(), requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            in ServiceResult.success -> callLearningPathSectionClassesSurveyStatus(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                classesId,
                                slotId,
                                surveyId
                            )
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Polls the class survey status using surveyId and slotId. A 202 waits 2500 ms and then calls
     * this method again, and a 200 ends the sequence with the success dialog.
     */
    fun callLearningPathSectionClassesSurveyStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // Every poll goes back to the repository with a fresh token from getUserToken().
        addSubscribe(
            surveyRepository.getLearningPathSectionClassesSurveyStatus(getUserToken(), surveyId, slotId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            // Still being processed: ask for the status again after 2.5 seconds
                            202 -> Observable.timer(2500, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    // Calls itself again with the same arguments, so polling
                                    // continues until the server returns a code other than 202.
                                    callLearningPathSectionClassesSurveyStatus(
                                        learningPathId,
                                        learningPathSectionId,
                                        learningPathType,
                                        classesId,
                                        slotId,
                                        surveyId
                                    )
                                }
                                .subscribe()
                            // The 202 and 200 branches come first, so the range branches below
                            // only see the codes left over.
                            200 -> {
                                mvpView?.hideLoading()
                                mvpView?.showDialogSuccess()
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Submits the answers for a course survey and, on success, polls the course status endpoint.
     * Loading stays visible until that polling ends.
     */
    fun callLearningPathCourseSurveySubmit(
        requestBody: SurveySubmitBody,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // courseId is carried through for the status call; the submit request uses only the token
        // and body.
        addSubscribe(
            surveyRepository.submitLearningPathSectionCourseSurvey(getUserToken(), requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            in ServiceResult.success -> callLearningPathCourseSurveyStatus(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                courseId,
                                slotId,
                                surveyId
                            )
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * Polls the course survey status using surveyId and slotId. A 202 waits 2500 ms and calls this
     * method again, and a 200 hides loading and shows the success dialog.
     */
    fun callLearningPathCourseSurveyStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // The repeated 202 calls each add another subscription through addSubscribe.
        addSubscribe(
            surveyRepository.getLearningPathSectionCourseSurveyStatus(getUserToken(), surveyId, slotId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response.code()) {
                            // Still being processed: ask for the status again after 2.5 seconds
                            202 -> Observable.timer(2500, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    // Runs on the main thread once the timer fires, because of the
                                    // observeOn above. The next status request then moves to the
                                    // io scheduler.
                                    callLearningPathCourseSurveyStatus(
                                        learningPathId,
                                        learningPathSectionId,
                                        learningPathType,
                                        courseId,
                                        slotId,
                                        surveyId
                                    )
                                }
                                .subscribe()
                            // A 200 ends the polling for this survey and slot.
                            200 -> {
                                mvpView?.hideLoading()
                                mvpView?.showDialogSuccess()
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

}
