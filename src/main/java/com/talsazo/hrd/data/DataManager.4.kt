package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.DeActiveAccountRequest
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendMethodRequest
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.CreatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.DuplicatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SlotLite
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

// Each function forwards a request to the Services interface and returns its Single.
class DataManager
/**
 * The Services instance is supplied from outside and kept for the object's lifetime; every method
 * below delegates to it without caching, retrying or changing arguments.
 */
constructor(
        private val mServices: Services
) {

    // Each method returns the Single from Services as is, so no request runs until the caller
    // subscribes, and subscribing twice sends the request twice.
    fun callCourseDiscussionReplyList(courseId: Int, discussionId: Int):
            Single<Response<BaseResponseList>> = mServices.callCourseDiscussionReplyList(courseId, discussionId)

    fun callCourseEcertificate(courseId: Int):
            Single<Response<Ecertificate>> = mServices.callCourseEcertificate(courseId)

    // The raw ResponseBody is handed back unread; whoever consumes it must read and close it.
    fun callCourseEcertificateImage(courseId: Int, imageName: String):
            Single<Response<ResponseBody>> = mServices.callCourseEcertificateImage(courseId, imageName)

    fun callCourseEnroll(courseId: Int):
            Single<Response<Transaction>> = mServices.callCourseEnroll(courseId)

    fun callCourseEnrollTalsazoXStatus(courseId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseEnrollTalsazoXStatus(courseId)

    // The name drops "Section", but this forwards to callCourseSectionExamDetail, the same
    // slot-scoped exam endpoint family as the other callCourseSectionExam calls below.
    fun callCourseExamDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Exam>> =
            mServices.callCourseSectionExamDetail(courseId, courseSectionId, slotId, examId)

    fun callCourseFlashCardStamp(courseId: Int,
                                 slotId: Int,
                                 action: Int,
                                 device: String,
                                 currentPage: Int):
            Single<Response<BaseProgress>> = mServices.callCourseFlashCardStamp(courseId, slotId, action, device, currentPage)

    // Calls that take csrftoken pass it through unchanged; the token is never fetched or refreshed
    // here, so callers must supply a current one.
    fun callCourseIdentificationSendOTP(csrftoken: String,
                                        courseId: Int,
                                        progressId: Int,
                                        checkpointId: Int,
                                        sendMethodRequest: SendMethodRequest):
            Single<Response<ButtonOTPStatus>> = mServices.callCourseIdentificationSendOTP(csrftoken, courseId, progressId, checkpointId, sendMethodRequest)

    fun callCourseIdentifyStatus(courseId: Int, identificationId: Int):
            Single<Response<IdentifyStatus>> = mServices.callCourseIdentifyStatus(courseId, identificationId)

    // The filter map is forwarded as is, so what goes into it, including empty or null values, is
    // up to the caller.
    fun callCourseList(page_index: Int, filter: HashMap<String,Any>):
            Single<Response<BaseResponseList>> = mServices.callCourseList(page_index, filter)

    fun callCourseMessenger(courseId: Int):
            Single<Response<Messenger>> = mServices.callCourseMessenger(courseId)

    fun callCourseProgressLog(content_id: Int, page_index: Int):
            Single<Response<ProgressLog>> = mServices.callCourseProgressLog(content_id, page_index)

    // The element type is Any, so callers must inspect each item's runtime type themselves.
    fun callCourseRelatedContent(courseId: Int):
            Single<Response<java.util.ArrayList<Any>>> = mServices.callCourseRelatedContent(courseId)

    fun callCourseReviewList(courseId: Int, page_index: Int):
            Single<Response<BaseResponseList>> = mServices.callCourseReviewList(courseId, page_index)

    fun callCourseReviewPost(csrftoken: String,
                             courseId: Int,
                             reviewMessageRequest: ReviewMessageRequest):
            Single<Response<ReviewMessage>> = mServices.callCourseReviewPost(csrftoken, courseId, reviewMessageRequest)

    fun callCourseSectionActivityChecklistDetail(courseId: Int,
                                                 courseSectionId: Int,
                                                 slotId: Int,
                                                 activityId: Int,
                                                 checklistId: Int): Single<Response<CheckList>> =
            mServices.callCourseSectionActivityChecklistDetail(courseId, courseSectionId, slotId, activityId, checklistId)

    // Like the other ResponseBody results, the downloaded body is left for the caller to read and
    // close.
    fun callCourseSectionActivityChecklistDownloadUploadDetail(courseId: Int,
                                                               courseSectionId: Int,
                                                               slotId: Int,
                                                               activityId: Int,
                                                               checklistId: Int,
                                                               uploadId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistDownloadUploadDetail(courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    fun callCourseSectionActivityChecklistInspector(courseId: Int,
                                                    courseSectionId: Int,
                                                    slotId: Int,
                                                    activityId: Int,
                                                    checklistId: Int): Single<Response<BaseResponseList>> =
            mServices.callCourseSectionActivityChecklistInspector(courseId, courseSectionId, slotId, activityId, checklistId)

    fun callCourseSectionActivityChecklistList(courseId: Int,
                                               courseSectionId: Int,
                                               slotId: Int,
                                               activityId: Int): Single<Response<BaseCheckList>> =
            mServices.callCourseSectionActivityChecklistList(courseId, courseSectionId, slotId, activityId)

    fun callCourseSectionActivityChecklistQrCode(courseId: Int,
                                                 courseSectionId: Int,
                                                 slotId: Int,
                                                 activityId: Int,
                                                 checklistId: Int): Single<Response<BaseQrCode>> =
            mServices.callCourseSectionActivityChecklistQrCode(courseId, courseSectionId, slotId, activityId, checklistId)

    // Only the file name is sent here, not file content; the bytes go through the resumable upload
    // call with a MultipartBody.Part.
    fun callCourseSectionActivityChecklistUpload(csrftoken: String,
                                                 courseId: Int,
                                                 courseSectionId: Int,
                                                 slotId: Int,
                                                 activityId: Int,
                                                 checklistId: Int,
                                                 fileName: String):
            Single<Response<BaseAttachment>> = mServices.callCourseSectionActivityChecklistUpload(csrftoken, courseId, courseSectionId, slotId, activityId, checklistId, fileName)

    // Clears every upload of one checklist, while callCourseSectionActivityChecklistUploadDelete
    // removes a single uploadId.
    fun callCourseSectionActivityChecklistUploadClearAll(csrftoken: String,
                                                        courseId: Int,
                                                        courseSectionId: Int,
                                                        slotId: Int,
                                                        activityId: Int,
                                                        checklistId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistUploadClearAll(csrftoken, courseId, courseSectionId, slotId, activityId, checklistId)

    fun callCourseSectionActivityChecklistUploadDelete(csrftoken: String,
                                                       courseId: Int,
                                                       courseSectionId: Int,
                                                       slotId: Int,
                                                       activityId: Int,
                                                       checklistId: Int,
                                                       uploadId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistUploadDelete(csrftoken, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    // The file part and the extra form fields in fileUpload are both forwarded untouched; any
    // chunking or offsets must already be set up by the caller.
    fun callCourseSectionActivityChecklistUploadDetailResumable(csrftoken: String,
                                                                courseId: Int,
                                                                courseSectionId: Int,
                                                                slotId: Int,
                                                                activityId: Int,
                                                                checklistId: Int,
                                                                uploadId: Int,
                                                                body: MultipartBody.Part,
                                                                fileUpload: HashMap<String, RequestBody>):
            Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistUploadDetailResumable(csrftoken, courseId, courseSectionId, slotId, activityId, checklistId, uploadId, body, fileUpload)

    // Unlike the upload itself, this check takes no csrftoken.
    fun callCourseSectionActivityChecklistUploadDetailResumableCheck(courseId: Int,
                                                                     courseSectionId: Int,
                                                                     slotId: Int,
                                                                     activityId: Int,
                                                                     checklistId: Int,
                                                                     uploadId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistUploadDetailResumableCheck(courseId, courseSectionId, slotId, activityId, checklistId, uploadId)

    // The note is forwarded as given; an empty string is not turned into null or skipped.
    fun callCourseSectionActivityChecklistUploadSubmit(csrftoken: String,
                                                courseId: Int,
                                                courseSectionId: Int,
                                                slotId: Int,
                                                activityId: Int,
                                                checklistId: Int,
                                                note: String)
            : Single<Response<ResponseBody>> = mServices.callCourseSectionActivityChecklistUploadSubmit(csrftoken, courseId, courseSectionId, slotId, activityId, checklistId, note)

    // The four ids go to Services in the same order they arrive here.
    fun callCourseSectionActivityDetail(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int): Single<Response<Activity>> =
            mServices.callCourseSectionActivityDetail(courseId, courseSectionId, slotId, activityId)
    // This one takes no slotId, unlike the neighbouring activity calls.
    fun callCourseSectionActivityInformation(courseId: Int, courseSectionId: Int, activityId: Int):
            Single<Response<Information>> = mServices.callCourseSectionActivityInformation(courseId, courseSectionId, activityId)
    // Here sectionId and contentId name the course section and the article content, matching the
    // order Services expects.
    fun callCourseSectionArticleDetail(courseId: Int,
                                       sectionId: Int,
                                       contentId: Int):
            Single<Response<LearningMaterial>> = mServices.callCourseSectionArticleDetail(courseId, sectionId, contentId)

    // These exam calls all use the same four-id path (course, section, slot, exam) and keep that
    // order when forwarding.
    fun callCourseSectionExamCheck(courseId: Int,
                                   courseSectionId: Int,
                                   slotId: Int,
                                   examId: Int): Single<Response<Check>> =
            mServices.callCourseSectionExamCheck(courseId, courseSectionId, slotId, examId)

    fun callCourseSectionExamFinish(courseId: Int,
                                    courseSectionId: Int,
                                    slotId: Int,
                                    examId: Int): Single<Response<ResponseBody>> =
            mServices.callCourseSectionExamFinish(courseId, courseSectionId, slotId, examId)

    // answerId is an extra path segment beyond the section detail call.
    fun callCourseSectionExamSectionAnswerDetail(courseId: Int,
                                                 courseSectionId: Int,
                                                 slotId: Int,
                                                 examId: Int,
                                                 sectionId: Int,
                                                 answerId: Int):
            Single<Response<Section>> = mServices.callCourseSectionExamSectionAnswerDetail(courseId, courseSectionId, slotId, examId, sectionId, answerId)

    fun callCourseSectionExamSectionDetail(courseId: Int,
                                           courseSectionId: Int,
                                           slotId: Int,
                                           examId: Int,
                                           sectionId: Int):
            Single<Response<Section>> = mServices.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, sectionId)

    // examSectionId is the section inside the exam, different from courseSectionId, which is the
    // course section.
    fun callCourseSectionExamSectionSubmit(csrftoken: String,
                                           courseId: Int,
                                           courseSectionId: Int,
                                           slotId: Int,
                                           examId: Int,
                                           examSectionId: Int,
                                           examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> =
            mServices.callCourseSectionExamSectionSubmit(csrftoken, courseId, courseSectionId, slotId, examId, examSectionId, examSubmit)

    // id is forwarded after examId as a fifth identifier.
    fun callCourseSectionExamSlotDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, id: Int):
            Single<Response<ExamSlot>> = mServices.callCourseSectionExamSlotDetail(courseId, courseSectionId, slotId, examId, id)

    fun callCourseSectionExamStart(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int):
            Single<Response<ExamStart>> = mServices.callCourseSectionExamStart(courseId, courseSectionId, slotId, examId)

    fun callCourseSectionExamStatus(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId)

    // Returns a list of sections; an empty list still comes back as a successful Response.
    fun callCourseSectionList(courseId: Int):
            Single<Response<java.util.ArrayList<Material>>> = mServices.callCourseSectionList(courseId)

    fun callCourseSectionSurveyDetail(courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int):
            Single<Response<Survey>> = mServices.callCourseSectionSurveyDetail(courseId, courseSectionId, slotId, surveyId)

    fun callCourseSectionSurveyDetailSection(courseId: Int, courseSectionId: Int, slotId: Int, surveyId: Int):
            Single<Response<List<SurveySection>>> = mServices.callCourseSectionSurveyDetailSection(courseId, courseSectionId, slotId, surveyId)

    // This signature takes surveyId before slotId, unlike the other survey calls, and the values
    // are reordered by name when forwarded, so callers must pass them in this order even though
    // the service receives slotId first.
    fun callCourseSectionSurveyDetailStatus(courseId: Int, courseSectionId: Int, surveyId: Int, slotId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSectionSurveyDetailStatus(courseId, courseSectionId, slotId, surveyId)

    // The parameter is spelled coursesSectionId, but it sits in the same position as
    // courseSectionId in the other calls.
    fun callCourseSectionSurveyDetailSubmit(csrftoken: String,
                                            courseId: Int,
                                            coursesSectionId: Int,
                                            slotId: Int,
                                            surveyId: Int,
                                            surveyAnswer: HashMap<String,Any>): Single<Response<ResponseBody>> =
            mServices.callCourseSectionSurveyDetailSubmit(csrftoken, courseId, coursesSectionId, slotId, surveyId, surveyAnswer)

    // Three slot-detail calls hit Services with the same (courseId, slotId) pair but decode into
    // different models: Content, LearningMaterial and SlotLite.
    fun callCourseSlotDetail(courseId: Int, slotId: Int):
            Single<Response<Content>> = mServices.callCourseSlotDetail(courseId, slotId)

    fun callCourseSlotDetail2(courseId: Int, slotId: Int):
            Single<Response<LearningMaterial>> = mServices.callCourseSlotDetail2(courseId, slotId)

    fun callCourseSlotDetailIdentify(courseId: Int, slotId: Int):
            Single<Response<SlotLite>> = mServices.callCourseSlotDetailIdentify(courseId, slotId)

    // queryMap is passed through untouched; the keys and values must already be the ones the stamp
    // request needs.
    fun callCourseSlotStamp(courseId: Int, slotId: Int, queryMap: HashMap<String, Any>):
            Single<Response<BaseProgress>> = mServices.callCourseSlotStamp(courseId, slotId, queryMap)

    // The course-level survey calls take no courseSectionId, while the callCourseSection variants
    // above do.
    fun callCourseSurveyDetail(courseId: Int, slotId: Int, surveyId: Int):
            Single<Response<Survey>> = mServices.callCourseSurveyDetail(courseId, slotId, surveyId)

    fun callCourseSurveyList(courseId: Int):
            Single<Response<SurveyList>> = mServices.callCourseSurveyList(courseId)

    fun callCourseSurveySection(courseId: Int, slotId: Int, surveyId: Int):
            Single<Response<List<SurveySection>>> = mServices.callCourseSurveySection(courseId, slotId, surveyId)

    fun callCourseSurveyStatus(courseId: Int, slotId: Int, surveyId: Int):
            Single<Response<ResponseBody>> = mServices.callCourseSurveyStatus(courseId, slotId, surveyId)

    // surveyAnswer is forwarded as a raw map, so the caller builds its full structure.
    fun callCourseSurveySubmit(csrftoken: String,
                               courseId: Int,
                               slotId: Int,
                               surveyId: Int,
                               surveyAnswer: HashMap<String,Any>): Single<Response<ResponseBody>> =
            mServices.callCourseSurveySubmit(csrftoken, courseId, slotId, surveyId, surveyAnswer)

    fun callCourseSyncProgress(courseId: Int):
            Single<Response<SyncProgress>> = mServices.callCourseSyncProgress(courseId)

    // Audio and plain card creation both take a FlashResponseBody; the CardId variants take a
    // FlashResponseCardIdBody together with an id.
    fun callCreateAudioCardId(csrftoken: String,
                              flashCardResponseBody: UgcMainResponse.FlashResponseBody):
            Single<Response<UgcMainResponse>> = mServices.callCreateAudioCardId(csrftoken, flashCardResponseBody)

    fun callCreateCardCardId(csrftoken: String,
                             flashcardId: Int,
                             flashCardResponseBody:UgcMainResponse.FlashResponseCardIdBody):
            Single<Response<UgcMainResponse>> = mServices.callCreateCardCardId(csrftoken, flashcardId, flashCardResponseBody)

    fun callCreateCardId(csrftoken: String, flashCardResponseBody: UgcMainResponse.FlashResponseBody):
            Single<Response<UgcMainResponse>> = mServices.callCreateCardId(csrftoken, flashCardResponseBody)

    fun callCreateLearningPlaylist(csrftoken: String, createPlaylistRequest: CreatePlaylistRequest):
            Single<Response<Playlist>> = mServices.callCreateLearningPlaylist(csrftoken, createPlaylistRequest)

    // The duplicate request goes to its own service method, separate from normal playlist
    // creation, and also returns a Playlist.
    fun callCreateLearningPlaylistByDuplicate(csrftoken: String, duplicatePlaylistRequest: DuplicatePlaylistRequest):
            Single<Response<Playlist>> = mServices.callCreateLearningPlaylistByDuplicate(csrftoken, duplicatePlaylistRequest)

    // Only the token and videoId are forwarded; whatever is passed as flashCardResponseBody never
    // reaches the service call.
    fun callCreateVideoCardCardId(csrftoken: String,
                                  videoId: Int,
                                  flashCardResponseBody:UgcMainResponse.FlashResponseCardIdBody):
            Single<Response<UgcMainResponse>> = mServices.callCreateVideoCardCardId(csrftoken, videoId)

    // This call takes no arguments and no token.
    fun callDataConsentDetail(): Single<Response<PDPAResponse>> = mServices.callDataConsentDetail()

    // The request body is always built here with DeActiveAccountRequest's no-argument constructor,
    // so callers pass only the token and user id and cannot choose its contents.
    fun callDeActiveAccount(csrftoken: String, userId: Int): Single<Response<ResponseBody>> =
            mServices.callDeActiveAccount(csrftoken, userId, DeActiveAccountRequest())

}
