/*
 * Runs audio or video playback in a foreground service with a media notification. Each start
 * command shows a placeholder notification, rebuilds the PlayerNotificationManager and copies the
 * intent extras into fields that the notification adapter reads. setPlaySource then picks a media
 * source type from the URL, seeks to the resume point and starts playing. Other screens drive the
 * player through local broadcasts on "player-service-receiver" (seek, speed, play/pause, forced
 * pause), and the player reports play/pause changes back on "material-vdo-receiver". Tapping the
 * notification opens one of two activities chosen by the activity extra, and cancelling it stops
 * the service.
 */
package com.talsazo.hrd.helper

import timber.log.Timber
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.NotificationUtil

/**
 * One ExoPlayer lives for the whole service instance: it is built in onCreate and released in
 * onDestroy, and every start command reuses it while replacing the media, the notification manager
 * and the state listener.
 */
class PlayerService : Service() {

    /**
     * Built in onCreate; onStartCommand, setPlaySource, the receiver and onDestroy all assume it
     * is initialised.
     */
    lateinit var player: ExoPlayer
    /**
     * The service itself is the Context for the player, the notifications, the content intents and
     * the user agent lookup.
     */
    private val context = this
    /**
     * Rebuilt on every start command; the previous one is detached from the player first.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Kept so the next setPlaySource can remove it before adding a new one.
     */
    private var playerListener: Player.Listener? = null

    /** *********************************************
     * Bundle
     * *********************************************
     */
    private var contentId = 0
    /**
     * Forwarded to the notification's target activity only when formActivity is 1.
     */
    private var materialContentType: BaseContentType? = null
    /**
     * Title, description and image are read by the notification adapter each time the notification
     * is built, so they show the latest start command's values.
     */
    private var titleName: String = ""
    private var description: String = ""
    private var image: String = ""
    /**
     * A null or blank value makes setPlaySource return without touching the player.
     */
    private var url: String? = null
    /**
     * 1 sends a notification tap to LearningMaterialDetailActivity; 99 (the default) or any other
     * value sends it to MaterialVdoAudioActivity.
     */
    private var formActivity : Int = 99
    private var totalDuration = 0
    /**
     * Both durations are treated as seconds: setPlaySource multiplies by 1000 to get the player's
     * milliseconds.
     */
    private var resumePosition = 0

    /** *********************************************
     * CONSTANT
     * *********************************************
     */
    val PLAYBACK_CHANNEL_ID = "playback_channel"
    /**
     * Shared by the placeholder notification and the manager's notification, so each one posted
     * replaces the previous under the same id.
     */
    val PLAYBACK_NOTIFICATION_ID = 1
    /**
     * Extra keys written onto the intent that a notification tap opens.
     */
    val EXTRAS_MATEIAL_ID = "EXTRAS_MATEIAL_ID"
    val EXTRAS_MATEIAL_TYPE = "EXTRAS_MATEIAL_TYPE"
    val EXTRAS_FORM_PLAY_BACK = "EXTRAS_FORM_PLAY_BACK"

