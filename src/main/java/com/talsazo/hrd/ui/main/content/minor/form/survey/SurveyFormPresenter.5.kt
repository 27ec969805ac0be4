package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.Response

@ConfigPersistent
class SurveyFormPresenter @Inject constructor() : BaseContract<SurveyFormView>() {
    /**
     * The `it` parameter is the presenter whose view gets updated and whose status call is
     * chained. The ids are passed through unchanged to callOnboardCourseSurveyStatus.
     */
    private fun onboardCourseSurveySubmitResponse(it: SurveyFormPresenter, onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        // A successful submit does not finish the flow: the course status is polled next, and that
        // call is what ends the loading state. On error, loading is hidden here instead.
        when (response.code()) {
            in ServiceResult.success -> {
                it.callOnboardCourseSurveyStatus(onboardId, onboardSectionId, courseId, slotId, surveyId)
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    /**
     * Any transport or parse failure ends loading and hands the raw throwable to the view.
     */
    private fun onboardCourseSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun onboardSurveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        // Loading is hidden before the code is checked, so it ends for every outcome, including
        // codes outside both ranges.
        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                // The body is asserted non-null and cast to List<Nothing>, so a success response
                // with an empty body throws here. The view receives whatever list type the call
                // actually returned.
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun onboardSurveyStatusResponse(it: SurveyFormPresenter, onboardId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                // A 202 means the server is still processing the submission, so the status is
                // polled again after 2.5 s. Each 202 schedules one more poll, and this repeats
                // until a 200 or an error code arrives. The subscription is not kept, so nothing
                // here stops a pending poll.
                val runnable = Runnable {
                    it.callOnboardSurveyStatus(onboardId, slotId, surveyId)
                }
                val obser = Observable.timer(2500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                // The timer emits once, and map runs the poll on the main thread because of
                // observeOn. The Unit that map returns is ignored.
                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveyStatusError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun onboardSurveySubmitResponse(it: SurveyFormPresenter, onboardId: Int, slotId: Int, surveyId: Int, response: Response<*>) {

        // On an error code, showRequestNotSuccess runs but hideLoading is not called, unlike the
        // course-submit path.
        when (response.code()) {
            in ServiceResult.success -> {
                it.callOnboardSurveyStatus(onboardId, slotId, surveyId)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun onboardSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun publicRequestSurveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun publicRequestSurveyStatusResponse(it: SurveyFormPresenter, publicRequestId: Int, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                // The same 2.5 s re-poll as the onboard status check, but it calls the
                // public-request status with its two ids.
                val runnable = Runnable {
                    it.callPublicRequestSurveyStatus(publicRequestId, surveyId)
                }
                val obser = Observable.timer(2500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveyStatusError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun publicRequestSurveySubmitResponse(it: SurveyFormPresenter, response: Response<*>) {

        // A public-request submit is complete on success, with no status polling. On error,
        // hideLoading is not called.
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun publicRequestSurveySubmitError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun surveySectionResponse(it: SurveyFormPresenter, response: Response<*>) {

        it.mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                it.mvpView?.setSurveyForm(response.body()!! as List<Nothing>)
            }
            in ServiceResult.error -> {
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



    private fun surveySectionError(it: SurveyFormPresenter, throwable: Throwable) {

        it.mvpView?.hideLoading()
        it.mvpView?.showError(throwable)
    }



    private fun surveyStatusResponse(it: SurveyFormPresenter, surveyId: Int, response: Response<*>) {

        when (response.code()) {
            in 202..202 -> {  // in process
                // The same 2.5 s re-poll as the onboard status check, but it is keyed only by
                // surveyId.
                val runnable = Runnable {
                    it.callSurveyStatus(surveyId)
                }
                val obser = Observable.timer(2500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                obser.map {
                    runnable.run()
                }.subscribe()
            }
            in 200..200 -> {  // success
                it.mvpView?.hideLoading()
                it.mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                it.mvpView?.hideLoading()
                it.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }



}
