package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x_2
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.TimeUtils
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import w.p

class IdentificationPhotoCameraActivity : BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener, TimeUtils.Listener, EyeDetectorHelper.Listener, DialogNewAlertCustom.ClickListener,
    FaceImageAnalyzer.Listener {

    companion object {
        private const val KEY_STATE_FROM_PAGE_TYPE = "KEY_STATE_FROM_PAGE_TYPE"
        private const val KEY_CHECKPOINT = "KEY_CHECKPOINT"
        private const val KEY_BELONG_IN = "KEY_BELONG_IN"
        private const val KEY_COUNT_ALLOW_CLICK = "KEY_COUNT_ALLOW_CLICK"
        fun startActivity(
            activity: Activity?,
            stateFromPageType: StateFromPageType,
            countAllowClick: Int,
            checkpoint: Checkpoint? = null,
            belongIn: Int? = null
        ) {
            activity?.apply {
                startActivity(Intent(this, IdentificationPhotoCameraActivity::class.java).apply {
                    // countAllowClick is always sent; checkpoint and belongIn are added only when
                    // non-null.
                    putExtra(KEY_STATE_FROM_PAGE_TYPE, stateFromPageType)
                    putExtra(KEY_COUNT_ALLOW_CLICK, countAllowClick)
                    checkpoint?.apply { putExtra(KEY_CHECKPOINT, this) }
                    belongIn?.apply { putExtra(KEY_BELONG_IN, this) }
                })
            }
        }
    }

    override fun getActivityView(): ActivityIdentificationCameraBinding {
        return ActivityIdentificationCameraBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: IdentificationPhotoPresenter

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    internal var isValidating: Boolean = false

    private var isPreview: Boolean = false

    private var checkpoint: Checkpoint? = null

    private var belongIn: Int = 0

    private var isWaitingForCapture: Boolean = false

    private lateinit var imgCaptureExecutor: ExecutorService
    private lateinit var cameraSelector: p
    private var isFaceInBoundOfMaskOval: Boolean = false

    var timer: Int = 0

    private lateinit var mDataManager: DataManager
    private var countAllowClick: Int = 0
    private var isSuccess: Boolean = false
    private lateinit var dialogProgressCustom: DialogProgressCustom

    internal var blinkCount: Int = 0
    private var noFaceTimer: CountDownTimer? = null

    private var isTakePhoto: Boolean = true

    private var currentStep = CurrentStepType.StepSelfies

    var isCancelJob: Boolean = false

    /**
     * Each allow click restarts this screen with the count raised by one, passing the checkpoint
     * and belongIn only when not coming from the home page.
     */
    override fun onAllowClicked() {
        countAllowClick++

        if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            startActivity(
                this,
                presenter.stateFromPageType,
                countAllowClick
            )
        } else {
            // Outside the home page flow checkpoint must be set, or the !! throws.
            startActivity(
                this,
                presenter.stateFromPageType,
                countAllowClick,
                checkpoint!!,
                belongIn
            )
        }
        // The old instance is finished so only the restarted screen remains.
        finish()
    }

    /**
     * super is not called, so the back button does not close this screen; it only sends analytics.
     */
    override fun onBackPressed() {
        sendFirebaseAnalytics()
    }

    override fun onBlinkFinish() {
        val cameraBinding = binding

        sendFirebaseAnalytics()

        blinkCount++

        if (!isValidating) {
            cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16)
        }

        noFaceTimer?.cancel()
        noFaceTimer = null
        // Restarts a 5 second window on every blink; if no further blink arrives in time,
        // blinkCount resets to 0 and the label turns yellow, so two blinks must fall within 5
        // seconds of each other.
        noFaceTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                blinkCount = 0
                cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
            }
        }.start()

        if (currentStep == CurrentStepType.StepSelfies) {
            // Needs at least two blinks in the current window, and the guards keep a second
            // countdown from starting while one is already waiting for capture, previewing or
            // validating.
            if (blinkCount > 1 && !isValidating && !isPreview && !isWaitingForCapture) {
                lifecycleScope.launch {
                    blinkCount = 0
                    isSuccess = true
                    cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16);

                    cameraBinding.tvBlinkText.text = mDataManager.getDict("success")

                    // Set inside the coroutine but before the first delay, so later blinks see it
                    // and skip launching another countdown.
                    isWaitingForCapture = true
                    cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16);
                    cameraBinding.tvBlinkText.text = mDataManager.getDict("keep_your_face_straight")
                    // Counts the user down, one second a step, before the photo is taken
                    run {
                        // The "{1}" placeholder becomes positional argument 2 for String.format,
                        // so the dictionary text must keep "{1}" for the remaining time to appear.
                        val timeConvert =
                            mDataManager.getDict("xx_in_xx").replace("{1}", " %2\$s")
                        // Shows timer, timer-1, ... down to 1 second, one per second; with timer =
                        // 3 the label reads 3, 2, 1 and the photo is taken about 3 seconds later.
                        repeat(timer) {
                            val timerUpdate = timer - it
                            cameraBinding.tvBlinkText.text = String.format(
                                timeConvert,
                                mDataManager.getDict("keep_your_face_straight"),
                                MessageFormatHelper.messageChoice(
                                    mDataManager.getDict("secs"),
                                    timerUpdate
                                )
                            )

                            delay(1000)
                        }
                    }

                    checkMode(CameraModeType.BlinkToTakePhoto)
                }
            }
        }
    }

    override fun onCenterDetectionTakePhoto() {
        val cameraBinding = binding
        // isTakePhoto is set false on the first call and never set back here, so center detection
        // starts the capture flow at most once per activity instance.
        if (isTakePhoto) {
            isTakePhoto = false

            // The plain gray background is shown only when not validating and the countdown length
            // is 3; otherwise the label background is cleared.
            if (isValidating || timer != 3) {
                cameraBinding.tvBlinkText.background = null
            } else {
                cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16);
            }

            noFaceTimer?.cancel()
            noFaceTimer = null
            noFaceTimer = IdentificationPhotoCameraActivityOnCenterDetectionTakePhotoClosure1x1(cameraBinding).start()

            sendFirebaseAnalytics()

            if (currentStep == CurrentStepType.StepSelfies) {
                if (!isValidating && !isPreview && !isWaitingForCapture) {
                    lifecycleScope.launch {
                        isSuccess = true
                        cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16)

                        isWaitingForCapture = true
                        cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16)
                        cameraBinding.tvBlinkText.text = mDataManager.getDict("keep_your_face_straight")

                        // Counts the user down, one second a step, before the photo is taken
                        run {
                            val timeConvert =
                                mDataManager.getDict("xx_in_xx").replace("{1}", " %2\$s")
                            repeat(timer) {
                                val timerUpdate = timer - it
                                cameraBinding.tvBlinkText.text = String.format(
                                    timeConvert,
                                    mDataManager.getDict("keep_your_face_straight"),
                                    MessageFormatHelper.messageChoice(
                                        mDataManager.getDict("seconds"),
                                        timerUpdate
                                    )
                                )

                                delay(1000)
                            }
                        }

                        // isCancelJob is checked only after the full countdown, so a cancel during
                        // the countdown takes effect when it ends, not at once.
                        if (isCancelJob) {
                            onCancelJob(this)
                        } else {
                            checkMode(CameraModeType.BlinkToTakePhoto)
                        }
                    }
                }
            }
        }
    }

    override fun onChangeFaceInBound(
        isFaceInBound: Boolean,
        error: FaceImageAnalyzer.FaceImageAnalyzerError?
    ) {
        isFaceInBoundOfMaskOval = isFaceInBound
        applyFaceDetection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dialogProgressCustom = DialogProgressCustom(this)

        // Registers this activity as the helper's listener so blink events arrive at
        // onBlinkFinish.
        EyeDetectorHelper.setListener(listener = this)
        this.mDataManager = dataManagerUtils.dataManager

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = p.b
        // A single thread keeps image capture work in order, off the main thread.
        imgCaptureExecutor = Executors.newSingleThreadExecutor()

        val identificationLivenessFaceNumberIsEnable =
            mDataManager.getIdentificationLivenessFaceNumberIsEnable()
        val identificationLivenessFaceLocationIsEnable =
            mDataManager.getIdentificationLivenessFaceLocationIsEnable()
        val idenValidateBlinkIsEnable = mDataManager.getIdenValidateBlinkIsEnable()
        // The countdown is 3 seconds when any liveness check (face number, face location or blink)
        // is enabled, else 5 seconds.
        timer = if (identificationLivenessFaceNumberIsEnable ||
            identificationLivenessFaceLocationIsEnable || idenValidateBlinkIsEnable
        ) 3
        else 5

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        x_2().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listOf(
                    binding.viewStepSuggestion1,
                    binding.viewStepSuggestion2,
                    binding.viewStepSuggestion3,
                    binding.viewStepSuggestion4
                ).apply {
                    // No suggestion indicator is updated while the current index is null.
                    val integer =
                        currentStepSuggestionIndex
                    if (integer != null) {
                        integer.let { index ->
                            forEachIndexed { i: Int, v: View ->
                                binding.tvStepSuggestion.text =
                                    (adapter.currentList.getOrNull(index) as Pair<*, String?>?)?.second?.let {
                                        mDataManager.getDict(
                                            it
                                        )
                                    }
                                        ?: ""

                                // Only the indicator at the current index is highlighted; the rest
                                // turn gray.
                                if (i == index) {
                                    v.setBackgroundTintListExt(R.color.session_live)
                                } else {
                                    v.setBackgroundTintListExt(R.color.gray_medium)
                                }
                            }
                        }
                    }
                }
            }
        })

        requestPermissionCamera()
    }

    override fun onDialogNewAlertBtnClicked() {
        sendFirebaseAnalytics()
        // Handled as a 401 error once the alert button is clicked.
        ServiceResult.onAlertError(
            this,
            401,
            mDataManager
        )
    }

    enum class CurrentStepType {
        StepSelfies, StepInsurance, StepIDCard
    }
}
