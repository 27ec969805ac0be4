/*
 * Maps each app setting onto a fixed key in AppEnvironment, so every property read or write goes
 * straight to storage.getString or putString, or their Int, Float and Boolean forms, with a set
 * default per key. Two getters, the header title color and the session id, instead look inside a
 * JSON "config" string. That string is parsed once with Gson and kept in storage.configCache, so
 * every reader of the same AppEnvironment shares that cache.
 */
package app.prefs

import com.google.gson.Gson
import timber.log.Timber

/**
 * Keeps no state besides storage, so each getter reads storage again on every access and each
 * setter writes through at once.
 */
internal class AppSettingsImpl(private val storage: AppEnvironment) : AppPreferences {
    override var dict: String
        get() = storage.getString("dict", "")
        set(value) {
            storage.putString("dict", value)
        }
    /**
     * Passes "-1" rather than the empty default used by most string settings, so callers that test
     * for an empty string will not match this setting when it is unset.
     */
    override var loginMobile: String
        get() = storage.getString("login_mobile", "-1")
        set(value) {
            storage.putString("login_mobile", value)
        }
    override var loginTitle: String
        get() = storage.getString("login_title", "")
        set(value) {
            storage.putString("login_title", value)
        }

    override var logo: String
        get() = storage.getString("login_logo", "")
        set(value) {
            storage.putString("login_logo", value)
        }

    /**
     * Uses the same "primary_color" key as configPrimaryColor, so writing either property changes
     * what both return.
     */
    override var getPrimaryColor: String
        get() = storage.getString("primary_color", "")
        set(value) {
            storage.putString("primary_color", value)
        }
    override var configSecondaryColor: String
        get() = storage.getString("secondary_color", "")
        set(value) {
            storage.putString("secondary_color", value)
        }

    /**
     * The content colors below have no setters here, and their keys mix underscores and hyphens;
     * each lookup matches only its exact spelling, so a key must not be normalised.
     */
    override val getContentColorAudio: String
        get() = storage.getString("content_material_audio_color", "")

    override val getContentColorVdo: String
        get() = storage.getString("content_material_video_color", "")
    override val getContentColorVdoExternal: String
        get() = storage.getString("content-material-external-video-color", "")

    override val getContentColorArticle: String
        get() = storage.getString("content-material-article-color", "")

    override val getContentColorFlashCard: String
        get() = storage.getString("content-material-flash-card-color", "")

    override val getContentColorDocument: String
        get() = storage.getString("content-material-document-color", "")

    /**
     * Class and Test read the "content_event_color" and "content_exam_color" keys, not keys named
     * after the properties.
     */
    override val getContentColorClass: String
        get() = storage.getString("content_event_color", "")
    override val getContentColorCourse: String
        get() = storage.getString("content_course_color", "")

    override val getContentColorLearningPath: String
        get() = storage.getString("content_learning_path_color", "")

    override val getContentColorActivity: String
        get() = storage.getString("content_activity_color", "")

    override val getContentColorOnboard: String
        get() = storage.getString("content_onboard_color", "")

    override val getContentColorTest: String
        get() = storage.getString("content_exam_color", "")

    override val getContentColorSurvey: String
        get() = storage.getString("content_survey_color", "")


    override var getBlackColor: String
        get() = storage.getString("black_color", "")
        set(value) {
            storage.putString("black_color", value)
        }
    override var getButtonDisableColor: String
        get() = storage.getString("button_disable_color", "")
        set(value) {
            storage.putString("button_disable_color", value)
        }
    override var getHeaderTextColor: String
        get() = storage.getString("header_text_color", "")
        set(value) {
            storage.putString("header_text_color", value)
        }
    override var getHeaderBackgroundColor: String
        get() = storage.getString("header_background_color", "")
        set(value) {
            storage.putString("header_background_color", value)
        }

    override var accessToken: String
        get() = storage.getString("access_token", "")
        set(value) {
            storage.putString("access_token", value)
        }

