/*
 * Maps resource names to packed 32-bit Android resource IDs through plain static int fields, with
 * one nested holder class per resource type and no logic beyond field initialisers. A caller reads
 * a field such as ResourceIds.layout.activity_main and passes the int to an Android resource API,
 * which looks it up in the packaged resource table; nothing in this code checks that the table
 * agrees. Each nested holder is a separate class, so reading one of its fields initialises that
 * holder alone and leaves the outer class and the other holders untouched. The holders never read
 * each other's fields, but styleable repeats the four attr values as literals inside its array, so
 * those two places must be kept equal by hand.
 */
package com.talsazo.hrd;

// Resource identifier constants for the app.
/**
 * Holds integer identifiers grouped by kind in nested classes, with one public static field per
 * named entry. Callers read the values by field name, so renaming or removing a field breaks every
 * reference to it at compile time.
 *
 * Holds only nested constant tables. It is final, so nothing can extend it and add fields that
 * would shadow these names.
 *
 * Holds Android resource ids as plain int fields, grouped by resource type. Each value has the
 * form 0xPPTTEEEE: PP is the package byte (0x7f for the app's own resources), TT is the type byte,
 * and EEEE is the entry index within that type. The values must match the resource table the app
 * is packaged with. A hand-edited number makes lookups return the wrong resource or throw
 * Resources.NotFoundException.
 *
 * Each int here is an Android resource ID, packed as 0xPPTTEEEE: package byte, type byte, then
 * entry index. For example, vh_public_request_learning_result_note = 2131558948 = 0x7F0D0224,
 * which is package 0x7F, type 0x0D and entry 0x0224. Nested classes group the IDs by resource
 * type, and every ID in one class shares the same upper 16 bits.
 */
public final class ResourceIds {

	/**
	 * Private and empty, so no ResourceIds object can be made from outside; code inside this file
	 * could still call it, since nested classes share private access, but nothing here does. Every
	 * member is static, so an instance would carry no state anyway.
	 */
	private ResourceIds() {}

	/**
	 * Animation IDs share type byte 0x01, so each value lies between 0x7F010000 (2130771968) and
	 * 0x7F01FFFF. An ID from here is handed to calls such as AnimationUtils.loadAnimation or
	 * Activity.overridePendingTransition, which look the animation up by number; because every
	 * holder uses plain int, an ID of another type compiles just as well and only fails when the
	 * lookup runs.
	 */
	public static final class anim {
		/**
		 * Worked value: 2130771997 - 2130771968 = 29, so enter_from_left is 0x7F01001D, entry
		 * 0x1D. The next three fields count up by one to exit_to_right at 0x7F010020.
		 */
		public static int enter_from_left = 2130771997;
		public static int enter_from_right = 2130771998;
		/**
		 * exit_to_left and exit_to_right are separate IDs one apart (0x7F01001F and 0x7F010020). A
		 * call that takes an enter and an exit animation needs one of each in the right argument
		 * slot, and swapping them still compiles because both are plain ints.
		 */
		public static int exit_to_left = 2130771999;
		public static int exit_to_right = 2130772000;
		/**
		 * fade_in and fade_out are consecutive entries 0x21 and 0x22. Nothing in the type system
		 * stops a fade ID being passed where a layout or colour ID is expected; the mix-up only
		 * shows when the resource lookup runs.
		 */
		public static int fade_in = 2130772001;
		public static int fade_out = 2130772002;
		/**
		 * The numbers skip here: fade_out is 2130772002 and love_type_1 is 2130772004, so no field
		 * in this class holds 2130772003. A field's number therefore cannot be found by counting
		 * its position in the list; each must be read from its own field.
		 */
		public static int love_type_1 = 2130772004;
		public static int love_type_2 = 2130772005;
		/**
		 * Another jump: love_type_2 is 2130772005 and new_love_type_1 is 2130772013, a step of
		 * eight. The four new_love_type fields then run without a break from 2130772013 to
		 * 2130772016, entries 0x2D to 0x30.
		 */
		public static int new_love_type_1 = 2130772013;
		public static int new_love_type_2 = 2130772014;
		public static int new_love_type_3 = 2130772015;
		public static int new_love_type_4 = 2130772016;
		/**
		 * shake through stay (2130772017 to 2130772024) are eight consecutive values, entries 0x31
		 * to 0x38, following straight on from new_love_type_4 at 0x30.
		 */
		public static int shake = 2130772017;
		public static int slide_bottom = 2130772018;
		public static int slide_in_left = 2130772019;
		public static int slide_in_right = 2130772020;
		public static int slide_out_left = 2130772021;
		public static int slide_out_right = 2130772022;
		public static int slide_up = 2130772023;
		/**
		 * anim.stay (0x7F010038) and transition.stay (2132148229, 0x7F160005) share a name but not
		 * a value. The enclosing class name is what picks the resource type, so qualify it every
		 * time; picking the wrong class hands a transition loader an animation ID or the reverse.
		 */
		public static int stay = 2130772024;

		/**
		 * Keeps anim a pure namespace for its static fields; nothing creates anim objects.
		 */
		private anim() {}
	}

	/**
	 * Array IDs carry type byte 0x03. The first field here sits at entry 0, which is a valid entry
	 * number: Android treats only the whole ID 0 as "no resource", and 0x7F030000 is not that.
	 */
	public static final class array {
		/**
		 * 2130903040 is exactly 0x7F030000, entry 0, and alphabet_array_th below is entry 1. The
		 * ID does not record the element type of the array, so read it with the Resources array
		 * getter that matches what the resource table stores under it.
		 */
		public static int alphabet_array = 2130903040;
		/**
		 * A separate resource from alphabet_array, one entry later at 0x7F030001; nothing in this
		 * class ties the two arrays' contents or lengths together.
		 */
		public static int alphabet_array_th = 2130903041;

		/**
		 * Private for the same reason as the other holders: array exists only to group its two
		 * IDs.
		 */
		private array() {}
	}

	/**
	 * Attribute IDs, type byte 0x04. These four values reappear as literals in
	 * styleable.DialogIdenSaveSuccess rather than as references to these fields, so changing a
	 * number here leaves the array still holding the old one.
	 */
	public static final class attr {
		/**
		 * 2130969091 - 2130968576 = 515, so exampleColor is 0x7F040203, entry 0x203. The other
		 * three follow at 0x204, 0x205 and 0x206, in the same order as styleable's index fields 0
		 * to 3.
		 */
		public static int exampleColor = 2130969091;
		public static int exampleDimension = 2130969092;
		public static int exampleDrawable = 2130969093;
		/**
		 * Last attr entry, 0x7F040206; it equals styleable.DialogIdenSaveSuccess[3], the slot read
		 * through styleable.DialogIdenSaveSuccess_exampleString, whose value is 3.
		 */
		public static int exampleString = 2130969094;

		/**
		 * No instances of attr are needed; its four ints are read statically.
		 */
		private attr() {}
	}

	/**
	 * Boolean resource IDs, type byte 0x05, holding one entry.
	 */
	public static final class bool {
		/**
		 * 2131034118 - 2131034112 = 6, so show_home_profile is 0x7F050006. The int is only the
		 * key: the true or false value comes from Resources.getBoolean with this ID, and Android
		 * lets a resource value vary with device configuration, so it should be read at run time
		 * rather than assumed.
		 */
		public static int show_home_profile = 2131034118;

		/**
		 * Private, like every holder here, so bool stays a container for its single ID.
		 */
		private bool() {}
	}

	/**
	 * Colour resource IDs, type byte 0x06. The ints are lookup keys, not ARGB values; a colour is
	 * obtained by passing one to Resources.getColor before giving anything to a view.
	 */
	public static final class color {
		/**
		 * Worked value: 2131099682 - 2131099648 = 34, so background is 0x7F060022. It is a
		 * different entry from color_background further down (2131099746, 0x7F060062), so the two
		 * names cannot stand in for each other.
		 */
		public static int background = 2131099682;
		public static int base_table = 2131099688;
		/**
		 * black (0x7F06002A) and the three black_ fields after it are four consecutive IDs. The
		 * opacity figure in a name like black_opacity_50 is not part of the number; whatever
		 * colour the ID resolves to comes from the resource table.
		 */
		public static int black = 2131099690;
		public static int black_opacity_50 = 2131099691;
		public static int black_opacity_70 = 2131099692;
		public static int black_transparent = 2131099693;
		public static int blue = 2131099694;
		public static int calendar = 2131099708;
		/**
		 * Names with capitals, such as colorAccent, sort by plain character codes: every colorX
		 * name comes before color_background because uppercase letters (0x41 to 0x5A) sort below
		 * '_' (0x5F). Down this list the values rise in that same order, so colorStar is
		 * 2131099745 and color_background is 2131099746.
		 */
		public static int colorAccent = 2131099737;
		public static int colorBottomNavigationDisable = 2131099738;
		public static int colorExamId = 2131099739;
		public static int colorFacebook = 2131099740;
		public static int colorPrimary = 2131099741;
		public static int colorPrimaryDark = 2131099742;
		public static int colorProgramId = 2131099743;
		public static int colorProgressCircle = 2131099744;
		public static int colorStar = 2131099745;
		public static int color_background = 2131099746;
		public static int color_base = 2131099747;
		public static int color_disable = 2131099751;
		/**
		 * Jump: color_error_100 is 2131099752 and color_light is 2131099759, so the six values
		 * between them belong to no field in this class.
		 */
		public static int color_error_100 = 2131099752;
		public static int color_light = 2131099759;
		public static int color_palette_black = 2131099761;
		public static int color_palette_blue = 2131099762;
		/**
		 * The color_palette_ group runs from 2131099761 (color_palette_black) to 2131099789
		 * (color_palette_yellow_green) in name order, with a hole at 2131099788 just before the
		 * last field. A picker that walks this group needs the individual fields, because adding
		 * an offset to the first one would land on that hole.
		 */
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
		 * color_success and color_success2 are separate entries, 0x7F060096 and 0x7F060097; the
		 * trailing digit is part of the name, not an offset added to the first ID.
		 */
		public static int color_success = 2131099798;
		public static int color_success2 = 2131099799;
		public static int color_text_100 = 2131099800;
		/**
		 * The values jump by 26 from color_text_100 (2131099800) to cool_gray_200 (2131099826); no
		 * field in this class holds anything in that span.
		 */
		public static int cool_gray_200 = 2131099826;
		public static int cool_grey = 2131099827;
		public static int dark_gray = 2131099828;
		public static int dark_transparent = 2131099829;
		public static int disable = 2131099872;
		public static int gray = 2131099898;
		/**
		 * gray68 and the gray_ fields are each separate entries. Names like gray_400 or
		 * gray_A9A9A9 are plain identifiers: the colour Resources returns for them is whatever the
		 * resource table holds under the ID, not something read from the letters or digits of the
		 * name.
		 */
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
		/**
		 * light_blue_400 and light_blue_600 are adjacent entries: 2131099916 - 2131099648 = 268,
		 * so 0x7F06010C, then 0x7F06010D.
		 */
		public static int light_blue_400 = 2131099916;
		public static int light_blue_600 = 2131099917;
		/**
		 * Large jump: light_blue_600 is 2131099917 and orange is 2131100397, 480 apart, so orange
		 * is entry 749, i.e. 0x7F0602ED.
		 */
		public static int orange = 2131100397;
		public static int pink_chat = 2131100398;
		public static int pink_light = 2131100399;
		public static int pink_opacity_80 = 2131100400;
		public static int purple = 2131100415;
		/**
		 * Passing red straight to an API that wants a colour value, such as
		 * View.setBackgroundColor, compiles because both are int but paints the ID's own bits:
		 * 2131100418 is 0x7F060302, which would be read as an ARGB word. The ID has to be resolved
		 * through Resources first.
		 */
		public static int red = 2131100418;
		public static int red_500 = 2131100419;
		public static int red_talsazo = 2131100420;
		public static int secondary10 = 2131100423;
		/**
		 * The session_ colours come in base and _light pairs, each pair two adjacent entries:
		 * session_activity is 2131100434 - 2131099648 = 786, i.e. 0x7F060312, and
		 * session_activity_light is 0x7F060313. session_conference_external sits between
		 * session_conference and session_conference_light because 'e' sorts before 'l'.
		 */
		public static int session_activity = 2131100434;
		public static int session_activity_light = 2131100435;
		public static int session_classroom = 2131100436;
		public static int session_classroom_light = 2131100437;
		public static int session_conference = 2131100438;
		public static int session_conference_external = 2131100439;
		public static int session_conference_light = 2131100440;
		public static int session_live = 2131100441;
		public static int session_live_light = 2131100442;
		/**
		 * The status_ fields are eight consecutive IDs, 2131100443 to 2131100450, entries 0x31B to
		 * 0x322.
		 */
		public static int status_error = 2131100443;
		public static int status_info = 2131100444;
		public static int status_live = 2131100445;
		public static int status_new = 2131100446;
		public static int status_notification = 2131100447;
		public static int status_success = 2131100448;
		public static int status_warning = 2131100449;
		public static int status_yellow = 2131100450;
		/**
		 * color.text_10 (2131100460, 0x7F06032C) and dimen.text_10 (2131165936, 0x7F0702F0) share
		 * a name. The enclosing class decides which resource is meant, and a colour getter given
		 * the dimen ID does not get a colour, because the type byte differs.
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
		/**
		 * white is 2131100476 - 2131099648 = 828, so 0x7F06033C; white_opacity_60 is the next
		 * entry. Switching a view between the two means passing a different ID, not altering a
		 * number.
		 */
		public static int white = 2131100476;
		public static int white_opacity_60 = 2131100477;
		/**
		 * Last colour ID: 2131100478 - 2131099648 = 830, so 0x7F06033E.
		 */
		public static int yellow = 2131100478;

		/**
		 * Private so color stays a plain holder of IDs.
		 */
		private color() {}
	}

	/**
	 * Dimension IDs, type byte 0x07. Resources.getDimension, getDimensionPixelSize or
	 * getDimensionPixelOffset turn one into a size for the current screen density. The int here is
	 * not a size: using dimen.margin_16 directly as a pixel count would give 2131165632, over two
	 * billion.
	 */
	public static final class dimen {
		/**
		 * 2131165274 - 2131165184 = 90, so the first dimension, bottom_click_height, is
		 * 0x7F07005A.
		 */
		public static int bottom_click_height = 2131165274;
		public static int e_certificate_image_height = 2131165365;
		public static int e_certificate_image_width = 2131165366;
		public static int flash_card_layout_height = 2131165405;
		public static int flash_card_layout_width = 2131165406;
		/**
		 * height_16_9_x10 and height_16_9_x20 are 2131165407 and 2131165408, entries 0xDF and
		 * 0xE0, while width_16_9_x10 and width_16_9_x20 near the end of the class are 0x30A and
		 * 0x30B. Nothing ties a height ID to its width ID except the shared part of the name.
		 */
		public static int height_16_9_x10 = 2131165407;
		public static int height_16_9_x20 = 2131165408;
		public static int height_enroll_btn = 2131165409;
		/**
		 * The digits in the icon_ names are text only. This run also skips values: 2131165425,
		 * 2131165428, 2131165429, 2131165432 and 2131165433 have no field, so icon_28 is not
		 * icon_18 plus any fixed step, and the size each resolves to comes from the resource
		 * table.
		 */
		public static int icon_18 = 2131165422;
		public static int icon_20 = 2131165423;
		public static int icon_22 = 2131165424;
		public static int icon_28 = 2131165426;
		public static int icon_30 = 2131165427;
		public static int icon_44 = 2131165430;
		public static int icon_46 = 2131165431;
		public static int icon_65 = 2131165434;
		public static int icon_card_top = 2131165435;
		/**
		 * icon_largest is 2131165437 and icon_mini is 2131165440, with two unnamed values between;
		 * the icon_ names after that run without a hole to icon_very_large at 2131165449.
		 */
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
		/**
		 * The img_ dimensions are fifteen consecutive entries, 2131165450 to 2131165464, in name
		 * order.
		 */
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
		 * Names sort as text, not by number: margin_104 and margin_112 come before margin_12
		 * because, after the shared "margin_1", '0' and '1' sort below '2'. So margin_104 is
		 * 2131165628 and margin_12 is 2131165630; the list order follows the text of the name, not
		 * the number written in it.
		 */
		public static int margin_104 = 2131165628;
		public static int margin_112 = 2131165629;
		public static int margin_12 = 2131165630;
		public static int margin_16 = 2131165632;
		/**
		 * margin_2 lands between margin_16 (2131165632) and margin_20 (2131165635) for the same
		 * reason, and the value 2131165633 between margin_16 and margin_2 has no field in this
		 * class.
		 */
		public static int margin_2 = 2131165634;
		public static int margin_20 = 2131165635;
		public static int margin_24 = 2131165636;
		public static int margin_32 = 2131165637;
		public static int margin_4 = 2131165638;
		public static int margin_48 = 2131165640;
		public static int margin_56 = 2131165641;
		/**
		 * margin_56 is 2131165641 and margin_64 is 2131165643, with one unnamed value between;
		 * margin_64 to margin_96 then run without a hole.
		 */
		public static int margin_64 = 2131165643;
		public static int margin_72 = 2131165644;
		public static int margin_8 = 2131165645;
		public static int margin_80 = 2131165646;
		public static int margin_88 = 2131165647;
		public static int margin_96 = 2131165648;
		/**
		 * padding_login_logo at 2131165898 sits 250 values past margin_96 (2131165648); no field
		 * in this class falls in that span.
		 */
		public static int padding_login_logo = 2131165898;
		/**
		 * The spacing_ fields run 2131165912 to 2131165920 with no hole, but in name order, so
		 * spacing_small (2131165914) and spacing_x_small (2131165916) are not neighbours in value.
		 */
		public static int spacing_large = 2131165912;
		public static int spacing_normal = 2131165913;
		public static int spacing_small = 2131165914;
		public static int spacing_x_large = 2131165915;
		public static int spacing_x_small = 2131165916;
		public static int spacing_xx_large = 2131165917;
		public static int spacing_xx_small = 2131165918;
		public static int spacing_xxx_large = 2131165919;
		public static int spacing_xxx_small = 2131165920;
		/**
		 * tag_max_dimen_200dp and tag_max_dimen_250dp are 2131165921 and 2131165922, entries 0x2E1
		 * and 0x2E2; the "dp" is only text in the names.
		 */
		public static int tag_max_dimen_200dp = 2131165921;
		public static int tag_max_dimen_250dp = 2131165922;
		/**
		 * The text_ dimensions are eighteen consecutive IDs, 2131165936 to 2131165953, again in
		 * text order: text_10 up to text_56, then text_6, text_7 and text_8.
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
		/**
		 * text_6 follows text_56 because '5' sorts before '6', so its ID 2131165951 is larger than
		 * text_56's 2131165950 even though 6 is the smaller number in the name.
		 */
		public static int text_6 = 2131165951;
		public static int text_7 = 2131165952;
		public static int text_8 = 2131165953;
		/**
		 * width_16_9_x10 is 2131165962 - 2131165184 = 778, so 0x7F07030A, after a jump from text_8
		 * at 2131165953.
		 */
		public static int width_16_9_x10 = 2131165962;
		public static int width_16_9_x20 = 2131165963;
		/**
		 * Last dimension: 2131165964 = 0x7F07030C.
		 */
		public static int width_idenPopup = 2131165964;

		/**
		 * Private so dimen remains a holder of IDs only.
		 */
		private dimen() {}
	}

	/**
	 * Drawable identifiers. Values rise with the alphabetical order of the names and are unique
	 * within this class, with numbers skipped where no field is listed. Like its sibling groups,
	 * this class has a private constructor, so it cannot be created from outside.
	 */
	public static final class drawable {
		/**
		 * Worked value: 2131230820 - 2131230720 = 100, so the first drawable is 0x7F080064. A
		 * drawable ID goes to Resources.getDrawable or to a view's setImageResource or
		 * setBackgroundResource; passing it to setBackgroundColor compiles, since that takes int,
		 * but uses the ID number as a colour.
		 */
		public static int bg_background_rad_bottom_8 = 2131230820;
		public static int bg_base_rad_3 = 2131230821;
		public static int bg_black_rad_3 = 2131230822;
		public static int bg_black_rad_4 = 2131230823;
		public static int bg_black_rad_8 = 2131230824;
		/**
		 * The rad_ figures in names such as bg_black_rad_999 are text only: bg_black_rad_3, _4, _8
		 * and _999 are four adjacent IDs, 0x7F080066 to 0x7F080069, and what each draws comes from
		 * the resource table.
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
		/**
		 * Long names still take one entry each: 2131230866 - 2131230720 = 146, so this field is
		 * 0x7F080092.
		 */
		public static int bg_rect_white_radius_4_corner_with_gray_shade_400 = 2131230866;
		public static int bg_rect_white_radius_8_corner_with_gray = 2131230867;
		public static int bg_rect_white_radius_8_corner_with_red_shade_500 = 2131230868;
		public static int bg_rectangle = 2131230869;
		public static int bg_rectangle_rad_40 = 2131230870;
		public static int bg_rectangle_rad_99 = 2131230871;
		public static int bg_red_rad_16 = 2131230872;
		public static int bg_red_rad_3 = 2131230873;
		public static int bg_red_red_8 = 2131230874;
		public static int bg_rounded = 2131230875;
		/**
		 * bg_schedule_path_score, bg_schedule_path_section and bg_schedule_path_seemore are
		 * consecutive IDs, 0x7F08009C to 0x7F08009E.
		 */
		public static int bg_schedule_path_score = 2131230876;
		public static int bg_schedule_path_section = 2131230877;
		public static int bg_schedule_path_seemore = 2131230878;
		public static int bg_selection_black = 2131230879;
		public static int bg_selection_gray = 2131230880;
		public static int bg_share_account_gray = 2131230881;
		public static int bg_stroke_red_3 = 2131230882;
		public static int bg_stroke_red_4 = 2131230883;
		/**
		 * bg_tag_selected and bg_tag_unselected are adjacent, 0x7F0800A4 and 0x7F0800A5; moving
		 * between them moves between two separate resources, not two states of one.
		 */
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
		/**
		 * camera_permission is 2131230920 - 2131230720 = 200, so 0x7F0800C8; the first circle_
		 * entry follows twelve values later at 0x7F0800D4.
		 */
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
		/**
		 * error_404 (2131231000) and new_error_404 (2131231490) are two drawables 490 entries
		 * apart. Which one appears is decided by which field is named, not by adjusting a number.
		 */
		public static int error_404 = 2131231000;
		public static int error_500 = 2131231001;
		public static int error_unpublish_content = 2131231002;
		/**
		 * gradient_alpha at 2131231084 is 82 past error_unpublish_content (2131231002); the ic_
		 * icons begin right after it.
		 */
		public static int gradient_alpha = 2131231084;
		/**
		 * ic_activity is 2131231085 - 2131230720 = 365, i.e. 0x7F08016D, and the ic_ run ends with
		 * ic_zoom_app at 2131231449, 0x7F0802D9.
		 */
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
		/**
		 * ic_back, ic_back_top and ic_back_white are three IDs in a row, 0x7F08017B to 0x7F08017D.
		 * A separate id.ic_back (2131362596) is a view ID with the same name, and the two cannot
		 * be swapped.
		 */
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
		/**
		 * ic_check, ic_check_black, ic_check_green and ic_check_green_old are four separate
		 * entries, 0x7F08018E to 0x7F080191; a similar name does not make one a variant of
		 * another.
		 */
		public static int ic_check = 2131231118;
		public static int ic_check_black = 2131231119;
		public static int ic_check_green = 2131231120;
		public static int ic_check_green_old = 2131231121;
		public static int ic_checkbox = 2131231122;
		public static int ic_class = 2131231123;
		public static int ic_class_2 = 2131231124;
		public static int ic_class_program = 2131231125;
		public static int ic_classroom = 2131231126;
		public static int ic_clock = 2131231127;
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

