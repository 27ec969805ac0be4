package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response

// Response and error callbacks for the learning path, onboard course section and
// onboard course survey requests.
@ConfigPersistent
class SurveyFormPresenter : BaseContract<SurveyFormView>() {

  companion object {
    /**
     * Milliseconds to wait before polling the survey status again after a 202 reply.
     */
    private const val GET_STATUS_DELAY = 2500L
  }

  private fun handleLearningPathSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySectionParent>>
  ) {
    presenter.mvpView?.hideLoading()

    // Loading is hidden before checking the code, so it is cleared for success, for error codes
    // and for codes in neither range.
    when (val code = response.code()) {
      in ServiceResult.success -> {
        // The unchecked cast assumes the converter produced a mutable list; a null body here
        // becomes a null passed on rather than an error.
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySectionParent>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleLearningPathSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    // Network failures end the flow: loading is hidden and no retry is scheduled.
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleLearningPathSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    learningPathId: Int,
    learningPathType: Int,
    lpSlotId: Int,
    lpSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    // Loading is hidden only on 200 or an error code, so it stays up while status polling repeats.
    when (val code = response.code()) {
      200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      202 -> {
        // On 202 the same status call is issued again after GET_STATUS_DELAY, with no retry limit,
        // so polling continues until the server returns 200 or an error code; the loading
        // indicator stays visible between polls. The disposable is held only in a local and never
        // disposed, so the timer still fires if the view goes away.
        val rxSubscription = Observable.timer(
            GET_STATUS_DELAY,
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callLearningPathSurveyStatus(
                  learningPathId,
                  learningPathType,
                  lpSlotId,
                  lpSurveyId
              )
            }
            .subscribe()
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleLearningPathSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleLearningPathSurveySubmitResponse(
    presenter: SurveyFormPresenter,
    learningPathId: Int,
    learningPathType: Int,
    lpSlotId: Int,
    lpSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    // Success does not hide loading because the status poll that follows keeps the indicator up
    // until it finishes; unlike the onboard submit handler, the error branch here does not hide
    // loading.
    when (response.code()) {
      in ServiceResult.success -> presenter.callLearningPathSurveyStatus(
          learningPathId,
          learningPathType,
          lpSlotId,
          lpSurveyId
      )

      in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
    }
  }

  private fun handleLearningPathSurveySubmitError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleOnboardCourseSectionSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySectionParent>>
  ) {
    presenter.mvpView?.hideLoading()

    when (val code = response.code()) {
      in ServiceResult.success -> {
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySectionParent>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleOnboardCourseSectionSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    courseSectionId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (val code = response.code()) {
      200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      202 -> {
        // Same repeat-until-done polling as the learning path status, carrying all six onboard ids
        // so each poll targets the same course section survey.
        val rxSubscription = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callOnboardCourseSectionSurveyStatus(
                  onboardId, onboardSectionId,
                  courseId, courseSectionId,
                  onboardSlotId, onboardSurveyId
              )
            }
            .subscribe()
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleOnboardCourseSectionSurveySubmitResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    courseSectionId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    // A successful submit only starts status polling; the success dialog is shown once the status
    // call answers 200.
    when (response.code()) {
      in ServiceResult.success -> presenter.callOnboardCourseSectionSurveyStatus(
          onboardId, onboardSectionId,
          courseId, courseSectionId,
          onboardSlotId, onboardSurveyId
      )

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSectionSurveySubmitError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleOnboardCourseSurveySectionResponse(
    presenter: SurveyFormPresenter,
    response: Response<List<SurveySectionParent>>
  ) {
    presenter.mvpView?.hideLoading()

    when (val code = response.code()) {
      in ServiceResult.success -> {
        presenter.mvpView?.setSurveyForm(response.body() as MutableList<SurveySectionParent>)
      }

      in ServiceResult.error -> {
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSurveySectionError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

  private fun handleOnboardCourseSurveyStatusResponse(
    presenter: SurveyFormPresenter,
    onboardId: Int,
    onboardSectionId: Int,
    courseId: Int,
    onboardSlotId: Int,
    onboardSurveyId: Int,
    response: Response<ResponseBody>
  ) {
    when (val code = response.code()) {
      200 -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showDialogSuccess()
      }
      // Still processing: ask for the status again after a delay
      202 -> {
        // Repeats the onboard course status call after the delay with the same five ids, with no
        // limit on the number of polls.
        val rxSubscription = Observable.timer(GET_STATUS_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
              presenter.callOnboardCourseSurveyStatus(
                  onboardId, onboardSectionId,
                  courseId,
                  onboardSlotId, onboardSurveyId
              )
            }
            .subscribe()
      }

      in ServiceResult.error -> {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.showRequestNotSuccess(response.code())
      }
    }
  }

  private fun handleOnboardCourseSurveyStatusError(
    presenter: SurveyFormPresenter,
    e: Throwable
  ) {
    presenter.mvpView?.hideLoading()
    presenter.mvpView?.showError(e)
  }

}
