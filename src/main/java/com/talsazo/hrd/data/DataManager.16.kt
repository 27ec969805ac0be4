package com.talsazo.hrd.data

import com.talsazo.dictionary.model.ConfigDict
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Typed facade over SharedPrefsHelper: each member maps one preference key to a getter or saver.
 * Getters never fail on a missing key; they return the default passed to get, so an unset key is
 * indistinguishable from a stored value equal to that default.
 */
class DataManager {

    /**
     * Holds every read and write; this class keeps no state of its own, so two DataManager
     * instances over the same helper see the same values.
     */
    private val mSharedPrefsHelper: SharedPrefsHelper

    constructor(prefsHelper: SharedPrefsHelper) {
        mSharedPrefsHelper = prefsHelper
    }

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
                val convertedToJSONListFile = object : TypeToken<List<String>>() {}.type
                // Parsed again on every access; callers reading it in a loop pay the decode cost
                // each time.
                Gson().fromJson<List<String>>(localeString, convertedToJSONListFile)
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

    val materialVideoColor: String
        get() {
            return mSharedPrefsHelper.get("content_material_video_color", "")

        }

    val materialArticleColor: String
        get() {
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

    val materialAudioColor: String
        get() {
            return mSharedPrefsHelper.get("content_material_audio_color", "")

        }

    /**
     * Reads the "external-video" colour key even though the property says Youtube.
     */
    val materialYoutubeColor: String
        get() {
            return mSharedPrefsHelper.get("content-material-external-video-color", "")

        }

    val materialFlashCardColor: String
        get() {
            return mSharedPrefsHelper.get("content-material-flash-card-color", "")

        }

    val materialDocumentColor: String
        get() {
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

    val messengerContentIsCreateInstructorRoom: Boolean
        get() {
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

    val redColor: String
        get() = mSharedPrefsHelper.get("red_color", "")

    val primaryColor: String
        get() = mSharedPrefsHelper.get("primary_color", "")

    val secondaryColor: String
        get() = mSharedPrefsHelper.get("secondary_color", "")

    val lightGreenColor: String
        get() = mSharedPrefsHelper.get("light_green_color", "")

    /**
     * Reads through DYNAMIC_CARD_IS_ENABLED while the saver below writes the literal
     * "config_dynamic_card_is_enabled"; the two meet only if that constant holds this same string.
     */
    val dynamicCardIsEnable: Boolean
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.DYNAMIC_CARD_IS_ENABLED, false)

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

    val buttonEnrollColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.BUTTON_ENROLL_COLOR, "")

    val buttonCheckInColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.BUTTON_CHECK_IN_COLOR, "")

    val buttonDisableColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.BUTTON_DISABLE_COLOR, "")

    val buttonFullColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.BUTTON_FULL_COLOR, "")

    val buttonWaitingColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.BUTTON_WAITING_COLOR, "")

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

    val contentLiveColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.CONTENT_LIVE_COLOR, "")

    val contentScormColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.CONTENT_SCORM_COLOR, "")

    val contentPublicLearningColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.CONTENT_PUBLIC_LEARNING_COLOR, "")

    val contentActivityColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.CONTENT_ACTIVITY_COLOR, "")

    val contentKmColor: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.CONTENT_KM_COLOR, "")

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

    val accountLoginKey: String
        get() = mSharedPrefsHelper.get(SharedPrefsHelper.PREF_KEY_ACCOUNT_LOGIN_KEY, "")

    val learningPlaylistIsEnable: Boolean
        get() = mSharedPrefsHelper.get("learning-playlist-is-enabled", false)

    val kMSIsEnable: Boolean
        get() = mSharedPrefsHelper.get("kms-is-enable", false)

    val notificationColor: String
        get() = mSharedPrefsHelper.get("notification_color", "")

    val providerIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("provider_is_enabled", false)

    val syncProgressIsEnabled: Boolean
        get() = mSharedPrefsHelper.get("sync_progress_is_enabled", false)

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
                val convertedToJSONListFile = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(libDashboardListString, convertedToJSONListFile)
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
}
