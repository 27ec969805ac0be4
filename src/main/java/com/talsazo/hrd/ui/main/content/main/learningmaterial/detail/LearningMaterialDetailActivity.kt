/*
 * Shows one learning material and plays it. onCreate reads the extras, and loadData asks the
 * presenter for the detail, using the schedule variant when a learning path id is set. The
 * presenter's answer reaches setContentDetail, which stores the material, seeds the position
 * counters from the saved resume point, and either hands over to the enrol form or builds the rows
 * through setAdapter. Enrolling runs from the confirm dialog to callContentEnroll, then through
 * setRefreshActivityAndPlayContent, which reloads and plays. While playing, the player listeners
 * write the position into currentDuration, and countTimerDiff turns each change since the last
 * stamp into a progress stamp.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.core.Constants
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogErrorMessageCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearningMaterialDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import java.io.InputStream
import java.util.Timer
import javax.inject.Inject
import timber.log.Timber

/**
 * A document, audio, video, external video or flash-card material, alone or inside a learning
 * path: its detail rows (header, information, progress, gamification, reviews, related
 * material), enrolling, and playing it (the player for audio/video, the PDF view for documents,
 * the card preview for flash cards).
 */
class LearningMaterialDetailActivity : BaseActivity<ActivityLearningMaterialDetailBinding>(), LearningMaterialDetailView,
    HeaderViewHolder.ClickListener, ListenerUtils.MultiContentListener, TagUtils.TagClickListener,
    DialogReviewNewCustom.ClickListener, TagMaterialViewHolder.ClickListener, ListenerUtils.Enroll,
    LearningPlaylistUtils.AddContentToPlaylist, ListenerUtils.MaterialPlayer, DialogConfirmCustom.ClickListener,
    ScheduleClickListener {

    /**
     * Injected in onCreate, attached to this view there, and detached in onDestroy. Every server
     * call on this screen goes through it.
     */
    @Inject
    lateinit var presenter: LearningMaterialDetailPresenter
    /**
     * Download helper. It is given the lifecycle in onCreate and receives the permission results
     * this activity gets.
     */
    @Inject
    lateinit var presenterFile: DownloadFileListener
    /**
     * The single adapter for both states. setAdapter picks the enrolled or the unenrolled listener
     * set by whether the transaction has progress.
     */
    @Inject
    lateinit var adapterUnEnroll: LearningMaterialDetailAdapter
    /**
     * Set up on the first audio or uploaded-video play. Released by stopAndReleaseMaterial and
     * again in onDestroy.
     */
    @Inject
    lateinit var exoPlayer: BaseExoPlayer

    /**
     * Assigned in onCreate before bindUI and loadData, which both read it.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Null until the first detail arrives. Enrolling, playing and the adapter all return early
     * while it is null.
     */
    var mLearningMaterial: LearningMaterial? = null
    /**
     * Replaced only by a non-empty list, so a reload that comes back with no related items keeps
     * the previous ones.
     */
    private var mRelatedMaterial = ArrayList<LearningMaterial>()
    private var mCriteria: Criteria? = null
    /**
     * Replaced on each detail load and by the answer to a posted review.
     */
    private var mReview: BaseResponseList? = null
    private var contentId = 0
    /**
     * Picks the play branch and the progress call. The known values are "material.pdf",
     * "flashcard.flashcard", "video.video" and "audio.audio".
     */
    private var contentCode = ""
    /**
     * Defaults to 1, while 2 selects the external player. The loaded material's own type takes
     * precedence when it is present.
     */
    private var vdoType = 1
    /**
     * 0 means the material stands alone. Any other value routes detail, stamp and progress calls
     * to their learning-path variants.
     */
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var isFromSchedule = false
    /**
     * Every item of the schedule the material was opened from, in slot order. It is empty unless a
     * caller passed one.
     */
    private var schedulePathList = ArrayList<SchedulePath>()
    /**
     * Non-zero only when the screen was opened through startActivityInPlaylist.
     */
    private var playlistId = 0
    private var playlistContentId = 0
    /**
     * Keeps initPlayer and the listener to one call per player. stopAndReleaseMaterial clears it,
     * so the next play builds both again.
     */
    private var isPlayerReady = false
    /** Set by a successful enrolment: the material plays once the reloaded detail arrives. */
    private var isPlayAfterLoad = false
    /**
     * Set on the first external play and never cleared here, so the external player's listeners
     * are added only once.
     */
    private var isYoutubeReady = false

    /** Seconds: position reached, furthest position, and position at the last progress stamp. */
    var currentDuration = 0
    var durationMax = 0
    private var lastStampDuration = 0
    /** True until the first seek after resuming from a saved position. */
    var isFirstContinue = true

    override fun getViewBinding(): ActivityLearningMaterialDetailBinding = ActivityLearningMaterialDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any of the @Inject fields is read.
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        mDialogProgressCustom = DialogProgressCustom(this)
        // Any missing extra keeps its default: ids 0, vdoType 1, no schedule list.
        intent.extras?.let {
            contentId = it.getInt(EXTRAS_CONTENT_ID)
            contentCode = it.getString(EXTRAS_CONTENT_CODE) ?: ""
            vdoType = it.getInt(EXTRAS_VDO_TYPE, 1)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            // An absent list becomes empty, which makes setScheduleNavigation return without
            // showing its bar.
            schedulePathList = it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID)
        }
        // Wired before the UI exists, so it follows this activity's lifecycle from the start.
        presenterFile.onCreate(this, lifecycle, null, 0)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        // The player is released before the activity itself is torn down.
        exoPlayer.releasePlayer()
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        binding.layoutTopBtnNavigationBack.setOnClickListener { onBackPressed() }
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        // The playlist bar appears only for a playlist opened outside a learning path. setAdapter
        // later sets btnBottom from the enrolment state.
        if (playlistId != 0 && learningPathId == 0) {
            binding.layoutBottom.visibility = View.VISIBLE
            binding.btnBottom.visibility = View.GONE
            PlaylistTabBar(binding.viewBottomPlaylistNavigation.root, mDataManager, this, lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }
    }

    override fun loadData() {
        // Offline, no request is made and the current rows stay as they are.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        if (learningPathId != 0) {
            presenter.callScheduleContentDetail(contentCode, contentId, vdoType, learningPathId, learningPathSectionId, learningPathType)
        } else {
            presenter.callContentDetail(contentCode, contentId, vdoType)
        }
    }

    override fun setContentDetail(mLearningMaterial: LearningMaterial?, mRelatedMaterial: ArrayList<LearningMaterial>?, mCriteria: Criteria?, mReview: BaseResponseList?) {
        // Runs before the null check, so the loading view is cleared even when no material came
        // back.
        hideLoading()
        val material = mLearningMaterial ?: return
        this.mLearningMaterial = material
        this.mCriteria = mCriteria
        this.mReview = mReview
        if (!mRelatedMaterial.isNullOrEmpty()) this.mRelatedMaterial = mRelatedMaterial
        // The saved resume point becomes the start position. For example, resume 120 with an
        // earlier maximum of 200 gives current 120, maximum 200 and last stamp 120.
        currentDuration = material.transaction?.progress?.duration_resume ?: 0
        durationMax = maxOf(durationMax, currentDuration)
        // Matching the last stamp to the start means the first stamp after a load counts no
        // watched time.
        lastStampDuration = currentDuration
        // Transaction status 3 means this screen closes and the enrol form opens in its place.
        if (material.transaction?.status == 3) {
            startEnrollFormActivityRequire(material.id, material.transaction?.form?.id ?: 0)
            return
        }
        setAdapter()
        // The flag is cleared before playing, so a later reload does not start playback again. It
        // stays set while the material is not yet enrolled.
        if (isPlayAfterLoad && EnrollUtils.isEnrolled(material.transaction)) {
            isPlayAfterLoad = false
            playMaterial()
        }
    }

    /**
     * Rebuilds every row from the stored fields. It runs on each detail load and after each posted
     * review.
     */
    private fun setAdapter() {
        val material = mLearningMaterial ?: return
        val isEnrolled = EnrollUtils.isEnrolled(material.transaction)
        // The last three flags are the schedule origin, whether an enrol condition exists, and
        // whether the material stands alone.
        adapterUnEnroll.setAdapter(this, mDataManager, material, material.transaction?.progress, mRelatedMaterial, mCriteria, mReview,
            isFromSchedule, material.enroll_condition != null, learningPathId == 0)
        if (material.transaction?.progress != null) {
            adapterUnEnroll.setEnrollClickListener(this, this, this, this, this, this, this)
        } else {
            adapterUnEnroll.setUnEnrollClickListener(this, this, this, this, this, this, this, this)
        }
        binding.rvItem.adapter = adapterUnEnroll
        // The bottom bar is never hidden here. It keeps its current visibility when the material
        // is enrolled or in a playlist, and is shown otherwise.
        binding.layoutBottom.visibility = if (isEnrolled || playlistId != 0) binding.layoutBottom.visibility else View.VISIBLE
        // The label is the dictionary text for the enrol condition's code, or for "enroll" when
        // there is none.
        binding.btnBottom.text = mDataManager.getDict(material.enroll_condition?.code ?: "enroll")
        binding.btnBottom.setOnClickListener { onEnrollButtonClicked() }
        binding.btnBottom.visibility = if (isEnrolled) View.GONE else View.VISIBLE
        if (isEnrolled) setViewEnrolled(material)
        if (isFromSchedule) setScheduleNavigation(material)
    }

    /**
     * Opened from a path's schedule of two or more items: the bar reads the material's place ("i / n",
     * i its 1-based indexSlot) and its arrows open the item before or after it. There is no arrow past
     * either end, and a Talsazo X course the learner has no permission for stays shut: its arrow is
     * greyed out and does nothing.
     */
    private fun setScheduleNavigation(material: LearningMaterial) {
        if (schedulePathList.size < 2) return
        val bar = binding.viewBottomScheduleNavigation
        binding.layoutBottom.visibility = View.VISIBLE
        bar.root.visibility = View.VISIBLE
        ContentUtils.setLearningPathBottomColor(mDataManager, bar.iconBackSchedule, bar.iconNextSchedule)
        // i is the indexSlot of the entry whose content code matches this material. It is 0 when
        // no entry matches, which hides the back arrow and reads "0 / n".
        val i = schedulePathList.firstOrNull { it.slot?.content?.code == material.code }?.indexSlot ?: 0
        bar.tvNameBottomSchedule.text = String.format("%d / %d", i, schedulePathList.size)
        // Since the list holds at least two items, the two cases never overlap. At i 2 of 2 only
        // the next arrow hides.
        if (i <= 1) bar.iconBackSchedule.visibility = View.INVISIBLE
        else if (i == schedulePathList.size) bar.iconNextSchedule.visibility = View.INVISIBLE
        // index is a 0-based list position: i is the next item and i - 2 the previous one. For
        // example, i 3 of 5 checks list[3] and list[1]. Positions past either end count as
        // unlocked, and so does a null permission.
        fun isLocked(index: Int) = schedulePathList.getOrNull(index)?.slot?.content?.let { it.content_type?.code_sub == "course.coniclex" && it.has_permission == false } == true
        if (isLocked(i)) bar.iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
        if (isLocked(i - 2)) bar.iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
        // The lock is checked again on click, so a locked neighbour's arrow stays visible but does
        // nothing.
        bar.iconBackSchedule.setOnClickListener { if (!isLocked(i - 2)) onScheduleClickedBackButton(i) }
        bar.iconNextSchedule.setOnClickListener { if (!isLocked(i)) onScheduleClickedNextButton(i) }
    }

    /** index is the material's 1-based indexSlot, so schedulePathList[index - 2] is the item before it. */
    override fun onScheduleClickedBackButton(index: Int) {
        // For example, i 3 opens list[1], the slot shown as 2 when indexSlot runs one ahead of the
        // position.
        val item = schedulePathList[index - 2]
        MaterialUtils.startLearningPathScheduleMaterial(
            activity = this, mSlot = item.slot!!, materialId = item.materialId,
            learningPathId = learningPathId, learningPathType = learningPathType,
            schedulePathList = schedulePathList, animType = "BACK_ANIM"
        )
    }

    /** schedulePathList[index] is the item after the material at 1-based indexSlot index. */
    override fun onScheduleClickedNextButton(index: Int) {
        // For example, i 3 opens list[3], the slot shown as 4.
        val item = schedulePathList[index]
        MaterialUtils.startLearningPathScheduleMaterial(
            activity = this, mSlot = item.slot!!, materialId = item.materialId,
            learningPathId = learningPathId, learningPathType = learningPathType,
            schedulePathList = schedulePathList, animType = "NEXT_ANIM"
        )
    }

    /**
     * An enrolled material with discussion on gets the discussion board as a tab page.
     */
    private fun setViewEnrolled(material: LearningMaterial) {
        // Each setAdapter call reaches this method, and the adapter check keeps the discussion
        // page and tab from being added twice.
        if (material.is_discussion != true || binding.vpItem.adapter != null) return
        val pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter.addFrag(DiscussionFragment.newInstance(contentCode, contentId), mDataManager.getDict("discussion"))
        binding.vpItem.adapter = pagerAdapter
        // Cleared first so the tab row matches the single page just set.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(mDataManager.getDict("discussion")))
        binding.tabLayout.addOnTabSelectedListener(LearningMaterialDetailActivitySetViewEnrolledClosure1x4(binding))
        binding.layoutVpItem.visibility = View.VISIBLE
    }

    // ---------------------------------------------------------------- enroll
    override fun onEnrollButtonClicked() {
        val material = mLearningMaterial ?: return
        // The dialog title falls back from name_content to name, then to an empty title.
        DialogConfirmCustom(this, mDataManager, material.name_content ?: material.name ?: "").showDialog(DialogConfirmCustom.ENROLL, this)
    }

    override fun onDialogOkButtonClicked(type: Int) {
        // Only the enrol confirmation acts, and only when the network is available. Other dialog
        // types are ignored.
        if (type == DialogConfirmCustom.ENROLL && NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callContentEnroll(contentCode, contentId)
        }
    }

    override fun onDialogCancelButtonClicked() {
    }

    override fun setRefreshActivityAndPlayContent() {
        // Set before the reload so that setContentDetail starts playback once the new detail shows
        // the learner enrolled.
        isPlayAfterLoad = true
        loadData()
    }

    /**
     * The contentId here is the parameter, the loaded material's id, not the field. The form
     * receives this screen's path type and content code.
     */
    override fun startEnrollFormActivityRequire(contentId: Int, formId: Int) {
        finish()
        EnrollFormActivity.startActivity(this, contentId, formId, learningPathType, contentCode)
    }

    override fun showErrorDialog(detail: String) {
        DialogErrorMessageCustom(this, mDataManager).showDialog(DialogErrorMessageCustom.ERROR_SKILLANE, detail)
    }

    override fun setCallProgressSuccess(baseProgress: BaseProgress?, isUpdateProgress: Boolean) {
        // Only an adapter built with progress rows is updated. An unenrolled material ignores the
        // new progress.
        if (baseProgress != null && mLearningMaterial?.transaction?.progress != null) adapterUnEnroll.setProgress(baseProgress)
    }

    // ---------------------------------------------------------------- play
    override fun onPlayButtonClicked() {
        playMaterial()
    }

    override fun playMaterial() {
        val material = mLearningMaterial ?: return
        when {
            // A document downloads into the PDF view. Stamp action 1 marks the start.
            contentCode == "material.pdf" -> {
                binding.layoutDocument.visibility = View.VISIBLE
                material.url?.let { presenter.callDownloadPdf(it) }
                countTimerDiff(1)
            }
            // Flash cards open their own preview screen and send no stamp from here.
            contentCode == "flashcard.flashcard" -> LearningMaterialFlashCardPreviewActivity.startActivity(this, material.id)
            // The material's type overrides the extra. Type 2 is treated as an external video.
            contentCode == "video.video" && (material.type ?: vdoType) == 2 -> playYoutube(material)
            else -> {
                if (!isPlayerReady) {
                    // The fourth argument is true only for video, so audio is set up with it off.
                    exoPlayer.initPlayer(this, mDataManager.primaryColor, binding.playerView, contentCode == "video.video", true, material.image, Constants.SPEED_SETTING)
                    setExoPlayerListener()
                    isPlayerReady = true
                }
                binding.playerView.visibility = View.VISIBLE
                // Playback starts at currentDuration, which after a load is the saved resume
                // point.
                exoPlayer.setPlaySource(material.url, true, currentDuration)
                // Right after a load the start stamp carries a diff of 0, since the last stamp
                // equals the current position.
                countTimerDiff(1)
            }
        }
    }

    /**
     * The app's player reports its position on every state change; when the material ends the
     * progress is asked for again a moment later, once the server has the last stamp.
     */
    private fun setExoPlayerListener() {
        // With no player object, no listener is added and positions are never updated.
        exoPlayer.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Milliseconds become whole seconds, truncated: 65900 ms becomes 65. The position
                // is only read on state changes.
                currentDuration = ((exoPlayer.player?.currentPosition ?: 0L) / 1000L).toInt()
                if (playbackState == Player.STATE_ENDED) {
                    // The end stamp is sent first, then the delayed task is scheduled.
                    countTimerDiff(0)
                    // A new one-shot Timer is made on each end. Its task runs on the Timer's own
                    // thread after 1000 ms.
                    Timer().schedule(LearningMaterialDetailActivitySetExoPlayerListenerOnPlayerStateChangedLambdaInlinedScheduleClosure1x3x1(this@LearningMaterialDetailActivity), 1000L)
                }
            }
        })
    }

    /**
     * An external video plays in the YouTube player, from the saved position when there is one.
     */
    private fun playYoutube(material: LearningMaterial) {
        // Without a uuid nothing is shown and nothing plays.
        val uuid = material.uuid ?: return
        binding.youtubePlayerView.visibility = View.VISIBLE
        binding.youtubePlayerSeekbar.visibility = View.VISIBLE
        if (!isYoutubeReady) {
            isYoutubeReady = true
            // The view is registered as a lifecycle observer so it follows this activity's
            // lifecycle.
            lifecycle.addObserver(binding.youtubePlayerView)
            binding.youtubePlayerView.addFullScreenListener(LearningMaterialDetailActivityInitializeYoutubeListenerOnReadyClosure1x1x1(this))
            binding.youtubePlayerSeekbar.youtubePlayerSeekBarListener = LearningMaterialDetailActivityInitializeYoutubeListenerOnReadyClosure1x1x3(this)
            // The seek bar is added as a player listener so it follows playback.
            binding.youtubePlayerView.addYouTubePlayerListener(binding.youtubePlayerSeekbar)
            binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    // Fractional seconds are truncated, so 12.9 becomes 12.
                    currentDuration = second.toInt()
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        // Sends the end stamp before the delayed progress task, as the app
                        // player's listener does.
                        countTimerDiff(0)
                        Timer().schedule(LearningMaterialDetailActivityInitializeYoutubeListenerOnStateChangeLambdaLambdaInlinedScheduleClosure1x1x3x2x1(this@LearningMaterialDetailActivity), 1000L)
                    }
                }
            })
        }
        // A saved position above 0 picks the loader that starts at that second. Otherwise it
        // starts from the beginning.
        if (currentDuration > 0) {
            binding.youtubePlayerView.getYouTubePlayerWhenReady(LearningMaterialDetailActivityPlayYoutubeClosure1x2(uuid, currentDuration.toFloat()))
        } else {
            binding.youtubePlayerView.getYouTubePlayerWhenReady(LearningMaterialDetailActivityPlayYoutubeClosure1x1(uuid))
        }
    }

    /**
     * Sends a progress stamp for the time watched since the last one: action 1 the app's player
     * started, 2 the YouTube player started or resumed, 0 a seek or the end.
     */
    fun countTimerDiff(action: Int) {
        // A backward seek yields 0, not a negative value. For example, last 40 and current 100
        // give diff 60. A seek back to 30 gives 0, and a move on to 50 then gives 20.
        val diff = (currentDuration - lastStampDuration).coerceAtLeast(0)
        lastStampDuration = currentDuration
        // durationMax only grows, so it keeps the furthest point reached across seeks.
        if (currentDuration > durationMax) durationMax = currentDuration
        if (learningPathId != 0) {
            // The path variant adds the section and type and ends with 0. The standalone variant
            // ends with an empty string. Both pass diff twice.
            presenter.callScheduleContentSlotStamp(learningPathId, learningPathSectionId, learningPathType, contentCode, contentId,
                action, currentDuration, diff, diff, durationMax, "android", 0)
        } else {
            presenter.callContentSlotStamp(contentCode, contentId, action, currentDuration, diff, diff, durationMax, "android", "")
        }
    }

    /**
     * Asks for the material's progress again. The timers call this from their own thread; the
     * answer reaches the view on the main thread.
     */
    fun callProgress() {
        // The material's type wins over the extra vdoType, as in playMaterial.
        val isExternal = (mLearningMaterial?.type ?: vdoType) == 2
        // Codes other than document, audio and video, such as flash cards, send no progress
        // request.
        when (contentCode) {
            "material.pdf" -> if (learningPathId != 0) presenter.callLearningPathDocumentProgress(learningPathId, learningPathSectionId, learningPathType, contentId)
                else presenter.callDocumentProgress(contentId)
            "audio.audio" -> if (learningPathId != 0) presenter.callLearningPathAudioProgress(learningPathId, learningPathSectionId, learningPathType, contentId)
                else presenter.callAudioProgress(contentId)
            "video.video" -> when {
                learningPathId != 0 && isExternal -> presenter.callLearningPathExternalVideoProgress(learningPathId, learningPathSectionId, learningPathType, contentId)
                learningPathId != 0 -> presenter.callLearningPathVideoProgress(learningPathId, learningPathSectionId, learningPathType, contentId)
                isExternal -> presenter.callExternalVideoProgress(contentId)
                else -> presenter.callVideoProgress(contentId)
            }
        }
    }

    override fun stopAndReleaseMaterial() {
        // A final stamp is sent only when the app's player was set up. The flag reset makes the
        // next play rebuild the player.
        if (isPlayerReady) countTimerDiff(0)
        exoPlayer.releasePlayer()
        isPlayerReady = false
    }

    override fun setPdfView(inputStream: InputStream?) {
        // The downloaded stream loads with swiping between pages on.
        binding.pdfView.fromStream(inputStream).enableSwipe(true).load()
    }

    // ---------------------------------------------------------------- reviews, tags, related
    override fun onDialogReviewConfirmButtonClicked(dialog: Dialog, message: String, score: Int, isEditPost: Boolean) {
        // Runs after the review is posted: it closes the dialog, stores the returned reviews and
        // rebuilds the rows so they show.
        presenter.callReviewPost(contentId, message, score, isEditPost) {
            dialog.dismiss()
            mReview = it
            setAdapter()
        }
    }

    override fun onTagClicked(tagItem: LearningMaterial.TagContent) {
        // Opens the related list filtered by "tag". A tag without an id is sent as 0.
        RelatedMaterialActivity.startActivity(this, tagItem.name, "tag", contentId, false, HashMap(), tagItem.id ?: 0)
    }

    override fun onFilterClick() {
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        // Opens the clicked related item in its own standalone screen.
        ContentUtils.startStandAloneActivity(this, false, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code every starter in this file uses. Since onBackPressed always sets
        // RESULT_OK, returning from a detail opened here reloads this one.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) loadData()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the download helper can continue once permissions are granted.
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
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

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onBackPressed() {
        // Always set, so the caller reloads whenever it handles 999 with RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button goes through onBackPressed, so it also sets RESULT_OK.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_CONTENT_CODE = "EXTRAS_CONTENT_CODE"
        const val EXTRAS_VDO_TYPE = "EXTRAS_VDO_TYPE"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        /**
         * hasLearnAccess carries the material's video kind: 1 an uploaded video (or any other
         * material), 2 an external one.
         */
        fun startActivity(
            activity: Activity,
            contentId: Int,
            contentCode: String,
            hasLearnAccess: Int,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            isFromSchedule: Boolean = false,
            learningPathSection: ArrayList<SchedulePath> = arrayListOf()
        ) {
            val intent = intent(activity, contentId, contentCode, hasLearnAccess).apply {
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
                putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, learningPathSection)
            }
            // Started for result 999 with every path and schedule extra.
            activity.startActivityForResult(intent, 999)
        }

        /**
         * With a fragment the result goes to that fragment's onActivityResult.
         */
        fun startActivity(activity: Activity, contentId: Int, contentCode: String, vdoType: Int, isFromSchedule: Boolean, fragment: Fragment?) {
            // Sets no path extras, so the opened screen treats the material as standalone.
            val intent = intent(activity, contentId, contentCode, vdoType).putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            // With no fragment, the result goes to the activity.
            fragment?.startActivityForResult(intent, 999) ?: activity.startActivityForResult(intent, 999)
        }

        fun startActivityInPlaylist(activity: Activity, contentId: Int, contentCode: String, vdoType: Int, playlistId: Int, playlistContentId: Int) {
            val intent = intent(activity, contentId, contentCode, vdoType).apply {
                putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            }
            activity.startActivityForResult(intent, 999)
            // The calling activity's own result is set to OK as well.
            activity.setResult(RESULT_OK)
        }

        /**
         * Sets the three extras every starter needs. Each caller then adds its own extras.
         */
        private fun intent(activity: Activity, contentId: Int, contentCode: String, vdoType: Int) =
            Intent(activity, LearningMaterialDetailActivity::class.java).apply {
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_CONTENT_CODE, contentCode)
                putExtra(EXTRAS_VDO_TYPE, vdoType)
            }
    }
}
