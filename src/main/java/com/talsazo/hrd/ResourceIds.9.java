package com.talsazo.hrd;

/**
 * Each int here is an Android resource ID, packed as 0xPPTTEEEE: package byte, type byte, then
 * entry index. For example, vh_public_request_learning_result_note = 2131558948 = 0x7F0D0224,
 * which is package 0x7F, type 0x0D and entry 0x0224. Nested classes group the IDs by resource
 * type, and every ID in one class shares the same upper 16 bits.
 */
public final class ResourceIds {

    /**
     * Layout IDs all fall in type 0x0D: 2131558948 through 2131559199 is 0x7F0D0224 through
     * 0x7F0D031F. Only the entries shown here are listed.
     */
    public static final class layout {
        /**
         * Entries increase by one in name order here. Do not compute a neighbouring layout's ID by
         * adding an offset; refer to its field, because entry numbers can shift when resources are
         * added or removed.
         */
        public static int vh_public_request_learning_result_note = 2131558948;
        public static int vh_public_request_learning_result_radio = 2131558949;
        public static int vh_public_request_learning_result_submit = 2131558950;
        public static int vh_public_request_summary_item = 2131558951;
        public static int vh_qr_code = 2131558952;
        public static int vh_question_desc = 2131558953;
        public static int vh_question_type_accept_box = 2131558954;
        public static int vh_question_type_check_box = 2131558955;
        public static int vh_question_type_date_field = 2131558956;
        public static int vh_question_type_date_time_field = 2131558957;
        public static int vh_question_type_drop_down_field = 2131558958;
        public static int vh_question_type_exchange_rate_field = 2131558959;
        public static int vh_question_type_exchange_rate_field_item = 2131558960;
        public static int vh_question_type_information = 2131558961;
        public static int vh_question_type_learner_field = 2131558962;
        public static int vh_question_type_learner_field_item = 2131558963;
        public static int vh_question_type_learner_item = 2131558964;
        public static int vh_question_type_learning_date_field = 2131558965;
        public static int vh_question_type_location = 2131558966;
        public static int vh_question_type_new_date_field = 2131558967;
        public static int vh_question_type_number_field = 2131558968;
        public static int vh_question_type_price_field = 2131558969;
        public static int vh_question_type_radio = 2131558970;
        public static int vh_question_type_rating = 2131558971;
        public static int vh_question_type_scale = 2131558972;
        public static int vh_question_type_text_area = 2131558973;
        public static int vh_question_type_text_field = 2131558974;
        public static int vh_question_type_time_field = 2131558975;
        public static int vh_question_type_upload_file = 2131558976;
        public static int vh_question_type_vat = 2131558977;
        public static int vh_quiz_choice = 2131558978;
        public static int vh_quiz_flashcard = 2131558979;
        public static int vh_quiz_user_list = 2131558980;
        public static int vh_radio_content = 2131558981;
        public static int vh_radio_content_child = 2131558982;
        public static int vh_review_comment = 2131558983;
        public static int vh_review_comment_header = 2131558984;
        public static int vh_review_comment_new = 2131558985;
        public static int vh_review_score = 2131558986;
        public static int vh_review_score_new = 2131558987;
        public static int vh_schedule_day_item = 2131558988;
        public static int vh_schedule_item = 2131558989;
        public static int vh_search_classes = 2131558990;
        public static int vh_search_course = 2131558991;
        public static int vh_search_learningpath = 2131558992;
        public static int vh_search_public_learning = 2131558993;
        public static int vh_search_survey = 2131558994;
        public static int vh_select_class_change = 2131558995;
        public static int vh_select_playlist_item_list = 2131558996;
        public static int vh_session_date = 2131558997;
        public static int vh_slot_child = 2131558998;
        public static int vh_slot_header = 2131558999;
        public static int vh_survey_detail_header = 2131559000;
        public static int vh_survey_detail_survey_sections = 2131559001;
        public static int vh_survey_item = 2131559002;
        public static int vh_survey_sections_item = 2131559003;
        public static int vh_sync_progress_item = 2131559004;
        public static int vh_sync_progress_select_class_item = 2131559005;
        public static int vh_tag_material = 2131559006;
        public static int vh_team_dashboard_list = 2131559007;
        public static int vh_testing_section_item = 2131559008;
        public static int vh_ugc_image_choose = 2131559009;
        public static int vh_webview = 2131559010;
        public static int view__my_profile_organization = 2131559011;
        public static int view_activity_upload_file_item = 2131559012;
        public static int view_add_card_my_material = 2131559013;
        public static int view_badge_notification_count = 2131559014;
        public static int view_banner = 2131559015;
        public static int view_banner_session = 2131559016;
        public static int view_bottom_click = 2131559017;
        public static int view_bottom_click_full = 2131559018;
        public static int view_bottom_click_image = 2131559019;
        public static int view_bottom_click_playlist = 2131559020;
        public static int view_bottom_click_schedule = 2131559021;
        public static int view_bottom_hint = 2131559022;
        public static int view_bottom_playlist_navigation = 2131559023;
        public static int view_bottom_schedule_navigation = 2131559024;
        public static int view_bottom_sheet_flash_card_edit_tools = 2131559025;
        public static int view_bottom_sheet_flash_card_information = 2131559026;
        public static int view_bottom_sheet_mutiple_request_form = 2131559027;
        public static int view_card_category_half = 2131559028;
        public static int view_card_class_full = 2131559029;
        public static int view_card_class_half = 2131559030;
        public static int view_card_class_program_full = 2131559031;
        public static int view_card_class_program_half = 2131559032;
        public static int view_card_class_progress_full = 2131559033;
        public static int view_card_content_provider_half = 2131559034;
        public static int view_card_course_full = 2131559035;
        public static int view_card_course_half = 2131559036;
        public static int view_card_course_progress_full = 2131559037;
        public static int view_card_exam_full = 2131559038;
        public static int view_card_home_continue_learning = 2131559039;
        public static int view_card_instructor_half = 2131559040;
        public static int view_card_learning_material_home = 2131559041;
        public static int view_card_learning_material_list = 2131559042;
        public static int view_card_learning_material_list_progress = 2131559043;
        public static int view_card_learningpath_full = 2131559044;
        public static int view_card_learningpath_half = 2131559045;
        public static int view_card_learningpath_progress_full = 2131559046;
        public static int view_card_live_home = 2131559047;
        public static int view_card_live_list = 2131559048;
        public static int view_card_my_material_list = 2131559049;
        public static int view_card_new_activity_half = 2131559050;
        public static int view_card_new_class_program_half = 2131559051;
        public static int view_card_new_content_provider_half = 2131559052;
        public static int view_card_new_course_half = 2131559053;
        public static int view_card_new_course_half2 = 2131559054;
        public static int view_card_new_course_half3 = 2131559055;
        public static int view_card_new_home_description = 2131559056;
        public static int view_card_new_home_no_description = 2131559057;
        public static int view_card_new_learning_program = 2131559058;
        public static int view_card_new_list_full = 2131559059;
        public static int view_card_new_list_full_progress = 2131559060;
        public static int view_card_news_update = 2131559061;
        public static int view_card_public_learning_full = 2131559062;
        public static int view_card_public_learning_half = 2131559063;
        public static int view_card_public_learning_source = 2131559064;
        public static int view_card_session = 2131559065;
        public static int view_card_session_enroll = 2131559066;
        public static int view_card_survey_full = 2131559067;
        public static int view_card_survey_half = 2131559068;
        public static int view_child_list_select = 2131559069;
        public static int view_create_new_playlist = 2131559070;
        public static int view_credit = 2131559071;
        public static int view_dailog_bottom_sheet_item_list = 2131559072;
        public static int view_discussion_bottom = 2131559073;
        public static int view_enroll_session_item = 2131559074;
        public static int view_exam_fill_in_answer = 2131559075;
        public static int view_exam_radio_button = 2131559076;
        public static int view_exam_score = 2131559077;
        public static int view_exam_warning_item = 2131559078;
        public static int view_exo_control_audio = 2131559079;
        public static int view_exo_control_live = 2131559080;
        public static int view_exo_control_live_chat = 2131559081;
        public static int view_exo_control_vdo = 2131559082;
        public static int view_exo_player = 2131559083;
        public static int view_exo_player_vdo = 2131559084;
        public static int view_exoplayer_only = 2131559085;
        public static int view_expandable_recyclerview = 2131559086;
        public static int view_flash_card_card = 2131559087;
        public static int view_flash_card_card_toolbar = 2131559088;
        public static int view_flash_card_quiz_detail = 2131559089;
        public static int view_flashcard_list_card = 2131559090;
        public static int view_fragment_e_certificate_topic = 2131559091;
        public static int view_framelayout_recyclerview = 2131559092;
        public static int view_framelayout_toolbar_bottom_click = 2131559093;
        public static int view_framelayout_toolbar_bottom_click_image = 2131559094;
        public static int view_framelayout_toolbar_full_bottom_click = 2131559095;
        public static int view_gami_item_list = 2131559096;
        public static int view_header_full = 2131559097;
        public static int view_identification_step_1 = 2131559098;
        public static int view_identification_step_2 = 2131559099;
        public static int view_identification_step_3 = 2131559100;
        public static int view_image_session_material = 2131559101;
        public static int view_image_stack = 2131559102;
        public static int view_item_info_type = 2131559103;
        public static int view_item_user = 2131559104;
        public static int view_layout_date = 2131559105;
        public static int view_layout_img_textview = 2131559106;
        public static int view_layout_info = 2131559107;
        public static int view_layout_price = 2131559108;
        public static int view_layout_progress = 2131559109;
        public static int view_layout_review = 2131559110;
        public static int view_layout_type = 2131559111;
        public static int view_learning_playlist_ask_to_add = 2131559112;
        public static int view_learning_playlist_curriculum = 2131559113;
        public static int view_learning_playlist_edit_name = 2131559114;
        public static int view_learning_playlist_empty_playlist = 2131559115;
        public static int view_learning_playlist_progress_curriculum = 2131559116;
        public static int view_learning_playlist_recommend = 2131559117;
        public static int view_learning_playlist_toolbar = 2131559118;
        public static int view_library_gamification_drag = 2131559119;
        public static int view_linearlayout = 2131559120;
        public static int view_live_chat_question = 2131559121;
        public static int view_live_mylibrary = 2131559122;
        public static int view_loading_item = 2131559123;
        public static int view_material = 2131559124;
        public static int view_material_duration = 2131559125;
        public static int view_material_schedule_overview = 2131559126;
        public static int view_material_type = 2131559127;
        public static int view_message_new = 2131559128;
        public static int view_message_search = 2131559129;
        public static int view_more_learning_playlist_bottom_sheet = 2131559130;
        public static int view_my_profile_reset_password = 2131559131;
        public static int view_nest_recyclerview = 2131559132;
        public static int view_new_banner = 2131559133;
        public static int view_new_explore_toolbar = 2131559134;
        public static int view_no_result = 2131559135;
        public static int view_no_result2 = 2131559136;
        public static int view_no_view = 2131559137;
        public static int view_onboard_welcome = 2131559138;
        public static int view_playlist_collaborator_title = 2131559139;
        public static int view_playlist_learner_result_item_list = 2131559140;
        public static int view_playlist_select_playlist_type = 2131559141;
        public static int view_position_learning_playlist_bottom_sheet = 2131559142;
        public static int view_progress = 2131559143;
        public static int view_progressbar_circle = 2131559144;
        public static int view_recyclerview = 2131559145;
        public static int view_recyclerview_bottom_click = 2131559146;
        public static int view_recyclerview_dashboard = 2131559147;
        public static int view_recyclerview_drag = 2131559148;
        public static int view_recyclerview_faded_end_scroll_btn = 2131559149;
        public static int view_recyclerview_identification = 2131559150;
        public static int view_recyclerview_match = 2131559151;
        public static int view_recyclerview_match_floatingbutton = 2131559152;
        public static int view_recyclerview_match_swipe = 2131559153;
        public static int view_recyclerview_match_toolbar_contraint = 2131559154;
        public static int view_recyclerview_nestedscrollview_toolbar = 2131559155;
        public static int view_recyclerview_nestedview_new_explore_toolbar = 2131559156;
        public static int view_recyclerview_not_center = 2131559157;
        public static int view_recyclerview_seemore = 2131559158;
        public static int view_recyclerview_seemore_new = 2131559159;
        public static int view_recyclerview_seemore_vertical = 2131559160;
        public static int view_recyclerview_toolbar = 2131559161;
        public static int view_recyclerview_toolbar_backtop = 2131559162;
        public static int view_recyclerview_toolbar_backtop_flash_card = 2131559163;
        public static int view_recyclerview_toolbar_bottom_click = 2131559164;
        public static int view_recyclerview_toolbar_bottom_click_image = 2131559165;
        public static int view_recyclerview_toolbar_materiallist = 2131559166;
        public static int view_recylerview_learning_playlist = 2131559167;
        public static int view_schdule_conflict_alert = 2131559168;
        public static int view_schdule_conflict_cancel_content = 2131559169;
        public static int view_search_bard = 2131559170;
        public static int view_search_total = 2131559171;
        public static int view_session_expand = 2131559172;
        public static int view_six_digits_otp = 2131559173;
        public static int view_sub_category_tag = 2131559174;
        public static int view_sub_category_tag_2 = 2131559175;
        public static int view_tag = 2131559176;
        public static int view_tag_base = 2131559177;
        public static int view_tag_btn_match = 2131559178;
        public static int view_tag_competency = 2131559179;
        public static int view_tag_for_select = 2131559180;
        public static int view_tag_header = 2131559181;
        public static int view_tag_new = 2131559182;
        public static int view_tag_playlist_role = 2131559183;
        public static int view_tag_type = 2131559184;
        public static int view_tag_with_close_ic = 2131559185;
        public static int view_text_normal = 2131559186;
        public static int view_text_spinner = 2131559187;
        public static int view_toolbar = 2131559188;
        public static int view_toolbar_layout = 2131559189;
        public static int view_total = 2131559190;
        public static int view_total_new = 2131559191;
        public static int view_upload_file_item = 2131559192;
        public static int view_viewpager = 2131559193;
        public static int view_viewpager_learning_center = 2131559194;
        public static int view_viewpager_scrollview = 2131559195;
        public static int view_viewpager_toolbar = 2131559196;
        public static int view_viewpager_toolbar_bottom_click = 2131559197;
        public static int view_vp_toolbar_flashcard = 2131559198;
        public static int view_webview = 2131559199;

