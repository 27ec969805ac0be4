/*
 * Maps the app's configuration JSON onto ConfigDict, one @SerializedName key per property, and
 * lets the whole set travel between Android components as a Parcelable. Most properties wrap their
 * setting in a value field: Config holds a string, ConfigBool a flag, ConfigList a list of
 * strings, ConfigMenuList a list of MenuList items, and ConfigInt, ConfigFloat and the login types
 * hold numbers or structured values. Parcelize generates the parcel code for ConfigDict itself.
 * ConfigBool, ConfigList, ConfigMenuList and Config write and read their own fields, and in each
 * of them writeToParcel and CREATOR must keep the same field order. ConfigDict replaces the data
 * class equals, hashCode and toString with hand-written versions that name properties one by one,
 * so a property change has to be repeated in each of them.
 */
package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talsazo.hrd.data.model.response.success.register.Validate
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor properties,
 * so every field below travels with the object when it is put in a Bundle or Intent.
 *
 * Parcelize writes and reads the primary constructor properties in declaration order, so every
 * nested type here must itself be Parcelable, and adding, removing or reordering a property
 * changes the parcel layout.
 */
@Parcelize
data class ConfigDict (
    /** language for app */
    @SerializedName("config-locale")
    val config_locale_list: ConfigList,

    @SerializedName("config-default-language")
    val config_default_language: Config?,

    @SerializedName("config-informative-menu-list")
    val config_menu_list: ConfigMenuList,

    // Enable User to register an account
    @SerializedName("config-is-enable-register")
    val config_is_enable_register: ConfigBool?,

    // Enable User to login by Facebook
    @SerializedName("config-is-enable-facebook-authentication")
    val config_is_enable_facebook_authentication: ConfigBool?,

    // Enable User to login by Google
    @SerializedName("config-is-enable-google-authentication")
    val config_is_enable_google_authentication: ConfigBool?,

    @SerializedName("config-login-qr")
    val config_login_qr: ConfigBool?,

    // enable/disable user dashboard feature
    @SerializedName("config-enable-user-dashboard")
    val config_enable_user_dashboard: ConfigBool?,

    @SerializedName("config-login-backend")
    val config_login_backend: Config?,

    @SerializedName("config-account-image-change")
    val config_account_image_change: ConfigBool?,

    @SerializedName("config-login-mobile")
    val config_login_mobile: Config?,

    @SerializedName("config-google-app-id")
    val config_google_app_id: Config?,

    @SerializedName("config-facebook-app-id")
    val config_facebook_app_id: Config?,

    @SerializedName("config-login-azure")
    val config_login_azure: ConfigLoginAzure?,

    @SerializedName("is-forgot-password")
    val config_is_forgot_password: ConfigBool?,

    @SerializedName("config-enable-screen-capture")
    val config_enable_screen_capture: ConfigBool?,

    /** Use for display logo for app */
    @SerializedName("config-logo")
    val config_logo: Config,

    @SerializedName("config-primary-color")
    val config_primary_color: Config,

    @SerializedName("config-secondary-color")
    val config_secondary_color: Config,

    @SerializedName("config-header-background-color")
    val config_header_background_color: Config,

    @SerializedName("config-header-text-color")
    val config_header_text_color: Config,

    @SerializedName("config-notification-color")
    val config_notification_color: Config,

    @SerializedName("config-information-color")
    val config_information_color: Config,

    // Progress color section
    // ==== Learner progress status ======
    // Not Start
    @SerializedName("config-progress-not-start-color")
    val config_progress_not_start_color: Config,

    // In-progress
    @SerializedName("config-progress-in-progress-color")
    val config_progress_in_progress_color: Config,

    // Verifying
    @SerializedName("config-progress-verifying-color")
    val config_progress_verifying_color: Config,

    // Completed
    @SerializedName("config-progress-completed-color")
    val config_progress_completed_color: Config,

    // Failed
    @SerializedName("config-progress-failed-color")
    val config_progress_failed_color: Config,

    // Canceled
    @SerializedName("config-progress-canceled-color")
    val config_progress_canceled_color: Config,

    // Rejected
    @SerializedName("config-progress-rejected-color")
    val config_progress_rejected_color: Config,

    // Expired
    @SerializedName("config-progress-expired-color")
    val config_progress_expired_color: Config,
    // Waiting List
    @SerializedName("config-progress-waiting-list-color")
    val config_progress_waiting_list_color: Config,
    // Waiting Approve
    @SerializedName("config-progress-waiting-approve-color")
    val config_progress_waiting_approve_color: Config,

    // Waiting Form
    @SerializedName("config-progress-waiting-form-color")
    val config_progress_waiting_form_color: Config,

    // Re-Submit
    @SerializedName("config-progress-re-submit-color")
    val config_progress_re_submit_color: Config,

    // Label color section
    // ==== Label ======
    @SerializedName("config-label-new-color")
    val config_label_new_color: Config,

    @SerializedName("config-label-upcoming-color")
    val config_label_upcoming_color: Config,

    @SerializedName("config-label-open-to-enroll-color")
    val config_label_open_to_enroll_color: Config,

    @SerializedName("config-label-end-to-enroll-color")
    val config_label_end_to_enroll_color: Config,

    @SerializedName("config-label-ongoing-color")
    val config_label_ongoing_color: Config,

    @SerializedName("config-label-enrolled-color")
    val config_label_enrolled_color: Config,

    @SerializedName("config-label-assigned-color")
    val config_label_assigned_color: Config,

    @SerializedName("config-label-ended-color")
    val config_label_ended_color: Config,

    @SerializedName("config-label-canceled-color")
    val config_label_canceled_color: Config,

    @SerializedName("config-label-full-color")
    val config_label_full_color: Config,

    // Button color section
    // ==== Button ======
    @SerializedName("config-button-enroll-color")
    val config_button_enroll_color: Config,

    @SerializedName("config-button-disable-color")
    val config_button_disable_color: Config,

    @SerializedName("config-button-full-color")
    val config_button_full_color: Config,

    @SerializedName("config-button-waiting-color")
    val config_button_waiting_color: Config,

    @SerializedName("config-button-check-in-color")
    val config_button_check_in_color: Config,

    // Base color section
    // ======== Common ==========
    @SerializedName("config-black-color")
    val config_black_color: Config,

    @SerializedName("config-yellow-color")
    val config_yellow_color: Config,

    @SerializedName("config-red-color")
    val config_red_color: Config,

    @SerializedName("config-blue-color")
    val config_blue_color: Config,

    @SerializedName("config-green-color")
    val config_green_color: Config,

    @SerializedName("config-light-green-color")
    val config_light_green_color: Config,

    @SerializedName("config-coniclex-project-code")
    val config_coniclex_project_code: Config,

    // Content enable section
    @SerializedName("content-course-enable")
    val config_content_course_enable: ConfigBool,

    @SerializedName("content-event-enable")
    val config_content_event_enable: ConfigBool,

    @SerializedName("content-survey-enable")
    val config_content_survey_enable: ConfigBool,

    @SerializedName("content-activity-enable")
    val config_content_activity_enable: ConfigBool,

    @SerializedName("content-exam-enable")
    val config_content_exam_enable: ConfigBool,

    @SerializedName("content-onboard-enable")
    val config_content_onboard_enable: ConfigBool,

    @SerializedName("content-km-enable")
    val config_content_km_enable: ConfigBool,

    // Content color section
    @SerializedName("content-course-color")
    val config_content_course_color: Config,

    @SerializedName("content-event-color")
    val config_content_event_color: Config,

    @SerializedName("content-survey-color")
    val config_content_survey_color: Config,

    @SerializedName("content-exam-color")
    val config_content_exam_color: Config,

    @SerializedName("content-activity-color")
    val config_content_activity_color: Config,

    @SerializedName("content-onboard-color")
    val config_content_onboard_color: Config,

    @SerializedName("content-km-color")
    val config_content_km_color: Config,

    @SerializedName("content-scorm-color")
    val config_content_scorm_color: Config,

    @SerializedName("content-learning-path-color")
    val config_content_learning_path_color: Config,

    @SerializedName("content-program-color")
    val config_content_program_color: Config,

    @SerializedName("content-live-color")
    val config_content_live_color: Config,

    @SerializedName("content-public-learning-color")
    val config_content_public_learning_color: Config,

    @SerializedName("content-material-video-color")
    val config_material_video_color: Config?,

    @SerializedName("content-material-audio-color")
    val config_material_audio_color: Config?,

    @SerializedName("content-material-external-video-color")
    val content_material_external_video_color: Config?,

    @SerializedName("content-material-document-color")
    val content_material_document_color: Config?,

    @SerializedName("content-material-article-color")
    val content_material_article_color: Config?,

    // Upload limit
    @SerializedName("config-limit-upload-filesize")
    val config_limit_upload_filesize: Config,

    // Personalized section
    @SerializedName("config-login-background")
    val config_login_background: Config,

    @SerializedName("account-login-key")
    val config_account_login_key: Config,

    @SerializedName("config-login-logo")
    val config_login_logo: Config,

    @SerializedName("config-login-title")
    val config_login_title: Config,

    @SerializedName("config-login-footer")
    val config_login_footer: Config,

    @SerializedName("config-login-text-color")
    val config_login_text_color: Config,

    @SerializedName("config-login-button-color")
    val config_login_button_color: Config,

    @SerializedName("chatbot-mobile-url")
    val chatbot_mobile_url: Config?,

    @SerializedName("config-login-button-text-color")
    val config_login_button_text_color: Config,

    @SerializedName("provider-is-enabled")
    val config_provider_is_enabled: ConfigBool,

    @SerializedName("instructor-is-enabled")
    val config_instructor_is_enabled: ConfigBool,

    @SerializedName("messenger-is-enabled")
    val config_messenger_is_enabled: ConfigBool?,

    @SerializedName("messenger-content-is-create-instructor-room")
    val config_messenger_content_is_create_instructor_room: ConfigBool?,

    @SerializedName("request-public-learning-is-enabled")
    val request_public_learning_is_eanbled: ConfigBool?,

    @SerializedName("config-scan-qr-is-enable")
    val scan_qr_is_enable: ConfigBool?,

    @SerializedName("config-redirect-azure")
    val config_redirect_azure: ConfigRedirectAzure,

    @SerializedName("content-request-is-enabled")
    val content_request_is_enabled: ConfigBool?,

    @SerializedName("suggestion-is-enabled")
    val suggestion_is_enabled: ConfigBool?,

    @SerializedName("config-learning-history-is-enabled")
    val learning_history_is_enabled: ConfigBool?,

    @SerializedName("config-login-form-background")
    val config_login_form_background: Config?,

    @SerializedName("tag-is-content-school")
    val tag_is_content_school: ConfigBool?,

    @SerializedName("tag-is-content-cluster")
    val tag_is_content_cluster: ConfigBool?,

    @SerializedName("event-program-is-enabled")
    val event_program_is_enabled: ConfigBool?,

    @SerializedName("event-is-enabled")
    val event_is_enabled: ConfigBool?,

    @SerializedName("config-is-maintenance")
    val config_is_maintenance: ConfigBool?,

    @SerializedName("config-maintenance-image-mobile")
    val config_maintenance_image_mobile: Config?,

    @SerializedName("sync-progress-is-enabled")
    val sync_progress_is_enabled: ConfigBool?,

    @SerializedName("request-form-learner-accommodation-fee-enable")
    val request_form_learner_accommodation_fee_enable: ConfigBool?,

    @SerializedName("request-form-learner-allowance-fee-enable")
    val request_form_learner_allowance_fee_enable: ConfigBool?,

    @SerializedName("event-session-conference-duration-check-in")
    val event_session_conference_duration_check_in: Config?,

    @SerializedName("request-form-learner-apparel-fee-enable")
    val request_form_learner_apparel_fee_enable: ConfigBool?,

    @SerializedName("config-login-layout")
    val config_login_layout: Config?,

    @SerializedName("gamification-is-enabled")
    val gamification_is_enabled: ConfigBool?,

    @SerializedName("config-library-dashboard-list")
    val library_dashboard_list: ConfigList?,

    @SerializedName("config-redirect-oauth")
    val config_redirect_oauth: ConfigLoginOAuth?,

    @SerializedName("config-dynamic-card-is-enabled")
    val config_dynamic_card_is_enable: ConfigBool?,

    @SerializedName("config-explore-is-enable")
    val config_explore_is_enable: ConfigBool?,

    @SerializedName("config-register-redirect")
    val config_register_redirect: ConfigLoginOAuth?,

    @SerializedName("config-mobile-login-talsazo-is-enabled")
    val config_mobile_login_talsazo_is_enable: ConfigBool?,

    //accout validate
    @SerializedName("config-account-condition-username")
    val config_account_condition_username: ConfigValidate?,

    @SerializedName("config-account-condition-password")
    val config_account_condition_password: ConfigValidate?,

    @SerializedName("sub-category-content-is-enabled")
    val sub_category_content_is_enabled: ConfigBool?,

    @SerializedName("config-login-bottom-text-alpha")
    val config_login_bottom_text_alpha: ConfigFloat?,

    @SerializedName("request-type-is-enable")
    val request_type_is_enable: ConfigBool?,

    @SerializedName("config-login-bottom-logo-image-alpha")
    val config_login_bottom_logo_image_alpha: ConfigFloat?,

    @SerializedName("content-material-flash-card-color")
    val content_material_flashcard_color: Config?,
    @SerializedName("config-login-local-button-color")
    val config_login_local_button_color: Config?,
    @SerializedName("config-login-local-border-color")
    val config_login_local_border_color: Config?,
    @SerializedName("config-login-local-button-text-color")
    val config_login_local_button_text_color: Config?,
    @SerializedName("config-login-aws")
    val config_login_aws: ConfigLoginAWS?,
    @SerializedName("config-login-cmu")
    val config_login_cmu: ConfigLoginCMU?,
    @SerializedName("config-feature-custom-data")
    val config_feature_custom_data: ConfigFeatureCustomData?,
    @SerializedName("config-account-login-otp-is-enable")
    val config_account_login_otp_is_enable: ConfigBool?,
    @SerializedName("config-account-login-otp-expired")
    val config_account_login_otp_expired: ConfigInt?,
    @SerializedName("config-account-login-otp-renew-delay")
    val config_account_login_otp_renew_delay: ConfigInt?,
    @SerializedName("config-account-login-otp-failed-limit")
    val config_account_login_otp_failed_limit: ConfigInt?,
    @SerializedName("config-account-login-otp-lock-delay")
    val config_account_login_otp_lock_delay: ConfigInt?,
    @SerializedName("schedule-conflict-is-enabled")
    val schedule_conflict_is_enabled: ConfigBool?,
    @SerializedName("schedule-learning-path-is-enabled")
    val schedule_learning_path_is_enabled: ConfigBool?,
    @SerializedName("learning-playlist-is-enabled")
    val learning_playlist_is_enabled: ConfigBool?,
    @SerializedName("learning-material-volume-limit-min")
    val learning_material_volume_limit_min: ConfigInt?,
    @SerializedName("kms-is-enable")
    val kms_is_enable: ConfigBool?,
    @SerializedName("tag-material-type-is-display")
    val tag_material_type_is_display: ConfigBool?,
    @SerializedName("tag-material-type-is-required")
    val tag_material_type_is_required: ConfigBool?,
    @SerializedName("user-generated-public-playlist-is-enabled")
    val user_generated_public_playlist_is_enabled: ConfigBool?,
    @SerializedName("certificate-coniclex-is-enabled")
    val certificate_coniclex_is_enabled: ConfigBool?,
    @SerializedName("identification-is-enabled")
    val identification_is_enabled: ConfigBool?,
    @SerializedName("identification-type-photo-display")
    val identification_type_photo_display: ConfigBool?,
    @SerializedName("identification-liveness-face-number-is-enable")
    val identification_liveness_face_number_is_enable: ConfigBool?,
    @SerializedName("identification-liveness-object-detect-is-enable")
    val identification_liveness_object_detect_is_enable: ConfigBool?,
    @SerializedName("identification-liveness-face-location-is-enable")
    val identification_liveness_face_location_is_enable: ConfigBool?,
    @SerializedName("identification-store-image-login-is-enabled")
    val identification_store_image_login_is_enabled: ConfigBool?,
    @SerializedName("identification-validate-photo-id-card-is-enabled")
    val identification_validate_photo_id_card_is_enabled: ConfigBool?,
    @SerializedName("iden-validate-blink-is-enable")
    val iden_validate_blink_is_enable: ConfigBool?,
    @SerializedName("is-reset-password")
    val is_reset_password: ConfigBool?,
    @SerializedName("rating-type-is-enabled")
    val rating_type_is_enabled: ConfigBool?,
    @SerializedName("config-android-root-detected")
    val config_android_root_detected: ConfigBool?
) : Parcelable {
    // Equality is written out by hand and compares fields by value.
    // Each wrapper below is a data class, so `!=` compares its mode, value and rootUrl rather than
    // its identity. A new constructor property is ignored by equality unless a line for it is
    // added here.
    override fun equals(other: Any?): Boolean {
        // When both references point to the same object, this returns true at once and skips every
        // comparison below.
        if (this === other) return true
        // The type check also covers null, because null is never an instance of ConfigDict. Any
        // other class returns false here before any property is read.
        if (other !is ConfigDict) return false

        // Comparisons run in constructor order and stop at the first mismatch. On a non-null
        // wrapper, != calls its generated equals, which compares app, type, type_display and the
        // value list element by element in order. So ["a", "b"] and ["b", "a"] make two configs
        // unequal.
        if (config_locale_list != other.config_locale_list) return false
        // For nullable properties Kotlin's != handles null itself: two nulls count as equal, and
        // null against a present wrapper counts as unequal without any call on null.
        if (config_default_language != other.config_default_language) return false
        // ConfigMenuList equality includes its value list, so the result depends on how MenuList
        // defines equals. A null list and an empty list count as different.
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
        // ConfigLoginAzure compares its value too, and that value is a data class of twelve
        // strings. If any one of them differs, for example state or nonce, the two configs are
        // unequal.
        if (config_login_azure != other.config_login_azure) return false
        if (config_is_forgot_password != other.config_is_forgot_password) return false
        if (config_enable_screen_capture != other.config_enable_screen_capture) return false
        // Config compares its value string exactly and case-sensitively. Values "ABC" and "abc"
        // make the configs unequal, and so does null against an empty string.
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
        // ConfigBool compares app, type and type_display as well as value. Two flags that are both
        // true but carry different type_display text still make the configs unequal.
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
        // ConfigRedirectAzure has no value field. Its generated equals compares url and
        // url_logout, and two nulls in the same field count as equal.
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
        // ConfigLoginOAuth equality reaches into its value and compares both url and the nullable
        // url_mobile.
        if (config_redirect_oauth != other.config_redirect_oauth) return false
        if (config_dynamic_card_is_enable != other.config_dynamic_card_is_enable) return false
        if (config_explore_is_enable != other.config_explore_is_enable) return false
        if (config_register_redirect != other.config_register_redirect) return false
        if (config_mobile_login_talsazo_is_enable != other.config_mobile_login_talsazo_is_enable) return false
        // ConfigValidate's generated equals compares the wrapped Validate through Validate's own
        // equals, so this line depends on how that class defines equality.
        if (config_account_condition_username != other.config_account_condition_username) return false
        if (config_account_condition_password != other.config_account_condition_password) return false
        if (sub_category_content_is_enabled != other.sub_category_content_is_enabled) return false
        // ConfigFloat compares its boxed Float value. Under that rule NaN equals NaN, and 0.0f and
        // -0.0f count as different values.
        if (config_login_bottom_text_alpha != other.config_login_bottom_text_alpha) return false
        if (request_type_is_enable != other.request_type_is_enable) return false
        if (config_login_bottom_logo_image_alpha != other.config_login_bottom_logo_image_alpha) return false
        if (content_material_flashcard_color != other.content_material_flashcard_color) return false
        if (config_login_local_button_color != other.config_login_local_button_color) return false
        if (config_login_local_border_color != other.config_login_local_border_color) return false
        if (config_login_local_button_text_color != other.config_login_local_button_text_color) return false
        // ConfigLoginAWS and its value are both data classes, so this comparison goes down to the
        // authen_url string. A null at either level only matches another null.
        if (config_login_aws != other.config_login_aws) return false
        if (config_login_cmu != other.config_login_cmu) return false
        // The custom-data flag inside is a Boolean?, so a value of null and a value of false make
        // the configs unequal.
        if (config_feature_custom_data != other.config_feature_custom_data) return false
        if (config_account_login_otp_is_enable != other.config_account_login_otp_is_enable) return false
        // ConfigInt compares a nullable Int, so a missing value and 0 count as different.
        if (config_account_login_otp_expired != other.config_account_login_otp_expired) return false
        if (config_account_login_otp_renew_delay != other.config_account_login_otp_renew_delay) return false
        if (config_account_login_otp_failed_limit != other.config_account_login_otp_failed_limit) return false
        if (config_account_login_otp_lock_delay != other.config_account_login_otp_lock_delay) return false
        if (schedule_conflict_is_enabled != other.schedule_conflict_is_enabled) return false
        if (schedule_learning_path_is_enabled != other.schedule_learning_path_is_enabled) return false
        if (learning_playlist_is_enabled != other.learning_playlist_is_enabled) return false
        if (learning_material_volume_limit_min != other.learning_material_volume_limit_min) return false
        if (kms_is_enable != other.kms_is_enable) return false
        if (tag_material_type_is_display != other.tag_material_type_is_display) return false
        if (tag_material_type_is_required != other.tag_material_type_is_required) return false
        if (user_generated_public_playlist_is_enabled != other.user_generated_public_playlist_is_enabled) return false
        if (certificate_coniclex_is_enabled != other.certificate_coniclex_is_enabled) return false
        if (identification_is_enabled != other.identification_is_enabled) return false
        if (identification_type_photo_display != other.identification_type_photo_display) return false
        if (identification_liveness_face_number_is_enable != other.identification_liveness_face_number_is_enable) return false
        if (identification_liveness_object_detect_is_enable != other.identification_liveness_object_detect_is_enable) return false
        if (identification_liveness_face_location_is_enable != other.identification_liveness_face_location_is_enable) return false
        if (identification_store_image_login_is_enabled != other.identification_store_image_login_is_enabled) return false
        if (identification_validate_photo_id_card_is_enabled != other.identification_validate_photo_id_card_is_enabled) return false
        if (iden_validate_blink_is_enable != other.iden_validate_blink_is_enable) return false
        if (is_reset_password != other.is_reset_password) return false
        if (rating_type_is_enabled != other.rating_type_is_enabled) return false
        // Any line added to this chain needs a matching line in hashCode. A property that is
        // hashed but not compared here would let two equal configs produce different hashes.
        if (config_android_root_detected != other.config_android_root_detected) return false

        // Reached only after every comparison above has matched.
        return true
    }

    // Folds the hash of each property compared in equals into one Int using result = 31 * result +
    // hash. Objects that are equal under equals therefore get equal hashes. Swapping two lines
    // changes the number produced for most inputs, though it stays consistent with equals.
    override fun hashCode(): Int {
        // Starts the fold from the first property's hash instead of from 0. config_locale_list is
        // declared non-null, so hashCode is called on it without a null check.
        var result = config_locale_list.hashCode()
        // A null property adds 0. If the running result were 7 and config_default_language were
        // null, the result would become 31 * 7 + 0 = 217. A present wrapper adds its own generated
        // hash instead.
        result = 31 * result + (config_default_language?.hashCode() ?: 0)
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
        // config_logo is declared non-null, so its hash is taken directly. Config's generated hash
        // combines app, type, type_display and value, and counts a null value as 0.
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
        // The line break is only formatting; this is the same 31 * result + hash step as the lines
        // around it.
        result =
            31 * result + (config_messenger_content_is_create_instructor_room?.hashCode() ?: 0)
        result = 31 * result + (request_public_learning_is_eanbled?.hashCode() ?: 0)
        result = 31 * result + (scan_qr_is_enable?.hashCode() ?: 0)
        // config_redirect_azure is non-null here, but its own hash counts each null url or
        // url_logout as 0. A wrapper with both fields null still adds a value computed from those
        // zeros.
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
        // Float's hash comes from its bit pattern, so 0.0f and -0.0f hash differently. That
        // matches ConfigFloat equality treating them as different values.
        result = 31 * result + (config_login_bottom_text_alpha?.hashCode() ?: 0)
        result = 31 * result + (request_type_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_login_bottom_logo_image_alpha?.hashCode() ?: 0)
        result = 31 * result + (content_material_flashcard_color?.hashCode() ?: 0)
        result = 31 * result + (config_login_local_button_color?.hashCode() ?: 0)
        result = 31 * result + (config_login_local_border_color?.hashCode() ?: 0)
        result = 31 * result + (config_login_local_button_text_color?.hashCode() ?: 0)
        result = 31 * result + (config_login_aws?.hashCode() ?: 0)
        result = 31 * result + (config_login_cmu?.hashCode() ?: 0)
        result = 31 * result + (config_feature_custom_data?.hashCode() ?: 0)
        result = 31 * result + (config_account_login_otp_is_enable?.hashCode() ?: 0)
        result = 31 * result + (config_account_login_otp_expired?.hashCode() ?: 0)
        result = 31 * result + (config_account_login_otp_renew_delay?.hashCode() ?: 0)
        result = 31 * result + (config_account_login_otp_failed_limit?.hashCode() ?: 0)
        result = 31 * result + (config_account_login_otp_lock_delay?.hashCode() ?: 0)
        result = 31 * result + (schedule_conflict_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (schedule_learning_path_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (learning_playlist_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (learning_material_volume_limit_min?.hashCode() ?: 0)
        result = 31 * result + (kms_is_enable?.hashCode() ?: 0)
        result = 31 * result + (tag_material_type_is_display?.hashCode() ?: 0)
        result = 31 * result + (tag_material_type_is_required?.hashCode() ?: 0)
        result = 31 * result + (user_generated_public_playlist_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (certificate_coniclex_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (identification_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (identification_type_photo_display?.hashCode() ?: 0)
        result = 31 * result + (identification_liveness_face_number_is_enable?.hashCode() ?: 0)
        result = 31 * result + (identification_liveness_object_detect_is_enable?.hashCode() ?: 0)
        result = 31 * result + (identification_liveness_face_location_is_enable?.hashCode() ?: 0)
        result = 31 * result + (identification_store_image_login_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (identification_validate_photo_id_card_is_enabled?.hashCode() ?: 0)
        result = 31 * result + (iden_validate_blink_is_enable?.hashCode() ?: 0)
        result = 31 * result + (is_reset_password?.hashCode() ?: 0)
        result = 31 * result + (rating_type_is_enabled?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow, so after many multiplications by 31 the result may be
        // negative. That is still a valid hash.
        result = 31 * result + (config_android_root_detected?.hashCode() ?: 0)
        return result
    }


    // Builds the ClassName(name=value, ...) shape a data class would produce. Each wrapper is
    // printed by its own generated toString. Only properties written into the template appear, so
    // a new property shows up in the output only when it is added to this string.
    override fun toString(): String {
        // Each $name template calls that property's toString, and a null property prints as the
        // text null. A Config prints as Config(app=..., type=..., type_display=..., value=...).
        return "ConfigDict(config_locale_list=$config_locale_list, config_default_language=$config_default_language, config_menu_list=$config_menu_list, config_is_enable_register=$config_is_enable_register, config_is_enable_facebook_authentication=$config_is_enable_facebook_authentication, config_is_enable_google_authentication=$config_is_enable_google_authentication, config_login_qr=$config_login_qr, config_enable_user_dashboard=$config_enable_user_dashboard, config_login_backend=$config_login_backend, config_account_image_change=$config_account_image_change, config_login_mobile=$config_login_mobile, config_google_app_id=$config_google_app_id, config_facebook_app_id=$config_facebook_app_id, config_login_azure=$config_login_azure, config_is_forgot_password=$config_is_forgot_password, config_enable_screen_capture=$config_enable_screen_capture, config_logo=$config_logo, config_primary_color=$config_primary_color, config_secondary_color=$config_secondary_color, config_header_background_color=$config_header_background_color, config_header_text_color=$config_header_text_color, config_notification_color=$config_notification_color, config_information_color=$config_information_color, config_progress_not_start_color=$config_progress_not_start_color, config_progress_in_progress_color=$config_progress_in_progress_color, config_progress_verifying_color=$config_progress_verifying_color, config_progress_completed_color=$config_progress_completed_color, config_progress_failed_color=$config_progress_failed_color, config_progress_canceled_color=$config_progress_canceled_color, config_progress_rejected_color=$config_progress_rejected_color, config_progress_expired_color=$config_progress_expired_color, config_progress_waiting_list_color=$config_progress_waiting_list_color, config_progress_waiting_approve_color=$config_progress_waiting_approve_color, config_progress_waiting_form_color=$config_progress_waiting_form_color, config_progress_re_submit_color=$config_progress_re_submit_color, config_label_new_color=$config_label_new_color, config_label_upcoming_color=$config_label_upcoming_color, config_label_open_to_enroll_color=$config_label_open_to_enroll_color, config_label_end_to_enroll_color=$config_label_end_to_enroll_color, config_label_ongoing_color=$config_label_ongoing_color, config_label_enrolled_color=$config_label_enrolled_color, config_label_assigned_color=$config_label_assigned_color, config_label_ended_color=$config_label_ended_color, config_label_canceled_color=$config_label_canceled_color, config_label_full_color=$config_label_full_color, config_button_enroll_color=$config_button_enroll_color, config_button_disable_color=$config_button_disable_color, config_button_full_color=$config_button_full_color, config_button_waiting_color=$config_button_waiting_color, config_button_check_in_color=$config_button_check_in_color, config_black_color=$config_black_color, config_yellow_color=$config_yellow_color, config_red_color=$config_red_color, config_blue_color=$config_blue_color, config_green_color=$config_green_color, config_light_green_color=$config_light_green_color, config_coniclex_project_code=$config_coniclex_project_code, config_content_course_enable=$config_content_course_enable, config_content_event_enable=$config_content_event_enable, config_content_survey_enable=$config_content_survey_enable, config_content_activity_enable=$config_content_activity_enable, config_content_exam_enable=$config_content_exam_enable, config_content_onboard_enable=$config_content_onboard_enable, config_content_km_enable=$config_content_km_enable, config_content_course_color=$config_content_course_color, config_content_event_color=$config_content_event_color, config_content_survey_color=$config_content_survey_color, config_content_exam_color=$config_content_exam_color, config_content_activity_color=$config_content_activity_color, config_content_onboard_color=$config_content_onboard_color, config_content_km_color=$config_content_km_color, config_content_scorm_color=$config_content_scorm_color, config_content_learning_path_color=$config_content_learning_path_color, config_content_program_color=$config_content_program_color, config_content_live_color=$config_content_live_color, config_content_public_learning_color=$config_content_public_learning_color, config_material_video_color=$config_material_video_color, config_material_audio_color=$config_material_audio_color, content_material_external_video_color=$content_material_external_video_color, content_material_document_color=$content_material_document_color, content_material_article_color=$content_material_article_color, config_limit_upload_filesize=$config_limit_upload_filesize, config_login_background=$config_login_background, config_account_login_key=$config_account_login_key, config_login_logo=$config_login_logo, config_login_title=$config_login_title, config_login_footer=$config_login_footer, config_login_text_color=$config_login_text_color, config_login_button_color=$config_login_button_color, chatbot_mobile_url=$chatbot_mobile_url, config_login_button_text_color=$config_login_button_text_color, config_provider_is_enabled=$config_provider_is_enabled, config_instructor_is_enabled=$config_instructor_is_enabled, config_messenger_is_enabled=$config_messenger_is_enabled, config_messenger_content_is_create_instructor_room=$config_messenger_content_is_create_instructor_room, request_public_learning_is_eanbled=$request_public_learning_is_eanbled, scan_qr_is_enable=$scan_qr_is_enable, config_redirect_azure=$config_redirect_azure, content_request_is_enabled=$content_request_is_enabled, suggestion_is_enabled=$suggestion_is_enabled, learning_history_is_enabled=$learning_history_is_enabled, config_login_form_background=$config_login_form_background, tag_is_content_school=$tag_is_content_school, tag_is_content_cluster=$tag_is_content_cluster, event_program_is_enabled=$event_program_is_enabled, event_is_enabled=$event_is_enabled, config_is_maintenance=$config_is_maintenance, config_maintenance_image_mobile=$config_maintenance_image_mobile, sync_progress_is_enabled=$sync_progress_is_enabled, request_form_learner_accommodation_fee_enable=$request_form_learner_accommodation_fee_enable, request_form_learner_allowance_fee_enable=$request_form_learner_allowance_fee_enable, event_session_conference_duration_check_in=$event_session_conference_duration_check_in, request_form_learner_apparel_fee_enable=$request_form_learner_apparel_fee_enable, config_login_layout=$config_login_layout, gamification_is_enabled=$gamification_is_enabled, library_dashboard_list=$library_dashboard_list, config_redirect_oauth=$config_redirect_oauth, config_dynamic_card_is_enable=$config_dynamic_card_is_enable, config_explore_is_enable=$config_explore_is_enable, config_register_redirect=$config_register_redirect, config_mobile_login_talsazo_is_enable=$config_mobile_login_talsazo_is_enable, config_account_condition_username=$config_account_condition_username, config_account_condition_password=$config_account_condition_password, sub_category_content_is_enabled=$sub_category_content_is_enabled, config_login_bottom_text_alpha=$config_login_bottom_text_alpha, request_type_is_enable=$request_type_is_enable, config_login_bottom_logo_image_alpha=$config_login_bottom_logo_image_alpha, config_android_root_detected=$config_android_root_detected)"
    }

    // Holds one boolean setting along with the app, type and type_display fields the other
    // wrappers share. It implements Parcelable by hand instead of through Parcelize, so
    // writeToParcel and CREATOR must list the four fields in the same order. With no
    // @SerializedName, Gson's default naming takes the JSON keys from the property names as
    // written.
    data class ConfigBool(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: Boolean
    ) : Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
         * is never set.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four fields in the order createFromParcel reads them. A Parcel stores no
         * field names, so changing the order on one side only shifts every later read onto the
         * wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            // The Boolean is stored as an Int: true is written as 1 and false as 0.
            parcel.writeInt(if (value) 1 else 0)
        }

        /**
         * Kotlin exposes a companion named CREATOR as a static CREATOR field on ConfigBool. That
         * is the field Android's Parcel looks up by reflection when it rebuilds the object.
         */
        companion object CREATOR : Parcelable.Creator<ConfigBool> {
            /**
             * Must be called with the parcel positioned at the start of a ConfigBool record, so
             * that the four reads below line up with the four writes above.
             */
            override fun createFromParcel(parcel: Parcel): ConfigBool {
                // A null read for app or type_display throws NullPointerException at the !!. For
                // value, any nonzero Int becomes true, so the 1 and 0 written above come back as
                // true and false.
                return ConfigBool(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            /**
             * Parcelable.Creator needs this to build typed arrays. It returns size null slots,
             * which the caller fills as it reads the elements.
             */
            override fun newArray(size: Int): Array<ConfigBool?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Holds a setting whose value is a list of strings. ConfigDict uses it for config_locale_list
    // and library_dashboard_list. The list goes through Parcel's string-list helpers, which write
    // the size before the items.
    data class ConfigList(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: List<String>
    ) : Parcelable {

        /**
         * Always 0: strings and ints carry no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes in the same field order as ConfigBool, so only the last field differs between the
         * two layouts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            // writeStringList writes the size and then each string, or -1 for a null list. An
            // empty list writes 0 and reads back as an empty list.
            parcel.writeStringList(value)
        }

        /**
         * Exposed as the static CREATOR field that Parcel uses to rebuild a ConfigList.
         */
        companion object CREATOR : Parcelable.Creator<ConfigList> {
            override fun createFromParcel(parcel: Parcel): ConfigList {
                // createStringArrayList returns a new ArrayList, or null when -1 was written. The
                // !! turns that null case into a NullPointerException because value is declared
                // non-null.
                return ConfigList(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            /**
             * Returns an array of null slots of the requested size for Parcel to fill.
             */
            override fun newArray(size: Int): Array<ConfigList?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Holds the MenuList items for config_menu_list, where the list itself may be null. Instead of
    // a Parcel list helper, it writes its own null marker and item count, writes each MenuList
    // through writeToParcel, and reads it back through MenuList.CREATOR. No class name goes into
    // the parcel, so both sides must treat every item as a MenuList.
    data class ConfigMenuList(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: List<MenuList>?
    ) : Parcelable {

        /**
         * 0 as in the other wrappers; the constant is returned without looking at the MenuList
         * items.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the three shared fields first, then the list section. createFromParcel reads them
         * in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)

            // A leading 0 marks a null list, 1 is followed by the size and the items
            if (value == null) {
                // A 0 on its own stands for a null list; no size follows it.
                parcel.writeInt(0)
            } else {
                // A 1 means a list follows, and the size comes next so the reader knows how many
                // MenuList records to read.
                parcel.writeInt(1);
                // For two items, the layout after type_display is 1, 2, item one, item two. For an
                // empty list it is 1, 0 with no items, and that reads back as an empty list rather
                // than null.
                parcel.writeInt(value.size)
                for (item in value) {
                    // Each item writes straight into the same parcel with the caller's flags, with
                    // no class name or length prefix in front. The reader must therefore consume
                    // exactly what MenuList writes, or the next item is misread.
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Exposed as the static CREATOR field used to rebuild a ConfigMenuList.
         */
        companion object CREATOR : Parcelable.Creator<ConfigMenuList> {
            override fun createFromParcel(parcel: Parcel): ConfigMenuList {
                // The first three reads mirror the three writes at the top of writeToParcel. The
                // fourth argument uses the marker to choose between null and a list.
                return ConfigMenuList(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        // A leading 0 restores null, which keeps a missing list apart from an
                        // empty one.
                        null
                    } else {
                        // Reads the count that was written before the items. It bounds the loop
                        // and sets the ArrayList's starting capacity. A negative count would make
                        // the ArrayList constructor throw IllegalArgumentException.
                        val size = parcel.readInt();
                        ArrayList<MenuList>(size).apply {
                            for (i in 0 until size) {
                                // Each call consumes one MenuList record in the order written, so
                                // item i of the result matches item i of the original list.
                                add(MenuList.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            /**
             * Returns an array of null slots of the requested size.
             */
            override fun newArray(size: Int): Array<ConfigMenuList?> {
                return arrayOfNulls(size)
            }
        }

    }


    // Holds a single string setting whose value may be null, and many ConfigDict properties use
    // it. app and type_display are read back with !!, but value is read with a plain readString,
    // so a null value survives a round trip through a Parcel.
    data class Config(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: String?
    ) : Parcelable {

        /**
         * Always 0, because only strings and an int are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same field order as ConfigBool and ConfigList; only the type of the last field differs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            // writeString accepts null, so a missing value is written as a null string and read
            // back as null below.
            parcel.writeString(value)
        }

        /**
         * Exposed as the static CREATOR field used to rebuild a Config.
         */
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // Reads in write order. Only value may come back null; a null app or type_display
                // throws at the !!.
                return Config(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            /**
             * Returns an array of null slots of the requested size.
             */
            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Parcelize generates its parcel code. Every field is a nullable String, so any of the five
    // may be absent and stays null through a round trip.
    @Parcelize
    data class ConfigAppDownload(
        val android: String?,
        val android_mqtt: String?,
        val desktop: String?,
        val mac: String?,
        val windows: String?
    ) : Parcelable


    // Unlike the wrappers above, type is a String here and there is no app field. The nullable
    // value wraps a single non-null domain string.
    @Parcelize
    data class ConfigBfw(
        val type: String,
        val type_display: String,
        val value: ConfigBfwValue?
    ) : Parcelable {
        /**
         * Value
         */
        @Parcelize
        data class ConfigBfwValue(
            val domain: String
        ) : Parcelable
    }

    // Carries one non-null url string, and Parcelize generates its parcel code.
    @Parcelize
    data class ConfigGame(
        val url: String
    ) : Parcelable

    // Two fields are nullable and two are not. With no @SerializedName, Gson's default naming uses
    // these property names, capitals included, as the JSON keys.
    @Parcelize
    data class ConfigHelp(
        val QQ_customer: String?,
        val QQ_user: String,
        val WX_customer: String?,
        val WX_user: String
    ) : Parcelable

    // Same shape as ConfigGame: a single non-null url.
    @Parcelize
    data class ConfigKgs(
        val url: String
    ) : Parcelable

    // Groups an Azure entry and an OAuth entry, either of which may be null. It reuses the
    // ConfigLoginAzure and ConfigLoginOAuth types declared below.
    @Parcelize
    data class ConfigLogin(
        val azure: ConfigLoginAzure?,
        val oauth: ConfigLoginOAuth?
    ) : Parcelable

    /**
     * Azure
     */
    @Parcelize
    data class ConfigLoginAzure(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: ConfigLoginAzureValue?
    ) : Parcelable {

        /**
         * Value
         */
        @Parcelize
        data class ConfigLoginAzureValue(
            val site: String,
            val tenant: String,
            val path_authorize: String,
            val path_token: String,
            val client_id: String,
            val response_type: String,
            val scope: String,
            val response_mode: String,
            val redirect_uri: String,
            val type: String,
            val state: String,
            val nonce: String,
        ) : Parcelable
    }

    /**
     * OAuth
     */
    @Parcelize
    data class ConfigLoginOAuth(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: ConfigLoginOAuthValue?
    ) : Parcelable {

        /**
         * Value
         */
        @Parcelize
        data class ConfigLoginOAuthValue(
            //自定义页面
            val url: String,
            //三方登陆地址
            val url_mobile: String?
        ) : Parcelable
    }

    /**
     * 登陆/重定向相关
     */
    @Parcelize
    data class ConfigRedirect(
        val azure: ConfigRedirectAzure?
    ) : Parcelable

    // config_redirect_azure in ConfigDict is declared with this type and is non-null, while both
    // strings inside may be null. Unlike the other wrappers, it has no app, type, type_display or
    // value field.
    @Parcelize
    data class ConfigRedirectAzure(
        val url: String?,
        val url_logout: String?
    ) : Parcelable

    //聊天
    @Parcelize
    data class ConfigMesage(
        val app_code: String,
        val app_id: String,
        val app_key: String,
        val app_license: String,
        val app_licenses: String,
        val pkg_android: String,
        val pkg_ios: String,
        val mesage_type: String
    ):Parcelable

    // Entries below are read by SplashScreenActivity.setConfig, DataManager.configLoginAWS and
    // LikertSurveyQuestionViewHolder; each holds only what those callers read.
    @Parcelize
    data class ConfigValidate(
        val value: Validate?
    ) : Parcelable

    // Wraps a nullable Float, used for config_login_bottom_text_alpha and
    // config_login_bottom_logo_image_alpha. A missing value stays null instead of becoming 0.
    @Parcelize
    data class ConfigFloat(
        val value: Float?
    ) : Parcelable

    // Wraps a nullable Int, used by the OTP settings and learning_material_volume_limit_min. Null
    // is kept apart from 0 both in equals and in the parcel.
    @Parcelize
    data class ConfigInt(
        val value: Int?
    ) : Parcelable

    // Three levels can be null: the ConfigDict property, this value, and authen_url inside it. A
    // reader has to check each level before using the string.
    @Parcelize
    data class ConfigLoginAWS(
        val value: ConfigLoginAWSValue?
    ) : Parcelable

    // Declared directly inside ConfigDict rather than inside ConfigLoginAWS, unlike the CMU and
    // custom-data value types. Code outside ConfigDict refers to it as
    // ConfigDict.ConfigLoginAWSValue.
    @Parcelize
    data class ConfigLoginAWSValue(
        val authen_url: String?
    ) : Parcelable

    // Same nesting as ConfigLoginAWS, but its value type is declared inside it, so it is referred
    // to as ConfigLoginCMU.ConfigLoginCMUValue.
    @Parcelize
    data class ConfigLoginCMU(
        val value: ConfigLoginCMUValue?
    ) : Parcelable {

        /**
         * Holds one nullable url_staging string; a missing key leaves it null.
         */
        @Parcelize
        data class ConfigLoginCMUValue(
            val url_staging: String?
        ) : Parcelable
    }

    // Wraps a value object that may be null, like the AWS and CMU entries. Its value type is
    // declared inside it.
    @Parcelize
    data class ConfigFeatureCustomData(
        val value: ConfigFeatureCustomDataValue?
    ) : Parcelable {

        /**
         * The Boolean? has three states, true, false and null. Code reading it must decide how to
         * treat null rather than assume false.
         */
        @Parcelize
        data class ConfigFeatureCustomDataValue(
            val forgot_password_invalidate_username_email: Boolean?
        ) : Parcelable
    }

    // This type is neither Parcelable nor annotated with Parcelize, so unlike its siblings it
    // cannot be written into a Parcel as it stands. Its value list is declared non-null.
    data class ConfigSurveyLabelList(
        val value: List<ConfigSurveyLabel>
    ) {

        /**
         * id is a plain Int, and either label may be null, so an entry can carry one label, both
         * or neither.
         */
        data class ConfigSurveyLabel(
            val id: Int,
            val labelMax: ConfigSurveyLabelText?,
            val labelMin: ConfigSurveyLabelText?
        )

        /**
         * Holds the label as a single type string.
         */
        data class ConfigSurveyLabelText(
            val type: String
        )
    }
}
