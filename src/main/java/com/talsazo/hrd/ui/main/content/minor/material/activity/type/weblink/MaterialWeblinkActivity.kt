package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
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
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

import java.net.URISyntaxException
import javax.inject.Inject

/**
 * Acts as the presenter's view, the identification helper's listener and the listener for the
 * completion dialog's buttons.
 */
class MaterialWeblinkActivity : BaseActivity<ActivityMaterialWeblinkBinding>(), MaterialWeblinkView,
    IdentificationHelper.Listener, DialogNewAlertCustom2.ClickListener {

    /**
     * Built when the instance is created with this activity as its listener, so identification
     * results come back through finishIdentification.
     */
    private val identification = IdentificationHelper(this)

    companion object {
        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_SLOT = "EXTRAS_SLOT"
        const val EXTRAS_SECTION_ID = "EXTRAS_SECTION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_CONTENT = "EXTRAS_CONTENT"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_CHECK_SECTION_COMEPLETE = "EXTRAS_CHECK_SECTION_COMEPLETE"

        // Opens a class slot with request code 999, so the caller sees the RESULT_OK set in
        // onBackPressed; section and onboard ids are not sent and read back as 0.
        fun startActivity(
            activity: Activity,
            mClasses: Classes,
            mSlot: Slot,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int
        ) {
            val intent = Intent(activity, MaterialWeblinkActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES, mClasses)
            intent.putExtra(EXTRAS_SLOT, mSlot)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)

            activity.startActivityForResult(intent, 999)
        }

        fun startActivity(
            activity: Activity,
            mCourse: Course,
            mSlot: Slot,
            sectionId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            isSectionComplete: Boolean = false
        ) {
            val intent = Intent(activity, MaterialWeblinkActivity::class.java)
            // Course goes in as a Gson JSON string rather than a Parcelable, and getIntentExtras
            // decodes it with a TypeToken.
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

        // Uses plain startActivity, so no result goes back; no slot is sent, so the title comes
        // from the content's name.
        fun startActivity(
            activity: Activity,
            mContent: Content
        ) {
            val intent = Intent(activity, MaterialWeblinkActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT, mContent)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMaterialWeblinkBinding {
        return ActivityMaterialWeblinkBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: MaterialWeblinkPresenter

    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mContent: Content? = null
    var mMaterial: Material? = null
    private var mSlot: Slot? = null
    private var isFromSchedule = false
    private var sectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    /**
     * Taken from EXTRAS_CHECK_SECTION_COMEPLETE; when true, setWebView may show the completion
     * dialog.
     */
    var isCheckSection: Boolean = false
    private lateinit var mDataManager: DataManager
    /**
     * Stops the completion dialog from being shown twice if setWebView runs more than once.
     */
    var isDialogShow = false
    val NEXT_MATERIAL = 1
    val COMEPLETE = 2
    /**
     * Chooses what the dialog's confirm button does; only COMEPLETE has an action.
     */
    var popupType = NEXT_MATERIAL


    /**
     * Injection must come before attachView, and the extras must be read before bindUI, because
     * setToolBar reads mSlot and mContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

    /**
     * A Classes parcelable takes priority; without one the course is decoded from its JSON string.
     * Missing int extras read as 0, which the rest of this class treats as "not given".
     */
    fun getIntentExtras() {
        intent?.extras?.let { bundle ->
            if (bundle.getParcelable<Parcelable>(EXTRAS_CLASSES) != null)
                mClasses = bundle.getParcelable<Classes>(EXTRAS_CLASSES)
            else {
                val typeOfT = object : TypeToken<Course>() {}.type
                // If no course string was sent, Gson returns null and mCourse stays null.
                mCourse = Gson().fromJson(bundle.getString(EXTRAS_COURSE), typeOfT)
            }

            mSlot = bundle.getParcelable<Slot>(EXTRAS_SLOT)
            sectionId = bundle.getInt(EXTRAS_SECTION_ID)

            onboardId = bundle.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = bundle.getInt(EXTRAS_ONBOARD_SECTION_ID)

            learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)

            mContent = bundle.getParcelable<Content>(EXTRAS_CONTENT)
            isFromSchedule = bundle.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            isCheckSection = bundle.getBoolean(EXTRAS_CHECK_SECTION_COMEPLETE)
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    /**
     * The title falls back from slot name to content name to an empty string.
     */
    override fun setToolBar() {
        var title = ""
        mDataManager.let { dataManager ->
            title = mSlot?.name ?: mContent?.name ?: ""

            setToolBarHome(
                binding.layoutToolBar.toolBar,
                binding.layoutToolBar.tvTitle,
                title,
                dataManager
            )
        }
    }

    /**
     * Identification runs only for a plain course slot. For example, sectionId=5, slot present,
     * onboardId=0 and learningPathId=0 starts it. onboardId=3, a class launch or a content launch
     * skips straight to finishIdentification.
     */
    override fun setAndStartIdentification() {
        showLoading()
        mCourse?.let { course ->

            /** Check identification method. */
            if (sectionId != 0 && mSlot != null && onboardId == 0 && learningPathId == 0) {
                identification.startIdentification(
                    courseId = course.id, sectionId = sectionId,
                    slotId = mSlot!!.id,
                    mDataManager = mDataManager,
                    lifecycle = lifecycle,
                    context = this
                )
                // Returning here leaves loading to the helper's callback, so loadData is not
                // called twice.
                return
            }
        }
        finishIdentification()
    }

    /**
     * Loads the same data whatever isLastMaterial says.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        loadData()
    }

    /**
     * Runs with the content the presenter produced; the dialog check uses the given content, not
     * the field.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebView(mContent: Content, sessionId: String) {
        mContent.let {
            // Progress status 30 together with the section-complete flag shows the one-time
            // dialog; confirming it returns to the caller through onBackPressed.
            if (it.progress?.status == 30) {
                if (isCheckSection) {
                    popupType = COMEPLETE
                    if (!isDialogShow) {
                        isDialogShow = true
                        var dialogNewAlert = DialogNewAlertCustom2(
                            this!!,
                            mDataManager!!
                        )
                        dialogNewAlert?.let {
                            it.showDialog(
                                textHeader = mDataManager!!.getDict("congratulations"),
                                textDetail = mDataManager!!.getDict("you_have_finished_last_material"),
                                textConfirm = mDataManager!!.getDict("back_to_curriculum"),
                                textCancel = mDataManager!!.getDict("cancel"),
                                clickListener = this
                            )
                        }
                    }
                }
            }
        }
        // Site root is the api_url resource with "api/" removed, so a base of X/api/ becomes X/.
        val siteUrl:String = getString(R.string.api_url).replace("api/","")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Cookies are cleared on every load. Session and CSRF cookies are then set only when the
        // content URL is on the site root, so other hosts never get them.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        @Suppress("DEPRECATION")
        cookieManager.removeAllCookie()
        if(mContent.url?.contains(siteUrl)==true) {
            val cookieSessionId = "sessionid=%s".format(mDataManager.sessionId)
            val cookieCSRFToken = "csrftoken=%s".format(mDataManager.getCSRFToken())
            cookieManager.setCookie(siteUrl, cookieSessionId)
            cookieManager.setCookie(siteUrl, cookieCSRFToken)
        }
        mContent.url?.let { binding.webView.loadUrl(it) }
        // Overrides link handling for every later navigation in this WebView.
        binding.webView.webViewClient = object : WebViewClient() {

            // Ends the loading view that setAndStartIdentification started.
            override fun onPageFinished(view: WebView, url: String) {
                hideLoading()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("url2 is ${url}")
                if (url != null && url.startsWith("intent://")) {
                    try {
                        val context: Context = view!!.context
                        // A malformed URI throws URISyntaxException, which is logged, and the
                        // method falls through to return false.
                        val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // The intent is restricted before being resolved or started.
                            restrictToBrowsable(intent)
                            view.stopLoading()
                            val packageManager: PackageManager? = context.packageManager
                            val info: ResolveInfo? = packageManager!!.resolveActivity(
                                intent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                            // If no activity matches, the page's browser_fallback_url extra is
                            // loaded when present. The link counts as handled either way.
                            if (info != null) {
                                context.startActivity(intent)
                            } else {
                                val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                                if (fallbackUrl != null)
                                    view.loadUrl(fallbackUrl)
                            }
                            return true
                        }
                    } catch (e: URISyntaxException) {
                        Timber.d("Can't resolve intent://", e)
                    }
                }
                return false
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                Timber.d("url1 is ${request?.url}")
                request?.url?.let { uri ->
                    val url = uri.toString()
                    if (url.startsWith("intent://")) {
                        try {
                            val context: Context = view!!.context
                            val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                restrictToBrowsable(intent)
                                view.stopLoading()
                                val packageManager: PackageManager? = context.packageManager
                                val info: ResolveInfo? = packageManager!!.resolveActivity(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )

                                if (info != null) {
                                    context.startActivity(intent)
                                } else {
                                    val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null)
                                        view.loadUrl(fallbackUrl)
                                }

                                return true
                            }
                        } catch (e: URISyntaxException) {
                            Timber.d("Can't resolve intent://", e)
                        }

                    } else if (url.startsWith("http") || url.startsWith("https")) {
                        // A link to the site that doesn't contain the content's own URL leaves the
                        // WebView. With content at X/a, a link to X/b goes to DeepLinkHelper and
                        // destroys the view, while X/a#top stays in the page. Off-site links load
                        // normally.
                        if (!url.contains(mContent?.url ?: "") && url.contains(siteUrl!!)) {
                            view?.destroy()
                            val helper = DeepLinkHelper(this@MaterialWeblinkActivity)
                            helper.execute(
                                this@MaterialWeblinkActivity,
                                Uri.parse(url),
                                true
                            )
                            return true
                        } else {
                            return false
                        }

                    } else {
                        return false
                    }

                }

                return false
            }
        }
    }

    /**
     * Makes the parsed intent resolvable only through BROWSABLE activities found by category and
     * data, since the explicit component and selector are dropped.
     */
    private fun restrictToBrowsable(intent: Intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // ANDing with the inverted mask clears the four URI-permission grant flags and keeps every
        // other flag bit.
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
    }

    /**
     * Does nothing when NetWorkUtils reports no network. Otherwise it calls the presenter for each
     * source set from the extras.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(
                this,
                true,
                mDataManager
            )
        ) {
            mClasses?.let { classes ->
                presenter.callClassesSlotDetail(classes.id!!, mSlot!!.id, isFromSchedule, learningPathId, learningPathSectionId)
            }

            // Onboarding wins over learning path: onboardId=2 with learningPathId=7 calls the
            // onboard request. Only when both are 0 is the plain course slot request used.
            mCourse?.let { course ->
                if (onboardId == 0 && learningPathId == 0) {
                    presenter.callCourseSlotDetail(course.id!!, mSlot!!.id)
                } else if (onboardId != 0) {
                    presenter.callOnboardCourseDetail(
                        onboardId,
                        onboardSectionId,
                        course.id!!,
                        mSlot!!.id
                    )
                } else {
                    presenter.callLearningPathCourseDetail(
                        learningPathId,
                        learningPathSectionId,
                        course.id!!,
                        mSlot!!.id
                    )
                }
            }

            // Content launches skip the slot requests, and the presenter builds the page straight
            // from the content.
            mContent?.let { content ->
                presenter.setWebView(content)
            }
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Logs and toasts the message, then lets ServiceResult handle the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Passes the HTTP code to ServiceResult, which uses mDataManager for its alert.
     */
    override fun showRequestNotSuccess(code: Int) {
        ServiceResult.onAlertError(this, code, mDataManager)
    }

    /**
     * Always reports RESULT_OK, so a caller that used request 999 can refresh. The toolbar home
     * button and the dialog confirm both come through here.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Sends the toolbar home button through onBackPressed so the result is set.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles results for request code 999. The three extras are read first, and IdentifyStatus
     * comes from "newIdenStatus".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val isIdenBackPressed =
            data?.getBooleanExtra("onIdenPhotoFinish", false)
        val newStatus = data?.getParcelableExtra("newIdenStatus") as IdentifyStatus?
        val headerIcon = data?.getIntExtra("belongIn", 0)
        // Missing EXTRAS_IS_VERIFY_STEP_ID counts as true.
        val isVerifyStepId = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID", true)


        // RESULT_OK reloads the data. Otherwise onIdenPhotoFinish with the verify flag passes the
        // new status to the helper, and onIdenPhotoFinish without the flag closes this screen and
        // opens MainActivity. Any other result restarts identification.
        if (requestCode == 999) {
            // Authentication Finish.
            if (resultCode == Activity.RESULT_OK) {
                loadData()
            } else {
                Timber.d("-------------------------- onActivityResult weblink REQUEST_REFLESH")
                // Back pressed from identification photo.
                if (isIdenBackPressed == true)
                    if(isVerifyStepId == true){
                        Timber.d("-------------------------- onActivityResult weblink REQUEST_REFLESH isIdenBackPressed")
                        Timber.d("-------------------------- onActivityResult weblink REQUEST_REFLESH newStatus" + newStatus)
                        // Needs the newIdenStatus extra to be present.
                        identification.setValidateComplete(newStatus!!)
                    }
                    else {
                        finish()
                        MainActivity.startActivity(this,true)
                    }

                 else setAndStartIdentification()
            }


        }

    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    /**
     * Only the completion popup acts on confirm, by going back with RESULT_OK; NEXT_MATERIAL does
     * nothing.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        when (popupType) {
            COMEPLETE -> {
                onBackPressed()
            }
        }
    }



}
