/*
 * Shows a paged list of notifications in a RecyclerView and opens the matching screen when a row
 * is tapped. Each page comes back through setNotification, which appends it to mResultsList. On
 * page 1 it then binds the adapter and list; on later pages it removes the loading row. Scrolling
 * near the end reads next from the last response, sets isLoadMore, adds a null row and requests
 * that page. Each load-more request ends in onLoadMoreSuccess, whether the page arrives, fails or
 * is never sent. A tap first marks the notification read, then dispatches on its code; items under
 * a learning path fetch the path sections before starting the activity.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.notification

import constants.ContentCodeGroups
import timber.log.Timber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.notification.Notification
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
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
import com.talsazo.hrd.ui.main.menu.notification.NotificationAdapter
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter
import com.talsazo.hrd.ui.main.menu.notification.NotificationView
import com.google.gson.Gson

import org.json.JSONArray
import com.talsazo.hrd.util.NetWorkUtils

/**
 * Serves as the presenter's view, the click target for adapter rows and the load-more handler, so
 * presenter, adapter and scroll listener all report back into this one object and share its list
 * and paging fields.
 */
class NotificationFragment : BaseFragment<ViewRecyclerviewBinding>(),
    NotificationView,
    NotificationAdapter.ClickListener, BaseOnLoadMoreListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        // Passing false leaves attaching the inflated view to the fragment's container, as
        // fragments require.
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    /**
     * Not assigned anywhere in this class, so it must be ready before onViewCreated first uses it.
     */
    lateinit var adapter: NotificationAdapter
    lateinit var presenter: NotificationPresenter
    /**
     * Rebuilt on every setRecyclerView call, and the scroll listener is bound to the instance made
     * in that call.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Page of the latest request, starting at 1. While it is 1, showLoading and hideLoading toggle
     * the full-screen view, setResultsList clears the list, and setNotification and onViewCreated
     * bind the list afresh instead of appending.
     */
    private var page_next: Int = 1
    /**
     * Holds -1 when no loading row is present. Otherwise it holds the list size just after the
     * null row was added, so the row sits at indexLoading - 1. For example, 20 items plus the row
     * gives 21, and the row is at index 20.
     */
    private var indexLoading: Int = -1
    /**
     * True from the moment a next page is requested until onLoadMoreSuccess runs, so the scroll
     * listener starts at most one request at a time.
     */
    private var isLoadMore = false

    private lateinit var mainListener: MainListener
    /**
     * Last page received. Its next value alone decides whether scrolling can request more, and it
     * is always set before setRecyclerView attaches the scroll listener.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    // A null entry stands for the loading row while the next page is fetched
    private val mResultsList: ArrayList<Notification?> = ArrayList()
    /**
     * Assigned only in setViewColor, and read by loadData, setAdapter and the error handlers, so
     * those must run after it.
     */
    private lateinit var mDataManager: DataManager

    companion object {
        /**
         * These values are compared with a notification's type in the playlist branch of
         * onNotificationItemClicked.
         */
        const val INBOX_TYPE_PLAY_LIST = 192
        const val INBOX_TYPE_PLAY_LIST_REQUEST_APPROVAL = 193
        const val INBOX_TYPE_PLAY_LIST_RECOMMEND = 194

        fun newInstance(): NotificationFragment = NotificationFragment().apply {
            // The bundle stays empty; nothing in this class reads arguments.
            arguments = Bundle()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MainListener, so the
        // fragment can only be attached to such an activity.
        mainListener = context as MainListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is the first place presenter and adapter are used.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before bindUI and loadData so the presenter calls they make have a view to
        // report to; onDestroyView detaches it again.
        presenter.attachView(this)
        // Must come before loadData and setAdapter, because both read mDataManager, which is only
        // assigned through setViewColor.
        bindUI()
        // A recreated view with page_next past 1 skips reloading and reattaches the kept list.
        // Only the first entry or a view still on page 1 triggers a fetch.
        if (page_next == 1) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter holds the view only while this
        // fragment has one.
        presenter.detachView()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun setToolBar() {
    }

    override fun bindUI() {
        // Comes first in bindUI because mDataManager, assigned in setViewColor, is needed by
        // everything that loads or shows data.
        presenter.setViewColor()
        presenter.setToolBar()
        // Clearing the badge count goes through the presenter. This fragment's own
        // setClearNotificationCount then forwards it to the host through mainListener.
        presenter.setClearNotificationCount()
    }

    override fun showLoading() {
        if (page_next == 1) {
            // Later pages show the null row at the end of the list instead of the full-screen
            // loading view, so both methods act only on page 1.
            binding.loadingView?.showLoading()
        }
    }

    override fun hideLoading() {
        if (page_next == 1) {
            binding.loadingView?.showContent()
        }
    }

    override fun loadData() {
        // No request is made when the network check fails. page_next stays as it is and any
        // load-more placeholder is removed.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Requests whatever page_next holds, which is 1 on first entry or the page that
            // onLoadMore has just stored.
            presenter.callNotificationList(page_next)
        } else {
            // Posted after onLoadMore's posted insert, so the adapter hears of the row before it goes.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    fun setAdapter() {
        // Hands the adapter the same mResultsList instance that setResultsList and
        // onLoadMoreSuccess change later.
        adapter.setAdapter(hostActivity, mDataManager, mResultsList)
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager
        // Each call adds a new divider decoration to the RecyclerView.
        binding.rvItem.addItemDecoration(DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL))
        binding.rvItem.adapter = adapter

        binding.rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount: Int, lastVisibleItem: Int ->
            if (!isLoadMore && (visibleItemCount <= lastVisibleItem + 1) && visibleItemCount != 0 && lastVisibleItem != -1) {
                // A null next means no further page, so scrolling then never calls onLoadMore.
                // Otherwise its value becomes the page number.
                mBaseResponseList.next?.let { next ->
                    // Set before onLoadMore runs. Every later scroll event is then ignored until
                    // the page arrives or the request fails.
                    isLoadMore = true
                    onLoadMore(next.toInt())
                }
            }
        }
    }

    override fun onLoadMore(page_next: Int) {
        // Stored before loadData so the request, showLoading and the later setNotification call
        // all see the new page and take their later-page branches.
        this.page_next = page_next
        mResultsList.add(null)
        // RecyclerView rejects adapter change notifications made while it is handling a scroll
        // callback, and this method is called from one, so the insert notice is posted.
        binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size - 1) }
        // Example: 20 items plus the null row gives 21, and onLoadMoreSuccess later removes index
        // 20.
        indexLoading = mResultsList.size
        // If the network check fails, loadData posts onLoadMoreSuccess. That runs after the insert
        // posted above, so the row is announced before it is removed.
        loadData()
    }

    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            // New items were appended after the null row, so its index is unchanged. With 20 old
            // items, the row at 20 and 20 new items, removing index 20 leaves 40 items in order.
            mResultsList.removeAt(indexLoading - 1)
            // The whole list is passed, not only the new page. When indexLoading is -1, as on page
            // 1 or after a network check fails with no row, the list is left alone.
            adapter.addAll(mResultsList)
        }
        // Clearing the flag only after a page arrives or fails keeps the scroll listener from
        // requesting the same page again while one is in flight.
        isLoadMore = false
        // Reset so a second call, such as an error following a posted no-network call, cannot
        // remove another item.
        indexLoading = -1
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Removes the loading row and clears isLoadMore first, so the next scroll near the end can
        // request the same page again; page_next keeps the failed page.
        onLoadMoreSuccess()
        // Reads mDataManager, so an error reported before setViewColor has run would fail here.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // Same cleanup as showRequestNotSuccess, done before any message is shown.
        onLoadMoreSuccess()
        // A Throwable with no message gives the text "null", since toString on a null String
        // returns that.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun setNotification(mBaseResponseList: BaseResponseList) {
        // The list is filled before either branch, because both the adapter binding on page 1 and
        // the row removal on later pages read the updated list.
        setResultsList(mBaseResponseList)

        if (page_next == 1) {
            // On page 1 the adapter and RecyclerView are bound here for the first time, which also
            // attaches the scroll listener that can request page 2.
            setAdapter()
            setRecyclerView()
        } else {
            // For later pages this removes the null row and hands the longer list to the adapter.
            onLoadMoreSuccess()
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        // Kept so the scroll listener can read next from the most recent page.
        this.mBaseResponseList = mBaseResponseList
        if (page_next == 1) {
            // Only page 1 replaces the list. Later pages append after the null row, which
            // onLoadMoreSuccess then removes.
            mResultsList.clear()
        }

        val gson = Gson()
        // results is wrapped in a JSONArray and turned back into a JSON string, which Gson then
        // parses with the type from this token into a list of Notification.
        val type = NotificationFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        val json = JSONArray(mBaseResponseList.results).toString()
        mResultsList.addAll(gson.fromJson<List<Notification>>(json, type))
    }

    override fun setClearNotificationCount() {
        // Lets the host activity clear the notification count it shows.
        mainListener.onClearNotification()
    }

    override fun onNotificationItemClicked(mNotification: Notification) {
        // A one-item list of string ids is sent to mark the tapped notification read. This happens
        // for every code, including codes that match no branch below.
        val listMutable = arrayListOf<String>()
        listMutable.add(mNotification.id.toString())
        presenter.callNotificationReadList(listMutable)

        // Branches are tried in order and the first match wins, so a code that also belongs to the
        // content group further down still takes its own string branch here.
        when (mNotification.code) {
            "event.event" -> {
                // With a parent, the learning path sections are fetched first and the activity
                // starts only in the callback. is_schedule true gives learningPathType 1, while
                // false or null gives 2, and the same value is passed to the presenter call and
                // the activity.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            ClassesDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                courseType = "learning_path.learningpath",
                                isSelectedEvent = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            ClassesDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                courseType = "learning_path.learningpath",
                                isSelectedEvent = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    // Without a parent, only the content id is passed and no sections are fetched.
                    ClassesDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id
                    )
                }
            }
            "event.session" -> {
                // The event id is needed to load the classes first; a missing event sends 0 to
                // callClasses.
                presenter.callClasses(mNotification.content.event?.id ?: 0) { classes ->
                    SessionDetailActivity.startActivity(
                        hostActivity,
                        classes,
                        mNotification.content.id,
                    )
                }
            }
            "survey.survey" -> {
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            SurveyDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                contentType = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            SurveyDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                contentType = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    // The no-parent call passes the content code as a plain third argument instead
                    // of the learning path fields.
                    SurveyDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id,
                        "survey.survey"
                    )
                }
            }
            "news_update.newsupdate" -> {
                NewsUpdateDetailActivity.startActivity(
                    hostActivity,
                    mNotification.content.id,
                )
            }
            "course.course" -> {
                // Same parent rule as the event branch: is_schedule true gives type 1, otherwise
                // 2, with the sections list passed as schedulePathList.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            CourseDetailActivity.startActivity(
                                hostActivity, mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            CourseDetailActivity.startActivity(
                                hostActivity, mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    CourseDetailActivity.startActivity(
                        hostActivity, mNotification.content.id
                    )
                }
            }
            "onboard.onboard" -> {
                OnboardActivity.startActivity(
                    hostActivity,
                    mNotification.content.id,
                )
            }
            "exam.exam" -> {
                // With a parent, the onboard, course and slot ids are passed as 0, so only the
                // learning path fields and the exam id identify the target.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            ExamDetailActivity.startActivity(
                                hostActivity,
                                onboardId = 0, onboardSectionId = 0, courseId = 0, courseSectionId = 0, slotId = 0,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                examId = mNotification.content.id,
                                contentCode = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            ExamDetailActivity.startActivity(
                                hostActivity,
                                onboardId = 0, onboardSectionId = 0, courseId = 0, courseSectionId = 0, slotId = 0,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                examId = mNotification.content.id,
                                contentCode = "learning_path.learningpath",
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    // Without a parent, the exam id and the "exam.exam" code are the only
                    // arguments.
                    ExamDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id,
                        "exam.exam"
                    )
                }
            }
            "learning_path.learningpath" -> {
                // The content id is passed with a fixed second argument of 0, and the same is done
                // for content requests below.
                LearningPathScheduleDetailActivity.startActivity(
                    hostActivity,
                    mNotification.content.id,
                    0
                )
            }
            "content_request.contentrequest" -> {
                ApprovalResultActivity.startActivity(
                    hostActivity,
                    mNotification.content.id,
                    0
                )
            }
            "public_learning.publiclearning" -> {
                PublicLearningActivity.startActivity(
                    hostActivity,
                    mNotification.content.id,
                )
            }
            "activity.activity" -> {
                // Same parent rule as the other learning path branches: is_schedule true gives
                // type 1, otherwise 2.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            ActivityDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 1,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            ActivityDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                learningPathId = mNotification.parent.learning_path_id,
                                learningPathSectionId = mNotification.parent.learning_path_section_id,
                                learningPathType = 2,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    ActivityDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id
                    )
                }
            }
            "live.live" -> {
                LiveDetailActivity.startActivity(
                    hostActivity,
                    mNotification.content.id
                )
            }
            in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                // Matched by membership in a code group, not a single string. With a parent, the
                // content type code is passed (null becomes an empty string), plus the fixed
                // values 1 and true and the type from is_schedule.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            LearningMaterialDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.content.content_type?.code ?: "",
                                1,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                1,
                                true,
                                learningPathSection = list,
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            LearningMaterialDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.content.content_type?.code ?: "",
                                1,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                2,
                                true,
                                learningPathSection = list,
                            )
                        }
                    }
                } else {
                    // Without a parent, the notification's own code is passed here instead of the
                    // content type code, with null again becoming an empty string.
                    LearningMaterialDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id,
                        mNotification.code ?: "",
                        1
                    )
                }
            }
            "material.article" -> {
                // Article content is handled apart from the other learning materials and uses its
                // own activity, with the same is_schedule rule for the learning path type.
                if (mNotification.parent != null) {
                    if (mNotification.parent.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            1
                        ) { list ->
                            LearningMaterialArticleDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                1,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    } else {
                        presenter.callLearningPathSection(
                            mNotification.parent.learning_path_id,
                            2
                        ) { list ->
                            LearningMaterialArticleDetailActivity.startActivity(
                                hostActivity,
                                mNotification.content.id,
                                mNotification.parent.learning_path_id,
                                mNotification.parent.learning_path_section_id,
                                2,
                                isFromSchedule = true,
                                schedulePathList = list
                            )
                        }
                    }
                } else {
                    LearningMaterialArticleDetailActivity.startActivity(
                        hostActivity,
                        mNotification.content.id
                    )
                }
            }
            "playlist.playlist" -> {
                // Playlist notifications branch on the numeric type. Unknown types open the
                // plain playlist.
                when (mNotification.type) {
                    // This type and the one below make the same call and both open the manage
                    // page. Every other type reaches the else branch.
                    INBOX_TYPE_PLAY_LIST_REQUEST_APPROVAL -> {
                        LearningPlaylistActivity.startPlaylistActivity(
                            hostActivity,
                            mNotification.content.id,
                            isManagePage = true,
                        )
                    }
                    INBOX_TYPE_PLAY_LIST_RECOMMEND -> {
                        LearningPlaylistActivity.startPlaylistActivity(
                            hostActivity,
                            mNotification.content.id,
                            isManagePage = true,
                        )
                    }
                    else -> {
                        LearningPlaylistActivity.startPlaylistActivity(
                            hostActivity,
                            mNotification.content.id,
                            isManagePage = false
                        )
                    }
                }
            }
            "identification.revisionaccount" -> {
                // Only type 202 acts here; every other type of this code does nothing beyond the
                // read mark.
                if (mNotification.type == 202) {
                    // Switches the host activity to tab 0 through mainListener instead of starting
                    // a new activity.
                    mainListener.onSwitchTab(0)
                }
            }
        }
    }
}
