package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Response

// Loads the survey form and submits survey answers for classes and course sections,
// polling the survey status while the server is still processing it.
@ConfigPersistent
class SurveyFormPresenter constructor(private val mDataManager: DataManager) : BaseContract<SurveyFormView>() {
    /**
     * This override only delegates to the base class.
     */
    override fun attachView(mvpView : SurveyFormView) {
        super.attachView(mvpView)
    }

    /**
     * The loading indicator is shown only for form loads; submit and status calls rely on the view
     * having shown it already.
     */
    fun callClassesSessionSurveySection(classesId : Int, sessionId : Int, surveyId : Int) {
        checkViewAttached()

        mvpView?.showLoading()

        mDataManager.getSurveys(classesId, sessionId, surveyId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSessionSurveySectionResponse(this, s)},
                { e -> onClassesSessionSurveySectionError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSessionSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySectionData>>) {
        context.mvpView?.hideLoading()

        // Codes outside both the success and error ranges match no branch; the loading indicator
        // is already hidden, so the view is simply left unchanged.
        when (response.code()) {
            in ServiceResult.success -> {
                // body() is assumed non-null for every success code; an empty success response
                // throws here and not in the error callback.
                context.mvpView?.setSurveyForm(response.body()!!)
            }
            in ServiceResult.error -> {
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun onClassesSessionSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        // error!! assumes the stream always supplies a throwable; a null would throw inside the
        // error callback.
        context.mvpView?.showError(error!!)
    }

    fun callClassesSessionSurveyStatus(classesId : Int, sessionId : Int, surveyId : Int) {
        checkViewAttached()

        mDataManager.getClassesSessionSurveyStatus(classesId, sessionId, surveyId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSessionSurveyStatusResponse(this, classesId, sessionId, surveyId, s)},
                { e -> onClassesSessionSurveyStatusError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSessionSurveyStatusResponse(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, response : Response<Any>) {
        // A code that is neither 202, 200 nor in the error range leaves loading shown, because
        // only the matched branches hide it.
        when (response.code()) {
            // 202 means the server is still processing the survey, so the status call is repeated
            // after 2.5 s; there is no retry limit, so polling continues for as long as the server
            // keeps answering 202 and no error occurs.
            202 -> {
                // This timer subscription is never passed to addToSubscription, so clearing the
                // presenter's subscriptions does not cancel a pending retry; the retry's own
                // checkViewAttached is what stops it once the view is gone.
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryClassesSessionSurveyStatus(context, classesId, sessionId, surveyId, it) }

                    .subscribe()
            }
            // 200 is the only code that ends polling successfully; other success codes that are
            // not 202 are not handled here.
            200 -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    /**
     * The timer's emitted value arrives as times and is ignored; each retry issues a fresh status
     * request with the same ids.
     */
    private fun retryClassesSessionSurveyStatus(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, times : Long) {
        context.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
    }

    private fun onClassesSessionSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * Submitting starts a chain of submit, then status polling; hideLoading is called only when
     * that chain reaches a final result.
     */
    fun callClassesSessionSurveySubmit(classesId : Int, sessionId : Int, surveyId : Int, requestClassesSurveySubmission : RequestSurveySubmission) {
        checkViewAttached()

        mDataManager.postClassesSessionSurveySubmit(classesId, sessionId, surveyId, requestClassesSurveySubmission)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSessionSurveySubmitResponse(this, classesId, sessionId, surveyId, s)},
                { e -> onClassesSessionSurveySubmitError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSessionSurveySubmitResponse(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, response : Response<Any>) {
        // A successful submit does not finish the flow: it starts status polling, and the loading
        // indicator stays up until polling ends with 200 or an error.
        when (response.code()) {
            in ServiceResult.success -> {
                context.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
            }
            // 406 is checked before the generic error range so that a rejected submission reaches
            // the view as a parsed error body instead of only a status code.
            406 -> {
                context.mvpView?.hideLoading()
                // The response cannot be null here, so the !! never throws.
                context.mvpView?.setSurveySubmitFailed(ErrorUtils.parseErrorBase(response!!))
            }
            in ServiceResult.error -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun onClassesSessionSurveySubmitError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * isFromSchedule and the learning path ids are passed through unchanged to DataManager, and
     * the status and submit calls must receive the same values so they refer to the same survey.
     */
    fun callClassesSurveySection(classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean, learningPathId : Int, learningPathSectionId : Int) {
        checkViewAttached()

        mvpView?.showLoading()

        mDataManager.getSurvey(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSurveySectionResponse(this, s)},
                { e -> onClassesSurveySectionError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySectionData>>) {
        context.mvpView?.hideLoading()

        when (response.code()) {
            in ServiceResult.success -> {
                context.mvpView?.setSurveyForm(response.body()!!)
            }
            in ServiceResult.error -> {
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun onClassesSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    fun callClassesSurveyStatus(classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean, learningPathId : Int, learningPathSectionId : Int) {
        checkViewAttached()

        mDataManager.getClassesSurveyStatus(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSurveyStatusResponse(this, classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, s)},
                { e -> onClassesSurveyStatusError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSurveyStatusResponse(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                              learningPathId : Int, learningPathSectionId : Int, response : Response<Any>) {
        when (response.code()) {
            // Same 2.5 s polling as the class-session status, carrying all six ids so each retry
            // queries the same survey slot.
            202 -> {
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryClassesSurveyStatus(context, classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, it) }
                    .subscribe()
            }
            200 -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun retryClassesSurveyStatus(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                         learningPathId : Int, learningPathSectionId : Int, times : Long) {
        context.callClassesSurveyStatus(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
    }

    private fun onClassesSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * Unlike the form loads, this does not call showLoading; the caller is expected to show
     * loading before submitting.
     */
    fun callClassesSurveySubmit(classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean, learningPathId : Int, learningPathSectionId : Int, requestClassesSurveySubmission : RequestSurveySubmission) {
        checkViewAttached()
        mDataManager.postClassesSurveySubmit(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, requestClassesSurveySubmission)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSurveySubmitResponse(this, classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, s)},
                { e -> onClassesSurveySubmitError(this, e) })
            .addToSubscription()
    }

    private fun onClassesSurveySubmitResponse(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                             learningPathId : Int, learningPathSectionId : Int, response : Response<Any>) {
        // Unlike the class-session submit, this path has no separate 406 case; any error code goes
        // to showRequestNotSuccess.
        when (response.code()) {
            in ServiceResult.success -> {
                context.callClassesSurveyStatus(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
            }
            in ServiceResult.error -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun onClassesSurveySubmitError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * The course-section form uses the four-argument getSurvey overload, so the argument order
     * here matters.
     */
    fun callCourseSectionSurveySection(courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int) {
        checkViewAttached()

        mvpView?.showLoading()

        mDataManager.getSurvey(courseId, courseSectionId, surveyId, slotId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onCourseSectionSurveySectionResponse(this, s)},
                { e -> onCourseSectionSurveySectionError(this, e) })
            .addToSubscription()
    }

    private fun onCourseSectionSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySectionData>>) {
        context.mvpView?.hideLoading()

        when (response.code()) {
            in ServiceResult.success -> {
                context.mvpView?.setSurveyForm(response.body()!!)
            }
            in ServiceResult.error -> {
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun onCourseSectionSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    fun callCourseSectionSurveyStatus(courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int) {
        checkViewAttached()

        mDataManager.getCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
            .compose(schedulersTransformer())
            .subscribe({ s -> onCourseSectionSurveyStatusResponse(this, courseId, courseSectionId, surveyId, slotId, s)},
                { e -> onCourseSectionSurveyStatusError(this, e) })
            .addToSubscription()
    }

    private fun onCourseSectionSurveyStatusResponse(context : SurveyFormPresenter, courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int, response : Response<Any>) {
        when (response.code()) {
            // Same 2.5 s polling as the other status checks, repeated for as long as the course
            // section survey reports 202.
            202 -> {
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryCourseSectionSurveyStatus(context, courseId, courseSectionId, surveyId, slotId, it) }
                    .subscribe()
            }
            200 -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                context.mvpView?.hideLoading()
                context.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun retryCourseSectionSurveyStatus(context : SurveyFormPresenter, courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int, times : Long) {
        context.callCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
    }

    private fun onCourseSectionSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }
}
