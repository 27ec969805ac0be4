package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigDict (
    @SerializedName("config-locale")
    private val config_locale_list: ConfigList,

    @SerializedName("config-default-language")
    private val config_default_language: Config?,

    @SerializedName("config-informative-menu-list")
    private val config_menu_list: ConfigMenuList,

    @SerializedName("config-is-enable-register")
    private val config_is_enable_register: ConfigBool?,

    @SerializedName("config-is-enable-facebook-authentication")
    private val config_is_enable_facebook_authentication: ConfigBool?,

    @SerializedName("config-is-enable-google-authentication")
    private val config_is_enable_google_authentication: ConfigBool?,

    @SerializedName("config-login-qr")
    private val config_login_qr: ConfigBool?,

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

    // Progress color section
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

    // Label color section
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

    // Button color section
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

    // Base color section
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

    // Content enable section
    @SerializedName("content-course-enable")
    private val config_content_course_enable: ConfigBool,

    @SerializedName("content-event-enable")
    private val config_content_event_enable: ConfigBool,

    @SerializedName("content-survey-enable")
    private val config_content_survey_enable: ConfigBool,

    @SerializedName("content-activity-enable")
    private val config_content_activity_enable: ConfigBool,

    @SerializedName("content-exam-enable")
    private val config_content_exam_enable: ConfigBool,

    @SerializedName("content-onboard-enable")
    private val config_content_onboard_enable: ConfigBool,

    @SerializedName("content-km-enable")
    private val config_content_km_enable: ConfigBool,

    // Content color section
    @SerializedName("content-course-color")
    private val config_content_course_color: Config,

    @SerializedName("content-event-color")
    private val config_content_event_color: Config,

    @SerializedName("content-survey-color")
    private val config_content_survey_color: Config,

    @SerializedName("content-exam-color")
    private val config_content_exam_color: Config,

    @SerializedName("content-activity-color")
    private val config_content_activity_color: Config,

    @SerializedName("content-onboard-color")
    private val config_content_onboard_color: Config,

    @SerializedName("content-km-color")
    private val config_content_km_color: Config,

    @SerializedName("content-scorm-color")
    private val config_content_scorm_color: Config,

    @SerializedName("content-learning-path-color")
    private val config_content_learning_path_color: Config,

    @SerializedName("content-program-color")
    private val config_content_program_color: Config,

    @SerializedName("content-live-color")
    private val config_content_live_color: Config,

    @SerializedName("content-public-learning-color")
    private val config_content_public_learning_color: Config,

    @SerializedName("content-material-video-color")
    private val config_material_video_color: Config?,

    @SerializedName("content-material-audio-color")
    private val config_material_audio_color: Config?,

    @SerializedName("content-material-external-video-color")
    private val content_material_external_video_color: Config?,

    @SerializedName("content-material-document-color")
    private val content_material_document_color: Config?,

    @SerializedName("content-material-article-color")
    private val content_material_article_color: Config?,

    // Upload limit
    @SerializedName("config-limit-upload-filesize")
    private val config_limit_upload_filesize: Config,

    // Personalized section
    @SerializedName("config-login-background")
    private val config_login_background: Config,

    @SerializedName("account-login-key")
    private val config_account_login_key: Config,

    @SerializedName("config-login-logo")
    private val config_login_logo: Config,

    @SerializedName("config-login-title")
    private val config_login_title: Config,

    @SerializedName("config-login-footer")
    private val config_login_footer: Config,

    @SerializedName("config-login-text-color")
    private val config_login_text_color: Config,

    @SerializedName("config-login-button-color")
    private val config_login_button_color: Config,

    @SerializedName("chatbot-mobile-url")
    private val chatbot_mobile_url: Config?,

    @SerializedName("config-login-button-text-color")
    private val config_login_button_text_color: Config,

    @SerializedName("provider-is-enabled")
    private val config_provider_is_enabled: ConfigBool,

    @SerializedName("instructor-is-enabled")
    private val config_instructor_is_enabled: ConfigBool,

    @SerializedName("messenger-is-enabled")
    private val config_messenger_is_enabled: ConfigBool?,

    @SerializedName("messenger-content-is-create-instructor-room")
    private val config_messenger_content_is_create_instructor_room: ConfigBool?,

    @SerializedName("request-public-learning-is-enabled")
    private val request_public_learning_is_eanbled: ConfigBool?,

    @SerializedName("config-scan-qr-is-enable")
    private val scan_qr_is_enable: ConfigBool?,

    @SerializedName("config-redirect-azure")
    private val config_redirect_azure: ConfigRedirectAzure,

    @SerializedName("content-request-is-enabled")
    private val content_request_is_enabled: ConfigBool?,

    @SerializedName("suggestion-is-enabled")
    private val suggestion_is_enabled: ConfigBool?,

    @SerializedName("config-learning-history-is-enabled")
    private val learning_history_is_enabled: ConfigBool?,

    @SerializedName("config-login-form-background")
    private val config_login_form_background: Config?,

    @SerializedName("tag-is-content-school")
    private val tag_is_content_school: ConfigBool?,

    @SerializedName("tag-is-content-cluster")
    private val tag_is_content_cluster: ConfigBool?,

    @SerializedName("event-program-is-enabled")
    private val event_program_is_enabled: ConfigBool?,

    @SerializedName("event-is-enabled")
    private val event_is_enabled: ConfigBool?,

    @SerializedName("config-is-maintenance")
    private val config_is_maintenance: ConfigBool?,

    @SerializedName("config-maintenance-image-mobile")
    private val config_maintenance_image_mobile: Config?,

    @SerializedName("sync-progress-is-enabled")
    private val sync_progress_is_enabled: ConfigBool?,

    @SerializedName("request-form-learner-accommodation-fee-enable")
    private val request_form_learner_accommodation_fee_enable: ConfigBool?,

    @SerializedName("request-form-learner-allowance-fee-enable")
    private val request_form_learner_allowance_fee_enable: ConfigBool?,

    @SerializedName("event-session-conference-duration-check-in")
    private val event_session_conference_duration_check_in: Config?,

    @SerializedName("request-form-learner-apparel-fee-enable")
    private val request_form_learner_apparel_fee_enable: ConfigBool?,

    @SerializedName("config-login-layout")
    private val config_login_layout: Config?,

    @SerializedName("gamification-is-enabled")
    private val gamification_is_enabled: ConfigBool?,

    @SerializedName("config-library-dashboard-list")
    private val library_dashboard_list: ConfigList?,

    @SerializedName("config-redirect-oauth")
    private val config_redirect_oauth: ConfigLoginOAuth?,

    @SerializedName("config-dynamic-card-is-enabled")
    private val config_dynamic_card_is_enable: ConfigBool?,

    @SerializedName("config-explore-is-enable")
    private val config_explore_is_enable: ConfigBool?,

    @SerializedName("config-register-redirect")
    private val config_register_redirect: ConfigLoginOAuth?,

    @SerializedName("config-mobile-login-talsazo-is-enabled")
    private val config_mobile_login_talsazo_is_enable: ConfigBool?,

    @SerializedName("config-account-condition-username")
    private val config_account_condition_username: ConfigValidate?,

    @SerializedName("config-account-condition-password")
    private val config_account_condition_password: ConfigValidate?,

    @SerializedName("sub-category-content-is-enabled")
    private val sub_category_content_is_enabled: ConfigBool?,

    @SerializedName("config-login-bottom-text-alpha")
    private val config_login_bottom_text_alpha: ConfigFloat?,

    @SerializedName("request-type-is-enable")
    private val request_type_is_enable: ConfigBool?,

    @SerializedName("config-login-bottom-logo-image-alpha")
    private val config_login_bottom_logo_image_alpha: ConfigFloat?,

    @SerializedName("config-android-root-detected")
    private val config_android_root_detected: ConfigBool?
) : Parcelable {
    // Rebuilds a ConfigDict from a Parcel by position only. The reads follow the constructor's
    // parameter order exactly, so the writing side must write fields in that same order. Adding,
    // removing or reordering a parameter means changing both sides in the same place. Otherwise
    // every later read takes the bytes of a different field.
    companion object CREATOR : Parcelable.Creator<ConfigDict> {
        // Nullable entries are preceded by an int flag; 0 means the value is absent.
        override fun createFromParcel(parcel: Parcel): ConfigDict {
            // Arguments are positional. Each expression below consumes the next chunk of the
            // parcel and is passed to the next constructor parameter. Kotlin evaluates arguments
            // left to right, which gives the reads their order.
            return ConfigDict(
                ConfigList.CREATOR.createFromParcel(parcel),
                (if (parcel.readInt() == 0) {
                    // A flag of 0 yields null for config_default_language and consumes nothing
                    // more. Any nonzero flag means a Config follows and is read next.
                    null
                } else {
                    // The first three parameters are read without flags, in this order:
                    // ConfigList, the optional Config behind its flag, then ConfigMenuList. The
                    // writer must never omit the flag for a nullable entry. It must also never
                    // write one for a non-null entry.
                    Config.CREATOR.createFromParcel(parcel)
                }),
                ConfigMenuList.CREATOR.createFromParcel(parcel),
                (if (parcel.readInt() == 0) {
                    // The next block of flagged entries covers register through screen capture. It
                    // reads four ConfigBools and then the login-backend Config. After that come a
                    // ConfigBool, three Configs, a ConfigLoginAzure and two ConfigBools. This
                    // matches the declaration order.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // This flagged read is config_login_backend, a Config among the surrounding
                    // ConfigBools. Reading it with a ConfigBool creator would misalign everything
                    // after it.
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // config_login_azure is the only ConfigLoginAzure in the layout, so it needs
                    // its own creator.
                    ConfigLoginAzure.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // After config_enable_screen_capture, the non-null run starts with no flags.
                    // It reads 7 theme Configs (logo through information), 12 progress colors, 10
                    // label colors, 5 button colors and 6 base colors. Then come the project code
                    // Config and the 7 content-enable ConfigBools.
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                (if (parcel.readInt() == 0) {
                    // These five flagged Configs are the nullable material colors: video, audio,
                    // external video, document and article. They come right after the 12 non-null
                    // content colors, course through public learning.
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // Next come 8 unflagged Configs in order: the upload size limit, then login
                    // background, account-login-key, login logo, title, footer, text color and
                    // button color.
                    Config.CREATOR.createFromParcel(parcel)
                }),

                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),
                Config.CREATOR.createFromParcel(parcel),

                (if (parcel.readInt() == 0) {
                    // chatbot_mobile_url sits between config_login_button_color and
                    // config_login_button_text_color in the declaration. That is why a single
                    // flagged read interrupts the run of non-null login Configs here.
                    null
                } else {
                    // Next, unflagged: config_login_button_text_color, then the provider and
                    // instructor ConfigBools. The four flagged ConfigBools after them are
                    // messenger, instructor-room creation, public learning request and scan QR.
                    Config.CREATOR.createFromParcel(parcel)
                }),

                Config.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                ConfigBool.CREATOR.createFromParcel(parcel),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // Next, config_redirect_azure is read without a flag because its type is
                    // non-null. From here to the end, every entry is nullable and therefore
                    // flagged.
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                ConfigRedirectAzure.CREATOR.createFromParcel(parcel),
                (if (parcel.readInt() == 0) {
                    // Flagged ConfigBools for content request, suggestion and learning history.
                    // Then the login form background Config.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // School tag, cluster tag, event program, event, and maintenance. Then the
                    // maintenance image Config.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // Sync progress, accommodation fee and allowance fee. Then the check-in
                    // duration Config, apparel fee, and the login layout Config.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    Config.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // Gamification, then library_dashboard_list, a second ConfigList, and
                    // config_redirect_oauth as a ConfigLoginOAuth.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigList.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigLoginOAuth.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // Dynamic card and explore ConfigBools, then config_register_redirect, which
                    // reuses the ConfigLoginOAuth creator.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigLoginOAuth.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // Mobile login flag, then two ConfigValidate entries: username conditions
                    // first, then password conditions. Swapping these two would still parse,
                    // because both are ConfigValidate. It would silently exchange the two rule
                    // sets.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigValidate.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigValidate.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    // Sub-category flag, then ConfigFloat and ConfigBool entries alternate. The
                    // order is bottom text alpha, request type, bottom logo image alpha.
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigFloat.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigBool.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigFloat.CREATOR.createFromParcel(parcel)
                }),
                (if (parcel.readInt() == 0) {
                    null
                } else {
                    // config_android_root_detected is the last parameter. A new field appended to
                    // the constructor must be read after this and written last as well.
                    ConfigBool.CREATOR.createFromParcel(parcel)
                })
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of the requested size with every
         * slot null. A size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ConfigDict?> {
            return arrayOfNulls(size)
        }
    }
}
