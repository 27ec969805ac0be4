package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigDict (
    @SerializedName("config-is-enable-register") private val config_is_enable_register: ConfigBool?,
    @SerializedName("config-is-enable-facebook-authentication") private val config_is_enable_facebook_authentication: ConfigBool?,
    @SerializedName("config-is-enable-google-authentication") private val config_is_enable_google_authentication: ConfigBool?,
    @SerializedName("config-login-qr") private val config_login_qr: ConfigBool?,
    @SerializedName("config-enable-user-dashboard") private val config_enable_user_dashboard: ConfigBool?,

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

    @SerializedName("content-course-enable") private val config_content_course_enable: ConfigBool,
    @SerializedName("content-event-enable") private val config_content_event_enable: ConfigBool,
    @SerializedName("content-survey-enable") private val config_content_survey_enable: ConfigBool,
    @SerializedName("content-activity-enable") private val config_content_activity_enable: ConfigBool,
    @SerializedName("content-exam-enable") private val config_content_exam_enable: ConfigBool,
    @SerializedName("content-onboard-enable") private val config_content_onboard_enable: ConfigBool,
    @SerializedName("content-km-enable") private val config_content_km_enable: ConfigBool,

    @SerializedName("content-course-color") private val config_content_course_color: Config,
    @SerializedName("content-event-color") private val config_content_event_color: Config,
    @SerializedName("content-survey-color") private val config_content_survey_color: Config,
    @SerializedName("content-exam-color") private val config_content_exam_color: Config,
    @SerializedName("content-activity-color") private val config_content_activity_color: Config,
    @SerializedName("content-onboard-color") private val config_content_onboard_color: Config,
    @SerializedName("content-km-color") private val config_content_km_color: Config,
    @SerializedName("content-scorm-color") private val config_content_scorm_color: Config,
    @SerializedName("content-learning-path-color") private val config_content_learning_path_color: Config,
    @SerializedName("content-program-color") private val config_content_program_color: Config,
    @SerializedName("content-live-color") private val config_content_live_color: Config,

    @SerializedName("content-public-learning-color") private val config_content_public_learning_color: Config,
    @SerializedName("content-material-video-color") private val config_material_video_color: Config?,
    @SerializedName("content-material-audio-color") private val config_material_audio_color: Config?,
    @SerializedName("content-material-external-video-color") private val content_material_external_video_color: Config?,
    @SerializedName("content-material-document-color") private val content_material_document_color: Config?,
    @SerializedName("content-material-article-color") private val content_material_article_color: Config?,
    @SerializedName("config-limit-upload-filesize") private val config_limit_upload_filesize: Config,

    @SerializedName("config-login-background") private val config_login_background: Config,
    @SerializedName("account-login-key") private val config_account_login_key: Config,
    @SerializedName("config-login-logo") private val config_login_logo: Config,
    @SerializedName("config-login-title") private val config_login_title: Config,
    @SerializedName("config-login-footer") private val config_login_footer: Config,
    @SerializedName("config-login-text-color") private val config_login_text_color: Config,
) : Parcelable