		/**
		 * From here the fields drop the spaces around '='; source layout has no effect on the
		 * values, and numbering continues from ic_file_download at 2131231166 to ic_filter at
		 * 2131231167.
		 */
		public static int ic_filter=2131231167;
		public static int ic_flag=2131231168;
		/**
		 * ic_font_size1, ic_font_size_big and ic_font_size_small are 2131231170 to 2131231172,
		 * entries 0x1C2 to 0x1C4, one above a value with no field after ic_flag.
		 */
		public static int ic_font_size1=2131231170;
		public static int ic_font_size_big=2131231171;
		public static int ic_font_size_small=2131231172;
		public static int ic_form_answer=2131231173;
		public static int ic_form_create=2131231174;
		public static int ic_full_align=2131231175;
		public static int ic_fullscreen=2131231176;
		public static int ic_fullscreen_exit=2131231177;
		public static int ic_google_logo=2131231178;
		public static int ic_graphic=2131231179;
		public static int ic_grid=2131231180;
		public static int ic_heart=2131231181;
		public static int ic_hiden=2131231182;
		public static int ic_hint=2131231183;
		public static int ic_home=2131231184;
		public static int ic_hourglass=2131231185;
		public static int ic_ic=2131231186;
		public static int ic_iconleft=2131231187;
		public static int ic_image=2131231188;
		public static int ic_image_3=2131231189;
		public static int ic_inbox=2131231190;
		public static int ic_info=2131231191;
		public static int ic_info_copy=2131231192;
		public static int ic_insert=2131231193;
		public static int ic_insert_not=2131231194;
		public static int ic_instructor=2131231195;
		public static int ic_italize=2131231196;
		public static int ic_language=2131231198;
		public static int ic_learning_path=2131231199;
		public static int ic_learning_path_ex=2131231200;
		public static int ic_learning_program=2131231201;
		public static int ic_left_align=2131231202;
		public static int ic_library=2131231203;
		public static int ic_likert_scale=2131231204;
		public static int ic_link=2131231205;
		public static int ic_list=2131231206;
		public static int ic_live=2131231207;
		public static int ic_live_vdo=2131231208;
		public static int ic_location=2131231209;
		/**
		 * ic_lock, ic_lock_2fa, ic_lock_slp, ic_lock_slp2, ic_locked and ic_locked_primary are six
		 * adjacent IDs, 2131231210 to 2131231215; each is looked up on its own, and nearby names
		 * do not share a resource.
		 */
		public static int ic_lock=2131231210;
		public static int ic_lock_2fa=2131231211;
		public static int ic_lock_slp=2131231212;
		public static int ic_lock_slp2=2131231213;
		public static int ic_locked=2131231214;
		public static int ic_locked_primary=2131231215;
		public static int ic_logout=2131231216;
		public static int ic_mail=2131231220;
		public static int ic_mail_send=2131231221;
		public static int ic_mailsend=2131231222;
		public static int ic_map=2131231223;
		public static int ic_media=2131231224;
		public static int ic_message=2131231225;
		public static int ic_message_chat=2131231226;
		public static int ic_message_square=2131231227;
		public static int ic_more=2131231228;
		public static int ic_more_white=2131231229;
		public static int ic_new_camera=2131231234;
		public static int ic_new_camera_white_red=2131231235;
		public static int ic_new_eye=2131231236;
		public static int ic_new_eye_close=2131231237;
		public static int ic_new_eye_open=2131231238;
		public static int ic_new_eye_white=2131231239;
		public static int ic_new_flag=2131231240;
		public static int ic_new_full_screen=2131231241;
		public static int ic_new_full_screen_black=2131231242;
		public static int ic_new_live=2131231243;
		public static int ic_new_mini_screen=2131231244;
		public static int ic_new_mini_screen_black=2131231245;
		public static int ic_new_picture_in_picture=2131231246;
		public static int ic_new_reload=2131231247;
		public static int ic_new_see_more=2131231248;
		public static int ic_new_send=2131231249;
		public static int ic_new_star=2131231250;
		public static int ic_new_users=2131231251;
		public static int ic_new_warning=2131231252;
		public static int ic_newcheck=2131231253;
		public static int ic_news_update=2131231254;
		public static int ic_noti_circle=2131231255;
		public static int ic_notification=2131231256;
		public static int ic_onboard=2131231257;
		public static int ic_path_activity=2131231258;
		public static int ic_path_class=2131231259;
		public static int ic_path_course=2131231260;
		public static int ic_path_survey=2131231261;
		public static int ic_path_test=2131231262;
		public static int ic_pause=2131231263;
		public static int ic_pdf=2131231264;
		public static int ic_pen=2131231265;
		public static int ic_person=2131231266;
		public static int ic_person_baseline=2131231267;
		public static int ic_phone=2131231268;
		public static int ic_photo_white=2131231269;
		public static int ic_pin=2131231270;
		public static int ic_play=2131231271;
		public static int ic_play_line=2131231272;
		public static int ic_plus=2131231273;
		public static int ic_poll=2131231274;
		public static int ic_polygon=2131231275;
		public static int ic_preview_image=2131231276;
		public static int ic_preview_white=2131231277;
		public static int ic_profile=2131231278;
		public static int ic_public_learning=2131231279;
		public static int ic_public_request=2131231280;
		public static int ic_qr=2131231281;
		public static int ic_qrcode=2131231282;
		public static int ic_question_popup=2131231283;
		public static int ic_questionnaire=2131231284;
		public static int ic_quiz=2131231285;
		public static int ic_rectangle_302=2131231289;
		public static int ic_remove=2131231290;
		public static int ic_reply=2131231291;
		public static int ic_reset_password=2131231292;
		public static int ic_right_align=2131231293;
		public static int ic_schedule=2131231296;
		public static int ic_scorm=2131231297;
		public static int ic_search=2131231298;
		public static int ic_segment_path=2131231299;
		public static int ic_send=2131231300;
		public static int ic_setting=2131231301;
		public static int ic_shape=2131231302;
		public static int ic_share_to_learn=2131231303;
		public static int ic_share_white=2131231304;
		public static int ic_skip_back=2131231305;
		public static int ic_skip_next=2131231306;
		public static int ic_sms=2131231307;
		public static int ic_star=2131231308;
		public static int ic_suggestion=2131231309;
		/**
		 * The ic_suggestion_ drawables come in three numbered sets of four, twelve consecutive IDs
		 * from 2131231310 to 2131231321 in name order. Within each set the nth ID is the set's
		 * first plus n - 1, but only because no value is skipped in this run and no suffix reaches
		 * two digits.
		 */
		public static int ic_suggestion_id_card_1=2131231310;
		public static int ic_suggestion_id_card_2=2131231311;
		public static int ic_suggestion_id_card_3=2131231312;
		public static int ic_suggestion_id_card_4=2131231313;
		public static int ic_suggestion_selfies_1=2131231314;
		public static int ic_suggestion_selfies_2=2131231315;
		public static int ic_suggestion_selfies_3=2131231316;
		public static int ic_suggestion_selfies_4=2131231317;
		public static int ic_suggestion_selfies_with_id_card_1=2131231318;
		public static int ic_suggestion_selfies_with_id_card_2=2131231319;
		public static int ic_suggestion_selfies_with_id_card_3=2131231320;
		public static int ic_suggestion_selfies_with_id_card_4=2131231321;
		public static int ic_survey=2131231322;
		public static int ic_survey_ex=2131231323;
		public static int ic_survey_more=2131231324;
		public static int ic_survey_report=2131231325;
		public static int ic_switch_camera=2131231326;
		public static int ic_switch_camera_white=2131231327;
		public static int ic_test=2131231328;
		public static int ic_test_ex=2131231329;
		public static int ic_text=2131231330;
		public static int ic_thumbs=2131231331;
		public static int ic_time=2131231332;
		public static int ic_todo=2131231333;
		public static int ic_trash=2131231334;
		public static int ic_underline=2131231335;
		public static int ic_unlimited_gray=2131231336;
		public static int ic_unpin=2131231337;
		public static int ic_upload_file=2131231338;
		public static int ic_upload_image=2131231339;
		public static int ic_url_link=2131231340;
		/**
		 * The ic_v2_ group starts here at 2131231341 - 2131230720 = 621, i.e. 0x7F08026D, and ends
		 * with ic_v2_youtube at 0x7F0802D1. Its members are separate from same-named ic_
		 * drawables: ic_v2_home (2131231385) is not ic_home (2131231184).
		 */
		public static int ic_v2_activity=2131231341;
		public static int ic_v2_add=2131231342;
		public static int ic_v2_alert=2131231343;
		public static int ic_v2_article=2131231344;
		public static int ic_v2_audio=2131231345;
		public static int ic_v2_calendar=2131231346;
		public static int ic_v2_camera_bg=2131231347;
		public static int ic_v2_category=2131231348;
		public static int ic_v2_change=2131231349;
		public static int ic_v2_change_language=2131231350;
		public static int ic_v2_change_profile_image=2131231351;
		public static int ic_v2_check=2131231352;
		public static int ic_v2_check_in=2131231353;
		public static int ic_v2_chevron_down=2131231354;
		public static int ic_v2_chevron_left=2131231355;
		public static int ic_v2_class=2131231356;
		public static int ic_v2_class_program=2131231357;
		public static int ic_v2_close=2131231358;
		public static int ic_v2_talsazo_x=2131231359;
		/**
		 * Values keep rising by one here (2131231358, 2131231359, 2131231360) even though the name
		 * just above does not follow name order, so a field's neighbours are found by its number,
		 * not by where its name would sort.
		 */
		public static int ic_v2_content_lock=2131231360;
		public static int ic_v2_content_provider=2131231361;
		public static int ic_v2_course=2131231362;
		public static int ic_v2_create=2131231363;
		public static int ic_v2_day_left=2131231364;
		public static int ic_v2_delete=2131231365;
		public static int ic_v2_document=2131231366;
		public static int ic_v2_doing=2131231367;
		public static int ic_v2_done=2131231368;
		public static int ic_v2_duplicate=2131231369;
		public static int ic_v2_edit=2131231370;
		public static int ic_v2_ellipse_1=2131231371;
		public static int ic_v2_event=2131231372;
		public static int ic_v2_expiry_period=2131231373;
		public static int ic_v2_explore=2131231374;
		public static int ic_v2_export_report=2131231375;
		public static int ic_v2_export_report_white=2131231376;
		public static int ic_v2_facebook_logo=2131231377;
		public static int ic_v2_file_download=2131231378;
		public static int ic_v2_filter=2131231379;
		public static int ic_v2_flashcard=2131231380;
		public static int ic_v2_flashcard_black=2131231381;
		public static int ic_v2_font_size=2131231382;
		public static int ic_v2_google=2131231383;
		public static int ic_v2_grid=2131231384;
		public static int ic_v2_home=2131231385;
		public static int ic_v2_identification=2131231386;
		public static int ic_v2_import_data=2131231387;
		public static int ic_v2_information=2131231388;
		public static int ic_v2_instructor=2131231389;
		public static int ic_v2_learner=2131231390;
		public static int ic_v2_learner_gray=2131231391;
		public static int ic_v2_learning_material=2131231392;
		public static int ic_v2_learning_path=2131231393;
		public static int ic_v2_learning_path_card_view=2131231394;
		public static int ic_v2_learning_playlist=2131231395;
		public static int ic_v2_learning_program=2131231396;
		public static int ic_v2_live=2131231397;
		public static int ic_v2_lock=2131231398;
		public static int ic_v2_logout=2131231399;
		public static int ic_v2_material=2131231400;
		public static int ic_v2_mini_rectangle=2131231401;
		public static int ic_v2_minus=2131231402;
		public static int ic_v2_more=2131231403;
		public static int ic_v2_my_library=2131231404;
		public static int ic_v2_no_content=2131231405;
		public static int ic_v2_notification=2131231406;
		public static int ic_v2_onboard=2131231407;
		public static int ic_v2_pin=2131231408;
		public static int ic_v2_play=2131231409;
		public static int ic_v2_plus=2131231410;
		public static int ic_v2_point=2131231411;
		public static int ic_v2_preview=2131231412;
		public static int ic_v2_public_learning=2131231413;
		public static int ic_v2_public_request=2131231414;
		public static int ic_v2_qr_code=2131231415;
		/**
		 * drawable.ic_v2_rating (0x7F0802B8) and id.ic_v2_rating (0x7F0A0339) share a name: one is
		 * a drawable, the other a view ID, so the class written decides whether a call gets an
		 * image resource or a view lookup.
		 */
		public static int ic_v2_rating=2131231416;
		public static int ic_v2_scan_qr_code=2131231417;
		public static int ic_v2_schedule_learning_path=2131231418;
		public static int ic_v2_scrom_file=2131231419;
		public static int ic_v2_search=2131231420;
		/**
		 * ic_v2_setting and ic_v2_settings are separate adjacent IDs, 2131231421 and 2131231422;
		 * one trailing letter selects a different drawable.
		 */
		public static int ic_v2_setting=2131231421;
		public static int ic_v2_settings=2131231422;
		public static int ic_v2_settings_speed_player=2131231423;
		public static int ic_v2_star=2131231424;
		public static int ic_v2_star_half=2131231425;
		public static int ic_v2_suggestion=2131231426;
		public static int ic_v2_survey=2131231427;
		public static int ic_v2_switch_camera=2131231428;
		public static int ic_v2_team_dashboard=2131231429;
		public static int ic_v2_test=2131231430;
		public static int ic_v2_test_bank=2131231431;
		public static int ic_v2_time_spending=2131231432;
		public static int ic_v2_to_do=2131231433;
		public static int ic_v2_total_time=2131231434;
		public static int ic_v2_unable_file_result=2131231435;
		public static int ic_v2_user=2131231436;
		public static int ic_v2_video=2131231437;
		public static int ic_v2_view=2131231438;
		public static int ic_v2_weblinks=2131231439;
		public static int ic_v2_white_close=2131231440;
		public static int ic_v2_youtube=2131231441;
		public static int ic_vector=2131231443;
		public static int ic_verifying=2131231444;
		public static int ic_visibility_off=2131231445;
		public static int ic_warning=2131231446;
		public static int ic_warning_learning_request=2131231447;
		public static int ic_youtube=2131231448;
		public static int ic_zoom_app=2131231449;
		/**
		 * id_card_overlay and id_card_overlay_reverse are adjacent: 2131231450 - 2131230720 = 730,
		 * so 0x7F0802DA and 0x7F0802DB.
		 */
		public static int id_card_overlay=2131231450;
		public static int id_card_overlay_reverse=2131231451;
		public static int identification_id=2131231452;
		public static int img_not_found=2131231453;
		public static int logo_talsazo_new=2131231454;
		public static int mock_img=2131231475;
		/**
		 * new_error400 and new_error_400 are distinct IDs, 2131231487 and 2131231488, that differ
		 * only by an underscore; both compile, so a reference must name the one intended.
		 */
		public static int new_error400=2131231487;
		public static int new_error_400=2131231488;
		public static int new_error_403=2131231489;
		public static int new_error_404=2131231490;
		public static int new_error_500=2131231491;
		public static int new_error_504=2131231492;
		public static int new_error_maintenance=2131231493;
		public static int new_error_no_internet=2131231494;
		public static int new_error_page_not_found=2131231495;
		/**
		 * preload jumps 13 past new_error_page_not_found (2131231495) to 2131231508, and
		 * preload_session follows directly at 2131231509.
		 */
		public static int preload=2131231508;
		public static int preload_session=2131231509;
		/**
		 * The seven progress_bar_ drawables run 2131231510 to 2131231516 without a hole.
		 */
		public static int progress_bar_btn_rad4_quiz=2131231510;
		public static int progress_bar_btn_rad4_quiz_fail=2131231511;
		public static int progress_bar_btn_rad_4=2131231512;
		public static int progress_bar_rounded_8=2131231513;
		public static int progress_bar_rounded_corners=2131231514;
		public static int progress_bar_rounded_corners_gray_light=2131231515;
		public static int progress_bar_rounded_no_corners=2131231516;
		public static int screenshot_mock=2131231517;
		public static int shadow_drop=2131231523;
		public static int shadow_previewview=2131231524;
		/**
		 * shape_1, shape_10, shape_11, shape_12, then shape_2: the order is by text, so shape_2 is
		 * 2131231529, four above shape_1, and shape_1 + 1 is shape_10. Index arithmetic over these
		 * IDs picks the wrong shape; each index has to be mapped to its field.
		 */
		public static int shape_1=2131231525;
		public static int shape_10=2131231526;
		public static int shape_11=2131231527;
		public static int shape_12=2131231528;
		public static int shape_2=2131231529;
		public static int shape_3=2131231530;
		public static int shape_4=2131231531;
		public static int shape_5=2131231532;
		public static int shape_6=2131231533;
		public static int shape_7=2131231534;
		public static int shape_8=2131231535;
		public static int shape_9=2131231536;
		public static int splash_screen=2131231537;
		/**
		 * sticker_ follows the same text order: sticker_1 is 2131231538, sticker_10 is 2131231539
		 * and sticker_2 is 2131231542. For a sticker chosen by number n, sticker_1 + n - 1 gives
		 * sticker_10 when n = 2, so an explicit mapping is needed.
		 */
		public static int sticker_1=2131231538;
		public static int sticker_10=2131231539;
		public static int sticker_11=2131231540;
		public static int sticker_12=2131231541;
		public static int sticker_2=2131231542;
		public static int sticker_3=2131231543;
		public static int sticker_4=2131231544;
		public static int sticker_5=2131231545;
		public static int sticker_6=2131231546;
		public static int sticker_7=2131231547;
		public static int sticker_8=2131231548;
		public static int sticker_9=2131231549;
		/**
		 * The stroke_ drawables are twenty-one consecutive entries, 2131231550 to 2131231570, in
		 * name order.
		 */
		public static int stroke_black_dot_rad_3=2131231550;
		public static int stroke_black_rad_12=2131231551;
		public static int stroke_black_rad_16=2131231552;
		public static int stroke_black_rad_3=2131231553;
		public static int stroke_black_rad_8=2131231554;
		public static int stroke_blue_rad_3=2131231555;
		public static int stroke_blue_rad_8=2131231556;
		public static int stroke_gradient_rad8=2131231557;
		public static int stroke_gray_dot_rad_8=2131231558;
		public static int stroke_gray_rad_16=2131231559;
		public static int stroke_gray_rad_3=2131231560;
		public static int stroke_gray_rad_4=2131231561;
		public static int stroke_gray_rad_8=2131231562;
		public static int stroke_primary_dot_rad_8=2131231563;
		public static int stroke_rad_right_3=2131231564;
		public static int stroke_warning_rad_8=2131231565;
		public static int stroke_white_dot_rad_3=2131231566;
		public static int stroke_white_rad_12=2131231567;
		public static int stroke_white_rad_3=2131231568;
		public static int stroke_white_rad_8=2131231569;
		public static int stroke_yellow_4_fill=2131231570;
		/**
		 * thumb_flash_card jumps to 2131231573 after stroke_yellow_4_fill at 2131231570.
		 */
		public static int thumb_flash_card=2131231573;
		public static int thumb_material_answer=2131231574;
		public static int thumb_material_question=2131231575;
		public static int thumb_selector=2131231576;
		public static int thumb_user=2131231577;
		/**
		 * Last drawable: 2131231580 - 2131230720 = 860, so 0x7F08035C; the two values after
		 * thumb_user (2131231577) have no field.
		 */
		public static int track_selector=2131231580;

		/**
		 * Private so drawable is never instantiated; all access is to its static fields.
		 */
		private drawable() {}
	}

	/**
	 * Font IDs, type byte 0x09, three consecutive entries 0x7F090003 to 0x7F090005.
	 * Resources.getFont turns one into a Typeface; the int itself is not a font.
	 */
	public static final class font {
		/**
		 * 2131296259 - 2131296256 = 3, so dbheaventrounded is entry 3 and the next two are entries
		 * 4 and 5.
		 */
		public static int dbheaventrounded=2131296259;
		public static int ibmplexsansmedium=2131296260;
		public static int kanitregular=2131296261;

		/**
		 * Private so font remains a container for its three IDs.
		 */
		private font() {}
	}

