/*
 * Runs the exam screen's network flows and passes each result to the attached TestingView. Each
 * public call picks a DataManager endpoint for its context (plain exam, classes, course section,
 * learning path or onboard), subscribes on the io scheduler and observes on the main thread. It
 * then branches on the Retrofit status code, using the ServiceResult ranges or isSuccessful. The
 * flows are chained: submit leads to check, finish leads to status, and start leads to section
 * detail (or status) through flatMap. A status answer of 202 schedules another status request
 * after 2.5 seconds. The examStart field is written by the start chains and read to pick the first
 * section, so a start must succeed before those reads. The onboard flows also write ids and
 * response bodies into the ExamPreferences reached through mDataManager.mySharedPreferences.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit2.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import javax.inject.Inject
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.util.TextUtils
import com.talsazo.hrd.util.event.ThrowableEvent
import org.greenrobot.eventbus.EventBus
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable

/**
 * Built by injection with the DataManager that supplies every endpoint, the CSRF token and the
 * target for Helper.getSessionId. All view calls go through mvpView with safe calls, so with no
 * view attached each of them does nothing.
 */
@ConfigPersistent
class TestingPresenter @Inject
constructor(private val mDataManager: DataManager): BaseContract<TestingView>() {

    //region VARIABLE

    private lateinit var examStart: ExamStart
    // One ExamPreferences per presenter instance. Only the onboard handlers write to it, always
    // through the mySharedPreferences extension below, never through this field directly.
    private val examPreferences = ExamPreferences()
    // Extension property on DataManager that ignores its receiver and returns this presenter's
    // examPreferences. So `mDataManager.mySharedPreferences` reads like a DataManager member, but
    // it always reaches the object held in the field above and is visible only inside this class.
    private val DataManager.mySharedPreferences: ExamPreferences
        get() = examPreferences
    // Holds the one subscription started by the learning-path methods (callLearningPathExamStart
    // and its section, answer, slot, status and check siblings, and the nine-argument course
    // submit). Each of them calls clearDisposable and then overwrites this field, so only the
    // newest of those requests is held here. detachView disposes whatever it still holds.
    private var disposable: Disposable? = null

    //endregion

    //region FUNCTION

    override fun attachView(mvpView: TestingView) {
        super.attachView(mvpView)
    }

    /*
    START CHECK SKIP
     */
    private fun handleClassesExamCheckResponse(sectionId: Int, nextSectionId: Int, response: Response<*>) {

        // The dialog is hidden before the status code is examined, so it closes for every code,
        // including codes that fall outside all three branches below.
        mvpView?.hideDialogProgress()

        val responseCode = response.code()
        // Branches are tried in order: the success range first, then exactly 423, then the error
        // range. Because `when` takes the first match, a 423 gets the parsed-results branch even
        // if the error range also contains it.
        when(responseCode) {

            in ServiceResult.success -> {

                // Success hands the view an empty map, the same shape the 423 branch fills from
                // the parsed error body.
                val result = hashMapOf<String,ArrayList<String>>()

                mvpView?.setSectionSkip(sectionId, nextSectionId, result)
            }

            ServiceResult.Error_423 -> {

                // The 423 body is parsed by ErrorUtils.parseCheckPopupExamResponse. The `!!` on
                // results throws NullPointerException when the parsed body carries no results.
                mvpView?.setSectionSkip(sectionId, nextSectionId, ErrorUtils.parseCheckPopupExamResponse(response).results!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamCheckError(e: Throwable) {

        // Transport failures close the dialog the same way as the response handler, and only then
        // hand the throwable to the view.
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END CHECK SKIP
     */

    /*
    START FINISH EXAM
     */
    private fun handleClassesExamFinishResponse(classesId:Int, slotId:Int, examId:Int, isFromSchedule:Boolean, learningPathId:Int, learningPathSectionId:Int, response: Response<Void>) {

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                // On success the dialog is left open. The status request takes over and closes it
                // once a non-202 success arrives, or polls again on a 202.
                callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
            }

            in ServiceResult.error -> {

                // Only the error range closes the dialog here. A code outside both ranges leaves
                // it shown with no message.
                mvpView?.hideDialogProgress()

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamFinishError(e: Throwable) {

        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END FINISH EXAM
     */

    /*
    START GET SECTION / QUESTION DETAIL
     */
    private fun handleClassesExamSectionDetailResponse(response: Response<Section>) {

        // Hidden before branching, so the dialog closes whatever the status code is.
        mvpView?.hideDialogProgress()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                // The body is asserted non-null, so a success response with an empty body throws
                // instead of reaching setSection.
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionDetailError(e: Throwable) {

        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END GET DETAIL
     */

    /*
    START GET SECTION ANSWER
     */
    private fun handleClassesExamSectionAnswerDetailResponse(response: Response<Section>) {

        // Section answers use the full-screen loading indicator rather than the dialog, so
        // hideLoading is the call that matches the showLoading made by the answer-detail requests
        // in this class.
        mvpView?.hideLoading()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                // As with the question detail, a success with no body throws at the `!!` before
                // the view is updated.
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionAnswerDetailError(e: Throwable) {

        mvpView?.hideLoading()
        mvpView?.showError(e)
    }
    /*
    END GET SECTION ANSWER
     */

    /*
    START SUBMIT ANSWER
     */
    private fun handleClassesExamSectionSubmitResponse(sectionType:Int, sectionId:Int, nextSectionId:Int, classesId:Int, slotId:Int, isAnswerEmpty:Boolean, examId:Int, type:Int, response: Response<Void>) {

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                callClassesExamCheck(sectionType, sectionId, nextSectionId, classesId, slotId, isAnswerEmpty, examId, type)
            }

            in ServiceResult.error -> {

                mvpView?.showDialogProgress()

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionSubmitError(e: Throwable) {

        mvpView?.showDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END SUBMIT ANSWER
     */

    /*
    START GET EXAM DETAIL
    */
    private fun handleClassesExamSlotDetailResponse(mode: String, response: Response<ExamSlot>) {

        // Unlike the other handlers in this group, nothing is hidden first, because the
        // slot-detail requests in this class never show a progress indicator.
        when(response.code()) {

            in ServiceResult.success -> {

                // SET SESSION ID IF AVAILABLE
                Helper.getSessionId(response.headers(), mDataManager)

                // Helper.getSessionId has already run with the headers, so the session id is
                // handled even if the `!!` on the body then throws.
                val examSlot = response.body()
                mvpView?.setBottomMaterial(examSlot!!, mode)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSlotDetailError(e: Throwable) {

        // Only reports the failure. There is no progress indicator to close for slot details.
        mvpView?.showError(e)
    }
    /*
    END GET EXAM DETAIL
     */

    /*
    START USER START EXAM
     */
    private fun startClassesExamSection(isFromScheduleDetail:Boolean, classesId:Int, slotId:Int, moduleId:Int, classesMaterialId:Int, materialId:Int, response: Response<ExamStart>): SingleSource<Response<Section>> {

        var section: Single<Response<Section>>

        // On success the body becomes examStart. On an error code the view is told and
        // clearDisposable runs, but control still continues to the section request below.
        when(response.code()) {

            in ServiceResult.success -> {

                examStart = response.body()!!
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())

                // CLEAR OBSERVABLE
                clearDisposable()
            }
        }

        // The learning-path schedule endpoint is used only when isFromScheduleDetail is true and
        // both classesId and slotId are non-zero. Otherwise the plain classes endpoint is used.
        // Example: (true, 5, 0) goes to callClassesExamSectionDetail. (true, 5, 9) goes to
        // callLearningPathScheduleSectionClassesExamSectionDetail.
        section = when(isFromScheduleDetail) {

            true -> {

                if (classesId != 0 && slotId != 0)
                    // Precondition: examStart must already hold a start response. Reading the
                    // lateinit field before any start has succeeded throws
                    // UninitializedPropertyAccessException.
                    mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(classesId, slotId, moduleId, classesMaterialId, materialId, examStart.section)
                else
                    mDataManager.callClassesExamSectionDetail(moduleId, classesMaterialId, materialId, examStart.section)
            }

            false ->mDataManager.callClassesExamSectionDetail(moduleId, classesMaterialId, materialId, examStart.section)
        }

        // Only subscribeOn is applied here. The chain that flatMaps this source decides where its
        // result is observed.
        return section.subscribeOn(Schedulers.io())
    }

    private fun handleClassesExamStartResponse(response: Response<Section>) {

        // Pairs with the showLoading that precedes an exam start. It is hidden before the status
        // code is checked, so it closes on every code.
        mvpView?.hideLoading()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                // The section loaded by the start chain is shown the same way as a section fetched
                // on its own.
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamStartError(e: Throwable) {

        // Start failures also close the loading indicator before the throwable is shown.
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }
    /*
    END USER START EXAM
     */

    private fun handleClassesExamStatusResponse(classesId:Int, slotId:Int, examId:Int, isFromSchedule:Boolean, learningPathId:Int, learningPathSectionId:Int, response: Response<Void>) {

        val responseCode = response.code()

        // Only exactly 202 triggers the delayed retry, and 200 is the only final success. Any
        // other code goes to the error-range test, and a code outside that range (such as 204)
        // matches nothing, leaving the dialog shown.
        if (responseCode == ServiceResult.Success_202) {

            // STILL PROCESSING, ASK FOR THE STATUS AGAIN AFTER A DELAY
            Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {

                        // The timer emits once after 2500 ms. map is used only for its side
                        // effect: it starts the next status request on the main thread with the
                        // same six arguments, so polling continues for as long as the server keeps
                        // answering 202.
                        callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
                    }
                    .subscribe()
        }
        else if (responseCode == ServiceResult.Success_200) {

            // The final 200 closes the progress dialog and then shows the success dialog.
            mvpView?.hideDialogProgress()
            mvpView?.showDialogSuccess()
        }
        else {

            when(responseCode) {

                in ServiceResult.error -> {

                    mvpView?.hideDialogProgress()

                    // SHOW REQUEST NOT SUCCESS
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }
    }

    //endregion


    fun callClassesExamStatus(classId: Int, classSectionId: Int, slotId: Int) {
        // Three-argument variant using literal ranges instead of ServiceResult. It never polls: a
        // 202 falls inside 200..299 and just closes the dialog. Example: 404 closes the dialog
        // without a message, while 500 or a 3xx code shows the code and leaves the dialog open.
        addDisposable(mDataManager.callClassesExamStatus(classId, classSectionId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code() in 200..299 -> mvpView?.hideDialogProgress()
                        it.code() in 400..499 -> mvpView?.hideDialogProgress()
                        else -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    // Transport failures close the dialog before the error is shown.
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    // Acts only when the view's answered-question count equals nextSectionId and remainingTime,
    // parsed as a decimal integer, is at most 20. Example: count 10, nextSectionId 10, "15" shows
    // the expired-time finish prompt, while "21" does nothing. A non-numeric string makes
    // Integer.valueOf throw NumberFormatException, and a missing view makes the first test false.
    private fun checkFinalSubmit(nextSectionId: Int, remainingTime: String) {
            if (mvpView?.getAnswerWithQuestionMapSize() == nextSectionId) {
                if (Integer.valueOf(remainingTime) <= 20) {
                    mvpView?.showFinishExamTimeExpired(remainingTime)
                }
            }
    }

    fun checkNoQuestions(nextSectionId: Int) {
        // With no view attached the comparison is null != 0, which is true, but the call inside is
        // then also skipped. Example: 3 answered of 10 sections calls showAnswerPercentage(3, 10).
        if (mvpView?.getSectionSize() != 0) {
            mvpView?.showAnswerPercentage(mvpView?.getAnswerMapSize(), mvpView?.getSectionSize()) // Percentage
        }
        val myMapToSave = mvpView?.getAnswerMap()
        onCheckClick(nextSectionId, myMapToSave)
    }

    // The check step of the selected exam, run once the answers are in the view's map.
    private fun onCheckClick(nextSectionId: Int, answerMap: Any?) {
        // type is always 0 here. With no view, or a null selected exam id, the check is sent for
        // exam id 0.
        callExamCheck(mvpView?.getSelectedExamId() ?: 0, nextSectionId, 0)
    }

    fun onSubmitClick(question: QuestionsItem, nextSectionId: Int) {
        // The elvis operator binds tighter than ==, so this reads (answered count ?: 0) == number
        // of sections. A null sections list gives null on the right and the test is false. When it
        // holds, the view submits and the dialog is shown, but the per-answer submit below runs
        // either way.
        if (mvpView?.getAnswerWithQuestionMapSize() ?: 0 == question.section?.sections?.size) {
            mvpView?.sumbitTest()
            mvpView?.showDialogProgress()
        }

        // call Submit API
        when (question.type) {
            "multi-choice" -> {
                // Only "multi-choice" items send anything. sections!! throws when the list is
                // null, and [0] needs at least one entry. A null answer from getSectionPostAnswer
                // skips the submit through let.
                mvpView?.getSectionPostAnswer(question.section?.sections!![0]?.id)?.let {
                    // Builds the nine-argument submit with the key "questions[<id>]". Example:
                    // question id 42 and answer "7" produce the body map {"questions[42]": "7"}.
                    // Course, class-section, slot and exam ids fall back to 0 when the view is
                    // missing or returns null.
                    callCourseSectionExamSectionSubmit(
                            mvpView?.getSelectedCourseId() ?: 0,
                            mvpView?.getSelectedClassSectionId() ?: 0,
                            mvpView?.getSelectedSlotId() ?: 0,
                            mvpView?.getSelectedExamId() ?: 0,
                            nextSectionId,
                            TestingActivity.SUBMIT,
                            "questions[${question.id}]",
                            "answerId", it
                            )
                }
            }
        }
    }

    // Four-argument variant: the last two DataManager arguments are fixed at 0. On success the
    // session id is taken from the headers before the body, which must be non-null, goes to
    // setBottomMaterial. Only the error range reports a code. Other codes are ignored.
    fun callCourseSectionExamSlotDetail(courseId: Int, courseSectionId: Int, slotId: Int, materialType: String) {
        addDisposable(mDataManager.callCourseSectionExamSlotDetail(courseId, courseSectionId, slotId, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code() in ServiceResult.success -> {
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

    fun callCourseSectionExamSectionSubmit(courseId: Int, classSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int, sectionId: String?, answerId: String, answerText: String) {
        // The answer map has one entry, keyed by sectionId or by answerId when sectionId is null,
        // with answerText as its value. The CSRF token is read from DataManager when the request
        // is built, and the sixth endpoint argument is fixed at 0.
        addDisposable(mDataManager.callCourseSectionExamSectionSubmit(mDataManager.getCSRFToken(), courseId, classSectionId, slotId, examId, 0, ExamSubmitRequest(hashMapOf<String, Any>((sectionId ?: answerId) to answerText)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        // The check request owns the dialog from here on: each of its branches
                        // closes it. Only error codes and failures close it in this method.
                        callCourseSectionExamCheck(courseId, classSectionId, slotId, examId, nextSectionId, type)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    // `type` is the step (SKIP_NEXT, SUBMIT, ...) the submit was made for.
    fun callCourseSectionExamCheck(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        // Branch order matters: success range, then exactly 423, then the error range, so a 423
        // reaches the parsed-results branch even if the error range contains it. type is passed as
        // the first setSectionSkip argument. Every branch closes the dialog.
        addDisposable(mDataManager.callCourseSectionExamCheck(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.code() in ServiceResult.success -> {
                            mvpView?.hideDialogProgress()
                            val map = HashMap<String, ArrayList<String>>()
                            mvpView?.setSectionSkip(type, nextSectionId, map)
                        }

                        // locked: the body lists the sections to skip
                        it.code() == ServiceResult.Error_423 -> {
                            mvpView?.hideDialogProgress()
                            // results!! throws when the 423 body parses without a results map,
                            // before setSectionSkip is reached.
                            mvpView?.setSectionSkip(type, nextSectionId, ErrorUtils.parseCheckPopupExamResponse(it).results!!)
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
        // The dialog is shown before subscribing and hidden as the first step of both consumers,
        // so it closes on every status code and on transport failure.
        mvpView?.showDialogProgress()
        addDisposable(mDataManager.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when {
                        it.code() in ServiceResult.success -> {
                            // The body must be non-null on success, or the `!!` throws before
                            // setSection.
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
        // showLoading runs before section.toInt(), which is evaluated during this call. A
        // non-numeric string throws NumberFormatException here, before any request is made. The
        // request reuses the section-detail endpoint with the parsed number.
        mvpView?.showLoading()
        addDisposable(mDataManager.callCourseSectionExamSectionDetail(courseId, classSectionId, slotId, examId, section.toInt())
                .subscribeOn(Schedulers.io())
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

    fun callCourseSectionExamStart(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        // Start and section detail run as one chain. flatMap receives the start response on the
        // main thread, because observeOn comes before it, and returns the section request to
        // subscribe to next.
        addDisposable(mDataManager.callCourseSectionExamStart(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        // After a successful start the section request below takes its section id
                        // from the stored start response, so both calls happen as one chain.
                        examStart = response.body()!!
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                    // Any code outside the success range ends the chain with Single.never,
                    // including codes outside both ranges. The final consumers then never run, so
                    // the hideLoading just above is the only place the indicator closes on that
                    // path.
                    if (response.code() !in ServiceResult.success) {
                        mvpView?.hideLoading()
                        return@flatMap Single.never<Response<Section>>()
                    }
                    // load the section the started exam points to
                    mDataManager.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, examStart.section)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reached only after a successful start. Loading is closed before the
                    // section's own status code is checked.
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
                    // 202 and 200 are matched exactly and ahead of the error range. Another 2xx
                    // such as 204 matches no branch, and the dialog stays open.
                    when {
                        // still processing: ask again after a short delay
                        it.code() == ServiceResult.Success_202 -> {
                            // The retry timer is itself passed to addDisposable, so it is tracked
                            // like the status request that produced it. Each 202 adds one more
                            // entry.
                            addDisposable(Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId) }
                                    .subscribe())
                        }

                        it.code() == ServiceResult.Success_200 -> {
                            mvpView?.hideDialogProgress()
                            // After the final 200 the dialog is closed first, then the success
                            // dialog is shown.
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
        // On success control passes to callCourseSectionExamStatus, which closes the dialog on its
        // final answer. Only error codes and failures close it here.
        addDisposable(mDataManager.callCourseSectionExamFinish(courseId, classSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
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

    fun readQuestionUpdateLocally(question: QuestionsItem?, color: String, nextSectionId: Int, remainingTime: String) {
        // The view's selected section is a JSON string holding a list of Question. With no view,
        // or a null string, the lookup is skipped and only checkFinalSubmit runs.
        val jsonString = mvpView?.getSelectedSection()
        jsonString?.let {
            // An anonymous TypeToken subclass keeps the generic element type
            // MutableList<Question>, which Gson needs to build Question objects rather than
            // generic maps.
            val listType = object : TypeToken<MutableList<Question>>() {}.type
            val questionsList = Gson().fromJson<MutableList<Question>>(it, listType)
            for (item in questionsList) {
                if (item is Question) {
                    // Matches on the entry whose sectionId equals the question's id. A null
                    // question compares against null.
                    if (item.sectionId == question?.id) {
                        // If the entry's question, its section or its sections list is null,
                        // isNotEmpty() yields null and the `!!` throws NullPointerException.
                        if (item.question?.section?.sections?.isNotEmpty()!!) {
                            item.question?.section?.sections!![0]?.status = color
                        }
                        // The chip at the view's selected index gets the new colour, and the JSON
                        // string is then handed back to the view with setSelectedSection.
                        mvpView?.setCurrentQuestionChipStatus(color, mvpView?.getSelectedSectionIndex())
                        mvpView?.setSelectedSection(jsonString)
                        // Only "BLUE" counts as a newly answered question and raises the view's
                        // answer-map size. Other colours change the chip only.
                        if (color == "BLUE") {
                            mvpView?.incrementAnswerMapSize()
                        }
                        // Stops at the first matching entry, so duplicate section ids after it are
                        // never touched.
                        break
                    }
                }
            }
        }
        // Runs whether or not a match was found, so the final-submit time check follows every
        // local update.
        checkFinalSubmit(nextSectionId, remainingTime)
    }


    private var section:Section? = null

    override fun detachView() {
        // Disposes the single learning-path subscription held in disposable, then hands over to
        // the base class's detach.
        disposable?.dispose()
        super.detachView()
    }

    fun setSection(mSection: Section?){
        // Stores the section in this presenter's field. The network flows above pass sections
        // straight to mvpView.setSection instead.
        this.section = mSection
    }


    fun setExamStart(examStart: ExamStart) {
        // Lets a caller supply examStart directly. That satisfies the isInitialized test in
        // callExamFinish and the section lookups that read examStart.section.
        this.examStart = examStart
    }

    fun callExamFinish(examId: Int){
        if (mvpView != null) {
            mvpView!!.showDialogProgress()
        }
        // Nothing is sent, and the progress dialog stays shown, when no exam start has been stored.
        // No exam timer is kept on this device, so the finish goes out without a time flag.
        if(::examStart.isInitialized){
            // Both outcomes go through method references. onExamFinishResponse closes the dialog
            // on success or error codes, and onExamFinishError closes it on transport failure.
            val subscription = mDataManager.callExamFinish(examId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onExamFinishResponse, this::onExamFinishError)
            addDisposable(subscription)
        }
    }

    fun callExamSectionAnswerDetail(examId: Int, sectionId: Int){
        if (mvpView != null) {
            // Two-argument answer detail: it calls the section-detail endpoint, not an
            // answer-detail one, and shows the full-screen loading that
            // onExamSectionAnswerDetailResponse and onExamSectionAnswerDetailError close.
            mvpView!!.showLoading()
        }
        val subscription = mDataManager!!.callExamSectionDetail(examId, sectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onExamSectionAnswerDetailResponse, this::onExamSectionAnswerDetailError)

        addDisposable(subscription)
    }

    // Section navigation type codes passed as `type`. They are plain vals, not const, so each read
    // from outside goes through the companion getter.
    companion object {

        val TYPE_PREVIOUS = 2
        val TYPE_NEXT = 1
        val TYPE_INTRO = 0
    }

    // response!! turns a null response into NullPointerException. Both code ranges close the
    // dialog. Success also shows the success dialog, and an error shows the code.
    private fun onExamFinishResponse(response: Response<*>?) {
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            mvpView?.showDialogSuccess()
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamFinishError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        // e!! throws when the throwable is null, after the dialog has already been hidden.
        mvpView?.showError(e!!)
    }

    // With skipFlag == -1 a successful submit is followed by callExamCheck, which shows the dialog
    // again. Any other value goes straight to setSectionSkip with an empty map, passing type
    // first. Example: skipFlag 0 and type 1 give setSectionSkip(1, nextSectionId, {}).
    private fun onExamSubmitResponse(skipFlag: Int, examId: Int, nextSectionId: Int, type: Int, response: Response<*>?) {
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            if(skipFlag==-1){
                callExamCheck(examId, nextSectionId, type)
            }else{
                val successData=HashMap<String, ArrayList<String>>()
                mvpView?.setSectionSkip(type, nextSectionId, successData)
            }
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSubmitError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    // Same three-way order as the other check handlers: success, then exactly 423, then the error
    // range. Here the first setSectionSkip argument is examId.
    private fun onExamCheckResponse(examId: Int, nextSectionId: Int, response: Response<*>?) {
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            val successData=HashMap<String, ArrayList<String>>()
            mvpView?.setSectionSkip(examId, nextSectionId, successData)
        } else if (response!!.code() == ServiceResult.Error_423) {
            mvpView?.hideDialogProgress()
            if (mvpView != null) {
                // The 423 body is parsed only while a view is attached. error!! and results!!
                // throw when parsing yields nothing.
                val error= ErrorUtils.parseCheckPopupExamResponse(response!!)
                mvpView!!.setSectionSkip(examId, nextSectionId, error!!.results!!)
            }
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamCheckError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamSectionDetailResponse(type: Int?, response: Response<Section>?) {
        mvpView?.hideDialogProgress()
        if (response!!.code() in ServiceResult.success) {
            // Forwards the nullable type to the two-argument setSection, so a null type still goes
            // through that overload.
            mvpView?.setSection(response!!.body()!!, type)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSectionDetailError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamSectionAnswerDetailResponse(response: Response<Section>?) {
        // The loading indicator is closed before the code is inspected, so it closes for every
        // code.
        if(mvpView != null){
            mvpView!!.hideLoading()
        }
        if (response!!.code() in ServiceResult.success) {
            mvpView?.setSection(response!!.body()!!)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSectionAnswerDetailError(e: Throwable?) {
        if (mvpView != null) {
            mvpView!!.hideLoading()
        }
        mvpView?.showError(e!!)
    }

    // Keeps the started exam and loads the section it points to
    private fun onExamStartSectionDetail(examId: Int, response: Response<ExamStart>): SingleSource<Response<Section>> {
        // Precondition for the section request below: examStart must hold a start. Only the
        // success branch writes it. An error code leaves the previously stored start in place.
        if (response.code() in ServiceResult.success) {
            examStart = response.body()!!
        } else if (response.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response.code())
            clearDisposable()
        }
        // The section request is built on every path from examStart.section. If no start has ever
        // been stored, reading the lateinit field throws UninitializedPropertyAccessException.
        return mDataManager.callExamSectionDetail(examId, examStart.section).subscribeOn(Schedulers.io())
    }

    private fun onExamStartResponse(response: Response<Section>?) {
        // Loading is hidden before the code is read, so it closes for any response, matching the
        // showLoading of the start request.
        mvpView?.hideLoading()
        if (response!!.code() in ServiceResult.success) {
            mvpView?.setSection(response!!.body()!!)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamStartError(e: Throwable?) {
        mvpView?.hideLoading()
        mvpView?.showError(e!!)
    }

    private fun onExamSlotDetailResponse(materialType: String, response: Response<ExamSlot>?) {
        // The session id is taken from the headers before the view check, so it is handled even
        // when no view is attached.
        if (response!!.code() in ServiceResult.success) {
            Helper.getSessionId(response.headers(), mDataManager)
            if (mvpView != null) {
                mvpView!!.setBottomMaterial(response.body()!!, materialType)
            }
        } else if (response!!.code() in ServiceResult.error) {
            if (mvpView != null) {
                mvpView!!.showRequestNotSuccess(response!!.code())
            }
        }
    }

    private fun onExamSlotDetailError(e: Throwable?) {
        if (mvpView != null) {
            mvpView!!.showError(e!!)
        }
    }

    private fun onCourseSectionExamStatusSuccess(courseId: Int, courseSectionId:Int, slotId:Int, examId:Int) {
        // Success callback that restarts the course-section status poll with the same four ids.
        callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId)
    }

    private fun onCourseSectionExamStatusError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }



    // A 202 means the result is still being prepared, so the status is requested again after a delay.
    private fun statusResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        examSlotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when {
            response.code() == ServiceResult.Success_202 -> {
                // The retry goes to callLearningPathCourseExamStatus. That method treats only
                // exactly 200 as final and shows an alert for any other 2xx, so a second 202 ends
                // in onAlertDialog instead of another timer.
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // The seven ids are passed through unchanged, so the retry hits the same
                        // section or schedule endpoint, chosen by learningPathType.
                        callLearningPathCourseExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            courseId,
                            courseSectionId,
                            examSlotId,
                            examId
                        )
                    }
                    .subscribe()
            }
            response.code() == ServiceResult.Success_200 -> {
                // A 200 closes the dialog, then shows the success dialog.
                mvpView?.hideDialogProgress()
                mvpView?.showDialogSuccess()
            }
            response.code() in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun statusError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun answerDetailResponse(response: Response<Section>) {
        mvpView?.hideLoading()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun answerDetailError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun finishResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        examSlotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when {
            response.code() in ServiceResult.success -> {
                // A successful finish starts callLearningPathCourseExamStatus with the same seven
                // ids. That request keeps the dialog until it closes it on a 200.
                callLearningPathCourseExamStatus(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    courseId,
                    courseSectionId,
                    examSlotId,
                    examId
                )
            }
            response.code() in ServiceResult.error -> {
                // Only error codes close the dialog and report here. Codes outside both ranges do
                // nothing.
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun finishError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    // A 423 carries the list of questions that are still unanswered.
    private fun checkResponse(learningPathChapterOrder: Int, examSectionOrder: Int, response: Response<*>) {
        // The two order values are the first two setSectionSkip arguments in both non-error
        // branches: an empty map on success, or the parsed 423 results.
        if (response.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            mvpView?.setSectionSkip(learningPathChapterOrder, examSectionOrder, hashMapOf())
        } else if (response.code() == ServiceResult.Error_423) {
            mvpView?.hideDialogProgress()
            mvpView?.setSectionSkip(
                learningPathChapterOrder,
                examSectionOrder,
                ErrorUtils.parseCheckPopupExamResponse(response).results!!
            )
        } else if (response.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private fun checkError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun sectionDetailResponse(response: Response<Section>) {
        // The dialog is closed first, so it closes whatever the code turns out to be.
        mvpView?.hideDialogProgress()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun sectionDetailError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun slotDetailResponse(materialType: String, response: Response<ExamSlot>) {
        when {
            response.code() in ServiceResult.success -> {
                // The session id is handled from the headers before the body, which must be
                // non-null, is passed on with the material type.
                Helper.getSessionId(response.headers(), mDataManager)
                mvpView?.setBottomMaterial(response.body()!!, materialType)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun slotDetailError(e: Throwable) {
        mvpView?.showError(e)
    }

    // Keeps the started exam and loads its current section; type 0 uses the section
    // endpoint, any other type the schedule endpoint.
    private fun startSource(
        learningPathType: Int,
        learningPathId: Int,
        learningPathSlotId: Int,
        learningPathChapterId: Int,
        courseId: Int,
        courseChapterId: Int,
        courseExamId: Int,
        response: Response<ExamStart>
    ): Single<Response<Section>> {
        // Only the success branch writes examStart. The section id below is read from examStart on
        // every path, so an error response still requests the section of the previously stored
        // start.
        when {
            response.code() in ServiceResult.success -> {
                examStart = response.body()!!
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
                clearDisposable()
            }
        }


        // section is a val assigned once in each branch. Both branches read the same
        // examStart.section, and only the endpoint differs.
        val section: Int
        val single: Single<Response<Section>> = if (learningPathType == 0) {
            section = examStart.section

            mDataManager
                .callLearningPathSectionCourseExamSectionDetail(
                    learningPathId,
                    learningPathSlotId,
                    learningPathChapterId,
                    courseId,
                    courseChapterId,
                    courseExamId,
                    section
                )
        } else {
            section = examStart.section

            mDataManager
                .callLearningPathScheduleSectionCourseExamSectionDetail(
                    learningPathId,
                    learningPathSlotId,
                    learningPathChapterId,
                    courseId,
                    courseChapterId,
                    courseExamId,
                    section
                )
        }
        // Only subscribeOn is applied. The caller's chain decides where the section result is
        // observed.
        return single.subscribeOn(Schedulers.io())
    }

    private fun startResponse(response: Response<Section>) {
        // Loading closes before the code is checked, so it closes for every response.
        mvpView?.hideLoading()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun startError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }


    fun callLearningPathExamStart(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int) {
        // clearDisposable runs first, then the held subscription is disposed explicitly, so an
        // earlier start chain still in flight is cut off before the new one is stored in
        // disposable.
        clearDisposable()
        disposable?.dispose()
        mvpView?.showLoading()
        // learningPathType 0 selects the section endpoints for both the start and the section
        // detail, and any other value selects the schedule-section ones. Example: type 2 calls
        // callLearningPathScheduleSectionExamStart, then
        // callLearningPathScheduleSectionExamSectionDetail.
        val examSectionApiSingle = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        // The Disposable is kept in the field rather than passed to addDisposable, so detachView's
        // explicit dispose covers it and the next learning-path call replaces it.
        disposable = examSectionApiSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // The section request below reads this value in the same lambda, so a
                            // successful start always loads its own first section.
                            examStart = response.body()!!
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    // Built after the when on every code. After an error response it reads the
                    // previously stored examStart, and with none stored the lateinit read throws,
                    // which reaches the error consumer.
                    val examSectionApi = if (learningPathType == 0)
                        mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, examStart.section)
                    else
                        mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, examStart.section)
                    examSectionApi.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when {
                        response.code() in ServiceResult.success -> {
                            // The section body must be non-null on success, or the `!!` throws
                            // before setSection.
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSectionDetail(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, sectionNum: Int, isBack: Boolean) {
        clearDisposable()
        // Shown before the request. Both consumers hide it first, so it closes on any response or
        // failure.
        mvpView?.showDialogProgress()
        val examSectionApi = if (isBack) {
            if (learningPathType == 0)
                mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
            else
                mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
        } else {
            if (learningPathType == 0)
                // learningPathType alone picks the endpoint (0 for the section endpoints, anything
                // else for the schedule-section ones), and sectionNum is the section fetched.
                mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
            else
                mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
        }
        // The new subscription replaces whatever disposable held. Only the most recent
        // learning-path request is kept there.
        disposable = examSectionApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int) {
        clearDisposable()
        mvpView?.showLoading()
        // No learning-path type parameter, so only the section endpoint is used. Its last two
        // arguments are fixed at 0.
        disposable = mDataManager
                .callLearningPathSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSlotDetail(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, materialType: String) {
        clearDisposable()
        // The trailing two DataManager arguments are fixed at 0. On success the session id is
        // taken from the headers before the slot goes to setBottomMaterial.
        val examSlotApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamSlotDetail(learningPathId, learningPathSectionId, slotId, 0, 0)
        else
            mDataManager.callLearningPathScheduleSectionExamSlotDetail(learningPathId, learningPathSectionId, slotId, 0, 0)
        disposable = examSlotApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            Helper.getSessionId(response.headers(), mDataManager)
                            mvpView?.setBottomMaterial(response.body()!!, materialType)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.showError(e)
                })
    }


    fun callLearningPathExamStatus(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        clearDisposable()
        val examStatusApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        // Each retry comes back through this method, which calls clearDisposable and overwrites
        // disposable again, so only the newest status request is held.
        disposable = examStatusApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val code = response.code()
                    // 202 and 200 are compared exactly and before the error range. Other 2xx and
                    // 3xx codes match nothing and leave the dialog shown.
                    when {
                        // 202: result still being processed, ask again after a short delay
                        code == ServiceResult.Success_202 -> {
                            // The one-shot timer is not stored in disposable. When it fires it
                            // starts a fresh call of this method with the same five arguments.
                            Observable.timer(2500L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callLearningPathExamStatus(learningPathId, learningPathSectionId, learningPathType, slotId, examId) }
                                    .subscribe()
                        }
                        code == ServiceResult.Success_200 -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showDialogSuccess()
                        }
                        code in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamCheck(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        clearDisposable()
        // Shown before the request. Every branch of the consumer below closes it, and codes
        // outside success, 423 and the error range leave it shown.
        mvpView?.showDialogProgress()
        val examCheckApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        disposable = examCheckApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.hideDialogProgress()
                            // Success passes type first and an empty HashMap, matching the shape
                            // of the 423 branch.
                            mvpView?.setSectionSkip(type, nextSectionId, HashMap())
                        }
                        // 423: the error body lists the questions left unanswered
                        response.code() == ServiceResult.Error_423 -> {
                            mvpView?.hideDialogProgress()
                            // results!! throws when the 423 body parses without results.
                            mvpView?.setSectionSkip(type, nextSectionId, ErrorUtils.parseCheckPopupExamResponse(response).results!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathCourseExamSubmit(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        clearDisposable()
        mvpView?.showDialogProgress()
        // Sends the course-section finish request for the chosen learning-path type. A success
        // moves on to callLearningPathCourseExamCheck with nextSectionId and type, which hands its
        // result to the view as text.
        val examFinishApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionCourseSectionExamFinish(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionCourseSectionExamFinish(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        disposable = examFinishApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            callLearningPathCourseExamCheck(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, nextSectionId, type)
                        }
                        response.code() in ServiceResult.error -> {
                            // Only error codes close the dialog here. On success the dialog stays
                            // open for the check request that follows.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }



    private fun callLearningPathExamStatusResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        // Calls handler with value and adds nothing of its own. Its siblings below follow the same
        // one-line pattern.
        handler(value)
    }

    private fun callLearningPathExamStatusError(e: Throwable) {
        // Closes the dialog before showing the throwable, like the other status error paths.
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callLearningPathExamStatusErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callLearningPathExamSubmitResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        examId: Int,
        nextSectionId: Int,
        type: Int,
        response: Response<*>
    ) {
        when (response.code()) {
            in ServiceResult.success -> {
                // Success chains into callLearningPathExamCheck with the same ids. That method
                // shows the dialog again and clears the held disposable before its own request.
                callLearningPathExamCheck(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    slotId,
                    examId,
                    nextSectionId,
                    type
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callLearningPathExamSubmitResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callLearningPathExamSubmitError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callLearningPathExamSubmitErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamCheckResponse(
        nextSectionId: Int,
        type: Int,
        response: Response<*>
    ) {
        // setSectionSkip receives nextSectionId first and type second in both non-error branches.
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.hideDialogProgress()
                mvpView?.setSectionSkip(nextSectionId, type, hashMapOf())
            }
            // 423 carries the popup details for the sections to skip
            ServiceResult.Error_423 -> {
                mvpView?.hideDialogProgress()
                mvpView?.setSectionSkip(
                    nextSectionId,
                    type,
                    ErrorUtils.parseCheckPopupExamResponse(response).results!!
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamCheckResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamCheckError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamCheckErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamFinishResponse(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when (response.code()) {
            in ServiceResult.success -> {
                // A successful finish starts callOnboardCourseExamStatus with the same six ids.
                // That method acts only on a 200 with a body.
                callOnboardCourseExamStatus(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    examId
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamFinishResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamFinishError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamFinishErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSectionAnswerDetailResponse(response: Response<*>) {
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                // The body is cast with `as Section`, so a null body or a body of another type
                // throws before setSection.
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSectionAnswerDetailResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSectionAnswerDetailError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSectionAnswerDetailErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSectionDetailResponse(response: Response<*>) {
        mvpView?.hideDialogProgress()
        when (response.code()) {
            in ServiceResult.success -> {
                // Same cast rule as the answer detail: a null body throws at the cast. The dialog
                // was already hidden for every code.
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSectionDetailResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSectionDetailError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSectionDetailErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSlotDetailResponse(
        materialType: String,
        response: Response<*>
    ) {
        when (response.code()) {
            in ServiceResult.success -> {
                // Headers are read and handed to Helper.getSessionId before the body is cast to
                // ExamSlot, so a null body throws only after the session id step.
                val headers = response.headers()
                Helper.getSessionId(headers, mDataManager)
                mvpView?.setBottomMaterial(response.body() as ExamSlot, materialType)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSlotDetailResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamSlotDetailError(e: Throwable) {
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSlotDetailErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    // Stores the started exam, then requests the detail of its current section
    private fun callOnboardCourseExamStartSource(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        courseSectionId: Int,
        sectionId: Int,
        examId: Int,
        response: Response<*>
    ): SingleSource<*> {
        // Only a success writes examStart, with the body cast to ExamStart. An error code reports,
        // clears disposables and still continues to the section request below.
        when (response.code()) {
            in ServiceResult.success -> {
                examStart = response.body() as ExamStart
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
                clearDisposable()
            }
        }
        // The section number comes from examStart.section. With no start ever stored, the lateinit
        // read throws UninitializedPropertyAccessException.
        return mDataManager.callOnboardSectionCourseSectionExamSectionDetail(
            onboardId,
            onboardSectionId,
            slotId,
            courseSectionId,
            sectionId,
            examId,
            examStart.section
        )
            .subscribeOn(Schedulers.io())
    }

    private fun callOnboardCourseExamStartSourceAccept(handler: (Any) -> Any?, value: Any): SingleSource<*>? {
        // Casts whatever handler returns to SingleSource<*>?. A non-null result of any other type
        // throws ClassCastException.
        return handler(value) as SingleSource<*>?
    }

    private fun callOnboardCourseExamStartResponse(response: Response<*>) {
        // Loading is closed before branching, so it closes for every response code.
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamStartResponseAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamStartError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamStartErrorAccept(handler: (Any?) -> Unit, value: Any?) {
        handler(value)
    }

    private fun callOnboardCourseExamStatusResponse(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when (response.code()) {
            // Result not ready yet: ask for the status again after a short delay
            ServiceResult.Success_202 -> {
                // Each tick calls callOnboardCourseExamStatusTick, which drops the tick value and
                // calls callOnboardCourseExamStatus. That method reacts only to a 200 with a body,
                // so a further 202 ends the polling without a message.
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        callOnboardCourseExamStatusTick(
                            onboardId,
                            onboardSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId,
                            it
                        )
                    }
                    .subscribe()
            }
            ServiceResult.Success_200 -> {
                // A 200 closes the dialog, then shows the success dialog.
                mvpView?.hideDialogProgress()
                mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    // One tick of the status polling: asks for the onboard course exam status again.
    private fun callOnboardCourseExamStatusTick(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, tick: Long) {
        callOnboardCourseExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
    }



    //onboard exam section detail
    private fun onboardExamSectionDetailResponse(response: Response<*>) {
        // The dialog is hidden for every code, then the body is cast to Section on success, which
        // throws when it is null.
        mvpView?.hideDialogProgress()
        when (response.code()) {
            in ServiceResult.success -> mvpView?.setSection(response.body() as Section)
            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
        }
    }
    // Applies function to response and returns its Unit result. The other Next and Result helpers
    // below are the same one-liner under different names.
    private fun onboardExamSectionDetailNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamSectionDetailError(it: Throwable){
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardExamSectionDetailResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam section answer detail
    private fun onboardExamSectionAnswerDetailResponse(response: Response<*>) {
        // Loading closes first, then a success body is cast to Section, which throws when it is
        // null.
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> mvpView?.setSection(response.body() as Section)
            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
        }
    }
    private fun onboardExamSectionAnswerDetailNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamSectionAnswerDetailError(it: Throwable){
        mvpView?.hideLoading()
        mvpView?.showError(it)
    }
    private fun onboardExamSectionAnswerDetailResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam submit
    private fun onboardExamSubmitResponse(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int, response: Response<*>) {
        // Success chains into callOnboardExamCheck, which shows the dialog, saves nextSectionId
        // and the status results, and hands the check body to rsCallExamCheck.
        when (response.code()) {
            in ServiceResult.success -> callOnboardExamCheck(onboardId, onboardSectionId, slotId, examId, nextSectionId, type)
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardExamSubmitNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamSubmitError(it: Throwable){
        mvpView?.hideLoading()
        mvpView?.showError(it)
    }
    private fun onboardExamSubmitResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam check
    private fun onboardExamCheckResponse(onboardId: Int, onboardSectionId: Int, response: Response<*>) {
        // Three-way order: success range, then exactly 423, then the error range. onboardId and
        // onboardSectionId are the first two setSectionSkip arguments.
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.hideDialogProgress()
                mvpView?.setSectionSkip(onboardId, onboardSectionId, hashMapOf())
            }
            ServiceResult.Error_423 -> {
                mvpView?.hideDialogProgress()
                // results!! throws when the 423 body parses without results.
                mvpView?.setSectionSkip(onboardId, onboardSectionId, ErrorUtils.parseCheckPopupExamResponse(response).results!!)
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardExamCheckNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamCheckError(it: Throwable){
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardExamCheckResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam finish
    private fun onboardExamFinishResponse(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, response: Response<*>) {
        // A successful finish starts callOnboardExamStatus with the same four ids. That method
        // reacts only to a 200 with a body.
        when (response.code()) {
            in ServiceResult.success -> callOnboardExamStatus(onboardId, onboardSectionId, slotId, examId)
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardExamFinishNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamFinishError(it: Throwable){
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardExamFinishResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam status
    private fun onboardExamStatusResponse(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, response: Response<*>) {
        // Only 202 schedules a retry. The retry calls callOnboardExamStatus, which reacts only to
        // a 200 with a body, so a further 202 stops the polling.
        when (response.code()) {
            // 202: ask for the status again after 2.5 seconds
            ServiceResult.Success_202 -> Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { callOnboardExamStatus(onboardId, onboardSectionId, slotId, examId) }
                    .subscribe()
            ServiceResult.Success_200 -> {
                mvpView?.showDialogProgress()
                mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.showDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardExamStatusNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamStatusError(it: Throwable){
        mvpView?.showDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardExamStatusResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard section exam section detail
    private fun onboardSectionExamSectionDetailResponse(response: Response<*>) {
        mvpView?.hideLoading()
        // Loading closes before the code is read. The success body is cast to Section and throws
        // when it is null.
        when (response.code()) {
            in ServiceResult.success -> mvpView?.setSection(response.body() as Section)
            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
        }
    }
    private fun onboardSectionExamSectionDetailNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardSectionExamSectionDetailError(it: Throwable){
        mvpView?.hideLoading()
        mvpView?.showError(it)
    }
    private fun onboardSectionExamSectionDetailResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard course exam submit
    private fun onboardCourseExamSubmitResponse(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int, response: Response<*>) {
        // Loading is hidden for every code. Success then chains into callOnboardCourseExamCheck
        // with all eight ids, and only the error range closes the dialog here.
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> callOnboardCourseExamCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, nextSectionId, type)
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardCourseExamSubmitNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardCourseExamSubmitError(it: Throwable){
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardCourseExamSubmitResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard course exam status
    private fun onboardCourseExamStatusNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardCourseExamStatusError(it: Throwable){
        // Closes the dialog before showing the throwable.
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardCourseExamStatusResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //retryingOnboardCourseExamStatus
    private fun retryOnboardCourseExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int,  it: Long) = callOnboardCourseExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)



    // ONBOARD EXAM API
    fun callOnboardSectionExamCheck(slotId: Int, examId: Int, nextSectionId: Int, materialType: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The two leading ids are fixed at 0. The body of a success response is passed to the view
        // together with nextSectionId and materialType.
        mDataManager.callOnboardSectionExamCheck(0, 0, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    // success.first..success.last rebuilds the bounds of ServiceResult.success as
                    // a closed range, so membership matches `in ServiceResult.success` whenever
                    // that range is contiguous. 3xx codes take the redirect path.
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            mvpView?.onOnboardSectionExamCheckSuccess(response, nextSectionId, materialType)
                        }
                        in 300..399 -> {

                            // For a redirect the session id is taken from the headers before the
                            // view shows the redirect notice.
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

    fun callOnboardSectionExamFinish(slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The two leading ids are fixed at 0. On success only slotId is passed back together with
        // the finish body.
        mDataManager.callOnboardSectionExamFinish(0, 0, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            mvpView?.onOnboardSectionExamFinishSuccess(response, slotId)
                        }
                        in 300..399 -> {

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
        // The two leading ids are fixed at 0. On success the requested sectionId is passed back
        // together with the detail body.
        mDataManager.callOnboardSectionExamSectionDetail(0, 0, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            mvpView?.onOnboardSectionExamSectionDetailSuccess(response, sectionId)
                        }
                        in 300..399 -> {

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
        // The CSRF token is read when the request is built and the two leading ids are 0. On
        // success the body goes to the view with nextSectionId, slotId and materialType.
        mDataManager.callOnboardSectionExamSectionSubmit(mDataManager.getCSRFToken(), 0, 0, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            mvpView?.onOnboardSectionExamSectionSubmitSuccess(response, nextSectionId, slotId, materialType)
                        }
                        in 300..399 -> {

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

    fun callOnboardSectionExamStatus(slotId: Int, examId: Int) {
        checkViewAttached()
        // No progress indicator is shown for the onboard status. A success body goes to the view
        // with slotId, and 3xx codes take the redirect path.
        mDataManager.callOnboardSectionExamStatus(0, 0, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            mvpView?.onOnboardSectionExamStatusSuccess(response, slotId)
                        }
                        in 300..399 -> {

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
        // flatMap sits before subscribeOn and observeOn, so the start response is inspected on the
        // thread that delivers it, not on the main thread.
        mDataManager.callOnboardSectionExamStart(0, 0, slotId, examId)
                .flatMap { it ->
                    when (it.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()

                            // After a successful start the first section number comes from the
                            // start body. response!! throws when that body is null.
                            return@flatMap mDataManager.callOnboardSectionExamSectionDetail(0, 0, slotId, examId, response!!.section)
                        }
                        else -> {
                            // Any non-success start still requests a section, using examId as the
                            // section number. Example: examId 12 requests section 12.
                            return@flatMap mDataManager.callOnboardSectionExamSectionDetail(0, 0, slotId, examId, examId)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            // Only the section detail's status is checked here, and its body,
                            // which may be null, is passed to onOnboardSectionExamStartSuccess.
                            mvpView?.onOnboardSectionExamStartSuccess(response)
                        }
                        in 300..399 -> {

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

    fun callOnboardSectionExamSlotDetail(slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        checkViewAttached()
        // Unlike the other onboard section calls there is no 3xx branch. Redirect codes match
        // nothing and the view is not told.
        mDataManager.callOnboardSectionExamSlotDetail(0, 0, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            // The body is cast to ExamSlot, so a null body throws after the
                            // session id has been handled.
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
        // learning-path ids are non-zero. Example: (true, 0, 7) falls back to
        // callClassesExamCheck(classesId, slotId, examId).
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamCheck(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamCheck(classesId, slotId, examId)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // Success passes nextSectionId, type and the raw body to
                            // rsCallExamCheck without closing the dialog here.
                            mvpView?.rsCallExamCheck(nextSectionId, type, it.body())
                        }
                        in 300..399 -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            // Only the error range closes the dialog. A 3xx code takes the
                            // redirect path and leaves it shown.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    /**
     * slotId is the slot id sent to the endpoint and passed back to the view on success.
     */
    fun callClassesExamFinish(classesId: Int, slotId: Int, examId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Same endpoint rule as the check: schedule variant only with isFromSchedule and two
        // non-zero learning-path ids.
        val call = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamFinish(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamFinish(classesId, slotId, examId)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // On success the slot id goes on to callClassesExamStatus with the
                            // other ids. The view receives nothing until that status request
                            // settles on a non-202 success, a redirect or an error.
                            callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
                        }
                        in 300..399 -> {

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

    fun callClassesExamSectionAnswerDetail(classesId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Loading is closed only on success, right before setSection, whose body must be non-null.
        // Error codes, redirects and failures leave it shown.
        addDisposable(mDataManager.callClassesExamSectionAnswerDetail(classesId, slotId, examId, examSectionId, examAnswerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            mvpView?.hideLoading()
                            mvpView?.setSection(it.body()!!)
                        }
                        in 300..399 -> {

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

    fun callClassesExamSectionDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val call = when {
            // Schedule variant only with isFromSchedule and both learning-path ids non-zero.
            // Otherwise the plain classes section detail is requested.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId)
            else -> mDataManager.callClassesExamSectionDetail(classesId, slotId, examId, sectionId)
        }

        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            mvpView?.hideDialogProgress()
                            // The dialog is closed only on success, then the non-null body is
                            // shown.
                            mvpView?.setSection(it.body()!!)
                        }
                        in 300..399 -> {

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
            // Both endpoints receive the CSRF token read at call time, and the examSubmit body
            // unchanged.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId, examSubmit)
            else -> mDataManager.callClassesExamSectionSubmit(mDataManager.getCSRFToken(), classesId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // Success chains into callClassesExamCheck with the same routing
                            // flags. That call shows the dialog again and passes its result to
                            // rsCallExamCheck.
                            callClassesExamCheck(classesId, slotId, examId, nextSectionId, type, isFromSchedule, learningPathId, learningPathSectionId)
                        }
                        in 300..399 -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }

    /**
     * sectionSlotId and examSlotId are both sent; sectionSlotId comes second in the request and
     * examSlotId is passed last.
     */
    fun callClassesExamSlotDetail(classesId: Int, sectionSlotId: Int, examId: Int, examSlotId: Int, materialType: String) {
        checkViewAttached()
        // examId sits between the two slot ids in the DataManager call. No progress indicator is
        // shown, and there is no 3xx branch.
        addDisposable(mDataManager.callClassesExamDetailSlotDetail(classesId, sectionSlotId, examId, examSlotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            // The body is cast to ExamSlot, so a null body throws after the
                            // session id step.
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
            // Schedule variant only with isFromSchedule and both learning-path ids non-zero. The
            // same test is repeated inside flatMap to pick the matching section endpoint.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamStart(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamStart(classesId, slotId, examId)
        }
        // flatMap runs on the main thread, because observeOn comes before it, and turns a
        // successful start into the section-detail request.
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { it ->
                    when (it.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {
                            val response = it.body()

                            when {
                                // The first section comes from the start body. response!! throws
                                // when a success has no body.
                                isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> return@flatMap mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(learningPathId, learningPathSectionId, classesId, slotId, examId, response!!.section)
                                else -> return@flatMap mDataManager.callClassesExamSectionDetail(classesId, slotId, examId, response!!.section)
                            }

                        }
                        else -> {
                            // A non-success start status is reported here and loads no section.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            return@flatMap Single.never<Response<Section>>()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            val response = it.body()
                            // The section-detail body, which may be null, goes to
                            // onClassesExamStartSuccess. Only a successful start reaches this
                            // consumer, because every other start code returns Single.never.
                            mvpView?.onClassesExamStartSuccess(response)
                        }
                        in 300..399 -> {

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
            // Schedule variant only with isFromSchedule and both learning-path ids non-zero.
            // Retries reuse the same flags, so they hit the same endpoint.
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesExamStatus(learningPathId, learningPathSectionId, classesId, slotId, examId)
            else -> mDataManager.callClassesExamStatus(classesId, slotId, examId)
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        // Success_202 is listed before the success range. If that range includes
                        // 202, a 202 still polls again instead of reporting success, because
                        // `when` takes the first match.
                        ServiceResult.Success_202 -> {

                            // The timer is registered with addDisposable, and its single emission
                            // calls this method again with the same six arguments.
                            addDisposable(Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId) }
                                    .subscribe())
                        }
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            mvpView?.hideDialogProgress()
                            // Any other success code closes the dialog and shows the success
                            // dialog.
                            mvpView?.showDialogSuccess()
                        }
                        in 300..399 -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            // Error codes report without closing the dialog.
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                }))
    }
    // END OF CLASSES EXAM API



    fun callCourseSectionExamSectionAnswerDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int) {
        // Six-argument answer detail with a dedicated answer endpoint. Loading is closed only on
        // success, right before setSection, whose body must be non-null.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionExamSectionAnswerDetail(courseId, courseSectionId, slotId, examId, examSectionId, examAnswerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            mvpView?.hideLoading()
                            mvpView?.setSection(it.body()!!)
                        }
                        in 300..399 -> {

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
        // Eight-argument variant that takes a prebuilt ExamSubmitRequest and a numeric sectionId,
        // unlike the nine-argument one above that builds a one-entry map.
        addDisposable(mDataManager.callCourseSectionExamSectionSubmit(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    val code = it.code()
                    when (code) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {

                            // Success chains into callCourseSectionExamCheck, whose branches each
                            // close the dialog.
                            callCourseSectionExamCheck(courseId, courseSectionId, slotId, examId, nextSectionId, type)
                        }
                        in 300..399 -> {

                            val headers = it.headers()
                            Helper.getSessionId(headers, mDataManager)

                            mvpView?.showOnboardSectionRedirect()
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {

                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }))
    }
    // END OF COURSE SECTION EXAM API

    // FOR ERROR CHECKER
    fun showError(throwable: Throwable) {
        // Pass-through that lets a holder of the presenter route a throwable to the view.
        mvpView?.showError(throwable)
    }
    // END OF ERROR CHECKER


    fun callCourseSectionExamSlotDetail(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        materialType: String
    ) {
        // Failures are not shown on the view directly. A non-2xx response is turned into text with
        // TextUtils.getTextResponseJson and a throwable with getTextTrace, and both are posted as
        // ThrowableEvent on the default EventBus.
        checkViewAttached()
        mDataManager.callCourseSectionExamSlotDetail(
            courseId,
            courseSectionId,
            slotId,
            examId,
            sectionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        // isSuccessful covers every 2xx code, and the body must be non-null for
                        // setBottomMaterial.
                        if (it.isSuccessful) {
                            mvpView?.setBottomMaterial(it.body()!!, materialType)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                }).let { addDisposable(it) }
    }

    fun callCourseSectionExamStart(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ) {
        // Loading is shown before the chain. It is hidden here only on transport failure; a
        // response of either kind is left to the view or to showErrorException.
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCourseSectionExamStart(
            courseId,
            courseSectionId,
            slotId,
            examId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, fetch its status
            .flatMap {
                // A successful start is followed by a status request on the same ids. A failed
                // start passes through unchanged via Single.just, so the consumer below sees
                // either the status response or the failed start response.
                if (it.isSuccessful) {
                    mDataManager.callCourseSectionExamStatus(
                        courseId,
                        courseSectionId,
                        slotId,
                        examId
                    )
                } else {
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    // rsCallCourseSectionExamStart receives the status response, not the start
                    // body.
                    mvpView?.rsCallCourseSectionExamStart(it)
                } else {
                    // A non-2xx code goes to showErrorException, then its text is posted as a
                    // ThrowableEvent.
                    mvpView?.showErrorException(it.code())
                    it.let { TextUtils.getTextResponseJson(it) }
                        .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                }
            }, {
                mvpView?.hideLoading()
                it.let { TextUtils.getTextTrace(it) }
                    .let { EventBus.getDefault().post(ThrowableEvent(it)) }
            })
            .let { addDisposable(it) }
    }


    fun callExamCheck(examId: Int, nextSectionId: Int, type: Int) {
        // The dialog is shown before the request. This method does not close it on any path.
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamCheck(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Every response, successful or not, is converted to text with
                    // getTextResponseJson and passed to rsCallExamCheck with nextSectionId and
                    // type. The status code is not examined here.
                    it.let { TextUtils.getTextResponseJson(it) }.let { mvpView?.rsCallExamCheck(nextSectionId, type, it) }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }


    fun callExamSectionAnswerDetail(examId: Int, examSectionId: Int, examAnswerId: Int) {
        // Loading is shown first and closed only on a 2xx response, just before setSection.
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callExamSectionAnswerDetail(
            examId, examSectionId, examAnswerId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.hideLoading()
                            mvpView?.setSection(it.body()!!)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callExamSectionDetail(examId: Int, sectionId: Int, type: Int? = null) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The dialog is shown before the request. It is closed here only when a type was given.
        mDataManager.callExamSectionDetail(examId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // With type null the whole response goes to rsCallExamSectionDetail
                            // and the dialog is left to the view. With a type, the dialog closes
                            // and the body goes to setSection with it. Example: type TYPE_NEXT
                            // gives setSection(body, 1).
                            if (type == null) {
                                mvpView?.rsCallExamSectionDetail(it)
                            } else {
                                mvpView?.hideDialogProgress()
                                mvpView?.setSection(it.body()!!, type)
                            }
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, { throwable ->
                    throwable.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * The slot's material goes to setBottomMaterial, as in the other contexts. materialType is
     * passed through unchanged to identify the material.
     */
    fun callExamSlotDetail(examId: Int, slotId: Int, materialType: String) {
        checkViewAttached()
        // No progress indicator. A 2xx body goes to setBottomMaterial, and any failure is posted
        // as a ThrowableEvent.
        mDataManager.callExamSlotDetail(examId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.setBottomMaterial(it.body()!!, materialType)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callExamStart(examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callExamStart(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, load its first section
            .flatMap {
                // After a successful start the first section is always requested as number 1, not
                // read from the start body. A failed start passes through via Single.just.
                if (it.isSuccessful) {
                    mDataManager.callExamSectionDetail(examId, 1)
                } else {
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        // Loading is closed for any response before the code is checked. On
                        // transport failure it stays shown.
                        mvpView?.hideLoading()
                        if (it.isSuccessful) {
                            // rsCallQuestionPage receives the section-detail response for section
                            // 1.
                            mvpView?.rsCallQuestionPage(it)
                        } else {
                            it.code().let { mvpView?.showErrorException(it) }
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callExamSubmit(
        examId: Int,
        sectionId: Int,
        nextSectionId: Int,
        type: Int,
        examSubmit: ExamSubmitRequest
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callExamSubmit(
            mDataManager.getCSRFToken(),
            examId,
            sectionId,
            examSubmit
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // A successful submit hands examId, sectionId, nextSectionId and type
                            // back to rsCallExamSubmit. The check step is left to the view.
                            mvpView?.rsCallExamSubmit(examId, sectionId, nextSectionId, type)
                        } else {
                            TextUtils.getTextResponseJson(it).let {
                                // A failed submit shows its error text via
                                // rsCallExamSubmitShowToast and also posts text as a
                                // ThrowableEvent.
                                mvpView?.rsCallExamSubmitShowToast(it)
                            }
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        nextSectionId: Int,
        type: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // learningPathType 0 uses the section endpoints, anything else the schedule-section ones
        (if (learningPathType == 0) {
            // Returns the response of the check as text to rsCallExamCheck whatever its status
            // code. No dialog is closed here.
            mDataManager.callLearningPathSectionCourseSectionExamCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response is turned into text and handed to rsCallExamCheck for every
                    // status code.
                    it.let { TextUtils.getTextResponseJson(it) }
                        .let { mvpView?.rsCallExamCheck(nextSectionId, type, it) }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamFinish(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        (if (learningPathType == 0) {
            // The endpoint is chosen by learningPathType. A 2xx response leads to
            // callLearningPathCourseExamStatus, and anything else is posted as an event.
            mDataManager.callLearningPathSectionCourseSectionExamFinish(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamFinish(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            // The status request keeps the dialog open until a 200 closes it, or
                            // until it shows an alert for any other code.
                            callLearningPathCourseExamStatus(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSectionAnswerDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        answerId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) {
            // learningPathType 0 uses the section endpoint, and any other value the
            // schedule-section one. Loading closes only on a 2xx response.
            mDataManager.callLearningPathSectionCourseSectionExamSectionAnswerDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId,
                answerId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamSectionAnswerDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId,
                answerId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.hideLoading()
                            mvpView?.setSection(it.body()!!)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        (if (learningPathType == 0) {
            // The full 2xx response goes to rsCallExamSectionDetail. The dialog shown before the
            // request is left to the view.
            mDataManager.callLearningPathSectionCourseExamSectionDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseExamSectionDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.rsCallExamSectionDetail(it)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamSlotDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int,
        materialType: String
    ) {
        checkViewAttached()
        (if (learningPathType == 0) {
            // No progress indicator. A 2xx body goes to setBottomMaterial with materialType
            // unchanged.
            mDataManager.callLearningPathSectionCourseSectionExamSlotDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamSlotDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId,
                sectionId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.let {
                        if (it.isSuccessful) {
                            mvpView?.setBottomMaterial(it.body()!!, materialType)
                        } else {
                            it.let { TextUtils.getTextResponseJson(it) }
                                .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                        }
                    }
                }, {
                    it.let { TextUtils.getTextTrace(it) }.let {
                        EventBus.getDefault().post(ThrowableEvent(it))
                    }
                })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseExamStart(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) {
            // The start endpoint is chosen by learningPathType, and the status endpoint inside
            // flatMap follows the same choice.
            mDataManager.callLearningPathSectionCourseSectionExamStart(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionExamStart(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                examId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Once the exam has started, fetch its status from the matching endpoint
            .flatMap {
                // A successful start is followed by a status request. A failed start passes
                // through via Single.just, so the consumer sees either response.
                if (it.isSuccessful) {
                    if (learningPathType == 0) {
                        mDataManager.callLearningPathSectionCourseSectionExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    } else {
                        mDataManager.callLearningPathScheduleSectionCourseSectionExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    }
                } else {
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccessful) {
                        // rsLearningPathCourseExamStart receives the status response, not the
                        // start body.
                        mvpView?.rsLearningPathCourseExamStart(it)
                    } else {
                        mvpView?.showErrorException(it.code())
                        it.let { TextUtils.getTextResponseJson(it) }
                            .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                    }
                }, {
                    // Loading is closed here only on transport failure.
                    mvpView?.hideLoading()
                    it.let { TextUtils.getTextTrace(it) }
                        .let { EventBus.getDefault().post(ThrowableEvent(it)) }
                })
            .let { addDisposable(it) }
    }



    /*Learning Path Course*/
    fun callLearningPathCourseExamStatus(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        // learningPathType 0 selects the section status endpoint, and any other value the
        // schedule-section one.
        val requestSubmit = if (learningPathType == 0){
            mDataManager.callLearningPathSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        // Only exactly 200 is final and closes the dialog. Any other code, 2xx or
                        // not, shows an alert titled "Error <code>" with the error body text, and
                        // no timer is started.
                        if (it.code() == ServiceResult.Success_200){
                            mvpView?.hideDialogProgress()
                            mvpView?.showDialogSuccess()
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                    mvpView?.hideDialogProgress()
                    // Transport failure closes the dialog and shows the throwable.
                    mvpView?.showError(it)
                })
        )
    }
    fun callLearningPathCourseExamSubmit(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestSubmit : Single<Response<ResponseBody>>
        // Eleven-argument variant that sends the prebuilt examSubmit with sectionId and the CSRF
        // token read at call time. The endpoint follows learningPathType.
        requestSubmit = if (learningPathType == 0){
            mDataManager.callLearningPathSectionCourseExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
        }else{
            mDataManager.callLearningPathScheduleSectionCourseExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        if (it.code() == ServiceResult.Success_200){
                            // Only exactly 200 chains into the course check. Other codes show an
                            // alert and leave the dialog shown.
                            callLearningPathCourseExamCheck(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, nextSectionId, type)
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
        )
    }

    fun callLearningPathExamFinish(learningPathId: Int,  learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestFinish = if (learningPathType == 0){
            // learningPathType 0 selects the section finish endpoint, and any other value the
            // schedule-section one.
            mDataManager.callLearningPathSectionExamFinish(learningPathId, learningPathSectionId, slotId, examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamFinish(learningPathId, learningPathSectionId, slotId, examId)
        }

        addDisposable(requestFinish.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        // A 200 hands over to callLearningPathExamStatus, which clears and
                        // replaces the held disposable and polls on 202.
                        callLearningPathExamStatus(learningPathId, learningPathSectionId, learningPathType, slotId, examId)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                // Failures are reported through onError with the throwable's message. A null
                // message becomes the text "null".
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callLearningPathExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val requestSectionAnswerDetail = if (learningPathType == 0){
            // learningPathType picks the endpoint. Only exactly 200 closes loading and shows the
            // section.
            mDataManager.callLearningPathSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, sectionId, answerId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, sectionId, answerId)
        }
        addDisposable(requestSectionAnswerDetail.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.hideLoading()
                        mvpView?.setSection(it.body()!!)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callLearningPathExamSectionDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
                                          sectionSlotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val requestSectionAnswer = if (learningPathType == 0){
            // Only exactly 200 passes the full response to rsCallExamSectionDetail. The dialog
            // shown before the request is left to the view on that path.
            mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, sectionId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, sectionId)
        }

        addDisposable(requestSectionAnswer.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.rsCallExamSectionDetail(it)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callLearningPathExamSlotDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
                                       sectionSlotId: Int, examId: Int, examSlotId: Int, materialType: String) {
        checkViewAttached()
        // Only exactly 200 reaches setBottomMaterial, and other codes show an alert. There is no
        // progress indicator to close.
        val requestSlotDetail = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamSlotDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, examSlotId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSlotDetail(learningPathId, learningPathSectionId, sectionSlotId, examId, examSlotId)
        }
        addDisposable(requestSlotDetail.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.setBottomMaterial(it.body()!!, materialType)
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
        // The endpoint follows learningPathType. The CSRF token is read when the request is built.
        requestSubmit = if (learningPathType == 0){
            mDataManager.callLearningPathSectionExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, examId, sectionId, examSubmit)
        }else{
            mDataManager.callLearningPathScheduleSectionExamSectionSubmit(mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, examId, sectionId, examSubmit)
        }
        addDisposable(
            requestSubmit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful){
                        if (it.code() == ServiceResult.Success_200){
                            // Only exactly 200 chains into callLearningPathExamCheck, which shows
                            // the dialog again and clears the held disposable.
                            callLearningPathExamCheck(learningPathId, learningPathSectionId, learningPathType, slotId, examId, nextSectionId, type)
                        }else{
                            mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                        }
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                    }
                },{
                    mvpView?.onError(it.message.toString())
                })
        )
    }

    /*Onboard Course*/
    fun callOnboardCourseExamCheck(onboardId: Int,  onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        // Only exactly 200 hands the body to rsCallExamCheck with nextSectionId and type. Other
        // codes show an alert.
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.rsCallExamCheck(nextSectionId, type, it.body())
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callOnboardCourseExamFinish(onboardId: Int,  onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Only exactly 200 starts callOnboardCourseExamStatus, which closes the dialog on its own
        // 200 with a body.
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamFinish(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        callOnboardCourseExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callOnboardCourseExamSectionAnswerDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Only exactly 200 closes loading and passes the non-null body to setSection.
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamSectionAnswerDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId, answerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.hideLoading()
                        mvpView?.setSection(it.body()!!)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }
    fun callOnboardCourseExamSectionDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Only exactly 200 passes the full response to rsCallExamSectionDetail.
        addDisposable(mDataManager.callOnboardSectionCourseSectionExamSectionDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful){
                    if (it.code() == ServiceResult.Success_200){
                        mvpView?.rsCallExamSectionDetail(it)
                    }else{
                        mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")

                    }
                }else{
                    mvpView?.onAlertDialog("Error ${it.code()}","${it.errorBody()?.string()}")
                }
            },{
                mvpView?.onError(it.message.toString())
            })
        )
    }



    fun callOnboardCourseExamSlotDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        checkViewAttached()
        // The subscription is not added to any container here, and failures reach the view through
        // onError.
        mDataManager.callOnboardSectionCourseSectionExamSlotDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                // Only a 200 with a body does anything. Other codes, and a 200
                                // with no body, are ignored without a message.
                                when(response.code()) {
                                    ServiceResult.Success_200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // The finish-seen flag is set before the slot detail
                                                // is saved, so both are in place by the time the
                                                // view gets the slot.
                                                saveIsFinishSeen(true)
                                                saveSlotDetailResponse(it)
                                                // Maps materialType onto the stored material value:
                                                // MATERIAL_TYPE.PDF gives TYPE_PDF,
                                                // MATERIAL_TYPE.VIDEO gives TYPE_VIDEO, and any
                                                // other value gives an empty string.
                                                material = when(materialType){
                                                    MATERIAL_TYPE.PDF -> TYPE_PDF
                                                    MATERIAL_TYPE.VIDEO -> TYPE_VIDEO
                                                    else -> ""
                                                }
                                                // This call runs inside the preferences apply
                                                // block, but it still resolves to the view, because
                                                // the preferences object has no method of that name.
                                                setBottomMaterial(it, materialType)
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamStart(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // flatMap runs on the main thread because observeOn comes first. A 200 start leads to a
        // slot-detail request, and any other code reports and ends the chain with Single.never.
        mDataManager.callOnboardSectionCourseSectionExamStart(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response->
                    when(response.code()){
                        ServiceResult.Success_200 ->{
                            response.body()?.let{
                                // The start body's section is saved as the next section id before
                                // the slot detail is requested with section 0. A 200 with no body
                                // skips the save but still requests the slot.
                                mDataManager.mySharedPreferences.saveNextSectionId(it.section)
                            }
                            mDataManager.callOnboardSectionCourseSectionExamSlotDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, 0)
                        }
                        else -> {
                            mvpView?.hideLoading()
                            // Loading is hidden here because Single.never keeps the final consumer
                            // from ever running on this path.
                            mvpView?.showRequestNotSuccess(response.code())
                            Single.never()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    ServiceResult.Success_200 -> {
                                        // Loading is closed for a 200 slot response before the
                                        // body is checked. Other codes leave it shown.
                                        hideLoading()
                                        response.body()?.let {
                                            mDataManager.mySharedPreferences.apply {
                                                saveSectionId(nextSectionId)
                                            }
                                            mDataManager.mySharedPreferences.saveSlotDetailResponse(it)
                                            // Runs after the slot body has been saved, so the
                                            // preferences already hold it when the view is told
                                            // the start is ready.
                                            onCallOnboardCourseExamStartReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        // The status is acted on only for a 200 with a body. Other codes, including 202, are
        // ignored, so this method never polls.
        mDataManager.callOnboardSectionCourseSectionExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    ServiceResult.Success_200 -> {
                                        hideLoading()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                saveCourseId(newCourseId = courseId)
                                                // The status body's results are saved along with the
                                                // onboard and course ids before the dialog is
                                                // swapped for the success dialog.
                                                saveExamStatusResponse(it.results)
                                                hideDialogProgress()
                                                showDialogSuccess()
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamSubmit(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read at call time. Only a 200 with a body saves state and continues to
        // the course check.
        mDataManager.callOnboardSectionCourseSectionExamSectionSubmit(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    ServiceResult.Success_200 -> {
                                        hideDialogProgress()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                saveNextSectionId(nextSectionId)
                                                saveCourseId(newCourseId = courseId)
                                                // Only RESPONSE_FROM.ANSWER_DETAIL also saves the
                                                // submit body as the result detail. Other types save
                                                // just the ids.
                                                when(type){
                                                    RESPONSE_FROM.ANSWER_DETAIL -> {
                                                        saveExamResultDetailResponse(it)
                                                    }
                                                }
                                            }
                                            // The check then shows the dialog again. Its own 200
                                            // is required for rsCallExamCheck to run.
                                            callOnboardCourseExamCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, nextSectionId, type)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamCheck(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Only a 200 with a body saves nextSectionId and the status results, then passes the body
        // to rsCallExamCheck.
        mDataManager.callOnboardSectionExamCheck(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    ServiceResult.Success_200 -> {
                                        hideDialogProgress()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveNextSectionId(nextSectionId)
                                                saveExamStatusResponse(it.results)
                                            }
                                            rsCallExamCheck(nextSectionId, type, it)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamFinish(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Finish hides the dialog on any response, as the comment inside explains, and only a 200
        // with a body moves on to the status request.
        mDataManager.callOnboardSectionExamFinish(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply{
                                // The progress dialog is hidden before the status code is checked,
                                // so it closes on any response; the status call still needs a
                                // 200 with a body.
                                hideDialogProgress()
                                when(response.code()) {
                                    ServiceResult.Success_200 -> {
                                        response.body()?.let{
                                            callOnboardExamStatus(onboardId, onboardSectionId, slotId, examId)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSectionAnswerDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Only a 200 closes loading. Its body, when present, is saved as the answer detail before
        // setSection.
        mDataManager.callOnboardSectionExamSectionAnswerDetail(onboardId, onboardSectionId, slotId, examId, sectionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    ServiceResult.Success_200 -> {
                                        hideLoading()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.saveAnswerDetailResponse(it)
                                            setSection(it)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSectionDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The body is saved even when null, and the `!!` then throws before setSection.
        mDataManager.callOnboardSectionExamSectionDetail(onboardId, onboardSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    ServiceResult.Success_200 ->{
                                        hideDialogProgress()
                                        // Unlike the other handlers, a 200 with an empty body
                                        // still saves a null result before the section is shown.
                                        mDataManager.mySharedPreferences.saveSlotDetailResponse(response.body())
                                        setSection(response.body()!!)
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamStatus(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        // Only a 200 with a body saves the onboard id and status results and shows the success
        // dialog. Other codes, including 202, do nothing.
        mDataManager.callOnboardSectionExamStatus(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply{
                                when(response.code()) {
                                    ServiceResult.Success_200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                saveExamStatusResponse(it.results)
                                                showDialogSuccess()
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSubmit(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Same save-and-chain flow as the course submit, without a course id. A 200 with a body
        // continues to callOnboardExamCheck.
        mDataManager.callOnboardSectionExamSectionSubmit(mDataManager.getCSRFToken(), onboardId, onboardSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    ServiceResult.Success_200 -> {
                                        hideDialogProgress()
                                        response.body()?.let {
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                saveNextSectionId(nextSectionId)
                                                // Only RESPONSE_FROM.ANSWER_DETAIL saves the submit
                                                // body as the result detail.
                                                when (type) {
                                                    RESPONSE_FROM.ANSWER_DETAIL -> {
                                                        saveExamResultDetailResponse(it)
                                                    }
                                                }
                                            }
                                            callOnboardExamCheck(onboardId, onboardSectionId, slotId, examId, nextSectionId, type)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardSectionExamSectionDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, section: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Loading is closed only when a 200 carries a body. The body is saved as the section
        // detail before setSection.
        mDataManager.callOnboardSectionExamSectionDetail(onboardId, onboardSectionId, slotId, examId, section)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    ServiceResult.Success_200 ->{
                                        response.body()?.let{
                                            hideLoading()
                                            mDataManager.mySharedPreferences.saveSectionDetailResponse(it)
                                            setSection(it)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardSectionExamSlotDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        checkViewAttached()
        // Same save sequence as the course slot detail: the finish-seen flag, then the slot body,
        // then the mapped material value, then the view.
        mDataManager.callOnboardSectionExamSlotDetail(onboardId, onboardSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()) {
                                    ServiceResult.Success_200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // Same flow as the course variant above, but the
                                                // slot goes to the view after the preferences block
                                                // instead of inside it.
                                                saveIsFinishSeen(true)
                                                saveSlotDetailResponse(it)
                                                // PDF and VIDEO map to their stored constants, and
                                                // any other material type to an empty string.
                                                material = when(materialType){
                                                    MATERIAL_TYPE.PDF -> TYPE_PDF
                                                    MATERIAL_TYPE.VIDEO -> TYPE_VIDEO
                                                    else -> ""
                                                }
                                            }
                                            setBottomMaterial(it, materialType)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun hideBottomHint() {
        // This method and those below forward one UI command each to the view. With no view
        // attached they do nothing.
        mvpView?.hideBottomHint()
    }

    fun hideButtonSkipBack() {
        mvpView?.hideButtonSkipBack()
    }

    fun hideButtonSkipNext() {
        mvpView?.hideButtonSkipNext()
    }

    fun hideButtonSubmit() {
        mvpView?.hideButtonSubmit()
    }

    fun hideLayoutButtonBack() {
        mvpView?.hideLayoutButtonBack()
    }

    fun hideLayoutButtonNext() {
        mvpView?.hideLayoutButtonNext()
    }

    fun setBottomHint() {
        mvpView?.setBottomHint()
    }

    fun setBottomHintVisible() {
        mvpView?.setBottomHintVisible()
    }

    fun setBottomNavigate() {
        mvpView?.setBottomNavigate()
    }

    fun setBottomQuestionCount() {
        mvpView?.setBottomQuestionCount()
    }

    fun setBottomSectionList() {
        mvpView?.setBottomSectionList()
    }

    fun setDialog() {
        mvpView?.setDialog()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setQuestionPage(type: Int? = null) {
        // The optional type is forwarded as is, so a default call passes null to setQuestionPage.
        mvpView?.setQuestionPage(type)
    }


    fun setSectionName() {
        mvpView?.setSectionName()
    }

    fun setTimeLeft() {
        mvpView?.setTimeLeft()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view receives the DataManager itself in order to set its colours.
        mvpView?.setViewColor(mDataManager)
    }

    fun showBottomHint() {
        mvpView?.showBottomHint()
    }

    fun showBottomMaterial() {
        mvpView?.showBottomMaterial()
    }

    fun showBottomSectionList() {
        mvpView?.showBottomSectionList()
    }

    fun showButtonSkipBack() {
        mvpView?.showButtonSkipBack()
    }

    fun showButtonSkipNext() {
        mvpView?.showButtonSkipNext()
    }

    fun showButtonSubmit() {
        mvpView?.showButtonSubmit()
    }

    fun showLayoutButtonBack() {
        mvpView?.showLayoutButtonBack()
    }

    fun showLayoutButtonNext() {
        mvpView?.showLayoutButtonNext()
    }

}
