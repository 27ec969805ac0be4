/*
 * Shows one course's detail screen and swaps in an enrolled or not-enrolled fragment, based on
 * what the injected presenter reports back. onCreate injects, attaches the view, reads intent
 * extras into the id fields, then runs bindUI, whose presenter calls come before loadData.
 * mDataManager is only assigned in setViewColor and the progress dialog only in setProgressDialog,
 * so both callbacks must have run before anything reads them. The presenter answers through the
 * CourseDetailView callbacks, which store the Course in mCourse, refresh the inbox menu and title,
 * or open enroll form, identification, chat or sync-progress screens. The companion builders start
 * the screen with request code 999, the same code onActivityResult reacts to by reloading or
 * enrolling.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogErrorMessageCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWarning2ButtonCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DialogEnrollHelper
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils

import javax.inject.Inject

import timber.log.Timber

/**
 * One instance serves as the callback target for the presenter, the enroll dialog helper, schedule
 * navigation, playlist and multi-content lists, and the confirm and warning dialogs.
 */
class CourseDetailActivity : BaseActivity<ViewFramelayoutToolbarBottomClickBinding>(), CourseDetailView, ListenerUtils.Enroll, DialogConfirmCustom.ClickListener, ScheduleClickListener, LearningPlaylistUtils.AddContentToPlaylist, ListenerUtils.MultiContentListener, DialogWarning2ButtonCustom.ClickListener {

    /**
     * Filled by activityComponent().inject in onCreate, so it can't be touched before that call.
     */
    @Inject
    lateinit var presenter: CourseDetailPresenter
    /**
     * lateinit and set only by setViewColor; reading it earlier throws
     * UninitializedPropertyAccessException, which is why presenter.setViewColor runs first in
     * bindUI.
     */
    private lateinit var mDataManager: DataManager

    override fun getViewBinding(): ViewFramelayoutToolbarBottomClickBinding {
        return ViewFramelayoutToolbarBottomClickBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in startCourseEnrollFragment and startCourseUnEnrollFragment; the enroll
     * button, the OK dialog and the 101 result path read it, so they require one of those
     * callbacks to have run first.
     */
    private lateinit var mCourse: Course
    /**
     * Created by the setProgressDialog callback; showDialogProgress and hideDialogProgress need
     * that to have happened.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private var learningPathType = 0                          // EXTRAS_LEARNING_PATH_TYPE
    var courseId = 0                                          // EXTRAS_COURSE_ID
    var onboardId = 0                                         // EXTRAS_ONBOARD_ID
    var onboardSectionId = 0                                  // EXTRAS_ONBOARD_SECTION_ID
    var learningPathId = 0                                    // EXTRAS_LEARNING_PATH_ID
    var learningPathSectionId = 0                             // EXTRAS_LEARNING_PATH_SECTION_ID
    private var playlistId = 0                                // EXTRAS_PLAYLIST_ID
    private var playlistContentId = 0                         // EXTRAS_PLAYLIST_CONTENT_ID
    /**
     * Read from EXTRAS_SLOT_ID and passed on to the enroll helper and both fragments; stays 0 when
     * the extra is absent.
     */
    var slotId = 0
    var isTalsazoX: Boolean = false                           // for check content_type is coniclex
    private var isShowSyncProgress = false                    // EXTRAS_IS_SHOW_SYNC_PROGRESS
    private var isFromSchedule = false                        // EXTRAS_IS_FROM_SCHEDULE
    private var schedulePathList: ArrayList<SchedulePath> = ArrayList()              // EXTRAS_SCHEDULE_PATH_LIST
    /**
     * Recomputed each time a fragment is shown; onCreateOptionsMenu hides every item while it is
     * false.
     */
    private var isShowInbox: Boolean = false                  // for show button inbox in header

    /**
     * Picks the endpoint by which ids are non-zero, with onboard taking priority: onboardId 5 and
     * learningPathId 7 call the onboard endpoint, and both 0 call the plain course endpoint.
     */
    private fun callDetail() {
        if (onboardId == 0 && learningPathId == 0) {
            presenter.callCourse(courseId)
        } else {
            if (onboardId != 0) presenter.callCourseOnboard(onboardId, onboardSectionId, courseId)
            else presenter.callCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId)
        }
    }