	/**
	 * View and navigation ids use a third range, starting at 2131361795, which is above both the
	 * drawable and font ranges. Like the other two holders, this class has a private
	 * constructor.
	 */
	public static final class id {
		/**
		 * Names beginning with a capital come first because uppercase letters sort below lowercase
		 * in character codes: BtnAddNewPlaylist is 0x7F0A0003, and accountLockedFragment, the
		 * first lowercase name, is 2131361863 - 2131361792 = 71, i.e. 0x7F0A0047.
		 */
		public static int BtnAddNewPlaylist=2131361795;
		/**
		 * BtnAddNewPlaylist, BtnAddNewPlaylistBottom and BtnAddNewPlaylistBottomMain are three
		 * adjacent IDs, each naming its own view; ic_BtnAddNewPlaylist and tv_BtnAddNewPlaylist
		 * further down are separate entries again.
		 */
		public static int BtnAddNewPlaylistBottom=2131361796;
		public static int BtnAddNewPlaylistBottomMain=2131361797;
		public static int LayoutTerm=2131361809;
		/**
		 * View IDs from this class go to findViewById or View.setId. findViewById returns null
		 * when the current view tree holds no view with the given ID, so an ID belonging to
		 * another screen compiles and only fails at run time when the null is used.
		 */
		public static int accountLockedFragment=2131361863;
		public static int accountRecyclerView=2131361864;
		/**
		 * action_home is 2131361880 and action_more is 2131361887, so the five action_ fields do
		 * not form one block and cannot be reached by adding an offset to action_explore.
		 */
		public static int action_explore=2131361879;
		public static int action_home=2131361880;
		public static int action_more=2131361887;
		public static int action_my_library=2131361888;
		public static int action_notification=2131361889;
		public static int addECertificateLayout=2131361895;
		public static int addECertificateTextView=2131361896;
		public static int addPositionButton=2131361897;
		public static int add_to_playlist=2131361898;
		public static int answerKeyTextView=2131361909;
		/**
		 * appBarLayout (2131361912) and appbarLayout (2131361913) differ only in the case of one
		 * letter; Java treats them as two fields with two IDs, and a view tagged with one is not
		 * found by looking up the other.
		 */
		public static int appBarLayout=2131361912;
		public static int appbarLayout=2131361913;
		public static int authNavGraph=2131361917;
		public static int avatarImageView=2131361925;
		public static int backButton=2131361926;
		public static int backgroundSelectAccountToShare=2131361927;
		public static int backgroundSelectPlaylist=2131361928;
		public static int backgroundSelectUser=2131361929;
		public static int baseToolBar=2131361935;
		public static int bgView=2131361940;
		public static int bg_icFlag=2131361941;
		public static int bottomHint=2131361946;
		public static int bottomLayout=2131361947;
		public static int bottomNavigation=2131361948;
		public static int btnAccept=2131361959;
		public static int btnAcceptAll=2131361960;
		public static int btnAddLearner=2131361961;
		public static int btnAddSize=2131361962;
		public static int btnAddToPlaylist=2131361963;
		public static int btnAllCalendar=2131361964;
		public static int btnAnswer=2131361965;
		public static int btnApply=2131361966;
		public static int btnApprove=2131361967;
		public static int btnArticle=2131361968;
		public static int btnBack=2131361969;
		public static int btnBack_Cloudemy=2131361970;
		public static int btnBack_Cloudemy_newLogin=2131361971;
		/**
		 * btnBacktop follows the two underscore-suffixed btnBack names because '_' (0x5F) sorts
		 * before 't' (0x74); values still rise by one each step, from btnBack at 2131361969 to
		 * btnBacktop at 2131361972.
		 */
		public static int btnBacktop=2131361972;
		public static int btnBold=2131361973;
		public static int btnBottom=2131361974;
		public static int btnBottomMore=2131361975;
		public static int btnBottom_cancel=2131361976;
		public static int btnBullet=2131361977;
		public static int btnCamera=2131361978;
		public static int btnCameraMask=2131361979;
		public static int btnCancel=2131361980;
		public static int btnCancelClass=2131361981;
		public static int btnCancelContent=2131361982;
		public static int btnCancelEdit=2131361983;
		public static int btnCaptureImage=2131361984;
		public static int btnChangeProfileImage=2131361985;
		public static int btnCheck=2131361986;
		/**
		 * btnCheck and btnCheck1 to btnCheck4 are five consecutive IDs, 2131361986 to 2131361990;
		 * btnCheck1 + k equals btnCheck(k+1) for k up to 3 only because this run has no hole and
		 * no two-digit suffix.
		 */
		public static int btnCheck1=2131361987;
		public static int btnCheck2=2131361988;
		public static int btnCheck3=2131361989;
		public static int btnCheck4=2131361990;
		public static int btnCheckIn=2131361991;
		public static int btnClear=2131361992;
		public static int btnClose=2131361993;
		public static int btnConfirm=2131361994;
		public static int btnConfirmProgress=2131361995;
		public static int btnConfirmProgress2=2131361996;
		public static int btnCreateNewPlaylist=2131361997;
		public static int btnDecline=2131361998;
		public static int btnDelete=2131361999;
		public static int btnDescription=2131362000;
		public static int btnDoing=2131362001;
		public static int btnDone=2131362002;
		public static int btnDownload=2131362003;
		public static int btnDownloadHistory=2131362004;


		/**
		 * The blank lines between fields from here on are source layout only; numbering carries on
		 * by one, from btnDownloadHistory at 2131362004 to btnEditName at 2131362005.
		 */
		public static int btnEditName = 2131362005;

		public static int btnEditPassword = 2131362006;

		public static int btnEditPicture = 2131362007;

		public static int btnEnroll = 2131362008;

		public static int btnExit = 2131362009;

		public static int btnExpand = 2131362010;

		public static int btnExpand_layoutQuestion = 2131362011;

		public static int btnExport = 2131362012;

		public static int btnFastForward = 2131362013;

		public static int btnFilter = 2131362014;

		public static int btnFilterEcer = 2131362015;

		public static int btnForgotPassword = 2131362016;

		public static int btnFullScreen = 2131362017;

		public static int btnGetStart = 2131362018;

		public static int btnHideDict = 2131362019;

		public static int btnHint = 2131362020;

		public static int btnIdenSubmit = 2131362021;

		public static int btnInfo = 2131362022;

		public static int btnItalic = 2131362023;

		public static int btnJoin = 2131362024;

		public static int btnJoinLive = 2131362025;

		public static int btnLeft = 2131362026;

		public static int btnLiveEnded = 2131362027;

		public static int btnLogin = 2131362028;

		public static int btnLove = 2131362029;

		public static int btnManageFollow = 2131362030;

		public static int btnMore = 2131362031;

		public static int btnMyCalendar = 2131362032;

		public static int btnNewMessage = 2131362033;

		public static int btnNext = 2131362034;

		public static int btnNoThanks = 2131362035;

		public static int btnNormalText = 2131362036;

		public static int btnNumber = 2131362037;

		public static int btnOk = 2131362038;

		public static int btnPin = 2131362039;

		public static int btnPip = 2131362040;

		public static int btnPoint = 2131362041;

		public static int btnPost = 2131362042;

		public static int btnPostEdit = 2131362043;

		public static int btnQrCode = 2131362044;

		/**
		 * btnRating0 to btnRating10 are eleven consecutive IDs, 2131362045 to 2131362055, but in
		 * text order: 0, 1, 10, 2, 3 and on to 9. So btnRating0 + 2 is btnRating10, not
		 * btnRating2, which is 2131362048; a rating button has to be chosen through an explicit
		 * table of these fields, not by adding the rating to btnRating0.
		 */
		public static int btnRating0 = 2131362045;

		public static int btnRating1 = 2131362046;

		public static int btnRating10 = 2131362047;

		public static int btnRating2 = 2131362048;

		public static int btnRating3 = 2131362049;

		public static int btnRating4 = 2131362050;

		public static int btnRating5 = 2131362051;

		public static int btnRating6 = 2131362052;

		public static int btnRating7 = 2131362053;

		public static int btnRating8 = 2131362054;

		public static int btnRating9 = 2131362055;

		public static int btnReduceSize = 2131362056;

		public static int btnRegister = 2131362057;

		public static int btnReject = 2131362058;

		public static int btnRemovePicture = 2131362059;

		public static int btnReplyPost = 2131362060;

		public static int btnRequestOTP = 2131362061;

		public static int btnResend = 2131362062;

		public static int btnReset = 2131362063;

		public static int btnResetPassword = 2131362064;

		public static int btnReturnToLogin = 2131362065;

		public static int btnReview = 2131362066;

		public static int btnRewind = 2131362067;

		public static int btnRight = 2131362068;

		public static int btnSave = 2131362069;

		public static int btnSaveQrCode = 2131362070;

		/**
		 * btnScale1 to btnScale10 repeat that pattern: btnScale10 (2131362072) sits between
		 * btnScale1 (2131362071) and btnScale2 (2131362073).
		 */
		public static int btnScale1 = 2131362071;

		public static int btnScale10 = 2131362072;

		public static int btnScale2 = 2131362073;

		public static int btnScale3 = 2131362074;

		public static int btnScale4 = 2131362075;

		public static int btnScale5 = 2131362076;

		public static int btnScale6 = 2131362077;

		public static int btnScale7 = 2131362078;

		public static int btnScale8 = 2131362079;

		public static int btnScale9 = 2131362080;

		/**
		 * btnSeeMore (2131362081) and btnSeemore (2131362083) differ only in letter case, with
		 * btnSeeProfile between them because 'M' and 'P' sort before 'm'; they are IDs of
		 * different views.
		 */
		public static int btnSeeMore = 2131362081;

		public static int btnSeeProfile = 2131362082;

		public static int btnSeemore = 2131362083;

		public static int btnSelect = 2131362084;

		public static int btnSelectMyPlaylist = 2131362085;

		public static int btnSelectPlaylistForOther = 2131362086;

		public static int btnSendChoice = 2131362087;

		public static int btnSendQuestionnaire = 2131362088;

		public static int btnSetSpeed = 2131362089;

		public static int btnSetting = 2131362090;

		public static int btnShareToCollab = 2131362091;

		public static int btnShowConfirmPassword = 2131362092;

		public static int btnShowCurrentPassword = 2131362093;

		public static int btnShowHint = 2131362094;

		public static int btnShowPassword = 2131362095;

		public static int btnShowPassword2 = 2131362096;

		public static int btnShrinkScreen = 2131362097;

		public static int btnSkipBack = 2131362098;

		public static int btnSkipNext = 2131362099;

		public static int btnStartLearning = 2131362100;

		public static int btnSubCategory = 2131362101;

		public static int btnSubmit = 2131362102;

		public static int btnSuggestion = 2131362103;

		public static int btnSurvey = 2131362104;

		public static int btnSwitchCamera = 2131362105;

		public static int btnTesting = 2131362106;

		public static int btnToDo = 2131362107;

		public static int btnTodoTest = 2131362108;

		public static int btnTools_background = 2131362109;

		public static int btnTools_graphic = 2131362110;

		public static int btnTools_media = 2131362111;

		public static int btnTools_quiz = 2131362112;

		public static int btnTools_quiz_bg = 2131362113;

		public static int btnTools_text = 2131362114;

		public static int btnUnderline = 2131362115;

		public static int btnUpdate = 2131362116;

		public static int btnUpload = 2131362117;

		public static int btnViewProfile = 2131362118;

		public static int btnWeblink = 2131362119;

		public static int btn_accept = 2131362120;

		public static int btn_decline = 2131362121;

		public static int btn_document = 2131362122;

		public static int btn_flashcard = 2131362123;

		public static int btn_navigation_back = 2131362124;

		public static int btndrop = 2131362125;

		/**
		 * button1 to button4 are 2131362127 to 2131362130; the value 2131362126 just before them
		 * has no field here.
		 */
		public static int button1 = 2131362127;

		public static int button2 = 2131362128;

		public static int button3 = 2131362129;

		public static int button4 = 2131362130;

		public static int buttonLayout = 2131362131;

		public static int calendarView = 2131362134;

		public static int calendarViewManyDays = 2131362135;

		public static int calendarViewOneDay = 2131362136;

		public static int cameraPreview = 2131362137;

		public static int cancelButton = 2131362138;

		public static int cardView_imgCreator = 2131362141;

		public static int cardView_imgProvider = 2131362142;

		public static int categorySelect = 2131362144;

		public static int categoryTitleTextView = 2131362145;

		public static int challengeProgressBar = 2131362153;

		public static int chart = 2131362154;

		public static int checkBox = 2131362155;

		public static int checkBoxChildList = 2131362156;

		public static int checkBoxDuplicate = 2131362157;

		public static int checkBoxFollow = 2131362158;

		public static int checkBoxGroup = 2131362159;

		public static int checkBoxPlaylist = 2131362160;

		public static int checkBox_child = 2131362161;

		public static int checkboxSuggestion = 2131362163;

		public static int checkbox_is_accepted_privacy = 2131362164;

		public static int checkbox_is_accepted_term = 2131362165;

		public static int choiceLayout = 2131362172;

		public static int clButton = 2131362179;

		public static int clIdCardResourceType = 2131362180;

		public static int clLearningDetect = 2131362181;

		public static int clLearningDetectSize = 2131362182;

		public static int clStepSuggestion = 2131362183;

		public static int clearEditText = 2131362186;

		public static int closeButton = 2131362191;

		public static int collaborateRecyclerView = 2131362194;

		public static int condition = 2131362215;

		public static int constraintAudio = 2131362219;

		public static int constraintLayout = 2131362220;

		public static int constraintVdo = 2131362221;

		public static int contactAdminFragment = 2131362222;

		public static int contactNavGraph = 2131362223;

		public static int container = 2131362224;

		public static int containerQuestion = 2131362225;

		public static int contentFrame = 2131362227;

		public static int contentIdTextView = 2131362228;

		public static int contentIdTitleTextView = 2131362229;

		public static int contentManagerButton = 2131362230;

		public static int contentName = 2131362231;

		public static int contentNameEditText = 2131362232;

		public static int contentNameTextView = 2131362233;

		public static int contentNameTitle = 2131362234;

		public static int contentNameUnitCountTextLength = 2131362235;

		public static int countEnrolled = 2131362242;

		public static int createByTextView = 2131362244;

		public static int createByTitleTextView = 2131362245;

		public static int cvPreviewView = 2131362254;

		public static int dayLayout = 2131362259;

		/**
		 * dddddd is the field's name as written; its value is 2131362260, the next number after
		 * dayLayout at 2131362259.
		 */
		public static int dddddd = 2131362260;

		public static int deleteButton = 2131362267;

		public static int descEditText = 2131362270;

		public static int descTextView = 2131362271;

		public static int descTitleTextView = 2131362272;

		public static int description = 2131362273;

		public static int descriptionCharacterLimitTextView = 2131362274;

		public static int descriptionEditText = 2131362275;

		public static int descriptionTextView = 2131362276;

		public static int descriptionTitle = 2131362277;

		public static int descriptionUnitCountTextLength = 2131362278;

		public static int digitContainer = 2131362285;

		public static int downloadButton = 2131362294;

		/**
		 * dtf1 to dtf6 are six consecutive IDs, 2131362308 to 2131362313.
		 */
		public static int dtf1 = 2131362308;

		public static int dtf2 = 2131362309;

		public static int dtf3 = 2131362310;

		public static int dtf4 = 2131362311;

		public static int dtf5 = 2131362312;

		public static int dtf6 = 2131362313;

		public static int duplicateButton = 2131362317;

		public static int eCertificateCode = 2131362319;

		public static int eCertificateExpiryDate = 2131362320;

		public static int eCertificateId = 2131362321;

		public static int eCertificateImage = 2131362322;

		public static int eCertificateIssueDate = 2131362323;

		public static int eCertificateName = 2131362324;

		public static int eCertificateSeeDetail = 2131362325;

		public static int eCertificateStatus = 2131362326;

		public static int eCertificateTitle = 2131362327;

		public static int editTextCustom = 2131362333;

		public static int editTextSearch = 2131362334;

		public static int edtAnswer = 2131362339;

		public static int edtCancelRemark = 2131362340;

		public static int edtChat = 2131362341;

		public static int edtClothes = 2131362342;

		public static int edtComment = 2131362343;

		public static int edtConfirmPassword = 2131362344;

		public static int edtCurrentPassword = 2131362345;

		public static int edtDateField = 2131362346;

		public static int edtDateFrom = 2131362347;

		public static int edtDateTimeField = 2131362348;

		public static int edtDateTo = 2131362349;

		public static int edtDesc = 2131362350;

		public static int edtDescription = 2131362351;

		public static int edtEmail = 2131362352;

		/**
		 * edtID1 to edtID5 run 2131362353 to 2131362357 with no hole.
		 */
		public static int edtID1 = 2131362353;

		public static int edtID2 = 2131362354;

		public static int edtID3 = 2131362355;

		public static int edtID4 = 2131362356;

		public static int edtID5 = 2131362357;

		public static int edtInput = 2131362358;

		public static int edtInstructor = 2131362359;

		public static int edtName = 2131362360;

		public static int edtNewPassword = 2131362361;

		public static int edtNote = 2131362362;

		public static int edtNumber = 2131362363;

		public static int edtNumberField = 2131362364;

		/**
		 * edtOTP1 to edtOTP6 are consecutive, 2131362365 to 2131362370, so box i (0 to 5) matches
		 * edtOTP1 + i only while the six stay one unbroken run; edtOTPField and edtOtpDigit just
		 * after are separate IDs outside that run.
		 */
		public static int edtOTP1 = 2131362365;

		public static int edtOTP2 = 2131362366;

		public static int edtOTP3 = 2131362367;

		public static int edtOTP4 = 2131362368;

		public static int edtOTP5 = 2131362369;

		public static int edtOTP6 = 2131362370;

		public static int edtOTPField = 2131362371;

		public static int edtOtpDigit = 2131362372;

		public static int edtPassword = 2131362373;

		public static int edtPocket = 2131362374;

		public static int edtPrice = 2131362375;

		public static int edtPriceRate = 2131362376;

		public static int edtReply = 2131362377;

		public static int edtReplyEdit = 2131362378;

		public static int edtRoom = 2131362379;

		public static int edtSearch = 2131362380;

		public static int edtSearchSuggestionAccount = 2131362381;

		public static int edtSelectAccountToShare = 2131362382;

		public static int edtSelectPlaylist = 2131362383;

		public static int edtTextArea = 2131362384;

		public static int edtTextField = 2131362385;

		public static int edtTimeField = 2131362386;

		public static int edtUrl = 2131362387;

		public static int edtUsername = 2131362388;

		public static int edtVat = 2131362389;

		/**
		 * emptyView and its three suffixed variants are four consecutive IDs, 2131362394 to
		 * 2131362397.
		 */
		public static int emptyView = 2131362394;

		public static int emptyViewAccountSuggestion = 2131362395;

		public static int emptyViewPlaylistAccount = 2131362396;

		public static int emptyViewPlaylistTemplate = 2131362397;

		public static int estimateTimeTitleTextView = 2131362411;

		public static int exLayoutHeader = 2131362412;

		/**
		 * The exo_ names here are IDs in this app's own 0x7F range: exo_ic_circleRed is
		 * 2131362433, exo_live_position is 2131362437, and exo_progress jumps to 2131362451.
		 */
		public static int exo_ic_circleRed = 2131362433;

		public static int exo_layoutLive = 2131362435;

		public static int exo_layoutRerun = 2131362436;

		public static int exo_live_position = 2131362437;

		public static int exo_progress = 2131362451;

		public static int expandableLayout = 2131362468;

		public static int expandableLayoutChildList = 2131362469;

		public static int expandableLayoutPoll = 2131362470;

		public static int expandableLayoutQuestionnaire = 2131362471;

		public static int externalCertificateView = 2131362475;

		public static int externalCheckArrow = 2131362476;

		public static int externalCheckBox = 2131362477;

		public static int externalCountECertificate = 2131362478;

		public static int externalIcon = 2131362479;

		public static int filterLayout = 2131362489;

		public static int filterSubCateOption = 2131362490;

		public static int flashCardUgcFragment = 2131362500;

		public static int flashCardUgcToolbar = 2131362501;

		/**
		 * flash_card_ugc_navigation here is a view ID, 2131362502 - 2131361792 = 710, i.e.
		 * 0x7F0A02C6; navigation.flash_card_ugc_navigation (0x7F100000) is a navigation resource
		 * with the same name, and which class is written decides what the number refers to.
		 */
		public static int flash_card_ugc_navigation = 2131362502;

		public static int floatBtnChangePathStyle = 2131362506;

		public static int floatForm = 2131362507;

		public static int fragment_container = 2131362510;

		public static int frameConfirmPassword = 2131362512;

		public static int frameLayout = 2131362513;

		public static int frameLayout2 = 2131362514;

		public static int frameLayout3 = 2131362515;

		public static int frameLayoutTeamDashboard = 2131362516;

		public static int frameLayoutt = 2131362517;

		public static int frameNewPassword = 2131362518;

		public static int framePassword = 2131362519;

		public static int frameUser = 2131362520;

		public static int goToMaterialButton = 2131362528;

		public static int gridView_BackgroundColorPicker = 2131362532;

		public static int gridView_BackgroundColorPicker2 = 2131362533;

		public static int gridView_Graphic = 2131362534;

		public static int guideline = 2131362538;

		public static int guideline1 = 2131362539;

		public static int guideline2 = 2131362540;

		/**
		 * guideline30, guideline50 and guideline80 are consecutive, 2131362541 to 2131362543; the
		 * digits are part of the names only.
		 */
		public static int guideline30 = 2131362541;

		public static int guideline50 = 2131362542;

		public static int guideline80 = 2131362543;

		public static int headerLayout = 2131362544;

		public static int headerViewLayout = 2131362545;

		public static int hintImage = 2131362548;

		public static int hintText = 2131362549;

		public static int htab_appbar = 2131362557;

		public static int htab_collapse_toolbar = 2131362558;

		public static int ic = 2131362559;

		public static int icAddToPlaylist = 2131362560;

		public static int icAlert = 2131362561;

		public static int icArrow = 2131362562;

		public static int icArrowBack = 2131362563;

		public static int icBack = 2131362564;

		public static int icContent = 2131362565;

		public static int icContentStatusArrow = 2131362566;

		public static int icDoc = 2131362567;

		public static int icDropDown = 2131362568;

		public static int icDropDown2 = 2131362569;

		public static int icFilter = 2131362570;

		public static int icFlag = 2131362571;

		public static int icGridView = 2131362572;

		public static int icInfo = 2131362573;

		public static int icInfoChallenge = 2131362574;

		public static int icInfoCollection = 2131362575;

		public static int icInfoPlaylist = 2131362576;

		public static int icInfo_layoutInfo = 2131362577;

		public static int icInfo_layoutInfo2 = 2131362578;

		public static int icLearningHours = 2131362579;

		public static int icNotification = 2131362580;

		public static int icOptional = 2131362581;

		public static int icOptionalConfirmPassword = 2131362582;

		public static int icOptionalNewPassword = 2131362583;

		public static int icReview_layoutReview = 2131362584;

		public static int icSearch = 2131362585;

		public static int icSelectPlaylist = 2131362586;

		public static int icTimeSpending = 2131362587;

		public static int icTime_layoutTime = 2131362588;

		public static int icType_layoutType = 2131362589;

		public static int icView = 2131362590;

		public static int ic_BtnAddNewPlaylist = 2131362591;

		public static int ic_BtnAddNewPlaylistBottom = 2131362592;

		public static int ic_BtnAddNewPlaylistSection = 2131362593;

		public static int ic_BtnCreateNewPlaylist = 2131362594;

		public static int ic_ManageFollow = 2131362595;

		/**
		 * id.ic_back (2131362596) names a view; drawable.ic_back (2131231099) is a drawable.
		 * Passing this one to setImageResource compiles but asks for a drawable using a view ID.
		 */
		public static int ic_back = 2131362596;

		public static int ic_btnBottomMore = 2131362597;

		public static int ic_delete = 2131362598;

		public static int ic_doc = 2131362599;

		public static int ic_expand_tag = 2131362600;

		public static int ic_flag = 2131362601;

		/**
		 * ic_info is 2131362605, four past ic_flag at 2131362601; no field in this class uses the
		 * three values between.
		 */
		public static int ic_info = 2131362605;

		public static int ic_layoutStatus = 2131362606;

