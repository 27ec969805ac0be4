package com.talsazo.hrd;

/**
 * Holds Android resource ids as plain int fields, grouped by resource type. Each value has the
 * form 0xPPTTEEEE: PP is the package byte (0x7f for the app's own resources), TT is the type byte,
 * and EEEE is the entry index within that type. The values must match the resource table the app
 * is packaged with. A hand-edited number makes lookups return the wrong resource or throw
 * Resources.NotFoundException.
 */
public final class ResourceIds {
    /**
     * Every value here shares type byte 0x0a, so an id taken from another nested class will never
     * equal one of these.
     */
    public static final class id {
        /**
         * The fields are static but not final, so they are not compile-time constants. They cannot
         * be used as switch case labels and must be compared with if/else. Reading them costs a
         * field load rather than an inlined literal.
         */
        public static int vpBanner = 0x7f0a0be2;
        public static int vpEnrollForm = 0x7f0a0be3;
        public static int vpInstructor = 0x7f0a0be4;
        public static int vpItem = 0x7f0a0be5;
        public static int vpItemLearningPlaylist = 0x7f0a0be6;
        public static int vpResult = 0x7f0a0be7;
        public static int vpSurveyForm = 0x7f0a0be8;
        /**
         * The underscore in this name is part of the resource name and is kept as is. Renaming the
         * field alone would not rename the view id in the layouts that declare it.
         */
        public static int vp_layoutAddText = 0x7f0a0be9;
        /**
         * webView and webview below are two separate ids, because resource names are
         * case-sensitive. Swapping them compiles fine but binds a different view, or null if the
         * layout lacks that id.
         */
        public static int webView = 0x7f0a0bea;
        public static int webViewPDPA = 0x7f0a0beb;
        public static int webview = 0x7f0a0bec;
        /**
         * Entries are numbered in name order within a type, so this block jumps from 0x0bec to
         * 0x0bfa. Code must not derive one id from another by adding an offset.
         */
        public static int youtubePlayerSeekbar = 0x7f0a0bfa;
        public static int youtubePlayerView = 0x7f0a0bfb;

        /**
         * The private constructor keeps this holder of static fields from being instantiated.
         */
        private id() {}
    }

    /**
     * Type byte 0x0b marks integer resources. Reading transition_duration needs
     * Resources.getInteger(ResourceIds.integer.transition_duration), not the field value itself,
     * which is only the lookup key.
     */
    public static final class integer {
        public static int transition_duration = 0x7f0b003b;

        /**
         * The private constructor keeps this holder from being instantiated.
         */
        private integer() {}
    }

