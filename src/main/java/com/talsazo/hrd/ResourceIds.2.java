package com.talsazo.hrd;

/**
 * Holds integer identifiers grouped by kind in nested classes, with one public static field per
 * named entry. Callers read the values by field name, so renaming or removing a field breaks every
 * reference to it at compile time.
 */
public final class ResourceIds {
	/**
	 * Each field name maps to one drawable id. The names run in alphabetical order and the values
	 * rise with them. There are gaps, such as nothing between 2131231167 and 2131231170 except
	 * 2131231168, so a missing number is expected and callers should not assume consecutive ids.
	 */
	public static final class drawable {
		/**
		 * These fields are static but not final, so they are not compile-time constants. Java will
		 * not accept them as case labels in a switch, and each read picks up the field's current
		 * value instead of a copy fixed into the caller.
		 */
		public static int ic_filter=2131231167;
		public static int ic_flag=2131231168;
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
		public static int ic_v2_rating=2131231416;
		public static int ic_v2_scan_qr_code=2131231417;
		public static int ic_v2_schedule_learning_path=2131231418;
		public static int ic_v2_scrom_file=2131231419;
		public static int ic_v2_search=2131231420;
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
		public static int id_card_overlay=2131231450;
		public static int id_card_overlay_reverse=2131231451;
		public static int identification_id=2131231452;
		public static int img_not_found=2131231453;
		public static int logo_talsazo_new=2131231454;
		public static int mock_img=2131231475;
		public static int new_error400=2131231487;
		public static int new_error_400=2131231488;
		public static int new_error_403=2131231489;
		public static int new_error_404=2131231490;
		public static int new_error_500=2131231491;
		public static int new_error_504=2131231492;
		public static int new_error_maintenance=2131231493;
		public static int new_error_no_internet=2131231494;
		public static int new_error_page_not_found=2131231495;
		public static int preload=2131231508;
		public static int preload_session=2131231509;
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
		public static int thumb_flash_card=2131231573;
		public static int thumb_material_answer=2131231574;
		public static int thumb_material_question=2131231575;
		public static int thumb_selector=2131231576;
		public static int thumb_user=2131231577;
		public static int track_selector=2131231580;

		/**
		 * A private constructor means the class cannot be created from outside, so it serves only
		 * as a holder for the static fields.
		 */
		private drawable() {}
	}

	/**
	 * Font ids sit in a separate numeric range from the drawable ids: 2131296259 and up here,
	 * against 2131231167 to 2131231580 above. An id from one group should not be passed where a
	 * different kind is expected.
	 */
	public static final class font {
		/**
		 * The three font ids are consecutive, 2131296259 through 2131296261, and they follow the
		 * names' alphabetical order.
		 */
		public static int dbheaventrounded=2131296259;
		public static int ibmplexsansmedium=2131296260;
		public static int kanitregular=2131296261;

		/**
		 * This also cannot be created from outside, like the drawable holder.
		 */
		private font() {}
	}

	/**
	 * View and navigation ids use a third range, starting at 2131361795, which is above both the
	 * drawable and font ranges. This class declares no constructor, so Java gives it a public
	 * default one, unlike the other two holders.
	 */
	public static final class id {
		/**
		 * Names here keep their original casing, such as BtnAddNewPlaylist next to btnAccept.
		 * Field names are case-sensitive, so these are distinct entries with distinct values, and
		 * a reference must match the exact case.
		 */
		public static int BtnAddNewPlaylist=2131361795;
		public static int BtnAddNewPlaylistBottom=2131361796;
		public static int BtnAddNewPlaylistBottomMain=2131361797;
		public static int LayoutTerm=2131361809;
		public static int accountLockedFragment=2131361863;
		public static int accountRecyclerView=2131361864;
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
	}
}