    override var getCSRFToken: String
        get() = storage.getString("csrftoken", "")
        set(value) {
            storage.putString("csrftoken", value)
        }

    /**
     * Returns a color from the "config" JSON entry named "config-header-title-color" when that
     * entry holds a string value, and otherwise returns the built-in default.
     */
    override val getHeaderTitleColor: String
        get() {
            // Stays as the result when there is no config, the entry is missing, its value is not
            // a String, its type_display is "Integer", or an exception is caught.
            var result = "#212121"
            // The parsed "config" JSON is cached on the storage and loaded on first use
            if (storage.configCache.isEmpty()) {
                val configJson = storage.getString("config", "")
                if (configJson != "") {
                    // Gson fills a map of the cache's own runtime class, and JSON numbers arrive
                    // as Double, which is why the Integer branch casts to Double. This parse sits
                    // outside the try, so malformed JSON throws to the caller rather than falling
                    // back to the default.
                    storage.configCache = Gson().fromJson(configJson, storage.configCache.javaClass)
                }
            }
            try {
                // Each entry is expected to be a JSON object with type_display and value fields;
                // if the entry is not an object, this cast throws and the catch keeps the default.
                val entry = storage.configCache["config-header-title-color"] as Map<*, *>?
                if (entry?.get("type_display") == "Integer") {
                    // A numeric entry does not apply to this string setting, so the default is kept
                    ((storage.configCache["config-header-title-color"] as Map<*, *>?)?.get("value") as? Double)?.toInt()
                } else {
                    // For example,
                    // {"config-header-title-color":{"type_display":"String","value":"#FFFFFF"}}
                    // yields "#FFFFFF", while a value of 5 fails the safe cast and leaves
                    // "#212121".
                    val configured = (storage.configCache["config-header-title-color"] as Map<*, *>?)?.get("value") as? String
                    if (configured != null) {
                        result = configured
                    }
                }
            } catch (e: Throwable) {
                // Catches Throwable, not just Exception, logs it through Timber and returns
                // whatever result held at that point.
                Timber.e(e)
            }
            return result
        }

    override var fcmToken: String
        get() = storage.getString("fcmtoken", "")
        set(value) {
            storage.putString("fcmtoken", value)
        }

    /**
     * Numeric settings like this one read as 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    override var learningMaterialVolumeLimitMin: Int
        get() = storage.getInt("learning-material-volume-limit-min",0)
        set(value) {
            storage.putInt("learning-material-volume-limit-min",value)
        }

    /**
     * The stored key differs from the property name, and reads and writes both go through this
     * exact string.
     */
    override var talsazoXCertificateIsEnabled: Boolean
        get() = storage.getBoolean("certificate-coniclex-is-enabled",false)
        set(value) {
            storage.putBoolean("certificate-coniclex-is-enabled",value)
        }

    /**
     * The OTP settings below default to 0 or false, so an unset configuration reads the same as
     * one explicitly set to those values.
     */
    override var accountLoginOtpFailedLimit: Int
        get() = storage.getInt("config-account-login-otp-failed-limit" ,0)
           set(it) {storage.putInt("config-account-login-otp-failed-limit",it)}

    override var accountLoginOtpLockDelay: Int
        get() = storage.getInt("config-account-login-otp-lock-delay" ,0)
           set(it) {storage.putInt("config-account-login-otp-lock-delay",it)}

    override var accountLoginOtpIsEnable: Boolean
        get() = storage.getBoolean("config-account-login-otp-is-enable" ,false)
           set(it) {storage.putBoolean("config-account-login-otp-is-enable",it)}


    override var accountLoginOtpExpired: Int
        get() = storage.getInt("config-account-login-otp-expired" ,0 )
        set(it) {storage.putInt("config-account-login-otp-expired",it)}

    override var accountLoginOtpReNewDelay: Int
        get() = storage.getInt("config-account-login-otp-renew-delay" ,0)
          set (it) {storage.putInt("config-account-login-otp-renew-delay",it)}

