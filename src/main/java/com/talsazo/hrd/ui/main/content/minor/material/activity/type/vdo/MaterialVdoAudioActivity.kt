/*
 * Screen that loads a class or course slot, plays it when it is video or audio, and lists the
 * section's slots beneath. Data arrives in steps: loadData asks the presenter for the class or
 * course, and setCourseDetail then picks the onboard, learning-path or plain detail call.
 * Presenter callbacks then supply the slot lists and the content for setPlayerView. A one-second
 * Handler timer counts watched seconds and, for course slots, sends a progress stamp every ten;
 * stopMaterial pauses both players and can flush the count. Identification checkpoints run through
 * MaterialIdentificationHelper, and a playing audio slot moves to PlayerService in onStop and back
 * in onStart.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.core.Constants
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMaterialVdoAudioBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.PlayerService
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification.MaterialIdentificationHelper
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.SlotListAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Plays one video or audio slot of a class or a course (also inside an onboard or a learning
 * path) with the section's slots listed below. Watching time is stamped to the backend; audio
 * keeps playing in PlayerService while the screen is in the background.
 */
class MaterialVdoAudioActivity : BaseActivity<ActivityMaterialVdoAudioBinding>(), MaterialVdoAudioView,
    SlotItemAdapter.ClickListener, MeterialFileClicked, MaterialIdentificationHelper.Listener {

    @Inject lateinit var presenter: MaterialVdoAudioPresenter
    @Inject lateinit var presenterFile: MaterialFileListener
    /**
     * One adapter instance is reused: each setSectionList or setSlotList call refills it and
     * attaches it to the list again.
     */
    @Inject lateinit var adapter: SlotListAdapter
    @Inject lateinit var exoPlayer: BaseExoPlayer

    /**
     * Assigned only in setViewColor; any later use, starting with the network check in loadData,
     * throws if that callback has not run yet.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Non-null means class mode: the class detail is loaded, slot stamps are skipped,
     * identification does not start and file clicks use TYPE_CLASS.
     */
    private var mClasses: Classes? = null
    /**
     * Set by setCourseDetail and needed by the course adapter, identification and the course
     * branches that open slots.
     */
    private var mCourse: Course? = null
    /**
     * Stays null until setPlayerView runs, and callSlotStamp sends nothing while it is null.
     */
    private var mContent: Content? = null
    /**
     * Sections with their slots, searched by slotId to mark the selected row and to find the slot
     * to open or identify.
     */
    private var mMaterialList = arrayListOf<Material>()
    private var courseId = 0
    private var materialId = 0
    /**
     * May be replaced by the slot the presenter picks in setSectionList. onChildItemClicked
     * ignores taps on this id.
     */
    private var slotId = 0
    /**
     * Zero means absent for the onboard and learning-path ids. setCourseDetail, callSlotStamp and
     * setCallSectionList each test onboardId first, then learningPathId.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var isFromSchedule = false
    private var isLastSlot = false

    /** Seconds: position reached, furthest position, and time watched since the last stamp. */
    var currentDuration = 0
    /**
     * Raised only in onTimerTick, so seeking back never lowers it until setPlayerView resets it to
     * the resume point.
     */
    var durationMax = 0
    /**
     * Zeroed whenever callSlotStamp reads it, so each stamp reports only the seconds since the
     * previous one; e.g. after 10 ticks it sends 10 and counts again from 0.
     */
    private var durationDiff = 0
    var isAutoPlay = true
    /**
     * Set once the YouTube player reports ready. onTimerTick, seekMaterial, continueMaterial and
     * stopMaterial use it.
     */
    var mYoutubePlayer: YouTubePlayer? = null
    var materialIdentificationHelper: MaterialIdentificationHelper? = null
    /**
     * True from handing audio to PlayerService in onStop until onStart or onDestroy stops the
     * service.
     */
    private var isPlayerServiceStarted = false
    /**
     * Reported to the identification helper through isActivityOnPause.
     */
    private var isPaused = false

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Each tick posts itself again one second later, so the timer keeps running until
     * removeCallbacks in countTimerDiff or stopMaterial. It runs on the main looper, so it may
     * read the players and views.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            onTimerTick()
            timerHandler.postDelayed(this, 1000L)
        }
    }

    companion object {
        /**
         * Intent extra keys. onCreate reads every one with getInt or getBoolean, so a key that was
         * not put reads as 0 or false.
         */
        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_MATERIAL_ID = "EXTRAS_MATERIAL_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_IS_LAST_SLOT = "EXTRAS_IS_LAST_SLOT"
        /** Set by PlayerService on its notification's intent. */
        const val EXTRAS_FORM_PLAY_BACK = "EXTRAS_FORM_PLAY_BACK"

        /** Seconds between two progress stamps while playing. */
        private const val STAMP_INTERVAL = 10
        /** PlayerService "activity" extra: 1 reopens the learning material detail instead. */
        private const val PLAYER_SERVICE_FROM_MATERIAL = 2

        /**
         * Class entry: the Classes parcelable puts the screen in class mode. Request code 999 lets
         * the caller receive the RESULT_OK set on back.
         */
        fun startActivity(
            activity: Activity, mClasses: Classes, materialId: Int, slotId: Int,
            isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int
        ) {
            val intent = Intent(activity, MaterialVdoAudioActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES, mClasses)
            intent.putExtra(EXTRAS_MATERIAL_ID, materialId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Course entry: there is no Classes extra, so onCreate leaves mClasses null and loadData
         * starts from courseId.
         */
        fun startActivity(
            activity: Activity, courseId: Int, materialId: Int, slotId: Int,
            onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
            learningPathType: Int, isLastSlot: Boolean
        ) {
            val intent = Intent(activity, MaterialVdoAudioActivity::class.java)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_MATERIAL_ID, materialId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_IS_LAST_SLOT, isLastSlot)
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding() = ActivityMaterialVdoAudioBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from the audio notification without a slot: the playing screen is gone, so
        // there is nothing to show.
        if (intent.getBooleanExtra(EXTRAS_FORM_PLAY_BACK, false) && !intent.hasExtra(EXTRAS_SLOT_ID)) {
            finish()
            return
        }
        // Injection and attachView come before any use of presenter or adapter. The early return
        // above skips them, which is why onDestroy checks that presenter is initialized.
        activityComponent().inject(this)
        presenter.attachView(this)
        presenter.setViewColor()
        presenterFile.onCreate(this, lifecycle)
        intent.extras?.let {
            mClasses = it.getParcelable(EXTRAS_CLASSES)
            courseId = it.getInt(EXTRAS_COURSE_ID)
            materialId = it.getInt(EXTRAS_MATERIAL_ID)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            isLastSlot = it.getBoolean(EXTRAS_IS_LAST_SLOT)
        }
        // bindUI first hides every layout except the player area; loadData then starts the request
        // chain.
        bindUI()
        loadData()
    }

    override fun bindUI() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.layoutArticle.visibility = View.GONE
        binding.layoutDocument.visibility = View.GONE
        binding.layoutFlashcard.visibility = View.GONE
        binding.clLearningDetect.visibility = View.GONE
        binding.clLearningDetectSize.visibility = View.GONE
        binding.cvPreviewView.visibility = View.GONE
    }

    override fun loadData() {
        // Without a network the request chain never starts and the screen stays empty.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        val classes = mClasses
        if (classes != null) {
            // Class mode has no course step: the class detail call takes the slot, schedule and
            // learning-path ids directly.
            presenter.callClassesDetail(classes.id, slotId, isFromSchedule, learningPathId, learningPathSectionId)
        } else {
            // The course comes first: the slot list needs it.
            presenter.callCourseDetail(courseId, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun setCourseDetail(mCourse: Course) {
        this.mCourse = mCourse
        // The first nonzero context wins, with onboard ahead of learning path; when both are 0 the
        // plain profile-and-course call is made. E.g. onboardId 0 with learningPathId 7 takes the
        // learning-path branch.
        when {
            onboardId != 0 -> presenter.callOnboardCourseDetail(onboardId, onboardSectionId, courseId, slotId)
            learningPathId != 0 -> presenter.callLearningPathCourseDetail(learningPathId, learningPathSectionId, learningPathType, courseId, slotId)
            else -> presenter.callProfileAndCourseDetail(courseId, slotId)
        }
    }

    /**
     * Video and audio play here; any other slot type is shown as its cover with a button that
     * opens it on its own screen.
     */
    override fun setPlayerView(mContent: Content?) {
        // Stamps the old slot's unsent seconds before switching. On the first call mContent is
        // still null, so nothing is stamped.
        stopMaterial(isStamp = this.mContent != null)
        this.mContent = mContent
        // Playback resumes where the backend last saw it; e.g. a duration_resume of 95 starts at
        // 95 s with durationMax 95 and nothing pending.
        currentDuration = mContent?.progress?.duration_resume ?: 0
        durationMax = currentDuration
        durationDiff = 0
        val code = mContent?.content_type?.code
        // Only these two codes play here. The four layouts below are chosen by content code and
        // exclude each other, so an unknown code shows none of them.
        val isMedia = code == "video.video" || code == "audio.audio"
        binding.layoutPlayer.visibility = if (isMedia) View.VISIBLE else View.GONE
        binding.layoutArticle.visibility = if (code == "material.article") View.VISIBLE else View.GONE
        binding.layoutDocument.visibility = if (code == "material.pdf") View.VISIBLE else View.GONE
        binding.layoutFlashcard.visibility = if (code == "flashcard.flashcard") View.VISIBLE else View.GONE
        binding.imgCoverDoc.setImageCenterCrop(mContent?.image)
        binding.imgCoverFlashcard.setImageCenterCrop(mContent?.image)
        // All three buttons do the same thing, since only the button in the visible layout can be
        // tapped.
        listOf(binding.btnArticle, binding.btnDocument, binding.btnFlashcard).forEach { button ->
            button.setOnClickListener { openSlotOnItsScreen() }
        }
        // Missing or non-media content stops here, with the timer already stopped by stopMaterial
        // and not restarted.
        if (mContent == null || !isMedia) return

        // Type 2 is an external (YouTube) video; everything else is a file the app streams.
        if (code == "video.video" && mContent.type == 2) {
            binding.playerView.visibility = View.GONE
            binding.youtubePlayerView.visibility = View.VISIBLE
            binding.youtubePlayerSeekbar.visibility = View.VISIBLE
            // initYoutubePlayer adds its listeners only once per screen, so opening a second
            // YouTube slot does not stack them.
            initYoutubePlayer()
            binding.youtubePlayerView.getYouTubePlayerWhenReady(
                MaterialVdoAudioActivityPlayYoutubeClosure(mContent.uuid.orEmpty(), currentDuration.toFloat())
            )
        } else {
            binding.youtubePlayerView.visibility = View.GONE
            binding.youtubePlayerSeekbar.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            // The previous ExoPlayer is released before the new one is set up.
            exoPlayer.releasePlayer()
            exoPlayer.initPlayer(this, mDataManager.primaryColor, binding.playerView, code == "video.video", true, mContent.image,
                if (mContent.is_non_skippable == true) Constants.SPEED_SETTING_NON_SKIP else Constants.SPEED_SETTING)
            exoPlayer.setPlaySource(mContent.url, true, currentDuration, materialDuration)
        }
        if (mContent.learning_detect_data != null) {
            lifecycleScope.launch(block = MaterialVdoAudioActivityInitLearningDetectClosure1x2x1(binding))
        }
        // Called after mContent and currentDuration are set, because the helper receives the
        // slot's resume position.
        setupAndStartIdentification(true)
        // Type 1 is passed even for YouTube; countTimerDiff uses the type only in its log line.
        countTimerDiff(1)
    }

    /**
     * Guards initYoutubePlayer so the lifecycle observer and listeners are added once.
     */
    private var isYoutubeInitialized = false

    private fun initYoutubePlayer() {
        if (isYoutubeInitialized) return
        isYoutubeInitialized = true
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addFullScreenListener(MaterialVdoAudioActivityInitializeYoutubeListenerOnReadyClosure1x1x1(this))
        binding.youtubePlayerSeekbar.youtubePlayerSeekBarListener = MaterialVdoAudioActivityInitializeYoutubeListenerOnReadyClosure1x1x3(this)
        binding.youtubePlayerView.addYouTubePlayerListener(binding.youtubePlayerSeekbar)
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Kept so seekMaterial, continueMaterial and stopMaterial can drive the YouTube
                // player.
                mYoutubePlayer = youTubePlayer
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // The YouTube player pushes its position here, so onTimerTick does not read it
                // itself.
                currentDuration = second.toInt()
            }
        })
    }

    /**
     * Starts the one-second watch timer; type 1 is the app's own player, 2 the YouTube player.
     */
    fun countTimerDiff(type: Int) {
        Timber.d("countTimerDiff type $type")
        // Removing first leaves a single pending tick, so repeated calls never make the timer run
        // faster.
        timerHandler.removeCallbacks(timerRunnable)
        timerHandler.postDelayed(timerRunnable, 1000L)
    }

    private fun onTimerTick() {
        val player = exoPlayer.player
        // When the YouTube view is shown and ready, the position comes from onCurrentSecond.
        // Otherwise ExoPlayer is read, and a missing or paused ExoPlayer skips the tick so that
        // time is not counted.
        if (mYoutubePlayer == null || binding.youtubePlayerView.visibility != View.VISIBLE) {
            if (player == null || !player.isPlaying) return
            // Milliseconds to whole seconds; e.g. 12750 ms gives 12.
            currentDuration = (player.currentPosition / 1000L).toInt()
        }
        durationDiff++
        if (currentDuration > durationMax) durationMax = currentDuration
        // With STAMP_INTERVAL at 10, the tenth counted second sends a stamp and callSlotStamp
        // resets the count.
        if (durationDiff >= STAMP_INTERVAL) callSlotStamp(false)
    }

    private fun callSlotStamp(isFromFinished: Boolean) {
        // Class slots have no progress stamp.
        if (mClasses != null || mContent == null) return
        val diff = durationDiff
        durationDiff = 0
        when {
            // Follows the same context choice as setCourseDetail. Each call sends the current
            // position, the seconds since the last stamp, the furthest position and whether the
            // slot finished.
            onboardId != 0 -> presenter.callOnboardCourseSlotStamp(onboardId, onboardSectionId, courseId, slotId, currentDuration, diff, durationMax, isFromFinished)
            learningPathId != 0 -> presenter.callLearningPathCourseSlotStamp(learningPathId, learningPathSectionId, learningPathType, courseId, slotId, currentDuration, diff, durationMax, isFromFinished)
            else -> presenter.callCourseSlotStamp(courseId, slotId, currentDuration, diff, durationMax, isFromFinished) {}
        }
    }

    /**
     * The presenter picks the section and slot. They replace the ids from the intent before the
     * list is built and the slot is marked.
     */
    override fun setSectionList(mMaterialList: ArrayList<Material>, mMaterial: Material, mSlot: Slot) {
        materialId = mMaterial.id
        slotId = mSlot.id
        setSectionList(mMaterialList)
    }

    override fun setSectionList(mMaterialList: ArrayList<Material>, isFromUpdateList: Boolean) {
        this.mMaterialList = mMaterialList
        adapter.setAdapter(this, mDataManager, null, mCourse, null, null, mMaterialList, isFromSchedule, learningPathType)
        adapter.setClickListener(this)
        // The selection is set before the adapter is attached to the list, so the first layout
        // already shows the current slot marked.
        selectCurrentSlot()
        binding.rvItem.adapter = adapter
    }

    override fun setSlotList(mSlotList: SlotList) {
        // Class sessions: those with slots, all-session ones first.
        mMaterialList = ArrayList((mSlotList.material_data2.session_all + mSlotList.material_data2.session_list).filter { it.slot_list.isNotEmpty() })
        adapter.setAdapter(this, mDataManager, mClasses, null, null, null, mMaterialList, isFromSchedule, learningPathType)
        adapter.setClickListener(this)
        selectCurrentSlot()
        binding.rvItem.adapter = adapter
    }

    private fun selectCurrentSlot() {
        // Every section is scanned, and each hit overwrites the selection, so if the id appeared
        // twice the last match wins.
        mMaterialList.forEach { material ->
            material.slot_list.firstOrNull { it.id == slotId }?.let {
                adapter.setSelectedMaterial(material)
                adapter.setSelectedSlot(it)
            }
        }
    }

    /**
     * Reloads the sections through the same context choice. The plain course branch asks for the
     * list together with the slot again, marked as an update.
     */
    override fun setCallSectionList() {
        when {
            onboardId != 0 -> presenter.callOnboardCourseSectionList(onboardId, onboardSectionId, courseId)
            learningPathId != 0 -> presenter.callLearningPathCourseSectionList(learningPathId, learningPathSectionId, learningPathType, courseId)
            else -> presenter.callCourseSectionListAndSlot(courseId, slotId, isFromUpdateList = true)
        }
    }

    override fun setLoadingPlayerView(isShow: Boolean) {
        binding.layoutVdoLoading.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Another slot opens on the screen for its type; media slots come back here.
     */
    override fun onChildItemClicked(mClasses: Classes?, mCourse: Course?, mOnboard: Onboard?, mMaterial: Material, mSlot: Slot, isFromFinish: Boolean?) {
        // Tapping the slot that is already shown does nothing.
        if (mSlot.id == slotId) return
        // Playback stops before the next screen opens. This screen then finishes, so the chosen
        // slot always starts in a fresh activity.
        stopMaterial()
        if (mClasses != null) {
            MaterialUtils.startClassMaterial(this, mClasses, mMaterial, mSlot, this, isFromSchedule, learningPathId, learningPathSectionId)
        } else if (mCourse != null) {
            MaterialUtils.startCourseMaterial(this, mCourse, mMaterial, mSlot, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, "course.course", this)
        }
        finish()
    }

    override fun onHeaderItemClicked(isExpand: Boolean) {}

    private fun openSlotOnItsScreen() {
        // Finds the section that holds the current slot; if there is none, no screen opens.
        val material = mMaterialList.firstOrNull { m -> m.slot_list.any { it.id == slotId } } ?: return
        // Cannot fail, because this section was chosen for holding this id.
        val slot = material.slot_list.first { it.id == slotId }
        mClasses?.let {
            MaterialUtils.startClassMaterial(this, it, material, slot, this, isFromSchedule, learningPathId, learningPathSectionId, allowArticle = true)
        }
        mCourse?.let {
            MaterialUtils.startCourseMaterial(this, it, material, slot, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, "course.course", this, allowArticle = true)
        }
    }

    override fun fileDownloadedItemClicked(
        onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
        contentId: Int, materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>
    ) {
        // Same as MaterialActivity: 1 is a course file, 0 a class file.
        if (mCourse != null) {
            presenterFile.setFile(MaterialFileListener.TYPE_COURSE, onboardId, onboardSectionId, learningPathId, learningPathSectionId, contentId, materialId, slotId, courseSectionId, courseSection = courseSection)
        } else {
            // Class files send only the learning-path, content and slot ids plus the schedule
            // flag, and leave the onboard and section ids to the defaults.
            presenterFile.setFile(MaterialFileListener.TYPE_CLASS, learningPathId = learningPathId, learningPathSectionId = learningPathSectionId, contentId = contentId, slotId = slotId, isFromSchedule = isFromSchedule, courseSection = null)
        }
    }

    /* Identification checkpoints (course slots only) */

    override val isActivityOnPause: Boolean
        get() = isPaused

    /**
     * The content's duration truncated to an Int, or 0 with no content or no duration. It is also
     * passed to ExoPlayer and to PlayerService.
     */
    override val materialDuration: Int
        get() = mContent?.duration?.toInt() ?: 0

    override fun setupAndStartIdentification(isSetPlayer: Boolean) {
        // Only course slots get checkpoints, so class mode returns here.
        val course = mCourse ?: return
        val material = mMaterialList.firstOrNull { it.id == materialId }
        val slot = material?.slot_list?.firstOrNull { it.id == slotId }
        // Starts when either the section or the slot asks for identification.
        if (material?.is_identification != true && slot?.is_identification != true) return
        // One helper per screen, reused across slots and released in onDestroy.
        if (materialIdentificationHelper == null) materialIdentificationHelper = MaterialIdentificationHelper(this)
        materialIdentificationHelper?.startIdentification(
            course.id, materialId, slotId, slot?.name.orEmpty(), currentDuration, isSetPlayer,
            mDataManager, this, material?.identification, slot?.identification
        )
    }

    override fun onRequestTimeout() {
        stopMaterial()
    }

    override fun seekMaterial(isAutoPlay: Boolean, milliDuration: Int) {
        // Both players are sought, whichever exists. The YouTube API takes seconds, so 30000 ms
        // becomes 30.0, while ExoPlayer takes the milliseconds.
        mYoutubePlayer?.seekTo(milliDuration / 1000f)
        exoPlayer.player?.seekTo(milliDuration.toLong())
        if (isAutoPlay) continueMaterial()
    }

    override fun continueMaterial() {
        // The visible view decides which player resumes, and the timer is restarted with it.
        if (binding.youtubePlayerView.visibility == View.VISIBLE) mYoutubePlayer?.play() else exoPlayer.startPlayer()
        countTimerDiff(if (binding.youtubePlayerView.visibility == View.VISIBLE) 2 else 1)
    }

    override fun stopMaterial(isStamp: Boolean, durationPopup: Int?) {
        // The tick is cancelled first so no second is counted after the pause.
        timerHandler.removeCallbacks(timerRunnable)
        mYoutubePlayer?.pause()
        exoPlayer.player?.let { exoPlayer.pausePlayer() }
        // Pending seconds are stamped only when asked and when there are some; e.g. stopping 4 s
        // after the last stamp sends 4.
        if (isStamp && durationDiff > 0) callSlotStamp(false)
    }

    override fun onFinishCheckStatusIdentifyBeforeLeave() {
        finish()
    }

    override fun setMediaFullScreen(type: Int) {
        // 1 asks for full screen, anything else for the normal layout.
        if (type == 1) exoPlayer.openFullScreen() else exoPlayer.closeFullScreen()
    }

    /* Background audio */

    override fun onStart() {
        super.onStart()
        // Back from the background after audio went to the service: the service is stopped and
        // playback resumes here.
        if (isPlayerServiceStarted) {
            isPlayerServiceStarted = false
            stopService(Intent(this, PlayerService::class.java))
            continueMaterial()
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    /**
     * An audio slot that is playing when the screen goes to the background carries on in
     * PlayerService (with its media notification) from the same position.
     */
    override fun onStop() {
        val content = mContent
        val player = exoPlayer.player
        // Only audio that is still playing moves to the service. A finishing screen, any other
        // content and paused audio are skipped.
        if (!isFinishing && content?.content_type?.code == "audio.audio" && player != null && player.isPlaying) {
            // The screen's own player pauses before the service starts, so the audio does not play
            // twice.
            stopMaterial()
            // The service starts from currentDuration. PLAYER_SERVICE_FROM_MATERIAL identifies
            // this screen as the caller.
            val intent = Intent(this, PlayerService::class.java)
                .putExtra("contentId", content.id)
                .putExtra("materialContentType", content.content_type)
                .putExtra("titleName", content.name.orEmpty())
                .putExtra("description", mCourse?.name ?: mClasses?.name.orEmpty())
                .putExtra("image", content.image.orEmpty())
                .putExtra("url", content.url)
                .putExtra("activity", PLAYER_SERVICE_FROM_MATERIAL)
                .putExtra("resumePosition", currentDuration)
                .putExtra("totalDuration", materialDuration)
            ContextCompat.startForegroundService(this, intent)
            // Remembered so that onStart or onDestroy stops the service.
            isPlayerServiceStarted = true
        }
        super.onStop()
    }

    override fun onDestroy() {
        // False only when onCreate returned early, before injection; then there is nothing to stop
        // or release.
        if (::presenter.isInitialized) {
            stopMaterial()
            materialIdentificationHelper?.onDestroy()
            exoPlayer.releasePlayer()
            if (isPlayerServiceStarted) stopService(Intent(this, PlayerService::class.java))
            presenter.detachView()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The caller that used request code 999 gets RESULT_OK back.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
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
}
