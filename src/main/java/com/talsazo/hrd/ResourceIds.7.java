package com.talsazo.hrd;

/**
 * Holds integer view ids grouped by kind in nested classes. Every value is distinct, so one id
 * never stands for two fields.
 */
public final class ResourceIds {

    /**
     * Field names increase in ASCII order and their values increase with them. Uppercase sorts
     * before underscore, and underscore before lowercase. For example, tvPercent is 2131364400,
     * tvPercentOnboard is 2131364401 and tvPercent_layoutProgress is 2131364402. A new entry
     * placed out of this order breaks the rule that a later name has a larger value.
     */
    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot appear as switch case labels, and any assignment changes the id for every reader
         * in the process.
         */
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

        /**
         * The underscore suffix makes this a separate id from tvPercent, even though the two names
         * share a prefix.
         */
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

        public static int tvRating0 = 2131364459;

        public static int tvRating1 = 2131364460;

        /**
         * In name order tvRating10 sorts between tvRating1 and tvRating2, so its value 2131364461
         * is not tvRating9 plus one. Do not work out a rating id by adding an index to tvRating0.
         */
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

        /**
         * This name differs from tvResend only in spelling, and the two carry different values
         * (2131364487 and 2131364490).
         */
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

        public static int tvScale1 = 2131364512;

        /**
         * tvScale10 (2131364513) sorts before tvScale2, so scale ids are not contiguous by number
         * either. tvScale1 is 2131364512 and tvScale2 is 2131364514.
         */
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

        /**
         * This name differs from tvSeeMore only in letter case, and the two hold different ids
         * (2131364536 and 2131364539).
         */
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

        /**
         * This name differs from tvWarning by one letter, and the two hold different ids
         * (2131364695 and 2131364696).
         */
        public static int tvWaring = 2131364695;

        public static int tvWarning = 2131364696;

        public static int tvWarningEmoji = 2131364697;

        public static int tvWelcomeBack = 2131364698;

        public static int tvYourAnswer = 2131364699;

        public static int tvYourAnswerTitle = 2131364700;

        public static int tvYourScore = 2131364701;

        public static int tvYourScoreTitle = 2131364702;

        /**
         * Names starting "tv_" sort after every "tvX" name that has an uppercase fourth letter,
         * because '_' comes after 'Z' in ASCII.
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
         * Names with a lowercase letter after "tv" sort last among the tv ids, after the "tv_"
         * group.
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

        public static int txRatingsCount1 = 2131364726;

        public static int txRatingsCount2 = 2131364727;

        public static int txRatingsCount3 = 2131364728;

        public static int txRatingsCount4 = 2131364729;

        public static int txRatingsCount5 = 2131364730;

        public static int txScore = 2131364731;

        public static int txTitle = 2131364732;

        public static int txUserName = 2131364733;

        public static int tx_1 = 2131364734;

        public static int tx_2 = 2131364735;

        public static int tx_3 = 2131364736;

        public static int tx_4 = 2131364737;

        public static int tx_5 = 2131364738;

        /**
         * The values jump here from 2131364738 to 2131364749, so the ids in this class are not one
         * unbroken range. Never find one id by offsetting from another.
         */
        public static int underLine = 2131364749;

        public static int updateDateTextView = 2131364754;

        public static int updateDateTitleTextView = 2131364755;

        public static int uploadFile = 2131364756;

        public static int uploadFileTextView = 2131364757;

        public static int uploadProgressBar = 2131364758;

        /**
         * Another jump occurs here, from 2131364758 to 2131364760. Look up each id by its name
         * alone.
         */
        public static int urlLink = 2131364760;

        public static int urlLinkEditText = 2131364761;

        public static int urlLinkTextView = 2131364762;

        public static int urlUnitCountTextLength = 2131364763;

        /**
         * The values skip from 2131364763 to 2131364768 before this entry.
         */
        public static int vhBannerStack = 2131364768;

        public static int vh_message_chat_date = 2131364769;

        public static int video = 2131364770;

        /**
         * The values skip from 2131364770 to 2131364773 before this entry.
         */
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
         * The trailing underscore is part of the name, so viewLine2 and viewLine2_ are two
         * separate ids (2131364791 and 2131364792).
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

        public static int viewStepSuggestion1 = 2131364801;

        public static int viewStepSuggestion2 = 2131364802;

        public static int viewStepSuggestion3 = 2131364803;

        public static int viewStepSuggestion4 = 2131364804;

        public static int viewTag = 2131364805;

        public static int viewTop = 2131364806;

        public static int viewWarning = 2131364807;

        public static int viewWarningEmoji2 = 2131364808;

        /**
         * Snake-case names such as this sort after all camel-case "view" names because '_' comes
         * after the uppercase letters. They hold their own ids, separate from viewBottomClick and
         * the like. For example, viewBottomClick is 2131364775 and view_bottom_click is
         * 2131364809.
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
         * The values skip from 2131364820 to 2131364822 before this entry.
         */
        public static int view_onboard_welcome = 2131364822;

        public static int view_recyclerview_rootView = 2131364823;

        public static int view_toolbar = 2131364824;

        /**
         * The lowercase "l" puts this after every "view_" name, and its value 2131364830 is
         * separate from viewLine1 at 2131364790.
         */
        public static int viewline1 = 2131364830;

        public static int viewline2 = 2131364831;

    }

}