		public static int ic_layoutViewer = 2131362607;

		public static int ic_progress_detail = 2131362608;

		public static int ic_search = 2131362611;

		/**
		 * ic_start_0, ic_start_30, ic_start_50 and ic_start_80 are consecutive IDs, 2131362612 to
		 * 2131362615; the numbers in their names appear nowhere in their values.
		 */
		public static int ic_start_0 = 2131362612;

		public static int ic_start_30 = 2131362613;

		public static int ic_start_50 = 2131362614;

		public static int ic_start_80 = 2131362615;

		public static int ic_time = 2131362616;

		public static int ic_v2_rating = 2131362617;

		public static int ic_v2_total_time = 2131362618;

		public static int icon = 2131362619;

		public static int iconAccountLocked = 2131362620;

		public static int iconActivity = 2131362621;

		public static int iconApproveType = 2131362622;

		public static int iconArrowRight = 2131362623;

		public static int iconArrowRightOnboard = 2131362624;

		public static int iconAttach = 2131362625;

		public static int iconAudioHint = 2131362626;

		public static int iconBack = 2131362627;

		public static int iconBackContent = 2131362628;

		public static int iconBackSchedule = 2131362629;

		public static int iconBtnAnswer = 2131362630;

		public static int iconBtnHint = 2131362631;

		public static int iconCalendar = 2131362632;

		public static int iconCheck = 2131362633;

		public static int iconCheckCorrectAnswer = 2131362634;

		public static int iconCheckYourAnswer = 2131362635;

		public static int iconCheckin = 2131362636;

		public static int iconClassroom = 2131362637;

		public static int iconClose = 2131362638;

		public static int iconCompetency = 2131362639;

		public static int iconConference = 2131362640;

		public static int iconContent = 2131362641;

		public static int iconContentPeriod = 2131362642;

		public static int iconDate = 2131362643;

		public static int iconDateFrom = 2131362644;

		public static int iconDateTo = 2131362645;

		public static int iconDayLeft = 2131362646;

		public static int iconDesc = 2131362647;

		public static int iconDisableWelcome = 2131362648;

		public static int iconDown = 2131362649;

		public static int iconDownloadHistory = 2131362650;

		public static int iconDrag = 2131362651;

		public static int iconDuration = 2131362652;

		public static int iconEcertificate = 2131362653;

		public static int iconError = 2131362654;

		public static int iconErrorAzure = 2131362655;

		public static int iconEvent = 2131362656;

		public static int iconExam = 2131362657;

		public static int iconExpenses = 2131362658;

		public static int iconExpiry = 2131362659;

		public static int iconFavorite = 2131362660;

		public static int iconHeart = 2131362661;

		public static int iconHint = 2131362662;

		public static int iconImage = 2131362663;

		public static int iconLike = 2131362664;

		public static int iconLive = 2131362665;

		public static int iconLocation = 2131362666;

		public static int iconLock = 2131362667;

		public static int iconLockOnbord = 2131362668;

		public static int iconMaterial = 2131362669;

		public static int iconMaterialType = 2131362670;

		public static int iconMoreInfo = 2131362671;

		public static int iconNameRequire = 2131362672;

		public static int iconNext = 2131362673;

		public static int iconNextContent = 2131362674;

		public static int iconNextSchedule = 2131362675;

		public static int iconNotRead = 2131362676;

		public static int iconOptional = 2131362677;

		public static int iconPen = 2131362678;

		public static int iconPeriod = 2131362679;

		public static int iconPerson = 2131362680;

		public static int iconPoint = 2131362681;

		public static int iconPublicLearning = 2131362682;

		public static int iconPublicRequest = 2131362683;

		public static int iconQrcode = 2131362684;

		public static int iconRequestDate = 2131362685;

		public static int iconRequester = 2131362686;

		public static int iconRequester2 = 2131362687;

		public static int iconSchedule = 2131362688;

		public static int iconScore = 2131362689;

		public static int iconSection = 2131362690;

		public static int iconSeeMore = 2131362691;

		public static int iconSeeProfile = 2131362692;

		public static int iconSelected = 2131362693;

		public static int iconSend = 2131362694;

		public static int iconSession1 = 2131362695;

		public static int iconSession2 = 2131362696;

		public static int iconSession3 = 2131362697;

		/**
		 * Star IDs alternate: iconStar1, iconStar1Player, iconStar2 and so on up to
		 * iconStar5Player, ten values from 2131362698 to 2131362707. So iconStar1 + 1 is
		 * iconStar1Player, and the plain stars sit two apart: iconStar(n) = iconStar1 + 2(n - 1),
		 * for example iconStar3 = 2131362702.
		 */
		public static int iconStar1 = 2131362698;

		public static int iconStar1Player = 2131362699;

		public static int iconStar2 = 2131362700;

		public static int iconStar2Player = 2131362701;

		public static int iconStar3 = 2131362702;

		public static int iconStar3Player = 2131362703;

		public static int iconStar4 = 2131362704;


		/**
		 * The blank lines above and the change of spacing have no effect; iconStar4Player
		 * continues at 2131362705, one above iconStar4.
		 */
		public static int iconStar4Player = 2131362705;
		public static int iconStar5 = 2131362706;
		public static int iconStar5Player = 2131362707;
		public static int iconStatus = 2131362708;
		public static int iconStatusLive = 2131362709;
		public static int iconStatusOnboard = 2131362710;
		public static int iconSurvey = 2131362711;
		public static int iconSwitchCamera = 2131362712;
		public static int iconTagRequire = 2131362713;
		public static int iconTest = 2131362714;
		public static int iconTime = 2131362715;
		public static int iconTimeLeft = 2131362716;
		public static int iconTimeSpending = 2131362717;
		public static int iconTimeStatus = 2131362718;
		public static int iconTimeStream = 2131362719;
		public static int iconTotal = 2131362720;
		public static int iconTotalTime = 2131362721;
		public static int iconType = 2131362722;
		public static int iconUnlimited = 2131362723;
		public static int iconVerifying = 2131362724;
		public static int iconViews = 2131362725;
		/**
		 * iconbtnSurvey jumps to 2131362728 after iconViews (2131362725), because a lowercase
		 * letter after "icon" sorts after every capitalised iconX name; the two values between
		 * have no field.
		 */
		public static int iconbtnSurvey = 2131362728;
		public static int imageView2 = 2131362733;
		public static int imageView4 = 2131362734;
		public static int imageView5 = 2131362735;
		public static int image_layout = 2131362736;
		/**
		 * img10 (2131362739) sits between img1 (2131362738) and img2 (2131362740), so picking the
		 * nth image by img1 + n - 1 gives img10 for n = 2.
		 */
		public static int img = 2131362737;
		public static int img1 = 2131362738;
		public static int img10 = 2131362739;
		public static int img2 = 2131362740;
		public static int img3 = 2131362741;
		public static int img4 = 2131362742;
		public static int img5 = 2131362743;
		public static int img6 = 2131362744;
		public static int img7 = 2131362745;
		public static int img8 = 2131362746;
		public static int img9 = 2131362747;
		public static int imgAdd = 2131362748;
		public static int imgAddCard = 2131362749;
		public static int imgAddPageLeft = 2131362750;
		public static int imgAddPageRight = 2131362751;
		public static int imgAlert = 2131362752;
		public static int imgAnswer = 2131362753;
		public static int imgArrow = 2131362754;
		public static int imgArrowRight = 2131362755;
		public static int imgBack = 2131362756;
		public static int imgBackground = 2131362757;
		public static int imgBackgroundPlayer = 2131362758;
		public static int imgBanner = 2131362759;
		public static int imgBold = 2131362760;
		public static int imgCalendar = 2131362761;
		public static int imgCancel = 2131362762;
		public static int imgCategory = 2131362763;
		public static int imgCenterAlign = 2131362764;
		public static int imgCenter_layoutCenter = 2131362765;
		public static int imgCheck = 2131362766;
		public static int imgCheck1 = 2131362767;
		public static int imgCheck2 = 2131362768;
		/**
		 * imgCheckIn (2131362769) and imgCheckin (2131362771) differ only in letter case, with
		 * imgCheckInChild between; they are two IDs for two views.
		 */
		public static int imgCheckIn = 2131362769;
		public static int imgCheckInChild = 2131362770;
		public static int imgCheckin = 2131362771;
		public static int imgCheckout = 2131362772;
		public static int imgChoice = 2131362773;
		public static int imgClose = 2131362774;
		public static int imgClose2 = 2131362775;
		public static int imgClosePlayer = 2131362776;
		public static int imgColor = 2131362777;
		public static int imgContent = 2131362778;
		public static int imgContentEvent = 2131362779;
		public static int imgContentProvider = 2131362780;
		public static int imgContentType = 2131362781;
		public static int imgContent_child = 2131362782;
		public static int imgCover = 2131362783;
		public static int imgCreate = 2131362784;
		public static int imgCreateBy = 2131362785;
		public static int imgCreator = 2131362786;
		public static int imgCredit = 2131362787;
		public static int imgDash1 = 2131362788;
		public static int imgDash2 = 2131362789;
		public static int imgDate = 2131362790;
		public static int imgDelete = 2131362791;
		public static int imgDeletePage = 2131362792;
		public static int imgDesc1 = 2131362793;
		public static int imgDesignTool = 2131362794;
		public static int imgDisplayImage = 2131362795;
		public static int imgDoing = 2131362796;
		public static int imgDone = 2131362797;
		public static int imgDown = 2131362798;
		public static int imgDownload = 2131362799;
		public static int imgDrag = 2131362800;
		public static int imgDuplicate = 2131362801;
		public static int imgDuration = 2131362802;
		public static int imgEcertificate = 2131362803;
		public static int imgElement = 2131362804;
		public static int imgEnd = 2131362805;
		public static int imgExam = 2131362806;
		public static int imgFacebook = 2131362807;
		public static int imgFavorite = 2131362808;
		public static int imgFlag = 2131362809;
		public static int imgFooter = 2131362810;
		public static int imgForm = 2131362811;
		public static int imgFullAlign = 2131362812;
		public static int imgGamiBig = 2131362813;
		public static int imgGoogle = 2131362814;
		public static int imgGraphic = 2131362815;
		public static int imgGroup = 2131362816;
		public static int imgHeaderTitle = 2131362817;
		public static int imgIcSearch = 2131362818;
		public static int imgIcon = 2131362819;
		public static int imgIconBottom = 2131362820;
		public static int imgIconLarge = 2131362821;
		public static int imgIconLock = 2131362822;
		public static int imgIconMini = 2131362823;
		public static int imgIconTitle = 2131362824;
		public static int imgIden_sectionHeader = 2131362825;
		public static int imgIden_slotchild = 2131362826;
		public static int imgImage = 2131362827;
		public static int imgInbox = 2131362828;
		public static int imgInfo = 2131362829;
		public static int imgInformation = 2131362830;
		public static int imgInstructor = 2131362831;
		public static int imgItalize = 2131362832;
		public static int imgItem = 2131362833;
		public static int imgItemBackground = 2131362834;
		public static int imgItemList = 2131362835;
		public static int imgItemOnboard = 2131362836;
		public static int imgItemPin = 2131362837;
		public static int imgLeftAlign = 2131362838;
		public static int imgLiveLogo = 2131362839;
		public static int imgLiveVDO = 2131362840;
		public static int imgLogo = 2131362841;
		public static int imgLogoTalsazo = 2131362842;
		public static int imgMask = 2131362843;
		public static int imgMask2 = 2131362844;
		public static int imgMaterial1 = 2131362845;
		public static int imgMaterial2 = 2131362846;
		public static int imgMinusTime = 2131362847;
		public static int imgMore = 2131362848;
		public static int imgNewsUpdate = 2131362849;
		public static int imgNewsUpdate1 = 2131362850;
		public static int imgNewsUpdate2 = 2131362851;
		public static int imgNewsUpdate3 = 2131362852;
		public static int imgNewsUpdate4 = 2131362853;
		public static int imgNewsUpdate5 = 2131362854;
		public static int imgNotFound = 2131362855;
		public static int imgNotification = 2131362856;
		public static int imgOverview = 2131362857;
		public static int imgPath = 2131362858;
		public static int imgPhotoDisplay = 2131362859;
		public static int imgPlaylist = 2131362860;
		public static int imgPlusTime = 2131362861;
		public static int imgPreview = 2131362862;
		public static int imgProfile = 2131362863;
		public static int imgProfileEditor = 2131362864;
		public static int imgProfileReply = 2131362865;
		public static int imgProvider = 2131362866;
		public static int imgProvider_layoutInfo = 2131362867;
		public static int imgProvidercard = 2131362868;
		public static int imgPublicLearning = 2131362869;
		/**
		 * imgQRcode (2131362870) and imgQrcode (2131362871) differ only in the case of one letter
		 * and are two separate IDs.
		 */
		public static int imgQRcode = 2131362870;
		public static int imgQrcode = 2131362871;
		public static int imgQuestion = 2131362872;
		public static int imgQuiz = 2131362873;
		public static int imgRequestForm = 2131362874;
		public static int imgRightAlign = 2131362875;
		public static int imgRole = 2131362876;
		public static int imgRoom = 2131362877;
		public static int imgSearch = 2131362878;
		public static int imgSection = 2131362879;
		public static int imgSelect = 2131362880;
		public static int imgShowPreview = 2131362881;
		public static int imgSlot = 2131362882;
		public static int imgSlotType = 2131362883;
		public static int imgSplashScreen = 2131362884;
		public static int imgStack1 = 2131362885;
		public static int imgStack2 = 2131362886;
		public static int imgStack3 = 2131362887;
		public static int imgStack4 = 2131362888;
		public static int imgStart = 2131362889;
		public static int imgStartLearning = 2131362890;
		public static int imgStatus = 2131362891;
		public static int imgStroke = 2131362892;
		public static int imgSubCategory = 2131362893;
		public static int imgSuggestion = 2131362894;
		public static int imgSurvey = 2131362895;
		public static int imgTime = 2131362896;
		public static int imgTimeChildren = 2131362897;
		public static int imgTitle = 2131362898;
		public static int imgToDo = 2131362899;
		public static int imgToggle = 2131362900;
		public static int imgToggleChild = 2131362901;
		public static int imgType = 2131362902;
		public static int imgUnderline = 2131362903;
		public static int imgUpload = 2131362904;
		public static int imgUser = 2131362905;
		public static int imgWarning = 2131362906;
		public static int imgZoom = 2131362907;
		public static int img_cover = 2131362908;
		public static int img_cover_doc = 2131362909;
		public static int img_cover_flashcard = 2131362910;
		public static int img_header = 2131362911;
		public static int img_layoutCircle = 2131362912;
		public static int imvQuestionPopup = 2131362914;
		public static int imvTop = 2131362915;
		public static int includeToolBar = 2131362916;
		public static int indicator = 2131362918;
		public static int inputOTP = 2131362921;
		public static int internalCertificateView = 2131362922;
		public static int internalCheckArrow = 2131362923;
		public static int internalCheckBox = 2131362924;
		public static int internalCountECertificate = 2131362925;
		public static int internalIcon = 2131362926;
		public static int itemClasses = 2131362931;
		public static int itemInstructor = 2131362932;
		public static int ivChannel = 2131362934;
		public static int ivLearningDetectSize = 2131362935;
		public static int ivLock = 2131362936;
		public static int ivTakePhoto = 2131362937;
		public static int ivUploadPhoto = 2131362938;
		public static int ivValue1 = 2131362939;
		public static int ivValue2 = 2131362940;
		public static int ivValue3 = 2131362941;
		public static int ivValue4 = 2131362942;
		public static int ivValue5 = 2131362943;
		public static int ivValue6 = 2131362944;
		public static int ivValue7 = 2131362945;
		public static int ivWarning = 2131362946;
		public static int iv_tab_red = 2131362947;
		public static int layouImgNewsUpdate5 = 2131362952;
		/**
		 * layout1, layout10 and layout100 come first because of text order, so layout2 is
		 * 2131362957, three above layout1 at 2131362954; layout2 to layout9 then run without a
		 * hole.
		 */
		public static int layout1 = 2131362954;
		public static int layout10 = 2131362955;
		public static int layout100 = 2131362956;
		public static int layout2 = 2131362957;
		public static int layout3 = 2131362958;
		public static int layout4 = 2131362959;
		public static int layout5 = 2131362960;
		public static int layout6 = 2131362961;
		public static int layout7 = 2131362962;
		public static int layout8 = 2131362963;
		public static int layout9 = 2131362964;
		public static int layoutAccomodation = 2131362965;
		public static int layoutAchievement = 2131362966;
		public static int layoutAchievementGroup = 2131362967;
		public static int layoutActivity = 2131362968;
		public static int layoutAdd = 2131362969;
		public static int layoutAddCard = 2131362970;
		public static int layoutAddGraphic = 2131362971;
		public static int layoutAddNewPlaylistBottom = 2131362972;
		public static int layoutAddNewPlaylistBottomMain = 2131362973;
		public static int layoutAddText = 2131362974;
		public static int layoutAddViewer = 2131362975;
		public static int layoutAddition = 2131362976;
		public static int layoutAge = 2131362977;
		public static int layoutAlert = 2131362978;
		public static int layoutAllSuggestion = 2131362979;
		public static int layoutAllowance = 2131362980;
		public static int layoutAlpha = 2131362981;
		public static int layoutAmountEnroll = 2131362982;
		public static int layoutAnswer = 2131362983;
		public static int layoutAppBar = 2131362984;
		public static int layoutApparel = 2131362985;
		public static int layoutApprove = 2131362986;
		public static int layoutApproveType = 2131362987;
		public static int layoutArrowRight = 2131362988;
		public static int layoutAttach = 2131362989;
		public static int layoutBG = 2131362990;
		public static int layoutBGForm = 2131362991;
		public static int layoutBackground = 2131362992;
		public static int layoutBackgroundTextDetail = 2131362993;
		public static int layoutBadge = 2131362994;
		public static int layoutBanner = 2131362995;
		public static int layoutBatch = 2131362996;
		public static int layoutBoldText = 2131362997;
		public static int layoutBottom = 2131362998;
		public static int layoutBottomPlaylist = 2131362999;
		public static int layoutBottomSchedule = 2131363000;
		public static int layoutBottomToolbar = 2131363001;
		public static int layoutBtn = 2131363002;
		public static int layoutBtnDoing = 2131363003;
		public static int layoutBtnDone = 2131363004;
		public static int layoutBtnEnroll = 2131363005;
		public static int layoutBtnSuggestion = 2131363006;
		public static int layoutBtnToDo = 2131363007;
		public static int layoutButton = 2131363008;
		public static int layoutButtonApprove = 2131363009;
		public static int layoutButtonBack = 2131363010;
		public static int layoutButtonNext = 2131363011;
		public static int layoutCalendar = 2131363012;
		public static int layoutCameraView = 2131363013;
		public static int layoutCard = 2131363014;
		public static int layoutCardBorder = 2131363015;
		public static int layoutCardBox = 2131363016;
		public static int layoutCategory = 2131363017;
		public static int layoutCenter = 2131363018;
		public static int layoutChallenge = 2131363019;
		public static int layoutChat = 2131363020;
		public static int layoutCheck = 2131363021;
		public static int layoutCheckBox = 2131363022;
		public static int layoutCheckBoxDuplicate = 2131363023;
		public static int layoutCheckBoxFollow = 2131363024;
		public static int layoutCheckby = 2131363025;
		public static int layoutCheckin = 2131363026;
		public static int layoutCheckout = 2131363027;
		public static int layoutChild = 2131363028;
		public static int layoutChildContent = 2131363029;
		public static int layoutChildInfinity = 2131363030;
		public static int layoutChildList = 2131363031;
		public static int layoutChildListHeader = 2131363032;
		public static int layoutChildSpinner = 2131363033;
		public static int layoutCircle = 2131363034;
		public static int layoutClass = 2131363035;
		public static int layoutClassList = 2131363036;
		public static int layoutClassSelectDetail = 2131363037;
		public static int layoutClassroom = 2131363038;
		public static int layoutClose = 2131363039;
		public static int layoutClose2 = 2131363040;
		public static int layoutClosePlayer = 2131363041;
		public static int layoutClothes = 2131363042;
		public static int layoutCollaborators = 2131363043;
		public static int layoutComingSoon = 2131363044;
		public static int layoutComment = 2131363045;
		public static int layoutCommentPinned = 2131363046;
		public static int layoutCompetency = 2131363047;
		public static int layoutConference = 2131363048;
		public static int layoutConfirm = 2131363049;
		public static int layoutConfirmPassword = 2131363050;
		public static int layoutTalsazo = 2131363051;
		/**
		 * Values keep rising by one here (2131363050, 2131363051, 2131363052) even though the name
		 * just above does not follow name order, so a field's neighbours by value are found by its
		 * number, not by where its name would sort.
		 */
		public static int layoutConstraint = 2131363052;
		public static int layoutContent = 2131363053;
		public static int layoutContentProvider = 2131363054;
		public static int layoutContentStatus = 2131363055;
		public static int layoutCoordinator = 2131363056;
		public static int layoutCorrectAnswer = 2131363057;
		public static int layoutCountDate = 2131363058;
		public static int layoutCountNewMessage = 2131363059;
		public static int layoutCreateBy = 2131363060;
		public static int layoutCreator = 2131363061;
		public static int layoutCredit = 2131363062;
		public static int layoutCriteria = 2131363063;
		public static int layoutCurrentPassword = 2131363064;
		public static int layoutData = 2131363065;
		public static int layoutDate = 2131363066;
		public static int layoutDate2 = 2131363067;
		public static int layoutDateEdittext = 2131363068;
		public static int layoutDateEnd = 2131363069;
		public static int layoutDateHeader = 2131363070;
		public static int layoutDatePick = 2131363071;
		public static int layoutDateStart = 2131363072;
		public static int layoutDateTime = 2131363073;
		public static int layoutDayLeftBody = 2131363074;
		public static int layoutDayleft = 2131363075;
		public static int layoutDelete = 2131363076;
		public static int layoutDesc = 2131363077;
		public static int layoutDesc1 = 2131363078;
		public static int layoutDesc2 = 2131363079;
		public static int layoutDescription = 2131363080;
		public static int layoutDetail = 2131363081;
		public static int layoutDialog = 2131363082;
		public static int layoutDocument = 2131363083;
		public static int layoutDownload = 2131363084;
		public static int layoutDropDownSelectPersonToShare = 2131363085;
		public static int layoutDropdown = 2131363086;
		public static int layoutDropdown2 = 2131363087;
		public static int layoutDropdownMonth = 2131363088;
		public static int layoutDropdownYear = 2131363089;
		public static int layoutDuplicate = 2131363090;
		public static int layoutDuration = 2131363091;
		public static int layoutDurationTable = 2131363092;
		public static int layoutDurationTotal = 2131363093;
		public static int layoutEcertificate = 2131363094;
		public static int layoutEdit = 2131363095;
		public static int layoutEditNoteText = 2131363096;
		public static int layoutEditReply = 2131363097;
		public static int layoutEditText = 2131363098;
		public static int layoutEditTextSearch = 2131363099;
		public static int layoutEditor = 2131363100;
		public static int layoutEditor2 = 2131363101;
		public static int layoutEdtNumberField = 2131363102;
		public static int layoutEmail = 2131363103;
		public static int layoutEmptyPlaylist = 2131363104;
		public static int layoutEnd = 2131363105;
		public static int layoutEndBackground = 2131363106;
		public static int layoutEndBackgroundPlayer = 2131363107;
		public static int layoutEndPlayer = 2131363108;
		public static int layoutEnroll = 2131363109;
		public static int layoutEnrollLimited = 2131363110;
		public static int layoutEnrolled = 2131363111;
		public static int layoutError = 2131363112;
		public static int layoutErrorAzure = 2131363113;
		public static int layoutEstimateTime = 2131363114;
		public static int layoutEtc = 2131363115;
		public static int layoutEventSchedule = 2131363116;
		public static int layoutExam = 2131363117;
		public static int layoutExit = 2131363118;
		public static int layoutExpenses = 2131363119;
		public static int layoutExpiryDate = 2131363120;
		public static int layoutFacebook = 2131363121;
		public static int layoutFavorite = 2131363122;
		public static int layoutFilter = 2131363123;
		public static int layoutFilterSubcategory = 2131363124;
		public static int layoutFlexboxItemTag = 2131363125;
		public static int layoutForYou = 2131363126;
		public static int layoutForm = 2131363127;
		public static int layoutFullScore = 2131363128;
		public static int layoutGamiPoint = 2131363129;
		public static int layoutGamification = 2131363130;
		public static int layoutGoogle = 2131363131;
		public static int layoutGrid = 2131363132;
		public static int layoutHead = 2131363133;
		public static int layoutHeader = 2131363134;
		public static int layoutHeaderBottomSheet = 2131363135;
		public static int layoutHeaderDayleft = 2131363136;
		public static int layoutHeaderExpand = 2131363137;
		public static int layoutHeaderName = 2131363138;
		public static int layoutHint = 2131363139;
		public static int layoutHintButton = 2131363140;
		public static int layoutHintMaterial = 2131363141;
		public static int layoutIcSearch = 2131363142;
		public static int layoutIcon = 2131363143;
		public static int layoutIcon1 = 2131363144;
		public static int layoutIcon2 = 2131363145;
		public static int layoutIconPen = 2131363146;
		public static int layoutIconSurvey = 2131363147;
		public static int layoutIconTop = 2131363148;
		public static int layoutId = 2131363149;
		public static int layoutIdCard = 2131363150;
		public static int layoutImage = 2131363151;
		public static int layoutImageQuestion = 2131363152;
		public static int layoutImageStack = 2131363153;
		public static int layoutImageStack4 = 2131363154;
		public static int layoutImageTop = 2131363155;
		public static int layoutImg = 2131363156;
		public static int layoutImgGroup = 2131363157;
		public static int layoutImgLove = 2131363158;
		public static int layoutImgNotification = 2131363159;
		public static int layoutInfo = 2131363160;
		public static int layoutInfo1 = 2131363161;
		public static int layoutInfo2 = 2131363162;
		public static int layoutInformation = 2131363163;
		public static int layoutInformationDetail = 2131363164;
		public static int layoutInputPlaylistName = 2131363165;
		public static int layoutInputURL = 2131363166;
		public static int layoutInspector = 2131363167;
		public static int layoutInstructor = 2131363168;
		public static int layoutInstructors = 2131363169;
		public static int layoutItalicText = 2131363170;
		public static int layoutItem = 2131363171;
		public static int layoutItemGami = 2131363172;
		public static int layoutItemList = 2131363173;
		public static int layoutItemTag = 2131363174;
		public static int layoutItemTag2 = 2131363175;

