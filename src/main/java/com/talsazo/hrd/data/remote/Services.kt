package com.talsazo.hrd.data.remote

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
import com.talsazo.hrd.data.model.response.success.schduleconflict.CancelMultipleContentRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.model.response.success.version.Version
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.RegisterTermPublishResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's REST API, relative to the base URL (`R.string.api_url`, which ends in `/api/`), as
 * DataManager calls it: 913 methods, each taking DataManager's arguments and returning
 * the type DataManager declares.
 *
 * Path rule (every method unless listed below):
 *  - path = the method name less a leading `call`, split at camel-case humps (before an upper-case
 *    letter that follows a lower-case letter or digit, and before the last capital of a run of
 *    capitals that a lower-case letter follows), lower-cased, joined by '-', then '/':
 *    `callCourseList` -> `course-list/`, `callAccessJWT` -> `access-jwt/`,
 *    `callUGCMaterialList` -> `ugc-material-list/`, `updateProfileLanguage` -> `update-profile-language/`;
 *  - each non-null Int/Long/String parameter whose last word (split the same way, and at '_') is
 *    `id` adds a segment `{param}/`, in parameter order: `callCourseDetail(courseId)` ->
 *    `course-detail/{courseId}/`, `playlist_id` -> `{playlist_id}/`; but an id that comes after a
 *    query parameter stays a query parameter (Retrofit allows no @Path after a @Query);
 *  - `csrftoken` (any case, also as misspelt `srftoken`/`csrfttoken`, and `token` in
 *    callClassesReserve/callLearningPathScheduleSectionClassesReserve, whose callers pass the CSRF
 *    token) is the header `X-CSRFToken`;
 *  - a request model, `JsonObject`, `HashMap<String, Any>` or lone `RequestBody` is the JSON `@Body`;
 *  - `MultipartBody.Part` makes the method `@Multipart` (`@Part`); beside it a `RequestBody` is
 *    `@Part("<param>")` and a `HashMap<String, RequestBody>` is `@PartMap`;
 *  - `HashMap<String, String>` is `@QueryMap`; any other value (String, Int, Boolean, Float, lists,
 *    nullable ids) is `@Query("<param>")`, left out when null;
 *  - verb: `POST` when the method has the csrftoken header, a body or parts, else `GET`.
 *
 * Exceptions (paths the code itself shows):
 *  - `callAccountSsoAuthenticate`: GET account/sso/authenticate/ (WebviewActivity, api_url based)
 *  - `callLoginMobile`: POST account/login/mobile/ (ExampleService.fetchLogin)
 *  - `callProfile`: GET account/profile/ (the same resource, own account)
 *  - `callProfileWithToken`: GET account/profile/ (as callProfile; `session` goes in the Cookie header)
 *  - `callTeamDashBoardAccountProfile`: GET account/profile/{accountId} (ExampleService.fetchProfile)
 *  - `callValidate`: POST account/validate/ (WebviewActivity, api_url based)
 * Seen in the code but not called through here: `account/login/otp/`, `account/login/otp/resend/`,
 * `account/login/otp/validate/` (AuthenticationService), `survey/{surveyId}/...` (LikertSurveyService),
 * `certificate/...` (ECertificateApi), `storage/...` (StorageService).
 */
interface Services {
    @POST("access-jwt/")
    fun callAccessJWT(@Body accessJWTRequest: AccessJWTRequest): Single<Response<Profile>>

    @GET("account-cognito-validate/")
    fun callAccountCognitoValidate(@Query("token") token: String, @Query("platform") platform: String): Single<Response<BaseErrorResponse>>

    @GET("account-content-duration/")
    fun callAccountContentDuration(): Single<Response<ContentDuration>>

    @GET("account-content-provider/")
    fun callAccountContentProvider(@Query("page_index") page_index: Int, @Query("search") search: String?): Single<Response<BaseResponseList>>

    @GET("account-continue-learning/")
    fun callAccountContinueLearning(): Single<Response<BaseResponseList>>

    @GET("account-gamification-challenge/")
    fun callAccountGamificationChallenge(): Single<Response<BaseResponseList>>

    @GET("account-o-auth-authenticate/")
    fun callAccountOAuthAuthenticate(@Query("token") token: String, @Query("is_web") is_web: Boolean): Single<Response<ResponseBody>>

    @GET("account-progress/")
    fun callAccountProgress(): Single<Response<BaseResponseList>>

    @GET("account-session/")
    fun callAccountSession(@Query("dateStart") dateStart: String, @Query("dateEnd") dateEnd: String): Single<Response<ArrayList<Any>>>

    @GET("account/sso/authenticate/")
    fun callAccountSsoAuthenticate(@Query("token") token: String): Single<Response<ResponseBody>>

    @GET("account-suggestion-list/{playlistId}/")
    fun callAccountSuggestionList(
        @Path("playlistId") playlistId: Int,
        @Query("page_index") page_index: Int,
        @Query("keyword") keyword: String?
    ): Single<Response<BaseResponseList>>

    @GET("account-transaction/")
    fun callAccountTransaction(): Single<Response<BaseResponseList>>

    @POST("activity-cancel-content/{activityId}/")
    fun callActivityCancelContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Body cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>>

    @GET("activity-checklist-detail/{activityId}/{checklistId}/")
    fun callActivityChecklistDetail(@Path("activityId") activityId: Int, @Path("checklistId") checklistId: Int): Single<Response<CheckList>>

