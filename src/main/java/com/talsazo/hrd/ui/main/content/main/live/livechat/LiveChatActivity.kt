/*
 * Plays a live or replayed session in the shared player and runs chat, heart reactions and pop-up
 * questions beside it. The presenter fetches the data and calls back through the view methods,
 * which move UI work onto the main thread. During a live session a WebSocket carries outgoing chat
 * messages, page requests, answers and reactions. During a replay the presenter supplies timed
 * message windows, and each message is shown once the playhead passes its stamp. Two main-thread
 * runnables set the pace: a 3 s tick for watch time, pending reactions and due questions, and a 1
 * s tick that releases replay messages.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Answer
import com.talsazo.hrd.data.model.response.success.live.LastMessenger
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.data.model.response.success.live.Reaction
import com.talsazo.hrd.data.model.response.success.live.ReactionList
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLiveChatBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setImageViewColorWhenTextNotEmpty
import com.talsazo.hrd.extension.setScrollToLastPosition
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.livechat.question.LiveQuestionInterface
import com.talsazo.hrd.ui.main.content.main.live.livechat.question.LiveQuestionUtils
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.SpeedDurationUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.android.exoplayer2.Player
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject

/**
 * The fields adapter, presenter and exoPlayer are never assigned in this class. onCreate runs
 * activityComponent().inject(this) before presenter.attachView and before any of these fields is
 * read, so that call must stay first.
 */