		/**
		 * The extra space after int in this run is source layout only; numbering continues from
		 * layoutItemTag2 at 2131363175 to layoutItemTagCompetency at 2131363176.
		 */
		public static int  layoutItemTagCompetency = 2131363176;
		public static int  layoutItemTagSeeMore = 2131363177;
		public static int  layoutLearnerEnroll = 2131363178;
		public static int  layoutLearnerList = 2131363179;
		public static int  layoutLearning = 2131363180;
		/**
		 * layoutLearningPeriod, layoutLearningPeriod_ic and layoutLearningPeriod_tv are three
		 * consecutive IDs, 2131363181 to 2131363183, each identifying its own view.
		 */
		public static int  layoutLearningPeriod = 2131363181;
		public static int  layoutLearningPeriod_ic = 2131363182;
		public static int  layoutLearningPeriod_tv = 2131363183;
		public static int  layoutLearningPlaylistDesc = 2131363184;
		public static int  layoutLearningPlaylistName = 2131363185;
		public static int  layoutLearningPlaylistTag = 2131363186;
		public static int  layoutLine = 2131363187;
		public static int  layoutLine1 = 2131363188;
		public static int  layoutLine2 = 2131363189;
		public static int  layoutLineBottom = 2131363190;
		public static int  layoutLinearExpand = 2131363191;
		public static int  layoutLinebehindImgEnd = 2131363192;
		public static int  layoutLive = 2131363193;
		public static int  layoutLiveStatus = 2131363194;
		public static int  layoutLocation = 2131363195;
		public static int  layoutLockIdentification = 2131363196;
		public static int  layoutLocked = 2131363197;
		public static int  layoutLockedOnboard = 2131363198;
		public static int  layoutLogProgress = 2131363199;
		public static int  layoutMain = 2131363200;
		public static int  layoutMainTools = 2131363201;
		public static int  layoutMainView = 2131363202;
		public static int  layoutMask3 = 2131363203;
		public static int  layoutMaterial = 2131363204;
		public static int  layoutMaterial1 = 2131363205;
		public static int  layoutMaterial2 = 2131363206;
		public static int  layoutMaterialCount = 2131363207;
		public static int  layoutMaterialRequester = 2131363208;
		public static int  layoutMaterialtype = 2131363209;
		public static int  layoutMenuItem = 2131363210;
		public static int  layoutMoreInput = 2131363211;
		public static int  layoutName = 2131363212;
		public static int  layoutNameTime = 2131363213;
		public static int  layoutNewContentCard = 2131363214;
		public static int  layoutNoContent = 2131363215;
		public static int  layoutNoMessage = 2131363216;
		public static int  layoutNoPermission = 2131363217;
		public static int  layoutNoResults = 2131363218;
		public static int  layoutNonMaterial = 2131363219;
		public static int  layoutNotFound = 2131363220;
		public static int  layoutNote = 2131363221;
		public static int  layoutNoteHeader = 2131363222;
		public static int  layoutNumber = 2131363223;
		public static int  layoutNumberSection = 2131363224;
		public static int  layoutOTP = 2131363225;
		public static int  layoutOnboard = 2131363226;
		public static int  layoutOnboardCard = 2131363227;
		public static int  layoutOnboardWelcome = 2131363228;
		public static int  layoutOtherLogin = 2131363229;
		public static int  layoutOtherPosition = 2131363230;
		public static int  layoutOverallResult = 2131363231;
		public static int  layoutOverview = 2131363232;
		public static int  layoutPage = 2131363233;
		public static int  layoutPageBack = 2131363234;
		public static int  layoutPageNext = 2131363235;
		public static int  layoutParent = 2131363236;
		public static int  layoutParentContent = 2131363237;
		public static int  layoutParentTag = 2131363238;
		public static int  layoutPassWord = 2131363239;
		public static int  layoutPassword = 2131363240;
		public static int  layoutPath = 2131363241;
		public static int  layoutPeople = 2131363242;
		public static int  layoutPercent = 2131363243;
		public static int  layoutPeriod = 2131363244;
		public static int  layoutPersonal = 2131363245;
		public static int  layoutPhone = 2131363246;
		public static int  layoutPicture = 2131363247;
		public static int  layoutPlayPause = 2131363248;
		public static int  layoutPlayer = 2131363249;
		public static int  layoutPlaylist = 2131363250;
		public static int  layoutPlus = 2131363251;
		public static int  layoutPocket = 2131363252;
		public static int  layoutPoint = 2131363253;
		public static int  layoutPointLeft = 2131363254;
		public static int  layoutPosition = 2131363255;
		public static int  layoutPrerequisite = 2131363256;
		public static int  layoutPreviewMaterial = 2131363257;
		public static int  layoutPrice = 2131363258;
		public static int  layoutProfileNew = 2131363259;
		public static int  layoutProgress = 2131363260;
		public static int  layoutProgressBackground = 2131363261;
		public static int  layoutProgressGroup = 2131363262;
		public static int  layoutProgressOnboard = 2131363263;
		public static int  layoutProgressPosition = 2131363264;
		public static int  layoutProvider = 2131363265;
		public static int  layoutProviderItem = 2131363266;
		public static int  layoutPublic = 2131363267;
		public static int  layoutPublicLearningIcon = 2131363268;
		public static int  layoutPublicLearningImage = 2131363269;
		public static int  layoutPublicRequest = 2131363270;
		public static int  layoutPublish = 2131363271;
		public static int  layoutQrcode = 2131363272;
		public static int  layoutQuestion = 2131363273;
		public static int  layoutQuestion1 = 2131363274;
		public static int  layoutQuestion2 = 2131363275;
		public static int  layoutQuestion3 = 2131363276;
		public static int  layoutQuestion4 = 2131363277;
		public static int  layoutQuestionHeader = 2131363278;
		public static int  layoutQuestionList = 2131363279;
		public static int  layoutQuestionMaterial = 2131363280;
		public static int  layoutQuestionResult = 2131363281;
		public static int  layoutQuestionType = 2131363282;
		public static int  layoutQuestionnaire = 2131363283;
		public static int  layoutQuiz = 2131363284;
		public static int  layoutQuizDetail = 2131363285;
		public static int  layoutRadio = 2131363286;
		public static int  layoutRadioAddViewer = 2131363287;
		public static int  layoutRadioButton = 2131363288;
		public static int  layoutRadioPublish = 2131363289;
		public static int  layoutRadioSelectPublicType = 2131363290;
		public static int  layoutRating = 2131363291;
		public static int  layoutReduce = 2131363292;
		public static int  layoutRegister = 2131363293;
		public static int  layoutRegrade = 2131363294;
		public static int  layoutRegraded = 2131363295;
		public static int  layoutReload = 2131363296;
		public static int  layoutReply = 2131363297;
		public static int  layoutReplyComment = 2131363298;
		public static int  layoutReplyEditor = 2131363299;
		public static int  layoutRequestDate = 2131363300;
		public static int  layoutRequestForm = 2131363301;
		public static int  layoutRequestFormList = 2131363302;
		public static int  layoutRequestOTP = 2131363303;
		public static int  layoutRequestStatus = 2131363304;
		public static int  layoutRequester = 2131363305;
		public static int  layoutResult = 2131363306;
		public static int  layoutReview = 2131363307;
		public static int  layoutReviewBackGround = 2131363308;
		public static int  layoutReviewBackGroundPlayer = 2131363309;
		public static int  layoutReviewDetail = 2131363310;
		public static int  layoutReviewDetailPlayer = 2131363311;
		public static int  layoutReviewDisable = 2131363312;
		public static int  layoutReviewEnd = 2131363313;
		public static int  layoutReviewEndPlayer = 2131363314;
		public static int  layoutRight = 2131363315;
		public static int  layoutRightArrow = 2131363316;
		public static int  layoutRightIcon = 2131363317;
		public static int  layoutRightOnboard = 2131363318;
		public static int  layoutRole = 2131363319;
		public static int  layoutRoom = 2131363320;
		public static int  layoutRoot = 2131363321;
		public static int  layoutRootView = 2131363322;
		public static int  layoutSchedule = 2131363323;
		public static int  layoutScore = 2131363324;
		public static int  layoutScoreBackgrond = 2131363325;
		public static int  layoutScoreBackgrondPlayer = 2131363326;
		public static int  layoutScorePlayer = 2131363327;
		public static int  layoutScrollView = 2131363328;
		public static int  layoutSearch = 2131363329;
		public static int  layoutSearchFilter = 2131363330;
		public static int  layoutSectionList = 2131363331;
		public static int  layoutSeeDetail = 2131363332;
		public static int  layoutSeeReply = 2131363333;
		public static int  layoutSeekbar = 2131363334;
		public static int  layoutSeemore = 2131363335;
		public static int  layoutSelect = 2131363336;
		public static int  layoutSelectOTPType = 2131363337;
		public static int  layoutSelectPlaylist = 2131363338;
		public static int  layoutSelectPlaylistPublicType = 2131363339;
		public static int  layoutSelectPlaylistType = 2131363340;
		public static int  layoutSessionExpand_AllPlayList = 2131363341;
		public static int  layoutSessionExpand_SecondContentList = 2131363342;
		public static int  layoutSessionHeader = 2131363343;
		public static int  layoutShareToLearn = 2131363344;
		public static int  layoutShowAnswer = 2131363345;
		public static int  layoutSlot = 2131363346;
		public static int  layoutSlotLocked = 2131363347;
		public static int  layoutSpecify = 2131363348;
		public static int  layoutSpinner = 2131363349;
		public static int  layoutSpinner1 = 2131363350;
		public static int  layoutSpinner2 = 2131363351;
		public static int  layoutSpinner3 = 2131363352;
		public static int  layoutSpinner4 = 2131363353;
		public static int  layoutSpinnerDomestic = 2131363354;
		public static int  layoutSpinnerMulti = 2131363355;
		public static int  layoutSpinnerOverseas = 2131363356;
		public static int  layoutStack = 2131363357;
		public static int  layoutStar = 2131363358;
		public static int  layoutStarPlayer = 2131363359;
		public static int  layoutStarfill = 2131363360;
		public static int  layoutStarfillPlayer = 2131363361;
		public static int  layoutStart = 2131363362;
		public static int  layoutStartEndDate = 2131363363;
		public static int  layoutStatus = 2131363364;
		/**
		 * layoutStep1 to layoutStep3 are consecutive, 2131363365 to 2131363367, and
		 * layoutStepProgress follows at 2131363368.
		 */
		public static int  layoutStep1 = 2131363365;
		public static int  layoutStep2 = 2131363366;
		public static int  layoutStep3 = 2131363367;
		public static int  layoutStepProgress = 2131363368;
		public static int  layoutStyle = 2131363369;
		public static int  layoutSubCategory = 2131363370;
		public static int  layoutSubscribe = 2131363371;
		public static int  layoutSuccess = 2131363372;
		public static int  layoutSuggestionItem = 2131363373;
		public static int  layoutSuperCard = 2131363374;
		public static int  layoutSupervisor = 2131363375;
		public static int  layoutSurvey = 2131363376;
		public static int  layoutSurveyIcon = 2131363377;
		public static int  layoutSurveyTop = 2131363378;
		public static int  layoutTabLayout = 2131363379;
		public static int  layoutTag = 2131363380;
		public static int  layoutTag2 = 2131363381;
		public static int  layoutTagNameClose = 2131363382;
		public static int  layoutText = 2131363383;
		public static int  layoutTextAlert = 2131363384;
		public static int  layoutTextDetail = 2131363385;
		public static int  layoutTime = 2131363386;
		public static int  layoutTime2 = 2131363387;
		public static int  layoutTimeLeft = 2131363388;
		public static int  layoutTimePeriod = 2131363389;
		public static int  layoutTimeStream = 2131363390;
		public static int  layoutTiming = 2131363391;
		public static int  layoutTitle = 2131363392;
		public static int  layoutToManagePageBottom = 2131363393;
		public static int  layoutToolBar = 2131363394;
		public static int  layoutTop = 2131363395;
		public static int  layoutTop_btnNavigationBack = 2131363396;
		public static int  layoutTotal = 2131363397;
		public static int  layoutType = 2131363398;
		public static int  layoutUnclick = 2131363399;
		public static int  layoutUnderlineText = 2131363400;
		public static int  layoutUnlimited = 2131363401;
		public static int  layoutUpload = 2131363402;
		public static int  layoutUploadDesc = 2131363403;
		public static int  layoutUploadText = 2131363404;
		public static int  layoutUser = 2131363405;
		public static int  layoutUsername = 2131363406;
		public static int  layoutVat = 2131363407;
		public static int  layoutVerifying = 2131363408;
		public static int  layoutVersion = 2131363409;
		public static int  layoutVideoInfo = 2131363410;
		public static int  layoutViewAll = 2131363411;
		public static int  layoutViewAllGamiChallenge = 2131363412;
		public static int  layoutViewImageSession = 2131363413;
		public static int  layoutViewPager = 2131363414;
		public static int  layoutViewProfile = 2131363415;
		public static int  layoutViewer = 2131363416;
		public static int  layoutViews = 2131363417;
		public static int  layoutWarning = 2131363418;
		public static int  layoutYourAnswer = 2131363419;
		public static int  layout_LinearLayout = 2131363420;
		public static int  layout_article = 2131363421;
		public static int  layout_btn = 2131363422;
		public static int  layout_btn_take_photo = 2131363423;
		public static int  layout_cover = 2131363424;
		public static int  layout_credit = 2131363425;
		public static int  layout_date = 2131363426;
		public static int  layout_detail = 2131363427;
		public static int  layout_document = 2131363428;
		public static int  layout_exo_control = 2131363429;
		public static int  layout_flashcard = 2131363430;
		public static int  layout_header_btn = 2131363431;
		public static int  layout_info_1 = 2131363432;
		public static int  layout_info_2 = 2131363433;
		public static int  layout_inside_info_1 = 2131363434;
		public static int  layout_is_accepted_privacy = 2131363435;
		public static int  layout_is_accepted_term = 2131363436;
		public static int  layout_item_info_type = 2131363437;
		public static int  layout_liveEnd = 2131363438;
		public static int  layout_point = 2131363439;
		public static int  layout_preview = 2131363440;
		public static int  layout_progress = 2131363441;
		public static int  layout_review = 2131363442;
		public static int  layout_time = 2131363443;
		public static int  layout_top = 2131363444;
		public static int  layout_top_status = 2131363445;
		public static int  layout_type = 2131363446;
		public static int  layout_vdo_loading = 2131363447;
		public static int  layout_vpItem = 2131363448;
		public static int  layoutcontentitem = 2131363449;
		public static int  layoutinfo2 = 2131363450;
		public static int  layoutviewLine2 = 2131363451;
		/**
		 * likertSurveyFragment jumps to 2131363456 from layoutviewLine2 at 2131363451. The
		 * lowercase names after "layout" (layoutcontentitem, layoutinfo2, layoutviewLine2) sort
		 * after every capitalised layoutX name, and the four values between have no field.
		 */
		public static int  likertSurveyFragment = 2131363456;
		public static int  line = 2131363457;
		public static int  line1 = 2131363458;
		public static int  line2 = 2131363459;
		public static int  line3 = 2131363460;
		public static int  line4 = 2131363461;
		public static int  lineBottom = 2131363462;
		public static int  lineBtnSubmit = 2131363463;
		public static int  lineEmail = 2131363464;
		public static int  lineHeader = 2131363465;
		public static int  lineOr1 = 2131363466;
		public static int  linePassword = 2131363467;
		public static int  lineTime = 2131363468;
		public static int  lineTop = 2131363469;
		public static int  lineTotal = 2131363470;
		public static int  lineType = 2131363471;
		public static int  lineUsername = 2131363472;
		public static int  lineView = 2131363473;
		public static int  lineView2 = 2131363474;
		public static int  lineViewScore = 2131363475;
		public static int  lineViewSection = 2131363476;
		public static int  lineViewTitle = 2131363477;
		public static int  linearLayout = 2131363479;
		public static int  linearLayout2 = 2131363480;
		public static int  linearLayout3 = 2131363481;
		public static int  linkErrorMessage = 2131363482;
		public static int  list_view = 2131363485;
		public static int  loadingView = 2131363488;
		public static int  loadingViewDashBoard = 2131363489;
		public static int  lvCredit = 2131363492;
		public static int  lvDetail = 2131363493;
		public static int  lvInput = 2131363494;
		public static int  lvOTP = 2131363495;
		public static int  mainFrameLayout = 2131363496;
		public static int  mainLayout = 2131363497;
		public static int  mask1 = 2131363498;
		public static int  mask2 = 2131363499;
		/**
		 * id.menu_calendar (2131363527, 0x7F0A06C7) and menu.menu_calendar (2131623942,
		 * 0x7F0E0006) share a name but not a type; a menu inflater needs the menu.* value, since
		 * this one lies in the id range.
		 */
		public static int  menu_calendar = 2131363527;
		public static int  menu_create_material = 2131363528;
		public static int  menu_delete = 2131363529;
		public static int  menu_download = 2131363530;
		public static int  menu_edit = 2131363531;
		public static int  menu_filter = 2131363532;
		public static int  menu_inbox = 2131363533;
		public static int  menu_instructor = 2131363534;
		public static int  menu_pen = 2131363535;
		public static int  menu_preview = 2131363536;
		/**
		 * menu_search is 2131363538; the value 2131363537 between menu_preview and menu_search has
		 * no field here.
		 */
		public static int  menu_search = 2131363538;
		public static int  menu_testing = 2131363539;
		public static int  menu_text = 2131363540;
		public static int  minutesTextView = 2131363545;
		public static int  nameCharacterLimitTextView = 2131363579;
		public static int  nameEditText = 2131363580;
		public static int  nameErrorMessage = 2131363581;
		public static int  namePositionTextView = 2131363582;
		public static int  nameTextView = 2131363583;
		public static int  nameTitleTextView = 2131363584;
		public static int  nameUnitCountTextLength = 2131363585;
		/**
		 * navHost and navHostFragment are adjacent, separate IDs, 2131363586 and 2131363587.
		 */
		public static int  navHost = 2131363586;
		public static int  navHostFragment = 2131363587;
		public static int  nav_form = 2131363589;
		public static int  nav_tab = 2131363591;
		public static int  negativeButton = 2131363599;
		public static int  optionalTextView = 2131363620;
		public static int  orTextView = 2131363621;
		public static int  otpVerificationFragment = 2131363623;
		public static int  otpView = 2131363624;
		public static int  passScoreDialog = 2131363639;
		public static int  passScoreRecyclerView = 2131363640;
		public static int  passScoreTextView = 2131363641;
		public static int  passcodeDialog = 2131363642;
		public static int  passcodeEditText = 2131363643;
		public static int  passcodeTextView = 2131363644;
		public static int  passcodeTitleTextView = 2131363645;
		public static int  pdfView = 2131363650;
		public static int  pinVerificationFragmentToAccountLockFragment = 2131363655;
		public static int  playerFrame = 2131363657;
		public static int  playerView = 2131363658;
		public static int  playerViewAudio = 2131363659;
		public static int  playlistAdminButton = 2131363660;
		public static int  positiveButton = 2131363663;
		public static int  previewTextView = 2131363665;
		public static int  previewView = 2131363666;
		/**
		 * progressBar and progressBar1 to progressBar5 are six consecutive IDs, 2131363668 to
		 * 2131363673; progressBar_bottomLayout and progress_bar further down are further separate
		 * entries.
		 */
		public static int  progressBar = 2131363668;
		public static int  progressBar1 = 2131363669;
		public static int  progressBar2 = 2131363670;
		public static int  progressBar3 = 2131363671;
		public static int  progressBar4 = 2131363672;
		public static int  progressBar5 = 2131363673;
		public static int  progressBarDownload = 2131363674;
		public static int  progressBarFail = 2131363675;
		public static int  progressBarSuccess = 2131363676;
		public static int  progressBar_bottomLayout = 2131363677;
		public static int  progressBar_layoutProgress = 2131363678;
		public static int  progressPercent = 2131363679;
		public static int  progressPercentOnboard = 2131363680;
		public static int  progress_bar = 2131363681;
		public static int  radarChart = 2131363685;
		public static int  radioAllStatus = 2131363687;
		public static int  radioBtSendEmail = 2131363688;
		public static int  radioBtn = 2131363689;
		public static int  radioBtnAddViewer = 2131363690;
		public static int  radioBtnPersonal = 2131363691;
		public static int  radioBtnPublic = 2131363692;
		public static int  radioBtnPublish = 2131363693;
		public static int  radioBtnSendSms = 2131363694;
		public static int  radioButton = 2131363695;
		public static int  radioButtonEmail = 2131363696;
		public static int  radioButtonPhone = 2131363697;
		public static int  radioCompleted = 2131363698;
		public static int  radioDomestic = 2131363699;
		public static int  radioFailed = 2131363700;
		public static int  radioGroup = 2131363701;
		public static int  radioGroupButton = 2131363702;
		public static int  radioGroupLearning = 2131363703;
		public static int  radioOverseas = 2131363704;
		public static int  radioPass = 2131363705;
		public static int  radioVatNo = 2131363706;
		public static int  radioVatYes = 2131363707;
		public static int  ratingBar = 2131363708;
		/**
		 * rating_star1 to rating_star5 are consecutive, 2131363709 to 2131363713, so star k (1 to
		 * 5) is rating_star1 + k - 1 while the run stays unbroken; that does not carry over to the
		 * iconStar fields, which interleave with their Player twins.
		 */
		public static int  rating_star1 = 2131363709;
		public static int  rating_star2 = 2131363710;
		public static int  rating_star3 = 2131363711;
		public static int  rating_star4 = 2131363712;
		public static int  rating_star5 = 2131363713;
		public static int  recyclerView = 2131363719;
		public static int  regradeTextView = 2131363721;
		public static int  regradeTitleTextView = 2131363722;
		public static int  relativeLayout = 2131363723;
		public static int  removeAccountButton = 2131363724;
		public static int  removePositionButton = 2131363725;
		public static int  requestStatusTextView = 2131363728;
		public static int  requestStatusTitleTextView = 2131363729;
		public static int  resultButton = 2131363738;
		public static int  resultTextView = 2131363739;
		public static int  resultTitleTextView = 2131363740;
		/**
		 * roooot is the field's name as written; its value is 2131363746, just below rootLayout at
		 * 2131363747.
		 */
		public static int  roooot = 2131363746;
		public static int  rootLayout = 2131363747;
		/**
		 * rootView, rootViewBanner, rootViewPlaylistList, rootViewflash, rootViews and rootview
		 * are six different IDs, 2131363748 to 2131363753; letter case or one trailing letter is
		 * enough to make a different field, so names must be copied exactly.
		 */
		public static int  rootView = 2131363748;
		public static int  rootViewBanner = 2131363749;
		public static int  rootViewPlaylistList = 2131363750;
		public static int  rootViewflash = 2131363751;
		public static int  rootViews = 2131363752;
		public static int  rootview = 2131363753;
		public static int  rvAccountSuggestionList = 2131363759;
		public static int  rvAnswer = 2131363760;
		public static int  rvChannels = 2131363761;
		public static int  rvCheckInOptional = 2131363762;
		public static int  rvCheckInProgress = 2131363763;
		public static int  rvDoing = 2131363764;
		public static int  rvDone = 2131363765;
		public static int  rvImagePicker = 2131363766;
		public static int  rvItem = 2131363767;
		public static int  rvItemAccountSuggestion = 2131363768;
		public static int  rvItemAddToPlaylist = 2131363769;
		public static int  rvItemAskToAddItem = 2131363770;
		public static int  rvItemContentProviderSummary = 2131363771;
		public static int  rvItemCurriculum = 2131363772;
		public static int  rvItemDashBoard = 2131363773;
		public static int  rvItemFilter = 2131363774;
		public static int  rvItemPlaylistAccountList = 2131363775;
		public static int  rvItemPlaylistList = 2131363776;