    override var loginButtonColor: String
        get() = storage.getString("login_button_color","")
        set(value) {
            storage.putString("login_button_color",value)
        }
    override var loginButtonTextColor: String
        get() = storage.getString("login_button_text_color","")
        set(value) {
            storage.putString("login_button_text_color",value)
        }
    override var loginTextColor: String
        get() = storage.getString("login_text_color","")
        set(value) {
            storage.putString("login_text_color",value)
        }
    /**
     * Passes "0", not an empty string, as the default.
     */
    override var progressCanceledColor: String
        get() = storage.getString("progress_canceled_color","0")
        set(value) {
            storage.putString("progress_canceled_color",value)
        }


    override var updateDateTime: String
        get() = storage.getString("news_update_datetime","")
        set(value) {
            storage.putString("news_update_datetime",value)
        }
    override var configPrimaryColor: String
        get() = storage.getString("primary_color", "")
        set(value) {
            storage.putString("primary_color", value)
        }


    override var accountLoginKey: String
        get() = storage.getString("account_login_key", "")
        set(value) {
            storage.putString("account_login_key", value)
        }

    /**
     * Also defaults to the string "0".
     */
    override var loginBackend: String
        get() = storage.getString("login_backend", "0")
        set(value) {
            storage.putString("login_backend", value)
        }

    override var accessLogin: Boolean
        get() = storage.getBoolean("access_login", false)
        set(value) {
            storage.putBoolean("access_login", value)
        }

    override var surveyQuestionLabel: String
        get() = storage.getString("survey-question-label-condition", "")
        set(value) {
            storage.putString("survey-question-label-condition", value)
        }

    /**
     * Both alpha settings default to 1f when unset, unlike the numeric settings above, which
     * default to 0.
     */
    override var loginBottomLogoImageAlpha: Float
        get() = storage.getFloat("config-login-bottom-logo-image-alpha", 1f)
        set(value) {
            storage.putFloat("config-login-bottom-logo-image-alpha", value)
        }
    override var loginBottomTextAlpha: Float
        get() = storage.getFloat("config-login-bottom-text-alpha", 1f)
        set(value) {
            storage.putFloat("config-login-bottom-text-alpha", value)
        }

    /**
     * Reads as 0 when unset.
     */
    override var userId: Int
        get() = storage.getInt("userid", 0)
        set(value) {
            storage.putInt("userid", value)
        }
    override var profileUsername: String
        get() = storage.getString("username", "")
        set(value) {
            storage.putString("username", value)
        }
    override var profilePayload: String
        get() = storage.getString("payload", "")
        set(value) {
            storage.putString("payload", value)
        }

    /**
     * Follows the same cache-then-lookup path as getHeaderTitleColor, but reads the "sessionid"
     * entry and defaults to an empty string. For example,
     * {"sessionid":{"type_display":"Integer","value":42}} still returns "".
     */
    override val getSessionID: String
        get() {
            var result = ""
            // The parsed "config" JSON is cached on the storage and loaded on first use
            if (storage.configCache.isEmpty()) {
                val configJson = storage.getString("config", "")
                if (configJson != "") {
                    storage.configCache = Gson().fromJson(configJson, storage.configCache.javaClass)
                }
            }
            try {
                val entry = storage.configCache["sessionid"] as Map<*, *>?
                if (entry?.get("type_display") == "Integer") {
                    // A numeric entry does not apply to this string setting, so the default is kept
                    ((storage.configCache["sessionid"] as Map<*, *>?)?.get("value") as? Double)?.toInt()
                } else {
                    val configured = (storage.configCache["sessionid"] as Map<*, *>?)?.get("value") as? String
                    if (configured != null) {
                        result = configured
                    }
                }
            } catch (e: Throwable) {
                // As in the header color getter, a failed cast is only logged, and the empty
                // default is returned.
                Timber.e(e)
            }
            return result
        }

    /**
     * Read-only, like the other content colors.
     */
    override val getLiveColor: String
        get() = storage.getString("content_live_color", "")

}
