package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigDict(
    @SerializedName("config-locale")
    private val config_locale_list: ConfigList,

    @SerializedName("config-default-language")
    private val config_default_language: Config?,

    @SerializedName("config-informative-menu-list")
    private val config_menu_list: ConfigMenuList,

    // Enable User to register an account
    @SerializedName("config-is-enable-register")
    private val config_is_enable_register :ConfigBool?,

    // Enable User to login by Facebook
    @SerializedName("config-is-enable-facebook-authentication")
    private val config_is_enable_facebook_authentication: ConfigBool?,

    // Enable User to login by Google
    @SerializedName("config-is-enable-google-authentication")
    private val config_is_enable_google_authentication: ConfigBool?,

    @SerializedName("config-login-qr")
    private val config_login_qr: ConfigBool?,

    // enable/disable user dashboard feature
    @SerializedName("config-enable-user-dashboard")
    private val config_enable_user_dashboard: ConfigBool?,


    @SerializedName("config-login-backend")
    private val config_login_backend: Config?,

    @SerializedName("config-account-image-change")
    private val config_account_image_change: ConfigBool?,

    @SerializedName("config-login-mobile")
    private val config_login_mobile: Config?,

    @SerializedName("config-google-app-id")
    private val config_google_app_id: Config?,

    @SerializedName("config-facebook-app-id")
    private val config_facebook_app_id: Config?,

    @SerializedName("config-login-azure")
    private val config_login_azure: ConfigLoginAzure?,

    @SerializedName("is-forgot-password")
    private val config_is_forgot_password: ConfigBool?,

    @SerializedName("config-enable-screen-capture")
    private val config_enable_screen_capture: ConfigBool?,

    @SerializedName("config-logo")
    private val config_logo: Config,

    @SerializedName("config-primary-color")
    private val config_primary_color: Config,

    @SerializedName("config-secondary-color")
    private val config_secondary_color: Config,

    @SerializedName("config-header-background-color")
    private val config_header_background_color: Config,

    @SerializedName("config-header-text-color")
    private val config_header_text_color: Config,

    @SerializedName("config-notification-color")
    private val config_notification_color: Config,

    @SerializedName("config-information-color")
    private val config_information_color: Config,

    // ==== Learner progress status ======
    // Not Start
    @SerializedName("config-progress-not-start-color")
    private val config_progress_not_start_color: Config,

    // In-progress
    @SerializedName("config-progress-in-progress-color")
    private val config_progress_in_progress_color: Config,

    // Verifying
    @SerializedName("config-progress-verifying-color")
    private val config_progress_verifying_color: Config,

    // Completed
    @SerializedName("config-progress-completed-color")
    private val config_progress_completed_color: Config,

    // Failed
    @SerializedName("config-progress-failed-color")
    private val config_progress_failed_color: Config,

    // Canceled
    @SerializedName("config-progress-canceled-color")
    private val config_progress_canceled_color: Config,

    // Rejected
    @SerializedName("config-progress-rejected-color")
    private val config_progress_rejected_color: Config,

    // Expired
    @SerializedName("config-progress-expired-color")
    private val config_progress_expired_color: Config,

    // Waiting List
    @SerializedName("config-progress-waiting-list-color")
    private val config_progress_waiting_list_color: Config,

    // Waiting Approve
    @SerializedName("config-progress-waiting-approve-color")
    private val config_progress_waiting_approve_color: Config,

    // Waiting Form
    @SerializedName("config-progress-waiting-form-color")
    private val config_progress_waiting_form_color: Config,

    // Re-Submit
    @SerializedName("config-progress-re-submit-color")
    private val config_progress_re_submit_color: Config,

    // ==== Label ======
    @SerializedName("config-label-new-color")
    private val config_label_new_color: Config,

    @SerializedName("config-label-upcoming-color")
    private val config_label_upcoming_color: Config,

    @SerializedName("config-label-open-to-enroll-color")
    private val config_label_open_to_enroll_color: Config,

    @SerializedName("config-label-end-to-enroll-color")
    private val config_label_end_to_enroll_color: Config,

    @SerializedName("config-label-ongoing-color")
    private val config_label_ongoing_color: Config,

    @SerializedName("config-label-enrolled-color")
    private val config_label_enrolled_color: Config,

    @SerializedName("config-label-assigned-color")
    private val config_label_assigned_color: Config,

    @SerializedName("config-label-ended-color")
    private val config_label_ended_color: Config,

    @SerializedName("config-label-canceled-color")
    private val config_label_canceled_color: Config,

    @SerializedName("config-label-full-color")
    private val config_label_full_color: Config,

    // ==== Button ======
    @SerializedName("config-button-enroll-color")
    private val config_button_enroll_color: Config,

    @SerializedName("config-button-disable-color")
    private val config_button_disable_color: Config,

    @SerializedName("config-button-full-color")
    private val config_button_full_color: Config,

    @SerializedName("config-button-waiting-color")
    private val config_button_waiting_color: Config,

    @SerializedName("config-button-check-in-color")
    private val config_button_check_in_color: Config,


    // ======== Common ==========
    @SerializedName("config-black-color")
    private val config_black_color: Config,

    @SerializedName("config-yellow-color")
    private val config_yellow_color: Config,

    @SerializedName("config-red-color")
    private val config_red_color: Config,

    @SerializedName("config-blue-color")
    private val config_blue_color: Config,

    @SerializedName("config-green-color")
    private val config_green_color: Config,

    @SerializedName("config-light-green-color")
    private val config_light_green_color: Config,

    @SerializedName("config-coniclex-project-code")
    private val config_coniclex_project_code: Config


) : Parcelable {
    // Replaces the hashCode a data class would generate. Because equal objects must return equal
    // hash codes, this method should stay in step with the properties that equals compares. When a
    // property is added to or removed from the class, the matching line here needs the same
    // change.
    override fun hashCode(): Int {
        // The first property seeds the result. Each later line multiplies the running value by 31
        // and adds the next property's hash. For two properties hashing to 1 and 2, the result is
        // 31 * 1 + 2 = 33; swapping them gives 31 * 2 + 1 = 63. The order of the lines therefore
        // changes the value, though any fixed order is valid.
        var result = config_locale_list.hashCode()
        // A nullable property adds 0 when it is null. An absent optional setting and a setting
        // whose own hash is 0 therefore contribute the same amount here.
        result = 31 * result + (config_default_language?.hashCode() ?: 0)
        // Properties declared without "?" are dereferenced directly on this and similar lines. If
        // Gson left one of them null, this line throws a NullPointerException instead of adding 0.
        result = 31 * result + config_menu_list.hashCode()
        result = 31 * result + (config_is_enable_register?.hashCode() ?: 0)
        result = 31 * result + (config_is_enable_facebook_authentication?.hashCode() ?: 0)
        result = 31 * result + (config_is_enable_google_authentication?.hashCode() ?: 0)
        result = 31 * result + (config_login_qr?.hashCode() ?: 0)
        result = 31 * result + (config_enable_user_dashboard?.hashCode() ?: 0)
        result = 31 * result + (config_login_backend?.hashCode() ?: 0)
        result = 31 * result + (config_account_image_change?.hashCode() ?: 0)
        result = 31 * result + (config_login_mobile?.hashCode() ?: 0)
        result = 31 * result + (config_google_app_id?.hashCode() ?: 0)
        result = 31 * result + (config_facebook_app_id?.hashCode() ?: 0)
        result = 31 * result + (config_login_azure?.hashCode() ?: 0)
        result = 31 * result + (config_is_forgot_password?.hashCode() ?: 0)
        result = 31 * result + (config_enable_screen_capture?.hashCode() ?: 0)
        // Branding, status and label colour entries start here. They are all non-null Config
        // values and are hashed in the same order as they are declared.
        result = 31 * result + config_logo.hashCode()
        result = 31 * result + config_primary_color.hashCode()
        result = 31 * result + config_secondary_color.hashCode()
        result = 31 * result + config_header_background_color.hashCode()
        result = 31 * result + config_header_text_color.hashCode()
        result = 31 * result + config_notification_color.hashCode()
        result = 31 * result + config_information_color.hashCode()
        result = 31 * result + config_progress_not_start_color.hashCode()
        result = 31 * result + config_progress_in_progress_color.hashCode()
        result = 31 * result + config_progress_verifying_color.hashCode()
        result = 31 * result + config_progress_completed_color.hashCode()
        result = 31 * result + config_progress_failed_color.hashCode()
        result = 31 * result + config_progress_canceled_color.hashCode()
        result = 31 * result + config_progress_rejected_color.hashCode()
        result = 31 * result + config_progress_expired_color.hashCode()
        result = 31 * result + config_progress_waiting_list_color.hashCode()
        result = 31 * result + config_progress_waiting_approve_color.hashCode()
        result = 31 * result + config_progress_waiting_form_color.hashCode()
        result = 31 * result + config_progress_re_submit_color.hashCode()
        result = 31 * result + config_label_new_color.hashCode()
        result = 31 * result + config_label_upcoming_color.hashCode()
        result = 31 * result + config_label_open_to_enroll_color.hashCode()
        result = 31 * result + config_label_end_to_enroll_color.hashCode()
        result = 31 * result + config_label_ongoing_color.hashCode()
        result = 31 * result + config_label_enrolled_color.hashCode()
        result = 31 * result + config_label_assigned_color.hashCode()
        result = 31 * result + config_label_ended_color.hashCode()
        result = 31 * result + config_label_canceled_color.hashCode()
        result = 31 * result + config_label_full_color.hashCode()
        result = 31 * result + config_button_enroll_color.hashCode()
        result = 31 * result + config_button_disable_color.hashCode()
        result = 31 * result + config_button_full_color.hashCode()
        result = 31 * result + config_button_waiting_color.hashCode()
        result = 31 * result + config_button_check_in_color.hashCode()
        result = 31 * result + config_black_color.hashCode()
        result = 31 * result + config_yellow_color.hashCode()
        result = 31 * result + config_red_color.hashCode()
        result = 31 * result + config_blue_color.hashCode()
        result = 31 * result + config_green_color.hashCode()
        result = 31 * result + config_light_green_color.hashCode()
        result = 31 * result + config_coniclex_project_code.hashCode()
        // Content-type switches and colours are folded in from this line onward, in a fixed
        // sequence like the rest.
        result = 31 * result + config_content_course_enable.hashCode()
        result = 31 * result + config_content_event_enable.hashCode()
        result = 31 * result + config_content_survey_enable.hashCode()
        result = 31 * result + config_content_activity_enable.hashCode()
        result = 31 * result + config_content_exam_enable.hashCode()
        result = 31 * result + config_content_onboard_enable.hashCode()
        result = 31 * result + config_content_km_enable.hashCode()
        result = 31 * result + config_content_course_color.hashCode()
        result = 31 * result + config_content_event_color.hashCode()
        result = 31 * result + config_content_survey_color.hashCode()
        result = 31 * result + config_content_exam_color.hashCode()
        result = 31 * result + config_content_activity_color.hashCode()
        result = 31 * result + config_content_onboard_color.hashCode()
        result = 31 * result + config_content_km_color.hashCode()
        result = 31 * result + config_content_scorm_color.hashCode()
        result = 31 * result + config_content_learning_path_color.hashCode()
        result = 31 * result + config_content_program_color.hashCode()
        result = 31 * result + config_content_live_color.hashCode()
        result = 31 * result + config_content_public_learning_color.hashCode()
        result = 31 * result + (config_material_video_color?.hashCode() ?: 0)
        result = 31 * result + (config_material_audio_color?.hashCode() ?: 0)
        result = 31 * result + (content_material_external_video_color?.hashCode() ?: 0)
        result = 31 * result + (content_material_document_color?.hashCode() ?: 0)
        result = 31 * result + (content_material_article_color?.hashCode() ?: 0)
        // Login screen and upload-limit settings follow. Each keeps its own null handling: a
        // direct hashCode call or a "?: 0" fallback.
        result = 31 * result + config_limit_upload_filesize.hashCode()
        result = 31 * result + config_login_background.hashCode()
        result = 31 * result + config_account_login_key.hashCode()
        result = 31 * result + config_login_logo.hashCode()
        result = 31 * result + config_login_title.hashCode()
        result = 31 * result + config_login_footer.hashCode()
        result = 31 * result + config_login_text_color.hashCode()
        result = 31 * result + config_login_button_color.hashCode()
        result = 31 * result + (chatbot_mobile_url?.hashCode() ?: 0)
        result = 31 * result + config_login_button_text_color.hashCode()
        result = 31 * result + config_provider_is_enabled.hashCode()
        result = 31 * result + config_instructor_is_enabled.hashCode()
        result = 31 * result + (config_messenger_is_enabled?.hashCode() ?: 0)
        // Split across two lines only for width. The arithmetic is the same as on every other
        // line: multiply by 31, then add the property's hash or 0.
        result =
            31 * result + (config_messenger_content_is_create_instructor_room?.hashCode() ?: 0)
        result = 31 * result + (request_public_learning_is_eanbled?.hashCode() ?: 0)
        result = 31 * result + (scan_qr_is_enable?.hashCode() ?: 0)
        result = 31 * result + config_redirect_azure.hashCode()
        result = 31 * result + (content_request_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (suggestion_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (learning_history_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (config_login_form_background?.hashCode() ?: 0)
        result = 31 * result + (tag_is_content_school?.hashCode() ?: 0)
        result = 31 * result + (tag_is_content_cluster?.hashCode() ?: 0)
        result = 31 * result + (event_program_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (event_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (config_is_maintenance?.hashCode() ?: 0)
        result = 31 * result + (config_maintenance_image_mobile?.hashCode() ?: 0)
        result = 31 * result + (sync_progress_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (request_form_learner_accommodation_fee_enable?.hashCode() ?: 0)
        result = 31 * result + (request_form_learner_allowance_fee_enable?.hashCode() ?: 0)
        result = 31 * result + (event_session_conference_duration_check_in?.hashCode() ?: 0)
        result = 31 * result + (request_form_learner_apparel_fee_enable?.hashCode() ?: 0)
        result = 31 * result + (config_login_layout?.hashCode() ?: 0)
        result = 31 * result + (gamification_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (library_dashboard_list?.hashCode() ?: 0)
        result = 31 * result + (config_redirect_oauth?.hashCode() ?: 0)
        result = 31 * result + (config_dynamic_card_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_explore_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_register_redirect?.hashCode() ?: 0)
        result = 31 * result + (config_mobile_login_talsazo_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_account_condition_username?.hashCode() ?: 0)
        result = 31 * result + (config_account_condition_password?.hashCode() ?: 0)
        result = 31 * result + (sub_category_content_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (config_login_bottom_text_alpha?.hashCode() ?: 0)
        result = 31 * result + (request_type_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_login_bottom_logo_image_alpha?.hashCode() ?: 0)
        // This is the last term before return. Any property appended to the class should be added
        // after this line so that it is folded into the result too.
        result = 31 * result + (config_android_root_detected?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow, so a large or negative result is expected and is not
        // an error.
        return result
    }

}
