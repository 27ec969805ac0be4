/*
 * Plays one class session as a live stream or as a rerun, above a two-tab pager holding an info
 * page and a comment page, and reacts to status updates for that session. onCreate gets the ids
 * from the launch intent or from saved state, and bindUI asks the presenter for colours and
 * dictionary text. It then requests the session detail, and the presenter answers through setLive,
 * which builds the player and either creates the pager or refreshes the pages already there. Each
 * path then asks for the live status, and setLiveStatus may fetch the session detail again with a
 * different type. The only assignment of mDataManager is in setViewColor, so that callback has to
 * arrive before setDict, loadData or setPlayerView read it.
 */
package com.talsazo.hrd.ui.main.content.minor.live

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Live
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLiveBinding
import com.talsazo.hrd.databinding.ViewExoControlLiveBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

class LiveActivity : BaseActivity<ActivityLiveBinding>(), LiveView {

    @Inject
    lateinit var presenter: LivePresenter

    companion object {
        /**
         * Intent extra keys written by startActivity and read by getIntentExtras.
         */
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_SESSION_ID = "EXTRAS_SESSION_ID"
        /**
         * Keys for onSaveInstanceState and getSavedInstanceState; the two keys for the models are
         * written only when those models exist.
         */
        const val STATE_CLASSES_ID = "STATE_CLASSES_ID"
        const val STATE_SESSION_ID = "STATE_SESSION_ID"
        const val STATE_LIVE = "STATE_LIVE"
        const val STATE_SESSION = "STATE_SESSION"
        const val STATE_RESUME_WINDOW = "STATE_RESUME_WINDOW"
        const val STATE_RESUME_POSITION = "STATE_RESUME_POSITION"
        const val STATE_PLAYER_FULLSCREEN = "STATE_PLAYER_FULLSCREEN"

        /**
         * Page types passed to LiveDetailFragment.newInstance; setAdapter adds the info page first
         * (tab 0) and the comment page second (tab 1).
         */
        const val TYPE_INFO = 1
        const val TYPE_COMMENT = 2

        /**
         * Starts the screen for a result with request code 999; onBackPressed reports RESULT_OK
         * when the screen closes outside fullscreen.
         */
        fun startActivity(activity: Activity, classesId: Int, sessionId: Int) {
            val intent = Intent(activity, LiveActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Load types passed to callSessionDetail and received back in setLive; only TYPE_LIVE
         * builds the adapter, pager and tabs, and the other two refresh the pages that already
         * exist.
         */
        const val TYPE_LIVE = 1
        const val TYPE_PLAYBACK = 2
        const val TYPE_LIVE_END = 3
    }

    @Inject
    lateinit var exoPlayer: BaseExoPlayer

    /**
     * Both ids stay 0 when the extras or saved keys are absent, because Bundle.getInt defaults to
     * 0.
     */
    private var sessionId: Int = 0
    private var classesId: Int = 0

    private lateinit var mDataManager: DataManager
    private lateinit var mLive: Live
    private lateinit var mSession: Session
    private lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Resume point captured in onPause; after a restore it is applied only to a rerun (status 5).
     */
    private var mResumeWindow: Int = 0
    private var mResumePosition: Long = 0
    private var mLiveDetailFragmentInfo: LiveDetailFragment? = null
    private var mLiveDetailFragmentComment: LiveDetailFragment? = null

    /**
     * Set while a reaction request is in flight so repeated taps send no duplicates;
     * setLiveReaction clears it.
     */
    private var isClickedReaction: Boolean = false
    /**
     * Starts true, so a rerun status on the first load only updates the info page. It becomes
     * false once any other status arrives, and a later status 5 then fetches the session detail
     * with TYPE_PLAYBACK, which sets it back to true.
     */
    private var isCallRerun: Boolean = true
    /**
     * Set by an interruption (status 2), so the next status 1 fetches the session detail again
     * with TYPE_LIVE_END instead of only updating the info page.
     */
    private var isLiveEnd: Boolean = false

    override fun getViewBinding(): ActivityLiveBinding = ActivityLiveBinding.inflate(layoutInflater)

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
    }

    override fun setDict() {
        binding.apply {
            val controlView = ViewExoControlLiveBinding.inflate(layoutInflater, binding.root, false)

            binding.edtComment.hint = mDataManager.getDict("comment_input")
            controlView.tvLive.text = mDataManager.getDict("live")
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setTabTextColors(
                Color.parseColor(mDataManager.blackColor),
                Color.parseColor(mDataManager.primaryColor)
            )
        }
    }

    override fun loadData() {
        // When no network is reported, no request is made.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callSessionDetail(classesId, sessionId, TYPE_LIVE)
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback only if a player was attached to the view, so nothing starts before
        // setPlayerView has run.
        if (binding.playerView.player != null) {
            exoPlayer.startPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.player?.let {
            mResumeWindow = it.currentWindowIndex
            // Clamps the saved position at 0, so the later seekTo never receives a negative value.
            mResumePosition = max(0L, it.contentPosition)

            exoPlayer.pausePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        exoPlayer.releasePlayer()
    }

    override fun onBackPressed() {
        // While in fullscreen, back returns to portrait and leaves fullscreen instead of closing
        // the screen.
        if (exoPlayer.isFullScreen) {
            exoPlayer.screenOrientationPortrait()
            exoPlayer.closeFullScreen()
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter and exoPlayer are lateinit
        // fields filled by the injector.
        activityComponent().inject(this)
        presenter.attachView(this)

        if (savedInstanceState != null) {
            // Restores ids, whichever models were saved, resume point and fullscreen flag.
            getSavedInstanceState(savedInstanceState)
            bindUI()

            // When both models were saved, a restore rebuilds the player and pager from them
            // instead of refetching; otherwise the session detail is requested.
            if (::mLive.isInitialized && ::mSession.isInitialized) {
                setLive(mSession, mLive, TYPE_LIVE)
                // Only a rerun seeks back to the saved point; other statuses get a new source with
                // no seek.
                if (mLive.status == 5) {
                    binding.playerView.player?.seekTo(mResumeWindow, mResumePosition)
                }
            } else {
                loadData()
            }

        } else {
            getIntentExtras()
            bindUI()
            loadData()
        }

    }

    /**
     * If the models were not loaded yet, their keys are left out, so the restore path falls back
     * to loadData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt(STATE_CLASSES_ID, classesId)
            putInt(STATE_SESSION_ID, sessionId)
            if (this@LiveActivity::mLive.isInitialized) putParcelable(STATE_LIVE, mLive)
            if (this@LiveActivity::mSession.isInitialized) putParcelable(STATE_SESSION, mSession)
            putInt(STATE_RESUME_WINDOW, mResumeWindow)
            putLong(STATE_RESUME_POSITION, mResumePosition)
            putBoolean(STATE_PLAYER_FULLSCREEN, exoPlayer.isFullScreen)
        }
    }

    /**
     * Receives the session detail. It stores both models, rebuilds the player, and then either
     * builds the pager or refreshes both pages and requests the status. Calling it again replaces
     * the like and send listeners, so each button keeps a single handler.
     */
    override fun setLive(mSession: Session, mLive: Live, type: Int) {

        this.mSession = mSession
        this.mLive = mLive

        setPlayerView()
        when (type) {
            TYPE_LIVE -> {
                setAdapter()
                setViewPager()
                setTabLayout()
            }
            else -> {
                mLiveDetailFragmentComment?.refreshInfoAndComment(mSession, mLive)
                mLiveDetailFragmentInfo?.refreshInfoAndComment(mSession, mLive)
                presenter.callLiveStatus(classesId, sessionId)
            }
        }

        binding.btnLove.setOnClickListener {

            // Sends the reaction only once (not yet reacted and no request pending); the heart
            // animation below still plays on every tap.
            if (!mLive.is_reaction!! && !isClickedReaction) {
                isClickedReaction = true
                presenter.callLiveMessengerReaction(classesId, sessionId, "love")
            }

            val loveView = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setImageDrawableExt(R.drawable.ic_favorite)
                setColorFilter(
                    ContextCompat.getColor(this@LiveActivity, R.color.red),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // Each tap adds its own heart view to layoutImgLove, so several hearts can animate at
            // the same time.
            binding.layoutImgLove.addView(loveView)

            val loveAnim1 = AnimationUtils.loadAnimation(this, R.anim.love_type_1)
            val loveAnim2 = AnimationUtils.loadAnimation(this, R.anim.love_type_2)

            // Shuffling 0..1 and taking the last value picks 0 or 1 at random, and so picks one of
            // the two heart animations.
            when ((0..1).shuffled().last()) {
                0 -> loveView.startAnimation(loveAnim1)
                1 -> loveView.startAnimation(loveAnim2)
            }
        }

        binding.iconSend.setOnClickListener {
            // An empty field sends nothing; text of only spaces passes this check.
            if (binding.edtComment.text.toString().isNotEmpty()) {
                presenter.callLiveMessengerComment(
                    classesId,
                    sessionId,
                    0,
                    binding.edtComment.text.toString(),
                    null
                )
                // The field is cleared and the keyboard hidden as soon as the request is issued,
                // not when it succeeds.
                binding.edtComment.setText("")
                InputMethodUtils.hideSoftKeyboard(this@LiveActivity, binding.edtComment)
            }
        }
    }

    /**
     * Replaces only the Live model and rebuilds the player; the pages and the stored Session are
     * left alone, and the status is requested next.
     */
    override fun setLive(mLive: Live) {
        this.mLive = mLive
        setPlayerView()

        presenter.callLiveStatus(classesId, sessionId)
    }

    override fun setLiveStatus(mLive: Live) {
        binding.apply {
            // The live controller is applied again with every status update, before the
            // status-specific changes below.
            exoPlayer.setLiveController(mDataManager, mLive, vpItem, layoutComment, edtComment)

            when (mLive.status) {
                1 -> {
                    //Live streaming
                    layoutStatus.visibility = View.GONE
                    isCallRerun = false

                    // Example: a live stream is interrupted (status 2 sets isLiveEnd), then
                    // resumes (status 1). The flag is cleared, the presenter's disposables are
                    // cleared, and the detail is fetched with TYPE_LIVE_END. That result enters
                    // setLive's refresh branch, which requests the status again.
                    if (isLiveEnd) {
                        //refresh session detail
                        isLiveEnd = false
                        presenter.clearDisposable()
                        presenter.callSessionDetail(classesId, sessionId, TYPE_LIVE_END)

                    } else {
                        mLiveDetailFragmentInfo?.updateLiveInfo(mLive)
                    }

                }
                2 -> {
                    //Live interrupted
                    isCallRerun = false
                    isLiveEnd = true

                    tvStatus.text = mDataManager.getDict("live_interrupt_1")
                    imgStatus.setImageTintListExt(R.color.white)
                    imgStatus.visibility = View.VISIBLE

                    // Interruption and end both release the player and leave fullscreen;
                    // processing (status 4) leaves fullscreen but keeps the player.
                    exoPlayer.releasePlayer()
                    if (exoPlayer.isFullScreen) {
                        exoPlayer.screenOrientationPortrait()
                        exoPlayer.closeFullScreen()
                    }

                    layoutStatus.visibility = View.VISIBLE
                    mLiveDetailFragmentInfo?.updateLiveInfo(mLive)
                }
                3 -> {
                    //Live end
                    isCallRerun = false
                    // An end clears isLiveEnd, so a status 1 after an end does not trigger the
                    // TYPE_LIVE_END fetch.
                    isLiveEnd = false

                    tvStatus.text = mDataManager.getDict("live_ended")
                    imgStatus.setImageTintListExt(R.color.white)
                    imgStatus.visibility = View.VISIBLE

                    exoPlayer.releasePlayer()
                    if (exoPlayer.isFullScreen) {
                        exoPlayer.screenOrientationPortrait()
                        exoPlayer.closeFullScreen()
                    }

                    layoutStatus.visibility = View.VISIBLE
                    mLiveDetailFragmentInfo?.updateLiveInfo(mLive)
                }
                4 -> {
                    //Live processing
                    isCallRerun = false
                    isLiveEnd = false

                    if (exoPlayer.isFullScreen) {
                        exoPlayer.screenOrientationPortrait()
                        exoPlayer.closeFullScreen()
                    }

                    imgStatus.visibility = View.GONE
                    layoutStatus.visibility = View.VISIBLE
                    tvStatus.text = mDataManager.getDict("live_processing")
                    mLiveDetailFragmentInfo?.updateLiveInfo(mLive)
                }
                5 -> {
                    //rerun
                    layoutStatus.visibility = View.GONE

                    // Example: the stream was live (status 1 set isCallRerun to false) and then
                    // turns into a rerun. The detail is fetched once with TYPE_PLAYBACK, and
                    // further status 5 updates only refresh the info page.
                    if (!isCallRerun) {
                        isCallRerun = true
                        presenter.clearDisposable()
                        presenter.callSessionDetail(classesId, sessionId, TYPE_PLAYBACK)
                    } else {
                        mLiveDetailFragmentInfo?.updateLiveInfo(mLive)
                    }
                }
            }
        }
    }

    /**
     * Called after a reaction succeeds. Marking is_reaction means later taps only animate;
     * reopening the guard and clearing the disposables come before the status request.
     */
    override fun setLiveReaction() {
        mLive.is_reaction = true
        isClickedReaction = false
        presenter.clearDisposable()
        presenter.callLiveStatus(classesId, sessionId)
    }

    override fun setLiveMessengerComment() {
        // After a comment is sent, the comment page receives the current Live model.
        mLiveDetailFragmentComment?.sentMessengerComment(mLive)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Logs the message, shows it as a toast, then passes the throwable to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        this.toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Called only on a fresh start; a restore reads the ids from saved state instead.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            classesId = getInt(EXTRAS_CLASSES_ID)
            sessionId = getInt(EXTRAS_SESSION_ID)
        }
    }

    private fun getSavedInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.run {
            classesId = getInt(STATE_CLASSES_ID)
            sessionId = getInt(STATE_SESSION_ID)
            // Each model is assigned only when present, so a missing one leaves its lateinit field
            // unset; onCreate checks exactly that to choose between rebuilding and refetching.
            getParcelable<Live>(STATE_LIVE)?.let { mLive = it }
            getParcelable<Session>(STATE_SESSION)?.let { mSession = it }
            mResumeWindow = getInt(STATE_RESUME_WINDOW)
            mResumePosition = getLong(STATE_RESUME_POSITION)

            // The fullscreen flag is restored into the player before setPlayerView runs, so a
            // status 4 restore can leave fullscreen there.
            exoPlayer.isFullScreen = getBoolean(STATE_PLAYER_FULLSCREEN)
        }
    }

    /**
     * Initialises the player on every call and then picks the source by status. Status 4 sets
     * none, status 5 plays the URL as a non-live source, and every other status plays it as a live
     * stream. The other statuses need a non-null url.
     */
    private fun setPlayerView() {
        binding.apply {
            exoPlayer.initPlayer(
                this@LiveActivity,
                mDataManager.primaryColor,
                playerView,
                true,
                true,
                null
            )
            exoPlayer.setLiveController(mDataManager, mLive, vpItem, layoutComment, edtComment)

            when (mLive.status) {
                4 -> {
                    //no source is set while the live is processing
                }
                5 -> {
                    //rerun
                    exoPlayer.setPlaySource(mLive.url!!, false)
                }
                else -> {
                    //live stream
                    exoPlayer.setPlaySource(mLive.url!!, true)
                }
            }

            // While the session is processing, the status overlay is shown and fullscreen is
            // closed, because there is nothing to play.
            if (mLive.status == 4) {
                layoutStatus.visibility = View.VISIBLE

                if (exoPlayer.isFullScreen) {
                    exoPlayer.closeFullScreen()
                }
            }
        }

    }

    /**
     * Builds both pages from the stored Session, so mSession must be set first, as setLive does.
     * The order in which they are added fixes the tab positions that setTabLayout relies on.
     */
    fun setAdapter() {
        adapter =
            BaseFragmentPagerAdapter(supportFragmentManager)

        mLiveDetailFragmentInfo = LiveDetailFragment.newInstance(
            classesId,
            mSession,
            TYPE_INFO
        )

        mLiveDetailFragmentComment = LiveDetailFragment.newInstance(
            classesId,
            mSession,
            TYPE_COMMENT
        )

        adapter.addFrag(mLiveDetailFragmentInfo!!, mDataManager.getDict("info"))
        adapter.addFrag(mLiveDetailFragmentComment!!, mDataManager.getDict("comment"))
    }

    fun setViewPager() {
        binding.vpItem.run {
            // The qualified name is needed because inside run a bare adapter would refer to the
            // ViewPager's own adapter property.
            adapter = this@LiveActivity.adapter
        }
    }

    fun setTabLayout() {
        binding.apply {
            tabLayout.setupWithViewPager(vpItem)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the comment tab again scrolls its list to the last comment.
                    if (tab?.position == 1) {
                        mLiveDetailFragmentComment?.scrollToLastComment()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem.currentItem = tab.position
                    // The info tab hides the comment bar with INVISIBLE, which keeps its space in
                    // the layout, and closes the keyboard; the comment tab shows the bar again.
                    if (vpItem.currentItem == 0) {
                        layoutComment.visibility = View.INVISIBLE
                        InputMethodUtils.hideSoftKeyboard(
                            this@LiveActivity,
                            binding.edtComment
                        )
                    } else {
                        layoutComment.visibility = View.VISIBLE
                    }
                }
            })
        }
        // On the TYPE_LIVE path, this is the first status request after the session detail loads.
        presenter.callLiveStatus(classesId, sessionId)
    }
}