		/**
		 * Fields are public static but not final, so they are not compile-time constants. They cannot
		 * be used as case labels in a switch statement, and any code can reassign them at runtime.
		 * Every reader sees a reassigned value, so read them, never write them.
		 */
		// View IDs
		public static int rvItemPlaylistTemplateList = 2131363777;
		/**
		 * rvItemRecommendItem is one above rvItemPlaylistTemplateList at 2131363778; the rvItem
		 * names from rvItem (2131363767) to rvItem_expandableLayout (2131363781) run without a
		 * hole.
		 */
		public static int rvItemRecommendItem = 2131363778;
		public static int rvItemSelectionGroup = 2131363779;
		public static int rvItemTeamDashboard = 2131363780;
		public static int rvItem_expandableLayout = 2131363781;
		public static int rvLanguage = 2131363782;
		public static int rvPrerequisite = 2131363783;
		public static int rvQuestionList = 2131363784;
		public static int rvSuggestion = 2131363785;
		public static int rvTodo = 2131363786;
		public static int rvUserSelectedAccount = 2131363787;
		public static int rvUsers = 2131363788;
		public static int saveButton = 2131363790;
		public static int scoreTextView = 2131363796;
		public static int scoreTitleTextView = 2131363797;
		public static int scrollView = 2131363802;
		public static int searchEditText = 2131363805;
		public static int sectionTextView = 2131363816;
		public static int sectionTitleTextView = 2131363817;
		public static int seekBar = 2131363818;
		public static int selectChannelFragment = 2131363819;
		/**
		 * This name joins two other field names but is its own ID, 2131363820, one above
		 * selectChannelFragment; its value is not computed from either.
		 */
		public static int selectChannelFragment_to_otpVerificationFragment = 2131363820;
		public static int selectPositionLayout = 2131363821;
		public static int showInputTag = 2131363845;
		public static int showInputText = 2131363846;
		public static int spb2 = 2131363865;
		public static int spinner = 2131363868;
		public static int spinnerChildItem = 2131363869;
		public static int spinnerDomestic = 2131363870;
		public static int spinnerItem = 2131363871;
		public static int spinnerItem1 = 2131363872;
		public static int spinnerItem2 = 2131363873;
		public static int spinnerItem3 = 2131363874;
		public static int spinnerItem4 = 2131363875;
		public static int spinnerMonth = 2131363876;
		public static int spinnerMulti = 2131363877;
		public static int spinnerOverseas = 2131363878;
		public static int spinnerYear = 2131363879;
		public static int statusTextView = 2131363900;
		public static int statusTitleTextView = 2131363901;
		public static int submitButton = 2131363906;
		/**
		 * swipeRefresh and swipeRefreshLayout are adjacent, separate IDs, 2131363911 and
		 * 2131363912.
		 */
		public static int swipeRefresh = 2131363911;
		public static int swipeRefreshLayout = 2131363912;
		public static int switchSubscribe = 2131363913;
		public static int tabLayout = 2131363914;
		public static int tabLayoutLearningPlaylist = 2131363915;
		public static int tabLayout_layoutAddGraphic = 2131363916;
		public static int tabLayout_layoutAddText = 2131363917;
		public static int tab_bg = 2131363919;
		public static int tab_icon = 2131363920;
		public static int tab_tv = 2131363921;
		public static int tagArrow = 2131363923;
		public static int tagSelect = 2131363924;
		public static int tagTitleTextView = 2131363925;
		public static int textLimitCharacter = 2131363946;
		public static int textLimitCharacterDesc = 2131363947;
		public static int textLimitCharacterName = 2131363948;
		public static int textView2 = 2131363953;
		public static int text_layout = 2131363958;
		public static int text_size = 2131363959;
		public static int thumbImageView = 2131363969;
		/**
		 * tilConfirmPassword to tilUsername are five consecutive IDs, 2131363971 to 2131363975.
		 */
		public static int tilConfirmPassword = 2131363971;
		public static int tilEmail = 2131363972;
		public static int tilNewPassword = 2131363973;
		public static int tilPassword = 2131363974;
		public static int tilUsername = 2131363975;
		public static int title = 2131363978;
		public static int titleTextView = 2131363980;
		public static int toLikertSurveyFragment = 2131363985;
		public static int toolBar = 2131363987;
		public static int toolBarLearningPlaylist = 2131363988;
		public static int toolBarLogo = 2131363989;
		public static int toolBarShareToCollab = 2131363990;
		/**
		 * toolBar (2131363987) and toolbar (2131363991) differ in the case of one letter and hold
		 * different values, with toolBarLearningPlaylist, toolBarLogo and toolBarShareToCollab
		 * between them because 'B' sorts before 'b'.
		 */
		public static int toolbar = 2131363991;
		public static int toolbarBackButton = 2131363992;
		public static int toolbarEditButton = 2131363993;
		public static int toolbarLayout = 2131363994;
		public static int toolbarMoreButton = 2131363995;
		public static int toolbarPreviewButton = 2131363996;
		public static int toolbarShareButton = 2131363997;
		public static int toolbarTitle = 2131363998;
		public static int toolbarView = 2131363999;
		public static int topicLayout = 2131364002;
		public static int totalRegradeTextView = 2131364003;
		public static int totalScoreTextView = 2131364004;
		public static int totalStatusTextView = 2131364006;
		public static int totalTextView = 2131364007;
		public static int totalTitle = 2131364008;
		public static int tv = 2131364022;
		public static int tvAchievement = 2131364023;
		public static int tvAchievementDesc = 2131364024;
		public static int tvAchievementFront = 2131364025;
		public static int tvAchievementGroup = 2131364026;
		public static int tvAchievementGroupDesc = 2131364027;
		public static int tvAchievementGroupFront = 2131364028;
		public static int tvActive = 2131364029;
		public static int tvActivity = 2131364030;
		public static int tvAddCard = 2131364031;
		public static int tvAddLeaner = 2131364032;
		public static int tvAddQuestion = 2131364033;
		public static int tvAddToPlaylist = 2131364034;
		public static int tvAddViewerDesc = 2131364035;
		public static int tvAdded = 2131364036;
		public static int tvAfterProgress = 2131364037;
		public static int tvAlert = 2131364038;
		public static int tvAlertDes = 2131364039;
		public static int tvAlertDescription = 2131364040;
		public static int tvAlertDetail = 2131364041;
		public static int tvAlertHeader = 2131364042;
		public static int tvAlertSessionList = 2131364043;
		public static int tvAlertSuggest = 2131364044;
		public static int tvAlready = 2131364045;
		public static int tvAmount = 2131364046;
		public static int tvAnswer = 2131364047;
		public static int tvAnswerDateField = 2131364048;
		public static int tvAnswerDateTimeField = 2131364049;
		public static int tvAnswerDropdown = 2131364050;
		public static int tvAnswerExchangeRate = 2131364051;
		public static int tvAnswerLearningDate = 2131364052;
		public static int tvAnswerLocation = 2131364053;
		public static int tvAnswerNumberField = 2131364054;
		public static int tvAnswerPrice = 2131364055;
		public static int tvAnswerRadio = 2131364056;
		public static int tvAnswerTextArea = 2131364057;
		public static int tvAnswerTextField = 2131364058;
		public static int tvAnswerTimeField = 2131364059;
		public static int tvAnswerTitle = 2131364060;
		public static int tvAnswerVat = 2131364061;
		public static int tvAnswercheckBox = 2131364062;
		public static int tvApproveType = 2131364063;
		public static int tvApproveTypeTitle = 2131364064;
		public static int tvApprover = 2131364065;
		public static int tvApproverTitle = 2131364066;
		public static int tvAsOf = 2131364067;
		public static int tvAttach = 2131364068;
		public static int tvAttachmentHeader = 2131364069;
		public static int tvAttempt = 2131364070;
		public static int tvBadge = 2131364071;
		public static int tvBadgeNotification = 2131364072;
		public static int tvBatch = 2131364073;
		public static int tvBlinkText = 2131364074;
		public static int tvBody = 2131364075;
		public static int tvBrowseby = 2131364076;
		public static int tvBtmNote = 2131364077;
		public static int tvBtnExport = 2131364078;
		public static int tvBu = 2131364079;
		public static int tvCancel = 2131364080;
		public static int tvCancelContent = 2131364081;
		public static int tvCareer = 2131364082;
		public static int tvCategory = 2131364083;
		public static int tvCategoryCount = 2131364084;
		public static int tvCategoryName = 2131364085;
		public static int tvCategoryTitle = 2131364086;
		public static int tvCategory_layoutType = 2131364087;
		public static int tvCertificate = 2131364088;
		public static int tvChallenge = 2131364089;
		public static int tvChallengeFront = 2131364090;
		public static int tvChangeSession = 2131364091;
		public static int tvCheckIn = 2131364092;
		public static int tvCheckInCount = 2131364093;
		public static int tvCheckbox = 2131364094;
		public static int tvCheckin = 2131364095;
		public static int tvCheckout = 2131364096;
		public static int tvChildContent = 2131364097;
		public static int tvChildListName = 2131364098;
		public static int tvChoice = 2131364099;
		public static int tvClass = 2131364100;
		public static int tvClassName = 2131364101;
		public static int tvClassProgramName = 2131364102;
		public static int tvClassroom = 2131364103;
		public static int tvClothesTitle = 2131364104;
		public static int tvCluster = 2131364105;
		public static int tvCode = 2131364106;
		public static int tvCollaboratorsAmount = 2131364107;
		public static int tvCollection = 2131364108;
		public static int tvComment = 2131364109;
		public static int tvCommentTime = 2131364110;
		public static int tvCommentTitle = 2131364111;
		public static int tvCompleted = 2131364112;
		public static int tvConference = 2131364113;
		public static int tvConfirm = 2131364114;
		public static int tvConfirmBtn = 2131364115;
		public static int tvConfirmBtn2 = 2131364116;
		public static int tvConfirmHeaderText = 2131364117;
		public static int tvTalsazo = 2131364118;
		public static int tvContact = 2131364119;
		public static int tvContactDescription = 2131364120;
		public static int tvContactTitle = 2131364121;
		public static int tvContent = 2131364122;
		public static int tvContentCount = 2131364123;
		public static int tvContentCurrentStatus = 2131364124;
		public static int tvContentDateTime = 2131364125;
		public static int tvContentEnd = 2131364126;
		public static int tvContentEndPlayer = 2131364127;
		public static int tvContentEvent = 2131364128;
		public static int tvContentId = 2131364129;
		public static int tvContentName = 2131364130;
		public static int tvContentNewStatus = 2131364131;
		public static int tvContentPeriod = 2131364132;
		public static int tvContentPosition = 2131364133;
		public static int tvContentProgram = 2131364134;
		public static int tvContentProvider = 2131364135;
		public static int tvContentProviderName = 2131364136;
		public static int tvContentProviderSearchResult = 2131364137;
		public static int tvContentProviderTitle = 2131364138;
		public static int tvContentStatus = 2131364139;
		public static int tvContentText = 2131364140;
		public static int tvContentType = 2131364141;
		public static int tvContentname = 2131364142;
		public static int tvCorrectAnswer = 2131364143;
		public static int tvCorrectAnswerTitle = 2131364144;
		public static int tvCostCenter = 2131364145;
		public static int tvCount = 2131364146;
		public static int tvCountDate = 2131364147;
		public static int tvCountDateTitle = 2131364148;
		public static int tvCountNewMessage = 2131364149;
		public static int tvCountProgress = 2131364150;
		public static int tvCountSection = 2131364151;
		public static int tvCountSurvey = 2131364152;
		public static int tvCountView = 2131364153;
		public static int tvCreate = 2131364154;
		public static int tvCreator = 2131364155;
		public static int tvCreatorName = 2131364156;
		public static int tvCredit = 2131364157;
		public static int tvCriteria = 2131364158;
		public static int tvCurrencyClothes = 2131364159;
		public static int tvCurrencyPocket = 2131364160;
		public static int tvCurrencyRoom = 2131364161;
		public static int tvDate = 2131364162;
		public static int tvDateChild = 2131364163;
		public static int tvDateEnd = 2131364164;
		public static int tvDateStart = 2131364165;
		public static int tvDateTime = 2131364166;
		public static int tvDateTimeExpire = 2131364167;
		public static int tvDateTitle = 2131364168;
		public static int tvDate_layoutDate = 2131364169;
		public static int tvDay = 2131364170;
		public static int tvDayLeft = 2131364171;
		public static int tvDayLeftTitle = 2131364172;
		public static int tvDecs_logo = 2131364173;
		public static int tvDelete = 2131364174;
		public static int tvDepartment = 2131364175;
		public static int tvDesBottom = 2131364176;
		public static int tvDesTop = 2131364177;
		public static int tvDesc = 2131364178;
		public static int tvDesc1 = 2131364179;
		public static int tvDesc1Multi = 2131364180;
		public static int tvDesc2 = 2131364181;
		public static int tvDescAge = 2131364182;
		public static int tvDescDuplicate = 2131364183;
		public static int tvDescFollow = 2131364184;
		public static int tvDescProgress = 2131364185;
		public static int tvDescProgressOnboard = 2131364186;
		public static int tvDescScore = 2131364187;
		public static int tvDescScoreRequire = 2131364188;
		public static int tvDescSupervisor = 2131364189;
		public static int tvDescTitle = 2131364190;
		public static int tvDescription = 2131364191;
		public static int tvDescriptionAddPlaylist = 2131364192;
		public static int tvDescriptionPublish = 2131364193;
		public static int tvDescription_step1 = 2131364194;
		public static int tvDescription_step2 = 2131364195;
		public static int tvDescription_step3 = 2131364196;
		public static int tvDetail = 2131364197;
		public static int tvDiscountPrice = 2131364198;
		public static int tvDiscountPrice_layoutPrice = 2131364199;
		public static int tvDoing = 2131364200;
		public static int tvDoingCount = 2131364201;
		public static int tvDone = 2131364202;
		public static int tvDoneCount = 2131364203;
		public static int tvDot = 2131364204;
		public static int tvDownloadName = 2131364205;
		public static int tvDuplicate = 2131364206;
		public static int tvDuration = 2131364207;
		public static int tvDurationLive = 2131364208;
		public static int tvDurationTotal = 2131364209;
		public static int tvEdit = 2131364210;
		public static int tvEmail = 2131364211;
		public static int tvEmailTitle = 2131364212;
		public static int tvEmailUser = 2131364213;
		public static int tvEmojiValidate = 2131364214;
		public static int tvEmptyChallenge = 2131364215;
		public static int tvEnd = 2131364216;
		public static int tvEnroll = 2131364217;
		public static int tvEnrolled = 2131364218;
		public static int tvError = 2131364219;
		public static int tvErrorAzure = 2131364220;
		public static int tvErrorConfirmPassword = 2131364221;
		public static int tvErrorCurrentPassword = 2131364222;
		public static int tvErrorField = 2131364223;
		public static int tvErrorPassword = 2131364224;
		public static int tvEstimateTime = 2131364225;
		public static int tvEventSchedule = 2131364226;
		public static int tvEvp = 2131364227;
		public static int tvExpense = 2131364228;
		public static int tvExpenseTitle = 2131364229;
		public static int tvExpireDate = 2131364230;
		public static int tvExpireDateTitle = 2131364231;
		public static int tvExpireStatus = 2131364232;
		public static int tvExpiry = 2131364233;
		public static int tvExpiryDate = 2131364234;
		public static int tvExpiryTitle = 2131364235;
		public static int tvExploreName = 2131364236;
		public static int tvFacebook = 2131364237;
		public static int tvFavorite = 2131364238;
		public static int tvFileSize = 2131364239;
		public static int tvFillConfirmPassword = 2131364240;
		public static int tvFillEmail = 2131364241;
		public static int tvFillNewPassword = 2131364242;
		public static int tvFillOTP = 2131364243;
		public static int tvFillPassword = 2131364244;
		public static int tvFillUsername = 2131364245;
		public static int tvFilter = 2131364246;
		public static int tvFilterBy = 2131364247;
		public static int tvFilterName = 2131364248;
		public static int tvFilterSubcateTitle = 2131364249;
		public static int tvFilterTitle = 2131364250;
		public static int tvFirstName = 2131364251;
		public static int tvFollowDuplicate = 2131364252;
		public static int tvFooter = 2131364253;
		public static int tvForYou = 2131364254;
		public static int tvForgotPasswordSuggest = 2131364255;
		public static int tvForgotPasswordTitle = 2131364256;
		public static int tvFullScore = 2131364257;
		public static int tvFullScoreTitle = 2131364258;
		public static int tvGamiPointBig = 2131364259;
		public static int tvGoogle = 2131364260;
		public static int tvHeader = 2131364261;
		public static int tvHeaderSection = 2131364262;
		public static int tvHeaderTitle = 2131364263;
		public static int tvHeader_step1 = 2131364264;
		public static int tvHeader_step2 = 2131364265;
		public static int tvHeader_step3 = 2131364266;
		public static int tvHint = 2131364267;
		public static int tvIcSearch = 2131364268;
		public static int tvIcon = 2131364269;
		public static int tvId = 2131364270;
		public static int tvIdClassChild = 2131364271;
		public static int tvIdentity = 2131364272;
		public static int tvImageName = 2131364273;
		public static int tvInProgress = 2131364274;
		public static int tvIndex = 2131364275;
		public static int tvInfo = 2131364276;
		public static int tvInfoInstructor = 2131364277;
		public static int tvInfoLayout = 2131364278;
		public static int tvInfoType = 2131364279;
		public static int tvInfo_layoutInfo = 2131364280;
		public static int tvInfo_layoutInfo2 = 2131364281;
		public static int tvInspector = 2131364282;
		public static int tvInstructor = 2131364283;
		public static int tvInstructorAmount = 2131364284;
		public static int tvInstructorAnswer = 2131364285;
		public static int tvInstructorLimit = 2131364286;
		public static int tvInstructors = 2131364287;
		public static int tvInvalid = 2131364288;
		public static int tvItem = 2131364289;
		public static int tvItemCount = 2131364290;
		public static int tvItemListName = 2131364291;
		public static int tvItemProviderName = 2131364292;
		public static int tvItemQuestion = 2131364293;
		public static int tvItemTypeOnboard = 2131364294;
		public static int tvJobBand = 2131364295;
		public static int tvKeyword = 2131364296;
		public static int tvLabel = 2131364297;
		public static int tvLabelMax = 2131364298;
		public static int tvLabelMin = 2131364299;
		public static int tvLanguage = 2131364300;
		public static int tvLastName = 2131364301;
		public static int tvLastPathUrl = 2131364302;
		public static int tvLastUpdate = 2131364303;
		public static int tvLatestMessage = 2131364304;
		public static int tvLearnerCount = 2131364305;
		public static int tvLearnerList = 2131364306;
		public static int tvLearning = 2131364307;
		public static int tvLearningHour = 2131364308;
		public static int tvLearningHours = 2131364309;
		public static int tvLearningHoursTitle = 2131364310;
		public static int tvLeftButton = 2131364311;
		public static int tvLevel = 2131364312;
		public static int tvLike = 2131364313;
		public static int tvLimit = 2131364314;
		public static int tvLimitReply = 2131364315;
		public static int tvLimited = 2131364316;
		public static int tvLive = 2131364317;
		public static int tvLiveChatName = 2131364318;
		public static int tvLiveEndDesc = 2131364319;
		public static int tvLiveEndHeader = 2131364320;
		public static int tvLiveVDO = 2131364321;
		public static int tvLocation = 2131364322;
		public static int tvLocationAddress = 2131364323;
		public static int tvLock = 2131364324;
		public static int tvMain = 2131364325;
		public static int tvMainReview = 2131364326;
		public static int tvMainReviewPlayer = 2131364327;
		public static int tvMaterial = 2131364328;
		public static int tvMaterial1 = 2131364329;
		public static int tvMaterial2 = 2131364330;
		public static int tvMaterialCount = 2131364331;
		public static int tvMaterialRequestDate = 2131364332;
		public static int tvMaterialRequester = 2131364333;
		public static int tvMaterialRequesterTitle = 2131364334;
		public static int tvMaterialType = 2131364335;
		public static int tvMaterialTypeTitle = 2131364336;
		public static int tvMessage = 2131364337;
		public static int tvMonth = 2131364338;
		public static int tvMonthYear = 2131364339;
		public static int tvMonth_layoutDate = 2131364340;
		public static int tvName = 2131364341;
		public static int tvName2 = 2131364342;
		public static int tvNameAsktoAdd = 2131364343;
		public static int tvNameAudioHint = 2131364344;
		public static int tvNameBottom = 2131364345;
		public static int tvNameBottomSchedule = 2131364346;
		public static int tvNameBottomSheet = 2131364347;
		public static int tvNameBtnAnswer = 2131364348;
		public static int tvNameBtnHint = 2131364349;
		public static int tvNameChild = 2131364350;
		public static int tvNameChildOnboard = 2131364351;
		public static int tvNameContent = 2131364352;
		public static int tvNameContentProvider = 2131364353;
		public static int tvNameCreateBy = 2131364354;
		public static int tvNameHeader = 2131364355;
		public static int tvNamePrerequisite = 2131364356;
		public static int tvNameRecommend = 2131364357;
		public static int tvNameTitle = 2131364358;
		public static int tvName_child = 2131364359;
		public static int tvNewLayout = 2131364360;
		public static int tvNewMessage = 2131364361;
		public static int tvNoContent = 2131364362;
		public static int tvNoInstructor = 2131364363;
		public static int tvNoMessage = 2131364364;
		public static int tvNoMessageDesc = 2131364365;
		public static int tvNoPermission = 2131364366;
		public static int tvNoResults = 2131364367;
		public static int tvNoSuggestion = 2131364368;
		public static int tvNodata = 2131364369;
		public static int tvNorerun = 2131364370;

