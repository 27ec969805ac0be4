package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

@ConfigPersistent
class SurveyFormPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<SurveyFormView>() {


    /**
     * Fetches the status of a survey attached to a course section inside a learning path. On
     * success, every identifier is echoed back to the view together with the response body, so the
     * view can match the reply to the request it made.
     */
    fun callLearningPathCourseSectionSurveyStatus(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            courseSectionId: Int, slotId: Int, surveyId: Int
    ) {
        // checkViewAttached runs before the request is built, so a call made without an attached
        // view fails here and no network request is started. The status methods do not call
        // showLoading, so the view shows no loading state for them.
        checkViewAttached()
        val disposable: Disposable
        // A learningPathType of 0 selects the plain section endpoint. Every other value, negatives
        // included, selects the schedule-section endpoint. The same rule holds in every method of
        // this class.
        val observer = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionSurveyStatus(
                    learningPathId, learningPathSectionId, courseId,
                    courseSectionId, slotId, surveyId)
        }
        // The request runs on the io scheduler, and every view callback is observed on the Android
        // main thread. Moving observeOn would let the mvpView calls below touch UI from a
        // background thread.
        disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response != null && response.isSuccessful) {
                                // The ids passed back are the ones this call was made with, not
                                // values taken from the response. This lets the view tell apart
                                // replies to several status calls that overlap.
                                mvpView?.onCallLearningPathCourseSectionSurveyStatusSuccess(
                                        learningPathId, learningPathSectionId, learningPathType,
                                        courseId, courseSectionId, slotId, surveyId, response.body())
                            } else {

                                // mvpView can become null while the request is in flight, because
                                // the view may detach before the reply arrives. The check and the
                                // safe call both skip the callback in that case, and the reply is
                                // dropped.
                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathCourseSectionSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
                                }
                            }

                        }
                ) { throwable ->
                    if (mvpView != null) {

                        // The hashMap starts from an empty error body and is replaced only when
                        // the throwable is an HttpException. Network, parsing and other failures
                        // keep this first map, so the view gets just the three "code_" keys below.
                        var hashMap = responseBodyToHashMap(null)

                        // The stack trace is printed for every failure, whether or not a view is
                        // attached to receive the error.
                        throwable?.printStackTrace();

                        var code = -99
                        var message = ""

                        if (throwable is HttpException) {
                            // An HttpException carries the Retrofit Response, so its error body
                            // can be parsed the same way as a non-successful response in the
                            // success branch. response() may be null, and then errorBody is null
                            // as well.
                            val responseBody = throwable.response()?.errorBody()
                            hashMap = responseBodyToHashMap(responseBody)
                        }

                        // In this path "code_details" is always -99 and "code_message" is always
                        // empty, because nothing between their declaration and these lines
                        // reassigns them. Only "code_cause" differs between failures, holding the
                        // throwable's toString(). The ?. calls leave the map untouched when
                        // responseBodyToHashMap returns null, and the view then gets null.
                        hashMap?.set("code_details", Integer.valueOf(code))
                        hashMap?.set("code_message", message)
                        hashMap?.set("code_cause", throwable?.toString())

                        mvpView?.onCallLearningPathCourseSectionSurveyStatusError(hashMap)
                    }
                }

        // The disposable is handed to the base contract so it can be cleared with the rest.
        // Without this, a pending request would keep the presenter and view reachable after
        // detach.
        addDisposable(disposable)
    }

    /**
     * Submits answers for a course-section survey. surveyAnswer is passed on unchanged as the
     * request payload. Keys and values may be null, as the HashMap type allows.
     */
    fun callLearningPathCourseSectionSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            courseSectionId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String?, Any?>
    ) {
        // showLoading is issued through a safe call before checkViewAttached. With no view
        // attached it does nothing, and the attach check that follows then fails.
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer: Single<Response<ResponseBody>>
        if (learningPathType == 0) {
            // Submit endpoints take the CSRF token from mDataManager as their first argument, read
            // at the moment the call is built. Status and section reads take no token.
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
                                // A successful submit passes the literal 1 as the last argument
                                // instead of anything read from the response body. The body of a
                                // submit response is never read here.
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
     * Loads the section list of a course-level survey. The body is passed to the view as is, and
     * no ids are echoed back.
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
     * Fetches the status of a course-level survey. This follows the course-section variant, but
     * there is no courseSectionId.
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
     * Submits answers for a course-level survey. Success reports the same ids and the literal 1,
     * as in the course-section submit.
     */
    fun callLearningPathCourseSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int,
            slotId: Int, surveyId: Int, surveyAnswer: HashMap<String?, Any?>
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
     * Loads survey sections for a class slot. Unlike the other methods, this one takes no
     * learningPathType and always uses the schedule-section endpoint. Note that the parameter
     * order differs from the order passed to mDataManager.
     */
    fun callLearningPathScheduleSectionClassesSurveySection(
            classesId: Int, surveyId: Int, slotId: Int, learningPathId: Int, learningPathSectionId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        // The arguments are reordered here: learningPathId and learningPathSectionId go first,
        // then classesId, slotId and surveyId. Swapping them would still compile, because all of
        // them are Int.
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
     * Loads survey sections for a class under an event endpoint. It takes no slotId, so only the
     * learning path, section, class and survey ids select the list.
     */
    fun callLearningPathSectionClassesSurveySection(
            classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
            surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        val disposable: Disposable
        val observer = if (learningPathType == 0) {
            // Class surveys use the event endpoints of mDataManager, with classesId in the
            // position that the course methods give to courseId.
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
     * Fetches the status of a class survey. The caller's ids come back on success in the order of
     * this method's parameters, not the order used for the request.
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
     * Submits answers for a class survey through the event submit endpoints. The classesId
     * parameter comes first here, while the status call takes it fourth.
     */
    fun callLearningPathSectionClassesSurveySubmit(
            classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
            slotId: Int, surveyId: Int, surveyAnswer: HashMap<String?, Any?>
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
     * Loads survey sections that belong directly to a learning path section, with no course or
     * class id.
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
     * Fetches the status of a section-level survey. Note that the mDataManager methods here are
     * named with the word "Survey" first, unlike the course and class variants.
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
     * Submits answers for a section-level survey. Success echoes the five ids and the literal 1.
     */
    fun callLearningPathSectionSurveySubmit(
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int,
            surveyAnswer: HashMap<String?, Any?>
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
     * Loads survey sections for a survey attached to the learning path itself, identified by the
     * learning path id, slot id and survey id alone.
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

                            if (response != null && response.isSuccessful) {
                                mvpView?.onCallLearningPathSurveySectionSuccess(response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSurveySectionError(responseBodyToHashMap(response?.errorBody()))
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

                        mvpView?.onCallLearningPathSurveySectionError(hashMap)
                    }
                }

        addDisposable(disposable)
    }

    /**
     * Fetches the status of a learning-path-level survey. The view receives learningPathType back,
     * so it can pick the matching submit endpoint later.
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

                            if (response != null && response.isSuccessful) {
                                // Only the four request ids and the body are returned here. There
                                // is no section id at this level.
                                mvpView?.onCallLearningPathSurveyStatusSuccess(
                                        learningPathId, learningPathType, slotId, surveyId, response.body())
                            } else {

                                if (mvpView != null) {
                                    mvpView?.onCallLearningPathSurveyStatusError(responseBodyToHashMap(response?.errorBody()))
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

                        mvpView?.onCallLearningPathSurveyStatusError(hashMap)
                    }
                }

        addDisposable(disposable)
    }
}
