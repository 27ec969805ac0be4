/*
 * Shows a PDF document inside the activity and offers a toolbar download action once the document
 * has loaded. onCreate injects the presenters, reads the launch extras and calls bindUI, which
 * asks the presenter for colours and toolbar and then runs an identification step or skips it.
 * Once identification finishes, loadData picks a presenter call by `type`, and the presenter
 * returns the stream through setPdfView or setPdfViewContentRequest. Those callbacks set
 * `isShowDownload` and rebuild the options menu. The download action then uses either `urlFile` or
 * the content URL.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.talsazo.core.utils.extension.openSetting
import com.talsazo.core.utils.extension.requestPermissions
import com.talsazo.core.utils.extension.showSnackBar
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMaterialDocBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.google.android.material.snackbar.Snackbar

import download.FileDownloader
import dictionary.Dictionary
import timber.log.Timber

import org.koin.android.ext.android.inject

import java.io.InputStream
import javax.inject.Inject

class MaterialDocActivity : BaseActivity<ActivityMaterialDocBinding>(), MaterialDocView, IdentificationHelper.Listener {

    /**
     * Filled by activityComponent().inject(this) in onCreate, so neither presenter may be touched
     * before that call.
     */
    @Inject lateinit var presenter: MaterialDocPresenter
    @Inject lateinit var presenterFile: DownloadFileListener

    /**
     * Assigned only in setViewColor; setToolBar, loadData, the menu and the error handlers read
     * it, so reading it before setViewColor runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mSlot: Slot? = null
    private var mContent: Content? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so 0 in these ids means the extra was not
     * supplied.
     */
    private var sectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    /**
     * Stays false until a PDF is delivered, so the first menu build hides the download item.
     */
    private var isShowDownload = false
    /**
     * getIntentExtras overwrites this with getInt, so a missing extra gives 0, which matches no
     * branch in loadData and loads nothing.
     */
    private var type = 1
    private var fileName = ""
    /**
     * contentRequestId and urlFile are only used on the TYPE_PUBLIC_REQUEST path.
     */
    private var contentRequestId = 0
    private var urlFile = ""

    private val identification: IdentificationHelper = IdentificationHelper(this)
    private val dict: Dictionary by inject()

    /* **************************************************************************************************** */
    /* OVERRIDE                                                                                             */
    /* **************************************************************************************************** */

    override fun getViewBinding()    = ActivityMaterialDocBinding.inflate(layoutInflater)

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        setAndStartIdentification()
    }

    override fun setAndStartIdentification() {
        showLoading()
        // Identification runs only for course material: a course, a non-zero section and a slot id
        // must be present, with no onboarding or learning-path id. Neither companion starter sets
        // EXTRAS_COURSE, so launches through them go straight to finishIdentification.
        if (mCourse != null && sectionId != 0 && mSlot?.id != null && onboardId == 0 && learningPathId == 0) {
            identification.startIdentification(mCourse!!.id, sectionId, mSlot?.id!!, mDataManager, lifecycle, this)
        } else {
            finishIdentification()
        }
    }

    /**
     * isLastMaterial is ignored, and every completion leads to the same load.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        loadData()
    }

    /**
     * Must run before bindUI, because setToolBar and setAndStartIdentification read the fields
     * filled here.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            mClasses = getParcelable(EXTRAS_CLASSES)
            mCourse = getParcelable(EXTRAS_COURSE)
            mSlot = getParcelable(EXTRAS_SLOT)

            sectionId = getInt(EXTRAS_SECTION_ID)
            onboardId = getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            mContent = getParcelable(EXTRAS_CONTENT)
            contentRequestId = getInt(EXTRAS_CONTENT_REQUEST_ID)
            fileName = getString(EXTRAS_FILENAME) ?: ""
            type = getInt(EXTRAS_TYPE)
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        val toolBar: Toolbar = binding.layoutToolBar.toolBar
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        // The title comes from the slot name, then the content name, then an empty string.
        val title = mSlot?.name ?: mContent?.name ?: ""
        val toolBar: Toolbar = binding.layoutToolBar.toolBar
        val tvTitle: TextViewCustom = binding.layoutToolBar.tvTitle
        setToolBarHome(toolBar, tvTitle, title, mDataManager)
    }

    override fun setPdfView(mContent: Content, inputStream: InputStream) {
        this.mContent = mContent
        // A null is_allow_download counts as not downloadable.
        isShowDownload = mContent.is_allow_download?: false
        binding.pdfView.fromStream(inputStream).enableSwipe(true).load()
        // Re-runs onCreateOptionsMenu, so the new isShowDownload value takes effect.
        invalidateOptionsMenu()
    }

    override fun setPdfViewContentRequest(urlFile: String, inputStream: InputStream) {
        this.urlFile = urlFile
        // Content-request PDFs always allow download, whatever the response says.
        isShowDownload = true
        binding.pdfView.fromStream(inputStream).enableSwipe(true).load()
        invalidateOptionsMenu()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // The error is logged and shown as a toast before ServiceResult handles it.
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun loadData(){
        // When the network is unavailable, no presenter call is made.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (type) {
                TYPE_PUBLIC_REQUEST -> presenter.callContentRequestReport(contentRequestId)
                // mContent!! throws if a test or activity launch carries no EXTRAS_CONTENT; the
                // first companion starter always supplies it.
                TYPE_TEST, TYPE_ACTIVITY -> presenter.callDownloadPdf(mContent!!)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_download, menu)

        // The menu is still inflated when hidden, so the tint loop below covers every item either
        // way.
        if (!isShowDownload) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).isVisible = false
            }
        }

        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            // mutate gives this item its own drawable state, so the colour filter does not change
            // other users of the same icon resource.
            drawable?.mutate()
            // Color.parseColor throws IllegalArgumentException if headerTextColor is not a
            // parsable colour string.
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> {
                if (item.itemId == R.id.menu_download) {
                    // For a content request, the download goes to presenterFile with the stored
                    // urlFile and no permission prompt here; a fileName of "report" becomes
                    // "report.pdf".
                    if (type == TYPE_PUBLIC_REQUEST) {
                        val filename = String.format("%s.pdf", fileName)
                        presenterFile.setFile(fileName = filename, urlFile = urlFile)
                    } else {
                        // If the content has no url, the tap does nothing.
                        mContent?.url?.let {  url ->
                            val name = mContent?.name ?: "download"

                            val filename = String.format("%s.pdf", name)
                            // The first lambda runs once storage-write permission is granted, and
                            // the second runs on denial.
                            requestPermissions(RequestPermissionUtils.storageWritePermissions().toList(), {
                                try {
                                    val uri = Uri.parse(url)
                                    // The session id is passed to the downloader with the parsed
                                    // URI; any exception becomes a short snackbar plus a log
                                    // entry.
                                    FileDownloader.downloadFile(this, uri, filename, mDataManager.sessionId)
                                } catch (e: Throwable) {
                                    showSnackBar("Download failed.", Snackbar.LENGTH_SHORT)
                                    Timber.e(e)
                                }
                            }, {
                                // The denial message offers an action that opens the app settings,
                                // where the permission can be granted.
                                showSnackBar(dict.getDict("android_deny_permission_storage_msg"), actionText = dict.getDict("android_setting_msg"), action = { openSetting() })
                            })
                        }
                    }
                }
            }
        }

        // super is called for every item, including home after onBackPressed has run.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView and presenterFile.onCreate, since both use
        // injected instances.
        activityComponent().inject(this)

        presenter.attachView(this)
        presenterFile.onCreate(this, lifecycle, type = DownloadFileListener.TYPE_DOWNLOAD_FILE)

        // Extras are read before bindUI so the toolbar and identification see the launch data.
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onBackPressed() {
        // Leaving by back always reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result Intent, fromIdentify is null, and request 999 falls into the branch that
        // restarts identification.
        val fromIdentify: Boolean? = data?.getBooleanExtra("onIdenPhotoFinish", false)
        val newIdentify: IdentifyStatus? = data?.getParcelableExtra("newIdenStatus")
        // A missing flag, or missing data, counts as true.
        val isVerifyStepId = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID", true) ?: true
        when (requestCode) {
            999 -> {
                Timber.d("-------------------------- onActivityResult MaterialDoc REQUEST_REFLESH")
                if (fromIdentify == true) {
                    if (isVerifyStepId) {
                        Timber.d("-------------------------- onActivityResult MaterialDoc REQUEST_REFLESH onIdenPhotoFinish")
                        // newIdentify!! throws if the result carries no newIdenStatus extra.
                        identification.setValidateComplete(newIdentify!!)
                    } else {
                        finish()
                        // This activity is finished before MainActivity is started with
                        // isRestartApp set.
                        MainActivity.startActivity(this, isRestartApp = true)
                    }
                } else {
                    setAndStartIdentification()
                }
            }
        }
    }

    /* **************************************************************************************************** */
    /* COMPANION                                                                                            */
    /* **************************************************************************************************** */

    companion object {
        /**
         * TYPE_ACTIVITY, TYPE_TEST and TYPE_PUBLIC_REQUEST are the only type values loadData acts
         * on.
         */
        const val TYPE_ACTIVITY = 5
        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        const val EXTRAS_CLASSES = "EXTRAS_CLASS"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_SLOT = "EXTRAS_SLOT"

        const val EXTRAS_SECTION_ID = "EXTRAS_SECTION_ID"

        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"

        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"

        const val EXTRAS_CONTENT = "EXTRAS_CONTENT"
        const val EXTRAS_CONTENT_REQUEST_ID = "EXTRAS_CONTENT_REQUEST_ID"
        const val EXTRAS_FILENAME = "EXTRAS_FILENAME"

        const val TYPE_TEST = 3
        const val TYPE_PUBLIC_REQUEST = 4

        /**
         * Launches the test or activity PDF path; only the content and type are sent, so
         * identification is skipped.
         */
        fun startActivity(activity: Activity, mContent: Content, type: Int){
            val intent = Intent(activity, MaterialDocActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT, mContent)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }

        /**
         * Launches the content-request path; the filename becomes the saved PDF name with ".pdf"
         * appended.
         */
        fun startActivity(activity: Activity, contentRequestId: Int, filename: String, type: Int){
            val intent = Intent(activity, MaterialDocActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_REQUEST_ID, contentRequestId)
            intent.putExtra(EXTRAS_FILENAME, filename)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)

        }
    }
}
