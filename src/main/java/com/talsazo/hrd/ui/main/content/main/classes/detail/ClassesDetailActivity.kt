/*
 * Hosts one class screen. The first load goes through callDetail, which picks one of three
 * presenter calls from the ids in the extras. The loaded class comes back through
 * startClassesEnrollFragment or startClassesUnEnrollFragment, which puts the matching fragment in
 * the frame and keeps the class in mClasses. Enrolling runs from the enroll dialog to the
 * schedule-conflict check and then continueEnroll. A cancel sets isCancelling, so the next
 * not-enrolled answer reloads the class instead of showing it. QR and schedule taps pick
 * standalone or learning path calls by whether contentId is 0.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogQRCodeCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DialogEnrollHelper
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * One class (classroom event), on its own or inside a learning path (optionally through a class
 * program): loads it and hosts the enrolled or not-enrolled fragment, and serves their enroll,
 * cancel, QR-code and schedule callbacks.
 */
class ClassesDetailActivity : BaseActivity<ViewFramelayoutToolbarBottomClickBinding>(), ClassesDetailView,
    ListenerUtils.Enroll, ListenerUtils.ClassesCancel, BaseQrcodeListener.Classes, ScheduleClickListener,
    ListenerUtils.MultiContentListener, LearningPlaylistUtils.AddContentToPlaylist,
    DialogConfirmCustom.ClickListener, DialogQRCodeCustom.ClickListener {

    @Inject
    lateinit var presenter: ClassesDetailPresenter

    /**
     * Assigned only in setViewColor, yet the toolbar, the playlist bar, the menu tint, the dialogs
     * and the network checks all read it.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Created in setProgressDialog; showing or hiding the dialog before that throws.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Null until a fragment is shown or the session screen opens; enroll and cancel taps do
     * nothing while it is null.
     */
    private var mClasses: Classes? = null
    private var classesId = 0
    private var contentId = 0                    // learning path id
    private var contentSectionId = 0             // learning path section id
    /**
     * Non-zero only for a class reached through a class program, and then it selects the event
     * program calls.
     */
    private var eventProgramId = 0
    private var learningPathType = 0
    private var courseType = "event.event"    // what the fragments load: the class alone or in a learning path
    /**
     * Passed on to the fragments and to the screens this one opens.
     */
    private var isFromSchedule = false
    /**
     * Steps of the learning path schedule; the back and next buttons index into it.
     */
    private var schedulePathList: ArrayList<SchedulePath> = ArrayList()
    private var playlistId = 0
    private var playlistContentId = 0
    private var isSelectedFromClassProgramInPlaylist = false
    /**
     * Drives the inbox menu item; showFragment recomputes it on each fragment change.
     */
    private var isShowInbox = false
    private var isCancelling = false             // a cancel is out: its success reloads the class

    override fun getViewBinding(): ViewFramelayoutToolbarBottomClickBinding =
        ViewFramelayoutToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Absent keys read as 0 and false, so a start with only a class id leaves every learning
        // path field at 0, which means a standalone class.
        intent.extras?.let {
            classesId = it.getInt(EXTRAS_CLASSES_ID)
            contentId = it.getInt(EXTRAS_CONTENT_ID)
            contentSectionId = it.getInt(EXTRAS_CONTENT_SECTION_ID)
            eventProgramId = it.getInt(EXTRAS_EVENT_PROGRAM_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            // A missing or empty type falls back, so "" becomes "event.event".
            courseType = it.getString(EXTRAS_COURSE_TYPE).takeUnless { type -> type.isNullOrEmpty() } ?: "event.event"
            isFromSchedule = it.getBoolean(EXTRAS_IS_SELECTED_EVENT)
            // An absent list becomes empty, and the schedule buttons then have no entry to index.
            schedulePathList = it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID)
            isSelectedFromClassProgramInPlaylist = it.getBoolean(EXTRAS_IS_SELECTED_FROM_CLASS_PROGRAM_IN_PLAYLIST)
        }
        // bindUI goes before the playlist bar and loadData, since both read mDataManager.
        bindUI()
        // The playlist bar appears only for a class opened from a playlist outside any learning
        // path, for example playlistId 5 with contentId 0.
        if (playlistId != 0 && contentId == 0) {
            PlaylistTabBar(binding.viewBottomClickPlaylist.layoutBottomPlaylist, mDataManager, this, lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }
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
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) callDetail(false)
    }

    /**
     * contentId 0 loads the class on its own; contentId 12 with eventProgramId 3 uses the event
     * program call; contentId 12 with eventProgramId 0 uses the section call. In this class the
     * flag is false only for the first load and true for every reload.
     */
    private fun callDetail(isShowDialogProgress: Boolean) {
        when {
            contentId == 0 -> presenter.callClasses(classesId, isShowDialogProgress)
            eventProgramId != 0 -> presenter.callLearningPathSectionEventProgramClasses(classesId, contentId, contentSectionId, eventProgramId, learningPathType, isShowDialogProgress)
            else -> presenter.callLearningPathSectionClasses(classesId, contentId, contentSectionId, learningPathType, isShowDialogProgress)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("classes_detail"), mDataManager)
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

    /**
     * Shared by both fragment callbacks: it keeps the class for later taps, hides the bottom bar,
     * expands the app bar and swaps the fragment in the frame.
     */
    private fun showFragment(mClasses: Classes, fragment: Fragment) {
        this.mClasses = mClasses
        binding.viewBottomClick.layoutBottom.visibility = View.GONE
        binding.appBarLayout.setExpanded(true, true)
        // commitAllowingStateLoss lets the swap happen even after the activity state was saved,
        // but then the swap is lost if that saved state is restored.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
        // The inbox shows only for an enrolled transaction on a class with messenger on;
        // invalidateOptionsMenu makes onCreateOptionsMenu apply the new value.
        isShowInbox = EnrollUtils.isEnrolled(mClasses.transaction) && mClasses.is_messenger
        invalidateOptionsMenu()
    }

    override fun startClassesEnrollFragment(mClasses: Classes) {
        showFragment(mClasses, ClassesEnrollFragment.newInstance(mClasses.id, contentId, contentSectionId, eventProgramId,
            learningPathType, courseType, isFromSchedule, 0, schedulePathList, isSelectedFromClassProgramInPlaylist))
    }

    /**
     * The flag is cleared before the reload, so the reload's own answer shows the fragment instead
     * of reloading again.
     */
    override fun startClassesUnEnrollFragment(mClasses: Classes) {
        // After a cancel the class is loaded again, to show it (and enrol in it) as it now stands.
        if (isCancelling) { isCancelling = false; return callDetail(true) }
        // Reached when no cancel is pending, so the answer is shown as it is.
        showFragment(mClasses, ClassesUnEnrollFragment.newInstance(mClasses.id, contentId, contentSectionId, eventProgramId,
            learningPathType, courseType, isFromSchedule, schedulePathList, isSelectedFromClassProgramInPlaylist))
    }

    override fun startEnrollFormActivityRequire(classesId: Int, formId: Int) {
        // This screen closes first, then the form opens with type "event.event", whatever
        // courseType holds.
        finish()
        EnrollFormActivity.startActivity(this, classesId, formId, learningPathType, "event.event")
    }

    override fun startEnrollFormActivityNotRequire(classesId: Int, formId: Int) {
        // Nothing to do: the class stays open and the form can be filled in later.
    }

    /**
     * The class is kept so that a later enroll request from the session screen passes the mClasses
     * check in onActivityResult; the last argument says whether the class sits in a learning path.
     */
    override fun startEnrollSessionActivity(mClasses: Classes) {
        this.mClasses = mClasses
        EnrollSessionActivity.startActivity(this, isFromSchedule, contentId, contentSectionId, mClasses.id,
            mClasses.name ?: "", false, contentId != 0)
    }

    override fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse) {
        ScheduleConflictActivity.startActivity(this, contentConflictResponse, false, isFromSchedule, contentId, contentSectionId)
    }

    override fun startSyncProgressActivity(mSyncProgress: SyncProgress) {
        // onBackPressed sets RESULT_OK and finishes this screen before the sync progress screen
        // opens.
        onBackPressed()
        SyncProgressActivity.startActivity(this, classesId = classesId, learningPathId = contentId,
            learningPathSectionId = contentSectionId, learningPathType = learningPathType, titleName = mSyncProgress.name ?: "",
            schedulePathList = schedulePathList, isFromSchedule = isFromSchedule)
    }

    override fun setMessengerRoom(mMessenger: Messenger) {
        // The room and its name must both be present; a missing one throws NullPointerException.
        MessageChatActivity.startActivity(this, mMessenger.room?.id!!, mMessenger.room!!.name!!, true)
    }

    // ---------------------------------------------------------------- enroll / cancel
    override fun onEnrollButtonClicked() {
        // No enroll dialog until a class has been loaded.
        val classes = mClasses ?: return
        DialogEnrollHelper(this, mDataManager, classes.name ?: "", classes.id, "event.event", classes.enroll_condition,
            contentId, contentSectionId, learningPathType, 0, schedulePathList, null, this)
    }

    override fun onDialogOkButtonClicked(type: Int) {
        // Only confirmation type 1, and only with a network, leads to the schedule-conflict check;
        // other types are ignored.
        if (type == 1 && NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callClassesCheckScheduleConflict(classesId, isFromSchedule, contentId, contentSectionId)
        }
    }

    /**
     * Cancelling the dialog leaves the screen as it is.
     */
    override fun onDialogCancelButtonClicked() {
    }

    /**
     * The schedule check found no clash, so the enrollment itself goes out.
     */
    override fun continueEnroll() {
        val classes = mClasses ?: return
        // The bottom bar is hidden before the enrollment request goes out.
        binding.viewBottomClick.layoutBottom.visibility = View.GONE
        // The same three-way choice as callDetail, made from contentId and eventProgramId.
        when {
            contentId == 0 -> presenter.callClassesEnroll(classes)
            eventProgramId != 0 -> presenter.callLearningPathSectionEventProgramClassesEnroll(classes, contentId, contentSectionId, eventProgramId, learningPathType)
            else -> presenter.callLearningPathSectionClassesEnroll(classes, contentId, contentSectionId, learningPathType)
        }
    }

    override fun onClassCancelClicked() {
        // Without a loaded class the cancel tap is ignored.
        val classes = mClasses ?: return
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // Set just before the request, and only when it is actually sent, so a cancel that is
            // skipped never triggers the reload.
            isCancelling = true
            presenter.callClassesCancel(classes)
        }
    }

    // ---------------------------------------------------------------- QR codes
    override fun onQrcodeOfMyQrcodeClicked() {
        // contentId 0 means a standalone class and any other value the learning path schedule
        // endpoints; the date and session variants below follow the same rule.
        if (contentId == 0) presenter.callClassesMyQrCode(classesId)
        else presenter.callLearningPathScheduleSectionClassesQrcode(contentId, contentSectionId, classesId)
    }

    override fun onQrcodeOfDateItemClicked(dateId: Int) {
        if (contentId == 0) presenter.callClassesScheduleQrcode(classesId, dateId)
        else presenter.callLearningPathScheduleSectionClassesQrcodeSchedule(contentId, contentSectionId, classesId, dateId)
    }

    override fun onQrcodeOfSessionItemClicked(mSession: Session) {
        if (contentId == 0) presenter.callClassesSessionQrCode(classesId, mSession.id)
        else presenter.callLearningPathScheduleSectionClassesQrcodeSession(contentId, contentSectionId, classesId, mSession.id)
    }

    override fun setQRCode(mQrCode: BaseQrCode) {
        // Kept in mQrCode before the dialog opens, with this activity as the receiver of the
        // dialog's save click.
        this.mQrCode = mQrCode
        DialogQRCodeCustom(this, mDataManager, mQrCode).showDialog(this)
    }

    /**
     * The dialog's rendered QR bitmap goes straight to saveQrCode.
     */
    override fun onDialogSaveQRcodeButtonClicked(bitmap: Bitmap) = saveQrCode(bitmap)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onQrCodePermissionResult(requestCode, grantResults)
    }

    // ---------------------------------------------------------------- other fragment callbacks
    override fun onScheduleClickedBackButton(index: Int) {
        // Back opens the entry two below index and next opens the entry at index, so for index 3
        // that is schedulePathList[1] and schedulePathList[3]. A null slot or an index outside the
        // list throws.
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index - 2].slot!!, schedulePathList[index - 2].materialId, contentId, learningPathType, schedulePathList, "BACK_ANIM")
    }

    override fun onScheduleClickedNextButton(index: Int) {
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index].slot!!, schedulePathList[index].materialId, contentId, learningPathType, schedulePathList, "NEXT_ANIM")
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        // Opens the tapped content on its own screen; the contentId parameter shadows this class's
        // field.
        ContentUtils.startStandAloneActivity(this, false, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The schedule clash was resolved (the clashing enrolments cancelled): the enrollment goes out.
        if (requestCode == 101 && resultCode == RESULT_OK) continueEnroll()
        // 999 is the request code that the start helpers in the companion use.
        if (requestCode == 999) {
            // The bottom bar is hidden on every return from request 999, whatever the outcome.
            binding.viewBottomClick.layoutBottom.visibility = View.GONE
            // 101 (sent by the session screen's enroll button) asks to enroll straight away.
            if (resultCode == RESULT_OK && data?.getIntExtra("requestCode", 999) == 101 && mClasses != null) {
                presenter.callClassesCheckScheduleConflict(classesId, isFromSchedule, contentId, contentSectionId)
            } else {
                // Any other outcome reloads the class with the progress dialog, including a null
                // data intent or a missing requestCode extra (read as 999).
                callDetail(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox, menu)
        // Every inflated item gets the same visibility and the same tint.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = isShowInbox
            val icon = menu.getItem(i).icon
            // mutate keeps the tint on this icon's own drawable state instead of sharing it with
            // other users of the same resource.
            icon?.mutate()
            // Color.parseColor throws IllegalArgumentException when headerTextColor is not a valid
            // colour string.
            icon?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The inbox item requests the messenger room of this class.
            R.id.menu_inbox -> presenter.callClassesMessenger(classesId)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Every back press reports RESULT_OK, so the caller cannot tell a plain back from a
        // change.
        setResult(RESULT_OK)
        super.onBackPressed()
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
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Keys written by the start helpers below and read back in onCreate.
     */
    companion object {
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_CONTENT_SECTION_ID = "EXTRAS_CONTENT_SECTION_ID"
        const val EXTRAS_EVENT_PROGRAM_ID = "EXTRAS_EVENT_PROGRAM_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_COURSE_TYPE = "EXTRAS_COURSE_TYPE"
        const val EXTRAS_IS_SELECTED_EVENT = "EXTRAS_IS_SELECTED_EVENT"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"
        const val EXTRAS_IS_SELECTED_FROM_CLASS_PROGRAM_IN_PLAYLIST = "EXTRAS_IS_SELECTED_FROM_CLASS_PROGRAM_IN_PLAYLIST"

        /**
         * A learning path class passes the path as contentId / contentSectionId; 0 means the class
         * is opened on its own.
         */
        fun startActivity(
            activity: Activity,
            classesId: Int,
            contentId: Int = 0,
            contentSectionId: Int = 0,
            eventProgramId: Int = 0,
            learningPathType: Int = 0,
            courseType: String = "event.event",
            isSelectedEvent: Boolean = false,
            schedulePathList: ArrayList<SchedulePath> = arrayListOf()
        ) {
            // The defaults are 0, false or empty, which onCreate reads as a standalone class.
            val intent = Intent(activity, ClassesDetailActivity::class.java).apply {
                putExtra(EXTRAS_CLASSES_ID, classesId)
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_CONTENT_SECTION_ID, contentSectionId)
                putExtra(EXTRAS_EVENT_PROGRAM_ID, eventProgramId)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
                putExtra(EXTRAS_COURSE_TYPE, courseType)
                putExtra(EXTRAS_IS_SELECTED_EVENT, isSelectedEvent)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
            }
            // Request 999 is the code that a calling ClassesDetailActivity checks in its own
            // onActivityResult.
            activity.startActivityForResult(intent, 999)
        }

        /**
         * With a fragment the result goes to that fragment's onActivityResult.
         */
        fun startActivity(activity: Activity, classesId: Int, courseType: String?, fragment: Fragment?) {
            // Only the class id and the course type are set; onCreate reads every other extra as
            // 0, false or an empty list.
            val intent = Intent(activity, ClassesDetailActivity::class.java).apply {
                putExtra(EXTRAS_CLASSES_ID, classesId)
                putExtra(EXTRAS_COURSE_TYPE, courseType ?: "event.event")
            }
            // Fragment.startActivityForResult returns Unit, so the elvis branch runs only when
            // fragment is null.
            fragment?.startActivityForResult(intent, 999) ?: activity.startActivityForResult(intent, 999)
        }

        fun startActivityInPlaylist(activity: Activity, classesId: Int, courseType: String, playlistId: Int,
                                    playlistContentId: Int, isSelectedFromClassProgramInPlaylist: Boolean = false) {
            // No learning path ids are passed, so contentId stays 0 and onCreate shows the
            // playlist bar whenever playlistId is non-zero.
            val intent = Intent(activity, ClassesDetailActivity::class.java).apply {
                putExtra(EXTRAS_CLASSES_ID, classesId)
                putExtra(EXTRAS_COURSE_TYPE, courseType)
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
                putExtra(EXTRAS_IS_SELECTED_FROM_CLASS_PROGRAM_IN_PLAYLIST, isSelectedFromClassProgramInPlaylist)
            }
            activity.startActivityForResult(intent, 999)
            // Sets RESULT_OK on the calling activity, which reports it when that activity
            // finishes.
            activity.setResult(RESULT_OK)
        }
    }
}