		public static int tvNoreviews = 2131364371;

		public static int tvNotLikely = 2131364372;

		public static int tvNote = 2131364373;

		public static int tvNoteHeader = 2131364374;

		public static int tvNoteLimit = 2131364375;

		public static int tvNoteTitle = 2131364376;

		public static int tvNothanks = 2131364377;

		public static int tvNotification = 2131364378;

		public static int tvNumberSection = 2131364379;

		public static int tvOTPDescription = 2131364380;

		public static int tvOTPWarning = 2131364381;

		public static int tvOTPnote = 2131364382;

		public static int tvOk = 2131364383;

		public static int tvOpenEnrollment = 2131364384;

		public static int tvOptional = 2131364385;

		public static int tvOr = 2131364386;

		public static int tvOrganization = 2131364387;

		public static int tvOriginalPrice = 2131364388;

		public static int tvOtpTitle = 2131364389;

		public static int tvOverAllProgress = 2131364390;

		public static int tvOverride = 2131364391;

		public static int tvOverride2 = 2131364392;

		public static int tvOverview = 2131364393;

		public static int tvParentContent = 2131364394;

		public static int tvPassFullScore = 2131364395;

		public static int tvPassScore = 2131364396;

		public static int tvPassScoreTitle = 2131364397;

		public static int tvPassword = 2131364398;

		public static int tvPath = 2131364399;

		public static int tvPercent = 2131364400;

		public static int tvPercentOnboard = 2131364401;

		public static int tvPercent_layoutProgress = 2131364402;

		public static int tvPeriod = 2131364403;

		public static int tvPersonalDescription = 2131364404;

		public static int tvPhone = 2131364405;

		public static int tvPhoneTitle = 2131364406;

		public static int tvPhrase = 2131364407;

		public static int tvPlaylistDescription = 2131364408;

		public static int tvPlaylistName = 2131364409;

		public static int tvPocketTitle = 2131364410;

		public static int tvPocketTitlePerday = 2131364411;

		public static int tvPoint = 2131364412;

		public static int tvPointDesc = 2131364413;

		public static int tvPointEnd = 2131364414;

		public static int tvPointHead = 2131364415;

		public static int tvPointMultiply = 2131364416;

		public static int tvPointTitle = 2131364417;

		public static int tvPosition = 2131364418;

		public static int tvPosition2 = 2131364419;

		public static int tvPost = 2131364420;

		public static int tvPreviewMaterial = 2131364421;

		public static int tvPreviousProgress = 2131364422;

		public static int tvPrice = 2131364423;

		public static int tvPrice_layoutPrice = 2131364424;

		public static int tvProfile = 2131364425;

		public static int tvProgresTitleStatus = 2131364426;

		public static int tvProgress = 2131364427;

		public static int tvProgressActivity = 2131364428;

		public static int tvProgressActivityTitle = 2131364429;

		public static int tvProgressActivitydesc = 2131364430;

		public static int tvProgressDate = 2131364431;

		public static int tvProgressDateTitle = 2131364432;

		public static int tvProgressNumber = 2131364433;

		public static int tvProgressTitle = 2131364434;

		public static int tvProgress_layoutMaterial = 2131364435;

		public static int tvProgress_layoutProgress = 2131364436;

		public static int tvProvider = 2131364437;

		public static int tvProviderHeader = 2131364438;

		public static int tvProviderName = 2131364439;

		public static int tvPublicDescription = 2131364440;

		public static int tvPublicRequest = 2131364441;

		public static int tvQrcode = 2131364442;

		public static int tvQuestion = 2131364443;

		public static int tvQuestion1 = 2131364444;

		public static int tvQuestion2 = 2131364445;

		public static int tvQuestion3 = 2131364446;

		public static int tvQuestion4 = 2131364447;

		public static int tvQuestionChoice = 2131364448;

		public static int tvQuestionCount = 2131364449;

		public static int tvQuestionHeader = 2131364450;

		public static int tvQuestionName = 2131364451;

		public static int tvQuestionNumber = 2131364452;

		public static int tvQuestionPoll = 2131364453;

		public static int tvQuestionQuestionnaire = 2131364454;

		public static int tvQuiz = 2131364455;

		public static int tvQuizTitle = 2131364456;

		public static int tvRate = 2131364457;

		public static int tvRating = 2131364458;

		/**
		 * tvRating0 to tvRating10 repeat the text order of btnRating: tvRating10 is 2131364461,
		 * between tvRating1 (2131364460) and tvRating2 (2131364462). A rating label and its button
		 * pair up by name only: btnRating0 is 2131362045 and tvRating0 is 2131364459, 2414 apart,
		 * and nothing in this class keeps that distance fixed.
		 */
		public static int tvRating0 = 2131364459;

		public static int tvRating1 = 2131364460;

		public static int tvRating10 = 2131364461;

		public static int tvRating2 = 2131364462;

		public static int tvRating3 = 2131364463;

		public static int tvRating4 = 2131364464;

		public static int tvRating5 = 2131364465;

		public static int tvRating6 = 2131364466;

		public static int tvRating7 = 2131364467;

		public static int tvRating8 = 2131364468;

		public static int tvRating9 = 2131364469;

		public static int tvRatingTitle = 2131364470;

		public static int tvReTest = 2131364471;

		public static int tvReTestTitle = 2131364472;

		public static int tvReceived = 2131364473;

		public static int tvRegisterDesc = 2131364474;

		public static int tvRegraded = 2131364475;

		public static int tvRelateName = 2131364476;

		public static int tvRemarkQuestion = 2131364477;

		public static int tvReply = 2131364478;

		public static int tvRequestDate = 2131364479;

		public static int tvRequestDateTitle = 2131364480;

		public static int tvRequestForm = 2131364481;

		public static int tvRequestFormName = 2131364482;

		public static int tvRequester = 2131364483;

		public static int tvRequesterTitle = 2131364484;

		public static int tvRequired = 2131364485;

		public static int tvRequiredLayout = 2131364486;

		public static int tvResend = 2131364487;

		public static int tvResetPasswordSuggest = 2131364488;

		public static int tvResetPasswordTitle = 2131364489;

		public static int tvRessend = 2131364490;

		public static int tvResult = 2131364491;

		public static int tvResultTitle = 2131364492;

		public static int tvRetakePhoto = 2131364493;

		public static int tvReturnToLogin = 2131364494;

		public static int tvReview = 2131364495;

		public static int tvReview2_layoutReview = 2131364496;

		public static int tvReviewApply = 2131364497;

		public static int tvReviewApplyPlayer = 2131364498;

		public static int tvReviewClose = 2131364499;

		public static int tvReviewClosePlayer = 2131364500;

		public static int tvReviewDisable = 2131364501;

		public static int tvReviewEnd = 2131364502;

		public static int tvReviewEndPlayer = 2131364503;

		public static int tvReview_layoutReview = 2131364504;

		public static int tvRightButton = 2131364505;

		public static int tvRoleHeader = 2131364506;

		public static int tvRoomAddress = 2131364507;

		public static int tvRoomTitle = 2131364508;

		public static int tvRoomTitlePerday = 2131364509;

		public static int tvSave = 2131364510;

		public static int tvSaveQrCode = 2131364511;

		/**
		 * tvScale1 to tvScale10 use the same order: tvScale10 is 2131364513, right after tvScale1
		 * at 2131364512.
		 */
		public static int tvScale1 = 2131364512;

		public static int tvScale10 = 2131364513;

		public static int tvScale2 = 2131364514;

		public static int tvScale3 = 2131364515;

		public static int tvScale4 = 2131364516;

		public static int tvScale5 = 2131364517;

		public static int tvScale6 = 2131364518;

		public static int tvScale7 = 2131364519;

		public static int tvScale8 = 2131364520;

		public static int tvScale9 = 2131364521;

		public static int tvSchedule = 2131364522;

		public static int tvSchool = 2131364523;

		public static int tvScore = 2131364524;

		public static int tvScoreAnnouncement = 2131364525;

		public static int tvScoreRequire = 2131364526;

		public static int tvScoreRequireShortName = 2131364527;

		public static int tvScoreShortName = 2131364528;

		public static int tvSearch = 2131364529;

		public static int tvSecond = 2131364530;

		public static int tvSection = 2131364531;

		public static int tvSectionName = 2131364532;

		public static int tvSectionNo = 2131364533;

		public static int tvSectionNumber = 2131364534;

		public static int tvSeeDetail = 2131364535;

		public static int tvSeeMore = 2131364536;

		public static int tvSeeProfile = 2131364537;

		public static int tvSeeReply = 2131364538;

		public static int tvSeemore = 2131364539;

		public static int tvSelect = 2131364540;

		public static int tvSelectPersonal = 2131364541;

		public static int tvSelectPlaylistPublicType = 2131364542;

		public static int tvSession = 2131364543;

		public static int tvSession1 = 2131364544;

		public static int tvSession2 = 2131364545;

		public static int tvSession3 = 2131364546;

		public static int tvSessionHeaderTotal = 2131364547;

		public static int tvSessionName = 2131364548;

		public static int tvSessionNumber = 2131364549;

		public static int tvSetting = 2131364550;

		public static int tvShowPercent = 2131364551;

		public static int tvSignin = 2131364552;

		public static int tvSlash = 2131364553;

		public static int tvSlotLockedPercent = 2131364554;

		public static int tvSlotType = 2131364555;

		public static int tvSort = 2131364556;

		public static int tvSortSection = 2131364557;

		public static int tvSpecify = 2131364558;

		public static int tvStar = 2131364559;

		public static int tvStarPlayer = 2131364560;

		public static int tvStart = 2131364561;

		public static int tvStartDate = 2131364562;

		public static int tvStartEndDate = 2131364563;

		public static int tvStartEndDateTitle = 2131364564;

		public static int tvStartLearning = 2131364565;

		public static int tvStartLearningDesc = 2131364566;

		public static int tvStatus = 2131364567;

		public static int tvStatusDesc = 2131364568;

		public static int tvStatusLive = 2131364569;

		public static int tvStatus_layoutStatus = 2131364570;

		public static int tvStatus_layoutViewer = 2131364571;

		/**
		 * tvStep1 to tvStep3 are consecutive (2131364572 to 2131364574); tvStep_step2 is a
		 * separate ID, 2131364576, with tvStepSuggestion between.
		 */
		public static int tvStep1 = 2131364572;

		public static int tvStep2 = 2131364573;

		public static int tvStep3 = 2131364574;

		public static int tvStepSuggestion = 2131364575;

		public static int tvStep_step2 = 2131364576;

		public static int tvSubAttachment = 2131364577;

		public static int tvSubCatCount = 2131364578;

		public static int tvSubCategory = 2131364579;

		public static int tvSubHeader = 2131364580;

		public static int tvSubScribe = 2131364581;

		public static int tvSubTitle = 2131364582;

		public static int tvSubmissionTime = 2131364583;

		public static int tvSubmit = 2131364584;

		public static int tvSubmit2 = 2131364585;

		public static int tvSubmit3 = 2131364586;

		public static int tvSuccess = 2131364587;

		public static int tvSuccessSecond = 2131364588;

		public static int tvSuggest = 2131364589;

		public static int tvSuggest2 = 2131364590;

		public static int tvSuggestion = 2131364591;

		public static int tvSuggestionCount = 2131364592;

		public static int tvSuggestionHeader = 2131364593;

		public static int tvSuggestionTitle = 2131364594;

		public static int tvSurvey = 2131364595;

		public static int tvSurveyType = 2131364596;

		public static int tvSurveyTypeDisplay = 2131364597;

		public static int tvTag = 2131364598;

		public static int tvTag2 = 2131364599;

		public static int tvTagName = 2131364600;

		public static int tvTagNameClose = 2131364601;

		public static int tvTagNameHeader = 2131364602;

		public static int tvTagRequire = 2131364603;

		public static int tvTagSelect = 2131364604;

		public static int tvTagType = 2131364605;

		public static int tvTakePhoto = 2131364606;

		public static int tvTestRound = 2131364607;

		public static int tvTestTime = 2131364608;

		public static int tvTestTimeTitle = 2131364609;

		public static int tvTestType = 2131364610;

		public static int tvTime = 2131364611;

		public static int tvTimeChild = 2131364612;

		public static int tvTimeEnd = 2131364613;

		public static int tvTimeLeft = 2131364614;

		public static int tvTimeSpending = 2131364615;

		public static int tvTimeSpendingTitle = 2131364616;

		public static int tvTimeStart = 2131364617;

		public static int tvTime_layoutTime = 2131364618;

		public static int tvTimer = 2131364619;

		public static int tvTiming = 2131364620;

		public static int tvTitle = 2131364621;

		public static int tvTitle1 = 2131364622;

		public static int tvTitle2 = 2131364623;

		public static int tvTitleAddViewer = 2131364624;

		public static int tvTitleAddViewerDescription = 2131364625;

		public static int tvTitleAdded = 2131364626;

		public static int tvTitleAge = 2131364627;

		public static int tvTitleCompleted = 2131364628;

		public static int tvTitleConfirm = 2131364629;

		public static int tvTitleContentProviderSummary = 2131364630;

		public static int tvTitleCurrentPassword = 2131364631;

		public static int tvTitleDesc = 2131364632;

		public static int tvTitleDuplicate = 2131364633;

		public static int tvTitleFollow = 2131364634;

		public static int tvTitleHeader = 2131364635;

		public static int tvTitleInputURL = 2131364636;

		public static int tvTitleItem = 2131364637;

		public static int tvTitleName = 2131364638;

		public static int tvTitleNewPassword = 2131364639;

		/**
		 * tvTitlePassword1 and tvTitlePassword2 are adjacent IDs, 2131364640 and 2131364641.
		 */
		public static int tvTitlePassword1 = 2131364640;

		public static int tvTitlePassword2 = 2131364641;

		public static int tvTitlePersonal = 2131364642;

		public static int tvTitleProfile = 2131364643;

		public static int tvTitlePublic = 2131364644;

		public static int tvTitlePublish = 2131364645;

		public static int tvTitleRemark = 2131364646;

		public static int tvTitleReset = 2131364647;

		public static int tvTitleSelectPlaylist = 2131364648;

		public static int tvTitleSelectPlaylistType = 2131364649;

		public static int tvTitleSession = 2131364650;

		public static int tvTitleSub = 2131364651;

		public static int tvTitleTag = 2131364652;

		public static int tvTitleTimeSpending = 2131364653;

		public static int tvToDo = 2131364654;

		public static int tvToDoCount = 2131364655;

		public static int tvTools_background = 2131364656;

		public static int tvTools_graphic = 2131364657;

		public static int tvTools_media = 2131364658;

		public static int tvTools_quiz = 2131364659;

		public static int tvTools_text = 2131364660;

		public static int tvTotal = 2131364661;

		public static int tvTotalContent = 2131364662;

		public static int tvTotalContentProviderSummary = 2131364663;

		public static int tvTotalContents = 2131364664;

		public static int tvTotalPlaylist = 2131364665;

		public static int tvTotalTime = 2131364666;

		public static int tvTotalTimeTitle = 2131364667;

		public static int tvType = 2131364668;

		public static int tvType_layoutType = 2131364669;

		public static int tvUnitEnroll = 2131364670;

		public static int tvUnlimited = 2131364671;

		public static int tvUpdate = 2131364672;

		public static int tvUpload = 2131364673;

		public static int tvUploadPhoto = 2131364674;

		public static int tvUrl = 2131364675;

		public static int tvUserAnswer = 2131364676;

		public static int tvUserId = 2131364677;

		public static int tvUserName = 2131364678;

		public static int tvVatNo = 2131364679;

		/**
		 * tvVatNo sorts before tvVatYes1 and tvVatYes2 because 'N' comes before 'Y'; the three are
		 * consecutive IDs, 2131364679 to 2131364681.
		 */
		public static int tvVatYes1 = 2131364680;

		public static int tvVatYes2 = 2131364681;

		public static int tvVerification = 2131364682;

		public static int tvVerificationDescription = 2131364683;

		public static int tvVerifying = 2131364684;

		public static int tvVersion = 2131364685;

		public static int tvVersionTitle = 2131364686;

		public static int tvVeryLikely = 2131364687;

		public static int tvVideoTitle = 2131364688;

		public static int tvView = 2131364689;

		public static int tvViewAll_layoutViewAll = 2131364690;

		public static int tvViewProfile = 2131364691;

		public static int tvViewResult = 2131364692;

		public static int tvViews = 2131364693;

		public static int tvWaitingList = 2131364694;

		public static int tvWaring = 2131364695;

		public static int tvWarning = 2131364696;

		public static int tvWarningEmoji = 2131364697;

		public static int tvWelcomeBack = 2131364698;

		public static int tvYourAnswer = 2131364699;

		public static int tvYourAnswerTitle = 2131364700;

		public static int tvYourScore = 2131364701;

		public static int tvYourScoreTitle = 2131364702;

		/**
		 * The tv_ names sort after every tvX name with a capital, because '_' (0x5F) comes after
		 * the uppercase letters; so tv_BtnAddNewPlaylist is 2131364703, right after
		 * tvYourScoreTitle at 2131364702.
		 */
		public static int tv_BtnAddNewPlaylist = 2131364703;

		public static int tv_BtnAddNewPlaylistBottom = 2131364704;

		public static int tv_BtnAddNewPlaylistBottomMain = 2131364705;

		public static int tv_BtnCreateNewPlaylist = 2131364706;

		public static int tv_ManageFollow = 2131364707;

		public static int tv_header_dialog = 2131364708;

		public static int tv_is_accepted_privacy = 2131364709;

		public static int tv_is_accepted_term = 2131364710;

		public static int tv_register_header = 2131364711;

		public static int tv_tab_title = 2131364712;

		public static int tv_time = 2131364713;

		public static int tv_toppic = 2131364714;

		/**
		 * tvdorkjun is the field's name as written; a lowercase letter after "tv" puts it after
		 * the tv_ names, at 2131364715.
		 */
		public static int tvdorkjun = 2131364715;

		public static int tvend = 2131364716;

		public static int tvestimateTimeUgc = 2131364717;

		public static int tvinfo = 2131364718;

		public static int tvlabelItem = 2131364719;

		public static int tvlabelItem1 = 2131364720;

		public static int tvlabelItem2 = 2131364721;

		public static int tvpageIndicator = 2131364722;

		public static int tvsubTitle = 2131364723;

		public static int txMessage = 2131364724;

		public static int txRatings = 2131364725;

		/**
		 * txRatingsCount1 to txRatingsCount5 are consecutive, 2131364726 to 2131364730.
		 */
		public static int txRatingsCount1 = 2131364726;

		public static int txRatingsCount2 = 2131364727;

		public static int txRatingsCount3 = 2131364728;

		public static int txRatingsCount4 = 2131364729;

		public static int txRatingsCount5 = 2131364730;

		public static int txScore = 2131364731;

		public static int txTitle = 2131364732;

		public static int txUserName = 2131364733;