        /**
         * The private constructor keeps this holder from being instantiated; it only carries
         * static fields.
         */
        private layout() {}
    }

    /**
     * Menu IDs use type 0x0E. For example, menu_approval_result = 2131623941 = 0x7F0E0005, which
     * is entry 5.
     */
    public static final class menu {
        public static int menu_approval_result = 2131623941;
        public static int menu_calendar = 2131623942;
        public static int menu_calendar_filter = 2131623943;
        public static int menu_delete = 2131623944;
        public static int menu_download = 2131623945;
        public static int menu_edit = 2131623946;
        public static int menu_filter = 2131623947;
        public static int menu_inbox = 2131623948;
        public static int menu_learning_playlist_management = 2131623949;
        public static int menu_message_chat = 2131623950;
        public static int menu_navigation_home_items = 2131623951;
        public static int menu_pen = 2131623952;
        public static int menu_post_flash = 2131623953;
        public static int menu_search = 2131623954;
        public static int menu_search_calendar = 2131623955;
        public static int menu_search_filter = 2131623956;
        public static int menu_testing = 2131623957;
        public static int menu_text = 2131623958;
        public static int menu_text_size = 2131623959;
        public static int menu_text_size_add_to_playlist = 2131623960;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private menu() {}
    }

    /**
     * Mipmap IDs use type 0x0F. ic_launcher = 2131689472 = 0x7F0F0000, which is entry 0.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private mipmap() {}
    }

    /**
     * Navigation graph IDs use type 0x10. flash_card_ugc_navigation = 2131755008 = 0x7F100000.
     */
    public static final class navigation {
        public static int flash_card_ugc_navigation = 2131755008;
        public static int nav_contact_admin = 2131755009;
        public static int nav_likert_survey = 2131755010;
        public static int nav_two_factor_authentication = 2131755011;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private navigation() {}
    }