    /**
     * Same routing as callDetail, but for the sync-progress requests.
     */
    private fun callSyncProgress() {
        if (onboardId == 0 && learningPathId == 0) {
            presenter.callCourseSyncProgress(courseId)
        } else {
            if (onboardId != 0) presenter.callOnboardCourseSyncProgress(onboardId, onboardSectionId, courseId) else presenter.callLearningPathCourseSyncProgress(learningPathId, learningPathSectionId, learningPathType, courseId)
        }
    }

    // ------------------------------------------------------------- Override -------------------------------------------------------------
    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        // Forwards only the content type's code plus the item's id, schedule flag and video type.
        ContentUtils.startStandAloneActivity(this, true, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        // The clicked position is not used; only the type and content ids reach the playlist
        // picker.
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    /**
     * Presenter calls come first so mDataManager and the progress dialog exist before loadData
     * runs from onCreate.
     */
    override fun bindUI() {
        /* Set up view colors and the progress dialog */
        presenter.setViewColor()
        presenter.setProgressDialog()

        binding.apply {
            // Push the toolbar below the translucent status bar
            toolBar.setPadding(0, MarginUtils.getStatusBarHeight(this@CourseDetailActivity), 0, 0)
            toolBar.layoutParams.height += MarginUtils.getStatusBarHeight(this@CourseDetailActivity)
        }
    }

    /**
     * Missing keys read as 0 or false, so a bare intent opens the plain course route with no
     * sync-progress flag, playlist or schedule.
     */
    fun getIntentExtras() {
        intent.extras?.let { extras ->
            courseId = extras.getInt(EXTRAS_COURSE_ID)
                        onboardId = extras.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = extras.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = extras.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = extras.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            // Fallback for intents that carry the id as a "content_id" string: "42" becomes 42,
            // and a missing string gives 0. A non-numeric string throws NumberFormatException from
            // toInt.
            if (courseId == 0) {
                courseId = extras.getString("content_id")?.toInt() ?: 0
            }
            isShowSyncProgress = extras.getBoolean(EXTRAS_IS_SHOW_SYNC_PROGRESS)

            isFromSchedule = extras.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            // An absent list becomes empty, so schedule navigation indexes into an empty list in
            // that case.
            schedulePathList = extras.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            learningPathType = extras.getInt(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
            slotId = extras.getInt(EXTRAS_SLOT_ID, slotId)
            playlistId = extras.getInt(EXTRAS_PLAYLIST_ID, 0)
            playlistContentId = extras.getInt(EXTRAS_PLAYLIST_CONTENT_ID, 0)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Nothing is requested when isNetworkAvailable returns false. With isShowSyncProgress true the
     * detail is fetched directly. Otherwise the DataManager's sync-progress switch decides whether
     * the sync-progress request goes first.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this@CourseDetailActivity, showDialog = true, dataManager = mDataManager)) {
            if (isShowSyncProgress) {
                callDetail()
            } else {
                if (mDataManager.getSyncProgressIsEnabled()) {
                    callSyncProgress()
                } else {
                    callDetail()
                }
            }
        }
    }

    /**
     * Only request code 999 is handled. On RESULT_OK a returned "requestCode" of 101 enrolls the
     * stored mCourse. Any other value, including a null Intent whose read yields null, or a
     * missing extra defaulting to 999, hides the bottom bar and reloads. Non-OK results reload as
     * well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                val requestCodeData = data?.getIntExtra("requestCode", 999)

                if (requestCodeData == 101) {
                    if (NetWorkUtils.isNetworkAvailable(this@CourseDetailActivity, showDialog = true, dataManager = mDataManager)) {
                        binding.viewBottomClick.layoutBottom.visibility = View.GONE
                        presenter.callCourseEnroll(mCourse, isShowSyncProgress)
                    }
                } else {
                    binding.viewBottomClick.layoutBottom.visibility = View.GONE
                    loadData()
                }
            } else {
                binding.viewBottomClick.layoutBottom.visibility = View.GONE
                loadData()
            }
        }
    }

    /**
     * Setting RESULT_OK before finishing means every exit through here, including the home item
     * and startSyncProgressActivity, reports OK to a caller waiting on 999.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * requestFeature must come before any content view is set, so both window calls come before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)

        // attachView comes before bindUI because bindUI calls straight into the presenter, which
        // reports back to this view.
        presenter.attachView(this)
        getIntentExtras()
        bindUI()

        // The playlist bar appears only when a playlist id came in, which only
        // startActivityInPlaylist sets, and never inside a learning path.
        if (playlistId != 0 && learningPathId == 0) {
            PlaylistTabBar(binding.viewBottomClickPlaylist.layoutBottomPlaylist, mDataManager, this, lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }

        loadData()
    }

    /**
     * Runs again after every invalidateOptionsMenu. mutate gives each icon its own drawable state
     * so the tint doesn't reach other users of the same drawable. Color.parseColor throws
     * IllegalArgumentException if headerTextColor can't be parsed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox, menu)

        if (!isShowInbox) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).isVisible = false
            }
        }

        for (i in 0 until menu.size()) {
            val icon = menu.getItem(i).icon
            icon?.mutate()
            icon?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {

    }

    /**
     * Only dialog type 1 starts an enrollment; every other type is ignored.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        if (type == 1) {
            if (NetWorkUtils.isNetworkAvailable(this@CourseDetailActivity, showDialog = true, dataManager = mDataManager)) {
                binding.viewBottomClick.layoutBottom.visibility = View.GONE
                presenter.callCourseEnroll(mCourse, isShowSyncProgress)
            }
        }
    }

    /**
     * Passes "course.course" as the content type and this activity as the final argument, so the
     * helper's results come back through the interfaces implemented here.
     */
    override fun onEnrollButtonClicked() {
        DialogEnrollHelper(this, mDataManager, mCourse.name ?: "", mCourse.id, "course.course",
                mCourse.enroll_condition, learningPathId, learningPathSectionId, learningPathType, slotId, schedulePathList, null, this)
    }

    /**
     * The home item leaves through onBackPressed so RESULT_OK is set. The inbox item asks for the
     * messenger room, answered by setMessengerRoom. Super's result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.menu_inbox -> {
                presenter.callCourseMessenger(courseId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back uses index - 2 while next uses index itself. For index 3, back opens
     * schedulePathList[1] and next opens schedulePathList[3]. A null slot throws on !!.
     */
    override fun onScheduleClickedBackButton(index: Int) {
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index - 2].slot!!, schedulePathList[index - 2].materialId, learningPathId, learningPathType, schedulePathList, "BACK_ANIM")
    }

    override fun onScheduleClickedNextButton(index: Int) {
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index].slot!!, schedulePathList[index].materialId, learningPathId, learningPathType, schedulePathList,  "NEXT_ANIM")
    }

    /**
     * Whatever the dialog or type, submitting triggers the auto-logout alert.
     */
    override fun onSubmitButtonClicked(dialog: Dialog, type: Int?) {
        ServiceResult.onAlertError(this@CourseDetailActivity, ServiceResult.START_AUTO_LOGOUT, mDataManager)
    }

    // ------------------------------------------------------------- View -------------------------------------------------------------
    override fun registerIdentification() {
        IdentificationPhotoActivity.startActivity(this, true, IdentificationPhotoActivity.FromPage.CourseDetail)
    }

    /**
     * "must_take_all_photo" is not shown as an error. It starts the presenter's identification
     * management request, and any other detail goes to the error dialog.
     */
    override fun setErrorEnrollSkillLane(detail: String) {
        if (detail == "must_take_all_photo") {
            presenter.callIdentificationLoginManagement()
        } else {
            DialogErrorMessageCustom(this, mDataManager).showDialog(DialogErrorMessageCustom.ERROR_SKILLANE, detail)
        }
    }

    /**
     * Consent not submitted (exactly false) opens the photo screen with false. Accepted consent
     * with a non-null status that is neither Complete nor Verify opens it with true. Every other
     * combination, including a null is_submit_consent without acceptance, does nothing.
     */
    override fun setIdentificationPhoto(identificationManagementProgress: Checkpoint) {
        if (identificationManagementProgress.is_submit_consent == false) {
            IdentificationPhotoActivity.startActivity(this, false, IdentificationPhotoActivity.FromPage.CourseDetail)
        } else if (identificationManagementProgress.is_accepted_consent == true
            && (identificationManagementProgress.statusAllType != IdentifyStatusType.Complete
            && identificationManagementProgress.statusAllType != IdentifyStatusType.Verify)
            && identificationManagementProgress.status != null
        ) {
            IdentificationPhotoActivity.startActivity(this, true, IdentificationPhotoActivity.FromPage.CourseDetail)
        }
    }

    override fun setMessengerRoom(mMessenger: Messenger) {
        // Room id and name are force-unwrapped, so a Messenger without a room or room name throws
        // NullPointerException.
        MessageChatActivity.startActivity(this, mMessenger.room?.id!!, mMessenger.room!!.name!!,true)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * The dictionary key for the title depends on isTalsazoX, which the fragment starters set
     * before calling this.
     */
    override fun setToolBar() {
        if (isTalsazoX) {
            setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("course_coniclex_detail"), mDataManager)
        } else {
            setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("course_detail"), mDataManager)
        }
    }

    /**
     * The only assignment of mDataManager; the toolbar color is applied here too.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * The same message goes to the log and a toast before ServiceResult handles the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * detail is ignored; the dialog always uses the 404-unpublish code.
     */
    override fun showErrorUnPublish(detail: String) {
        DialogRequestNotSuccessCustom(this, mDataManager).showDialog(ServiceResult.Error_404_UNPUBLISH)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this@CourseDetailActivity, responseCode, mDataManager)
    }

    /**
     * Standalone courses get a fragment built from the id alone; onboard or learning-path courses
     * pass every route id plus schedule data. commitAllowingStateLoss keeps a late presenter
     * callback, arriving after state was saved, from throwing IllegalStateException.
     */
    override fun startCourseEnrollFragment(mCourse: Course) {
        this.mCourse = mCourse

        binding.appBarLayout.setExpanded(true, true)
        val ft = supportFragmentManager.beginTransaction()
        if (onboardId == 0 && learningPathId == 0){
            ft.replace(R.id.frameLayout, CourseEnrollFragment.newInstance(mCourse.id))
        } else {
            ft.replace(R.id.frameLayout, CourseEnrollFragment.newInstance(mCourse.id, onboardId, onboardSectionId, slotId, learningPathId, learningPathSectionId, learningPathType, isFromSchedule, schedulePathList))
        }
        ft.commitAllowingStateLoss()

        // The inbox shows only for an enrolled course with messenger on, and invalidateOptionsMenu
        // makes onCreateOptionsMenu apply it.
        isShowInbox = EnrollUtils.isEnrolled(mCourse.transaction) && mCourse.is_messenger
        invalidateOptionsMenu()
        if (mCourse.content_type?.code_sub != null) {
            // isTalsazoX is only ever set to true and is never reset, so the toolbar title stays
            // on the coniclex entry once one such course has been shown.
            if (mCourse.content_type?.code_sub == "course.coniclex") {
                isTalsazoX = true
            }
        }
        setToolBar()
    }

    /**
     * Mirrors startCourseEnrollFragment; only the fragment class differs.
     */
    override fun startCourseUnEnrollFragment(mCourse: Course) {
        this.mCourse = mCourse

        binding.appBarLayout.setExpanded(true, true)
        val ft = supportFragmentManager.beginTransaction()
        if (onboardId == 0 && learningPathId == 0){
            ft.replace(R.id.frameLayout, CourseUnEnrollFragment.newInstance(mCourse.id))
        } else {
            ft.replace(R.id.frameLayout, CourseUnEnrollFragment.newInstance(mCourse.id, onboardId, onboardSectionId, slotId, learningPathId, learningPathSectionId, learningPathType, isFromSchedule, schedulePathList))
        }
        ft.commitAllowingStateLoss()

        isShowInbox = EnrollUtils.isEnrolled(mCourse.transaction) && mCourse.is_messenger
        invalidateOptionsMenu()
        if (mCourse.content_type?.code_sub != null) {
            if (mCourse.content_type?.code_sub == "course.coniclex") {
                isTalsazoX = true
            }
        }
        setToolBar()
    }

    override fun startEnrollFormActivityNotRequire(courseId: Int, formId: Int) {
        // Do nothing
    }

    /**
     * The activity finishes before launching the form, yet it still works as the launching context
     * because finish only schedules the close.
     */
    override fun startEnrollFormActivityRequire(courseId: Int, formId: Int) {
        DisplayUtils(this).clearTaskPip()

        finish()
        EnrollFormActivity.startActivity(
            this,
            contentId = courseId,
            formId = formId,
            learningPathType = learningPathType,
            contentType = "course.course"
        )
    }

    /**
     * onBackPressed sets RESULT_OK and closes this screen first, then the sync-progress screen
     * opens with the same route ids and schedule data.
     */
    override fun startSyncProgressActivity(mSyncProgress: SyncProgress) {
        onBackPressed()
        SyncProgressActivity.startActivity(this, courseId = courseId, learningPathId = learningPathId, learningPathSectionId = learningPathSectionId,  learningPathType = learningPathType,
                onboardId = onboardId, onboardSectionId = onboardSectionId, titleName = mSyncProgress.name ?: "", schedulePathList = schedulePathList, isFromSchedule = isFromSchedule)
    }


    /**
     * These keys are shared by the builders below and getIntentExtras; changing one changes both
     * sides.
     */
    companion object {
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_IS_SHOW_SYNC_PROGRESS = "EXTRAS_IS_SHOW_SYNC_PROGRESS"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"


        /**
         * When a fragment is given it launches the screen, so the 999 result goes to that
         * fragment's onActivityResult instead of the activity's.
         */
        fun startActivity(activity: Activity, courseId: Int, isShowSyncProgress: Boolean = false, fragment: Fragment? = null) {

            val intent = Intent(activity, CourseDetailActivity::class.java).apply {
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_IS_SHOW_SYNC_PROGRESS, isShowSyncProgress)
            }
            fragment?.startActivityForResult(intent, 999) ?: run { activity.startActivityForResult(intent, 999) }
        }

        /**
         * Sets every route extra except the playlist ones, so the playlist bar never appears on
         * this path.
         */
        fun startActivity(activity: Activity,
                          courseId: Int = 0,
                          onboardId: Int = 0,
                          onboardSectionId: Int = 0,
                          learningPathId: Int = 0,
                          learningPathSectionId: Int = 0,
                          slotId: Int = 0,
                          learningPathType: Int = 0,
                          isShowSyncProgress: Boolean = false,
                          isFromSchedule: Boolean = false,
                          schedulePathList: ArrayList<SchedulePath> = arrayListOf()) {
            val intent = Intent(activity, CourseDetailActivity::class.java).apply {
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_ONBOARD_ID, onboardId)
                putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_IS_SHOW_SYNC_PROGRESS, isShowSyncProgress)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
                putExtra(EXTRAS_SLOT_ID, slotId)
            }

            activity.startActivityForResult(intent, 999)
        }

        /**
         * Besides launching, it marks the calling activity's own result as OK right away, so that
         * caller reports OK whenever it later finishes.
         */
        fun startActivityInPlaylist(activity: Activity, courseId: Int, playlistId: Int, playlistContentId: Int) {
            val intent = Intent(activity, CourseDetailActivity::class.java).apply {
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            }

            activity.startActivityForResult(intent, 999)
            activity.setResult(RESULT_OK)
        }
    }
}
