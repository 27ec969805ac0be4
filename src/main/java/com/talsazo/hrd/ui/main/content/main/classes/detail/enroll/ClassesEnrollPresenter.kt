/*
 * Loads everything the class-enrollment screen needs through a fixed chain of network calls, then
 * hands the combined result to the view in one call. Each entry point (plain class, learning-path
 * section class, or event-program class) runs three steps in order: class detail, curriculum, and
 * survey list. The success callback then moves on through optional steps: e-certificate, public
 * request, and criteria. Each optional step starts the next from its own success callback, and the
 * chain always ends in callRelatedContent. Results are kept in the presenter's fields between
 * steps. setClassesEnroll reads all of them together, so the last step depends on every earlier
 * one having stored its value.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for ClassesEnrollView; it gets its requests from mDataManager and caches each response
 * in a field until callRelatedContent delivers them together.
 */
@ConfigPersistent
class ClassesEnrollPresenter(
        val mDataManager: DataManager
) : BaseContract<ClassesEnrollView>() {
    /**
     * Set by the detail step of whichever entry point ran. Later steps read is_certificate,
     * enroll_condition and id from it, so it must be assigned before any of them runs.
     */
    private lateinit var mClasses: Classes
    /**
     * Filled from the curriculum response's date_list, falling back to an empty list when the
     * server sends none.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>

    /**
     * Passed to the view as is; this class never assigns it, so the view always receives null
     * here.
     */
    private var mScheduleList: ScheduleList? = null

    /**
     * Stays null unless the class has is_certificate set and the e-certificate request succeeds.
     */
    private var mEcertificate: Ecertificate? = null

    /**
     * Assigned from the survey step's successful response before any optional step or the final
     * delivery runs.
     */
    private lateinit var mSurveyList: SurveyList

    /**
     * Stays null unless the class carries an enroll_condition content_request_id and that request
     * succeeds.
     */
    private var mPublicRequest: PublicRequest? = null

    /**
     * Copied from the curriculum response's is_display_qr_code; defaults to false when the field
     * is absent.
     */
    private var isShowMyQrcode: Boolean = false

    /**
     * Only filled when gamification is enabled in mDataManager; otherwise it reaches the view as
     * null.
     */
    private var mCriteria: Criteria? = null

    /**
     * Result of the final related-content request; its assignment triggers the view update.
     */
    private var mRelatedItemList: ArrayList<Any>? = null

    override fun attachView(mvpView: ClassesEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Entry point for an ordinary class. It chains detail, curriculum and survey with flatMap, so
     * each request only starts after the previous response has been handled on the main thread.
     */
    fun callClasses(classesId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Each flatMap re-applies subscribeOn(io) to the inner call and observeOn(main)
        // afterwards. This lets response handling touch mvpView while the requests themselves run
        // in the background.
        addDisposable(mDataManager
                .callClassesDetail(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        // A response whose code is in neither ServiceResult range stores nothing
                        // and reports nothing, but the chain still continues to the next request.
                        mClasses = response.body()!!
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    // The schedule-section endpoint is used only when all three conditions hold.
                    // For example, isFromSchedule=true with learningPathId=5 and
                    // learningPathSectionId=3 uses it, while learningPathId=0 falls back to the
                    // plain class endpoint.
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                        mDataManager
                                .callLearningPathScheduleSectionClassesCurriculumList(learningPathId, learningPathSectionId, classesId)
                    } else {
                        mDataManager.
                                callClassesCurriculumList(classesId)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        // The body is force-unwrapped, so a success response must carry a body;
                        // date_list alone may be null.
                        mSessionList = response.body()!!.date_list ?: emptyList()
                        isShowMyQrcode = response.body()!!.is_display_qr_code ?: false
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    // This uses the same three-part condition as the curriculum step, so
                    // curriculum and survey always come from the same endpoint family.
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                        mDataManager
                                .callLearningPathScheduleSectionClassesSurveyList(learningPathId, learningPathSectionId, classesId)
                    } else {
                        mDataManager.
                                callClassesSurveyList(classesId)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        // After the survey is stored, optional steps are chosen in priority order:
                        // e-certificate first, then public request, then criteria. Each chosen
                        // step continues the chain itself.
                        mSurveyList = response.body()!!

                        // is_certificate is force-unwrapped, so the detail response must contain
                        // it.
                        if (mClasses.is_certificate!!) {
                            callClassesEcertificate(classesId = classesId)
                        } else if (mClasses.enroll_condition?.content_request_id != null) {
                            callPublicRequestDetail(contentRequestId = mClasses.enroll_condition?.content_request_id!!)
                        } else {
                            // With gamification off, the criteria request is skipped entirely and
                            // mCriteria stays null.
                            if (mDataManager.gamificationIsEnable) {
                                callClassCriteria(classesId = classesId)
                            } else {
                                // Loading is hidden here, but callRelatedContent shows it again
                                // straight away.
                                mvpView?.hideLoading()
                                callRelatedContent(classesId = classesId)
                            }
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Fetches the e-certificate for a plain class. On success it resumes the chain at the
     * public-request or criteria step, using mClasses from the earlier detail step.
     */
    fun callClassesEcertificate(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callClassesEcertificate(classesId = classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        mEcertificate = response.body()!!

                        // This repeats the post-survey decision without the certificate branch, so
                        // a class with both a certificate and a content request runs both
                        // requests.
                        if (mClasses.enroll_condition?.content_request_id != null) {
                            callPublicRequestDetail(contentRequestId = mClasses.enroll_condition?.content_request_id!!)
                        } else {
                            if (mDataManager.gamificationIsEnable) {
                                callClassCriteria(classesId = classesId)
                            } else {
                                mvpView?.hideLoading()
                                callRelatedContent(classesId = classesId)
                            }
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Entry point for a class inside a learning-path section. learningPathType picks section
     * endpoints for detail and survey, while isFromSchedule still decides the curriculum endpoint.
     */
    fun callLearningPathSectionClasses(classesId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // learningPathType 0 selects the section endpoints; any other value, for example 1,
        // selects the schedule-section endpoints.
        val callDetail = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionEventDetail(learningPathId, learningPathSectionId, classesId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventDetail(learningPathId, learningPathSectionId, classesId)
        }
        // The survey call is built here but only subscribed to inside the second flatMap, after
        // the curriculum response is handled.
        val callSurvey = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionEventSurveyList(learningPathId, learningPathSectionId, classesId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventSurveyList(learningPathId, learningPathSectionId, classesId)
        }
        // After the three base steps, the same optional chain runs as in callClasses. The only
        // difference is that the certificate branch goes to
        // callLearningPathSectionClassesEcertificate.
        addDisposable(callDetail
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        mClasses = response.body()!!
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                        mDataManager
                                .callLearningPathScheduleSectionClassesCurriculumList(learningPathId, learningPathSectionId, classesId)
                    } else {
                        mDataManager.
                                callClassesCurriculumList(classesId)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        mSessionList = response.body()!!.date_list ?: emptyList()
                        isShowMyQrcode = response.body()!!.is_display_qr_code ?: false
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    // Unlike callClasses, the survey endpoint here depends on learningPathType
                    // rather than on isFromSchedule.
                    callSurvey.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        mSurveyList = response.body()!!

                        // The learningPathType is passed through so the certificate comes from the
                        // same endpoint family as the detail.
                        if (mClasses.is_certificate!!) {
                            callLearningPathSectionClassesEcertificate(classesId, learningPathId, learningPathSectionId, learningPathType)
                        } else if (mClasses.enroll_condition?.content_request_id != null) {
                            callPublicRequestDetail(contentRequestId = mClasses.enroll_condition?.content_request_id!!)
                        } else {
                            if (mDataManager.gamificationIsEnable) {
                                callClassCriteria(classesId = classesId)
                            } else {
                                mvpView?.hideLoading()
                                callRelatedContent(classesId = classesId)
                            }
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Learning-path counterpart of callClassesEcertificate. It picks its endpoint by
     * learningPathType and then continues with the public-request, criteria or related-content
     * step.
     */
    fun callLearningPathSectionClassesEcertificate(classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // This follows the same rule as the detail step: 0 means section, anything else means
        // schedule-section.
        val callEcetificate = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionEventEcertificate(learningPathId, learningPathSectionId, classesId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventEcertificate(learningPathId, learningPathSectionId, classesId)
        }
        addDisposable(callEcetificate
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        mEcertificate = response.body()!!

                        // mClasses must already hold the detail from a learning-path entry point,
                        // since its enroll_condition decides the next step.
                        if (mClasses.enroll_condition?.content_request_id != null) {
                            callPublicRequestDetail(contentRequestId = mClasses.enroll_condition?.content_request_id!!)
                        } else {
                            if (mDataManager.gamificationIsEnable) {
                                callClassCriteria(classesId = classesId)
                            } else {
                                mvpView?.hideLoading()
                                callRelatedContent(classesId = classesId)
                            }
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Entry point for a class inside an event program of a learning-path section. The detail comes
     * from an event-program endpoint chosen by learningPathType, while curriculum and survey
     * follow the isFromSchedule rule used by callClasses.
     */
    fun callLearningPathSectionEventProgramClasses(classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, eventProgramId: Int, isFromSchedule: Boolean) {
        mvpView?.showLoading()
        checkViewAttached()
        // eventProgramId is used only for this detail request; the later steps are keyed by
        // classesId and the learning-path ids.
        val callDetail = if(learningPathType == 0) {
            mDataManager.callLearningPathSectionEventProgramEventDetail(learningPathId, learningPathSectionId, eventProgramId, classesId)
        } else {
            mDataManager.callLearningPathScheduleSectionEventProgramEventDetail(learningPathId, learningPathSectionId, eventProgramId, classesId)
        }
        addDisposable(callDetail
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        mClasses = response.body()!!
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                        mDataManager
                                .callLearningPathScheduleSectionClassesCurriculumList(learningPathId, learningPathSectionId, classesId)
                    } else {
                        mDataManager.
                                callClassesCurriculumList(classesId)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        mSessionList = response.body()!!.date_list ?: emptyList()
                        isShowMyQrcode = response.body()!!.is_display_qr_code ?: false
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    // Survey selection matches the curriculum step above, not learningPathType, so
                    // the two always come from the same endpoint family.
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                        mDataManager
                                .callLearningPathScheduleSectionClassesSurveyList(learningPathId, learningPathSectionId, classesId)
                    } else {
                        mDataManager.callClassesSurveyList(classesId)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        mSurveyList = response.body()!!

                        // The certificate branch uses the learning-path certificate call, passing
                        // learningPathType so its endpoint matches the detail request.
                        if (mClasses.is_certificate!!) {
                            callLearningPathSectionClassesEcertificate(classesId, learningPathId, learningPathSectionId, learningPathType)
                        } else if (mClasses.enroll_condition?.content_request_id != null) {
                            callPublicRequestDetail(contentRequestId = mClasses.enroll_condition?.content_request_id!!)
                        } else {
                            if (mDataManager.gamificationIsEnable) {
                                callClassCriteria(classesId = classesId)
                            } else {
                                mvpView?.hideLoading()
                                callRelatedContent(classesId = classesId)
                            }
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Fetches the public request named by the class's enroll condition. It does not show loading
     * itself, because it runs while an earlier step's loading is still visible.
     */
    fun callPublicRequestDetail(contentRequestId: Int) {
        checkViewAttached()
        addDisposable(mDataManager
                .callContentRequestDetail(contentRequestId = contentRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        mPublicRequest = response.body()!!

                        if (mDataManager.gamificationIsEnable) {
                            // The class id comes from mClasses rather than a parameter, so this
                            // method requires a detail step to have already stored it.
                            callClassCriteria(classesId = mClasses.id)
                        } else {
                            mvpView?.hideLoading()
                            callRelatedContent(classesId = mClasses.id)
                        }
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Fetches the gamification criteria and, on success, moves on to related content; it reaches
     * the view only through that final step.
     */
    fun callClassCriteria(classesId: Int) {
        checkViewAttached()
        // Only the first page is requested, so mCriteria holds at most page 1 of the results.
        addDisposable(mDataManager
                .callClassCriteria(classesId = classesId, page_index = 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // Loading is hidden before the code check, so it is cleared on success, on an
                    // error code, and on any other code alike.
                    if (response.code() in ServiceResult.success) {
                        mCriteria = response.body()!!

                        callRelatedContent(classesId = classesId)
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Last step of every chain: it fetches related content and, on success, passes every cached
     * field to the view at once.
     */
    fun callRelatedContent(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager
                .callClassesRelatedContent(classesId = classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        // The body is cast unchecked to ArrayList<Any>, so the data layer must
                        // return that list type for this step to succeed.
                        mRelatedItemList = response.body() as ArrayList<Any>

                        // Values from skipped steps reach the view as null: mScheduleList always,
                        // and mEcertificate, mPublicRequest and mCriteria when their steps did not
                        // run.
                        mvpView?.setClassesEnroll(mClasses, mSessionList, mScheduleList, mEcertificate, mSurveyList, mPublicRequest, isShowMyQrcode, mCriteria, mRelatedItemList)
                    }  else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Forwards straight to the view; it uses no presenter state.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Hands mDataManager to the view so it can read whatever it needs to color its views.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
