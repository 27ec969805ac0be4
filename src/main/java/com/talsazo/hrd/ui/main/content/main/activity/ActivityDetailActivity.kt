/*
 * Opens one learning activity from an id plus optional course, onboard, learning-path, slot,
 * schedule and playlist ids carried in intent extras. It asks the presenter to load the activity
 * through the endpoint that matches those ids, then swaps the enrolled or the not-enrolled
 * fragment into the frame once the presenter answers. onCreate must inject, attach the presenter,
 * read the extras and bind the UI before loading, because loading and the toolbar both read
 * mDataManager, which only setViewColor assigns. The loaded activity is kept in mActivity and
 * drives the enroll dialog, the confirm callback and the enroll-on-return path in
 * onActivityResult.
 */
package com.talsazo.hrd.ui.main.content.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DialogEnrollHelper
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber
import com.talsazo.hrd.data.model.response.success.activity.Activity as MyActivity

/**
 * Loads one activity (alone, or inside a course, onboard or learning path) and hosts the enrolled
 * or the not-enrolled fragment for it, as the presenter decides from its transaction.
 */
class ActivityDetailActivity : BaseActivity<ViewFramelayoutToolbarBottomClickBinding>(), ActivityDetailView,
    ListenerUtils.Enroll, ScheduleClickListener, LearningPlaylistUtils.AddContentToPlaylist, DialogConfirmCustom.ClickListener {

    /**
     * Injected in onCreate before attachView; all data calls and the colour, toolbar and
     * progress-dialog setup go through it.
     */
    @Inject
    lateinit var presenter: ActivityDetailPresenter

    /**
     * lateinit and assigned only in setViewColor, so reading it before that callback has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Created in setProgressDialog, so showing or hiding progress before bindUI has run would
     * fail.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Null until the presenter hands over the loaded activity through one of the start fragment
     * methods; the enroll handlers return early while it is null.
     */
    private var mActivity: MyActivity? = null
    /**
     * Context ids read from the extras. getInt yields 0 for a missing key, and 0 means that
     * context is absent, which is what isStandAlone and loadData test.
     */
    private var activityId = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var slotId = 0
    private var isFromSchedule = false
    private var isSectionComplete = false
    /**
     * Replaced by the extra in getIntentExtras, falling back to an empty list; the schedule back
     * and next callbacks index into it.
     */
    private var schedulePathList: ArrayList<SchedulePath> = ArrayList()
    /**
     * Non-zero only when the screen is opened through startActivityInPlaylist; it decides whether
     * the playlist bar is set up in onCreate.
     */
    private var playlistId = 0
    private var playlistContentId = 0

    override fun getViewBinding(): ViewFramelayoutToolbarBottomClickBinding =
        ViewFramelayoutToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras are read before bindUI and loadData because both the endpoint choice and the
        // playlist bar depend on the ids.
        getIntentExtras()
        bindUI()
        // The playlist bar appears only for playlist launches outside a learning path: playlistId
        // 4 with learningPathId 0 shows it, while playlistId 4 with learningPathId 9 does not.
        if (playlistId != 0 && learningPathId == 0) {
            PlaylistTabBar(binding.viewBottomClickPlaylist.layoutBottomPlaylist, mDataManager, this, lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            activityId = it.getInt(EXTRAS_ACTIVITY_ID)
            courseId = it.getInt(EXTRAS_COURSE_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            isSectionComplete = it.getBoolean(EXTRAS_IS_SECTION_COMPLETE)
            // A missing list becomes empty, so later code never has to handle null.
            schedulePathList = it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID)
        }
    }

    /**
     * setToolBar reads mDataManager, which only setViewColor assigns, so the presenter is asked
     * for the colour before the toolbar.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
    }

    /**
     * Onboard wins over learning path, and inside either a course id means the activity sits in
     * a course section.
     */
    override fun loadData() {
        // When the network check fails, no request is made at all.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // Example: onboardId 5, courseId 0 and learningPathId 7 skip the first branch and call
            // callOnboardActivity, which ignores the learning path. All zeros fall through to
            // callActivity with only the activity id.
            when {
                onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivity(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId)
                onboardId != 0 -> presenter.callOnboardActivity(onboardId, onboardSectionId, slotId, activityId)
                learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivity(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId)
                learningPathId != 0 -> presenter.callLearningPathActivity(learningPathId, learningPathSectionId, learningPathType, slotId, activityId)
                courseId != 0 -> presenter.callCourseActivity(courseId, courseSectionId, activityId, slotId)
                else -> presenter.callActivity(activityId)
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("activity_detail"), mDataManager)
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
     * Playlist ids are not part of this test, so a playlist launch counts as stand-alone and gets
     * the one-argument fragment.
     */
    private fun isStandAlone() = courseId == 0 && onboardId == 0 && learningPathId == 0

    override fun startActivityEnrollFragment(mActivity: MyActivity) {
        this.mActivity = mActivity
        // The enrolled view has no bottom bar, so it is hidden here; the not-enrolled path leaves
        // the bar's visibility as it was.
        binding.viewBottomClick.layoutBottom.visibility = View.GONE
        val fragment = if (isStandAlone()) ActivityEnrollFragment.newInstance(mActivity.id)
        else ActivityEnrollFragment.newInstance(mActivity.id, courseId, courseSectionId, onboardId, onboardSectionId,
            learningPathId, learningPathSectionId, learningPathType, slotId, isFromSchedule, schedulePathList, null)
        // commitAllowingStateLoss lets the swap happen even when the presenter answers after the
        // state was saved, where a plain commit would throw IllegalStateException. Replacing the
        // same container keeps only one fragment in it.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }

    override fun startActivityUnEnrollFragment(mActivity: MyActivity) {
        this.mActivity = mActivity
        val fragment = if (isStandAlone()) ActivityUnEnrollFragment.newInstance(mActivity.id)
        else ActivityUnEnrollFragment.newInstance(mActivity.id, courseId, courseSectionId, onboardId, onboardSectionId,
            learningPathId, learningPathSectionId, learningPathType, slotId, isFromSchedule, schedulePathList)
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }

    override fun startEnrollFormActivityRequire(activityId: Int, formId: Int) {
        // The screen finishes before the form starts, so backing out of the form does not return
        // to this screen.
        finish()
        EnrollFormActivity.startActivity(this, activityId, formId, learningPathType, "activity.activity")
    }

    override fun onEnrollButtonClicked() {
        // Ignored until the activity has loaded.
        val activity = mActivity ?: return
        // This screen is the final argument; it implements DialogConfirmCustom.ClickListener,
        // whose OK callback is onDialogOkButtonClicked below.
        DialogEnrollHelper(this, mDataManager, activity.name, activity.id, "activity.activity",
            activity.enroll_condition, learningPathId, learningPathSectionId, learningPathType, slotId, schedulePathList, null, this)
    }

    override fun onDialogOkButtonClicked(type: Int) {
        val activity = mActivity ?: return
        // Only type 1 enrolls, and only with a network; any other type, or being offline, does
        // nothing.
        if (type == 1 && NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            binding.viewBottomClick.layoutBottom.visibility = View.GONE
            presenter.callActivityEnroll(activity)
        }
    }

    override fun onDialogCancelButtonClicked() {
    }

    override fun onScheduleClickedBackButton(index: Int) {
        // Back opens the entry two before index, while next opens the entry at index: for index 3,
        // back opens schedulePathList[1] and next opens schedulePathList[3]. The chosen entry's
        // slot must be non-null, or !! throws.
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index - 2].slot!!, schedulePathList[index - 2].materialId, learningPathId, learningPathType, schedulePathList, "BACK_ANIM")
    }

    override fun onScheduleClickedNextButton(index: Int) {
        // index must be inside the list, and that entry's slot must be non-null.
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index].slot!!, schedulePathList[index].materialId, learningPathId, learningPathType, schedulePathList, "NEXT_ANIM")
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        // position is not used; the playlist chooser gets only the content type and the content
        // id.
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CheckListDetailActivity is also launched with 999, so a return from it lands here.
        if (requestCode == 999) {
            binding.viewBottomClick.layoutBottom.visibility = View.GONE
            // 101 (sent by the checklist screen's enroll button) asks to enroll straight away.
            val activity = mActivity
            // Example: a checklist submit sets RESULT_OK with no data, so data?.getIntExtra yields
            // null, the test fails and the screen reloads. A confirmed enroll from the checklist
            // carries 101 and enrolls directly, as long as mActivity is set.
            if (resultCode == RESULT_OK && data?.getIntExtra("requestCode", 999) == 101 && activity != null) {
                presenter.callActivityEnroll(activity)
            } else {
                loadData()
            }
        }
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

    override fun onBackPressed() {
        // Both the system back and the toolbar home end here, so the caller always receives
        // RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Keys shared by the launchers below and by getIntentExtras; a key that is read but never
         * put comes back as 0 or false.
         */
        const val EXTRAS_ACTIVITY_ID = "EXTRAS_ACTIVITY_ID"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_IS_SECTION_COMPLETE = "EXTRAS_IS_SECTION_COMPLETE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        /**
         * With a fragment the result goes to that fragment's onActivityResult.
         */
        fun startActivity(activity: Activity, activityId: Int, fragment: Fragment?) {
            val intent = Intent(activity, ActivityDetailActivity::class.java)
            intent.putExtra(EXTRAS_ACTIVITY_ID, activityId)
            fragment?.startActivityForResult(intent, 999) ?: activity.startActivityForResult(intent, 999)
        }

        /**
         * All context ids default to 0, which means the activity is opened on its own.
         */
        fun startActivity(
            activity: Activity,
            activityId: Int,
            courseId: Int = 0,
            courseSectionId: Int = 0,
            onboardId: Int = 0,
            onboardSectionId: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            isFromSchedule: Boolean = false,
            slot_id: Int = 0,
            schedulePathList: ArrayList<SchedulePath>? = null
        ) {
            // This launcher and the others all use request code 999, the code that
            // onActivityResult handlers in this flow compare against.
            activity.startActivityForResult(intent(activity, activityId, courseId, courseSectionId, onboardId, onboardSectionId,
                learningPathId, learningPathSectionId, learningPathType, isFromSchedule, slot_id, schedulePathList), 999)
        }

        /**
         * The parameter order differs from startActivity (slotId comes second), and most
         * parameters are Int, so swapped arguments compile silently. It puts
         * EXTRAS_IS_SECTION_COMPLETE on top of the shared intent.
         */
        fun startActivityWithIdentify(
            activity: Activity,
            activityId: Int,
            slotId: Int,
            courseId: Int,
            courseSectionId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            isFromSchedule: Boolean,
            schedulePathList: ArrayList<SchedulePath>?,
            isSectionComplete: Boolean = false
        ) {
            val intent = intent(activity, activityId, courseId, courseSectionId, onboardId, onboardSectionId,
                learningPathId, learningPathSectionId, learningPathType, isFromSchedule, slotId, schedulePathList)
            intent.putExtra(EXTRAS_IS_SECTION_COMPLETE, isSectionComplete)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Only the activity and playlist ids are sent, so the opened screen treats the activity as
         * stand-alone.
         */
        fun startActivityInPlaylist(activity: Activity, activityId: Int, playlistId: Int, playlistContentId: Int) {
            val intent = Intent(activity, ActivityDetailActivity::class.java).apply {
                putExtra(EXTRAS_ACTIVITY_ID, activityId)
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            }
            activity.startActivityForResult(intent, 999)
            // The caller's own result is set to RESULT_OK at the same time, and that result is
            // delivered whenever the caller finishes.
            activity.setResult(RESULT_OK)
        }

        /**
         * The single place that maps the context ids to extras for the two general launchers.
         */
        private fun intent(
            activity: Activity, activityId: Int, courseId: Int, courseSectionId: Int, onboardId: Int, onboardSectionId: Int,
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, isFromSchedule: Boolean, slotId: Int,
            schedulePathList: ArrayList<SchedulePath>?
        ) = Intent(activity, ActivityDetailActivity::class.java).apply {
            putExtra(EXTRAS_ACTIVITY_ID, activityId)
            putExtra(EXTRAS_COURSE_ID, courseId)
            putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            putExtra(EXTRAS_ONBOARD_ID, onboardId)
            putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
            putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            putExtra(EXTRAS_SLOT_ID, slotId)
            // A null list is stored as an empty one, so the receiver always finds an ArrayList
            // under this key.
            putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList ?: ArrayList<SchedulePath>())
        }
    }
}