    /**
     * String IDs use type 0x13. api_graph = 2131951644 = 0x7F13001C. Entry numbers here have gaps:
     * api_url is 2131951646 but app_name is 2131951648. So IDs must never be derived by stepping
     * from one field to the next.
     */
    public static final class string {
        /**
         * Only some strings are listed here. A name that is absent from this class cannot be
         * resolved through it.
         */
        public static int api_graph = 2131951644;
        public static int api_scope = 2131951645;
        public static int api_url = 2131951646;
        /**
         * This field and api_url are 2 apart, not 1, which shows that the list is not dense.
         */
        public static int app_name = 2131951648;
        public static int azure_path = 2131951658;
        public static int azure_redirect_uri_msal = 2131951659;
        public static int azure_resource_id = 2131951660;
        public static int azure_url = 2131951661;
        public static int cancel = 2131951671;
        public static int close = 2131951741;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951742;
        public static int custom_font_bold = 2131951788;
        public static int custom_font_light = 2131951789;
        public static int custom_font_regular = 2131951790;
        public static int default_web_client_id = 2131951791;
        public static int dialog_no_internet = 2131951792;
        public static int dialog_review_title = 2131951793;
        public static int download_file_completed = 2131951794;
        public static int download_file_open_fail = 2131951795;
        public static int dynamic_link = 2131951796;
        public static int error_400_des = 2131951797;
        public static int error_400_title = 2131951798;
        public static int error_403_des = 2131951799;
        public static int error_403_title = 2131951800;
        public static int error_404_des = 2131951801;
        public static int error_404_title = 2131951802;
        public static int error_500_des = 2131951803;
        public static int error_500_title = 2131951804;
        public static int error_504_des = 2131951805;
        public static int error_504_title = 2131951806;
        public static int error_config_des = 2131951807;
        public static int error_config_title = 2131951808;
        public static int error_no_internet = 2131951814;
        public static int error_no_internet_desc = 2131951815;
        public static int error_no_maintenance = 2131951816;
        public static int error_no_maintenance_dec = 2131951817;
        public static int facebook_app_id = 2131951876;
        public static int facebook_client_token = 2131951877;
        public static int fb_login_protocol_scheme = 2131951881;
        public static int firebase_database_url = 2131951883;
        public static int gcm_defaultSenderId = 2131951884;
        public static int google_api_key = 2131951885;
        public static int google_app_id = 2131951886;
        public static int google_crash_reporting_api_key = 2131951887;
        public static int google_storage_bucket = 2131951888;
        public static int host = 2131951890;
        public static int image_iden_photo_correct = 2131951902;
        public static int image_key = 2131951903;
        public static int is_multi_org = 2131951904;
        public static int learning_playlist_create_title = 2131951907;
        public static int learning_playlist_edit_title = 2131951908;
        public static int learning_playlist_management_title = 2131951909;
        public static int learning_playlist_share_title = 2131951910;
        public static int limit_at = 2131951911;
        public static int material_calendar_friday = 2131951927;
        public static int material_calendar_monday = 2131951928;
        public static int material_calendar_saturday = 2131951929;
        public static int material_calendar_sunday = 2131951930;
        public static int material_calendar_thursday = 2131951931;
        public static int material_calendar_tuesday = 2131951932;
        public static int material_calendar_wednesday = 2131951933;
        public static int mega_byte = 2131951954;
        public static int menu_learning_playlist_curriculum = 2131951955;
        public static int menu_learning_playlist_recommend = 2131951956;
        public static int post = 2131952004;
        public static int project_id = 2131952006;
        public static int server_client_id = 2131952008;
        public static int settings = 2131952009;
        public static int shape_key = 2131952010;
        public static int sticker_key = 2131952012;
        public static int text_alignment = 2131952013;
        public static int text_color = 2131952014;
        public static int text_style = 2131952015;
        public static int times = 2131952016;
        public static int try_again = 2131952017;
        public static int upload_file = 2131952018;
        public static int video_key = 2131952019;
        public static int view_scale = 2131952020;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private string() {}
    }

