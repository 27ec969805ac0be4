/*
 * Shows one exam in whichever context launched it. The companion launchers put the exam id,
 * content code and any context ids into the intent, and onCreate copies them into fields. loadData
 * then calls the presenter method that matches the first nonzero context id. The presenter answers
 * by calling one of the three start-fragment methods, which store the exam and swap the fragment
 * in the frame layout. Enrolling, returning from a launched screen, and the playlist bar all build
 * on that stored state, and mDataManager, set through setViewColor, must exist before anything
 * reads it.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.SessionMaterial
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * One exam (pre/post test or quiz), alone or inside a class, course, onboard or learning path:
 * loads it and hosts the not-enrolled, pre-test or post-test fragment the presenter picks.
 */
class ExamDetailActivity : BaseActivity<ViewFramelayoutToolbarBottomClickBinding>(), ExamDetailView,
    ExamUnEnrollFragment.EnrollListener, ScheduleClickListener, LearningPlaylistUtils.AddContentToPlaylist {

    @Inject
    lateinit var presenter: ExamDetailPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * The exam from the presenter's last answer; null until then, and onExamEnrolled does nothing
     * while it is null.
     */
    private var mExam: Exam? = null
    private var examId = 0
    /**
     * Used when the intent carries no content code.
     */
    private var contentCode = "exam.exam"
    /**
     * Context ids stay 0 when the launcher did not set them, and loadData reads 0 as "not in that
     * context".
     */
    private var classesId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var slotId = 0
    private var isFromSchedule = false
    /**
     * Materials of a learning-path schedule, in order; the back and next buttons index into it,
     * and every fragment receives it.
     */
    private var schedulePathList: ArrayList<SchedulePath> = ArrayList()
    /**
     * Only startActivityWithIdentify puts this extra, and only the class launcher puts
     * mSectionList; both go to the post-test fragment alone.
     */
    private var courseSection: ArrayList<Material>? = null
    private var mSectionList: SessionMaterial? = null
    private var playlistId = 0
    private var playlistContentId = 0

    override fun getViewBinding(): ViewFramelayoutToolbarBottomClickBinding =
        ViewFramelayoutToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // getInt and getBoolean return 0 and false for missing keys, so a launcher that sets fewer
        // extras leaves the other contexts off.
        intent.extras?.let {
            examId = it.getInt(EXTRAS_EXAM_ID)
            contentCode = it.getString(EXTRAS_CONTENT_CODE) ?: "exam.exam"
            classesId = it.getInt(EXTRAS_CLASSES_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            courseId = it.getInt(EXTRAS_COURSE_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            schedulePathList = it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            courseSection = it.getParcelableArrayList(EXTRAS_COURSE_SECTION)
            mSectionList = it.getParcelable(EXTRAS_SECTION_LIST)
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID)
        }
        // bindUI stores the DataManager and builds the progress dialog, so it has to run before
        // the playlist bar and loadData use them.
        bindUI()
        // The bottom playlist bar appears only for launches from a playlist.
        if (playlistId != 0) {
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
        // While offline nothing is requested, and the current fragment stays as it is.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        // Order matters here. A class id wins over everything, and the combined
        // onboard-with-course and learning-path-with-course calls are tested before the single
        // ones, which would otherwise catch them. For example, onboardId 2 with courseId 7 goes to
        // callOnboardCourseExamDetail, and classesId 5 with learningPathId 3 goes to the class
        // call, which receives the learning path ids as arguments. With no context id, the exam is
        // loaded on its own.
        when {
            classesId != 0 -> presenter.callClassesExamDetail(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseExamDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
            onboardId != 0 -> presenter.callOnboardExamDetail(onboardId, onboardSectionId, slotId, examId)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseExamDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId)
            learningPathId != 0 -> presenter.callLearningPathExamDetail(learningPathId, learningPathSectionId, learningPathType, slotId, examId)
            courseId != 0 -> presenter.callCourseExamDetail(courseId, courseSectionId, slotId, examId)
            else -> presenter.callExamDetail(examId)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("exam_detail"), mDataManager)
    }

    override fun setProgressDialog() {
        // Must run before showDialogProgress or hideDialogProgress touch the lateinit dialog;
        // bindUI sees to that.
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    private fun showFragment(fragment: Fragment) {
        // replace drops the previous fragment, so a reload or an enrolment swaps in a fresh one.
        // commitAllowingStateLoss lets a response that arrives after the state is saved still
        // commit, at the cost of that change not being restored.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }

    override fun startExamPreFragment(mExam: Exam) {
        // Each start method first stores the exam, which onExamEnrolled later sends back to the
        // presenter.
        this.mExam = mExam
        showFragment(ExamPreFragment.newInstance(mExam.id, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
            learningPathType, courseId, courseSectionId, classesId, slotId, contentCode, isFromSchedule, false, schedulePathList))
    }

    override fun startExamPostFragment(mExam: Exam) {
        this.mExam = mExam
        showFragment(ExamPostFragment.newInstance(mExam.id, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
            learningPathType, courseId, courseSectionId, classesId, slotId, contentCode, isFromSchedule, false, schedulePathList,
            courseSection, mSectionList))
    }

    override fun startExamUnEnrollFragment(mExam: Exam) {
        this.mExam = mExam
        // The not-enrolled fragment gets a shorter argument list, without onboard, course or class
        // ids.
        showFragment(ExamUnEnrollFragment.newInstance(mExam.id, slotId, learningPathId, learningPathSectionId, learningPathType,
            contentCode, isFromSchedule, schedulePathList))
    }

    override fun onExamEnrolled(examId: Int) {
        // Enrols the exam stored by the last start method, so nothing happens before the presenter
        // has supplied one, or while offline.
        val exam = mExam ?: return
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) presenter.callExamEnroll(exam)
    }

    override fun showErrorUnPublish(detail: String) {
        // The dialog is driven by the shared unpublished error code from ServiceResult.
        DialogRequestNotSuccessCustom(this, mDataManager).showDialog(ServiceResult.Error_404_UNPUBLISH)
    }

    override fun onScheduleClickedBackButton(index: Int) {
        // Back opens the entry at index - 2 and next opens the entry at index, so index is read as
        // the current material's 1-based position; e.g. index 3 goes back to entry 1 and forward
        // to entry 3. The chosen entry's slot must be non-null.
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index - 2].slot!!, schedulePathList[index - 2].materialId, learningPathId, learningPathType, schedulePathList, "BACK_ANIM")
    }

    override fun onScheduleClickedNextButton(index: Int) {
        MaterialUtils.startLearningPathScheduleMaterial(this, schedulePathList[index].slot!!, schedulePathList[index].materialId, learningPathId, learningPathType, schedulePathList, "NEXT_ANIM")
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111: back from taking the test (TestingActivity), which changes the progress shown.
        if (requestCode == 999 || requestCode == 111) loadData()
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
        // Every exit reports RESULT_OK, so a caller that reloads on that result refreshes whenever
        // the user comes back.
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
        const val EXTRAS_EXAM_ID = "EXTRAS_EXAM_ID"
        const val EXTRAS_CONTENT_CODE = "EXTRAS_CONTENT_CODE"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_COURSE_SECTION = "EXTRAS_COURSE_SECTION"
        const val EXTRAS_SECTION_LIST = "EXTRAS_SECTION_LIST"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        fun startActivity(activity: Activity, examId: Int, contentCode: String) {
            // Every launcher here starts the activity for a result under request code 999.
            activity.startActivityForResult(intent(activity, examId, contentCode), 999)
        }

        /**
         * With a fragment the result goes to that fragment's onActivityResult.
         */
        fun startActivity(activity: Activity, examId: Int, contentCode: String, fragment: Fragment?) {
            val intent = intent(activity, examId, contentCode)
            fragment?.startActivityForResult(intent, 999) ?: activity.startActivityForResult(intent, 999)
        }

        /**
         * An exam in a class session's materials.
         */
        fun startActivity(
            activity: Activity, classesId: Int, examId: Int, slotId: Int, contentCode: String, isFromSchedule: Boolean,
            learningPathId: Int, learningPathSectionId: Int, mSectionList: SessionMaterial?
        ) {
            // Only this launcher sets EXTRAS_CLASSES_ID and the session material list; onboard and
            // course ids stay 0, so loadData takes the class branch.
            val intent = intent(activity, examId, contentCode).apply {
                putExtra(EXTRAS_CLASSES_ID, classesId)
                putExtra(EXTRAS_SLOT_ID, slotId)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_SECTION_LIST, mSectionList)
            }
            activity.startActivityForResult(intent, 999)
        }

        /**
         * An exam in an onboard, learning path or course section; unused ids are 0.
         */
        fun startActivity(
            activity: Activity, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
            learningPathType: Int, courseId: Int, courseSectionId: Int, examId: Int, slotId: Int, contentCode: String,
            isFromSchedule: Boolean = false, schedulePathList: ArrayList<SchedulePath> = arrayListOf()
        ) {
            activity.startActivityForResult(sectionIntent(activity, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
                learningPathType, courseId, courseSectionId, examId, slotId, contentCode, isFromSchedule, schedulePathList), 999)
        }

        fun startActivityWithIdentify(
            activity: Activity, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
            learningPathType: Int, courseId: Int, courseSectionId: Int, examId: Int, slotId: Int, contentCode: String,
            isFromSchedule: Boolean, schedulePathList: ArrayList<SchedulePath>?, courseSection: ArrayList<Material>?
        ) {
            // A null schedule path list is sent as an empty one.
            val intent = sectionIntent(activity, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
                learningPathType, courseId, courseSectionId, examId, slotId, contentCode, isFromSchedule, schedulePathList ?: arrayListOf())
            intent.putExtra(EXTRAS_COURSE_SECTION, courseSection)
            activity.startActivityForResult(intent, 999)
        }

        fun startActivityInPlaylist(activity: Activity, examId: Int, contentCode: String, playlistId: Int, playlistContentId: Int) {
            val intent = intent(activity, examId, contentCode).apply {
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            }
            activity.startActivityForResult(intent, 999)
            // Also marks the calling activity's result as OK, which its own caller sees when it
            // finishes.
            activity.setResult(RESULT_OK)
        }

        /**
         * Base intent that every launcher builds on: exam id and content code.
         */
        private fun intent(activity: Activity, examId: Int, contentCode: String) =
            Intent(activity, ExamDetailActivity::class.java).apply {
                putExtra(EXTRAS_EXAM_ID, examId)
                putExtra(EXTRAS_CONTENT_CODE, contentCode)
            }

        private fun sectionIntent(
            activity: Activity, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
            learningPathType: Int, courseId: Int, courseSectionId: Int, examId: Int, slotId: Int, contentCode: String,
            isFromSchedule: Boolean, schedulePathList: ArrayList<SchedulePath>
        ) = intent(activity, examId, contentCode).apply {
            // Every id is written even when it is 0, and loadData treats each 0 as that context
            // being absent.
            putExtra(EXTRAS_ONBOARD_ID, onboardId)
            putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
            putExtra(EXTRAS_COURSE_ID, courseId)
            putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            putExtra(EXTRAS_SLOT_ID, slotId)
            putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
        }
    }
}
