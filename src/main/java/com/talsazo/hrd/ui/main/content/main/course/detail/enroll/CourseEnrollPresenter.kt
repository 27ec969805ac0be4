/*
 * Loads everything a course enrolment screen needs as a chain of network requests, then hands the
 * combined result to the view in one call. There are three entry points: plain course,
 * learning-path course and onboarding course. Each fetches the course detail and its survey list,
 * then branches through optional e-certificate, content-request and gamification-criteria steps.
 * The chain ends when the related-content request calls setCourseEnroll. Results wait in the
 * presenter's fields between steps, so later steps read what earlier ones stored. Every request
 * runs on the io scheduler, delivers on the Android main thread, and registers its subscription
 * with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the partial results of the current load chain. The DataManager supplies every endpoint,
 * the CSRF token and the gamificationIsEnable flag that decides whether the criteria step runs.
 */
@ConfigPersistent
class CourseEnrollPresenter(val mDataManager: DataManager): BaseContract<CourseEnrollView>() {
    /**
     * Set by the course-detail step of an entry point. callPublicRequestDetail and
     * callRelatedContent read it, so they must run only after callCourse, callLearningPathCourse
     * or callOnboardCourse has stored it; otherwise Kotlin throws on reading this lateinit field.
     */
    private lateinit var mCourse: Course
    /**
     * Set only when the survey-list response has a success code. callRelatedContent passes it to
     * the view, so the same ordering rule as mCourse applies.
     */
    private lateinit var mSurveyList: SurveyList
    /**
     * This field and the next two stay null when their optional step is skipped, and
     * setCourseEnroll then receives null for them.
     */
    private var mEcertificate: Ecertificate? = null
    private var mPublicRequest: PublicRequest? = null
    private var mCriteria: Criteria? = null
    /**
     * Filled from the related-content response, the last step of every chain.
     */
    private var mRelatedItemList: ArrayList<Any>? = null

