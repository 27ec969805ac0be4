package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class TestingPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<TestingView>(){

    // ONBOARD EXAM API
    fun callOnboardSectionExamCheck(slotId: Int, examId: Int, nextSectionId: Int, materialType: Int) {
        // The progress dialog is shown before checkViewAttached, so it is requested even if that
        // check then fails.
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamCheck(slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // The body is cast to the expected response type; a null body or a
                            // different type throws inside onNext.
                            val response = it.body() as OnboardSectionExamCheck
                            // nextSectionId and materialType are not sent; they are returned to
                            // the view with the check result.
                            mvpView?.onOnboardSectionExamCheckSuccess(response, nextSectionId, materialType)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            // A redirect status can carry a new session id in its headers, so it
                            // is stored through the data manager before the view is told to
                            // redirect.
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            // The raw status code is passed on so the view can choose what message
                            // to show.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    // Transport failures and exceptions thrown in the success handler, such as a
                    // failed cast, arrive here.
                    mvpView?.showError(it)
                })
    }

    fun callOnboardSectionExamFinish(slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamFinish(slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as OnboardSectionExamFinish
                            mvpView?.onOnboardSectionExamFinishSuccess(response, slotId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }

    fun callOnboardSectionExamSectionDetail(slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamSectionDetail(slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as OnboardSectionExamSectionDetail
                            mvpView?.onOnboardSectionExamSectionDetailSuccess(response, sectionId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }

    fun callOnboardSectionExamSectionSubmit(slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, materialType: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read when this method runs and is sent with the submit request.
        mDataManager.callOnboardSectionExamSectionSubmit(mDataManager.getCSRFToken(), slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as OnboardSectionExamSectionSubmit
                            // nextSectionId, slotId and materialType are not sent to the server;
                            // they are only handed back to the view on success.
                            mvpView?.onOnboardSectionExamSectionSubmitSuccess(response, nextSectionId, slotId, materialType)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }

    /**
     * This method shows no progress indicator before the request.
     */
    fun callOnboardSectionExamStatus(slotId: Int, examId: Int) {
        checkViewAttached()
        mDataManager.callOnboardSectionExamStatus(slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as OnboardSectionExamStatus
                            // slotId is passed back with the status so the view can tell which
                            // slot it belongs to.
                            mvpView?.onOnboardSectionExamStatusSuccess(response, slotId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }

    fun callOnboardSectionExamStart(slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The start call and the section-detail call are chained with flatMap, so the view
        // receives only the section detail, and the start response is used just to pick which
        // section to load.
        mDataManager.callOnboardSectionExamStart(slotId, examId)
                .flatMap { it ->
                    when (it.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // The section to open comes from exam_result_section_id in the start
                            // response, not from an argument to this method.
                            val response = it.body() as OnboardSectionExamStart

                            // The inner request runs on the io scheduler set further down the
                            // chain, so the subscriber's status check applies to the
                            // section-detail response, not to the start response.
                            return@flatMap mDataManager.callOnboardSectionExamSectionDetail(slotId, examId, response.exam_result_section_id)
                        }
                        else -> {
                            // Any non-success start status still goes on to load section detail,
                            // so the view only ever reacts to the status of this second request.
                            return@flatMap mDataManager.callOnboardSectionExamSectionDetail(slotId, examId, examId)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    // Only the three ServiceResult ranges are matched; a status outside all of
                    // them reaches no branch, so the view gets no callback.
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as OnboardSectionExamSectionDetail
                            // The view's start callback receives the section detail of the first
                            // section, not the start response itself.
                            mvpView?.onOnboardSectionExamStartSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }

    /**
     * materialType is a String here and is passed straight on to setBottomMaterial.
     */
    fun callOnboardSectionExamSlotDetail(slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        checkViewAttached()
        mDataManager.callOnboardSectionExamSlotDetail(slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // On success the session id is read from the headers as well, before
                            // the slot is handed to the view.
                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            // Only the success and error ranges are handled; redirect statuses
                            // make no view call.
                            mvpView?.setBottomMaterial(it.body() as ExamSlot, materialType)
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
    }
    // END OF ONBOARD EXAM API

    // CLASSES EXAM API
    fun callClassesExamCheck(classesId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The learning-path schedule endpoint is used only when isFromSchedule is true and both
        // learning-path ids are non-zero; zero for either id means the plain classes endpoint is
        // used.
        val call = when {
            // The schedule endpoint takes the learning-path id and section id ahead of the
            // classes, slot and exam ids.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamCheck(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamCheck(classesId, slotId, examId)
        }
        // The subscription is registered through addDisposable, so it is tied to the lifecycle
        // handled in BaseContract.
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamCheck
                            // type and nextSectionId are not sent; they are returned to the view
                            // with the check result.
                            mvpView?.onClassesExamCheckSuccess(response, type, nextSectionId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    /**
     * slotId2 is the slot id sent to the endpoint and passed back to the view on success.
     */
    fun callClassesExamFinish(classesId: Int, slotId2: Int, examId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamFinish(learningPathId, learningPathSectionId, classesId, slotId2, examId)
            else -> mDataManager.callClassesExamFinish(classesId, slotId2, examId)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamFinish
                            // slotId2 is handed back so the view knows which slot finished.
                            mvpView?.onClassesExamFinishSuccess(response, slotId2)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    /**
     * This call has no schedule variant and always uses the plain classes endpoint.
     */
    fun callClassesExamSectionAnswerDetail(classesId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // showLoading, not the progress dialog, is shown for answer detail.
        addDisposable(mDataManager.callClassesExamSectionAnswerDetail(classesId, slotId, examId, examSectionId, examAnswerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamSectionAnswerDetail
                            mvpView?.onClassesExamSectionAnswerDetailSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    /**
     * Section detail follows the same schedule rule as check, finish, submit, start and status.
     */
    fun callClassesExamSectionDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId)
            else -> mDataManager.callClassesExamSectionDetail(classesId, slotId, examId, sectionId)
        }

        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamSectionDetail
                            mvpView?.onClassesExamSectionDetailSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callClassesExamSectionSubmit(classesId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val call = when {
            // The CSRF token is read when this method runs, before the request is subscribed, so a
            // token renewed by a later redirect is not seen by this request.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId, examSubmit)
            else -> mDataManager.callClassesExamSectionSubmit(mDataManager.getCSRFToken(), classesId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamSectionSubmit
                            // slotId, nextSectionId and type are passed back unchanged so the view
                            // can move on to the next section after a successful submit.
                            mvpView?.onClassesExamSectionSubmitSuccess(response, slotId, nextSectionId, type)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    /**
     * slotId2 and slotId are both sent; slotId2 comes second in the request and slotId is passed
     * last.
     */
    fun callClassesExamSlotDetail(classesId: Int, slotId2: Int, examId: Int, slotId: Int, materialType: String) {
        checkViewAttached()
        addDisposable(mDataManager.callClassesExamDetailSlotDetail(classesId, slotId2, examId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // On success the session id is read from the headers as well, before
                            // the slot is handed to the view.
                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.setBottomMaterial(it.body() as ExamSlot, materialType)
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callClassesExamStart(classesId: Int, slotId: Int, examId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamStart(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamStart(classesId, slotId, examId)
        }
        // The start request and the section-detail request are chained, so one disposable covers
        // both and clearing it cancels whichever is in flight.
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { it ->
                    when (it.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {
                            // exam_result_section_id from the start response selects the first
                            // section to load.
                            val response = it.body() as ClassesExamStart

                            // This repeats the same schedule test as the outer call, so a
                            // schedule-based start also loads its section through the
                            // learning-path endpoint.
                            when {
                                isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> return@flatMap mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(learningPathId, learningPathSectionId, classesId, slotId, examId, response.exam_result_section_id)
                                else -> return@flatMap mDataManager.callClassesExamSectionDetail(classesId, slotId, examId, response.exam_result_section_id)
                            }

                        }
                        else -> {
                            // A non-success start status still triggers a section-detail request;
                            // the subscriber then handles that second response's status.
                            return@flatMap mDataManager.callClassesExamSectionDetail(classesId, slotId, examId, examId)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamSectionDetail
                            // The view's start callback receives a ClassesExamSectionDetail built
                            // from the second request.
                            mvpView?.onClassesExamStartSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callClassesExamStatus(classesId: Int, slotId: Int, examId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        checkViewAttached()
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamStatus(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamStatus(classesId, slotId, examId)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as ClassesExamStatus
                            // classesId, slotId and examId are handed back with the status so the
                            // view can issue follow-up calls with the same ids.
                            mvpView?.onClassesExamStatusSuccess(response, classesId, slotId, examId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }
    // END OF CLASSES EXAM API

    // COURSE SECTION EXAM API
    fun callCourseSectionExamCheck(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Course section calls have no schedule variant; courseId and courseSectionId always lead
        // the request.
        addDisposable(mDataManager.callCourseSectionExamCheck(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as CourseSectionExamCheck
                            // nextSectionId and type are not sent; they are returned to the view
                            // with the check result.
                            mvpView?.onCourseSectionExamCheckSuccess(response, nextSectionId, type)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamFinish(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionExamFinish(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as CourseSectionExamFinish
                            mvpView?.onCourseSectionExamFinishSuccess(response, slotId)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionAnswerDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionExamSectionAnswerDetail(courseId, courseSectionId, slotId, examId, examSectionId, examAnswerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as CourseSectionExamSectionAnswerDetail
                            mvpView?.onCourseSectionExamSectionAnswerDetailSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as CourseSectionExamSectionDetail
                            mvpView?.onCourseSectionExamSectionDetailSuccess(response)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionSubmit(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read when this method runs and is sent with the submit request.
        addDisposable(mDataManager.callCourseSectionExamSectionSubmit(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body() as CourseSectionExamSectionSubmit
                            // slotId, nextSectionId and type are handed back so the view can
                            // continue after a successful submit.
                            mvpView?.onCourseSectionExamSectionSubmitSuccess(response, slotId, nextSectionId, type)
                        }
                        in ServiceResult.redirect.first..ServiceResult.redirect.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }
    // END OF COURSE SECTION EXAM API

    // FOR ERROR CHECKER
    fun showError(throwable: Throwable) {
        mvpView?.showError(throwable)
    }
    // END OF ERROR CHECKER
}
