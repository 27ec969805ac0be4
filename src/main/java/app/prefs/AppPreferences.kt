/*
 * Declares the app settings as typed properties. Most are var and can be read and assigned. The
 * content-type colours, the header title colour, the session id and the live colour are val, so
 * callers can only read them through this interface. Every value is a String, Int, Float or
 * Boolean, the four types AppEnvironment reads and writes.
 */
package app.prefs

/**
 * The app settings that Koin users read and write; AppSettingsImpl keeps them in AppEnvironment.
 */
interface AppPreferences {
    var dict: String
    var loginMobile: String
    var loginTitle: String
    var logo: String
    /**
     * Although its name starts with get, this is a var, so callers both read and assign it as a
     * property.
     */
    var getPrimaryColor: String
    var configSecondaryColor: String
    /**
     * The content colours from here on are val, so users of this interface cannot assign them.
     */
    val getContentColorAudio: String
    val getContentColorVdo: String
    val getContentColorVdoExternal: String
    val getContentColorArticle: String
    val getContentColorFlashCard: String
    val getContentColorDocument: String
    val getContentColorClass: String
    val getContentColorCourse: String
    val getContentColorLearningPath: String
    val getContentColorActivity: String
    val getContentColorOnboard: String
    val getContentColorTest: String
    val getContentColorSurvey: String
    var getBlackColor: String
    var getButtonDisableColor: String
    var getHeaderTextColor: String
    var getHeaderBackgroundColor: String
    var accessToken: String
    var getCSRFToken: String
    val getHeaderTitleColor: String
    var fcmToken: String
    var learningMaterialVolumeLimitMin: Int
    var talsazoXCertificateIsEnabled: Boolean
    var accountLoginOtpFailedLimit: Int
    var accountLoginOtpLockDelay: Int
    var accountLoginOtpIsEnable: Boolean
    var accountLoginOtpExpired: Int
    var accountLoginOtpReNewDelay: Int
    var loginButtonColor: String
    var loginButtonTextColor: String
    var loginTextColor: String
    var progressCanceledColor: String
    var updateDateTime: String
    var configPrimaryColor: String
    var accountLoginKey: String
    var loginBackend: String
    var accessLogin: Boolean
    var surveyQuestionLabel: String
    var loginBottomLogoImageAlpha: Float
    var loginBottomTextAlpha: Float
    var userId: Int
    var profileUsername: String
    var profilePayload: String
    val getSessionID: String
    val getLiveColor: String
}
