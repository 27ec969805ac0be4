/*
 * Shows a PDF learning material for either a class slot or a course slot, after an optional
 * identity check. onCreate injects dependencies, attaches the presenter, reads the launch extras,
 * and then runs bindUI. bindUI asks the presenter for colours and the toolbar, then starts
 * identification. When identification finishes, loadData picks a presenter detail call by type and
 * ids, and the presenter hands back setPdfView with the material and its stream. Page changes
 * collect visited page numbers. Each onPause sends them as a course slot stamp, and a completion
 * response arms the congratulations dialog shown on the last page.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.net.toUri
import com.talsazo.core.utils.extension.openSetting
import com.talsazo.core.utils.extension.requestPermissions
import com.talsazo.core.utils.extension.showSnackBar
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMaterialDocNewBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.google.android.material.snackbar.Snackbar
import dictionary.Dictionary
import download.FileDownloader
import timber.log.Timber
import org.koin.android.ext.android.inject
import java.io.InputStream

/**
 * Acts as the presenter's view, the identification listener, the page seek bar's listener and the
 * completion dialog's click listener.
 */
class NewMaterialDocActivity : BaseActivity<ActivityMaterialDocNewBinding>(),
                               NewMaterialDocView,
                               IdentificationHelper.Listener,
                               SeekBar.OnSeekBarChangeListener,
                               DialogNewAlertCustom2.ClickListener {

    /**
     * Used only when type is TYPE_CLASS.
     */
    private var classesId  = 0
    private var courseId        = 0
    /**
     * Set only by the plain-course stamp callback and read in onPageChange, so the dialog appears
     * on a later page change, not at once.
     */
    private var isDisplayDialogComplete = false
    private var isFromSchedule  = false
    var isSectionComplete  = false
    private var learningMaterial: LearningMaterial?     = null
    private var learningPathId  = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    /**
     * Assigned only in setViewColor, so that callback must arrive before loadData, a dialog or a
     * download uses it, or the lateinit access throws.
     */
    private lateinit var mDataManager:       DataManager
    private var onboardId       = 0
    private var onboardSectionId    = 0
    lateinit var presenter: NewMaterialDocPresenter
    lateinit var presenterFile:     DownloadFileListener
    private var sectionId       = 0
    private var slotId          = 0
    /**
     * One-based, while the seek bar and PDF view use zero-based indexes.
     */
    private var currentPage     = 1
    /**
     * Replaced by the EXTRAS_TYPE extra; a missing extra reads as 0, which matches neither type,
     * so loadData then does nothing.
     */
    private var type            = TYPE_CLASS
    private var fileName        = ""
    private val identification  = IdentificationHelper(listener = this)
    /**
     * popupType takes this value only when a stamp reports completion; otherwise it stays 1 and
     * the dialog's confirm button does nothing.
     */
    private val COMEPLETE = 2
    private var popupType = 1
    private val dict: Dictionary by inject()
    /**
     * One-based page numbers in visit order, with repeats. It is never cleared, so each stamp
     * sends every page seen since the activity was created.
     */
    private val visitedPages: MutableList<Int> = ArrayList()

    override fun getViewBinding(): ActivityMaterialDocNewBinding {
        return ActivityMaterialDocNewBinding.inflate(layoutInflater)
    }
    /**
     * The texts come from dictionary keys, and this activity receives the button clicks, so
     * confirm lands in onDialogAlertNewConfirmButtonClicked.
     */
    private fun displayDialog() {
        val dialog = DialogNewAlertCustom2(this, mDataManager)
        dialog.showDialog(
            mDataManager.getDict("congratulations"),
            mDataManager.getDict("you_have_finished_last_material"),
            mDataManager.getDict("back_to_curriculum"),
            mDataManager.getDict("cancel"),
            this
        )
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        setAndStartIdentification()
    }

    /**
     * Only course materials are stamped. Class materials send nothing.
     */
    fun callSlotStamp() {
        if (type == TYPE_COURSE) {
            val params = HashMap<String, Any>()
            params["action"] = 10
            // Repeats are dropped in first-visit order. For example, visits 1,2,1,3 become
            // "1,2,3".
            params["current_page_list"] = visitedPages.distinct().joinToString(",")
            when {
                // Branch order matters. A nonzero onboardId wins even when learningPathId is also
                // set, and the learning-path call is reached only with onboardId 0 and
                // learningPathId nonzero.
                onboardId == 0 && learningPathId == 0-> {
                    presenter.callCourseSlotStamp(courseId, slotId, params) {
                        // Completion is shown only when the server status is 30, the section and
                        // slot ids are known, and the launcher said the section is complete.
                        if (it.status == 30
                            && sectionId != 0
                            && slotId != 0
                            && isSectionComplete
                        ) {
                            popupType = COMEPLETE
                            isDisplayDialogComplete = true
                        }
                    }
                }

                onboardId != 0-> presenter.callOnboardCourseSlotStamp(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    slotId,
                    params
                )

                else-> presenter.callLearningPathCourseSlotStamp(
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId,
                    learningPathType = learningPathType,
                    courseId = courseId,
                    slotId = slotId,
                    queryMap = params,
                )
            }
        }
    }

    /**
     * The flag is ignored; finishing identification always leads to loading the slot detail.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        loadData()
    }

    /**
     * Missing keys read as 0 or false. The class launcher never puts course, section or onboard
     * ids, so those stay 0 for classes.
     */
    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            classesId       = extras.getInt(EXTRAS_CLASSES_ID)
            courseId        = extras.getInt(EXTRAS_COURSE_ID)
            slotId          = extras.getInt(EXTRAS_SLOT_ID)
            sectionId       = extras.getInt(EXTRAS_SECTION_ID)
            onboardId       = extras.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId    = extras.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId      = extras.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId     = extras.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            learningPathType    = extras.getInt(EXTRAS_LEARNINGPATH_TYPE)
            fileName        = extras.getString(EXTRAS_FILENAME) ?: ""
            type            = extras.getInt(EXTRAS_TYPE)
            isFromSchedule      = extras.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            isSectionComplete       = extras.getBoolean(EXTRAS_CHECK_SECTION_COMEPLETE)
        }
    }

    override fun hideLoading() {

    }

    /**
     * Nothing is requested when the network check fails. For courses, the id tests follow the same
     * order as callSlotStamp.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when(type) {
                TYPE_CLASS  -> presenter.callClassesSlotDetail(classesId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
                TYPE_COURSE -> when {
                    onboardId == 0 && learningPathId == 0
                    -> presenter.callCourseSlotDetail(courseId, slotId)

                    onboardId != 0
                    -> presenter.callOnboardCourseSlotDetail(onboardId, onboardSectionId, courseId, slotId)

                    else
                    -> presenter.callLearningPathCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // These extras are read before the request code is checked; with a null data intent the
        // flags are null and stepIden falls back to true.
        val onIdPhotoFinish = data?.getBooleanExtra("onIdenPhotoFinish", false)
        val newIdenPhoto    = data?.getParcelableExtra<IdentifyStatus>("newIdenStatus")
        val belongInt       = data?.getIntExtra("belongIn", 0)
        val stepIden        = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID",true)?:true

        // 999 is also the request code the launchers below use to start this activity.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful child result just reloads the slot detail without running
                // identification again.
                loadData()
            } else {
                Timber.d("--------------------------" +" onActivityResult" + " MaterialDOC" + " REQUEST_REFLESH")
                // When the photo step finished, newIdenStatus must be present, because the !!
                // throws otherwise.
                if (onIdPhotoFinish == true) {
                    if (stepIden){
                        Timber.d("--------------------------" +" onActivityResult" + " MaterialDOC" + " REQUEST_REFLESH")
                        Timber.d("--------------------------" + " onActivityResult" + " MaterialDOC" + " REQUEST_REFLESH" + newIdenPhoto)
                        identification.setValidateComplete(newIdenPhoto!!)
                    }else{
                        // When the verify-step flag is false, the user is sent to MainActivity and
                        // this screen closes.
                        MainActivity.startActivity(this,true)
                        this.finish()
                    }
                } else {
                    // Any other failed or cancelled result starts the identity check over.
                    setAndStartIdentification()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The caller always gets RESULT_OK on back, whatever the reading progress.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because presenter and presenterFile are lateinit and used on
        // the next lines.
        activityComponent().inject(this)
        presenter.attachView(this)
        presenterFile.onCreate(this, lifecycle, type = DownloadFileListener.TYPE_DOWNLOAD_FILE)

        // Extras must be read before bindUI, since setAndStartIdentification and loadData depend
        // on the ids and type.
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // Only a course completion popup leaves the screen; other confirms are ignored.
        if (popupType == COMEPLETE && type == TYPE_COURSE) {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // onBackPressed runs first and the superclass still receives the event.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, including backgrounding, so the same visited pages can be stamped
        // several times.
        callSlotStamp()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The fromUser guard stops a loop: onPageChange sets the progress in code, and that call
        // must not jump the PDF again.
        if (fromUser && seekBar != null) {
            binding.pdfView.jumpTo(seekBar.progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun setAndStartIdentification() {
        showLoading()
        // The check runs only for a plain course with nonzero course, section and slot ids;
        // classes, onboard and learning-path slots skip straight to loading.
        if (    courseId        != 0
                && sectionId    != 0
                && slotId       != 0
                && onboardId == 0 && learningPathId == 0) {
            identification.startIdentification(
                    courseId,
                    sectionId,
                    slotId,
                    mDataManager,
                    lifecycle,
                    this
            )
        } else {
            finishIdentification()
        }
    }

    override fun setPdfView(learningMaterial: LearningMaterial, inputStream: InputStream) {
        this.learningMaterial = learningMaterial
        binding.tvDownloadName.text = mDataManager.getDict("download")
        // Only an explicit false greys the button. A null flag leaves it looking active, but the
        // click handler below still ignores it because it needs true.
        if (learningMaterial.is_allow_download == false) {
            binding.layoutDownload.isClickable = false
            binding.imgDownload.setImageTintListExt(mDataManager.buttonDisableColor)
            binding.tvDownloadName.setTextColorExt(mDataManager.buttonDisableColor)
        }
        binding.layoutDownload.setOnClickListener {
            if (learningMaterial.is_allow_download == true) {
                // A null name falls back to "download.pdf".
                val pdfFileName = String.format("%s", learningMaterial.name.let { it } ?: "download.pdf")
                requestPermissions(
                        permissions = RequestPermissionUtils.storageWritePermissions().toList(),
                        granted = {
                            try {
                                // A null URL becomes an empty Uri, and the session id is passed to
                                // the downloader. Any throwable is caught and shown as a snackbar.
                                FileDownloader.downloadFile(this, (learningMaterial.url ?: "").toUri(), pdfFileName, mDataManager.sessionId)
                            } catch (e: Throwable) {
                                showSnackBar("Download failed.", Snackbar.LENGTH_SHORT)
                                Timber.e(e)
                            }
                        },
                        denied = {
                            showSnackBar(dict.getDict("android_deny_permission_storage_msg"), actionText = dict.getDict("android_setting_msg")) {
                                openSetting()
                            }

                        })
            }
        }
        binding.layoutClose2.setOnClickListener {
            onBackPressed()
        }
        binding.btnShrinkScreen.setOnClickListener {
            onBackPressed()
        }
        binding.seekBar.setOnSeekBarChangeListener(this)
        // With fewer than 3 pages the bar is hidden and its max left unset. For 10 pages, max is 9
        // and progress runs from 0 to 9.
        if (learningMaterial.page < 3) {
            binding.seekBar.visibility = View.INVISIBLE
        } else {
            binding.seekBar.max = learningMaterial.page - 1
        }
        // Resumes at the saved page. A current_page of 5 gives progress 4 and defaultPage 4; a
        // missing one starts at page 1.
        currentPage = learningMaterial.progress?.current_page ?: 1
        binding.seekBar.progress = currentPage - 1
        binding.pdfView
            .fromStream(inputStream)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFling(true)
            .defaultPage(currentPage - 1)
            .onPageChange { page, pageCount ->
                val count = pageCount
                binding.seekBar.progress = page
                // Shows one-based text, so index 4 of 10 reads "5/10".
                binding.tvpageIndicator.text = String.format("%s/%s", page + 1, pageCount)
                currentPage = page + 1
                // The default page's change event is recorded too, so the opening page is always
                // stamped.
                visitedPages.add(page + 1)
                // True when the last page (index count - 1) is reached after completion was armed.
                // It fires again each time the last page is re-entered.
                if (page >= count - 1 && isDisplayDialogComplete) {
                    displayDialog()
                }
            }
            .load()
        // Rebuilds the options menu once the material is known.
        invalidateOptionsMenu()
    }

    override fun setToolBar() {

    }

    /**
     * The only place the DataManager is stored.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Logs and toasts the message, then lets ServiceResult handle the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {

    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * These keys link the launchers to getIntentExtras. TYPE_CLASS and TYPE_COURSE select the
     * branch in loadData.
     */
    companion object {
        const val EXTRAS_CHECK_SECTION_COMEPLETE = "EXTRAS_CHECK_SECTION_COMEPLETE"

        const val EXTRAS_CLASSES_ID        = "EXTRAS_CLASSES_ID"
        const val EXTRAS_COURSE_ID          = "EXTRAS_COURSE_ID"
        const val EXTRAS_FILENAME          = "EXTRAS_FILENAME"
        const val EXTRAS_IS_FROM_SCHEDULE    = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID    = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_ONBOARD_ID         = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID  = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_SECTION_ID        = "EXTRAS_SECTION_ID"
        const val EXTRAS_SLOT_ID           = "EXTRAS_SLOT_ID"
        const val EXTRAS_TYPE              = "EXTRAS_TYPE"

        const val TYPE_CLASS    = 1
        const val TYPE_COURSE   = 2

        /**
         * Class launcher. Course, section and onboard ids are not sent, so identification is
         * skipped. The caller receives the result under request code 999.
         */
        fun startActivity(activity: Activity, classesId: Int, slotId: Int, type: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
            val intent      = Intent(activity, NewMaterialDocActivity::class.java)

            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_TYPE, type)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)

            activity.startActivityForResult(intent, 999)
        }

        /**
         * Course launcher. isSectionComplete is one of the conditions for showing the completion
         * popup after a stamp.
         */
        fun startActivity(activity: Activity, courseId: Int, slotId: Int, sectionId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, type: Int, isSectionComplete: Boolean = false) {

            val intent      = Intent(activity, NewMaterialDocActivity::class.java)

            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_SECTION_ID, sectionId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_TYPE, type)
            intent.putExtra(EXTRAS_CHECK_SECTION_COMEPLETE, isSectionComplete)

            activity.startActivityForResult(intent, 999)
        }
    }
}
