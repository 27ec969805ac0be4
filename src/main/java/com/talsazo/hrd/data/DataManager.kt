package com.talsazo.hrd.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsazo.hrd.data.model.request.AccessJWTRequest
import com.talsazo.hrd.data.model.request.AnalyticSessionRequest
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.request.CheckinMultipleRequest
import com.talsazo.hrd.data.model.request.DeActiveAccountRequest
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.request.EnrollSessionRequest
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.request.FlashCardComponentRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPResendRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordRequest
import com.talsazo.hrd.data.model.request.LiveMessengerRequest
import com.talsazo.hrd.data.model.request.LiveReactionRequest
import app.model.LoginRequest
import com.talsazo.hrd.data.model.request.LoginSocialRequest
import com.talsazo.hrd.data.model.request.LoginValidateRequest
import com.talsazo.hrd.data.model.request.LogoutRequest
import com.talsazo.hrd.data.model.request.MessageMemberRequest
import com.talsazo.hrd.data.model.request.NotificationReadRequest
import com.talsazo.hrd.data.model.request.NotificationRequest
import com.talsazo.hrd.data.model.request.PublicRequestStepRequestRequest
import com.talsazo.hrd.data.model.request.ResetPasswordForce
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequestOTP
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.request.UpdateProfileLanguageRequest
import com.talsazo.hrd.data.model.request.UploadFlashcardImageRequest
import com.talsazo.hrd.data.model.request.UploadPhotoIdentificationRequest
import com.talsazo.hrd.data.model.request.UploadProfileImageRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageAudioSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageUploadRequest
import com.talsazo.hrd.data.model.request.UploadUgcPatchRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.model.response.success.account.Avatar
import com.talsazo.hrd.data.model.response.success.account.ForgotPassword
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.account.Token
import com.talsazo.hrd.data.model.response.success.account.UpdateLearningPathViewTypeRequest
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.data.model.response.success.calendar.CalendarMonth
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.classes.CheckIn
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.config.ConfigDict
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.dictionary.model.DictionaryModel as DictResponse
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.model.response.success.discussion.Reaction
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.flashcard.DropboxComponent
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.data.model.response.success.identification.AcceptStatus
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendMethodRequest
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatusPhoto
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportRequest
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.learningplaylist.AddContentToPlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateAccountGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.ContentIdRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.CreatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.DeleteCollaborateAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.DuplicatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistBreadcrumbs
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistPublishStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistPublishStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistType
import com.talsazo.hrd.data.model.response.success.learningplaylist.RemoveableRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestContentRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestTypeRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.SortDataRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.StatusRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequestImage
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.model.response.success.litepackage.LitePackage
import com.talsazo.hrd.data.model.response.success.live.LastMessenger
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.model.response.success.material.SlotLite
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.page.Page
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.provider.ContentProviderAbout
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm
import com.talsazo.hrd.data.model.response.success.publicrequest.Status
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.data.model.response.success.register.Validate
import com.talsazo.hrd.data.model.response.success.schduleconflict.CancelMultipleContentRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.model.response.success.version.Version
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.RegisterTermPublishResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Gives the rest of the app a single entry point. Persisted settings and session values come from
 * mSharedPrefsHelper, and network calls are forwarded unchanged to mServices.
 */
@Suppress("UNUSED")
@Singleton
class DataManager
/**
 * The Services instance is supplied from outside and kept for the object's lifetime; every method
 * below delegates to it without caching, retrying or changing arguments.
 */
