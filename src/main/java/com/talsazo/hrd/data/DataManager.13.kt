package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.request.UploadFlashcardImageRequest
import com.talsazo.hrd.data.model.request.UploadPhotoIdentificationRequest
import com.talsazo.hrd.data.model.request.UploadUgcPatchRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistBreadcrumbs
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistPublishStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestContentRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestTypeRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.StatusRequest
import com.talsazo.hrd.data.model.response.success.page.Page
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thin facade over Services: every method here forwards its arguments unchanged to the Services
 * method of the same name and returns that Single as is. No call is made until a caller
 * subscribes, and none of these methods adds threading, retry or error mapping.
 */
class DataManager {

    /**
     * All requests go through this one Services instance, so anything applied to it, such as
     * headers, base URL or cookies, applies to every call in this class.
     */
    private val mServices: Services
    /**
     * The onboard exam calls address one exam through the full path onboardId, then
     * onboardSectionId, then slotId, then examId. The ids must belong together, and their order
     * must match the Services signature since all are Int and a swap would not be caught at
     * compile time.
     */
    fun callOnboardSectionExamDetail(onboardId: Int,
                                     onboardSectionId: Int,
                                     slotId: Int,
                                     examId: Int): Single<Response<Exam>> =
        mServices.callOnboardSectionExamDetail(onboardId,
            onboardSectionId,
            slotId,
            examId)

    /**
     * The reply is a raw ResponseBody, so the caller has to read and close it itself. The same
     * applies to the other ResponseBody calls.
     */
    fun callOnboardSectionExamFinish(onboardId: Int,
                                     onboardSectionId: Int,
                                     slotId: Int,
                                     examId: Int): Single<Response<ResponseBody>> =
        mServices.callOnboardSectionExamFinish(onboardId,
            onboardSectionId,
            slotId,
            examId)

    /**
     * Both examSectionId and examAnswerId are needed to read a section's answers, which separates
     * this from callOnboardSectionExamSectionDetail. It returns the same Section type.
     */
    fun callOnboardSectionExamSectionAnswerDetail(onboardId: Int,
                                                  onboardSectionId: Int,
                                                  slotId: Int,
                                                  examId: Int,
                                                  examSectionId: Int,
                                                  examAnswerId: Int): Single<Response<Section>> =
        mServices.callOnboardSectionExamSectionAnswerDetail(onboardId,
            onboardSectionId,
            slotId,
            examId,
            examSectionId,
            examAnswerId)

    fun callOnboardSectionExamSectionDetail(onboardId: Int,
                                            onboardSectionId: Int,
                                            slotId: Int,
                                            examId: Int,
                                            sectionId: Int): Single<Response<Section>> =
        mServices.callOnboardSectionExamSectionDetail(onboardId,
            onboardSectionId,
            slotId,
            examId,
            sectionId)

