package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Size
import android.util.TypedValue
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talsazo.core.utils.extension.getFile
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.TimeUtils
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import w.p

class IdentificationPhotoCameraActivity : BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener, TimeUtils.Listener,
    EyeDetectorHelper.Listener, DialogNewAlertCustom.ClickListener, FaceImageAnalyzer.Listener {
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraSelector: p
    private var imageCapture: ImageCapture? = null
    private lateinit var imgCaptureExecutor: ExecutorService
    private var selectedIdCardPhoto: Uri? = null

    private var currentStep: CurrentStepType = CurrentStepType.StepSelfies
    private var autoSlideStepSuggestionJob: Job? = null
    private var durationLeft = 300

    private lateinit var mDataManager: DataManager
    private var belongIn = 0

    /**
     * Shows only the suggestion title, step list and "don't show again" checkbox; the camera
     * preview, masks and capture controls are all hidden.
     */
    private fun setUpDefaultStepSuggestionView(
        binding: ActivityIdentificationCameraBinding,
        activity: IdentificationPhotoCameraActivity,
    ) {
        binding.tvsubTitle.visibility = View.GONE
        binding.tvSuggestionTitle.visibility = View.VISIBLE
        binding.clStepSuggestion.visibility = View.VISIBLE
        binding.layoutStepProgress.visibility = View.GONE
        binding.checkboxSuggestion.visibility = View.VISIBLE
        binding.tvSuggestionTitle.text = activity.mDataManager.getDict("example")
        binding.tvSuggestionTitle.setTextColorExt(ResourceIds.color.color_success2)
        binding.imgMask.visibility = View.GONE
        binding.imgMask2.visibility = View.GONE
        binding.layoutMask3.visibility = View.GONE
        binding.layoutBtnTakePhoto.visibility = View.GONE
        binding.btnSwitchCamera.visibility = View.GONE

        binding.checkboxSuggestion.text = activity.mDataManager.getDict("dont_show_again")

        binding.cameraPreview.visibility = View.GONE
        binding.imgShowPreview.visibility = View.GONE
    }

    /**
     * Shows the waiting-for-admin message in the success layout, hides the check icon, and the OK
     * button just closes the page.
     */
    private fun setUpViewAndActionForContactAdmin() {
        binding.apply {
            val mess1 = mDataManager.getDict("warning_wait_admin_check1")
            val mess2 = mDataManager.getDict("warning_wait_admin_check2")
            loadingView.visibility = View.GONE
            layoutCameraView.visibility = View.GONE
            layoutSuccess.visibility = View.VISIBLE

            tvSuccess.text = mess1
            tvSuccess.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(ResourceIds.dimen.text_24)
            )
            tvSuccess.setTextColorExt(ResourceIds.color.black)

            imgCheck.visibility = View.GONE

            with(tvSuccessSecond) {
                text = mess2
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@IdentificationPhotoCameraActivity.resources.getDimension(ResourceIds.dimen.text_16)
                )
                setPaddingTop(
                    this@IdentificationPhotoCameraActivity.resources.getDimension(ResourceIds.dimen.text_10).toInt()
                )
            }

            tvConfirmBtn2.text = mDataManager.getDict("ok")
            btnConfirmProgress2.setOnClickWithDebounce {
                finishIdentificationPhotoCameraPage()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViewAndActionForSuccess() {
        binding.apply {
            loadingView.visibility = View.GONE
            layoutCameraView.visibility = View.GONE
            layoutSuccess.visibility = View.VISIBLE

            var tvSuccessMain: String? = mDataManager.getDict("save_success_popup")
            var tvSuccessSub: String? = ""
            // Only the enroll flow shows a sub-line; other flows leave tvSuccessSecond empty.
            if (presenter.getStateFromPageType() == StateFromPageType.ContentEnroll) {
                tvSuccessMain = mDataManager.getDict("identity_verification_complete")
                tvSuccessSub = mDataManager.getDict("identity_verification_success")
            }

            tvSuccess.text = tvSuccessMain

            tvSuccessSecond.text = tvSuccessSub

            val btnConfirmProgress2 = btnConfirmProgress2
            val tvConfirmBtn2 = tvConfirmBtn2
            val progressBar2 = progressBar2

            // The success countdown is fixed at 3, and the button colour is updated right after so
            // it shows its enabled look from the start.
            TimeUtils.setTimerStart(
                this@IdentificationPhotoCameraActivity,
                mDataManager,
                btnConfirmProgress2,
                tvConfirmBtn2,
                progressBar2,
                3,
                3,
                presenter.getStateFromPageType(),
                belongIn,
                true,
                handleTimeoutSuccess()
            )

            TimeUtils.updateConfirmBtnColor(
                true,
                mDataManager,
                btnConfirmProgress2,
                tvConfirmBtn2,
                progressBar2
            )

            // The timer is stopped before finishing so its timeout cannot run the success handling
            // a second time.
            binding.btnConfirmProgress2.setOnClickWithDebounce {
                stopTimer()
                pushFinishWhenStep4Success()
            }
        }
    }

    private fun showStepSuggestion(step: CurrentStepType) {
        val binding = binding
        adapter.setItems(step)
        // The previous auto-slide job is cancelled before a new one starts, so only one slide loop
        // runs at a time over the adapter's items.
        autoSlideStepSuggestionJob?.cancel()
        autoSlideStepSuggestionJob = lifecycleScope.launch(
            block = IdentificationPhotoCameraActivityShowStepSuggestionClosure1x1(binding, this)
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        val bindingValue = binding
        // The listener runs on the main executor because the preview surface provider and
        // bindToLifecycle must be used from the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val defaultCameraSelector = p.b

            imageCapture = ImageCapture.Builder()
                .setDefaultResolution(Size(1920, 1080))
                .build()

            val surfacePreview = Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(bindingValue.cameraPreview.surfaceProvider)
                }

            // The analyzer gets a width of 67% of the mask view's measured width, e.g. a 600 px
            // mask gives 402; if the mask has not been laid out yet its width is 0 and so is this
            // value.
            val maskWidth = bindingValue.imgMask.width.toDouble() * 0.67
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    it.setAnalyzer(
                        Executors.newSingleThreadExecutor(),
                        FaceImageAnalyzer(
                            this,
                            maskWidth.toInt(),
                            mDataManager,
                            this
                        )
                    )
                }

            try {
                // Unbinding first clears any use cases bound by an earlier call, so rebinding the
                // same preview, capture and analysis set does not fail for the camera already
                // being in use.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    surfacePreview,
                    imageCapture,
                    imageAnalyzer
                )
            } catch (exc: Exception) {
                Logger.d("Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    // Keeps the picked ID card photo only when it is smaller than 10,000,000 bytes.
    private fun onIdCardPhotoPicked(
        activity: IdentificationPhotoCameraActivity,
        selectedIdCardPhoto: Uri
    ) {
        // A URI that cannot be turned into a file is dropped without any message to the user.
        val file = selectedIdCardPhoto.getFile(activity) ?: return
        // The limit is inclusive: a file of exactly 10,000,000 bytes is refused, and the toast
        // text says "10" to match; the stored photo stays as it was.
        if (file.length() >= 10000000L) {
            val sizeLessThan =
                String.format(activity.mDataManager.getDict("file_size_less_than_xx"), "10")
            activity.toast(
                sizeLessThan
            )
        } else {
            activity.selectedIdCardPhoto = selectedIdCardPhoto
        }
    }

    private fun startTimer(displaySuggestion: Boolean) {
        if (presenter.getStateFromPageType() == StateFromPageType.ContentEnroll) {
            // durationLeft is reloaded from the page-specific source each time the timer starts,
            // overwriting the default of 300.
            durationLeft = getLeftTimeFromIdenInEnrollPage()
            startTimerForContentEnroll(displaySuggestion)
        } else {
            durationLeft = getLeftTimeFromIdenInHomePage()
            startTimerForIdentificationOnHomePage(displaySuggestion)
        }
    }

    private fun startTimerForContentEnroll(displaySuggestion: Boolean) {
        binding.apply {
            // Once the success step is reached the success button set (the "2" views) counts down
            // a fixed 3 instead of the remaining time, and handleTimeoutSuccess() handles its
            // timeout rather than this activity.
            if (currentStep == CurrentStepType.StepSuccess) {
                TimeUtils.setTimerStart(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    btnConfirmProgress2,
                    tvConfirmBtn2,
                    progressBar2,
                    3,
                    3,
                    presenter.getStateFromPageType(),
                    belongIn,
                    true,
                    handleTimeoutSuccess(),
                    if (displaySuggestion) "ok" else "confirm"
                )
            } else {
                // During the camera steps the countdown runs on the first button set with the
                // remaining time, and this activity, as TimeUtils.Listener, receives the timeout.
                TimeUtils.setTimerStart(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    btnConfirmProgress,
                    tvConfirmBtn,
                    progressBar,
                    durationLeft,
                    2,
                    presenter.getStateFromPageType(),
                    belongIn,
                    false,
                    this@IdentificationPhotoCameraActivity,
                    if (displaySuggestion) "ok" else "confirm"
                )
            }
        }
    }

    private fun startTimerForIdentificationOnHomePage(displaySuggestion: Boolean) {
        binding.apply {
            if (currentStep == CurrentStepType.StepSuccess) {
                TimeUtils.setTimerStart(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    btnConfirmProgress2,
                    tvConfirmBtn2,
                    progressBar2,
                    3,
                    3,
                    presenter.getStateFromPageType(),
                    belongIn,
                    true,
                    handleTimeoutSuccess(),
                    if (displaySuggestion) "ok" else "confirm"
                )
            } else {
                TimeUtils.setTimerStart(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    btnConfirmProgress,
                    tvConfirmBtn,
                    progressBar,
                    durationLeft,
                    2,
                    presenter.getStateFromPageType(),
                    belongIn,
                    false,
                    this@IdentificationPhotoCameraActivity,
                    if (displaySuggestion) "ok" else "confirm"
                )
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun takePhoto(cameraModeType: CameraModeType): Unit? {
        val binding = binding
        // Returns null and takes no photo when imageCapture has not been created yet, that is
        // before startCamera's listener has run.
        return imageCapture?.let {
            // The millisecond timestamp makes each file name distinct, e.g.
            // JPEG_1700000000000.jpeg, so earlier shots are not overwritten.
            val fileName = "JPEG_${System.currentTimeMillis()}.jpeg"
            // The file goes to the first external media directory of this app.
            val photoFile = File(externalMediaDirs[0], fileName)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // The result is delivered on imgCaptureExecutor, not the main thread, so the callback
            // must switch threads itself before it touches views.
            it.takePicture(
                outputOptions,
                imgCaptureExecutor,
                IdentificationPhotoCameraActivityTakePhotoClosure1x1x1(
                    photoFile, this, binding, cameraModeType
                )
            )
        }
    }
}
