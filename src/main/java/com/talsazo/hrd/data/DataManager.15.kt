package com.talsazo.hrd.data

import com.talsazo.dictionary.model.ConfigDict
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.request.LoginValidateRequest
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.request.UploadProfileImageRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.account.UpdateLearningPathViewTypeRequest
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dict.DictResponse
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.model.response.success.discussion.Reaction
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.register.Validate
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.model.response.success.version.Version
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.RegisterTermPublishResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Gives the rest of the app a single entry point. Persisted settings and session values come from
 * mSharedPrefsHelper, and network calls are forwarded unchanged to mServices.
 */
class DataManager(private val mSharedPrefsHelper: SharedPrefsHelper,
                  private val mServices: Services) {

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
            val data = mSharedPrefsHelper.get("config-explore-is-enable", false)
            return data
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
            val data = mSharedPrefsHelper.get("config", "")
            return data
        }
    /**
     * This follows the same stored-JSON pattern as configDict, but only the nested AWS login value
     * is parsed.
     */
    val configLoginAWS:ConfigDict.ConfigLoginAWSValue
        get() {
            val data = mSharedPrefsHelper.get("config_login_aws", "")
            return Gson().fromJson(data, ConfigDict.ConfigLoginAWSValue::class.java)
        }

    val configLoginLayout: String
        get() {
            val data = mSharedPrefsHelper.get("config_login_layout", "")
            return data
        }
    val configLoginLocalBorderColor: String
        get() {
            val data = mSharedPrefsHelper.get("config_login_local_border_color", "")
            return data
        }
    val  configLoginLocalButtonColor: String
        get() {
            val data = mSharedPrefsHelper.get("config_login_local_button_color", "")
            return data
        }
    val configLoginLocalButtonTextColor: String
        get() {
            val data = mSharedPrefsHelper.get("config_login_local_button_text_color", "")
            return data
        }
    val configLoginOAuth:String
        get() {
            val data = mSharedPrefsHelper.get("config-redirect-oauth", "")
            return data
        }
    val talsazoXCertificateIsEnabled:Boolean
        get() {
            val data = mSharedPrefsHelper.get("certificate-coniclex-is-enabled", false)
            return data
        }
    val talsazoXProjectCode: String
        get() {
            val data = mSharedPrefsHelper.get("coniclex_project_code", "")
            return data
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
    val contentEventColor:String
        get() {
            return mSharedPrefsHelper.get("content_event_color", "")
        }
    val contentEventEnable:Boolean
        get() {
            val data = mSharedPrefsHelper.get("content_event_enable", false)
            return data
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
            val data = mSharedPrefsHelper.get("content_request_is_enabled", false)
            return data
        }

    val contentScormColor: String
        get() {
            val data = mSharedPrefsHelper.get("content_scorm_color", "")
            return data
        }
    val contentSurveyColor:String
        get() {
            return mSharedPrefsHelper.get("content_survey_color", "")
        }
    val contentSurveyEnable:Boolean
        get() {
            val data = mSharedPrefsHelper.get("content_survey_enable", false)
            return data
        }

    val dashboardPriority: List<String>
        get() {
            // An anonymous TypeToken is used because List<String>::class would lose the element
            // type to erasure. The resulting list would then not be typed as strings.
            val jsonType = object : TypeToken<List<String>>() {}.type
            // This is parsed from the stored JSON array on every access, so callers that read it
            // in a loop should keep the result. An array like ["course","event"] yields a
            // two-element list in that order.
            val dashboardPriority: List<String> =
                    Gson().fromJson<List<String>>(mSharedPrefsHelper.get("PREF_KEY_DASHBOARD_PRIORITY", ""), jsonType)
            return dashboardPriority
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
            val data = mSharedPrefsHelper.get("config_dynamic_card_is_enabled", false)
            return data
        }

    /**
     * The URL stays stored until clearDynamicLinkUrl removes it. An empty result means none is
     * pending.
     */
    val dynamicLinkUrl: String
            get() {
                val data = mSharedPrefsHelper.get("PREF_KEY_DYNAMIC_LINK_URL", "")
                return data
            }
    val emailProfile: String
        get() {
            val data = mSharedPrefsHelper.get("email_profile", "")
            return data
        }
    val enableScreenCapture: Boolean
        get() {
            val data = mSharedPrefsHelper.get("enable_screen_capture", false)
            return data
        }


    val enableUserDashboard:Boolean
        get() {
            val data = mSharedPrefsHelper.get("enable_user_dashboard", false)
            return data
        }

    val eventIsEnabled: Boolean
        get() {
            return mSharedPrefsHelper.get("event_is_enabled", false)
        }

    val eventProgramIsEnabled: Boolean
        get() {
            val data = mSharedPrefsHelper.get("content_event_program_is_enabled", false)
            return data
        }

    val eventSessionConferenceDurationCheckIn:String
        get() {
            val data = mSharedPrefsHelper.get("event_session_conference_duration_check_in", "")
            return data
        }
    /**
     * Returns "" until a push token has been stored.
     */
    fun getFCMToken(): String {
        val data = mSharedPrefsHelper.get("fcmtoken", "")
        return data
    }
    val firstName:String
        get() {
            val data = mSharedPrefsHelper.get("firstname", "")
            return data
        }
    val gamificationIsEnable: Boolean
        get() {
            val data = mSharedPrefsHelper.get("gamification_is_enabled", false)
            return data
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
            val data = mSharedPrefsHelper.get("iden-validate-blink-is-enable", true)
            return data
        }
    val identificationIsEnabled:Boolean
        get() {
            val data = mSharedPrefsHelper.get("identification-is-enabled", false)
            return data
        }
    val identificationLivenessFaceLocationIsEnable: Boolean
        get() {
            val data = mSharedPrefsHelper.get("identification-liveness-face-location-is-enable", false)
            return data
        }
    val identificationLivenessFaceNumberIsEnable: Boolean
        get() {
            val data = mSharedPrefsHelper.get("identification-liveness-face-number-is-enable", false)
            return data
        }
    val identificationLivenessObjectDetectIsEnable: Boolean
        get() {
            val data = mSharedPrefsHelper.get("identification-liveness-object-detect-is-enable", false)
            return data
        }
    val identificationStoreImageLoginIsEnabled: Boolean
        get() {
            val data = mSharedPrefsHelper.get("identification-store-image-login-is-enabled", false)
            return data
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
}