    /**
     * Style IDs use type 0x16. AnimationSlideUpDown = 2132017160 = 0x7F160008.
     */
    public static final class style {
        public static int AnimationSlideUpDown = 2132017160;
        public static int AppTheme = 2132017162;
        public static int AppTheme_NoActionBar = 2132017163;
        public static int BottomNavigationViewActive = 2132017427;
        public static int BottomNavigationViewInActive = 2132017428;
        public static int BottomSheetDialogCustom = 2132017430;
        public static int ButtonTextAppearanceDefaultCustom = 2132017431;
        public static int CalendarDayTextAppearance = 2132017432;
        public static int CalendarSelectedDay = 2132017433;
        public static int CustomDialogFont = 2132017444;
        public static int CustomTabFont = 2132017445;
        public static int CustomTabFontLowerCase = 2132017446;
        public static int DialogDatePickerTheme = 2132017449;
        public static int DialogFullscreen = 2132017450;
        public static int DialogFullscreenWidth70 = 2132017451;
        public static int DialogFullscreenWidth95 = 2132017452;
        public static int FontCustom = 2132017490;
        public static int HorizontalDivider = 2132017491;
        public static int LearningPlaylistManagementTabLayout = 2132017492;
        public static int RatingBar = 2132017527;
        public static int TextAppearanceDefaultCustom = 2132017784;
        public static int TransparentTextAppearance = 2132017988;
        public static int bottomSheetStyleWrapper = 2132018338;
        public static int fab_square = 2132018345;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private style() {}
    }

