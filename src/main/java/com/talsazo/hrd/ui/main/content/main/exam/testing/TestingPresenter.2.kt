package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ConfigPersistent
class TestingPresenter @Inject
constructor(private val mDataManager: DataManager) : BaseContract<TestingView>() {
    private lateinit var examStart: ExamStart

    fun callClassesExamStatus(classId: Int, classSectionId: Int, slotId: Int) {
        addDisposable(mDataManager.callClassesExamStatus(classId, classSectionId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        // Both 2xx and 4xx only close the progress dialog. Any other code is
                        // reported to the view.
                        it.code() in 200..299 -> mvpView?.hideDialogProgress()
                        it.code() in 400..499 -> mvpView?.hideDialogProgress()
                        else -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    private fun checkFinalSubmit(nextSectionId: Int, remainingTime: String) {
            // Returns without action while any question is still unanswered.
            if (mvpView?.getAnswerWithQuestionMapSize() == nextSectionId) {
                // `remainingTime` must be a plain integer string, or this throws
                // NumberFormatException. The expired prompt shows only when every question is
                // answered and 20 or less remains, for example "15".
                if (Integer.valueOf(remainingTime) <= 20) {
                    mvpView?.showFinishExamTimeExpired(remainingTime)
                }
            }
    }

    fun checkNoQuestions(nextSectionId: Int) {
        // The percentage is skipped when there are no sections, so a zero total is never shown.
        if (mvpView?.getSectionSize() != 0) {
            mvpView?.showAnswerPercentage(mvpView?.getAnswerMapSize(), mvpView?.getSectionSize()) // Percentage
        }
        val myMapToSave = mvpView?.getAnswerMap()
        onCheckClick(nextSectionId, myMapToSave)
    }

    fun onSubmitClick(question: QuestionsItem, nextSectionId: Int) {
        // The test is complete once the number of answered questions equals the number of
        // sections, for example 10 of 10. The submit request below is still sent for this last
        // answer.
        if (mvpView?.getAnswerWithQuestionMapSize() ?: 0 == question.section?.sections?.size) {
            mvpView?.sumbitTest()
            mvpView?.showDialogProgress()
        }

        // call Submit API
        when (question.type) {
            "multi-choice" -> {
                // Only multi-choice questions post an answer, and only the answer for the first
                // sub-section's id. Any other type sends nothing. Throws if `sections` is null.
                mvpView?.getSectionPostAnswer(question.section?.sections!![0]?.id)?.let {
                    callCourseSectionExamSectionSubmit(
                            mvpView?.getSelectedCourseId() ?: 0,
                            mvpView?.getSelectedClassSectionId() ?: 0,
                            mvpView?.getSelectedSlotId() ?: 0,
                            mvpView?.getSelectedExamId() ?: 0,
                            nextSectionId,
                            mvpView?.getSectionSize() ?: 0,
                            "questions[${question.id}]",
                            "answerId", it
                            )
                }
            }
        }
    }

    fun callCourseSectionExamSlotDetail(courseId: Int, courseSectionId: Int, slotId: Int, materialType: String) {
        addDisposable(mDataManager.callCourseSectionExamSlotDetail(courseId, courseSectionId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code() in ServiceResult.success -> {
                            // The session id is refreshed from the response headers before the
                            // material is shown.
                            Helper.getSessionId(it.headers(), mDataManager)
                            mvpView?.setBottomMaterial(it.body()!!, materialType)
                        }

                        it.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionSubmit(courseId: Int, classSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, size: Int, sectionId: String?, answerId: String, answerText: String) {
        addDisposable(mDataManager.callCourseSectionExamSectionSubmit(courseId, classSectionId, slotId, examId, sectionId, answerId, answerText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful submit is followed by a check call. That call decides whether
                    // any sections are skipped before moving to `nextSectionId`.
                    if (it.code() in ServiceResult.success) {
                        callCourseSectionExamCheck(courseId, classSectionId, slotId, examId, nextSectionId, size)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    // `type` receives the section count passed on from the submit call.
    fun callCourseSectionExamCheck(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        addDisposable(mDataManager.callCourseSectionExamCheck(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code() in ServiceResult.success -> {
                            mvpView?.hideDialogProgress()
                            // On success an empty map is passed, which means no sections are
                            // skipped.
                            val map = HashMap<String, ArrayList<String>>()
                            mvpView?.setSectionSkip(courseSectionId, nextSectionId, map)
                        }

                        // locked: the body lists the sections to skip
                        it.code() == 423 -> {
                            mvpView?.hideDialogProgress()
                            // Throws if the parsed 423 body has no results.
                            mvpView?.setSectionSkip(courseSectionId, nextSectionId, ErrorUtils.parseCheckPopupExamResponse(it).results!!)
                        }
                        it.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showLoading()
        addDisposable(mDataManager.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when {
                        it.code() in ServiceResult.success -> {
                            mvpView?.setSection(it.body()!!)
                        }

                        it.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamSectionAnswerDetail(courseId: Int, classSectionId: Int, slotId: Int, examId: Int, section: String) {
        mvpView?.showLoading()
        addDisposable(mDataManager.callCourseSectionExamSectionDetail(courseId, classSectionId, slotId, examId, section)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success and failure both end the loading state before the result is handled.
                    mvpView?.hideLoading()
                    when {
                        it.code() in ServiceResult.success -> {
                            mvpView?.setSection(it.body()!!)
                        }

                        it.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamStart(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        addDisposable(mDataManager.callCourseSectionExamStart(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        // The section request below always runs and takes its section id from the
                        // stored start response, so both calls happen as one chain.
                        examStart = response.body()!!
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                        // On an error response, pending requests are cleared after the failure is
                        // shown.
                        clearDisposable()
                    }
                    // load the section the started exam points to
                    mDataManager.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, examStart.section)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when {
                        it.code() in ServiceResult.success -> {
                            mvpView?.setSection(it.body()!!)
                        }

                        it.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamStatus(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        addDisposable(mDataManager.callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        // still processing: ask again after a short delay
                        it.code() == 202 -> {
                            // A 202 means the result is not ready yet, so the status is asked for
                            // again after 2500 ms. This repeats until a code other than 202
                            // arrives, and only then is the progress dialog hidden.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId) }
                                    .subscribe()
                        }

                        it.code() == 200 -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showDialogSuccess()
                        }

                        it.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    fun callCourseSectionExamFinish(courseId: Int, classSectionId: Int, slotId: Int, examId: Int) {
        addDisposable(mDataManager.callCourseSectionExamFinish(courseId, classSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        // The finish call only starts grading. Its result is then polled through
                        // the status call.
                        callCourseSectionExamStatus(courseId, classSectionId, slotId, examId)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    // Finds the question whose section id matches, stores `color` as the status of its first
    // sub-section, and writes the updated list back to the view.
    fun readQuestionUpdateLocally(question: QuestionsItem?, color: String, nextSectionId: Int, remainingTime: String) {
        val jsonString = mvpView?.getSelectedSection()
        jsonString?.let {
            val listType = object : TypeToken<MutableList<Question>>() {}.type
            val questionsList = Gson().fromJson<MutableList<Question>>(it, listType)
            for (item in questionsList) {
                if (item is Question) {
                    if (item.sectionId == question?.id) {
                        // Throws if the section or its list is null. An empty list skips the
                        // status change, but the chip and the saved list are still updated.
                        if (item.question?.section?.sections?.isNotEmpty()!!) {
                            item.question?.section?.sections!![0]?.status = color
                        }
                        mvpView?.setCurrentQuestionChipStatus(color, mvpView?.getSelectedSectionIndex())
                        mvpView?.setSelectedSection(jsonString)
                        // Only "BLUE" counts as an answered question and raises the answer count.
                        if (color == "BLUE") {
                            mvpView?.incrementAnswerMapSize()
                        }
                        // Only the first matching question is updated.
                        break
                    }
                }
            }
        }
        // Runs even when there is no stored section or no question matched.
        checkFinalSubmit(nextSectionId, remainingTime)
    }
}