@Inject
constructor(
        /**
         * All requests go through this one Services instance, so anything applied to it, such as
         * headers, base URL or cookies, applies to every call in this class.
         */
        private val mServices: Services,
        /**
         * Holds every read and write; this class keeps no state of its own, so two DataManager
         * instances over the same helper see the same values.
         */
        private val mSharedPrefsHelper: SharedPrefsHelper
) {

    /*
     * Thin facade over Services: every method here forwards its arguments unchanged and returns the
     * Single from Services as is, so threading, retries and error mapping are the caller's job.
     * mSharedPrefsHelper is held but no method in this section reads it.
     */

    /**
     * This overload takes no csrftoken and returns a list, while the overload below takes a
     * csrftoken and a request body and returns one Messenger. Kotlin picks between them by
     * argument types alone, so changing either signature can silently reroute calls.
     */
    fun callMessengerMember(limit: Int, filter: HashMap<String, String>, search: String): Single<Response<ArrayList<Messenger>>> {
        return mServices.callMessengerMember(limit, filter, search)
    }

    /**
     * csrftoken is forwarded as given. Here and in the other csrftoken methods this class never
     * reads it from storage, so callers must fetch a current token first.
     */
    fun callMessengerMember(csrftoken: String, messageMemberRequest: MessageMemberRequest): Single<Response<Messenger>> {
        return mServices.callMessengerMember(csrftoken, messageMemberRequest)
    }

    fun callAccessJWT(accessJWTRequest: AccessJWTRequest): Single<Response<Profile>> {
        return mServices.callAccessJWT(accessJWTRequest)
    }

    fun callAccountCognitoValidate(token: String): Single<Response<BaseErrorResponse>> {
        // The client type "mobile" is fixed here, so callers only supply the token; every
        // validation from this class sends the same client value.
        return mServices.callAccountCognitoValidate(token, "mobile")
    }

    fun callAccountContentDuration(): Single<Response<ContentDuration>> {
        return mServices.callAccountContentDuration()
    }

    /**
     * search is nullable and forwarded as null when absent; what an absent search means is left to
     * Services.
     */
    fun callAccountContentProvider(page_index: Int, search: String?): Single<Response<BaseResponseList>> {
        return mServices.callAccountContentProvider(page_index, search)
    }

    fun callAccountContinueLearning(): Single<Response<BaseResponseList>> {
        return mServices.callAccountContinueLearning()
    }

    fun callAccountGamificationChallenge(): Single<Response<BaseResponseList>> {
        return mServices.callAccountGamificationChallenge()
    }

    /**
     * is_web is passed through as given, unlike callAccountCognitoValidate, which fixes its client
     * type itself.
     */
    fun callAccountOAuthAuthenticate(token: String, is_web: Boolean): Single<Response<ResponseBody>> {
        return mServices.callAccountOAuthAuthenticate(token, is_web)
    }

    fun callAccountProgress(): Single<Response<BaseResponseList>> {
        return mServices.callAccountProgress()
    }

    /**
     * The result is a list of Any, so callers must check the element type before use; nothing here
     * gives it a concrete model.
     */
    fun callAccountSession(dateStart: String, dateEnd: String): Single<Response<ArrayList<Any>>> {
        return mServices.callAccountSession(dateStart, dateEnd)
    }

    fun callAccountSsoAuthenticate(token: String): Single<Response<ResponseBody>> {
        return mServices.callAccountSsoAuthenticate(token)
    }

    /**
     * keyword is nullable like search in callAccountContentProvider and is forwarded unchanged.
     */
    fun callAccountSuggestionList(playlistId: Int, page_index: Int, keyword: String?): Single<Response<BaseResponseList>> {
        return mServices.callAccountSuggestionList(playlistId, page_index, keyword)
    }

    fun callAccountTransaction(): Single<Response<BaseResponseList>> {
        return mServices.callAccountTransaction()
    }

    /**
     * The Void body means a success carries no payload; callers should check the Response status
     * rather than its body.
     */
    fun callActivityCancelContent(csrftoken: String, activityId: Int, cancelContentRequest: CancelContentRequest): Single<Response<Void>> {
        return mServices.callActivityCancelContent(csrftoken, activityId, cancelContentRequest)
    }

    fun callActivityChecklistDetail(activityId: Int, checklistId: Int): Single<Response<CheckList>> {
        return mServices.callActivityChecklistDetail(activityId, checklistId)
    }

    fun callActivityChecklistDownloadUploadDetail(activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistDownloadUploadDetail(activityId, checklistId, uploadId)
    }

    fun callActivityChecklistInspector(activityId: Int, checklistId: Int): Single<Response<BaseResponseList>> {
        return mServices.callActivityChecklistInspector(activityId, checklistId)
    }

    fun callActivityChecklistList(activityId: Int): Single<Response<BaseCheckList>> {
        return mServices.callActivityChecklistList(activityId)
    }

    fun callActivityChecklistQrcode(activityId: Int, checklistId: Int): Single<Response<BaseQrCode>> {
        return mServices.callActivityChecklistQrcode(activityId, checklistId)
    }

    /**
     * fileName is sent as a plain string; the file content itself goes through
     * callActivityChecklistUploadDetailResumable.
     */
    fun callActivityChecklistUpload(csrftoken: String, activityId: Int, checklistId: Int, fileName: String): Single<Response<BaseAttachment>> {
        return mServices.callActivityChecklistUpload(csrftoken, activityId, checklistId, fileName)
    }

    fun callActivityChecklistUploadClearAll(csrftoken: String, activityId: Int, checklistId: Int): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistUploadClearAll(csrftoken, activityId, checklistId)
    }

    fun callActivityChecklistUploadDelete(csrftoken: String, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistUploadDelete(csrftoken, activityId, checklistId, uploadId)
    }

    /**
     * The multipart part and the fileUpload map of extra parts are forwarded unchanged; building
     * and closing the RequestBody streams is the caller's job.
     */
    fun callActivityChecklistUploadDetailResumable(
        csrftoken: String,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistUploadDetailResumable(csrftoken, activityId, checklistId, uploadId, body, fileUpload)
    }

    /**
     * This check call takes no csrftoken and no body, unlike the resumable upload above, so it can
     * be made before any upload data exists.
     */
    fun callActivityChecklistUploadDetailResumableCheck(activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistUploadDetailResumableCheck(activityId, checklistId, uploadId)
    }

    fun callActivityChecklistUploadSubmit(csrftoken: String, activityId: Int, checklistId: Int, note: String): Single<Response<ResponseBody>> {
        return mServices.callActivityChecklistUploadSubmit(csrftoken, activityId, checklistId, note)
    }

    fun callActivityCriteria(activityId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callActivityCriteria(activityId, page_index)
    }

    fun callActivityDependency(activityId: Int): Single<Response<ArrayList<Dependency>>> {
        return mServices.callActivityDependency(activityId)
    }

    fun callActivityDetail(activityId: Int): Single<Response<Activity>> {
        return mServices.callActivityDetail(activityId)
    }

    fun callActivityDownload(uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callActivityDownload(uploadId)
    }

    fun callActivityEnroll(activityId: Int): Single<Response<Transaction>> {
        return mServices.callActivityEnroll(activityId)
    }

    fun callActivityInformation(activityId: Int): Single<Response<Information>> {
        return mServices.callActivityInformation(activityId)
    }

    /**
     * filter values are typed Any, so each value must be something Services can encode; nothing
     * here converts or checks them.
     */
    fun callActivityList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callActivityList(page_index, filter)
    }

    fun callActivityProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callActivityProgressLog(content_id, page_index)
    }

    fun callAddSingleContentToMultiplePlaylist(csrftoken: String, addContentToPlaylistRequest: AddContentToPlaylistRequest): Single<Response<PlaylistContentSetting>> {
        return mServices.callAddSingleContentToMultiplePlaylist(csrftoken, addContentToPlaylistRequest)
    }

    fun callAddSingleContentToSinglePlaylist(csrftoken: String, playlistId: Int, addContentToPlaylistRequest: AddContentToPlaylistRequest): Single<Response<PlaylistContentSetting>> {
        return mServices.callAddSingleContentToSinglePlaylist(csrftoken, playlistId, addContentToPlaylistRequest)
    }

    fun callAnalyticSession(csrftoken: String, analyticSessionRequest: AnalyticSessionRequest): Single<Response<ResponseBody>> {
        return mServices.callAnalyticSession(csrftoken, analyticSessionRequest)
    }

    fun callAnswerQuiz(csrftoken: String, flashcardId: Int, cardId: Int, answerBody: UgcMainResponse.QuizAnswerBody): Single<Response<UgcMainResponse.FlashCardComponentResponse>> {
        return mServices.callAnswerQuiz(csrftoken, flashcardId, cardId, answerBody)
    }

    fun callArticleDetail(articleId: Int): Single<Response<LearningMaterial>> {
        return mServices.callArticleDetail(articleId)
    }

    fun callArticleEnroll(contentId: Int): Single<Response<Transaction>> {
        return mServices.callArticleEnroll(contentId)
    }

    fun callArticleGamificationPoint(contentId: Int): Single<Response<Criteria>> {
        return mServices.callArticleGamificationPoint(contentId)
    }

    fun callArticleProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callArticleProgressLog(content_id, page_index)
    }

    fun callArticleReview(contentId: Int): Single<Response<BaseResponseList>> {
        return mServices.callArticleReview(contentId)
    }

    fun callArticleReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return mServices.callArticleReviewEditPost(csrftoken, contentId, reviewMessageRequest)
    }

    fun callArticleReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return mServices.callArticleReviewPost(csrftoken, contentId, reviewMessageRequest)
    }

    /**
     * Callers pass duration, durationUse, durationDiff and durationMax straight through with no
     * range or ordering checks here; any validation, such as durationUse not exceeding
     * durationMax, must happen before this call or on the server.
     */
    fun callArticleSlotStamp(contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String): Single<Response<BaseProgress>> {
        // The value 100 is passed as an extra argument that callers cannot set, so every article
        // slot stamp sends the same fixed value in that position. callAudioSlotStamp sends no such
        // argument, so the two stamp calls are not interchangeable even though their own parameter
        // lists match.
        return mServices.callArticleSlotStamp(contentId, action, duration, durationUse, durationDiff, durationMax, 100, device)
    }

    /**
     * The parameter is named videoId, but it is forwarded in the same position as audioId in
     * callAudioContentRequest.
     */
    fun callAudioCancelContentRequest(csrftoken: String, videoId: Int): Single<Response<Void>> {
        return mServices.callAudioCancelContentRequest(csrftoken, videoId)
    }

    fun callAudioContentRequest(csrftoken: String, audioId: Int): Single<Response<Void>> {
        return mServices.callAudioContentRequest(csrftoken, audioId)
    }

    fun callAudioDetail(audioId: Int): Single<Response<LearningMaterial>> {
        return mServices.callAudioDetail(audioId)
    }

    fun callAudioDiscussion(audio_id: Int, page_index: Int, ordering: String): Single<Response<BaseResponseList>> {
        return mServices.callAudioDiscussion(audio_id, page_index, ordering)
    }

    fun callAudioDiscussionDeletePost(csrftoken: String, audio_id: Int, discussionId: Int): Single<Response<ResponseBody>> {
        return mServices.callAudioDiscussionDeletePost(csrftoken, audio_id, discussionId)
    }

    /**
     * The edit body is a raw string map, while a new post uses DiscussionRequest; field names for
     * edits must match what Services expects, with no type check here.
     */
    fun callAudioDiscussionEditPost(csrftoken: String, audio_id: Int, discussionId: Int, body: HashMap<String, String>): Single<Response<Discussion>> {
        return mServices.callAudioDiscussionEditPost(csrftoken, audio_id, discussionId, body)
    }

    fun callAudioDiscussionPost(csrftoken: String, audio_id: Int, discussionRequest: DiscussionRequest): Single<Response<Discussion>> {
        return mServices.callAudioDiscussionPost(csrftoken, audio_id, discussionRequest)
    }

    fun callAudioDiscussionReaction(csrftoken: String, audio_id: Int, discussionId: Int): Single<Response<Reaction>> {
        return mServices.callAudioDiscussionReaction(csrftoken, audio_id, discussionId)
    }

    fun callAudioDiscussionReplyList(audio_id: Int, discussionId: Int): Single<Response<BaseResponseList>> {
        return mServices.callAudioDiscussionReplyList(audio_id, discussionId)
    }

    fun callAudioEnroll(contentId: Int): Single<Response<Transaction>> {
        return mServices.callAudioEnroll(contentId)
    }

    fun callAudioGamificationPoint(contentId: Int): Single<Response<Criteria>> {
        return mServices.callAudioGamificationPoint(contentId)
    }

    fun callAudioProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callAudioProgressLog(content_id, page_index)
    }

    /**
     * Unlike the checklist resumable upload, this returns a parsed BaseAttachment instead of a raw
     * ResponseBody.
     */
    fun callAudioResumable(csrftoken: String, audioId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<BaseAttachment>> {
        return mServices.callAudioResumable(csrftoken, audioId, body, fileUpload)
    }

    fun callAudioReview(contentId: Int): Single<Response<BaseResponseList>> {
        return mServices.callAudioReview(contentId)
    }

    fun callAudioReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return mServices.callAudioReviewEditPost(csrftoken, contentId, reviewMessageRequest)
    }

    fun callAudioReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return mServices.callAudioReviewPost(csrftoken, contentId, reviewMessageRequest)
    }

    fun callAudioSlotStamp(audio_id: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String): Single<Response<BaseProgress>> {
        return mServices.callAudioSlotStamp(audio_id, action, duration, durationUse, durationDiff, durationMax, device)
    }

    fun callAudioUGC(contentId: Int): Single<Response<UgcMainResponse>> {
        return mServices.callAudioUGC(contentId)
    }

    fun callAvatar(): Single<Response<Avatar>> {
        return mServices.callAvatar()
    }

    /**
     * year, month and day are forwarded without validation; whether month counts from 0 or 1 is
     * settled by Services and the server, not here.
     */
    fun callCalendarAllDay(year: Int, month: Int, day: Int): Single<Response<List<CalendarEvent>>> {
        return mServices.callCalendarAllDay(year, month, day)
    }

    /**
     * The month view returns one CalendarMonth entry per item; callers should expect an empty list
     * rather than null when nothing is scheduled, since the type allows no null elements.
     */
    fun callCalendarAllMonth(year: Int, month: Int): Single<Response<List<CalendarMonth>>> {
        return mServices.callCalendarAllMonth(year, month)
    }

    /**
     * callCalendarMyDay shares its signature with callCalendarAllDay, so swapping the two compiles
     * without error but changes which events are returned.
     */
    fun callCalendarMyDay(year: Int, month: Int, day: Int): Single<Response<List<CalendarEvent>>> {
        return mServices.callCalendarMyDay(year, month, day)
    }

    // API call wrappers that forward requests to the remote services and return them as reactive singles.

    //region GetClassesList

    fun callClassesList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // Returns the Retrofit Response wrapper rather than the body, so HTTP errors such as 4xx
        // and 5xx arrive as a successful Single and callers must check isSuccessful; only
        // transport failures reach onError.
        return mServices.callClassesList(page_index, filter)
    }

    //endregion

    //region GetScheduleList

    fun callClassesScheduleList(classesId: Int): Single<Response<ScheduleList>> {
        return mServices.callClassesScheduleList(classesId)
    }

    //endregion

    //region GetScheduleDetail

    fun callClassesSessionDetail(classesId: Int, sessionId: Int): Single<Response<Session>> {
        return mServices.callClassesSessionDetail(classesId, sessionId)
    }

    //endregion

    //region GetExamDetail

    fun callClassesExamDetail(classesId: Int, slotId: Int, examId: Int): Single<Response<Exam>> {
        return mServices.callClassesExamDetail(classesId, slotId, examId)
    }

    //endregion

    //region GetExamStart

    fun callClassesExamStart(classesId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> {
        return mServices.callClassesExamStart(classesId, slotId, examId)
    }

    //endregion

    //region GetExamCheck

    fun callClassesExamCheck(classesId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        return mServices.callClassesExamCheck(classesId, slotId, examId)
    }

    //endregion

    //region GetExamSectionDetail

    fun callClassesExamSectionDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int): Single<Response<Section>> {
        // All ids are plain Ints in a fixed order (class, slot, exam, section); mixing up their
        // order compiles but queries the wrong resource.
        return mServices.callClassesExamSectionDetail(classesId, slotId, examId, sectionId)
    }

    //endregion

    //region GetExamSectionAnswerDetail

    fun callClassesExamSectionAnswerDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int): Single<Response<Section>> {
        // Returns the same Section type as the plain section detail, so screens can reuse one
        // renderer for both.
        return mServices.callClassesExamSectionAnswerDetail(classesId, slotId, examId, sectionId, answerId)
    }

    //endregion

    //region GetExamSlotDetail

    fun callClassesExamDetailSlotDetail(classesId: Int, slotId: Int, examId: Int, id: Int): Single<Response<ExamSlot>> {
        // The trailing id is passed after examId, in the same order the service declares; swapping
        // the two Int arguments would not be caught by the compiler.
        return mServices.callClassesExamDetailSlotDetail(classesId, slotId, examId, id)
    }

    //endregion

    //region PostExamSectionSubmit

    fun callClassesExamSectionSubmit(srftoken: String, classesId: Int, slotId: Int, examId: Int, sectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> {
        // This and the other post calls that take a token take it as the first argument and pass
        // it straight through; the token is not read or stored here, so each caller must supply a
        // current one on every call.
        return mServices.callClassesExamSectionSubmit(srftoken, classesId, slotId, examId, sectionId, examSubmit)
    }

    //endregion

    //region PostExamFinish

    fun callClassesExamFinish(classesId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        // Finishing returns a raw ResponseBody, so any result data has to be parsed by the caller.
        return mServices.callClassesExamFinish(classesId, slotId, examId)
    }

    //endregion

    //region GetExamStatus

    fun callClassesExamStatus(classesId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        // Status is also returned as a raw ResponseBody rather than a typed model.
        return mServices.callClassesExamStatus(classesId, slotId, examId)
    }

    //endregion

    //region GetScheduleQRCodeDetail

    fun callClassesQrcodeSchedule(classesId: Int, scheduleId: Int): Single<Response<BaseQrCode?>> {
        // The payload type is nullable, so body() may be null even on success, for example when no
        // QR code exists for this schedule.
        return mServices.callClassesQrcodeSchedule(classesId, scheduleId)
    }

    //endregion

    //region GetScheduleQRCodeSessionDetail

    fun callClassesQrcodeSession(classesId: Int, sessionId: Int): Single<Response<BaseQrCode?>> {
        // As with the schedule QR code, a null body is a legal success result and must be handled
        // by the caller.
        return mServices.callClassesQrcodeSession(classesId, sessionId)
    }

    //endregion

    //region GetClassCriteria

    fun callClassCriteria(classesId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callClassCriteria(classesId, page_index)
    }

    //endregion

    //region GetClassProgramDetail

    fun callClassesProgramDetail(classesProgramId: Int): Single<Response<Classes>> {
        return mServices.callClassesProgramDetail(classesProgramId)
    }

    //endregion

    //region GetMatterMostRoom

    fun callClassesMessengerRoom(classesId: Int): Single<Response<Messenger>> {
        return mServices.callClassesMessengerRoom(classesId)
    }

    //endregion

    //region GetClassProgramList

    fun callClassesProgramList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramList(page_index, filter)
    }

    //endregion

    //region GetClassProgramClassChildList

    fun callClassProgramClassChildList(classesProgramId: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassProgramClassChildList(classesProgramId)
    }

    //endregion

    //region GetDetailCourse

    fun callClassesDetail(classesId: Int): Single<Response<Classes>> {
        return mServices.callClassesDetail(classesId)
    }

    //endregion

    //region GetInbox

    fun callClassesInbox(classesId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesInbox(classesId, page_index);
    }

    //endregion

    //region GetRelateContent

    fun callClassesRelatedContent(classesId: Int): Single<Response<ArrayList<Any>>> {
        // The related content list is untyped (ArrayList<Any>), so callers must inspect and cast
        // each item themselves.
        return mServices.callClassesRelatedContent(classesId)
    }

    //endregion

    //region GetCurriculum

    fun callClassesCurriculumList(classesId: Int): Single<Response<Curriculum>> {
        return mServices.callClassesCurriculumList(classesId)
    }

    //endregion

    //region GetProgressLog

    fun callClassProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callClassProgressLog(content_id, page_index)
    }

    //endregion

    //region GetReserves

    fun callClassesReserveList(classesId: Int): Single<Response<Curriculum>> {
        return mServices.callClassesReserveList(classesId)
    }

    //endregion

    //region GetUpComingPast

    fun callClassesProgramUpcoming(classesProgramId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramUpcoming(classesProgramId,page_index)
    }
    /**
     * Past entries share the same signature and paging as the upcoming list; only the service
     * endpoint differs.
     */
    fun callClassesProgramPast(classesProgramId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramPast(classesProgramId,page_index)
    }

    //endregion

    //region GetEcertificate

    fun callClassesEcertificate(classesId: Int): Single<Response<Ecertificate>> {
        return mServices.callClassesEcertificate(classesId)
    }

    //endregion

    //region GetQRCode

    fun callClassesQrcode(classesId: Int): Single<Response<BaseQrCode?>> {
        // Class-level QR code; the body may be null on success like the schedule and session
        // variants.
        return mServices.callClassesQrcode(classesId)
    }

    //endregion

    //region ClassesCheckIn

    fun callClassesCheckIn(classesId: Int, code: String): Single<Response<CheckInPath.Progress.Detail>> {
        // Returns only the nested progress detail for the checked-in step, not the whole
        // CheckInPath.
        return mServices.callClassesCheckIn(classesId, code)
    }

    //endregion

    //region GetCheckInProgress

    fun callClassesCheckInProgress(classesId: Int): Single<Response<CheckInPath>> {
        return mServices.callClassesCheckInProgress(classesId)
    }

    //endregion

    //region GetEcertificateImage

    fun callClassesEcertificateImage(classesId: Int,imageName: String): Single<Response<ResponseBody>> {
        // Image bytes come back as a raw ResponseBody stream; the caller owns it and must close it
        // after reading.
        return mServices.callClassesEcertificateImage(classesId,imageName)
    }

    //endregion

    //region ClassesCancel

    fun callClassesCancel(classesId: Int): Single<Response<ResponseBody>> {
        return mServices.callClassesCancel(classesId)
    }

    //endregion

    //region PostReserve

    fun callClassesReserve(token: String, classesId: Int, enrollSessionRequest: EnrollSessionRequest): Single<Response<ResponseBody>> {
        // The reserve call takes its token under the name token rather than csrftoken, but it is
        // forwarded in the same leading position as the other token-bearing calls.
        return mServices.callClassesReserve(token,classesId, enrollSessionRequest)
    }

    //endregion

    //region PostEnroll

    fun callClassesEnroll(classesId: Int): Single<Response<Transaction>> {
        return mServices.callClassesEnroll(classesId)
    }

    //endregion

    //region PostClassesDependency

    fun callClassesDependency(classesId: Int): Single<Response<ArrayList<Dependency>>> {
        // The result is a list of dependencies and may be empty when the class has none.
        return mServices.callClassesDependency(classesId)
    }

    //endregion

    //region GetCheckPointValidate

    fun callCheckPointValidate(checkpointId: Int): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidate(checkpointId)
    }

    //endregion

    //region PostValidateOTP

    fun callCheckPointValidateOTP(csrftoken: String, checkpointId: Int, sendValidateOTP: SendValidateOTP): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateOTP(csrftoken,checkpointId, sendValidateOTP)
    }

    //endregion

    //region PostCheckPointValidateStatus

    fun callCheckPointValidateStatus(csrftoken: String, checkpointId: Int, sendValidateStatus: SendValidateStatus): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateStatus(csrftoken,checkpointId, sendValidateStatus)
    }

    //endregion

    //region PostCheckPointValidateStatusPhoto

    fun callCheckPointValidatePhoto(csrftoken: String, checkpointId: Int, sendValidateStatus: SendValidateStatusPhoto): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateStatusPhoto(csrftoken,checkpointId, sendValidateStatus)
    }

    //endregion

    //region GetCheckIn

    fun callCheckIn(code: String, source: String): Single<Response<CheckIn>> {
        // The source value is forwarded unchanged; no check here restricts which values are
        // accepted.
        return mServices.callCheckIn(code, source)
    }

    /**
     * The check-in code is sent alongside the request body, and the result type is the same
     * CheckIn as the single-code check-in above, so both paths can share response handling.
     */
    fun callCheckInMutiple(csrftoken: String, code: String, checkinMultipleRequest: CheckinMultipleRequest): Single<Response<CheckIn>> {
        return mServices.callCheckInMutiple(csrftoken, code, checkinMultipleRequest)
    }

    //endregion

    //region GetCheckPoint

    fun callCheckPoint(checkpointId: Int): Single<Response<Checkpoint>> {
        return mServices.callCheckPoint(checkpointId)
    }

    //endregion

    //region PostChangePlaylist

    fun callChangePlaylistPublicType(csrftoken: String, playlist_id: Int, postPlaylistType: PostPlaylistType): Single<Response<Void>> {
        // Typed as Void, so a successful response carries no body to read; callers should rely on
        // the status code only.
        return mServices.callChangePlaylistPublicType(csrftoken, playlist_id, postPlaylistType)
    }

    fun callChangePlaylistClassProgram(csrftoken: String, playlistId: Int, classProgramId: Int, contentIdRequest: ContentIdRequest): Single<Response<PlaylistContentSetting>> {
        return mServices.callChangePlaylistClassProgram(csrftoken, playlistId, classProgramId, contentIdRequest)
    }

    //endregion

    //region PostConferenceCheckIn

    fun callCheckInConference(eventId: Int, sessionId: Int): Single<Response<CheckIn>> {
        return mServices.callConferenceCheckin(eventId, sessionId)
    }

    //endregion

    //region PostConferenceCheckOut

    fun callCheckOutConference(eventId: Int, sessionId: Int): Single<Response<CheckIn>> {
        return mServices.callConferenceCheckout(eventId, sessionId)
    }

    //endregion

    //region PostCancelContent

    fun callCancelContentRequest(csrftoken: String, flashcardId: Int): Single<Response<Void?>> {
        // Void? means the body is always absent or null; success must be judged from the Response
        // status, never from the body.
        return mServices.callCancelContentRequest(csrftoken, flashcardId)
    }

    //endregion

    //region PostCancelContent

    fun callClassesCancelContent(csrftoken: String, classesId: Int, cancelContentRequest: CancelContentRequest): Single<Response<Void?>> {
        // Same cancel region name as above but scoped to a class and carrying a
        // CancelContentRequest body; the two calls reach different service methods.
        return mServices.callClassesCancelContent(csrftoken, classesId, cancelContentRequest)
    }

    //endregion

    //region GetCancelReason

    fun callCancelContentReasonList(): Single<Response<BaseResponseList>> {
        return mServices.callCancelContentReasonList()
    }

    //endregion

    //region PostCheckDataConsentAccept

    fun callCheckDataConsentAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckDataConsentAccept(csrftoken, termsAcceptRequest)
    }
    //endregion

    //region PostTermsAccept

    fun callCheckTermsAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckTermsAccept(csrftoken, termsAcceptRequest)
    }
    //endregion

    //region PostPrivacyNoticeAccept

    fun callCheckPrivacyNoticeAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckPrivacyNoticeAccept(csrftoken, termsAcceptRequest)
    }

    //endregion

    //region GetCardList

    fun callCardList(csrftoken: String, flashcardId: Int): Single<Response<UgcMainResponse.FlashCardList>> {
        // Reading the card list also requires a token, unlike the other read calls in this class.
        return mServices.callCardList(csrftoken, flashcardId)
    }

    //endregion

    //region CardDuplicate

    fun callCardDuplicate(csrftoken: String, flashcardId: Int, cardIdSelect: UgcMainResponse.DuplicateResponse): Single<Response<UgcMainResponse.FlashCardList>> {
        // The duplicate and delete calls share one request type for the selected cards and both
        // return the updated card list.
        return mServices.callCardDuplicate(csrftoken, flashcardId, cardIdSelect)
    }

    //endregion

    //region CardDelete

    fun callCardDelete(csrftoken: String, flashcardId: Int, cardIdSelect: UgcMainResponse.DuplicateResponse): Single<Response<UgcMainResponse.FlashCardList>> {
        return mServices.callCardDelete(csrftoken, flashcardId, cardIdSelect)
    }

    //endregion

    //region GetCategoryList

    fun callCategoryList(page_index: Int, page_size: Int, filter: HashMap<String, String>): Single<Response<BaseResponseList>> {
        // Unlike most list calls this one takes an explicit page size, and its filter map holds
        // only String values.
        return mServices.callCategoryList(page_index, page_size, filter)
    }

    //endregion

    //region GetCategoryContentTypeList

    fun callCategoryContentTypeList(categoryId: Int): Single<Response<List<BaseContentType>>> {
        return mServices.callCategoryContentTypeList(categoryId)
    }

    //endregion

    //region GetCategoryContentType

    fun callCategoryContentType(categoryId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // The filter map values are Any, so callers may put non-string values in it; they are
        // forwarded unchanged.
        return mServices.callCategoryContentType(categoryId, contentTypeId, page_index, filter)
    }

    //endregion

    //region GetCategorySearch

    fun callCategorySearch(categoryId: Int, page_index: Int, keyWord: String, contentTypeId: String): Single<Response<BaseResponseList>> {
        // The content type id is a String here, unlike the Int id used by the content type call
        // above.
        return mServices.callCategorySearch(categoryId, page_index, keyWord, contentTypeId)
    }

    //endregion

    //region GetCategoryDetail

    fun callCategoryDetail(categoryId: Int): Single<Response<Category>> {
        return mServices.callCategoryDetail(categoryId);
    }

    //endregion

    //region GetLearningMaterialDetail

    fun callClassArticleDetail(classesId: Int, slotId: Int, articleId: Int): Single<Response<LearningMaterial>> {
        return mServices.callClassArticleDetail(classesId,slotId,articleId);
    }

    //endregion

    //region Get CalendarMyMonth

    fun callCalendarMyMonth(year: Int, month: Int): Single<Response<List<CalendarMonth>>> {
        // Year and month are forwarded as given; no range check is done here, so an out-of-range
        // month reaches the server as is.
        return mServices.callCalendarMyMonth(year, month);
    }

    //endregion

    //region Get ContentConflictValidation

    fun callClassesScheduleConflictValidation(content_id: Int, session_id: HashMap<String, Any>?): Single<Response<ContentConflictResponse>>{
        // The session_id argument is never passed on here, so this check sends only content_id and
        // the server sees no session filter; the SLP variant below does forward its session_id
        // map.
        return mServices.callClassesScheduleConflictValidation(content_id);
    }

    /**
     * Records the conflict outcome for content_id; the response is a raw ResponseBody with no
     * typed result.
     */
    fun callClassesScheduleConflictValidationLog(csrftoken: String ,content_id: Int, contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>>{
        return mServices.callClassesScheduleConflictValidationLog(csrftoken,content_id,contentConflictLogRequest);
    }


    fun callClassesSLPScheduleConflictValidation(learningPathId: Int, learningPathSectionId: Int, classesId: Int, session_id: HashMap<String, Any>?): Single<Response<ContentConflictResponse>>{
        // Unlike the plain classes check, this forwards the session_id map as given, including
        // null when the caller has no sessions to filter by.
        return mServices.callClassesSLPScheduleConflictValidation(learningPathId, learningPathSectionId, classesId, session_id);
    }

    fun callClassesSLPScheduleConflictValidationLog(csrftoken: String ,learningPathId: Int, learningPathSectionId: Int, classesId: Int,contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>>{
        // The log call mirrors the SLP validation call and takes the same three ids in the same
        // order.
        return mServices.callClassesSLPScheduleConflictValidationLog(csrftoken,learningPathId, learningPathSectionId, classesId,contentConflictLogRequest);
    }

    /**
     * The body type is nullable, so a successful response may still arrive without content and
     * callers must null-check before reading it.
     */
    fun callCancelMultipleContent(csrftoken: String, cancelMultipleContentRequest: CancelMultipleContentRequest): Single<Response<ResponseBody?>> {
        return mServices.callCancelMultipleContent(csrftoken, cancelMultipleContentRequest)
    }

    //endregion

    /*
     * Data layer gateway to the remote services.
     */

    /**
     * Classes Session
     */
    fun callClassesSessionJoinLive(
        csrftoken: String,
        eventId: Int,
        sessionId: Int,
        liveId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionJoinLive(
        csrftoken, eventId, sessionId, liveId
    )

    /**
     * Returns the sessions of one class as a mutable ArrayList.
     */
    fun callClassesSessionList(
        classesId: Int
    ): Single<Response<ArrayList<Session>>> = mServices.callClassesSessionList(classesId)

    /**
     * Session and live ids must belong to the given event, since all three go into the same call.
     */
    fun callClassesSessionLiveDetail(
        eventId: Int,
        sessionId: Int,
        liveId: Int
    ): Single<Response<Live>> = mServices.callClassesSessionLiveDetail(eventId, sessionId, liveId)

    /**
     * Reports a playback slot stamp for a live session. The action, the four duration values and
     * the device string are forwarded unchanged and in this order, so the Services signature must
     * keep the same parameter order.
     */
    fun callClassesSessionLiveSlotStamp(
        eventId: Int,
        sessionId: Int,
        liveId: Int,
        action: Int,
        duration: Int,
        durationUse: Int,
        durationDiff: Int,
        durationMax: Int,
        device: String
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionLiveSlotStamp(
        eventId,
        sessionId,
        liveId,
        action,
        duration,
        durationUse,
        durationDiff,
        durationMax,
        device
    )

    /**
     * Pages backwards through messages using id_lt as the cursor, so passing the lowest id already
     * shown loads the next older batch.
     */
    fun callClassesSessionMessengerByID(
        classesId: Int,
        sessionId: Int,
        id_lt: Int
    ): Single<Response<BaseResponseList>> = mServices.callClassesSessionMessengerByID(
        classesId, sessionId, id_lt
    )

    /**
     * Same message list as the id-based call, but addressed by page number, so the two should not
     * be mixed when paging one list.
     */
    fun callClassesSessionMessengerByPage(
        classesId: Int,
        sessionId: Int,
        page: Int
    ): Single<Response<BaseResponseList>> = mServices.callClassesSessionMessengerByPage(
        classesId,
        sessionId,
        page
    )

    /**
     * Fetches live messages newer than id__gt, which suits polling with the highest id already
     * held. The element type is the live-session Messenger, not the imported one.
     */
    fun callClassesSessionMessengerChunk(
        classesId: Int,
        sessionId: Int,
        id__gt: Int
    ): Single<Response<ArrayList<com.talsazo.hrd.data.model.response.success.live.Messenger>>> =
        mServices.callClassesSessionMessengerChunk(
            classesId, sessionId, id__gt
        )

    /**
     * The returned Messenger is the live-session type, not the messenger type imported at the top
     * of this file, so callers must handle the fully qualified class.
     */
    fun callClassesSessionMessengerComment(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        messengerComment: LiveMessengerRequest
    ): Single<Response<com.talsazo.hrd.data.model.response.success.live.Messenger>> =
        mServices.callClassesSessionMessengerComment(
            csrftoken,
            classesId,
            sessionId,
            messengerComment
        )

    /**
     * Deleting a message needs the csrftoken, like the other write calls in this group.
     */
    fun callClassesSessionMessengerDelete(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        messengerId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionMessengerDelete(
        csrftoken,
        classesId,
        sessionId,
        messengerId
    )

    /**
     * Returns the QR code payload for a class session.
     */
    fun callClassesSessionQrcode(
        classesId: Int,
        sessionId: Int
    ): Single<Response<BaseQrCode>> = mServices.callClassesSessionQrcode(classesId, sessionId)

    /**
     * Sends a live reaction and returns a raw body instead of a parsed model.
     */
    fun callClassesSessionReaction(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        liveReactionRequest: LiveReactionRequest
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionReaction(
        csrftoken,
        classesId,
        sessionId,
        liveReactionRequest
    )

    /**
     * Checks the content for schedule conflicts before enrolment.
     */
    fun callClassesSessionScheduleConflictValidation(
        content_id: Int,
        session_id: HashMap<String, Any>
    ): Single<Response<ContentConflictResponse>> = mServices.callClassesScheduleConflictValidation(
        content_id
    )

    /**
     * Returns the classes package Live type, which is a different class from the Live returned by
     * callClassesSessionLiveDetail.
     */
    fun callClassesSessionStatus(
        classesId: Int,
        sessionId: Int
    ): Single<Response<com.talsazo.hrd.data.model.response.success.classes.Live>> =
        mServices.callClassesSessionStatus(classesId, sessionId)

    fun callClassesSessionSurvey(
        classesId: Int,
        sessionId: Int
    ): Single<Response<SurveyList>> = mServices.callClassesSessionSurvey(classesId, sessionId)

    /**
     * Session-scoped survey detail; slot and class variants follow below.
     */
    fun callClassesSessionSurveyDetail(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSessionSurveyDetail(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * Returns the survey as an ordered list of sections.
     */
    fun callClassesSessionSurveySection(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSessionSurveySection(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * Raw status body; callers decode it themselves.
     */
    fun callClassesSessionSurveyStatus(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionSurveyStatus(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * The surveyAnswer map is passed straight through, so its keys must already match what the
     * remote survey endpoint expects.
     */
    fun callClassesSessionSurveySubmit(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionSurveySubmit(
        csrftoken,
        classesId,
        sessionId,
        surveyId,
        surveyAnswer
    )

    /**
     * Slot
     */
    fun callClassesSlotDetail(
        classesId: Int,
        slotId: Int
    ): Single<Response<Content>> = mServices.callClassesSlotDetail(classesId, slotId)

    /**
     * Same endpoint arguments as callClassesSlotDetail, but the response is decoded as
     * LearningMaterial instead of Content.
     */
    fun callClassesSlotDetail2(
        classesId: Int,
        slotId: Int
    ): Single<Response<LearningMaterial>> = mServices.callClassesSlotDetail2(classesId, slotId)

    fun callClassesSlotList(
        classesId: Int
    ): Single<Response<SlotList>> = mServices.callClassesSlotList(classesId)

    /**
     * Slot-level survey lookup needs the class, slot and survey ids together.
     */
    fun callClassesSlotSurveyDetail(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSlotSurveyDetail(classesId, slotId, surveyId)

    fun callClassesSlotSurveySection(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSlotSurveySection(
        classesId,
        slotId,
        surveyId
    )

    fun callClassesSlotSurveyStatus(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSlotSurveyStatus(
        classesId,
        slotId,
        surveyId
    )

    /**
     * Slot-scoped survey submit. It needs the csrftoken because it changes server state; the
     * read-only slot survey calls above do not take one.
     */
    fun callClassesSlotSurveySubmit(
        csrftoken: String,
        classesId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSlotSurveySubmit(
        csrftoken,
        classesId,
        slotId,
        surveyId,
        surveyAnswer
    )

    /**
     * Survey
     */
    fun callClassesSurveyDetail(
        classesId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSurveyDetail(classesId, surveyId)

    fun callClassesSurveyList(
        classesId: Int
    ): Single<Response<SurveyList>> = mServices.callClassesSurveyList(classesId)

    fun callClassesSurveySection(
        classesId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSurveySection(
        classesId,
        surveyId
    )

    fun callClassesSurveyStatus(
        classesId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSurveyStatus(classesId, surveyId)

    /**
     * Class-level survey submit with no session or slot id; the answer map is forwarded as is.
     */
    fun callClassesSurveySubmit(
        csrftoken: String,
        classesId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSurveySubmit(
        csrftoken,
        classesId,
        surveyId,
        surveyAnswer
    )

    /**
     * Classes SyncProgress
     */
    fun callClassesSyncProgress(
        classesId: Int
    ): Single<Response<SyncProgress>> = mServices.callClassesSyncProgress(classesId)

    /**
     * Collaborate
     */
    fun callCollaborateGroupList(
        playlistId: Int
    ): Single<Response<ArrayList<CollaborateAccountGroup>>> = mServices.callCollaborateGroupList(
        playlistId
    )

    /**
     * Returns the whole Playlist rather than a bare member list.
     */
    fun callCollaborateList(
        playlistId: Int
    ): Single<Response<Playlist>> = mServices.callCollaborateList(playlistId)

    /**
     * Competency
     */
    fun callCompetency(): Single<Response<BaseResponseList>> = mServices.callCompetency()

    /**
     * Config
     */
    fun callConfig(
        appType: String, version: String
    ): Single<Response<ConfigResponse>> = mServices.callConfig(appType, version)

    /**
     * Content Program
     */
    fun callContentProgramAbout(
        contentProgramId: Int
    ): Single<Response<ContentProviderAbout>> = mServices.callContentProgramAbout(
        contentProgramId
    )

    /**
     * Pages the content of one type within a program; the filter map narrows the results.
     */
    fun callContentProgramContentTypeDetail(
        contentProgramId: Int,
        contentTypeId: Int,
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProgramContentTypeDetail(
        contentProgramId,
        contentTypeId,
        page_index,
        filter
    )

    fun callContentProgramContentTypeList(
        contentProgramId: Int
    ): Single<Response<List<BaseContentType>>> = mServices.callContentProgramContentTypeList(
        contentProgramId
    )

    /**
     * Detail of a single learning program.
     */
    fun callContentProgramDetail(
        contentProgramId: Int
    ): Single<Response<LearningProgram>> = mServices.callContentProgramDetail(contentProgramId)

    /**
     * Paged list. page_index and page_size go through unchanged, and filter entries are forwarded
     * as extra query values.
     */
    fun callContentProgramList(
        page_index: Int,
        page_size: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProgramList(
        page_index,
        page_size,
        filter
    )

    /**
     * Content Provider
     */
    fun callContentProviderAbout(
        providerId: Int
    ): Single<Response<ContentProviderAbout>> = mServices.callContentProviderAbout(
        providerId
    )

    /**
     * Paged like the program variant, but it takes no filter map.
     */
    fun callContentProviderContentType(
        providerId: Int,
        contentTypeId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderContentType(
        providerId,
        contentTypeId,
        page_index
    )

    fun callContentProviderContentTypeList(
        providerId: Int
    ): Single<Response<List<BaseContentType>>> = mServices.callContentProviderContentTypeList(
        providerId
    )

    fun callContentProviderDetail(
        providerId: Int
    ): Single<Response<ContentProvider>> = mServices.callContentProviderDetail(providerId)

    fun callContentProviderHighlight(
        providerId: Int
    ): Single<Response<List<Highlight>>> = mServices.callContentProviderHighlight(
        providerId
    )

    fun callContentProviderHome(
        providerId: Int
    ): Single<Response<List<HomeResponse>>> = mServices.callContentProviderHome(
        providerId
    )

    fun callContentProviderInstructor(
        providerId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderInstructor(
        providerId,
        page_index
    )

    /**
     * Same paging and filter pattern as callContentProgramList.
     */
    fun callContentProviderList(
        page_index: Int,
        page_size: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderList(page_index, page_size, filter)

    /**
     * Content
     */
    fun callContentRelatedMaterial(
        contentTypeId: Int,
        contentId: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentRelatedMaterial(
        contentTypeId,
        contentId
    )

    /**
     * The body is typed Void, so a successful call yields a response with no payload; callers
     * should check only the status.
     */
    fun callContentRequest(
        csrftoken: String,
        flashcardId: Int
    ): Single<Response<Void>> = mServices.callContentRequest(csrftoken, flashcardId)

    /**
     * Cancels a content request by id alone, with no csrftoken parameter.
     */
    fun callContentRequestCancel(
        contentRequestId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestCancel(contentRequestId)

    fun callContentRequestContentTypeList(): Single<Response<ArrayList<BaseContentType>>> =
        mServices.callContentRequestContentTypeList()

    fun callContentRequestDetail(
        contentRequestId: Int
    ): Single<Response<PublicRequest>> = mServices.callContentRequestDetail(contentRequestId)

    /**
     * Page index plus a free-form filter map, both forwarded as given.
     */
    fun callContentRequestInquiryList(
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestInquiryList(
        page_index,
        filter
    )

    /**
     * Same shape as the inquiry list call, with page index and filter forwarded unchanged.
     */
    fun callContentRequestKMS(
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestKMS(page_index, filter)

    /**
     * Lists the accounts attached to one progress step of a request, one page at a time.
     */
    fun callContentRequestProgressStepAccount(
        contentRequestId: Int,
        progressStepId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestProgressStepAccount(
        contentRequestId,
        progressStepId,
        page_index
    )

    /**
     * Raw body response; callers read or parse the report themselves.
     */
    fun callContentRequestReport(
        contentRequestId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestReport(contentRequestId)

    /**
     * Takes no csrftoken even though it finishes a form; callers cannot supply one through this
     * method.
     */
    fun callContentRequestRequestFormFinish(
        contentRequestId: Int,
        requestFormId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestRequestFormFinish(
        contentRequestId,
        requestFormId
    )

    fun callContentRequestRequestFormSectionInformation(
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int
    ): Single<Response<FormList>> = mServices.callContentRequestRequestFormSectionInformation(
        contentRequestId,
        requestFormId,
        requestSectionId
    )

    /**
     * Saves one section of a request form. The answer map is forwarded unchanged, and the token is
     * needed because this writes data.
     */
    fun callContentRequestRequestFormSectionSubmit(
        csrftoken: String,
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int,
        requestFormAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callContentRequestRequestFormSectionSubmit(
        csrftoken,
        contentRequestId,
        requestFormId,
        requestSectionId,
        requestFormAnswer
    )

    fun callContentRequestRequestFormSummary(
        contentRequestId: Int,
        requestFormId: Int
    ): Single<Response<Summary>> = mServices.callContentRequestRequestFormSummary(
        contentRequestId,
        requestFormId
    )

    /**
     * Lists the user's own requests, one page at a time.
     */
    fun callContentRequestRequestList(page_index: Int): Single<Response<BaseResponseList>> =
        mServices.callContentRequestRequestList(page_index)

    /**
     * Takes no id, so the Status it returns is not tied to a single request.
     */
    fun callContentRequestStatus(): Single<Response<Status>> = mServices.callContentRequestStatus()

    /**
     * Moves a content request through a progress step described by the request body. This write
     * call requires the csrftoken.
     */
    fun callContentRequestStepAction(
        csrftoken: String,
        contentRequestId: Int,
        publicRequestStepRequestRequest: PublicRequestStepRequestRequest
    ): Single<Response<ResponseBody>> = mServices.callContentRequestStepAction(
        csrftoken,
        contentRequestId,
        publicRequestStepRequestRequest
    )

    /**
     * Course
     */
    fun callCourseCancelContent(
        csrftoken: String,
        courseId: Int,
        cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>> = mServices.callCourseCancelContent(
        csrftoken,
        courseId,
        cancelContentRequest
    )

    /**
     * Unlike the other paged calls here, this one returns a Criteria object rather than a
     * BaseResponseList.
     */
    fun callCourseCriteria(
        courseId: Int,
        page_index: Int
    ): Single<Response<Criteria>> = mServices.callCourseCriteria(courseId, page_index)

    /**
     * The parameter is named classesId, but this call sits in the course group and returns course
     * dependencies.
     */
    fun callCourseDependency(
        classesId: Int
    ): Single<Response<ArrayList<Dependency>>> = mServices.callCourseDependency(classesId)

    fun callCourseDetail(
        courseId: Int
    ): Single<Response<Course>> = mServices.callCourseDetail(courseId)

    /**
     * The ordering string is forwarded untouched and decides the sort order of the discussion
     * page.
     */
    fun callCourseDiscussion(
        courseId: Int,
        page_index: Int,
        ordering: String
    ): Single<Response<BaseResponseList>> = mServices.callCourseDiscussion(
        courseId,
        page_index,
        ordering
    )

    fun callCourseDiscussionDeletePost(
        csrftoken: String,
        courseId: Int,
        discussionId: Int
    ): Single<Response<ResponseBody>> = mServices.callCourseDiscussionDeletePost(
        csrftoken,
        courseId,
        discussionId
    )

    /**
     * The edit body is a plain string map, unlike callCourseDiscussionPost, which takes a typed
     * DiscussionRequest.
     */
    fun callCourseDiscussionEditPost(
        csrftoken: String,
        courseId: Int,
        discussionId: Int,
        body: HashMap<String, String>
    ): Single<Response<Discussion>> = mServices.callCourseDiscussionEditPost(
        csrftoken,
        courseId,
        discussionId,
        body
    )

    fun callCourseDiscussionPost(
        csrftoken: String,
        courseId: Int,
        discussionRequest: DiscussionRequest
    ): Single<Response<Discussion>> = mServices.callCourseDiscussionPost(
        csrftoken,
        courseId,
        discussionRequest
    )

    /**
     * Sends a reaction on a discussion post and returns the resulting Reaction.
     */
    fun callCourseDiscussionReaction(
        csrftoken: String,
        courseId: Int,
        discussionId: Int
    ): Single<Response<Reaction>> = mServices.callCourseDiscussionReaction(
        csrftoken,
        courseId,
        discussionId
    )

    // Each function forwards a request to the Services interface and returns its Single.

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

    /*
     * Every method here passes its arguments unchanged to the matching mServices call and returns that
     * Single as is. Nothing is cached, retried or mapped, and no call runs until the caller
     * subscribes. Errors and non-2xx statuses reach the caller inside the Response.
     */

    /**
     * The result is Response<Void>, so a successful reply carries no body. Callers can only check
     * the status, unlike callDeleteLearningPlayList, which returns a ResponseBody.
     */
    fun callDeleteAccount(csrfToken: String, playlistId: Int, deleteCollaborateAccount: DeleteCollaborateAccount): Single<Response<Void>> =
        mServices.callDeleteAccount(csrfToken, playlistId, deleteCollaborateAccount)

    fun callDeleteLearningPlayList(csrftoken: String,playlist_id:Int): Single<Response<ResponseBody>> =
        mServices.callDeleteLearningPlayList(csrftoken, playlist_id)

    fun callDict(csrftoken: String): Single<Response<DictResponse>> =
        mServices.callDict(csrftoken)

    fun callDocumentDetail(documentId: Int): Single<Response<LearningMaterial>> =
        mServices.callDocumentDetail(documentId)

    fun callDocumentEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callDocumentEnroll(contentId)

    fun callDocumentGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callDocumentGamificationPoint(contentId)

    /**
     * page_index is sent as given. This layer does not check its range.
     */
    fun callDocumentProgressLog(content_id : Int, page_index: Int): Single<Response<ProgressLog>> =
        mServices.callDocumentProgressLog(content_id, page_index)

    fun callDocumentReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callDocumentReview(contentId)

    /**
     * The POST and EditPost pairs share the same signature. Only the method chosen decides whether
     * a new review is created or an existing one is edited.
     */
    fun callDocumentReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callDocumentReviewEditPost(csrftoken, contentId, reviewMessageRequest)

    fun callDocumentReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callDocumentReviewPost(csrftoken, contentId, reviewMessageRequest)

    /**
     * The arguments go through in this exact order, and all four duration ints are the same type.
     * If two of them are swapped at the call site, the compiler will not flag it. currentPageList
     * is sent as one String, not as a list, so callers must format it before passing it in.
     */
    fun callDocumentStamp(contentId: Int, action: Int, duration: Int, durationUse: Int,durationDiff: Int, durationMax: Int, device: String, currentPageList: String): Single<Response<BaseProgress>> =
        mServices.callDocumentStamp(contentId, action, duration, durationUse, durationDiff, durationMax, device, currentPageList)

    /**
     * Download calls return the raw ResponseBody. The caller must read and close it.
     */
    fun callDownloadFile(fileUrl: String): Single<Response<ResponseBody>> =
        mServices.callDownloadFile(fileUrl)

    fun callDownloadPdf(pdfUrl: String): Single<Response<ResponseBody>> =
        mServices.callDownloadPdf(pdfUrl)

    /**
     * detail is passed through as it is, so its keys and values decide what is sent. An empty map
     * still makes the call.
     */
    fun callEditProfile(csrftoken: String, userId:Int, detail: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callEditProfile(csrftoken, userId, detail)

    fun callEnrollUrl(courseEnrollUrl: String): Single<Response<Transaction>> =
        mServices.callEnrollUrl(courseEnrollUrl)

    fun callExamCheck(examId: Int): Single<Response<Check>> =
        mServices.callExamCheck(examId)

    fun callExamCriteria(examId: Int, page_index: Int): Single<Response<Criteria>> =
        mServices.callExamCriteria(examId, page_index)

    fun callExamDependency(examId: Int): Single<Response<ArrayList<Dependency>>> =
        mServices.callExamDependency(examId)

    fun callExamDetail(examId: Int): Single<Response<Exam>> =
        mServices.callExamDetail(examId)

    fun callExamEnroll(examId: Int): Single<Response<Transaction>> =
        mServices.callExamEnroll(examId)

    fun callExamFinish(examId: Int): Single<Response<ResponseBody>> =
        mServices.callExamFinish(examId)

    /**
     * filter is passed as it is alongside page_index. An empty map makes an unfiltered request for
     * that page.
     */
    fun callExamList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> =
        mServices.callExamList(page_index, filter)

    fun callExamSectionAnswerDetail(examId: Int, examsSectionId: Int, examAnswerId: Int): Single<Response<Section>> =
        mServices.callExamSectionAnswerDetail(examId, examsSectionId, examAnswerId)

    fun callExamSectionDetail(examId: Int, sectionId: Int): Single<Response<Section>> =
        mServices.callExamSectionDetail(examId, sectionId)

    fun callExamSlotDetail(examId: Int, slotId: Int): Single<Response<ExamSlot>> =
        mServices.callExamSlotDetail(examId, slotId)

    fun callExamStart(examId: Int): Single<Response<ExamStart>> =
        mServices.callExamStart(examId)

    /**
     * The public name drops "Section", but this forwards to mServices.callExamSectionSubmit, so it
     * submits the answers for one section (sectionId), not the whole exam. callExamFinish is a
     * separate call. Code that searches the service for "ExamSubmit" will not find the target.
     */
    fun callExamSubmit(csrftoken: String, examId: Int, sectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> =
        mServices.callExamSectionSubmit(csrftoken, examId, sectionId, examSubmit)

    fun callExplore(): Single<Response<List<Explore>>> =
        mServices.callExplore()

    fun callExternalVideoDetail(videoId: Int): Single<Response<LearningMaterial>> =
        mServices.callExternalVideoDetail(videoId)

    fun callExternalVideoEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callExternalVideoEnroll(contentId)

    fun callExternalVideoGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callExternalVideoGamificationPoint(contentId)

    fun callExternalVideoReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callExternalVideoReview(contentId)

    fun callExternalVideoReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callExternalVideoReviewEditPost(csrftoken, contentId, reviewMessageRequest)

    fun callExternalVideoReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callExternalVideoReviewPost(csrftoken, contentId, reviewMessageRequest)

    /**
     * This has the same positional duration fields as callDocumentStamp but no page argument.
     * Callers must keep the same order: duration, durationUse, durationDiff, durationMax.
     */
    fun callExternalVideoSlotStamp(video_id: Int, action: Int, duration: Int, durationUse:Int, durationDiff:Int, durationMax: Int, device: String): Single<Response<BaseProgress>> =
        mServices.callExternalVideoSlotStamp(video_id, action, duration, durationUse, durationDiff, durationMax, device)

    fun callFilterCategory(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterCategory()

    fun callFilterContentType(): Single<Response<List<BaseContentType>>> =
        mServices.callFilterContentType()

    fun callFilterInstructor(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterInstructor()

    fun callFilterProvider(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterProvider()

    fun callFilterRequestFormLocation(locationId: Int): Single<Response<ArrayList<Location>>> =
        mServices.callFilterRequestFormLocation(locationId)

    fun callFilterSubcategory(): Single<Response<ArrayList<SubCategory>>> =
        mServices.callFilterSubcategory()

    fun callFilterSubcategoryDetail(categoryId: Int): Single<Response<List<SubCategory>>> =
        mServices.callFilterSubcategoryDetail(categoryId)

    fun callFilterTeamDashBoardDepartment(): Single<Response<ArrayList<Department>>> =
        mServices.callFilterTeamDashBoardDepartment()

    fun callFilterTeamDashBoardPosition(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterTeamDashBoardPosition()

    fun callFlashCard(flashCardId: Int): Single<Response<UgcMainResponse>> =
        mServices.callFlashCard(flashCardId)

    fun callFlashCardComponent(flashCardId: Int, cardId: Int): Single<Response<UgcMainResponse.FlashCardComponentResponse>> =
        mServices.callFlashCardComponent(flashCardId, cardId)

    fun callFlashCardDetail(flashCardId: Int): Single<Response<LearningMaterial>> =
        mServices.callFlashCardDetail(flashCardId)

    /**
     * The file part and the extra multipart fields are sent together in one request. Each value in
     * fileUpload must already be a RequestBody, so plain strings have to be wrapped before this
     * call.
     */
    fun callFlashCardDropBox(csrftoken : String, flashCardId: Int, cardId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<DropboxComponent>> =
        mServices.callFlashCardDropBox(csrftoken, flashCardId, cardId, body, fileUpload)

    fun callFlashCardEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callFlashCardEnroll(contentId)

    fun callFlashCardGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callFlashCardGamificationPoint(contentId)

    fun callFlashCardId(csrftoken: String, flashCardResponseBody: UgcMainResponse.FlashResponseBody): Single<Response<UgcMainResponse>> =
        mServices.callFlashCardId(csrftoken, flashCardResponseBody)

    fun callFlashCardReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callFlashCardReview(contentId)

    fun callFlashCardReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callFlashCardReviewEditPost(csrftoken, contentId, reviewMessageRequest)

    fun callFlashCardReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callFlashCardReviewPost(csrftoken, contentId, reviewMessageRequest)

    /**
     * The flash card stamp sends only the current page, with no duration fields. Unlike the
     * document stamp, it takes a single Int page rather than a page-list string.
     */
    fun callFlashCardStamp(contentId: Int, action: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> =
        mServices.callFlashCardStamp(contentId, action, device, currentPage)

    fun callFlashCardUGC(flashCardId: Int): Single<Response<UgcMainResponse>> =
        mServices.callFlashCardUGC(flashCardId)

    /**
     * As with callDeleteAccount, the result is Response<Void>, so only the status code tells the
     * caller whether the call succeeded.
     */
    fun callFollowPlaylist(csrftoken: String,playlist_id:Int): Single<Response<Void>> =
        mServices.callFollowPlaylist(csrftoken, playlist_id)

    /**
     * This takes a token instead of a csrftoken. It is the only password call shown here that
     * receives a token argument.
     */
    fun callForceResetPassword(token: String, resetPasswordForce: ResetPasswordForce): Single<Response<ResponseBody>> =
        mServices.callForceResetPassword(token, resetPasswordForce)

    fun callForgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Single<Response<ForgotPassword>> =
        mServices.callForgotPassword(forgotPasswordRequest)

    fun callForgotPasswordOTP(forgotPasswordOTPRequest: ForgotPasswordOTPRequest): Single<Response<ForgotPassword.OTP>> =
        mServices.callForgotPasswordOTP(forgotPasswordOTPRequest)

    /**
     * The single string may be either a username or an email. This layer does not tell the two
     * apart.
     */
    fun callForgotPasswordOTPEmailUsername(usernameOrEmail: String): Single<Response<ForgotPassword>> =
        mServices.callForgotPasswordOTPEmailUsername(usernameOrEmail)

    fun callForgotPasswordOTPResend(forgotPasswordOTPResendRequest: ForgotPasswordOTPResendRequest): Single<Response<ForgotPassword.OTP>> =
        mServices.callForgotPasswordOTPResend(forgotPasswordOTPResendRequest)

    fun callFormActivityList(formId: Int, activityId: Int): Single<Response<FormList>> =
        mServices.callFormActivityList(formId, activityId)

    fun callFormActivityStatus(formId: Int, activityId: Int): Single<Response<ResponseBody>> =
        mServices.callFormActivityStatus(formId, activityId)

    /**
     * All form Submit calls take csrftoken first, while their List and Status counterparts do not.
     * formAnswer is sent without any changes.
     */
    fun callFormActivitySubmit(csrftoken: String, formId: Int, activityId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormActivitySubmit(csrftoken, formId, activityId, formAnswer)

    fun callFormArticleList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormArticleList(formId, contentId)

    fun callFormArticleStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> =
        mServices.callFormArticleStatus(formId, contentId)

    fun callFormArticleSubmit(csrftoken: String, formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormArticleSubmit(csrftoken, formId, contentId, formAnswer)

    fun callFormAudioList(formId: Int, activityId: Int): Single<Response<FormList>> =
        mServices.callFormAudioList(formId, activityId)

    fun callFormAudioStatus(formId: Int, activityId: Int): Single<Response<ResponseBody>> =
        mServices.callFormAudioStatus(formId, activityId)

    fun callFormAudioSubmit(csrftoken: String, formId: Int, activityId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormAudioSubmit(csrftoken, formId, activityId, formAnswer)

    fun callFormClassesList(formId: Int, classesId: Int): Single<Response<FormList>> =
        mServices.callFormClassesList(formId, classesId)

    fun callFormClassesStatus(formId: Int, classesId: Int): Single<Response<ResponseBody>> =
        mServices.callFormClassesStatus(formId, classesId)

    fun callFormClassesSubmit(csrftoken:String, formId: Int, classesId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormClassesSubmit(csrftoken, formId, classesId, formAnswer)

    fun callFormCourseList(formId : Int, courseId : Int): Single<Response<FormList>> =
        mServices.callFormCourseList(formId, courseId)

    fun callFormCourseStatus(formId: Int, courseId: Int): Single<Response<ResponseBody>> =
        mServices.callFormCourseStatus(formId, courseId)

    fun callFormCourseSubmit(csrftoken: String, formId: Int, courseId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormCourseSubmit(csrftoken, formId, courseId, formAnswer)

    fun callFormDocumentList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormDocumentList(formId, contentId)

    fun callFormDocumentStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> =
        mServices.callFormDocumentStatus(formId, contentId)

    fun callFormDocumentSubmit(csrftoken: String, formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormDocumentSubmit(csrftoken, formId, contentId, formAnswer)

    fun callFormExternalVideoList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormExternalVideoList(formId, contentId)

    // Wrappers that forward form, flashcard, identification, instructor, live and
    // learning-path requests to the remote Services.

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

    /*
     * Forwards learning path schedule calls (enrolment, forms, materials, sections,
     * activities, classes, exams, sessions, surveys) to the remote services.
     */

    /**
     * Every method here returns a cold Single, so no request is sent until a caller subscribes.
     * Each new subscription sends the request again, which matters for the enrol, submit, reserve
     * and delete calls. Because the payload is wrapped in Retrofit's Response, non-2xx HTTP
     * statuses arrive as successful emissions and must be checked with isSuccessful(). Transport
     * or conversion failures still arrive through onError.
     */
    fun callLearningPathScheduleEnroll(
            learningPathId: Int
    ): Single<Response<Transaction>> =
            mServices.callLearningPathScheduleEnroll(learningPathId)

    /**
     * Arguments are passed positionally in the same order the service declares them. Swapping two
     * Int ids of the same type still compiles but targets a different record, so keep the
     * parameter order aligned with Services when editing either side.
     */
    fun callLearningPathScheduleFlashCardStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            flashcardId: Int,
            action: Int,
            device: String,
            currentPage: Int
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleFlashCardStamp(
                    learningPathId, learningPathSectionId, flashcardId, action, device, currentPage
            )

    /**
     * Returns the typed FormList, while the status and submit calls below return a raw
     * ResponseBody that callers must parse or discard themselves.
     */
    fun callLearningPathScheduleFormList(
            learningPathId: Int
    ): Single<Response<FormList>> =
            mServices.callLearningPathScheduleFormList(learningPathId)

    fun callLearningPathScheduleFormStatus(
            formId: Int,
            learningPathId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleFormStatus(formId, learningPathId)

    /**
     * The csrftoken goes first, matching the service signature. The formAnswer map is handed over
     * as the same instance, so mutating it after this call but before subscription changes what
     * gets sent.
     */
    fun callLearningPathScheduleFormSubmit(
            csrftoken: String,
            formId: Int,
            learningPathId: Int,
            formAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleFormSubmit(csrftoken, formId, learningPathId, formAnswer)

    /**
     * The LM-prefixed wrapper calls callLearningPathScheduleAudioSlotStamp, which has no LM in its
     * name. The audio, external-video and video stamps share an identical nine-argument shape, so
     * only the method name selects the endpoint. The four duration values are forwarded unchecked;
     * no range or ordering between them is enforced here.
     */
    fun callLearningPathScheduleLMAudioSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleAudioSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * This has the same argument list as the audio and video stamps and differs only in the
     * service method it calls. Choosing the wrong wrapper therefore records progress against a
     * different content kind without any compile error.
     */
    fun callLearningPathScheduleLMExternalVideoSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleExternalVideoSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * This is the in-app video counterpart of the two stamps above and also forwards to a service
     * method named without the LM prefix.
     */
    fun callLearningPathScheduleLMVideoSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleVideoSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * The parameter keeps the name page_index to mirror the service parameter. The filter map is
     * passed through as-is, so an empty map sends no extra filter entries beyond what the service
     * adds.
     */
    fun callLearningPathScheduleList(
            page_index: Int,
            filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> =
            mServices.callLearningPathScheduleList(page_index, filter)

    fun callLearningPathScheduleMessenger(
            learningPathId: Int
    ): Single<Response<Messenger>> =
            mServices.callLearningPathScheduleMessenger(learningPathId)

    /**
     * The section list is typed as ArrayList<Material>, not a paged BaseResponseList, so this
     * endpoint returns everything for the learning path in one response.
     */
    fun callLearningPathScheduleSection(
            learningPathId: Int
    ): Single<Response<ArrayList<Material>>> =
            mServices.callLearningPathScheduleSection(learningPathId)

    /**
     * The checklist calls take both slotId and activityId, except the inspector call, which omits
     * slotId. Keep that distinction when adding new checklist endpoints.
     */
    fun callLearningPathScheduleSectionActivityChecklistDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<CheckList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId
            )

    /**
     * Returns a raw ResponseBody, which is suitable for streaming the uploaded file. The caller
     * owns the body and must close it after reading.
     */
    fun callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId,
                    uploadId
            )

    /**
     * Unlike the other checklist calls, this one takes no slotId; the service signature accepts
     * only path, section, activity and checklist ids.
     */
    fun callLearningPathScheduleSectionActivityChecklistInspector(
            learningPathId: Int,
            learningPathSectionId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<BaseResponseList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistInspector(
                    learningPathId,
                    learningPathSectionId,
                    activityId,
                    checklistId
            )

    fun callLearningPathScheduleSectionActivityChecklistList(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<BaseCheckList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistList(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
            )

    /**
     * This returns BaseQrCode, the same wrapper used by the class QR calls further down.
     */
    fun callLearningPathScheduleSectionActivityChecklistQrCode(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionActivityChecklistQrCode(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId
            )
    /**
     * Only a fileName is sent here, with no file bytes. This call returns a BaseAttachment, whose
     * upload id is what the resumable, check, delete and download calls take as uploadId.
     */
    fun callLearningPathScheduleSectionActivityChecklistUpload(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            fileName: String
    ): Single<Response<BaseAttachment>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUpload(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, fileName
            )

    /**
     * Clears every upload for the checklist in one request, with no uploadId. Resubscribing
     * repeats the clear.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadClearAll(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadClearAll(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )

    /**
     * Deletes the single upload identified by uploadId under the same path ids used to create it.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDelete(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDelete(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            )

    /**
     * Sends the file part together with a map of extra multipart fields. Both objects are
     * forwarded without copying, so they must not be reused or changed before the Single is
     * subscribed.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId,
                    body, fileUpload
            )

    /**
     * This takes no csrftoken, unlike the resumable upload it checks. The result is a raw
     * ResponseBody that the caller interprets, for example to decide where to resume.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
                    learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            )

    /**
     * The submit call sends only the note; the files are expected to have been attached through
     * the upload calls for the same checklist ids.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadSubmit(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            note: String
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadSubmit(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, note
            )

    /**
     * The dependency lookups for activity, article and audio all return ArrayList<Dependency>.
     * Only the activity variant also takes a slotId.
     */
    fun callLearningPathScheduleSectionActivityDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionActivityDependency(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
            )

    fun callLearningPathScheduleSectionActivityDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<Activity>> =
            mServices.callLearningPathScheduleSectionActivityDetail(
                    learningPathId, learningPathSectionId, slotId, activityId
            )

    /**
     * Unlike the detail call above, the information call takes no slotId.
     */
    fun callLearningPathScheduleSectionActivityInformation(
            learningPathId: Int,
            learningPathSectionId: Int,
            activityId: Int
    ): Single<Response<Information>> =
            mServices.callLearningPathScheduleSectionActivityInformation(
                    learningPathId, learningPathSectionId, activityId
            )


    /**
     * The parameter is spelled articelId and is forwarded unchanged to the service parameter of
     * the same name.
     */
    fun callLearningPathScheduleSectionArticleDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            articelId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionArticleDependency(
                    learningPathId, learningPathSectionId, articelId
            )

    /**
     * Article and audio details both return LearningMaterial and differ only by endpoint, so the
     * content kind is decided by which wrapper is called.
     */
    fun callLearningPathScheduleSectionArticleDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionArticleDetail(
                    learningPathId, learningPathSectionId, contentId
            )

    fun callLearningPathScheduleSectionAudioDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            audioId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionAudioDependency(
                    learningPathId, learningPathSectionId, audioId
            )

    fun callLearningPathScheduleSectionAudioDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionAudioDetail(
                    learningPathId, learningPathSectionId, contentId
            )

    /**
     * The code string is forwarded unvalidated, so an empty or malformed code is judged by the
     * server. The response type is the nested CheckInPath.Progress.Detail, not the full
     * CheckInPath returned by the progress call below.
     */
    fun callLearningPathScheduleSectionClassesCheckIn(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            code: String
    ): Single<Response<CheckInPath.Progress.Detail>> =
            mServices.callLearningPathScheduleSectionClassesCheckIn(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    code
            )

    fun callLearningPathScheduleSectionClassesCheckInProgress(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<CheckInPath>> =
            mServices.callLearningPathScheduleSectionClassesCheckInProgress(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesCurriculumList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<Curriculum>> =
            mServices.callLearningPathScheduleSectionClassesCurriculumList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    /**
     * The exam calls below all take the same five ids in the same order. Check, start, status, the
     * per-section detail and submit, and finish are separate requests, and none of them enforces
     * any ordering on the client.
     */
    fun callLearningPathScheduleSectionClassesExamCheck(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<Check>> =
            mServices.callLearningPathScheduleSectionClassesExamCheck(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    fun callLearningPathScheduleSectionClassesExamDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<Exam>> =
            mServices.callLearningPathScheduleSectionClassesExamDetail(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * Returns a raw ResponseBody. Subscribing twice sends the finish request twice.
     */
    fun callLearningPathScheduleSectionClassesExamFinish(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamFinish(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    fun callLearningPathScheduleSectionClassesExamSectionDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int,
            sectionId: Int
    ): Single<Response<Section>> =
            mServices.callLearningPathScheduleSectionClassesExamSectionDetail(
                    learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId
            )

    /**
     * The token parameter here is named srftoken but fills the same first position that csrftoken
     * fills in the other write calls.
     */
    fun callLearningPathScheduleSectionClassesExamSectionSubmit(
            srftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int,
            sectionId: Int,
            examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamSectionSubmit(
                    srftoken, learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId, examSubmit
            )

    fun callLearningPathScheduleSectionClassesExamStart(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ExamStart>> =
            mServices.callLearningPathScheduleSectionClassesExamStart(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * Status comes back as a raw ResponseBody rather than a typed model, so callers parse it
     * themselves.
     */
    fun callLearningPathScheduleSectionClassesExamStatus(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamStatus(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * There are three QR variants for a class: by the class alone, by scheduleId, and by
     * sessionId. All three share the BaseQrCode response type.
     */
    fun callLearningPathScheduleSectionClassesQrcode(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcode(
                    learningPathId, learningPathSectionId, classesId
            )

    fun callLearningPathScheduleSectionClassesQrcodeSchedule(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            scheduleId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcodeSchedule(
                    learningPathId, learningPathSectionId, classesId, scheduleId
            )

    fun callLearningPathScheduleSectionClassesQrcodeSession(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcodeSession(
                    learningPathId, learningPathSectionId, classesId, sessionId
            )

    /**
     * The reservation payload is an EnrollSessionRequest, and its response is a raw ResponseBody.
     * The reserve list below returns the same Curriculum type as the curriculum list call.
     */
    fun callLearningPathScheduleSectionClassesReserve(
            token: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            enrollSessionRequest: EnrollSessionRequest
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesReserve(
                    token,
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    enrollSessionRequest
            )

    fun callLearningPathScheduleSectionClassesReserveList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<Curriculum>> =
            mServices.callLearningPathScheduleSectionClassesReserveList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesSessionDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<Session>> =
            mServices.callLearningPathScheduleSectionClassesSessionDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    sessionId
            )

    /**
     * The live-session calls take eventId where the other class calls take classesId. The value is
     * forwarded as-is in the third id position.
     */
    fun callLearningPathScheduleSectionClassesSessionJoinLive(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSessionJoinLive(
                    csrftoken,
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId
            )

    fun callLearningPathScheduleSectionClassesSessionLiveDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int
    ): Single<Response<Live>> =
            mServices.callLearningPathScheduleSectionClassesSessionLiveDetail(
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId
            )

    /**
     * This has the same duration and device arguments as the material slot stamps, but it adds the
     * live id path and returns a raw ResponseBody instead of BaseProgress.
     */
    fun callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    fun callLearningPathScheduleSectionClassesSessionSurvey(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<SurveyList>> =
            mServices.callLearningPathScheduleSectionClassesSessionSurvey(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    sessionId
            )

    /**
     * Both slot detail calls take the same ids. This one returns Content, while SlotDetail2
     * returns LearningMaterial, so the caller picks the variant by the model it needs.
     */
    fun callLearningPathScheduleSectionClassesSlotDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int
    ): Single<Response<Content>> =
            mServices.callLearningPathScheduleSectionClassesSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId
            )

    fun callLearningPathScheduleSectionClassesSlotDetail2(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionClassesSlotDetail2(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId
            )

    fun callLearningPathScheduleSectionClassesSlotList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<SlotList>> =
            mServices.callLearningPathScheduleSectionClassesSlotList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesSlotSurveyDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            surveyId: Int
    ): Single<Response<Survey>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveyDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId
            )

    /**
     * Returns a read-only List<SurveySection>, unlike the ArrayList returned by the other list
     * endpoints here.
     */
    fun callLearningPathScheduleSectionClassesSlotSurveySection(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            surveyId: Int
    ): Single<Response<List<SurveySection>>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveySection(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId
            )

    /*
     * Thin facade over Services: every method forwards its arguments unchanged, in the same order, and
     * returns the Services Single as is, with no retry, caching, threading or error mapping added
     * here. Callers therefore choose subscribeOn/observeOn themselves and must read
     * Response.isSuccessful, since a non-2xx reply arrives as a normal Response rather than as an
     * error in the Single.
     */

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

    // Wrappers that forward learning path schedule, section, activity, course and exam
    // requests to the remote services.

    /*
    *
    * GET DETAIL SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveyDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        surveyId: Int
    ): Single<Response<Survey>> {
        // Every method in this class forwards its arguments to the services method of the same
        // name in the same order, with no checks, retries or caching. With the Retrofit Rx adapter
        // nothing is sent until the Single is subscribed, and because the type is Response, a
        // non-2xx status arrives as a Response rather than as an error; only transport failures
        // reach onError.
        return mServices.callLearningPathScheduleSectionEventSurveyDetail(
            learningPathId,
            learningPathSectionId,
            classesId,
            surveyId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT
    * */
    fun callLearningPathScheduleSectionEventSurveyList(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int
    ): Single<Response<SurveyList>> {
        // Pure forwarding; ids are not checked here, so a zero or negative id reaches the server
        // as given.
        return mServices.callLearningPathScheduleSectionEventSurveyList(
            learningPathId,
            learningPathSectionId,
            classesId
        )
    }

    /*
    *
    * GET LIST SURVEY SECTION IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveySectionList(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Result is a List of SurveySection; the services layer decides whether an empty list or
        // an error comes back for an unknown survey.
        return mServices.callLearningPathScheduleSectionEventSurveySectionList(
            learningPathId,
            learningPathSectionId,
            classesId,
            surveyId
        )
    }

    /*
    *
    * GET SURVEY STATUS IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveyStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> {
        // Status is returned as a raw ResponseBody, so the caller parses it and closes it.
        return mServices.callLearningPathScheduleSectionEventSurveyStatus(
            learningPathId,
            learningPathSectionId,
            classesId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * SUBMIT SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionEventSurveySubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // surveyAnswer is forwarded as the same HashMap instance, so changes made to it before the
        // returned Single is subscribed can reach the request.
        return mServices.callLearningPathScheduleSectionEventSurveySubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            classesId,
            slotId,
            surveyId,
            surveyAnswer
        )
    }

    /*
    *
    * CHECK EXAM IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExamCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<Check>> {
        // Forwarded unchanged; the exam check runs only once the returned Single is subscribed.
        return mServices.callLearningPathScheduleSectionExamCheck(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DEPENDENCY EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Dependencies come back as an ArrayList of Dependency; no filtering is done here.
        return mServices.callLearningPathScheduleSectionExamDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DETAIL EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<Exam>> {
        // Forwarded unchanged; slotId precedes examId, matching the services signature.
        return mServices.callLearningPathScheduleSectionExamDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * FINISH EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamFinish(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ResponseBody>> {
        // Finish result is a raw ResponseBody the caller reads and closes.
        return mServices.callLearningPathScheduleSectionExamFinish(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET ANSWER DETAIL SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionAnswerDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examAnswerId: Int
    ): Single<Response<Section>> {
        // examSectionId and examAnswerId are adjacent Ints in this order; swapping them still
        // compiles.
        return mServices.callLearningPathScheduleSectionExamSectionAnswerDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            examSectionId,
            examAnswerId
        )
    }

    /*
    *
    * GET DETAIL SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ): Single<Response<Section>> {
        // Forwarded unchanged to the section detail call.
        return mServices.callLearningPathScheduleSectionExamSectionDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            sectionId
        )
    }

    /*
    *
    * SUBMIT SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first, ahead of the path ids, as in every submit method here; the
        // ExamSubmitRequest is passed as the same object.
        return mServices.callLearningPathScheduleSectionExamSectionSubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            examSectionId,
            examSubmit
        )
    }

    /*
    *
    * GET SLOT DETAIL IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSlotDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId2: Int,
        examId: Int,
        slotId: Int
    ): Single<Response<ExamSlot>> {
        // Both slotId2 and slotId go through unchanged and in this order; the services method
        // binds arguments by position, so swapping the two Ints compiles but requests a different
        // slot.
        return mServices.callLearningPathScheduleSectionExamSlotDetail(
            learningPathId,
            learningPathSectionId,
            slotId2,
            examId,
            slotId
        )
    }

    /*
    *
    * START EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamStart(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ExamStart>> {
        // Each subscription to the returned Single sends a fresh start request.
        return mServices.callLearningPathScheduleSectionExamStart(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * STATUS EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ResponseBody>> {
        // Status comes back as a raw ResponseBody for the caller to read and close.
        return mServices.callLearningPathScheduleSectionExamStatus(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DEPENDENCY EXTERNAL VIDEO IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExternalVideoDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        externalvideoId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // externalvideoId is forwarded as given.
        return mServices.callLearningPathScheduleSectionExternalVideoDependency(
            learningPathId,
            learningPathSectionId,
            externalvideoId
        )
    }

    /*
    *
    * GET DETAIL EXTERNAL VIDEO IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExternalVideoDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionExternalVideoDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * FLASHCARD IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionFlashCardDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionFlashCardDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * GET SURVEY DEPENDENCY IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionSurveyDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathScheduleSectionSurveyDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * GET SURVEY DETAIL IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionSurveyDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<Survey>> {
        // slotId precedes surveyId, matching the services signature.
        return mServices.callLearningPathScheduleSectionSurveyDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * GET SURVEY LIST SECTION IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionSurveySectionList(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Forwarded unchanged; result is a List of SurveySection.
        return mServices.callLearningPathScheduleSectionSurveySectionList(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * GET VIDEO DEPENDENCY IN LEARNING PATH SCHEDULE SECTION BY VIDEO ID
    * */
    fun callLearningPathScheduleSectionVideoDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        videoId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathScheduleSectionVideoDependency(
            learningPathId,
            learningPathSectionId,
            videoId
        )
    }

    /*
    *
    * GET VIDEO DETAIL IN LEARNING PATH SCHEDULE SECTION BY VIDEO ID
    * */
    fun callLearningPathScheduleSectionVideoDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionVideoDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * GET DETAIL SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveyDetail(
        surveyId: Int,
        slotId: Int,
        learningPathId: Int
    ): Single<Response<Survey>> {
        // Parameters here run surveyId, slotId, learningPathId, the reverse of most methods in
        // this class; callers and this forwarding must keep that order, because the compiler
        // cannot catch a swap between plain Ints.
        return mServices.callLearningPathScheduleSurveyDetail(
            surveyId,
            slotId,
            learningPathId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE
    * */
    fun callLearningPathScheduleSurveyList(
        learningPathId: Int
    ): Single<Response<SurveyList>> {
        // Only the learning path id is needed at this level.
        return mServices.callLearningPathScheduleSurveyList(
            learningPathId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveySectionList(
        learningPathId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Forwarded unchanged in learningPathId, slotId, surveyId order.
        return mServices.callLearningPathScheduleSurveySectionList(
            learningPathId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * GET SURVEY STATUS IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveyStatus(
        learningPathId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> {
        // Status comes back as a raw ResponseBody for the caller to read and close.
        return mServices.callLearningPathScheduleSurveyStatus(
            learningPathId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * SUBMIT SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveySubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // surveyAnswer is forwarded as the same HashMap instance without validation; an empty map
        // is passed on unchanged.
        return mServices.callLearningPathScheduleSurveySubmit(
            csrftoken,
            learningPathId,
            slotId,
            surveyId,
            surveyAnswer
        )
    }

    /*
    *
    * GET LIST SECTION IN LEARNING PATH
    * */
    fun callLearningPathSection(
        learningPathId: Int
    ): Single<Response<ArrayList<Material>>> {
        // Returns the section list as an ArrayList of Material.
        return mServices.callLearningPathSection(
            learningPathId
        )
    }

    /*
        *
        * GET DETAIL CHECKLIST IN LEARNING PATH SECTION BY CHECKLIST ID
        * */
    fun callLearningPathSectionActivityChecklistDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<CheckList>> {
        // Forwarded unchanged in the fixed id order shared by the checklist calls.
        return mServices.callLearningPathSectionActivityChecklistDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * GET DOWNLOAD UPLOAD CHECKLIST IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistDownloadUploadDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // The download comes back as a raw ResponseBody and is not buffered here; the caller reads
        // the stream and closes it once done.
        return mServices.callLearningPathSectionActivityChecklistDownloadUploadDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * GET CHECKLIST INSPECTOR IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistInspector(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseResponseList>> {
        // Forwarded unchanged; result is a BaseResponseList.
        return mServices.callLearningPathSectionActivityChecklistInspector(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * GET CHECKLIST LIST IN LEARNING PATH SECTION BY ACTIVITY ID
    * */
    fun callLearningPathSectionActivityChecklistList(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<BaseCheckList>> {
        // Forwarded unchanged; result is a BaseCheckList.
        return mServices.callLearningPathSectionActivityChecklistList(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * GET QR CODE IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistQrCode(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseQrCode>> {
        // Forwarded unchanged; result is a BaseQrCode.
        return mServices.callLearningPathSectionActivityChecklistQrCode(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * UPLOAD IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUpload(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String
    ): Single<Response<BaseAttachment>> {
        // Only the fileName is sent here; the result is a BaseAttachment.
        return mServices.callLearningPathSectionActivityChecklistUpload(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            fileName
        )
    }

    /*
    *
    * UPLOAD CHECKLIST CLEAR ALL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadClearAll(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first, ahead of the path ids.
        return mServices.callLearningPathSectionActivityChecklistUploadClearAll(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * DELETE UPLOAD IN CHECKLIST IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDelete(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first; uploadId goes last.
        return mServices.callLearningPathSectionActivityChecklistUploadDelete(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * UPLOAD DETAIL RESUMABLE IN CHECKLIST IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDetailResumable(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>> {
        // body and fileUpload are passed through without inspection; the multipart part and the
        // map of form parts are built by the caller, and an empty map is sent as it is.
        return mServices.callLearningPathSectionActivityChecklistUploadDetailResumable(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId,
            body,
            fileUpload
        )
    }

    /*
    *
    * CHECKLIST DETAIL RESUMABLE CHECK IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // Returns a raw ResponseBody with no model mapping, so the caller reads the
        // resumable-check result itself and owns closing the body as OkHttp requires.
        return mServices.callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * SUBMIT CHECKLIST UPLOAD IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        note: String
    ): Single<Response<ResponseBody>> {
        // note is forwarded as given, including an empty string.
        return mServices.callLearningPathSectionActivityChecklistUploadSubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            note
        )
    }

    /*
    *
    * ACTIVITY DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionActivityDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ACTIVITY DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<Activity>> {
        // Forwarded unchanged; result is an Activity.
        return mServices.callLearningPathSectionActivityDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ACTIVITY INFORMATION IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityInformation(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<Information>> {
        // Forwarded unchanged; result is an Information.
        return mServices.callLearningPathSectionActivityInformation(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ARTICLE DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionArticleDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        articelId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // articelId is forwarded as given.
        return mServices.callLearningPathSectionArticleDependency(
            learningPathId,
            learningPathSectionId,
            articelId
        )
    }

    /*
    *
    * ARTICLE DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionArticleDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathSectionArticleDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * AUDIO DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionAudioDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        audioId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionAudioDependency(
            learningPathId,
            learningPathSectionId,
            audioId
        )
    }

    /*
    *
    * AUDIO DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionAudioDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathSectionAudioDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * COURSE DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionCourseDependency(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<Course>> {
        // Forwarded unchanged; result is a Course.
        return mServices.callLearningPathSectionCourseDetail(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE ECERTIFICATE IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseEcertificate(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<Ecertificate>> {
        // Forwarded unchanged; result is an Ecertificate.
        return mServices.callLearningPathSectionCourseEcertificate(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE EXAM SECTION DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int
    ): Single<Response<Section>> {
        // Course-level ids (courseId, courseSectionId) come before slotId and the exam ids.
        return mServices.callLearningPathSectionCourseExamSectionDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            examId,
            examSectionId
        )
    }

    /*
    *
    * COURSE EXAM SECTION SUBMIT IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseExamSectionSubmit(
        srftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> {
        // The token parameter is named srftoken here but fills the same first position that
        // csrftoken fills in the other submit calls, so it goes to the services method as the
        // first argument.
        return mServices.callLearningPathSectionCourseExamSectionSubmit(
            srftoken,
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            examId,
            examSectionId,
            examSubmit
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION DETAIL IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<CheckList>> {
        // Course-level ids come before slotId, activityId and checklistId.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION DOWNLOAD UPLOAD DETAIL IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // Same raw ResponseBody download as the section-level variant; the caller reads and closes
        // the stream.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION INSPECTOR IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistInspector(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseResponseList>> {
        // Forwarded unchanged; result is a BaseResponseList.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistInspector(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION LIST IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistList(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<BaseCheckList>> {
        // Forwarded unchanged; result is a BaseCheckList.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistList(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION QR CODE IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistQrCode(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseQrCode>> {
        // Forwarded unchanged; result is a BaseQrCode.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistQrCode(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION UPLOAD IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistUpload(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String
    ): Single<Response<BaseAttachment>> {
        // Only the fileName is sent here; the result is a BaseAttachment.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUpload(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId,
            fileName
        )
    }

    /*
     * Forwards learning path section requests (checklist uploads, activities,
     * exams, surveys, events, documents and materials) to the remote services.
     */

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

    /*
     * A thin layer over Services. Every method forwards its arguments positionally and returns the
     * Services Single unchanged, with no mapping, caching or retry. Each result is a retrofit2
     * Response, so an HTTP error status comes back as a Response rather than as a stream error.
     * Callers must check isSuccessful before reading the body. Because arguments are forwarded by
     * position and many share the type Int, reordering a parameter on either side silently sends wrong
     * ids.
     */

    fun callLearningPathSectionSurveyDependency(learningPathId: Int ,learningPathSectionId:Int ,slotId:Int ,surveyId:Int): Single<Response<ArrayList<Dependency>>> {
        return mServices.callLearningPathSectionSurveyDependency(learningPathId ,learningPathSectionId ,slotId ,surveyId)
    }

    fun callLearningPathSectionSurveyDetail(learningPathId: Int ,learningPathSectionId:Int ,slotId:Int ,surveyId:Int): Single<Response<Survey>> {
        return mServices.callLearningPathSectionSurveyDetail(learningPathId ,learningPathSectionId ,slotId ,surveyId)
    }

    fun callLearningPathSectionSurveySectionList(learningPathId: Int ,learningPathSectionId:Int ,slotId:Int ,surveyId:Int): Single<Response<List<SurveySection>>> {
        return mServices.callLearningPathSectionSurveySectionList(learningPathId ,learningPathSectionId ,slotId ,surveyId)
    }

    fun callLearningPathSectionVideoDependency(learningPathId: Int ,learningPathSectionId:Int ,videoId:Int): Single<Response<ArrayList<Dependency>>> {
        return mServices.callLearningPathSectionVideoDependency(learningPathId ,learningPathSectionId ,videoId)
    }

    fun callLearningPathSectionVideoDetail(learningPathId: Int ,learningPathSectionId:Int ,contentId:Int): Single<Response<LearningMaterial>> {
        return mServices.callLearningPathSectionVideoDetail(learningPathId ,learningPathSectionId ,contentId)
    }

    /**
     * The parameter order here is surveyId, slotId, learningPathId. This is the reverse of
     * callLearningPathSurveySectionList, so check call sites carefully.
     */
    fun callLearningPathSurveyDetail(surveyId: Int, slotId: Int, learningPathId: Int): Single<Response<Survey>> {
        return mServices.callLearningPathSurveyDetail(surveyId, slotId, learningPathId)
    }

    fun callLearningPathSurveyList(learningPathId: Int): Single<Response<SurveyList>> {
        return mServices.callLearningPathSurveyList(learningPathId)
    }

    /**
     * The order here is learningPathId, slotId, surveyId, which differs from
     * callLearningPathSurveyDetail.
     */
    fun callLearningPathSurveySectionList(learningPathId: Int, slotId: Int, surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callLearningPathSurveySectionList(learningPathId ,slotId ,surveyId)
    }

    /**
     * Write calls take a csrftoken as their first argument, and the caller must supply the current
     * token. The response body is returned raw, so only the status is meaningful.
     */
    fun callLearningPlayListContentDelete(csrftoken:String,playlistId:Int,playlistContentId:Int): Single<Response<ResponseBody>> {
        return mServices.callLearningPlayListContentDelete(csrftoken,playlistId,playlistContentId)
    }

    /**
     * isRemoveable is sent as a request body object, not as a Boolean flag.
     */
    fun callLearningPlayListContentUpdate(csrftoken:String,playlistId:Int,playlistContentId:Int,isRemoveable: RemoveableRequest): Single<Response<PlaylistContentSetting>> {
        return mServices.callLearningPlayListContentUpdate(csrftoken,playlistId,playlistContentId,isRemoveable)
    }

    fun callLearningPlaylistContentList(playlist_id: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callLearningPlaylistContentList(playlist_id ,page_index)
    }

    /**
     * The sort order travels in sortDataRequest, and the reply is a list envelope rather than a
     * single item.
     */
    fun callLearningPlaylistContentSort(csrftoken:String,playlist_id: Int, sortDataRequest: SortDataRequest): Single<Response<BaseResponseList>> {
        return mServices.callLearningPlaylistContentSort(csrftoken,playlist_id, sortDataRequest)
    }

    fun callLearningPlaylistDetail(playlist_id: Int): Single<Response<Playlist>> {
        return mServices.callLearningPlaylistDetail(playlist_id)
    }

    fun callLearningPlaylistExploreList(page_index: Int,filter:java.util.HashMap<String,Any>): Single<Response<BaseResponseList>> {
        return mServices.callLearningPlaylistExploreList(page_index,filter)
    }

    fun callLearningPlaylistGroupList(playlist_id: Int): Single<Response<ArrayList<PlaylistGroup>>> {
        return mServices.callLearningPlaylistGroupList(playlist_id)
    }

    /**
     * The keyword is nullable here, unlike the callNewSearch* methods, which require a non-null
     * String.
     */
    fun callLearningPlaylistList(page_index: Int, keyword: String?, filter:java.util.HashMap<String,Any>): Single<Response<BaseResponseList>> {
        return mServices.callLearningPlaylistList(page_index, keyword,filter)
    }

    /**
     * user_id is nullable, so the progress can be requested without naming a user.
     */
    fun callLearningPlaylistProgress(playlist_id: Int, user_id: Int?, page_index: Int): Single<Response<BasePlaylistProgressContent>> {
        return mServices.callLearningPlaylistProgress(playlist_id, user_id, page_index)
    }

    fun callLiveActionLog(liveId: Int): Single<Response<ArrayList<Question>>> {
        return mServices.callLiveActionLog(liveId)
    }

    /**
     * The duration bounds are Floats, while the stamp methods use Int durations.
     */
    fun callLiveActionMessenger(liveId: Int, durationStart: Float, durationEnd: Float): Single<Response<LastMessenger>> {
        return mServices.callLiveActionMessenger(liveId ,durationStart ,durationEnd)
    }

    fun callLiveConflictValidation(liveId: Int): Single<Response<ContentConflictResponse>> {
        return mServices.callLiveConflictValidation(liveId)
    }

    fun callLiveConflictValidationLog(csrftoken: String, liveId: Int, contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>> {
        return mServices.callLiveConflictValidationLog(csrftoken ,liveId ,contentConflictLogRequest)
    }

    fun callLiveDetail(liveId: Int): Single<Response<Live>> {
        return mServices.callLiveDetail(liveId)
    }

    fun callLiveEnroll(liveId: Int): Single<Response<Transaction>> {
        return mServices.callLiveEnroll(liveId)
    }

    /**
     * The filter comes before the keyword here, whereas callLearningPlaylistList takes the keyword
     * first. The keyword may be null to list without a search term.
     */
    fun callLiveList(page_index: Int, filter:java.util.HashMap<String,Any>, keyword: String?): Single<Response<BaseResponseList>> {
        return mServices.callLiveList(page_index, filter, keyword)
    }

    fun callLiveProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callLiveProgressLog(content_id ,page_index)
    }

    /**
     * The duration fields are forwarded unchecked, so any consistency between duration,
     * durationUse, durationDiff and durationMax must be ensured by the caller.
     */
    fun callLiveSlotStamp(liveId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String): Single<Response<ResponseBody>> {
        return mServices.callLiveSlotStamp(liveId, action, duration, durationUse, durationDiff, durationMax, device)
    }

    fun callLogin(loginRequest: LoginRequest): Single<Response<Profile>> {
        return mServices.callLogin(loginRequest)
    }

    /**
     * Takes the same LoginRequest type as callLogin but forwards it to a separate mobile login
     * endpoint.
     */
    fun callLoginMobile(loginRequest: LoginRequest): Single<Response<Profile>> {
        return mServices.callLoginMobile(loginRequest)
    }

    /**
     * Logs in with a scanned code alone, with no credentials object.
     */
    fun callLoginQrcode(code: String): Single<Response<Profile>> {
        return mServices.callLoginQrcode(code)
    }

    fun callLoginSocial(loginSocialRequest: LoginSocialRequest): Single<Response<Profile>> {
        return mServices.callLoginSocial(loginSocialRequest)
    }

    /**
     * Logout needs both the token and a LogoutRequest body. callNewLogout takes neither.
     */
    fun callLogout(csrftoken: String, logoutRequest: LogoutRequest): Single<Response<ResponseBody>> {
        return mServices.callLogout(csrftoken ,logoutRequest)
    }

    fun callMaterialTypeTagList(page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callMaterialTypeTagList(page_index)
    }

    fun callMessenger(): Single<Response<ArrayList<Messenger>>> {
        return mServices.callMessenger()
    }

    /**
     * The Filter type is written out in full here, which keeps it distinct from any other Filter
     * type in scope.
     */
    fun callMessengerFilter(): Single<Response<ArrayList<com.talsazo.hrd.data.model.response.success.messenger.Filter>>> {
        return mServices.callMessengerFilter()
    }

    fun callMessengerInstructor(roomId: Int): Single<Response<ArrayList<Instructor>>> {
        return mServices.callMessengerInstructor(roomId)
    }

    /**
     * id__lt and id__gt are nullable bounds on message ids. Pass only one to page older or newer
     * messages, or neither to get the default set.
     */
    fun callMessengerMessage(roomId: Int, id__lt: Int?, id__gt: Int?): Single<Response<ArrayList<Message>>> {
        return mServices.callMessengerMessage(roomId ,id__lt, id__gt)
    }

    fun callMessengerMessageComment(csrftoken: String, roomId: Int, messengerComment: LiveMessengerRequest): Single<Response<Message>> {
        return mServices.callMessengerMessageComment(csrftoken ,roomId ,messengerComment)
    }

    fun callMutiRequestFormList(): Single<Response<ArrayList<RequestForm>>> {
        return mServices.callMutiRequestFormList()
    }

    fun callMyContent(): Single<Response<BaseResponseList>> {
        return mServices.callMyContent()
    }

    /**
     * This is the paged form of callMyContent. Without a page argument, paging is left to the
     * server default.
     */
    fun callMyContentwithPage(page: Int): Single<Response<BaseResponseList>> {
        return mServices.callMyContentwithPage(page)
    }

    fun callMyProfileDetail(userId: Int): Single<Response<BaseMyProfile>> {
        return mServices.callMyProfileDetail(userId)
    }

    fun callNewExplore(): Single<Response<List<Explore>>> {
        return mServices.callNewExplore()
    }

    fun callNewHome(): Single<Response<List<HomeResponse>>> {
        return mServices.callNewHome()
    }

    /**
     * A logout variant with no token or body. It is kept separate from callLogout.
     */
    fun callNewLogout(): Single<Response<ResponseBody>> {
        return mServices.callNewLogout()
    }

    /**
     * The search methods take a non-null keyword, so pass an empty string rather than null when
     * there is no term. The filter map is handed over as is, so changes made to it after this call
     * are not isolated from the request.
     */
    fun callNewSearchCategory(page_index: Int,filterData:java.util.HashMap<String,Any>, keyWord: String): Single<Response<BaseResponseList>> {
        return mServices.callNewSearchCategory(page_index ,filterData, keyWord)
    }

    fun callNewSearchContent(page_index: Int,filterData: HashMap<String, Any>, keyWord: String): Single<Response<BaseResponseList>> {
        return mServices.callNewSearchContent(page_index ,filterData, keyWord)
    }

    fun callNewSearchInstructor(page_index: Int,filterData:java.util.HashMap<String,Any>, keyWord: String): Single<Response<BaseResponseList>> {
        return mServices.callNewSearchInstructor(page_index ,filterData, keyWord)
    }

    fun callNewSearchLearningProgram(page_index: Int,filterData:java.util.HashMap<String,Any>, keyWord: String): Single<Response<BaseResponseList>> {
        return mServices.callNewSearchLearningProgram(page_index ,filterData, keyWord)
    }

    fun callNewSearchProvider(page_index: Int,filterData:java.util.HashMap<String,Any>, keyWord: String): Single<Response<BaseResponseList>> {
        return mServices.callNewSearchProvider(page_index, filterData, keyWord)
    }

    fun callNewSearchSuggestions(keyWord: String): Single<Response<BaseSearch>> {
        return mServices.callNewSearchSuggestions(keyWord)
    }

    /**
     * The keyword comes before the filter in this method, which is the opposite of the other
     * callNewSearch* methods.
     */
    fun callNewSubCategorySearch(categoryId: Int, page_index: Int, keyWord: String,filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callNewSubCategorySearch(categoryId ,page_index ,keyWord,filter)
    }

    fun callNewsUpdateDetail(newsUpdateId: Int): Single<Response<NewsUpdate>> {
        return mServices.callNewsUpdateDetail(newsUpdateId)
    }

    fun callNewsUpdateList(page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callNewsUpdateList(page_index)
    }

    fun callNewsUpdatePin(): Single<Response<BaseResponseList>> {
        return mServices.callNewsUpdatePin()
    }

    fun callNotificationCount(): Single<Response<NotificationCount>> {
        return mServices.callNotificationCount()
    }

    fun callNotificationList(page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callNotificationList(page_index)
    }

    /**
     * Marks notifications read using only the token. Use callNotificationReadList to send specific
     * ids.
     */
    fun callNotificationRead(csrftoken: String): Single<Response<ResponseBody>> {
        return mServices.callNotificationRead(csrftoken)
    }

    fun callNotificationReadList(csrftoken: String, notificationReadRequest: NotificationReadRequest): Single<Response<ResponseBody>> {
        return mServices.callNotificationReadList(csrftoken ,notificationReadRequest)
    }

    fun callNotificationRegister(csrftoken:String , notificationRequest: NotificationRequest): Single<Response<ResponseBody>> {
        return mServices.callNotificationRegister(csrftoken ,notificationRequest)
    }

    fun callOnBoardArticleDetail(courseId: Int, sectionId: Int,contentId: Int): Single<Response<LearningMaterial>> {
        // The onboard article detail is fetched through the course-section article endpoint, so
        // the ids passed must be the course, course section and content ids, not onboard ids.
        return mServices.callCourseSectionArticleDetail(courseId,sectionId,contentId)
    }

    /**
     * Unlike callLiveSlotStamp, this returns a parsed BaseProgress instead of a raw ResponseBody,
     * and it needs both the onboard and the course coordinates of the content.
     */
    fun callOnboardArticleSlotStamp(
        onboardId :Int ,
        onboardSectionId :Int ,
        courseId :Int,
        courseSectionId :Int ,
        contentId :Int ,
        action :Int,
        duration :Int,
        durationUse :Int,
        durationDiff :Int,
        durationMax :Int,
        device :String
    ): Single<Response<BaseProgress>>{
        // The value 100 is fixed here and sits between durationMax and device in the forwarded
        // call, so callers of this method can never set it. The other ten arguments pass through
        // unchanged and in the same order. Keep that order in step with the Services signature,
        // because most of them are plain Ints and a swap would still compile.
        return mServices.callOnboardArticleStamp(
            onboardId ,
            onboardSectionId ,
            courseId,
            courseSectionId ,
            contentId ,
            action,
            duration,
            durationUse,
            durationDiff,
            durationMax,
            100,
            device
        )
    }

    fun callOnboardCriteria(onboardId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callOnboardCriteria(onboardId, page_index)
    }

    fun callOnboardDetail(onboardId: Int): Single<Response<Onboard>> {
        return mServices.callOnboardDetail(onboardId)
    }

    /**
     * Returns the raw image bytes as a ResponseBody, and imageName is passed through unescaped.
     */
    fun callOnboardEcertificateImage(onboardId: Int, imageName: String): Single<Response<ResponseBody>> {
        return mServices.callOnboardEcertificateImage(onboardId ,imageName)
    }

    fun callOnboardEcertification(onboardId: Int): Single<Response<Ecertificate>> {
        return mServices.callOnboardEcertification(onboardId)
    }

    fun callOnboardMessenger(onboardId: Int): Single<Response<Messenger>> {
        return mServices.callOnboardMessenger(onboardId)
    }

    fun callOnboardProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callOnboardProgressLog(content_id, page_index)
    }

    fun callOnboardSectionActivityChecklistDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<CheckList>> {
        return mServices.callOnboardSectionActivityChecklistDetail(onboardId ,onboardSectionId ,slotId ,activityId ,checklistId)
    }

    /**
     * Returns a raw ResponseBody, the download of an upload, and it needs all six ids to locate
     * the file.
     */
    fun callOnboardSectionActivityChecklistDownloadUploadDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callOnboardSectionActivityChecklistDownloadUploadDetail(onboardId ,onboardSectionId ,slotId ,activityId ,checklistId , uploadId)
    }

    fun callOnboardSectionActivityChecklistInspector(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int): Single<Response<BaseResponseList>> {
        return mServices.callOnboardSectionActivityChecklistInspector(onboardId ,onboardSectionId ,slotId ,activityId ,checklistId)
    }

    fun callOnboardSectionActivityChecklistList(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int): Single<Response<BaseCheckList>> {
        return mServices.callOnboardSectionActivityChecklistList(onboardId ,onboardSectionId ,slotId ,activityId)
    }

    /*
     * Every method here hands its arguments to the injected Services in the same order and returns
     * that call's Single unchanged. No retry, caching, threading or error mapping is added at this
     * layer, so callers choose their own schedulers and must inspect the wrapped Response for non-2xx
     * codes themselves.
     */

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

    fun callOnboardSectionCourseSectionExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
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

    /*
     * Thin facade over Services: every method here forwards its arguments unchanged to the Services
     * method of the same name and returns that Single as is. No call is made until a caller
     * subscribes, and none of these methods adds threading, retry or error mapping.
     */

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
                                     examId: Int): Single<Response<Check>> =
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

    /*
     * Thin facade over Services. Every method returns the Services Single unchanged, without
     * subscribing, caching or mapping errors. A non-2xx reply therefore arrives as a Response that the
     * caller must check, not as an error in the stream. Only callUpdateIdentificationSuggestion builds
     * its own request body.
     */

    fun callRegisterDetail(): Single<Response<Register>> {
        return mServices.callRegisterDetail()
    }

    fun callRelateMaterialTagList(
        page_index: Int,
        filter: HashMap<String, Any>,
        tagId: Int,
        filterid: String,
        type: String
    ): Single<Response<BaseResponseList>> {
        return mServices.callRelateMaterialTagList(page_index, filter, tagId, filterid, type)
    }

    fun callRequestFormAnswer(requestFormId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormAnswer(requestFormId)
    }

    fun callRequestFormDownload(downloadId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormDownload(downloadId)
    }

    fun callRequestFormFinish(requestFormId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormFinish(requestFormId)
    }

    fun callRequestFormLearner(requestFormId: Int, page_index: Int, search: String): Single<Response<BaseResponseList>> {
        return mServices.callRequestFormLearner(requestFormId, page_index, search)
    }

    fun callRequestFormList(): Single<Response<BaseResponseList>> {
        return mServices.callRequestFormList()
    }

    fun callRequestFormSectionInformation(
        requestFormId: Int,
        sectionId: Int
    ): Single<Response<FormList>> {
        return mServices.callRequestFormSectionInformation(requestFormId, sectionId)
    }

    fun callRequestFormSectionSubmit(
        csrftoken: String,
        requestFormId: Int,
        sectionId: Int,
        requestFormAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // The CSRF token is the first argument of every write call in this class and is passed
        // through unchanged. Callers must supply a current token.
        return mServices.callRequestFormSectionSubmit(csrftoken, requestFormId, sectionId, requestFormAnswer)
    }

    fun callRequestFormSummary(requestFormId: Int): Single<Response<Summary>> {
        return mServices.callRequestFormSummary(requestFormId)
    }

    fun callRequestFormUpload(
        csrftoken: String,
        body: MultipartBody.Part,
        name: RequestBody
    ): Single<Response<BaseUpload>> {
        // The multipart part and the name body are forwarded as given. Callers build both,
        // including the content type.
        return mServices.callRequestFormUpload(csrftoken, body, name)
    }

    fun callRequestFormUploadDelete(csrftoken: String, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormUploadDelete(csrftoken, uploadId)
    }

    fun callResetPassword(resetPasswordRequest: ResetPasswordRequest): Single<Response<ResponseBody>> {
        return mServices.callResetPassword(resetPasswordRequest)
    }

    fun callResetPasswordOTP(resetPasswordRequestOTP: ResetPasswordRequestOTP): Single<Response<ResponseBody>> {
        return mServices.callResetPasswordOTP(resetPasswordRequestOTP)
    }

    fun callResetPasswordOTPCheck(referenceId: String, token: String): Single<Response<ResponseBody>> {
        return mServices.callResetPasswordOTPCheck(referenceId, token)
    }

    fun callSearch(
        page_index: Int,
        keyWord: String,
        contentTypeId: String
    ): Single<Response<BaseResponseList>> {
        return mServices.callSearch(page_index, keyWord, contentTypeId)
    }

    fun callSearchwithFilter(
        page_index: Int,
        keyWord: String,
        filtercontentId: ArrayList<Int>,
        filterData: HashMap<String, String>
    ): Single<Response<BaseResponseList>> {
        // filtercontentId and filterData are passed through without copying, so callers should not
        // mutate them until the request is built.
        return mServices.callSearchwithFilter(page_index, keyWord, filtercontentId, filterData)
    }

    fun callSelectPlaylistClassProgram(
        csrftoken: String,
        playlistId: Int,
        classProgramId: Int,
        contentIdRequest: ContentIdRequest
    ): Single<Response<PlaylistContentSetting>> {
        return mServices.callSelectPlaylistClassProgram(csrftoken, playlistId, classProgramId, contentIdRequest)
    }

    fun callShapeList(): Single<Response<BaseResponseList>> {
        return mServices.callShapeList()
    }

    fun callStickerList(): Single<Response<BaseResponseList>> {
        return mServices.callStickerList()
    }

    fun callSubCategoryChildList(categoryId: Int): Single<Response<List<SubCategory>>> {
        return mServices.callSubCategoryChildList(categoryId)
    }

    fun callSubCategoryDetailContent(
        page_index: Int,
        categoryId: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> {
        // The parameter order here differs from the service call: this method takes page_index
        // before categoryId, but Services receives categoryId first. Callers pass the page index
        // first and this line swaps them, so keep both orders in mind before reordering either
        // signature.
        return mServices.callSubCategoryDetailContent(categoryId, page_index, filter)
    }

    fun callSubCategoryList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // The argument order matches Services here, with page_index first and then filter.
        return mServices.callSubCategoryList(page_index,filter)
    }

    fun callSubCategorySearch(categoryId: Int, page_index: Int, keyWord: String, contentTypeId: String): Single<Response<BaseResponseList>> {
        // The argument order is category, page, keyword, content type, the same as the signature.
        return mServices.callSubCategorySearch(categoryId, page_index, keyWord, contentTypeId)
    }

    fun callSuggestionContentTypeDetail(page_index: Int, contentTypeId: Int): Single<Response<BaseResponseList>> {
        // Same swap as above: callers give page_index first, while Services expects contentTypeId
        // before page_index.
        return mServices.callSuggestionContentTypeDetail(contentTypeId, page_index)
    }

    fun callSurveyCriteria(activityId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callSurveyCriteria(activityId, page_index)
    }

    fun callSurveyDetail(surveyId: Int): Single<Response<Survey>> {
        return mServices.callSurveyDetail(surveyId)
    }

    fun callSurveyLearningPathScheduleSectionStatus(learningPathId: Int, learningPathSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // The wrapper name puts "Survey" first, but the Services method puts it after
        // "ScheduleSection". The four ids are forwarded in the same order: learning path, section,
        // slot, survey.
        return mServices.callLearningPathScheduleSectionSurveyStatus(learningPathId, learningPathSectionId, slotId, surveyId)
    }

    fun callSurveyLearningPathScheduleSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Maps to the Services method with "Survey" after "ScheduleSection". The token comes
        // first, the ids follow in path, section, slot, survey order, and the answer map comes
        // last.
        return mServices.callLearningPathScheduleSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathScheduleStatus(learningPathId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Maps to the schedule-level Services status call, which has no section id. The order is
        // learning path, slot, survey.
        return mServices.callLearningPathScheduleSurveyStatus(learningPathId, slotId, surveyId)
    }

    fun callSurveyLearningPathScheduleSubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Schedule-level submit without a section id. The token comes first and the answer map
        // comes last.
        return mServices.callLearningPathScheduleSurveySubmit(csrftoken, learningPathId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathSectionStatus(learningPathId: Int, learningPathSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Section-level status that is not under a schedule. It forwards to the Services method
        // named with "SectionSurvey".
        return mServices.callLearningPathSectionSurveyStatus(learningPathId, learningPathSectionId, slotId, surveyId)
    }

    fun callSurveyLearningPathSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Section-level submit that is not under a schedule. The ids are forwarded in path,
        // section, slot, survey order.
        return mServices.callLearningPathSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathStatus(learningPathId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Path-level status with neither a section nor a schedule. It forwards to
        // callLearningPathSurveyStatus.
        return mServices.callLearningPathSurveyStatus(learningPathId, slotId, surveyId)
    }

    fun callSurveyLearningPathSubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Path-level submit with neither a section nor a schedule. It forwards to
        // callLearningPathSurveySubmit.
        return mServices.callLearningPathSurveySubmit(csrftoken, learningPathId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyOnboardDetail(surveyId: Int, slotId: Int, onboardId: Int): Single<Response<Survey>> {
        // The wrapper name and the Services name differ in word order, "SurveyOnboard" here versus
        // "OnboardSurvey" there. The arguments go through in the same order: survey, slot,
        // onboard.
        return mServices.callOnboardSurveyDetail(surveyId, slotId, onboardId)
    }

    fun callSurveyPublicRequestStatus(publicRequestId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Forwards to callPublicRequestSurveyStatus. The order is the public request id, then the
        // survey id.
        return mServices.callPublicRequestSurveyStatus(publicRequestId, surveyId)
    }

    fun callSurveySection(surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callSurveySection(surveyId)
    }

    fun callSurveyStandaloneList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callSurveyStandaloneList(page_index, filter)
    }

    fun callSurveyStatus(surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callSurveyStatus(surveyId)
    }

    fun callSurveySubmit(
        csrftoken: String,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        return mServices.callSurveySubmit(csrftoken, surveyId, surveyAnswer)
    }

    fun callTeamDashBoardAccountCompetency(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountCompetency(accountId)
    }

    fun callTeamDashBoardAccountContentDuration(accountId: Int): Single<Response<ContentDuration>> {
        return mServices.callTeamDashBoardAccountContentDuration(accountId)
    }

    fun callTeamDashBoardAccountContentProvider(accountId: Int, page_index: Int, search: String?): Single<Response<BaseResponseList>> {
        // search may be null and is passed through as null.
        return mServices.callTeamDashBoardAccountContentProvider(accountId, page_index, search)
    }

    fun callTeamDashBoardAccountGamification(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountGamification(accountId)
    }

    fun callTeamDashBoardAccountGamificationChallenge(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountGamificationChallenge(accountId)
    }

    fun callTeamDashBoardAccountLearningSummary(accountId: Int): Single<Response<ContentDuration>> {
        return mServices.callTeamDashBoardAccountLearningSummary(accountId)
    }

    fun callTeamDashBoardAccountList(page_index: Int, keyword: String?, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // keyword may be null and is forwarded as null, while filter is required.
        return mServices.callTeamDashBoardAccountList(page_index, keyword, filter)
    }

    fun callTeamDashBoardAccountProfile(accountId: Int): Single<Response<Profile>> {
        return mServices.callTeamDashBoardAccountProfile(accountId)
    }

    fun callTeamDashBoardAccountProgress(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountProgress(accountId)
    }

    fun callTeamDashBoardAccountSession(
        accountId: Int,
        dateStart: String,
        dateEnd: String
    ): Single<Response<ArrayList<Any>>> {
        // dateStart and dateEnd are plain strings. Their format is whatever Services expects, and
        // nothing here checks it.
        return mServices.callTeamDashBoardAccountSession(accountId, dateStart, dateEnd)
    }

    fun callTeamDashBoardAccountTransaction(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountTransaction(accountId)
    }

    fun callTeamDashboardLearningPlaylistList(accountId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashboardLearningPlaylistList(accountId, page_index)
    }

    fun callTermsDetail(): Single<Response<PDPAResponse>> {
        return mServices.callTermsDetail()
    }

    fun callToken(): Single<Response<Token>> {
        return mServices.callToken()
    }

    fun callTransaction(): Single<Response<BaseResponseList>> {
        return mServices.callTransaction()
    }

    fun callTransactionContentTypeDetail(
        page_index: Int,
        contentTypeId: Int,
        group: String,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> {
        // Arguments are reordered here too: contentTypeId moves ahead of page_index, and group and
        // filter follow in the same order they arrive.
        return mServices.callTransactionContentTypeDetail(contentTypeId, page_index, group, filter)
    }

    fun callTransactionContentTypeList(): Single<Response<List<BaseContentType>>> {
        return mServices.callTransactionContentTypeList()
    }

    fun callUnFollowPlaylist(csrftoken: String, playlist_id: Int): Single<Response<Void>> {
        // The response type is Void, so only the status code and headers carry information.
        return mServices.callUnFollowPlaylist(csrftoken, playlist_id)
    }

    fun callUpdateComponent(
        csrftoken: String,
        flashCardId: Int,
        cardId: Int,
        body: FlashCardComponentRequest
    ): Single<Response<UgcMainResponse.FlashCardComponentResponse>> {
        // The wrapper is named callUpdateComponent, but it reaches callUpdateCardComponent. The
        // flash card id comes before the card id.
        return mServices.callUpdateCardComponent(csrftoken, flashCardId, cardId, body)
    }

    fun callUpdateIdentificationSuggestion(
        csrftoken: String,
        isSuggestion: Boolean
    ): Single<Response<IdentifyStatus>> {
        // The body is built here so callers pass only a Boolean. The service receives a one-entry
        // map whose key is "is_suggestion", so the wire field name lives only in this method.
        val data = HashMap<String, Any>()
        data["is_suggestion"] = isSuggestion
        return mServices.callUpdateIdentificationSuggestion(csrftoken, data)
    }

    fun callUpdateImageLearningPlayList(
        csrftoken: String,
        playlist_id: Int,
        updatePlaylistRequestImage: UpdatePlaylistRequestImage
    ): Single<Response<Playlist>> {
        return mServices.callUpdateImageLearningPlayList(csrftoken, playlist_id, updatePlaylistRequestImage)
    }

    fun callUpdateImageSelect(
        csrfttoken: String,
        videoId: Int,
        body: UploadUgcImageSelectRequest
    ): Single<Response<UgcMainResponse>> {
        // The parameter is spelled csrfttoken in the upload and select methods, but it is the same
        // CSRF token the other write calls take.
        return mServices.callUpdateImageSelect(csrfttoken, videoId, body)
    }

    fun callUpdateImageSelectAudio(
        csrfttoken: String,
        audioId: Int,
        body: UploadUgcImageAudioSelectRequest
    ): Single<Response<UgcMainResponse>> {
        // The path id here is an audio id, while the two video variants take a video id.
        return mServices.callUpdateImageSelectAudio(csrfttoken, audioId, body)

    }

    fun callUpdateImageUpload(
        csrfttoken: String,
        videoId: Int,
        body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>> {
        return mServices.callUpdateImageUpload(csrfttoken, videoId, body)
    }

    fun callUpdateImageUploadAudio(
        csrfttoken: String,
        audioId: Int,
        body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>> {
        // Takes the same UploadUgcImageUploadRequest as the video upload, but is keyed by the
        // audio id.
        return mServices.callUpdateImageUploadAudio(csrfttoken, audioId, body)

    }

    /**
     * Every getter below reads preferences on each access rather than caching, so a value saved
     * elsewhere is seen on the next read.
     */
    val accessCookie:String
        get() {
            return mSharedPrefsHelper.get("access_cookie", "")
        }
    val accessLogin:Boolean
        get() {
            return mSharedPrefsHelper.get("access_login", false)
        }
    val accessToken:String
        get() {
            return mSharedPrefsHelper.get("access_token", "")
        }
    /**
     * This defaults to true, unlike most flags here, so a fresh install treats the account image
     * as changed until the flag is saved.
     */
    val accountImageChange:Boolean
        get() {
            return mSharedPrefsHelper.get("account_image_change", true)
        }
    val accountLoginKey:String
        get() {
            return mSharedPrefsHelper.get("account_login_key", "")
        }
    /**
     * Colour getters return an empty string when nothing is stored. Callers must handle "" before
     * parsing it as a colour.
     */
    val blackColor:String
        get() {
            return mSharedPrefsHelper.get("black_color", "")
        }
    val blueColor:String
        get() {
            return mSharedPrefsHelper.get("blue_color", "")
        }
    val buttonCheckInColor:String
        get() {
            return mSharedPrefsHelper.get("button_check_in_color", "")
        }
    val buttonDisableColor:String
        get() {
            return mSharedPrefsHelper.get("button_disable_color", "")
        }
    val buttonEnrollColor:String
        get() {
            return mSharedPrefsHelper.get("button_enroll_color", "")
        }
    val buttonFullColor:String
        get() {
            return mSharedPrefsHelper.get("button_full_color", "")
        }
    val buttonWaitingColor:String
        get() {
            return mSharedPrefsHelper.get("button_waiting_color", "")
        }
    /**
     * This is exposed as a function rather than a property. Its value is what callers pass as
     * csrftoken to the mutating calls below.
     */
    fun getCSRFToken(): String {
        return mSharedPrefsHelper.get("csrftoken", "")
    }
    val chatbotMobileUrl:String
        get() {
            return mSharedPrefsHelper.get("chatbot-mobile-url", "")
        }
    val configAccountConditionPassword: Validate
        get() {
            // The condition is stored as JSON text and deserialized freshly on each read. Changes
            // to the returned object are therefore never written back to preferences.
            val data = mSharedPrefsHelper.get("config_account_condition_password", "")
            return Gson().fromJson(data, Validate::class.java)
        }
    val configAccountConditionUsername:  Validate
        get() {
            val data = mSharedPrefsHelper.get("config_account_condition_username", "")
            return Gson().fromJson(data, Validate::class.java)
        }
    /**
     * The whole dictionary config is re-parsed from preferences on every access, so it reflects
     * the latest saved JSON but costs a full parse each time.
     */
    val configDict: ConfigDict
        get() {
            val data = mSharedPrefsHelper.get("config_dict", "")
            return Gson().fromJson(data, ConfigDict::class.java)
        }
    /**
     * Config flags default to false, so a feature stays off until the server config has been
     * saved.
     */
    val configExploreisEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("config-explore-is-enable", false)
        }
    val configForgotPasswordInvalidate:Boolean
        get() {
            return mSharedPrefsHelper.get("forgot_password_invalidate_username_email", false)
        }
    /**
     * Returns the raw config JSON string, or "" if no config has been stored.
     */
    val configJson:String
        get() {
            return mSharedPrefsHelper.get("config", "")
        }
    /**
     * This follows the same stored-JSON pattern as configDict, but only the nested AWS login value
     * is parsed.
     */
    val configLoginAWS:ConfigDict.ConfigLoginAWSValue
        get() {
            val data = mSharedPrefsHelper.get("config_login_aws", "")
            return Gson().fromJson(data, ConfigDict.ConfigLoginAWSValue::class.java) ?: ConfigDict.ConfigLoginAWSValue(null)
        }

    val configLoginLayout: String
        get() {
            return mSharedPrefsHelper.get("config_login_layout", "")
        }
    val configLoginLocalBorderColor: String
        get() {
            return mSharedPrefsHelper.get("config_login_local_border_color", "")
        }
    val  configLoginLocalButtonColor: String
        get() {
            return mSharedPrefsHelper.get("config_login_local_button_color", "")
        }
    val configLoginLocalButtonTextColor: String
        get() {
            return mSharedPrefsHelper.get("config_login_local_button_text_color", "")
        }
    val configLoginOAuth:String
        get() {
            return mSharedPrefsHelper.get("config-redirect-oauth", "")
        }
    val talsazoXCertificateIsEnabled:Boolean
        get() {
            return mSharedPrefsHelper.get("certificate-coniclex-is-enabled", false)
        }
    val talsazoXProjectCode: String
        get() {
            return mSharedPrefsHelper.get("coniclex_project_code", "")
        }

    val contentActivityColor:String
        get() {
            return mSharedPrefsHelper.get("content_activity_color", "")
        }

    val contentActivityEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_activity_enable", false)
        }

    val contentCourseColor: String
        get() {
            return mSharedPrefsHelper.get("content_course_color", "")
        }
    val  contentCourseEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_course_enable", false)
        }
    fun getContentEventColor(): String {
        return mSharedPrefsHelper.get("content_event_color", "")
    }
    val contentEventEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_event_enable", false)
        }
    val contentExamColor:String
        get() {
            return mSharedPrefsHelper.get("content_exam_color", "")
        }
    val contentExamEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_exam_enable", false)
        }

    val contentKmColor:String
        get() {
            return mSharedPrefsHelper.get("content_km_color", "")
        }
    val  contentKmEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_km_enable", false)
        }

    val contentLearningPathColor:String
        get() {
            return mSharedPrefsHelper.get("content_learning_path_color", "")
        }

    val contentLiveColor: String
        get() {
            return mSharedPrefsHelper.get("content_live_color", "")
        }

    val contentOnboardColor:  String
        get() {
            return mSharedPrefsHelper.get("content_onboard_color", "")
        }
    val  contentOnboardEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_onboard_enable", false)
        }

    val contentProgramColor:String
        get() {
            return mSharedPrefsHelper.get("content_program_color", "")
        }

    val contentPublicLearningColor:String
        get() {
            return mSharedPrefsHelper.get("content_public_learning_color", "")
        }

    val contentRequestIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("content_request_is_enabled", false)
        }

    val contentScormColor: String
        get() {
            return mSharedPrefsHelper.get("content_scorm_color", "")
        }
    val contentSurveyColor:String
        get() {
            return mSharedPrefsHelper.get("content_survey_color", "")
        }
    val contentSurveyEnable:Boolean
        get() {
            return mSharedPrefsHelper.get("content_survey_enable", false)
        }

    val dashboardPriority: List<String>
        get() {
            // An anonymous TypeToken is used because List<String>::class would lose the element
            // type to erasure. The resulting list would then not be typed as strings.
            val jsonType = object : TypeToken<List<String>>() {}.type
            // This is parsed from the stored JSON array on every access, so callers that read it
            // in a loop should keep the result. An array like ["course","event"] yields a
            // two-element list in that order.
            return Gson().fromJson<List<String>>(mSharedPrefsHelper.get("PREF_KEY_DASHBOARD_PRIORITY", ""), jsonType) ?: emptyList()
        }


    /**
     * Returns the localized label for keyword, or keyword itself when it has no translation. For
     * super admins no lookup is done and the key is returned unchanged.
     */
    fun getDict(keyword:String): String {
        var data = keyword
        if (!superAdmin) {
            // The anonymous TypeToken subclass captures the generic type at runtime, which a plain
            // class literal cannot do.
            val jsonType = object : TypeToken<DictResponse>() {}.type
            // The "{}" default makes a missing dictionary parse to an empty object, so th and en
            // are null and the lookups below fall back to keyword.
            val dictModel = Gson().fromJson<DictResponse>(mSharedPrefsHelper.get("dict", "{}"), jsonType)
            // Only "th" selects the Thai table. Every other locale value, including an empty one,
            // uses the English table.
            data = if (locale == "th") {
                // A key that is present but holds JSON null or a non-primitive may not convert via
                // asString, so stored dictionaries should map keys to plain strings.
                dictModel.th?.get(keyword)?.asString ?: keyword
            } else {
                dictModel.en?.get(keyword)?.asString ?: keyword
            }
        }
        return data
    }

    val dictLastUpdate:String
        get() {
            return mSharedPrefsHelper.get("dict_last_datetime_update", "")
        }

    val dynamicCardIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("config_dynamic_card_is_enabled", false)
        }

    /**
     * The URL stays stored until clearDynamicLinkUrl removes it. An empty result means none is
     * pending.
     */
    val dynamicLinkUrl: String
            get() {
                return mSharedPrefsHelper.get("PREF_KEY_DYNAMIC_LINK_URL", "")
            }
    val emailProfile: String
        get() {
            return mSharedPrefsHelper.get("email_profile", "")
        }
    val enableScreenCapture: Boolean
        get() {
            return mSharedPrefsHelper.get("enable_screen_capture", false)
        }


    val enableUserDashboard:Boolean
        get() {
            return mSharedPrefsHelper.get("enable_user_dashboard", false)
        }

    val eventIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("event_is_enabled", false)
        }

    val eventProgramIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("content_event_program_is_enabled", false)
        }

    val eventSessionConferenceDurationCheckIn:String
        get() {
            return mSharedPrefsHelper.get("event_session_conference_duration_check_in", "")
        }
    /**
     * Returns "" until a push token has been stored.
     */
    fun getFCMToken(): String {
        return mSharedPrefsHelper.get("fcmtoken", "")
    }
    val firstName:String
        get() {
            return mSharedPrefsHelper.get("firstname", "")
        }
    val gamificationIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("gamification_is_enabled", false)
        }
    val greenColor:String
        get() {
            return mSharedPrefsHelper.get("green_color", "")
        }

    val headerBackgroundColor:String
        get() {
            return mSharedPrefsHelper.get("header_background_color", "")
        }

    val headerTextColor: String
        get() {
            return mSharedPrefsHelper.get("header_text_color", "")
        }

    val headerTitleTextColor: String
        get() {
            return mSharedPrefsHelper.get("header_text_color", "")
        }

    /**
     * This defaults to true, so the check stays on until a stored config turns it off.
     */
    val idenValidateBlinkIsEnable:Boolean
        get(){
            return mSharedPrefsHelper.get("iden-validate-blink-is-enable", true)
        }
    val identificationIsEnabled:Boolean
        get() {
            return mSharedPrefsHelper.get("identification-is-enabled", false)
        }
    val identificationLivenessFaceLocationIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("identification-liveness-face-location-is-enable", false)
        }
    val identificationLivenessFaceNumberIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("identification-liveness-face-number-is-enable", false)
        }
    val identificationLivenessObjectDetectIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("identification-liveness-object-detect-is-enable", false)
        }
    val identificationStoreImageLoginIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("identification-store-image-login-is-enabled", false)
        }


    /**
     * Mutating calls take the CSRF token explicitly. Read-only calls such as callVideoDetail do
     * not.
     */
    fun callUpdateLearningPathViewType(csrftoken: String, accountId: Int, updateLearningPathViewTypeRequest: UpdateLearningPathViewTypeRequest): Observable<Response<Unit>> {
        return  mServices.callUpdateLearningPathViewType(csrftoken, accountId, updateLearningPathViewTypeRequest)
    }

    fun callUpdateLearningPlayList(csrftoken: String, playlist_id: Int, updatePlaylistRequest: UpdatePlaylistRequest): Single<Response<Playlist>> {
        return  mServices.callUpdateLearningPlayList(csrftoken, playlist_id, updatePlaylistRequest)
    }

    fun callUpdatePlaylistSetting(csrftoken: String, playlist_id: Int, postPlaylistSetting: PostPlaylistSetting): Single<Response<Playlist>> {
        return  mServices.callUpdatePlaylistSetting(csrftoken, playlist_id, postPlaylistSetting)
    }

    fun callUpload(csrftoken:String, body: MultipartBody.Part, name: RequestBody): Single<Response<BaseUpload>> {
        return  mServices.callUpload(csrftoken, body, name)
    }

    fun callUploadDelete(csrftoken: String, uploadId: Int): Single<Response<ResponseBody>> {
        return  mServices.callUploadDelete(csrftoken, uploadId)
    }

    fun callUploadProfileImage(csrftoken:String, profileMeRequest: UploadProfileImageRequest): Single<Response<Profile>> {
        return mServices.callUploadProfileImage(csrftoken, profileMeRequest)
    }

    fun callValidate(loginValidateRequest:LoginValidateRequest): Single<Response<Profile>> {
        return  mServices.callValidate(loginValidateRequest)
    }

    fun callVersion(version:String, device:String): Single<Response<Version>> {
        return  mServices.callVersion(version, device)
    }

    /**
     * Sends one file part plus extra form fields by name. The map is passed through as is, so its
     * keys must match the field names the service expects.
     */
    fun callVideo4Resumable(csrftoken: String, videoId: Int, body: MultipartBody.Part,  fileUpload:HashMap<String, RequestBody>): Single<Response<BaseAttachment>> {
        return  mServices.callVideo4Resumable(csrftoken, videoId, body, fileUpload)
    }

    fun callVideoCancelContentRequest(csrftoken: String, videoId: Int): Single<Response<Void>> {
        return  mServices.callVideoCancelContentRequest(csrftoken, videoId)
    }

    fun callVideoCardId(csrftoken: String, flashCardResponseBody: UgcMainResponse.FlashResponseBody): Single<Response<UgcMainResponse>> {
        return  mServices.callCreateVideoCardId(csrftoken, flashCardResponseBody)
    }

    fun callVideoContentRequest(csrftoken: String, videoId: Int): Single<Response<Void>> {
        return  mServices.callVideoContentRequest(csrftoken, videoId)
    }

    fun callVideoDetail(videoId: Int): Single<Response<LearningMaterial>> {
        return  mServices.callVideoDetail(videoId)
    }

    /**
     * page_index selects the page of discussion results, and ordering is passed through as the
     * sort parameter.
     */
    fun callVideoDiscussion(video_id:Int, page_index:Int, ordering: String): Single<Response<BaseResponseList>> {
        return  mServices.callVideoDiscussion(video_id, page_index, ordering)
    }

    fun callVideoDiscussionDeletePost(csrftoken:String, video_id:Int, discussionId:Int): Single<Response<ResponseBody>> {
        return  mServices.callVideoDiscussionDeletePost(csrftoken, video_id, discussionId)
    }

    fun callVideoDiscussionEditPost(csrftoken:String, video_id:Int, discussionId:Int, body: HashMap<String, String>): Single<Response<Discussion>> {
        return  mServices.callVideoDiscussionEditPost(csrftoken, video_id, discussionId, body)
    }

    fun callVideoDiscussionPost(csrftoken:String, video_id:Int, discussionRequest: DiscussionRequest): Single<Response<Discussion>> {
        return  mServices.callVideoDiscussionPost(csrftoken, video_id, discussionRequest)
    }

    fun callVideoDiscussionReaction(csrftoken:String, video_id:Int, discussionId:Int): Single<Response<Reaction>> {
        return  mServices.callVideoDiscussionReaction(csrftoken, video_id, discussionId)
    }

    fun callVideoDiscussionReplyList(video_id:Int, discussionId:Int): Single<Response<BaseResponseList>> {
        return  mServices.callVideoDiscussionReplyList(video_id, discussionId)
    }

    fun callVideoEnroll(contentId:Int): Single<Response<Transaction>> {
        return  mServices.callVideoEnroll(contentId)
    }

    fun callVideoGamificationPoint(contentId:Int): Single<Response<Criteria>> {
        return  mServices.callVideoGamificationPoint(contentId)
    }

    fun callVideoProgressLog(content_id:Int, page_index: Int): Single<Response<ProgressLog>> {
        return  mServices.callVideoProgressLog(content_id, page_index)
    }

    fun callVideoResumable(csrftoken:String, videoId:Int, body: MultipartBody.Part, fileUpload:HashMap<String, RequestBody>): Single<Response<BaseAttachment>> {
        return  mServices.callVideoResumable(csrftoken, videoId, body, fileUpload)
    }

    /**
     * This is the only video call returning an Observable rather than a Single, so subscribers
     * should not assume exactly one emission.
     */
    fun callVideoResumableCheck(videoId: Int): Observable<Response<ResponseBody>> {
        return  mServices.callVideoResumableCheck(videoId)
    }

    fun callVideoReview(contentId:Int): Single<Response<BaseResponseList>> {
        return  mServices.callVideoReview(contentId)
    }

    fun callVideoReviewEditPost(csrftoken:String, contentId:Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return  mServices.callVideoReviewEditPost(csrftoken, contentId, reviewMessageRequest)
    }

    fun callVideoReviewPost(csrftoken:String, contentId:Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> {
        return  mServices.callVideoReviewPost(csrftoken, contentId, reviewMessageRequest)
    }

    /**
     * All duration figures are forwarded unchanged, so any unit conversion must happen before this
     * call.
     */
    fun callVideoSlotStamp(video_id:Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String): Single<Response<BaseProgress>> {
        return  mServices.callVideoSlotStamp(video_id, action, duration, durationUse, durationDiff, durationMax, device)
    }

    fun callVideoUGC(contentId:Int):  Single<Response<UgcMainResponse>> {
        return  mServices.callVideoUGC(contentId)
    }

    fun checkIsTermAndPrivacyPublish():  Single<Response<RegisterTermPublishResponse>> {
        return mServices.checkIsTermAndPrivacyPublish()
    }

    /**
     * Deleting the key makes dynamicLinkUrl fall back to "" on its next read.
     */
    fun clearDynamicLinkUrl() {
        mSharedPrefsHelper.deleteSavedData("PREF_KEY_DYNAMIC_LINK_URL")
    }

    /**
     * Removes the stored domain, so later reads of that key return their caller's default.
     */
    fun clearLitePackageBaseUrlPath() {
        mSharedPrefsHelper.deleteSavedData("LITE_PACK_PREF_KEY_DOMAIN")
    }

    /*
     * Typed facade over SharedPrefsHelper: each member maps one preference key to a getter or saver.
     * Getters never fail on a missing key; they return the default passed to get, so an unset key is
     * indistinguishable from a stored value equal to that default.
     */

    /**
     * Serialises the whole ConfigDict with Gson and stores the JSON text under "config_dict".
     * Nothing here reads that key back, so the reader must parse it with a Gson setup compatible
     * with this default one.
     */
    fun putConfigDict(value: ConfigDict) {
        // A fresh default Gson per call, so no custom adapters or naming policies apply to the
        // serialised form.
        val gson = Gson()
        val json = gson.toJson(value)
        mSharedPrefsHelper.put("config_dict", json)
    }

    /**
     * Stores the caller's string as given, with no format check; whatever reads
     * "PREF_KEY_DASHBOARD_PRIORITY" must agree on its layout.
     */
    fun saveDashboardPriority(listString: String) {
        mSharedPrefsHelper.put("PREF_KEY_DASHBOARD_PRIORITY", listString)
    }

    /**
     * Defaults to false, so a user counts as a creator only once "is-creator" has been stored as
     * true.
     */
    fun getIsCreator(): Boolean = mSharedPrefsHelper.get("is-creator", false)

    fun saveDict(dict: String) {
        mSharedPrefsHelper.put("dict", dict)
    }

    fun saveConfigJson(configJson: String) {
        mSharedPrefsHelper.put("config", configJson)
    }

    fun saveAccessToken(accessToken: String) {
        mSharedPrefsHelper.put("access_token", accessToken)
    }

    fun saveDictLastUpdate(datetime: String) {
        mSharedPrefsHelper.put("dict_last_datetime_update", datetime)
    }

    fun saveCSRFToken(csrfToken: String) {
        mSharedPrefsHelper.put("csrftoken", csrfToken)
    }

    fun saveAccessCookie(accessCookie: String) {
        mSharedPrefsHelper.put("access_cookie", accessCookie)
    }

    /**
     * Decodes "locale_list" as a JSON array of strings, for example ["en","th"] gives a
     * two-element list. A missing or empty value gives an empty list instead of reaching Gson;
     * text that is not a JSON array makes fromJson throw here in the getter.
     */
    val localeList: List<String>
        get() {
            val localeString = mSharedPrefsHelper.get("locale_list", "")
            // Checked first because the helper default is "", and an empty string must map to
            // emptyList rather than be parsed.
            return if (localeString.isNotEmpty()) {
                // Gson needs the generic list type at runtime
                val jsonType = object : TypeToken<List<String>>() {}.type
                // Parsed again on every access; callers reading it in a loop pay the decode cost
                // each time.
                Gson().fromJson<List<String>>(localeString, jsonType)
            } else {
                emptyList()
            }
        }

    val identificationTypePhotoDisplay: Boolean
        get() = mSharedPrefsHelper.get("identification-type-photo-display", false)

    val identificationValidatePhotoIdCardIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("identification-validate-photo-id-card-is-enabled", false)

    /**
     * Unlike most flags here this defaults to true, so an unset "is-reset-password" is reported as
     * reset being on.
     */
    fun getIsResetPassWord(): Boolean = mSharedPrefsHelper.get("is-reset-password", true)

    /**
     * Also defaults to true when "is_forgot_password" was never stored.
     */
    fun getIsForgotPassword(): Boolean {
        return mSharedPrefsHelper.get("is_forgot_password", true)
    }

    val loginOtpIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("config-account-login-otp-is-enable", false)
        }

    fun getIsShowTeamDashBoard(): Boolean {
        return mSharedPrefsHelper.get("team_dashboard_profile", false)
    }

    fun getIsMaintenance(): Boolean {
        return mSharedPrefsHelper.get("is_maintenance", false)
    }

    val superAdmin: Boolean
        get() {
            return mSharedPrefsHelper.get("super_admin", false)
        }

    val createCourse: Boolean
        get() {
            // Key comes from a SharedPrefsHelper constant rather than a literal, so its text is
            // whatever that constant holds; renaming the constant changes which stored value is
            // read.
            return mSharedPrefsHelper.get(SharedPrefsHelper.CREATE_COURSE, false)
        }

    fun saveContentCourseColor(color: String) {
        mSharedPrefsHelper.put("content_course_color", color)
    }

    fun saveContentLearningPathColor(color: String) {
        mSharedPrefsHelper.put("content_learning_path_color", color)
    }

    fun saveContentOnboardColor(color: String) {
        mSharedPrefsHelper.put("content_onboard_color", color)
    }

    fun saveContentSurveyColor(color: String) {
        mSharedPrefsHelper.put("content_survey_color", color)
    }

    fun saveContentEventColor(color: String) {
        mSharedPrefsHelper.put("content_event_color", color)
    }

    fun saveContentExamColor(color: String) {
        mSharedPrefsHelper.put("content_exam_color", color)
    }

    fun saveContentKmColor(color: String) {
        mSharedPrefsHelper.put("content_km_color", color)
    }

    fun saveContentActivityColor(color: String) {
        mSharedPrefsHelper.put("content_activity_color", color)
    }

    fun saveContentProgramColor(color: String) {
        mSharedPrefsHelper.put("content_program_color", color)
    }

    fun saveContentPublicLearningColor(color: String) {
        mSharedPrefsHelper.put("content_public_learning_color", color)
    }

    fun saveContentScormColor(color: String) {
        mSharedPrefsHelper.put("content_scorm_color", color)
    }

    fun saveContentLiveColor(color: String) {
        mSharedPrefsHelper.put("content_live_color", color)
    }

    /**
     * Boolean saver: reads of this key must use a Boolean default, or the helper is asked for a
     * different type than was stored.
     */
    fun saveContentRequestIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("content_request_is_enabled", value)
    }

    fun getIsEnableFacebookAuthentication(): Boolean {
        return mSharedPrefsHelper.get("is_enable_facebook_authentication", false)
    }

    fun getIsEnableGoogleAuthentication(): Boolean {
        return mSharedPrefsHelper.get("is_enable_google_authentication", false)
    }

    fun getIsEnableRegister(): Boolean {
        return mSharedPrefsHelper.get("is_enable_register", false)
    }

    fun saveButtonDisableColor(color: String) {
        mSharedPrefsHelper.put("button_disable_color", color)
    }

    /**
     * Raw stored text under "payload"; empty when never saved. No parsing happens here.
     */
    val profilePayload: String
        get() {
            return mSharedPrefsHelper.get("payload", "")
        }

    val rootDetect: Boolean
        get() {
            return mSharedPrefsHelper.get("config-android-root-detected", false)
        }

    val suggestionIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("suggestion_is_enabled", false)
        }

    fun saveButtonEnrollColor(color: String) {
        mSharedPrefsHelper.put("button_enroll_color", color)
    }

    fun saveButtonCheckInColor(color: String) {
        mSharedPrefsHelper.put("button_check_in_color", color)
    }

    fun saveButtonFullColor(color: String) {
        mSharedPrefsHelper.put("button_full_color", color)
    }

    fun saveButtonWaitingColor(color: String) {
        mSharedPrefsHelper.put("button_waiting_color", color)
    }

    val instructorIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("instructor_is_enabled", false)
        }

    /**
     * These label getters use SharedPrefsHelper constants, while labelEndToEnrollColor and its
     * siblings further down use literal keys. The two sets return the same value only if the
     * constants hold those same literal strings.
     */
    val endToEnrollColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_END_TO_ENROLL_COLOR, "")
        }

    val enrolledColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_ENROLLED_COLOR, "")
        }

    val fullColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_FULL_COLOR, "")
        }

    val canceledColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_CANCELED_COLOR, "")

        }

    val endedColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_ENDED_COLOR, "")

        }

    val assignedColor: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.LABEL_ASSIGNED_COLOR, "")

        }

    val imageProfile: String
        get() {
            return mSharedPrefsHelper.get("image_profile", "")
        }

    val lastName: String
        get() {
            return mSharedPrefsHelper.get("lastname", "")
        }

    val scheduleConflictIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("schedule-conflict-is-enabled", false)
        }

    val userName: String
        get() {
            return mSharedPrefsHelper.get("username", "")
        }

    /**
     * Returns 0 when "userid" is unset, so 0 means no stored user id as well as a stored id of 0.
     */
    val userId: Int
        get() {
            return mSharedPrefsHelper.get("userid", 0)
        }

    /**
     * Empty string when no session id has been stored.
     */
    val sessionId: String
        get() {
            return mSharedPrefsHelper.get("sessionid", "")
        }

    fun getMaterialVideoColor(): String {
        return mSharedPrefsHelper.get("content_material_video_color", "")

    }

    fun getMaterialArticleColor(): String {
        return mSharedPrefsHelper.get("content-material-article-color", "")
    }

    val loginAzureType: String
        get() {
            return mSharedPrefsHelper.get("login_azure_type", "")
        }

    /**
     * Defaults to true, unlike the neighbouring schedule flags, so an unset
     * "schedule-learning-path-is-enabled" leaves the feature on.
     */
    val scheduleLearningPathIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("schedule-learning-path-is-enabled", true)
        }

    fun getMaterialAudioColor(): String {
        return mSharedPrefsHelper.get("content_material_audio_color", "")

    }

    /**
     * Reads the "external-video" colour key even though the property says Youtube.
     */
    fun getMaterialYoutubeColor(): String {
        return mSharedPrefsHelper.get("content-material-external-video-color", "")

    }

    val materialFlashCardColor: String
        get() {
            return mSharedPrefsHelper.get("content-material-flash-card-color", "")

        }

    fun getMaterialDocumentColor(): String {
        return mSharedPrefsHelper.get("content-material-document-color", "")

    }

    val loginAzureClientID: String
        get() {
            return mSharedPrefsHelper.get("login_azure_client_id", "")
        }

    val loginAzureTenant: String
        get() {
            return mSharedPrefsHelper.get("login_azure_tenant", "")
        }

    val loginAzureRedirectURI: String
        get() {
            return mSharedPrefsHelper.get("login_azure_path_redirect_uri", "")
        }

    val userGeneratedPublicPlaylistIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("user-generated-public-playlist-is-enabled", false)
        }

    val tagMaterialIsDisplay: Boolean
        get() {
            return mSharedPrefsHelper.get("tag-material-type-is-display", false)

        }
    val tagMaterialIsRequired: Boolean
        get() {
            return mSharedPrefsHelper.get("tag-material-type-is-required", false)

        }

    /**
     * Defaults to true when "rating-type-is-enabled" was never stored.
     */
    fun getIsRatingTypeEnable(): Boolean {
        return mSharedPrefsHelper.get("rating-type-is-enabled", true)

    }

    val registerRedirect: String
        get() {
            return mSharedPrefsHelper.get("config-register-redirect", "")
        }

    fun getMessengerContentIsCreateInstructorRoom(): Boolean {
        return mSharedPrefsHelper.get("messenger_content_is_create_instructor_room", false)
    }

    val messengerIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("messenger_is_enabled", false)
        }

    val loginCMURedirectURI: String
        get() {
            return mSharedPrefsHelper.get("login_cmu_path_redirect_uri", "")
        }

    val requestPublicLearningEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("request_learning_enabled", false)
        }

    val requestFormLearnerAccommodationFeeIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("request_form_learner_accommodation_fee_enable", false)
        }

    val requestFormLearnerAllowanceFeeEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("request_form_learner_allowance_fee_enable", false)
        }

    val requestFormLearnerApparelFeeEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("request_form_learner_apparel_fee_enable", false)
        }

    /**
     * Defaults to true, so an unset value reports the welcome screen as already shown.
     */
    val onboardWelcomeIsShown: Boolean
        get() {
            return mSharedPrefsHelper.get("onboard_show_welcome_is_shown", true)
        }

    val scanQrIsEnable: Boolean
        get() {
            return mSharedPrefsHelper.get("scan_qr_is_enabled", false)
        }

    val loginQr: Boolean
        get() {
            return mSharedPrefsHelper.get("login_qr", false)
        }

    fun saveBlackColor(color: String) {
        mSharedPrefsHelper.put("black_color", color)
    }

    fun saveBlueColor(color: String) {
        mSharedPrefsHelper.put("blue_color", color)
    }

    fun saveContentEventEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_event_enable", value)
    }

    fun saveContentOnboardEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_onboard_enable", value)
    }

    /**
     * Writes "content_survey_enable" despite the doubled e in the method name.
     */
    fun saveContentSurveyeEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_survey_enable", value)
    }

    fun saveContentExamEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_exam_enable", value)
    }

    fun saveContentKmEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_km_enable", value)
    }

    fun saveContentActivityEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_activity_enable", value)
    }

    fun saveContentCourseEnable(value: Boolean) {
        mSharedPrefsHelper.put("content_course_enable", value)
    }

    fun saveTalsazoXProjectCode(value: String) {
        mSharedPrefsHelper.put("coniclex_project_code", value)
    }

    fun saveTalsazoXCertificateIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("certificate-coniclex-is-enabled", value)
    }

    fun saveConfigLoginLayout(value: String) {
        mSharedPrefsHelper.put("config_login_layout", value)
    }
    fun saveConfigLoginLocalBorderColor(color: String) {
        mSharedPrefsHelper.put("config_login_local_border_color", color)
    }
    fun saveConfigLoginLocalButtonTextColor(color: String) {
        mSharedPrefsHelper.put("config_login_local_button_text_color", color)
    }
    fun saveConfigLoginLocalButtonColor(color: String) {
        mSharedPrefsHelper.put("config_login_local_button_color", color)
    }

    fun saveConfigLoginOAuth(value: String) {
        mSharedPrefsHelper.put("config-redirect-oauth", value)

    }
    fun saveConfigLoginAWS(value: String) {
        mSharedPrefsHelper.put("config_login_aws", value)

    }

    fun saveConfigForgotPasswordInvalidate(value: Boolean) {
        mSharedPrefsHelper.put("forgot_password_invalidate_username_email", value)
    }

    fun saveConfigExploreisEnable(value: Boolean) {
        mSharedPrefsHelper.put("config-explore-is-enable", value)
    }

    fun saveChatbotMobileUrl(text: String) {
        mSharedPrefsHelper.put("chatbot-mobile-url", text)
    }

    /**
     * Key comes from a SharedPrefsHelper constant; the savers for account conditions below write
     * separate literal keys.
     */
    val accountCondition: String
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.CONFIG_REGISTER_ACCOUNT_CONDITION, "")
        }

    /**
     * Alpha getters default to 1.0f, so an unset value means fully opaque.
     */
    val loginBottomTextAlpha: Float
        get() {
            return mSharedPrefsHelper.get("config-login-bottom-text-alpha", 1.0f)
        }
    /**
     * Stored as plain text; the format of the condition string is decided by whoever writes and
     * reads it.
     */
    fun saveConfigAccountConditionPassword(value: String) {
        mSharedPrefsHelper.put("config_account_condition_password", value)
    }
    fun saveConfigAccountConditionUsername(value: String) {
        mSharedPrefsHelper.put("config_account_condition_username", value)
    }

    val loginBackground: String
        get() {
            return mSharedPrefsHelper.get("login_background", "")
        }
    val loginLogo: String
        get() {
            return mSharedPrefsHelper.get("login_logo", "")
        }
    val logo: String
        get() {
            return mSharedPrefsHelper.get("logo", "")
        }

    val alphaRegisterFormBackground: Float
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.CONFIG_REGISTER_FORM_ALPHA_BACKGROUND, 1.0f)
        }
    val alphaRegisterFormIconBackground: Float
        get() {
            return mSharedPrefsHelper.get(SharedPrefsHelper.CONFIG_REGISTER_FORM_ALPHA_ICON_BACKGROUND, 1.0f)
        }
    val loginTitle: String
        get() {
            return mSharedPrefsHelper.get("login_title", "")
        }

    val loginBottomLogoImageAlpha: Float
        get() {
            return mSharedPrefsHelper.get("config-login-bottom-logo-image-alpha", 1.0f)
        }

    /**
     * Defaults to "-1" rather than "", so callers testing this value should compare against "-1"
     * to detect that nothing was stored.
     */
    val loginMobile: String
        get() {
            return mSharedPrefsHelper.get("login_mobile", "-1")
        }

    val loginFormBackground: String
        get() {
            return mSharedPrefsHelper.get("login_form_background", "")
        }
    val loginFooter: String
        get() {
            return mSharedPrefsHelper.get("login_footer", "")
        }
    /**
     * Defaults to "0" when "login_backend" was never saved.
     */
    val loginBackend: String
        get() {
            return mSharedPrefsHelper.get("login_backend", "0")
        }
    val loginButtonColor: String
        get() {
            return mSharedPrefsHelper.get("login_button_color", "")
        }
    val loginButtonTextColor: String
        get() {
            return mSharedPrefsHelper.get("login_button_text_color", "")
        }
    val loginTextColor: String
        get() {
            return mSharedPrefsHelper.get("login_text_color", "")
        }

    val maintenanceImageMobile: String
        get() {
            return mSharedPrefsHelper.get("config-maintenance-image-mobile", "")
        }

    val mobileLoginTalsazoIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("config-mobile-login-talsazo-is-enabled", false)

    val learningHistoryIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("learning_history_is_enabled", false)

    val tagContentCluster: Boolean
        get() = mSharedPrefsHelper.get("tag_is_cluster", false)

    val tagContentSchool: Boolean
        get() = mSharedPrefsHelper.get("tag_is_school", false)

    val informationColor: String
        get() = mSharedPrefsHelper.get("information_color", "")

    val yellowColor: String
        get() = mSharedPrefsHelper.get("yellow_color", "")

    fun getRedColor(): String = mSharedPrefsHelper.get("red_color", "")

    val primaryColor: String
        get() = mSharedPrefsHelper.get("primary_color", "")

    fun getSecondaryColor(): String = mSharedPrefsHelper.get("secondary_color", "")

    val lightGreenColor: String
        get() = mSharedPrefsHelper.get("light_green_color", "")

    /**
     * Boolean write; pairs with dynamicCardIsEnable, which reads a Boolean with a false default.
     */
    fun saveDynamicCardIsEnable(value: Boolean) {
        mSharedPrefsHelper.put("config_dynamic_card_is_enabled", value)
    }

    val labelNewColor: String
        get() = mSharedPrefsHelper.get("label_new_color", "")

    val labelOngoingColor: String
        get() = mSharedPrefsHelper.get("label_ongoing_color", "")

    val labelUpcomingColor: String
        get() = mSharedPrefsHelper.get("label_upcoming_color", "")

    val labelOpenToEnrollColor: String
        get() = mSharedPrefsHelper.get("label_open_to_enroll_color", "")

    val labelEndToEnrollColor: String
        get() = mSharedPrefsHelper.get("label_end_to_enroll_color", "")

    val labelEnrolledColor: String
        get() = mSharedPrefsHelper.get("label_enrolled_color", "")

    val labelCanceledColor: String
        get() = mSharedPrefsHelper.get("label_canceled_color", "")

    val labelEndedColor: String
        get() = mSharedPrefsHelper.get("label_ended_color", "")

    val labelAssignedColor: String
        get() = mSharedPrefsHelper.get("label_assigned_color", "")

    val labelFullColor: String
        get() = mSharedPrefsHelper.get("label_full_color", "")

    val progressNotStartColor: String
        get() = mSharedPrefsHelper.get("progress_not_start_color", "")

    val progressWaitingListColor: String
        get() = mSharedPrefsHelper.get("progress_waiting_list_color", "")

    val progressWaitingFormColor: String
        get() = mSharedPrefsHelper.get("progress_waiting_form_color", "")

    val progressWaitingApproveColor: String
        get() = mSharedPrefsHelper.get("progress_waiting_approve_color", "")

    /**
     * Key mixes "_" and "-" ("re-submit"); it must match the writer character for character.
     */
    val progressReSubmitColor: String
        get() = mSharedPrefsHelper.get("config_progress_re-submit_color", "")

    val progressInProgressColor: String
        get() = mSharedPrefsHelper.get("progress_in_progress_color", "")

    val progressCompletedColor: String
        get() = mSharedPrefsHelper.get("progress_completed_color", "")

    val progressVerifyingColor: String
        get() = mSharedPrefsHelper.get("progress_verifying_color", "")

    val progressRejectedColor: String
        get() = mSharedPrefsHelper.get("progress_rejected_color", "")

    val progressFailedColor: String
        get() = mSharedPrefsHelper.get("progress_failed_color", "")

    val progressExpiredColor: String
        get() = mSharedPrefsHelper.get("progress_expired_color", "")

    val progressCanceledColor: String
        get() = mSharedPrefsHelper.get("progress_canceled_color", "")

    fun saveAccessLogin(accessLogin: Boolean) {
        mSharedPrefsHelper.put("access_login", accessLogin)
    }

    /**
     * Writes the literal "account_login_key", while accountLoginKey reads
     * PREF_KEY_ACCOUNT_LOGIN_KEY; they agree only if that constant holds the same text.
     */
    fun saveAccountLoginKey(url: String) {
        mSharedPrefsHelper.put("account_login_key", url)
    }

    val learningPlaylistIsEnable: Boolean
        get() = mSharedPrefsHelper.get("learning-playlist-is-enabled", false)

    fun getKMSIsEnable(): Boolean = mSharedPrefsHelper.get("kms-is-enable", false)

    val notificationColor: String
        get() = mSharedPrefsHelper.get("notification_color", "")

    val providerIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("provider_is_enabled", false)

    fun getSyncProgressIsEnabled(): Boolean = mSharedPrefsHelper.get("sync_progress_is_enabled", false)

    /**
     * Int settings return 0 when unset, so 0 cannot be told apart from an explicit zero limit.
     */
    val learningMaterialLimitMin: Int
        get() = mSharedPrefsHelper.get("learning-material-volume-limit-min", 0)

    /**
     * Unit of the size is not set here; 0 is returned when never stored.
     */
    val limitUploadFileSize: Int
        get() = mSharedPrefsHelper.get("limit_upload_file_size", 0)

    val subCategoryIsEnable: Boolean
        get() = mSharedPrefsHelper.get("sub-category-content-is-enabled", false)

    /**
     * Same decoding rules as localeList: empty or missing gives an empty list, invalid JSON makes
     * fromJson throw, and the parse is repeated on each access.
     */
    val libraryDashboardList: List<String>
        get() {
            val libDashboardListString = mSharedPrefsHelper.get("library_dashboard_list", "")
            return if (libDashboardListString.isNotEmpty()) {
                // Gson needs the generic list type at runtime
                val jsonType = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(libDashboardListString, jsonType)
            } else {
                emptyList()
            }
        }
    val newsUpdateDateTime: String
        get() = mSharedPrefsHelper.get("news_update_datetime", "")

    fun saveAccountImageChange(value: Boolean) {
        mSharedPrefsHelper.put("account_image_change", value)
    }

    val locale: String
        get() = mSharedPrefsHelper.get("locale", "")

    val phoneNumberProfile: String
        get() = mSharedPrefsHelper.get("phone_number_profile", "")

    val exploreCMUIsEnable: Boolean
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.EXPLORE_CMU_IS_ENABLE, false)

    /**
     * Caller supplies the fallback, so the stored domain wins when present and defaultUrl is
     * returned only when the key is unset.
     */
    fun getLitePackageDomain(defaultUrl: String): String =
        mSharedPrefsHelper.get("LITE_PACK_PREF_KEY_DOMAIN", defaultUrl)

    /*
     * Single access point for persisted settings and remote calls: every save* method writes one value
     * under one fixed preference key, and the two update* methods pass their arguments straight to
     * mServices. Readers elsewhere must use the identical key strings, so a key rename here leaves
     * already stored values unreadable under the new name.
     */

    /*----SHARED PREF----*/
    fun saveEmailProfile(email: String?) {
        // A null email is stored as an empty string, so a later read cannot tell "never saved"
        // from "saved as null".
        mSharedPrefsHelper.put("email_profile", email ?: "")
    }

    fun savePhoneNumberProfile(phoneNumber: String?) {
        // Same rule as the email: null becomes an empty string rather than removing the key.
        mSharedPrefsHelper.put("phone_number_profile", phoneNumber ?: "")
    }
    
    fun saveLoginBackend(value: String?) {
        // Null is stored as "0", not as an empty string, so readers see "0" both when the backend
        // value was absent and when it was literally "0".
        mSharedPrefsHelper.put("login_backend", value ?: "0")
    }

    fun saveLoginMobile(value: String?) {
        // Null is stored as "-1", which differs from the "0" used for login_backend; a reader
        // comparing against "0" will not match a null-saved mobile value.
        mSharedPrefsHelper.put("login_mobile", value ?: "-1")
    }
    
    /**
     * Boolean values go through the same put call as strings, so the stored type depends on the
     * overload chosen for the argument type; reading this key back as a different type would not
     * return this value.
     */
    fun saveSuperAdmin(state : Boolean){
        mSharedPrefsHelper.put("super_admin",state)
    }
    
    fun saveLoginQr(value: Boolean) {
        mSharedPrefsHelper.put("login_qr", value)
    }
    
    fun saveFirstName(firstname: String) {
        mSharedPrefsHelper.put("firstname",firstname)
    }
    
    fun saveLastName(lastname: String) {
        mSharedPrefsHelper.put("lastname",lastname)
    }
    
    /**
     * Overwrites any previous token; only the latest saved token is kept under this key.
     */
    fun saveFCMToken(fcmToken: String) {
        mSharedPrefsHelper.put("fcmtoken",fcmToken)
    }
    
    /**
     * Overwrites the previous session id under a single key, so only one session is kept at a
     * time.
     */
    fun saveSessionId(sessionId: String) {
        mSharedPrefsHelper.put("sessionid",sessionId)
    }

    /**
     * The payload is stored as a single opaque string; any parsing happens wherever it is read
     * back.
     */
    fun saveProfilePayload(payload: String) {
        mSharedPrefsHelper.put("payload",payload)
    }
    
    /**
     * Stored as an Int, so a reader must fetch it as an Int rather than as a string.
     */
    fun saveUserId(userId: Int){
        mSharedPrefsHelper.put("userid",userId)
    }
    
    fun saveUserName(username: String) {
        mSharedPrefsHelper.put("username",username)
    }
    
    fun saveImageProfile(url: String) {
        mSharedPrefsHelper.put("image_profile",url)
    }
    
    fun saveIsCreator(value: Boolean){
        // Note the hyphenated key "is-creator", unlike the underscored keys around it; readers
        // must use exactly this spelling.
        mSharedPrefsHelper.put("is-creator",value)
    }
    
    fun saveGamificationIsEnable(value :Boolean){
        mSharedPrefsHelper.put("gamification_is_enabled",value)
    }
    
    fun saveLearningPlaylistIsEnable(value: Boolean){
        mSharedPrefsHelper.put("learning-playlist-is-enabled",value)
    }
    
    fun saveScheduleLearningPathIsEnabled(value: Boolean){

        mSharedPrefsHelper.put("schedule-learning-path-is-enabled",value)
    }
    
    fun saveScheduleConflictIsEnable(value: Boolean){
        mSharedPrefsHelper.put("schedule-conflict-is-enabled",value)
    }
    
    fun saveScanQrIsEnable(value:Boolean){
        mSharedPrefsHelper.put("scan_qr_is_enabled",value)
    }
    
    /**
     * The limit is stored as a plain Int with no range check here.
     */
    fun saveLearningMaterialLimitMin(value: Int){
        mSharedPrefsHelper.put("learning-material-volume-limit-min",value)
    }
    
    fun saveTagMaterialIsRequired(value: Boolean){
        mSharedPrefsHelper.put("tag-material-type-is-required",value)
    }
    
    fun saveTagMaterialIsDisplay(value: Boolean){
        mSharedPrefsHelper.put("tag-material-type-is-display",value)
    }
    
    fun saveNewsUpdateDateTime(datetime: String){
        mSharedPrefsHelper.put("news_update_datetime",datetime)
    }
    
    fun saveIsMaintenance(value: Boolean) {
        mSharedPrefsHelper.put("is_maintenance",value)
    }

    fun saveRegisterRedirect(string: String) {
        // Key uses the "config-" prefix and hyphens; the spelling must match the reader exactly.
        mSharedPrefsHelper.put("config-register-redirect", string)
    }

    fun saveLitePackageBaseUrlPath(domain: String) {
        val path = "https://$domain/api/"
        mSharedPrefsHelper.put("LITE_PACK_PREF_KEY_DOMAIN", path)
    }

    fun saveLoginOtpIsEnable(enable: Boolean) {
        mSharedPrefsHelper.put("config-account-login-otp-is-enable",enable)
    }

    /**
     * Stored as a raw Int; the unit is whatever the caller supplies, since nothing here converts
     * it.
     */
    fun saveLoginOtpIsExpired(time: Int) {
        mSharedPrefsHelper.put("config-account-login-otp-expired",time)
    }
    
    fun saveLoginOtpFailLimit(time: Int) {
        mSharedPrefsHelper.put("config-account-login-otp-failed-limit",time)
    }

    fun saveLoginOtpLockedDelay(time: Int) {
        mSharedPrefsHelper.put("config-account-login-otp-lock-delay",time)
    }

    fun saveLoginOtpDelay(time: Int) {
        mSharedPrefsHelper.put("config-account-login-otp-renew-delay",time)
    }

    fun saveLocale(locale: String) {
        mSharedPrefsHelper.put("locale", locale)
    }

    fun savePrimaryColor(color: String){
        mSharedPrefsHelper.put("primary_color",color)
    }

    fun saveSecondaryColor(color: String){
        mSharedPrefsHelper.put("secondary_color",color)
    }

    fun saveHeaderBackgroundColor(color: String){
        mSharedPrefsHelper.put("header_background_color",color)
    }

    fun saveHeaderTextColor(color: String){
        mSharedPrefsHelper.put("header_text_color",color)
    }

    fun saveProgressNotStartColor(color: String){
        mSharedPrefsHelper.put("progress_not_start_color",color)
    }

    fun saveProgressInProgressColor(color: String){
        mSharedPrefsHelper.put("progress_in_progress_color",color)
    }

    fun saveProgressCompletedColor(color: String){
        mSharedPrefsHelper.put("progress_completed_color",color)
    }

    fun saveProgressExpiredColor(color: String){
        mSharedPrefsHelper.put("progress_expired_color",color)
    }

    fun saveProgressCanceledColor(color: String){
        mSharedPrefsHelper.put("progress_canceled_color",color)
    }

    fun saveProgressFailedColor(color: String){
        mSharedPrefsHelper.put("progress_failed_color",color)
    }

    fun saveProgressWaitingApproveColor(color: String){
        mSharedPrefsHelper.put("progress_waiting_approve_color",color)
    }

    fun saveProgressVerifyingColor(color: String){
        mSharedPrefsHelper.put("progress_verifying_color",color)
    }

    fun saveProgressResubmitColor(color: String){
        // This key alone among the progress colours has a "config_" prefix and "re-submit"; it
        // must be read back with this exact spelling.
        mSharedPrefsHelper.put("config_progress_re-submit_color",color)
    }

    fun saveProgressRejectedColor(color: String){
        mSharedPrefsHelper.put("progress_rejected_color",color)
    }

    fun saveProgressWaitingFormColor(color: String){
        mSharedPrefsHelper.put("progress_waiting_form_color",color)
    }

    fun saveProgressWaitingListColor(color: String){
        mSharedPrefsHelper.put("progress_waiting_list_color",color)
    }

    fun saveLabelNewColor(color: String)
    {
        mSharedPrefsHelper.put("label_new_color",color)
    }

    fun saveLabelAssignedColor(color: String)
    {
        mSharedPrefsHelper.put("label_assigned_color",color)
    }

    fun saveLabelCanceledColor(color: String)
    {
        mSharedPrefsHelper.put("label_canceled_color",color)
    }

    fun saveLabelEndedColor(color: String)
    {
        mSharedPrefsHelper.put("label_ended_color",color)
    }

    fun saveLabelOngoingColor(color: String)
    {
        mSharedPrefsHelper.put("label_ongoing_color",color)
    }

    fun saveLabelUpcomingColor(color: String)
    {
        mSharedPrefsHelper.put("label_upcoming_color",color)
    }

    fun saveLabelOpenToEnrollColor(color: String)
    {
        mSharedPrefsHelper.put("label_open_to_enroll_color",color)
    }

    fun saveLabelEndToEnrollColor(color: String)
    {
        mSharedPrefsHelper.put("label_end_to_enroll_color",color)
    }

    fun saveLabelFullColor(color: String)
    {
        mSharedPrefsHelper.put("label_full_color",color)
    }

    fun saveLabelEnrolledColor(color: String)
    {
        mSharedPrefsHelper.put("label_enrolled_color",color)
    }

    fun saveLoginAzureType(value: String) {
        mSharedPrefsHelper.put("login_azure_type",value)
    }

    fun saveLoginAzureClientID(clientId :String){
        mSharedPrefsHelper.put("login_azure_client_id", clientId)
    }

    fun saveLoginAzureRedirectURI(path: String){
        mSharedPrefsHelper.put("login_azure_path_redirect_uri",path)
    }

    fun saveLoginAzureTenant(tenant: String){
        mSharedPrefsHelper.put("login_azure_tenant",tenant)
    }

    fun saveLoginCMURedirectURI(path: String){
        mSharedPrefsHelper.put("login_cmu_path_redirect_uri",path)
    }

    // dynamic link
    fun saveDynamicLinkUrl(url: String) {
        // Upper-case key, unlike most keys here; readers must match the case.
        mSharedPrefsHelper.put("PREF_KEY_DYNAMIC_LINK_URL", url)
    }

    /**
     * A list is stored through put; it is read back as a list only if the helper keeps it in a
     * form that survives the round trip, and element order then depends on that storage.
     */
    fun saveLocaleList(value: List<String>){
        mSharedPrefsHelper.put("locale_list", value)
    }

    fun saveTagContentSchool(value: Boolean){
        mSharedPrefsHelper.put("tag_is_school",value)
    }

    fun saveTagContentCluster(value: Boolean){
        mSharedPrefsHelper.put("tag_is_cluster",value)
    }

    fun saveInstructorIsEnabled(value: Boolean){
        mSharedPrefsHelper.put("instructor_is_enabled",value)
    }

    fun saveIdentificationValidatePhotoIdCardIsEnabled(value: Boolean){
        mSharedPrefsHelper.put("identification-validate-photo-id-card-is-enabled",value)
    }
    fun saveIdentificationLivenessFaceNumberIsEnable(value: Boolean) {
        mSharedPrefsHelper.put("identification-liveness-face-number-is-enable", value)
    }
    fun saveIdentificationLivenessFaceLocationIsEnable(value: Boolean){
        mSharedPrefsHelper.put("identification-liveness-face-location-is-enable", value)
    }
    fun saveIdentificationLivenessObjectDetectIsEnable(value: Boolean) {
        mSharedPrefsHelper.put("identification-liveness-object-detect-is-enable", value)
    }
    fun saveIdentificationTypePhotoDisplay(value: Boolean){
        mSharedPrefsHelper.put("identification-type-photo-display", value)
    }
    fun saveIdentificationStoreImageLoginIsEnabled(value: Boolean){
        mSharedPrefsHelper.put("identification-store-image-login-is-enabled", value)
    }
    fun saveIdentificationIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("identification-is-enabled",value)
    }
    fun saveIdenValidateBlinkIsEnable(value: Boolean){
        mSharedPrefsHelper.put("iden-validate-blink-is-enable", value)
    }
    fun saveRootDetect(value: Boolean){
        mSharedPrefsHelper.put("config-android-root-detected", value)
    }
    fun saveEnableUserDashboard(value: Boolean){
        mSharedPrefsHelper.put("enable_user_dashboard", value)
    }
    fun saveIsShowTeamDashBoard(isShowTeamDashBoard: Boolean?) {
        // A null flag is stored as false, so an unknown value hides the team dashboard.
        mSharedPrefsHelper.put("team_dashboard_profile", isShowTeamDashBoard ?: false)
    }

    fun saveOnboardWelcomeIsShown(value: Boolean){
        mSharedPrefsHelper.put("onboard_show_welcome_is_shown", value)
    }
    /**
     * Same list storage as saveLocaleList; whether order and duplicates survive depends on how the
     * helper stores lists.
     */
    fun saveLibraryDashboardList(value: List<String>){
        mSharedPrefsHelper.put("library_dashboard_list", value)
    }

    /**
     * Stored as a raw Int with no unit conversion or bounds check.
     */
    fun saveLimitUploadFileSize(size : Int){
        mSharedPrefsHelper.put("limit_upload_file_size",size)
    }
    fun saveIsForgotPassword(value: Boolean) {
        mSharedPrefsHelper.put("is_forgot_password", value)
    }
    fun saveIsResetPassWord(value: Boolean){
        mSharedPrefsHelper.put("is-reset-password", value)
    }
    fun saveIsEnableFacebookAuthentication(value: Boolean){
        mSharedPrefsHelper.put("is_enable_facebook_authentication", value)
    }
    fun saveIsEnableGoogleAuthentication(value: Boolean){
        mSharedPrefsHelper.put("is_enable_google_authentication", value)
    }
    fun saveIsEnableRegister(value: Boolean){
        mSharedPrefsHelper.put("is_enable_register", value)
    }

    fun saveProviderIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("provider_is_enabled", value)
    }

    fun saveMessengerIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("messenger_is_enabled", value)
    }

    fun saveSuggestionIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("suggestion_is_enabled", value)
    }

    fun saveMessengerContentIsCreateInstructorRoom(value: Boolean) {
        mSharedPrefsHelper.put("messenger_content_is_create_instructor_room", value)
    }

    fun saveLogo(url: String) {
        mSharedPrefsHelper.put("logo",url)
    }

    fun saveLoginTitle(url: String) {
        mSharedPrefsHelper.put("login_title",url)
    }

    fun saveLoginBackground(url: String) {
        mSharedPrefsHelper.put("login_background",url)
    }

    fun saveLoginFooter(text: String) {
        mSharedPrefsHelper.put("login_footer",text)
    }

    fun saveLoginLogo(url: String) {
        mSharedPrefsHelper.put("login_logo",url)
    }

    fun saveLoginFormBackground(path: String) {
        mSharedPrefsHelper.put("login_form_background",path)
    }

    fun saveLoginButtonColor(color: String) {
        mSharedPrefsHelper.put("login_button_color",color)
    }

    fun saveLoginButtonTextColor(color: String) {
        mSharedPrefsHelper.put("login_button_text_color",color)
    }

    fun saveLoginTextColor(color: String) {
        mSharedPrefsHelper.put("login_text_color",color)
    }
    
    fun saveSubCategoryIsEnable(value: Boolean) {
        mSharedPrefsHelper.put("sub-category-content-is-enabled",value)
    }

    fun saveRequestFormLearnerAccommodationFeeIsEnable(value: Boolean){
        mSharedPrefsHelper.put("request_form_learner_accommodation_fee_enable",value)
    }

    fun saveRequestFormLearnerAllowanceFeeEnable(value: Boolean){
        mSharedPrefsHelper.put("request_form_learner_allowance_fee_enable",value)
    }

    fun saveRequestFormLearnerApparelFeeEnable(value: Boolean){
        mSharedPrefsHelper.put("request_form_learner_apparel_fee_enable",value)
    }

    /**
     * Alpha is stored as a Float with no clamping; values outside 0..1 are kept as given.
     */
    fun saveLoginBottomTextAlpha(value: Float) {
        mSharedPrefsHelper.put("config-login-bottom-text-alpha" ,value)
    }

    /**
     * Same as the text alpha: stored unclamped.
     */
    fun saveLoginBottomLogoImageAlpha(value: Float) {
        mSharedPrefsHelper.put("config-login-bottom-logo-image-alpha" ,value)
    }

    fun saveMaintenanceImageMobile(path: String) {
        mSharedPrefsHelper.put("config-maintenance-image-mobile",path)
    }

    fun saveIsRatingTypeEnable(value: Boolean){
        mSharedPrefsHelper.put("rating-type-is-enabled", value)
    }

    fun saveSyncProgressIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("sync_progress_is_enabled", value)
    }

    fun saveEnableScreenCapture(value: Boolean){
        mSharedPrefsHelper.put("enable_screen_capture", value)
    }

    fun saveRequestPublicLearningEnable(value: Boolean){
        mSharedPrefsHelper.put("request_learning_enabled", value)
    }

    fun saveMobileLoginTalsazoIsEnabled(value :Boolean){
        mSharedPrefsHelper.put("config-mobile-login-talsazo-is-enabled",value)
    }

    fun saveUserGeneratedPublicPlaylistIsEnabled(value :Boolean){
        mSharedPrefsHelper.put("user-generated-public-playlist-is-enabled", value)
    }

    fun saveInformationColor(color: String)
    {
        mSharedPrefsHelper.put("information_color", color)
    }

    fun saveRedColor(color: String)
    {
        mSharedPrefsHelper.put("red_color", color)
    }

    fun saveLightGreenColor(color: String)
    {
        mSharedPrefsHelper.put("light_green_color", color)
    }

    fun saveGreenColor(color: String)
    {
        mSharedPrefsHelper.put("green_color", color)
    }

    fun saveYellowColor(color: String)
    {
        mSharedPrefsHelper.put("yellow_color", color)
    }

    fun saveNotificationColor(color: String)
    {
        mSharedPrefsHelper.put("notification_color", color)
    }

    fun saveEventIsEnabled(value: Boolean)
    {
        mSharedPrefsHelper.put("event_is_enabled", value)
    }

    fun saveMaterialDocumentColor(color: String)
    {
        mSharedPrefsHelper.put("content-material-document-color", color)
    }

    fun saveMaterialArticleColor(color: String)
    {
        mSharedPrefsHelper.put("content-material-article-color", color)
    }

    fun saveMaterialFlashCardColor(color: String)
    {
        mSharedPrefsHelper.put("content-material-flash-card-color", color)
    }

    fun saveMaterialVideoColor(color: String)
    {
        // Video and audio colour keys use underscores while the other material colour keys use
        // hyphens; the exact spelling must be kept for reads to find them.
        mSharedPrefsHelper.put("content_material_video_color", color)
    }

    fun saveMaterialYoutubeColor(color: String)
    {
        // The YouTube colour is stored under the "external-video" key, not a key named after
        // YouTube.
        mSharedPrefsHelper.put("content-material-external-video-color", color)
    }

    fun saveMaterialAudioColor(color: String)
    {
        mSharedPrefsHelper.put("content_material_audio_color", color)
    }

    /**
     * The check-in duration is stored as a String, not a number, so readers must parse it
     * themselves.
     */
    fun saveEventSessionConferenceDurationCheckIn(value: String) {
        mSharedPrefsHelper.put("event_session_conference_duration_check_in",value)
    }

    fun saveEventProgramIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("content_event_program_is_enabled", value)
    }

    fun saveLearningHistoryIsEnabled(value: Boolean) {
        mSharedPrefsHelper.put("learning_history_is_enabled", value)
    }

    fun saveKMSIsEnable(value: Boolean) {
        mSharedPrefsHelper.put("kms-is-enable",value)
    }

    /*----SHARED PREF----*/

    fun updatePlaylistPublishStatus(
        csrfToken: String,
        playlistId: Int,
        postPlaylistPublishStatus: PostPlaylistPublishStatus
    ): Single<Response<PlaylistPublishStatus>> = mServices.updatePlaylistPublishStatus(
        csrfToken,
        playlistId,
        postPlaylistPublishStatus
    )

    /**
     * Pure pass-through: the request is only built into a Single here, and runs when it is
     * subscribed to. A non-2xx reply comes back as a Response to inspect, not as a stream error.
     */
    fun updateProfileLanguage(
        csrftoken: String,
        languageRequest: UpdateProfileLanguageRequest
    ): Single<Response<Profile>> = mServices.updateProfileLanguage(
        csrftoken,
        languageRequest
    )
}
