package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigDict(
    @SerializedName("config-locale")
    val config_locale_list: ConfigList,

    @SerializedName("config-default-language")
    val config_default_language: Config?,

    @SerializedName("config-informative-menu-list")
    val config_menu_list: ConfigMenuList,

    @SerializedName("config-is-enable-register")
    val config_is_enable_register: ConfigBool?,

    @SerializedName("config-is-enable-facebook-authentication")
    val config_is_enable_facebook_authentication: ConfigBool?,

    @SerializedName("config-is-enable-google-authentication")
    val config_is_enable_google_authentication: ConfigBool?,

    @SerializedName("config-login-qr")
    val config_login_qr: ConfigBool?,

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

    @SerializedName("config-progress-not-start-color")
    val config_progress_not_start_color: Config,

    @SerializedName("config-progress-in-progress-color")
    val config_progress_in_progress_color: Config,

    @SerializedName("config-progress-verifying-color")
    val config_progress_verifying_color: Config,

    @SerializedName("config-progress-completed-color")
    val config_progress_completed_color: Config,

    @SerializedName("config-progress-failed-color")
    val config_progress_failed_color: Config,

    @SerializedName("config-progress-canceled-color")
    val config_progress_canceled_color: Config,

    @SerializedName("config-progress-rejected-color")
    val config_progress_rejected_color: Config,

    @SerializedName("config-progress-expired-color")
    val config_progress_expired_color: Config,

    @SerializedName("config-progress-waiting-list-color")
    val config_progress_waiting_list_color: Config,

    @SerializedName("config-progress-waiting-approve-color")
    val config_progress_waiting_approve_color: Config,

    @SerializedName("config-progress-waiting-form-color")
    val config_progress_waiting_form_color: Config,

    @SerializedName("config-progress-re-submit-color")
    val config_progress_re_submit_color: Config,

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
    val config_coniclex_project_code: Config

) : Parcelable {

    // Optional fields are written with a 0/1 presence marker before their contents.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of the writes below is the parcel layout. Whatever rebuilds a ConfigDict from
        // a Parcel has to read the values back in exactly this order. Moving, adding or removing
        // one write shifts every value after it.
        this.config_locale_list.writeToParcel(out, flags)

        // Each nullable field gets an int marker first: 0 means absent and nothing else is
        // written, 1 means the field's own data follows. Since Parcel is not self-describing, the
        // reader has to check this marker before it reads the field.
        if (this.config_default_language == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_default_language.writeToParcel(out, flags)
        }

        // Non-nullable fields are written with no marker. If one of them holds null after Gson
        // parsing, this call throws instead of writing a placeholder.
        this.config_menu_list.writeToParcel(out, flags)

        if (this.config_is_enable_register == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_is_enable_register.writeToParcel(out, flags)
        }

        if (this.config_is_enable_facebook_authentication == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_is_enable_facebook_authentication.writeToParcel(out, flags)
        }

        if (this.config_is_enable_google_authentication == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_is_enable_google_authentication.writeToParcel(out, flags)
        }

        if (this.config_login_qr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_qr.writeToParcel(out, flags)
        }

        if (this.config_enable_user_dashboard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_enable_user_dashboard.writeToParcel(out, flags)
        }

        // This and the next two fields are plain Config values that may be null. They follow the
        // same 0/1 rule as the ConfigBool flags above, so a null here costs exactly one int in the
        // parcel.
        if (this.config_login_backend == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_backend.writeToParcel(out, flags)
        }

        if (this.config_account_image_change == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_account_image_change.writeToParcel(out, flags)
        }

        if (this.config_login_mobile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_mobile.writeToParcel(out, flags)
        }

        if (this.config_google_app_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_google_app_id.writeToParcel(out, flags)
        }

        if (this.config_facebook_app_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_facebook_app_id.writeToParcel(out, flags)
        }

        // ConfigLoginAzure writes its own nested layout after the marker. Any change to what that
        // class writes also changes the offset of every field after this one.
        if (this.config_login_azure == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_azure.writeToParcel(out, flags)
        }

        if (this.config_is_forgot_password == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_is_forgot_password.writeToParcel(out, flags)
        }

        if (this.config_enable_screen_capture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_enable_screen_capture.writeToParcel(out, flags)
        }

        // From here to the colour and code entries below, every value is written unconditionally,
        // back to back. The reader has to consume them the same way, with no markers between them.
        this.config_logo.writeToParcel(out, flags)
        this.config_primary_color.writeToParcel(out, flags)
        this.config_secondary_color.writeToParcel(out, flags)
        this.config_header_background_color.writeToParcel(out, flags)
        this.config_header_text_color.writeToParcel(out, flags)
        this.config_notification_color.writeToParcel(out, flags)
        this.config_information_color.writeToParcel(out, flags)
        this.config_progress_not_start_color.writeToParcel(out, flags)
        this.config_progress_in_progress_color.writeToParcel(out, flags)
        this.config_progress_verifying_color.writeToParcel(out, flags)
        this.config_progress_completed_color.writeToParcel(out, flags)
        this.config_progress_failed_color.writeToParcel(out, flags)
        this.config_progress_canceled_color.writeToParcel(out, flags)
        this.config_progress_rejected_color.writeToParcel(out, flags)
        this.config_progress_expired_color.writeToParcel(out, flags)
        this.config_progress_waiting_list_color.writeToParcel(out, flags)
        this.config_progress_waiting_approve_color.writeToParcel(out, flags)
        this.config_progress_waiting_form_color.writeToParcel(out, flags)
        this.config_progress_re_submit_color.writeToParcel(out, flags)
        this.config_label_new_color.writeToParcel(out, flags)
        this.config_label_upcoming_color.writeToParcel(out, flags)
        this.config_label_open_to_enroll_color.writeToParcel(out, flags)
        this.config_label_end_to_enroll_color.writeToParcel(out, flags)
        this.config_label_ongoing_color.writeToParcel(out, flags)
        this.config_label_enrolled_color.writeToParcel(out, flags)
        this.config_label_assigned_color.writeToParcel(out, flags)
        this.config_label_ended_color.writeToParcel(out, flags)
        this.config_label_canceled_color.writeToParcel(out, flags)
        this.config_label_full_color.writeToParcel(out, flags)
        this.config_button_enroll_color.writeToParcel(out, flags)
        this.config_button_disable_color.writeToParcel(out, flags)
        this.config_button_full_color.writeToParcel(out, flags)
        this.config_button_waiting_color.writeToParcel(out, flags)
        this.config_button_check_in_color.writeToParcel(out, flags)
        this.config_black_color.writeToParcel(out, flags)
        this.config_yellow_color.writeToParcel(out, flags)
        this.config_red_color.writeToParcel(out, flags)
        this.config_blue_color.writeToParcel(out, flags)
        this.config_green_color.writeToParcel(out, flags)
        this.config_light_green_color.writeToParcel(out, flags)
        this.config_coniclex_project_code.writeToParcel(out, flags)
        // Entries from here on carry on the same layout after the constructor-declared fields.
        // Their position in this sequence is what matters to the reader, not their declaration
        // order.
        this.config_content_course_enable.writeToParcel(out, flags)
        this.config_content_event_enable.writeToParcel(out, flags)
        this.config_content_survey_enable.writeToParcel(out, flags)
        this.config_content_activity_enable.writeToParcel(out, flags)
        this.config_content_exam_enable.writeToParcel(out, flags)
        this.config_content_onboard_enable.writeToParcel(out, flags)
        this.config_content_km_enable.writeToParcel(out, flags)
        this.config_content_course_color.writeToParcel(out, flags)
        this.config_content_event_color.writeToParcel(out, flags)
        this.config_content_survey_color.writeToParcel(out, flags)
        this.config_content_exam_color.writeToParcel(out, flags)
        this.config_content_activity_color.writeToParcel(out, flags)
        this.config_content_onboard_color.writeToParcel(out, flags)
        this.config_content_km_color.writeToParcel(out, flags)
        this.config_content_scorm_color.writeToParcel(out, flags)
        this.config_content_learning_path_color.writeToParcel(out, flags)
        this.config_content_program_color.writeToParcel(out, flags)
        this.config_content_live_color.writeToParcel(out, flags)
        this.config_content_public_learning_color.writeToParcel(out, flags)

        // The write sequence switches back to marker-prefixed values here. For example, if the
        // video color is null and the audio color is present, the parcel holds int 0, then int 1
        // followed by the audio color's own data.
        if (this.config_material_video_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_material_video_color.writeToParcel(out, flags)
        }

        if (this.config_material_audio_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_material_audio_color.writeToParcel(out, flags)
        }

        if (this.content_material_external_video_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.content_material_external_video_color.writeToParcel(out, flags)
        }

        if (this.content_material_document_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.content_material_document_color.writeToParcel(out, flags)
        }

        if (this.content_material_article_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.content_material_article_color.writeToParcel(out, flags)
        }

        // These login-screen values go out with no presence marker, so each one has to be non-null
        // when the object is parcelled.
        this.config_limit_upload_filesize.writeToParcel(out, flags)
        this.config_login_background.writeToParcel(out, flags)
        this.config_account_login_key.writeToParcel(out, flags)
        this.config_login_logo.writeToParcel(out, flags)
        this.config_login_title.writeToParcel(out, flags)
        this.config_login_footer.writeToParcel(out, flags)
        this.config_login_text_color.writeToParcel(out, flags)
        this.config_login_button_color.writeToParcel(out, flags)

        // Optional again: a 0 marker alone stands for an absent value. It is never written as an
        // empty value, so the reader gets back null, not an empty object.
        if (this.chatbot_mobile_url == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.chatbot_mobile_url.writeToParcel(out, flags)
        }

        // This unmarked run is broken by the marker-prefixed fields just before and after it. When
        // editing near here, check whether a field takes a marker before moving it.
        this.config_login_button_text_color.writeToParcel(out, flags)
        this.config_provider_is_enabled.writeToParcel(out, flags)
        this.config_instructor_is_enabled.writeToParcel(out, flags)

        if (this.config_messenger_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_messenger_is_enabled.writeToParcel(out, flags)
        }

        if (this.config_messenger_content_is_create_instructor_room == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_messenger_content_is_create_instructor_room.writeToParcel(out, flags)
        }

        if (this.request_public_learning_is_eanbled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request_public_learning_is_eanbled.writeToParcel(out, flags)
        }

        if (this.scan_qr_is_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.scan_qr_is_enable.writeToParcel(out, flags)
        }

        // Written without a marker, unlike the optional fields on either side of it. A reader that
        // expects a marker here would read this value's first int as presence instead.
        this.config_redirect_azure.writeToParcel(out, flags)

        if (this.content_request_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.content_request_is_enabled.writeToParcel(out, flags)
        }

        if (this.suggestion_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.suggestion_is_enabled.writeToParcel(out, flags)
        }

        if (this.learning_history_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.learning_history_is_enabled.writeToParcel(out, flags)
        }

        if (this.config_login_form_background == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_form_background.writeToParcel(out, flags)
        }

        if (this.tag_is_content_school == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.tag_is_content_school.writeToParcel(out, flags)
        }

        if (this.tag_is_content_cluster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.tag_is_content_cluster.writeToParcel(out, flags)
        }

        if (this.event_program_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.event_program_is_enabled.writeToParcel(out, flags)
        }

        if (this.event_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.event_is_enabled.writeToParcel(out, flags)
        }

        if (this.config_is_maintenance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_is_maintenance.writeToParcel(out, flags)
        }

        if (this.config_maintenance_image_mobile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_maintenance_image_mobile.writeToParcel(out, flags)
        }

        if (this.sync_progress_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.sync_progress_is_enabled.writeToParcel(out, flags)
        }

        if (this.request_form_learner_accommodation_fee_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request_form_learner_accommodation_fee_enable.writeToParcel(out, flags)
        }

        if (this.request_form_learner_allowance_fee_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request_form_learner_allowance_fee_enable.writeToParcel(out, flags)
        }

        if (this.event_session_conference_duration_check_in == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.event_session_conference_duration_check_in.writeToParcel(out, flags)
        }

        if (this.request_form_learner_apparel_fee_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request_form_learner_apparel_fee_enable.writeToParcel(out, flags)
        }

        if (this.config_login_layout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_layout.writeToParcel(out, flags)
        }

        if (this.gamification_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.gamification_is_enabled.writeToParcel(out, flags)
        }

        // The marker covers the whole list object. Absent is written as a single 0. An empty but
        // present list is written as 1 followed by the list's own empty encoding, so the reader
        // can tell the two apart.
        if (this.library_dashboard_list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.library_dashboard_list.writeToParcel(out, flags)
        }

        if (this.config_redirect_oauth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_redirect_oauth.writeToParcel(out, flags)
        }

        if (this.config_dynamic_card_is_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_dynamic_card_is_enable.writeToParcel(out, flags)
        }

        if (this.config_explore_is_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_explore_is_enable.writeToParcel(out, flags)
        }

        if (this.config_register_redirect == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_register_redirect.writeToParcel(out, flags)
        }

        if (this.config_mobile_login_talsazo_is_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_mobile_login_talsazo_is_enable.writeToParcel(out, flags)
        }

        if (this.config_account_condition_username == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_account_condition_username.writeToParcel(out, flags)
        }

        if (this.config_account_condition_password == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_account_condition_password.writeToParcel(out, flags)
        }

        if (this.sub_category_content_is_enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.sub_category_content_is_enabled.writeToParcel(out, flags)
        }

        // These alpha values are optional like the flags around them. When absent, only the 0
        // marker is written and no default is put into the parcel, so any fallback has to be
        // supplied when reading.
        if (this.config_login_bottom_text_alpha == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_bottom_text_alpha.writeToParcel(out, flags)
        }

        if (this.request_type_is_enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request_type_is_enable.writeToParcel(out, flags)
        }

        if (this.config_login_bottom_logo_image_alpha == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_login_bottom_logo_image_alpha.writeToParcel(out, flags)
        }

        // This is the last value written, so a reader that stops early will still see earlier
        // fields correctly. New fields should be appended after this block rather than inserted in
        // the middle, so the existing offsets stay put.
        if (this.config_android_root_detected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.config_android_root_detected.writeToParcel(out, flags)
        }
    }

}
