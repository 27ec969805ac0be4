package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.LiveMessengerRequest
import com.talsazo.hrd.data.model.request.LoginRequest
import com.talsazo.hrd.data.model.request.LoginSocialRequest
import com.talsazo.hrd.data.model.request.LogoutRequest
import com.talsazo.hrd.data.model.request.NotificationReadRequest
import com.talsazo.hrd.data.model.request.NotificationRequest
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.RemoveableRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.SortDataRequest
import com.talsazo.hrd.data.model.response.success.live.LastMessenger
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A thin layer over Services. Every method forwards its arguments positionally and returns the
 * Services Single unchanged, with no mapping, caching or retry. Each result is a retrofit2
 * Response, so an HTTP error status comes back as a Response rather than as a stream error.
 * Callers must check isSuccessful before reading the body. Because arguments are forwarded by
 * position and many share the type Int, reordering a parameter on either side silently sends wrong
 * ids.
 */
class DataManager @Inject constructor(private val mServices: Services) {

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

}
