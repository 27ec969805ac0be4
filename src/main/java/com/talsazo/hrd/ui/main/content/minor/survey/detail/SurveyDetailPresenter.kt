/*
 * Presenter for the survey detail screen: it loads a survey through one of several endpoints, each
 * picked by the context the caller passes (plain survey, course, course section, classes slot,
 * learning path and its sections, onboarding, public request), then hands it to the view. Every
 * request runs on the IO scheduler and delivers its result on the Android main thread, so all view
 * callbacks happen on the UI thread. A successful response is stored in mSurveyDetail; when
 * gamification is enabled, callSurveyCriteria is chained and the view gets the survey together
 * with its criteria in one setSurveyDetail call, otherwise it gets the survey with null criteria.
 * Responses are sorted by status code into ServiceResult.success or ServiceResult.error, and
 * subscription failures go to showError. callClasses and callCourseDetail do not touch the survey
 * state and return their bodies through caller-supplied callbacks.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.HttpURLConnection

@ConfigPersistent
class SurveyDetailPresenter(val mDataManager: DataManager) : BaseContract<SurveyDetailView>() {

    /**
     * Criteria from the latest successful callSurveyCriteria response. It stays null until that
     * happens, and that only happens on the gamification path.
     */
    private var mSurveyCriteria: Criteria? = null

    /**
     * Survey from the latest successful detail response. Every survey-detail method assigns it
     * before calling callSurveyCriteria, which reads it when its own response arrives. Reading it
     * before any assignment throws, because it is lateinit, so callSurveyCriteria depends on a
     * detail call having succeeded first. Each later success replaces the stored value.
     */
    private lateinit var mSurveyDetail: Survey

    override fun attachView(mvpView: SurveyDetailView) {
        super.attachView(mvpView)
    }

    /**
     * Fetches a classes record and passes the body to callSuccess. Loading is hidden before the
     * code is checked, so it is hidden for any response code, including one that falls in neither
     * range.
     */
    fun callClasses(classesId: Int, callSuccess: (classes: Classes) -> Unit) {
        mvpView?.showLoading()
        addDisposable(mDataManager.callClassesDetail(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: Response<Classes>? ->
                    mvpView?.hideLoading()
                    // Response codes in neither range match no branch, so nothing beyond hiding
                    // the loading happens. In RxJava 2, an exception thrown inside this lambda
                    // (for example from !! on a null response or body) goes to the error consumer
                    // below.
                    when (t!!.code()) {

                        in ServiceResult.success -> {
                            // The body is handed straight to the caller; the presenter keeps no
                            // copy of the classes.
                            callSuccess(t.body()!!)
                        }

                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Reached on transport failures and on exceptions thrown in the success
                    // lambda.
                    mvpView?.showError(error)
                }))
    }


    /**
     * Picks one course-detail endpoint by id pairs, checked in order. Both onboard ids non-zero
     * selects the onboard endpoint. Otherwise both learning path ids non-zero selects a learning
     * path endpoint. Otherwise the plain course endpoint is used. Example: onboardId=5,
     * onboardSectionId=0, learningPathId=3, learningPathSectionId=7, learningPathType=2 skips
     * onboard because its section is 0, then takes the schedule variant because the type is not 0.
     */
    fun callCourseDetail(courseId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, callSuccess: (courseDetail: Course) -> Unit) {
        mvpView?.showLoading()
        val callApi =
                if (onboardId != 0 && onboardSectionId != 0)
                    mDataManager.callOnboardSectionCourseDetail(onboardId, onboardSectionId, courseId)
                else if (learningPathId != 0 && learningPathSectionId != 0) {
                    // learningPathType is consulted only when both learning path ids are non-zero;
                    // for the onboard and plain routes it is ignored.
                    if (learningPathType == 0)
                        mDataManager.callLearningPathSectionCourseDetail(
                                learningPathId,
                                learningPathSectionId,
                                courseId
                        )
                    else
                        mDataManager.callLearningPathScheduleSectionCourseDetail(
                                learningPathId,
                                learningPathSectionId,
                                courseId
                        )
                } else mDataManager.callCourseDetail(courseId)
        // Checked after showLoading and after the endpoint is chosen. When no view is attached the
        // method returns without subscribing, so no callback runs.
        if (!isViewAttached) return
        addDisposable(callApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: Response<Course>? ->
                    when (t!!.code()) {

                        in ServiceResult.success -> {
                            // Unlike callClasses, loading is hidden inside each branch rather than
                            // before the code check.
                            mvpView?.hideLoading()
                            // !! on a null body throws inside the lambda, which ends up in the
                            // error consumer below.
                            callSuccess(t.body()!!)
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // The raw status code is passed so the view can decide how to present
                            // it.
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey attached to a course section slot. This method sets the pattern the other
     * survey-detail methods follow: show loading, fetch, store mSurveyDetail, then either chain
     * the criteria request or show the survey at once.
     */
    fun callCourseSectionDetail(courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callCourseSectionSurveyDetail(courseId, courseSectionId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Stored before the gamification check, because callSurveyCriteria
                            // later pairs this field with the criteria it fetches.
                            mSurveyDetail = it.body()!!
                            // The gamification flag is read when the response arrives, not when
                            // the request starts.
                            if (mDataManager.gamificationIsEnable) {
                                // Loading is left visible here; callSurveyCriteria hides it when
                                // its response arrives, so one spinner spans both requests.
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                // Null criteria tells the view there is no gamification data for
                                // this survey.
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // For codes in the error range, only the code reaches the view; the
                            // error body is not parsed here.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Transport failures and exceptions from the success lambda both land here,
                    // and the loading shown at the start is hidden.
                    mvpView?.showError(error)
                }))
    }

    /**
     * Uses the learning path schedule endpoint only when isFromSchedule is true and both learning
     * path ids are non-zero; otherwise it uses the classes slot endpoint. Example:
     * isFromSchedule=true with learningPathSectionId=0 still falls back to the classes slot
     * endpoint.
     */
    fun callSurveyClassesDetail(classesId: Int, slotId: Int, surveyId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable((if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
            mDataManager.callLearningPathScheduleSectionClassesSlotSurveyDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId
            )
        } else {
            mDataManager
                    .callClassesSlotSurveyDetail(classesId, slotId, surveyId)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ surveyResponse: Response<Survey> ->

                    when (surveyResponse.code()) {

                        in ServiceResult.success -> {
                            // Stored first so the chained criteria request can pair its result
                            // with it.
                            mSurveyDetail = surveyResponse.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                // The same surveyId passed by the caller is used for the criteria
                                // lookup.
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Loading is hidden in each branch, so a code matching neither range
                            // leaves it shown.
                            mvpView?.showRequestNotSuccess(surveyResponse.code())
                        }

                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey attached directly to a course slot, with no section and no learning path
     * context.
     */
    fun callSurveyCourseDetail(courseId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callCourseSurveyDetail(courseId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ surveyResponse: Response<Survey> ->
                    when (surveyResponse.code()) {

                        in ServiceResult.success -> {
                            // Replaces any survey stored by an earlier call on this presenter.
                            mSurveyDetail = surveyResponse.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                // The view is updated later, when callSurveyCriteria completes.
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(surveyResponse.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Fetches gamification criteria for a survey and delivers them together with mSurveyDetail. It
     * does not show loading itself; it relies on the caller's showLoading and hides it on any
     * outcome. It must run after a detail response has assigned mSurveyDetail.
     */
    fun callSurveyCriteria(surveyId: Int) {
        checkViewAttached()
        addDisposable(mDataManager
                .callSurveyCriteria(surveyId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Hidden before the code check, so the spinner started by the detail request
                    // ends here whatever the code.
                    mvpView?.hideLoading()
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Kept on the presenter as well as passed to the view.
                            mSurveyCriteria = it.body()!!
                            // The view receives the survey only at this point on the gamification
                            // path.
                            mvpView?.setSurveyDetail(mSurveyDetail, it.body()!!)
                        }

                        in ServiceResult.error -> {
                            // On a criteria error setSurveyDetail is not called, so the survey
                            // already fetched is not shown.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Also reached if mSurveyDetail was never assigned, since reading the lateinit
                    // throws inside the success lambda.
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey by id alone. It is the only method here that handles 404 on its own,
     * separating unavailable content from other not-found responses.
     */
    fun callSurveyDetail(surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callSurveyDetail(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Assigned before chaining, the same as in the context-specific
                            // loaders.
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        // Checked before the generic error range so an unpublished survey gets its own message
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            // The error body is parsed from the response, and the result is
                            // compared against one specific marker.
                            val error = ErrorUtils.parseErrorBase(it)
                            // Matching the marker shows the unpublished message with the parsed
                            // value. Any other 404 is reported as a plain unsuccessful request
                            // with its code.
                            if (error == "content_not_available") {
                                mvpView?.hideLoading()
                                mvpView?.showErrorUnPublish(error)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }

                        in ServiceResult.error -> {
                            // Reached for error-range codes other than 404, because the 404 branch
                            // above already matched that code.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Also covers exceptions thrown while the success branch runs, including a
                    // null body.
                    mvpView?.showError(error)
                }))
    }

    /**
     * learningPathType 0 picks the learning path section endpoint; any other value picks the
     * schedule section endpoint. Unlike callCourseDetail, nothing checks the ids for zero, so they
     * are passed through as given.
     */
    fun callSurveyLearningPathCourseDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable((if (learningPathType == 0)
            mDataManager
                    .callLearningPathSectionCourseSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            slotId,
                            surveyId
                    )
        else
            mDataManager
                    .callLearningPathScheduleSectionCourseSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            slotId,
                            surveyId
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ surveyDetail: Response<Survey> ->
                    when (surveyDetail.code()) {

                        in ServiceResult.success -> {
                            // From here it follows the shared survey path: store, then chain
                            // criteria or show at once.
                            mSurveyDetail = surveyDetail.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // The view receives the status code only.
                            mvpView?.showRequestNotSuccess(surveyDetail.code())
                        }

                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Same routing by learningPathType as callSurveyLearningPathCourseDetail, with the course
     * section id added to both endpoints.
     */
    fun callSurveyLearningPathCourseSectionDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable((if (learningPathType == 0)
            mDataManager
                    .callLearningPathSectionCourseSectionSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            surveyId
                    )
        else
            mDataManager
                    .callLearningPathScheduleSectionCourseSectionSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            surveyId
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {

                        in ServiceResult.success -> {
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                // The survey is shown once callSurveyCriteria succeeds.
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Error-range codes hide the spinner and report the code.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey attached to a learning path slot, with no section.
     */
    fun callSurveyLearningPathDetail(surveyId: Int, learningPathId: Int, learningPathType: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // learningPathType 0 uses the plain learning path endpoint; any other value uses the
        // schedule endpoint. No section id is involved here. Both take survey, slot, path.
        addDisposable((if (learningPathType == 0)
            mDataManager
                    .callLearningPathSurveyDetail(surveyId, slotId, learningPathId)
        else
            mDataManager
                    .callLearningPathScheduleSurveyDetail(surveyId, slotId, learningPathId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Stored so the chained criteria response can pair with it.
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // The status code is passed through unchanged.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey in a learning path section slot; learningPathType picks the section or the
     * schedule section endpoint.
     */
    fun callSurveyLearningPathSectionDetail(surveyId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable((if (learningPathType == 0)
            mDataManager
                    .callLearningPathSectionSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            slotId,
                            surveyId
                    )
        else
            mDataManager
                    .callLearningPathScheduleSectionSurveyDetail(
                            learningPathId,
                            learningPathSectionId,
                            slotId,
                            surveyId
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Replaces any survey stored by an earlier call.
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Loading is hidden before the code is reported.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads a survey in an onboarding section course slot. There is no learning path variant, so
     * there is only one endpoint.
     */
    fun callSurveyOnboardCourseDetail(onboardId: Int, sectionId: Int, courseId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callOnboardSectionCourseSurveyDetail(
                        onboardId,
                        sectionId,
                        courseId,
                        slotId,
                        surveyId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ surveyDetail: Response<Survey> ->
                    when (surveyDetail.code()) {

                        in ServiceResult.success -> {
                            // The same store-then-chain handling as the other survey loaders.
                            mSurveyDetail = surveyDetail.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Error-range codes are reported as unsuccessful requests.
                            mvpView?.showRequestNotSuccess(surveyDetail.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Like callSurveyOnboardCourseDetail, with a course section id between the course and the
     * slot.
     */
    fun callSurveyOnboardCourseSectionDetail(onboardId: Int, sectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callOnboardSectionCourseSectionSurveyDetail(
                        onboardId,
                        sectionId,
                        courseId,
                        courseSectionId,
                        slotId,
                        surveyId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ surveyDetail: Response<Survey> ->
                    when (surveyDetail.code()) {

                        in ServiceResult.success -> {
                            // Feeds callSurveyCriteria when gamification is enabled.
                            mSurveyDetail = surveyDetail.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // The view receives the status code only.
                            mvpView?.showRequestNotSuccess(surveyDetail.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * The parameters arrive as surveyId, onboardId, slotId but go to the data layer as onboardId,
     * slotId, surveyId; keep that order if either signature changes.
     */
    fun callSurveyOnboardDetail(surveyId: Int, onboardId: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callSurveyOnboardDetail(onboardId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // Stored before the gamification branch so the criteria callback can
                            // use it.
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Loading is hidden before reporting the code.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * The public request id goes first to the data layer, with surveyId second, the reverse of
     * this method's parameters.
     */
    fun callSurveyPublicRequestDetail(surveyId: Int, publicRequestId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callPublicRequestSurveyDetail(publicRequestId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {

                        in ServiceResult.success -> {
                            // Same handling as the other survey loaders; the criteria lookup still
                            // uses surveyId alone.
                            mSurveyDetail = it.body()!!
                            if (mDataManager.gamificationIsEnable) {
                                callSurveyCriteria(surveyId)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setSurveyDetail(mSurveyDetail, null)
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // Error-range codes go to the view as unsuccessful requests.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Forwards straight to the view; this call does nothing when no view is attached.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Another direct forward; the presenter adds no state of its own here.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Passes the data manager itself so the view can read the values it uses for coloring.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }


}
