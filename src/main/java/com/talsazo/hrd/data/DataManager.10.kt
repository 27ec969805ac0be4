package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Forwards learning path section requests (checklist uploads, activities,
 * exams, surveys, events, documents and materials) to the remote services.
 */
class DataManager constructor(private val mServices: Services) {

    // Checklist upload endpoints
    fun callLearningPathSectionCourseSectionActivityChecklistUploadClearAll(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<ResponseBody>> {
        // This class adds no logic of its own. Each method passes its arguments to the matching
        // Services method unchanged and in the same order. Callers depend on that order, so a
        // parameter added here must go in the same place in the Services signature. Nothing is
        // sent until the returned Single is subscribed.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUploadClearAll(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
    }

    /**
     * The uploadId selects which single upload under the checklist is removed. The clear-all call
     * above takes no uploadId and works on the checklist as a whole. Like the other write calls,
     * this one carries the csrftoken first.
     */
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDelete(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUploadDelete(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
    }

    /**
     * The file is sent as a multipart part, together with a map of extra named RequestBody fields.
     * The uploadId ties this chunk to an upload that already exists, so the check call below and
     * this call must use the same id.
     */
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId, body, fileUpload)
    }

    /**
     * This is the only checklist upload call that takes no csrftoken, since it only reads state.
     * Its id parameters match those of the resumable upload, so the caller can ask about an upload
     * before sending the next part.
     */
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumableCheck(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumableCheck(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
    }

    /**
     * The note is passed as a plain String with no trimming or null handling here. An empty note
     * goes through exactly as given.
     */
    fun callLearningPathSectionCourseSectionActivityChecklistUploadSubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUploadSubmit(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, note)
    }

    // Activity endpoints
    fun callLearningPathSectionCourseSectionActivityDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Activity>> {
        // The result is wrapped in a Retrofit Response, so an HTTP error status does not arrive as
        // an error signal. Callers must check isSuccessful and read body() themselves, and this
        // holds for every method in this class.
        return mServices.callLearningPathSectionCourseSectionActivityDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
    }

    fun callLearningPathSectionCourseSectionActivityInformation(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Information>> {
        return mServices.callLearningPathSectionCourseSectionActivityInformation(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
    }

    // Exam endpoints
    fun callLearningPathSectionCourseSectionExamCheck(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        // Course-section exams need the full id chain, including courseId and courseSectionId. The
        // learning-path-section exam calls further down use only slotId and examId below the
        // section.
        return mServices.callLearningPathSectionCourseSectionExamCheck(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
    }

    fun callLearningPathSectionCourseSectionExamDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Exam>> {
        return mServices.callLearningPathSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
    }

    /**
     * Finish, Start and Status send no csrftoken, unlike the section submit. Finish and Status
     * return a raw ResponseBody that is left unparsed.
     */
    fun callLearningPathSectionCourseSectionExamFinish(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionExamFinish(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
    }

    /**
     * The examSectionId and examAnswerId are both passed, so the server can return the answered
     * state of one section.
     */
    fun callLearningPathSectionCourseSectionExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int): Single<Response<Section>> {
        return mServices.callLearningPathSectionCourseSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, examSectionId, examAnswerId)
    }

    /**
     * In this call, id is a separate value from slotId and examId, and all three are forwarded.
     */
    fun callLearningPathSectionCourseSectionExamSlotDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, id: Int): Single<Response<ExamSlot>> {
        return mServices.callLearningPathSectionCourseSectionExamSlotDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, id)
    }

    fun callLearningPathSectionCourseSectionExamStart(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> {
        return mServices.callLearningPathSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
    }

    fun callLearningPathSectionCourseSectionExamStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
    }

    // Materials endpoints
    fun callLearningPathSectionCourseSectionList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> {
        // This call returns the same Material list type as the slot list call. The two differ only
        // in which endpoint Services calls.
        return mServices.callLearningPathSectionCourseSectionList(learningPathId, learningPathSectionId, courseId)
    }