    /**
     * Type byte 0x0d marks layouts, and these ids are passed to LayoutInflater.inflate or
     * setContentView. For example, 0x7f0d001c splits into package 0x7f, type 0x0d and entry
     * 0x001c, which is entry 28 among the layouts.
     */
    public static final class layout {
        public static int activity_account_locked = 0x7f0d001c;
        public static int activity_approveflow = 0x7f0d001d;
        /**
         * The numbering steps from 0x001d to 0x001f here. Ids are not contiguous, so iterating
         * over a numeric range of layout ids would hit entries that have no field in this class.
         */
        public static int activity_calendar = 0x7f0d001f;
        public static int activity_category_detail = 0x7f0d0020;
        public static int activity_change_class_playlist = 0x7f0d0021;
        public static int activity_check_in_qr = 0x7f0d0022;
        public static int activity_classprogram_detail = 0x7f0d0023;
        public static int activity_cloudemy = 0x7f0d0024;
        public static int activity_collaborator = 0x7f0d0025;
        public static int activity_content_program_detail = 0x7f0d0026;
        public static int activity_content_provider_detail = 0x7f0d0027;
        public static int activity_create_learning_playlist = 0x7f0d0028;
        public static int activity_create_playlist = 0x7f0d0029;
        public static int activity_create_ugc = 0x7f0d002a;
        public static int activity_discussion = 0x7f0d002b;
        public static int activity_e_certificate_filter = 0x7f0d002c;
        public static int activity_e_certificate_upload_file = 0x7f0d002d;
        public static int activity_e_certificate_url_link = 0x7f0d002e;
        public static int activity_ecertificate_detail = 0x7f0d002f;
        public static int activity_enroll_form = 0x7f0d0030;
        public static int activity_enroll_session = 0x7f0d0031;
        public static int activity_filter = 0x7f0d0033;
        public static int activity_flash_card_ugc = 0x7f0d0034;
        public static int activity_forgot_password = 0x7f0d0035;
        public static int activity_forgot_password_otp = 0x7f0d0036;
        public static int activity_forgot_password_result = 0x7f0d0037;
        public static int activity_identification_camera = 0x7f0d0038;
        public static int activity_identification_photo = 0x7f0d0039;
        public static int activity_inbox = 0x7f0d003a;
        public static int activity_instructor_detail = 0x7f0d003b;
        public static int activity_instructor_profile = 0x7f0d003c;
        public static int activity_language = 0x7f0d003d;
        public static int activity_learner = 0x7f0d003e;
        public static int activity_learning_history_export = 0x7f0d003f;
        public static int activity_learning_material_article = 0x7f0d0040;
        public static int activity_learning_material_article_detail = 0x7f0d0041;
        public static int activity_learning_material_detail = 0x7f0d0042;
        public static int activity_learning_material_flash_card = 0x7f0d0043;
        public static int activity_learning_playlist_share = 0x7f0d0044;
        public static int activity_likert_survey = 0x7f0d0045;
        public static int activity_live = 0x7f0d0046;
        public static int activity_live_chat = 0x7f0d0047;
        public static int activity_live_detail = 0x7f0d0048;
        public static int activity_login = 0x7f0d0049;
        public static int activity_main = 0x7f0d004a;
        public static int activity_material_doc = 0x7f0d004b;
        /**
         * The _new variants are distinct layouts with their own ids. Switching a screen between
         * the old and new layout means changing which field is passed, and the view ids inside
         * each layout must be checked separately.
         */
        public static int activity_material_doc_new = 0x7f0d004c;
        public static int activity_material_vdo_audio = 0x7f0d004d;
        public static int activity_material_weblink = 0x7f0d004e;
        public static int activity_material_youtube = 0x7f0d004f;
        public static int activity_message_chat = 0x7f0d0050;
        public static int activity_my_profile = 0x7f0d0051;
        public static int activity_my_profile_reset_password = 0x7f0d0052;
        public static int activity_new_category_detail = 0x7f0d0053;
        public static int activity_new_filter = 0x7f0d0054;
        public static int activity_new_forgot_password = 0x7f0d0055;
        public static int activity_new_forgot_password_otp = 0x7f0d0056;
        public static int activity_new_forgot_password_result = 0x7f0d0057;
        public static int activity_new_login = 0x7f0d0058;
        public static int activity_new_register = 0x7f0d0059;
        public static int activity_new_reset_password = 0x7f0d005a;
        public static int activity_page = 0x7f0d005b;
        public static int activity_photo_display = 0x7f0d005c;
        public static int activity_prerequisite = 0x7f0d005d;
        public static int activity_register = 0x7f0d005e;
        public static int activity_request_form = 0x7f0d005f;
        public static int activity_reset_password = 0x7f0d0060;
        public static int activity_search_suggestion = 0x7f0d0061;
        public static int activity_select_category = 0x7f0d0062;
        public static int activity_select_playlist_add_content = 0x7f0d0063;
        public static int activity_select_tag = 0x7f0d0064;
        public static int activity_share_to_learn = 0x7f0d0065;
        public static int activity_splashscreen = 0x7f0d0066;
        public static int activity_summary = 0x7f0d0067;
        public static int activity_super_admin = 0x7f0d0068;
        public static int activity_survey_form = 0x7f0d0069;
        public static int activity_sync_progress = 0x7f0d006a;
        /**
         * The misspelling is part of the resource name. A corrected field name would no longer
         * match the layout file it points at.
         */
        public static int activity_team_dashboard_libary = 0x7f0d006b;
        public static int activity_testing = 0x7f0d006c;
        public static int activity_verification = 0x7f0d006d;
        public static int base_toolbar = 0x7f0d0072;
        public static int custom_edit_flash_card_image = 0x7f0d008b;
        public static int custom_edit_flash_card_text = 0x7f0d008c;
        public static int custom_edit_flash_card_video = 0x7f0d008d;
        public static int custom_spinner = 0x7f0d008e;
        public static int dialog_add_e_certificate = 0x7f0d009e;
        public static int dialog_alert_custom = 0x7f0d009f;
        public static int dialog_alert_new_custom = 0x7f0d00a1;
        public static int dialog_banner = 0x7f0d00a3;
        public static int dialog_banner_item = 0x7f0d00a4;
        public static int dialog_calendar_custom = 0x7f0d00a5;
        public static int dialog_change_profile_image = 0x7f0d00a6;
        public static int dialog_change_profile_image_custom = 0x7f0d00a7;
        public static int dialog_check_in_sessionlist = 0x7f0d00a8;
        public static int dialog_check_in_sessionlist_item = 0x7f0d00a9;
        public static int dialog_competency_detail = 0x7f0d00aa;
        public static int dialog_confirm_cancel_content = 0x7f0d00ab;
        public static int dialog_confirm_custom = 0x7f0d00ac;
        public static int dialog_confirm_custom_with_icon = 0x7f0d00ad;
        public static int dialog_content_detail = 0x7f0d00ae;
        public static int dialog_content_detail_prerequisite = 0x7f0d00af;
        public static int dialog_delete_custom = 0x7f0d00b0;
        public static int dialog_discussion_weblink_custom = 0x7f0d00b1;
        public static int dialog_downloading_custom = 0x7f0d00b2;
        public static int dialog_exam_confirm = 0x7f0d00b3;
        public static int dialog_exam_leave = 0x7f0d00b4;
        public static int dialog_identification_otp = 0x7f0d00b5;
        public static int dialog_info_playlist_role = 0x7f0d00b6;
        public static int dialog_learner_description_custom = 0x7f0d00b7;
        public static int dialog_learning_history_detail = 0x7f0d00b8;
        public static int dialog_learning_request_warning = 0x7f0d00b9;
        public static int dialog_loading_progress = 0x7f0d00ba;
        public static int dialog_message_filter = 0x7f0d00bb;
        public static int dialog_name_e_certificate = 0x7f0d00bc;
        public static int dialog_new_password_custom = 0x7f0d00bd;
        public static int dialog_not_meet_condition = 0x7f0d00be;
        public static int dialog_note_custom = 0x7f0d00bf;
        public static int dialog_pass_score = 0x7f0d00c0;
        public static int dialog_passcode = 0x7f0d00c1;
        public static int dialog_password_custom = 0x7f0d00c2;
        public static int dialog_pdpa_new_terms_condition = 0x7f0d00c3;
        public static int dialog_photo_identification_camera_1 = 0x7f0d00c4;
        public static int dialog_playlist_setting = 0x7f0d00c5;
        public static int dialog_progressbar = 0x7f0d00c6;
        public static int dialog_qrcode = 0x7f0d00c7;
        public static int dialog_recyclerview_custom = 0x7f0d00c8;
        public static int dialog_request_not_success = 0x7f0d00c9;
        public static int dialog_result = 0x7f0d00ca;
        public static int dialog_review_custom = 0x7f0d00cb;
        public static int dialog_review_new_custom = 0x7f0d00cc;
        public static int dialog_section_description = 0x7f0d00cd;
        public static int dialog_session = 0x7f0d00ce;
        public static int dialog_session_warning_custom = 0x7f0d00cf;
        public static int dialog_success_custom = 0x7f0d00d0;
        public static int dialog_terms_condition = 0x7f0d00d1;
        public static int dialog_text_size = 0x7f0d00d2;
        public static int dialog_version_custom = 0x7f0d00d3;
        public static int dialog_waiting_custom = 0x7f0d00d4;
        public static int dialog_warning_2_button_custom = 0x7f0d00d5;
        public static int dialog_warning_custom = 0x7f0d00d6;
        public static int dialog_zoom = 0x7f0d00d7;
        public static int fragment_account_locked = 0x7f0d00e5;
        public static int fragment_contact_admin = 0x7f0d00e6;
        public static int fragment_content_provider_summary_list = 0x7f0d00e7;
        public static int fragment_e_certificate = 0x7f0d00e8;
        public static int fragment_e_certificate_detail = 0x7f0d00e9;
        public static int fragment_e_certificate_external = 0x7f0d00ea;
        public static int fragment_e_certificate_internal = 0x7f0d00eb;
        public static int fragment_flash_card_ugc = 0x7f0d00ed;
        public static int fragment_likert_survey = 0x7f0d00ee;
        public static int fragment_message = 0x7f0d00ef;
        public static int fragment_more = 0x7f0d00f0;
        public static int fragment_mylibrary = 0x7f0d00f1;
        public static int fragment_mylibrary_content = 0x7f0d00f2;
        /**
         * The spelling in this name matches the resource and must stay the same as in the layout
         * file.
         */
        public static int fragment_otp_vertification = 0x7f0d00f3;
        public static int fragment_playlist_viewpager = 0x7f0d00f4;
        public static int fragment_search = 0x7f0d00f5;
        public static int fragment_select_channel = 0x7f0d00f6;
        public static int fragment_team_dashboard_viewpager = 0x7f0d00f7;
        public static int fragment_web_view = 0x7f0d00f8;
        public static int item_account_filter_list = 0x7f0d00fa;
        public static int item_account_list = 0x7f0d00fb;
        public static int item_e_certificate_external = 0x7f0d00fc;
        public static int item_e_certificate_internal = 0x7f0d00fd;
        public static int item_pass_score = 0x7f0d00ff;
        public static int item_playlist_collaborators_detail = 0x7f0d0100;
        public static int item_share_to_collab_list = 0x7f0d0101;
        /**
         * The trailing digit is part of the resource name, not a version or an index into a
         * sequence.
         */
        public static int layout_dialogiden_2 = 0x7f0d0102;
        public static int layout_team_dashboard_list = 0x7f0d0103;
        public static int new_view_toolbar = 0x7f0d0134;
        public static int tablayout_custom = 0x7f0d0149;
        public static int tablayout_custom_ic = 0x7f0d014a;
        public static int tablayout_notification_item = 0x7f0d014b;
        public static int text_field_digit_otp = 0x7f0d0157;
        /**
         * Names with the vh_ prefix are inflated per item, typically inside a RecyclerView
         * adapter's onCreateViewHolder. An id that is wrong here fails each time an item is
         * created, not once when the screen starts.
         */
        public static int vh_activity_check_list = 0x7f0d015d;
        public static int vh_activity_check_list_item = 0x7f0d015e;
        public static int vh_activity_upload_file = 0x7f0d015f;
        public static int vh_article_enroll = 0x7f0d0160;
        public static int vh_calendar_item = 0x7f0d0161;
        public static int vh_category_item = 0x7f0d0162;
        public static int vh_category_item_new = 0x7f0d0163;
        public static int vh_check_in_history = 0x7f0d0164;
        public static int vh_check_in_item_child = 0x7f0d0165;
        public static int vh_check_in_item_header = 0x7f0d0166;
        public static int vh_check_in_optional = 0x7f0d0167;
        public static int vh_check_in_optional_item = 0x7f0d0168;
        public static int vh_class_program_upcoming = 0x7f0d0169;
        public static int vh_classes_enroll_header = 0x7f0d016a;
        public static int vh_classes_program_header = 0x7f0d016b;
        public static int vh_classes_session_header = 0x7f0d016c;
        public static int vh_classes_session_time = 0x7f0d016d;
        public static int vh_classes_un_enroll_header = 0x7f0d016e;
        public static int vh_color_picker_item = 0x7f0d016f;
        public static int vh_conference_card = 0x7f0d0170;
        public static int vh_content_program_item = 0x7f0d0171;
        public static int vh_content_provider = 0x7f0d0172;
        public static int vh_content_provider_item = 0x7f0d0173;
        public static int vh_content_schedule_conflict = 0x7f0d0174;
        public static int vh_course_enroll_header = 0x7f0d0175;
        public static int vh_course_un_enroll_header = 0x7f0d0176;
        public static int vh_criteria_detail = 0x7f0d0177;
        public static int vh_dashboard_competency = 0x7f0d0178;
        public static int vh_dashboard_content_duration = 0x7f0d0179;
        public static int vh_dashboard_content_provider_summary = 0x7f0d017a;
        public static int vh_dashboard_last_added = 0x7f0d017b;
        public static int vh_dashboard_profile = 0x7f0d017c;
        public static int vh_dashboard_profile_new = 0x7f0d017d;
        public static int vh_dashboard_session = 0x7f0d017e;
        public static int vh_dashboard_user_summary = 0x7f0d017f;
        public static int vh_dashboard_user_summary_description = 0x7f0d0180;
        public static int vh_dependency_classes_item = 0x7f0d0181;
        public static int vh_dependency_program_item = 0x7f0d0182;
        public static int vh_detail_content_provider = 0x7f0d0183;
        public static int vh_detail_content_provider_detail = 0x7f0d0184;
        public static int vh_detail_duration_tab = 0x7f0d0185;
        public static int vh_detail_gamification_tab = 0x7f0d0186;
        public static int vh_detail_header_info = 0x7f0d0187;
        public static int vh_detail_header_picture = 0x7f0d0188;
        public static int vh_detail_info_tab = 0x7f0d0189;
        /**
         * The spelling "infomation" is part of the resource name and is kept so the field still
         * matches its layout.
         */
        public static int vh_detail_infomation_1 = 0x7f0d018a;
        public static int vh_detail_infomation_2 = 0x7f0d018b;
        public static int vh_detail_progress = 0x7f0d018c;
        public static int vh_detail_provider_duration = 0x7f0d018d;
        public static int vh_detail_related_item = 0x7f0d018e;
        public static int vh_detail_related_item_background = 0x7f0d018f;
        public static int vh_detail_related_item_header = 0x7f0d0190;
        public static int vh_detail_title = 0x7f0d0191;
        public static int vh_discussion_editor = 0x7f0d0192;
        public static int vh_discussion_filter = 0x7f0d0193;
        public static int vh_discussion_post = 0x7f0d0194;
        public static int vh_discussion_post_pinned = 0x7f0d0195;
        public static int vh_discussion_reply = 0x7f0d0196;
        public static int vh_discussion_reply_editor = 0x7f0d0197;
        public static int vh_download_button = 0x7f0d0198;
        public static int vh_ecertificate_description = 0x7f0d0199;
        public static int vh_ecertificate_image = 0x7f0d019a;
        public static int vh_enroll_footer = 0x7f0d019b;
        public static int vh_enroll_progress = 0x7f0d019c;
        public static int vh_exam_answer_description = 0x7f0d019d;
        public static int vh_exam_answer_fill_in_answer = 0x7f0d019e;
        public static int vh_exam_answer_number = 0x7f0d019f;
        public static int vh_exam_detail_header = 0x7f0d01a0;
        public static int vh_exam_post_condition = 0x7f0d01a1;
        public static int vh_exam_post_condition_item = 0x7f0d01a2;
        public static int vh_exam_post_summary_item = 0x7f0d01a3;
        public static int vh_exam_pre_condition = 0x7f0d01a4;
        public static int vh_exam_pre_condition_item = 0x7f0d01a5;
        public static int vh_exam_testing_description = 0x7f0d01a6;
        public static int vh_exam_testing_fill_in_answer = 0x7f0d01a7;
        public static int vh_exam_testing_matching_answer_group = 0x7f0d01a8;
        public static int vh_exam_testing_matching_answer_item = 0x7f0d01a9;
        public static int vh_exam_testing_matching_question_group = 0x7f0d01aa;
        public static int vh_exam_testing_matching_question_item = 0x7f0d01ab;
        public static int vh_exam_testing_matching_question_name = 0x7f0d01ac;
        public static int vh_exam_testing_number = 0x7f0d01ad;
        public static int vh_exam_testing_radio_button = 0x7f0d01ae;
        public static int vh_explore_calendar = 0x7f0d01af;
        public static int vh_explore_category_item = 0x7f0d01b0;
        public static int vh_explore_content_item = 0x7f0d01b1;
        public static int vh_explore_explore_item = 0x7f0d01b2;
        public static int vh_filter_option = 0x7f0d01b3;
        public static int vh_filter_option_inner_layer = 0x7f0d01b4;
        public static int vh_filter_sub_cate_option = 0x7f0d01b5;
        public static int vh_graphic_picker_item = 0x7f0d01b6;
        public static int vh_home_banner_item = 0x7f0d01b7;
        public static int vh_home_profile = 0x7f0d01b8;
        public static int vh_identification_step_suggestion = 0x7f0d01b9;
        public static int vh_inbox_item = 0x7f0d01ba;
        public static int vh_information_attach = 0x7f0d01bb;
        public static int vh_information_overview = 0x7f0d01bc;
        public static int vh_information_recyclerview = 0x7f0d01bd;
        public static int vh_information_textview = 0x7f0d01be;
        public static int vh_instructor_horizontal_item = 0x7f0d01bf;
        /**
         * The spelling "verticle" is part of the resource name and is kept as is.
         */
        public static int vh_instructor_verticle_item = 0x7f0d01c0;
        public static int vh_item_custom_menu = 0x7f0d01c1;
        public static int vh_item_instructors = 0x7f0d01c2;
        public static int vh_item_list_minimal = 0x7f0d01c3;
        public static int vh_item_multiple_request_form = 0x7f0d01c4;
        public static int vh_item_my_profile_header_sub = 0x7f0d01c5;
        public static int vh_item_my_profile_icon = 0x7f0d01c6;
        public static int vh_item_my_profile_icon_spinner = 0x7f0d01c7;
        public static int vh_item_my_profile_text = 0x7f0d01c8;
        public static int vh_item_my_profile_text_area = 0x7f0d01c9;
        public static int vh_item_my_profile_text_calendar = 0x7f0d01ca;
        public static int vh_item_my_profile_text_id_card = 0x7f0d01cb;
        public static int vh_item_my_profile_text_password = 0x7f0d01cc;
        public static int vh_item_my_profile_text_radiobtn = 0x7f0d01cd;
        public static int vh_item_my_profile_text_spinner = 0x7f0d01ce;
        public static int vh_item_my_profile_text_status = 0x7f0d01cf;
        public static int vh_item_question_list = 0x7f0d01d0;
        public static int vh_item_question_list_result = 0x7f0d01d1;
        public static int vh_item_questionnaire = 0x7f0d01d2;
        public static int vh_item_search_provider = 0x7f0d01d3;
        public static int vh_item_search_suggestion = 0x7f0d01d4;
        public static int vh_language_item = 0x7f0d01d5;
        public static int vh_learning_material_review_header = 0x7f0d01d6;
        public static int vh_learning_playlist_ask_to_add_item = 0x7f0d01d7;
        public static int vh_learning_playlist_home_item = 0x7f0d01d8;
        public static int vh_learning_playlist_item = 0x7f0d01d9;
        public static int vh_learning_playlist_manage_item = 0x7f0d01da;
        public static int vh_learning_playlist_recommend_item = 0x7f0d01db;
        public static int vh_learning_request_checkbox_item = 0x7f0d01dc;
        public static int vh_likert_survey_question = 0x7f0d01dd;
        public static int vh_likert_survey_result = 0x7f0d01de;
        public static int vh_likert_survey_result_marker_view = 0x7f0d01df;
        public static int vh_likert_survey_section = 0x7f0d01e0;
        public static int vh_live_card = 0x7f0d01e1;
        public static int vh_live_chat_me = 0x7f0d01e2;
        public static int vh_live_chat_other = 0x7f0d01e3;
        public static int vh_live_comment_item = 0x7f0d01e4;
        public static int vh_live_info = 0x7f0d01e5;
        public static int vh_location_item = 0x7f0d01e6;
        public static int vh_material_count = 0x7f0d01e7;
        public static int vh_material_overview_slp = 0x7f0d01e8;
        public static int vh_material_schedule_overview_header = 0x7f0d01e9;
        public static int vh_material_schedule_overview_item = 0x7f0d01ea;
        /**
         * The path_* layouts are separate resources with consecutive entries. Choosing between
         * left, right, center_top and center_bottom is done by picking the field, not by
         * arithmetic on the ids.
         */
        public static int vh_material_schedule_path_center_bottom = 0x7f0d01eb;
        public static int vh_material_schedule_path_center_top = 0x7f0d01ec;
        public static int vh_material_schedule_path_detail = 0x7f0d01ed;
        public static int vh_material_schedule_path_duration = 0x7f0d01ee;
        public static int vh_material_schedule_path_left = 0x7f0d01ef;
        public static int vh_material_schedule_path_right = 0x7f0d01f0;
        public static int vh_material_schedule_section_header_card_view = 0x7f0d01f1;
        public static int vh_message_chat_date = 0x7f0d01f2;
        public static int vh_message_chat_me = 0x7f0d01f3;
        public static int vh_message_chat_other = 0x7f0d01f4;
        public static int vh_message_item = 0x7f0d01f5;
        public static int vh_more_menu = 0x7f0d01f6;
        public static int vh_more_profile = 0x7f0d01f7;
        public static int vh_more_version = 0x7f0d01f8;
        public static int vh_my_library_learning_history = 0x7f0d01f9;
        public static int vh_my_library_learning_history_item = 0x7f0d01fa;
        public static int vh_my_profile_detail = 0x7f0d01fb;
        public static int vh_my_profile_header = 0x7f0d01fc;
        public static int vh_my_profile_image_change = 0x7f0d01fd;
        public static int vh_my_profile_picture = 0x7f0d01fe;
        public static int vh_new_filter_option = 0x7f0d01ff;
        public static int vh_new_progress = 0x7f0d0200;
        public static int vh_new_question_type_drop_down_2_field = 0x7f0d0201;
        public static int vh_new_question_type_drop_down_field = 0x7f0d0202;
        public static int vh_new_question_type_number_field = 0x7f0d0203;
        public static int vh_new_question_type_radio = 0x7f0d0204;
        public static int vh_new_question_type_text_field = 0x7f0d0205;
        public static int vh_new_register_header = 0x7f0d0206;
        public static int vh_news_update_banner = 0x7f0d0207;
        public static int vh_news_update_banner_item = 0x7f0d0208;
        public static int vh_news_update_banner_stack = 0x7f0d0209;
        public static int vh_news_update_detail_description = 0x7f0d020a;
        public static int vh_news_update_detail_header = 0x7f0d020b;
        public static int vh_news_update_item = 0x7f0d020c;
        public static int vh_news_update_item_first = 0x7f0d020d;
        public static int vh_news_update_item_new = 0x7f0d020e;
        public static int vh_news_update_item_pin = 0x7f0d020f;
        public static int vh_news_update_item_pin_item = 0x7f0d0210;
        public static int vh_notification_item = 0x7f0d0211;
        public static int vh_onboard_child = 0x7f0d0212;
        public static int vh_onboard_header = 0x7f0d0213;
        public static int vh_onboard_line = 0x7f0d0214;
        public static int vh_onboard_start_learning = 0x7f0d0215;
        public static int vh_otp_channel = 0x7f0d0216;
        public static int vh_playlist_header = 0x7f0d0217;
        public static int vh_preview_quiz_flashcard = 0x7f0d0218;
        public static int vh_progress_log_detail = 0x7f0d0219;
        public static int vh_progress_minimal = 0x7f0d021a;
        public static int vh_public_learning_header = 0x7f0d021b;
        public static int vh_public_request_approval_result = 0x7f0d021c;
        public static int vh_public_request_approval_result_item = 0x7f0d021d;
        public static int vh_public_request_header = 0x7f0d021e;
        public static int vh_public_request_information = 0x7f0d021f;
        public static int vh_public_request_inquiry = 0x7f0d0220;
        public static int vh_public_request_learning_instructor = 0x7f0d0221;
        public static int vh_public_request_learning_result = 0x7f0d0222;
        public static int vh_public_request_learning_result_attachment = 0x7f0d0223;
    }

}
