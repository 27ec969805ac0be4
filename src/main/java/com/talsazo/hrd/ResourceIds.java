package com.talsazo.hrd;

// Resource identifier constants for the app.
public final class ResourceIds {

	/**
	 * The private constructor keeps this holder of constants from being instantiated. Callers
	 * reach every value through the nested classes, such as ResourceIds.color.white.
	 */
	private ResourceIds() {}

	/**
	 * Animation identifiers. Within this class the values rise with the alphabetical order of the
	 * names, and each value appears only once. Numbers are skipped in places, for example between
	 * fade_out and love_type_1, and between love_type_2 and new_love_type_1. A new entry must not
	 * reuse any value already listed here.
	 */
	public static final class anim {
		/**
		 * None of the fields in this file are final, so none of them is a compile-time constant. A
		 * switch case label cannot use them; code must compare them with if/else instead. Any code
		 * can also reassign them at runtime, and every later reader would see the new value,
		 * because the fields are static and shared.
		 */
		public static int enter_from_left = 2130771997;
		public static int enter_from_right = 2130771998;
		public static int exit_to_left = 2130771999;
		public static int exit_to_right = 2130772000;
		public static int fade_in = 2130772001;
		public static int fade_out = 2130772002;
		public static int love_type_1 = 2130772004;
		public static int love_type_2 = 2130772005;
		public static int new_love_type_1 = 2130772013;
		public static int new_love_type_2 = 2130772014;
		public static int new_love_type_3 = 2130772015;
		public static int new_love_type_4 = 2130772016;
		public static int shake = 2130772017;
		public static int slide_bottom = 2130772018;
		public static int slide_in_left = 2130772019;
		public static int slide_in_right = 2130772020;
		public static int slide_out_left = 2130772021;
		public static int slide_out_right = 2130772022;
		public static int slide_up = 2130772023;
		public static int stay = 2130772024;

		/**
		 * Private so that this nested group cannot be instantiated. The same rule holds for the
		 * private constructor in each sibling group below.
		 */
		private anim() {}
	}

	/**
	 * Array identifiers. The two entries take consecutive values, and the _th suffix marks the
	 * second as a variant of the first.
	 */
	public static final class array {
		public static int alphabet_array = 2130903040;
		public static int alphabet_array_th = 2130903041;

		private array() {}
	}

	/**
	 * Attribute identifiers. The four example entries take consecutive values.
	 */
	public static final class attr {
		public static int exampleColor = 2130969091;
		public static int exampleDimension = 2130969092;
		public static int exampleDrawable = 2130969093;
		public static int exampleString = 2130969094;

		private attr() {}
	}

	/**
	 * A single boolean identifier. Its int value only names the resource; the true or false it
	 * stands for is not held in this field.
	 */
	public static final class bool {
		public static int show_home_profile = 2131034118;

		private bool() {}
	}

