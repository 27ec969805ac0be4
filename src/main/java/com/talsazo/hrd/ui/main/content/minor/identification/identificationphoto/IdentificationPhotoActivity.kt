/*
 * Shows an identification consent page and lets the user accept or decline before the photo
 * capture screen opens. On creation the activity reads its extras and asks the presenter for data.
 * The presenter's setView stores the response, and bindUI then renders its description in the
 * WebView and sets up the buttons through setLayout1. Confirm reports acceptance and opens the
 * camera screen. Cancel reports refusal and closes. A timeout closes the screen with a flagged
 * cancel result, and the camera screen's result is passed back to this screen's caller.
 * mDataManager must be assigned in onCreate before any response arrives or the menu is built.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.databinding.ActivityIdentificationPhotoBinding
import com.talsazo.hrd.util.TimeUtils

class IdentificationPhotoActivity : BaseActivity<ActivityIdentificationPhotoBinding>(),
    IdentificationPhotoView, TimeUtils.Listener {

    /**
     * Travels between screens by constant name: startActivity stores fromType.name and
     * getIntentExtras reads it back with valueOf, so renaming a constant breaks that round trip.
     */
    enum class FromPage(value: Int) {
        CourseDetail(0),
        HomePage(1),
        Section(2),
        Material(3),
        IdenPhoto(4),
        IdentificationHelper(5)
    }

    lateinit var presenter: IdentificationPhotoPresenter

    /**
     * Prepended to the description so images scale down to the page width and long unbroken words
     * wrap instead of widening the page.
     */
    private val HTML_DATA_STYLE =
        "<style>img{display: inline;height: auto;max-width: 100%; align-items: center;} body{word-break: break-all;}</style>"
    private val HTML_MIME_TYPE = "text/html"
    private val HTML_ENCODING = "UTF-8"
    /**
     * Stays null until setView runs; setDict reads its description when it builds the page.
     */
    private var identificationManagement: IdentificationManagement? = null
    /**
     * Read from extras; together with the store-image setting it decides in setLayout1 whether the
     * cancel button is shown.
     */
    private var isAcceptConsent: Boolean = false
    /**
     * Kept as HomePage when the extras or the type string are missing.
     */
    private var fromPage: FromPage = FromPage.HomePage
    private lateinit var mDataManager: DataManager

    companion object {
        private const val EXTRAS_ACCEPT_CONSENT = "EXTRAS_ACCEPT_CONSENT"
        private const val EXTRAS_FROM_TYPE = "EXTRAS_FROM_TYPE"
        const val EXTRAS_IS_RELOAD = "EXTRAS_IS_RELOAD"

        /**
         * Opens the screen for a result with request code 999. The consent flag and the enum name
         * become the extras that getIntentExtras reads back.
         */
        fun startActivity(
            activity: Activity,
            is_accepted_consent: Boolean,
            fromType: FromPage
        ) {
            val intent = Intent(activity, IdentificationPhotoActivity::class.java)
            intent.putExtra(EXTRAS_ACCEPT_CONSENT, is_accepted_consent)
            intent.putExtra(EXTRAS_FROM_TYPE, fromType.name)
            activity.startActivityForResult(intent, 999)
        }
    }

    /**
     * Enables JavaScript, DOM storage, wide viewport and zoom, then loads the style plus
     * description as inline HTML with empty base and history URLs. It returns the same WebView it
     * configured.
     */
    private fun setDict(): WebView {
        return binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // WebView zoom feature
            settings.builtInZoomControls = true
            settings.displayZoomControls = true
            loadDataWithBaseURL(
                "",
                HTML_DATA_STYLE + identificationManagement?.description,
                HTML_MIME_TYPE,
                HTML_ENCODING,
                ""
            )
        }
    }


    /**
     * Called only from setView, so the page and buttons are filled only after the presenter
     * delivers data. Each call reloads the HTML, restarts the timer setup and replaces the click
     * listeners.
     */
    override fun bindUI() {
        setDict()
        setLayout1()
    }


    /**
     * An unknown type name makes valueOf throw IllegalArgumentException; a missing one falls back
     * to HomePage.
     */
    fun getIntentExtras() {
        if (intent.extras != null) {
            isAcceptConsent = intent.extras!!.getBoolean(EXTRAS_ACCEPT_CONSENT)
            fromPage = FromPage.valueOf(
                intent.extras?.getString(EXTRAS_FROM_TYPE)?: FromPage.HomePage.name)
        }
    }

    override fun loadData() {
        presenter.callIdentificationLoginManagementProgress() {
        }
        presenter.callIdentificationLoginManagement()
    }

    override fun getViewBinding() = ActivityIdentificationPhotoBinding.inflate(layoutInflater)

    /**
     * The REQUEST_TIMEOUT extra lets the caller tell a timeout apart from other cancelled results.
     */
    override fun onRequestTimeout() {
        setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("REQUEST_TIMEOUT", true)
        )
        finish()
    }

    /**
     * belongIn is ignored, and the screen closes exactly as on a timeout.
     */
    override fun onReturnStatus(belongIn: Int) = onRequestTimeout()


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED with no data.
     */
    override fun showError(error: Throwable) {
        finish()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        finish()
    }

    /**
     * Entry point for the presenter's response; the data is stored before bindUI because setDict
     * reads it.
     */
    override fun setView(identificationManagement: IdentificationManagement) {
        this.identificationManagement = identificationManagement
        bindUI()
    }

    override fun setLoadData(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?) {
    }

    override fun setViewCamera(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?) {
    }


    override fun logout() {
    }

    override fun setViewLock(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus) {
    }

    override fun displayDialogContactAdmin() {
    }

    /**
     * Injection must come before presenter use, and attachView before loadData so callbacks have a
     * view. mDataManager is set before loadData because setView reaches setLayout1, which reads
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()

        getIntentExtras()
        loadData()

    }

    /**
     * With an empty body the back key does not close this screen, so the user leaves through
     * cancel or confirm.
     */
    override fun onBackPressed() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // Forwards the camera screen's outcome unchanged to this activity's caller and closes,
            // so both screens close together. A null intent still forwards the result code, just
            // without extras.
            999 -> {
                if (intent != null) {
                    val newIdenStatus: IdentifyStatus? =
                        intent.getParcelableExtra("newIdenStatus")
                    val onIdenPhotoFinish: Boolean =
                        intent.getBooleanExtra("onIdenPhotoFinish", false)
                    val belongIn: Int =
                        intent.getIntExtra("belongIn", 0)
                    // When an extra is absent, the verify flag defaults to true, the finish flag
                    // to false and belongIn to 0.
                    val isVerifyStepID =
                        intent.getBooleanExtra(
                            "EXTRAS_IS_VERIFY_STEP_ID",
                            true
                        )

                    val i = Intent()
                    i.putExtra("onIdenPhotoFinish", onIdenPhotoFinish)
                    i.putExtra("belongIn", belongIn)
                    i.putExtra("newIdenStatus", newIdenStatus)
                    i.putExtra(
                        "EXTRAS_IS_VERIFY_STEP_ID",
                        isVerifyStepID
                    )

                    setResult(
                        resultCode,
                        i
                    )
                    finish()
                } else {
                    setResult(
                        resultCode
                    )
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routes the toolbar up arrow to the same empty back handling.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_approval_result, menu)
        val menuItemCount = menu.size()
        for (i in 0 until menuItemCount) {
            val item = menu.getItem(i)
            val icon = item.icon
            // mutate gives this item its own drawable state, so the tint does not reach other
            // users of the same icon resource.
            icon?.mutate()
            icon?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        return true
    }

    /**
     * Sets up the confirm button's timer and colour through TimeUtils, then the cancel label,
     * button visibility and click handlers.
     */
    fun setLayout1() {
        with(TimeUtils)
        {
            // Timer settings passed to TimeUtils: time 0, so no countdown runs, and pageType 1.
            val time = 0
            val pageType = 1
            this.setTimerStart(
                this@IdentificationPhotoActivity,
                mDataManager,
                binding.btnConfirmProgress,
                binding.tvConfirmBtn,
                binding.progressBar,
                time,
                pageType,
                StateFromPageType.HomePageIdentification,
                0,
                false,
                null
            )
            this.updateConfirmBtnColor(
                true,
                mDataManager,
                binding.btnConfirmProgress,
                binding.tvConfirmBtn,
                binding.progressBar
            )
        }

        binding.tvCancel.text = mDataManager.getDict("cancel")

        // The confirm label is visible in every branch. Cancel appears only when consent is not
        // yet accepted and image storing is enabled. For example, false and true shows cancel,
        // while true and either setting value hides it.
        if (!isAcceptConsent) {
            if (mDataManager.identificationStoreImageLoginIsEnabled) {
                binding.tvCancel.visibility = View.VISIBLE
                binding.tvConfirmBtn.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
                binding.tvConfirmBtn.visibility = View.VISIBLE
            }
        } else {
            binding.tvCancel.visibility = View.GONE
            binding.tvConfirmBtn.visibility = View.VISIBLE
        }

        // Reports refusal, stops the timer and closes without setting a result.
        binding.tvCancel.setOnClickListener {
            presenter.callIdentificationLoginManagementAccept(false) {
            }
            TimeUtils.setTimerStop()
            finish()
        }

        // Reports acceptance, stops the timer and opens the camera screen. This activity stays
        // open until that screen's result reaches onActivityResult.
        binding.btnConfirmProgress.setOnClickListener {
            presenter.callIdentificationLoginManagementAccept(true) {
            }
            TimeUtils.setTimerStop()
            IdentificationPhotoCameraActivity.startActivity(
                this,
                StateFromPageType.HomePageIdentification
            )
        }

    }
}
