package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigDict(
    @SerializedName("config-locale") private val config_locale_list : ConfigList,
    @SerializedName("config-default-language") private val config_default_language : Config,
    @SerializedName("config-informative-menu-list") private val config_menu_list: ConfigMenuList,
    @SerializedName("config-is-enable-register") private val config_is_enable_register : ConfigBool,
    @SerializedName("config-is-enable-facebook-authentication") private val config_is_enable_facebook_authentication: ConfigBool,
    @SerializedName("config-is-enable-google-authentication" ) private val config_is_enable_google_authentication: ConfigBool,

    @SerializedName("config-login-qr") private val config_login_qr : ConfigBool,
    @SerializedName("config-enable-user-dashboard")private val config_enable_user_dashboard: ConfigBool,
    @SerializedName("config-login-backend") private val config_login_backend : Config,
    @SerializedName("config-account-image-change") private val config_account_image_change: ConfigBool,
    @SerializedName("config-login-mobile") private val config_login_mobile : Config,
    @SerializedName("config-google-app-id") private val config_google_app_id: Config,
    @SerializedName("config-facebook-app-id") private val config_facebook_app_id: Config,
    @SerializedName("config-login-azure") private val config_login_azure: ConfigLoginAzure,
    @SerializedName("is-forgot-password") private val config_is_forgot_password: ConfigBool,
    @SerializedName("config-enable-screen-capture") private val config_enable_screen_capture: ConfigBool,
    @SerializedName("config-logo") private val config_logo: Config,

    @SerializedName("config-primary-color") private val config_primary_color: Config,
    @SerializedName("config-secondary-color") private val config_secondary_color: Config,
    @SerializedName("config-header-background-color") private val config_header_background_color: Config,

    @SerializedName("config-header-text-color") private val config_header_text_color: Config,
    @SerializedName("config-notification-color") private val config_notification_color: Config,
    @SerializedName("config-information-color") private val config_information_color: Config,

    @SerializedName("config-progress-not-start-color") private val config_progress_not_start_color: Config,
    @SerializedName("config-progress-in-progress-color") private val config_progress_in_progress_color: Config,
    @SerializedName("config-progress-verifying-color") private val config_progress_verifying_color: Config,
    @SerializedName("config-progress-completed-color") private val config_progress_completed_color: Config,
    @SerializedName("config-progress-failed-color") private val config_progress_failed_color: Config,
    @SerializedName("config-progress-canceled-color") private val config_progress_canceled_color: Config,
    @SerializedName("config-progress-rejected-color") private val config_progress_rejected_color: Config,
    @SerializedName("config-progress-expired-color") private val config_progress_expired_color: Config,

    @SerializedName("config-progress-waiting-list-color") private val config_progress_waiting_list_color: Config,
    @SerializedName("config-progress-waiting-approve-color") private val config_progress_waiting_approve_color: Config,
    @SerializedName("config-progress-waiting-form-color") private val config_progress_waiting_form_color: Config,
    @SerializedName("config-progress-re-submit-color") private val config_progress_re_submit_color: Config,

    @SerializedName("config-label-new-color") private val config_label_new_color: Config,
    @SerializedName("config-label-upcoming-color") private val config_label_upcoming_color: Config,
    @SerializedName("config-label-open-to-enroll-color") private val config_label_open_to_enroll_color: Config,
    @SerializedName("config-label-end-to-enroll-color") private val config_label_end_to_enroll_color: Config,

    @SerializedName("config-label-ongoing-color") private val config_label_ongoing_color: Config,
    @SerializedName("config-label-enrolled-color") private val config_label_enrolled_color: Config,
    @SerializedName("config-label-assigned-color") private val config_label_assigned_color: Config,
    @SerializedName("config-label-ended-color") private val config_label_ended_color: Config,
    @SerializedName("config-label-canceled-color") private val config_label_canceled_color: Config,
    @SerializedName("config-label-full-color") private val config_label_full_color: Config,

    @SerializedName("config-button-enroll-color") private val config_button_enroll_color: Config,
    @SerializedName("config-button-disable-color") private val config_button_disable_color: Config,
    @SerializedName("config-button-full-color") private val config_button_full_color: Config,
    @SerializedName("config-button-waiting-color") private val config_button_waiting_color: Config,
    @SerializedName("config-button-check-in-color") private val config_button_check_in_color: Config,

    @SerializedName("config-black-color") private val config_black_color: Config,
    @SerializedName("config-yellow-color") private val config_yellow_color: Config,
    @SerializedName("config-red-color") private val config_red_color: Config,
    @SerializedName("config-blue-color") private val config_blue_color: Config,
    @SerializedName("config-green-color") private val config_green_color: Config,
    @SerializedName("config-light-green-color") private val config_light_green_color: Config,

    @SerializedName("config-coniclex-project-code") private val config_coniclex_project_code: Config,
) : Parcelable
