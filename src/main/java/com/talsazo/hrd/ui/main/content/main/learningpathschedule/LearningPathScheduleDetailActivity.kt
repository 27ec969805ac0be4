/*
 * Shows one learning path. onCreate reads the ids and type from the intent and sets up colours,
 * the progress dialog and the toolbar. It adds a playlist bar when a playlist id was given, then
 * asks the presenter for the path. The presenter answers by putting the enroll or the un-enroll
 * fragment in the frame, and that path is kept for the enroll button. Confirming the enroll dialog
 * starts a schedule conflict check. continueEnroll then sends the enrollment, while
 * startScheduleConflictActivity shows any clashes. A required form finishes this screen and opens
 * the form instead.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DialogEnrollHelper
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * One learning path (plain, type 0, or scheduled): loads it and hosts the enrolled or the
 * not-enrolled fragment; enrolling checks the schedule for clashes first.
 */
class LearningPathScheduleDetailActivity : BaseActivity<ViewFramelayoutToolbarBottomClickBinding>(), LearningPathScheduleDetailView,
    ListenerUtils.Enroll, LearningPlaylistUtils.AddContentToPlaylist, DialogConfirmCustom.ClickListener {

    @Inject
    lateinit var presenter: LearningPathScheduleDetailPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Set each time a fragment is shown; until then the enroll button and continueEnroll do
     * nothing.
     */
    private var mLearningPath: LearningPath? = null
    private var learningPathId = 0
    /**
     * 0 plain, 1 scheduled, as passed to startActivity; it is forwarded to both fragments and to
     * the enroll form.
     */
    private var learningPathType = 0
    /**
     * Stays 0 unless opened from a playlist, and then no playlist bar is added.
     */
    private var playlistId = 0
    private var playlistContentId = 0

    override fun getViewBinding(): ViewFramelayoutToolbarBottomClickBinding =
        ViewFramelayoutToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID)
        }
        bindUI()
        if (playlistId != 0) {
            // Uses mDataManager, so this must come after bindUI.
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
        // Without network the path is not requested and no fragment appears.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callLearningPathScheduleDetail(learningPathId, learningPathType)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("learning_path_detail"), mDataManager)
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

    private fun showFragment(fragment: Fragment) {
        // replace keeps at most one fragment in the frame. Allowing state loss lets a late reply
        // still swap fragments after the activity's state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }

    override fun startLearningPathScheduleEnrollFragment(learningPath: LearningPath) {
        mLearningPath = learningPath
        showFragment(LearningPathScheduleEnrollFragment.newInstance(learningPath.id, learningPathType))
    }

    override fun startLearningPathScheduleUnEnrollFragment(learningPath: LearningPath) {
        mLearningPath = learningPath
        showFragment(LearningPathScheduleUnEnrollFragment.newInstance(learningPath.id, learningPathType))
    }

    override fun startEnrollFormActivityRequire(learningPathId: Int, formId: Int) {
        // This screen finishes before the form opens, so leaving the form does not come back here.
        finish()
        EnrollFormActivity.startActivity(this, learningPathId, formId, learningPathType, "learning_path.learningpath")
    }

    override fun onEnrollButtonClicked() {
        val learningPath = mLearningPath ?: return
        // The activity is passed as the last argument; it implements the confirm dialog's
        // listener.
        DialogEnrollHelper(this, mDataManager, learningPath.name ?: "", learningPath.id, "learning_path.learningpath",
            learningPath.enroll_condition, learningPathId, 0, learningPathType, 0, arrayListOf(), null, this)
    }

    override fun onDialogOkButtonClicked(type: Int) {
        // Only dialog type 1 starts the conflict check; other types are ignored.
        if (type == 1 && NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callLearningPathCheckScheduleConflict(learningPathId)
        }
    }

    override fun onDialogCancelButtonClicked() {
    }

    /**
     * The schedule check found no clash, so the enrollment itself goes out.
     */
    override fun continueEnroll() {
        mLearningPath?.let { presenter.callLearningPathEnroll(it) }
    }

    override fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse) {
        ScheduleConflictActivity.startActivity(this, contentConflictResponse, false, true, learningPathId, 0)
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for code 999 reloads the path, whatever its result code.
        if (requestCode == 999) loadData()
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
        // Every back exit reports RESULT_OK, so a caller that reloads on RESULT_OK for code 999
        // refreshes its list.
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
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        /**
         * isSchedule is the learning path type: 0 plain, 1 scheduled. With a fragment the result
         * goes to that fragment's onActivityResult.
         */
        fun startActivity(activity: Activity, learningPathId: Int, isSchedule: Int, fragment: Fragment? = null) {
            val intent = Intent(activity, LearningPathScheduleDetailActivity::class.java).apply {
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, isSchedule)
            }
            // When a fragment is given, its own startActivityForResult is used so that its
            // onActivityResult receives code 999; otherwise the activity's is used.
            fragment?.startActivityForResult(intent, 999) ?: activity.startActivityForResult(intent, 999)
        }

        fun startActivityInPlaylist(activity: Activity, learningPathId: Int, learningPathType: Int, playlistId: Int, playlistContentId: Int) {
            val intent = Intent(activity, LearningPathScheduleDetailActivity::class.java).apply {
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            }
            activity.startActivityForResult(intent, 999)
            // Sets the caller's result to RESULT_OK right away, before this screen has returned.
            activity.setResult(RESULT_OK)
        }
    }
}
