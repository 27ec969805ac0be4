package com.talsazo.hrd;

/**
 * Holds only nested constant tables. It is final, so nothing can extend it and add fields that
 * would shadow these names.
 */
public final class ResourceIds {

    /**
     * The lowercase name is kept so callers write ResourceIds.id.someName. Renaming it breaks
     * every such reference. Each field is a distinct int, and the values rise in the order the
     * names sort.
     */
    public static final class id {

        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as case labels in a switch, and any code could reassign them at runtime.
         * Every reader sees the current value, not a copy inlined at compile time.
         */
        public static int btnEditName = 2131362005;

        public static int btnEditPassword = 2131362006;

        public static int btnEditPicture = 2131362007;

        public static int btnEnroll = 2131362008;

        public static int btnExit = 2131362009;

        public static int btnExpand = 2131362010;

        /**
         * Names are used exactly as written, mixing camelCase and underscores. Code that looks one
         * up by string must match the case and underscores precisely.
         */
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

        public static int btnRating0 = 2131362045;

        public static int btnRating1 = 2131362046;

        /**
         * Values follow plain character order of the names, not numeric order. So btnRating10 sits
         * between btnRating1 and btnRating2. Code that picks a rating button by adding an offset
         * to btnRating0 would land on the wrong field. For example, btnRating0 + 2 is 2131362047,
         * which is btnRating10, not btnRating2.
         */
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

        public static int btnScale1 = 2131362071;

        /**
         * The same character ordering applies here. btnScale10 comes right after btnScale1, so
         * btnScale1 + 1 is btnScale10, not btnScale2.
         */
        public static int btnScale10 = 2131362072;

        public static int btnScale2 = 2131362073;

        public static int btnScale3 = 2131362074;

        public static int btnScale4 = 2131362075;

        public static int btnScale5 = 2131362076;

        public static int btnScale6 = 2131362077;

        public static int btnScale7 = 2131362078;

        public static int btnScale8 = 2131362079;

        public static int btnScale9 = 2131362080;

        public static int btnSeeMore = 2131362081;

        public static int btnSeeProfile = 2131362082;

        /**
         * This is a separate id from btnSeeMore. The two names differ only in the case of one
         * letter, and uppercase sorts before lowercase, which is why btnSeeMore comes first.
         * Swapping one for the other targets a different view.
         */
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
         * The sequence skips a value here: btndrop is 2131362125 and button1 is 2131362127.
         * Numbers are not contiguous across the table, so no id can be derived by counting from a
         * neighbour unless the two are adjacent.
         */
        public static int button1 = 2131362127;

        public static int button2 = 2131362128;

        public static int button3 = 2131362129;

        public static int button4 = 2131362130;

        public static int buttonLayout = 2131362131;

        /**
         * Further gaps appear at several points, for example 2131362131 to 2131362134. A lookup
         * that assumes every value in a range is a valid entry will hit numbers that no field here
         * holds.
         */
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
         * edtID1 to edtID5 are consecutive, so the values for 1 through 5 are edtID1 plus 0
         * through 4. This holds only while the names keep sorting adjacently.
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
         * edtOTP1 to edtOTP6 run consecutively from 2131362365 to 2131362370, so digit n maps to
         * edtOTP1 + (n - 1). For example, n = 6 gives 2131362370. Adding a field whose name sorts
         * between them would break that arithmetic.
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

        public static int emptyView = 2131362394;

        public static int emptyViewAccountSuggestion = 2131362395;

        public static int emptyViewPlaylistAccount = 2131362396;

        public static int emptyViewPlaylistTemplate = 2131362397;

        public static int estimateTimeTitleTextView = 2131362411;

        public static int exLayoutHeader = 2131362412;

        /**
         * This name and the other exo_ entries share one prefix but are not consecutive
         * (2131362433, 2131362435, 2131362436, 2131362437, then 2131362451). Treat each as its own
         * id.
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

        /**
         * icBack, ic_back and iconBack are three separate ids with three different values. The
         * same holds for icInfo, ic_info and icFlag, ic_flag. Pick the one that matches the exact
         * name used at the call site.
         */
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

        public static int ic_back = 2131362596;

        public static int ic_btnBottomMore = 2131362597;

        public static int ic_delete = 2131362598;

        public static int ic_doc = 2131362599;

        public static int ic_expand_tag = 2131362600;

        public static int ic_flag = 2131362601;

        public static int ic_info = 2131362605;

        public static int ic_layoutStatus = 2131362606;

        public static int ic_layoutViewer = 2131362607;

        public static int ic_progress_detail = 2131362608;

        public static int ic_search = 2131362611;

        /**
         * The numeric suffixes here do not sort numerically: 0, 30, 50, 80. The values are
         * consecutive only because these four names happen to sort in that order.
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

        /**
         * iconSession1 to iconSession3 are consecutive from 2131362695. The iconStar entries
         * alternate with their Player variants, so iconStar1 + 1 is iconStar1Player, not
         * iconStar2.
         */
        public static int iconSession1 = 2131362695;

        public static int iconSession2 = 2131362696;

        public static int iconSession3 = 2131362697;

        public static int iconStar1 = 2131362698;

        public static int iconStar1Player = 2131362699;

        public static int iconStar2 = 2131362700;

        public static int iconStar2Player = 2131362701;

        public static int iconStar3 = 2131362702;

        public static int iconStar3Player = 2131362703;

        /**
         * The table ends at iconStar4. There is no iconStar4Player here, even though the pattern
         * above pairs each star with one.
         */
        public static int iconStar4 = 2131362704;

    }

}
