package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.TimeUtils
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Job
import w.p

// Camera capture screen for identity photos: liveness and face checks, the step
// switching between selfie and ID card capture, and the camera and timer state.
class IdentificationPhotoCameraActivity :
    BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener,
    TimeUtils.Listener,
    EyeDetectorHelper.Listener,
    DialogNewAlertCustom.ClickListener,
    FaceImageAnalyzer.Listener {


    private var isSuccess = false
    private var isShowWarning = false
    internal var isValidating = false
    internal var isWaitingForCapture = false
    private var isPreview = false
    internal var blinkCount = 0


    lateinit var presenter: IdentificationPhotoPresenter
    private lateinit var mDataManager: DataManager

    companion object {
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_CHECK_POINT = "EXTRAS_CHECK_POINT"
        const val EXTRAS_IS_VERIFY_STEP_ID = "EXTRAS_IS_VERIFY_STEP_ID"
        const val EXTRAS_ALLOW_CLICK = "EXTRAS_ALLOW_CLICK"
        const val EXTRAS_IS_AUTO_LOGOUT = "EXTRAS_IS_AUTO_LOGOUT"
        const val EXTRAS_BELONG_IN = "EXTRAS_BELONG_IN"

        const val DELAY_CAMERA_500_MILLI_SEC = 500
        const val DURATION_LEFT_BEGIN_IDEN_SEC = 5 * 60
    }

    private var imgCaptureExecutor: ExecutorService? = null

    private var timer = 0
    private var isObjectDetect = false
    private var isNoseCenter = false
    private var noFaceTimer: CountDownTimer? = null
    private var newIdenStatus: IdentifyStatus? = null
    private var isValidate = false
    private var isCancelJob = false
    private var countAllowClick: Int = 0
    private var checkpoint: Checkpoint? = null
    private var belongIn: Int = 0
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var imageCapture: ImageCapture? = null
    private var isTimeOut = false
    private var dialogProgressCustom: DialogProgressCustom? = null
    private var autoSlideStepSuggestionJob: Job? = null
    private var isRequestPermission = false
    private var isBindUI = false

    private val adapter by lazy {
        IdentificationStepSuggestionAdapter()
    }

    private var isFaceMoreThanOne = false

    private var isFaceInBoundOfMaskOval = false

    private var myBitmap: Bitmap? = null
    private var selectedIdCardPhoto: Uri? = null
    private var isTakePhoto = true
    private var isCameraMode = true
    private var currentStep: CurrentStepType = CurrentStepType.StepSelfies
    private var beforeStep: CurrentStepType = CurrentStepType.Step0None
    private lateinit var cameraSelector: p
    private var isFirstResume = true

    private var photoType: String = ""

    private var durationLeft = DURATION_LEFT_BEGIN_IDEN_SEC

    private val isAutoLogout: Boolean by lazy {
        isAutoLogoutDelegate(this)
    }

    private val uploadIdCardResult = registerForActivityResult(f.c()) { uri ->
        onIdCardPhotoSelected(this, uri)
    }

    override fun getViewBinding(): ActivityIdentificationCameraBinding {
        return ActivityIdentificationCameraBinding.inflate(layoutInflater)
    }

    private fun animateFlash():Boolean {

        return with(binding) {
            layoutMain.postDelayed({
                layoutMain.foreground = ColorDrawable(Color.WHITE)
                // Flash timing: the white overlay appears 100 ms after the call and is cleared 50
                // ms later, so it shows for about 50 ms. The Boolean returned only tells whether
                // the first post was queued, not whether the flash ran.
                layoutMain.postDelayed({ layoutMain.foreground = null }, 50)
            }, 100)
        }
    }

    private fun applyFaceDetection(error: FaceImageAnalyzer.FaceImageAnalyzerError? = null) {
        binding.let {
            val isFaceLocationEnable = mDataManager.identificationLivenessFaceLocationIsEnable
            val enableCheckFaceNumber = mDataManager.identificationLivenessFaceNumberIsEnable
            val enableIdenObjectDetect = mDataManager.identificationLivenessObjectDetectIsEnable
            val isBlinkingEnable = mDataManager.idenValidateBlinkIsEnable
            // Only the selfie step gets face feedback; the other steps leave the banner untouched.
            when(currentStep) {
                CurrentStepType.StepSelfies -> {
                    // The checks run in priority order and only the first failing one is shown.
                    // Every failure except the final branch resets blinkCount to 0, so blinks must
                    // be counted again on a clean frame.
                    if (enableCheckFaceNumber && isFaceMoreThanOne) {
                        blinkCount = 0
                        // Only the more-than-one-face case sets isCancelJob; the other warnings
                        // reset the blink count but leave it as it is.
                        isCancelJob = true
                        it.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
                        it.tvBlinkText.text = mDataManager.getDict("warning_background_other_people")
                    } else if (!isFaceInBoundOfMaskOval && error != null){
                        blinkCount = 0
                        it.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
                        it.tvBlinkText.text = mDataManager.getDict(error.textError)
                    } else if (isFaceLocationEnable && !isNoseCenter) {
                        blinkCount = 0
                        it.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
                        it.tvBlinkText.text = mDataManager.getDict("warning_put_your_face_frame")
                    } else if (enableIdenObjectDetect && isObjectDetect) {
                        blinkCount = 0
                        it.tvBlinkText.setBackgroundResource(R.drawable.bg_red_rad_16)
                        it.tvBlinkText.text = mDataManager.getDict("warning_not_verify_via_image")
                    } else {
                        // After a success the banner only turns green and keeps its current text;
                        // setBlinkTextText is not called.
                        if (isSuccess) {
                            it.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16)
                        } else {
                            setBlinkTextText()
                        }
                    }
                }
                CurrentStepType.StepIdCard -> Unit
                CurrentStepType.StepSelfieAndIdCard -> Unit
                CurrentStepType.StepSuccess -> Unit
                else -> Unit
            }
        }
    }

    private fun onConfirmClick(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        // The same confirm button has two jobs. While a suggestion page is showing, it dismisses
        // that page and starts the camera. Otherwise it submits the captured photo for validation.
        if (activity.presenter.isDisplaySuggestion(activity.currentStep)) {
            activity.presenter.disableSuggestion(activity.currentStep)
            // The checkbox is inverted before it is sent, so a checked box is sent as false.
            val isDontShowAgain = !binding.checkboxSuggestion.isChecked
            activity.presenter.callUpdateIdentificationSuggestion(isDontShowAgain)
            activity.bindUI()
            activity.startCamera()
        } else {
            activity.sendValidatePhoto()
        }
    }

    private fun onBackClick(activity: IdentificationPhotoCameraActivity) {
        when (activity.currentStep) {
            // Only the success step stops the timer and pushes the finish flow. Every other step
            // just returns RESULT_OK and closes.
            CurrentStepType.StepSuccess -> {
                activity.stopTimer()
                activity.pushFinishWhenStep4Success()
            }
            else -> {
                activity.setResult(RESULT_OK)
                activity.finish()
            }
        }
    }

    private fun hideIdCardResourceType(binding: ActivityIdentificationCameraBinding) {
        binding.clIdCardResourceType.gone()
    }

    private fun launchIdCardPicker(activity: IdentificationPhotoCameraActivity) {
        activity.uploadIdCardResult.launch("image/*")
    }

    private fun resetIdCardCapture(activity: IdentificationPhotoCameraActivity) {
        activity.selectedIdCardPhoto = null
        activity.isTakePhoto = true
        activity.checkMode(CameraModeType.UserTakePhoto)
    }

    private fun toggleCameraSelector(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        // Flips between the two camera selectors. The overlay drawables below are then chosen to
        // match whichever selector is now active.
        activity.cameraSelector = if (activity.cameraSelector == p.c) {
            p.b
        } else {
            p.c
        }
        if (activity.cameraSelector == p.c)
        {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay)
        } else {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
        }

        // The camera is restarted so the new selector takes effect before the selfie timer below
        // is reset.
        activity.startCamera()

        if (activity.currentStep == CurrentStepType.StepSelfies) {
            binding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16)
            // The old no-face timer is cancelled before a new one is started, so only one
            // countdown runs at a time.
            activity.noFaceTimer?.cancel()
            activity.noFaceTimer = null
            activity.noFaceTimer = IdentificationPhotoCameraActivityBindUIClosure1x6x1(activity, binding).start()
        }
    }

    private fun callTimeOut() {
        // On the home page identification flow, a timeout first dismisses any suggestion page
        // still showing; the checkpoint timeout is only handled once no suggestion remains.
        if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            if (presenter.isDisplaySuggestion(currentStep)) {
                presenter.disableSuggestion(currentStep)
                bindUI()
            } else {
                handleTimeOutAndValidateCheckPointStatus()
            }
        } else {
            // Outside that flow, a success step whose ID-card-to-selfie comparison has not passed
            // reloads the data instead of handling the timeout.
            if (currentStep == CurrentStepType.StepSuccess && !presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass()) {
                loadData()
            } else if (isTimeOut) {
                handleTimeOutAndValidateCheckPointStatus()
            }
        }
    }

    private fun checkMode(cameraModeType: CameraModeType) {
        binding.let {
            // In camera mode this takes the photo with a flash and a loading view. In the other
            // mode it resets to live capture: success, preview and validation flags are cleared
            // and isCameraMode is set back to true.
            if (isCameraMode) {
                animateFlash()
                takePhoto(cameraModeType)
                showLoading()
            } else {
                isSuccess = false
                isPreview = false
                isValidating = false
                setAttemptCount()
                TimeUtils.updateConfirmBtnColor(
                    isShowLoading = false,
                    dataManager = mDataManager,
                    btnConfirmProgress = it.btnConfirmProgress,
                    tvConfirmBtn = it.tvConfirmBtn,
                    pBar = it.progressBar,
                )
                isCameraMode = true
                setBlinkTextText()
                setUpDefaultView(this, it)
                // The step view and card mask are applied here and again below when no suggestion
                // shows. The second pass comes after the visibility resets, so its settings are
                // the ones that stay.
                when (currentStep) {
                    CurrentStepType.StepSelfies -> setUpViewSelfie(this)
                    CurrentStepType.StepIdCard -> setUpViewIdCard(it, this)
                    CurrentStepType.StepSelfieAndIdCard -> setupViewSelfieAndIdCard(it, this)
                    else -> {
                        it.layoutBtnTakePhoto.visibility = View.VISIBLE
                        it.btnSwitchCamera.visibility = View.VISIBLE
                    }
                }
                setupCardIdMask(this, it)
                // When no suggestion is showing, the preview is made visible and the camera
                // starts. When one is showing, the preview and capture controls stay hidden and
                // the camera is not started here.
                if (!presenter.isDisplaySuggestion(currentStep)) {
                    it.clStepSuggestion.visibility = View.GONE
                    it.cameraPreview.visibility = View.VISIBLE
                    it.btnSwitchCamera.visibility = View.VISIBLE
                    it.btnCameraMask.visibility = View.VISIBLE
                    it.imgShowPreview.visibility = View.GONE
                    it.tvRetakePhoto.visibility = View.GONE
                    it.checkboxSuggestion.visibility = View.GONE

                    when (currentStep) {
                        CurrentStepType.StepSelfies -> setUpViewSelfie(this)
                        CurrentStepType.StepIdCard -> setUpViewIdCard(it, this)
                        CurrentStepType.StepSelfieAndIdCard -> setupViewSelfieAndIdCard(
                            it,
                            this
                        )
                        else -> {
                            it.layoutBtnTakePhoto.visibility = View.VISIBLE
                            it.btnSwitchCamera.visibility = View.VISIBLE
                        }
                    }
                    setupCardIdMask(this, it)
                    startCamera()
                } else {
                    it.cameraPreview.visibility = View.GONE
                    it.imgShowPreview.visibility = View.GONE
                    it.layoutBtnTakePhoto.gone()
                    it.btnSwitchCamera.gone()
                }
            }
        }
    }

    private fun setUpDefaultView(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        // The suggestion page and the capture buttons are shown one at a time: whichever is
        // visible, the other is hidden.
        if (activity.presenter.isDisplaySuggestion(activity.currentStep)) {
            binding.clStepSuggestion.visibility = View.VISIBLE
            binding.btnCaptureImage.visibility = View.GONE
            binding.layoutBtnTakePhoto.visibility = View.GONE
        } else {
            binding.clStepSuggestion.visibility = View.GONE
            binding.btnCaptureImage.visibility = View.VISIBLE
            binding.layoutBtnTakePhoto.visibility = View.VISIBLE
        }
        // The preview is always made visible here; checkMode hides it again when a suggestion is
        // showing.
        binding.cameraPreview.visibility = View.VISIBLE
        binding.btnSwitchCamera.visibility = View.VISIBLE
        binding.btnCameraMask.visibility = View.VISIBLE
        binding.imgShowPreview.visibility = View.GONE
        binding.tvRetakePhoto.visibility = View.GONE
    }
}
