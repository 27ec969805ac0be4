package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import retrofit2.Response

@ConfigPersistent
class TestingPresenter : BaseContract<TestingView>() {

    //onboard exam section detail
    private fun onboardExamSectionDetailResponse(response: Response<*>) {
        // Section detail uses the progress dialog, while answer detail and section-exam detail use
        // hideLoading. The hide call must match the indicator the request started with.
        mvpView?.hideDialogProgress()
        when (response.code()) {
            in ServiceResult.success -> mvpView?.setSection(response.body() as Section)
            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
        }
    }
    /**
     * Next and Result callbacks only forward the value to the given function; they carry no state,
     * so the same pattern repeats for every request.
     */
    private fun onboardExamSectionDetailNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    private fun onboardExamSectionDetailError(it: Throwable){
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardExamSectionDetailResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam section answer detail
    private fun onboardExamSectionAnswerDetailResponse(response: Response<*>) {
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
        // On success the progress dialog stays up, because the check call that follows is what
        // hides it. It is only hidden here on error.
        when (response.code()) {
            in ServiceResult.success -> callOnboardExamCheck(onboardId, onboardSectionId, slotId, examId, nextSectionId, type)
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }
    private fun onboardExamSubmitNext(function: (t: Any) -> Unit, response: Any) = function.invoke(response)
    /**
     * Submit errors call hideLoading while submit failures by status code call hideDialogProgress.
     * A change to which indicator submit shows must update both paths.
     */
    private fun onboardExamSubmitError(it: Throwable){
        mvpView?.hideLoading()
        mvpView?.showError(it)
    }
    private fun onboardExamSubmitResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //onboard exam check
    private fun onboardExamCheckResponse(onboardId: Int, onboardSectionId: Int, response: Response<*>) {
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.hideDialogProgress()
                // An empty map means there are no popup results to show before moving past the
                // section.
                mvpView?.setSectionSkip(onboardId, onboardSectionId, hashMapOf())
            }
            // 423 is matched here before the ServiceResult.error range, so it is handled as a
            // section skip carrying the parsed popup results, not as a failure; moving it below
            // that branch would hand it to showRequestNotSuccess if that range covers 423. The !!
            // throws when the parsed body has no results.
            423 -> {
                mvpView?.hideDialogProgress()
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
        // Finish does not hide the progress dialog on success; it chains into the status request,
        // and the dialog stays up while the status is polled.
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
        // Each 202 schedules one more status call after 2500 ms, so polling continues until the
        // server answers with something other than 202; the timer subscription is not kept, so it
        // still fires even if the view has gone.
        when (response.code()) {
            // 202: ask for the status again after 2.5 seconds
            202 -> Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { callOnboardExamStatus(onboardId, onboardSectionId, slotId, examId) }
                    .subscribe()
            // Only a plain 200 shows the success dialog; any other success code that is neither
            // 202 nor in the error range falls through with no UI change.
            200 -> {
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
        // hideLoading runs on every response; on success, the progress dialog is left for the
        // course exam check to hide.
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
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }
    private fun onboardCourseExamStatusResult(function: (t: Any) -> Unit, response: Any) = function.invoke(response)

    //retryingOnboardCourseExamStatus
    private fun retryOnboardCourseExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int,  it: Long) = callOnboardCourseExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)

}
