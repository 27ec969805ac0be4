/*
 * Shows one session of a class. startActivity packs the class, the session id and the
 * learning-path context into extras, and onCreate reads them back, injects dependencies, attaches
 * the presenter, then runs bindUI and loadData. setViewColor is the only place mDataManager is
 * assigned, so it must be reached before the toolbar, the bottom bar or the network check read
 * that field. Each successful load arrives in setSessionDetail, which configures the injected
 * adapter with this activity as every click listener. Clicks then turn into presenter calls, other
 * screens, or a result returned to the caller.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogQRCodeCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.externalconference.SessionExternalConferenceViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.live.SessionLiveViewHolder
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * One session of a class: banner, date, live or external-conference card, its QR code and its
 * materials. The bottom bar checks an enrolled learner in, or offers enrolling in the class.
 */
class SessionDetailActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), SessionDetailView,
    SessionExternalConferenceViewHolder.ClickListener, SessionLiveViewHolder.ClickListener,
    BaseQrcodeListener.Classes, SlotItemAdapter.ClickListener, MeterialFileClicked,
    DialogConfirmCustom.ClickListener, DialogQRCodeCustom.ClickListener {

    /**
     * startActivity and onCreate must use the same keys, or the values read back fall to their
     * defaults.
     */
    companion object {
        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_SESSION_ID = "EXTRAS_SESSION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"

        /**
         * The defaults of 0 and false describe a session opened outside a learning path and
         * outside the schedule.
         */
        fun startActivity(
            activity: Activity,
            mClasses: Classes,
            sessionId: Int,
            isFromSchedule: Boolean = false,
            learningPathType: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0
        ) {
            val intent = Intent(activity, SessionDetailActivity::class.java).apply {
                putExtra(EXTRAS_CLASSES, mClasses)
                putExtra(EXTRAS_SESSION_ID, sessionId)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            }
            // The caller receives the result under request code 999, including the enroll result
            // set in onDialogOkButtonClicked.
            activity.startActivityForResult(intent, 999)
        }
    }

    @Inject
    lateinit var presenter: SessionDetailPresenter
    @Inject
    lateinit var adapter: SessionDetailAdapter
    @Inject
    lateinit var presenterFile: MaterialFileListener

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mClasses: Classes
    private var mSession: Session? = null
    private var sessionId = 0
    private var isFromSchedule = false
    private var learningPathType = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0

    override fun getViewBinding() = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before attachView and every other use of presenter, adapter or
        // presenterFile, because those are lateinit.
        activityComponent().inject(this)
        presenter.attachView(this)
        // The class extra is required: the !! throws if it is missing, and with no extras at all
        // mClasses stays unset and bindUI fails when it reads it. A missing session id reads as 0.
        intent.extras?.let {
            mClasses = it.getParcelable(EXTRAS_CLASSES)!!
            sessionId = it.getInt(EXTRAS_SESSION_ID)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
        }
        // Registers the file presenter with this lifecycle before any material click can reach it.
        presenterFile.onCreate(this, lifecycle)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
        // An enrolled learner gets the check-in bar; anyone else gets the enroll bar.
        if (EnrollUtils.isEnrolled(mClasses.transaction)) presenter.setCheckInBottomLayout() else presenter.setEnrollBottomLayout()
        binding.rvItem.layoutManager = LinearLayoutManager(this)
    }

    override fun loadData() {
        // Without a network no call is made, and the list keeps its last content or stays empty.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callSessionDetail(isFromSchedule, learningPathId, learningPathSectionId, mClasses.id, sessionId)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("session_detail"), mDataManager)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun setCheckInBottomLayout() {
        // With no enroll condition the bar is left unconfigured.
        if (mClasses.enroll_condition == null) return
        with(binding.viewBottomClick) {
            setClassesCheckInBottomLayout(layoutBottom, tvNameBottom, btnBottom, mClasses, mDataManager, isFromSchedule, learningPathId, learningPathSectionId)
        }
    }

    override fun setEnrollBottomLayout() {
        if (mClasses.enroll_condition == null) return
        with(binding.viewBottomClick) {
            // Passes this activity, which implements the confirm-dialog listener that
            // onDialogOkButtonClicked belongs to.
            setClassesEnrollBottomLayout(layoutBottom, tvNameBottom, btnBottom, mClasses, mDataManager, this@SessionDetailActivity)
        }
    }

    /**
     * Runs after every successful load, including the reloads after a check-in or check-out. It
     * reconfigures the same adapter and redraws all rows.
     */
    override fun setSessionDetail(mSession: Session) {
        this.mSession = mSession
        adapter.setAdapter(this, mDataManager, mClasses, mSession, isFromSchedule, learningPathType)
        // This activity serves as every listener the adapter asks for, so clicks return to the
        // methods below.
        adapter.setClickListener(this, this)
        adapter.setQrCodeClickListener(this)
        adapter.setSlotItemClickListener(this)
        binding.rvItem.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    // ---------------------------------------------------------------- live / conference
    /**
     * The session's live card carries no live id of its own, so the live screen is opened for the
     * session and loads the room itself.
     */
    override fun onBtnLiveClicked(type: String) {
        LiveActivity.startActivity(this, mClasses.id, sessionId)
    }

    /**
     * Opens the same screen as the live button, for this class and session.
     */
    override fun startLiveChatActivity(mLive: Live) {
        LiveActivity.startActivity(this, mClasses.id, sessionId)
    }

    /**
     * The conference card's label says which step is next: a check-out label checks out, any
     * other checks in.
     */
    override fun onBtnExternalConferenceClicked(type: String) {
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        // The match is case-sensitive: a label such as "check_out" checks out, and "check_in"
        // checks in.
        if (type.contains("out")) presenter.callCheckOutConference(mClasses.id, sessionId)
        else presenter.callCheckInConference(mClasses.id, sessionId)
    }

    override fun showDialogSuccess(type: String, datetime: String) {
        // The type is a dictionary key; for example, a type with the text "Checked in" and the
        // datetime "09:00" shows "Checked in 09:00". The reload then refreshes the conference
        // card.
        toast(String.format("%s %s", mDataManager.getDict(type), datetime))
        loadData()
    }

    override fun showDialogFail(message: String) {
        // The message is used as a dictionary key, not shown as given.
        toast(mDataManager.getDict(message))
    }

    // ---------------------------------------------------------------- QR code
    override fun onQrcodeOfMyQrcodeClicked() {
        // The my-QR and date-item clicks both ask for the QR code of this screen's session; only a
        // session-item click uses the id of the clicked session.
        presenter.callClassesSessionQrCode(mClasses.id, sessionId)
    }

    override fun onQrcodeOfDateItemClicked(dateId: Int) {
        presenter.callClassesSessionQrCode(mClasses.id, sessionId)
    }

    override fun onQrcodeOfSessionItemClicked(mSession: Session) {
        presenter.callClassesSessionQrCode(mClasses.id, mSession.id)
    }

    override fun setQRCode(mQrCode: BaseQrCode) {
        this.mQrCode = mQrCode
        // The dialog gets this activity as its listener, so its save button reaches
        // onDialogSaveQRcodeButtonClicked.
        DialogQRCodeCustom(this, mDataManager, mQrCode).showDialog(this)
    }

    override fun onDialogSaveQRcodeButtonClicked(bitmap: Bitmap) = saveQrCode(bitmap)

    // ---------------------------------------------------------------- materials
    override fun onHeaderItemClicked(isExpand: Boolean) {
    }

    override fun onChildItemClicked(mClasses: Classes?, mCourse: Course?, mOnboard: Onboard?, mMaterial: Material, mSlot: Slot, isFromFinish: Boolean?) {
        // Uses this screen's class rather than the mClasses argument, and passes this activity as
        // the file-click listener.
        MaterialUtils.startClassMaterial(this, this.mClasses, mMaterial, mSlot, this, isFromSchedule, learningPathId, learningPathSectionId)
    }

    override fun fileDownloadedItemClicked(onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, contentId: Int,
                                           materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>) {
        // The content type is always TYPE_CLASS, and the schedule flag comes from this screen, not
        // from the clicked item.
        presenterFile.setFile(MaterialFileListener.TYPE_CLASS, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
            contentId, materialId, slotId, courseSectionId, isFromSchedule, courseSection)
    }

    // ---------------------------------------------------------------- enroll from the bottom bar
    /**
     * Enrolling is the class screen's job: it reads requestCode 101 from this result.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        // Only dialog type 1 acts; any other type is ignored.
        if (type == 1) {
            // The caller that opened this screen under 999 reads the requestCode extra 101 and
            // performs the enrollment itself.
            setResult(RESULT_OK, Intent().putExtra("requestCode", 101))
            finish()
        }
    }

    override fun onDialogCancelButtonClicked() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The QR-code handler gets the result first; only if it does not take the request code
        // does the file presenter receive it.
        if (!onQrCodePermissionResult(requestCode, grantResults)) presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // The error is logged and shown as a toast before ServiceResult handles the throwable.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button behaves as back; super still runs afterwards for every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
