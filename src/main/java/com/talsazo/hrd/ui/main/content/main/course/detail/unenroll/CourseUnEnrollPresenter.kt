/*
 * Loads everything a course detail screen shows to a user who is not enrolled by chaining network
 * calls, then hands the result to the view in a single setCourseUnEnroll call. Three entry points
 * fetch the course from different endpoints and store it in mCourse. If the course has is_review
 * set, the review list comes next; otherwise the criteria come next. Criteria always lead to
 * related content, and related content finishes the chain by pushing all the gathered fields at
 * once. The fields are filled step by step and shared across the chain, and every subscription is
 * registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import retrofit2.Response

@ConfigPersistent
class CourseUnEnrollPresenter(val mDataManager: DataManager) : BaseContract<CourseUnEnrollView>() {

    /**
     * Set only after a course fetch succeeds, and read in callRelatedContent, so
     * callRelatedContent must not run before one of the three course-fetch methods has succeeded,
     * or Kotlin throws for the uninitialized lateinit.
     */
    private lateinit var mCourse: Course
    /**
     * Holds the raw review-list response; its results and review are unpacked into
     * mReviewMessageList and mReviewScore.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    /**
     * The review fields are only assigned in callCourseReviewList, so they stay null for a course
     * without reviews unless an earlier call on this presenter set them.
     */
    private var mReviewMessageList: ArrayList<ReviewMessage>? = null
    /**
     * Left null when the chain skips the criteria request, which happens on the review path while
     * gamification is disabled.
     */
    private var mCourseCriteria: Criteria? = null
    private var mRelatedItemList: ArrayList<Any>? = null
    private var mReviewScore: ReviewScore? = null

    override fun attachView(mvpView: CourseUnEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Starts the chain from the plain course-detail endpoint: course, then reviews or criteria,
     * then related content.
     */
    fun callCourse(courseId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mCourse = response.body()!!
                                    // The course flag picks the branch. When it is true, loading
                                    // stays visible into the review request. When it is false,
                                    // loading is hidden here and callCourseCriteria shows it again
                                    // right away.
                                    if (mCourse.is_review!!) {
                                        callCourseReviewList(courseId)
                                    } else {
                                        mvpView?.hideLoading()
                                        callCourseCriteria(courseId)
                                    }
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

        // Registering the subscription lets the base contract dispose of it together with the
        // others.
        addDisposable(disposable)
    }

    /**
     * Every successful criteria response leads straight to callRelatedContent, so this step is
     * never the end of a chain.
     */
    fun callCourseCriteria(courseId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCourseCriteria(courseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mvpView?.hideLoading()
                                    mCourseCriteria = response.body()!!
                                    callRelatedContent(courseId)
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

        addDisposable(disposable)
    }

    /**
     * Same course-then-reviews-or-criteria chain as callCourse, but the course comes from a
     * learning path section.
     */
    fun callCourseLearningPath(
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            mCourseId: Int
    ) {

        mvpView?.showLoading()
        checkViewAttached()
        // A learningPathType of 0 uses the section endpoint, and any other value uses the
        // schedule-section endpoint. For example, 1 or 2 both go to
        // callLearningPathScheduleSectionCourseDetail.
        val call: Single<Response<Course>> = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    mCourseId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    mCourseId
            )
        }
        val disposable = call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mCourse = response.body()!!
                                    if (mCourse.is_review!!) {
                                        callCourseReviewList(mCourseId)
                                    } else {
                                        mvpView?.hideLoading()
                                        callCourseCriteria(mCourseId)
                                    }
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

        addDisposable(disposable)
    }

    /**
     * Same chain starting from an onboarding section's course endpoint.
     */
    fun callCourseOnboard(onboardId: Int, onboardSectionId: Int, mCourseId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callOnboardSectionCourseDetail(
                onboardId,
                onboardSectionId,
                mCourseId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mCourse = response.body()!!
                                    if (mCourse.is_review!!) {
                                        callCourseReviewList(mCourseId)
                                    } else {
                                        // Unlike the other entry points, loading is not hidden
                                        // before the criteria request, so the indicator simply
                                        // stays shown into it.
                                        callCourseCriteria(mCourseId)
                                    }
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

        addDisposable(disposable)
    }

    /**
     * Fetches reviews and their score for the course, then continues the chain.
     */
    fun callCourseReviewList(courseId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCourseReviewList(
                courseId,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mBaseResponseList = response.body()!!
                                    // Results come back untyped; round-trip through JSON to get review messages
                                    val type = CourseUnEnrollPresenterCallCourseReviewListLambdaInlinedFromJsonArrayTokenTypeClosure4x1().type
                                    mReviewMessageList = Gson().fromJson(
                                            JSONArray(mBaseResponseList.results).toString(),
                                            type
                                    )
                                    mReviewScore = mBaseResponseList.review!!
                                    // With gamification enabled the chain goes reviews → criteria
                                    // → related content. Without it, criteria are skipped and go
                                    // straight to related content.
                                    if (mDataManager.gamificationIsEnable) {
                                        callCourseCriteria(courseId)
                                    } else {
                                        callRelatedContent(courseId)
                                    }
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

        addDisposable(disposable)
    }

    /**
     * Final step of every chain. It hides loading for both outcomes and, on success, delivers the
     * accumulated state.
     */
    fun callRelatedContent(courseId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCourseRelatedContent(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    // The cast only checks that the body is an ArrayList, not what
                                    // it holds, so the elements reach the view as untyped items.
                                    mRelatedItemList = response.body() as ArrayList<Any>
                                    // mReviewScore, mReviewMessageList and mCourseCriteria may be
                                    // null here depending on which branch the chain took. mCourse
                                    // must already be set.
                                    mvpView?.setCourseUnEnroll(
                                            mCourse,
                                            mReviewScore,
                                            mReviewMessageList,
                                            mCourseCriteria,
                                            mRelatedItemList
                                    )
                                }
                                in ServiceResult.error -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }
                        },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }
                )

        addDisposable(disposable)
    }

    /**
     * Forwards straight to the view, with no data from this presenter.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    fun setViewColor() {
        // Passes the data manager so the view can read what it needs to color itself.
        mvpView?.setViewColor(mDataManager)
    }
}
