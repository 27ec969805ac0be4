package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * One instance lives across configuration changes, so a request started before a rotation can
 * deliver its result to the view attached afterwards; mvpView is read with ?. at delivery time for
 * that reason.
 */
@ConfigPersistent
class TestingPresenter @Inject constructor(dataManager: DataManager) : BaseContract<TestingView>() {
    private val mDataManager: DataManager = dataManager

    /*Learning Path Course*/
    fun callLearningPathCourseExamStatus(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        // learningPathType 0 selects the section endpoints; every other value, including
        // negatives, selects the schedule section endpoints. The same rule holds in every learning
        // path method here.
        val requestSubmit = if (learningPathType == 0){
            mDataManager.callLearningPathSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isSuccessful covers all 2xx codes, so a 201 or 204 reaches the inner else
                    // and is shown as an error alert even though the request succeeded.
                    if (it.isSuccessful){
                        if (it.code() == 200){
                            mvpView?.onLearningPathCourseExamStatusSuccess(it.body(),learningPathId,learningPathSectionId,learningPathType,courseId,courseSectionId,slotId,examId)
                        }else{
                            // errorBody() is normally null for a 2xx response, so the template
                            // prints the text "null" as the message in this branch.
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                })
        )
    }
    fun callLearningPathCourseExamSubmit(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        // The progress dialog is requested before checkViewAttached, so it is shown through the
        // nullable view even when that check then fails.
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestSubmit : Single<Response<ResponseBody>>
        requestSubmit = if (learningPathType == 0){
            // The token is read at call time, so each submit carries whatever the data manager
            // holds at that moment.
            mDataManager.callLearningPathSectionCourseExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
        }else{
            mDataManager.callLearningPathScheduleSectionCourseExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        if (it.code() == 200){
                            // Only the ids and routing values go to the view; the response body is
                            // not passed on, so the submit result carries no data beyond its
                            // status code.
                            mvpView?.onLearningPathCourseSubmitSuccess(learningPathId,learningPathSectionId,learningPathType,courseId,courseSectionId,slotId,examId,nextSectionId,type)
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                })
        )
    }

    /*Learning Path*/
    fun callLearningPathExamCheck(learningPathId: Int,  learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        // Shows the blocking progress dialog; the detail and answer calls use showLoading instead.
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestCheck = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        }
        addDisposable(requestCheck.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        // nextSectionId and type are passed through unchanged so the view can
                        // decide where to go after the check.
                        mvpView?.onExamCheckSuccess(it.body(),nextSectionId, type)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callLearningPathExamFinish(learningPathId: Int,  learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestFinish = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamFinish(learningPathId, learningPathSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamFinish(learningPathId, learningPathSectionId, slotId, examId)
        }

        addDisposable(requestFinish.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        // The view receives all ids with the body so it can issue follow-up calls
                        // for the same exam.
                        mvpView?.onExamFinishSuccess(it.body(),learningPathId,learningPathSectionId,learningPathType,slotId,examId)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callLearningPathExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val requestSectionAnswerDetail = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, sectionId, answerId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, sectionId, answerId)
        }
        addDisposable(requestSectionAnswerDetail.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                if (it.isSuccessful){
                    if (it.code() == 200){
                        // The answer detail result goes to onExamAnswerSuccess, while the section
                        // detail result goes to onExamAnswerV2Success.
                        mvpView?.onExamAnswerSuccess(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callLearningPathExamSectionDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
                                          sectionSlotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestSectionAnswer = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, sectionId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, sectionId)
        }

        addDisposable(requestSectionAnswer.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamAnswerV2Success(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callLearningPathExamSlotDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
                                       sectionSlotId: Int, examId: Int, examSlotId: Int, materialType: String) {
        // No progress indicator is shown for slot detail; materialType is not sent to the server
        // and is only handed back to the view with the body.
        checkViewAttached()
        val requestSlotDetail = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamSlotDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, examSlotId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSlotDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, examSlotId)
        }
        addDisposable(requestSlotDetail.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamDetailSuccess(it.body(),materialType)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callLearningPathExamStart(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val requestStart = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        }
        // After the start call, the exam status is requested and handed to the view.
        addDisposable(requestStart.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap{
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamStartSuccess(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
                if (learningPathType == 0){
                    mDataManager.callLearningPathSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
                }else{
                    mDataManager.callLearningPathScheduleSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
                }

            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamStatusV2Success(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    /**
     * Unlike the start flow, this calls onExamStatusSuccess with the ids rather than
     * onExamStatusV2Success.
     */
    fun callLearningPathExamStatus(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        val requestStatus = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        }
        addDisposable(
            requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        if (it.code() == 200){
                            mvpView?.onExamStatusSuccess(it.body(),learningPathId,learningPathSectionId,learningPathType,slotId,examId)
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{

                })
        )
    }
    fun callLearningPathExamSubmit(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestSubmit : Single<Response<ResponseBody>>
        requestSubmit = if (learningPathType == 0){
            // This variant has no course ids, unlike the course submit above, and reports through
            // onLearningPathSubmitSuccess.
            mDataManager.callLearningPathSectionExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, examId, sectionId, examSubmit)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        if (it.code() == 200){
                            mvpView?.onLearningPathSubmitSuccess(learningPathId,learningPathSectionId,learningPathType,slotId,examId,nextSectionId,type)
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                })
        )
    }

    /*Onboard Course*/
    fun callOnboardCourseExamCheck(onboardId: Int,  onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        // Onboard methods have no type switch and always call the onboard section course
        // endpoints.
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamCheckSuccess(it.body(),nextSectionId, type)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callOnboardCourseExamFinish(onboardId: Int,  onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamFinish(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        // The onboard finish passes onboard and course ids in the positions the
                        // learning path finish uses for learningPathType and slotId, so the view
                        // cannot tell the two apart by argument count alone.
                        mvpView?.onExamFinishSuccess(it.body(),onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callOnboardCourseExamSectionAnswerDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamSectionAnswerDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId, answerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamAnswerSuccess(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
            })
        )
    }
    fun callOnboardCourseExamSectionDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamSectionDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == 200){
                        mvpView?.onExamAnswerV2Success(it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{

            })
        )
    }

}
