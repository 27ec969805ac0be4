package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor properties,
 * so every field below travels with the object when it is put in a Bundle or Intent.
 */
@Parcelize
data class ConfigDict(
    @SerializedName("config-locale") private val config_locale_list: ConfigList?,
	@SerializedName("config-default-language") private val config_default_language: Config?,
	@SerializedName("config-informative-menu-list") private val config_menu_list: ConfigMenuList?,
	@SerializedName("config-is-enable-register") private val config_is_enable_register: ConfigBool?,
	@SerializedName("config-is-enable-facebook-authentication") private val config_is_enable_facebook_authentication: ConfigBool?,
	@SerializedName("config-is-enable-google-authentication") private val config_is_enable_google_authentication: ConfigBool?,
	@SerializedName("config-login-qr") private val config_login_qr: ConfigBool?,
	@SerializedName("config-enable-user-dashboard") private val config_enable_user_dashboard: ConfigBool?,
	@SerializedName("config-login-backend") private val config_login_backend: Config?,
	@SerializedName("config-account-image-change") private val config_account_image_change: ConfigBool?,
	@SerializedName("config-login-mobile") private val config_login_mobile: Config?,
	@SerializedName("config-google-app-id") private val config_google_app_id: Config?,
	@SerializedName("config-facebook-app-id") private val config_facebook_app_id: Config?,
	@SerializedName("config-login-azure") private val config_login_azure: ConfigLoginAzure?,
	@SerializedName("is-forgot-password") private val config_is_forgot_password: ConfigBool?,
	@SerializedName("config-enable-screen-capture") private val config_enable_screen_capture: ConfigBool?,
	@SerializedName("config-logo") private val config_logo: Config?,
	@SerializedName("config-primary-color") private val config_primary_color: Config?,
	@SerializedName("config-secondary-color") private val config_secondary_color: Config?,
	@SerializedName("config-header-background-color") private val config_header_background_color: Config?,
	@SerializedName("config-header-text-color") private val config_header_text_color: Config?,
	@SerializedName("config-notification-color") private val config_notification_color: Config?,
	@SerializedName("config-information-color") private val config_information_color: Config?,
	@SerializedName("config-progress-not-start-color") private val config_progress_not_start_color: Config?,
	@SerializedName("config-progress-in-progress-color") private val config_progress_in_progress_color: Config?,
	@SerializedName("config-progress-verifying-color") private val config_progress_verifying_color: Config?,
	@SerializedName("config-progress-completed-color") private val config_progress_completed_color: Config?,
	@SerializedName("config-progress-failed-color") private val config_progress_failed_color: Config?,
	@SerializedName("config-progress-canceled-color") private val config_progress_canceled_color: Config?,
	@SerializedName("config-progress-rejected-color") private val config_progress_rejected_color: Config?,
	@SerializedName("config-progress-expired-color") private val config_progress_expired_color: Config?,
	@SerializedName("config-progress-waiting-list-color") private val config_progress_waiting_list_color: Config?,
	@SerializedName("config-progress-waiting-approve-color") private val config_progress_waiting_approve_color: Config?,
	@SerializedName("config-progress-waiting-form-color") private val config_progress_waiting_form_color: Config?,
	@SerializedName("config-progress-re-submit-color") private val config_progress_re_submit_color : Config?,
	@SerializedName("config-label-new-color") private val config_label_new_color: Config?,
	@SerializedName("config-label-upcoming-color") private val config_label_upcoming_color: Config?,
	@SerializedName("config-label-open-to-enroll-color") private val config_label_open_to_enroll_color: Config?,
	@SerializedName("config-label-end-to-enroll-color") private val config_label_end_to_enroll_color: Config?,
	@SerializedName("config-label-ongoing-color") private val config_label_ongoing_color: Config?,
	@SerializedName("config-label-enrolled-color") private val config_label_enrolled_color: Config?,
	@SerializedName("config-label-assigned-color") private val config_label_assigned_color: Config?,
	@SerializedName("config-label-ended-color") private val config_label_ended_color: Config?,
	@SerializedName("config-label-canceled-color") private val config_label_canceled_color: Config?,
	@SerializedName("config-label-full-color") private val config_label_full_color: Config?,
	@SerializedName("config-button-enroll-color") private val config_button_enroll_color: Config?,
	@SerializedName("config-button-disable-color") private val config_button_disable_color: Config?,
	@SerializedName("config-button-full-color") private val config_button_full_color: Config?,
	@SerializedName("config-button-waiting-color") private val config_button_waiting_color: Config?,
	@SerializedName("config-button-check-in-color") private val config_button_check_in_color: Config?,
	@SerializedName("config-black-color") private val config_black_color: Config?,
	@SerializedName("config-yellow-color") private val config_yellow_color: Config?,
	@SerializedName("config-red-color") private val config_red_color: Config?,
	@SerializedName("config-blue-color") private val config_blue_color: Config?,
	@SerializedName("config-green-color") private val config_green_color: Config?,
	@SerializedName("config-light-green-color") private val config_light_green_color: Config?,
	@SerializedName("config-coniclex-project-code") private val config_coniclex_project_code: Config?
) : Parcelable {

	// This replaces the toString that a data class would otherwise generate. The text is written
	// by hand, so a new constructor parameter shows up here only if an entry for it is added to
	// the template.
	override fun toString(): String {
		// Each entry prints as name=value. Nested values such as Config, ConfigBool, ConfigList
		// and ConfigLoginAzure print through their own toString. A null property prints as the
		// text "null", so an absent key can be told apart from an empty value.
		return "ConfigDict(config_locale_list=$config_locale_list, config_default_language=$config_default_language, config_menu_list=$config_menu_list, config_is_enable_register=$config_is_enable_register, config_is_enable_facebook_authentication=$config_is_enable_facebook_authentication, config_is_enable_google_authentication=$config_is_enable_google_authentication, config_login_qr=$config_login_qr, config_enable_user_dashboard=$config_enable_user_dashboard, config_login_backend=$config_login_backend, config_account_image_change=$config_account_image_change, config_login_mobile=$config_login_mobile, config_google_app_id=$config_google_app_id, config_facebook_app_id=$config_facebook_app_id, config_login_azure=$config_login_azure, config_is_forgot_password=$config_is_forgot_password, config_enable_screen_capture=$config_enable_screen_capture, config_logo=$config_logo, config_primary_color=$config_primary_color, config_secondary_color=$config_secondary_color, config_header_background_color=$config_header_background_color, config_header_text_color=$config_header_text_color, config_notification_color=$config_notification_color, config_information_color=$config_information_color, config_progress_not_start_color=$config_progress_not_start_color, config_progress_in_progress_color=$config_progress_in_progress_color, config_progress_verifying_color=$config_progress_verifying_color, config_progress_completed_color=$config_progress_completed_color, config_progress_failed_color=$config_progress_failed_color, config_progress_canceled_color=$config_progress_canceled_color, config_progress_rejected_color=$config_progress_rejected_color, config_progress_expired_color=$config_progress_expired_color, config_progress_waiting_list_color=$config_progress_waiting_list_color, config_progress_waiting_approve_color=$config_progress_waiting_approve_color, config_progress_waiting_form_color=$config_progress_waiting_form_color, config_progress_re_submit_color=$config_progress_re_submit_color, config_label_new_color=$config_label_new_color, config_label_upcoming_color=$config_label_upcoming_color, config_label_open_to_enroll_color=$config_label_open_to_enroll_color, config_label_end_to_enroll_color=$config_label_end_to_enroll_color, config_label_ongoing_color=$config_label_ongoing_color, config_label_enrolled_color=$config_label_enrolled_color, config_label_assigned_color=$config_label_assigned_color, config_label_ended_color=$config_label_ended_color, config_label_canceled_color=$config_label_canceled_color, config_label_full_color=$config_label_full_color, config_button_enroll_color=$config_button_enroll_color, config_button_disable_color=$config_button_disable_color, config_button_full_color=$config_button_full_color, config_button_waiting_color=$config_button_waiting_color, config_button_check_in_color=$config_button_check_in_color, config_black_color=$config_black_color, config_yellow_color=$config_yellow_color, config_red_color=$config_red_color, config_blue_color=$config_blue_color, config_green_color=$config_green_color, config_light_green_color=$config_light_green_color, config_coniclex_project_code=$config_coniclex_project_code, config_content_course_enable=$config_content_course_enable, config_content_event_enable=$config_content_event_enable, config_content_survey_enable=$config_content_survey_enable, config_content_activity_enable=$config_content_activity_enable, config_content_exam_enable=$config_content_exam_enable, config_content_onboard_enable=$config_content_onboard_enable, config_content_km_enable=$config_content_km_enable, config_content_course_color=$config_content_course_color, config_content_event_color=$config_content_event_color, config_content_survey_color=$config_content_survey_color, config_content_exam_color=$config_content_exam_color, config_content_activity_color=$config_content_activity_color, config_content_onboard_color=$config_content_onboard_color, config_content_km_color=$config_content_km_color, config_content_scorm_color=$config_content_scorm_color, config_content_learning_path_color=$config_content_learning_path_color, config_content_program_color=$config_content_program_color, config_content_live_color=$config_content_live_color, config_content_public_learning_color=$config_content_public_learning_color, config_material_video_color=$config_material_video_color, config_material_audio_color=$config_material_audio_color, content_material_external_video_color=$content_material_external_video_color, content_material_document_color=$content_material_document_color, content_material_article_color=$content_material_article_color, config_limit_upload_filesize=$config_limit_upload_filesize, config_login_background=$config_login_background, config_account_login_key=$config_account_login_key, config_login_logo=$config_login_logo, config_login_title=$config_login_title, config_login_footer=$config_login_footer, config_login_text_color=$config_login_text_color, config_login_button_color=$config_login_button_color, chatbot_mobile_url=$chatbot_mobile_url, config_login_button_text_color=$config_login_button_text_color, config_provider_is_enabled=$config_provider_is_enabled, config_instructor_is_enabled=$config_instructor_is_enabled, config_messenger_is_enabled=$config_messenger_is_enabled, config_messenger_content_is_create_instructor_room=$config_messenger_content_is_create_instructor_room, request_public_learning_is_eanbled=$request_public_learning_is_eanbled, scan_qr_is_enable=$scan_qr_is_enable, config_redirect_azure=$config_redirect_azure, content_request_is_enabled=$content_request_is_enabled, suggestion_is_enabled=$suggestion_is_enabled, learning_history_is_enabled=$learning_history_is_enabled, config_login_form_background=$config_login_form_background, tag_is_content_school=$tag_is_content_school, tag_is_content_cluster=$tag_is_content_cluster, event_program_is_enabled=$event_program_is_enabled, event_is_enabled=$event_is_enabled, config_is_maintenance=$config_is_maintenance, config_maintenance_image_mobile=$config_maintenance_image_mobile, sync_progress_is_enabled=$sync_progress_is_enabled, request_form_learner_accommodation_fee_enable=$request_form_learner_accommodation_fee_enable, request_form_learner_allowance_fee_enable=$request_form_learner_allowance_fee_enable, event_session_conference_duration_check_in=$event_session_conference_duration_check_in, request_form_learner_apparel_fee_enable=$request_form_learner_apparel_fee_enable, config_login_layout=$config_login_layout, gamification_is_enabled=$gamification_is_enabled, library_dashboard_list=$library_dashboard_list, config_redirect_oauth=$config_redirect_oauth, config_dynamic_card_is_enable=$config_dynamic_card_is_enable, config_explore_is_enable=$config_explore_is_enable, config_register_redirect=$config_register_redirect, config_mobile_login_talsazo_is_enable=$config_mobile_login_talsazo_is_enable, config_account_condition_username=$config_account_condition_username, config_account_condition_password=$config_account_condition_password, sub_category_content_is_enabled=$sub_category_content_is_enabled, config_login_bottom_text_alpha=$config_login_bottom_text_alpha, request_type_is_enable=$request_type_is_enable, config_login_bottom_logo_image_alpha=$config_login_bottom_logo_image_alpha, config_android_root_detected=$config_android_root_detected)"
	}
}
