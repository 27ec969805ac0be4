/*
 * Wraps one ExoPlayer and its PlayerView for video and audio playback, and manages the controller
 * layout, full-screen switching, playback speed and the live or rerun overlays. A caller runs one
 * of the initPlayer overloads first, because that stores the context, activity and view that the
 * other methods read through lateinit fields. setPlaySource then builds a progressive or HLS
 * source and prepares the player. The full-screen state in isFullScreen is shared by the button
 * handler, openFullScreen, closeFullScreen and resumePlayer. For live sessions,
 * setLiveChatController starts a one-second Timer that counts durationDiff on a background thread,
 * plus a UI runnable that shows that count as a clock label.
 */
package com.talsazo.hrd.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.talsazo.hrd.R
import com.talsazo.hrd.core.Constants
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Live
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.InputMethodUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask

/**
 * Holds no player until initPlayer runs, and several views are lateinit and set only by particular
 * setup calls, so methods that reach them guard with isInitialized where the view may be missing.
 */
class BaseExoPlayer {

    private lateinit var context: Context
    private lateinit var activity: Activity
    /**
     * Public so hosts can read it and pass it back to resumePlayer after a configuration change.
     */
    var isFullScreen = false

    // PlayerView
    private lateinit var playerView: PlayerView
    private lateinit var mFullScreenIcon: ImageView

    // Comment Bar
    private lateinit var mCommentBar: LinearLayout
    private lateinit var btnExit: ConstraintLayout
    /**
     * Null before initPlayer and after releasePlayer, so callers use null checks or safe calls.
     */
    var player: ExoPlayer? = null
    /**
     * In milliseconds; setPlaySource derives it from seconds and pausePlayer copies
     * currentPosition into it.
     */
    var mResumePosition = 0L
    private var trackSelector: DefaultTrackSelector? = null
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private var bandwidthMeter: BandwidthMeter? = null
    /**
     * Nothing in this class assigns it, so it stays 0, which differs from C.INDEX_UNSET, and
     * setPlaySource seeks window 0 before setting the source.
     */
    private var mResumeWindow = 0
    private var mainHandler: Handler? = null

    // Variable
    private var imageCover: String? = null
    /**
     * Passed to Color.parseColor in initAudioPlayer, so it must be a color string that method
     * accepts, or it throws.
     */
    private var primaryColor: String = ""
    /**
     * Chooses between the two icon sets and decides whether full-screen changes also toggle the
     * comment bar and exit button.
     */
    private var isNewIcon = false
    private var isShowFullScreenButton = true
    private var isShowCommentBar = true
    private lateinit var edtComment: EditText
    private var isVdoPlayer = false
    private var isAudio = false
    private lateinit var vpItem: ViewPager
    private lateinit var imgCover: ImageView
    private lateinit var tvPosition: TextView
    private lateinit var mSetSpeedIcon: ImageView
    /**
     * Decides whether a speed button is wired at all and which list of speeds the dialog offers.
     */
    private var speedSetting = Constants.NO_SPEED_SETTING
    /**
     * Elapsed live seconds, written by the Timer thread and read on the UI thread; increments also
     * lock this instance because ++ is not atomic on a volatile field.
     */
    @Volatile
    var durationDiff: Int = 0
    private var timer: Timer? = null
    private var vdoSpeedListener: VDOSpeedListener? = null
    /**
     * Reposts itself every second (the label shows whole seconds), so the label refreshes until
     * the view is detached; nothing here removes the callback.
     */
    private val mUpdateTime = object : Runnable {
        override fun run() {
            setTimePosition()
            tvPosition.postDelayed(this, 1000)
        }
    }
    /**
     * Index of the checked dialog item; 2 is Normal in both speed lists.
     */
    var speedPosition = 2
    var selectedSpeed = 1f