	/**
	 * Color identifiers. Names are kept exactly as they stand, including
	 * color_palette_bright_orage and color_palette_light_orage. Code elsewhere refers to these
	 * names, so renaming a field means updating every reference to it.
	 */
	public static final class color {
		public static int background = 2131099682;
		public static int base_table = 2131099688;
		public static int black = 2131099690;
		public static int black_opacity_50 = 2131099691;
		public static int black_opacity_70 = 2131099692;
		public static int black_transparent = 2131099693;
		public static int blue = 2131099694;
		public static int calendar = 2131099708;
		public static int colorAccent = 2131099737;
		public static int colorBottomNavigationDisable = 2131099738;
		public static int colorExamId = 2131099739;
		public static int colorFacebook = 2131099740;
		public static int colorPrimary = 2131099741;
		public static int colorPrimaryDark = 2131099742;
		public static int colorProgramId = 2131099743;
		public static int colorProgressCircle = 2131099744;
		public static int colorStar = 2131099745;
		/**
		 * color_background sits next to the separate field background. The two names hold
		 * different values, so they are not interchangeable.
		 */
		public static int color_background = 2131099746;
		public static int color_base = 2131099747;
		public static int color_disable = 2131099751;
		public static int color_error_100 = 2131099752;
		public static int color_light = 2131099759;
		public static int color_palette_black = 2131099761;
		public static int color_palette_blue = 2131099762;
		public static int color_palette_bright_orage = 2131099763;
		public static int color_palette_bright_red = 2131099764;
		public static int color_palette_brown = 2131099765;
		public static int color_palette_cyan = 2131099766;
		public static int color_palette_cyan_green = 2131099767;
		public static int color_palette_dark_green = 2131099768;
		public static int color_palette_dark_red = 2131099769;
		public static int color_palette_dark_yellow = 2131099770;
		public static int color_palette_gray = 2131099771;
		public static int color_palette_green = 2131099772;
		public static int color_palette_light_blue = 2131099773;
		public static int color_palette_light_green = 2131099774;
		public static int color_palette_light_orage = 2131099775;
		public static int color_palette_light_purple = 2131099776;
		public static int color_palette_light_red = 2131099777;
		public static int color_palette_light_yellow = 2131099778;
		public static int color_palette_lighter_blue = 2131099779;
		public static int color_palette_lighter_green = 2131099780;
		public static int color_palette_lightpink = 2131099781;
		public static int color_palette_peel = 2131099782;
		public static int color_palette_pink = 2131099783;
		public static int color_palette_purple = 2131099784;
		public static int color_palette_red = 2131099785;
		public static int color_palette_white = 2131099786;
		public static int color_palette_yellow = 2131099787;
		public static int color_palette_yellow_green = 2131099789;
		public static int color_public_learning = 2131099792;
		public static int color_public_request = 2131099793;
		/**
		 * color_success and color_success2 are separate entries with consecutive values. Neither
		 * one is an alias of the other.
		 */
		public static int color_success = 2131099798;
		public static int color_success2 = 2131099799;
		public static int color_text_100 = 2131099800;
		public static int cool_gray_200 = 2131099826;
		public static int cool_grey = 2131099827;
		public static int dark_gray = 2131099828;
		public static int dark_transparent = 2131099829;
		public static int disable = 2131099872;
		public static int gray = 2131099898;
		public static int gray68 = 2131099899;
		public static int gray_400 = 2131099900;
		public static int gray_50 = 2131099901;
		public static int gray_500 = 2131099902;
		public static int gray_600 = 2131099903;
		public static int gray_A9A9A9 = 2131099904;
		public static int gray_B8B8B8 = 2131099905;
		public static int gray_background = 2131099906;
		public static int gray_light = 2131099907;
		public static int gray_light_medium = 2131099908;
		public static int gray_line = 2131099909;
		public static int gray_medium = 2131099910;
		public static int gray_opacity_30 = 2131099911;
		public static int light_blue_400 = 2131099916;
		public static int light_blue_600 = 2131099917;
		public static int orange = 2131100397;
		public static int pink_chat = 2131100398;
		public static int pink_light = 2131100399;
		public static int pink_opacity_80 = 2131100400;
		public static int purple = 2131100415;
		public static int red = 2131100418;
		public static int red_500 = 2131100419;
		public static int red_talsazo = 2131100420;
		public static int secondary10 = 2131100423;
		public static int session_activity = 2131100434;
		public static int session_activity_light = 2131100435;
		public static int session_classroom = 2131100436;
		public static int session_classroom_light = 2131100437;
		public static int session_conference = 2131100438;
		public static int session_conference_external = 2131100439;
		public static int session_conference_light = 2131100440;
		public static int session_live = 2131100441;
		public static int session_live_light = 2131100442;
		public static int status_error = 2131100443;
		public static int status_info = 2131100444;
		public static int status_live = 2131100445;
		public static int status_new = 2131100446;
		public static int status_notification = 2131100447;
		public static int status_success = 2131100448;
		public static int status_warning = 2131100449;
		public static int status_yellow = 2131100450;
		/**
		 * These text_ names also occur in the dimen group with different values.
		 * ResourceIds.color.text_10 and ResourceIds.dimen.text_10 are distinct fields, so the
		 * enclosing class must always be named to pick the right one.
		 */
		public static int text_10 = 2131100460;
		public static int text_25 = 2131100461;
		public static int text_50 = 2131100462;
		public static int text_75 = 2131100463;
		public static int text_color_calendar = 2131100465;
		public static int text_color_calendar_selected = 2131100466;
		public static int toolbarTransparent = 2131100467;
		public static int trans_white = 2131100470;
		public static int trans_white2 = 2131100471;
		public static int warning = 2131100475;
		public static int white = 2131100476;
		public static int white_opacity_60 = 2131100477;
		public static int yellow = 2131100478;

