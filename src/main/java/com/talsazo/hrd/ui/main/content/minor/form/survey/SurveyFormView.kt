/*
 * Declares what a survey form screen must do for its presenter: apply colours and the toolbar,
 * enable or disable buttons, render SurveySection pages and step between them, and report submit
 * results. The onCall callbacks come in Success/Error pairs. Each pair is tied to a learning-path
 * scope (path, section, course, course section, classes, or schedule slot) and a request kind
 * (section load, status or submit). Every callback has an empty default body, so an implementation
 * overrides only the pairs for the scopes it serves, and the others do nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey

import android.widget.Button

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import okhttp3.ResponseBody

interface SurveyFormView : BaseMvpView {
    /**
     * Takes the DataManager itself, so the view reads the colours it needs rather than being given
     * them.
     */
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun setDisableButton(button: Button)
    fun setEnableButton(button: Button)
    fun setSurveyForm(mSurveySection: List<@JvmSuppressWildcards SurveySection>)
    fun showNextPage()
    fun showPreviousPage()
    fun setDict()
    fun setSurveySubmitFailed(message:String)
    fun showDialogSuccess()
    fun setBottomLayout()
    fun showSubmitRequestNotSuccess(responseCode:Int,message:String)
    /**
     * Status callbacks pass the raw OkHttp ResponseBody, which may be null. An OkHttp body is a
     * one-shot stream, so a handler should read it once and close it.
     */
    fun onCallLearningPathCourseSectionSurveyStatusSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, response: ResponseBody?) {}
    /**
     * Error callbacks receive an untyped Any?, so a handler must check its type before using it.
     */
    fun onCallLearningPathCourseSectionSurveyStatusError(hashMap: Any?) {}
    /**
     * Submit callbacks pass the ids of the survey together with an Int result rather than a
     * response body.
     */
    fun onCallLearningPathCourseSectionSurveySubmitSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, result: Int) {}
    fun onCallLearningPathCourseSectionSurveySubmitError(hashMap: Any?) {}
    /**
     * Section-load callbacks pass a nullable list, so handlers must allow for both null and empty.
     */
    fun onCallLearningPathCourseSurveySectionSuccess(surveySections: List<SurveySection>?) {}
    fun onCallLearningPathCourseSurveySectionError(hashMap: Any?) {}
    fun onCallLearningPathCourseSurveyStatusSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, surveyId: Int, response: ResponseBody?) {}
    fun onCallLearningPathCourseSurveyStatusError(hashMap: Any?) {}
    fun onCallLearningPathCourseSurveySubmitSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, surveyId: Int, result: Int) {}
    fun onCallLearningPathCourseSurveySubmitError(hashMap: Any?) {}
    fun onCallLearningPathScheduleSectionClassesSlotSurveySectionSuccess(surveySections: List<SurveySection>?) {}
    fun onCallLearningPathScheduleSectionClassesSlotSurveySectionError(hashMap: Any?) {}
    fun onCallLearningPathSectionClassesSurveySectionSuccess(surveySections: List<SurveySection>?) {}
    fun onCallLearningPathSectionClassesSurveySectionError(hashMap: Any?) {}
    fun onCallLearningPathSectionClassesSurveyStatusSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, classesId: Int, slotId: Int, surveyId: Int, response: ResponseBody?) {}
    fun onCallLearningPathSectionClassesSurveyStatusError(hashMap: Any?) {}
    fun onCallLearningPathSectionClassesSurveySubmitSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, classesId: Int, slotId: Int, surveyId: Int, result: Int) {}
    fun onCallLearningPathSectionClassesSurveySubmitError(hashMap: Any?) {}
    fun onCallLearningPathSectionSurveySectionSuccess(surveySections: List<SurveySection>?) {}
    fun onCallLearningPathSectionSurveySectionError(hashMap: Any?) {}
    fun onCallLearningPathSectionSurveyStatusSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int, response: ResponseBody?) {}
    fun onCallLearningPathSectionSurveyStatusError(hashMap: Any?) {}
    fun onCallLearningPathSectionSurveySubmitSuccess(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, surveyId: Int, result: Int) {}
    fun onCallLearningPathSectionSurveySubmitError(hashMap: Any?) {}
    fun onCallLearningPathSurveySectionSuccess(surveySections: List<SurveySection>?) {}
    fun onCallLearningPathSurveySectionError(hashMap: Any?) {}
    fun onCallLearningPathSurveyStatusSuccess(learningPathId: Int, learningPathType: Int, slotId: Int, surveyId: Int, response: ResponseBody?) {}
    fun onCallLearningPathSurveyStatusError(hashMap: Any?) {}
}
