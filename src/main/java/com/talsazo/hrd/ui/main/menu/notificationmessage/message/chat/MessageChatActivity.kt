/*
 * Shows one chat room's messages, lets the user send new ones, and loads older history when the
 * list is scrolled to its top. onCreate reads the room id and group name from the intent, asks the
 * presenter to style the screen, and starts the first request if the network is available. Results
 * come back through setMessenger, tagged with CHAT_NEW, CHAT_SENT or CHAT_LOADMORE. The first
 * CHAT_NEW response stores the lists, builds the adapter and RecyclerView listeners, and sets
 * isCallApiSuccess, which gates sending. Pausing clears the presenter's disposables, and resuming
 * after a pause resets the paging flags and requests messages again.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMessageChatBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollToLastPosition
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import kotlin.collections.eachCount
import timber.log.Timber

class MessageChatActivity : BaseActivity<ActivityMessageChatBinding>(),
    MessageChatView {

    companion object {

        /**
         * Values of the type argument that setMessenger switches on to decide how an incoming
         * batch is merged.
         */
        const val CHAT_LOADMORE = 1
        const val CHAT_SENT = 2
        const val CHAT_NEW = 3
        const val EXTRAS_ROOM_ID = "EXTRAS_ROOM_ID"
        const val EXTRAS_GROUP_NAME = "EXTRAS_GROUP_NAME"

        /**
         * Unless isFromPageDetail is set, the chat opens for a result with request code 999; back
         * and home both set RESULT_OK so that caller gets a result when the chat closes.
         */
        fun startActivity(activity: Activity, roomId: Int, groupName: String, isFromPageDetail: Boolean = false) {
            val intent = Intent(activity, MessageChatActivity::class.java)
            intent.putExtra(EXTRAS_ROOM_ID, roomId)
            intent.putExtra(EXTRAS_GROUP_NAME, groupName)

            if (isFromPageDetail) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, 999)
            }
        }
    }

    @Inject
    lateinit var presenter: MessageChatPresenter

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var adapter: MessageChatAdapter

    /**
     * Assigned from the first CHAT_NEW response and handed to the adapter. setDateHeader and
     * setShowDisplay set flags on its items in place, and because it is lateinit, reading it
     * before that first response throws.
     */
    private lateinit var mMessageList: ArrayList<Message>
    private lateinit var mInstructorList: ArrayList<Instructor>
    private var roomId = 0
    private var groupName = ""
    /**
     * Starts false, so the resume that follows onCreate does not reload; only a resume after
     * onPause fetches again.
     */
    private var isPause = false
    /**
     * True while a load-more request is outstanding; cleared when its CHAT_LOADMORE response
     * arrives, so reaching the top sends one request at a time.
     */
    private var isLoadMore = false
    /**
     * Set once a load-more returns nothing, which stops further load-more requests until onResume
     * clears it.
     */
    private var isFirstMessage = false
    /**
     * Updated on every scroll; when true, incoming CHAT_NEW messages scroll the list to the end,
     * otherwise the latest-message banner appears.
     */
    private var isBottomReached = false
    private var chatTextWatcher: TextWatcher? = null
    private lateinit var layoutManager: LinearLayoutManager

    override fun getViewBinding(): ActivityMessageChatBinding = ActivityMessageChatBinding.inflate(layoutInflater)

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager))
            presenter.callMessageInstructor(roomId)
    }

    /**
     * Missing extras leave roomId at 0 and groupName empty; this must run before bindUI and
     * loadData, which read both fields.
     */
    fun getIntentExtras() {
        intent.extras?.let {
            roomId = it.getInt(EXTRAS_ROOM_ID)
            groupName = it.getString(EXTRAS_GROUP_NAME) ?: ""
        }
    }

    fun setAdapter() = adapter.setAdapter(this, mDataManager, mMessageList)

    private fun onLoadMore() {
        // Uses the id of the current first list item as the paging cursor.
        presenter.callMessageLoadMore(roomId, mMessageList.first().id, 1)
    }

    // Marks the first message of each group as a date header
    private fun setDateHeader() {
        // eachCount keeps keys in order of first appearance, so folding over the counts yields the
        // start index of each run; counts of 3 and 2 flag indexes 0 and 3. This holds only when
        // equal keys sit next to each other in the list.
        val counts = MessageChatActivitySetDateHeaderInlinedGroupingByClosure(mMessageList).eachCount()
        counts.values.fold(0) { start, size ->
            mMessageList[start].isDateHeader = true
            start + size
        }
    }

    /**
     * Flags the first message and every message whose sender email or group id differs from the
     * one before it; for senders a, a, b, indexes 0 and 2 are flagged. Flags are never reset to
     * false here.
     */
    private fun setShowDisplay() {
        mMessageList.forEachIndexed { index, _ ->
            if (index != 0) {
                val previous = mMessageList[index - 1]
                val current = mMessageList[index]

                if (previous.account.email != current.account.email) {
                    mMessageList[index].isShowDisplay = true
                }
                else if (previous.group?.id != current.group?.id) {
                    mMessageList[index].isShowDisplay = true
                }
            }
            else {
                mMessageList[index].isShowDisplay = true
            }
        }
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.setScrollToLastPosition()
        // Clearing first keeps repeated setRecyclerView calls from stacking scroll listeners.
        binding.rvItem.clearOnScrollListeners()
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Position 0 means the top item is fully shown; with no items the layout manager
                // reports no position, so an empty list never matches.
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // canScrollVertically(1) tells whether the list can still move down, so its
                // negation means the last item is in view.
                isBottomReached = !recyclerView.canScrollVertically(1)
                if (isBottomReached) {
                    binding.tvLatestMessage.visibility = View.GONE
                }

                isBottomReached?.let {
                    if (isBottomReached) {
                        binding.imgDown.visibility = View.GONE
                    }
                    else {
                        binding.imgDown.apply {
                            visibility = View.VISIBLE
                            setOnClickListener { binding.rvItem.setScrollToLastPosition() }
                        }
                    }
                }

                // Both guards must pass: no request already in flight, and history not yet
                // exhausted.
                if (!isLoadMore && firstVisibleItemPosition == 0) {
                    if (!isFirstMessage) {
                        isLoadMore = true
                        onLoadMore()
                    }
                }
            }
        })
        // The previous watcher is removed before a new one is added, so the text field never holds
        // two.
        chatTextWatcher?.let { binding.edtChat.removeTextChangedListener(it) }
        chatTextWatcher = MessageChatActivitySetRecyclerViewClosure1x2(binding, this).also { binding.edtChat.addTextChangedListener(it) }
        binding.iconSend.setOnClickListener {
            // Sending waits for isCallApiSuccess, which the first CHAT_NEW response sets, so the
            // message list exists before a CHAT_SENT reply appends to it.
            if (binding.edtChat.text.toString().isNotEmpty() && isCallApiSuccess) {
                // The last message id is passed, or null when the room has no messages yet.
                presenter.callMessageComment(roomId, mMessageList.lastOrNull()?.id,
                    0,
                    binding.edtChat.text.toString(),
                    null)
                binding.edtChat.setText("")
                InputMethodUtils.hideSoftKeyboard(this, binding.edtChat)
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection and attachView come first because every later step uses the presenter or
        // mDataManager.
        activityComponent().inject(this)
        presenter.attachView(this)

        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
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

    /**
     * The parameters shadow the fields of the same names: plain mMessageList is the incoming
     * batch, and this.mMessageList is the list shown on screen.
     */
    override fun setMessenger(mMessageList: ArrayList<Message>, mInstructorList: ArrayList<Instructor>, type: Int) {
        when (type) {
            CHAT_LOADMORE -> {
                if (mMessageList.isNotEmpty()) {
                    // Clears the flag on the current first item because setDateHeader never resets
                    // flags; once older messages sit above it, it may no longer start its group.
                    this.mMessageList.first().isDateHeader = false
                    adapter.addAllLoadmore(mMessageList)
                }
                else {
                    // An empty load-more result means there is nothing older to fetch.
                    isFirstMessage = true
                }

                isLoadMore = false
            }
            CHAT_SENT -> {
                this.mMessageList.addAll(mMessageList)
                // The whole accumulated list, not just the new batch, is passed to the adapter.
                adapter.addAllNewMessage(this.mMessageList)
                binding.rvItem.setScrollToLastPosition()
            }
            CHAT_NEW -> {
                // setRecyclerView replaces its listeners on each call; this branch runs only while
                // the first-load flag is false.
                if (!isCallApiSuccess) {
                    // isCallApiSuccess is false on the first response and again after onResume
                    // resets it, so both cases rebuild the list, adapter and listeners instead of
                    // appending.
                    isCallApiSuccess = true
                    this.mInstructorList = mInstructorList
                    // Re-runs onCreateOptionsMenu now that the instructor list is set, so the
                    // instructor item can become visible.
                    invalidateOptionsMenu()

                    this.mMessageList = mMessageList
                    setAdapter()
                    setRecyclerView()
                }
                else {
                    this.mMessageList.addAll(mMessageList)
                    adapter.addAllNewMessage(this.mMessageList)

                    if (isBottomReached) {
                        binding.rvItem.setScrollToLastPosition()
                    }
                    else {
                        // When the user has scrolled up, a non-empty batch shows the
                        // latest-message banner instead of moving the list; tapping the banner
                        // scrolls to the end, and the scroll listener hides it once the bottom is
                        // reached.
                        if (!mMessageList.isNullOrEmpty()) {
                            binding.tvLatestMessage.apply {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    binding.rvItem.setScrollToLastPosition()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Flags are recomputed only when both the shown list and the incoming batch have items; an
        // empty load-more on a non-empty list changes nothing, while an empty shown list switches
        // to the no-messages layout.
        if (this.mMessageList.isNotEmpty() && mMessageList.isNotEmpty()) {
            setDateHeader()
            setShowDisplay()
            binding.layoutNoMessage.visibility = View.GONE
            binding.rvItem.visibility = View.VISIBLE
        }
        else {
            if (this.mMessageList.isEmpty()) {
                binding.layoutNoMessage.visibility = View.VISIBLE
                binding.rvItem.visibility = View.GONE
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        // Replaces the injected DataManager with the one passed in, and every later color and
        // dictionary lookup uses it.
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.tvLatestMessage.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    override fun setDict() {
        binding.apply {
            // Texts are looked up from the DataManager dictionary by key; the hint gets an
            // ellipsis appended.
            edtChat.hint = "${mDataManager.getDict("type_message")}..."
            tvNoMessage.text = mDataManager.getDict("no_messages")
            tvNoMessageDesc.text = mDataManager.getDict("no_messages_desc")
            tvLatestMessage.text = mDataManager.getDict("latest_message")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_message_chat, menu)

        when {
            ::mDataManager.isInitialized && mDataManager.getMessengerContentIsCreateInstructorRoom() -> {
                if (!::mInstructorList.isInitialized || mInstructorList.isEmpty()) {
                    menu.forEach {
                        it.isVisible = false
                    }
                }
            }
            ::mDataManager.isInitialized && !mDataManager.getMessengerContentIsCreateInstructorRoom() -> {
                menu.forEach {
                    it.isVisible = false
                }
            }
        }

        menu.forEach {
            val menuIcon = it.icon
            // mutate gives this item its own drawable state, so the header-color filter does not
            // tint other users of the same icon resource.
            menuIcon?.mutate()
            menuIcon?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_OK)
                // Home sets the same RESULT_OK as back before finishing.
                supportFinishAfterTransition()
            }
            R.id.menu_instructor -> {
                MessageInstructorActivity.startActivity(this, roomId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolBar() {
        // The title is groupName, so getIntentExtras must already have run.
        setToolBarResetScrollFlag(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, groupName, mDataManager)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // Pending presenter work is cleared while the screen is not in the foreground.
        presenter.clearDisposable()
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            isPause = false

            // Resets the first-load and paging flags so the reload below takes the first-load
            // branch of setMessenger, and load-more can start again.
            presenter.clearDisposable()
            isCallApiSuccess = false
            isLoadMore = false
            isFirstMessage = false
            presenter.callMessageLast(roomId, null, 3)
        }
    }
}