    /**
     * Unlike the other holders, the ints in this class are not resource IDs. The *_example* fields
     * are zero-based positions into the matching int[] array.
     */
    public static final class styleable {
        /**
         * These indices must stay aligned with the order of the DialogIdenSaveSuccess array. For
         * example, DialogIdenSaveSuccess_exampleColor = 0 selects the array's first element,
         * 2130969091. Reordering either side without the other makes lookups read the wrong
         * attribute.
         */
        public static int DialogIdenSaveSuccess_exampleColor = 0;
        public static int DialogIdenSaveSuccess_exampleDimension = 1;
        public static int DialogIdenSaveSuccess_exampleDrawable = 2;
        /**
         * The highest index is 3, which is the array length minus one. Adding an attribute
         * requires both a new index and a new array element.
         */
        public static int DialogIdenSaveSuccess_exampleString = 3;
        /**
         * The array elements are attribute IDs of type 0x04. For example, 2130969091 = 0x7F040203,
         * and the next three follow consecutively. The field is not final, so the array reference
         * itself could be replaced at run time, and its contents can always be changed.
         */
        public static int[] DialogIdenSaveSuccess = {2130969091, 2130969092, 2130969093, 2130969094};

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private styleable() {}
    }

    /**
     * Transition IDs use type 0x1A. change_bounds = 2132148224 = 0x7F1A0000.
     */
    public static final class transition {
        public static int change_bounds = 2132148224;
        public static int slide_back_left = 2132148225;
        public static int slide_from_left = 2132148226;
        public static int slide_in_up = 2132148227;
        public static int slide_out_up = 2132148228;
        public static int stay = 2132148229;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private transition() {}
    }

    /**
     * XML resource IDs use type 0x1B. network_security_config = 2132213764 = 0x7F1B0004, which is
     * entry 4.
     */
    public static final class xml {
        public static int network_security_config = 2132213764;
        public static int provider_paths = 2132213765;

        /**
         * The private constructor prevents instantiation of this static holder.
         */
        private xml() {}
    }
}