		private color() {}
	}

	/**
	 * Dimension identifiers. The numeric suffixes, as in margin_8 or text_14, are part of the
	 * names only; each field holds an identifier, not a size. Reading margin_8 as the number eight
	 * would give the wrong result.
	 */
	public static final class dimen {
		public static int bottom_click_height = 2131165274;
		public static int e_certificate_image_height = 2131165365;
		public static int e_certificate_image_width = 2131165366;
		public static int flash_card_layout_height = 2131165405;
		public static int flash_card_layout_width = 2131165406;
		/**
		 * The _x10 and _x20 height entries pair with width_16_9_x10 and width_16_9_x20 further
		 * down. When one of a pair changes, the other should be checked with it.
		 */
		public static int height_16_9_x10 = 2131165407;
		public static int height_16_9_x20 = 2131165408;
		public static int height_enroll_btn = 2131165409;
		public static int icon_18 = 2131165422;
		public static int icon_20 = 2131165423;
		public static int icon_22 = 2131165424;
		public static int icon_28 = 2131165426;
		public static int icon_30 = 2131165427;
		public static int icon_44 = 2131165430;
		public static int icon_46 = 2131165431;
		public static int icon_65 = 2131165434;
		public static int icon_card_top = 2131165435;
		public static int icon_large = 2131165436;
		public static int icon_largest = 2131165437;
		public static int icon_mini = 2131165440;
		public static int icon_normal = 2131165441;
		public static int icon_qrcode = 2131165442;
		public static int icon_qrcode_large = 2131165443;
		public static int icon_small = 2131165444;
		public static int icon_small_12 = 2131165445;
		public static int icon_small_14 = 2131165446;
		public static int icon_small_32 = 2131165447;
		public static int icon_small_mini = 2131165448;
		public static int icon_very_large = 2131165449;
		public static int img_content_provider_classes_list = 2131165450;
		public static int img_content_provider_list = 2131165451;
		public static int img_error = 2131165452;
		public static int img_explore_content = 2131165453;
		public static int img_home_announcement = 2131165454;
		public static int img_instructor_list = 2131165455;
		public static int img_profile = 2131165456;
		public static int img_profile_55 = 2131165457;
		public static int img_profile_large = 2131165458;
		public static int img_profile_large_new = 2131165459;
		public static int img_profile_mini = 2131165460;
		public static int img_profile_new = 2131165461;
		public static int img_profile_small = 2131165462;
		public static int img_square = 2131165463;
		public static int img_stack = 2131165464;
		/**
		 * Entries are sorted as text, not as numbers, so margin_104 comes before margin_12 and
		 * margin_8 comes near the end. Keep that order when adding entries so the values keep
		 * rising down the list.
		 */
		public static int margin_104 = 2131165628;
		public static int margin_112 = 2131165629;
		public static int margin_12 = 2131165630;
		public static int margin_16 = 2131165632;
		public static int margin_2 = 2131165634;
		public static int margin_20 = 2131165635;
		public static int margin_24 = 2131165636;
		public static int margin_32 = 2131165637;
		public static int margin_4 = 2131165638;
		public static int margin_48 = 2131165640;
		public static int margin_56 = 2131165641;
		public static int margin_64 = 2131165643;
		public static int margin_72 = 2131165644;
		public static int margin_8 = 2131165645;
		public static int margin_80 = 2131165646;
		public static int margin_88 = 2131165647;
		public static int margin_96 = 2131165648;
		public static int padding_login_logo = 2131165898;
		public static int spacing_large = 2131165912;
		public static int spacing_normal = 2131165913;
		public static int spacing_small = 2131165914;
		public static int spacing_x_large = 2131165915;
		public static int spacing_x_small = 2131165916;
		public static int spacing_xx_large = 2131165917;
		public static int spacing_xx_small = 2131165918;
		public static int spacing_xxx_large = 2131165919;
		public static int spacing_xxx_small = 2131165920;
		public static int tag_max_dimen_200dp = 2131165921;
		public static int tag_max_dimen_250dp = 2131165922;
		/**
		 * Here text_10 through text_56 are followed by text_6, text_7 and text_8. This follows the
		 * same text ordering as the margin entries above.
		 */
		public static int text_10 = 2131165936;
		public static int text_11 = 2131165937;
		public static int text_12 = 2131165938;
		public static int text_13 = 2131165939;
		public static int text_14 = 2131165940;
		public static int text_15 = 2131165941;
		public static int text_16 = 2131165942;
		public static int text_18 = 2131165943;
		public static int text_20 = 2131165944;
		public static int text_22 = 2131165945;
		public static int text_24 = 2131165946;
		public static int text_28 = 2131165947;
		public static int text_32 = 2131165948;
		public static int text_40 = 2131165949;
		public static int text_56 = 2131165950;
		public static int text_6 = 2131165951;
		public static int text_7 = 2131165952;
		public static int text_8 = 2131165953;
		public static int width_16_9_x10 = 2131165962;
		public static int width_16_9_x20 = 2131165963;
		public static int width_idenPopup = 2131165964;

