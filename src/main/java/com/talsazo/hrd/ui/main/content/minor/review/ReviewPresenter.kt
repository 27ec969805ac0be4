/*
 * Loads a course's details and then its first or requested page of reviews, posts new reviews, and
 * forwards layout calls to the attached ReviewView. Each load chains two requests: the detail
 * response is stored in mCourse inside flatMap, then the review list request runs, and the
 * subscriber hands both to the view together. A detail error is reported at once and flagged so
 * the later review result is dropped. A successful post triggers callCourse again for page 1, so
 * the view is refilled with the updated list.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ReviewPresenter(val mDataManager: DataManager) :
    BaseContract<ReviewView>() {

    /**
     * Written only by the detail step of a load when its code is in the success range, and read
     * when the review list arrives, so it always belongs to the most recent successful detail
     * call.
     */
    private lateinit var mCourse: Course

    override fun attachView(mvpView: ReviewView) {
        super.attachView(mvpView)
    }

    fun callCourse(
        courseId: Int,
        page_index: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // Captured by both lambdas, so the flatMap step can tell the subscriber that the detail
        // request failed and its error was already shown.
        var detailFailed = false
        val disposable = mDataManager.callCourseDetail(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                // Keep the course details, then load its reviews
                when (response.code()) {
                    in ServiceResult.success -> mCourse = response.body()!!
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                        detailFailed = true
                    }
                }
                // The review request runs after the detail step whatever its outcome, so a single
                // subscriber handles both paths.
                mDataManager.callCourseReviewList(courseId = courseId, page_index = page_index)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // Loading is hidden first so the spinner is cleared even when the review result is
                // dropped, which avoids reporting a second error after the detail failure.
                if (detailFailed) return@subscribe
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setReviewsList(mCourse, response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                // Exceptions from either request, including a null body, end here.
                mvpView?.showError(e)
            })
        // Registers the subscription with BaseContract alongside the others this presenter starts.
        addDisposable(disposable)
    }

    fun callLearningPathCourse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        var detailFailed = false
        // Type 0 uses the section endpoint, and any other value, for example 1 or 2, uses the
        // schedule section endpoint. Both feed the same mCourse and review chain.
        val disposable = (when (learningPathType) {
            0 -> mDataManager.callLearningPathSectionCourseDetail(
                learningPathId = learningPathId,
                learningPathSectionId = learningPathSectionId,
                courseId = courseId
            )
            else -> mDataManager.callLearningPathScheduleSectionCourseDetail(
                learningPathId = learningPathId,
                learningPathSectionId = learningPathSectionId,
                courseId = courseId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> mCourse = response.body()!!
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                        detailFailed = true
                    }
                }
                // Only the first page of reviews is loaded for a learning path course.
                mDataManager.callCourseReviewList(courseId = courseId, page_index = 1)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (detailFailed) return@subscribe
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setReviewsList(mCourse, response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    fun callReviewMessagePost(
        message: String,
        score: Int,
        mCourseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // The CSRF token is read from DataManager each time a review is posted.
        val disposable = mDataManager.callCourseReviewPost(
            csrftoken = mDataManager.getCSRFToken(),
            courseId = mCourseId,
            reviewMessageRequest = ReviewMessageRequest(score, message)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        // Reloads the course and page 1 of its reviews, so the new review appears.
                        // This starts a second loading cycle after the first one was hidden.
                        callCourse(mCourseId, 1)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    fun setEnrollBottomLayout() {
        mvpView?.setEnrollBottomLayout()
    }

    fun setStartLearningBottomLayout() {
        mvpView?.setStartLearningBottomLayout()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Hands DataManager to the view so it can choose its colours.
        mvpView?.setViewColor(mDataManager)
    }
}