    // Survey endpoints
    fun callLearningPathSectionCourseSectionSurveyDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> {
        return mServices.callLearningPathSectionCourseSectionSurveyDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)
    }

    fun callLearningPathSectionCourseSectionSurveySection(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        // The result is a List, whereas the other list-returning calls here use ArrayList. Callers
        // should not cast between the two.
        return mServices.callLearningPathSectionCourseSectionSurveySection(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)
    }

    fun callLearningPathSectionCourseSectionSurveyStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionSurveyStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)
    }

    /**
     * The survey answers are sent as a String-to-Any map. Its keys and value types must match what
     * Services serialises, because they are not checked here.
     */
    fun callLearningPathSectionCourseSectionSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId, surveyAnswer)
    }

    // Course slot endpoints
    fun callLearningPathSectionCourseSlotDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int): Single<Response<Content>> {
        // This call and Detail2 take the same ids but return different types, Content and
        // LearningMaterial. The caller chooses one by the model it needs.
        return mServices.callLearningPathSectionCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)
    }

    fun callLearningPathSectionCourseSlotDetail2(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int): Single<Response<LearningMaterial>> {
        return mServices.callLearningPathSectionCourseSlotDetail2(learningPathId, learningPathSectionId, courseId, slotId)
    }

    fun callLearningPathSectionCourseSlotList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> {
        return mServices.callLearningPathSectionCourseSlotList(learningPathId, learningPathSectionId, courseId)
    }

    fun callLearningPathSectionCourseSlotStamp(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any>): Single<Response<ResponseBody>> {
        // The queryMap is forwarded as it is given. Any keys the stamp needs must already be in
        // it.
        return mServices.callLearningPathSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap)
    }

    // Course survey endpoints
    fun callLearningPathSectionCourseSurveyDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> {
        // Course surveys are addressed without a courseSectionId, unlike the course-section survey
        // calls above.
        return mServices.callLearningPathSectionCourseSurveyDetail(learningPathId, learningPathSectionId, courseId, slotId, surveyId)
    }

    fun callLearningPathSectionCourseSurveyList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<SurveyList>> {
        return mServices.callLearningPathSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)
    }

    fun callLearningPathSectionCourseSurveySection(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callLearningPathSectionCourseSurveySection(learningPathId, learningPathSectionId, courseId, slotId, surveyId)
    }

    fun callLearningPathSectionCourseSurveyStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSurveyStatus(learningPathId, learningPathSectionId, courseId, slotId, surveyId)
    }

    fun callLearningPathSectionCourseSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionCourseSurveySubmit(csrftoken, learningPathId, learningPathSectionId, courseId, slotId, surveyId, surveyAnswer)
    }

    // Sync progress endpoints
    fun callLearningPathSectionCourseSyncProgress(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<SyncProgress>> {
        // The sync progress call covers the whole course, so it takes no slot or section id.
        return mServices.callLearningPathSectionCourseSyncProgress(learningPathId, learningPathSectionId, courseId)
    }

    // Document endpoints
    fun callLearningPathSectionDocumentDependency(learningPathId: Int, learningPathSectionId: Int, documentId: Int): Single<Response<ArrayList<Dependency>>> {
        // The dependency calls return a list of Dependency entries. Each call is keyed by the id
        // of its own content kind: document, event, exam or external video.
        return mServices.callLearningPathSectionDocumentDependency(learningPathId, learningPathSectionId, documentId)
    }

    fun callLearningPathSectionDocumentDetail(learningPathId: Int, learningPathSectionId: Int, contentId: Int): Single<Response<LearningMaterial>> {
        return mServices.callLearningPathSectionDocumentDetail(learningPathId, learningPathSectionId, contentId)
    }

    // Event endpoints
    fun callLearningPathSectionEventDependency(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<ArrayList<Dependency>>> {
        // For events, the third id is named classesId and is forwarded as it stands.
        return mServices.callLearningPathSectionEventDependency(learningPathId, learningPathSectionId, classesId)
    }

    fun callLearningPathSectionEventDetail(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Classes>> {
        return mServices.callLearningPathSectionEventDetail(learningPathId, learningPathSectionId, classesId)
    }

    fun callLearningPathSectionEventEcertificate(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Ecertificate>> {
        return mServices.callLearningPathSectionEventEcertificate(learningPathId, learningPathSectionId, classesId)
    }

    fun callLearningPathSectionEventEnroll(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Transaction>> {
        // Enrolling in a standalone event returns a Transaction. The program-event enroll below
        // returns Unit, so its callers get no body to read.
        return mServices.callLearningPathSectionEventEnroll(learningPathId, learningPathSectionId, classesId)
    }

    // Event program endpoints
    fun callLearningPathSectionEventProgramEventDependency(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<ArrayList<Dependency>>> {
        // Program events need both classesProgramId and classesId, in that order.
        return mServices.callLearningPathSectionEventProgramEventDependency(learningPathId, learningPathSectionId, classesProgramId, classesId)
    }

    fun callLearningPathSectionEventProgramEventDetail(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<Classes>> {
        return mServices.callLearningPathSectionEventProgramEventDetail(learningPathId, learningPathSectionId, classesProgramId, classesId)
    }

    fun callLearningPathSectionEventProgramEventEnroll(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<Unit>> {
        return mServices.callLearningPathSectionEventProgramEventEnroll(learningPathId, learningPathSectionId, classesProgramId, classesId)
    }

    // Event survey endpoints
    fun callLearningPathSectionEventSurveyDetail(learningPathId: Int, learningPathSectionId: Int, classesId: Int, surveyId: Int): Single<Response<Survey>> {
        // The event survey detail and section list take no slotId, but the status and submit calls
        // below do. Callers must supply a slotId for those two.
        return mServices.callLearningPathSectionEventSurveyDetail(learningPathId, learningPathSectionId, classesId, surveyId)
    }

    fun callLearningPathSectionEventSurveyList(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<SurveyList>> {
        return mServices.callLearningPathSectionEventSurveyList(learningPathId, learningPathSectionId, classesId)
    }

    fun callLearningPathSectionEventSurveySectionList(learningPathId: Int, learningPathSectionId: Int, classesId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callLearningPathSectionEventSurveySectionList(learningPathId, learningPathSectionId, classesId, surveyId)
    }

    fun callLearningPathSectionEventSurveyStatus(learningPathId: Int, learningPathSectionId: Int, classesId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionEventSurveyStatus(learningPathId, learningPathSectionId, classesId, slotId, surveyId)
    }

    fun callLearningPathSectionEventSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, classesId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionEventSurveySubmit(csrftoken, learningPathId, learningPathSectionId, classesId, slotId, surveyId, surveyAnswer)
    }

    // Learning path section exam endpoints
    fun callLearningPathSectionExamCheck(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        // The learning-path-section exams use slotId directly under the section, with no course in
        // the path.
        return mServices.callLearningPathSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
    }

    fun callLearningPathSectionExamDependency(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<ArrayList<Dependency>>> {
        return mServices.callLearningPathSectionExamDependency(learningPathId, learningPathSectionId, slotId, examId)
    }

    fun callLearningPathSectionExamDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<Exam>> {
        return mServices.callLearningPathSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId)
    }

    fun callLearningPathSectionExamFinish(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionExamFinish(learningPathId, learningPathSectionId, slotId, examId)
    }

    fun callLearningPathSectionExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int): Single<Response<Section>> {
        return mServices.callLearningPathSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, slotId, examId, examSectionId, examAnswerId)
    }

    fun callLearningPathSectionExamSectionDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, sectionId: Int): Single<Response<Section>> {
        return mServices.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionId)
    }

    /**
     * This is the only exam call with a csrftoken. It is also the only one here whose body is a
     * typed request object rather than a map.
     */
    fun callLearningPathSectionExamSectionSubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionExamSectionSubmit(csrftoken, learningPathId, learningPathSectionId, slotId, examId, examSectionId, examSubmit)
    }

    fun callLearningPathSectionExamSlotDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, id: Int): Single<Response<ExamSlot>> {
        return mServices.callLearningPathSectionExamSlotDetail(learningPathId, learningPathSectionId, slotId, examId, id)
    }

    fun callLearningPathSectionExamStart(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> {
        return mServices.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
    }

    fun callLearningPathSectionExamStatus(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPathSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
    }

    // External video endpoints
    fun callLearningPathSectionExternalVideoDependency(learningPathId: Int, learningPathSectionId: Int, externalvideoId: Int): Single<Response<ArrayList<Dependency>>> {
        // The parameter name externalvideoId is forwarded unchanged to Services.
        return mServices.callLearningPathSectionExternalVideoDependency(learningPathId, learningPathSectionId, externalvideoId)
    }

    fun callLearningPathSectionExternalVideoDetail(learningPathId: Int, learningPathSectionId: Int, contentId: Int): Single<Response<LearningMaterial>> {
        return mServices.callLearningPathSectionExternalVideoDetail(learningPathId, learningPathSectionId, contentId)
    }

    // Flash card endpoints
    fun callLearningPathSectionFlashCardDetail(learningPathId: Int, learningPathSectionId: Int, contentId: Int): Single<Response<LearningMaterial>> {
        // The flash card detail returns LearningMaterial, the same type as the document and
        // external video detail calls.
        return mServices.callLearningPathSectionFlashCardDetail(learningPathId, learningPathSectionId, contentId)
    }

}