    /**
     * Adds nothing beyond the base contract's attachView.
     */
    override fun attachView(mvpView: CourseEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Starts the plain-course chain: course detail, then survey list, then a next step chosen from
     * the course data. Example: a course with is_certificate true goes to callCourseEcertificate.
     * One with is_certificate false but a content_request_id goes to callPublicRequestDetail.
     * Otherwise gamificationIsEnable true picks callCourseCriteria, and when it is false the chain
     * ends at callRelatedContent.
     */
    fun callCourse(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The detail request runs on io and its result is moved to the main thread, so the flatMap
        // body below can call the view.
        val callCourseDetailObservable = mDataManager.callCourseDetail(courseId).subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        // flatMap turns the detail response into the survey-list request. The survey list is
        // therefore requested only after the detail response is handled, and mCourse is stored
        // before the subscriber below reads it.
        val observable = callCourseDetailObservable.flatMap {
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mCourse = it.body()!!
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
                clearDisposable()
            }
            mDataManager.callCourseSurveyList(courseId).subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mSurveyList = it.body()!!
                // Only the final else hides loading before callRelatedContent, which shows it
                // again itself; the other branches leave it shown for the next step.
                if(mCourse.is_certificate!!) {
                    callCourseEcertificate(courseId = courseId)
                } else if(mCourse.enroll_condition?.content_request_id != null) {
                    val contentRequestId = mCourse.enroll_condition?.content_request_id
                    callPublicRequestDetail(contentRequestId = contentRequestId!!)
                } else if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Sends a cancel request for the course, using the CSRF token read from DataManager at call
     * time; it is not part of the enrolment chain. callSuccess runs on the main thread only for a
     * success code, after loading is hidden. An error code shows the code and does not run the
     * callback.
     */
    fun callCourseCancelContent(courseId: Int, cancelContentRequest: CancelContentRequest, callSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseCancelContentRequestObservable = mDataManager.callCourseCancelContent(mDataManager.getCSRFToken(),
            courseId, cancelContentRequest)
        val observable = callCourseCancelContentRequestObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            mvpView?.hideLoading()
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                callSuccess()
            } else if(responseCode in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Fetches gamification criteria and then continues to callRelatedContent. Every entry point
     * reaches it when gamificationIsEnable is true.
     */
    fun callCourseCriteria(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Only the first page of criteria is requested here.
        val page = 1
        val callCourseCriteriaObservable = mDataManager.callCourseCriteria(courseId, page)
        val observable = callCourseCriteriaObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            // Loading is hidden before the code check, so both outcomes clear it; on success
            // callRelatedContent shows it again.
            mvpView?.hideLoading()
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mCriteria = it.body()!!
                callRelatedContent(courseId = courseId)
            } else if(responseCode in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Stores the e-certificate, then follows the rest of the branch callCourse uses: content
     * request, else criteria, else related content. It has no is_certificate check because
     * callCourse calls it only when that flag is true.
     */
    fun callCourseEcertificate(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseEcertificateObservable = mDataManager.callCourseEcertificate(courseId)
        val observable = callCourseEcertificateObservable.subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                // The body is stored with a non-null assertion before the next step is chosen.
                mEcertificate = it.body()!!
                if(mCourse.enroll_condition?.content_request_id != null) {
                    val contentRequestId = mCourse.enroll_condition?.content_request_id
                    callPublicRequestDetail(contentRequestId = contentRequestId!!)
                } else if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Learning-path variant of callCourse. learningPathType 0 selects the section endpoints for
     * both detail and survey list; any other value selects the schedule-section endpoints, so type
     * 2 uses callLearningPathScheduleSectionCourseDetail. After the survey list, certificate
     * courses go to callLearningPathCourseEcertificate. The criteria and related-content steps use
     * only courseId.
     */
    fun callLearningPathCourse(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseLogicObservable = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
        }
        // Built here, but subscribed only when the flatMap below returns it, after the detail
        // response has been handled.
        val callCourseSurveyListObservable = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)
        }
        val observable = callCourseLogicObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            flatMap {
                val responseCode = it.code()
                if(responseCode in ServiceResult.success) {
                    mCourse = it.body()!!
                } else if(responseCode in ServiceResult.error) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }
                // Whatever the detail code was, the flatMap returns this survey-list request,
                // subscribed on io.
                callCourseSurveyListObservable.subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mSurveyList = it.body()!!
                if(mCourse.is_certificate!!) {
                    callLearningPathCourseEcertificate(learningPathId = learningPathId, learningPathSectionId = learningPathSectionId,
                        learningPathType = learningPathType, courseId = courseId)
                } else if(mCourse.enroll_condition?.content_request_id != null) {
                    val contentRequestId = mCourse.enroll_condition?.content_request_id
                    callPublicRequestDetail(contentRequestId = contentRequestId!!)
                } else if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Picks the e-certificate endpoint by the same learningPathType rule as
     * callLearningPathCourse, then continues exactly like callCourseEcertificate.
     */
    fun callLearningPathCourseEcertificate(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseEcertificateObservable = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseEcertificate(learningPathId, learningPathSectionId, courseId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseEcertificate(learningPathId, learningPathSectionId, courseId)
        }
        val observable = callCourseEcertificateObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mEcertificate = it.body()!!
                if(mCourse.enroll_condition?.content_request_id != null) {
                    val contentRequestId = mCourse.enroll_condition?.content_request_id
                    callPublicRequestDetail(contentRequestId = contentRequestId!!)
                } else if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Onboarding variant: detail and survey list come from the onboarding section endpoints.
     * Unlike the other entry points it has no content-request branch, so this chain never reaches
     * callPublicRequestDetail and never sets mPublicRequest.
     */
    fun callOnboardCourse(onboardId: Int, sectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseObservable = mDataManager.callOnboardSectionCourseDetail(onboardId, sectionId, courseId)
        val observable = callCourseObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            flatMap {
                val responseCode = it.code()
                if(responseCode in ServiceResult.success) {
                    mCourse = it.body()!!
                } else if(responseCode in ServiceResult.error) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }
                // Named arguments pass the same three ids to the survey-list endpoint that the
                // detail request used.
                mDataManager.callOnboardSectionCourseSurveyList(onboardId = onboardId, sectionId = sectionId, courseId = courseId).subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mSurveyList = it.body()!!
                if(mCourse.is_certificate!!) {
                    callOnboardCourseEcertificate(onboardId = onboardId, sectionId = sectionId, courseId = courseId)
                } else if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * After storing the e-certificate it goes straight to the criteria or related-content choice.
     * Like callOnboardCourse, it has no content-request step.
     */
    fun callOnboardCourseEcertificate(onboardId: Int, sectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseEcertificateObservable = mDataManager.callOnboardSectionCourseEcertificate(onboardId, sectionId, courseId)
        val observable = callCourseEcertificateObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mEcertificate = it.body()!!
                if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = courseId)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = courseId)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Loads the content request named by the course's enroll_condition and stores it. It takes no
     * courseId, so the next step uses mCourse.id; a course must already be stored before it is
     * called.
     */
    fun callPublicRequestDetail(contentRequestId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callContentRequestDetailObservable = mDataManager.callContentRequestDetail(contentRequestId)
        val observable = callContentRequestDetailObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                mPublicRequest = it.body()!!
                if(mDataManager.gamificationIsEnable) {
                    callCourseCriteria(courseId = mCourse.id)
                } else {
                    mvpView?.hideLoading()
                    callRelatedContent(courseId = mCourse.id)
                }
            } else if(responseCode in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Last step of every chain. It stores the related items and calls setCourseEnroll with all
     * collected fields, including those left null by skipped steps.
     */
    fun callRelatedContent(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val callCourseRelatedContentObservable = mDataManager.callCourseRelatedContent(courseId)
        val observable = callCourseRelatedContentObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            // Loading is hidden first, so it is cleared for both success and error codes.
            mvpView?.hideLoading()
            val responseCode = it.code()
            if(responseCode in ServiceResult.success) {
                // The body is cast to ArrayList<Any> before being stored and passed on.
                mRelatedItemList = it.body() as ArrayList<Any>
                mvpView?.setCourseEnroll(mCourse = mCourse, mEcertificate = mEcertificate, mSurveyList = mSurveyList,
                    mPublicRequest = mPublicRequest, mCourseCriteria = mCriteria, mRelatedItemList = mRelatedItemList)
            } else if(responseCode in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Only forwards to the view.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Only forwards to the view, handing over the DataManager so the view can read from it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager = mDataManager)
    }
}