		private dimen() {}
	}

	/**
	 * Drawable identifiers. Values rise with the alphabetical order of the names and are unique
	 * within this class, with numbers skipped where no field is listed. Unlike its sibling groups,
	 * this class declares no constructor, so it gets the implicit public one from the language.
	 */
	public static final class drawable {
		public static int bg_background_rad_bottom_8 = 2131230820;
		public static int bg_base_rad_3 = 2131230821;
		public static int bg_black_rad_3 = 2131230822;
		public static int bg_black_rad_4 = 2131230823;
		public static int bg_black_rad_8 = 2131230824;
		/**
		 * rad_999 is part of the name only. Like every field here, it holds an identifier rather
		 * than a radius.
		 */
		public static int bg_black_rad_999 = 2131230825;
		public static int bg_camera = 2131230827;
		public static int bg_camera_circle = 2131230828;
		public static int bg_category = 2131230829;
		public static int bg_circle = 2131230830;
		public static int bg_color_primary_rad_12 = 2131230831;
		public static int bg_color_primary_rad_3 = 2131230832;
		public static int bg_color_primary_stroke_gray = 2131230833;
		public static int bg_color_progress_rad_3 = 2131230834;
		public static int bg_content_provider_header = 2131230835;
		public static int bg_enroll_rad_8 = 2131230836;
		public static int bg_gray_8 = 2131230837;
		public static int bg_gray_light_rad_16 = 2131230838;
		public static int bg_gray_light_rad_20 = 2131230839;
		public static int bg_gray_light_rad_3 = 2131230840;
		public static int bg_gray_light_rad_4 = 2131230841;
		public static int bg_gray_medium_rad_3 = 2131230842;
		public static int bg_gray_rad_16 = 2131230843;
		public static int bg_gray_rad_3_alpha_3 = 2131230844;
		public static int bg_gray_rad_4 = 2131230845;
		public static int bg_gray_shade_50_rad_4 = 2131230846;
		public static int bg_gray_stroke_dark_gray_rad_8 = 2131230847;
		public static int bg_gray_stroke_gray_rad_8 = 2131230848;
		public static int bg_green_rad_16 = 2131230849;
		public static int bg_home_for_you = 2131230850;
		public static int bg_instructor = 2131230851;
		public static int bg_label = 2131230852;
		public static int bg_learning_program = 2131230853;
		public static int bg_live_gradient = 2131230854;
		public static int bg_live_list_gradient = 2131230855;
		public static int bg_notification_dot = 2131230856;
		public static int bg_notification_dot_bold = 2131230857;
		public static int bg_progress_circle = 2131230858;
		public static int bg_provider = 2131230859;
		public static int bg_rad_bottom_12_blue = 2131230860;
		public static int bg_rad_left_3 = 2131230861;
		public static int bg_rad_left_4 = 2131230862;
		public static int bg_rad_right_4 = 2131230863;
		public static int bg_rad_top_16 = 2131230864;
		public static int bg_rect_white_radius_4_corner_with_gray_shade_400 = 2131230866;
		public static int bg_rect_white_radius_8_corner_with_gray = 2131230867;
		public static int bg_rect_white_radius_8_corner_with_red_shade_500 = 2131230868;
		public static int bg_rectangle = 2131230869;
		public static int bg_rectangle_rad_40 = 2131230870;
		public static int bg_rectangle_rad_99 = 2131230871;
		public static int bg_red_rad_16 = 2131230872;
		public static int bg_red_rad_3 = 2131230873;
		/**
		 * The name bg_red_red_8 stands as written, and references to it must match it exactly.
		 */
		public static int bg_red_red_8 = 2131230874;
		public static int bg_rounded = 2131230875;
		public static int bg_schedule_path_score = 2131230876;
		public static int bg_schedule_path_section = 2131230877;
		public static int bg_schedule_path_seemore = 2131230878;
		public static int bg_selection_black = 2131230879;
		public static int bg_selection_gray = 2131230880;
		public static int bg_share_account_gray = 2131230881;
		public static int bg_stroke_red_3 = 2131230882;
		public static int bg_stroke_red_4 = 2131230883;
		public static int bg_tag_selected = 2131230884;
		public static int bg_tag_unselected = 2131230885;
		public static int bg_text_area = 2131230886;
		public static int bg_trans_stroke_gray_medium_rad_3 = 2131230887;
		public static int bg_transparent_rad_bottom_8 = 2131230888;
		public static int bg_transparent_rad_left_8 = 2131230889;
		public static int bg_transparent_rad_right_8 = 2131230890;
		public static int bg_transparent_rad_top_8 = 2131230891;
		public static int bg_vdo_live = 2131230892;
		public static int bg_white_alpha_rad_3 = 2131230893;
		public static int bg_white_fade = 2131230894;
		public static int bg_white_no_left_border = 2131230895;
		public static int bg_white_rad_16 = 2131230896;
		public static int bg_white_rad_20 = 2131230897;
		public static int bg_white_rad_3 = 2131230898;
		public static int bg_white_rad_8 = 2131230899;
		public static int bg_white_rad_bottom_8 = 2131230900;
		public static int bg_white_stroke_black_rad_20 = 2131230901;
		/**
		 * The d7d8d9 part of the name is kept as written.
		 */
		public static int bg_white_stroke_d7d8d9_rad_4 = 2131230902;
		public static int bg_white_stroke_gray = 2131230903;
		public static int bg_white_stroke_gray_bottom = 2131230904;
		public static int bg_white_stroke_gray_medium_bottom = 2131230905;
		public static int bg_white_stroke_gray_medium_rad_3 = 2131230906;
		public static int bg_white_stroke_gray_medium_right = 2131230907;
		public static int bg_white_stroke_gray_rad_3 = 2131230908;
		public static int bg_white_stroke_gray_right = 2131230909;
		public static int bg_white_stroke_gray_top = 2131230910;
		public static int bg_yellow_rad_16 = 2131230911;
		public static int camera_permission = 2131230920;
		public static int circle = 2131230932;
		public static int circle_black = 2131230933;
		public static int circle_dark_gray = 2131230934;
		public static int circle_gradient = 2131230935;
		public static int circle_gray = 2131230936;
		public static int circle_gray_opacity_15 = 2131230937;
		public static int circle_plus_stroke_white = 2131230938;
		public static int circle_red = 2131230939;
		public static int circle_red_8_8 = 2131230940;
		public static int circle_shape = 2131230941;
		/**
		 * circle_storke and circle_stroke_1 are separate fields with different values. Code must
		 * use the spelling that matches the entry it means.
		 */
		public static int circle_storke = 2131230942;
		public static int circle_stroke_1 = 2131230943;
		public static int circle_stroke_black = 2131230944;
		public static int circle_stroke_dot_gray = 2131230945;
		public static int circle_white = 2131230946;
		public static int circle_white_stroke_black = 2131230947;
		public static int circle_white_trans = 2131230948;
		public static int circle_yellow = 2131230949;
		public static int circular_progress_bar = 2131230950;
		public static int cover_provider = 2131230989;
		public static int cover_public_learning = 2131230990;
		public static int error_404 = 2131231000;
		public static int error_500 = 2131231001;
		public static int error_unpublish_content = 2131231002;
		public static int gradient_alpha = 2131231084;
		public static int ic_activity = 2131231085;
		public static int ic_all_activity = 2131231086;
		public static int ic_all_class = 2131231087;
		public static int ic_all_course = 2131231088;
		public static int ic_all_survey = 2131231089;
		public static int ic_arrow_down = 2131231090;
		public static int ic_arrow_downward = 2131231091;
		public static int ic_arrow_left = 2131231092;
		public static int ic_arrow_left_black = 2131231093;
		public static int ic_arrow_right = 2131231094;
		public static int ic_arrow_right_black = 2131231095;
		public static int ic_arrow_up = 2131231096;
		public static int ic_aspect_ratio = 2131231097;
		public static int ic_award = 2131231098;
		public static int ic_back = 2131231099;
		public static int ic_back_top = 2131231100;
		public static int ic_back_white = 2131231101;
		public static int ic_background = 2131231102;
		public static int ic_best = 2131231103;
		public static int ic_bold_text = 2131231104;
		public static int ic_briefcase = 2131231105;
		public static int ic_calendar = 2131231106;
		public static int ic_calendar_black = 2131231107;
		public static int ic_calendar_course = 2131231108;
		public static int ic_calendar_day = 2131231109;
		public static int ic_calendar_survey = 2131231110;
		public static int ic_calendar_week = 2131231111;
		public static int ic_calendar_white = 2131231112;
		public static int ic_camera = 2131231113;
		public static int ic_cancel = 2131231114;
		public static int ic_center_align = 2131231115;
		public static int ic_chat = 2131231116;
		public static int ic_chat_primary = 2131231117;
		public static int ic_check = 2131231118;
		public static int ic_check_black = 2131231119;
		public static int ic_check_green = 2131231120;
		/**
		 * ic_check_green and ic_check_green_old are distinct entries with consecutive values, and
		 * both are reachable.
		 */
		public static int ic_check_green_old = 2131231121;
		public static int ic_checkbox = 2131231122;
		public static int ic_class = 2131231123;
		public static int ic_class_2 = 2131231124;
		public static int ic_class_program = 2131231125;
		public static int ic_classroom = 2131231126;
		public static int ic_clock = 2131231127;
		/**
		 * ic_close takes a value two above ic_clock, so one number between them is skipped.
		 */
		public static int ic_close = 2131231129;
		public static int ic_competency = 2131231130;
		public static int ic_conference = 2131231131;
		public static int ic_contact_admin = 2131231132;
		public static int ic_content_class = 2131231133;
		public static int ic_content_event = 2131231134;
		public static int ic_curved_line = 2131231135;
		public static int ic_date = 2131231136;
		public static int ic_dehaze = 2131231137;
		public static int ic_delete = 2131231138;
		public static int ic_design_tool = 2131231139;
		public static int ic_document = 2131231140;
		public static int ic_document_gray = 2131231141;
		public static int ic_doing = 2131231142;
		public static int ic_done = 2131231143;
		public static int ic_download_history = 2131231144;
		public static int ic_duplicate = 2131231145;
		public static int ic_e_certificate = 2131231146;
		public static int ic_ecertification = 2131231147;
		public static int ic_edit_white = 2131231148;
		public static int ic_editor_bold_text = 2131231149;
		public static int ic_editor_bullet = 2131231150;
		public static int ic_editor_italic = 2131231151;
		public static int ic_editor_number = 2131231152;
		public static int ic_editor_underline = 2131231153;
		public static int ic_editor_weblink = 2131231154;
		public static int ic_email = 2131231155;
		public static int ic_error = 2131231156;
		public static int ic_exam = 2131231157;
		public static int ic_expand_floating = 2131231158;
		public static int ic_expens = 2131231159;
		public static int ic_explore = 2131231160;
		public static int ic_eye = 2131231161;
		public static int ic_facebook_logo = 2131231162;
		public static int ic_favorite = 2131231163;
		public static int ic_fcm_notification = 2131231164;
		public static int ic_file = 2131231165;
		public static int ic_file_download = 2131231166;
	}
}
