package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

@ConfigPersistent
class SurveyFormPresenter @Inject constructor(private val mDataManager: DataManager): BaseContract<SurveyFormView>() {

    /**
     * Handle survey status error
     */
    private fun handleSurveyStatusError(presenter: SurveyFormPresenter, e: Throwable) {
        // A transport or parse failure on the status call ends the loading state that the submit
        // or section call started.
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showError(e)
    }

    /**
     * Handle survey submit response, reloading the status on success
     */
    private fun handleSurveySubmit(presenter: SurveyFormPresenter, surveyId: Int, response: Response<*>) {
        // The branches are tried in order, so 400 and 422 are matched before the general error
        // range and get their own messages. A code that falls in none of the branches does nothing
        // here, and the loading indicator stays shown.
        when (response.code()) {
            in ServiceResult.success -> presenter.callSurveyStatus(surveyId)
            // On success the loading indicator is not hidden here. The status request is called
            // next, and that request does not show loading itself.
            400 -> {
                // This reads the error code string from the 400 body so that known survey
                // conditions can show a dictionary message instead of the bare status code.
                val errorCode = ErrorUtils.parseErrorBase(response)
                // Loading is hidden before any message is shown, whichever of the three inner
                // branches runs.
                presenter.mvpView?.hideLoading()
                // Only the two known codes use the submit-specific message. Any other or unparsed
                // code falls back to the generic code-only message.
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
            // A 422 never has its body parsed. It always shows the same "not meet condition"
            // dictionary text as the matching 400 case.
            422 -> {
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
        // A thrown error on submit, as opposed to an HTTP error status, goes straight to the
        // view's generic error display.
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showError(e)
    }

    /**
     * Get classes session survey section
     */
    fun callClassesSessionSurveySection(classesId: Int, sessionId: Int, surveyId: Int){
        // Every section and submit call shows loading before it checks that the view is attached.
        // Status calls skip this so they can continue the loading state of a submit without
        // showing it twice.
        mvpView?.showLoading()
        checkViewAttached()


        // The network call runs on the IO scheduler and the result is delivered on the Android
        // main thread, so the handlers can touch the view directly.
        val observer = mDataManager.callClassesSessionSurveySection(classesId, sessionId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The presenter is passed explicitly to the handlers, which take it as a parameter rather
        // than using the implicit receiver.
        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleClassesSessionSurveySectionResponse(callback, response)},
            {error-> handleClassesSessionSurveySectionError(callback, error)})
            .let {
                // The subscription is registered with the base contract so it can be disposed
                // together with the presenter's other requests.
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
        // No showLoading here, because this call is made after a submit has already shown loading.
        checkViewAttached()


        val observer = mDataManager.callClassesSessionSurveyStatus(classesId, sessionId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                // The ids are passed on so the handler can act on the same survey again.
                response -> handleClassesSessionSurveyStatus(
                    callback,
                    classesId,
                    sessionId,
                    surveyId,
                    response
                )},
            {error-> handleClassesSessionSurveyStatusError(callback, error)})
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
        mvpView?.showLoading()
        checkViewAttached()


        // Submit calls send the CSRF token from the data manager as well as the answers. The
        // answers map is passed as given.
        val observer = mDataManager.callClassesSessionSurveySubmit(mDataManager.getCSRFToken(), classesId, sessionId, surveyId, surveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {
                response -> handleClassesSessionSurveySubmit(
                    callback,
                    classesId,
                    sessionId,
                    surveyId,
                    response
                )},
            {error-> handleClassesSessionSurveySubmitError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

    /**
     * Get classes detail survey section
     */
    fun callClassesSurveySection(classesId: Int, surveyId: Int, slotId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        val observer = mDataManager.callClassesSlotSurveySection(classesId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleClassesSurveySection(callback, response)},
            {error-> handleClassesSurveySectionError(callback, error)})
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
        // No showLoading here, because status requests continue the loading state of an earlier
        // call.
        checkViewAttached()

        // The schedule endpoint is used only when both learning path ids are set
        val observer =
            if(!isFromSchedule ||
                (learningPathId == 0) ||
                        (learningPathSectionId == 0))
                // The plain endpoint is called with the arguments in the order slotId, surveyId,
                // which is not the order of this method's parameters.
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
                // All the routing flags are passed on so that any follow-up request can choose the
                // same endpoint again.
                response -> handleClassesSurveyStatus(
                    callback,
                    classesId,
                    surveyId,
                    slotId,
                isFromSchedule,
                learningPathId,
                learningPathSectionId,
                response)},
            {error-> handleClassesSurveyStatusError(callback, error)})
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
        mvpView?.showLoading()
        checkViewAttached()

        // The schedule endpoint is used only when both learning path ids are set
        val observer =
            if(!isFromSchedule ||
                (learningPathId == 0) ||
                        (learningPathSectionId == 0))
                // The plain endpoint gets a CSRF token. The schedule endpoint also gets one,
                // placed before the learning path ids.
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
                handleClassesSurveySubmit(
                    callback,
                    classesId,
                    surveyId,
                    slotId,
                    isFromSchedule,
                    learningPathId,
                    learningPathSectionId,
                    response
                )},
            {error-> handleClassesSurveySubmitError(callback, error)})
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
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callCourseSectionSurveyDetailSection(courseId, courseSectionId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleCourseSectionSurveySection(callback, response)},
            {error-> handleCourseSectionSurveySectionError(callback, error)})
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
        checkViewAttached()


        // The data manager takes slotId before surveyId, while this method's parameters have them
        // in the opposite order.
        val observer = mDataManager.callCourseSectionSurveyDetailStatus(courseId, courseSectionId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleCourseSectionSurveyStatus(
                callback,
                courseId,
                courseSectionId,
                surveyId,
                slotId,
                response
            )},
            {error-> handleCourseSectionSurveyStatusError(callback, error)})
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
        mvpView?.showLoading()
        checkViewAttached()


        // Here the argument order matches the parameters: slotId first, then surveyId.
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
            {error-> handleCourseSectionSurveySubmitError(callback, error)})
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
        mvpView?.showLoading()
        checkViewAttached()


        val observer = mDataManager.callCourseSurveySection(courseId, slotId, surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callback = this@SurveyFormPresenter
        observer.subscribe(
            {response -> handleCourseSurveySection(callback, response)},
            {error-> handleCourseSurveySectionError(callback, error)})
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
        checkViewAttached()


        // The order (courseId, slotId, surveyId) matches the parameters directly.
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
            {error-> handleCourseSurveyStatusError(callback, error)})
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
            {error-> handleCourseSurveySubmitError(callback, error)})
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


        // Only a learningPathType of 0 uses the normal learning path endpoint. Any other value,
        // including negative values, goes to the schedule endpoint.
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
            {error-> handleLearningPathCourseSectionSurveySectionError(callback, error)})
            .let {
                addDisposable(it)
            }
    }

}
