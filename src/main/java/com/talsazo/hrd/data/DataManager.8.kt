package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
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
 * Thin facade over Services: every method forwards its arguments unchanged, in the same order, and
 * returns the Services Single as is, with no retry, caching, threading or error mapping added
 * here. Callers therefore choose subscribeOn/observeOn themselves and must read
 * Response.isSuccessful, since a non-2xx reply arrives as a normal Response rather than as an
 * error in the Single.
 */
class DataManager(private val mServices: Services) {

    fun callLearningPathScheduleSectionClassesSlotSurveyStatus(learningPathId: Int, learningPathSectionId: Int, classesId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveyStatus(learningPathId, learningPathSectionId, classesId, slotId, surveyId)

    /**
     * Write calls take csrftoken as their first argument and pass it through unchanged; read calls
     * here take none. surveyAnswer is passed as the same HashMap instance, so changing it after
     * the call but before subscription can alter what is sent.
     */
    fun callLearningPathScheduleSectionClassesSlotSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, classesId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveySubmit(csrftoken, learningPathId, learningPathSectionId, classesId, slotId, surveyId, surveyAnswer)

    fun callLearningPathScheduleSectionClassesSurveyList(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<SurveyList>> =
            mServices.callLearningPathScheduleSectionClassesSurveyList(learningPathId, learningPathSectionId, classesId)

    fun callLearningPathScheduleSectionCourseDependency(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionCourseDependency(learningPathId, learningPathSectionId, courseId)

    fun callLearningPathScheduleSectionCourseDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<Course>> =
            mServices.callLearningPathScheduleSectionCourseDetail(learningPathId, learningPathSectionId, courseId)

    fun callLearningPathScheduleSectionCourseEcertificate(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<Ecertificate>> =
            mServices.callLearningPathScheduleSectionCourseEcertificate(learningPathId, learningPathSectionId, courseId)

    fun callLearningPathScheduleSectionCourseExamSectionDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int): Single<Response<Section>> =
            mServices.callLearningPathScheduleSectionCourseExamSectionDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, examSectionId)

    /**
     * The token parameter is named srftoken here, but it is passed in the same first position as
     * csrftoken in the other write calls, so callers supply the same token value.
     */
    fun callLearningPathScheduleSectionCourseExamSectionSubmit(srftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseExamSectionSubmit(srftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, examSectionId, examSubmit)

    fun callLearningPathScheduleSectionCourseSectionActivityChecklistDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<CheckList>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId)

    /**
     * The download returns a raw ResponseBody; the caller owns it and must read or close it.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistDownloadUploadDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistDownloadUploadDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    /**
     * Inspector lookup takes no slotId, unlike the other checklist calls, so it is keyed only by
     * path, section, course, course section, activity and checklist.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistInspector(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, activityId: Int, checklistId: Int): Single<Response<BaseResponseList>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistInspector(learningPathId, learningPathSectionId, courseId, courseSectionId, activityId, checklistId)

    fun callLearningPathScheduleSectionCourseSectionActivityChecklistList(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<BaseCheckList>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistList(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)

    fun callLearningPathScheduleSectionCourseSectionActivityChecklistQrCode(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistQrCode(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId)

    /**
     * Creates an upload entry named by fileName and returns its BaseAttachment; its id is
     * presumably the uploadId that the resumable, delete and download calls take, so this call
     * comes first.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUpload(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String): Single<Response<BaseAttachment>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUpload(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, fileName)

    /**
     * Clears every upload under one checklist at once, whereas the delete call below removes a
     * single uploadId; both need the csrftoken.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadClearAll(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadClearAll(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId)

    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDelete(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDelete(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    /**
     * Resumable chunk upload for one existing uploadId: body carries the file part and fileUpload
     * the extra multipart fields keyed by part name. Both go straight to Services, so an empty map
     * sends no extra fields and a part reused across calls is sent again as is.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId, body, fileUpload)

    /**
     * Resumable check for the same uploadId as the chunk upload; it takes no csrftoken, unlike the
     * write calls beside it, and the body comes back raw, so any offset or state it holds is
     * parsed by the caller.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumableCheck(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumableCheck(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    /**
     * Submits the checklist with a free-text note once uploads are in place; the reply is a raw
     * ResponseBody that the caller reads itself.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadSubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadSubmit(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, note)

    fun callLearningPathScheduleSectionCourseSectionActivityDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Activity>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)

    /**
     * Activity information also omits slotId, while the activity detail above needs it.
     */
    fun callLearningPathScheduleSectionCourseSectionActivityInformation(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, activityId: Int): Single<Response<Information>> =
            mServices.callLearningPathScheduleSectionCourseSectionActivityInformation(learningPathId, learningPathSectionId, courseId, courseSectionId, activityId)

    fun callLearningPathScheduleSectionCourseSectionExamCheck(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamCheck(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)

    fun callLearningPathScheduleSectionCourseSectionExamDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Exam>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)

    fun callLearningPathScheduleSectionCourseSectionExamFinish(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamFinish(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)

    /**
     * Returns a Section like the exam section detail call, but it is selected by examAnswerId as
     * well, for reading one stored answer.
     */
    fun callLearningPathScheduleSectionCourseSectionExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int): Single<Response<Section>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamSectionAnswerDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, examSectionId, examAnswerId)

    /**
     * The final id argument is passed on as is after examId; it is distinct from slotId, which is
     * also passed.
     */
    fun callLearningPathScheduleSectionCourseSectionExamSlotDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, id: Int): Single<Response<ExamSlot>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamSlotDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, id)

    /**
     * Start, status, check, finish and detail share the same six ids; only start yields an
     * ExamStart and finish and status give raw bodies to parse.
     */
    fun callLearningPathScheduleSectionCourseSectionExamStart(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)

    fun callLearningPathScheduleSectionCourseSectionExamStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionExamStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)

    /**
     * Section list and slot list both return ArrayList<Material> for the same three ids but come
     * from separate Services calls, so their contents may differ.
     */
    fun callLearningPathScheduleSectionCourseSectionList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> =
            mServices.callLearningPathScheduleSectionCourseSectionList(learningPathId, learningPathSectionId, courseId)

    fun callLearningPathScheduleSectionCourseSectionSurveyDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> =
            mServices.callLearningPathScheduleSectionCourseSectionSurveyDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)

    /**
     * Survey sections come back as a read-only List, while dependency calls return ArrayList; copy
     * before mutating.
     */
    fun callLearningPathScheduleSectionCourseSectionSurveySection(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> =
            mServices.callLearningPathScheduleSectionCourseSectionSurveySection(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)

    fun callLearningPathScheduleSectionCourseSectionSurveyStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionSurveyStatus(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId)

    /**
     * Same submit flow as the class survey above but scoped by course section and slot; the answer
     * map is handed over by reference, not copied.
     */
    fun callLearningPathScheduleSectionCourseSectionSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, surveyId, surveyAnswer)

    /**
     * Slot detail returns Content, not Material, for one slotId taken from the slot list.
     */
    fun callLearningPathScheduleSectionCourseSlotDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int): Single<Response<Content>> =
            mServices.callLearningPathScheduleSectionCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)

    fun callLearningPathScheduleSectionCourseSlotList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> =
            mServices.callLearningPathScheduleSectionCourseSlotList(learningPathId, learningPathSectionId, courseId)

    /**
     * queryMap is forwarded as given; an empty map adds nothing to the request, and any key or
     * value check is left to Services and the server.
     */
    fun callLearningPathScheduleSectionCourseSlotStamp(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any>): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap)

    fun callLearningPathScheduleSectionCourseSurveyDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> =
            mServices.callLearningPathScheduleSectionCourseSurveyDetail(learningPathId, learningPathSectionId, courseId, slotId, surveyId)

    fun callLearningPathScheduleSectionCourseSurveyList(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<SurveyList>> =
            mServices.callLearningPathScheduleSectionCourseSurveyList(learningPathId, learningPathSectionId, courseId)

    fun callLearningPathScheduleSectionCourseSurveySection(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> =
            mServices.callLearningPathScheduleSectionCourseSurveySection(learningPathId, learningPathSectionId, courseId, slotId, surveyId)

    fun callLearningPathScheduleSectionCourseSurveyStatus(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSurveyStatus(learningPathId, learningPathSectionId, courseId, slotId, surveyId)

    /**
     * Course-level survey submit with no courseSectionId; pick this or the course section variant
     * to match the detail call the survey came from.
     */
    fun callLearningPathScheduleSectionCourseSurveySubmit(csrftoken: String, learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionCourseSurveySubmit(csrftoken, learningPathId, learningPathSectionId, courseId, slotId, surveyId, surveyAnswer)

    fun callLearningPathScheduleSectionCourseSyncProgress(learningPathId: Int, learningPathSectionId: Int, courseId: Int): Single<Response<SyncProgress>> =
            mServices.callLearningPathScheduleSectionCourseSyncProgress(learningPathId, learningPathSectionId, courseId)

    /**
     * Dependency lookups exist per item kind (course, document, event, program event) and all
     * return ArrayList<Dependency> for the item id given.
     */
    fun callLearningPathScheduleSectionDocumentDependency(learningPathId: Int, learningPathSectionId: Int, documentId: Int): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionDocumentDependency(learningPathId, learningPathSectionId, documentId)

    /**
     * The id here is named contentId while the document dependency call names it documentId; both
     * are passed in third position.
     */
    fun callLearningPathScheduleSectionDocumentDetail(learningPathId: Int, learningPathSectionId: Int, contentId: Int): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionDocumentDetail(learningPathId, learningPathSectionId, contentId)

    fun callLearningPathScheduleSectionEventDependency(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionEventDependency(learningPathId, learningPathSectionId, classesId)

    fun callLearningPathScheduleSectionEventDetail(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Classes>> =
            mServices.callLearningPathScheduleSectionEventDetail(learningPathId, learningPathSectionId, classesId)

    fun callLearningPathScheduleSectionEventEcertificate(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Ecertificate>> =
            mServices.callLearningPathScheduleSectionEventEcertificate(learningPathId, learningPathSectionId, classesId)

    /**
     * Enrolling in a plain event yields a Transaction body; compare the program event enroll,
     * which returns no typed body.
     */
    fun callLearningPathScheduleSectionEventEnroll(learningPathId: Int, learningPathSectionId: Int, classesId: Int): Single<Response<Transaction>> =
            mServices.callLearningPathScheduleSectionEventEnroll(learningPathId, learningPathSectionId, classesId)

    /**
     * Program event calls take classesProgramId before classesId; swapping the two Ints compiles
     * but addresses a different resource.
     */
    fun callLearningPathScheduleSectionEventProgramEventDependency(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionEventProgramEventDependency(learningPathId, learningPathSectionId, classesProgramId, classesId)

    fun callLearningPathScheduleSectionEventProgramEventDetail(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<Classes>> =
            mServices.callLearningPathScheduleSectionEventProgramEventDetail(learningPathId, learningPathSectionId, classesProgramId, classesId)

    /**
     * Unlike the non-program enroll, which returns a Transaction, this one is typed
     * Response<Unit>, so a caller learns only the status and headers and cannot read a transaction
     * from it.
     */
    fun callLearningPathScheduleSectionEventProgramEventEnroll(learningPathId: Int, learningPathSectionId: Int, classesProgramId: Int, classesId: Int): Single<Response<Unit>> =
            mServices.callLearningPathScheduleSectionEventProgramEventEnroll(learningPathId, learningPathSectionId, classesProgramId, classesId)

}
