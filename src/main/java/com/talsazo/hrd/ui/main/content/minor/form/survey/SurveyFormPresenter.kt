/*
 * Loads a paged survey form for one of several owners and submits the answers: class slots and
 * sessions, courses and course sections, learning paths and their schedules, onboarding, public
 * requests, or a bare survey. Each public call builds a DataManager request, runs it on the io
 * scheduler, delivers the result on the main thread and registers the Disposable through
 * addDisposable. Load replies go to setSurveyForm. A submit with a success code chains to the
 * matching status call, which repeats after GET_STATUS_DELAY on 202 and shows the success dialog
 * on 200. The later learning-path course, section and class calls instead report to dedicated view
 * callbacks, passing the routing ids or a map built from the error body. Every view update goes
 * through the nullable mvpView, so a reply that arrives with no view attached is dropped.
 */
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject
import okhttp3.ResponseBody
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import android.widget.Button
import com.talsazo.hrd.data.model.request.SurveySlotSubmitRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import io.reactivex.SingleTransformer

// Loads the survey form and submits survey answers for classes and course sections,
// polling the survey status while the server is still processing it.
@ConfigPersistent
class SurveyFormPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<SurveyFormView>() {
    /**
     * Adds nothing to the base attach; it only forwards the view to BaseContract.
     */
    override fun attachView(mvpView : SurveyFormView) {
        super.attachView(mvpView)
    }


