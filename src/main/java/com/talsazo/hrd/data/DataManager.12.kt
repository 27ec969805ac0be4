package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.course.Course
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
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Every method here hands its arguments to the injected Services in the same order and returns
 * that call's Single unchanged. No retry, caching, threading or error mapping is added at this
 * layer, so callers choose their own schedulers and must inspect the wrapped Response for non-2xx
 * codes themselves.
 */
class DataManager
@Inject
constructor(
        private val mServices: Services
) {

    fun callOnboardSectionActivityChecklistQrcode(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<BaseQrCode>> {
        return mServices.callOnboardSectionActivityChecklistQrcode(onboardId,onboardSectionId,slotId,activityId,checklistId)
    }

    // The csrftoken goes first, ahead of the path ids, on every call that changes data in this
    // class. Callers that reorder arguments must keep the ids in onboard, section, slot, activity,
    // checklist order, because all are Int and a swap compiles silently.
    fun callOnboardSectionActivityChecklistUpload(csrftoken: String, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String): Single<Response<BaseAttachment>> {
        return mServices.callOnboardSectionActivityChecklistUpload(csrftoken,onboardId,onboardSectionId,slotId,activityId,checklistId,fileName)
    }

    // This clears every upload for the checklist, whereas the delete call below removes only the
    // one named by uploadId.
    fun callOnboardSectionActivityChecklistUploadClearAll(csrftoken: String, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistUploadClearAll(csrftoken,onboardId,onboardSectionId,slotId,activityId,checklistId)
    }

    fun callOnboardSectionActivityChecklistUploadDelete(csrftoken: String, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistUploadDelete(csrftoken,onboardId,onboardSectionId,slotId,activityId,checklistId,uploadId)
    }

    // The part and the field map are passed through as given, and this layer neither builds nor
    // checks them. A retry of the same chunk sends the same uploadId, so the caller must track
    // which pieces the server already holds.
    fun callOnboardSectionActivityChecklistUploadDetailResumable(csrftoken: String, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistUploadDetailResumable(csrftoken,onboardId,onboardSectionId,slotId,activityId,checklistId,uploadId,body,fileUpload)
    }

    // This call takes no csrftoken, unlike the upload that changes data. It can therefore be used
    // to ask about resumable state before sending more chunks without first fetching a token.
    fun callOnboardSectionActivityChecklistUploadDetailResumableCheck(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistUploadDetailResumableCheck(onboardId,onboardSectionId,slotId,activityId,checklistId,uploadId)
    }

    // The note is passed as a plain String, so an empty note is forwarded as is and is not turned
    // into a missing value here.
    fun callOnboardSectionActivityChecklistUploadSubmit(csrftoken: String, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistUploadSubmit(csrftoken,onboardId,onboardSectionId,slotId,activityId,checklistId,note)
    }

    fun callOnboardSectionActivityDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int): Single<Response<Activity>> {
        return mServices.callOnboardSectionActivityDetail(onboardId,onboardSectionId,slotId,activityId)
    }

    fun callOnboardSectionActivityInformation(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int): Single<Response<Information>> {
        return mServices.callOnboardSectionActivityInformation(onboardId,onboardSectionId,slotId,activityId)
    }

    fun callOnboardSectionCourseDetail(onboardId: Int, onboardSectionId: Int, courseId: Int): Single<Response<Course>> {
        return mServices.callOnboardSectionCourseDetail(onboardId,onboardSectionId,courseId)
    }

    fun callOnboardSectionCourseEcertificate(onboardId: Int, sectionId: Int, courseId: Int): Single<Response<Ecertificate>> {
        return mServices.callOnboardSectionCourseEcertificate(onboardId,sectionId,courseId)
    }

    // The course-scoped checklist calls take courseId and courseSectionId between onboardSectionId
    // and slotId. That gives seven or more Int ids in a row, so argument order is the main thing
    // to keep straight when calling.
    fun callOnboardSectionCourseSectionActivityChecklistDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<CheckList>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId)
    }

    // The body comes back as a raw ResponseBody stream and is not parsed. The caller has to read
    // and close it.
    fun callOnboardSectionCourseSectionActivityChecklistDownloadUploadDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistDownloadUploadDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,uploadId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistInspector(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<BaseResponseList>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistInspector(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistList(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<BaseCheckList>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistList(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistQrcode(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<BaseQrCode>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistQrcode(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistUpload(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String): Single<Response<BaseAttachment>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUpload(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,fileName)
    }

    fun callOnboardSectionCourseSectionActivityChecklistUploadClearAll(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUploadClearAll(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistUploadDelete(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUploadDelete(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,uploadId)
    }

    // This is the course-scoped twin of the resumable upload above, with the same chunk and map
    // handling and the extra course ids.
    fun callOnboardSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumable(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,uploadId,body,fileUpload)
    }

    fun callOnboardSectionCourseSectionActivityChecklistUploadDetailResumableCheck(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumableCheck(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,uploadId)
    }

    fun callOnboardSectionCourseSectionActivityChecklistUploadSubmit(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionActivityChecklistUploadSubmit(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,note)
    }

    fun callOnboardSectionCourseSectionActivityDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Activity>> {
        return mServices.callOnboardSectionCourseSectionActivityDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId)
    }

    fun callOnboardSectionCourseSectionActivityInformation(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Information>> {
        return mServices.callOnboardSectionCourseSectionActivityInformation(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId)
    }

    fun callOnboardSectionCourseSectionExamCheck(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        return mServices.callOnboardSectionCourseSectionExamCheck(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
    }

    fun callOnboardSectionCourseSectionExamDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Exam>> {
        return mServices.callOnboardSectionCourseSectionExamDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
    }

    // Finish, status and start all share the same six ids, so a swapped examId and slotId would
    // still compile.
    fun callOnboardSectionCourseSectionExamFinish(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionExamFinish(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
    }

    // examAnswerId comes after examSectionId. Both end up in the request just as they are passed.
    fun callOnboardSectionCourseSectionExamSectionAnswerDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examAnswerId: Int): Single<Response<Section>> {
        return mServices.callOnboardSectionCourseSectionExamSectionAnswerDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId,examSectionId,examAnswerId)
    }

    fun callOnboardSectionCourseSectionExamSectionDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int): Single<Response<Section>> {
        return mServices.callOnboardSectionCourseSectionExamSectionDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId,examSectionId)
    }

    // The ExamSubmitRequest object is forwarded without being copied or validated, so later
    // changes the caller makes to it before subscription may affect what is sent.
    fun callOnboardSectionCourseSectionExamSectionSubmit(csrftoken: String, onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionExamSectionSubmit(csrftoken,onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId,examSectionId,examSubmit)
    }

    fun callOnboardSectionCourseSectionExamSlotDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, examSlotId: Int): Single<Response<ExamSlot>> {
        return mServices.callOnboardSectionCourseSectionExamSlotDetail(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId,examSlotId)
    }

    fun callOnboardSectionCourseSectionExamStart(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> {
        return mServices.callOnboardSectionCourseSectionExamStart(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
    }

    fun callOnboardSectionCourseSectionExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionExamStatus(onboardId,onboardSectionId,courseId,courseSectionId,slotId,examId)
    }

    // Parameters named sectionId here and onboardSectionId elsewhere sit in the same second
    // position and carry the same kind of id.
    fun callOnboardSectionCourseSectionList(onboardId: Int, sectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> {
        return mServices.callOnboardSectionCourseSectionList(onboardId,sectionId,courseId)
    }

    fun callOnboardSectionCourseSectionSurveyDetail(onboardId: Int, sectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> {
        return mServices.callOnboardSectionCourseSectionSurveyDetail(onboardId,sectionId,courseId,courseSectionId,slotId,surveyId)
    }

    fun callOnboardSectionCourseSectionSurveySection(onboardId: Int, sectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callOnboardSectionCourseSectionSurveySection(onboardId,sectionId,courseId,courseSectionId,slotId,surveyId)
    }

    fun callOnboardSectionCourseSectionSurveyStatus(onboardId: Int, sectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionSurveyStatus(onboardId,sectionId,courseId,courseSectionId,slotId,surveyId)
    }

    // The survey answers map is typed String to Any. Its keys and values are forwarded without any
    // checks, so their shape is set entirely by the caller.
    fun callOnboardSectionCourseSectionSurveySubmit(csrftoken: String, onboardId: Int, sectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSectionSurveySubmit(csrftoken,onboardId,sectionId,courseId,courseSectionId,slotId,surveyId,surveyAnswer)
    }

    fun callOnboardSectionCourseSlotArticleDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, contentId: Int): Single<Response<LearningMaterial>> {
        return mServices.callOnboardSectionCourseSlotArticleDetail(onboardId,onboardSectionId,courseId,courseSectionId,contentId)
    }

    fun callOnboardSectionCourseSlotDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int): Single<Response<Content>> {
        return mServices.callOnboardSectionCourseSlotDetail(onboardId,onboardSectionId,courseId,slotId)
    }

    // This uses the same ids as callOnboardSectionCourseSlotDetail but is typed to
    // LearningMaterial instead of Content. Choose the one whose model matches the slot being read.
    fun callOnboardSectionCourseSlotDetail2(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int): Single<Response<LearningMaterial>> {
        return mServices.callOnboardSectionCourseSlotDetail2(onboardId,onboardSectionId,courseId,slotId)
    }

    fun callOnboardSectionCourseSlotList(onboardId: Int, onboardSectionId: Int, courseId: Int): Single<Response<ArrayList<Material>>> {
        return mServices.callOnboardSectionCourseSlotList(onboardId,onboardSectionId,courseId)
    }

    // The queryMap is forwarded unchanged. An empty map adds no extra values beyond the path ids.
    fun callOnboardSectionCourseSlotStamp(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSlotStamp(onboardId,onboardSectionId,courseId,slotId,queryMap)
    }

    fun callOnboardSectionCourseSurveyDetail(onboardId: Int, sectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<Survey>> {
        return mServices.callOnboardSectionCourseSurveyDetail(onboardId,sectionId,courseId,slotId,surveyId)
    }

    fun callOnboardSectionCourseSurveyList(onboardId: Int, sectionId: Int, courseId: Int): Single<Response<SurveyList>> {
        return mServices.callOnboardSectionCourseSurveyList(onboardId,sectionId,courseId)
    }

    fun callOnboardSectionCourseSurveySection(onboardId: Int, sectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callOnboardSectionCourseSurveySection(onboardId,sectionId,courseId,slotId,surveyId)
    }

    fun callOnboardSectionCourseSurveyStatus(onboardId: Int, sectionId: Int, courseId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSurveyStatus(onboardId,sectionId,courseId,slotId,surveyId)
    }

    fun callOnboardSectionCourseSurveySubmit(csrftoken: String, onboardId: Int, sectionId: Int, courseId: Int, slotId: Int, surveyId: Int, surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionCourseSurveySubmit(csrftoken,onboardId,sectionId,courseId,slotId,surveyId,surveyAnswer)
    }

    fun callOnboardSectionCourseSyncProgress(onboardId: Int, onboardSectionId: Int, courseId: Int): Single<Response<SyncProgress>> {
        return mServices.callOnboardSectionCourseSyncProgress(onboardId,onboardSectionId,courseId)
    }

    // This is the onboard-level exam check, which has no course ids, unlike
    // callOnboardSectionCourseSectionExamCheck.
    fun callOnboardSectionExamCheck(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        return mServices.callOnboardSectionExamCheck(onboardId,onboardSectionId,slotId,examId)
    }

}
