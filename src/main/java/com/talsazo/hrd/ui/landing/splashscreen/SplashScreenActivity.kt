/*
 * Runs the app's launch screen: on create it injects and attaches its presenter, sets up Sentry,
 * and requests the remote config when the network check passes. The SplashScreenView overrides
 * carry the later steps. setConfig stores each config entry and sets a default locale.
 * checkVersion either continues to the login check or shows a version dialog, and
 * startLoginActivity and startMainActivity leave the splash. The intent's data URI is captured
 * once in loadData as the deep link and is passed on to login, analytics and main navigation. The
 * Version last given to checkVersion is kept so that dialog buttons can reach its link.
 */
package com.talsazo.hrd.ui.landing.splashscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogRootCheckCustom
import com.talsazo.hrd.custom.dialog.custom.DialogSuccessCustom
import com.talsazo.hrd.custom.dialog.custom.DialogVersionCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.config.ConfigDict
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.version.Version
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySplashscreenBinding
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.checkLogin
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.scottyab.rootbeer.RootBeer

import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

import timber.log.Timber

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale

import javax.inject.Inject

/**
 * Implements both dialog listeners, so the version dialog (types 1 to 4) and the try-again dialog
 * report their button clicks back to this activity.
 */
class SplashScreenActivity : BaseActivity<ActivitySplashscreenBinding>(), SplashScreenView,
        DialogVersionCustom.ClickListener, DialogSuccessCustom.ClickListener {

    /**
     * Stays null on a normal launch or when the intent carries FORM_UPDATE_VERSION_LINK. When set,
     * startMainActivity hands it to DeepLinkHelper instead of opening MainActivity, and it is also
     * forwarded to checkLogin and the analytics session.
     */
    private var deepLinkUri: Uri? = null
    /**
     * Passed to every presenter.checkAccessLogin call. Nothing in this file assigns it, so those
     * calls pass its initial null.
     */
    private var jwt: String? = null
    /**
     * Assigned in onCreateSetup before loadData runs. loadData and setConfig read it, so neither
     * may run before onCreateSetup.
     */
    private lateinit var mDataManager: DataManager
    @Inject
    lateinit var presenter: SplashScreenPresenter

    /**
     * Assigned only in checkVersion. Dialog types 2 and 4 read version.link in
     * onDialogOkButtonClicked, so those clicks depend on checkVersion having run first.
     */
    private lateinit var version: Version

    override fun getViewBinding(): ActivitySplashscreenBinding {
        return ActivitySplashscreenBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Intent extra key. openUpdateVersionLink sets it to true on the outgoing view intent.
         * loadData reads it from this activity's own intent and skips deep-link capture when it is
         * true.
         */
        const val FORM_UPDATE_VERSION_LINK = "FORM_UPDATE_VERSION_LINK"

        /**
         * Builds a plain intent with no data and no extras, so a splash started this way has no
         * deep link and no update-link flag.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, SplashScreenActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before onCreateSetup, which uses the injected presenter; touching the lateinit
        // property earlier would throw.
        activityComponent().inject(this)

        // Lets the window lay out beyond the screen bounds, so the splash content can draw under
        // the system bars.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        onCreateSetup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here means the presenter no longer holds this finished activity as its view.
        presenter.detachView()
    }


    /**
     * The order matters: the view is attached before any presenter call, and mDataManager is set
     * before loadData, whose network check needs it.
     */
    private fun onCreateSetup() {
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()

        // Sentry is initialised each time the splash is created, before any network work starts.
        SentryAndroid.init(this) { options: SentryAndroidOptions ->
            options.dsn =
                "https://examplePublicKey@o0.ingest.sentry.io/0"
        }

        bindUI()
        loadData()
    }

    override fun showLoading() {
    }

    /**
     * Acts only when no locale is stored yet. If the locale list has fewer than two entries, its
     * first entry is saved, or "en" if the list is empty. With two or more entries, "th" is saved
     * when the device language is "th", otherwise "en". Example: list ["th","en"] on an English
     * device saves "en"; list ["th"] saves "th" whatever the device language.
     */
    private fun setLocale() {
        if (presenter.mDataManager.locale.isEmpty()) {
            //Set Default
            if (presenter.mDataManager.localeList.size < 2) {
                presenter.mDataManager.saveLocale(presenter.mDataManager.localeList.firstOrNull() ?: "en")
            } else {
                if (Locale.getDefault().language == "th") {
                    presenter.mDataManager.saveLocale("th")
                } else {
                    presenter.mDataManager.saveLocale("en")
                }
            }
        }
    }

    override fun hideLoading() {
    }

    /**
     * Logs and toasts the throwable's message, then passes it to ServiceResult. A throwable
     * without a message shows the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Non-success HTTP codes are handled entirely by ServiceResult, using the presenter's data
     * manager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    /**
     * Shows dialog type 1 with this activity as listener. Its submit button re-runs loadData,
     * which repeats the config request.
     */
    override fun showTryAgainDialog() {
        DialogSuccessCustom(this, null).showDialog(1, this)
    }

    /**
     * Retries the whole startup request chain from the config call onward.
     */
    override fun onDialogSuccessSubmitButtonClicked() {
        loadData()
    }

    override fun callDictJWT() {
        presenter.callDictJWT()
    }

    /**
     * Opens the update URL in whatever app handles ACTION_VIEW, then finishes the splash so it is
     * not left behind the store or browser. The extra travels on the outgoing intent. loadData
     * only checks it when an intent carrying it starts this activity.
     */
    override fun openUpdateVersionLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra(FORM_UPDATE_VERSION_LINK, true)
        intent.data = Uri.parse(url)
        startActivity(intent)
        finish()
    }

    override fun bindUI() {

    }

    /**
     * Deep-link capture is skipped for launches flagged as coming from the update link. If the
     * network check fails, no config request is made here.
     */
    override fun loadData() {
        val isUpdateFromVersionLink = intent.getBooleanExtra(FORM_UPDATE_VERSION_LINK, false)

        if (!isUpdateFromVersionLink) {
            deepLinkUri = intent.data
        }

        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // Sends the app version string and the platform name with the config request.
            presenter.callConfig("4.13.236", "android")
        }
    }

    /**
     * The root check runs only when rootDetect, saved from config_android_root_detected in
     * setConfig, is true. A rooted device then gets the root dialog instead of continuing.
     * Otherwise version.action decides what happens. Action 0 goes straight to the login check.
     * Action 1 shows dialog 1 without a link or 2 with one, and action 2 shows dialog 3 or 4. Any
     * other action does nothing, leaving the splash open. Example: action 2 with a non-empty link
     * shows type 4.
     */
    override fun checkVersion(version: Version) {

        this.version = version
        val rootBeer = RootBeer(this)
        if (dataManagerUtils.mDataManager.rootDetect) {
            if (rootBeer.isRooted) {
                DialogRootCheckCustom(this, presenter.mDataManager).showDialog()
            } else {
                when (version.action) {
                    0 -> {
                        presenter.checkAccessLogin(jwt)
                    }
                    1 -> {
                        if (version.link.isEmpty()) {
                            DialogVersionCustom(this, presenter.mDataManager).showDialog(1, this)
                        } else {
                            DialogVersionCustom(this, presenter.mDataManager).showDialog(
                                2,
                                this
                            )
                        }
                    }
                    2 -> {
                        if (version.link.isEmpty()) {
                            DialogVersionCustom(this, presenter.mDataManager).showDialog(3, this)
                        } else {
                            DialogVersionCustom(this, presenter.mDataManager).showDialog(4, this)
                        }
                    }
                }
            }
        } else {
            when (version.action) {
                0 -> {
                    presenter.checkAccessLogin(jwt)
                }
                1 -> {
                    if (version.link.isEmpty()) {
                        DialogVersionCustom(this, presenter.mDataManager).showDialog(1, this)
                    } else {
                        DialogVersionCustom(this, presenter.mDataManager).showDialog(2, this)
                    }
                }
                2 -> {
                    if (version.link.isEmpty()) {
                        DialogVersionCustom(this, presenter.mDataManager).showDialog(3, this)
                    } else {
                        DialogVersionCustom(this, presenter.mDataManager).showDialog(4, this)
                    }
                }
            }
        }
    }

    /**
     * For action 1, both dialogs can lead on: OK on type 1 or 2 either continues or opens the
     * link. For action 2, no OK button continues to login: type 3 finishes and type 4 opens the
     * link.
     */
    override fun onDialogOkButtonClicked(type: Int) {

        when (type) {
            1 -> {
                presenter.checkAccessLogin(jwt)
            }
            2 -> {
                presenter.openUrlVersionLink(version.link)
            }
            3 -> {
                finish()
            }
            4 -> {
                presenter.openUrlVersionLink(version.link)
            }
        }
    }

    /**
     * Only types 2 and 4 have a cancel path. Cancel on type 2 continues to the login check, while
     * cancel on type 4 closes the splash. Types 1 and 3 do nothing here.
     */
    override fun onDialogCancelButtonClicked(type: Int) {

        when (type) {
            2 -> {
                presenter.checkAccessLogin(jwt)
            }
            4 -> {
                finish()
            }
        }
    }

    /**
     * After returning from Cloudemy, the task is cleared and a login screen is chosen directly:
     * loginBackend "19" opens the web view, configLoginLayout "0" opens the old login screen, and
     * any other layout opens the new one. Otherwise checkLogin decides, with the deep link if there
     * is one. The splash always finishes.
     */
    override fun startLoginActivity(mDataManager: DataManager) {
        // Coming back from the Cloudemy screen
        if (intent.getBooleanExtra("EXTR_IS_AFTER_CLOUDEMY_ACTIVITY", false)) {
            val intent = if (mDataManager.loginBackend == "19") {
                Intent(this, WebviewActivity::class.java)
            } else {
                if (mDataManager.configLoginLayout == "0")
                    Intent(this, LoginActivity::class.java)
                else
                    Intent(this, NewLoginActivity::class.java)
            }
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before the
            // login screen starts, so pressing back there leaves the app instead of returning to
            // earlier screens.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            // checkLogin receives the deep link as a string, or null when none was captured.
            checkLogin(mDataManager, deepLinkUri?.toString())
        }
        finish()
    }

    /**
     * With a deep link, navigation is left to DeepLinkHelper and the splash does not finish itself
     * here. Without one, it opens MainActivity and finishes.
     */
    override fun startMainActivity() {
        if (deepLinkUri != null) {
            DeepLinkHelper(this).execute(this, deepLinkUri!!)
        } else {
            MainActivity.startActivity(this)
            finish()
        }
    }

    /**
     * Walks every network interface and its addresses, keeping the last non-loopback IPv4 address
     * seen. If two interfaces each have one, the one enumerated later wins. If none is found, or a
     * SocketException is thrown before one is found, an empty string is sent. The analytics
     * session call runs in every case, after the scan.
     */
    override fun setIPAddress() {
        var ip = ""
        try {
            val networkInterfaces = NetworkInterface
                    .getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement() as NetworkInterface
                val enumIpAddr = networkInterface
                        .inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement() as InetAddress
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        ip = inetAddress.hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        presenter.callAnalyticSession(ip, deepLinkUri?.toString())
    }

    /**
     * Copies each entry of the config into DataManager. Entries read with ?. may be missing
     * entirely, while the rest are assumed present and only their value may be null. Missing
     * values mostly fall back to false or "". Some default to true (forgot password, account image
     * change, sub category, reset password, rating type, ID card validation, blink, schedule
     * learning path). Others get explicit values: login backend "0", login mobile "-1", Azure type
     * "adal", login text color "#000000", alphas 1.0, OTP numbers 0.
     */
    override suspend fun setConfig(configResponse: ConfigResponse) {
        val configDict: ConfigDict = configResponse.config_dict

        // The whole dictionary is stored first; the individual saves below then store each entry
        // in its own field.
        mDataManager.putConfigDict(configDict)
        // This is the list setLocale reads at the end of this method to choose a default locale.
        mDataManager.saveLocaleList(configDict.config_locale_list.value)
        mDataManager.saveIsEnableRegister(configDict.config_is_enable_register?.value ?: false)
        mDataManager.saveIsEnableFacebookAuthentication(configDict.config_is_enable_facebook_authentication?.value ?: false)
        mDataManager.saveIsEnableGoogleAuthentication(configDict.config_is_enable_google_authentication?.value ?: false)
        mDataManager.saveLoginQr(configDict.config_login_qr?.value ?: false)
        mDataManager.saveEnableUserDashboard(configDict.config_enable_user_dashboard?.value ?: false)
        mDataManager.saveIsForgotPassword(configDict.config_is_forgot_password?.value ?: true)
        mDataManager.saveEnableScreenCapture(configDict.config_enable_screen_capture?.value ?: false)
        mDataManager.saveLogo(configDict.config_logo.value ?: "")
        mDataManager.savePrimaryColor(configDict.config_primary_color.value ?: "")
        mDataManager.saveSecondaryColor(configDict.config_secondary_color.value ?: "")
        mDataManager.saveHeaderBackgroundColor(configDict.config_header_background_color.value ?: "")
        mDataManager.saveHeaderTextColor(configDict.config_header_text_color.value ?: "")
        mDataManager.saveNotificationColor(configDict.config_notification_color.value ?: "")
        mDataManager.saveInformationColor(configDict.config_information_color.value ?: "")
        mDataManager.saveProgressNotStartColor(configDict.config_progress_not_start_color.value ?: "")
        mDataManager.saveProgressInProgressColor(configDict.config_progress_in_progress_color.value ?: "")
        mDataManager.saveProgressVerifyingColor(configDict.config_progress_verifying_color.value ?: "")
        mDataManager.saveProgressCompletedColor(configDict.config_progress_completed_color.value ?: "")
        mDataManager.saveProgressFailedColor(configDict.config_progress_failed_color.value ?: "")
        mDataManager.saveProgressCanceledColor(configDict.config_progress_canceled_color.value ?: "")
        mDataManager.saveProgressRejectedColor(configDict.config_progress_rejected_color.value ?: "")
        mDataManager.saveProgressExpiredColor(configDict.config_progress_expired_color.value ?: "")
        mDataManager.saveProgressWaitingListColor(configDict.config_progress_waiting_list_color.value ?: "")
        mDataManager.saveProgressWaitingApproveColor(configDict.config_progress_waiting_approve_color.value ?: "")
        mDataManager.saveProgressWaitingFormColor(configDict.config_progress_waiting_form_color.value ?: "")
        mDataManager.saveProgressResubmitColor(configDict.config_progress_re_submit_color.value ?: "")
        mDataManager.saveLabelNewColor(configDict.config_label_new_color.value ?: "")
        mDataManager.saveLabelUpcomingColor(configDict.config_label_upcoming_color.value ?: "")
        mDataManager.saveLabelOpenToEnrollColor(configDict.config_label_open_to_enroll_color.value ?: "")
        mDataManager.saveLabelEndToEnrollColor(configDict.config_label_end_to_enroll_color.value ?: "")
        mDataManager.saveLabelOngoingColor(configDict.config_label_ongoing_color.value ?: "")
        mDataManager.saveLabelEnrolledColor(configDict.config_label_enrolled_color.value ?: "")
        mDataManager.saveLabelAssignedColor(configDict.config_label_assigned_color.value ?: "")
        mDataManager.saveLabelEndedColor(configDict.config_label_ended_color.value ?: "")
        mDataManager.saveLabelCanceledColor(configDict.config_label_canceled_color.value ?: "")
        mDataManager.saveLabelFullColor(configDict.config_label_full_color.value ?: "")
        mDataManager.saveButtonEnrollColor(configDict.config_button_enroll_color.value ?: "")
        mDataManager.saveButtonDisableColor(configDict.config_button_disable_color.value ?: "")
        mDataManager.saveButtonFullColor(configDict.config_button_full_color.value ?: "")
        mDataManager.saveButtonWaitingColor(configDict.config_button_waiting_color.value ?: "")
        mDataManager.saveButtonCheckInColor(configDict.config_button_check_in_color.value ?: "")
        mDataManager.saveBlackColor(configDict.config_black_color.value ?: "")
        mDataManager.saveYellowColor(configDict.config_yellow_color.value ?: "")
        mDataManager.saveRedColor(configDict.config_red_color.value ?: "")
        mDataManager.saveBlueColor(configDict.config_blue_color.value ?: "")
        mDataManager.saveGreenColor(configDict.config_green_color.value ?: "")
        mDataManager.saveLightGreenColor(configDict.config_light_green_color.value ?: "")
        mDataManager.saveTalsazoXProjectCode(configDict.config_coniclex_project_code.value ?: "")
        // The content-enable flags here and the provider and instructor flags below are stored as
        // received, with no fallback.
        mDataManager.saveContentCourseEnable(configDict.config_content_course_enable.value)
        mDataManager.saveContentEventEnable(configDict.config_content_event_enable.value)
        mDataManager.saveContentSurveyeEnable(configDict.config_content_survey_enable.value)
        mDataManager.saveContentActivityEnable(configDict.config_content_activity_enable.value)
        mDataManager.saveContentExamEnable(configDict.config_content_exam_enable.value)
        mDataManager.saveContentOnboardEnable(configDict.config_content_onboard_enable.value)
        mDataManager.saveContentKmEnable(configDict.config_content_km_enable.value)
        mDataManager.saveContentCourseColor(configDict.config_content_course_color.value ?: "")
        mDataManager.saveContentEventColor(configDict.config_content_event_color.value ?: "")
        mDataManager.saveContentSurveyColor(configDict.config_content_survey_color.value ?: "")
        mDataManager.saveContentExamColor(configDict.config_content_exam_color.value ?: "")
        mDataManager.saveContentActivityColor(configDict.config_content_activity_color.value ?: "")
        mDataManager.saveContentOnboardColor(configDict.config_content_onboard_color.value ?: "")
        mDataManager.saveContentKmColor(configDict.config_content_km_color.value ?: "")
        mDataManager.saveContentScormColor(configDict.config_content_scorm_color.value ?: "")
        mDataManager.saveContentLearningPathColor(configDict.config_content_learning_path_color.value ?: "")
        mDataManager.saveContentProgramColor(configDict.config_content_program_color.value ?: "")
        mDataManager.saveContentPublicLearningColor(configDict.config_content_public_learning_color.value ?: "")
        mDataManager.saveContentLiveColor(configDict.config_content_live_color.value ?: "")
        mDataManager.saveMaterialVideoColor(configDict.config_material_video_color?.value ?: "")
        mDataManager.saveMaterialAudioColor(configDict.config_material_audio_color?.value ?: "")
        mDataManager.saveMaterialYoutubeColor(configDict.content_material_external_video_color?.value ?: "")
        mDataManager.saveMaterialDocumentColor(configDict.content_material_document_color?.value ?: "")
        mDataManager.saveMaterialArticleColor(configDict.content_material_article_color?.value ?: "")
        mDataManager.saveMaterialFlashCardColor(configDict.content_material_flashcard_color?.value ?: "")
        // This is the one entry with no fallback. A null value or one that is not a whole number
        // is skipped, so the previously stored limit is kept and the rest of the config is stored.
        configDict.config_limit_upload_filesize.value?.toIntOrNull()?.let {
            mDataManager.saveLimitUploadFileSize(it)
        }
        mDataManager.saveAccountLoginKey(configDict.config_account_login_key.value ?: "")
        mDataManager.saveLoginBackground(configDict.config_login_background.value ?: "")
        mDataManager.saveLoginLogo(configDict.config_login_logo.value ?: "")
        mDataManager.saveLoginTitle(configDict.config_login_title.value ?: "")
        mDataManager.saveLoginFooter(configDict.config_login_footer.value ?: "")
        mDataManager.saveLoginTextColor(configDict.config_login_text_color.value ?: "#000000")
        mDataManager.saveLoginButtonColor(configDict.config_login_button_color.value ?: "")
        mDataManager.saveChatbotMobileUrl(configDict.chatbot_mobile_url?.value ?: "")
        mDataManager.saveLoginButtonTextColor(
            configDict.config_login_button_text_color.value ?: ""
        )
        mDataManager.saveProviderIsEnabled(configDict.config_provider_is_enabled.value)
        mDataManager.saveInstructorIsEnabled(configDict.config_instructor_is_enabled.value)
        mDataManager.saveMessengerIsEnabled(configDict.config_messenger_is_enabled?.value ?: false)
        mDataManager.saveMessengerContentIsCreateInstructorRoom(
            configDict.config_messenger_content_is_create_instructor_room?.value ?: false
        )
        mDataManager.saveRequestPublicLearningEnable(configDict.request_public_learning_is_eanbled?.value ?: false)
        mDataManager.saveScanQrIsEnable(configDict.scan_qr_is_enable?.value ?: false)
        mDataManager.saveAccountImageChange(configDict.config_account_image_change?.value ?: true)
        // startLoginActivity compares this value with "19" to open the web view, so the fallback
        // "0" means the regular login screens are used.
        mDataManager.saveLoginBackend(configDict.config_login_backend?.value ?: "0")
        mDataManager.saveLoginMobile(configDict.config_login_mobile?.value ?: "-1")
        mDataManager.saveLoginAzureTenant(configDict.config_login_azure?.value?.tenant ?: "")
        mDataManager.saveLoginAzureClientID(configDict.config_login_azure?.value?.client_id ?: "")
        mDataManager.saveLoginAzureRedirectURI(configDict.config_login_azure?.value?.redirect_uri ?: "")
        mDataManager.saveLoginAzureType(configDict.config_login_azure?.value?.type ?: "adal")
        mDataManager.saveContentRequestIsEnabled(configDict.content_request_is_enabled?.value ?: false)
        mDataManager.saveSuggestionIsEnabled(configDict.suggestion_is_enabled?.value ?: false)
        mDataManager.saveLearningHistoryIsEnabled(configDict.learning_history_is_enabled?.value ?: false)
        mDataManager.saveTagContentCluster(configDict.tag_is_content_cluster?.value ?: false)
        mDataManager.saveTagContentSchool(configDict.tag_is_content_school?.value ?: false)
        mDataManager.saveEventProgramIsEnabled(configDict.event_program_is_enabled?.value ?: false)
        mDataManager.saveEventIsEnabled(configDict.event_is_enabled?.value ?: false)
        mDataManager.saveLoginFormBackground(configDict.config_login_form_background?.value ?: "")
        mDataManager.saveIsMaintenance(configDict.config_is_maintenance?.value ?: false)
        mDataManager.saveMaintenanceImageMobile(configDict.config_maintenance_image_mobile?.value ?: "")
        mDataManager.saveSyncProgressIsEnabled(configDict.sync_progress_is_enabled?.value ?: false)
        mDataManager.saveRequestFormLearnerAccommodationFeeIsEnable(
            configDict.request_form_learner_accommodation_fee_enable?.value ?: false
        )
        mDataManager.saveRequestFormLearnerAllowanceFeeEnable(
            configDict.request_form_learner_allowance_fee_enable?.value ?: false
        )
        mDataManager.saveRequestFormLearnerApparelFeeEnable(
            configDict.request_form_learner_apparel_fee_enable?.value ?: false
        )
        mDataManager.saveLibraryDashboardList(configDict.library_dashboard_list?.value ?: listOf())
        mDataManager.saveEventSessionConferenceDurationCheckIn(
            configDict.event_session_conference_duration_check_in?.value ?: "0"
        )
        mDataManager.saveGamificationIsEnable(configDict.gamification_is_enabled?.value ?: false)
        // The fallback "0" makes startLoginActivity choose the older LoginActivity. Any other
        // value selects NewLoginActivity.
        mDataManager.saveConfigLoginLayout(configDict.config_login_layout?.value ?: "0")
        mDataManager.saveDynamicCardIsEnable(configDict.config_dynamic_card_is_enable?.value ?: false)
        // Gson serialises the value to JSON. When the entry is missing, the empty-string fallback
        // is serialised as a quoted empty JSON string, not as empty text.
        mDataManager.saveConfigAccountConditionPassword(Gson().toJson(configDict.config_account_condition_password?.value ?: ""))
        mDataManager.saveConfigAccountConditionUsername(Gson().toJson(configDict.config_account_condition_username?.value ?: ""))
        mDataManager.saveConfigLoginOAuth(configDict.config_redirect_oauth?.value?.url_mobile ?: "")
        mDataManager.saveRegisterRedirect(configDict.config_register_redirect?.value?.url ?: "")
        mDataManager.saveConfigExploreisEnable(configDict.config_explore_is_enable?.value ?: false)
        mDataManager.saveMobileLoginTalsazoIsEnabled(
            configDict.config_mobile_login_talsazo_is_enable?.value ?: false
        )
        mDataManager.saveSubCategoryIsEnable(configDict.sub_category_content_is_enabled?.value ?: true)
        mDataManager.saveLoginBottomTextAlpha(configDict.config_login_bottom_text_alpha?.value ?: 1.0f)
        mDataManager.saveLoginBottomLogoImageAlpha(configDict.config_login_bottom_logo_image_alpha?.value ?: 1.0f)
        // This is the flag checkVersion reads to decide whether to run the root check at all.
        mDataManager.saveRootDetect(configDict.config_android_root_detected?.value ?: false)
        mDataManager.saveScheduleConflictIsEnable(configDict.schedule_conflict_is_enabled?.value ?: false)
        mDataManager.saveLearningPlaylistIsEnable(configDict.learning_playlist_is_enabled?.value ?: false)
        mDataManager.saveKMSIsEnable(configDict.kms_is_enable?.value ?: false)
        mDataManager.saveTagMaterialIsDisplay(configDict.tag_material_type_is_display?.value ?: false)
        mDataManager.saveTagMaterialIsRequired(configDict.tag_material_type_is_required?.value ?: false)
        mDataManager.saveUserGeneratedPublicPlaylistIsEnabled(configDict.user_generated_public_playlist_is_enabled?.value ?: false)
        mDataManager.saveIdentificationIsEnabled(configDict.identification_is_enabled?.value ?: false)
        mDataManager.saveIdentificationTypePhotoDisplay(configDict.identification_type_photo_display?.value ?: false)

        mDataManager.saveTalsazoXCertificateIsEnabled(configDict.certificate_coniclex_is_enabled?.value ?: false)
        mDataManager.saveIdentificationLivenessFaceNumberIsEnable(configDict.identification_liveness_face_number_is_enable?.value ?: false)
        mDataManager.saveIdentificationLivenessObjectDetectIsEnable(configDict.identification_liveness_object_detect_is_enable?.value ?: false)
        mDataManager.saveIdentificationLivenessFaceLocationIsEnable(configDict.identification_liveness_face_location_is_enable?.value ?: false)
        mDataManager.saveIdentificationStoreImageLoginIsEnabled(configDict.identification_store_image_login_is_enabled?.value ?: false)
        mDataManager.saveIdentificationValidatePhotoIdCardIsEnabled(configDict.identification_validate_photo_id_card_is_enabled?.value ?: true)
        mDataManager.saveLoginCMURedirectURI(configDict.config_login_cmu?.value?.url_staging ?: "")

        mDataManager.saveConfigForgotPasswordInvalidate(configDict.config_feature_custom_data?.value?.forgot_password_invalidate_username_email ?: false)
        mDataManager.saveIsResetPassWord(configDict.is_reset_password?.value ?: true)
        mDataManager.saveIsRatingTypeEnable(configDict.rating_type_is_enabled?.value ?: true)

        // Gson returns the text null for a null value, so a missing entry is stored as that text
        // and the empty-string fallback is never used.
        mDataManager.saveConfigLoginAWS(Gson().toJson(configDict.config_login_aws?.value) ?: "")

        // Local login button colors
        mDataManager.saveConfigLoginLocalButtonColor(configDict.config_login_local_button_color?.value ?: "")
        mDataManager.saveConfigLoginLocalBorderColor(configDict.config_login_local_border_color?.value ?: "")
        mDataManager.saveConfigLoginLocalButtonTextColor(configDict.config_login_local_button_text_color?.value ?: "")
        mDataManager.saveIsRatingTypeEnable(configDict.rating_type_is_enabled?.value ?: true)

        // Login OTP settings
        mDataManager.saveLoginOtpIsEnable(configDict.config_account_login_otp_is_enable?.value ?: false)
        // All four OTP numbers fall back to 0 when the entry or its value is missing.
        mDataManager.saveLoginOtpIsExpired(configDict.config_account_login_otp_expired?.value ?: 0)
        mDataManager.saveLoginOtpDelay(configDict.config_account_login_otp_renew_delay?.value ?: 0)
        mDataManager.saveLoginOtpFailLimit(configDict.config_account_login_otp_failed_limit?.value ?: 0)
        mDataManager.saveLoginOtpLockedDelay(configDict.config_account_login_otp_lock_delay?.value ?: 0)

        mDataManager.saveIdenValidateBlinkIsEnable(configDict.iden_validate_blink_is_enable?.value ?: true)

        mDataManager.saveScheduleLearningPathIsEnabled(configDict.schedule_learning_path_is_enabled?.value ?: true)

        mDataManager.saveLearningMaterialLimitMin(configDict.learning_material_volume_limit_min?.value ?: 0)

        // Runs last, so the default locale is chosen from the locale list saved earlier in this
        // method.
        setLocale()
    }


}
