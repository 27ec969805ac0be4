/*
 * Loads one course's detail and its first page of reviews, shows both on the attached
 * InformationView, and lets the user post a review. Each load method chains two requests: the
 * detail response is handled inside flatMap, which then starts the review-list request. The
 * subscriber only shows results if the detail step succeeded. Results are kept in lateinit fields
 * shared by all load paths. Every subscription goes to addDisposable, and the bottom-layout,
 * toolbar and colour methods just forward to the view.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import org.json.JSONArray
import retrofit2.Response

@ConfigPersistent
class InformationPresenter constructor(
    val mDataManager: DataManager
) : BaseContract<InformationView>() {

    /**
     * Set only when a detail response falls in ServiceResult.success, then read when the reviews
     * arrive. The review request starts inside the same flatMap, so the field is assigned before
     * the subscriber reads it on success.
     */
    private lateinit var mCourse: Course
    /**
     * Holds the raw review page: its results feed the Gson conversion into mReviewMessageList, and
     * its review field becomes mReviewScore.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mReviewScore: ReviewScore
    private lateinit var mReviewMessageList: ArrayList<ReviewMessage>

    override fun attachView(mvpView: InformationView) {
        super.attachView(mvpView)
    }

    /**
     * Loads the course from the general course-detail endpoint, then its review page 1, and hands
     * course, score and messages to setReviewsList together.
     */
    fun callCourse(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // A captured local rather than a field, so each call tracks its own detail outcome even if
        // an earlier chain is still running.
        var detailFailed = false
        val disposable: Disposable = mDataManager.callCourseDetail(
            courseId,
        )
            .subscribeOn(
                Schedulers.io(),
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // The earlier observeOn makes this flatMap run on the main thread, so
                        // touching mvpView here is fine. A null body makes !! throw inside
                        // flatMap, which ends the chain in the error callback and calls showError.
                        mCourse = response.body()!!
                    }

                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                        // Marks this request only, so the reviews that follow are not shown.
                        detailFailed = true
                    }
                }
                // The review list is requested even when the detail failed; only the display is
                // suppressed later. This inner request gets its own subscribeOn(io) because the
                // flatMap itself runs on the main thread.
                mDataManager.callCourseReviewList(
                    courseId,
                    1
                )
                    .subscribeOn(
                        Schedulers.io(),
                    )
            }
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .subscribe(
                { thenResponse ->
                    mvpView?.hideLoading()
                    // hideLoading comes before this check, so the spinner clears in every outcome.
                    // For example, if the detail fails and the reviews succeed, the user sees one
                    // showRequestNotSuccess, the spinner hides, and nothing else happens.
                    if (detailFailed) return@subscribe
                    when (thenResponse.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = thenResponse.body()!!
                            // The type object from this class tells Gson the target generic type,
                            // which a plain class literal cannot carry for a list.
                            val type: Type =
                                InformationPresenterCallCourseLambdaInlinedFromJsonArrayTokenTypeClosure6x1().type
                            // Wraps results in a JSONArray, turns it back into a JSON string, and
                            // parses that string with Gson into the ReviewMessage list.
                            mReviewMessageList =
                                Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), type)
                            // The !! throws if the page carries no review summary, so
                            // setReviewsList is not reached for that response.
                            mReviewScore = mBaseResponseList.review!!
                            mvpView?.setReviewsList(
                                mCourse,
                                mReviewScore,
                                mReviewMessageList,
                            )
                        }

                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(thenResponse.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                },
            )
        // Registering the subscription lets the base contract dispose it along with the
        // presenter's other requests.
        addDisposable(disposable)
    }

    /**
     * Same two-step flow as callCourse, but the detail comes from a learning-path endpoint picked
     * by learningPathType.
     */
    fun callLearningPathCourse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        var detailFailed = false
        // A learningPathType of 0 selects the section endpoint, and any other value, such as 1 or
        // -1, selects the schedule-section endpoint.
        val disposable: Disposable = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                )
            }

            else -> {
                mDataManager.callLearningPathScheduleSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                )
            }
        }
            .subscribeOn(
                Schedulers.io(),
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mCourse = response.body()!!
                    }

                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                        detailFailed = true
                    }
                }
                // Reviews are fetched by courseId alone, so the path and section ids affect only
                // the detail request.
                mDataManager.callCourseReviewList(
                    courseId,
                    1
                )
                    .subscribeOn(
                        Schedulers.io(),
                    )
            }
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .subscribe(
                { thenResponse ->
                    mvpView?.hideLoading()
                    // A failed detail step was already reported in flatMap, so the review response
                    // is ignored to avoid showing reviews without a course.
                    if (detailFailed) return@subscribe
                    when (thenResponse.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = thenResponse.body()!!
                            val type: Type =
                                InformationPresenterCallLearningPathCourseLambdaInlinedFromJsonArrayTokenTypeClosure18x1().type
                            mReviewMessageList =
                                Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), type)
                            mReviewScore = mBaseResponseList.review!!
                            mvpView?.setReviewsList(
                                mCourse,
                                mReviewScore,
                                mReviewMessageList,
                            )
                        }

                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(thenResponse.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                },
            )
        addDisposable(disposable)
    }

    /**
     * Onboarding variant: the detail is scoped by onboard and section ids, and the reviews and
     * display steps are the same as in callCourse.
     */
    fun callOnboardCourse(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        var detailFailed = false
        val disposable: Disposable = mDataManager.callOnboardSectionCourseDetail(
            onboardId,
            onboardSectionId,
            courseId,
        )
            .subscribeOn(
                Schedulers.io(),
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mCourse = response.body()!!
                    }

                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                        detailFailed = true
                    }
                }
                // Review page 1 for the course, requested whatever the detail result was.
                mDataManager.callCourseReviewList(
                    courseId,
                    1
                )
                    .subscribeOn(
                        Schedulers.io(),
                    )
            }
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .subscribe(
                { thenResponse ->
                    mvpView?.hideLoading()
                    // Stops here after a failed detail step, so the view gets a single error
                    // report instead of a course-less review list.
                    if (detailFailed) return@subscribe
                    when (thenResponse.code()) {
                        in ServiceResult.success -> {
                            mBaseResponseList = thenResponse.body()!!
                            val type: Type =
                                InformationPresenterCallOnboardCourseLambdaInlinedFromJsonArrayTokenTypeClosure12x1().type
                            mReviewMessageList =
                                Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), type)
                            mReviewScore = mBaseResponseList.review!!
                            mvpView?.setReviewsList(
                                mCourse,
                                mReviewScore,
                                mReviewMessageList,
                            )
                        }

                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(thenResponse.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                },
            )
        addDisposable(disposable)
    }

    /**
     * Posts one review (score and message) for mCourseId, then reloads the screen data on success.
     */
    fun callReviewMessagePost(
        message: String,
        score: Int,
        mCourseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // The CSRF token is read from the data manager when the request is built and passed with
        // the post.
        val disposable: Disposable = mDataManager.callCourseReviewPost(
            mDataManager.getCSRFToken(),
            mCourseId,
            ReviewMessageRequest(
                score,
                message
            ),
        )
            .subscribeOn(
                Schedulers.io(),
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .subscribe(
                { thenResponse ->
                    mvpView?.hideLoading()
                    when (thenResponse.code()) {
                        in ServiceResult.success -> {
                            // Reloads through callCourse, the general course-detail endpoint,
                            // whichever load method first filled the screen, so the new review
                            // appears in a fresh review page 1.
                            callCourse(
                                mCourseId
                            )
                        }

                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(thenResponse.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                },
            )
        addDisposable(disposable)
    }

    /**
     * These methods hold no logic and no state; they forward straight to the view, and do nothing
     * when no view is attached.
     */
    fun setActivityEnrollBottomLayout() {
        mvpView?.setActivityEnrollBottomLayout()
    }

    fun setActivityStartLearningBottomLayout() {
        mvpView?.setActivityStartLearningBottomLayout()
    }

    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

    fun setCourseStartLearningBottomLayout() {
        mvpView?.setCourseStartLearningBottomLayout()
    }

    fun setLearningPathStartLearningBottomLayout() {
        mvpView?.setLearningPathStartLearningBottomLayout()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Hands the whole data manager to the view, so the view reads whatever colour settings it
     * needs from it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(
            mDataManager,
        )
    }

}
