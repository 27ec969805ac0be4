package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.data.model.response.success.identification.AcceptStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportRequest
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.litepackage.LitePackage
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

// Wrappers that forward form, flashcard, identification, instructor, live and
// learning-path requests to the remote Services.
class DataManager @Inject constructor(
    private val mServices: Services
) {
    fun callFormExternalVideoStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> = mServices.callFormExternalVideoStatus(formId, contentId)
    /**
     * The CSRF token goes first here, as in every submit wrapper. formAnswer is forwarded as the
     * same HashMap, so the caller should not change it until the Single has run.
     */
    fun callFormExternalVideoSubmit(csrftoken: String,formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> = mServices.callFormExternalVideoSubmit(csrftoken, formId, contentId, formAnswer)
    fun callFormLearningPathList(formId: Int, learningPathId: Int): Single<Response<FormList>> = mServices.callFormLearningPathList(formId, learningPathId)
    fun callFormLearningPathStatus(formId: Int, learningPathId: Int): Single<Response<ResponseBody>> = mServices.callFormLearningPathStatus(formId, learningPathId)
    /**
     * Same order as the other submit wrappers: token, formId, then the owner id, which here is
     * learningPathId.
     */
    fun callFormLearningPathSubmit(csrftoken: String,formId: Int, learningPathId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> = mServices.callFormLearningPathSubmit(csrftoken, formId, learningPathId, formAnswer)
    fun callFormVideoList(formId: Int, contentId: Int): Single<Response<FormList>> = mServices.callFormVideoList(formId, contentId)
    fun callFormVideoStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> = mServices.callFormVideoStatus(formId, contentId)
    /**
     * The argument order matches callFormExternalVideoSubmit. contentId is the second id, not
     * learningPathId.
     */
    fun callFormVideoSubmit(csrftoken: String,formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> = mServices.callFormVideoSubmit(csrftoken, formId, contentId, formAnswer)
    fun callGamificationPoint(): Single<Response<BaseResponseList>> = mServices.callGamificationPoint()
    /**
     * Report generation is token-guarded. Its status is read through
     * callLearningHistoryReportStatus using the report id.
     */
    fun callGenerateLearningHistoryReport(csrftoken: String, learningHistoryReportRequest: LearningHistoryReportRequest): Single<Response<LearningHistoryReportResponse>> = mServices.callGenerateLearningHistoryReport(csrftoken, learningHistoryReportRequest)
    fun callGetAnswerQuiz(flashcardId: Int, cardId: Int): Single<Response<BaseResponseList>> = mServices.callGetAnswerQuiz(flashcardId, cardId)
    fun callHome(): Single<Response<List<HomeResponse>>> = mServices.callHome()
    fun callHomeInformative(): Single<Response<List<Informative>>> = mServices.callHomeInformative()
    fun callHomeInformativeDetail(informativeId: Int): Single<Response<Informative>> = mServices.callHomeInformativeDetail(informativeId)
    fun callIdentificationLoginManagement(): Single<Response<IdentificationManagement>> = mServices.callIdentificationLoginManagement()
    /**
     * The accept call needs a CSRF token and returns the same IdentificationManagement type as the
     * plain read.
     */
    fun callIdentificationLoginManagementAccept(csrftoken: String,acceptStatus: AcceptStatus): Single<Response<IdentificationManagement>> = mServices.callIdentificationLoginManagementAccept(csrftoken, acceptStatus)
    fun callIdentificationLoginManagementProgress(): Single<Response<Checkpoint>> = mServices.callIdentificationLoginManagementProgress()
    fun callIdentificationStatusResult(courseId: Int, identificationId: Int): Single<Response<IdentifyStatus>> = mServices.callIdentificationStatusResult(courseId, identificationId)
    fun callInstructorContentType(contentId: Int, contentTypeId: Int, page_index: Int): Single<Response<BaseResponseList>> = mServices.callInstructorContentType(contentId, contentTypeId, page_index)
    fun callInstructorContentTypeList(instructorId: Int): Single<Response<List<BaseContentType>>> = mServices.callInstructorContentTypeList(instructorId)
    /**
     * This is the only list wrapper here that takes page_size. The others pass page_index alone.
     */
    fun callInstructorList(page_index: Int, page_size: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> = mServices.callInstructorList(page_index, page_size, filter)
    fun callInstructorProfile(instructorId: Int): Single<Response<InstructorProfile>> = mServices.callInstructorProfile(instructorId)
    fun callIsCenterAppSupportDomain(domain: String): Single<Response<LitePackage>> = mServices.callIsCenterAppSupportDomain(domain)
    /**
     * Joining a live session takes a CSRF token, and the raw response body is returned unparsed.
     */
    fun callJoinLive(csrftoken: String, liveId: Int): Single<Response<ResponseBody>> = mServices.callJoinLive(csrftoken, liveId)
    fun callLearningContentCover(): Single<Response<ArrayList<UgcMainResponse.LearningContentCover>>> = mServices.callLearningContentCover()
    fun callLearningHistoryList(page_index: Int): Single<Response<BaseResponseList>> = mServices.callLearningHistoryList(page_index)
    fun callLearningHistoryReportStatus(reportId: Int): Single<Response<ResponseBody>> = mServices.callLearningHistoryReportStatus(reportId)
    /**
     * status is nullable and is passed through as null when absent. dateStart and dateEnd are
     * forwarded as strings, so this wrapper does no date formatting.
     */
    fun callLearningHistoryTranscriptReport(dateStart: String, dateEnd: String, status: Int?): Single<Response<ResponseBody>> = mServices.callLearningHistoryTranscriptReport(dateStart, dateEnd, status)
    fun callLearningMaterialList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> = mServices.callLearningMaterialList(page_index, filter)
    /**
     * Unlike callLearningMaterialList, this returns LearningContent rather than BaseResponseList,
     * and it adds a title argument.
     */
    fun callLearningMaterialTagList(page_index: Int, filter: HashMap<String, Any>, title: String): Single<Response<LearningContent>> = mServices.callLearningMaterialTagList(page_index, filter, title)
    /**
     * Unlike the other slot stamps, this one inserts a fixed 100 after durationMax. Callers cannot
     * choose it: every article stamp sends 100 in that position, whatever the other durations are.
     */
    fun callLearningPathArticleSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String):  Single<Response<BaseProgress>> = mServices.callLearningPathArticleSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, 100, device)
    /**
     * The result type is Response<Void>, so only the status and headers are of use. Callers should
     * not read a body from it.
     */
    fun callLearningPathCancelContent(csrftoken: String, learningPathId: Int, cancelContentRequest: CancelContentRequest): Single<Response<Void>> = mServices.callLearningPathCancelContent(csrftoken, learningPathId, cancelContentRequest)
    fun callLearningPathClassExam(learningPathId: Int, learningPathSectionId: Int, eventId: Int, slotId: Int, examId: Int, passcode: String): Single<Response<PassScoreStatus>> = mServices.callLearningPathClassExam(learningPathId, learningPathSectionId, eventId, slotId, examId, passcode)
    fun callLearningPathClassesProgramDetail(learningPathId: Int,learningPathSectionId: Int, classesProgramId: Int): Single<Response<Classes>> = mServices.callLearningPathClassesProgramDetail(learningPathId, learningPathSectionId, classesProgramId)
    /**
     * The course and online-course flash card stamps take the same arguments, including slotId.
     * They differ only in the Services endpoint they call.
     */
    fun callLearningPathCourseFlashCardStamp(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, action: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> = mServices.callLearningPathCourseFlashCardStamp(learningPathId, learningPathSectionId, courseId, slotId, action, device, currentPage)
    fun callLearningPathCourseSectionArticleDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, sectionId: Int, contentId: Int): Single<Response<LearningMaterial>> = mServices.callLearningPathCourseSectionArticleDetail(learningPathId, learningPathSectionId, courseId, sectionId, contentId)
    fun callLearningPathCourseSectionExam(learningPathId: Int,learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, passcode: String): Single<Response<PassScoreStatus>> = mServices.callLearningPathCourseSectionExam(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, passcode)
    fun callLearningPathCriteriaDetail(learningPathId: Int, page_index: Int): Single<Response<Criteria>> = mServices.callLearningPathCriteriaDetail(learningPathId, page_index)
    /**
     * The dependency list comes back as an ArrayList, so callers can change it in place.
     */
    fun callLearningPathDependency(learningPathId: Int): Single<Response<ArrayList<Dependency>>> = mServices.callLearningPathDependency(learningPathId)
    fun callLearningPathDetail(learningPathId: Int): Single<Response<LearningPath>> = mServices.callLearningPathDetail(learningPathId)
    /**
     * The public name says SlotStamp, but it forwards to callLearningPathDocumentStamp. Unlike the
     * article stamps, it passes device and currentPage through in the caller's order and adds no
     * fixed value.
     */
    fun callLearningPathDocumentSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> = mServices.callLearningPathDocumentStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device, currentPage)
    /**
     * imageName is forwarded as given, and the image comes back as a raw ResponseBody.
     */
    fun callLearningPathEcertificateImage(learningPathId: Int, imageName: String): Single<Response<ResponseBody>> = mServices.callLearningPathEcertificateImage(learningPathId, imageName)
    fun callLearningPathEcertification(learningPathId: Int): Single<Response<Ecertificate>> = mServices.callLearningPathEcertification(learningPathId)
    fun callLearningPathEnroll(learningPathId: Int): Single<Response<Transaction>> = mServices.callLearningPathEnroll(learningPathId)
    fun callLearningPathFormList(learningPathId: Int): Single<Response<FormList>> = mServices.callLearningPathFormList(learningPathId)
    /**
     * The parameter order is formId, then learningPathId. This is the reverse of
     * callLearningPathFormList, which takes only learningPathId.
     */
    fun callLearningPathFormStatus(formId: Int, learningPathId: Int): Single<Response<ResponseBody>> = mServices.callLearningPathFormStatus(formId, learningPathId)
    /**
     * This takes formId before learningPathId, the same order as callFormLearningPathSubmit,
     * though the two forward to different Services methods.
     */
    fun callLearningPathFormSubmit(csrftoken: String,formId: Int, learningPathId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> = mServices.callLearningPathFormSubmit(csrftoken, formId, learningPathId, formAnswer)
    /**
     * The LM prefix is dropped on the Services side, where this forwards to
     * callLearningPathAudioSlotStamp. All nine arguments pass through unchanged, with no fixed
     * value added.
     */
    fun callLearningPathLMAudioSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String):  Single<Response<BaseProgress>> = mServices.callLearningPathAudioSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
    /**
     * Forwards to callLearningPathExternalVideoSlotStamp without the LM prefix. The argument list
     * is the same as the audio and video stamps.
     */
    fun callLearningPathLMExternalVideoSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String):  Single<Response<BaseProgress>> = mServices.callLearningPathExternalVideoSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
    /**
     * Forwards to callLearningPathVideoSlotStamp without the LM prefix. The argument list is the
     * same as the audio and external video stamps.
     */
    fun callLearningPathLMVideoSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String):  Single<Response<BaseProgress>> = mServices.callLearningPathVideoSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
    fun callLearningPathList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> = mServices.callLearningPathList(page_index, filter)
    fun callLearningPathMessenger(learningPathId: Int): Single<Response<Messenger>> = mServices.callLearningPathMessenger(learningPathId)
    fun callLearningPathOnlineCourseFlashCardStamp(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int, action: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> = mServices.callLearningPathOnlineCourseFlashCardStamp(learningPathId, learningPathSectionId, courseId, slotId, action, device, currentPage)
    /**
     * This stamp has no slotId or courseId: it is keyed by flashcardId within the learning-path
     * section.
     */
    fun callLearningPathOnlineFlashCardStamp(learningPathId: Int, learningPathSectionId: Int, flashcardId: Int, action: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> = mServices.callLearningPathOnlineFlashCardStamp(learningPathId, learningPathSectionId, flashcardId, action, device, currentPage)
    /**
     * content_id and page_index are the only inputs. The learning path is not passed.
     */
    fun callLearningPathProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> = mServices.callLearningPathProgressLog(content_id, page_index)
    /**
     * The schedule article stamp also hard-codes 100 after durationMax, matching
     * callLearningPathArticleSlotStamp. If one of the two changes, the other would send a
     * different value for the same slot.
     */
    fun callLearningPathScheduleArticleSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String): Single<Response<BaseProgress>> = mServices.callLearningPathScheduleArticleSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, 100, device)
    /**
     * Like callLearningPathCancelContent, this returns Response<Void>. The schedule variant takes
     * the same CancelContentRequest type.
     */
    fun callLearningPathScheduleCancelContent(csrftoken: String,learningPathId: Int, cancelContentRequest: CancelContentRequest): Single<Response<Void>> = mServices.callLearningPathScheduleCancelContent(csrftoken, learningPathId, cancelContentRequest)
    fun callLearningPathScheduleClassSectionArticleDetail(learningPathId: Int, learningPathSectionId: Int, classId: Int, slotId: Int, contentId: Int): Single<Response<LearningMaterial>> = mServices.callLearningPathScheduleClassSectionArticleDetail(learningPathId, learningPathSectionId, classId, slotId, contentId)
    fun callLearningPathScheduleClassesProgramDetail(learningPathId: Int,learningPathSectionId: Int, classesProgramId: Int): Single<Response<Classes>> = mServices.callLearningPathScheduleClassesProgramDetail(learningPathId, learningPathSectionId, classesProgramId)
    fun callLearningPathScheduleConflictValidation(learningPathId: Int): Single<Response<ContentConflictResponse>> = mServices.callLearningPathScheduleConflictValidation(learningPathId)
    /**
     * The token comes first, then learningPathId, then the log body. This follows the same order
     * as the other token-guarded calls.
     */
    fun callLearningPathScheduleConflictValidationLog(csrftoken: String,learningPathId: Int,contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>> = mServices.callLearningPathScheduleConflictValidationLog(csrftoken,learningPathId,contentConflictLogRequest)
    fun callLearningPathScheduleCourseSectionArticleDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, sectionId: Int, contentId: Int): Single<Response<LearningMaterial>> = mServices.callLearningPathScheduleCourseSectionArticleDetail(learningPathId, learningPathSectionId, courseId, sectionId, contentId)
    fun callLearningPathScheduleDependency(learningPathId: Int): Single<Response<ArrayList<Dependency>>> = mServices.callLearningPathScheduleDependency(learningPathId)
    fun callLearningPathScheduleDetail(learningPathId: Int): Single<Response<LearningPath>> = mServices.callLearningPathScheduleDetail(learningPathId)
    /**
     * Forwards to callLearningPathScheduleDocumentStamp, not a SlotStamp method. Its argument
     * order matches callLearningPathDocumentSlotStamp, so device comes before currentPage.
     */
    fun callLearningPathScheduleDocumentSlotStamp(learningPathId: Int, learningPathSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> = mServices.callLearningPathScheduleDocumentStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device, currentPage)
    /**
     * The schedule counterpart of callLearningPathEcertificateImage, with the same arguments and
     * raw body result.
     */
    fun callLearningPathScheduleEcertificateImage(learningPathId: Int, imageName: String): Single<Response<ResponseBody>> = mServices.callLearningPathScheduleEcertificateImage(learningPathId, imageName)
    fun callLearningPathScheduleEcertification(learningPathId: Int): Single<Response<Ecertificate>> = mServices.callLearningPathScheduleEcertification(learningPathId)
}