    @GET("activity-checklist-download-upload-detail/{activityId}/{checklistId}/{uploadId}/")
    fun callActivityChecklistDownloadUploadDetail(
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("activity-checklist-inspector/{activityId}/{checklistId}/")
    fun callActivityChecklistInspector(@Path("activityId") activityId: Int, @Path("checklistId") checklistId: Int): Single<Response<BaseResponseList>>

    @GET("activity-checklist-list/{activityId}/")
    fun callActivityChecklistList(@Path("activityId") activityId: Int): Single<Response<BaseCheckList>>

    @GET("activity-checklist-qrcode/{activityId}/{checklistId}/")
    fun callActivityChecklistQrcode(@Path("activityId") activityId: Int, @Path("checklistId") checklistId: Int): Single<Response<BaseQrCode>>

    @POST("activity-checklist-upload/{activityId}/{checklistId}/")
    fun callActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("activity-checklist-upload-clear-all/{activityId}/{checklistId}/")
    fun callActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("activity-checklist-upload-delete/{activityId}/{checklistId}/{uploadId}/")
    fun callActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("activity-checklist-upload-detail-resumable/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("activity-checklist-upload-detail-resumable-check/{activityId}/{checklistId}/{uploadId}/")
    fun callActivityChecklistUploadDetailResumableCheck(
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("activity-checklist-upload-submit/{activityId}/{checklistId}/")
    fun callActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("activity-criteria/{activityId}/")
    fun callActivityCriteria(@Path("activityId") activityId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("activity-dependency/{activityId}/")
    fun callActivityDependency(@Path("activityId") activityId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("activity-detail/{activityId}/")
    fun callActivityDetail(@Path("activityId") activityId: Int): Single<Response<Activity>>

    @GET("activity-download/{uploadId}/")
    fun callActivityDownload(@Path("uploadId") uploadId: Int): Single<Response<ResponseBody>>

    @GET("activity-enroll/{activityId}/")
    fun callActivityEnroll(@Path("activityId") activityId: Int): Single<Response<Transaction>>

    @GET("activity-information/{activityId}/")
    fun callActivityInformation(@Path("activityId") activityId: Int): Single<Response<Information>>

    @POST("activity-list/")
    fun callActivityList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("activity-progress-log/{content_id}/")
    fun callActivityProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @POST("add-single-content-to-multiple-playlist/")
    fun callAddSingleContentToMultiplePlaylist(
        @Header("X-CSRFToken") csrftoken: String,
        @Body addContentToPlaylistRequest: AddContentToPlaylistRequest
    ): Single<Response<PlaylistContentSetting>>

    @POST("add-single-content-to-single-playlist/{playlistId}/")
    fun callAddSingleContentToSinglePlaylist(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlistId") playlistId: Int,
        @Body addContentToPlaylistRequest: AddContentToPlaylistRequest
    ): Single<Response<PlaylistContentSetting>>

    @POST("analytic-session/")
    fun callAnalyticSession(
        @Header("X-CSRFToken") csrftoken: String,
        @Body analyticSessionRequest: AnalyticSessionRequest
    ): Single<Response<ResponseBody>>

    @POST("answer-quiz/{flashcardId}/{cardId}/")
    fun callAnswerQuiz(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashcardId") flashcardId: Int,
        @Path("cardId") cardId: Int,
        @Body answerBody: UgcMainResponse.QuizAnswerBody
    ): Single<Response<UgcMainResponse.FlashCardComponentResponse>>

    @GET("article-detail/{articleId}/")
    fun callArticleDetail(@Path("articleId") articleId: Int): Single<Response<LearningMaterial>>

    @GET("article-enroll/{contentId}/")
    fun callArticleEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("article-gamification-point/{contentId}/")
    fun callArticleGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @GET("article-progress-log/{content_id}/")
    fun callArticleProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("article-review/{contentId}/")
    fun callArticleReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("article-review-edit-post/{contentId}/")
    fun callArticleReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("article-review-post/{contentId}/")
    fun callArticleReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("article-slot-stamp/{contentId}/")
    fun callArticleSlotStamp(
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("percent") percent: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @POST("audio-cancel-content-request/{videoId}/")
    fun callAudioCancelContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("videoId") videoId: Int): Single<Response<Void>>

    @POST("audio-content-request/{audioId}/")
    fun callAudioContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("audioId") audioId: Int): Single<Response<Void>>

    @GET("audio-detail/{audioId}/")
    fun callAudioDetail(@Path("audioId") audioId: Int): Single<Response<LearningMaterial>>

    @GET("audio-discussion/{audio_id}/")
    fun callAudioDiscussion(
        @Path("audio_id") audio_id: Int,
        @Query("page_index") page_index: Int,
        @Query("ordering") ordering: String
    ): Single<Response<BaseResponseList>>

    @POST("audio-discussion-delete-post/{audio_id}/{discussionId}/")
    fun callAudioDiscussionDeletePost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audio_id") audio_id: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<ResponseBody>>

    @POST("audio-discussion-edit-post/{audio_id}/{discussionId}/")
    fun callAudioDiscussionEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audio_id") audio_id: Int,
        @Path("discussionId") discussionId: Int,
        @QueryMap body: @JvmSuppressWildcards HashMap<String, String>
    ): Single<Response<Discussion>>

    @POST("audio-discussion-post/{audio_id}/")
    fun callAudioDiscussionPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audio_id") audio_id: Int,
        @Body discussionRequest: DiscussionRequest
    ): Single<Response<Discussion>>

    @POST("audio-discussion-reaction/{audio_id}/{discussionId}/")
    fun callAudioDiscussionReaction(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audio_id") audio_id: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<Reaction>>

    @GET("audio-discussion-reply-list/{audio_id}/{discussionId}/")
    fun callAudioDiscussionReplyList(@Path("audio_id") audio_id: Int, @Path("discussionId") discussionId: Int): Single<Response<BaseResponseList>>

    @GET("audio-enroll/{contentId}/")
    fun callAudioEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("audio-gamification-point/{contentId}/")
    fun callAudioGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @GET("audio-progress-log/{content_id}/")
    fun callAudioProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @POST("audio-resumable/{audioId}/")
    @Multipart
    fun callAudioResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audioId") audioId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<BaseAttachment>>

    @GET("audio-review/{contentId}/")
    fun callAudioReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("audio-review-edit-post/{contentId}/")
    fun callAudioReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("audio-review-post/{contentId}/")
    fun callAudioReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("audio-slot-stamp/{audio_id}/")
    fun callAudioSlotStamp(
        @Path("audio_id") audio_id: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("audio-ugc/{contentId}/")
    fun callAudioUGC(@Path("contentId") contentId: Int): Single<Response<UgcMainResponse>>

    @GET("avatar/")
    fun callAvatar(): Single<Response<Avatar>>

    @GET("calendar-all-day/")
    fun callCalendarAllDay(
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("day") day: Int
    ): Single<Response<List<CalendarEvent>>>

    @GET("calendar-all-month/")
    fun callCalendarAllMonth(@Query("year") year: Int, @Query("month") month: Int): Single<Response<List<CalendarMonth>>>

    @GET("calendar-my-day/")
    fun callCalendarMyDay(
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("day") day: Int
    ): Single<Response<List<CalendarEvent>>>

    @GET("calendar-my-month/")
    fun callCalendarMyMonth(@Query("year") year: Int, @Query("month") month: Int): Single<Response<List<CalendarMonth>>>

    @GET("cancel-content-reason-list/")
    fun callCancelContentReasonList(): Single<Response<BaseResponseList>>

    @POST("cancel-content-request/{flashcardId}/")
    fun callCancelContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("flashcardId") flashcardId: Int): Single<Response<Void?>>

    @POST("cancel-multiple-content/")
    fun callCancelMultipleContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Body cancelMultipleContentRequest: CancelMultipleContentRequest
    ): Single<Response<ResponseBody?>>

    @POST("card-delete/{flashcardId}/")
    fun callCardDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashcardId") flashcardId: Int,
        @Body cardIdSelect: UgcMainResponse.DuplicateResponse
    ): Single<Response<UgcMainResponse.FlashCardList>>

    @POST("card-duplicate/{flashcardId}/")
    fun callCardDuplicate(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashcardId") flashcardId: Int,
        @Body cardIdSelect: UgcMainResponse.DuplicateResponse
    ): Single<Response<UgcMainResponse.FlashCardList>>

    @POST("card-list/{flashcardId}/")
    fun callCardList(@Header("X-CSRFToken") csrftoken: String, @Path("flashcardId") flashcardId: Int): Single<Response<UgcMainResponse.FlashCardList>>

    @POST("category-content-type/{categoryId}/{contentTypeId}/")
    fun callCategoryContentType(
        @Path("categoryId") categoryId: Int,
        @Path("contentTypeId") contentTypeId: Int,
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("category-content-type-list/{categoryId}/")
    fun callCategoryContentTypeList(@Path("categoryId") categoryId: Int): Single<Response<List<BaseContentType>>>

    @GET("category-detail/{categoryId}/")
    fun callCategoryDetail(@Path("categoryId") categoryId: Int): Single<Response<Category>>

    @GET("category-list/")
    fun callCategoryList(
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int,
        @QueryMap filter: @JvmSuppressWildcards HashMap<String, String>
    ): Single<Response<BaseResponseList>>

    @GET("category-search/{categoryId}/")
    fun callCategorySearch(
        @Path("categoryId") categoryId: Int,
        @Query("page_index") page_index: Int,
        @Query("keyWord") keyWord: String,
        @Query("contentTypeId") contentTypeId: String
    ): Single<Response<BaseResponseList>>

    @POST("change-playlist-class-program/{playlistId}/{classProgramId}/")
    fun callChangePlaylistClassProgram(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlistId") playlistId: Int,
        @Path("classProgramId") classProgramId: Int,
        @Body contentIdRequest: ContentIdRequest
    ): Single<Response<PlaylistContentSetting>>

    @POST("change-playlist-public-type/{playlist_id}/")
    fun callChangePlaylistPublicType(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body postPlaylistType: PostPlaylistType
    ): Single<Response<Void>>

    @POST("check-data-consent-accept/")
    fun callCheckDataConsentAccept(@Header("X-CSRFToken") csrftoken: String, @Body termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>>

    @GET("check-in/")
    fun callCheckIn(@Query("code") code: String, @Query("source") source: String): Single<Response<CheckIn>>

    @POST("check-in-mutiple/")
    fun callCheckInMutiple(
        @Header("X-CSRFToken") csrftoken: String,
        @Query("code") code: String,
        @Body checkinMultipleRequest: CheckinMultipleRequest
    ): Single<Response<CheckIn>>

    @GET("check-point/{checkpointId}/")
    fun callCheckPoint(@Path("checkpointId") checkpointId: Int): Single<Response<Checkpoint>>

    @GET("check-point-validate/{checkpointId}/")
    fun callCheckPointValidate(@Path("checkpointId") checkpointId: Int): Single<Response<IdentifyStatus>>

    @POST("check-point-validate-otp/{checkpointId}/")
    fun callCheckPointValidateOTP(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("checkpointId") checkpointId: Int,
        @Body sendValidateOTP: SendValidateOTP
    ): Single<Response<IdentifyStatus>>

    @POST("check-point-validate-status/{checkpointId}/")
    fun callCheckPointValidateStatus(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("checkpointId") checkpointId: Int,
        @Body sendValidateStatus: SendValidateStatus
    ): Single<Response<IdentifyStatus>>

    @POST("check-point-validate-status-photo/{checkpointId}/")
    fun callCheckPointValidateStatusPhoto(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("checkpointId") checkpointId: Int,
        @Body sendValidateStatus: SendValidateStatusPhoto
    ): Single<Response<IdentifyStatus>>

    @POST("check-privacy-notice-accept/")
    fun callCheckPrivacyNoticeAccept(@Header("X-CSRFToken") csrftoken: String, @Body termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>>

    @POST("check-terms-accept/")
    fun callCheckTermsAccept(@Header("X-CSRFToken") csrftoken: String, @Body termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>>

    @GET("class-article-detail/{classesId}/{slotId}/{articleId}/")
    fun callClassArticleDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("articleId") articleId: Int
    ): Single<Response<LearningMaterial>>

    @GET("class-criteria/{classesId}/")
    fun callClassCriteria(@Path("classesId") classesId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("class-program-class-child-list/{classesProgramId}/")
    fun callClassProgramClassChildList(@Path("classesProgramId") classesProgramId: Int): Single<Response<BaseResponseList>>

    @GET("class-progress-log/{content_id}/")
    fun callClassProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("classes-cancel/{classesId}/")
    fun callClassesCancel(@Path("classesId") classesId: Int): Single<Response<ResponseBody>>

    @POST("classes-cancel-content/{classesId}/")
    fun callClassesCancelContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Body cancelContentRequest: CancelContentRequest
    ): Single<Response<Void?>>

    @GET("classes-check-in/{classesId}/")
    fun callClassesCheckIn(@Path("classesId") classesId: Int, @Query("code") code: String): Single<Response<CheckInPath.Progress.Detail>>

    @GET("classes-check-in-progress/{classesId}/")
    fun callClassesCheckInProgress(@Path("classesId") classesId: Int): Single<Response<CheckInPath>>

    @GET("classes-curriculum-list/{classesId}/")
    fun callClassesCurriculumList(@Path("classesId") classesId: Int): Single<Response<Curriculum>>

    @GET("classes-dependency/{classesId}/")
    fun callClassesDependency(@Path("classesId") classesId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("classes-detail/{classesId}/")
    fun callClassesDetail(@Path("classesId") classesId: Int): Single<Response<Classes>>

    @GET("classes-ecertificate/{classesId}/")
    fun callClassesEcertificate(@Path("classesId") classesId: Int): Single<Response<Ecertificate>>

    @GET("classes-ecertificate-image/{classesId}/")
    fun callClassesEcertificateImage(@Path("classesId") classesId: Int, @Query("imageName") imageName: String): Single<Response<ResponseBody>>

    @GET("classes-enroll/{classesId}/")
    fun callClassesEnroll(@Path("classesId") classesId: Int): Single<Response<Transaction>>

    @GET("classes-exam-check/{classesId}/{slotId}/{examId}/")
    fun callClassesExamCheck(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("classes-exam-detail/{classesId}/{slotId}/{examId}/")
    fun callClassesExamDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("classes-exam-detail-slot-detail/{classesId}/{slotId}/{examId}/{id}/")
    fun callClassesExamDetailSlotDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("classes-exam-finish/{classesId}/{slotId}/{examId}/")
    fun callClassesExamFinish(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("classes-exam-section-answer-detail/{classesId}/{slotId}/{examId}/{sectionId}/{answerId}/")
    fun callClassesExamSectionAnswerDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("answerId") answerId: Int
    ): Single<Response<Section>>

    @GET("classes-exam-section-detail/{classesId}/{slotId}/{examId}/{sectionId}/")
    fun callClassesExamSectionDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("classes-exam-section-submit/{classesId}/{slotId}/{examId}/{sectionId}/")
    fun callClassesExamSectionSubmit(
        @Header("X-CSRFToken") srftoken: String,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("classes-exam-start/{classesId}/{slotId}/{examId}/")
    fun callClassesExamStart(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("classes-exam-status/{classesId}/{slotId}/{examId}/")
    fun callClassesExamStatus(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("classes-inbox/{classesId}/")
    fun callClassesInbox(@Path("classesId") classesId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @POST("classes-list/")
    fun callClassesList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("classes-messenger-room/{classesId}/")
    fun callClassesMessengerRoom(@Path("classesId") classesId: Int): Single<Response<Messenger>>

    @GET("classes-program-detail/{classesProgramId}/")
    fun callClassesProgramDetail(@Path("classesProgramId") classesProgramId: Int): Single<Response<Classes>>

    @POST("classes-program-list/")
    fun callClassesProgramList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("classes-program-past/{classesProgramId}/")
    fun callClassesProgramPast(@Path("classesProgramId") classesProgramId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("classes-program-upcoming/{classesProgramId}/")
    fun callClassesProgramUpcoming(@Path("classesProgramId") classesProgramId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("classes-qrcode/{classesId}/")
    fun callClassesQrcode(@Path("classesId") classesId: Int): Single<Response<BaseQrCode?>>

    @GET("classes-qrcode-schedule/{classesId}/{scheduleId}/")
    fun callClassesQrcodeSchedule(@Path("classesId") classesId: Int, @Path("scheduleId") scheduleId: Int): Single<Response<BaseQrCode?>>

    @GET("classes-qrcode-session/{classesId}/{sessionId}/")
    fun callClassesQrcodeSession(@Path("classesId") classesId: Int, @Path("sessionId") sessionId: Int): Single<Response<BaseQrCode?>>

    @GET("classes-related-content/{classesId}/")
    fun callClassesRelatedContent(@Path("classesId") classesId: Int): Single<Response<ArrayList<Any>>>

    @POST("classes-reserve/{classesId}/")
    fun callClassesReserve(
        @Header("X-CSRFToken") token: String,
        @Path("classesId") classesId: Int,
        @Body enrollSessionRequest: EnrollSessionRequest
    ): Single<Response<ResponseBody>>

    @GET("classes-reserve-list/{classesId}/")
    fun callClassesReserveList(@Path("classesId") classesId: Int): Single<Response<Curriculum>>

    @POST("classes-slp-schedule-conflict-validation/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callClassesSLPScheduleConflictValidation(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Body session_id: @JvmSuppressWildcards HashMap<String, Any>?
    ): Single<Response<ContentConflictResponse>>

    @POST("classes-slp-schedule-conflict-validation-log/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callClassesSLPScheduleConflictValidationLog(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Body contentConflictLogRequest: ContentConflictLogRequest
    ): Single<Response<ResponseBody>>

    @GET("classes-schedule-conflict-validation/{content_id}/")
    fun callClassesScheduleConflictValidation(@Path("content_id") content_id: Int): Single<Response<ContentConflictResponse>>

    @POST("classes-schedule-conflict-validation-log/{content_id}/")
    fun callClassesScheduleConflictValidationLog(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("content_id") content_id: Int,
        @Body contentConflictLogRequest: ContentConflictLogRequest
    ): Single<Response<ResponseBody>>

    @GET("classes-schedule-list/{classesId}/")
    fun callClassesScheduleList(@Path("classesId") classesId: Int): Single<Response<ScheduleList>>

    @GET("classes-session-detail/{classesId}/{sessionId}/")
    fun callClassesSessionDetail(@Path("classesId") classesId: Int, @Path("sessionId") sessionId: Int): Single<Response<Session>>

    @POST("classes-session-join-live/{eventId}/{sessionId}/{liveId}/")
    fun callClassesSessionJoinLive(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int
    ): Single<Response<ResponseBody>>

    @GET("classes-session-list/{classesId}/")
    fun callClassesSessionList(@Path("classesId") classesId: Int): Single<Response<ArrayList<Session>>>

    @GET("classes-session-live-detail/{eventId}/{sessionId}/{liveId}/")
    fun callClassesSessionLiveDetail(
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int
    ): Single<Response<Live>>

    @GET("classes-session-live-slot-stamp/{eventId}/{sessionId}/{liveId}/")
    fun callClassesSessionLiveSlotStamp(
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<ResponseBody>>

    @GET("classes-session-messenger-by-id/{classesId}/{sessionId}/")
    fun callClassesSessionMessengerByID(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Query("id_lt") id_lt: Int
    ): Single<Response<BaseResponseList>>

    @GET("classes-session-messenger-by-page/{classesId}/{sessionId}/")
    fun callClassesSessionMessengerByPage(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Query("page") page: Int
    ): Single<Response<BaseResponseList>>

    @GET("classes-session-messenger-chunk/{classesId}/{sessionId}/")
    fun callClassesSessionMessengerChunk(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Query("id__gt") id__gt: Int
    ): Single<Response<ArrayList<com.talsazo.hrd.data.model.response.success.live.Messenger>>>

    @POST("classes-session-messenger-comment/{classesId}/{sessionId}/")
    fun callClassesSessionMessengerComment(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Body messengerComment: LiveMessengerRequest
    ): Single<Response<com.talsazo.hrd.data.model.response.success.live.Messenger>>

    @POST("classes-session-messenger-delete/{classesId}/{sessionId}/{messengerId}/")
    fun callClassesSessionMessengerDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("messengerId") messengerId: Int
    ): Single<Response<ResponseBody>>

    @GET("classes-session-qrcode/{classesId}/{sessionId}/")
    fun callClassesSessionQrcode(@Path("classesId") classesId: Int, @Path("sessionId") sessionId: Int): Single<Response<BaseQrCode>>

    @POST("classes-session-reaction/{classesId}/{sessionId}/")
    fun callClassesSessionReaction(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Body liveReactionRequest: LiveReactionRequest
    ): Single<Response<ResponseBody>>

    @GET("classes-session-status/{classesId}/{sessionId}/")
    fun callClassesSessionStatus(@Path("classesId") classesId: Int, @Path("sessionId") sessionId: Int): Single<Response<com.talsazo.hrd.data.model.response.success.classes.Live>>

    @GET("classes-session-survey/{classesId}/{sessionId}/")
    fun callClassesSessionSurvey(@Path("classesId") classesId: Int, @Path("sessionId") sessionId: Int): Single<Response<SurveyList>>

    @GET("classes-session-survey-detail/{classesId}/{sessionId}/{surveyId}/")
    fun callClassesSessionSurveyDetail(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("classes-session-survey-section/{classesId}/{sessionId}/{surveyId}/")
    fun callClassesSessionSurveySection(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("classes-session-survey-status/{classesId}/{sessionId}/{surveyId}/")
    fun callClassesSessionSurveyStatus(
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("classes-session-survey-submit/{classesId}/{sessionId}/{surveyId}/")
    fun callClassesSessionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("classes-slot-detail/{classesId}/{slotId}/")
    fun callClassesSlotDetail(@Path("classesId") classesId: Int, @Path("slotId") slotId: Int): Single<Response<Content>>

    @GET("classes-slot-detail2/{classesId}/{slotId}/")
    fun callClassesSlotDetail2(@Path("classesId") classesId: Int, @Path("slotId") slotId: Int): Single<Response<LearningMaterial>>

    @GET("classes-slot-list/{classesId}/")
    fun callClassesSlotList(@Path("classesId") classesId: Int): Single<Response<SlotList>>

    @GET("classes-slot-survey-detail/{classesId}/{slotId}/{surveyId}/")
    fun callClassesSlotSurveyDetail(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("classes-slot-survey-section/{classesId}/{slotId}/{surveyId}/")
    fun callClassesSlotSurveySection(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("classes-slot-survey-status/{classesId}/{slotId}/{surveyId}/")
    fun callClassesSlotSurveyStatus(
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("classes-slot-survey-submit/{classesId}/{slotId}/{surveyId}/")
    fun callClassesSlotSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("classes-survey-detail/{classesId}/{surveyId}/")
    fun callClassesSurveyDetail(@Path("classesId") classesId: Int, @Path("surveyId") surveyId: Int): Single<Response<Survey>>

    @GET("classes-survey-list/{classesId}/")
    fun callClassesSurveyList(@Path("classesId") classesId: Int): Single<Response<SurveyList>>

    @GET("classes-survey-section/{classesId}/{surveyId}/")
    fun callClassesSurveySection(@Path("classesId") classesId: Int, @Path("surveyId") surveyId: Int): Single<Response<List<SurveySection>>>

    @GET("classes-survey-status/{classesId}/{surveyId}/")
    fun callClassesSurveyStatus(@Path("classesId") classesId: Int, @Path("surveyId") surveyId: Int): Single<Response<ResponseBody>>

    @POST("classes-survey-submit/{classesId}/{surveyId}/")
    fun callClassesSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("classesId") classesId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("classes-sync-progress/{classesId}/")
    fun callClassesSyncProgress(@Path("classesId") classesId: Int): Single<Response<SyncProgress>>

    @GET("collaborate-group-list/{playlistId}/")
    fun callCollaborateGroupList(@Path("playlistId") playlistId: Int): Single<Response<ArrayList<CollaborateAccountGroup>>>

    @GET("collaborate-list/{playlistId}/")
    fun callCollaborateList(@Path("playlistId") playlistId: Int): Single<Response<Playlist>>

    @GET("competency/")
    fun callCompetency(): Single<Response<BaseResponseList>>

    @GET("conference-checkin/{eventId}/{sessionId}/")
    fun callConferenceCheckin(@Path("eventId") eventId: Int, @Path("sessionId") sessionId: Int): Single<Response<CheckIn>>

    @GET("conference-checkout/{eventId}/{sessionId}/")
    fun callConferenceCheckout(@Path("eventId") eventId: Int, @Path("sessionId") sessionId: Int): Single<Response<CheckIn>>

    @GET("config/")
    fun callConfig(@Query("appType") appType: String, @Query("version") version: String): Single<Response<ConfigResponse>>

    @GET("content-program-about/{contentProgramId}/")
    fun callContentProgramAbout(@Path("contentProgramId") contentProgramId: Int): Single<Response<ContentProviderAbout>>

    @POST("content-program-content-type-detail/{contentProgramId}/{contentTypeId}/")
    fun callContentProgramContentTypeDetail(
        @Path("contentProgramId") contentProgramId: Int,
        @Path("contentTypeId") contentTypeId: Int,
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("content-program-content-type-list/{contentProgramId}/")
    fun callContentProgramContentTypeList(@Path("contentProgramId") contentProgramId: Int): Single<Response<List<BaseContentType>>>

    @GET("content-program-detail/{contentProgramId}/")
    fun callContentProgramDetail(@Path("contentProgramId") contentProgramId: Int): Single<Response<LearningProgram>>

    @POST("content-program-list/")
    fun callContentProgramList(
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("content-provider-about/{providerId}/")
    fun callContentProviderAbout(@Path("providerId") providerId: Int): Single<Response<ContentProviderAbout>>

    @GET("content-provider-content-type/{providerId}/{contentTypeId}/")
    fun callContentProviderContentType(
        @Path("providerId") providerId: Int,
        @Path("contentTypeId") contentTypeId: Int,
        @Query("page_index") page_index: Int
    ): Single<Response<BaseResponseList>>

    @GET("content-provider-content-type-list/{providerId}/")
    fun callContentProviderContentTypeList(@Path("providerId") providerId: Int): Single<Response<List<BaseContentType>>>

    @GET("content-provider-detail/{providerId}/")
    fun callContentProviderDetail(@Path("providerId") providerId: Int): Single<Response<ContentProvider>>

    @GET("content-provider-highlight/{providerId}/")
    fun callContentProviderHighlight(@Path("providerId") providerId: Int): Single<Response<List<Highlight>>>

    @GET("content-provider-home/{providerId}/")
    fun callContentProviderHome(@Path("providerId") providerId: Int): Single<Response<List<HomeResponse>>>

    @GET("content-provider-instructor/{providerId}/")
    fun callContentProviderInstructor(@Path("providerId") providerId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @POST("content-provider-list/")
    fun callContentProviderList(
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("content-related-material/{contentTypeId}/{contentId}/")
    fun callContentRelatedMaterial(@Path("contentTypeId") contentTypeId: Int, @Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("content-request/{flashcardId}/")
    fun callContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("flashcardId") flashcardId: Int): Single<Response<Void>>

    @GET("content-request-cancel/{contentRequestId}/")
    fun callContentRequestCancel(@Path("contentRequestId") contentRequestId: Int): Single<Response<ResponseBody>>

    @GET("content-request-content-type-list/")
    fun callContentRequestContentTypeList(): Single<Response<ArrayList<BaseContentType>>>

    @GET("content-request-detail/{contentRequestId}/")
    fun callContentRequestDetail(@Path("contentRequestId") contentRequestId: Int): Single<Response<PublicRequest>>

    @POST("content-request-inquiry-list/")
    fun callContentRequestInquiryList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @POST("content-request-kms/")
    fun callContentRequestKMS(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("content-request-progress-step-account/{contentRequestId}/{progressStepId}/")
    fun callContentRequestProgressStepAccount(
        @Path("contentRequestId") contentRequestId: Int,
        @Path("progressStepId") progressStepId: Int,
        @Query("page_index") page_index: Int
    ): Single<Response<BaseResponseList>>

    @GET("content-request-report/{contentRequestId}/")
    fun callContentRequestReport(@Path("contentRequestId") contentRequestId: Int): Single<Response<ResponseBody>>

    @GET("content-request-request-form-finish/{contentRequestId}/{requestFormId}/")
    fun callContentRequestRequestFormFinish(@Path("contentRequestId") contentRequestId: Int, @Path("requestFormId") requestFormId: Int): Single<Response<ResponseBody>>

    @GET("content-request-request-form-section-information/{contentRequestId}/{requestFormId}/{requestSectionId}/")
    fun callContentRequestRequestFormSectionInformation(
        @Path("contentRequestId") contentRequestId: Int,
        @Path("requestFormId") requestFormId: Int,
        @Path("requestSectionId") requestSectionId: Int
    ): Single<Response<FormList>>

    @POST("content-request-request-form-section-submit/{contentRequestId}/{requestFormId}/{requestSectionId}/")
    fun callContentRequestRequestFormSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentRequestId") contentRequestId: Int,
        @Path("requestFormId") requestFormId: Int,
        @Path("requestSectionId") requestSectionId: Int,
        @Body requestFormAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("content-request-request-form-summary/{contentRequestId}/{requestFormId}/")
    fun callContentRequestRequestFormSummary(@Path("contentRequestId") contentRequestId: Int, @Path("requestFormId") requestFormId: Int): Single<Response<Summary>>

    @GET("content-request-request-list/")
    fun callContentRequestRequestList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("content-request-status/")
    fun callContentRequestStatus(): Single<Response<Status>>

    @POST("content-request-step-action/{contentRequestId}/")
    fun callContentRequestStepAction(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentRequestId") contentRequestId: Int,
        @Body publicRequestStepRequestRequest: PublicRequestStepRequestRequest
    ): Single<Response<ResponseBody>>

    @POST("course-cancel-content/{courseId}/")
    fun callCourseCancelContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Body cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>>

    @GET("course-criteria/{courseId}/")
    fun callCourseCriteria(@Path("courseId") courseId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("course-dependency/{classesId}/")
    fun callCourseDependency(@Path("classesId") classesId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("course-detail/{courseId}/")
    fun callCourseDetail(@Path("courseId") courseId: Int): Single<Response<Course>>

    @GET("course-discussion/{courseId}/")
    fun callCourseDiscussion(
        @Path("courseId") courseId: Int,
        @Query("page_index") page_index: Int,
        @Query("ordering") ordering: String
    ): Single<Response<BaseResponseList>>

    @POST("course-discussion-delete-post/{courseId}/{discussionId}/")
    fun callCourseDiscussionDeletePost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-discussion-edit-post/{courseId}/{discussionId}/")
    fun callCourseDiscussionEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("discussionId") discussionId: Int,
        @QueryMap body: @JvmSuppressWildcards HashMap<String, String>
    ): Single<Response<Discussion>>

    @POST("course-discussion-post/{courseId}/")
    fun callCourseDiscussionPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Body discussionRequest: DiscussionRequest
    ): Single<Response<Discussion>>

    @POST("course-discussion-reaction/{courseId}/{discussionId}/")
    fun callCourseDiscussionReaction(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<Reaction>>

    @GET("course-discussion-reply-list/{courseId}/{discussionId}/")
    fun callCourseDiscussionReplyList(@Path("courseId") courseId: Int, @Path("discussionId") discussionId: Int): Single<Response<BaseResponseList>>

    @GET("course-ecertificate/{courseId}/")
    fun callCourseEcertificate(@Path("courseId") courseId: Int): Single<Response<Ecertificate>>

    @GET("course-ecertificate-image/{courseId}/")
    fun callCourseEcertificateImage(@Path("courseId") courseId: Int, @Query("imageName") imageName: String): Single<Response<ResponseBody>>

    @GET("course-enroll/{courseId}/")
    fun callCourseEnroll(@Path("courseId") courseId: Int): Single<Response<Transaction>>

    @GET("course-enroll-talsazo-x-status/{courseId}/")
    fun callCourseEnrollTalsazoXStatus(@Path("courseId") courseId: Int): Single<Response<ResponseBody>>

    @GET("course-flash-card-stamp/{courseId}/{slotId}/")
    fun callCourseFlashCardStamp(
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @POST("course-identification-send-otp/{courseId}/{progressId}/{checkpointId}/")
    fun callCourseIdentificationSendOTP(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("progressId") progressId: Int,
        @Path("checkpointId") checkpointId: Int,
        @Body sendMethodRequest: SendMethodRequest
    ): Single<Response<ButtonOTPStatus>>

    @GET("course-identify-status/{courseId}/{identificationId}/")
    fun callCourseIdentifyStatus(@Path("courseId") courseId: Int, @Path("identificationId") identificationId: Int): Single<Response<IdentifyStatus>>

    @POST("course-list/")
    fun callCourseList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("course-messenger/{courseId}/")
    fun callCourseMessenger(@Path("courseId") courseId: Int): Single<Response<Messenger>>

    @GET("course-progress-log/{content_id}/")
    fun callCourseProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("course-related-content/{courseId}/")
    fun callCourseRelatedContent(@Path("courseId") courseId: Int): Single<Response<java.util.ArrayList<Any>>>

    @GET("course-review-list/{courseId}/")
    fun callCourseReviewList(@Path("courseId") courseId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @POST("course-review-post/{courseId}/")
    fun callCourseReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("course-section-activity-checklist-detail/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("course-section-activity-checklist-download-upload-detail/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callCourseSectionActivityChecklistDownloadUploadDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("course-section-activity-checklist-inspector/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistInspector(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("course-section-activity-checklist-list/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callCourseSectionActivityChecklistList(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("course-section-activity-checklist-qr-code/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistQrCode(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("course-section-activity-checklist-upload/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("course-section-activity-checklist-upload-clear-all/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-section-activity-checklist-upload-delete/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callCourseSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-section-activity-checklist-upload-detail-resumable/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callCourseSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("course-section-activity-checklist-upload-detail-resumable-check/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callCourseSectionActivityChecklistUploadDetailResumableCheck(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-section-activity-checklist-upload-submit/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callCourseSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("course-section-activity-detail/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callCourseSectionActivityDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("course-section-activity-information/{courseId}/{courseSectionId}/{activityId}/")
    fun callCourseSectionActivityInformation(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("course-section-article-detail/{courseId}/{sectionId}/{contentId}/")
    fun callCourseSectionArticleDetail(
        @Path("courseId") courseId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("course-section-exam-check/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callCourseSectionExamCheck(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("course-section-exam-detail/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callCourseSectionExamDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("course-section-exam-finish/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callCourseSectionExamFinish(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("course-section-exam-section-answer-detail/{courseId}/{courseSectionId}/{slotId}/{examId}/{sectionId}/{answerId}/")
    fun callCourseSectionExamSectionAnswerDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("answerId") answerId: Int
    ): Single<Response<Section>>

    @GET("course-section-exam-section-detail/{courseId}/{courseSectionId}/{slotId}/{examId}/{sectionId}/")
    fun callCourseSectionExamSectionDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("course-section-exam-section-submit/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callCourseSectionExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("course-section-exam-slot-detail/{courseId}/{courseSectionId}/{slotId}/{examId}/{id}/")
    fun callCourseSectionExamSlotDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("course-section-exam-start/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callCourseSectionExamStart(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("course-section-exam-status/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callCourseSectionExamStatus(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("course-section-list/{courseId}/")
    fun callCourseSectionList(@Path("courseId") courseId: Int): Single<Response<java.util.ArrayList<Material>>>

    @GET("course-section-survey-detail/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callCourseSectionSurveyDetail(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("course-section-survey-detail-section/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callCourseSectionSurveyDetailSection(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("course-section-survey-detail-status/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callCourseSectionSurveyDetailStatus(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-section-survey-detail-submit/{courseId}/{coursesSectionId}/{slotId}/{surveyId}/")
    fun callCourseSectionSurveyDetailSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("coursesSectionId") coursesSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("course-slot-detail/{courseId}/{slotId}/")
    fun callCourseSlotDetail(@Path("courseId") courseId: Int, @Path("slotId") slotId: Int): Single<Response<Content>>

    @GET("course-slot-detail2/{courseId}/{slotId}/")
    fun callCourseSlotDetail2(@Path("courseId") courseId: Int, @Path("slotId") slotId: Int): Single<Response<LearningMaterial>>

    @GET("course-slot-detail-identify/{courseId}/{slotId}/")
    fun callCourseSlotDetailIdentify(@Path("courseId") courseId: Int, @Path("slotId") slotId: Int): Single<Response<SlotLite>>

    @POST("course-slot-stamp/{courseId}/{slotId}/")
    fun callCourseSlotStamp(
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Body queryMap: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseProgress>>

    @GET("course-survey-detail/{courseId}/{slotId}/{surveyId}/")
    fun callCourseSurveyDetail(
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("course-survey-list/{courseId}/")
    fun callCourseSurveyList(@Path("courseId") courseId: Int): Single<Response<SurveyList>>

    @GET("course-survey-section/{courseId}/{slotId}/{surveyId}/")
    fun callCourseSurveySection(
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("course-survey-status/{courseId}/{slotId}/{surveyId}/")
    fun callCourseSurveyStatus(
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("course-survey-submit/{courseId}/{slotId}/{surveyId}/")
    fun callCourseSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("course-sync-progress/{courseId}/")
    fun callCourseSyncProgress(@Path("courseId") courseId: Int): Single<Response<SyncProgress>>

    @POST("create-audio-card-id/")
    fun callCreateAudioCardId(
        @Header("X-CSRFToken") csrftoken: String,
        @Body flashCardResponseBody: UgcMainResponse.FlashResponseBody
    ): Single<Response<UgcMainResponse>>

    @POST("create-card-card-id/{flashcardId}/")
    fun callCreateCardCardId(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashcardId") flashcardId: Int,
        @Body flashCardResponseBody: UgcMainResponse.FlashResponseCardIdBody
    ): Single<Response<UgcMainResponse>>

    @POST("create-card-id/")
    fun callCreateCardId(
        @Header("X-CSRFToken") csrftoken: String,
        @Body flashCardResponseBody: UgcMainResponse.FlashResponseBody
    ): Single<Response<UgcMainResponse>>

    @POST("create-learning-playlist/")
    fun callCreateLearningPlaylist(
        @Header("X-CSRFToken") csrftoken: String,
        @Body createPlaylistRequest: CreatePlaylistRequest
    ): Single<Response<Playlist>>

    @POST("create-learning-playlist-by-duplicate/")
    fun callCreateLearningPlaylistByDuplicate(
        @Header("X-CSRFToken") csrftoken: String,
        @Body duplicatePlaylistRequest: DuplicatePlaylistRequest
    ): Single<Response<Playlist>>

    @POST("create-video-card-card-id/{videoId}/")
    fun callCreateVideoCardCardId(@Header("X-CSRFToken") csrftoken: String, @Path("videoId") videoId: Int): Single<Response<UgcMainResponse>>

    @POST("create-video-card-id/")
    fun callCreateVideoCardId(
        @Header("X-CSRFToken") csrftoken: String,
        @Body flashCardResponseBody: UgcMainResponse.FlashResponseBody
    ): Single<Response<UgcMainResponse>>

    @GET("data-consent-detail/")
    fun callDataConsentDetail(): Single<Response<PDPAResponse>>

    @POST("de-active-account/{userId}/")
    fun callDeActiveAccount(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("userId") userId: Int,
        @Body deActiveAccountRequest: DeActiveAccountRequest
    ): Single<Response<ResponseBody>>

    @POST("delete-account/{playlistId}/")
    fun callDeleteAccount(
        @Header("X-CSRFToken") csrfToken: String,
        @Path("playlistId") playlistId: Int,
        @Body deleteCollaborateAccount: DeleteCollaborateAccount
    ): Single<Response<Void>>

    @POST("delete-learning-play-list/{playlist_id}/")
    fun callDeleteLearningPlayList(@Header("X-CSRFToken") csrftoken: String, @Path("playlist_id") playlist_id: Int): Single<Response<ResponseBody>>

    @POST("dict/")
    fun callDict(@Header("X-CSRFToken") csrftoken: String): Single<Response<DictResponse>>

    @GET("document-detail/{documentId}/")
    fun callDocumentDetail(@Path("documentId") documentId: Int): Single<Response<LearningMaterial>>

    @GET("document-enroll/{contentId}/")
    fun callDocumentEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("document-gamification-point/{contentId}/")
    fun callDocumentGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @GET("document-progress-log/{content_id}/")
    fun callDocumentProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("document-review/{contentId}/")
    fun callDocumentReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("document-review-edit-post/{contentId}/")
    fun callDocumentReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("document-review-post/{contentId}/")
    fun callDocumentReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("document-stamp/{contentId}/")
    fun callDocumentStamp(
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String,
        @Query("currentPageList") currentPageList: String
    ): Single<Response<BaseProgress>>

    @GET("download-file/")
    fun callDownloadFile(@Query("fileUrl") fileUrl: String): Single<Response<ResponseBody>>

    @GET("download-pdf/")
    fun callDownloadPdf(@Query("pdfUrl") pdfUrl: String): Single<Response<ResponseBody>>

    @POST("edit-profile/{userId}/")
    fun callEditProfile(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("userId") userId: Int,
        @Body detail: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("enroll-url/")
    fun callEnrollUrl(@Query("courseEnrollUrl") courseEnrollUrl: String): Single<Response<Transaction>>

    @GET("exam-check/{examId}/")
    fun callExamCheck(@Path("examId") examId: Int): Single<Response<Check>>

    @GET("exam-criteria/{examId}/")
    fun callExamCriteria(@Path("examId") examId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("exam-dependency/{examId}/")
    fun callExamDependency(@Path("examId") examId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("exam-detail/{examId}/")
    fun callExamDetail(@Path("examId") examId: Int): Single<Response<Exam>>

    @GET("exam-enroll/{examId}/")
    fun callExamEnroll(@Path("examId") examId: Int): Single<Response<Transaction>>

    @GET("exam-finish/{examId}/")
    fun callExamFinish(@Path("examId") examId: Int): Single<Response<ResponseBody>>

    @POST("exam-list/")
    fun callExamList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("exam-section-answer-detail/{examId}/{examsSectionId}/{examAnswerId}/")
    fun callExamSectionAnswerDetail(
        @Path("examId") examId: Int,
        @Path("examsSectionId") examsSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("exam-section-detail/{examId}/{sectionId}/")
    fun callExamSectionDetail(@Path("examId") examId: Int, @Path("sectionId") sectionId: Int): Single<Response<Section>>

    @POST("exam-section-submit/{examId}/{sectionId}/")
    fun callExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("exam-slot-detail/{examId}/{slotId}/")
    fun callExamSlotDetail(@Path("examId") examId: Int, @Path("slotId") slotId: Int): Single<Response<ExamSlot>>

    @GET("exam-start/{examId}/")
    fun callExamStart(@Path("examId") examId: Int): Single<Response<ExamStart>>

    @GET("explore/")
    fun callExplore(): Single<Response<List<Explore>>>

    @GET("external-video-detail/{videoId}/")
    fun callExternalVideoDetail(@Path("videoId") videoId: Int): Single<Response<LearningMaterial>>

    @GET("external-video-enroll/{contentId}/")
    fun callExternalVideoEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("external-video-gamification-point/{contentId}/")
    fun callExternalVideoGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @GET("external-video-review/{contentId}/")
    fun callExternalVideoReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("external-video-review-edit-post/{contentId}/")
    fun callExternalVideoReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("external-video-review-post/{contentId}/")
    fun callExternalVideoReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("external-video-slot-stamp/{video_id}/")
    fun callExternalVideoSlotStamp(
        @Path("video_id") video_id: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("filter-category/")
    fun callFilterCategory(): Single<Response<ArrayList<Filter.Option>>>

    @GET("filter-content-type/")
    fun callFilterContentType(): Single<Response<List<BaseContentType>>>

    @GET("filter-instructor/")
    fun callFilterInstructor(): Single<Response<ArrayList<Filter.Option>>>

    @GET("filter-provider/")
    fun callFilterProvider(): Single<Response<ArrayList<Filter.Option>>>

    @GET("filter-request-form-location/{locationId}/")
    fun callFilterRequestFormLocation(@Path("locationId") locationId: Int): Single<Response<ArrayList<Location>>>

    @GET("filter-subcategory/")
    fun callFilterSubcategory(): Single<Response<ArrayList<SubCategory>>>

    @GET("filter-subcategory-detail/{categoryId}/")
    fun callFilterSubcategoryDetail(@Path("categoryId") categoryId: Int): Single<Response<List<SubCategory>>>

    @GET("filter-team-dash-board-department/")
    fun callFilterTeamDashBoardDepartment(): Single<Response<ArrayList<Department>>>

    @GET("filter-team-dash-board-position/")
    fun callFilterTeamDashBoardPosition(): Single<Response<ArrayList<Filter.Option>>>

    @GET("flash-card/{flashCardId}/")
    fun callFlashCard(@Path("flashCardId") flashCardId: Int): Single<Response<UgcMainResponse>>

    @GET("flash-card-component/{flashCardId}/{cardId}/")
    fun callFlashCardComponent(@Path("flashCardId") flashCardId: Int, @Path("cardId") cardId: Int): Single<Response<UgcMainResponse.FlashCardComponentResponse>>

    @GET("flash-card-detail/{flashCardId}/")
    fun callFlashCardDetail(@Path("flashCardId") flashCardId: Int): Single<Response<LearningMaterial>>

    @POST("flash-card-drop-box/{flashCardId}/{cardId}/")
    @Multipart
    fun callFlashCardDropBox(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashCardId") flashCardId: Int,
        @Path("cardId") cardId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<DropboxComponent>>

    @GET("flash-card-enroll/{contentId}/")
    fun callFlashCardEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("flash-card-gamification-point/{contentId}/")
    fun callFlashCardGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @POST("flash-card-id/")
    fun callFlashCardId(
        @Header("X-CSRFToken") csrftoken: String,
        @Body flashCardResponseBody: UgcMainResponse.FlashResponseBody
    ): Single<Response<UgcMainResponse>>

    @GET("flash-card-review/{contentId}/")
    fun callFlashCardReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("flash-card-review-edit-post/{contentId}/")
    fun callFlashCardReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("flash-card-review-post/{contentId}/")
    fun callFlashCardReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("flash-card-stamp/{contentId}/")
    fun callFlashCardStamp(
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("flash-card-ugc/{flashCardId}/")
    fun callFlashCardUGC(@Path("flashCardId") flashCardId: Int): Single<Response<UgcMainResponse>>

    @POST("follow-playlist/{playlist_id}/")
    fun callFollowPlaylist(@Header("X-CSRFToken") csrftoken: String, @Path("playlist_id") playlist_id: Int): Single<Response<Void>>

    @POST("force-reset-password/")
    fun callForceResetPassword(@Query("token") token: String, @Body resetPasswordForce: ResetPasswordForce): Single<Response<ResponseBody>>

    @POST("forgot-password/")
    fun callForgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Single<Response<ForgotPassword>>

    @POST("forgot-password-otp/")
    fun callForgotPasswordOTP(@Body forgotPasswordOTPRequest: ForgotPasswordOTPRequest): Single<Response<ForgotPassword.OTP>>

    @GET("forgot-password-otp-email-username/")
    fun callForgotPasswordOTPEmailUsername(@Query("usernameOrEmail") usernameOrEmail: String): Single<Response<ForgotPassword>>

    @POST("forgot-password-otp-resend/")
    fun callForgotPasswordOTPResend(@Body forgotPasswordOTPResendRequest: ForgotPasswordOTPResendRequest): Single<Response<ForgotPassword.OTP>>

    @GET("form-activity-list/{formId}/{activityId}/")
    fun callFormActivityList(@Path("formId") formId: Int, @Path("activityId") activityId: Int): Single<Response<FormList>>

    @GET("form-activity-status/{formId}/{activityId}/")
    fun callFormActivityStatus(@Path("formId") formId: Int, @Path("activityId") activityId: Int): Single<Response<ResponseBody>>

    @POST("form-activity-submit/{formId}/{activityId}/")
    fun callFormActivitySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("activityId") activityId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-article-list/{formId}/{contentId}/")
    fun callFormArticleList(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<FormList>>

    @GET("form-article-status/{formId}/{contentId}/")
    fun callFormArticleStatus(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<ResponseBody>>

    @POST("form-article-submit/{formId}/{contentId}/")
    fun callFormArticleSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("contentId") contentId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-audio-list/{formId}/{activityId}/")
    fun callFormAudioList(@Path("formId") formId: Int, @Path("activityId") activityId: Int): Single<Response<FormList>>

    @GET("form-audio-status/{formId}/{activityId}/")
    fun callFormAudioStatus(@Path("formId") formId: Int, @Path("activityId") activityId: Int): Single<Response<ResponseBody>>

    @POST("form-audio-submit/{formId}/{activityId}/")
    fun callFormAudioSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("activityId") activityId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-classes-list/{formId}/{classesId}/")
    fun callFormClassesList(@Path("formId") formId: Int, @Path("classesId") classesId: Int): Single<Response<FormList>>

    @GET("form-classes-status/{formId}/{classesId}/")
    fun callFormClassesStatus(@Path("formId") formId: Int, @Path("classesId") classesId: Int): Single<Response<ResponseBody>>

    @POST("form-classes-submit/{formId}/{classesId}/")
    fun callFormClassesSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("classesId") classesId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-course-list/{formId}/{courseId}/")
    fun callFormCourseList(@Path("formId") formId: Int, @Path("courseId") courseId: Int): Single<Response<FormList>>

    @GET("form-course-status/{formId}/{courseId}/")
    fun callFormCourseStatus(@Path("formId") formId: Int, @Path("courseId") courseId: Int): Single<Response<ResponseBody>>

    @POST("form-course-submit/{formId}/{courseId}/")
    fun callFormCourseSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("courseId") courseId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-document-list/{formId}/{contentId}/")
    fun callFormDocumentList(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<FormList>>

    @GET("form-document-status/{formId}/{contentId}/")
    fun callFormDocumentStatus(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<ResponseBody>>

    @POST("form-document-submit/{formId}/{contentId}/")
    fun callFormDocumentSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("contentId") contentId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-external-video-list/{formId}/{contentId}/")
    fun callFormExternalVideoList(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<FormList>>

    @GET("form-external-video-status/{formId}/{contentId}/")
    fun callFormExternalVideoStatus(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<ResponseBody>>

    @POST("form-external-video-submit/{formId}/{contentId}/")
    fun callFormExternalVideoSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("contentId") contentId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-learning-path-list/{formId}/{learningPathId}/")
    fun callFormLearningPathList(@Path("formId") formId: Int, @Path("learningPathId") learningPathId: Int): Single<Response<FormList>>

    @GET("form-learning-path-status/{formId}/{learningPathId}/")
    fun callFormLearningPathStatus(@Path("formId") formId: Int, @Path("learningPathId") learningPathId: Int): Single<Response<ResponseBody>>

    @POST("form-learning-path-submit/{formId}/{learningPathId}/")
    fun callFormLearningPathSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("learningPathId") learningPathId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("form-video-list/{formId}/{contentId}/")
    fun callFormVideoList(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<FormList>>

    @GET("form-video-status/{formId}/{contentId}/")
    fun callFormVideoStatus(@Path("formId") formId: Int, @Path("contentId") contentId: Int): Single<Response<ResponseBody>>

    @POST("form-video-submit/{formId}/{contentId}/")
    fun callFormVideoSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("contentId") contentId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("gamification-point/")
    fun callGamificationPoint(): Single<Response<BaseResponseList>>

    @POST("generate-learning-history-report/")
    fun callGenerateLearningHistoryReport(
        @Header("X-CSRFToken") csrftoken: String,
        @Body learningHistoryReportRequest: LearningHistoryReportRequest
    ): Single<Response<LearningHistoryReportResponse>>

    @GET("get-answer-quiz/{flashcardId}/{cardId}/")
    fun callGetAnswerQuiz(@Path("flashcardId") flashcardId: Int, @Path("cardId") cardId: Int): Single<Response<BaseResponseList>>

    @GET("home/")
    fun callHome(): Single<Response<List<HomeResponse>>>

    @GET("home-informative/")
    fun callHomeInformative(): Single<Response<List<Informative>>>

    @GET("home-informative-detail/{informativeId}/")
    fun callHomeInformativeDetail(@Path("informativeId") informativeId: Int): Single<Response<Informative>>

    @GET("identification-login-management/")
    fun callIdentificationLoginManagement(): Single<Response<IdentificationManagement>>

    @POST("identification-login-management-accept/")
    fun callIdentificationLoginManagementAccept(@Header("X-CSRFToken") csrftoken: String, @Body acceptStatus: AcceptStatus): Single<Response<IdentificationManagement>>

    @GET("identification-login-management-progress/")
    fun callIdentificationLoginManagementProgress(): Single<Response<Checkpoint>>

    @GET("identification-status-result/{courseId}/{identificationId}/")
    fun callIdentificationStatusResult(@Path("courseId") courseId: Int, @Path("identificationId") identificationId: Int): Single<Response<IdentifyStatus>>

    @GET("instructor-content-type/{contentId}/{contentTypeId}/")
    fun callInstructorContentType(
        @Path("contentId") contentId: Int,
        @Path("contentTypeId") contentTypeId: Int,
        @Query("page_index") page_index: Int
    ): Single<Response<BaseResponseList>>

    @GET("instructor-content-type-list/{instructorId}/")
    fun callInstructorContentTypeList(@Path("instructorId") instructorId: Int): Single<Response<List<BaseContentType>>>

    @POST("instructor-list/")
    fun callInstructorList(
        @Query("page_index") page_index: Int,
        @Query("page_size") page_size: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("instructor-profile/{instructorId}/")
    fun callInstructorProfile(@Path("instructorId") instructorId: Int): Single<Response<InstructorProfile>>

    @GET("is-center-app-support-domain/")
    fun callIsCenterAppSupportDomain(@Query("domain") domain: String): Single<Response<LitePackage>>

    @POST("join-live/{liveId}/")
    fun callJoinLive(@Header("X-CSRFToken") csrftoken: String, @Path("liveId") liveId: Int): Single<Response<ResponseBody>>

    @GET("learning-content-cover/")
    fun callLearningContentCover(): Single<Response<ArrayList<UgcMainResponse.LearningContentCover>>>

    @GET("learning-history-list/")
    fun callLearningHistoryList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("learning-history-report-status/{reportId}/")
    fun callLearningHistoryReportStatus(@Path("reportId") reportId: Int): Single<Response<ResponseBody>>

    @GET("learning-history-transcript-report/")
    fun callLearningHistoryTranscriptReport(
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String,
        @Query("status") status: Int?
    ): Single<Response<ResponseBody>>

    @POST("learning-material-list/")
    fun callLearningMaterialList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @POST("learning-material-tag-list/")
    fun callLearningMaterialTagList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("title") title: String
    ): Single<Response<LearningContent>>

    @GET("learning-path-article-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathArticleSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("percent") percent: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("learning-path-audio-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathAudioSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @POST("learning-path-cancel-content/{learningPathId}/")
    fun callLearningPathCancelContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Body cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>>

    @GET("learning-path-class-exam/{learningPathId}/{learningPathSectionId}/{eventId}/{slotId}/{examId}/")
    fun callLearningPathClassExam(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("eventId") eventId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("learning-path-classes-program-detail/{learningPathId}/{learningPathSectionId}/{classesProgramId}/")
    fun callLearningPathClassesProgramDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-course-flash-card-stamp/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathCourseFlashCardStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-course-section-article-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{sectionId}/{contentId}/")
    fun callLearningPathCourseSectionArticleDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-course-section-exam/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathCourseSectionExam(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("learning-path-criteria-detail/{learningPathId}/")
    fun callLearningPathCriteriaDetail(@Path("learningPathId") learningPathId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("learning-path-dependency/{learningPathId}/")
    fun callLearningPathDependency(@Path("learningPathId") learningPathId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-detail/{learningPathId}/")
    fun callLearningPathDetail(@Path("learningPathId") learningPathId: Int): Single<Response<LearningPath>>

    @GET("learning-path-document-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathDocumentStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-ecertificate-image/{learningPathId}/")
    fun callLearningPathEcertificateImage(@Path("learningPathId") learningPathId: Int, @Query("imageName") imageName: String): Single<Response<ResponseBody>>

    @GET("learning-path-ecertification/{learningPathId}/")
    fun callLearningPathEcertification(@Path("learningPathId") learningPathId: Int): Single<Response<Ecertificate>>

    @GET("learning-path-enroll/{learningPathId}/")
    fun callLearningPathEnroll(@Path("learningPathId") learningPathId: Int): Single<Response<Transaction>>

    @GET("learning-path-external-video-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathExternalVideoSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("learning-path-form-list/{learningPathId}/")
    fun callLearningPathFormList(@Path("learningPathId") learningPathId: Int): Single<Response<FormList>>

    @GET("learning-path-form-status/{formId}/{learningPathId}/")
    fun callLearningPathFormStatus(@Path("formId") formId: Int, @Path("learningPathId") learningPathId: Int): Single<Response<ResponseBody>>

    @POST("learning-path-form-submit/{formId}/{learningPathId}/")
    fun callLearningPathFormSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("learningPathId") learningPathId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @POST("learning-path-list/")
    fun callLearningPathList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-messenger/{learningPathId}/")
    fun callLearningPathMessenger(@Path("learningPathId") learningPathId: Int): Single<Response<Messenger>>

    @GET("learning-path-online-course-flash-card-stamp/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathOnlineCourseFlashCardStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-online-flash-card-stamp/{learningPathId}/{learningPathSectionId}/{flashcardId}/")
    fun callLearningPathOnlineFlashCardStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("flashcardId") flashcardId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-progress-log/{content_id}/")
    fun callLearningPathProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("learning-path-schedule-article-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleArticleSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("percent") percent: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("learning-path-schedule-audio-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleAudioSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @POST("learning-path-schedule-cancel-content/{learningPathId}/")
    fun callLearningPathScheduleCancelContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Body cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>>

    @GET("learning-path-schedule-class-section-article-detail/{learningPathId}/{learningPathSectionId}/{classId}/{slotId}/{contentId}/")
    fun callLearningPathScheduleClassSectionArticleDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classId") classId: Int,
        @Path("slotId") slotId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-classes-program-detail/{learningPathId}/{learningPathSectionId}/{classesProgramId}/")
    fun callLearningPathScheduleClassesProgramDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-schedule-conflict-validation/{learningPathId}/")
    fun callLearningPathScheduleConflictValidation(@Path("learningPathId") learningPathId: Int): Single<Response<ContentConflictResponse>>

    @POST("learning-path-schedule-conflict-validation-log/{learningPathId}/")
    fun callLearningPathScheduleConflictValidationLog(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Body contentConflictLogRequest: ContentConflictLogRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-course-section-article-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{sectionId}/{contentId}/")
    fun callLearningPathScheduleCourseSectionArticleDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-dependency/{learningPathId}/")
    fun callLearningPathScheduleDependency(@Path("learningPathId") learningPathId: Int): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-detail/{learningPathId}/")
    fun callLearningPathScheduleDetail(@Path("learningPathId") learningPathId: Int): Single<Response<LearningPath>>

    @GET("learning-path-schedule-document-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleDocumentStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-schedule-ecertificate-image/{learningPathId}/")
    fun callLearningPathScheduleEcertificateImage(@Path("learningPathId") learningPathId: Int, @Query("imageName") imageName: String): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-ecertification/{learningPathId}/")
    fun callLearningPathScheduleEcertification(@Path("learningPathId") learningPathId: Int): Single<Response<Ecertificate>>

    @GET("learning-path-schedule-enroll/{learningPathId}/")
    fun callLearningPathScheduleEnroll(@Path("learningPathId") learningPathId: Int): Single<Response<Transaction>>

    @GET("learning-path-schedule-external-video-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleExternalVideoSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("learning-path-schedule-flash-card-stamp/{learningPathId}/{learningPathSectionId}/{flashcardId}/")
    fun callLearningPathScheduleFlashCardStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("flashcardId") flashcardId: Int,
        @Query("action") action: Int,
        @Query("device") device: String,
        @Query("currentPage") currentPage: Int
    ): Single<Response<BaseProgress>>

    @GET("learning-path-schedule-form-list/{learningPathId}/")
    fun callLearningPathScheduleFormList(@Path("learningPathId") learningPathId: Int): Single<Response<FormList>>

    @GET("learning-path-schedule-form-status/{formId}/{learningPathId}/")
    fun callLearningPathScheduleFormStatus(@Path("formId") formId: Int, @Path("learningPathId") learningPathId: Int): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-form-submit/{formId}/{learningPathId}/")
    fun callLearningPathScheduleFormSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("formId") formId: Int,
        @Path("learningPathId") learningPathId: Int,
        @Body formAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-list/")
    fun callLearningPathScheduleList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-schedule-messenger/{learningPathId}/")
    fun callLearningPathScheduleMessenger(@Path("learningPathId") learningPathId: Int): Single<Response<Messenger>>

    @GET("learning-path-schedule-section/{learningPathId}/")
    fun callLearningPathScheduleSection(@Path("learningPathId") learningPathId: Int): Single<Response<ArrayList<Material>>>

    @GET("learning-path-schedule-section-activity-checklist-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("learning-path-schedule-section-activity-checklist-download-upload-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-activity-checklist-inspector/{learningPathId}/{learningPathSectionId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistInspector(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-schedule-section-activity-checklist-list/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathScheduleSectionActivityChecklistList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("learning-path-schedule-section-activity-checklist-qr-code/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistQrCode(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("learning-path-schedule-section-activity-checklist-upload/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("learning-path-schedule-section-activity-checklist-upload-clear-all/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-activity-checklist-upload-delete/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-activity-checklist-upload-detail-resumable/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-activity-checklist-upload-detail-resumable-check/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-activity-checklist-upload-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-activity-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathScheduleSectionActivityDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-activity-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathScheduleSectionActivityDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("learning-path-schedule-section-activity-information/{learningPathId}/{learningPathSectionId}/{activityId}/")
    fun callLearningPathScheduleSectionActivityInformation(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("learning-path-schedule-section-article-dependency/{learningPathId}/{learningPathSectionId}/{articelId}/")
    fun callLearningPathScheduleSectionArticleDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("articelId") articelId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-article-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionArticleDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-audio-dependency/{learningPathId}/{learningPathSectionId}/{audioId}/")
    fun callLearningPathScheduleSectionAudioDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("audioId") audioId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-audio-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionAudioDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-classes-check-in/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesCheckIn(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Query("code") code: String
    ): Single<Response<CheckInPath.Progress.Detail>>

    @GET("learning-path-schedule-section-classes-check-in-progress/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesCheckInProgress(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<CheckInPath>>

    @GET("learning-path-schedule-section-classes-curriculum-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesCurriculumList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Curriculum>>

    @GET("learning-path-schedule-section-classes-exam-check/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionClassesExamCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("learning-path-schedule-section-classes-exam-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionClassesExamDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("learning-path-schedule-section-classes-exam-finish/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionClassesExamFinish(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-exam-section-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/{sectionId}/")
    fun callLearningPathScheduleSectionClassesExamSectionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("learning-path-schedule-section-classes-exam-section-submit/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/{sectionId}/")
    fun callLearningPathScheduleSectionClassesExamSectionSubmit(
        @Header("X-CSRFToken") srftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-exam-start/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionClassesExamStart(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("learning-path-schedule-section-classes-exam-status/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionClassesExamStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-qrcode/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesQrcode(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<BaseQrCode>>

    @GET("learning-path-schedule-section-classes-qrcode-schedule/{learningPathId}/{learningPathSectionId}/{classesId}/{scheduleId}/")
    fun callLearningPathScheduleSectionClassesQrcodeSchedule(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("scheduleId") scheduleId: Int
    ): Single<Response<BaseQrCode>>

    @GET("learning-path-schedule-section-classes-qrcode-session/{learningPathId}/{learningPathSectionId}/{classesId}/{sessionId}/")
    fun callLearningPathScheduleSectionClassesQrcodeSession(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int
    ): Single<Response<BaseQrCode>>

    @POST("learning-path-schedule-section-classes-reserve/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesReserve(
        @Header("X-CSRFToken") token: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Body enrollSessionRequest: EnrollSessionRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-reserve-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesReserveList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Curriculum>>

    @GET("learning-path-schedule-section-classes-session-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{sessionId}/")
    fun callLearningPathScheduleSectionClassesSessionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int
    ): Single<Response<Session>>

    @POST("learning-path-schedule-section-classes-session-join-live/{learningPathId}/{learningPathSectionId}/{eventId}/{sessionId}/{liveId}/")
    fun callLearningPathScheduleSectionClassesSessionJoinLive(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-session-live-detail/{learningPathId}/{learningPathSectionId}/{eventId}/{sessionId}/{liveId}/")
    fun callLearningPathScheduleSectionClassesSessionLiveDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int
    ): Single<Response<Live>>

    @GET("learning-path-schedule-section-classes-session-live-slot-stamp/{learningPathId}/{learningPathSectionId}/{eventId}/{sessionId}/{liveId}/")
    fun callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("eventId") eventId: Int,
        @Path("sessionId") sessionId: Int,
        @Path("liveId") liveId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-session-survey/{learningPathId}/{learningPathSectionId}/{classesId}/{sessionId}/")
    fun callLearningPathScheduleSectionClassesSessionSurvey(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("sessionId") sessionId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-schedule-section-classes-slot-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/")
    fun callLearningPathScheduleSectionClassesSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<Content>>

    @GET("learning-path-schedule-section-classes-slot-detail2/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/")
    fun callLearningPathScheduleSectionClassesSlotDetail2(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-classes-slot-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesSlotList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<SlotList>>

    @GET("learning-path-schedule-section-classes-slot-survey-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionClassesSlotSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-section-classes-slot-survey-section/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionClassesSlotSurveySection(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-section-classes-slot-survey-status/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionClassesSlotSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-classes-slot-survey-submit/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionClassesSlotSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-classes-survey-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionClassesSurveyList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-schedule-section-course-dependency/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-course-detail/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Course>>

    @GET("learning-path-schedule-section-course-ecertificate/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseEcertificate(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Ecertificate>>

    @GET("learning-path-schedule-section-course-exam-section-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathScheduleSectionCourseExamSectionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int
    ): Single<Response<Section>>

    @POST("learning-path-schedule-section-course-exam-section-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathScheduleSectionCourseExamSectionSubmit(
        @Header("X-CSRFToken") srftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-download-upload-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistDownloadUploadDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-inspector/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistInspector(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-list/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-qr-code/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistQrCode(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("learning-path-schedule-section-course-section-activity-checklist-upload/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("learning-path-schedule-section-course-section-activity-checklist-upload-clear-all/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-course-section-activity-checklist-upload-delete/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-course-section-activity-checklist-upload-detail-resumable/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-activity-checklist-upload-detail-resumable-check/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumableCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-course-section-activity-checklist-upload-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-activity-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("learning-path-schedule-section-course-section-activity-information/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{activityId}/")
    fun callLearningPathScheduleSectionCourseSectionActivityInformation(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("learning-path-schedule-section-course-section-exam-check/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionCourseSectionExamCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("learning-path-schedule-section-course-section-exam-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionCourseSectionExamDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("learning-path-schedule-section-course-section-exam-finish/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionCourseSectionExamFinish(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-exam-section-answer-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callLearningPathScheduleSectionCourseSectionExamSectionAnswerDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("learning-path-schedule-section-course-section-exam-slot-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{id}/")
    fun callLearningPathScheduleSectionCourseSectionExamSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("learning-path-schedule-section-course-section-exam-start/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionCourseSectionExamStart(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("learning-path-schedule-section-course-section-exam-status/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionCourseSectionExamStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-section-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseSectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @GET("learning-path-schedule-section-course-section-survey-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSectionSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-section-course-section-survey-section/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSectionSurveySection(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-section-course-section-survey-status/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSectionSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-course-section-survey-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSectionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-slot-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathScheduleSectionCourseSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<Content>>

    @GET("learning-path-schedule-section-course-slot-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseSlotList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @POST("learning-path-schedule-section-course-slot-stamp/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathScheduleSectionCourseSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Body queryMap: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-survey-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-section-course-survey-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseSurveyList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-schedule-section-course-survey-section/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSurveySection(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-section-course-survey-status/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-course-survey-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionCourseSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-course-sync-progress/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathScheduleSectionCourseSyncProgress(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SyncProgress>>

    @GET("learning-path-schedule-section-document-dependency/{learningPathId}/{learningPathSectionId}/{documentId}/")
    fun callLearningPathScheduleSectionDocumentDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("documentId") documentId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-document-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionDocumentDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-event-dependency/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionEventDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-event-detail/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionEventDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-schedule-section-event-ecertificate/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionEventEcertificate(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Ecertificate>>

    @GET("learning-path-schedule-section-event-enroll/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionEventEnroll(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Transaction>>

    @GET("learning-path-schedule-section-event-program-event-dependency/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathScheduleSectionEventProgramEventDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-event-program-event-detail/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathScheduleSectionEventProgramEventDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-schedule-section-event-program-event-enroll/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathScheduleSectionEventProgramEventEnroll(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Unit>>

    @GET("learning-path-schedule-section-event-survey-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{surveyId}/")
    fun callLearningPathScheduleSectionEventSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-section-event-survey-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathScheduleSectionEventSurveyList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-schedule-section-event-survey-section-list/{learningPathId}/{learningPathSectionId}/{classesId}/{surveyId}/")
    fun callLearningPathScheduleSectionEventSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-section-event-survey-status/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionEventSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-event-survey-submit/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionEventSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-exam-check/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("learning-path-schedule-section-exam-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-exam-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("learning-path-schedule-section-exam-finish/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamFinish(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-exam-section-answer-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callLearningPathScheduleSectionExamSectionAnswerDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("learning-path-schedule-section-exam-section-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{sectionId}/")
    fun callLearningPathScheduleSectionExamSectionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("learning-path-schedule-section-exam-section-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathScheduleSectionExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-exam-slot-detail/{learningPathId}/{learningPathSectionId}/")
    fun callLearningPathScheduleSectionExamSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Query("slotId2") slotId2: Int,
        @Query("examId") examId: Int,
        @Query("slotId") slotId: Int
    ): Single<Response<ExamSlot>>

    @GET("learning-path-schedule-section-exam-start/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamStart(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("learning-path-schedule-section-exam-status/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathScheduleSectionExamStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-external-video-dependency/{learningPathId}/{learningPathSectionId}/{externalvideoId}/")
    fun callLearningPathScheduleSectionExternalVideoDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("externalvideoId") externalvideoId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-external-video-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionExternalVideoDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-flash-card-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionFlashCardDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-section-survey-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionSurveyDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-survey-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-section-survey-section-list/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-section-survey-status/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-section-survey-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSectionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-section-video-dependency/{learningPathId}/{learningPathSectionId}/{videoId}/")
    fun callLearningPathScheduleSectionVideoDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("videoId") videoId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-schedule-section-video-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleSectionVideoDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-schedule-survey-detail/{surveyId}/{slotId}/{learningPathId}/")
    fun callLearningPathScheduleSurveyDetail(
        @Path("surveyId") surveyId: Int,
        @Path("slotId") slotId: Int,
        @Path("learningPathId") learningPathId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-schedule-survey-list/{learningPathId}/")
    fun callLearningPathScheduleSurveyList(@Path("learningPathId") learningPathId: Int): Single<Response<SurveyList>>

    @GET("learning-path-schedule-survey-section-list/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-schedule-survey-status/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-schedule-survey-submit/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathScheduleSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-schedule-video-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathScheduleVideoSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("learning-path-section/{learningPathId}/")
    fun callLearningPathSection(@Path("learningPathId") learningPathId: Int): Single<Response<ArrayList<Material>>>

    @GET("learning-path-section-activity-checklist-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("learning-path-section-activity-checklist-download-upload-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionActivityChecklistDownloadUploadDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-activity-checklist-inspector/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistInspector(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-section-activity-checklist-list/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionActivityChecklistList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("learning-path-section-activity-checklist-qr-code/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistQrCode(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("learning-path-section-activity-checklist-upload/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("learning-path-section-activity-checklist-upload-clear-all/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-activity-checklist-upload-delete/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-activity-checklist-upload-detail-resumable/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callLearningPathSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-activity-checklist-upload-detail-resumable-check/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-activity-checklist-upload-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-activity-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionActivityDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-activity-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionActivityDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("learning-path-section-activity-information/{learningPathId}/{learningPathSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionActivityInformation(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("learning-path-section-article-dependency/{learningPathId}/{learningPathSectionId}/{articelId}/")
    fun callLearningPathSectionArticleDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("articelId") articelId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-article-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionArticleDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-audio-dependency/{learningPathId}/{learningPathSectionId}/{audioId}/")
    fun callLearningPathSectionAudioDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("audioId") audioId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-audio-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionAudioDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-course-dependency/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-course-detail/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Course>>

    @GET("learning-path-section-course-ecertificate/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseEcertificate(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Ecertificate>>

    @GET("learning-path-section-course-exam-section-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathSectionCourseExamSectionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int
    ): Single<Response<Section>>

    @POST("learning-path-section-course-exam-section-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathSectionCourseExamSectionSubmit(
        @Header("X-CSRFToken") srftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-activity-checklist-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("learning-path-section-course-section-activity-checklist-download-upload-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-activity-checklist-inspector/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistInspector(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("learning-path-section-course-section-activity-checklist-list/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("learning-path-section-course-section-activity-checklist-qr-code/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistQrCode(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("learning-path-section-course-section-activity-checklist-upload/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("learning-path-section-course-section-activity-checklist-upload-clear-all/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-course-section-activity-checklist-upload-delete/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-course-section-activity-checklist-upload-detail-resumable/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-activity-checklist-upload-detail-resumable-check/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumableCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-course-section-activity-checklist-upload-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callLearningPathSectionCourseSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-activity-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionCourseSectionActivityDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("learning-path-section-course-section-activity-information/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callLearningPathSectionCourseSectionActivityInformation(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("learning-path-section-course-section-exam-check/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionCourseSectionExamCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("learning-path-section-course-section-exam-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionCourseSectionExamDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("learning-path-section-course-section-exam-finish/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionCourseSectionExamFinish(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-exam-section-answer-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callLearningPathSectionCourseSectionExamSectionAnswerDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("learning-path-section-course-section-exam-slot-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{id}/")
    fun callLearningPathSectionCourseSectionExamSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("learning-path-section-course-section-exam-start/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionCourseSectionExamStart(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("learning-path-section-course-section-exam-status/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionCourseSectionExamStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-section-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseSectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @GET("learning-path-section-course-section-survey-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSectionSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-section-course-section-survey-section/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSectionSurveySection(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-section-course-section-survey-status/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSectionSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-course-section-survey-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSectionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-slot-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathSectionCourseSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<Content>>

    @GET("learning-path-section-course-slot-detail2/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathSectionCourseSlotDetail2(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-course-slot-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseSlotList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @POST("learning-path-section-course-slot-stamp/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/")
    fun callLearningPathSectionCourseSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Body queryMap: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-survey-detail/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-section-course-survey-list/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseSurveyList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-section-course-survey-section/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSurveySection(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-section-course-survey-status/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-course-survey-submit/{learningPathId}/{learningPathSectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionCourseSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-course-sync-progress/{learningPathId}/{learningPathSectionId}/{courseId}/")
    fun callLearningPathSectionCourseSyncProgress(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SyncProgress>>

    @GET("learning-path-section-document-dependency/{learningPathId}/{learningPathSectionId}/{documentId}/")
    fun callLearningPathSectionDocumentDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("documentId") documentId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-document-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionDocumentDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-event-dependency/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathSectionEventDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-event-detail/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathSectionEventDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-section-event-ecertificate/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathSectionEventEcertificate(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Ecertificate>>

    @GET("learning-path-section-event-enroll/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathSectionEventEnroll(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Transaction>>

    @GET("learning-path-section-event-program-event-dependency/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathSectionEventProgramEventDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-event-program-event-detail/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathSectionEventProgramEventDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Classes>>

    @GET("learning-path-section-event-program-event-enroll/{learningPathId}/{learningPathSectionId}/{classesProgramId}/{classesId}/")
    fun callLearningPathSectionEventProgramEventEnroll(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesProgramId") classesProgramId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<Unit>>

    @GET("learning-path-section-event-survey-detail/{learningPathId}/{learningPathSectionId}/{classesId}/{surveyId}/")
    fun callLearningPathSectionEventSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-section-event-survey-list/{learningPathId}/{learningPathSectionId}/{classesId}/")
    fun callLearningPathSectionEventSurveyList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int
    ): Single<Response<SurveyList>>

    @GET("learning-path-section-event-survey-section-list/{learningPathId}/{learningPathSectionId}/{classesId}/{surveyId}/")
    fun callLearningPathSectionEventSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-section-event-survey-status/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionEventSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-event-survey-submit/{learningPathId}/{learningPathSectionId}/{classesId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionEventSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("classesId") classesId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-exam-check/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamCheck(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("learning-path-section-exam-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-exam-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("learning-path-section-exam-finish/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamFinish(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-exam-section-answer-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callLearningPathSectionExamSectionAnswerDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("learning-path-section-exam-section-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{sectionId}/")
    fun callLearningPathSectionExamSectionDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("learning-path-section-exam-section-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callLearningPathSectionExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-exam-slot-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/{id}/")
    fun callLearningPathSectionExamSlotDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("learning-path-section-exam-start/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamStart(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("learning-path-section-exam-status/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callLearningPathSectionExamStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-external-video-dependency/{learningPathId}/{learningPathSectionId}/{externalvideoId}/")
    fun callLearningPathSectionExternalVideoDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("externalvideoId") externalvideoId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-external-video-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionExternalVideoDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-flash-card-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionFlashCardDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-section-survey-dependency/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionSurveyDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-survey-detail/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionSurveyDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-section-survey-section-list/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-section-survey-status/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-section-survey-submit/{learningPathId}/{learningPathSectionId}/{slotId}/{surveyId}/")
    fun callLearningPathSectionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-section-video-dependency/{learningPathId}/{learningPathSectionId}/{videoId}/")
    fun callLearningPathSectionVideoDependency(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("videoId") videoId: Int
    ): Single<Response<ArrayList<Dependency>>>

    @GET("learning-path-section-video-detail/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathSectionVideoDetail(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("learning-path-survey-detail/{surveyId}/{slotId}/{learningPathId}/")
    fun callLearningPathSurveyDetail(
        @Path("surveyId") surveyId: Int,
        @Path("slotId") slotId: Int,
        @Path("learningPathId") learningPathId: Int
    ): Single<Response<Survey>>

    @GET("learning-path-survey-list/{learningPathId}/")
    fun callLearningPathSurveyList(@Path("learningPathId") learningPathId: Int): Single<Response<SurveyList>>

    @GET("learning-path-survey-section-list/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathSurveySectionList(
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("learning-path-survey-status/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathSurveyStatus(
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-path-survey-submit/{learningPathId}/{slotId}/{surveyId}/")
    fun callLearningPathSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("learning-path-video-slot-stamp/{learningPathId}/{learningPathSectionId}/{contentId}/")
    fun callLearningPathVideoSlotStamp(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @POST("learning-play-list-content-delete/{playlistId}/{playlistContentId}/")
    fun callLearningPlayListContentDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlistId") playlistId: Int,
        @Path("playlistContentId") playlistContentId: Int
    ): Single<Response<ResponseBody>>

    @POST("learning-play-list-content-update/{playlistId}/{playlistContentId}/")
    fun callLearningPlayListContentUpdate(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlistId") playlistId: Int,
        @Path("playlistContentId") playlistContentId: Int,
        @Body isRemoveable: RemoveableRequest
    ): Single<Response<PlaylistContentSetting>>

    @GET("learning-playlist-content-list/{playlist_id}/")
    fun callLearningPlaylistContentList(@Path("playlist_id") playlist_id: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @POST("learning-playlist-content-sort/{playlist_id}/")
    fun callLearningPlaylistContentSort(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body sortDataRequest: SortDataRequest
    ): Single<Response<BaseResponseList>>

    @GET("learning-playlist-detail/{playlist_id}/")
    fun callLearningPlaylistDetail(@Path("playlist_id") playlist_id: Int): Single<Response<Playlist>>

    @POST("learning-playlist-explore-list/")
    fun callLearningPlaylistExploreList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("learning-playlist-group-list/{playlist_id}/")
    fun callLearningPlaylistGroupList(@Path("playlist_id") playlist_id: Int): Single<Response<ArrayList<PlaylistGroup>>>

    @POST("learning-playlist-list/")
    fun callLearningPlaylistList(
        @Query("page_index") page_index: Int,
        @Query("keyword") keyword: String?,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("learning-playlist-progress/{playlist_id}/")
    fun callLearningPlaylistProgress(
        @Path("playlist_id") playlist_id: Int,
        @Query("user_id") user_id: Int?,
        @Query("page_index") page_index: Int
    ): Single<Response<BasePlaylistProgressContent>>

    @GET("live-action-log/{liveId}/")
    fun callLiveActionLog(@Path("liveId") liveId: Int): Single<Response<ArrayList<Question>>>

    @GET("live-action-messenger/{liveId}/")
    fun callLiveActionMessenger(
        @Path("liveId") liveId: Int,
        @Query("durationStart") durationStart: Float,
        @Query("durationEnd") durationEnd: Float
    ): Single<Response<LastMessenger>>

    @GET("live-conflict-validation/{liveId}/")
    fun callLiveConflictValidation(@Path("liveId") liveId: Int): Single<Response<ContentConflictResponse>>

    @POST("live-conflict-validation-log/{liveId}/")
    fun callLiveConflictValidationLog(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("liveId") liveId: Int,
        @Body contentConflictLogRequest: ContentConflictLogRequest
    ): Single<Response<ResponseBody>>

    @GET("live-detail/{liveId}/")
    fun callLiveDetail(@Path("liveId") liveId: Int): Single<Response<Live>>

    @GET("live-enroll/{liveId}/")
    fun callLiveEnroll(@Path("liveId") liveId: Int): Single<Response<Transaction>>

    @POST("live-list/")
    fun callLiveList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyword") keyword: String?
    ): Single<Response<BaseResponseList>>

    @GET("live-progress-log/{content_id}/")
    fun callLiveProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("live-slot-stamp/{liveId}/")
    fun callLiveSlotStamp(
        @Path("liveId") liveId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<ResponseBody>>

    @POST("login/")
    fun callLogin(@Body loginRequest: LoginRequest): Single<Response<Profile>>

    @POST("account/login/mobile/")
    fun callLoginMobile(@Body loginRequest: LoginRequest): Single<Response<Profile>>

    @GET("login-qrcode/")
    fun callLoginQrcode(@Query("code") code: String): Single<Response<Profile>>

    @POST("login-social/")
    fun callLoginSocial(@Body loginSocialRequest: LoginSocialRequest): Single<Response<Profile>>

    @POST("logout/")
    fun callLogout(@Header("X-CSRFToken") csrftoken: String, @Body logoutRequest: LogoutRequest): Single<Response<ResponseBody>>

    @GET("material-type-tag-list/")
    fun callMaterialTypeTagList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("messenger/")
    fun callMessenger(): Single<Response<ArrayList<Messenger>>>

    @GET("messenger-filter/")
    fun callMessengerFilter(): Single<Response<ArrayList<com.talsazo.hrd.data.model.response.success.messenger.Filter>>>

    @GET("messenger-instructor/{roomId}/")
    fun callMessengerInstructor(@Path("roomId") roomId: Int): Single<Response<ArrayList<Instructor>>>

    @GET("messenger-member/")
    fun callMessengerMember(
        @Query("limit") limit: Int,
        @QueryMap filter: @JvmSuppressWildcards HashMap<String, String>,
        @Query("search") search: String
    ): Single<Response<ArrayList<Messenger>>>

    @POST("messenger-member/")
    fun callMessengerMember(@Header("X-CSRFToken") csrftoken: String, @Body messageMemberRequest: MessageMemberRequest): Single<Response<Messenger>>

    @GET("messenger-message/{roomId}/")
    fun callMessengerMessage(
        @Path("roomId") roomId: Int,
        @Query("id__lt") id__lt: Int?,
        @Query("id__gt") id__gt: Int?
    ): Single<Response<ArrayList<Message>>>

    @POST("messenger-message-comment/{roomId}/")
    fun callMessengerMessageComment(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("roomId") roomId: Int,
        @Body messengerComment: LiveMessengerRequest
    ): Single<Response<Message>>

    @GET("muti-request-form-list/")
    fun callMutiRequestFormList(): Single<Response<ArrayList<RequestForm>>>

    @GET("my-content/")
    fun callMyContent(): Single<Response<BaseResponseList>>

    @GET("my-contentwith-page/")
    fun callMyContentwithPage(@Query("page") page: Int): Single<Response<BaseResponseList>>

    @GET("my-profile-detail/{userId}/")
    fun callMyProfileDetail(@Path("userId") userId: Int): Single<Response<BaseMyProfile>>

    @GET("new-explore/")
    fun callNewExplore(): Single<Response<List<Explore>>>

    @GET("new-home/")
    fun callNewHome(): Single<Response<List<HomeResponse>>>

    @GET("new-logout/")
    fun callNewLogout(): Single<Response<ResponseBody>>

    @POST("new-search-category/")
    fun callNewSearchCategory(
        @Query("page_index") page_index: Int,
        @Body filterData: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyWord") keyWord: String
    ): Single<Response<BaseResponseList>>

    @POST("new-search-content/")
    fun callNewSearchContent(
        @Query("page_index") page_index: Int,
        @Body filterData: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyWord") keyWord: String
    ): Single<Response<BaseResponseList>>

    @POST("new-search-instructor/")
    fun callNewSearchInstructor(
        @Query("page_index") page_index: Int,
        @Body filterData: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyWord") keyWord: String
    ): Single<Response<BaseResponseList>>

    @POST("new-search-learning-program/")
    fun callNewSearchLearningProgram(
        @Query("page_index") page_index: Int,
        @Body filterData: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyWord") keyWord: String
    ): Single<Response<BaseResponseList>>

    @POST("new-search-provider/")
    fun callNewSearchProvider(
        @Query("page_index") page_index: Int,
        @Body filterData: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("keyWord") keyWord: String
    ): Single<Response<BaseResponseList>>

    @GET("new-search-suggestions/")
    fun callNewSearchSuggestions(@Query("keyWord") keyWord: String): Single<Response<BaseSearch>>

    @POST("new-sub-category-search/{categoryId}/")
    fun callNewSubCategorySearch(
        @Path("categoryId") categoryId: Int,
        @Query("page_index") page_index: Int,
        @Query("keyWord") keyWord: String,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("news-update-detail/{newsUpdateId}/")
    fun callNewsUpdateDetail(@Path("newsUpdateId") newsUpdateId: Int): Single<Response<NewsUpdate>>

    @GET("news-update-list/")
    fun callNewsUpdateList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("news-update-pin/")
    fun callNewsUpdatePin(): Single<Response<BaseResponseList>>

    @GET("notification-count/")
    fun callNotificationCount(): Single<Response<NotificationCount>>

    @GET("notification-list/")
    fun callNotificationList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @POST("notification-read/")
    fun callNotificationRead(@Header("X-CSRFToken") csrftoken: String): Single<Response<ResponseBody>>

    @POST("notification-read-list/")
    fun callNotificationReadList(
        @Header("X-CSRFToken") csrftoken: String,
        @Body notificationReadRequest: NotificationReadRequest
    ): Single<Response<ResponseBody>>

    @POST("notification-register/")
    fun callNotificationRegister(@Header("X-CSRFToken") csrftoken: String, @Body notificationRequest: NotificationRequest): Single<Response<ResponseBody>>

    @GET("onboard-article-stamp/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{contentId}/")
    fun callOnboardArticleStamp(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("contentId") contentId: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("percent") percent: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("onboard-criteria/{onboardId}/")
    fun callOnboardCriteria(@Path("onboardId") onboardId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("onboard-detail/{onboardId}/")
    fun callOnboardDetail(@Path("onboardId") onboardId: Int): Single<Response<Onboard>>

    @GET("onboard-ecertificate-image/{onboardId}/")
    fun callOnboardEcertificateImage(@Path("onboardId") onboardId: Int, @Query("imageName") imageName: String): Single<Response<ResponseBody>>

    @GET("onboard-ecertification/{onboardId}/")
    fun callOnboardEcertification(@Path("onboardId") onboardId: Int): Single<Response<Ecertificate>>

    @GET("onboard-messenger/{onboardId}/")
    fun callOnboardMessenger(@Path("onboardId") onboardId: Int): Single<Response<Messenger>>

    @GET("onboard-progress-log/{content_id}/")
    fun callOnboardProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @GET("onboard-section-activity-checklist-detail/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("onboard-section-activity-checklist-download-upload-detail/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionActivityChecklistDownloadUploadDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-activity-checklist-inspector/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistInspector(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("onboard-section-activity-checklist-list/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionActivityChecklistList(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("onboard-section-activity-checklist-qrcode/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistQrcode(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("onboard-section-activity-checklist-upload/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("onboard-section-activity-checklist-upload-clear-all/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-activity-checklist-upload-delete/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-activity-checklist-upload-detail-resumable/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callOnboardSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-activity-checklist-upload-detail-resumable-check/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionActivityChecklistUploadDetailResumableCheck(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-activity-checklist-upload-submit/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-activity-detail/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionActivityDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("onboard-section-activity-information/{onboardId}/{onboardSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionActivityInformation(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("onboard-section-course-detail/{onboardId}/{onboardSectionId}/{courseId}/")
    fun callOnboardSectionCourseDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Course>>

    @GET("onboard-section-course-ecertificate/{onboardId}/{sectionId}/{courseId}/")
    fun callOnboardSectionCourseEcertificate(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<Ecertificate>>

    @GET("onboard-section-course-section-activity-checklist-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<CheckList>>

    @GET("onboard-section-course-section-activity-checklist-download-upload-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionCourseSectionActivityChecklistDownloadUploadDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-section-activity-checklist-inspector/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistInspector(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseResponseList>>

    @GET("onboard-section-course-section-activity-checklist-list/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionCourseSectionActivityChecklistList(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<BaseCheckList>>

    @GET("onboard-section-course-section-activity-checklist-qrcode/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistQrcode(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<BaseQrCode>>

    @POST("onboard-section-course-section-activity-checklist-upload/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("onboard-section-course-section-activity-checklist-upload-clear-all/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistUploadClearAll(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-course-section-activity-checklist-upload-delete/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionCourseSectionActivityChecklistUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-course-section-activity-checklist-upload-detail-resumable/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    @Multipart
    fun callOnboardSectionCourseSectionActivityChecklistUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-section-activity-checklist-upload-detail-resumable-check/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/{uploadId}/")
    fun callOnboardSectionCourseSectionActivityChecklistUploadDetailResumableCheck(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-course-section-activity-checklist-upload-submit/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/{checklistId}/")
    fun callOnboardSectionCourseSectionActivityChecklistUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int,
        @Path("checklistId") checklistId: Int,
        @Query("note") note: String
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-section-activity-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionCourseSectionActivityDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Activity>>

    @GET("onboard-section-course-section-activity-information/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{activityId}/")
    fun callOnboardSectionCourseSectionActivityInformation(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("activityId") activityId: Int
    ): Single<Response<Information>>

    @GET("onboard-section-course-section-exam-check/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionCourseSectionExamCheck(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("onboard-section-course-section-exam-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionCourseSectionExamDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("onboard-section-course-section-exam-finish/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionCourseSectionExamFinish(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-section-exam-section-answer-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callOnboardSectionCourseSectionExamSectionAnswerDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("onboard-section-course-section-exam-section-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callOnboardSectionCourseSectionExamSectionDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int
    ): Single<Response<Section>>

    @POST("onboard-section-course-section-exam-section-submit/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callOnboardSectionCourseSectionExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-section-exam-slot-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/{examSlotId}/")
    fun callOnboardSectionCourseSectionExamSlotDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSlotId") examSlotId: Int
    ): Single<Response<ExamSlot>>

    @GET("onboard-section-course-section-exam-start/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionCourseSectionExamStart(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("onboard-section-course-section-exam-status/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionCourseSectionExamStatus(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("onboard-section-course-section-list/{onboardId}/{sectionId}/{courseId}/")
    fun callOnboardSectionCourseSectionList(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @GET("onboard-section-course-section-survey-detail/{onboardId}/{sectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSectionSurveyDetail(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("onboard-section-course-section-survey-section/{onboardId}/{sectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSectionSurveySection(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("onboard-section-course-section-survey-status/{onboardId}/{sectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSectionSurveyStatus(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-course-section-survey-submit/{onboardId}/{sectionId}/{courseId}/{courseSectionId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSectionSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-slot-article-detail/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{contentId}/")
    fun callOnboardSectionCourseSlotArticleDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("contentId") contentId: Int
    ): Single<Response<LearningMaterial>>

    @GET("onboard-section-course-slot-detail/{onboardId}/{onboardSectionId}/{courseId}/{slotId}/")
    fun callOnboardSectionCourseSlotDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<Content>>

    @GET("onboard-section-course-slot-detail2/{onboardId}/{onboardSectionId}/{courseId}/{slotId}/")
    fun callOnboardSectionCourseSlotDetail2(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int
    ): Single<Response<LearningMaterial>>

    @GET("onboard-section-course-slot-list/{onboardId}/{onboardSectionId}/{courseId}/")
    fun callOnboardSectionCourseSlotList(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<ArrayList<Material>>>

    @POST("onboard-section-course-slot-stamp/{onboardId}/{onboardSectionId}/{courseId}/{slotId}/")
    fun callOnboardSectionCourseSlotStamp(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Body queryMap: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-survey-detail/{onboardId}/{sectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSurveyDetail(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<Survey>>

    @GET("onboard-section-course-survey-list/{onboardId}/{sectionId}/{courseId}/")
    fun callOnboardSectionCourseSurveyList(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SurveyList>>

    @GET("onboard-section-course-survey-section/{onboardId}/{sectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSurveySection(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("onboard-section-course-survey-status/{onboardId}/{sectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSurveyStatus(
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-section-course-survey-submit/{onboardId}/{sectionId}/{courseId}/{slotId}/{surveyId}/")
    fun callOnboardSectionCourseSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("sectionId") sectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-course-sync-progress/{onboardId}/{onboardSectionId}/{courseId}/")
    fun callOnboardSectionCourseSyncProgress(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<SyncProgress>>

    @GET("onboard-section-exam-check/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionExamCheck(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("onboard-section-exam-detail/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionExamDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Exam>>

    @GET("onboard-section-exam-finish/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionExamFinish(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-exam-section-answer-detail/{onboardId}/{onboardSectionId}/{slotId}/{examId}/{examSectionId}/{examAnswerId}/")
    fun callOnboardSectionExamSectionAnswerDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Path("examAnswerId") examAnswerId: Int
    ): Single<Response<Section>>

    @GET("onboard-section-exam-section-detail/{onboardId}/{onboardSectionId}/{slotId}/{examId}/{sectionId}/")
    fun callOnboardSectionExamSectionDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("sectionId") sectionId: Int
    ): Single<Response<Section>>

    @POST("onboard-section-exam-section-submit/{onboardId}/{onboardSectionId}/{slotId}/{examId}/{examSectionId}/")
    fun callOnboardSectionExamSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("examSectionId") examSectionId: Int,
        @Body examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>>

    @GET("onboard-section-exam-slot-detail/{onboardId}/{onboardSectionId}/{slotId}/{examId}/{id}/")
    fun callOnboardSectionExamSlotDetail(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Path("id") id: Int
    ): Single<Response<ExamSlot>>

    @GET("onboard-section-exam-start/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionExamStart(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<ExamStart>>

    @GET("onboard-section-exam-status/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callOnboardSectionExamStatus(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int
    ): Single<Response<Check>>

    @GET("onboard-survey-detail/{surveyId}/{slotId}/{onboardId}/")
    fun callOnboardSurveyDetail(
        @Path("surveyId") surveyId: Int,
        @Path("slotId") slotId: Int,
        @Path("onboardId") onboardId: Int
    ): Single<Response<Survey>>

    @GET("onboard-survey-list/{onboardId}/")
    fun callOnboardSurveyList(@Path("onboardId") onboardId: Int): Single<Response<SurveyList>>

    @GET("onboard-survey-section-list/{onboardId}/{slotId}/{surveyId}/")
    fun callOnboardSurveySectionList(
        @Path("onboardId") onboardId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<List<SurveySection>>>

    @GET("onboard-survey-status/{onboardId}/{slotId}/{surveyId}/")
    fun callOnboardSurveyStatus(
        @Path("onboardId") onboardId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int
    ): Single<Response<ResponseBody>>

    @POST("onboard-survey-submit/{onboardId}/{slotId}/{surveyId}/")
    fun callOnboardSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("onboardId") onboardId: Int,
        @Path("slotId") slotId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("page/{pageId}/")
    fun callPage(@Path("pageId") pageId: Int): Single<Response<Page>>

    @GET("pass-score-status/{examId}/{progressId}/")
    fun callPassScoreStatus(@Path("examId") examId: Int, @Path("progressId") progressId: Int): Single<Response<PassScoreStatus>>

    @GET("passcode/{examId}/")
    fun callPasscode(@Path("examId") examId: Int, @Query("passcode") passcode: String): Single<Response<PassScoreStatus>>

    @GET("passcode-classes/{eventId}/{slotId}/{examId}/")
    fun callPasscodeClasses(
        @Path("eventId") eventId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("passcode-course-section-slot/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callPasscodeCourseSectionSlot(
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("passcode-learning-path-exam/{learningPathId}/{learningPathSectionId}/{slotId}/{examId}/")
    fun callPasscodeLearningPathExam(
        @Path("learningPathId") learningPathId: Int,
        @Path("learningPathSectionId") learningPathSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("passcode-learning-path-onboard-exam/{onboardId}/{onboardSectionId}/{courseId}/{courseSectionId}/{slotId}/{examId}/")
    fun callPasscodeLearningPathOnboardExam(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("courseId") courseId: Int,
        @Path("courseSectionId") courseSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @GET("passcode-onboard-exam/{onboardId}/{onboardSectionId}/{slotId}/{examId}/")
    fun callPasscodeOnboardExam(
        @Path("onboardId") onboardId: Int,
        @Path("onboardSectionId") onboardSectionId: Int,
        @Path("slotId") slotId: Int,
        @Path("examId") examId: Int,
        @Query("passcode") passcode: String
    ): Single<Response<PassScoreStatus>>

    @POST("patch-audio-ugc/{audioId}/")
    fun callPatchAudioUGC(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("audioId") audioId: Int,
        @Body request: UploadUgcPatchRequest
    ): Single<Response<UgcMainResponse>>

    @POST("patch-flash-card-ugc/{flashCardId}/")
    fun callPatchFlashCardUGC(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashCardId") flashCardId: Int,
        @Body request: UploadFlashcardImageRequest
    ): Single<Response<UgcMainResponse>>

    @POST("patch-identification-login-management-progress/{id}/")
    fun callPatchIdentificationLoginManagementProgress(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("id") id: Int,
        @Body photoIdentificationRequest: UploadPhotoIdentificationRequest
    ): Single<Response<Checkpoint>>

    @POST("patch-video-ugc/{videoId}/")
    fun callPatchVideoUGC(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("videoId") videoId: Int,
        @Body request: UploadUgcPatchRequest
    ): Single<Response<UgcMainResponse>>

    @GET("playlist-account-list/")
    fun callPlaylistAccountList(@Query("page_index") page_index: Int, @Query("keyword") keyword: String?): Single<Response<BaseResponseList>>

    @POST("playlist-approve-all-request/{playlist_id}/")
    fun callPlaylistApproveAllRequest(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body requestTypeRequest: RequestTypeRequest
    ): Single<Response<ResponseBody>>

    @POST("playlist-approve-reject-request-content/{playlist_id}/{playlist_request_content_id}/")
    fun callPlaylistApproveRejectRequestContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Path("playlist_request_content_id") playlist_request_content_id: Int,
        @Body baseStatus: StatusRequest
    ): Single<Response<ResponseBody>>

    @GET("playlist-breadcrumbs/{playlist_id}/{content_id}/")
    fun callPlaylistBreadcrumbs(@Path("playlist_id") playlist_id: Int, @Path("content_id") content_id: Int): Single<Response<PlaylistBreadcrumbs>>

    @GET("playlist-class-program-class-list/{playlistId}/{classProgramId}/")
    fun callPlaylistClassProgramClassList(
        @Path("playlistId") playlistId: Int,
        @Path("classProgramId") classProgramId: Int,
        @Query("page_next") page_next: Int
    ): Single<Response<BaseResponseList>>

    @POST("playlist-delete-request-content/{playlist_id}/{playlist_request_content_id}/")
    fun callPlaylistDeleteRequestContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Path("playlist_request_content_id") playlist_request_content_id: Int
    ): Single<Response<ResponseBody>>

    @GET("playlist-learner-progress/{playlistId}/")
    fun callPlaylistLearnerProgress(@Path("playlistId") playlistId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("playlist-list-to-add-content/")
    fun callPlaylistListToAddContent(
        @Query("playlistType") playlistType: Int,
        @Query("contentTypeId") contentTypeId: Int,
        @Query("contentId") contentId: Int,
        @Query("page_index") page_index: Int
    ): Single<Response<BaseResponseList>>

    @GET("playlist-publish-account-list/{playlist_id}/")
    fun callPlaylistPublishAccountList(
        @Path("playlist_id") playlist_id: Int,
        @Query("page_index") page_index: Int,
        @Query("keyword") keyword: String?,
        @Query("excludeAccountIdList") excludeAccountIdList: @JvmSuppressWildcards ArrayList<Int>?,
        @Query("is_team") is_team: Boolean?
    ): Single<Response<BaseResponseList>>

    @GET("playlist-publish-account-list-result/{playlist_id}/")
    fun callPlaylistPublishAccountListResult(@Path("playlist_id") playlist_id: Int): Single<Response<ArrayList<PlaylistAccount>>>

    @GET("playlist-publish-status/{playlistId}/")
    fun callPlaylistPublishStatus(@Path("playlistId") playlistId: Int): Single<Response<PlaylistPublishStatus>>

    @POST("playlist-request-content/{playlist_id}/")
    fun callPlaylistRequestContent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body requestContentRequest: RequestContentRequest
    ): Single<Response<PlaylistContentSetting>>

    @GET("playlist-request-list/{playlist_id}/")
    fun callPlaylistRequestList(
        @Path("playlist_id") playlist_id: Int,
        @Query("page_index") page_index: Int,
        @Query("request_type") request_type: Int,
        @Query("status") status: Int?
    ): Single<Response<BaseResponseList>>

    @POST("playlist-search-content/{playlist_id}/")
    fun callPlaylistSearchContent(
        @Path("playlist_id") playlist_id: Int,
        @Query("page_index") page_index: Int,
        @Query("keyword") keyword: String,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("playlist-search-suggestions/{playlist_id}/")
    fun callPlaylistSearchSuggestions(@Path("playlist_id") playlist_id: Int, @Query("keyword") keyword: String): Single<Response<BaseSearch>>

    @GET("playlist-team-account-list/{playlist_id}/")
    fun callPlaylistTeamAccountList(@Path("playlist_id") playlist_id: Int): Single<Response<ArrayList<PlaylistAccount>>>

    @GET("playlist-template-list/")
    fun callPlaylistTemplateList(@Query("page_index") page_index: Int, @Query("keyword") keyword: String?): Single<Response<BaseResponseList>>

    @POST("post-account/{playlistId}/")
    fun callPostAccount(
        @Header("X-CSRFToken") csrfToken: String,
        @Path("playlistId") playlistId: Int,
        @Body request: PostAccount
    ): Single<Response<ResponseBody>>

    @GET("privacy-notice-detail/")
    fun callPrivacyNoticeDetail(): Single<Response<PDPAResponse>>

    @GET("account/profile/")
    fun callProfile(): Single<Response<Profile>>

    @GET("account/profile/")
    fun callProfileWithToken(@Header("Cookie") session: String): Single<Response<Profile>>

    @GET("public-learning-content-source-list/")
    fun callPublicLearningContentSourceList(@Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("public-learning-detail/{publicLearningId}/")
    fun callPublicLearningDetail(@Path("publicLearningId") publicLearningId: Int): Single<Response<PublicLearning>>

    @GET("public-learning-download-upload-detail/{publicLearningId}/{uploadId}/")
    fun callPublicLearningDownloadUploadDetail(@Path("publicLearningId") publicLearningId: Int, @Path("uploadId") uploadId: Int): Single<Response<ResponseBody>>

    @GET("public-learning-enroll/{publicLearningId}/")
    fun callPublicLearningEnroll(@Path("publicLearningId") publicLearningId: Int): Single<Response<ResponseBody>>

    @GET("public-learning-learning-result/{publicLearningId}/")
    fun callPublicLearningLearningResult(@Path("publicLearningId") publicLearningId: Int): Single<Response<LearningResult>>

    @POST("public-learning-list/")
    fun callPublicLearningList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @POST("public-learning-list-with-content-source/")
    fun callPublicLearningListWithContentSource(
        @Query("page_index") page_index: Int,
        @Query("contentSourceId") contentSourceId: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("public-learning-survey/{publicLearningId}/")
    fun callPublicLearningSurvey(@Path("publicLearningId") publicLearningId: Int): Single<Response<SurveyList>>

    @POST("public-learning-upload/{publicLearningId}/")
    fun callPublicLearningUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("publicLearningId") publicLearningId: Int,
        @Query("fileName") fileName: String
    ): Single<Response<BaseAttachment>>

    @POST("public-learning-upload-clear-all/{publicLearningId}/")
    fun callPublicLearningUploadClearAll(@Header("X-CSRFToken") csrftoken: String, @Path("publicLearningId") publicLearningId: Int): Single<Response<ResponseBody>>

    @POST("public-learning-upload-delete/{publicLearningId}/{uploadId}/")
    fun callPublicLearningUploadDelete(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("publicLearningId") publicLearningId: Int,
        @Path("uploadId") uploadId: Int
    ): Single<Response<ResponseBody>>

    @POST("public-learning-upload-detail-resumable/{publicLearningId}/{uploadId}/")
    @Multipart
    fun callPublicLearningUploadDetailResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("publicLearningId") publicLearningId: Int,
        @Path("uploadId") uploadId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>>

    @GET("public-learning-upload-detail-resumable-check/{publicLearningId}/{uploadId}/")
    fun callPublicLearningUploadDetailResumableCheck(@Path("publicLearningId") publicLearningId: Int, @Path("uploadId") uploadId: Int): Single<Response<ResponseBody>>

    @POST("public-learning-upload-submit/{publicLearningId}/")
    fun callPublicLearningUploadSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("publicLearningId") publicLearningId: Int,
        @Query("note") note: String,
        @Query("learningStatus") learningStatus: Int,
        @Query("instructor") instructor: String
    ): Single<Response<ResponseBody>>

    @GET("public-request-survey-detail/{surveyId}/{publicRequestId}/")
    fun callPublicRequestSurveyDetail(@Path("surveyId") surveyId: Int, @Path("publicRequestId") publicRequestId: Int): Single<Response<Survey>>

    @GET("public-request-survey-list/")
    fun callPublicRequestSurveyList(@Query("publicRequestId") publicRequestId: Int?): Single<Response<SurveyList>>

    @GET("public-request-survey-section-list/{publicRequestId}/{surveyId}/")
    fun callPublicRequestSurveySectionList(@Path("publicRequestId") publicRequestId: Int, @Path("surveyId") surveyId: Int): Single<Response<List<SurveySection>>>

    @GET("public-request-survey-status/{publicRequestId}/{surveyId}/")
    fun callPublicRequestSurveyStatus(@Path("publicRequestId") publicRequestId: Int, @Path("surveyId") surveyId: Int): Single<Response<ResponseBody>>

    @POST("public-request-survey-submit/{publicRequestId}/{surveyId}/")
    fun callPublicRequestSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("publicRequestId") publicRequestId: Int,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @POST("register/")
    fun callRegister(@Body detail: @JvmSuppressWildcards HashMap<String, Any>): Single<Response<Profile>>

    @GET("register-detail/")
    fun callRegisterDetail(): Single<Response<Register>>

    @POST("relate-material-tag-list/")
    fun callRelateMaterialTagList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>,
        @Query("tagId") tagId: Int,
        @Query("filterid") filterid: String,
        @Query("type") type: String
    ): Single<Response<BaseResponseList>>

    @GET("request-form-answer/{requestFormId}/")
    fun callRequestFormAnswer(@Path("requestFormId") requestFormId: Int): Single<Response<ResponseBody>>

    @GET("request-form-download/{downloadId}/")
    fun callRequestFormDownload(@Path("downloadId") downloadId: Int): Single<Response<ResponseBody>>

    @GET("request-form-finish/{requestFormId}/")
    fun callRequestFormFinish(@Path("requestFormId") requestFormId: Int): Single<Response<ResponseBody>>

    @GET("request-form-learner/{requestFormId}/")
    fun callRequestFormLearner(
        @Path("requestFormId") requestFormId: Int,
        @Query("page_index") page_index: Int,
        @Query("search") search: String
    ): Single<Response<BaseResponseList>>

    @GET("request-form-list/")
    fun callRequestFormList(): Single<Response<BaseResponseList>>

    @GET("request-form-section-information/{requestFormId}/{sectionId}/")
    fun callRequestFormSectionInformation(@Path("requestFormId") requestFormId: Int, @Path("sectionId") sectionId: Int): Single<Response<FormList>>

    @POST("request-form-section-submit/{requestFormId}/{sectionId}/")
    fun callRequestFormSectionSubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("requestFormId") requestFormId: Int,
        @Path("sectionId") sectionId: Int,
        @Body requestFormAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("request-form-summary/{requestFormId}/")
    fun callRequestFormSummary(@Path("requestFormId") requestFormId: Int): Single<Response<Summary>>

    @POST("request-form-upload/")
    @Multipart
    fun callRequestFormUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Part body: MultipartBody.Part,
        @Part("name") name: RequestBody
    ): Single<Response<BaseUpload>>

    @POST("request-form-upload-delete/{uploadId}/")
    fun callRequestFormUploadDelete(@Header("X-CSRFToken") csrftoken: String, @Path("uploadId") uploadId: Int): Single<Response<ResponseBody>>

    @POST("reset-password/")
    fun callResetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Single<Response<ResponseBody>>

    @POST("reset-password-otp/")
    fun callResetPasswordOTP(@Body resetPasswordRequestOTP: ResetPasswordRequestOTP): Single<Response<ResponseBody>>

    @GET("reset-password-otp-check/{referenceId}/")
    fun callResetPasswordOTPCheck(@Path("referenceId") referenceId: String, @Query("token") token: String): Single<Response<ResponseBody>>

    @GET("search/")
    fun callSearch(
        @Query("page_index") page_index: Int,
        @Query("keyWord") keyWord: String,
        @Query("contentTypeId") contentTypeId: String
    ): Single<Response<BaseResponseList>>

    @GET("searchwith-filter/")
    fun callSearchwithFilter(
        @Query("page_index") page_index: Int,
        @Query("keyWord") keyWord: String,
        @Query("filtercontentId") filtercontentId: @JvmSuppressWildcards ArrayList<Int>,
        @QueryMap filterData: @JvmSuppressWildcards HashMap<String, String>
    ): Single<Response<BaseResponseList>>

    @POST("select-playlist-class-program/{playlistId}/{classProgramId}/")
    fun callSelectPlaylistClassProgram(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlistId") playlistId: Int,
        @Path("classProgramId") classProgramId: Int,
        @Body contentIdRequest: ContentIdRequest
    ): Single<Response<PlaylistContentSetting>>

    @GET("shape-list/")
    fun callShapeList(): Single<Response<BaseResponseList>>

    @GET("sticker-list/")
    fun callStickerList(): Single<Response<BaseResponseList>>

    @GET("sub-category-child-list/{categoryId}/")
    fun callSubCategoryChildList(@Path("categoryId") categoryId: Int): Single<Response<List<SubCategory>>>

    @POST("sub-category-detail-content/{categoryId}/")
    fun callSubCategoryDetailContent(
        @Path("categoryId") categoryId: Int,
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @POST("sub-category-list/")
    fun callSubCategoryList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("sub-category-search/{categoryId}/")
    fun callSubCategorySearch(
        @Path("categoryId") categoryId: Int,
        @Query("page_index") page_index: Int,
        @Query("keyWord") keyWord: String,
        @Query("contentTypeId") contentTypeId: String
    ): Single<Response<BaseResponseList>>

    @GET("suggestion-content-type-detail/{contentTypeId}/")
    fun callSuggestionContentTypeDetail(@Path("contentTypeId") contentTypeId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("survey-criteria/{activityId}/")
    fun callSurveyCriteria(@Path("activityId") activityId: Int, @Query("page_index") page_index: Int): Single<Response<Criteria>>

    @GET("survey-detail/{surveyId}/")
    fun callSurveyDetail(@Path("surveyId") surveyId: Int): Single<Response<Survey>>

    @GET("survey-section/{surveyId}/")
    fun callSurveySection(@Path("surveyId") surveyId: Int): Single<Response<List<SurveySection>>>

    @POST("survey-standalone-list/")
    fun callSurveyStandaloneList(
        @Query("page_index") page_index: Int,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("survey-status/{surveyId}/")
    fun callSurveyStatus(@Path("surveyId") surveyId: Int): Single<Response<ResponseBody>>

    @POST("survey-submit/{surveyId}/")
    fun callSurveySubmit(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("surveyId") surveyId: Int,
        @Body surveyAnswer: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<ResponseBody>>

    @GET("team-dash-board-account-competency/{accountId}/")
    fun callTeamDashBoardAccountCompetency(@Path("accountId") accountId: Int): Single<Response<BaseResponseList>>

    @GET("team-dash-board-account-content-duration/{accountId}/")
    fun callTeamDashBoardAccountContentDuration(@Path("accountId") accountId: Int): Single<Response<ContentDuration>>

    @GET("team-dash-board-account-content-provider/{accountId}/")
    fun callTeamDashBoardAccountContentProvider(
        @Path("accountId") accountId: Int,
        @Query("page_index") page_index: Int,
        @Query("search") search: String?
    ): Single<Response<BaseResponseList>>

    @GET("team-dash-board-account-gamification/{accountId}/")
    fun callTeamDashBoardAccountGamification(@Path("accountId") accountId: Int): Single<Response<BaseResponseList>>

    @GET("team-dash-board-account-gamification-challenge/{accountId}/")
    fun callTeamDashBoardAccountGamificationChallenge(@Path("accountId") accountId: Int): Single<Response<BaseResponseList>>

    @GET("team-dash-board-account-learning-summary/{accountId}/")
    fun callTeamDashBoardAccountLearningSummary(@Path("accountId") accountId: Int): Single<Response<ContentDuration>>

    @POST("team-dash-board-account-list/")
    fun callTeamDashBoardAccountList(
        @Query("page_index") page_index: Int,
        @Query("keyword") keyword: String?,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("account/profile/{accountId}")
    fun callTeamDashBoardAccountProfile(@Path("accountId") accountId: Int): Single<Response<Profile>>

    @GET("team-dash-board-account-progress/{accountId}/")
    fun callTeamDashBoardAccountProgress(@Path("accountId") accountId: Int): Single<Response<BaseResponseList>>

    @GET("team-dash-board-account-session/{accountId}/")
    fun callTeamDashBoardAccountSession(
        @Path("accountId") accountId: Int,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): Single<Response<ArrayList<Any>>>

    @GET("team-dash-board-account-transaction/{accountId}/")
    fun callTeamDashBoardAccountTransaction(@Path("accountId") accountId: Int): Single<Response<BaseResponseList>>

    @GET("team-dashboard-learning-playlist-list/{accountId}/")
    fun callTeamDashboardLearningPlaylistList(@Path("accountId") accountId: Int, @Query("page_index") page_index: Int): Single<Response<BaseResponseList>>

    @GET("terms-detail/")
    fun callTermsDetail(): Single<Response<PDPAResponse>>

    @GET("token/")
    fun callToken(): Single<Response<Token>>

    @GET("transaction/")
    fun callTransaction(): Single<Response<BaseResponseList>>

    @POST("transaction-content-type-detail/{contentTypeId}/")
    fun callTransactionContentTypeDetail(
        @Path("contentTypeId") contentTypeId: Int,
        @Query("page_index") page_index: Int,
        @Query("group") group: String,
        @Body filter: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<BaseResponseList>>

    @GET("transaction-content-type-list/")
    fun callTransactionContentTypeList(): Single<Response<List<BaseContentType>>>

    @POST("un-follow-playlist/{playlist_id}/")
    fun callUnFollowPlaylist(@Header("X-CSRFToken") csrftoken: String, @Path("playlist_id") playlist_id: Int): Single<Response<Void>>

    @POST("update-card-component/{flashCardId}/{cardId}/")
    fun callUpdateCardComponent(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("flashCardId") flashCardId: Int,
        @Path("cardId") cardId: Int,
        @Body body: FlashCardComponentRequest
    ): Single<Response<UgcMainResponse.FlashCardComponentResponse>>

    @POST("update-identification-suggestion/")
    fun callUpdateIdentificationSuggestion(
        @Header("X-CSRFToken") csrftoken: String,
        @Body data: @JvmSuppressWildcards HashMap<String, Any>
    ): Single<Response<IdentifyStatus>>

    @POST("update-image-learning-play-list/{playlist_id}/")
    fun callUpdateImageLearningPlayList(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body updatePlaylistRequestImage: UpdatePlaylistRequestImage
    ): Single<Response<Playlist>>

    @POST("update-image-select/{videoId}/")
    fun callUpdateImageSelect(
        @Header("X-CSRFToken") csrfttoken: String,
        @Path("videoId") videoId: Int,
        @Body body: UploadUgcImageSelectRequest
    ): Single<Response<UgcMainResponse>>

    @POST("update-image-select-audio/{audioId}/")
    fun callUpdateImageSelectAudio(
        @Header("X-CSRFToken") csrfttoken: String,
        @Path("audioId") audioId: Int,
        @Body body: UploadUgcImageAudioSelectRequest
    ): Single<Response<UgcMainResponse>>

    @POST("update-image-upload/{videoId}/")
    fun callUpdateImageUpload(
        @Header("X-CSRFToken") csrfttoken: String,
        @Path("videoId") videoId: Int,
        @Body body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>>

    @POST("update-image-upload-audio/{audioId}/")
    fun callUpdateImageUploadAudio(
        @Header("X-CSRFToken") csrfttoken: String,
        @Path("audioId") audioId: Int,
        @Body body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>>

    @POST("update-learning-path-view-type/{accountId}/")
    fun callUpdateLearningPathViewType(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("accountId") accountId: Int,
        @Body updateLearningPathViewTypeRequest: UpdateLearningPathViewTypeRequest
    ): Observable<Response<Unit>>

    @POST("update-learning-play-list/{playlist_id}/")
    fun callUpdateLearningPlayList(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body updatePlaylistRequest: UpdatePlaylistRequest
    ): Single<Response<Playlist>>

    @POST("update-playlist-setting/{playlist_id}/")
    fun callUpdatePlaylistSetting(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("playlist_id") playlist_id: Int,
        @Body postPlaylistSetting: PostPlaylistSetting
    ): Single<Response<Playlist>>

    @POST("upload/")
    @Multipart
    fun callUpload(
        @Header("X-CSRFToken") csrftoken: String,
        @Part body: MultipartBody.Part,
        @Part("name") name: RequestBody
    ): Single<Response<BaseUpload>>

    @POST("upload-delete/{uploadId}/")
    fun callUploadDelete(@Header("X-CSRFToken") csrftoken: String, @Path("uploadId") uploadId: Int): Single<Response<ResponseBody>>

    @POST("upload-profile-image/")
    fun callUploadProfileImage(@Header("X-CSRFToken") csrftoken: String, @Body profileMeRequest: UploadProfileImageRequest): Single<Response<Profile>>

    @POST("account/validate/")
    fun callValidate(@Body loginValidateRequest: LoginValidateRequest): Single<Response<Profile>>

    @GET("version/")
    fun callVersion(@Query("version") version: String, @Query("device") device: String): Single<Response<Version>>

    @POST("video4-resumable/{videoId}/")
    @Multipart
    fun callVideo4Resumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("videoId") videoId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<BaseAttachment>>

    @POST("video-cancel-content-request/{videoId}/")
    fun callVideoCancelContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("videoId") videoId: Int): Single<Response<Void>>

    @POST("video-content-request/{videoId}/")
    fun callVideoContentRequest(@Header("X-CSRFToken") csrftoken: String, @Path("videoId") videoId: Int): Single<Response<Void>>

    @GET("video-detail/{videoId}/")
    fun callVideoDetail(@Path("videoId") videoId: Int): Single<Response<LearningMaterial>>

    @GET("video-discussion/{video_id}/")
    fun callVideoDiscussion(
        @Path("video_id") video_id: Int,
        @Query("page_index") page_index: Int,
        @Query("ordering") ordering: String
    ): Single<Response<BaseResponseList>>

    @POST("video-discussion-delete-post/{video_id}/{discussionId}/")
    fun callVideoDiscussionDeletePost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("video_id") video_id: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<ResponseBody>>

    @POST("video-discussion-edit-post/{video_id}/{discussionId}/")
    fun callVideoDiscussionEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("video_id") video_id: Int,
        @Path("discussionId") discussionId: Int,
        @QueryMap body: @JvmSuppressWildcards HashMap<String, String>
    ): Single<Response<Discussion>>

    @POST("video-discussion-post/{video_id}/")
    fun callVideoDiscussionPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("video_id") video_id: Int,
        @Body discussionRequest: DiscussionRequest
    ): Single<Response<Discussion>>

    @POST("video-discussion-reaction/{video_id}/{discussionId}/")
    fun callVideoDiscussionReaction(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("video_id") video_id: Int,
        @Path("discussionId") discussionId: Int
    ): Single<Response<Reaction>>

    @GET("video-discussion-reply-list/{video_id}/{discussionId}/")
    fun callVideoDiscussionReplyList(@Path("video_id") video_id: Int, @Path("discussionId") discussionId: Int): Single<Response<BaseResponseList>>

    @GET("video-enroll/{contentId}/")
    fun callVideoEnroll(@Path("contentId") contentId: Int): Single<Response<Transaction>>

    @GET("video-gamification-point/{contentId}/")
    fun callVideoGamificationPoint(@Path("contentId") contentId: Int): Single<Response<Criteria>>

    @GET("video-progress-log/{content_id}/")
    fun callVideoProgressLog(@Path("content_id") content_id: Int, @Query("page_index") page_index: Int): Single<Response<ProgressLog>>

    @POST("video-resumable/{videoId}/")
    @Multipart
    fun callVideoResumable(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("videoId") videoId: Int,
        @Part body: MultipartBody.Part,
        @PartMap fileUpload: @JvmSuppressWildcards HashMap<String, RequestBody>
    ): Single<Response<BaseAttachment>>

    @GET("video-resumable-check/{videoId}/")
    fun callVideoResumableCheck(@Path("videoId") videoId: Int): Observable<Response<ResponseBody>>

    @GET("video-review/{contentId}/")
    fun callVideoReview(@Path("contentId") contentId: Int): Single<Response<BaseResponseList>>

    @POST("video-review-edit-post/{contentId}/")
    fun callVideoReviewEditPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @POST("video-review-post/{contentId}/")
    fun callVideoReviewPost(
        @Header("X-CSRFToken") csrftoken: String,
        @Path("contentId") contentId: Int,
        @Body reviewMessageRequest: ReviewMessageRequest
    ): Single<Response<ReviewMessage>>

    @GET("video-slot-stamp/{video_id}/")
    fun callVideoSlotStamp(
        @Path("video_id") video_id: Int,
        @Query("action") action: Int,
        @Query("duration") duration: Int,
        @Query("durationUse") durationUse: Int,
        @Query("durationDiff") durationDiff: Int,
        @Query("durationMax") durationMax: Int,
        @Query("device") device: String
    ): Single<Response<BaseProgress>>

    @GET("video-ugc/{contentId}/")
    fun callVideoUGC(@Path("contentId") contentId: Int): Single<Response<UgcMainResponse>>

    @GET("check-is-term-and-privacy-publish/")
    fun checkIsTermAndPrivacyPublish(): Single<Response<RegisterTermPublishResponse>>

    @POST("update-playlist-publish-status/{playlistId}/")
    fun updatePlaylistPublishStatus(
        @Header("X-CSRFToken") csrfToken: String,
        @Path("playlistId") playlistId: Int,
        @Body postPlaylistPublishStatus: PostPlaylistPublishStatus
    ): Single<Response<PlaylistPublishStatus>>

    @POST("update-profile-language/")
    fun updateProfileLanguage(
        @Header("X-CSRFToken") csrftoken: String,
        @Body languageRequest: UpdateProfileLanguageRequest
    ): Single<Response<Profile>>
}
