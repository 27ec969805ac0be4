package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.UpdateProfileLanguageRequest
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistPublishStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistPublishStatus
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import retrofit2.Response

/**
 * Single access point for persisted settings and remote calls: every save* method writes one value
 * under one fixed preference key, and the two update* methods pass their arguments straight to
 * mServices. Readers elsewhere must use the identical key strings, so a key rename here leaves
 * already stored values unreadable under the new name.
 */
class DataManager constructor(private val mServices: Services,
                              private val mSharedPrefsHelper: SharedPrefsHelper) {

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
