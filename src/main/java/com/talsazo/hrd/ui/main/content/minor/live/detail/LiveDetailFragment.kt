/*
 * Shows one live class session as either an info panel or a comment list, picked by the type
 * argument that newInstance stores and getArgs reads back. onViewCreated attaches the presenter
 * and reads the arguments. The info type builds its adapter at once. The comment type calls
 * loadData, and the presenter answers through setLiveMessenger or setRerunMessenger. Those
 * callbacks append to mMessenger and hand the whole list to the adapter. mMessenger,
 * isCallApiSuccess, isLoadMore and mBaseResponseList are shared by the load, send, delete and
 * scroll paths, so each of these paths must keep them consistent.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.Live
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Messenger
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setScrollToLastPosition
import com.talsazo.hrd.ui.main.content.minor.live.viewholder.comment.CommentViewHolder
import com.talsazo.hrd.util.MessageUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject

class LiveDetailFragment : BaseFragment<ViewRecyclerviewBinding>(), LiveDetailView,
    BaseOnLoadMoreListener, CommentViewHolder.ClickListener {

    companion object {

        const val ARGS_CLASSES_ID = "ARGS_CLASSES_ID"
        const val ARGS_SESSION = "ARGS_SESSION"
        const val ARGS_TYPE = "ARGS_TYPE"
        /**
         * TYPE_INFO and TYPE_COMMENT select the adapter mode used in setAdapter.
         */
        const val TYPE_INFO = 1
        const val TYPE_COMMENT = 2
        /**
         * The COMMENT_* codes are passed to the presenter and come back as the from argument of
         * the messenger callbacks, which branch on them.
         */
        const val COMMENT_LOADMORE = 1
        const val COMMENT_SENT = 2
        const val COMMENT_NEW = 3

        /**
         * The session must be non-null because getArgs reads live from it and later code
         * dereferences it with !!.
         */
        fun newInstance(classesId: Int, session: Session, type: Int): LiveDetailFragment {
            val fragmentHome = LiveDetailFragment()
            val args = Bundle()
            args.putInt(ARGS_CLASSES_ID, classesId)
            args.putParcelable(ARGS_SESSION, session)
            args.putInt(ARGS_TYPE, type)
            fragmentHome.arguments = args
            return fragmentHome
        }
    }

    @Inject
    lateinit var presenter: LiveDetailPresenter

    private var classesId: Int = 0
    /**
     * Assigned only in getArgs when a session argument exists, or in refreshInfoAndComment;
     * loadData and setRecyclerView read its status, so a fragment built without a session throws
     * there.
     */
    private lateinit var mLive: Live
    @Inject
    lateinit var adapter: LiveDetailAdapter
    /**
     * Assigned only in setViewColor, so that callback must arrive before setAdapter or loadData
     * use it; bindUI asks the presenter for it first.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Holds the last rerun page response. The scroll listener treats null as "nothing fetched yet,
     * so load".
     */
    private var mBaseResponseList: BaseResponseList? = null

    /**
     * Holds every comment shown. The adapter is handed this whole list on each update, not just
     * the new items.
     */
    private var mMessenger = ArrayList<Messenger>()

    private var mSession: Session? = null

    private var page_next = 1
    private var type = 0

    /**
     * Set while a rerun page request is pending so the top-of-list scroll listener cannot fire it
     * again; cleared when a page arrives.
     */
    private var isLoadMore = false
    private lateinit var layoutManager: LinearLayoutManager

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    fun setAdapter() {
        if (type == TYPE_INFO) {
            adapter.setAdapterInfo(hostActivity, mDataManager, mSession!!, type)
        } else {
            adapter.setAdapterMessenger(hostActivity, mDataManager, mMessenger, type)
            adapter.setClickListener(this)
        }
    }

    /**
     * For the comment type, the adapter is built only after the first comments arrive.
     */
    override fun bindUI() {
        presenter.setViewColor()
        if (type == TYPE_INFO) {
            setAdapter()
            setRecyclerView()
        }
    }

    fun getArgs() {
        arguments?.apply {
            type = getInt(ARGS_TYPE)
            classesId = getInt(ARGS_CLASSES_ID)
            if (getParcelable<Session>(ARGS_SESSION) != null) {
                mSession = getParcelable(ARGS_SESSION)
                mLive = mSession?.live!!
            }
        }
    }

    override fun hideLoading() {
    }

    /**
     * Example for a live status of 1 to 4: the first call passes 0, and later calls pass the last
     * held id, say 57, so only comments after it are fetched.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Status 5 is a rerun; 1 to 4 load the live comments
            when (mLive.status) {
                1, 2, 3, 4 -> {
                    if (!isCallApiSuccess) {
                        presenter.callLiveMessenger(
                            classesId,
                            mSession!!.id,
                            0,
                            COMMENT_NEW
                        )
                    } else {
                        presenter.callLiveMessenger(
                            classesId,
                            mSession!!.id,
                            if (mMessenger.isNotEmpty()) mMessenger.last().id else 0,
                            COMMENT_NEW
                        )
                    }
                }
                5 -> {
                    if (!isCallApiSuccess) {
                        presenter.callLiveRerunMessengerChuck(
                            classesId,
                            mSession!!.id,
                            0,
                            COMMENT_LOADMORE
                        )
                    } else {
                        // Passes the oldest held id, so with ids 40 to 60 it sends 40 to fetch the
                        // page before the top of the list.
                        presenter.callLiveRerunMessengerByID(
                            classesId,
                            mSession!!.id,
                            if (mMessenger.isNotEmpty()) mMessenger.first().id else 0
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    /**
     * The local list changes only when the presenter calls setMessengerDeleteSuccess back.
     */
    override fun onDeleteClicked(messengerId: Int) {
        presenter.calLiveMessengerDelete(classesId, mSession!!.id, messengerId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Page-number paging is not driven here; the rerun scroll listener calls onLoadMoreById
     * instead.
     */
    override fun onLoadMore(mPage_next: Int) {
    }

    fun onLoadMoreById() {
        loadData()
    }

    /**
     * The bottom check happens before the list grows, so the view follows new comments only if the
     * user was already at the end.
     */
    override fun onLoadMoreSuccess() {
        if (MessageUtils.isLastItemVisible(layoutManager)) {
            adapter.addAllLive(mMessenger)
            binding.rvItem.setScrollToLastPosition()
        } else {
            adapter.addAllLive(mMessenger)
        }
        isLoadMore = false
    }


    fun onLoadmoreSuccessRerun(messengerList: ArrayList<Messenger>) {
        if (messengerList.isNotEmpty()) {
            adapter.addAllRerun(messengerList)
        }
        isLoadMore = false
    }

    /**
     * attachView runs before any load so that results reach this view, and getArgs runs before
     * bindUI because bindUI reads type. If the flag is already set, as when the view is recreated,
     * the retained list is shown without refetching. A pending load-more is restarted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        if (type == TYPE_COMMENT) {
            if (!isCallApiSuccess) {
                loadData()
            } else {
                setAdapter()
                setRecyclerView()
            }
            if (isLoadMore) {
                loadData()
            }
        }
    }

    /**
     * For comments, every piece of paging state is reset and the adapter is emptied before one
     * fresh load for the new session.
     */
    fun refreshInfoAndComment(session: Session, live: Live) {
        mSession = session
        mLive = live
        if (type == TYPE_COMMENT) {
            isCallApiSuccess = false
            mMessenger.clear()
            adapter.addAllLive(mMessenger)
            mBaseResponseList = null
            page_next = 1
            isLoadMore = false
            presenter.clearDisposable()
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * The results are turned back into JSON text and parsed with Gson into Messenger objects. They
     * go straight to addAllRerun and are not added to mMessenger.
     */
    override fun setRerunMessenger(data: BaseResponseList) {
        mBaseResponseList = data
        val mList = ArrayList<Messenger>()
        val mMessengersJSONArray: Collection<Messenger> = Gson().fromJson(
            JSONArray(mBaseResponseList!!.results).toString(),
            object : TypeToken<Collection<Messenger>>() {}.type
        )
        mList.addAll(mMessengersJSONArray)
        onLoadmoreSuccessRerun(mList)
    }

    override fun setRerunMessenger(messengerList: ArrayList<Messenger>, from: Int) {
        when (from) {
            // The first rerun chunk seeds mMessenger and builds the list. Later chunks go through
            // onLoadmoreSuccessRerun.
            COMMENT_LOADMORE -> {
                if (!isCallApiSuccess) {
                    mMessenger.addAll(messengerList)
                    isCallApiSuccess = true
                    setAdapter()
                    setRecyclerView()
                } else {
                    onLoadmoreSuccessRerun(messengerList)
                }

            }
            COMMENT_SENT -> {
                mMessenger.addAll(messengerList)
                adapter.addAllLive(mMessenger)
                binding.rvItem.setScrollToLastPosition()
            }
            // New rerun comments are merged into mMessenger and the adapter gets the full list
            // again.
            COMMENT_NEW -> {
                if (MessageUtils.isLastItemVisible(layoutManager)) {
                    adapter.addAllLive(mMessenger)
                    binding.rvItem.setScrollToLastPosition()
                }
                mMessenger.addAll(messengerList)
                adapter.addAllLive(mMessenger)
            }
        }
    }


    fun scrollToLastComment(){
        binding.rvItem.setScrollToLastPosition()
    }

    /**
     * After a send, this fetches comments newer than the last held id with COMMENT_SENT, so the
     * reply path scrolls to the end.
     */
    fun sentMessengerComment(live: Live) {
        if (type == TYPE_COMMENT) {
            when (live.status) {
                1, 2, 3, 4 -> {
                    presenter.clearDisposable()
                    presenter.callLiveMessenger(
                        classesId,
                        mSession!!.id,
                        if (mMessenger.isNotEmpty()) mMessenger.last().id else 0,
                        COMMENT_SENT
                    )
                }
                5 -> {
                    if (!this::presenter.isInitialized) {
                        presenter.attachView(this)
                    }
                    presenter.clearDisposable()
                    presenter.callLiveRerunMessengerChuck(
                        classesId,
                        mSession!!.id,
                        if (mMessenger.isNotEmpty()) mMessenger.last().id else 0,
                        COMMENT_SENT
                    )
                }
            }
        }
    }

    /**
     * Incoming comments are appended before branching, so every branch sees the merged list.
     */
    override fun setLiveMessenger(messengerList: ArrayList<Messenger>, from: Int) {
        mMessenger.addAll(messengerList)
        when (from) {
            COMMENT_SENT -> {
                adapter.addAllLive(mMessenger)
                binding.rvItem.setScrollToLastPosition()
            }
            COMMENT_NEW -> {
                // The first successful response builds the adapter and RecyclerView from the whole
                // list and sets the flag, so later responses take the onLoadMoreSuccess path.
                if (!isCallApiSuccess) {
                    isCallApiSuccess = true
                    setAdapter()
                    setRecyclerView()
                } else {
                    onLoadMoreSuccess()
                }
            }
        }
    }

    /**
     * Matches are collected first and removed in a second loop, because removing from an ArrayList
     * while iterating it with for-in throws ConcurrentModificationException. Afterwards the list
     * is refreshed from the last remaining id, or from 0 if the list is empty.
     */
    override fun setMessengerDeleteSuccess(messengerId: Int) {
        if (type == TYPE_COMMENT) {
            val objectList = ArrayList<Messenger>()
            for (comment in mMessenger) {
                if (comment.id == messengerId) {
                    objectList.add(comment)
                }
            }
            for (comment in objectList) {
                mMessenger.remove(comment)
                adapter.addAllLive(mMessenger)
            }
            presenter.clearDisposable()
            presenter.callLiveMessenger(
                classesId,
                mSession!!.id,
                if (mMessenger.isEmpty()) 0 else mMessenger.last().id,
                COMMENT_SENT
            )
        }
    }

    /**
     * A new LinearLayoutManager is stored in layoutManager here. isLastItemVisible reads that
     * field in onLoadMoreSuccess and in the COMMENT_NEW branches, so this must run before those
     * paths.
     */
    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.setHasFixedSize(true)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            if (type == TYPE_COMMENT) {
                binding.rvItem.setScrollToLastPosition()
            }
            // Older comments of a rerun are loaded when scrolled to the top
            if (mLive.status == 5 && type == TYPE_COMMENT) {
                rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstVisibleItem =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // Example: when row 0 is fully visible and no load is pending, a rerun
                        // with no page yet, or with a non-null next, triggers one more load.
                        if (!isLoadMore && firstVisibleItem == 0) {
                            if (mBaseResponseList != null) {
                                if (mBaseResponseList!!.next != null) {
                                    onLoadMoreById()
                                    isLoadMore = true
                                }
                            } else {
                                onLoadMoreById()
                                isLoadMore = true
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Parses the response results into mMessenger only. The adapter is not told until a later
     * addAllLive call.
     */
    fun setResultsList(response: BaseResponseList) {
        mBaseResponseList = response
        val messengers: Collection<Messenger> = Gson().fromJson(
            JSONArray(mBaseResponseList!!.results).toString(),
            object : TypeToken<Collection<Messenger>>() {}.type
        )
        mMessenger.addAll(messengers)
    }

    override fun setViewColor(dataManager: DataManager) {
        mDataManager = dataManager
    }

    /**
     * The error is logged, shown as a toast, and then passed to ServiceResult for its own
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
    }

    override fun showRequestNotSuccess(err: Int) {
        ServiceResult.onAlertError(hostActivity, err, mDataManager)
    }

    /**
     * Only the live status and reaction count inside the held session are updated in place, and
     * then the info list is rebuilt.
     */
    fun updateLiveInfo(live: Live) {
        if (type == TYPE_INFO) {
            mSession?.live!!.status = live.status
            mSession?.live!!.count_reaction = live.count_reaction
            setAdapter()
            setRecyclerView()
        }
    }
}