    /**
     * Calls that change server state take csrftoken as their first argument, while reads in this
     * class take none. The token is forwarded exactly as given, so the caller must supply a
     * current one.
     */
    fun callOnboardSectionExamSectionSubmit(csrftoken: String,
                                            onboardId: Int,
                                            onboardSectionId: Int,
                                            slotId: Int,
                                            examId: Int,
                                            examSectionId: Int,
                                            examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> =
        mServices.callOnboardSectionExamSectionSubmit(csrftoken,
            onboardId,
            onboardSectionId,
            slotId,
            examId,
            examSectionId,
            examSubmit)

    fun callOnboardSectionExamSlotDetail(onboardId: Int,
                                         onboardSectionId: Int,
                                         slotId: Int,
                                         examId: Int,
                                         id: Int): Single<Response<ExamSlot>> =
        mServices.callOnboardSectionExamSlotDetail(onboardId,
            onboardSectionId,
            slotId,
            examId,
            id)

    fun callOnboardSectionExamStart(onboardId: Int,
                                    onboardSectionId: Int,
                                    slotId: Int,
                                    examId: Int): Single<Response<ExamStart>> =
        mServices.callOnboardSectionExamStart(onboardId,
            onboardSectionId,
            slotId,
            examId)

    fun callOnboardSectionExamStatus(onboardId: Int,
                                     onboardSectionId: Int,
                                     slotId: Int,
                                     examId: Int): Single<Response<ResponseBody>> =
        mServices.callOnboardSectionExamStatus(onboardId,
            onboardSectionId,
            slotId,
            examId)

    fun callOnboardSurveyList(onboardId: Int): Single<Response<SurveyList>> =
        mServices.callOnboardSurveyList(onboardId)

    fun callOnboardSurveySectionList(onboardId: Int,
                                     slotId: Int,
                                     surveyId: Int): Single<Response<List<SurveySection>>> =
        mServices.callOnboardSurveySectionList(onboardId,
            slotId,
            surveyId)

    fun callOnboardSurveyStatus(onboardId: Int,
                                slotId: Int,
                                surveyId: Int): Single<Response<ResponseBody>> =
        mServices.callOnboardSurveyStatus(onboardId,
            slotId,
            surveyId)

    /**
     * surveyAnswer is passed as an untyped map, so its keys and value types must already match
     * what the server expects for this survey. Nothing here checks them.
     */
    fun callOnboardSurveySubmit(csrftoken: String,
                                onboardId: Int,
                                slotId: Int,
                                surveyId: Int,
                                surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callOnboardSurveySubmit(csrftoken,
            onboardId,
            slotId,
            surveyId,
            surveyAnswer)

    fun callPage(pageId: Int): Single<Response<Page>> =
        mServices.callPage(pageId)

    fun callPassScoreStatus(examId: Int,
                            progressId: Int): Single<Response<PassScoreStatus>> =
        mServices.callPassScoreStatus(examId, progressId)

    /**
     * Each passcode variant carries the ids for its own context and all of them return
     * PassScoreStatus. Pick the one that matches where the exam is placed, because passing ids
     * from a different context goes to a different endpoint.
     */
    fun callPasscode(examId: Int,
                     passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscode(examId, passcode)

    fun callPasscodeClasses(eventId: Int,
                     slotId: Int,
                     examId: Int,
                     passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscodeClasses(eventId, slotId, examId, passcode)

    fun callPasscodeCourseSectionSlot(courseId: Int,
                                      courseSectionId: Int,
                                      slotId: Int,
                                      examId: Int,
                                      passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscodeCourseSectionSlot(courseId, courseSectionId, slotId, examId, passcode)

    fun callPasscodeLearningPathExam(learningPathId: Int,
                                     learningPathSectionId: Int,
                                     slotId: Int,
                                     examId: Int,
                                     passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscodeLearningPathExam(learningPathId, learningPathSectionId, slotId, examId, passcode)

    /**
     * This variant needs both the onboard pair and the course pair of ids, seven arguments in all,
     * each of type Int.
     */
    fun callPasscodeLearningPathOnboardExam(onboardId: Int,
                                            onboardSectionId: Int,
                                            courseId: Int,
                                            courseSectionId: Int,
                                            slotId: Int,
                                            examId: Int,
                                            passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscodeLearningPathOnboardExam(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, passcode)

    fun callPasscodeOnboardExam(onboardId: Int,
                                onboardSectionId: Int,
                                slotId: Int,
                                examId: Int,
                                passcode: String): Single<Response<PassScoreStatus>> =
        mServices.callPasscodeOnboardExam(onboardId, onboardSectionId, slotId, examId, passcode)

    /**
     * Audio and video patches share UploadUgcPatchRequest, while flashcards use
     * UploadFlashcardImageRequest. All three return UgcMainResponse.
     */
    fun callPatchAudioUGC(csrftoken: String,
                          audioId: Int,
                          request: UploadUgcPatchRequest): Single<Response<UgcMainResponse>> =
        mServices.callPatchAudioUGC(csrftoken, audioId, request)

    fun callPatchFlashCardUGC(csrftoken: String,
                              flashCardId: Int,
                              request: UploadFlashcardImageRequest): Single<Response<UgcMainResponse>> =
        mServices.callPatchFlashCardUGC(csrftoken, flashCardId, request)

    /**
     * The id identifies the login-management progress entry being patched. The reply is the
     * resulting Checkpoint.
     */
    fun callPatchIdentificationLoginManagementProgress(csrftoken: String,
                                                       id: Int,
                                                       photoIdentificationRequest: UploadPhotoIdentificationRequest): Single<Response<Checkpoint>> =
        mServices.callPatchIdentificationLoginManagementProgress(csrftoken, id, photoIdentificationRequest)

    fun callPatchVideoUGC(csrftoken: String,
                          videoId: Int,
                          request: UploadUgcPatchRequest): Single<Response<UgcMainResponse>> =
        mServices.callPatchVideoUGC(csrftoken, videoId, request)

    /**
     * A null keyword is forwarded as null, which is not the same as an empty string.
     */
    fun callPlaylistAccountList(page_index: Int,
                                keyword: String?): Single<Response<BaseResponseList>> =
        mServices.callPlaylistAccountList(page_index, keyword)

    fun callPlaylistApproveAllRequest(csrftoken: String,
                                      playlist_id: Int,
                                      requestTypeRequest: RequestTypeRequest): Single<Response<ResponseBody>> =
        mServices.callPlaylistApproveAllRequest(csrftoken, playlist_id, requestTypeRequest)

    fun callPlaylistApproveRejectRequestContent(csrftoken: String,
                                                playlist_id: Int,
                                                playlist_request_content_id: Int,
                                                baseStatus: StatusRequest): Single<Response<ResponseBody>> =
        mServices.callPlaylistApproveRejectRequestContent(csrftoken, playlist_id, playlist_request_content_id, baseStatus)

    fun callPlaylistBreadcrumbs(playlist_id: Int,
                                content_id: Int): Single<Response<PlaylistBreadcrumbs>> =
        mServices.callPlaylistBreadcrumbs(playlist_id, content_id)

    /**
     * This takes page_next while the other list calls take page_index. Whichever value is passed
     * is forwarded unchanged.
     */
    fun callPlaylistClassProgramClassList(playlistId: Int,
                                          classProgramId: Int,
                                          page_next: Int): Single<Response<BaseResponseList>> =
        mServices.callPlaylistClassProgramClassList(playlistId, classProgramId, page_next)

    fun callPlaylistDeleteRequestContent(csrftoken: String,
                                         playlist_id: Int,
                                         playlist_request_content_id: Int): Single<Response<ResponseBody>> =
        mServices.callPlaylistDeleteRequestContent(csrftoken, playlist_id, playlist_request_content_id)

    fun callPlaylistLearnerProgress(playlistId: Int,
                                    page_index: Int): Single<Response<BaseResponseList>> =
        mServices.callPlaylistLearnerProgress(playlistId, page_index)

    fun callPlaylistListToAddContent(playlistType: Int,
                                     contentTypeId: Int,
                                     contentId: Int,
                                     page_index: Int): Single<Response<BaseResponseList>> =
        mServices.callPlaylistListToAddContent(playlistType, contentTypeId, contentId, page_index)

    /**
     * keyword, excludeAccountIdList and is_team are nullable and forwarded as null, so the
     * Services declaration decides whether a null is dropped from the request. An empty exclude
     * list is still a list and is not the same as null.
     */
    fun callPlaylistPublishAccountList(playlist_id: Int,
                                       page_index: Int,
                                       keyword: String?,
                                       excludeAccountIdList: ArrayList<Int>?,
                                       is_team: Boolean?): Single<Response<BaseResponseList>> =
        mServices.callPlaylistPublishAccountList(playlist_id, page_index, keyword, excludeAccountIdList, is_team)

    fun callPlaylistPublishAccountListResult(playlist_id: Int): Single<Response<ArrayList<PlaylistAccount>>> =
        mServices.callPlaylistPublishAccountListResult(playlist_id)

    fun callPlaylistPublishStatus(playlistId: Int): Single<Response<PlaylistPublishStatus>> =
        mServices.callPlaylistPublishStatus(playlistId)

    fun callPlaylistRequestContent(csrftoken: String,
                                   playlist_id: Int,
                                   requestContentRequest: RequestContentRequest): Single<Response<PlaylistContentSetting>> =
        mServices.callPlaylistRequestContent(csrftoken, playlist_id, requestContentRequest)

    /**
     * A null status is forwarded unchanged, while request_type is always required.
     */
    fun callPlaylistRequestList(playlist_id: Int,
                                page_index: Int,
                                request_type: Int,
                                status: Int?): Single<Response<BaseResponseList>> =
        mServices.callPlaylistRequestList(playlist_id, page_index, request_type, status)

    fun callPlaylistSearchContent(playlist_id: Int,
                                  page_index: Int,
                                  keyword: String,
                                  filter: HashMap<String, Any>): Single<Response<BaseResponseList>> =
        mServices.callPlaylistSearchContent(playlist_id, page_index, keyword, filter)

    fun callPlaylistSearchSuggestions(playlist_id: Int,
                                      keyword: String): Single<Response<BaseSearch>> =
        mServices.callPlaylistSearchSuggestions(playlist_id, keyword)

    fun callPlaylistTeamAccountList(playlist_id: Int): Single<Response<ArrayList<PlaylistAccount>>> =
        mServices.callPlaylistTeamAccountList(playlist_id)

    fun callPlaylistTemplateList(page_index: Int,
                                 keyword: String?): Single<Response<BaseResponseList>> =
        mServices.callPlaylistTemplateList(page_index, keyword)

    fun callPostAccount(csrfToken: String,
                        playlistId: Int,
                        request: PostAccount): Single<Response<ResponseBody>> =
        mServices.callPostAccount(csrfToken, playlistId, request)

    fun callPrivacyNoticeDetail(): Single<Response<PDPAResponse>> =
        mServices.callPrivacyNoticeDetail()

    fun callProfile(): Single<Response<Profile>> =
        mServices.callProfile()

    /**
     * Unlike callProfile, this sends the session explicitly as a cookie-style string instead of
     * relying on whatever session the Services instance already carries.
     */
    fun callProfileWithToken(): Single<Response<Profile>> {
        // Builds a single cookie pair with a trailing semicolon, for example sessionId "abc" gives
        // "sessionid=abc;". sessionId is read as it stands at call time and is inserted without
        // encoding, so a null value yields "sessionid=null;".
        val session=String.format("%s=%s;", "sessionid", sessionId)
        return mServices.callProfileWithToken(session)
    }

    fun callPublicLearningContentSourceList(page_index: Int): Single<Response<BaseResponseList>> =
        mServices.callPublicLearningContentSourceList(page_index)

    fun callPublicLearningDetail(publicLearningId: Int): Single<Response<PublicLearning>> =
        mServices.callPublicLearningDetail(publicLearningId)

    fun callPublicLearningDownloadUploadDetail(publicLearningId: Int,
                                               uploadId: Int): Single<Response<ResponseBody>> =
        mServices.callPublicLearningDownloadUploadDetail(publicLearningId, uploadId)

    fun callPublicLearningEnroll(publicLearningId: Int): Single<Response<ResponseBody>> =
        mServices.callPublicLearningEnroll(publicLearningId)

    fun callPublicLearningLearningResult(publicLearningId: Int): Single<Response<LearningResult>> =
        mServices.callPublicLearningLearningResult(publicLearningId)

    /**
     * The filter map is forwarded as given. An empty map sends no extra filter beyond page_index.
     */
    fun callPublicLearningList(page_index: Int,
                               filter: HashMap<String, Any>): Single<Response<BaseResponseList>> =
        mServices.callPublicLearningList(page_index, filter)

    fun callPublicLearningListWithContentSource(page_index: Int,
                                                contentSourceId: Int,
                                                filter: HashMap<String, Any>): Single<Response<BaseResponseList>> =
        mServices.callPublicLearningListWithContentSource(page_index, contentSourceId, filter)

    fun callPublicLearningSurvey(publicLearningId: Int): Single<Response<SurveyList>> =
        mServices.callPublicLearningSurvey(publicLearningId)

    /**
     * Only the file name is sent here, not file bytes. The returned BaseAttachment is what the
     * later resumable calls refer to by uploadId.
     */
    fun callPublicLearningUpload(csrftoken: String,
                                 publicLearningId: Int,
                                 fileName: String): Single<Response<BaseAttachment>> =
        mServices.callPublicLearningUpload(csrftoken, publicLearningId, fileName)

    /**
     * Removes every upload for this public learning item in one call, unlike
     * callPublicLearningUploadDelete, which removes a single uploadId.
     */
    fun callPublicLearningUploadClearAll(csrftoken: String,
                                         publicLearningId: Int): Single<Response<ResponseBody>> =
        mServices.callPublicLearningUploadClearAll(csrftoken, publicLearningId)

    fun callPublicLearningUploadDelete(csrftoken: String,
                                       publicLearningId: Int,
                                       uploadId: Int): Single<Response<ResponseBody>> =
        mServices.callPublicLearningUploadDelete(csrftoken, publicLearningId, uploadId)

    /**
     * One chunk of a resumable upload: body carries the file part and fileUpload carries the other
     * named multipart fields. Use callPublicLearningUploadDetailResumableCheck to ask the server
     * about an upload's state before resuming it.
     */
    fun callPublicLearningUploadDetailResumable(csrftoken: String,
                                                publicLearningId: Int,
                                                uploadId: Int,
                                                body: MultipartBody.Part,
                                                fileUpload: HashMap<String, RequestBody>): Single<Response<ResponseBody>> =
        mServices.callPublicLearningUploadDetailResumable(csrftoken, publicLearningId, uploadId, body, fileUpload)

    fun callPublicLearningUploadDetailResumableCheck(publicLearningId: Int,
                                                     uploadId: Int): Single<Response<ResponseBody>> =
        mServices.callPublicLearningUploadDetailResumableCheck(publicLearningId, uploadId)

    /**
     * learningStatus is an integer code whose meaning is set by the server. note and instructor
     * are non-null here, so callers must pass an empty string rather than null.
     */
    fun callPublicLearningUploadSubmit(csrftoken: String,
                                       publicLearningId: Int,
                                       note: String,
                                       learningStatus: Int,
                                       instructor: String): Single<Response<ResponseBody>> =
        mServices.callPublicLearningUploadSubmit(csrftoken, publicLearningId, note, learningStatus, instructor)

    fun callPublicRequestSurveyDetail(surveyId: Int,
                                      publicRequestId: Int): Single<Response<Survey>> =
        mServices.callPublicRequestSurveyDetail(surveyId, publicRequestId)

    /**
     * publicRequestId is nullable here, whereas the section list and submit calls for the same
     * survey require it.
     */
    fun callPublicRequestSurveyList(publicRequestId: Int?): Single<Response<SurveyList>> =
        mServices.callPublicRequestSurveyList(publicRequestId)

    fun callPublicRequestSurveySectionList(publicRequestId: Int,
                                           surveyId: Int): Single<Response<List<SurveySection>>> =
        mServices.callPublicRequestSurveySectionList(publicRequestId, surveyId)

    /**
     * Same untyped answer map as the onboard survey submit, keyed here by publicRequestId and
     * surveyId with no slot.
     */
    fun callPublicRequestSurveySubmit(csrftoken: String,
                                      publicRequestId: Int,
                                      surveyId: Int,
                                      surveyAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callPublicRequestSurveySubmit(csrftoken, publicRequestId, surveyId, surveyAnswer)

    /**
     * Registration detail is an untyped map and this call takes no csrftoken. The reply is parsed
     * as the new account's Profile.
     */
    fun callRegister(detail: HashMap<String, Any>): Single<Response<Profile>> =
        mServices.callRegister(detail)

}