		/**
		 * tx_1 to tx_5 are consecutive (2131364734 to 2131364738) and sort after txUserName
		 * (2131364733) because '_' is above 'U'.
		 */
		public static int tx_1 = 2131364734;

		public static int tx_2 = 2131364735;

		public static int tx_3 = 2131364736;

		public static int tx_4 = 2131364737;

		public static int tx_5 = 2131364738;

		/**
		 * underLine jumps to 2131364749 after tx_5 at 2131364738; the ten values between have no
		 * field.
		 */
		public static int underLine = 2131364749;

		public static int updateDateTextView = 2131364754;

		public static int updateDateTitleTextView = 2131364755;

		public static int uploadFile = 2131364756;

		public static int uploadFileTextView = 2131364757;

		public static int uploadProgressBar = 2131364758;

		public static int urlLink = 2131364760;

		public static int urlLinkEditText = 2131364761;

		public static int urlLinkTextView = 2131364762;

		public static int urlUnitCountTextLength = 2131364763;

		/**
		 * vhBannerStack (2131364768) is a view ID; a similarly named layout such as
		 * layout.vh_news_update_banner_stack is a separate resource in the layout range.
		 */
		public static int vhBannerStack = 2131364768;

		/**
		 * id.vh_message_chat_date (2131364769 - 2131361792 = 2977, i.e. 0x7F0A0BA1) and
		 * layout.vh_message_chat_date (0x7F0D01F2) share a name; findViewById needs the view ID,
		 * an inflater needs the layout ID.
		 */
		public static int vh_message_chat_date = 2131364769;

		public static int video = 2131364770;

		public static int view = 2131364773;

		public static int view2 = 2131364774;

		public static int viewBottomClick = 2131364775;

		public static int viewBottomClickFull = 2131364776;

		public static int viewBottomClickImage = 2131364777;

		public static int viewBottomClickPlaylist = 2131364778;

		public static int viewBottomClickSchedule = 2131364779;

		public static int viewClassesProgramHeader = 2131364780;

		public static int viewDivider1 = 2131364781;

		public static int viewDivider2 = 2131364782;

		public static int viewExpire = 2131364783;

		public static int viewHeaderBottom = 2131364784;

		public static int viewHeaderTop = 2131364785;

		public static int viewImageSessionMaterial = 2131364786;

		public static int viewItemInfoType = 2131364787;

		public static int viewLayoutType = 2131364788;

		public static int viewLine = 2131364789;

		public static int viewLine1 = 2131364790;

		public static int viewLine2 = 2131364791;

		/**
		 * viewLine2 and viewLine2_ differ only by a trailing underscore and are adjacent IDs,
		 * 2131364791 and 2131364792.
		 */
		public static int viewLine2_ = 2131364792;

		public static int viewLine4 = 2131364793;

		public static int viewLinePeriod = 2131364794;

		public static int viewLiveChatQuestion = 2131364795;

		public static int viewMaterial = 2131364796;

		public static int viewNoResult = 2131364797;

		public static int viewPager = 2131364798;

		public static int viewPlayList = 2131364799;

		public static int viewSectionSelected = 2131364800;

		/**
		 * viewStepSuggestion1 to viewStepSuggestion4 are consecutive IDs, 2131364801 to
		 * 2131364804.
		 */
		public static int viewStepSuggestion1 = 2131364801;

		public static int viewStepSuggestion2 = 2131364802;

		public static int viewStepSuggestion3 = 2131364803;

		public static int viewStepSuggestion4 = 2131364804;

		public static int viewTag = 2131364805;

		public static int viewTop = 2131364806;

		public static int viewWarning = 2131364807;

		public static int viewWarningEmoji2 = 2131364808;

		/**
		 * id.view_bottom_click (2131364809, 0x7F0A0BC9) and layout.view_bottom_click (0x7F0D0269)
		 * share a name, as do several other view_ names here such as view_bottom_click_full and
		 * view_toolbar; the class is chosen by what the call takes.
		 */
		public static int view_bottom_click = 2131364809;

		public static int view_bottom_click_full = 2131364810;

		public static int view_bottom_click_playlist = 2131364811;

		public static int view_bottom_click_schedule = 2131364812;

		public static int view_bottom_playlist_navigation = 2131364813;

		public static int view_bottom_schedule_navigation = 2131364814;

		public static int view_image_stack = 2131364815;

		public static int view_item_info_type = 2131364816;

		public static int view_layout_info = 2131364817;

		public static int view_layout_type = 2131364818;

		public static int view_message_search = 2131364819;

		public static int view_no_result = 2131364820;

		/**
		 * view_onboard_welcome is 2131364822; the value 2131364821 after view_no_result has no
		 * field.
		 */
		public static int view_onboard_welcome = 2131364822;

		public static int view_recyclerview_rootView = 2131364823;

		public static int view_toolbar = 2131364824;

		/**
		 * viewline1 and viewline2 (2131364830, 2131364831) differ from viewLine1 and viewLine2
		 * (2131364790, 2131364791) only in the case of one letter.
		 */
		public static int viewline1 = 2131364830;

		public static int viewline2 = 2131364831;


		/**
		 * From here the values are hex literals. The compiler stores the same int either way:
		 * 0x7f0a0be2 is 0x7F0A0000 + 3042 = 2131364834, three above viewline2 at 2131364831. The
		 * case of the hex digits does not matter.
		 */
		public static int vpBanner = 0x7f0a0be2;
		public static int vpEnrollForm = 0x7f0a0be3;
		public static int vpInstructor = 0x7f0a0be4;
		public static int vpItem = 0x7f0a0be5;
		public static int vpItemLearningPlaylist = 0x7f0a0be6;
		public static int vpResult = 0x7f0a0be7;
		public static int vpSurveyForm = 0x7f0a0be8;
		public static int vp_layoutAddText = 0x7f0a0be9;
		/**
		 * webView (0x7f0a0bea) and webview (0x7f0a0bec) differ only in letter case, with
		 * webViewPDPA between them; they are IDs of different views.
		 */
		public static int webView = 0x7f0a0bea;
		public static int webViewPDPA = 0x7f0a0beb;
		public static int webview = 0x7f0a0bec;
		/**
		 * youtubePlayerSeekbar is 0x7f0a0bfa, fourteen above webview at 0x7f0a0bec;
		 * youtubePlayerView follows at 0x7f0a0bfb, the highest value in this class.
		 */
		public static int youtubePlayerSeekbar = 0x7f0a0bfa;
		public static int youtubePlayerView = 0x7f0a0bfb;

		/**
		 * Private so id is only a namespace for view and navigation IDs.
		 */
		private id() {}
	}

	/**
	 * Integer resource IDs, type byte 0x0B, one entry. Resources.getInteger returns the stored
	 * number; the ID itself is not that number.
	 */
	public static final class integer {
		/**
		 * 0x7f0b003b is entry 0x3B (59) of type 0x0B, i.e. 2131427328 + 59 = 2131427387 in
		 * decimal.
		 */
		public static int transition_duration = 0x7f0b003b;

		private integer() {}
	}

	/**
	 * Layout IDs, type byte 0x0D, passed to setContentView, LayoutInflater.inflate and similar
	 * calls. This class starts in hex and switches to decimal further down without a break in the
	 * numbering.
	 */
	public static final class layout {
		/**
		 * 0x7f0d001c is 2131558400 + 28 = 2131558428, so the first layout is entry 28.
		 */
		public static int activity_account_locked = 0x7f0d001c;
		public static int activity_approveflow = 0x7f0d001d;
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
		/**
		 * activity_filter is 0x7f0d0033; 0x7f0d0032, after activity_enroll_session at 0x7f0d0031,
		 * has no field.
		 */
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
		/**
		 * activity_main is 0x7f0d004a, i.e. 2131558474 in decimal.
		 */
		public static int activity_main = 0x7f0d004a;
		public static int activity_material_doc = 0x7f0d004b;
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
		public static int activity_team_dashboard_libary = 0x7f0d006b;
		public static int activity_testing = 0x7f0d006c;
		public static int activity_verification = 0x7f0d006d;
		/**
		 * base_toolbar at 0x7f0d0072 follows activity_verification at 0x7f0d006d; the four values
		 * between have no field.
		 */
		public static int base_toolbar = 0x7f0d0072;
		public static int custom_edit_flash_card_image = 0x7f0d008b;
		public static int custom_edit_flash_card_text = 0x7f0d008c;
		public static int custom_edit_flash_card_video = 0x7f0d008d;
		public static int custom_spinner = 0x7f0d008e;
		/**
		 * The dialog_ layouts run 0x7f0d009e to 0x7f0d00d7 with exactly two holes, 0x7f0d00a0 and
		 * 0x7f0d00a2; from dialog_banner (0x7f0d00a3) to dialog_zoom (0x7f0d00d7) they are
		 * consecutive.
		 */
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
		/**
		 * The fragment_ layouts run 0x7f0d00e5 to 0x7f0d00f8, and 0x7f0d00ec is the only value in
		 * that span without a field.
		 */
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
		public static int fragment_otp_vertification = 0x7f0d00f3;
		public static int fragment_playlist_viewpager = 0x7f0d00f4;
		public static int fragment_search = 0x7f0d00f5;
		public static int fragment_select_channel = 0x7f0d00f6;
		public static int fragment_team_dashboard_viewpager = 0x7f0d00f7;
		public static int fragment_web_view = 0x7f0d00f8;
		/**
		 * The item_ layouts run 0x7f0d00fa to 0x7f0d0101, with 0x7f0d00fe held by no field here.
		 */
		public static int item_account_filter_list = 0x7f0d00fa;
		public static int item_account_list = 0x7f0d00fb;
		public static int item_e_certificate_external = 0x7f0d00fc;
		public static int item_e_certificate_internal = 0x7f0d00fd;
		public static int item_pass_score = 0x7f0d00ff;
		public static int item_playlist_collaborators_detail = 0x7f0d0100;
		public static int item_share_to_collab_list = 0x7f0d0101;
		public static int layout_dialogiden_2 = 0x7f0d0102;
		public static int layout_team_dashboard_list = 0x7f0d0103;
		public static int new_view_toolbar = 0x7f0d0134;
		public static int tablayout_custom = 0x7f0d0149;
		public static int tablayout_custom_ic = 0x7f0d014a;
		public static int tablayout_notification_item = 0x7f0d014b;
		public static int text_field_digit_otp = 0x7f0d0157;
		/**
		 * The vh_ layouts start at 0x7f0d015d and continue past the switch to decimal literals;
		 * the last of them, vh_webview, is 2131559010, entry 0x262.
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
		/**
		 * vh_new_question_type_ layouts (0x7f0d0201 to 0x7f0d0205) are separate resources from the
		 * vh_question_type_ layouts further down; vh_new_question_type_drop_down_field
		 * (0x7f0d0202) is not vh_question_type_drop_down_field (2131558958).
		 */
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
		/**
		 * Last hex literal in this class: 0x7f0d0223 is 2131558400 + 547 = 2131558947.
		 */
		public static int vh_public_request_learning_result_attachment = 0x7f0d0223;

		/**
		 * Literals switch to decimal here; 2131558948 is one above the hex value on the line
		 * before it, so the change of notation leaves no gap and no overlap.
		 */
		public static int vh_public_request_learning_result_note = 2131558948;
		public static int vh_public_request_learning_result_radio = 2131558949;
		public static int vh_public_request_learning_result_submit = 2131558950;
		public static int vh_public_request_summary_item = 2131558951;
		public static int vh_qr_code = 2131558952;
		public static int vh_question_desc = 2131558953;
		/**
		 * The vh_question_type_ layouts are twenty-four consecutive IDs, 2131558954 to 2131558977,
		 * in name order.
		 */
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
		/**
		 * view__my_profile_organization, with two underscores, is the name as written; it begins
		 * the view_ layouts at 2131559011.
		 */
		public static int view__my_profile_organization = 2131559011;
		public static int view_activity_upload_file_item = 2131559012;
		public static int view_add_card_my_material = 2131559013;
		public static int view_badge_notification_count = 2131559014;
		public static int view_banner = 2131559015;
		public static int view_banner_session = 2131559016;
		/**
		 * layout.view_bottom_click is 2131559017 - 2131558400 = 617, i.e. 0x7F0D0269;
		 * id.view_bottom_click is a view ID with the same name.
		 */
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
		/**
		 * The view_card_ layouts are forty-one consecutive IDs, 2131559028 to 2131559068, in name
		 * order.
		 */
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
		/**
		 * view_recyclerview and the view_recyclerview_ layouts are twenty-two consecutive IDs,
		 * 2131559145 to 2131559166.
		 */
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
		/**
		 * Last layout: 2131559199 - 2131558400 = 799, so 0x7F0D031F.
		 */
		public static int view_webview = 2131559199;

		/**
		 * Private so layout only groups its IDs.
		 */
		private layout() {}
	}

	/**
	 * Menu resource IDs, type byte 0x0E, twenty consecutive values from 2131623941 to 2131623960,
	 * for MenuInflater.inflate. Ten of these names (menu_calendar, menu_delete, menu_download,
	 * menu_edit, menu_filter, menu_inbox, menu_pen, menu_search, menu_testing, menu_text) also
	 * appear in id with other values.
	 */
	public static final class menu {
		/**
		 * 2131623941 - 2131623936 = 5, so menu_approval_result is entry 5, 0x7F0E0005.
		 */
		public static int menu_approval_result = 2131623941;
		/**
		 * menu.menu_calendar is 0x7F0E0006 and id.menu_calendar is 0x7F0A06C7; an inflater given
		 * the id value looks in the id range and finds no menu there.
		 */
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
		/**
		 * menu_text_size and menu_text_size_add_to_playlist are separate menu resources one apart,
		 * 2131623959 and 2131623960.
		 */
		public static int menu_text_size = 2131623959;
		public static int menu_text_size_add_to_playlist = 2131623960;

		private menu() {}
	}

	/**
	 * Mipmap IDs, type byte 0x0F, one entry.
	 */
	public static final class mipmap {
		/**
		 * 2131689472 is exactly 0x7F0F0000, entry 0 of its type; it is still a valid non-zero ID.
		 */
		public static int ic_launcher = 2131689472;

		private mipmap() {}
	}

	/**
	 * Navigation graph IDs, type byte 0x10, four consecutive entries, 0 to 3.
	 */
	public static final class navigation {
		/**
		 * 0x7F100000 is the navigation resource; the id class holds a field with the same name at
		 * 0x7F0A02C6 for a different resource.
		 */
		public static int flash_card_ugc_navigation = 2131755008;
		public static int nav_contact_admin = 2131755009;
		public static int nav_likert_survey = 2131755010;
		public static int nav_two_factor_authentication = 2131755011;

		private navigation() {}
	}

	/**
	 * String IDs, type byte 0x13. Resources.getString or Context.getString returns the text for
	 * the current configuration; the int itself is not text, and String.valueOf on it yields only
	 * its digits.
	 */
	public static final class string {
		/**
		 * 2131951644 - 2131951616 = 28, so api_graph is 0x7F13001C.
		 */
		public static int api_graph = 2131951644;
		public static int api_scope = 2131951645;
		public static int api_url = 2131951646;
		public static int app_name = 2131951648;
		public static int azure_path = 2131951658;
		public static int azure_redirect_uri_msal = 2131951659;
		public static int azure_resource_id = 2131951660;
		public static int azure_url = 2131951661;
		/**
		 * cancel (2131951671) to close (2131951741) jumps 70, and no field here takes the values
		 * between.
		 */
		public static int cancel = 2131951671;
		public static int close = 2131951741;
		public static int com_google_firebase_crashlytics_mapping_file_id = 2131951742;
		public static int custom_font_bold = 2131951788;
		public static int custom_font_light = 2131951789;
		public static int custom_font_regular = 2131951790;
		public static int default_web_client_id = 2131951791;
		/**
		 * dialog_no_internet and the fields after it run 2131951792 to 2131951808 without a hole.
		 */
		public static int dialog_no_internet = 2131951792;
		public static int dialog_review_title = 2131951793;
		public static int download_file_completed = 2131951794;
		public static int download_file_open_fail = 2131951795;
		public static int dynamic_link = 2131951796;
		/**
		 * The error_NNN_des and error_NNN_title strings come in pairs, _des first because 'd'
		 * sorts before 't': error_400_des is 2131951797 and error_400_title 2131951798.
		 */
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
		/**
		 * error_no_internet jumps to 2131951814 from error_config_title at 2131951808.
		 */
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
		/**
		 * The seven material_calendar_ day names run 2131951927 to 2131951933 in alphabetical
		 * order (friday, monday, saturday, sunday, thursday, tuesday, wednesday), not week order,
		 * so the ID for a weekday cannot be found by adding its number to any one of them; each
		 * day needs its own mapping to a field.
		 */
		public static int material_calendar_friday = 2131951927;
		public static int material_calendar_monday = 2131951928;
		public static int material_calendar_saturday = 2131951929;
		public static int material_calendar_sunday = 2131951930;
		public static int material_calendar_thursday = 2131951931;
		public static int material_calendar_tuesday = 2131951932;
		public static int material_calendar_wednesday = 2131951933;
		public static int mega_byte = 2131951954;
		/**
		 * menu_learning_playlist_curriculum and menu_learning_playlist_recommend are string IDs
		 * (type 0x13), not menu resources, despite the menu_ prefix; they go to getString, not to
		 * a menu inflater.
		 */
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
		/**
		 * times is 2131952016, and try_again, upload_file, video_key and view_scale follow without
		 * a hole up to 2131952020.
		 */
		public static int times = 2131952016;
		public static int try_again = 2131952017;
		public static int upload_file = 2131952018;
		public static int video_key = 2131952019;
		/**
		 * Last string: 2131952020 - 2131951616 = 404, so 0x7F130194.
		 */
		public static int view_scale = 2131952020;

		/**
		 * Private so string stays a holder of IDs.
		 */
		private string() {}
	}

	/**
	 * Style IDs, type byte 0x14, passed to calls such as setTheme; the ID names a style resource,
	 * not a value resolved from it.
	 */
	public static final class style {
		/**
		 * 2132017160 - 2132017152 = 8, so AnimationSlideUpDown is entry 8.
		 */
		public static int AnimationSlideUpDown = 2132017160;
		public static int AppTheme = 2132017162;
		public static int AppTheme_NoActionBar = 2132017163;
		/**
		 * BottomNavigationViewActive jumps to 2132017427 from AppTheme_NoActionBar at 2132017163,
		 * 264 values on; no field here takes the values between.
		 */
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
		/**
		 * DialogFullscreen, DialogFullscreenWidth70 and DialogFullscreenWidth95 are three
		 * consecutive style IDs, 2132017450 to 2132017452; the figures in the names are text only.
		 */
		public static int DialogFullscreenWidth70 = 2132017451;
		public static int DialogFullscreenWidth95 = 2132017452;
		public static int FontCustom = 2132017490;
		public static int HorizontalDivider = 2132017491;
		public static int LearningPlaylistManagementTabLayout = 2132017492;
		/**
		 * RatingBar here is a style ID, 2132017527, unrelated to the android.widget.RatingBar
		 * class of the same simple name.
		 */
		public static int RatingBar = 2132017527;
		public static int TextAppearanceDefaultCustom = 2132017784;
		public static int TransparentTextAppearance = 2132017988;
		/**
		 * bottomSheetStyleWrapper and fab_square close the list because lowercase names sort after
		 * every capitalised one; fab_square is 2132018345 - 2132017152 = 1193, i.e. 0x7F1404A9.
		 */
		public static int bottomSheetStyleWrapper = 2132018338;
		public static int fab_square = 2132018345;

		/**
		 * Private so style only groups its IDs.
		 */
		private style() {}
	}

	/**
	 * Unlike the other holders, styleable mixes plain array positions with an int[] of attribute
	 * IDs. The four index fields are not resource IDs but offsets into a TypedArray obtained with
	 * the array, for example from context.obtainStyledAttributes(attrs,
	 * styleable.DialogIdenSaveSuccess).
	 */
	public static final class styleable {
		/**
		 * Index 0 of DialogIdenSaveSuccess, whose element 0 is 2130969091, the same value as
		 * attr.exampleColor; a TypedArray built from that array returns the attribute at position
		 * 0, read with a call such as getColor(styleable.DialogIdenSaveSuccess_exampleColor,
		 * fallback).
		 */
		public static int DialogIdenSaveSuccess_exampleColor = 0;
		/**
		 * Index 1 pairs with element 1, 2130969092, which equals attr.exampleDimension; an index
		 * field and its array slot must move together if either is reordered.
		 */
		public static int DialogIdenSaveSuccess_exampleDimension = 1;
		/**
		 * Index 2 pairs with element 2, 2130969093, which equals attr.exampleDrawable.
		 */
		public static int DialogIdenSaveSuccess_exampleDrawable = 2;
		/**
		 * Index 3 pairs with element 3, 2130969094, which equals attr.exampleString; with four
		 * elements, 3 is the highest valid index, and passing 4 to the TypedArray would be out of
		 * range.
		 */
		public static int DialogIdenSaveSuccess_exampleString = 3;
		/**
		 * Attribute IDs in ascending order, entries 0x203 to 0x206 of type 0x04, written as
		 * literals rather than as references to the attr fields. The field is not final and its
		 * elements are writable, so every caller shares this one array; it is meant to be read,
		 * not changed.
		 */
		public static int[] DialogIdenSaveSuccess = {2130969091, 2130969092, 2130969093, 2130969094};

		/**
		 * Private so styleable is only a holder for its indices and array.
		 */
		private styleable() {}
	}

	/**
	 * Transition IDs, type byte 0x16, six consecutive entries starting at entry 0;
	 * TransitionInflater.inflateTransition takes them.
	 */
	public static final class transition {
		/**
		 * 2132148224 is exactly 0x7F160000, entry 0 of its type.
		 */
		public static int change_bounds = 2132148224;
		public static int slide_back_left = 2132148225;
		public static int slide_from_left = 2132148226;
		public static int slide_in_up = 2132148227;
		public static int slide_out_up = 2132148228;
		/**
		 * transition.stay (0x7F160005) is a different resource from anim.stay (0x7F010038); a
		 * transition inflater needs this one.
		 */
		public static int stay = 2132148229;

		/**
		 * Private so transition only groups its six IDs.
		 */
		private transition() {}
	}

	/**
	 * XML resource IDs, type byte 0x17, two consecutive entries.
	 */
	public static final class xml {
		/**
		 * 2132213764 - 2132213760 = 4, so network_security_config is 0x7F170004; Resources.getXml
		 * opens an XML resource by such an ID as an XmlResourceParser.
		 */
		public static int network_security_config = 2132213764;
		/**
		 * provider_paths is the next entry, 0x7F170005.
		 */
		public static int provider_paths = 2132213765;

		/**
		 * Private so xml, the last holder, is never instantiated either.
		 */
		private xml() {}
	}
}