    /**
     * All fields are stored before initVdoPlayer or initAudioPlayer runs, because those read
     * playerView, speedSetting and primaryColor. Unlike the other overload, this one resets
     * speedPosition and leaves isAudio as it was.
     */
    fun initPlayer(context: Context, primaryColor: String, playerView: PlayerView, isVdoPlayer: Boolean, isShowFullScreenButton: Boolean, imageCover: String?, speedSetting: Int = Constants.NO_SPEED_SETTING) {
        this.context = context
        this.activity = context as Activity
        this.primaryColor = primaryColor
        this.playerView = playerView
        this.isShowFullScreenButton = isShowFullScreenButton
        this.imageCover = imageCover
        this.isVdoPlayer = isVdoPlayer
        this.speedSetting = speedSetting
        resetSpeedPosition()

        if (isVdoPlayer)
            initVdoPlayer()
        else
            initAudioPlayer()

        mainHandler = Handler()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        bandwidthMeter.let { this.bandwidthMeter = it }
        mediaDataSourceFactory = DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)))
        // This local shadows the field, so the trackSelector field is not set here.
        val trackSelector = DefaultTrackSelector(context)
        player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
        playerView.requestFocus()
        playerView.player = player
    }

    /**
     * Same setup as the other overload, but it also records isAudio, mutes the player for audio
     * and registers click wrapped as a player listener. It does not reset speedPosition.
     */
    fun initPlayer(context: Context, primaryColor: String, playerView: PlayerView, isVdoPlayer: Boolean,
                   isShowFullScreenButton: Boolean, imageCover: String?, isAudio: Boolean = false, speedSetting: Int = Constants.NO_SPEED_SETTING, click: (Boolean) -> Unit) {
        this.context = context
        this.activity = context as Activity
        this.primaryColor = primaryColor
        this.playerView = playerView
        this.isShowFullScreenButton = isShowFullScreenButton
        this.imageCover = imageCover
        this.isVdoPlayer = isVdoPlayer
        this.isAudio = isAudio
        this.speedSetting = speedSetting

        if (isVdoPlayer)
            initVdoPlayer()
        else
            initAudioPlayer()

        mainHandler = Handler()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        bandwidthMeter.let { this.bandwidthMeter = it }
        mediaDataSourceFactory = DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)))
        val trackSelector = DefaultTrackSelector(context)
        player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()

        // Audio mode mutes this player, and only in that mode does a speed change also go out as a
        // local broadcast.
        if (isAudio)
            player?.volume = 0f
        else {
            // Writes back the current volume, so a non-audio player keeps its default volume.
            player?.volume = player?.volume!!
        }

        playerView.requestFocus()
        playerView.player = player
        playerView.player?.addListener(BaseExoPlayerInitPlayerClosure(click))
    }

    /**
     * Afterwards startPlayer, pausePlayer and resumePlayer do nothing. The live Timer keeps
     * running until stopTimer is called.
     */
    fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
            trackSelector = null
        }
    }

    fun setLearningMaterialPlayer(isNewIcon: Boolean)
    {
        this.isNewIcon = isNewIcon
    }

    /**
     * Matches on the last path segment: "lesson.mp4" gets a progressive source with a new
     * DefaultHttpDataSource.Factory, while "index.m3u8" gets HLS through mediaDataSourceFactory.
     * Because contains is used, ".mp3" or ".mp4" anywhere in the segment counts.
     */
    fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        mediaItem.localConfiguration?.uri?.let { uri ->
            // Progressive download for mp3/mp4 files, HLS for everything else
            return if (uri.lastPathSegment?.contains(".mp3") == true || uri.lastPathSegment?.contains(".mp4") == true)
                ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(mediaItem)
            else
                HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem)
        }
        // Reached only when the item has no local configuration or URI.
        return MediaSource.Factory.UNSUPPORTED.createMediaSource(mediaItem)
    }

    /**
     * resumePosition and totalDuration are in seconds. Resuming at 100 of 300 gives (100 - 1) *
     * 1000 = 99000 ms. Resuming at 295 of 300 leaves 5 seconds, which is at most 10, so playback
     * starts from 0.
     */
    fun setPlaySource(url: String?, isPlayWhenReady: Boolean, resumePosition: Int = 0, totalDuration: Int = 0) {
        mResumePosition = if (resumePosition != 0) {
            (if (totalDuration - resumePosition <= 10) 0L else (resumePosition - 1) * 1000L)
        } else 0L

        // A null url leaves the player unprepared and its source unchanged.
        url?.let {
            val uri = Uri.parse(url)
            val builder = MediaMetadata.Builder()

            if (!imageCover.isNullOrBlank())
                builder.setArtworkUri(Uri.parse(imageCover))

            uri.also {
                val mediaItem = MediaItem.Builder()
                        .setUri(uri)
                        .setMediaMetadata(builder.build())
                        .build()
                val mediaSource = buildMediaSource(mediaItem)

                player?.apply {
                    // The seek comes before the source is set. Passing false keeps that seeked
                    // position, while the one-argument setMediaSource resets to the default
                    // position.
                    if (mResumeWindow != C.INDEX_UNSET)
                        seekTo(mResumeWindow, mResumePosition)
                    if (mResumePosition != 0L) {
                        setMediaSource(mediaSource, false)
                    } else
                        setMediaSource(mediaSource)
                    prepare()
                    // A false flag leaves playWhenReady as it was rather than clearing it.
                    if (isPlayWhenReady) playWhenReady = true
                }
            }
        }
    }

    /**
     * The player's controller layout must contain btnSetSpeed.
     */
    fun initSetSpeedButton()
    {
        mSetSpeedIcon = playerView.findViewById(R.id.btnSetSpeed)
        mSetSpeedIcon.setOnClickListener {
            // Reads the speedSetting field when clicked, so later changes to it take effect.
            displayChangeSpeedDialog(speedSetting)
        }
    }

    private fun displayChangeSpeedDialog(speedSetting: Int) {
        val builder = AlertDialog.Builder(context, R.style.CustomDialogFont)
        // 1 offers seven speeds, 2 only the three up to Normal; any other value yields a single
        // blank item. The chosen index maps to the speeds below, so both lists share indexes 0 to
        // 2.
        val speed = when (speedSetting) {
            Constants.SPEED_SETTING -> arrayOf("0.5x","0.75x","Normal","1.25x","1.5x","1.75x","2x")
            Constants.SPEED_SETTING_NON_SKIP -> arrayOf("0.5x","0.75x","Normal")
            else -> arrayOf("")
        }

        builder.setSingleChoiceItems(
            speed,
            speedPosition,
            DialogInterface.OnClickListener { dialog, which ->

                selectedSpeed = when (which) {
                    // which is the tapped index, so tapping "1.25x" at index 3 gives 1.25f.
                    // Indexes above 6 fall back to 1.0f.
                    0 -> 0.5f
                    1 -> 0.75f
                    2 -> 1.0f
                    3 -> 1.25f
                    4 -> 1.5f
                    5 -> 1.75f
                    6 -> 2.0f
                    else -> 1.0f
                }

                // Applies the speed and resumes playback, then records the index so the next
                // dialog opens with it checked. After that it notifies the listener, broadcasts
                // for audio and closes the dialog.
                player?.setPlaybackParameters(PlaybackParameters(selectedSpeed))
                player?.playWhenReady = true
                speedPosition = which
                vdoSpeedListener?.onSpeedChange(selectedSpeed)
                broadcastSelectedSpeedToPlayerService()
                dialog.dismiss()

            })

        var dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Sends only in audio mode, as action "player-service-receiver" with type "speed" and a Float
     * extra. LocalBroadcastManager delivers it only to receivers in the same process that are
     * registered for that action.
     */
    private fun broadcastSelectedSpeedToPlayerService()
    {
        if (isAudio)
        {
            val intent = Intent()
            intent.putExtra("type", "speed")
            intent.putExtra("speed", selectedSpeed)
            intent.action = "player-service-receiver"
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Each tap flips between the two states using isFullScreen. The keyboard is hidden only when a
     * live controller has supplied edtComment.
     */
    fun initFullScreenButton() {
        mFullScreenIcon = playerView.findViewById(R.id.btnFullScreen)
        mFullScreenIcon.setOnClickListener {
            if (!isFullScreen) {
                if (::edtComment.isInitialized)
                    InputMethodUtils.hideSoftKeyboard(this@BaseExoPlayer.context, edtComment)

                screenOrientationLandscape()
                openFullScreen()
            } else {
                screenOrientationPortrait()
                closeFullScreen()
            }
        }

        // Hiding the button only removes the tap target. openFullScreen and closeFullScreen can
        // still be called directly.
        if (!isShowFullScreenButton)
            mFullScreenIcon.visibility = View.GONE
        else
            mFullScreenIcon.visibility = View.VISIBLE
    }

    /**
     * Shrinks the view to a 60 dp full-width strip. Touch does not hide the controller, and a
     * timeout of 0 stops it from hiding on its own, so the controls stay visible.
     */
    fun initAudioPlayer() {
        val params = playerView.layoutParams
        val displayUtils = DisplayUtils(context)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = displayUtils.dpToPx(60)
        playerView.layoutParams = params
        playerView.controllerHideOnTouch = false
        playerView.controllerShowTimeoutMs = 0
        val progress = playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        progress.setPlayedColor(Color.parseColor(primaryColor))
        progress.setScrubberColor(Color.parseColor(primaryColor))

        if (speedSetting != Constants.NO_SPEED_SETTING)
            initSetSpeedButton()
      }

    /**
     * Only video players get a full-screen button, so openFullScreen and closeFullScreen need this
     * path because they use mFullScreenIcon.
     */
    fun initVdoPlayer() {
        initFullScreenButton()

        if (speedSetting != Constants.NO_SPEED_SETTING)
            initSetSpeedButton()
    }

    /**
     * With the new icons the comment bar and exit button are hidden. Apart from that, the comment
     * bar is also hidden whenever the ViewPager is on page 1.
     */
    fun openFullScreen() {
        isFullScreen = true
        if (isNewIcon) {
            if (::mCommentBar.isInitialized)
                mCommentBar.visibility = View.GONE
            mFullScreenIcon.setImageDrawableExt(R.drawable.ic_new_mini_screen)
            if (::btnExit.isInitialized) {
                setBtnExitVisibility(false)
            }
        } else mFullScreenIcon.setImageDrawableExt(R.drawable.ic_fullscreen_exit)

        // Fills the parent, which setRatio's dimension ratio does not limit while both sizes are
        // MATCH_PARENT.
        val params = playerView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        playerView.layoutParams = params

        if (::vpItem.isInitialized)
            if (vpItem.currentItem == 1)
                if (::mCommentBar.isInitialized)
                    mCommentBar.visibility = View.GONE
    }

    /**
     * Restores the icon and, for the new icon set, brings back the comment bar when
     * isShowCommentBar allows it and the exit button.
     */
    fun closeFullScreen() {
        isFullScreen = false
        if (isNewIcon) {
            if (isShowCommentBar && ::mCommentBar.isInitialized)
                mCommentBar.visibility = View.VISIBLE
            mFullScreenIcon.setImageDrawableExt( R.drawable.ic_new_full_screen)
            if (::btnExit.isInitialized) {
                setBtnExitVisibility(true)
            }
        } else mFullScreenIcon.setImageDrawableExt( R.drawable.ic_fullscreen)

        val params = playerView.layoutParams
        // Zero sizes mean match constraints inside a ConstraintLayout, so the view goes back to
        // its constraints and any ratio from setRatio.
        params.width = 0
        params.height = 0
        playerView.layoutParams = params

        // On page 1 the comment bar is shown only when isShowCommentBar is true and the bar has
        // been set.
        if (::vpItem.isInitialized)
            if (vpItem.currentItem == 1)
                if (isShowCommentBar && ::mCommentBar.isInitialized)
                    mCommentBar.visibility = View.VISIBLE
                else
                    mCommentBar.visibility = View.GONE
    }

    /**
     * The sensor variant allows either landscape direction. Portrait below is fixed to one
     * direction.
     */
    fun screenOrientationLandscape() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun screenOrientationPortrait() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * btnExit is set only by setLiveChatController, which is why callers check it first.
     */
    fun setBtnExitVisibility(isShowBtn: Boolean) {
        if (isShowBtn) btnExit.visibility = View.VISIBLE else btnExit.visibility = View.GONE
    }

    fun startPlayer() {
        if (player != null) {
            player!!.playWhenReady = true
            player!!.playbackState
        }
    }

    /**
     * Stores the position in milliseconds so the host can pass it back to resumePlayer.
     */
    fun pausePlayer() {
        if (player != null) {
            player!!.playWhenReady = false
            mResumePosition = player!!.currentPosition
            player!!.playbackState
        }
    }

    /**
     * Rebuilds the full-screen or inline layout before seeking, and does nothing once the player
     * is released.
     */
    fun resumePlayer(isFullScreen: Boolean, mResumePosition: Long) {
        if (player != null) {
            this.isFullScreen = isFullScreen
            if (isFullScreen) openFullScreen() else closeFullScreen()
            player!!.seekTo(mResumePosition)
        }
    }

    /**
     * Status 1 or 2 shows the live overlay without position or play and pause controls. Status 5
     * shows those controls and labels the badge with the "rerun" dictionary entry. Other statuses
     * leave the views unchanged. btnExit here is a local, so the btnExit field is still unset.
     */
    fun setLiveController(mDataManager: DataManager, mLive: Live, vpItem: ViewPager, mCommentBar: LinearLayout, edtComment: EditText) {
        this.vpItem = vpItem
        this.mCommentBar = mCommentBar
        this.edtComment = edtComment
        val layoutPosition = playerView.findViewById<LinearLayout>(R.id.layoutPosition)
        val layoutPlayPause = playerView.findViewById<RelativeLayout>(R.id.layoutPlayPause)
        val layoutLiveStatus = playerView.findViewById<LinearLayout>(R.id.layoutLiveStatus)
        val btnExit = playerView.findViewById<ImageView>(R.id.btnExit)
        val tvLive = playerView.findViewById<TextViewCustom>(R.id.tvLive)
        when (mLive.status) {
            1, 2 -> {
                layoutPosition.visibility = View.INVISIBLE
                layoutPlayPause.visibility = View.GONE
                layoutLiveStatus.visibility = View.VISIBLE
            }
            5 -> {
                layoutPosition.visibility = View.VISIBLE
                layoutPlayPause.visibility = View.VISIBLE
                layoutLiveStatus.visibility = View.VISIBLE
                tvLive.background = context.getDrawable(R.drawable.stroke_white_rad_3)
                tvLive.text = mDataManager.getDict("rerun")
            }
            else -> {
            }
        }
        btnExit.setOnClickListener { activity.onBackPressed() }
    }

    /**
     * Resets the full-screen flag, stores the chat views and shows the cover image, then starts
     * both the label refresh and the counting Timer.
     */
    fun setLiveChatController(status: Int, mCommentBar: LinearLayout, edtComment: EditText, isNewIcon: Boolean, isShowCommentBar: Boolean) {
        isFullScreen = false
        this.mCommentBar = mCommentBar
        this.edtComment = edtComment
        this.isNewIcon = isNewIcon
        this.isShowCommentBar = isShowCommentBar
        btnExit = playerView.findViewById<ConstraintLayout>(R.id.btnExit)
        imgCover = playerView.findViewById<ImageView>(R.id.imgCover)
        imgCover.setImageFitCenter(imageCover)

        val layoutLive = playerView.findViewById<LinearLayout>(R.id.exo_layoutLive)
        tvPosition = playerView.findViewById<TextView>(R.id.exo_live_position)
        // Starts the self-reposting refresh of tvPosition from durationDiff.
        tvPosition.post(mUpdateTime)
        val layoutRerun = playerView.findViewById<LinearLayout>(R.id.exo_layoutRerun)
        when (status) {
            1, 2 -> {
                layoutLive.visibility = View.VISIBLE
                layoutRerun.visibility = View.GONE
            }
            5 -> {
                layoutLive.visibility = View.GONE
                layoutRerun.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // Fires at once and then every 1000 ms on the Timer thread. It locks the same monitor as
        // setOffsetPositionLive so the two updates cannot overwrite each other.
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@BaseExoPlayer) { durationDiff++ }
            }
        }, 0, 1000)
        // Starts in the inline layout, where the exit button is visible.
        setBtnExitVisibility(true)
        btnExit.setOnClickListener { activity.onBackPressed() }
    }

    fun setShowController(isShow: Boolean) {
        if (::playerView.isInitialized) {
            if (isShow) playerView.showController() else playerView.hideController()
        }
    }

    /**
     * For 16 and 9 the ratio string is "16:9". It applies to the child with id playerView inside
     * constraintLayout.
     */
    fun setRatio(constraintLayout: ConstraintLayout, ratioWidth: Int, ratioHeight: Int) {
        val set = ConstraintSet()
        val ratio = String.format("%d:%d", ratioWidth, ratioHeight)
        set.clone(constraintLayout)
        set.setDimensionRatio(R.id.playerView, ratio)
        set.applyTo(constraintLayout)
    }

    /**
     * Shifts the live clock by a number of seconds, for example 125 when joining that long after
     * the start. The Timer keeps counting from the new value.
     */
    fun setOffsetPositionLive(offsetTimeLive: Int) {
        synchronized(this) { durationDiff += offsetTimeLive }
    }

    /**
     * 45 seconds shows "00:45"; 754 gives 12 minutes 34 seconds, shown as "12:34"; 3725 shows
     * "1:02:05" with unpadded hours.
     */
    private fun setTimePosition() {
        if (::tvPosition.isInitialized) {
            val hours = durationDiff / 3600
            val minutes = durationDiff % 3600 / 60
            val seconds = durationDiff % 60
            val timeString: String
            timeString = if (durationDiff in 0..59) {
                String.format("00:%02d", seconds)
            } else if (60 <= durationDiff && durationDiff < 3600) {
                String.format("%02d:%02d", minutes, seconds)
            } else {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            }
            tvPosition.text = timeString
        }
    }

    /**
     * Has no effect until setLiveChatController sets imgCover. While the cover shows, touches do
     * not hide the controller.
     */
    fun setShowImgCover(isShowCover: Boolean) {
        if (::imgCover.isInitialized) {
            if (isShowCover) {
                playerView.controllerHideOnTouch = false
                imgCover.visibility = View.VISIBLE
            } else {
                playerView.controllerHideOnTouch = true
                imgCover.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the counting only, so the label keeps refreshing with a frozen value. A later
     * setLiveChatController creates a new Timer.
     */
    fun stopTimer()
    {
        timer?.cancel()
    }

    /**
     * Index 2 is Normal, matching speed 1.0f.
     */
    fun resetSpeedPosition()
    {
        speedPosition = 2
    }

    fun setVDOSpeedListener(vdoSpeedListener: VDOSpeedListener)
    {
        this.vdoSpeedListener = vdoSpeedListener
    }

    /**
     * Called from the dialog click handler after the new speed is applied to the player.
     */
    interface VDOSpeedListener
    {
        fun onSpeedChange(currentSpeed: Float)
    }
}
