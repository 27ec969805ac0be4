package com.talsazo.hrd;

/**
 * Holds integer identifiers grouped in the nested class below. The class is final, so it cannot be
 * subclassed. Its members are static, so they are read without an instance.
 */
public final class ResourceIds {

    /**
     * Each field is public static but not final. Code anywhere can therefore reassign a value at
     * run time, and every reader sees that change. Because they are not constant expressions,
     * these fields cannot be used as case labels in a switch statement. Compare them with if/else
     * chains instead.
     */
    public static final class id {
        /**
         * The values rise by one in the order the names are listed, starting here at 2131363176.
         * Keep each value unique across the class. Two names sharing a number could not be told
         * apart by any lookup that matches on the integer.
         */
        public static int  layoutItemTagCompetency = 2131363176;
        public static int  layoutItemTagSeeMore = 2131363177;
        public static int  layoutLearnerEnroll = 2131363178;
        public static int  layoutLearnerList = 2131363179;
        public static int  layoutLearning = 2131363180;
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
        /**
         * This name and the one on the next line differ only in the case of one letter. Java names
         * are case-sensitive, so they are two separate fields with values 2131363239 and
         * 2131363240. Pick the right one by its exact spelling; swapping them compiles without
         * error.
         */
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
        /**
         * This is a different field from layoutItemTagSeeMore, which also appears in this class.
         * The two differ in more than case, and their values are not adjacent (2131363335 versus
         * 2131363177).
         */
        public static int  layoutSeemore = 2131363335;
        public static int  layoutSelect = 2131363336;
        public static int  layoutSelectOTPType = 2131363337;
        public static int  layoutSelectPlaylist = 2131363338;
        public static int  layoutSelectPlaylistPublicType = 2131363339;
        public static int  layoutSelectPlaylistType = 2131363340;
        /**
         * The underscore is part of the name, and the same holds for the next line. Search for the
         * exact spelling when finding uses.
         */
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
        /**
         * From here the names with an underscore after "layout" follow those written in camel
         * case. The numbering continues by one without a break: 2131363419 on the line above, then
         * 2131363420 here. A name that differs from an earlier one only by an underscore, such as
         * layout_progress and layoutProgress, is a separate field with its own value.
         */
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
         * The sequence skips from 2131363451 on the line above to 2131363456 here. No field in
         * this class holds the four values in between. Code that walks the range by adding one
         * would reach numbers that match no name here.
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
        /**
         * 2131363478 is skipped between lineViewTitle and this field. Adjacent names do not always
         * have adjacent values.
         */
        public static int  linearLayout = 2131363479;
        public static int  linearLayout2 = 2131363480;
        public static int  linearLayout3 = 2131363481;
        public static int  linkErrorMessage = 2131363482;
        /**
         * Further gaps follow in this part of the list. The values go 2131363482 to 2131363485,
         * and 2131363485 to 2131363488. Do not compute an identifier from a neighbour's value;
         * read the named field.
         */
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
         * The jump from mask2 (2131363499) to 2131363527 is the widest gap in this class. The
         * menu_ names that follow are numbered mostly one apart. The exception is 2131363537,
         * which has no field between menu_preview and menu_search.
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
        /**
         * progress_bar and progressBar, about thirteen lines above, are two distinct fields,
         * 2131363681 and 2131363668. One spelling cannot be used where the other is meant.
         */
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
         * The spelling here is unusual. Code refers to this field by exactly this name, so
         * correcting the spelling would break every use that names it.
         */
        public static int  roooot = 2131363746;
        public static int  rootLayout = 2131363747;
        /**
         * rootView, rootViews and rootview, two and four lines below, are three separate fields:
         * 2131363748, 2131363752 and 2131363753. They differ only by a trailing letter or by case,
         * so check the exact spelling at each use.
         */
        public static int  rootView = 2131363748;
        public static int  rootViewBanner = 2131363749;
        public static int  rootViewPlaylistList = 2131363750;
        public static int  rootViewflash = 2131363751;
        public static int  rootViews = 2131363752;
        public static int  rootview = 2131363753;
        /**
         * The numbering jumps from 2131363753 to 2131363759, so 2131363754 to 2131363758 have no
         * name in this class. After that jump the rv fields run one apart through the end of the
         * list, ending at 2131363776.
         */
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
        /**
         * This is the largest value in the class. The list ends here, so a caller needing a larger
         * value has no field for it.
         */
        public static int  rvItemPlaylistList = 2131363776;
    }
}
