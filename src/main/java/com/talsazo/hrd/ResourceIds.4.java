package com.talsazo.hrd;

/**
 * Final holder whose only shown member is the nested id class. Each field is an int that the rest
 * of the program reads by name.
 */
public final class ResourceIds {

    /**
     * The fields here are static but not final. Java therefore does not treat them as compile-time
     * constants, so they cannot be used as case labels in a switch, and readers see whatever value
     * the field holds at run time. Any code that assigns to one of these fields changes it for
     * every later reader in the process.
     */
    public static final class id {
        /**
         * Values rise by one from field to field in declaration order, except where a number is
         * skipped. Nothing in this class checks that two fields hold different values. A
         * duplicated number would compile and would only show up where the ids are compared.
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
         * The value jumps from ...725 to ...728 here, so the numbers in between belong to no field
         * in this class. Do not assume the sequence is unbroken when computing one id from
         * another. For example, iconViews + 1 does not equal iconbtnSurvey.
         */
        public static int iconbtnSurvey = 2131362728;
        /**
         * Names are ordered by string comparison, not by their numeric suffix. That is why
         * imageView4 follows imageView2 with no imageView3 between them.
         */
        public static int imageView2 = 2131362733;
        public static int imageView4 = 2131362734;
        public static int imageView5 = 2131362735;
        public static int image_layout = 2131362736;
        public static int img = 2131362737;
        /**
         * img10 sorts between img1 and img2 because its name is compared character by character.
         * The values still follow that textual order: img1 = ...738, img10 = ...739, img2 =
         * ...740. An index such as "img" + n must be looked up by name, because it cannot be
         * derived by arithmetic on img1.
         */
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
         * imgCheckIn and imgCheckin are separate fields with different values, ...769 and ...771,
         * because Java identifiers are case-sensitive. Choosing the wrong casing compiles and
         * silently refers to the other id.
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
         * imgQRcode and imgQrcode are likewise two distinct fields, ...870 and ...871. Neither is
         * an alias of the other.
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
        /**
         * Names with underscores, such as img_cover, sort after every imgX name because the
         * character '_' orders after the letters used here. img_cover is a separate field from
         * imgCover, which holds ...783.
         */
        public static int img_cover = 2131362908;
        public static int img_cover_doc = 2131362909;
        public static int img_cover_flashcard = 2131362910;
        public static int img_header = 2131362911;
        public static int img_layoutCircle = 2131362912;
        /**
         * The value skips ...913 between img_layoutCircle and imvQuestionPopup, so the two ids are
         * not adjacent.
         */
        public static int imvQuestionPopup = 2131362914;
        public static int imvTop = 2131362915;
        /**
         * From here through iv_tab_red several numbers are skipped, for example ...917, ...919 to
         * ...920 and ...927 to ...930. Treat each field's value only as what is written.
         */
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
        /**
         * The name is used exactly as spelled. Code that refers to it must use
         * layouImgNewsUpdate5, not a corrected spelling, or it will not compile.
         */
        public static int layouImgNewsUpdate5 = 2131362952;
        /**
         * layout1, layout10, layout100 and then layout2 follow string order, as with the img
         * fields. layout100 (...956) therefore lies between layout10 and layout2 numerically as
         * well.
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
        /**
         * The values cross from ...999 to ...3000 here. This is ordinary int arithmetic: every
         * value stays well below Integer.MAX_VALUE (2147483647), so comparing or subtracting two
         * of these ids cannot overflow.
         */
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
        /**
         * layoutCheckBoxDuplicate and layoutDuplicate (...090) are unrelated fields despite the
         * shared word. Their values are far apart because ordering is by the full name.
         */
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
        /**
         * layoutDateStart sorts after layoutDateEnd and layoutDatePick because ordering is
         * alphabetical. Start and end ids are therefore not a consecutive pair, and one cannot be
         * reached from the other by adding or subtracting one.
         */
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
        /**
         * layoutErrorAzure is a separate id from layoutError (...112), even though it follows it
         * directly.
         */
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
        /**
         * layoutId is just a field name in this list like any other. Its value (...149) is an
         * ordinary int and has no special meaning within this class.
         */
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
        /**
         * This is the last field shown. Any field added to the class must still have a unique
         * value. Because the fields are mutable statics, changing a value here affects every
         * caller that reads it after class initialisation.
         */
        public static int layoutItemTag2 = 2131363175;
    }
}
