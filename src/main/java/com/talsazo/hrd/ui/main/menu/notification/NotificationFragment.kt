/*
 * Lists the user's notifications page by page in a RecyclerView and, on a tap, marks the item read
 * and opens the screen that matches its content code. attachView hands this fragment to the
 * injected presenter, and the NotificationView overrides (setViewColor, setNotification,
 * showLoading, hideLoading and the error callbacks) are where its results arrive. The first page
 * fills mResultsList and builds the adapter and list. Scrolling to the end appends a loading row
 * and requests the page named by the last response's next value, and onLoadMoreSuccess then drops
 * that row and hands the list back to the adapter. page_next, indexLoading and isLoadMore are the
 * shared paging state, read and reset by several callbacks, so the order in which they change
 * matters.
 */
package com.talsazo.hrd.ui.main.menu.notification

import constants.ContentCodeGroups
import timber.log.Timber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.notification.Notification
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.MainListener
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import org.json.JSONArray

/**
 * The fragment is its own presenter view, its adapter's click listener and its own load-more
 * listener, so every callback below acts on the same paging fields.
 */
class NotificationFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(),
    NotificationView, NotificationAdapter.ClickListener, BaseOnLoadMoreListener {

    /**
     * The playlist type values are compared with Notification.type inside the "playlist.playlist"
     * branch of onNotificationItemClicked.
     */
    companion object {
        const val INBOX_TYPE_PLAY_LIST = 192
        const val INBOX_TYPE_PLAY_LIST_REQUEST_APPROVAL = 193
        const val INBOX_TYPE_PLAY_LIST_RECOMMEND = 194

        /**
         * The fragment is created with an empty argument bundle; it reads nothing from it.
         */
        fun newInstance(): NotificationFragment {
            val fragment = NotificationFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Injected in onCreate, so it is ready before onViewCreated attaches the view and runs bindUI.
     */
    lateinit var presenter : NotificationPresenter
    @Inject set
    lateinit var adapter: NotificationAdapter
    @Inject set
    /**
     * Set in onAttach; used for clearing the badge count and for switching tabs from a
     * notification.
     */
    private lateinit var mainListener: MainListener

    /**
     * Kept so the load-more scroll listener can measure the list with the same manager the
     * RecyclerView uses.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Page to request next. The value 1 marks the first page: showLoading, hideLoading,
     * setResultsList and setNotification all branch on it. It is not reset when the view is
     * destroyed, so a recreated view keeps the last page it reached.
     */
    private var page_next = 1
    /**
     * Equals -1 when no loading row is present; otherwise it is the list size just after the null
     * row was appended, so that row sits at indexLoading - 1.
     */
    private var indexLoading = -1
    /**
     * Set while a later page is in flight, so the scroll listener cannot start a second request
     * for the same position.
     */
    private var isLoadMore: Boolean = false

    // a null entry marks the loading row while the next page is fetched
    private val mResultsList = ArrayList<Notification?>()
    /**
     * The last response received; the scroll listener reads its next value to pick the following
     * page.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Assigned only in setViewColor. setAdapter, setToolBar, loadData and showRequestNotSuccess
     * all read it, so setViewColor must have run first.
     */
    private lateinit var mDataManager: DataManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MainListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mainListener = context as MainListener
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    fun setAdapter(){
        // The adapter receives mResultsList itself, so later changes to the list are the rows it
        // shows once notified.
        adapter.setAdapter(hostActivity, mDataManager, mResultsList)
        adapter.setClickListener(this)
    }

    /**
     * Colors come first because setViewColor is where mDataManager is set, and setToolBar reads it
     * for the title text.
     */
    override fun bindUI() {
        this.presenter.setViewColor()
        this.presenter.setToolBar()
        this.presenter.setClearNotificationCount()
    }

    override fun hideLoading() {
        // Only the first page uses the full-screen loading view; later pages show the null loading
        // row in the list.
        if(page_next == 1){
            binding.loadingView?.showContent()
        }
    }

    override fun loadData() {
        // If the network check fails, nothing is requested. During load-more the placeholder is
        // then removed and the load-more state reset, so a later scroll can try again.
        if(NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)){
            // Requests the page held in page_next, which onLoadMore has already updated for later
            // pages.
            this.presenter.callNotificationList(page_next)
        }else if(indexLoading != -1){
            // Posting defers the reset until after the scroll listener sets isLoadMore = true
            // following onLoadMore. A direct call would clear the flag first, and that assignment
            // would then leave load-more stuck on.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills presenter and adapter before any lifecycle method below uses them.
        fragmentComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any menu items left by other screens, so the toolbar shows none here.
        menu.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter drops the view whose binding is
        // being destroyed.
        this.presenter.detachView()
    }

    /**
     * Example: with 10 rows shown, the null row goes in at index 10, size becomes 11 and
     * indexLoading becomes 11. The new page is then appended after the null row, and
     * onLoadMoreSuccess removes index 10.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mResultsList.add(null)
        // The insertion notice is posted because this runs inside a scroll callback, where
        // RecyclerView does not accept adapter change notifications.
        binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size - 1) }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * Called after a later page arrives and also after failures. It removes the loading row if one
     * was added and always clears both load-more flags.
     */
    override fun onLoadMoreSuccess() {
        if(indexLoading != -1){
            // Removes by position rather than by value; indexLoading - 1 stays correct because new
            // rows are only appended after the null entry.
            mResultsList.removeAt(indexLoading - 1)
            // Hands the whole list, now without the loading row, to the adapter.
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }else{
            // No loading row exists (a first-page failure, for example), so only the flags are
            // cleared.
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * Marks the tapped item read, then routes by its content code. Codes with no branch only mark
     * the item read.
     */
    override fun onNotificationItemClicked(mNotification: Notification) {
        val mList = ArrayList<String>()
        mList.add(mNotification.id.toString())
        // The read call takes a list of id strings; here it always holds one id, sent before any
        // navigation.
        this.presenter.callNotificationReadList(mList)

        when(mNotification.code){
            "event.event" -> {
                // A parent means the content sits inside a learning-path section. The section list
                // is fetched first and the detail screen opens only in that callback, with type 1
                // for a scheduled path and 2 otherwise. Without a parent, the detail opens
                // directly.
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        // Scheduled path: type 1 is used both for the fetch and for the screen's
                        // learningPathType.
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            ClassesDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                courseType = "learning_path.learningpath",
                                isSelectedEvent = true,
                                schedulePathList = mList
                            )
                        }
                    }else{
                        // Unscheduled path: type 2, with the same arguments as the scheduled
                        // branch.
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            ClassesDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                courseType = "learning_path.learningpath",
                                isSelectedEvent = true,
                                schedulePathList = mList
                            )
                        }
                    }
                }else{
                    ClassesDetailActivity.startActivity(hostActivity, mNotification.content.id)
                }
            }
            "event.session" -> {
                // A session screen needs its class detail, so the class is fetched by the event id
                // (0 when the content has no event) before the session opens.
                this.presenter.callClasses(mNotification.content.event?.id ?: 0) { mClassesDetail ->
                    SessionDetailActivity.startActivity(hostActivity, mClassesDetail, mNotification.content.id)
                }
            }
            "survey.survey" -> {
                // Surveys follow the same section pattern as events: parent present means a fetch
                // first, with type 1 or 2 chosen by is_schedule.
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            SurveyDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                contentType = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }else{
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            SurveyDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                contentType = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }
                }else{
                    // Outside a section, the survey opens with its code passed as a literal.
                    SurveyDetailActivity.startActivity(hostActivity, mNotification.content.id, "survey.survey")
                }
            }
            "news_update.newsupdate" -> {
                NewsUpdateDetailActivity.startActivity(hostActivity, mNotification.content.id)
            }
            "course.course" -> {
                // Courses follow the same section pattern, passing the path ids as named
                // arguments.
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            CourseDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }else{
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            CourseDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }
                }else{
                    CourseDetailActivity.startActivity(hostActivity, mNotification.content.id)
                }
            }
            "onboard.onboard" -> {
                OnboardActivity.startActivity(hostActivity, mNotification.content.id)
            }
            "exam.exam" -> {
                // Exams inside a section pass zeros for the onboard, course and slot ids and
                // identify the exam through examId.
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            ExamDetailActivity.startActivity(hostActivity,
                                onboardId = 0, onboardSectionId = 0, courseId = 0, courseSectionId = 0, slotId = 0,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                examId = mNotification.content.id,
                                contentCode = "learning_path.learningpath", isFromSchedule = true,
                                schedulePathList = mList
                            )

                        }
                    }else{
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            ExamDetailActivity.startActivity(hostActivity,
                                onboardId = 0, onboardSectionId = 0, courseId = 0, courseSectionId = 0, slotId = 0,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                examId = mNotification.content.id,
                                contentCode = "learning_path.learningpath", isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }
                }else{
                    // Outside a section, the exam opens with its id and the literal exam code.
                    ExamDetailActivity.startActivity(hostActivity, mNotification.content.id, "exam.exam")
                }
            }
            "learning_path.learningpath" -> {
                LearningPathScheduleDetailActivity.startActivity(hostActivity, mNotification.content.id, 0)
            }
            "content_request.contentrequest" -> {
                // Content request results open the approval result screen for that id.
                ApprovalResultActivity.startActivity(hostActivity, mNotification.content.id, 0)
            }
            "public_learning.publiclearning" -> {
                PublicLearningActivity.startActivity(hostActivity, mNotification.content.id)
            }
            "activity.activity" -> {
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            ActivityDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }else{
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            ActivityDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                isFromSchedule = true,
                                schedulePathList = mList
                            )
                        }
                    }
                }else{
                    ActivityDetailActivity.startActivity(hostActivity, mNotification.content.id)
                }
            }
            "live.live" -> {
                LiveDetailActivity.startActivity(hostActivity, mNotification.content.id)
            }
            in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                // Matches any code in the learning-material group, excluding articles, which have
                // their own branch below.
                if(mNotification.parent != null){
                    // in section
                    if(mNotification.parent.is_schedule){
                        // Inside a section, the code passed is the content type's code, or an
                        // empty string when content_type is null.
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            LearningMaterialDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.content.content_type?.code ?: "",
                                1,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                1,
                                true,
                                mList
                            )
                        }
                    }else{
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            LearningMaterialDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.content.content_type?.code ?: "",
                                1,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                2,
                                true,
                                mList
                            )
                        }
                    }
                }else{
                    // Outside a section, the notification's own code is passed, or an empty string
                    // when it is null.
                    LearningMaterialDetailActivity.startActivity(hostActivity, mNotification.content.id, mNotification.code ?: "", 1)
                }
            }
            "material.article" -> {
                // Articles follow the same section pattern, passing the type (1 or 2)
                // positionally.
                if(mNotification.parent != null) {
                    // in section
                    if (mNotification.parent.is_schedule) {
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 1) { mList ->
                            LearningMaterialArticleDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                1,
                                true,
                                mList
                            )
                        }
                    } else {
                        this.presenter.callLearningPathSection(mNotification.parent.learning_path_id, 2) { mList ->
                            LearningMaterialArticleDetailActivity.startActivity(hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                2,
                                true,
                                mList
                            )
                        }
                    }
                }else{
                    LearningMaterialArticleDetailActivity.startActivity(hostActivity, mNotification.content.id)
                }
            }
            "playlist.playlist" -> {
                // Inside the playlist code, type picks the variant: recommend and approval open the
                // playlist's manage page; every other type opens the plain playlist.
                when(mNotification.type){
                    // Approval requests and recommendations both pass true.
                    INBOX_TYPE_PLAY_LIST_REQUEST_APPROVAL -> {
                        LearningPlaylistActivity.startPlaylistActivity(hostActivity, mNotification.content.id, true)
                    }
                    INBOX_TYPE_PLAY_LIST_RECOMMEND -> {
                        LearningPlaylistActivity.startPlaylistActivity(hostActivity, mNotification.content.id, true)
                    }
                    else -> {
                        // Any other type passes false.
                        LearningPlaylistActivity.startPlaylistActivity(hostActivity, mNotification.content.id, false)
                    }
                }
            }
            "identification.revisionaccount" -> {
                // Only type 202 acts, switching the main screen to tab 0; other types of this code
                // only mark the item read.
                if(mNotification.type == 202){
                    this.mainListener.onSwitchTab(0)
                }
            }
        }
    }

    /**
     * attachView must come before bindUI, because bindUI calls the presenter, which reaches back
     * into this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.presenter.attachView(this)
        this.bindUI()
        // Fetches only when page_next is still 1. If the view is recreated after paging, no
        // request is made, and the adapter and RecyclerView are set up again from the kept rows.
        if(page_next == 1){
            loadData()
        }else{
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Forwards the clear-count request to the host, which owns the badge.
     */
    override fun setClearNotificationCount() {
        this.mainListener.onClearNotification()
    }

    /**
     * The first page builds the adapter and list; a later page was appended by setResultsList and
     * only needs the load-more cleanup.
     */
    override fun setNotification(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        if(page_next == 1){
            setAdapter()
            setRecyclerView()
        }else{
            onLoadMoreSuccess()
        }
    }

    /**
     * Builds the list on the current binding. It is called on the first page and again when a
     * recreated view reuses kept rows.
     */
    fun setRecyclerView(){
        binding.rvItem.apply {
            // The new manager is also stored in the field, so the scroll listener below measures
            // with it.
            layoutManager = LinearLayoutManager(hostActivity).apply {
                this@NotificationFragment.layoutManager = this
            }
            addItemDecoration(DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL))
            adapter = this@NotificationFragment.adapter
        }

        // The listener receives counts computed from layoutManager, so the field must already hold
        // the manager assigned above.
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount, lastVisibleItem ->
            if (!isLoadMore && visibleItemCount <= lastVisibleItem + 1 && visibleItemCount != 0 && lastVisibleItem != -1) {
                // A null next means no further page, so nothing is requested.
                mBaseResponseList.next?.let {
                    onLoadMore(it.toInt())
                    // Set after onLoadMore returns; the offline reset that loadData posts runs
                    // later and clears it again.
                    isLoadMore = true
                }
            }
        }
    }

    /**
     * Page 1 replaces the rows, so a refresh starts clean; later pages append after the loading
     * row. Empty results add nothing.
     */
    fun setResultsList(mBaseResponseList: BaseResponseList){
        this.mBaseResponseList = mBaseResponseList
        if (page_next == 1) {
            mResultsList.clear()
        }
        val results = mBaseResponseList.results
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Notification>>() {}.type
        // The results are serialized through JSONArray and parsed back with Gson into Notification
        // objects, using the TypeToken to keep the element type.
        mResultsList.addAll(gson.fromJson<ArrayList<Notification>>(JSONArray(results).toString(), type))
    }

    /**
     * The title comes from the dictionary in mDataManager under the "notification" key, so
     * setViewColor must run first.
     */
    override fun setToolBar() {
        this.setToolBar(
            binding.includeToolBar.toolBar,
            binding.includeToolBar.tvTitle,
            mDataManager.getDict("notification"),
            mDataManager
        )
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        // The toolbar uses the header color from mDataManager; the list background is fixed to
        // white.
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.rvItem.setBackgroundColorExt(R.color.white)
    }

    override fun showError(error: Throwable) {
        // A failed page ends the load-more, as an offline one does, so a later scroll can try again.
        onLoadMoreSuccess()
        // The message is logged, shown as a toast and passed to ServiceResult for its own
        // handling.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        // Only the first page shows the full-screen loading state.
        if(page_next == 1){
            binding.loadingView?.showLoading()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // A non-success response also clears load-more before the alert for the response code is
        // shown.
        onLoadMoreSuccess()
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
}