    /**
     * context is the presenter itself; every caller passes this or the captured callback. Loading
     * is hidden first for any code. A success code then shows the sections, an error code shows
     * the code, and a code in neither range leaves the screen as it is. A success reply with no
     * body throws at the !! below.
     */
    private fun onClassesSessionSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySection>>) {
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

    /**
     * Ends a session-section load that failed before any HTTP code arrived: hides loading, then
     * passes the throwable to showError.
     */
    private fun onClassesSessionSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }


    /**
     * Drives the status poll after a session submit. On 202 it waits GET_STATUS_DELAY (2500 ms)
     * and calls callClassesSessionSurveyStatus again with the same three ids. One submit can
     * therefore produce a chain of status requests, ending at a 200 (success dialog) or an error
     * code. Loading stays visible between polls.
     */
    private fun onClassesSessionSurveyStatusResponse(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, response : Response<*>) {
        when (response.code()) {
            ServiceResult.Success_202 -> {
                // timer emits one 0L after 2500 ms. Because of observeOn, map runs the retry on
                // the main thread. An exception thrown while starting the retry reaches
                // onClassesSessionSurveyStatusError through this subscription's error consumer.
                Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryClassesSessionSurveyStatus(context, classesId, sessionId, surveyId, it) }

                    .subscribe({ }, { e -> onClassesSessionSurveyStatusError(context, e) })
            }
            ServiceResult.Success_200 -> {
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
     * times receives the 0L tick from the timer and does not change the request. The new status
     * call registers its own disposable in callClassesSessionSurveyStatus.
     */
    private fun retryClassesSessionSurveyStatus(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, times : Long) {
        context.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
    }

    /**
     * Ends the session status poll on a thrown failure: hides loading, then passes the throwable
     * to showError.
     */
    private fun onClassesSessionSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * Submits the answer_list from the request object for a class session. Unlike the HashMap
     * overload further down, it never calls showLoading, so any indicator on screen is the
     * caller's. On a success code the status poll starts with the same classesId, sessionId and
     * surveyId.
     */
    fun callClassesSessionSurveySubmit(classesId : Int, sessionId : Int, surveyId : Int, requestClassesSurveySubmission : SurveySlotSubmitRequest) {
        checkViewAttached()

        // The CSRF token is read from DataManager when the call is built and is passed as the
        // first argument of the submit.
        mDataManager.callClassesSessionSurveySubmit(mDataManager.getCSRFToken(), classesId, sessionId, surveyId, requestClassesSurveySubmission.answer_list)
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSessionSurveySubmitResponse(this, classesId, sessionId, surveyId, s)},
                { e -> onClassesSessionSurveySubmitError(this, e) })
            .addToSubscription()
    }

    /**
     * Branch order matters because when takes the first match. Error_406 is checked before the
     * general error range, so a 406 shows the server message via setSurveySubmitFailed even if the
     * range also holds 406. On a success code loading stays on, because the status poll controls
     * it from there.
     */
    private fun onClassesSessionSurveySubmitResponse(context : SurveyFormPresenter, classesId : Int, sessionId : Int, surveyId : Int, response : Response<*>) {
        when (response.code()) {
            in ServiceResult.success -> {
                context.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
            }
            ServiceResult.Error_406 -> {
                context.mvpView?.hideLoading()
                // parseErrorBase reads the message from the error response. orEmpty turns a null
                // result into an empty string, so setSurveySubmitFailed always receives a non-null
                // String.
                context.mvpView?.setSurveySubmitFailed(ErrorUtils.parseErrorBase(response!!).orEmpty())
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
     * Loads a class slot survey, choosing between the plain slot endpoint and the learning-path
     * schedule endpoint. showLoading runs after checkViewAttached. onClassesSurveySectionResponse
     * or onClassesSurveySectionError hides it again on every outcome.
     */
    fun callClassesSurveySection(classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean, learningPathId : Int, learningPathSectionId : Int) {
        checkViewAttached()

        mvpView?.showLoading()

        // The schedule route needs isFromSchedule true and both ids non-zero. Example:
        // isFromSchedule = true, learningPathId = 7, learningPathSectionId = 0 takes the plain
        // slot endpoint.
        val observer = if (!isFromSchedule || learningPathId == 0 || learningPathSectionId == 0)
            // DataManager takes slotId before surveyId, while this method's own parameters list
            // surveyId before slotId.
            mDataManager.callClassesSlotSurveySection(classesId, slotId, surveyId)
        else
            mDataManager.callLearningPathScheduleSectionClassesSlotSurveySection(learningPathId, learningPathSectionId, classesId, slotId, surveyId)
        // Both branches yield the same Single type, so a single subscription serves either
        // endpoint.
        observer
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSurveySectionResponse(this, s)},
                { e -> onClassesSurveySectionError(this, e) })
            .addToSubscription()
    }

    /**
     * Same steps as the session handler: hide loading, then show the form on a success code or the
     * code on an error code. A body-less success reply throws at !!.
     */
    private fun onClassesSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySection>>) {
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

    /**
     * Ends a class-slot load on a thrown failure: hides loading and shows the throwable.
     */
    private fun onClassesSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }


    /**
     * Carries all six routing arguments, so the retry after a 202 goes to the same endpoint as the
     * first status call. That endpoint is the plain slot or the schedule one. A 200 ends with the
     * success dialog and an error code with showRequestNotSuccess; both hide loading.
     */
    private fun onClassesSurveyStatusResponse(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                              learningPathId : Int, learningPathSectionId : Int, response : Response<*>) {
        when (response.code()) {
            ServiceResult.Success_202 -> {
                Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryClassesSurveyStatus(context, classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, it) }
                    .subscribe()
            }
            ServiceResult.Success_200 -> {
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
     * Forwards to callClassesSurveyStatus unchanged; times is the timer's 0L and plays no part in
     * the request.
     */
    private fun retryClassesSurveyStatus(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                         learningPathId : Int, learningPathSectionId : Int, times : Long) {
        context.callClassesSurveyStatus(classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
    }

    /**
     * Ends the class-slot status poll on a thrown failure: hides loading and shows the throwable.
     */
    private fun onClassesSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }

    /**
     * Submits answer_list for a class slot under the same endpoint rule as
     * callClassesSurveySection. No loading is shown here. On a success code,
     * onClassesSurveySubmitResponse passes every routing argument on, so the status poll targets
     * the matching endpoint.
     */
    fun callClassesSurveySubmit(classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean, learningPathId : Int, learningPathSectionId : Int, requestClassesSurveySubmission : SurveySlotSubmitRequest) {
        checkViewAttached()
        // Any false flag or zero id falls back to the plain slot submit. Example: isFromSchedule =
        // false with learningPathId = 3 and learningPathSectionId = 9 still submits to the slot
        // endpoint.
        val observer = if (!isFromSchedule || learningPathId == 0 || learningPathSectionId == 0)
            mDataManager.callClassesSlotSurveySubmit(mDataManager.getCSRFToken(), classesId, slotId, surveyId, requestClassesSurveySubmission.answer_list)
        else
            mDataManager.callLearningPathScheduleSectionClassesSlotSurveySubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, classesId, slotId, surveyId, requestClassesSurveySubmission.answer_list)
        observer
            .compose(schedulersTransformer())
            .subscribe({ s -> onClassesSurveySubmitResponse(this, classesId, surveyId, slotId, isFromSchedule, learningPathId, learningPathSectionId, s)},
                { e -> onClassesSurveySubmitError(this, e) })
            .addToSubscription()
    }

    /**
     * On a success code loading stays visible and the status call takes over. Only an error code
     * hides it here, before the code is shown.
     */
    private fun onClassesSurveySubmitResponse(context : SurveyFormPresenter, classesId : Int, surveyId : Int, slotId : Int, isFromSchedule : Boolean,
                                             learningPathId : Int, learningPathSectionId : Int, response : Response<*>) {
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

    /**
     * Ends a class-slot submit on a thrown failure: hides loading and shows the throwable.
     */
    private fun onClassesSurveySubmitError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }


    /**
     * Shared by the course section load. Through handleCourseSurveySection and
     * handleLearningPathCourseSectionSurveySection, the course load and the learning-path course
     * section load reuse it as well. Loading is hidden first. Then a success code shows the form
     * and an error code shows the code.
     */
    private fun onCourseSectionSurveySectionResponse(context : SurveyFormPresenter, response : Response<List<SurveySection>>) {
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

    /**
     * Ends a course-section load on a thrown failure: hides loading and shows the throwable.
     */
    private fun onCourseSectionSurveySectionError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }


    /**
     * Polls the course section status with the same 202, 200 and error handling as the class
     * variants. The four ids travel unchanged into each retry.
     */
    private fun onCourseSectionSurveyStatusResponse(context : SurveyFormPresenter, courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int, response : Response<*>) {
        when (response.code()) {
            ServiceResult.Success_202 -> {
                Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { retryCourseSectionSurveyStatus(context, courseId, courseSectionId, surveyId, slotId, it) }
                    .subscribe()
            }
            ServiceResult.Success_200 -> {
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
     * Passes surveyId before slotId, matching the parameter order of
     * callCourseSectionSurveyStatus; times is the timer's 0L.
     */
    private fun retryCourseSectionSurveyStatus(context : SurveyFormPresenter, courseId : Int, courseSectionId : Int, surveyId : Int, slotId : Int, times : Long) {
        context.callCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
    }

    private fun onCourseSectionSurveyStatusError(context : SurveyFormPresenter, error : Throwable?) {
        context.mvpView?.hideLoading()
        context.mvpView?.showError(error!!)
    }



    /**
     * Loads sections by survey id alone through callSurveySection. Unlike the public course
     * loader, it calls neither checkViewAttached nor showLoading, yet it still hides loading on
     * every outcome.
     */
    private fun callCourseSurveySection(surveyId: Int) {
        addDisposable(
            mDataManager.callSurveySection(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // When no view is attached, every call below is skipped and the response
                    // is dropped.
                    mvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }

    /**
     * A private four-argument loader. It passes its arguments to
     * callLearningPathSectionSurveySectionList in declaration order and handles the reply the same
     * way as callCourseSurveySection above: hide loading, then form, error code or throwable.
     */
    private fun callLearningPathCourseSurveySection(
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int
    ) {
        addDisposable(
            mDataManager.callLearningPathSectionSurveySectionList(
                learningPathSectionId,
                learningPathType,
                slotId,
                surveyId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }

    /**
     * Same flow for a course section inside a learning path. The six arguments go to
     * callLearningPathSectionCourseSectionSurveySection in declaration order.
     */
    private fun callLearningPathCourseSectionSurveySection(
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        addDisposable(
            mDataManager.callLearningPathSectionCourseSectionSurveySection(
                learningPathSectionId,
                learningPathType,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }

    /**
     * Submits a raw answer string wrapped as the single "data" entry of the request map. On a
     * success code it starts callCourseSurveyStatus with the same course, slot and survey ids.
     */
    private fun callCourseSurveySubmit(
        courseId: Int,
        slotId: Int,
        surveyId: Int,
        data: String
    ) {
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        addDisposable(
            mDataManager.callCourseSurveySubmit(mDataManager.getCSRFToken(),
                courseId, slotId, surveyId, hashMapOf<String, Any>("data" to data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callCourseSurveyStatus(courseId, slotId, surveyId)
                        }
                        in ServiceResult.error -> {
                            // Only a failure updates the view here. On success the status call
                            // takes over the view updates.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }

    /**
     * The submit always goes to the normal learning-path course section endpoint. The status call
     * that follows on success picks its endpoint from learningPathType, which is passed along for
     * that reason.
     */
    private fun callLearningPathCourseSectionSurveySubmit(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int,
        data: String
    ) {
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        addDisposable(
            mDataManager.callLearningPathSectionCourseSectionSurveySubmit(mDataManager.getCSRFToken(),
                learningPathId, learningPathSectionId, courseId, courseSectionId,
                slotId, surveyId, hashMapOf<String, Any>("data" to data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callLearningPathCourseSectionSurveyStatus(learningPathId, learningPathSectionId,
                                learningPathType, courseId, courseSectionId, slotId, surveyId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }

    /**
     * Takes surveyId before slotId, the reverse of the public overload. It forwards them to
     * DataManager as slotId then surveyId, and to callCourseSectionSurveyStatus in that method's
     * surveyId, slotId order.
     */
    private fun callCourseSectionSurveySubmit(
        courseId: Int,
        courseSectionId: Int,
        surveyId: Int,
        slotId: Int,
        data: String
    ) {
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        addDisposable(
            mDataManager.callCourseSectionSurveyDetailSubmit(mDataManager.getCSRFToken(),
                courseId,
                courseSectionId,
                slotId,
                surveyId,
                hashMapOf<String, Any>("data" to data)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }




    /**
     * Loads by survey id only, through the same DataManager call as callSurveySection. No
     * showLoading or checkViewAttached runs here, but every outcome hides loading.
     */
    fun callLearningPathSectionSurveySection(surveyId: Int) {
        // observeOn sits before subscribeOn here. The threads are the same as in the other
        // methods, because subscribeOn affects the subscription wherever it is placed and
        // observeOn still moves delivery to the main thread.
        addSubscribe(
            mDataManager.callSurveySection(surveyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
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
     * Takes the answer map first, unlike the HashMap-last overload further down. It registers
     * through addSubscribe, which is addDisposable under another name. On a success code, the
     * five-argument status call reports to the view's onCallLearningPathSectionSurveyStatus
     * callbacks; the presenter does not poll.
     */
    fun callLearningPathSectionSurveySubmit(
        requestBody: HashMap<String, Any>,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // learningPathType picks the submit endpoint here; the same arguments are passed on to the
        // status call.
        addSubscribe(
            (if (learningPathType == 0) mDataManager.callSurveyLearningPathSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, surveyId, requestBody)
            else mDataManager.callSurveyLearningPathScheduleSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, surveyId, requestBody))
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


    fun callLearningPathScheduleSectionClassesSurveySection(slotId: Int) {
        addSubscribe(
            Single.error<Response<List<SurveySection>>>(UnsupportedOperationException("survey of slot $slotId needs its class and survey ids"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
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
     * Loads through callSurveySection with surveyId only, and handles the reply like the
     * one-argument callLearningPathSectionSurveySection.
     */
    fun callLearningPathSectionClassesSurveySection(surveyId: Int, slotId: Int) {
        addSubscribe(
            mDataManager.callSurveySection(surveyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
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
     * Takes requestBody first and classesId after learningPathType, unlike the overload that takes
     * classesId first. The submit always goes to the normal learning-path event endpoint. The
     * status call started on success chooses between the normal and schedule endpoints by
     * learningPathType.
     */
    fun callLearningPathSectionClassesSurveySubmit(
        requestBody: HashMap<String, Any>,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        addSubscribe(
            mDataManager.callLearningPathSectionEventSurveySubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, classesId, slotId, surveyId, requestBody)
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
     * The submit always uses the normal learning-path course endpoint. On a success code,
     * callLearningPathCourseSurveyStatus receives the same ids and learningPathType and reports
     * its result to the view callbacks.
     */
    fun callLearningPathCourseSurveySubmit(
        requestBody: HashMap<String, Any>,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        addSubscribe(
            mDataManager.callLearningPathSectionCourseSurveySubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, slotId, surveyId, requestBody)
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
     * Generic, so one helper fits any Single response type. compose applies it before subscribe,
     * which fixes both the request thread and the delivery thread in one place.
     */
    private fun <T> schedulersTransformer() = SingleTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The extension form lets a subscribe chain end in .addToSubscription(). Both this and
     * addSubscribe only forward to addDisposable.
     */
    private fun Disposable.addToSubscription() = addDisposable(this)

    private fun addSubscribe(disposable: Disposable) = addDisposable(disposable)

    /**
     * The course load reuses the course section response handler, since the steps are the same:
     * hide loading, then form or error code.
     */
    private fun handleCourseSurveySection(presenter: SurveyFormPresenter, response: Response<List<SurveySection>>) =
        onCourseSectionSurveySectionResponse(presenter, response)

    /**
     * The learning-path course section load reuses the same course section handler.
     */
    private fun handleLearningPathCourseSectionSurveySection(presenter: SurveyFormPresenter, response: Response<List<SurveySection>>) =
        onCourseSectionSurveySectionResponse(presenter, response)

    /**
     * Unlike the other 202 paths, this timer has no subscribeOn, so it waits on RxJava's default
     * computation scheduler for timer. observeOn then moves the retry to the main thread. A throw
     * while starting the retried callCourseSurveyStatus goes to handleSurveyStatusError.
     */
    private fun handleCourseSurveyStatus(presenter: SurveyFormPresenter, courseId: Int, slotId: Int, surveyId: Int, response: Response<*>) {
        when (response.code()) {
            ServiceResult.Success_202 -> Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter.callCourseSurveyStatus(courseId, slotId, surveyId) }, { e -> handleSurveyStatusError(presenter, e) })
            ServiceResult.Success_200 -> {
                presenter.mvpView?.hideLoading()
                presenter.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                presenter.mvpView?.hideLoading()
                presenter.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    /**
     * A success code goes straight to the status poll. Every other code goes to
     * handleSurveySubmit, which matches Error_400, Error_422 or the error range. That method's own
     * success branch is never reached from here.
     */
    private fun handleCourseSurveySubmit(presenter: SurveyFormPresenter, courseId: Int, slotId: Int, surveyId: Int, response: Response<*>) {
        when (response.code()) {
            in ServiceResult.success -> presenter.callCourseSurveyStatus(courseId, slotId, surveyId)
            else -> handleSurveySubmit(presenter, surveyId, response)
        }
    }

    /**
     * Receives slotId before surveyId and passes them to callCourseSectionSurveyStatus as
     * surveyId, slotId, matching that method's parameter order.
     */
    private fun handleCourseSectionSurveySubmit(presenter: SurveyFormPresenter, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, response: Response<*>) {
        when (response.code()) {
            in ServiceResult.success -> presenter.callCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
            else -> handleSurveySubmit(presenter, surveyId, response)
        }
    }

  companion object {
    /**
     * Delay in milliseconds between a 202 status reply and the next status request. At 2500 ms, a
     * survey still being processed is checked about every 2.5 s plus the time the request itself
     * takes.
     */
    private const val GET_STATUS_DELAY = 2500L
  }

  /**
   * Used only by callLearningPathSurveySection. Loading is hidden first. The cast of body() to
   * MutableList throws on a success reply with no body, since null cannot be cast to a non-null
   * type.
   */
  private fun handleLearningPathSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySection>>
  ) {
    presenter.mvpView?.hideLoading()

    when (val code = response.code()) {
      in ServiceResult.success -> {
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySection>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleLearningPathSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * Gets the learning path id, type, slot and survey, so the poll after a 202 calls
   * callLearningPathSurveyStatus with identical arguments and reaches the same normal or schedule
   * endpoint.
   */
  private fun handleLearningPathSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    learningPathId: Int,
    learningPathType: Int,
    lpSlotId: Int,
    lpSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (val code = response.code()) {
      ServiceResult.Success_200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      ServiceResult.Success_202 -> {
        // On 202 the same status call is issued again after GET_STATUS_DELAY, with no retry limit,
        // so polling continues until the server returns 200 or an error code; the loading
        // indicator stays visible between polls. The disposable is registered with the presenter's
        // other subscriptions, so it is cleared together with them.
        val rxSubscription = Observable.timer(
            GET_STATUS_DELAY,
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callLearningPathSurveyStatus(
                  learningPathId,
                  learningPathType,
                  lpSlotId,
                  lpSurveyId
              )
            }
            .subscribe()
        presenter.addSubscribe(rxSubscription)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleLearningPathSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleLearningPathSurveySubmitResponse(
    presenter: SurveyFormPresenter,
    learningPathId: Int,
    learningPathType: Int,
    lpSlotId: Int,
    lpSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    // Success does not hide loading because the status poll that follows keeps the indicator up
    // until it finishes; as in the onboard submit handler, the error branch hides loading.
    when (response.code()) {
      in ServiceResult.success -> presenter.callLearningPathSurveyStatus(
          learningPathId,
          learningPathType,
          lpSlotId,
          lpSurveyId
      )

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleLearningPathSurveySubmitError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * Same steps as the learning-path section handler: hide loading, then form or error code. The
   * MutableList cast throws on a success reply with no body.
   */
  private fun handleOnboardCourseSectionSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySection>>
  ) {
    presenter.mvpView?.hideLoading()

    when (val code = response.code()) {
      in ServiceResult.success -> {
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySection>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * Polls the onboard course section status. The six ids pass unchanged into each retry. A 200
   * ends with the success dialog and an error code with the code; both hide loading.
   */
  private fun handleOnboardCourseSectionSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    courseSectionId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (val code = response.code()) {
      ServiceResult.Success_200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      ServiceResult.Success_202 -> {
        // The timer's tick is ignored. map only runs the next status request on the main thread
        // after 2500 ms.
        val rxSubscription = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callOnboardCourseSectionSurveyStatus(
                  onboardId, onboardSectionId,
                  courseId, courseSectionId,
                  onboardSlotId, onboardSurveyId
              )
            }
            .subscribe()
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * On a success code loading stays up and the status poll starts with the same six ids. An error
   * code hides loading and shows the code.
   */
  private fun handleOnboardCourseSectionSurveySubmitResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    courseSectionId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (response.code()) {
      in ServiceResult.success -> presenter.callOnboardCourseSectionSurveyStatus(
          onboardId, onboardSectionId,
          courseId, courseSectionId,
          onboardSlotId, onboardSurveyId
      )

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveySubmitError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * Same steps as the onboard course section handler, applied to a course directly under an
   * onboard section.
   */
  private fun handleOnboardCourseSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySection>>
  ) {
    presenter.mvpView?.hideLoading()

    when (val code = response.code()) {
      in ServiceResult.success -> {
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySection>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  /**
   * Polls the onboard course status with five ids. A 202 schedules the next call after 2500 ms; a
   * 200 or an error code hides loading.
   */
  private fun handleOnboardCourseSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (val code = response.code()) {
      ServiceResult.Success_200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      ServiceResult.Success_202 -> {
        val rxSubscription = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callOnboardCourseSurveyStatus(
                  onboardId, onboardSectionId,
                  courseId,
                  onboardSlotId, onboardSurveyId
              )
            }
            .subscribe()
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }


    /**
     * it here is the presenter passed in, not a lambda's implicit parameter. A success code starts
     * the onboard course status poll with the same five ids.
     */
    private fun onboardCourseSurveySubmitResponse(it: SurveyFormPresenter, onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in ServiceResult.success -> {
                it.callOnboardCourseSurveyStatus(onboardId, onboardSectionId, courseId, slotId, surveyId)
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardCourseSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * Takes Response<*>, so the body's type is not known here. The cast to List<Nothing> is
     * unchecked and lets the list reach setSurveyForm without its elements being inspected. A
     * missing body throws at !!.
     */
    private fun onboardSurveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * in 202..202 and in 200..200 are single-value ranges, the same as comparing with 202 and 200.
     * A code that matches neither and is outside the error range changes nothing.
     */
    private fun onboardSurveyStatusResponse(it: SurveyFormPresenter, onboardId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                // The Runnable only wraps the next status call with the same three ids, so that
                // the timer's map can run it.
                val runnable = Runnable {
                    it.callOnboardSurveyStatus(onboardId, slotId, surveyId)
                }
                val obser = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                // run() executes on the main thread once the 2500 ms timer fires. The mapped Unit
                // value is discarded by the empty subscribe.
                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveyStatusError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun onboardSurveySubmitResponse(it: SurveyFormPresenter, onboardId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        // On an error code, hideLoading runs before showRequestNotSuccess, as in the
        // course-submit path.
        when (response.code()) {
            in ServiceResult.success -> {
                it.callOnboardSurveyStatus(onboardId, slotId, surveyId)
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * Same steps as the onboard section handler: hide loading, then form or error code; the cast
     * to List<Nothing> is unchecked.
     */
    private fun publicRequestSurveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * Within this class, callPublicRequestSurveyStatus is started only by this retry, because the
     * public-request submit finishes without polling. The 202, 200 and error handling match the
     * onboard poll, with two ids.
     */
    private fun publicRequestSurveyStatusResponse(it: SurveyFormPresenter, publicRequestId: Int, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                val runnable = Runnable {
                    it.callPublicRequestSurveyStatus(publicRequestId, surveyId)
                }
                val obser = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveyStatusError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun publicRequestSurveySubmitResponse(it: SurveyFormPresenter, response: Response<*>) {

        // A public-request submit is complete on success, with no status polling. On error,
        // loading is hidden as well.
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * Handler for the bare survey load. It hides loading, then shows the form on a success code or
     * the code on an error code.
     */
    private fun surveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun surveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    /**
     * Polls callSurveyStatus(surveyId) every 2500 ms while the reply is 202. The poll is started
     * by handleSurveySubmit on a success code. A 200 ends with the success dialog.
     */
    private fun surveyStatusResponse(it: SurveyFormPresenter, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                val runnable = Runnable {
                    it.callSurveyStatus(surveyId)
                }
                val obser = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }





    /**
     * Handle survey status error
     */
    private fun handleSurveyStatusError(presenter: SurveyFormPresenter, e: Throwable) {
        // Used by callSurveyStatus and by the retry timer in handleCourseSurveyStatus. It hides
        // loading, then shows the throwable.
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showError(e)
    }

    /**
     * Handle survey submit response, reloading the status on success
     */
    private fun handleSurveySubmit(presenter: SurveyFormPresenter, surveyId: Int, response: Response<*>) {
        // Branch order matters: success first, then the exact codes 400 and 422, then the error
        // range. So 400 and 422 get their dictionary text even when the range also holds them.
        // Example: a 400 whose parsed code is survey_not_compatible shows
        // getDict("survey_not_compatible") with code 400. Any other 400 shows only the status
        // code.
        when (response.code()) {
            in ServiceResult.success -> presenter.callSurveyStatus(surveyId)
            ServiceResult.Error_400 -> {
                // The parsed error code is compared with two fixed keys. Those same keys are used
                // to look up the message text in the dictionary.
                val errorCode = ErrorUtils.parseErrorBase(response)
                presenter.mvpView?.hideLoading()
                when (errorCode) {
                    "survey_not_meet_condition" -> presenter.mvpView?.showSubmitRequestNotSuccess(
                        response.code(),
                        presenter.mDataManager.getDict("survey_not_meet_condition")
                    )
                    "survey_not_compatible" -> presenter.mvpView?.showSubmitRequestNotSuccess(
                        response.code(),
                        presenter.mDataManager.getDict("survey_not_compatible")
                    )
                    else -> presenter.mvpView?.showRequestNotSuccess(response.code())
                }
            }
            // A 422 always shows the not-meet-condition text; the body is not parsed.
            ServiceResult.Error_422 -> {
                presenter.mvpView?.hideLoading()
                presenter.mvpView?.showSubmitRequestNotSuccess(
                    response.code(),
                    presenter.mDataManager.getDict("survey_not_meet_condition")
                )
            }
            in ServiceResult.error -> {
                presenter.mvpView?.hideLoading()
                presenter.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    /**
     * Handle survey submit error
     */
    private fun handleSurveySubmitError(presenter: SurveyFormPresenter, e: Throwable) {
        // Also serves as the error consumer for the course load, the course status and submit
        // calls, and the course section submit. It does the same hide-then-show as the dedicated
        // error handlers.
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showError(e)
    }

    /**
     * Get classes session survey section
     */
    fun callClassesSessionSurveySection(classesId: Int, sessionId: Int, surveyId: Int){
        // showLoading is called before checkViewAttached. The response handler hides loading on
        // every outcome.
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callClassesSessionSurveySection(classesId, sessionId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // callback is the presenter itself, captured for the two lambdas and passed as their
        // context argument.
        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> onClassesSessionSurveySectionResponse(callback, response)},
            {error-> onClassesSessionSurveySectionError(callback, error)})
            .let {
                // let hands the Disposable to addDisposable, so this request is tracked with the
                // presenter's other requests.
                addDisposable(it)
            }
    }

    /**
     * Get classes session survey status
     */
    fun callClassesSessionSurveyStatus(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ){
        // Called after a successful session submit and again by each 202 retry. It does not show
        // loading itself, because the submit showed it already.
        checkViewAttached()


        val observer = mDataManager.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> onClassesSessionSurveyStatusResponse(
                    callback,
                    classesId,
                    sessionId,
                    surveyId,
                    response
                )},
            {error-> onClassesSessionSurveyStatusError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Submit classes session survey
     */
    fun callClassesSessionSurveySubmit(
        classesId: Int,
        sessionId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ){
        // Loading shown here stays up through the submit and every status poll. It is hidden by a
        // 406, by an error code or thrown failure, or by the final 200.
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callClassesSessionSurveySubmit(mDataManager.getCSRFToken(), classesId, sessionId, surveyId, surveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> onClassesSessionSurveySubmitResponse(
                    callback,
                    classesId,
                    sessionId,
                    surveyId,
                    response
                )},
            {error-> onClassesSessionSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get classes detail survey section
     */
    fun callClassesSurveySection(classesId: Int, surveyId: Int, slotId: Int){
        // This three-argument overload always uses the plain slot endpoint. The six-argument
        // overload above can route to a learning-path schedule instead.
        mvpView?.showLoading()
        checkViewAttached()

        // DataManager takes slotId before surveyId, so the arguments are reordered from this
        // method's classesId, surveyId, slotId.
        val observer = mDataManager.callClassesSlotSurveySection(classesId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> onClassesSurveySectionResponse(callback, response)},
            {error-> onClassesSurveySectionError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get classes detail survey status
     */
    fun callClassesSurveyStatus(
        classesId: Int,
        surveyId: Int,
        slotId: Int,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ){
        // Each branch applies its own schedulers, so the chosen observer is already set for io and
        // main thread and is subscribed directly below.
        checkViewAttached()

        // The schedule endpoint is used only when both learning path ids are set
        val observer =
            if(!isFromSchedule ||
                (learningPathId == 0) ||
                        (learningPathSectionId == 0))
                mDataManager.callClassesSlotSurveyStatus(classesId, slotId, surveyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            else
                mDataManager.callLearningPathScheduleSectionClassesSlotSurveyStatus(
                    learningPathId,
                    learningPathSectionId,
                    classesId, slotId, surveyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> onClassesSurveyStatusResponse(
                    callback,
                    classesId,
                    surveyId,
                    slotId,
                isFromSchedule,
                learningPathId,
                learningPathSectionId,
                response)},
            {error-> onClassesSurveyStatusError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Submit classes survey
     */
    fun callClassesSurveySubmit(
        classesId: Int,
        surveyId: Int,
        slotId: Int,
        surveyAnswer: HashMap<String, Any>,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ){
        // Takes the answer map fourth, before the routing flag, unlike the request-object
        // overload. Loading shown here is hidden only by an error, a thrown failure, or the status
        // poll's final reply.
        mvpView?.showLoading()
        checkViewAttached()

        // The schedule endpoint is used only when both learning path ids are set
        val observer =
            if(!isFromSchedule ||
                (learningPathId == 0) ||
                        (learningPathSectionId == 0))
                mDataManager.callClassesSlotSurveySubmit(mDataManager.getCSRFToken(), classesId, slotId, surveyId, surveyAnswer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            else
                mDataManager.callLearningPathScheduleSectionClassesSlotSurveySubmit(mDataManager.getCSRFToken(),
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId,
                    surveyAnswer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                    response ->
                onClassesSurveySubmitResponse(
                    callback,
                    classesId,
                    surveyId,
                    slotId,
                    isFromSchedule,
                    learningPathId,
                    learningPathSectionId,
                    response
                )},
            {error-> onClassesSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get course section survey section
     */
    fun callCourseSectionSurveySection(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ){
        // The DataManager call takes slotId before surveyId, the same order as this method's
        // parameters.
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callCourseSectionSurveyDetailSection(courseId, courseSectionId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> onCourseSectionSurveySectionResponse(callback, response)},
            {error-> onCourseSectionSurveySectionError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get course section survey status
     */
    fun callCourseSectionSurveyStatus(
        courseId: Int,
        courseSectionId: Int,
        surveyId: Int,
        slotId: Int
    ){
        // Parameters are surveyId then slotId, the reverse of the load and submit methods. They
        // are handed to DataManager as slotId, surveyId. The response handler gets them back in
        // this method's order for the retry.
        checkViewAttached()


        val observer = mDataManager.callCourseSectionSurveyDetailStatus(courseId, courseSectionId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> onCourseSectionSurveyStatusResponse(
                callback,
                courseId,
                courseSectionId,
                surveyId,
                slotId,
                response
            )},
            {error-> onCourseSectionSurveyStatusError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Submit course section survey
     */
    fun callCourseSectionSurveySubmit(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ){
        // Replies go through handleCourseSectionSurveySubmit, so a non-success code gets the 400
        // and 422 dictionary messages of handleSurveySubmit.
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callCourseSectionSurveyDetailSubmit(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId, surveyId, surveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> handleCourseSectionSurveySubmit(
                    callback,
                    courseId,
                    courseSectionId,
                    slotId,
                    surveyId,
                    response
                )},
            {error-> handleSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get course detail survey section
     */
    fun callCourseSurveySection(
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ){
        // Load failures use handleSurveySubmitError, which hides loading and shows the throwable
        // just like the section error handlers.
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callCourseSurveySection(courseId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleCourseSurveySection(callback, response)},
            {error-> handleSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get course detail survey status
     */
    fun callCourseSurveyStatus(
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ){
        // The reply goes to handleCourseSurveyStatus, whose 202 branch calls this method again
        // after 2500 ms. A failure goes to handleSurveySubmitError.
        checkViewAttached()


        val observer = mDataManager.callCourseSurveyStatus(courseId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                    response -> handleCourseSurveyStatus(
                callback,
                courseId,
                slotId,
                surveyId,
                response
            )},
            {error-> handleSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Submit course survey
     */
    fun callCourseSurveySubmit(
        courseId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ){
        // Submit, then the course status poll on a success code. Any other code takes the
        // handleSurveySubmit branches.
        mvpView?.showLoading()
        checkViewAttached()


        val observer =
            mDataManager.callCourseSurveySubmit(mDataManager.getCSRFToken(), courseId, slotId, surveyId, surveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> handleCourseSurveySubmit(
                    callback,
                    courseId,
                    slotId,
                    surveyId,
                    response
                )},
            {error-> handleSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get learning path course section survey section
     */
    fun callLearningPathCourseSectionSurveySection(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ){
        mvpView?.showLoading()
        checkViewAttached()


        // Only 0 selects the normal endpoint. Example: type 2 goes to the schedule endpoint just
        // as type 1 does.
        val observer =
            if(learningPathType == 0)     //Is normal learning paths
                mDataManager.callLearningPathSectionCourseSectionSurveySection(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    surveyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            else    //Is learning path schedule
                mDataManager.callLearningPathScheduleSectionCourseSectionSurveySection(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleLearningPathCourseSectionSurveySection(callback, response)},
            {error-> handleSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }




    /**
     * Reports through dedicated view callbacks instead of the shared handlers. A 2xx reply goes to
     * onCallLearningPathCourseSectionSurveyStatusSuccess with the body and all routing ids. This
     * method starts no further status request. Other codes and thrown failures reach the Error
     * callback with a map; hideLoading is not called here.
     */
    fun callLearningPathCourseSectionSurveyStatus(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            courseSectionId: Int, slotId: Int, surveyId: Int
    ) {
        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId)
        }
        // isSuccessful is Retrofit's 200..299 test, so a 202 counts as success here and is not a
        // signal to poll. A non-2xx reply passes its errorBody to responseBodyToHashMap for the
        // Error callback.
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathCourseSectionSurveyStatusSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        courseId, courseSectionId, slotId, surveyId, response.body())
                            } else {

                                // mvpView is checked before the map is built, so with no view
                                // attached the error body is never converted.
                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSectionSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        // Starts from the map responseBodyToHashMap returns for null. An
                        // HttpException replaces it with the map built from that exception's own
                        // error body.
                        var hashMap = responseBodyToHashMap(null)

                        // The stack trace is printed before the map is filled, for every thrown
                        // failure while a view is attached.
                        throwable?.printStackTrace();

                        // code and message keep these initial values, so every map from this
                        // handler carries code_details -99. The entry that varies is code_cause,
                        // the throwable's toString().
                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSectionSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * A 2xx reply calls the Success callback with the routing ids and a fixed final argument of 1
     * instead of the body. No status request is started here.
     */
    fun callLearningPathCourseSectionSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            courseSectionId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer: Single<Response<ResponseBody>>
        if (learningPathType == 0) {
            observer = mDataManager.callLearningPathSectionCourseSectionSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId, surveyAnswer)
        } else {
            observer = mDataManager.callLearningPathScheduleSectionCourseSectionSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId, surveyAnswer)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathCourseSectionSurveySubmitSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        courseId, courseSectionId, slotId, surveyId, 1)
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSectionSurveySubmitError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSectionSurveySubmitError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Loads through the normal or schedule endpoint by type and hands the 2xx body to
     * onCallLearningPathCourseSurveySectionSuccess. Errors build the same map as in the course
     * section status call.
     */
    fun callLearningPathCourseSurveySection(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            slotId: Int, surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSurveySection(
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSurveySection(
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathCourseSurveySectionSuccess(response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSurveySectionError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Called on success by the requestBody-first callLearningPathCourseSurveySubmit. A 2xx status,
     * 202 included, goes to the Success callback with the body and ids; the presenter does not
     * poll.
     */
    fun callLearningPathCourseSurveyStatus(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            slotId: Int, surveyId: Int
    ) {
        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathCourseSurveyStatusSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        courseId, slotId, surveyId, response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * This HashMap-last overload reports to the view and stops. The requestBody-first overload
     * above chains to callLearningPathCourseSurveyStatus on a success code instead.
     */
    fun callLearningPathCourseSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer: Single<Response<ResponseBody>>
        if (learningPathType == 0) {
            observer = mDataManager.callLearningPathSectionCourseSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId, surveyAnswer)
        } else {
            observer = mDataManager.callLearningPathScheduleSectionCourseSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, courseId,
                    slotId, surveyId, surveyAnswer)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathCourseSurveySubmitSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        courseId, slotId, surveyId, 1)
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSurveySubmitError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSurveySubmitError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Always uses the schedule endpoint, with no type switch. DataManager receives learningPathId,
     * learningPathSectionId, classesId, slotId and surveyId in that order.
     */
    fun callLearningPathScheduleSectionClassesSurveySection(
            classesId: Int, surveyId: Int, slotId: Int, learningPathId: Int, learningPathSectionId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        disposable = mDataManager.callLearningPathScheduleSectionClassesSlotSurveySection(
                learningPathId, learningPathSectionId, classesId,
                slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathScheduleSectionClassesSlotSurveySectionSuccess(response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathScheduleSectionClassesSlotSurveySectionError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathScheduleSectionClassesSlotSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * The event survey list takes no slot id. Type 0 picks the normal endpoint, any other value
     * the schedule endpoint.
     */
    fun callLearningPathSectionClassesSurveySection(
            classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
            surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionEventSurveySectionList(
                    learningPathId, learningPathSectionId, classesId,
                    surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventSurveySectionList(
                    learningPathId, learningPathSectionId, classesId,
                    surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionClassesSurveySectionSuccess(response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionClassesSurveySectionError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionClassesSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Called on success by the requestBody-first class submit. A 2xx reply, including 202, goes to
     * the Success callback together with every routing id.
     */
    fun callLearningPathSectionClassesSurveyStatus(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, classesId: Int,
            slotId: Int, surveyId: Int
    ) {
        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionEventSurveyStatus(
                    learningPathId, learningPathSectionId, classesId,
                    slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventSurveyStatus(
                    learningPathId, learningPathSectionId, classesId,
                    slotId, surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionClassesSurveyStatusSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        classesId, slotId, surveyId, response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionClassesSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionClassesSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Takes classesId first and the answer map last. A 2xx reply calls the Success callback with
     * the fixed final argument 1 and starts no status request.
     */
    fun callLearningPathSectionClassesSurveySubmit(
            classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
            slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer: Single<Response<ResponseBody>>
        if (learningPathType == 0) {
            observer = mDataManager.callLearningPathSectionEventSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, classesId,
                    slotId, surveyId, surveyAnswer)
        } else {
            observer = mDataManager.callLearningPathScheduleSectionEventSurveySubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId, classesId,
                    slotId, surveyId, surveyAnswer)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionClassesSurveySubmitSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        classesId, slotId, surveyId, 1)
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionClassesSurveySubmitError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionClassesSurveySubmitError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Loads the section survey list by type and hands the 2xx body to
     * onCallLearningPathSectionSurveySectionSuccess. Other codes and thrown failures go to its
     * Error callback.
     */
    fun callLearningPathSectionSurveySection(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionSurveySectionList(
                    learningPathId, learningPathSectionId, slotId,
                    surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionSurveySectionList(
                    learningPathId, learningPathSectionId, slotId,
                    surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionSurveySectionSuccess(response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionSurveySectionError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Called after a successful submit from the requestBody-first
     * callLearningPathSectionSurveySubmit. A 2xx status, 202 included, goes to the Success
     * callback.
     */
    fun callLearningPathSectionSurveyStatus(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int
    ) {
        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callSurveyLearningPathSectionStatus(
                    learningPathId, learningPathSectionId, slotId,
                    surveyId)
        } else {
            mDataManager.callSurveyLearningPathScheduleSectionStatus(
                    learningPathId, learningPathSectionId, slotId,
                    surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionSurveyStatusSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        slotId, surveyId, response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * HashMap-last overload: a 2xx reply calls the Success callback with the fixed final argument
     * 1. Status is not requested here.
     */
    fun callLearningPathSectionSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int,
            surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer: Single<Response<ResponseBody>>
        if (learningPathType == 0) {
            observer = mDataManager.callSurveyLearningPathSectionSubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId,
                    slotId, surveyId, surveyAnswer)
        } else {
            observer = mDataManager.callSurveyLearningPathScheduleSectionSubmit(
                    mDataManager.getCSRFToken(),
                    learningPathId, learningPathSectionId,
                    slotId, surveyId, surveyAnswer)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSectionSurveySubmitSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        slotId, surveyId, 1)
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSectionSurveySubmitError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSectionSurveySubmitError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * A reply with any code goes to handleLearningPathSurveySectionResponse, which hides loading.
     * A thrown failure instead goes to onCallLearningPathSurveySectionError with a map, and this
     * path does not call hideLoading itself.
     */
    fun callLearningPathSurveySection(
            learningPathId: Int, learningPathType: Int, slotId: Int, surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSurveySectionList(
                    learningPathId, slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSurveySectionList(
                    learningPathId, slotId, surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            // The handler shows the form (or the error) on the screen.
                            handleLearningPathSurveySectionResponse(this, response)

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Called by handleLearningPathSurveySubmitResponse after a successful submit, and again by its
     * own 202 retry. Unlike the other learning-path status calls, its reply goes to a handler that
     * polls in the presenter.
     */
    fun callLearningPathSurveyStatus(
            learningPathId: Int, learningPathType: Int, slotId: Int, surveyId: Int
    ) {
        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            mDataManager.callSurveyLearningPathStatus(
                    learningPathId, slotId, surveyId)
        } else {
            mDataManager.callSurveyLearningPathScheduleStatus(
                    learningPathId, slotId, surveyId)
        }
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            // The handler shows the success dialog, polls again on 202 or shows
                            // the error.
                            handleLearningPathSurveyStatusResponse(this, learningPathId, learningPathType, slotId, surveyId, response)

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        var hashMap = responseBodyToHashMap(null)

                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }


    fun callLearningPathSurveySubmit(
        learningPathId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()

        // Type 0 submits to the learning path itself, any other type to its schedule
        val observable = if (learningPathType == 0)
            mDataManager.callSurveyLearningPathSubmit(
                mDataManager.getCSRFToken(),
                learningPathId,
                slotId,
                surveyId,
                surveyAnswer
            ) else
            mDataManager.callSurveyLearningPathScheduleSubmit(
                mDataManager.getCSRFToken(),
                learningPathId,
                slotId,
                surveyId,
                surveyAnswer
            )
        // Both outcomes go to the handleLearningPathSurvey handlers, so the flow is: submit, then
        // the status poll until 200 or an error code. A thrown failure hides loading and shows the
        // throwable.
        addDisposable(
            observable.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleLearningPathSurveySubmitResponse(this, learningPathId, learningPathType, slotId, surveyId, it) }
                ) { handleLearningPathSurveySubmitError(this, it) }
        )
    }

    /**
     * Loads an onboard course section survey. The handler hides loading and shows the form or the
     * code; a thrown failure shows the throwable.
     */
    fun callOnboardCourseSectionSurveySection(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveySection(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleOnboardCourseSectionSurveySectionResponse(this, it) }
                ) { handleOnboardCourseSectionSurveySectionError(this, it) }
        )
    }

    /**
     * Called after a successful onboard course section submit and by each 202 retry. It does not
     * show loading itself.
     */
    fun callOnboardCourseSectionSurveyStatus(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveyStatus(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleOnboardCourseSectionSurveyStatusResponse(this, onboardId, onboardSectionId, courseId, courseSectionId, slotId, surveyId, it) }
                ) { handleOnboardCourseSectionSurveyStatusError(this, it) }
        )
    }

    /**
     * Loading shown here stays up through the submit and the status poll that follows a success
     * code.
     */
    fun callOnboardCourseSectionSurveySubmit(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveySubmit(
                mDataManager.getCSRFToken(),
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleOnboardCourseSectionSurveySubmitResponse(this, onboardId, onboardSectionId, courseId, courseSectionId, slotId, surveyId, it) }
                ) { handleOnboardCourseSectionSurveySubmitError(this, it) }
        )
    }

    /**
     * Loads the survey of a course directly under an onboard section, with the same handler shape
     * as the course section load.
     */
    fun callOnboardCourseSurveySection(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveySection(
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleOnboardCourseSurveySectionResponse(this, it) }
                ) { handleOnboardCourseSurveySectionError(this, it) }
        )
    }

    /**
     * Called after a successful onboard course submit and by each 202 retry; the five ids are
     * passed unchanged.
     */
    fun callOnboardCourseSurveyStatus(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveyStatus(
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleOnboardCourseSurveyStatusResponse(this, onboardId, onboardSectionId, courseId, slotId, surveyId, it) }
                ) { handleOnboardCourseSurveyStatusError(this, it) }
        )
    }

    /**
     * On a success code, onboardCourseSurveySubmitResponse starts the onboard course status poll.
     * Loading stays up until that poll ends.
     */
    fun callOnboardCourseSurveySubmit(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveySubmit(
                mDataManager.getCSRFToken(),
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onboardCourseSurveySubmitResponse(this, onboardId, onboardSectionId, courseId, slotId, surveyId, it) }
                ) { onboardCourseSurveySubmitError(this, it) }
        )
    }

    /**
     * Loads an onboard survey by onboard, slot and survey id. The handler casts the body to
     * List<Nothing> without checking its elements.
     */
    fun callOnboardSurveySection(onboardId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveySectionList(onboardId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onboardSurveySectionResponse(this, it) }
                ) { onboardSurveySectionError(this, it) }
        )
    }

    /**
     * Called after a successful onboard submit and by each 202 retry in
     * onboardSurveyStatusResponse.
     */
    fun callOnboardSurveyStatus(onboardId: Int, slotId: Int, surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveyStatus(onboardId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onboardSurveyStatusResponse(this, onboardId, slotId, surveyId, it) }
                ) { onboardSurveyStatusError(this, it) }
        )
    }

    /**
     * On a success code, onboardSurveySubmitResponse starts callOnboardSurveyStatus with the same
     * three ids.
     */
    fun callOnboardSurveySubmit(
        onboardId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveySubmit(
                mDataManager.getCSRFToken(),
                onboardId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onboardSurveySubmitResponse(this, onboardId, slotId, surveyId, it) }
                ) { onboardSurveySubmitError(this, it) }
        )
    }

    /**
     * Loads a public-request survey by request and survey id.
     */
    fun callPublicRequestSurveySection(publicRequestId: Int, surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callPublicRequestSurveySectionList(publicRequestId, surveyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publicRequestSurveySectionResponse(this, it) }
                ) { publicRequestSurveySectionError(this, it) }
        )
    }

    /**
     * Reached from its own 202 retry; the public-request submit ends without calling it.
     */
    fun callPublicRequestSurveyStatus(publicRequestId: Int, surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callSurveyPublicRequestStatus(publicRequestId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publicRequestSurveyStatusResponse(this, publicRequestId, surveyId, it) }
                ) { publicRequestSurveyStatusError(this, it) }
        )
    }

    /**
     * A success code ends the flow with the success dialog, without polling.
     */
    fun callPublicRequestSurveySubmit(
        publicRequestId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callPublicRequestSurveySubmit(
                mDataManager.getCSRFToken(),
                publicRequestId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publicRequestSurveySubmitResponse(this, it) }
                ) { publicRequestSurveySubmitError(this, it) }
        )
    }

    /**
     * Loads a survey by its id alone. surveySectionResponse hides loading and shows the form or
     * the code.
     */
    fun callSurveySection(surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callSurveySection(surveyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { surveySectionResponse(this, it) }
                ) { surveySectionError(this, it) }
        )
    }

    /**
     * Started by handleSurveySubmit on a success code and repeated by surveyStatusResponse on each
     * 202. Failures use handleSurveyStatusError.
     */
    fun callSurveyStatus(surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callSurveyStatus(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { surveyStatusResponse(this, surveyId, it) }
                ) { handleSurveyStatusError(this, it) }
        )
    }

    /**
     * The reply goes through handleSurveySubmit, so 400 and 422 replies show dictionary messages
     * and a success code starts callSurveyStatus.
     */
    fun callSurveySubmit(surveyId: Int, surveyAnswer: HashMap<String, Any>) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callSurveySubmit(mDataManager.getCSRFToken(), surveyId, surveyAnswer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleSurveySubmit(this, surveyId, it) }
                ) { handleSurveySubmitError(this, it) }
        )
    }

    /**
     * Page navigation is left to the view; the presenter only forwards the back press.
     */
    fun onBackButtonClicked() {
        mvpView?.showPreviousPage()
    }

    /**
     * Forwards the next press to the view, which moves to the next page.
     */
    fun onNextButtonClicked() {
        mvpView?.showNextPage()
    }

    /**
     * Forwards the request to lay out the bottom area to the view.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Forwards the request to apply dictionary text to the view.
     */
    fun setDict() {
        mvpView?.setDict()
    }

    /**
     * The Button is passed through unchanged to the view, which disables it.
     */
    fun setDisableButton(button: Button) {
        mvpView?.setDisableButton(button)
    }

    /**
     * The Button is passed through unchanged to the view, which enables it.
     */
    fun setEnableButton(button: Button) {
        mvpView?.setEnableButton(button)
    }

    /**
     * Forwards the toolbar setup to the view.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Passes the DataManager itself to the view, so the view reads what it needs for the colours
     * directly.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