class LiveChatActivity : BaseActivity<ActivityLiveChatBinding>(), LiveChatView,
    LiveQuestionInterface {

    /**
     * Handed to the adapter in setAdapter and not touched again by this class.
     */
    private val mMessageList = ArrayList<NewMessage>()
    lateinit var adapter: LiveChatAdapter
    lateinit var presenter: LiveChatPresenter
    lateinit var exoPlayer: BaseExoPlayer
    private lateinit var mLive: Live
    private lateinit var mDataManager: DataManager
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Becomes true once the first message page has been shown and scrolled to the bottom in
     * setMessageList. Until then the 3 s tick holds back reactions, and scrolling to the top does
     * not ask for older pages.
     */
    private var isSetSocket: Boolean = false
    /**
     * False until the first message page arrives. The first page goes through addAllOldMessage and
     * every later page through addAllLoadMore.
     */
    private var isLoadMore: Boolean = false
    /**
     * Next page number to request over the socket. setMessageList sets it to null when there is no
     * further page, and onLoadMore then sends nothing.
     */
    private var page_next :Int ?= 1
    lateinit var webSocket: WebSocket
    lateinit var request: Request
    /**
     * Heart taps since the last send. Any nonzero count goes out as a single reaction event on the
     * next 3 s tick and is reset to 0, so five taps inside one tick produce one message.
     */
    private var reactionCount: Int = 0
    var isFullScreen: Boolean = false
    private var isBottomReached: Boolean = false
    private var classesId : Int = 0
    private var mParentContent: Session.ParentContent? = null
    private var isFromSchedule: Boolean = false
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0


    private val questionUtils = LiveQuestionUtils()
    var isShowingQuestion: Boolean = false
    /**
     * Set to 0 after an answerable questionnaire and to 1 after a questionnaire result or any
     * poll. It is passed to the question helper whenever the layout switches between full screen
     * and mini screen.
     */
    var questionLayout: Int = 99

    /**
     * Replay messages are requested in windows from durationStart to durationStart + durationRange
     * seconds. A replay resumed at 120 s first asks for 120 to 150.
     */
    var durationStart: Float = 0f
    var durationRange: Float = 30f

    /**
     * Furthest whole second reached. Pauses and liveSlotStamp raise it only when the playhead is
     * past it. At the end of playback it is set to the end position.
     */
    var durationMax: Int = 0

    /**
     * True while a batch of replay messages is being added. The 1 s tick skips its work until the
     * adapter's completion callback clears the flag, so two batches never overlap.
     */
    var isPause:Boolean = false
    /**
     * Latest replay message window from the presenter. The 1 s tick filters its results by stamp.
     */
    private var mLastMessenger: LastMessenger? = null

    /**
     * sendReaction reads this field, so it must be set by a non-empty setReactionList before any
     * reaction is sent.
     */
    private lateinit var reactionId: String

    //set question
    var isSetQuestion: Boolean = false
    /**
     * Only read when isSetQuestion is true. checkRerunQuestion searches it by stamp, and
     * showRerunQuestion walks it in order.
     */
    lateinit var mQuestionList: ArrayList<Question>
    /**
     * The question whose stamp the 3 s tick is waiting for, paired with its index in
     * nextQuestPosition.
     */
    var nextQuestion: Question? = null
    private var nextQuestPosition: Int = 0

    //video normal  speed
    var durationUse: Int = 0
    var durationDiff: Double = 0.0

    /**
     * Every periodic runnable is posted to this main-looper handler, so each one runs on the UI
     * thread. removeCallbacks is called before post so that only one pending copy of each runnable
     * stays queued.
     */
    private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

    // One timer staggers every reaction's heart; it is cancelled when the screen is destroyed.
    private val reactionTimer = Timer()

    /**
     * Playhead stamp of the last released replay batch. A value of 0 means no batch has been
     * released since the last seek, and the 1 s tick then uses its first-batch filter.
     */
    var durationLast = 0f

    /**
     * Set after a seek so that the next replay window clears the adapter before new messages
     * arrive. It is cleared in setRerunMessage and when playback ends.
     */
    private var isSeekVdo = false
    /**
     * True only when a player exists, it is in the ready state and it is set to play.
     * playWhenReady is unwrapped with !! after the null check on the player.
     */
    val isPlaying: Boolean
        get() = (exoPlayer.player != null
                && exoPlayer.player?.playbackState == Player.STATE_READY
                && exoPlayer.player?.playWhenReady !!)

    var isSomeThingWrong = false

    // player position in whole seconds
    private val currentDuration: Float
        get() {
            // Integer division drops the milliseconds before the conversion, so 37 999 ms gives
            // 37.0.
            return (exoPlayer.player?.currentPosition ?: 0L).div(1000).toFloat()
        }

    private fun setAdapter() {
        // Tells the adapter whether this is a replay and shares mMessageList with it.
        val mIsRerun: Boolean = mLive.status == STATUS_RERUN
        adapter.setAdapter(this, mDataManager, mMessageList, mIsRerun)
    }

    override fun getViewBinding(): ActivityLiveChatBinding {
        return ActivityLiveChatBinding.inflate(layoutInflater)
    }

    private fun checkRerunMessageCallNext() {
        // Requests the window that starts at durationStart. For example, durationStart 150 asks
        // for 150 to 180.
        presenter.callLiveMessenger(mLive.id, durationStart, durationStart + durationRange)
    }

    /**
     * Used after a seek. It finds the latest question stamped before the playhead and restores its
     * state: a result is shown, while an unpublish, or no earlier question at all, hides the
     * panel. With stamps 10, 40 and 70 and the playhead at 50, preQuestion is 40, nextQuestion is
     * 70 and the index is 2. A question stamped exactly at the playhead matches neither search.
     */
    private fun checkRerunQuestion() {
        var preQuestion: Question? = null
        if (isSetQuestion) {
            preQuestion = mQuestionList.lastOrNull { question ->
                question.duration < currentDuration
            }
            nextQuestion = mQuestionList.firstOrNull { question ->
                question.duration > currentDuration
            }
            // indexOf gives -1 when nextQuestion is null. The 3 s tick also checks nextQuestion
            // for null, so showRerunQuestion is not reached with that index.
            nextQuestPosition = mQuestionList.indexOf(nextQuestion)

            Timber.d("------------------ preQuestion " + preQuestion?.duration)
            Timber.d("------------------ nextQuestion " + nextQuestion?.duration)

            if (preQuestion != null) {
                if (preQuestion.code == CODE_RESULT) {
                    isShowingQuestion = true
                    setShowQuestion(preQuestion, null, false)
                } else if (preQuestion.code == CODE_UNPUBLILISH) {
                    setHideQuestion()
                }
            } else {
                setHideQuestion()
            }
        }
    }

    private fun initPlayerListener() {
        // Registered only for replays, from onCreate.
        exoPlayer.player?.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                // A position discontinuity, such as a seek, restarts the replay message windows
                // and restores the question state from the new position.
                if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                    setRerunComponent()
                    Timber.d("----------------------------------- onSeekProcessed $currentDuration")
                }
            }

            // Playing without having ended restarts the 3 s tick. Reaching the end stops both
            // ticks, records the end as durationMax and reports progress. Pausing keeps the
            // highest position and stops only the 3 s tick; the 1 s message tick keeps running.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    if (playbackState == Player.STATE_ENDED) {
                        if (playWhenReady){
                            mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
                            mainThreadHandler.removeCallbacks(timeDiffRunnable)
                            isSeekVdo = false
                        }
                        durationMax = currentDuration.toInt()
                        liveSlotStamp()

                    } else {
                        // The old copy is removed before posting, so repeated ready callbacks do
                        // not stack several ticks.
                        mainThreadHandler.removeCallbacks(timeDiffRunnable)
                        mainThreadHandler.post(timeDiffRunnable)
                    }
                } else { //pause

                    if (durationMax < currentDuration){
                        durationMax = currentDuration.toInt()
                    }

                    mainThreadHandler.removeCallbacks(timeDiffRunnable)
                }
            }

        })

    }

    /**
     * Posted in onCreate for every status and removed in onDestroy. In a replay it is also stopped
     * on pause and at the end, and restarted when playback resumes. Each run adds watch time,
     * flushes pending reactions and applies a question whose stamp has been reached.
     */
    private val timeDiffRunnable = object : Runnable {
        override fun run() {
            val now = currentDuration
            durationUse += 3
            durationDiff = SpeedDurationUtils.getDurationDiff(exoPlayer.selectedSpeed, 3, durationDiff)

            if (reactionCount != 0 && isSetSocket) {
                sendReaction()
            }

            if (isSetQuestion && nextQuestion != null && isPlaying) {
                Timber.d("----------------------------> now duration $now")
                Timber.d("------------------> nextQuestion duration " + nextQuestion?.duration)
                // Cannot be null here because the condition above already checked it, and
                // everything runs on the main thread.
                val durationQuestion: Float = nextQuestion?.duration !!

                // A question is applied on the first tick at or after its stamp, so it can appear
                // up to about 3 s late. A question stamped 41 may first show at 43.
                if (now >= durationQuestion) {
                    showRerunQuestion()
                }
            }

            mainThreadHandler.postDelayed(this, 3000)
        }
    }

    /**
     * Started or restarted by setRerunMessage. It runs every second and releases messages from
     * mLastMessenger whose stamps the playhead has reached.
     */
    private val timeDiffRerunMessageRunnable = object : Runnable {
        override fun run() {
            val duration = currentDuration
            var newMessenger: ArrayList<NewMessage>? = null
            if (!isPause){
                // The first batch takes everything up to the playhead but skips messages stamped
                // 0. Later batches take only messages stamped after durationLast up to now. The
                // lower bound is exclusive, so a message stamped exactly at durationLast matches
                // only once.
                if (durationLast == 0f){
                    newMessenger = mLastMessenger?.results
                        ?.filter { message -> message.duration !! <= duration && message.duration != 0f } as ArrayList<NewMessage>?
                    if (!newMessenger.isNullOrEmpty()){
                        isPause = true
                        // durationLast keeps the playhead's fraction, so a message at 37.2 taken at
                        // 37.4 is not taken again by the next batch.
                        durationLast = duration
                        runOnUiThread{
                            // A copy of the batch is handed over. The completion callback clears
                            // isPause and scrolls only if the user was already at the bottom, so
                            // reading older messages is not interrupted.
                            adapter.addNewMessage(ArrayList(newMessenger)){
                                isPause = false
                                if (isBottomReached){
                                    binding.rvItem.setScrollToLastPosition()
                                }
                            }
                        }
                    }

                }else{
                    newMessenger = mLastMessenger?.results
                        ?.filter { message -> message.duration !! <= duration && message.duration > durationLast } as ArrayList<NewMessage>?

                    if (!newMessenger.isNullOrEmpty()){
                        isPause = true
                        durationLast = duration
                        runOnUiThread{
                            adapter.addNewMessage(ArrayList(newMessenger)){
                                isPause = false
                                if (isBottomReached){
                                    binding.rvItem.setScrollToLastPosition()
                                }
                            }
                        }
                    }
                }
            }
            // Re-posts itself even when it released nothing, so it keeps polling until it is
            // removed.
            mainThreadHandler.postDelayed(this,1000)
        }

    }

    /**
     * Reports progress. A replay inside a class uses the class-session call, with the parent
     * content id (0 if there is none) and the learning-path ids; any other replay uses the plain
     * call. Both send the position in whole seconds, the watch time, the speed-adjusted time
     * rounded up (12.1 becomes 13), the furthest position and "app".
     */
    private fun liveSlotStamp() {
        if (durationMax < currentDuration){
            durationMax = currentDuration.toInt()
        }
        if (classesId != 0){
            presenter.callClassesSessionLiveSlotStamp(classesId,mParentContent?.id ?: 0, mLive.id,10,currentDuration.toInt(),durationUse, ceil(durationDiff).toInt(),durationMax,"app",isFromSchedule,learningPathId,learningPathSectionId)
        }else{
            presenter.callLiveSlotStamp(mLive.id, 10,currentDuration.toInt(),durationUse,ceil(durationDiff).toInt(),durationMax,"app")
        }

    }

    /**
     * mDataManager is read just after presenter.setViewColor(), and this class assigns it only in
     * setViewColor(DataManager), so that call must come first. When comments are disabled, the
     * list and the input box are hidden. The title bar with its back button appears only inside a
     * class.
     */
    override fun bindUI() {
        val binding = binding

        presenter.setViewColor()
        presenter.setDict()

        questionUtils.setSupportPopupQuestion(
            binding.imvQuestionPopup,
            binding.layoutQuestion,
            binding.mainLayout,
            mDataManager
        )

        setAdapter()
        setRecyclerView()

        if (mLive.is_comment_enabled) {
            binding.layoutNoContent.gone()
        } else {
            //layout comment
            binding.rvItem.gone()
            binding.layoutComment.gone()

            //layout no comment
            binding.layoutNoContent.visible()
        }

        if (classesId != 0){
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitle.text = mParentContent?.name ?: ""
            binding.icBack.setOnClickListener { onBackPressed()  }
        }else{
            binding.layoutTitle.visibility = View.GONE
        }

        setClick()

    }

    /**
     * Without a network nothing loads. A live or interrupted session opens the socket, then joins
     * through either the class call or the plain call. A replay uses its resume position as the
     * first window start, so resuming at 120 requests 120 to 150, and it also logs the action.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (mLive.status) {
                STATUS_LIVE, STATUS_LIVE_INTERRUPT -> {
                    presenter.setWebSocket()
                    if (classesId != 0 ){
                        presenter.callClassesSessionJoinLive(classesId,mParentContent?.id ?: 0, mLive.id,isFromSchedule,learningPathId,learningPathSectionId)
                    }else{
                        presenter.callJoinLive(mLive.id)
                    }
                }

                STATUS_RERUN -> {
                    durationStart = mLive.transaction?.progress?.duration_resume?.toFloat() ?: 0f
                    presenter.callLiveActionLog(mLive.id)
                    presenter.callLiveMessenger(mLive.id, durationStart, durationStart + durationRange)
                }
            }
        }
    }

    private fun setClick() {
        val binding = binding
        // The send icon starts in the disabled color and switches to the primary color while the
        // box holds text.
        binding.iconSend.setImageTintListExt(mDataManager.buttonDisableColor)
        binding.layoutReload.setOnClickListener { setClickReload(this)}
        binding.edtChat.setOnClickListener { binding.imgDown.gone() }
        binding.edtChat.setImageViewColorWhenTextNotEmpty(
            mDataManager.buttonDisableColor,
            mDataManager.primaryColor,
            binding.iconSend
        )
        binding.iconSend.setOnClickListener { sendChatClick(binding,this) }
        binding.iconHeart.setOnClickListener { heartClick(this) }

        // The info icon and its listener exist only outside a class.
        if (classesId != 0){
            binding.icInfo.visibility = View.GONE
        }else{
            binding.icInfo.visibility = View.VISIBLE
            binding.icInfo.setOnClickListener { infoClick(this) }
        }

        binding.btnLiveEnded.setOnClickListener { onBackPressed() }
    }

    /**
     * Zeroes both speed-time counters, then recreates the screen from the same intent.
     */
    private fun setClickReload(activity: LiveChatActivity) {
        activity.exoPlayer.durationDiff = 0
        activity.durationDiff = 0.0
        Timber.d("------------------- durationDiff " + activity.exoPlayer.durationDiff)

        activity.setRefreshActivity()
    }

    private fun sendChatClick(binding: ActivityLiveChatBinding, activity: LiveChatActivity) {
        val messageInput: String = binding.edtChat.text.toString()
        // Text made only of whitespace is ignored. Any other text is sent untrimmed.
        if (messageInput.trim().isNotEmpty()) {
            activity.sentChatMessage(messageInput)
            binding.edtChat.setText("")
            InputMethodUtils.hideSoftKeyboard(activity,binding.edtChat)
        }
    }

    /**
     * Counts the tap and animates a heart at once. The count itself is sent later, by the 3 s
     * tick.
     */
    private fun heartClick(activity: LiveChatActivity) {
        Timber.d("------------------------------------------> reactionCount: ${++activity.reactionCount}")
        activity.showIcon()
    }

    /**
     * Inside a class it closes this screen and opens the detail screen with the class ids.
     * Otherwise it goes back.
     */
    private fun infoClick(activity: LiveChatActivity) {
        if (activity.classesId != 0){
            activity.finish()
            LiveDetailActivity.startActivity(activity,activity.mLive.id,activity.classesId,activity.mParentContent?.id ?: 0,activity.isFromSchedule,activity.learningPathId,activity.learningPathSectionId)
        }else{
            activity.onBackPressed()
        }
    }

    /**
     * In a live session it asks the socket for page page_next, for example
     * {"event":"message_list","data":{"page":2}}, and sends nothing once page_next is null. In a
     * replay it requests the window at durationStart.
     */
    private fun onLoadMore() {
        when (mLive.status) {
            STATUS_LIVE,  STATUS_LIVE_INTERRUPT -> {
                if (page_next != null) {
                    val itemObj = JSONObject()
                    val dataObj = JSONObject()
                    dataObj.put("page", page_next!!)
                    itemObj.put("event", "message_list")
                    itemObj.put("data", dataObj)
                    Timber.d("------------------> onLoadMore page: $itemObj")
                    webSocket.send(itemObj.toString())
                }
            }

            STATUS_RERUN -> {
                checkRerunMessageCallNext()
            }
        }

    }

    /**
     * A missing choice or value is sent as an empty string.
     */
    private fun sendAnswer(mQuestion: Question, message: String?, choiceId: String? ) {
        val itemObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("question_id", mQuestion.detail.id)
        dataObj.put("choice_id", choiceId ?: "")
        dataObj.put("value", message ?: "")
        itemObj.put("event", "answer_question")
        itemObj.put("data", dataObj)
        Timber.d("------------------> send Answer: $itemObj")
        webSocket.send(itemObj.toString())
    }

    private fun sentChatMessage(message: String?) {
        val binding = binding
        // A null message skips the send, but the list is still scrolled to the bottom.
        if (message != null ) {
            val itemObj = JSONObject()
            val dataObj = JSONObject()
            dataObj.put("type", 0)
            dataObj.put("message", message)
            itemObj.put("event", "message")
            itemObj.put("data", dataObj)

            Timber.d("------------------> send: $itemObj")
            webSocket.send(itemObj.toString())
        }

        runOnUiThread {
            binding.rvItem.setScrollToLastPosition()
            binding.imgDown.gone()
        }
    }

    /**
     * Sends a single reaction event no matter how many taps were counted, then clears the count.
     */
    fun sendReaction() {
        val itemObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("reaction_id",reactionId)
        itemObj.put("event", "reaction")
        itemObj.put("data", dataObj)
        Timber.d("------------------> send: $itemObj")
        webSocket.send(itemObj.toString())
        reactionCount = 0
    }

    private fun setPlayerView() {
        val binding = binding
        // The comment box is offered only for live and interrupted sessions with comments enabled,
        // and never for a replay.
        val is_comment = when(mLive.status){
            STATUS_LIVE -> {
                mLive.is_comment_enabled
            }

            STATUS_LIVE_INTERRUPT -> {
                mLive.is_comment_enabled
            }

            else -> {
                false
            }
        }

        runOnUiThread {
            exoPlayer.initPlayer(
                this,
                mDataManager.primaryColor,
                binding.playerView,
                true,
                true,
                mLive.image
            )
            exoPlayer.setLiveChatController(mLive.status,binding.layoutComment,binding.edtChat,true,is_comment)
            // Playback starts at the saved resume position, or 0. The duration also falls back to
            // 0 when absent.
            exoPlayer.setPlaySource(mLive.url,true,mLive.transaction?.progress?.duration_resume ?: 0, mLive.duration?.toInt() ?: 0)
        }

    }

    private fun setRecyclerView() {
        val binding = binding
        val rv = binding.rvItem
        rv.visible()
        layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter

        // Each scroll updates isBottomReached. The down arrow shows only when the list is off the
        // bottom and the player is not full screen. Once setup is done, reaching the first item
        // asks for older messages.
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                isBottomReached = !recyclerView.canScrollVertically(1)
                if (!isBottomReached && !exoPlayer.isFullScreen){
                    binding.imgDown.visible()
                    binding.imgDown.setOnClickListener {
                        binding.rvItem.setScrollToLastPosition()
                    }
                }else{
                    binding.imgDown.gone()
                }

                if (isLoadMore && isSetSocket && firstVisibleItem == 0) {
                    onLoadMore()
                }

            }
        })
    }

    private fun setShowLearner(activity: LiveChatActivity, count: Int) {
        val binding: ActivityLiveChatBinding = activity.binding
        binding.layoutViewer.visible()
        binding.tvStatusLayoutViewer.text = count.toString()
    }

    /**
     * Finishing and then starting the same intent rebuilds the screen with the same extras.
     */
    private fun setRefreshActivity(){
        finish()
        startActivity(intent)
    }

    /**
     * When the stream is not running (status_rtmp false), STATUS_RERUN or 3 leaves full screen and
     * shows the ended layout, and any other status pauses the player, shows the cover and offers
     * reload. When the stream is running, the ended layout is hidden. If an interruption was
     * recorded earlier, the socket is closed and the screen is rebuilt.
     */
    private fun showInterruptLayout(activity: LiveChatActivity, status : Int, status_rtmp: Boolean, binding: ActivityLiveChatBinding, last_interrupt_duration: Float?) {

        Timber.d("-----------------------------------> status = $status")
        Timber.d("-----------------------------------> status_rtmp = $status_rtmp")

        if (!status_rtmp){
            when (status) {
                STATUS_RERUN, 3 -> {
                    Timber.d("------------------------------------------- live LIVE_STATUS_RERUN, LIVE_STATUS_LIVE_END")
                    if (activity.isFullScreen){
                        activity.exoPlayer.screenOrientationPortrait()
                        activity.exoPlayer.closeFullScreen()
                    }
                    activity.exoPlayer.setShowImgCover(false)
                    binding.layoutReload.visibility = View.GONE
                    binding.layoutLiveEnd.visibility = View.VISIBLE
                }
                else -> {
                    Timber.d("------------------------------------------- live LIVE_STATUS_LIVE_INTERRUPT")

                    Timber.d("------------------------------------------- live last_interrupt_duration $last_interrupt_duration")

                    activity.isSomeThingWrong = true
                    activity.exoPlayer.pausePlayer()
                    activity.exoPlayer.setShowImgCover(true)
                    binding.layoutReload.visibility = View.VISIBLE
                }
            }
        }else{ //is _rtmp
            Timber.d("------------------------------------------- live else")
            binding.layoutLiveEnd.visibility = View.GONE
            if (activity.isSomeThingWrong){
                Timber.d("------------------------------------------- live else isSomeThingWrong")

                activity.webSocket.close(1000, "exit")
                activity.isSomeThingWrong = false
                binding.layoutReload.gone()
                activity.exoPlayer.durationDiff = 0
                activity.exoPlayer.setShowImgCover(false)
                activity.durationDiff = 0.0
                setRefreshActivity()
            }

        }
    }

    /**
     * On the first page, isLoadMore is set, the messages are added and onLoadMore asks for the
     * next page at once. Setup (isSetSocket, scrolling to the bottom, comment box) finishes right
     * away only if that page has fewer than 24 items and no next page. Otherwise it finishes when
     * the second page arrives. For example, page 1 with 30 items and page_next 2 sends a request
     * for page 2, and page 2 completes the setup. Later pages keep the list near the spot the user
     * reached.
     */
    private fun setMessageList(activity: LiveChatActivity, messageList: ArrayList<NewMessage>, binding: ActivityLiveChatBinding, page_next: Int?) {

        if (activity.isLoadMore){
            activity.adapter.addAllLoadMore(messageList)
            activity.adapter.notifyDataSetChanged()
            if (activity.isSetSocket) {
                binding.rvItem.scrollToPosition(23)
            }else{
                activity.isSetSocket = true
                binding.rvItem.setScrollToLastPosition()
                if (activity.mLive.is_comment_enabled && !activity.isFullScreen) {
                    binding.layoutComment.visibility = View.VISIBLE
                } else {
                    binding.layoutComment.gone()
                }
            }
        }else{
            activity.isLoadMore = true
            activity.adapter.addAllOldMessage(messageList)
            activity.adapter.notifyDataSetChanged()

            if (messageList.size < 24 && page_next == null && !activity.isSetSocket){
                activity.isSetSocket = true
                binding.rvItem.setScrollToLastPosition()

                if (activity.mLive.is_comment_enabled && !activity.isFullScreen) {
                    binding.layoutComment.visibility = View.VISIBLE
                } else {
                    binding.layoutComment.gone()
                }
            }

            activity.onLoadMore()
        }
        activity.hideLoading()
    }

    /**
     * Appends one incoming message and follows it only when the list was already at the bottom.
     */
    private fun setNewMessage(activity: LiveChatActivity, newMessage: NewMessage) {
        activity.adapter.addNewMessage(newMessage)
        activity.adapter.notifyDataSetChanged()
        if (activity.isBottomReached){
            activity.binding.rvItem.setScrollToLastPosition()}

    }

    private fun setReactionList(activity: LiveChatActivity) {
        activity.binding.iconHeart.visible()
    }

    /**
     * Only replays react. The message tick is stopped, windows restart from the playhead,
     * durationLast returns to the first-batch filter, and isSeekVdo makes the next window clear
     * the old messages.
     */
    private fun setRerunComponent() {
        if (mLive.status == STATUS_RERUN){
            mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
            durationStart = currentDuration
            durationLast = 0f
            isSeekVdo = true
            checkRerunMessageCallNext()
            checkRerunQuestion()
        }
    }

    /**
     * Hides any current question first, then sets isShowingQuestion. An answerable questionnaire
     * uses layout 0 and its result uses 1; a poll uses 1 in both cases. Answers go out through
     * sendAnswer over the socket, and the last callback re-applies the current layout. A type
     * other than QUESTIONNAIRE or POLL shows nothing, although isShowingQuestion stays true.
     */
    private fun setShowQuestion(
        activity: LiveChatActivity,
        mQuestion: Question,
        isQuestion: Boolean,
        mAnswerList: ArrayList<Answer>?
    ) {
        activity.setHideQuestion()
        activity.isShowingQuestion = true
        when (mQuestion.detail.type) {
            QUESTIONNAIRE -> {
                if (isQuestion) {
                    activity.questionLayout = 0
                    activity.questionUtils
                        .setShowQuestionnaire(mQuestion, { question, message, choiceId ->
                            activity.sendAnswer(
                                question,
                                message,
                                choiceId
                            )
                        }, { activity.showPopupQuestion() })
                } else {
                    activity.questionLayout = 1
                    activity.questionUtils
                        .setShowQuestionnaireResult(mQuestion) { activity.showPopupQuestion() }
                }
            }

            POLL -> {
                activity.questionLayout = 1
                if (isQuestion) {
                    activity.questionUtils
                        .setShowPollQuestion(mQuestion, mAnswerList,
                            { question, message, choiceId ->
                                activity.sendAnswer(
                                    question,
                                    message,
                                    choiceId
                                )
                            },
                            { activity.showPopupQuestion() })
                } else {
                    activity.questionUtils
                        .setShowPollResult(mQuestion) { activity.showPopupQuestion() }
                }
            }
        }
    }

    private fun setHideQuestion(activity: LiveChatActivity) {
        activity.isShowingQuestion = false
        activity.questionUtils
            .setHideQuestion { activity.showPopupQuestion() }
    }

    /**
     * Logs and shows the message, then passes the error to ServiceResult.
     */
    private fun handleError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this,error)
    }

    private fun showRequestNotSuccess(activity: LiveChatActivity, responseCode: Int) {
        ServiceResult.onAlertError(activity, responseCode, activity.mDataManager)
    }

    /**
     * Adds a new heart view for every call and animates it with one of four animations.
     * shuffled().last() picks each of 0 to 3 with equal chance.
     */
    private fun showIcon() {
        val binding = binding
        runOnUiThread {
            val image = ImageView(this)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            image.layoutParams = lp
            image.setImageDrawableExt(ResourceIds.drawable.ic_heart)
            binding.layoutImgLove.addView(image)

            val anim1 = AnimationUtils.loadAnimation(this, ResourceIds.anim.new_love_type_1)
            val anim2 = AnimationUtils.loadAnimation(this, ResourceIds.anim.new_love_type_2)
            val anim3 = AnimationUtils.loadAnimation(this, ResourceIds.anim.new_love_type_3)
            val anim4 = AnimationUtils.loadAnimation(this, ResourceIds.anim.new_love_type_4)
            when ((0..3).shuffled().last()) {
                0 -> image.startAnimation(anim1)
                1 -> image.startAnimation(anim2)
                2 -> image.startAnimation(anim3)
                3 -> image.startAnimation(anim4)
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * In full screen, back only leaves full screen and re-lays out the question. Otherwise it
     * returns RESULT_OK and slides the screen out.
     */
    override fun onBackPressed() {
        if (exoPlayer.isFullScreen) {
            exoPlayer.screenOrientationPortrait()
            exoPlayer.closeFullScreen()
            isFullScreen = exoPlayer.isFullScreen
            showPopupQuestion()
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
            @Suppress("DEPRECATION")
            overridePendingTransition(ResourceIds.transition.stay, ResourceIds.transition.slide_out_up)
        }
    }

    /**
     * Rotation switches full screen on or off, then the question is re-laid out for the new size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.d("-------------------------- onConfigurationChanged")

        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onLandScapeMode()
        }else{
            onPortraitMode()
        }
        showPopupQuestion()
    }

    /**
     * The full-screen question layout is used only when the player is full screen and a question
     * is showing.
     */
    private fun showPopupQuestion() {
        if (isFullScreen && isShowingQuestion) {
            questionUtils.showFullScreenQuestion(questionLayout)
        } else {
            questionUtils.showMiniScreenQuestion(questionLayout)
        }
    }

    /**
     * The extras must be read before bindUI, loadData and setPlayerView, because all three read
     * mLive. A screen created in landscape goes straight to full screen. Only replays get the
     * player listener, and every status gets the 3 s tick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        setResult(Activity.RESULT_OK)
        showLoading()
        getIntentExtras()
        bindUI()
        loadData()

        setPlayerView()

        //config mode
        val currentConfig = resources.configuration
        if (currentConfig != null && currentConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
            exoPlayer.screenOrientationLandscape()
            exoPlayer.openFullScreen()
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        if (mLive.status == STATUS_RERUN){
            initPlayerListener()
        }

        mainThreadHandler.post(timeDiffRunnable)
    }

    private fun onLandScapeMode() {
        val binding = binding
        binding.layoutTitle.visibility = View.GONE
        isFullScreen = true
        exoPlayer.screenOrientationLandscape()
        exoPlayer.openFullScreen()
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    private fun onPortraitMode() {
        val binding = binding
        if (classesId != 0){
            binding.layoutTitle.visibility = View.VISIBLE
        }
        isFullScreen = false
        exoPlayer.screenOrientationPortrait()
        exoPlayer.closeFullScreen()
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * The question at nextQuestPosition is applied, then the index advances. At the last question
     * it stays put, and nextQuestion becomes null.
     */
    private fun showRerunQuestion() {
        val question = mQuestionList[nextQuestPosition]
        when (question.code) {
            CODE_RESULT -> {
                isShowingQuestion = true
                setShowQuestion(question, null, false)
            }

            CODE_UNPUBLILISH -> {
                setHideQuestion()
            }
        }

        Timber.d("----------------------------- mQuestionList.size" + mQuestionList.size)
        Timber.d("----------------------------- nextQuestPosition$nextQuestPosition")

        if (nextQuestPosition != (mQuestionList.size -1)) {
            nextQuestPosition++
            nextQuestion = mQuestionList[nextQuestPosition]
        } else {
            nextQuestion = null
        }
    }

    /**
     * Live sessions release the player and close the socket with code 1000, if it was opened.
     * Replay sessions only stop the player timer.
     */
    override fun onDestroy() {
        Timber.d("-------------------------------------------- onDestroy")

        presenter.detachView()
        reactionTimer.cancel()
        when (mLive.status){
            STATUS_RERUN -> {
                mainThreadHandler.removeCallbacks(timeDiffRunnable)
                mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
                exoPlayer.stopTimer()
            }

            else -> {
                mainThreadHandler.removeCallbacks(timeDiffRunnable)
                mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
                exoPlayer.releasePlayer()
                exoPlayer.stopTimer()
                // setSocket assigns webSocket only when the network is available, so the socket
                // may never have been created.
                if (::webSocket.isInitialized){
                    webSocket.close(1000, "exit")
                }
            }
        }
        super.onDestroy()
    }

    /**
     * For a replay, pausing the screen also reports progress.
     */
    override fun onPause() {
        Timber.d("-------------------------------------------- onPause")
        exoPlayer.pausePlayer()
        if (mLive.status == STATUS_RERUN){
            liveSlotStamp()
        }
        super.onPause()
    }

    /**
     * Both modes resume at the saved position. Live and interrupted sessions also start the
     * player, while a replay only resumes.
     */
    override fun onResume() {
        Timber.d("-------------------------------------------- onResume")
        exoPlayer.resumePlayer(isFullScreen, exoPlayer.mResumePosition)
        when (mLive.status){
            STATUS_RERUN -> {
            }

            STATUS_LIVE_INTERRUPT -> {
                exoPlayer.startPlayer()
            }

            STATUS_LIVE -> {
                exoPlayer.startPlayer()
            }
        }
        super.onResume()
    }

    override fun refreshColor() {
        binding.viewLiveChatQuestion.btnSendChoice.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    override fun setDict() {
        val binding = binding
        binding.edtChat.hint = String.format("%s...", mDataManager.getDict("write_text"))

        binding.tvLiveChatName.text = mLive.name
        binding.tvDescription.text = LabelUtils().formatByProvider(mLive.provider?.name,mDataManager)
        binding.layoutDate.setBackgroundTintListExt(mDataManager.primaryColor)

        binding.tvLiveEndHeader.text = mDataManager.getDict("this_live_has_ended")
        binding.tvLiveEndDesc.text = mDataManager.getDict("thank_you_for_watching")
        binding.btnLiveEnded.text = mDataManager.getDict("ok")

        binding.tvNoMessage.text = mDataManager.getDict("close_comment")
        binding.imgDown.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.primaryColor, 50))

        val dateTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
        binding.tvDate.text = DateTimeUtils.convertDateFormatToDay(dateTime)
        binding.tvMonth.text = DateTimeUtils.convertDateFormatToMonth(dateTime)

        // Live sessions show the live category. Every other status hides the live status and the
        // viewer count, and shows a red replay badge instead.
        when (mLive.status) {
            STATUS_LIVE, STATUS_LIVE_INTERRUPT -> {
                binding.tvCategoryName.text = mDataManager.getDict("live")
                binding.tvStatus.gone()
            }
            else ->{
                binding.layoutStatus.gone()
                binding.layoutViewer.gone()
                binding.tvStatus.visible()
                binding.tvStatus.setBackgroundTintListExt(ResourceIds.color.red)
                binding.tvStatus.text = mDataManager.getDict("rerun")
            }
        }
    }

    /**
     * The only assignment of mDataManager in this class.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * The socket URL replaces "api/" in the API base URL, so ".../api/" becomes
     * ".../websocket/live/app/user/42/" for live id 42. A cookie jar persisted in shared
     * preferences sends the stored cookies, and reads time out after 3 s. Without a network,
     * webSocket stays unassigned.
     */
    override fun setSocket(webSocketListener: LiveChatPresenter.MyWebSocketListener) {
        Timber.d("--------------------------------------------- setSocket")
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            val wsUrl: String = getString(ResourceIds.string.api_url)
                .replace("api/", "websocket/" + "live/app/user/" + mLive.id + "/")

            request = Request.Builder()
                .url(wsUrl)
                .build()
            val cookieJar: PersistentCookieJar =
                PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(this))

            val client = OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .readTimeout(3, TimeUnit.SECONDS)
                .build()

            webSocket = client.newWebSocket(request, webSocketListener)
        }
    }

    override fun setMessageList(mMessageList: ArrayList<NewMessage>, page_next: Int?) {
        val binding = binding
        // Stored before the UI work, so the onLoadMore run inside setMessageList sees the new page
        // number.
        this.page_next = page_next
        runOnUiThread { setMessageList(this, mMessageList, binding, page_next) }
    }

    override fun setNewMessage(newMessage: NewMessage) {
        runOnUiThread { setNewMessage(this, newMessage) }
    }

    /**
     * Only the first reaction's id is used. An empty list leaves reactionId unset and does not
     * show the heart.
     */
    override fun setReactionList(mReactionList: ArrayList<ReactionList>) {
        Timber.d("------------------------------- mReactionList $mReactionList")
        if (mReactionList.isNotEmpty()){
            reactionId = mReactionList[0].id
            runOnUiThread { setReactionList(this) }

        }
    }

    override fun setShowQuestion(
        mQuestion: Question,
        mAnswerList: ArrayList<Answer>?,
        isQuestion: Boolean
    ) {
        runOnUiThread { setShowQuestion(this, mQuestion, isQuestion, mAnswerList) }
    }

    override fun setHideQuestion() {
        runOnUiThread { setHideQuestion(this) }
    }

    override fun setOffsetTimeLive(offsetTimeLive: Int) {
        exoPlayer.setOffsetPositionLive(offsetTimeLive)
    }

    override fun setShowLearner(count: Int) {
        runOnUiThread { setShowLearner(this, count) }
    }

    /**
     * Each reaction is scheduled on the screen's one timer with a random delay between 100 and
     * 2800 ms, so hearts appear staggered. showIcon hops back to the UI thread because TimerTask
     * runs on the timer's thread.
     */
    override fun setShowIcon(mReactionShow: List<Reaction>) {
        //delay 0.1 - 2.8 sec
        mReactionShow.forEach {
            val durationDelay = (100..2800).random().toLong()
            reactionTimer.schedule(object : TimerTask() {
                override fun run() {
                    showIcon()
                }
            }, durationDelay)
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        runOnUiThread { showRequestNotSuccess(this, responseCode) }
    }

    override fun showError(error: Throwable) {
        runOnUiThread { handleError(error) }
    }

    /**
     * Stores the window and clears the list if a seek happened. If the window ends before the
     * playhead (compared in whole seconds), it asks for the next window from that end and stops
     * the message tick. A window ending at 150 with the playhead at 160 requests 150 to 180.
     * Otherwise the message tick is restarted.
     */
    override fun setRerunMessage(mLastMessenger: LastMessenger) {
        this.mLastMessenger = mLastMessenger
        if (isSeekVdo){
            adapter.clearMessage()
            isSeekVdo = false
        }

        if (mLastMessenger.duration_end.toInt() < currentDuration.toInt()) {
            durationStart = mLastMessenger.duration_end
            checkRerunMessageCallNext()
            isSeekVdo = false
            mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
        }else{
            mainThreadHandler.removeCallbacks(timeDiffRerunMessageRunnable)
            mainThreadHandler.post(timeDiffRerunMessageRunnable)
        }
    }

    /**
     * Turns on the 3 s tick's question check, starting from the first question. nextQuestPosition
     * is not reset here.
     */
    override fun setRerunQuestion(mQuestionList: ArrayList<Question>) {
        this.mQuestionList = mQuestionList
        nextQuestion = mQuestionList.firstOrNull()
        isSetQuestion = true
    }

    override fun showInterruptLayout(status: Int, status_rtmp: Boolean, last_interrupt_duration: Float?) {
        val binding = binding
        runOnUiThread { showInterruptLayout(this, status ,status_rtmp, binding,last_interrupt_duration) }

    }

    /**
     * The live extra is required, and a missing one throws on !!. The class ids default to 0, the
     * flag to false and the parent content to null when the shorter startActivity was used.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            mLive = bundle.getParcelable<Live?>(EXTRAS_LIVE)!!

            classesId = bundle.getInt(EXTRAS_CLASSES_ID)
            mParentContent = bundle.getParcelable(EXTRAS_PARENT_CONTENT)
            isFromSchedule = bundle.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
        }
    }

    companion object {
        private const val EXTRAS_LIVE = "LIVE_DATA"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_PARENT_CONTENT : String = "EXTRAS_PARENT_CONTENT"
        const val EXTRAS_IS_FROM_SCHEDULE: String = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID : String = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID : String = "EXTRAS_LEARNINGPATH_SECTION_ID"
        /**
         * Compared with the question detail type in setShowQuestion.
         */
        const val QUESTIONNAIRE: Int = 0
        const val POLL: Int = 1
        /**
         * Compared with question.code in checkRerunQuestion and showRerunQuestion.
         */
        const val CODE_RESULT: String = "question_result"
        const val CODE_UNPUBLILISH: String = "unpublish"
        /**
         * Compared with mLive.status throughout the class.
         */
        const val STATUS_LIVE: Int = 1
        const val STATUS_LIVE_INTERRUPT: Int = 2
        const val STATUS_RERUN: Int = 5

        fun startActivity(activity: Activity, mLive: Live) {
            val intent = Intent(activity, LiveChatActivity::class.java)
            intent.putExtra(EXTRAS_LIVE, mLive)
            activity.startActivity(intent)
        }

        /**
         * Carries all class and learning-path extras and starts for a result. Both onCreate and
         * onBackPressed set RESULT_OK.
         */
        fun startActivity(activity: Activity, classesId: Int,mParentContent: Session.ParentContent,mLive: Live,isFromSchedule: Boolean,learningPathId: Int,learningPathSectionId: Int) {
            val intent = Intent(activity, LiveChatActivity::class.java)
            intent.putExtra(EXTRAS_LIVE, mLive)
            intent.putExtra(EXTRAS_CLASSES_ID,classesId)
            intent.putExtra(EXTRAS_PARENT_CONTENT,mParentContent)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE,isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID,learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID,learningPathSectionId)
            activity.startActivityForResult(intent,999)
        }

    }
}
