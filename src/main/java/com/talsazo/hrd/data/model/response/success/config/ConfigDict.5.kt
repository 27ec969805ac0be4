package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfigDict(
    /** language for app */
    @SerializedName("config-locale")
    private val config_locale_list: ConfigList,
    @SerializedName("config-default-language")
    private val config_default_language: Config,
    @SerializedName("config-informative-menu-list")
    private val config_menu_list: ConfigMenuList,
    @SerializedName("config-is-enable-register")
    private val config_is_enable_register: ConfigBool,
    @SerializedName("config-is-enable-facebook-authentication")
    private val config_is_enable_facebook_authentication: ConfigBool,
    @SerializedName("config-is-enable-google-authentication")
    private val config_is_enable_google_authentication: ConfigBool,
    @SerializedName("config-login-qr")
    private val config_login_qr: ConfigBool,
    @SerializedName("config-enable-user-dashboard")
    private val config_enable_user_dashboard: ConfigBool,
    @SerializedName("config-login-backend")
    private val config_login_backend: Config,
    @SerializedName("config-account-image-change")
    private val config_account_image_change: ConfigBool,
    @SerializedName("config-login-mobile")
    private val config_login_mobile: Config,
    @SerializedName("config-google-app-id")
    private val config_google_app_id: Config,
    @SerializedName("config-facebook-app-id")
    private val config_facebook_app_id: Config,
    @SerializedName("config-login-azure")
    private val config_login_azure: ConfigLoginAzure,
    @SerializedName("is-forgot-password")
    private val config_is_forgot_password: ConfigBool,
    @SerializedName("config-enable-screen-capture")
    private val config_enable_screen_capture: ConfigBool,
    /** Use for display logo for app */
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

    @SerializedName("config-progress-not-start-color")
    private val config_progress_not_start_color: Config,
    @SerializedName("config-progress-in-progress-color")
    private val config_progress_in_progress_color: Config,
    @SerializedName("config-progress-verifying-color")
    private val config_progress_verifying_color: Config,
    @SerializedName("config-progress-completed-color")
    private val config_progress_completed_color: Config,
    @SerializedName("config-progress-failed-color")
    private val config_progress_failed_color: Config,
    @SerializedName("config-progress-canceled-color")
    private val config_progress_canceled_color: Config,
    @SerializedName("config-progress-rejected-color")
    private val config_progress_rejected_color: Config,
    @SerializedName("config-progress-expired-color")
    private val config_progress_expired_color: Config,
    @SerializedName("config-progress-waiting-list-color")
    private val config_progress_waiting_list_color: Config,
    @SerializedName("config-progress-waiting-approve-color")
    private val config_progress_waiting_approve_color: Config,
    @SerializedName("config-progress-waiting-form-color")
    private val config_progress_waiting_form_color: Config,
    @SerializedName("config-progress-re-submit-color")
    private val config_progress_re_submit_color: Config,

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
    private val config_coniclex_project_code: Config,
) : Parcelable {
    // This is not a data class, so equality is written out by hand and compares fields by value.
    // Each wrapper below is a data class, so `!=` compares its mode, value and rootUrl rather than
    // its identity. A new constructor property is ignored by equality unless a line for it is
    // added here.
    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits before any field is read.
        if (this === other) return true
        // Any other type, and null, are unequal. The smart cast after this check is what makes
        // `other.` reach the private fields below.
        if (other !is ConfigDict) return false

        // Checks run in declaration order and stop at the first difference. The order changes only
        // how soon a mismatch returns, never the result.
        if (config_locale_list != other.config_locale_list) return false
        if (config_default_language != other.config_default_language) return false
        if (config_menu_list != other.config_menu_list) return false
        if (config_is_enable_register != other.config_is_enable_register) return false
        if (config_is_enable_facebook_authentication != other.config_is_enable_facebook_authentication) return false
        if (config_is_enable_google_authentication != other.config_is_enable_google_authentication) return false
        if (config_login_qr != other.config_login_qr) return false
        if (config_enable_user_dashboard != other.config_enable_user_dashboard) return false
        if (config_login_backend != other.config_login_backend) return false
        if (config_account_image_change != other.config_account_image_change) return false
        if (config_login_mobile != other.config_login_mobile) return false
        if (config_google_app_id != other.config_google_app_id) return false
        if (config_facebook_app_id != other.config_facebook_app_id) return false
        // ConfigLoginAzure is a data class, so all six of its Azure fields must match.
        if (config_login_azure != other.config_login_azure) return false
        if (config_is_forgot_password != other.config_is_forgot_password) return false
        if (config_enable_screen_capture != other.config_enable_screen_capture) return false
        if (config_logo != other.config_logo) return false
        if (config_primary_color != other.config_primary_color) return false
        if (config_secondary_color != other.config_secondary_color) return false
        if (config_header_background_color != other.config_header_background_color) return false
        if (config_header_text_color != other.config_header_text_color) return false
        if (config_notification_color != other.config_notification_color) return false
        if (config_information_color != other.config_information_color) return false
        if (config_progress_not_start_color != other.config_progress_not_start_color) return false
        if (config_progress_in_progress_color != other.config_progress_in_progress_color) return false
        if (config_progress_verifying_color != other.config_progress_verifying_color) return false
        if (config_progress_completed_color != other.config_progress_completed_color) return false
        if (config_progress_failed_color != other.config_progress_failed_color) return false
        if (config_progress_canceled_color != other.config_progress_canceled_color) return false
        if (config_progress_rejected_color != other.config_progress_rejected_color) return false
        if (config_progress_expired_color != other.config_progress_expired_color) return false
        if (config_progress_waiting_list_color != other.config_progress_waiting_list_color) return false
        if (config_progress_waiting_approve_color != other.config_progress_waiting_approve_color) return false
        if (config_progress_waiting_form_color != other.config_progress_waiting_form_color) return false
        if (config_progress_re_submit_color != other.config_progress_re_submit_color) return false
        if (config_label_new_color != other.config_label_new_color) return false
        if (config_label_upcoming_color != other.config_label_upcoming_color) return false
        if (config_label_open_to_enroll_color != other.config_label_open_to_enroll_color) return false
        if (config_label_end_to_enroll_color != other.config_label_end_to_enroll_color) return false
        if (config_label_ongoing_color != other.config_label_ongoing_color) return false
        if (config_label_enrolled_color != other.config_label_enrolled_color) return false
        if (config_label_assigned_color != other.config_label_assigned_color) return false
        if (config_label_ended_color != other.config_label_ended_color) return false
        if (config_label_canceled_color != other.config_label_canceled_color) return false
        if (config_label_full_color != other.config_label_full_color) return false
        if (config_button_enroll_color != other.config_button_enroll_color) return false
        if (config_button_disable_color != other.config_button_disable_color) return false
        if (config_button_full_color != other.config_button_full_color) return false
        if (config_button_waiting_color != other.config_button_waiting_color) return false
        if (config_button_check_in_color != other.config_button_check_in_color) return false
        if (config_black_color != other.config_black_color) return false
        if (config_yellow_color != other.config_yellow_color) return false
        if (config_red_color != other.config_red_color) return false
        if (config_blue_color != other.config_blue_color) return false
        if (config_green_color != other.config_green_color) return false
        if (config_light_green_color != other.config_light_green_color) return false
        if (config_coniclex_project_code != other.config_coniclex_project_code) return false
        if (config_content_course_enable != other.config_content_course_enable) return false
        if (config_content_event_enable != other.config_content_event_enable) return false
        if (config_content_survey_enable != other.config_content_survey_enable) return false
        if (config_content_activity_enable != other.config_content_activity_enable) return false
        if (config_content_exam_enable != other.config_content_exam_enable) return false
        if (config_content_onboard_enable != other.config_content_onboard_enable) return false
        if (config_content_km_enable != other.config_content_km_enable) return false
        if (config_content_course_color != other.config_content_course_color) return false
        if (config_content_event_color != other.config_content_event_color) return false
        if (config_content_survey_color != other.config_content_survey_color) return false
        if (config_content_exam_color != other.config_content_exam_color) return false
        if (config_content_activity_color != other.config_content_activity_color) return false
        if (config_content_onboard_color != other.config_content_onboard_color) return false
        if (config_content_km_color != other.config_content_km_color) return false
        if (config_content_scorm_color != other.config_content_scorm_color) return false
        if (config_content_learning_path_color != other.config_content_learning_path_color) return false
        if (config_content_program_color != other.config_content_program_color) return false
        if (config_content_live_color != other.config_content_live_color) return false
        if (config_content_public_learning_color != other.config_content_public_learning_color) return false
        if (config_material_video_color != other.config_material_video_color) return false
        if (config_material_audio_color != other.config_material_audio_color) return false
        if (content_material_external_video_color != other.content_material_external_video_color) return false
        if (content_material_document_color != other.content_material_document_color) return false
        if (content_material_article_color != other.content_material_article_color) return false
        if (config_limit_upload_filesize != other.config_limit_upload_filesize) return false
        if (config_login_background != other.config_login_background) return false
        if (config_account_login_key != other.config_account_login_key) return false
        if (config_login_logo != other.config_login_logo) return false
        if (config_login_title != other.config_login_title) return false
        if (config_login_footer != other.config_login_footer) return false
        if (config_login_text_color != other.config_login_text_color) return false
        if (config_login_button_color != other.config_login_button_color) return false
        if (chatbot_mobile_url != other.chatbot_mobile_url) return false
        if (config_login_button_text_color != other.config_login_button_text_color) return false
        if (config_provider_is_enabled != other.config_provider_is_enabled) return false
        if (config_instructor_is_enabled != other.config_instructor_is_enabled) return false
        if (config_messenger_is_enabled != other.config_messenger_is_enabled) return false
        if (config_messenger_content_is_create_instructor_room != other.config_messenger_content_is_create_instructor_room) return false
        if (request_public_learning_is_eanbled != other.request_public_learning_is_eanbled) return false
        if (scan_qr_is_enable != other.scan_qr_is_enable) return false
        if (config_redirect_azure != other.config_redirect_azure) return false
        if (content_request_is_enabled != other.content_request_is_enabled) return false
        if (suggestion_is_enabled != other.suggestion_is_enabled) return false
        if (learning_history_is_enabled != other.learning_history_is_enabled) return false
        if (config_login_form_background != other.config_login_form_background) return false
        if (tag_is_content_school != other.tag_is_content_school) return false
        if (tag_is_content_cluster != other.tag_is_content_cluster) return false
        if (event_program_is_enabled != other.event_program_is_enabled) return false
        if (event_is_enabled != other.event_is_enabled) return false
        if (config_is_maintenance != other.config_is_maintenance) return false
        if (config_maintenance_image_mobile != other.config_maintenance_image_mobile) return false
        if (sync_progress_is_enabled != other.sync_progress_is_enabled) return false
        if (request_form_learner_accommodation_fee_enable != other.request_form_learner_accommodation_fee_enable) return false
        if (request_form_learner_allowance_fee_enable != other.request_form_learner_allowance_fee_enable) return false
        if (event_session_conference_duration_check_in != other.event_session_conference_duration_check_in) return false
        if (request_form_learner_apparel_fee_enable != other.request_form_learner_apparel_fee_enable) return false
        if (config_login_layout != other.config_login_layout) return false
        if (gamification_is_enabled != other.gamification_is_enabled) return false
        if (library_dashboard_list != other.library_dashboard_list) return false
        if (config_redirect_oauth != other.config_redirect_oauth) return false
        if (config_dynamic_card_is_enable != other.config_dynamic_card_is_enable) return false
        if (config_explore_is_enable != other.config_explore_is_enable) return false
        if (config_register_redirect != other.config_register_redirect) return false
        if (config_mobile_login_talsazo_is_enable != other.config_mobile_login_talsazo_is_enable) return false
        if (config_account_condition_username != other.config_account_condition_username) return false
        if (config_account_condition_password != other.config_account_condition_password) return false
        if (sub_category_content_is_enabled != other.sub_category_content_is_enabled) return false
        if (config_login_bottom_text_alpha != other.config_login_bottom_text_alpha) return false
        if (request_type_is_enable != other.request_type_is_enable) return false
        if (config_login_bottom_logo_image_alpha != other.config_login_bottom_logo_image_alpha) return false
        if (config_android_root_detected != other.config_android_root_detected) return false

        // Reached only when every field above compared equal.
        return true
    }

    // General entry holding a string `value`, which may be absent, plus an optional `rootUrl`.
    // Colours, logo, app ids and login settings all use this shape. `mode` is declared non-null,
    // but a payload that omits it still leaves it null, because Gson does not enforce Kotlin
    // nullability.
    @Parcelize
    data class Config(
        val mode: String,
        val value: String?,
        val rootUrl: String?
    ) : Parcelable

    // Flag entry whose `value` arrives as a string, not a JSON boolean. Callers have to interpret
    // the text themselves, and a null `value` has to be handled separately from any text meaning
    // false.
    @Parcelize
    data class ConfigBool(
        val mode: String,
        val value: String?,
    ) : Parcelable

    // Same shape as ConfigBool. It is kept as its own type so the locale entry is not mixed up
    // with the flag entries.
    @Parcelize
    data class ConfigList(
        val mode: String,
        val value: String?,
    ) : Parcelable

    // Same `mode`/`value` shape, used only for the informative menu list entry. Its `value` is a
    // single string, not a parsed list.
    @Parcelize
    data class ConfigMenuList(
        val mode: String,
        val value: String?,
    ) : Parcelable

    // Settings for Azure sign-in. Each field maps to its own hyphenated key inside the
    // "config-login-azure" object, and every one may be null if the server omits it. As a data
    // class it takes part in the outer equality as a single unit.
    @Parcelize
    data class ConfigLoginAzure(
        @SerializedName("login-azure-clientid")
        val client_id: String?,
        @SerializedName("login-azure-secret")
        val secret: String?,
        @SerializedName("login-azure-tenant")
        val tenant: String?,
        @SerializedName("login-azure-domain")
        val domain: String?,
        @SerializedName("login-azure-policy")
        val policy: String?,
        @SerializedName("login-azure-find-user-attribute-name")
        val find_user_attribute_name: String?,
    ) : Parcelable
}
