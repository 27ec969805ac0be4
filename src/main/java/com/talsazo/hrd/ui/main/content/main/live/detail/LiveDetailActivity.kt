/*
 * Shows the detail screen for one live item, either as standalone content or as a session inside a
 * class, and optionally inside a playlist. On create, the intent extras are read into fields, the
 * data manager is obtained through setViewColor, and loadData asks the presenter for one of two
 * things: class-session detail when classesId is nonzero, or plain live detail otherwise. The
 * presenter answers through onCallLiveDetailSuccess, which stores the live and its enroll type and
 * then builds the adapter, the list, the bottom enroll bar and the title bar. Enrolling goes
 * either through a schedule-conflict check or straight to the enroll dialog, and a confirm
 * callback then calls the enroll API. Enroll success and every restart reload the screen by
 * finishing and relaunching the same intent.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLiveDetailBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setLiveScrollListenerBottomLayout
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.DialogEnrollHelper
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollType
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the presenter's view and the header, enroll, start-learning, confirm-dialog, tag and
 * playlist callbacks, so the adapter, dialogs and helpers all route user actions back into this
 * activity.
 */
class LiveDetailActivity : BaseActivity<ActivityLiveDetailBinding>(),
    LiveDetailView,
    HeaderViewHolder.ClickListener,
    ListenerUtils.Enroll,
    ListenerUtils.StartLearning,
    DialogConfirmCustom.ClickListener,
    TagUtils.TagContentClick,
    LearningPlaylistUtils.AddContentToPlaylist {

    @Inject
    lateinit var presenter: LiveDetailPresenter

    /**
     * Set only in onCallLiveDetailSuccess and read by setAdapter, so it is uninitialised until the
     * detail has loaded.
     */
    lateinit var enrollType: EnrollType

    @Inject
    lateinit var adapter: LiveDetailAdapter

    /**
     * Zero means absent for these ids, because getInt returns 0 for a missing extra; classesId,
     * playlistId and learningPathId are compared with 0 to choose the API call and the layout.
     */
    private var sessionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var isFromSchedule = false
    private var liveId = 0
    private var classesId = 0
    private var playlistId = 0
    private var playlistContentId = 0
    /**
     * Assigned only in onCallLiveDetailSuccess; every layout method and click handler that reads
     * it must run after the detail has loaded.
     */
    private lateinit var mLive: Live
    private var mParentContent: Session.ParentContent? = null
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Stays empty unless the intent carries EXTRAS_SCHEDULE_PATH_LIST, and is passed unchanged to
     * the enroll dialog.
     */
    private var schedulePathList: ArrayList<SchedulePath> = arrayListOf()
    /**
     * Nothing in this class adds entries, so related-material searches started from a tag receive
     * an empty filter map.
     */
    private var filterData = HashMap<String, Any>()

    /**
     * Assigned only in setViewColor; loadData, the playlist tab bar and the layout methods all
     * read it, so it must be set before onCreate reaches them.
     */
    private lateinit var mDataManager: DataManager

    companion object {
        const val EXTRAS_SESSION_ID = "EXTRAS_SESSION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_LIVE_ID = "EXTRAS_LIVE_ID"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        /**
         * Opens the screen for standalone live content with request code 999; when a fragment is
         * given, the result is delivered to that fragment's onActivityResult instead of the
         * activity's.
         */
        fun startActivity(activity: Activity, liveId: Int, fragment: Fragment? = null) {
            val intent = Intent(activity, LiveDetailActivity::class.java)
            intent.putExtra(EXTRAS_LIVE_ID, liveId)
            if (fragment != null) {
                fragment.startActivityForResult(intent, 999)
            } else {
                activity.startActivityForResult(intent, 999)
            }
        }

        /**
         * Opens a live session that belongs to a class. The nonzero classesId later makes loadData
         * use the class-session API and shows the title bar, while the learning-path ids are
         * forwarded to enrollment and conflict handling.
         */
        fun startActivity(
            activity: Activity,
            liveId: Int,
            classesId: Int,
            sessionId: Int,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int
        ) {
            val intent = Intent(activity, LiveDetailActivity::class.java)
            intent.putExtra(EXTRAS_LIVE_ID, liveId)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(
                EXTRAS_LEARNINGPATH_ID,
                learningPathId
            )
            intent.putExtra(
                EXTRAS_LEARNINGPATH_SECTION_ID,
                learningPathSectionId
            )
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Opens the live from a playlist; a nonzero playlistId turns on the header enroll button,
         * the scroll-linked bottom bar and, when there is no learning path, the playlist tab bar.
         */
        fun startActivityInPlaylist(
            activity: Activity,
            liveId: Int,
            playlistId: Int,
            playlistContentId: Int
        ) {
            val intent = Intent(activity, LiveDetailActivity::class.java)
            intent.putExtra(EXTRAS_LIVE_ID, liveId)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            intent.putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)

            activity.startActivityForResult(intent, 999)
            // Sets the launching activity's own result to OK immediately after starting this
            // screen.
            activity.setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Needs mLive and enrollType to be set already, which is why it is called only from
     * onCallLiveDetailSuccess.
     */
    private fun setAdapter() {
        adapter.setAdapter(
            context = this,
            mDataManager = mDataManager,
            mLive = mLive,
            isLiveInClass = classesId != 0,
            enrollType = enrollType,
            isShowBtnEnrollInHeader = playlistId != 0
        )
        // This activity fills each of the five listener roles the header needs.
        adapter.setHeaderClickListener(this, this, this, this, this)
    }

    override fun getViewBinding(): ActivityLiveDetailBinding =
        ActivityLiveDetailBinding.inflate(layoutInflater)

    /**
     * Asks the presenter for view colours; the matching callback, setViewColor, is where
     * mDataManager is assigned.
     */
    override fun bindUI() {
        presenter.setViewColor()
    }

    /**
     * When the network check fails, no request is sent, no detail callback follows and the list
     * stays empty.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (classesId != 0) {
                presenter.callClassesSessionLiveDetail(
                    classesId = classesId,
                    sessionId = sessionId,
                    liveId = liveId,
                    isFromSchedule = isFromSchedule,
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId
                )
            } else {
                presenter.callLiveDetail(liveId = liveId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter and adapter are lateinit until
        // it runs.
        activityComponent().inject(this)
        presenter.attachView(this)
        mDialogProgressCustom = DialogProgressCustom(this)

        // Extras are read before the tab-bar check and loadData, since both branch on these ids.
        getIntentExtras()
        bindUI()

        // setup playlist bottom tab bar
        if (playlistId != 0 && learningPathId == 0) {
            PlaylistTabBar(binding.viewBottomClickPlaylist.layoutBottomPlaylist, mDataManager, this, lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }

        // call api
        loadData()
    }

    /**
     * Serves as the single point where loaded data enters the screen; all UI that depends on the
     * live is built from here.
     */
    override fun onCallLiveDetailSuccess(live: Live, enrollType: EnrollType) {
        mLive = live
        this.enrollType = enrollType
        mParentContent = mLive.parent_content
        setAdapter()
        setRecyclerView()
    }

    private fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
        // Outside a playlist the header holds no Enroll: the full bar is the way in and stays shown.
        if (playlistId != 0) binding.rvItem.setLiveScrollListenerBottomLayout(
            binding.viewBottomClickFull.layoutBottom,
            true
        )

        // Only content outside a playlist gets the full bottom bar populated; inside a playlist
        // the bar is just tied to scrolling.
        if (playlistId == 0) {
            setLayoutBottom()
        }

        setLayoutTitleBar()
    }

    private fun setLayoutBottom() {
        val view = binding.viewBottomClickFull
        val mLayoutBottom = view.layoutBottom
        val btnBottom = view.btnBottom
        // The button label is the dictionary text for the enroll condition's code.
        btnBottom.text = mDataManager.getDict(mLive.enroll_condition.code)

        // With explore mode on, any case other than UNENROLLED_FREE gets the disabled tint;
        // otherwise the condition's own colour is used.
        if (mDataManager.configExploreisEnable && mLive.enroll_condition.case != EnrollCase.UNENROLLED_FREE.case) {
            btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        } else {
            btnBottom.setBackgroundTintListExt(mLive.enroll_condition.color)
        }

        // Case -2 always gets the disabled tint, overriding the colour chosen just above.
        if (mLive.enroll_condition.case == -2) {
            btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        }

        // Conditions that are not clickable get no listener and keep their default text colour.
        if (mLive.enroll_condition.is_clickable) {
            btnBottom.setTextColorExt(R.color.white)
            btnBottom.setOnClickListener {
                // In explore mode only the ENROLLED_START_LEARNING and UNENROLLED_FREE cases react
                // to a tap, and other clickable cases do nothing. Outside explore mode every tap
                // enters the enroll flow.
                if (mDataManager.configExploreisEnable) {
                    when (mLive.enroll_condition.case) {
                        EnrollCase.ENROLLED_START_LEARNING.case -> {
                            onStartLearning()
                        }
                        EnrollCase.UNENROLLED_FREE.case -> {
                            onEnrollButtonClicked()
                        }
                    }
                } else {
                    onEnrollButtonClicked()
                }
            }
        }
        // The schedule line reads "(label: dates)", where the label is looked up by the schedule
        // code and the dates are formatted from the ISO start and end.
        if (mLive.enroll_condition.schedule != null) {
            view.tvSchedule.visibility = View.VISIBLE
            val startDate =
                DateTimeUtils.isoDateTimeFormat(mLive.enroll_condition.schedule?.datetime_start)
            val endDate =
                DateTimeUtils.isoDateTimeFormat(mLive.enroll_condition.schedule?.datetime_end)
            view.tvSchedule.text = String.format(
                "(%s: %s)",
                mDataManager.getDict(mLive.enroll_condition.schedule?.code ?: ""),
                DateTimeUtils.setDateCard(
                    startDate,
                    endDate
                )
            )
        } else {
            view.tvSchedule.visibility = View.GONE
        }

        // add to playlist button
        if (classesId == 0 && mDataManager.learningPlaylistIsEnable) {
            view.btnAddToPlaylist.visibility = View.VISIBLE
            view.btnAddToPlaylist.setOnClickListener {
                onAddToPlaylistClicked(mLive.content_type?.id ?: 0, mLive.id)
            }
        } else {
            view.btnAddToPlaylist.visibility = View.GONE
        }
    }

    /**
     * The title bar appears only for class sessions and shows the parent content's name, using an
     * empty title when there is no parent.
     */
    private fun setLayoutTitleBar() {
        if (classesId != 0) {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitle.text = mParentContent?.name ?: ""
            binding.icBack.setOnClickListener { onBackPressed() }
        } else {
            binding.layoutTitle.visibility = View.GONE
        }
    }

    /**
     * Opens the chat screen for the loaded live with a slide-up transition, exactly as
     * onLiveClicked does.
     */
    override fun onStartLearning() {
        LiveChatActivity.startActivity(
            this,
            mLive
        )

        overridePendingTransition(R.transition.slide_in_up, R.transition.stay)
    }

    /**
     * Waiting-list, waiting-approval and dependency cases skip the conflict check and go straight
     * to the enroll dialog. Any other case first asks the presenter to check schedule conflicts
     * for this live's id.
     */
    override fun onEnrollButtonClicked() {
        when {
            mLive.enroll_condition.case == EnrollCase.ENROLLED_WAITING_LIST.case -> continueEnroll()
            mLive.enroll_condition.case == EnrollCase.ENROLLED_WAITING_APPROVE.case -> continueEnroll()
            mLive.enroll_condition.is_dependency -> continueEnroll()
            else -> presenter.callLiveCheckScheduleConflict(content_id = mLive.id)
        }
    }

    /**
     * Builds the enroll dialog with the content key "live.live", the current learning-path context
     * and the schedule paths; this activity is passed in both listener slots.
     */
    override fun continueEnroll() {
        // enroll
        DialogEnrollHelper(
            this,
            mDataManager,
            mLive.name ?: "",
            liveId,
            "live.live",
            mLive.enroll_condition,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            0,
            schedulePathList,
            this,
            this
        )
    }

    /**
     * The position argument is ignored; only the content type and id reach the playlist picker.
     */
    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(
            this,
            contentTypeId,
            contentId
        )
    }

    override fun onEnrollSuccess() {
        setRefreshActivity()
    }

    /**
     * Any return to this screen from another activity, such as chat, the playlist picker or the
     * conflict screen, reloads it with fresh data.
     */
    override fun onRestart() {
        super.onRestart()
        setRefreshActivity()
    }

    override fun onLiveClicked() {
        LiveChatActivity.startActivity(
            this,
            mLive
        )

        overridePendingTransition(R.transition.slide_in_up, R.transition.stay)
    }

    override fun onBackButtonClicked() {
        onBackPressed()
    }

    /**
     * Always reports RESULT_OK to whoever started this screen, whether the exit comes from the
     * system back action or the header's back button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)

        super.onBackPressed()
    }

    /**
     * Finishing and relaunching the same intent rebuilds the screen from its original extras, so
     * the live detail is fetched again and no field changed since launch survives.
     */
    private fun setRefreshActivity() {
        finish()
        startActivity(intent)
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * The message is logged and shown as a toast before ServiceResult handles the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Called through the view interface; stores the data manager used by every later network check
     * and dictionary lookup.
     */
    override fun setViewColor(mDataManager: DataManager) {
        binding.rootView.setBackgroundColorExt(R.color.white)
        this.mDataManager = mDataManager
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A RESULT_OK for request 101 enrolls directly, behind the same network check used by
            // the confirm dialog.
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (NetWorkUtils.isNetworkAvailable(
                            this,
                            true,
                            mDataManager
                        )
                    ) {
                        // The bottom bar is hidden before the enroll call and is rebuilt only when
                        // the screen reloads.
                        binding.viewBottomClickFull.layoutBottom.gone()
                        presenter.callLiveEnroll(liveId = mLive.id)
                    }
                }
            }
        }
    }

    /**
     * Only dialog type 1 triggers enrollment; any other type is ignored.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            1 -> {
                if (NetWorkUtils.isNetworkAvailable(
                        this,
                        true,
                        mDataManager
                    )
                ) {
                    binding.viewBottomClickFull.layoutBottom.gone()
                    presenter.callLiveEnroll(liveId = mLive.id)
                }
            }
        }
    }

    /**
     * Cancel leaves the screen unchanged.
     */
    override fun onDialogCancelButtonClicked() {

    }

    /**
     * Passes the conflict data with isFormSession set to false, along with the current schedule
     * flag and learning-path ids.
     */
    override fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse) {
        ScheduleConflictActivity.startActivity(
            this,
            contentConflictResponse = contentConflictResponse,
            isFormSession = false,
            isFromSchedule = isFromSchedule,
            learningPathId = learningPathId,
            learningPathSectionId = learningPathSectionId
        )
    }

    /**
     * Opens related material for the tagged content, using the search type "tag", this live's id
     * and the filter map; a null tag id is sent as 0.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        RelatedMaterialActivity.startActivity(
            this,
            tagItem.name,
            "tag",
            mLive.id,
            false,
            filterData as HashMap<String, Any?>,
            tagItem.id ?: 0
        )
    }

    /**
     * Missing int extras read as 0 and the missing boolean as false; when there is no extras
     * bundle at all, every field keeps its default.
     */
    fun getIntentExtras() {
        with(intent.extras) {
            if (this != null) {
                sessionId = getInt(EXTRAS_SESSION_ID)
                classesId = getInt(EXTRAS_CLASSES_ID)
                learningPathId = getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
                learningPathType = getInt(EXTRAS_LEARNINGPATH_TYPE)
                schedulePathList =
                    getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: arrayListOf()
                liveId = getInt(EXTRAS_LIVE_ID)
                // When no live-id extra is present, a string "content_id" extra is parsed instead;
                // if that is absent too, liveId stays 0.
                if (liveId == 0) {
                    liveId =
                        getString("content_id")?.toInt() ?: 0
                }
                isFromSchedule = getBoolean(
                    EXTRAS_IS_FROM_SCHEDULE
                )
                // Both playlist ids default to 0, which keeps the playlist tab bar, the header
                // enroll button and the scroll linkage off.
                playlistId = getInt(EXTRAS_PLAYLIST_ID, 0)
                playlistContentId = getInt(EXTRAS_PLAYLIST_CONTENT_ID, 0)
            }
        }
    }
}
