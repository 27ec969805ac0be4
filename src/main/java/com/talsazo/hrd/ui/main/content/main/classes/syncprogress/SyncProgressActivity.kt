/*
 * Shows a picker screen that either lists a course's per-context sync progress fetched through the
 * presenter or lists class events passed in by the caller, and opens the matching detail screen
 * for the tapped row. The launch type chosen by one of the two starters decides which branch runs:
 * type 0 loads data over the network and fills the list in setSyncProgress, while type 1 fills the
 * list straight from the event list in the intent. The presenter drives view setup through
 * callbacks, and setViewColor must have stored mDataManager before anything reads dictionary text.
 * Results flow back through request code 999: a child's OK reloads progress, and code 101 closes
 * this screen too.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySyncProgressBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder.SyncProgressClassesProgramViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder.SyncProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class SyncProgressActivity : BaseActivity<ActivitySyncProgressBinding>(),
    SyncProgressView, SyncProgressViewHolder.ClickListener,
    SyncProgressClassesProgramViewHolder.ClickListener {

    companion object {
        /**
         * Launches the sync-progress variant; every id left at 0 marks that context as absent,
         * which later steers loadData's branch choice.
         */
        fun startActivity(
            activity: Activity, classesId: Int = 0, courseId: Int = 0, learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            onboardId: Int = 0, onboardSectionId: Int = 0, titleName: String,
            schedulePathList: ArrayList<SchedulePath> = arrayListOf(),
            isFromSchedule: Boolean,
            type: Int = TYPE_SYNC_PROGRESS
        ) {
            activity.startActivityForResult(Intent(activity, SyncProgressActivity::class.java).apply {
                putExtra(EXTRAS_TYPE, type)
                putExtra(EXTRAS_CLASSES_ID, classesId)
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_ONBOARD_ID, onboardId)
                putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_TITLE_NAME, titleName)
                putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            }, 999)
        }

        /**
         * Launches the class-program variant with the events to list; the type default of 1 makes
         * bindUI skip the network and build the list from mEventList.
         */
        fun startActivity(
            activity: Activity, mEventList: ArrayList<Content.Event>,
            contentId: Int, contentSectionId: Int, eventProgramId: Int,
            learningPathType: Int,
            titleName: String, schedulePathList: ArrayList<SchedulePath> = arrayListOf(),
            isFromSchedule: Boolean = true,
            type: Int = TYPE_SYNC_PROGRESS_CLASSES
        ) {
            activity.startActivityForResult(Intent(activity, SyncProgressActivity::class.java).apply {
                putExtra(EXTRAS_EVENT_LIST, mEventList)
                putExtra(EXTRAS_TYPE, type)
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_CONTENT_SECTION_ID, contentSectionId)
                putExtra(EXTRAS_EVENT_PROGRAM_ID, eventProgramId)
                putExtra(EXTRAS_TITLE_NAME, titleName)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            }, 999)
        }

        /**
         * Keys shared by both starters and getIntentExtras. EXTRAS_CONTENT_TYPE has no reader or
         * writer in this class.
         */
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_EVENT_LIST = "EXTRAS_EVENT_LIST"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_CONTENT_SECTION_ID = "EXTRAS_CONTENT_SECTION_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_SYNC_PROGRESS = "EXTRAS_SYNC_PROGRESS"
        const val EXTRAS_EVENT_PROGRAM_ID = "EXTRAS_EVENT_PROGRAM_ID"
        const val EXTRAS_TITLE_NAME = "EXTRAS_TITLE_NAME"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"

        /**
         * Values of the type extra; getInt returns 0 when the extra is missing, so a bare intent
         * lands on TYPE_SYNC_PROGRESS.
         */
        const val TYPE_SYNC_PROGRESS = 0
        const val TYPE_SYNC_PROGRESS_CLASSES = 1

    }

    /**
     * Assigned only in setViewColor; every getDict call below needs that callback to have run
     * first, or the lateinit read throws.
     */
    private lateinit var mDataManager: DataManager
    private var type = 0
    private var mEventList = arrayListOf<Content.Event>()
    /**
     * Filled from the presenter's result in setSyncProgress for type 0; it is read from the intent
     * only when type is not 0.
     */
    private var mSyncProgress: SyncProgress? = null
    private var contentId = 0
    private var contentSectionId = 0
    private var eventProgramId = 0
    private var schedulePathList = arrayListOf<SchedulePath>()
    private var titleName = ""
    private var classesId = 0
    private var courseId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var isFromSchedule = false
    private var learningPathType = 0

    @Inject
    lateinit var presenter: SyncProgressPresenter
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    lateinit var adapter: SyncProgressAdapter

    override fun getViewBinding(): ActivitySyncProgressBinding =
        ActivitySyncProgressBinding.inflate(layoutInflater)

    /**
     * Injection must come before attachView, and extras must be read before bindUI, because bindUI
     * branches on type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Every id falls back to 0 and the lists fall back to empty when their extras are absent, so
     * each launch shape leaves unrelated fields at their defaults.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            mEventList = getParcelableArrayList(EXTRAS_EVENT_LIST) ?: arrayListOf()
            type = getInt(EXTRAS_TYPE)
            if (type != TYPE_SYNC_PROGRESS) {
                mSyncProgress = getParcelable(EXTRAS_SYNC_PROGRESS)
            }
            contentId = getInt(EXTRAS_CONTENT_ID)
            contentSectionId = getInt(EXTRAS_CONTENT_SECTION_ID)
            eventProgramId = getInt(EXTRAS_EVENT_PROGRAM_ID)
            titleName = getString(EXTRAS_TITLE_NAME) ?: ""
            classesId = getInt(EXTRAS_CLASSES_ID)
            courseId = getInt(EXTRAS_COURSE_ID)
            learningPathId = getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            onboardId = getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = getInt(EXTRAS_ONBOARD_SECTION_ID)
            schedulePathList = getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: arrayListOf()
            isFromSchedule = getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathType = getInt(EXTRAS_LEARNINGPATH_TYPE)
        }
    }

    /**
     * The presenter calls run first so mDataManager, the dialog and the toolbar exist before
     * setTitle reads dictionary strings. Type 0 defers adapter setup until setSyncProgress
     * delivers data; the other type has its data already and builds the list at once.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
        setTitle()
        if (type == TYPE_SYNC_PROGRESS) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Builds an HTML title in which the status phrase is wrapped in parentheses and tinted with
     * R.color.gray.
     */
    private fun setTitle() {
        binding.apply {
            if (type == TYPE_SYNC_PROGRESS) {
                // The first dictionary string is used as a format pattern with the title name
                // substituted into it, then joined by spaces with the second string and the gray
                // parenthesised third string.
                tvTitleName.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s %s %s",
                        String.format(
                            mDataManager.getDict("sync_progress_dialog_desc_1"),
                            "$titleName"
                        ),
                        mDataManager.getDict("sync_progress_dialog_desc_2"),
                        String.format(
                            "<font color=\"#%s\">(".plus(
                                mDataManager.getDict("sync_progress_dialog_desc_3")
                            ).plus(
                                ")</font>"
                            ),
                            // Hex color without the alpha byte
                            String.format(
                                "%X",
                                ContextCompat.getColor(this@SyncProgressActivity, R.color.gray)
                            ).substring(2)
                        )
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                // A non-empty event list shows the selection hint; an empty one shows the expiry
                // warning. For a color int such as 0xFF9E9E9E, "%X" yields FF9E9E9E and
                // substring(2) leaves 9E9E9E for the font tag.
                val tvStatus = String.format(
                    "<font color=\"#%s\">(".plus(
                        if (mEventList.isNotEmpty()) {
                            mDataManager.getDict("select_class_in_class_program_suggest")
                        } else {
                            mDataManager.getDict("warning_class_expired")
                        }
                    ).plus(")</font>"),
                    String.format(
                        "%X",
                        ContextCompat.getColor(this@SyncProgressActivity, R.color.gray)
                    ).substring(2)
                )
                // FROM_HTML_MODE_LEGACY parses the font tag, so titleName is inserted as raw HTML
                // markup as well.
                tvTitleName.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s %s", "$titleName", tvStatus
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }

    /**
     * Only type 0 fetches anything, and only when the network check passes. The same method
     * re-runs after a child screen returns OK.
     */
    override fun loadData() {
        if (type == TYPE_SYNC_PROGRESS) {
            if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
                // The ids are checked in order: with neither set, the plain course call is used; a
                // non-zero learningPathId wins even if onboardId is also set; onboardId is used
                // only when learningPathId is 0.
                if (learningPathId == 0 && onboardId == 0) {
                    presenter.callCourseSyncProgress(courseId)
                } else if (learningPathId != 0) {
                    presenter.callLearningPathCourseSyncProgress(
                        learningPathId, learningPathSectionId, learningPathType, courseId
                    )
                } else if (onboardId != 0) {
                    presenter.callOnboardCourseSyncProgress(onboardId, onboardSectionId, courseId)
                }
            }
        }
    }

    /**
     * The toolbar heading comes from the dictionary, so this also depends on mDataManager already
     * being stored.
     */
    override fun setToolBar() {
        binding.apply {
            if (type == TYPE_SYNC_PROGRESS) {
                this@SyncProgressActivity.setToolBarHome(
                    includeToolBar.toolBar,
                    includeToolBar.tvTitle,
                    mDataManager.getDict("select_content"),
                    mDataManager
                )
            } else {
                this@SyncProgressActivity.setToolBarHome(
                    includeToolBar.toolBar,
                    includeToolBar.tvTitle,
                    mDataManager.getDict("select_class"),
                    mDataManager
                )
            }
        }
    }

    /**
     * Stores the DataManager handed in by the presenter; this is the only place the field is
     * assigned.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    /**
     * The dialog is created here, so showDialogProgress and hideDialogProgress must not run before
     * the presenter calls this.
     */
    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * Passes either the progress list (empty if mSyncProgress is null) or the event list to the
     * adapter; this activity receives both kinds of row taps.
     */
    fun setAdapter() {
        if (type == TYPE_SYNC_PROGRESS) {
            adapter.setAdapter(
                context = this,
                mDataManager = mDataManager,
                mProgressList = mSyncProgress?.progress_list ?: arrayListOf(),
                mSyncProgress = mSyncProgress
            )
        } else {
            adapter.setAdapter(
                context = this,
                mDataManager = mDataManager,
                mEventList = mEventList
            )
        }
        adapter.setClickListener(this, this)
    }

    /**
     * Vertical, non-reversed list; it is re-attached each time setSyncProgress delivers new data.
     */
    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager =
                LinearLayoutManager(this@SyncProgressActivity, RecyclerView.VERTICAL, false)
            rvItem.adapter = adapter
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.apply {
            loadingView.showContent()
        }
    }

    /**
     * Acts only when the loaded progress is for a content type code of "course.course". The tapped
     * row's parent content type then picks the context passed to the course detail screen. Any
     * other parent code, or any other content type, does nothing.
     */
    override fun onProgressItemClicked(mProgress: SyncProgress.Progress) {
        if (mSyncProgress?.content_type?.code == "course.course") {
            // For "learning_path.learningpath" the parent's id and section go into the
            // learning-path slots with onboard ids 0, and "onboard.onboard" does the reverse.
            when (mProgress.parent_content?.content_type?.code) {
                "learning_path.learningpath" -> {
                    CourseDetailActivity.startActivity(
                        activity = this,
                        courseId = mSyncProgress!!.id,
                        onboardId = 0,
                        onboardSectionId = 0,
                        learningPathId = mProgress.parent_content!!.id,
                        learningPathSectionId = mProgress.parent_content!!.section_id!!,
                        learningPathType = learningPathType,
                        isShowSyncProgress = true,
                        isFromSchedule = isFromSchedule,
                        schedulePathList = schedulePathList
                    )
                }
                "onboard.onboard" -> {
                    CourseDetailActivity.startActivity(
                        activity = this,
                        courseId = mSyncProgress!!.id,
                        onboardId = mProgress.parent_content!!.id,
                        onboardSectionId = mProgress.parent_content!!.section_id!!,
                        learningPathId = 0,
                        learningPathSectionId = 0,
                        learningPathType = learningPathType,
                        isShowSyncProgress = true,
                        isFromSchedule = isFromSchedule,
                        schedulePathList = schedulePathList
                    )
                }
                // No parent content means a standalone course, so only the course id and shared
                // flags are passed.
                null -> {
                    CourseDetailActivity.startActivity(
                        activity = this,
                        courseId = mSyncProgress!!.id,
                        learningPathType = learningPathType,
                        isShowSyncProgress = true,
                        isFromSchedule = isFromSchedule,
                        schedulePathList = schedulePathList
                    )
                }
            }
        }
    }

    /**
     * Opens the class detail for the tapped event, forwarding the ids this screen was launched
     * with and marking the event as selected.
     */
    override fun onSelectedClassesItemClicked(classesId: Int) {
        ClassesDetailActivity.startActivity(
            activity = this,
            classesId = classesId,
            contentId = contentId,
            contentSectionId = contentSectionId,
            eventProgramId = eventProgramId,
            learningPathType = learningPathType,
            isSelectedEvent = true,
            schedulePathList = schedulePathList,
            courseType = "learning_path.learningpath"
        )
    }

    /**
     * Presenter callback for type 0. It stores the result before rebuilding the adapter so
     * setAdapter reads the new progress list.
     */
    override fun setSyncProgress(mSyncProgress: SyncProgress) {
        this.mSyncProgress = mSyncProgress
        setAdapter()
        setRecyclerView()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun showLoading() {
        binding.apply {
            loadingView.showLoading()
        }
    }

    /**
     * Turns a non-success HTTP code into an alert by way of ServiceResult.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * The message is logged and toasted before ServiceResult handles the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * The home arrow goes through onBackPressed so the same OK result is set as with the system
     * back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Always reports RESULT_OK, so a caller that reloads on OK refreshes whenever the user leaves
     * this screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Only request code 999 is handled; other codes and result values pass through with no effect
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            when (resultCode) {
                // A child returning OK triggers a fresh fetch, but only for type 0, since type 1
                // never loads remotely.
                Activity.RESULT_OK -> {
                    if (type == TYPE_SYNC_PROGRESS) {
                        loadData()
                    }
                }
                // Result 101 closes this screen as well and reports OK to its own caller.
                101 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

}
