/*
 * Shows a course or class slot as a web page inside a WebView, after an optional identity check. A
 * caller launches it through one of the two startActivity overloads, which pack either a
 * Parcelable Classes or a Gson-encoded Course plus slot and path ids. onCreate injects the
 * presenter, reads the extras and asks the presenter for colours and toolbar. It then runs
 * identification, whose finish calls loadData, which asks the presenter for slot details. The
 * presenter answers through setWebView, which sets session cookies and opens the mobile playlist
 * URL. mDataManager is assigned only in setViewColor, so that call must come before every other
 * method that reads it.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMaterialWeblinkBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson

import java.net.URL
import javax.inject.Inject

import timber.log.Timber

class MaterialScormActivity : BaseActivity<ActivityMaterialWeblinkBinding>(), MaterialScormView, IdentificationHelper.Listener, DialogNewAlertCustom2.ClickListener {
    companion object {
        /**
         * Start MaterialScormActivity for com.talsazo.hrd.data.model.response.success.classes.Classes
         */
        fun startActivity(activity: Activity, mClasses: Classes, mSlot: Slot, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
            // Classes travels as a Parcelable, and getIntentExtras treats its presence as the sign
            // that this is a class launch. The request code 999 is the same value this activity
            // checks in its own onActivityResult.
            val intent = Intent(activity, MaterialScormActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES, mClasses)
            intent.putExtra(EXTRAS_SLOT, mSlot)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Start MaterialScormActivity for com.talsazo.hrd.data.model.response.success.course.Course
         */
        fun startActivity(activity: Activity, mCourse: Course, mSlot: Slot, sectionId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, isSectionComplete: Boolean = false) {
            val intent = Intent(activity, MaterialScormActivity::class.java)
            // Course is sent as a JSON string rather than a Parcelable, and getIntentExtras
            // decodes it with Gson. Because EXTRAS_CLASSES is left out here, the course branch is
            // the one getIntentExtras takes.
            intent.putExtra(EXTRAS_COURSE, Gson().toJson(mCourse))
            intent.putExtra(EXTRAS_SLOT, mSlot)
            intent.putExtra(EXTRAS_SECTION_ID, sectionId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_CHECK_SECTION_COMEPLETE, isSectionComplete)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Extras
         */
        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_SLOT = "EXTRAS_SLOT"
        const val EXTRAS_SECTION_ID = "EXTRAS_SECTION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_CHECK_SECTION_COMEPLETE = "EXTRAS_CHECK_SECTION_COMEPLETE"
    }

    @Inject
    lateinit var presenter: MaterialScormPresenter

    /**
     * Assigned only in setViewColor, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    /**
     * getIntentExtras sets either mClasses or mCourse, never both; that choice decides which
     * branch loadData and setWebView take.
     */
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mSlot: Slot? = null
    /**
     * Zero means "not supplied", because Bundle.getInt returns 0 for missing keys; the Classes
     * launcher never puts section or onboard ids.
     */
    private var sectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var isFromSchedule = false
    private var learningPathId:Int = 0
    private var learningPathSectionId:Int = 0
    /**
     * Together with a content progress status of 30, this triggers the completion dialog in
     * setWebView.
     */
    var isSectionComplete:Boolean = false
    var mMaterial: Material? = null

    private val identification = IdentificationHelper(this)

    /**
     * popupType holds one of these two values and decides what the dialog's confirm button does.
     */
    val NEXT_MATERIAL = 1
    val COMEPLETE = 2
    var popupType = 1
    /**
     * Keeps the completion dialog to one showing per activity instance, even if setWebView runs
     * again after a reload.
     */
    var isDialogShow = false
    /**
     * Appended after the query separator, so the plain course URL ends in
     * "/?&is_app_webview=true".
     */
    private val isAppWebView = "&is_app_webview=true"

    override fun getViewBinding(): ActivityMaterialWeblinkBinding = ActivityMaterialWeblinkBinding.inflate(layoutInflater)

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * The flag is ignored; finishing identification, or skipping it, always leads straight to
     * loading the slot details.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        loadData()
    }

    /**
     * Get current Intent Extras
     */
    fun getIntentExtras() {
        // When the intent has no extras, every field keeps its default, and later mSlot!! calls
        // will throw.
        intent.extras?.let {
            if (it.getParcelable<Parcelable>(EXTRAS_CLASSES) != null) {
                mClasses = it.getParcelable(EXTRAS_CLASSES)
            } else {
                // If EXTRAS_COURSE is missing, getString returns null, Gson.fromJson returns null,
                // and mCourse stays null.
                mCourse = Gson().fromJson(it.getString(EXTRAS_COURSE), MaterialScormActivityGetIntentExtrasSectionClosure1x1().type)
            }
            mSlot = it.getParcelable(EXTRAS_SLOT)
            sectionId = it.getInt(EXTRAS_SECTION_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            isSectionComplete = it.getBoolean(EXTRAS_CHECK_SECTION_COMEPLETE)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
        }
    }

    /**
     * Paired with showLoading; setWebView calls this from onPageFinished, so the spinner stays up
     * until the page has loaded.
     */
    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Load data
     */
    override fun loadData() {
        // Nothing is requested when the network check fails, so the loading view stays as it is.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            mClasses?.let {
                presenter.callClassesSlotDetail(it.id, mSlot!!.id, isFromSchedule, learningPathId, learningPathSectionId)
            }
            mCourse?.let {
                // Onboarding takes precedence over a learning path. For example, onboardId 5 with
                // learningPathId 7 calls callOnboardCourseDetail; only when both are 0 is the
                // plain course endpoint used.
                if(onboardId == 0 && learningPathId == 0){
                    presenter.callCourseSlotDetail(it.id, mSlot!!.id)
                } else if(onboardId != 0){
                    presenter.callOnboardCourseDetail(onboardId, onboardSectionId, it.id, mSlot!!.id)
                } else{
                    presenter.callLearningPathCourseDetail(learningPathId, learningPathSectionId, it.id, mSlot!!.id)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the request-code check. The verify flag defaults to true when data is null
        // or the extra is absent.
        val onIdenPhotoFinish = data?.getBooleanExtra("onIdenPhotoFinish", false)
        val newIdenStatus = data?.getParcelableExtra<IdentifyStatus>("newIdenStatus")
        val belongIn = data?.getIntExtra("belongIn", 0)
        val EXTRAS_IS_VERIFY_STEP_ID = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID", true) ?: true
        if (999 == requestCode) {
            // RESULT_OK reloads the slot. Any other result resumes identification: a finished
            // photo either validates with newIdenStatus (which must be present) or returns to
            // MainActivity; with no photo, identification restarts.
            if (Activity.RESULT_OK == resultCode) {
                loadData()
            } else {
                Timber.d("-------------------------- onActivityResult scorm  REQUEST_REFLESH")
                if(onIdenPhotoFinish == true){
                    if(EXTRAS_IS_VERIFY_STEP_ID == true){
                        Timber.d("-------------------------- onActivityResult scorm REQUEST_REFLESH onIdenPhotoFinish")
                        identification.setValidateComplete(newIdenStatus!!)
                    } else {
                        finish()
                        MainActivity.startActivity(this,true)
                    }
                } else {
                    setAndStartIdentification()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Every exit through back reports RESULT_OK, including the toolbar home button and the
        // completion dialog, which both route here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView. Extras are read before bindUI so the toolbar
        // title can use mSlot. bindUI precedes identification, which reads mDataManager.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        setAndStartIdentification()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogAlertNewCancelButtonClicked() {
        // nothing
    }

    /**
     * NEXT_MATERIAL has no action; COMEPLETE leaves through onBackPressed, so the caller receives
     * RESULT_OK.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        when (popupType) {
            NEXT_MATERIAL -> {
            }
            COMEPLETE -> {
                onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handling home does not consume the event; the super result is still returned.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Setup and start identification
     */
    override fun setAndStartIdentification() {
        showLoading()
        // Identification runs only for a course with a nonzero sectionId, a slot id, and both
        // onboardId and learningPathId equal to 0. For example, sectionId 3 with slot 12 starts
        // the check for that course, section 3 and slot 12. Every other case, including each class
        // launch, goes directly to finishIdentification.
        mCourse?.let { c -> sectionId.takeIf { it != 0 }?.let { s -> mSlot?.id?.takeIf { onboardId == 0 && learningPathId == 0 }?.let { identification.startIdentification(c.id, s, it, mDataManager, lifecycle, this) } ?: run { finishIdentification() } } ?: run { finishIdentification() }
        } ?: run { finishIdentification() }
    }

    /**
     * Setup toolBar
     */
    override fun setToolBar() {
        binding.layoutToolBar.run {
            // Falls back to an empty title when no slot was passed.
            setToolBarHome(toolBar, tvTitle, mSlot?.name ?: "", mDataManager)
        }
    }

    /**
     * Setup view color
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.layoutToolBar.run {
            // Header
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebView(mContent: Content, sessionId: String) {
        binding.run {
            // The dialog is raised before the page loads. Because cancel is hidden, confirm is its
            // only button, and it returns to the caller.
            if (mContent.progress != null && mContent.progress!!.status == 30 && isSectionComplete) {
                popupType = COMEPLETE
                if (!isDialogShow) {
                    isDialogShow = true
                    val dialogNewAlertCustom = DialogNewAlertCustom2(this@MaterialScormActivity, mDataManager)
                    dialogNewAlertCustom.showDialog(mDataManager.getDict("congratulations"), mDataManager.getDict("you_have_finished_last_material"),
                            mDataManager.getDict("back_to_curriculum"), mDataManager.getDict("cancel"), this@MaterialScormActivity, isShowCancel = false)
                }
            }

            webView.settings.javaScriptEnabled = true
            webView.settings.builtInZoomControls = true
            webView.settings.domStorageEnabled = true
            // An empty session id from the presenter falls back to the one stored in mDataManager.
            val mSessionId: String = if (sessionId.isEmpty()) {
                mDataManager.sessionId
            } else {
                sessionId
            }

            val cookieManager: CookieManager = CookieManager.getInstance()

            cookieManager.setAcceptThirdPartyCookies(webView, true);
            cookieManager.setAcceptCookie(true)
            // All existing cookies are cleared first, then only csrftoken and sessionid are set,
            // keyed on the host of api_url.
            @Suppress("DEPRECATION")
            cookieManager.removeAllCookie()
            cookieManager.setCookie(URL(getString(R.string.api_url)).host, String.format("csrftoken=%s", mDataManager.getCSRFToken()))
            cookieManager.setCookie(URL(getString(R.string.api_url)).host, String.format("sessionid=%s", mSessionId))
            // Every "/api" in the base URL becomes "/mobile", so a base ending in "/api/" yields
            // one ending in "/mobile/". The format strings below rely on that trailing slash
            // before "course".
            val urlWeb = getString(R.string.api_url).replace("/api", "/mobile")


            // Only a course launch loads a URL here; for a class launch this method configures the
            // WebView but opens no page.
            mCourse?.let {
                if(onboardId == 0 && learningPathId == 0){
                    webView.loadUrl(String.format("%scourse/%d/playlist/%d/?"+isAppWebView, urlWeb, it.id, mSlot!!.id))
                } else if(onboardId != 0){
                    webView.loadUrl(String.format("%scourse/%d/playlist/%d?onboard_id=%d&onboard_sectionid=%d"+isAppWebView, urlWeb, it.id, mSlot!!.id, onboardId, onboardSectionId))
                } else{
                    webView.loadUrl(String.format("%scourse/%d/playlist/%d?learningpath_id=%d&learningpath_sectionid=%d"+isAppWebView, urlWeb,
                        it.id, mSlot!!.id, learningPathId, learningPathSectionId))
                }
            }


            // A custom WebViewClient keeps link navigation inside this WebView, and each finished
            // page hides the loading view.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    hideLoading()
                }
            }
            // Downloads are not handled in-app; the URL is handed to whatever external app
            // resolves ACTION_VIEW.
            webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            })
        }
    }

    /**
     * The message is logged and toasted, then ServiceResult decides any further handling of the
     * throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * ServiceResult turns the HTTP response code into an alert, using mDataManager, so that field
     * must already be set.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
