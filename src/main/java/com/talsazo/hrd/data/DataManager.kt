package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.AccessJWTRequest
import com.talsazo.hrd.data.model.request.AnalyticSessionRequest
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.request.MessageMemberRequest
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Avatar
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.data.model.response.success.calendar.CalendarMonth
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.model.response.success.discussion.Reaction
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.AddContentToPlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thin facade over Services: every method here forwards its arguments unchanged and returns the
 * Single from Services as is, so threading, retries and error mapping are the caller's job.
 * mSharedPrefsHelper is held but no method in this class reads it.
 */
class DataManager(private val mServices: Services, private val mSharedPrefsHelper: SharedPrefsHelper) {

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

}