    override fun onCreate() {
        super.onCreate()
        Timber.e("------ PlayerService ------ onCreate")
        // Registered once per service instance and unregistered in onDestroy.
        registerReceiver()
        player = ExoPlayer.Builder(context).build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.e("------ PlayerService ------ onStartCommand")
        // The channel must exist before startForeground below; creating one that already exists is
        // harmless, so this can run on every start command.
        NotificationUtil.createNotificationChannel(
            context, PLAYBACK_CHANNEL_ID, ResourceIds.string.app_name, 0, NotificationUtil.IMPORTANCE_LOW
        )
        // Minimal placeholder so startForeground runs right away, before the player has anything
        // to show; onNotificationPosted later swaps in the full media notification.
        val playbackNotification = NotificationCompat.Builder(context, PLAYBACK_CHANNEL_ID)
            .setSmallIcon(ResourceIds.drawable.ic_v2_audio).build()
        startForeground(PLAYBACK_NOTIFICATION_ID, playbackNotification)
        // Detaches the previous manager, if any, so two managers never post for the same player.
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager =
            PlayerNotificationManager.Builder(context, PLAYBACK_NOTIFICATION_ID, PLAYBACK_CHANNEL_ID)
                .setChannelNameResourceId(ResourceIds.string.app_name)
                .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                    override fun getCurrentContentTitle(player: Player): CharSequence {
                        return titleName
                    }

                    override fun createCurrentContentIntent(player: Player): PendingIntent? {
                        // formActivity picks the target: 1 gives the detail screen with type and
                        // id extras, any other value gives the audio/video screen with only
                        // EXTRAS_FORM_PLAY_BACK.
                        val intent = if (formActivity == 1) Intent(
                            context,
                            LearningMaterialDetailActivity::class.java
                        ) else Intent(context, MaterialVdoAudioActivity::class.java)
                        intent.putExtra(EXTRAS_FORM_PLAY_BACK, true)
                        if (formActivity == 1) {
                            intent.putExtra(EXTRAS_MATEIAL_TYPE, materialContentType)
                            intent.putExtra(EXTRAS_MATEIAL_ID, contentId)
                        }
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                        // overwrites its extras each time, so a tap carries the current content.
                        return PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                    override fun getCurrentContentText(player: Player): CharSequence {
                        return description
                    }

                    override fun getCurrentLargeIcon(
                        player: Player,
                        callback: PlayerNotificationManager.BitmapCallback
                    ): Bitmap? {
                        // Returns null now and hands the artwork to callback later once Glide has
                        // loaded image; a failed load never calls back, since BitmapLoadTarget
                        // only handles success.
                        loadBitmap(image, callback)
                        return null
                    }
                })
                .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                        super.onNotificationCancelled(notificationId, dismissedByUser)
                        // Removing the notification stops the service, which leads to onDestroy
                        // releasing the player.
                        stopSelf()
                    }

                    override fun onNotificationPosted(
                        notificationId: Int,
                        notification: Notification,
                        ongoing: Boolean
                    ) {
                        super.onNotificationPosted(notificationId, notification, ongoing)
                        // Promotes the service with the real media notification under the same id,
                        // replacing the placeholder.
                        startForeground(notificationId, notification)
                        val actions = notification.actions
                    }

                }).build()

        // apply hands over the nullable field, hence the this?. calls; the manager was just built,
        // so they all run, hiding stop, previous, rewind and fast-forward and keeping next out of
        // the compact view.
        playerNotificationManager.apply {
            this?.setPlayer(player)
            this?.setSmallIcon(ResourceIds.drawable.ic_v2_audio)
            this?.setUseStopAction(false)
            this?.setUseNextActionInCompactView(false)
            this?.setUsePreviousActionInCompactView(false)
            this?.setUseRewindAction(false)
            this?.setUsePreviousAction(false)
            this?.setUseFastForwardAction(false)
        }

        // A null intent leaves every field with its current value; in a fresh instance url stays
        // null, so setPlaySource plays nothing.
        intent?.let {
            contentId = it.getIntExtra("contentId", 0)
            materialContentType = it.getParcelableExtra("materialContentType")
            titleName = it.getStringExtra("titleName") ?: ""
            description = it.getStringExtra("description") ?: ""
            image = it.getStringExtra("image") ?: ""
            // A missing url makes setPlaySource return early.
            url = it.getStringExtra("url") ?: ""
            // A missing activity extra falls back to 99, which routes a notification tap to
            // MaterialVdoAudioActivity.
            formActivity = it.getIntExtra("activity", 99)
            resumePosition = it.getIntExtra("resumePosition", 0)
            totalDuration = it.getIntExtra("totalDuration", 0)
        }

        Timber.d("-------------------------------------- 8888888 mContent.progress?.duration_resume $resumePosition")
        // Must come after the extras are copied, since it reads url, resumePosition and
        // totalDuration.
        setPlaySource()
        // Asks the system to recreate the service after it is killed, possibly with a null intent.
        return START_STICKY
    }

    /**
     * Started-only service: binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Timber.d("onBind")
        Timber.e("------ PlayerService ------ onBind")
        return null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("onUnbind")
        Timber.e("------ PlayerService ------ onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Timber.e("------ PlayerService ------ onDestroy")
        // The notification manager is detached before the player is released, so it stops reading
        // a released player.
        playerNotificationManager?.setPlayer(null)
        player.release()
        unregisterReceiver()
        super.onDestroy()
    }

    /**
     * Runs asynchronously in the service's Glide scope; BitmapLoadTarget forwards the result to
     * ExoPlayer.
     */
    private fun loadBitmap(url: String, callback: PlayerNotificationManager.BitmapCallback) {
        GlideApp.with(this)
            .asBitmap()
            .load(url)
            .into(BitmapLoadTarget(callback))
    }

    private fun setPlaySource() {
        // With a blank url nothing is prepared, so the player keeps whatever media it already had.
        if (url.isNullOrBlank()) {
            return
        }
        val mediaSource = ConcatenatingMediaSource()
        val mediaUri = Uri.parse(url)
        val itemMediaSource = buildMediaSource(mediaUri)
        mediaSource.addMediaSource(itemMediaSource)
        val mediaPlayer = player

        // Resumes only when more than 10 seconds remain and a position was saved, backing off one
        // second: total 120 and resume 30 give 29000 ms, while resume 115 (5 left) or 0 starts at
        // 0.
        var position = if (totalDuration - resumePosition > 10 && resumePosition != 0) {
            (resumePosition - 1) * 1000L
        } else {
            0L
        }

        /** Prepare for exoplayer begin */
        if (position != 0L) {
            // The two false flags ask prepare not to reset position or state, so the seekTo below
            // sets the start point.
            mediaPlayer.prepare(itemMediaSource, false, false)
        } else {
            // Default prepare resets position and state, starting from the beginning.
            mediaPlayer.prepare(itemMediaSource)
        }
        /** Prepare for exoplayer end */

        /** Initial begin */
        mediaPlayer.seekTo(position)
        // Playback starts as soon as the player is ready, without waiting for a command from the
        // screen.
        mediaPlayer.setPlayWhenReady(true)
        // The listener from an earlier start command is replaced, so each state change sends one
        // broadcast.
        playerListener?.let { mediaPlayer.removeListener(it) }
        val listener = object : Player.Listener {
            // The broadcast carries only isPause, the inverse of playWhenReady; playbackState is
            // not sent.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                val intentBroadcast = Intent()
                if (playWhenReady) {
                    intentBroadcast.putExtra("isPause", false)
                } else {
                    intentBroadcast.putExtra("isPause", true)
                }
                // The screen listening for this action gets it through the app-local broadcast
                // manager, not system-wide.
                intentBroadcast.action = "material-vdo-receiver"
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentBroadcast)
            }
        }
        playerListener = listener
        mediaPlayer.addListener(listener)
        /** Initial end */
    }

    fun buildMediaSource(uri: Uri): MediaSource {
        // Tests the last path segment by substring, in order: .mp3 or .mp4 means progressive, then
        // .m3u8 means HLS, and anything else is DASH. For example, "talk.mp4.m3u8" counts as
        // progressive because the first test wins. The URI must have a path segment, or the !!
        // throws.
        return if (uri.lastPathSegment!!.contains(".mp3") || uri.lastPathSegment!!.contains(".mp4")) {
            ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(uri))
        } else if (uri.lastPathSegment!!.contains(".m3u8")) {
            // Only HLS uses DefaultDataSourceFactory with the app's user agent; the other branches
            // use a plain HTTP factory.
            val dataSourceFactory =
                DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(ResourceIds.string.app_name)))
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * Extras missing from a command fall back to false, 1.0 or 0; the type extra picks the action.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionName = intent.getStringExtra("type")
            val isSeek = intent.getBooleanExtra("isSeek", false)
            var isPause = intent.getBooleanExtra("isPause", false)
            var isForcePause = intent.getBooleanExtra("isForcePause", false)
            val speed = intent.getFloatExtra("speed", 1.0F)

            if (isForcePause) {
                Timber.d("-------------------------- isForcePause ")
                // A forced pause also removes the play/pause buttons from the notification; any
                // later broadcast without isForcePause puts them back.
                playerNotificationManager?.setUsePlayPauseActions(false)
                player.playWhenReady = false
                player.playbackState
            } else {
                playerNotificationManager?.setUsePlayPauseActions(true)

                // A missing or unknown type does nothing beyond the button update above.
                if (actionName != null)
                    when (actionName) {

                        "seek" -> if (isSeek) {
                            // duration is in seconds: 45 seeks to 45000 ms. When isSeek is not
                            // true, the seek type does nothing.
                            val durationSeconds = intent.getIntExtra("duration", 0)
                            player.seekTo(durationSeconds * 1000L)
                            // Resumes after seeking unless the sender asked to stay paused.
                            if (!isPause) {
                                player.playWhenReady = true
                                player.playbackState
                            }
                        }
                        "speed" -> {
                            // Changing the speed also resumes playback; a missing speed extra
                            // resets the speed to 1.0.
                            player.setPlaybackParameters(
                                PlaybackParameters(
                                    speed
                                )
                            )
                            player.playWhenReady = true
                        }
                        "playpause" -> if (isPause) {
                            player.playWhenReady = false
                            player.playbackState
                        } else {
                            player.playWhenReady = true
                            player.playbackState
                        }
                    }
            }
        }
    }

    private fun registerReceiver() {
        // App-local registration: only broadcasts sent through LocalBroadcastManager in this
        // process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("player-service-receiver"))
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }
}
