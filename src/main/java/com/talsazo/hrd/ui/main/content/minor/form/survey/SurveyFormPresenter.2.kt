package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call is added to compositeDisposable, so clearing that container stops any pending response
 * from reaching the view.
 */
@ConfigPersistent
class SurveyFormPresenter : BaseContract<SurveyFormView>() {


    /**
     * Fetches the survey form for a plain course. hideLoading runs before the result is checked,
     * so the spinner is dismissed whatever the response code is.
     */
    private fun callCourseSurveySection(surveyId: Int) {
        compositeDisposable.addAll(
            dataManager.getCourseSurveySection(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    var mvpView = mvpView
                    // This yields the same nullable view. When no view is attached, every call
                    // below is skipped and the response is dropped.
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()

                    // A code that falls in neither ServiceResult range matches no branch. The view
                    // then gets only the hideLoading call above.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A success code with an empty body makes `!!` throw inside onNext.
                            // RxJava then passes that exception to the error consumer below, which
                            // calls hideLoading again and then showError.
                            notNullMvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }

    /**
     * This is the same flow as callCourseSurveySection, for a course reached through a learning
     * path slot.
     */
    private fun callLearningPathCourseSurveySection(
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int
    ) {
        compositeDisposable.addAll(
            dataManager.getLearningPathCourseSurveySection(
                learningPathSectionId,
                learningPathType,
                slotId,
                surveyId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            notNullMvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }

    /**
     * This is the same flow for a section inside a course on a learning path. Both courseId and
     * courseSectionId are needed to address it.
     */
    private fun callLearningPathCourseSectionSurveySection(
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        compositeDisposable.addAll(
            dataManager.getLearningPathCourseSectionSurveySection(
                learningPathSectionId,
                learningPathType,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            notNullMvpView?.setSurveyForm(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }

    /**
     * Submits the answers, then reloads the survey status. Loading stays visible between the two
     * calls, because the success path does not call hideLoading.
     */
    private fun callCourseSurveySubmit(
        courseId: Int,
        slotId: Int,
        surveyId: Int,
        data: String
    ) {
        // The whole answer string is sent as a single body with the multipart/form-data media
        // type. It is not split into form parts here.
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        compositeDisposable.addAll(
            dataManager.postCourseSurveySubmit(
                courseId, slotId, surveyId, dataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The status request runs only after the server accepts the submit.
                            // Running it earlier could return a status that does not yet include
                            // these answers.
                            callCourseSurveyStatus(courseId, slotId, surveyId)
                        }
                        in ServiceResult.error -> {
                            // The view is looked up only on failure. On success the status call
                            // takes over the view updates.
                            var mvpView = mvpView
                            var notNullMvpView = mvpView?.let { mvpView }
                            notNullMvpView?.hideLoading()
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }

    /**
     * This is the learning path variant of the submit-then-status sequence. All seven ids are
     * passed on unchanged to the status call.
     */
    private fun callLearningPathCourseSectionSurveySubmit(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int,
        data: String
    ) {
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        compositeDisposable.addAll(
            dataManager.postLearningPathCourseSectionSurveySubmit(
                learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId,
                slotId, surveyId, dataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callLearningPathCourseSectionSurveyStatus(learningPathId, learningPathSectionId,
                                learningPathType, courseId, courseSectionId, slotId, surveyId)
                        }
                        in ServiceResult.error -> {
                            var mvpView = mvpView
                            var notNullMvpView = mvpView?.let { mvpView }
                            notNullMvpView?.hideLoading()
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }

    /**
     * Here surveyId comes before slotId, unlike callCourseSurveySubmit. The same order is used in
     * the submit call and in the status call.
     */
    private fun callCourseSectionSurveySubmit(
        courseId: Int,
        courseSectionId: Int,
        surveyId: Int,
        slotId: Int,
        data: String
    ) {
        var dataRequest: RequestBody = data.toRequestBody(MultipartBody.FORM)
        compositeDisposable.addAll(
            dataManager.postCourseSectionSurveySubmit(
                courseId,
                courseSectionId,
                surveyId,
                slotId,
                dataRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The argument order must match the status method's parameter order.
                            // All four are Ints, so a swap would still compile.
                            callCourseSectionSurveyStatus(courseId, courseSectionId, surveyId, slotId)
                        }
                        in ServiceResult.error -> {
                            var mvpView = mvpView
                            var notNullMvpView = mvpView?.let { mvpView }
                            notNullMvpView?.hideLoading()
                            notNullMvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    var mvpView = mvpView
                    var notNullMvpView = mvpView?.let { mvpView }
                    notNullMvpView?.hideLoading()
                    notNullMvpView?.showError(error)
                })
        )
    }


}
