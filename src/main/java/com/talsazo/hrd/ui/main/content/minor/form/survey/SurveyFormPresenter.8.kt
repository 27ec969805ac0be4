package com.talsazo.hrd.ui.main.content.minor.form.survey

import android.widget.Button
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Config-persistent scope keeps this presenter, and the disposables it adds, across configuration
 * changes of the hosting screen.
 */
@ConfigPersistent
class SurveyFormPresenter @Inject
/**
 * Every network call follows one pattern. It does its work on the io scheduler, delivers results
 * on the Android main thread, and registers its disposable with the base contract, whose lifetime
 * controls when the call is dropped. Success and failure go to free functions that receive this
 * presenter as their first argument.
 */
constructor(val mDataManager: DataManager) : BaseContract<SurveyFormView>() {

    fun callLearningPathSurveySubmit(
        learningPathId: Int,
        learningPathType: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        // The loading indicator is requested before the attachment check, and through a safe call,
        // so with no view attached nothing is shown before checkViewAttached runs.
        mvpView?.showLoading()

        // This check comes before the request is built, so a detached view stops the call before
        // any network work is subscribed.
        checkViewAttached()

        // Type 0 submits to the learning path itself, any other type to its schedule
        val observable = if (learningPathType == 0)
            // The token is read from the data manager when each submit is built, not cached in the
            // presenter, so a submit always sends whatever token is current at that moment.
            mDataManager.callSurveyLearningPathSubmit(
                mDataManager.cSRFToken,
                learningPathId,
                slotId,
                surveyId,
                surveyAnswer
            ) else
            mDataManager.callSurveyLearningPathScheduleSubmit(
                mDataManager.cSRFToken,
                learningPathId,
                slotId,
                surveyId,
                surveyAnswer
            )
        // Only the branch choice depends on the type. Both branches share this scheduler chain and
        // these handlers, and the ids and type are passed on to the success handler so it knows
        // which kind of survey was submitted.
        addDisposable(
            observable.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callLearningPathSurveySubmitResponse(this, learningPathId, learningPathType, slotId, surveyId, it) }
                ) { callLearningPathSurveySubmitFailure(this, it) }
        )
    }

    // This loads the sections of a survey inside an onboard course section. Its response handler
    // gets only the presenter and the result, not the ids.
    fun callOnboardCourseSectionSurveySection(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveySection(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardCourseSectionSurveySectionResponse(this, it) }
                ) { callOnboardCourseSectionSurveySectionFailure(this, it) }
        )
    }

    fun callOnboardCourseSectionSurveyStatus(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        // Status checks never call showLoading, unlike the section and submit calls, so they can
        // run in the background without a spinner. Any loading state is left to the handlers.
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveyStatus(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardCourseSectionSurveyStatusResponse(this, onboardId, onboardSectionId, courseId, courseSectionId, slotId, surveyId, it) }
                ) { callOnboardCourseSectionSurveyStatusFailure(this, it) }
        )
    }

    // Submits the answers for a survey inside an onboard course section. The answer map is handed
    // to the data manager as is, with no empty or null check here.
    fun callOnboardCourseSectionSurveySubmit(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSectionSurveySubmit(
                mDataManager.cSRFToken,
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardCourseSectionSurveySubmitResponse(this, onboardId, onboardSectionId, courseId, courseSectionId, slotId, surveyId, it) }
                ) { callOnboardCourseSectionSurveySubmitFailure(this, it) }
        )
    }

    // This is the same as the course-section variant, but scoped to the course, without a course
    // section id.
    fun callOnboardCourseSurveySection(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveySection(
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardCourseSurveySectionResponse(this, it) }
                ) { callOnboardCourseSurveySectionFailure(this, it) }
        )
    }

    // Like the other status checks, this shows no loading indicator and passes every id on to its
    // handler.
    fun callOnboardCourseSurveyStatus(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int
    ) {
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveyStatus(
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardCourseSurveyStatusResponse(this, onboardId, onboardSectionId, courseId, slotId, surveyId, it) }
                ) { callOnboardCourseSurveyStatusFailure(this, it) }
        )
    }

    // This is the course-level submit. It echoes back the same ids as the course-level status
    // call, without the answers.
    fun callOnboardCourseSurveySubmit(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSurveySubmit(
                mDataManager.cSRFToken,
                onboardId,
                onboardSectionId,
                courseId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callOnboardCourseSurveySubmitResponse(this, onboardId, onboardSectionId, courseId, slotId, surveyId, it) }
                ) { callOnboardCourseSurveySubmitFailure(this, it) }
        )
    }

    // Loads the survey section list for a survey attached to an onboard slot.
    fun callOnboardSurveySection(onboardId: Int, slotId: Int, surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveySectionList(onboardId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardSurveySectionResponse(this, it) }
                ) { callOnboardSurveySectionFailure(this, it) }
        )
    }

    // The ids are passed back to the handler because the presenter stores none of them.
    fun callOnboardSurveyStatus(onboardId: Int, slotId: Int, surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveyStatus(onboardId, slotId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardSurveyStatusResponse(this, onboardId, slotId, surveyId, it) }
                ) { callOnboardSurveyStatusFailure(this, it) }
        )
    }

    // This submits onboard survey answers with the current CSRF token.
    fun callOnboardSurveySubmit(
        onboardId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSurveySubmit(
                mDataManager.cSRFToken,
                onboardId,
                slotId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callOnboardSurveySubmitResponse(this, onboardId, slotId, surveyId, it) }
                ) { callOnboardSurveySubmitFailure(this, it) }
        )
    }

    // Public-request surveys are keyed only by request and survey id, with no slot id.
    fun callPublicRequestSurveySection(publicRequestId: Int, surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callPublicRequestSurveySectionList(publicRequestId, surveyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callPublicRequestSurveySectionResponse(this, it) }
                ) { callPublicRequestSurveySectionFailure(this, it) }
        )
    }

    fun callPublicRequestSurveyStatus(publicRequestId: Int, surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callSurveyPublicRequestStatus(publicRequestId, surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callPublicRequestSurveyStatusResponse(this, publicRequestId, surveyId, it) }
                ) { callPublicRequestSurveyStatusFailure(this, it) }
        )
    }

    // Unlike the other submits, this success handler gets no ids, only the presenter and the
    // response.
    fun callPublicRequestSurveySubmit(
        publicRequestId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callPublicRequestSurveySubmit(
                mDataManager.cSRFToken,
                publicRequestId,
                surveyId,
                surveyAnswer
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callPublicRequestSurveySubmitResponse(this, it) }
                ) { callPublicRequestSurveySubmitFailure(this, it) }
        )
    }

    // A standalone survey identified by its survey id alone.
    fun callSurveySection(surveyId: Int) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callSurveySection(surveyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callSurveySectionResponse(this, it) }
                ) { callSurveySectionFailure(this, it) }
        )
    }

    fun callSurveyStatus(surveyId: Int) {
        checkViewAttached()
        addDisposable(
            mDataManager.callSurveyStatus(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callSurveyStatusResponse(this, surveyId, it) }
                ) { callSurveyStatusFailure(this, it) }
        )
    }

    // Only the survey id is passed on to the success handler, not the answers.
    fun callSurveySubmit(surveyId: Int, surveyAnswer: HashMap<String, Any>) {
        mvpView?.showLoading()

        checkViewAttached()
        addDisposable(
            mDataManager.callSurveySubmit(mDataManager.cSRFToken, surveyId, surveyAnswer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callSurveySubmitResponse(this, surveyId, it) }
                ) { callSurveySubmitFailure(this, it) }
        )
    }

    // The navigation and layout methods below forward straight to the view. They are no-ops when
    // no view is attached, and they skip the attachment check.
    fun onBackButtonClicked() {
        mvpView?.showPreviousPage()
    }

    fun onNextButtonClicked() {
        mvpView?.showNextPage()
    }

    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setDisableButton(button: Button) {
        mvpView?.setDisableButton(button)
    }

    fun setEnableButton(button: Button) {
        mvpView?.setEnableButton(button)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    // The data manager is handed to the view so the view can read the values it needs to color
    // itself.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
