/*
 * Runs the camera screen of the photo identity check. It reads the checkpoint, the source page and
 * belongIn from the intent, gets camera permission, and asks the presenter for progress. It then
 * picks the step to show: selfie, ID card, selfie with ID card, a suggestion pager, success or
 * contact admin. CameraX binds a preview, a still capture and a FaceImageAnalyzer. The analyzer's
 * callbacks set shared flags, and applyFaceDetection turns those flags into prompt text. A second
 * blink or a centred face starts a countdown that ends in checkMode, which captures the photo;
 * sendValidatePhoto later sends it base64-encoded through the presenter. The presenter answers
 * through setViewCamera, setLoadData or setViewLock, which either rebuild the screen with bindUI
 * or finish with a result, while a shared TimeUtils countdown drives the confirm button and
 * reports expiry to onReturnStatus.
 */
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
import androidx.camera.core.CameraSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.idenphoto.ClickListener
import com.talsazo.hrd.custom.dialog.custom.idenphoto.DialogIdentificationSaveSuccessType
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.helper.CameraHelper
import kotlin.math.ceil
import timber.log.Timber
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatusPhoto
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.CurrentStepType.*
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.data.model.request.UploadPhotoIdentificationRequest
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ImageUtils
import android.annotation.SuppressLint
import android.util.Size
import android.util.TypedValue
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talsazo.core.utils.extension.getFile
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import com.talsazo.hrd.custom.dialog.custom.idenphoto.DialogIdentificationSaveSuccess
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.NetWorkUtils
import androidx.recyclerview.widget.PagerSnapHelper
import com.talsazo.hrd.extension.setBackgroundTintListExt
import kotlinx.coroutines.delay
import javax.inject.Inject
import android.provider.Settings
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts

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


    /**
     * Set to true when the liveness check passes through a second blink or a centred face. While
     * it is true, the pass branch of applyFaceDetection only paints the prompt green and leaves
     * the countdown text alone. The reset branch of checkMode and onCancelJob clear it.
     */
    private var isSuccess = false
    /**
     * Set when the checkpoint shows a Failed or ValidateTimeOut status, either in bindUI or in
     * setAttemptCount. Only the home page branch of setAttemptCount reads it, and
     * sendValidatePhoto clears it so a fresh upload does not show the old warning.
     */
    private var isShowWarning = false
    /**
     * True from sendValidatePhoto until the presenter answers through setViewCamera or
     * setLoadData, or until checkMode rebuilds the views. While it is true, blink and centre
     * callbacks do not start a new capture countdown.
     */
    internal var isValidating = false
    /**
     * Set when a capture countdown starts, so that a second blink or centre callback cannot start
     * another one in parallel. In this class only onCancelJob clears it.
     */
    internal var isWaitingForCapture = false
    /**
     * True while the captured or picked bitmap is on screen (set in
     * handleUIWhenTakeCameraComplete). It blocks the liveness callbacks from capturing again and
     * keeps setAttemptCount from showing failure text over the preview.
     */
    private var isPreview = false
    /**
     * Counts onBlinkFinish calls. A capture starts once the count is above 1, that is on the
     * second blink. Any failing face check in applyFaceDetection sets it back to 0, as do 5
     * seconds without a blink (noFaceTimer) and a reload through setLoadData or resetBlinkCount.
     */
    internal var blinkCount = 0


    /**
     * Injected in onCreate by activityComponent().inject. The injection runs before attachView and
     * before any other use of the presenter, because the presenter holds stateFromPageType and the
     * suggestion flags that nearly every method here reads.
     */
    @Inject
    lateinit var presenter: IdentificationPhotoPresenter
    /**
     * Assigned in onCreate from dataManagerUtils. It supplies the liveness feature flags,
     * dictionary text through getDict, colours and the CSRF token, so no method that touches it
     * may run before onCreate.
     */
    private lateinit var mDataManager: DataManager

    companion object {
        /**
         * These EXTRAS_ values are the keys that getIntentExtras and the isAutoLogout property
         * read. The overloads below write the same keys as string literals, so a key renamed here
         * must also be renamed there.
         */
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_CHECK_POINT = "EXTRAS_CHECK_POINT"
        const val EXTRAS_IS_VERIFY_STEP_ID = "EXTRAS_IS_VERIFY_STEP_ID"
        const val EXTRAS_ALLOW_CLICK = "EXTRAS_ALLOW_CLICK"
        const val EXTRAS_IS_AUTO_LOGOUT = "EXTRAS_IS_AUTO_LOGOUT"
        const val EXTRAS_BELONG_IN = "EXTRAS_BELONG_IN"

        const val DELAY_CAMERA_500_MILLI_SEC = 500
        /**
         * 5 * 60 = 300 seconds. This is the fresh countdown on home page identification, and
         * setAttemptCount resets durationLeft to it whenever no attempt warning is shown.
         */
        const val DURATION_LEFT_BEGIN_IDEN_SEC = 5 * 60
        /**
         * The first startActivity overload writes these keys.
         */
        private const val KEY_STATE_FROM_PAGE_TYPE = "KEY_STATE_FROM_PAGE_TYPE"
        private const val KEY_CHECKPOINT = "KEY_CHECKPOINT"
        private const val KEY_BELONG_IN = "KEY_BELONG_IN"
        private const val KEY_COUNT_ALLOW_CLICK = "KEY_COUNT_ALLOW_CLICK"
        /**
         * Does nothing when activity is null. It adds checkpoint and belongIn only when they are
         * non-null, and it launches with plain startActivity rather than startActivityForResult,
         * so the caller gets no result back.
         */
        fun startActivity(
            activity: Activity?,
            stateFromPageType: StateFromPageType,
            countAllowClick: Int,
            checkpoint: Checkpoint? = null,
            belongIn: Int? = null
        ) {
            activity?.apply {
                startActivity(Intent(this, IdentificationPhotoCameraActivity::class.java).apply {
                    putExtra(KEY_STATE_FROM_PAGE_TYPE, stateFromPageType)
                    putExtra(KEY_COUNT_ALLOW_CLICK, countAllowClick)
                    checkpoint?.apply { putExtra(KEY_CHECKPOINT, this) }
                    belongIn?.apply { putExtra(KEY_BELONG_IN, this) }
                })
            }
        }
        /**
         * Home page identification restarts itself through this overload from onActivityResult and
         * onResume. Like the other result-based overloads it uses request code 999, so callers see
         * the same request code whichever overload started the screen.
         */
        fun startActivity(activity: Activity, type: StateFromPageType) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            // Like the other StateFromPageType overloads, this stores type.value, so a reader of
            // EXTRAS_TYPE gets the same type whichever overload was used.
            intent.putExtra("EXTRAS_TYPE", type.value)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Takes the raw Int type rather than a StateFromPageType. The caller must pass a value
         * that StateFromPageType.getValue in getIntentExtras accepts.
         */
        fun startActivity(activity: Activity, type: Int, checkpoint: Checkpoint) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_TYPE", type)
            intent.putExtra("EXTRAS_CHECK_POINT", checkpoint)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * The lazy isAutoLogout property reads isAutoLogout back. A true value makes a timeout
         * report status -9 instead of -5 in handleTimeOutAndValidateCheckPointStatus.
         * onActivityResult and onResume use this overload to restart a content checkpoint without
         * carrying countAllowClick.
         */
        fun startActivity(
            activity: Activity,
            type: StateFromPageType,
            checkpoint: Checkpoint,
            belongIn: Int,
            isAutoLogout: Boolean? = false
        ) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_TYPE", type.value)
            intent.putExtra("EXTRAS_CHECK_POINT", checkpoint)
            intent.putExtra("EXTRAS_BELONG_IN", belongIn)
            intent.putExtra("EXTRAS_IS_AUTO_LOGOUT", isAutoLogout)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * onAllowClicked uses this overload for content checkpoints. It carries the allow-click
         * count forward, so the restarted screen passes it on to DialogPhotoIdentificationCamera.
         */
        fun startActivity(
            activity: Activity,
            type: StateFromPageType,
            countAllowClick: Int,
            checkpoint: Checkpoint,
            belongIn: Int
        ) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_ALLOW_CLICK", countAllowClick)
            intent.putExtra("EXTRAS_TYPE", type.value)
            intent.putExtra("EXTRAS_CHECK_POINT", checkpoint)
            intent.putExtra("EXTRAS_BELONG_IN", belongIn)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * The home page counterpart of the overload above. It is used by onAllowClicked and sends
         * no checkpoint, because home page identification loads its progress itself in loadData.
         */
        fun startActivity(activity: Activity, type: StateFromPageType, countAllowClick: Int) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_ALLOW_CLICK", countAllowClick)
            intent.putExtra("EXTRAS_TYPE", type.value)
            activity.startActivityForResult(intent, 999)
        }
    }


    /**
     * Length in seconds of the countdown before an automatic selfie capture. onCreate sets it to 3
     * when any of face number, face location or blink checking is enabled, and to 5 otherwise.
     * setBlinkTextText and onCenterDetectionTakePhoto also treat 3 as the sign that a guided
     * prompt should be shown.
     */
    private var timer = 0
    /**
     * Latest object-detection result from the analyzer callbacks. applyFaceDetection reads it only
     * when object detection is enabled.
     */
    private var isObjectDetect = false
    /**
     * Latest nose-centre result. applyFaceDetection treats false as "face not in frame" only when
     * face location checking is enabled.
     */
    private var isNoseCenter = false
    /**
     * At most one is kept. Every replacement cancels the previous timer first, so only the newest
     * one can reset blinkCount or recolour the prompt when it finishes.
     */
    private var noFaceTimer: CountDownTimer? = null
    /**
     * The presenter supplies this. Its is_auto_logout selects status -9 on timeout, and it is
     * returned to the caller under "newIdenStatus" when the screen finishes.
     */
    private var newIdenStatus: IdentifyStatus? = null
    /**
     * Set once a photo has been sent from this screen. Home page warnings in setAttemptCount need
     * it, so an old failure status is not shown before the user has tried here.
     */
    private var isValidate = false
    /**
     * Set only when more than one face is seen on the selfie step. The centre-detection countdown
     * checks it after its last second and cancels itself instead of capturing.
     */
    private var isCancelJob = false
    /**
     * Number of taps on "allow" in the permission dialog. onAllowClicked increments it and passes
     * it to the restarted screen, and onSettingClicked resets it to 0.
     */
    private var countAllowClick: Int = 0
    private var checkpoint: Checkpoint? = null
    private var belongIn: Int = 0
    private var imageCapture: ImageCapture? = null
    /**
     * Set by onReturnStatus when the capture countdown expires. Outside home page identification,
     * callTimeOut reports a timeout only while this is true, and
     * finishIdentificationPhotoCameraPage clears it before leaving.
     */
    private var isTimeOut = false
    /**
     * The coroutine that auto-slides the suggestion pager. showStepSuggestion cancels the old job
     * before it launches a new one, so two sliders never run together.
     */
    private var autoSlideStepSuggestionJob: Job? = null
    /**
     * Set by requestPermissionCamera. The next onResume, which follows the system permission
     * prompt, sees it, clears it and calls requestPermissionCamera again.
     */
    private var isRequestPermission = false
    /**
     * Becomes true in bindUI. If a later onResume finds it still false and the permission granted,
     * the screen restarts itself.
     */
    private var isBindUI = false

    /**
     * Backs the suggestion pager. The scroll listener in onCreate reads its currentList items as
     * Pairs whose second value is a dictionary key for the caption.
     */
    private val adapter by lazy {
        IdentificationStepSuggestionAdapter()
    }

    /**
     * Latest result of onUpdateFaceCount. While face number checking is enabled and this is true,
     * it overrides every other prompt in applyFaceDetection.
     */
    private var isFaceMoreThanOne = false

    /**
     * Latest result of onChangeFaceInBound. applyFaceDetection uses it only when the analyzer also
     * reports an error.
     */
    private var isFaceInBoundOfMaskOval = false

    /**
     * The captured or picked photo shown in the preview. sendValidatePhoto encodes it and then
     * sets it to null, so one bitmap is uploaded at most once.
     */
    private var myBitmap: Bitmap? = null
    /**
     * The Uri picked for the ID card. When it is set, setUpViewIdCard skips the live camera and
     * shows the picked image, and the confirm button is enabled only while it is non-null.
     * sendValidatePhoto clears it.
     */
    private var selectedIdCardPhoto: Uri? = null
    /**
     * Gate for onCenterDetectionTakePhoto. Only the first centre callback after a reset acts, and
     * the field stays false until onCancelJob, resetIdCardCapture or setTakePhoto sets it back to
     * true.
     */
    private var isTakePhoto = true
    /**
     * Selects the branch of checkMode. When it is true, checkMode captures a photo. When it is
     * false, checkMode rebuilds the camera views for the current step and then sets it to true, so
     * the next call captures.
     */
    private var isCameraMode = true
    /**
     * The step the screen renders. setStepProgress and checkStepProgress recompute it from the
     * checkpoint, and it selects the prompts, views, photo type and timer rules.
     */
    private var currentStep: CurrentStepType = CurrentStepType.StepSelfies
    /**
     * bindUI copies currentStep here before recomputing. The pair (beforeStep, currentStep) tells
     * the left-time functions whether the running countdown continues or a fresh one starts.
     */
    private var beforeStep: CurrentStepType = CurrentStepType.Step0None
    /**
     * Assigned in onCreate, before any call to startCamera reads it. The step view setups and the
     * switch button change it later.
     */
    private lateinit var cameraSelector: CameraSelector
    /**
     * Lets onResume skip its permission and restart checks on the resume that directly follows
     * onCreate.
     */
    private var isFirstResume = true

    /**
     * Server field name for the photo being sent: "selfie", "id_card_image" or
     * "selfie_with_id_card_image", set in sendValidatePhoto.
     */
    private var photoType: String = ""

    /**
     * Seconds the capture countdown starts from. startTimer sets it from the left-time functions.
     */
    private var durationLeft = DURATION_LEFT_BEGIN_IDEN_SEC


    /**
     * Registered as a field initialiser, so it exists before the activity reaches STARTED as the
     * Activity Result API requires. The picker result is handed to onIdCardPhotoSelected, which
     * also receives null when the picker is cancelled.
     */
    private val uploadIdCardResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onIdCardPhotoSelected(this, uri)
    }

    override fun getViewBinding(): ActivityIdentificationCameraBinding {
        return ActivityIdentificationCameraBinding.inflate(layoutInflater)
    }

    /**
     * Lays a white foreground over layoutMain 100 ms after the call and removes it 50 ms later,
     * which gives a camera flash effect. The return value is postDelayed's Boolean, which says
     * whether the first runnable was queued.
     */
    private fun animateFlash():Boolean {

        return with(binding) {
            layoutMain.postDelayed({
                layoutMain.foreground = ColorDrawable(Color.WHITE)
                layoutMain.postDelayed({ layoutMain.foreground = null }, 50)
            }, 100)
        }
    }

    /**
     * Turns the analyzer flags into the selfie prompt, and only on the selfie step. The checks run
     * in a fixed order: more than one face, face out of the oval with an error, nose not centred,
     * then object detected. The first match wins, and each match resets blinkCount, so both blinks
     * must happen while every check passes. For example, with two faces and an off-centre nose,
     * only the "other people" warning shows, and a running countdown is marked to cancel.
     */
    private fun applyFaceDetection(error: FaceImageAnalyzer.FaceImageAnalyzerError? = null) {
        binding.let {
            val isFaceLocationEnable = mDataManager.identificationLivenessFaceLocationIsEnable
            val enableCheckFaceNumber = mDataManager.identificationLivenessFaceNumberIsEnable
            val enableIdenObjectDetect = mDataManager.identificationLivenessObjectDetectIsEnable
            val isBlinkingEnable = mDataManager.idenValidateBlinkIsEnable
            when(currentStep) {
                CurrentStepType.StepSelfies -> {
                    if (enableCheckFaceNumber && isFaceMoreThanOne) {
                        blinkCount = 0
                        // Only this branch sets isCancelJob, so extra people in the frame are the
                        // only failure that aborts a centre-detection countdown already running.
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
                        // Object detection gets a red background, while the other failures use
                        // yellow.
                        it.tvBlinkText.setBackgroundResource(R.drawable.bg_red_rad_16)
                        it.tvBlinkText.text = mDataManager.getDict("warning_not_verify_via_image")
                    } else {
                        // All checks pass. After a success only the colour is refreshed, so the
                        // countdown text set by the blink or centre callbacks stays on screen.
                        if (isSuccess) {
                            it.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16)
                        } else {
                            setBlinkTextText()
                        }
                    }
                }
                CurrentStepType.StepIdCard -> Unit
                CurrentStepType.StepSelfiesAndIdCard -> Unit
                CurrentStepType.StepSuccess -> Unit
                else -> Unit
            }
        }
    }

    /**
     * Serves both states of the confirm button. On a suggestion page it turns the suggestion off
     * for this step, sends the negation of the checkbox state to the presenter, rebuilds with
     * bindUI and starts the camera. On a capture step it uploads the current photo instead.
     */
    private fun onConfirmClick(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        if (activity.presenter.isDisplaySuggestion(activity.currentStep)) {
            activity.presenter.disableSuggestion(activity.currentStep)
            val isDontShowAgain = !binding.checkboxSuggestion.isChecked
            activity.presenter.callUpdateIdentificationSuggestion(isDontShowAgain)
            activity.bindUI()
            activity.startCamera()
        } else {
            activity.sendValidatePhoto()
        }
    }

    /**
     * Bound to btnConfirmProgress2. On the success step it stops the countdown and takes the same
     * exit as the success timeout. On any other step it finishes with RESULT_OK and no data.
     */
    private fun onBackClick(activity: IdentificationPhotoCameraActivity) {
        when (activity.currentStep) {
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

    /**
     * Clears any picked ID card photo and re-arms the centre gate, then calls checkMode. checkMode
     * captures when isCameraMode is true and otherwise rebuilds the camera views.
     */
    private fun resetIdCardCapture(activity: IdentificationPhotoCameraActivity) {
        activity.selectedIdCardPhoto = null
        activity.isTakePhoto = true
        activity.checkMode(CameraModeType.UserTakePhoto)
    }

    /**
     * Flips between the front and back camera and picks the ID card overlay that matches: the
     * normal one for back and the reversed one for front. It then rebinds CameraX with
     * startCamera. On the selfie step it also greys the prompt and replaces the no-face timer with
     * a fresh one.
     */
    private fun toggleCameraSelector(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        activity.cameraSelector = if (activity.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        if (activity.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
        {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay)
        } else {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
        }

        // startCamera reads cameraSelector inside its listener, so the selector has to be assigned
        // before this call.
        activity.startCamera()

        if (activity.currentStep == CurrentStepType.StepSelfies) {
            binding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16)
            // The old timer is cancelled before it is replaced, so a stale timer cannot finish and
            // repaint the prompt after the switch.
            activity.noFaceTimer?.cancel()
            activity.noFaceTimer = null
            activity.noFaceTimer = IdentificationPhotoCameraActivityBindUIClosure1x6x1(activity, binding).start()
        }
    }

    /**
     * Runs when the capture countdown expires. On home page identification, a showing suggestion
     * is simply turned off and the capture step is built; otherwise the timeout is reported. On
     * other pages, a success step whose ID-to-selfie comparison has not passed reloads the data,
     * and any other step reports the timeout only when isTimeOut is set.
     */
    private fun callTimeOut() {
        if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            if (presenter.isDisplaySuggestion(currentStep)) {
                presenter.disableSuggestion(currentStep)
                bindUI()
            } else {
                handleTimeOutAndValidateCheckPointStatus()
            }
        } else {
            if (currentStep == CurrentStepType.StepSuccess && !presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass) {
                loadData()
            } else if (isTimeOut) {
                handleTimeOutAndValidateCheckPointStatus()
            }
        }
    }

    /**
     * Has two roles, selected by isCameraMode. In camera mode it flashes, starts an asynchronous
     * capture and shows the progress dialog; the capture callback then shows the result. Otherwise
     * it clears the validation flags, refreshes the warning and the confirm colour, lays out the
     * views for the current step and sets the ID card overlay. If no suggestion is due it starts
     * the camera, and if one is due it hides the camera. cameraModeType only reaches takePhoto.
     */
    private fun checkMode(cameraModeType: CameraModeType) {
        binding.let {
            if (isCameraMode) {
                animateFlash()
                takePhoto(cameraModeType)
                // takePicture returns at once, so the dialog covers the time until the capture
                // callback. handleUIWhenTakeCameraComplete hides it.
                showLoading()
            } else {
                isSuccess = false
                isPreview = false
                isValidating = false
                setAttemptCount()
                TimeUtils.updateConfirmBtnColor(
                    isStart = false,
                    mDataManager = mDataManager,
                    btnConfirmProgress = it.btnConfirmProgress,
                    tvConfirmBtn = it.tvConfirmBtn,
                    progressBar = it.progressBar,
                )
                // Flipped before the views are rebuilt, so the next checkMode call, from the
                // capture button or a countdown, takes a photo.
                isCameraMode = true
                setBlinkTextText()
                setUpDefaultView(this, it)
                when (currentStep) {
                    CurrentStepType.StepSelfies -> setUpViewSelfie(this)
                    CurrentStepType.StepIdCard -> setUpViewIdCard(it, this)
                    CurrentStepType.StepSelfiesAndIdCard -> setupViewSelfieAndIdCard(it, this)
                    else -> {
                        it.layoutBtnTakePhoto.visibility = View.VISIBLE
                        it.btnSwitchCamera.visibility = View.VISIBLE
                    }
                }
                setupCardIdMask(this, it)
                // When no suggestion is due, the view setup is repeated with the suggestion pane
                // hidden and the camera is bound. When a suggestion is due, the camera and the
                // capture controls stay hidden until onConfirmClick dismisses it.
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
                        CurrentStepType.StepSelfiesAndIdCard -> setupViewSelfieAndIdCard(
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
                    // The camera stays unbound on this path, and onConfirmClick calls startCamera
                    // after the suggestion is dismissed.
                    it.cameraPreview.visibility = View.GONE
                    it.imgShowPreview.visibility = View.GONE
                    it.layoutBtnTakePhoto.gone()
                    it.btnSwitchCamera.gone()
                }
            }
        }
    }

    /**
     * Sets the visibility common to all steps: the suggestion pane replaces the capture controls
     * while a suggestion is due. The preview, the switch button and the camera mask are shown, and
     * any earlier captured preview is hidden.
     */
    private fun setUpDefaultView(
        activity: IdentificationPhotoCameraActivity,
        binding: ActivityIdentificationCameraBinding
    ) {
        if (activity.presenter.isDisplaySuggestion(activity.currentStep)) {
            binding.clStepSuggestion.visibility = View.VISIBLE
            binding.btnCaptureImage.visibility = View.GONE
            binding.layoutBtnTakePhoto.visibility = View.GONE
        } else {
            binding.clStepSuggestion.visibility = View.GONE
            binding.btnCaptureImage.visibility = View.VISIBLE
            binding.layoutBtnTakePhoto.visibility = View.VISIBLE
        }
        binding.cameraPreview.visibility = View.VISIBLE
        binding.btnSwitchCamera.visibility = View.VISIBLE
        binding.btnCameraMask.visibility = View.VISIBLE
        binding.imgShowPreview.visibility = View.GONE
        binding.tvRetakePhoto.visibility = View.GONE
    }







    /**
     * Lays out the capture step for the checkpoint's required-step combination, of which it
     * handles four, all with is_selfie true. Any other combination, including a null checkpoint,
     * leaves the views unchanged. With all three steps it keeps currentStep as the presenter set
     * it. The other combinations recompute it: a home page with ID card and selfie does the ID
     * card first, while a content checkpoint does the selfie first. Example: a content checkpoint
     * with both selfie and ID card incomplete becomes StepSelfies.
     */
    private fun checkStepProgress() {
        binding.apply {
            if (checkpoint?.is_selfie_with_id_card == true && checkpoint?.is_id_card == true && checkpoint?.is_selfie == true) {
                Timber.d("-- Alex Test: checkStepProgress $currentStep")
                when (currentStep) {
                    // The selfie step uses the blink prompt and no manual capture button, because
                    // the capture is triggered automatically by the liveness callbacks.
                    CurrentStepType.StepSelfies -> {
                        handleStep()
                        tvBlinkText.visibility = View.VISIBLE
                        layoutBtnTakePhoto.visibility = View.GONE
                    }

                    CurrentStepType.StepIdCard -> {
                        handleStep()
                        layoutBtnTakePhoto.visibility = View.VISIBLE
                        tvBlinkText.visibility = View.GONE
                        imgMask.visibility = View.GONE
                        imgMask2.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepSelfiesAndIdCard -> {
                        handleStep()
                        tvBlinkText.visibility = View.GONE
                        layoutBtnTakePhoto.visibility = View.VISIBLE

                        imgMask.visibility = View.GONE
                        imgMask2.visibility = View.GONE
                        layoutMask3.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepContactAdmin -> {
                        setUpViewAndActionForContactAdmin()
                    }

                    CurrentStepType.StepSuccess -> {
                        handleCaseSuccessFromRegisterIdentificationOrIdentify()
                    }

                    else -> {

                    }
                }
            } else if (checkpoint?.is_selfie_with_id_card == false && checkpoint?.is_id_card == true && checkpoint?.is_selfie == true) {
                // The order differs by source page. If neither step is incomplete, the result is
                // StepSuccess, which shows the success layout below.
                currentStep = when (presenter.stateFromPageType) {
                    StateFromPageType.HomePageIdentification -> {
                        if (presenter.isStepIdCardNotCompleteAndNotNull(checkpoint)) CurrentStepType.StepIdCard
                        else if (presenter.isStepSelfieNotCompleteAndNotNull(checkpoint)) CurrentStepType.StepSelfies
                        else CurrentStepType.StepSuccess
                    }

                    else -> {
                        if (presenter.isStepSelfieNotCompleteAndNotNull(checkpoint)) CurrentStepType.StepSelfies
                        else if (presenter.isStepIdCardNotCompleteAndNotNull(checkpoint)) CurrentStepType.StepIdCard
                        else CurrentStepType.StepSuccess
                    }
                }

                when (currentStep) {
                    // In this two-step combination the selfie step shows the manual capture button
                    // and both masks, and hides the blink prompt, which differs from the other
                    // combinations.
                    CurrentStepType.StepSelfies -> {
                        handleStep()

                        layoutBtnTakePhoto.visibility = View.VISIBLE
                        tvBlinkText.visibility = View.GONE

                        imgMask.visibility = View.VISIBLE
                        imgMask2.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepIdCard -> {
                        handleStep()

                        imgMask.visibility = View.GONE
                        imgMask2.visibility = View.GONE
                        tvBlinkText.visibility = View.VISIBLE

                        layoutBtnTakePhoto.visibility = View.GONE
                    }

                    CurrentStepType.StepContactAdmin -> {
                        setUpViewAndActionForContactAdmin()
                    }

                    CurrentStepType.StepSuccess -> {
                        handleCaseSuccessFromRegisterIdentificationOrIdentify()
                    }

                    else -> {


                    }
                }
            } else if (checkpoint?.is_selfie_with_id_card == false && checkpoint?.is_id_card == false && checkpoint?.is_selfie == true) {
                //begin from selfie
                currentStep = if (presenter.isStepSelfieNotCompleteAndNotNull(checkpoint)) {
                    CurrentStepType.StepSelfies
                } else {
                    CurrentStepType.StepSuccess
                }
                when (currentStep) {
                    CurrentStepType.StepSelfies -> {
                        handleStep()
                        tvBlinkText.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepContactAdmin -> {
                        setUpViewAndActionForContactAdmin()
                    }

                    CurrentStepType.StepSuccess -> {
                        handleCaseSuccessFromRegisterIdentificationOrIdentify()
                    }

                    else -> {

                    }
                }
            } else if (checkpoint?.is_selfie_with_id_card == true && checkpoint?.is_id_card == false && checkpoint?.is_selfie == true) {
                //begin from selfie and id card
                currentStep = if (presenter.isStepSelfieNotCompleteAndNotNull(checkpoint)) {
                    //begin from selfie
                    CurrentStepType.StepSelfies
                } else if (presenter.isStepSelfieAndIdCardNotCompleteAndNotNull(checkpoint)) {
                    //selfie and id card
                    CurrentStepType.StepSelfiesAndIdCard
                } else {
                    CurrentStepType.StepSuccess
                }

                when (currentStep) {
                    CurrentStepType.StepSelfies -> {
                        handleStep()
                        tvBlinkText.visibility = View.VISIBLE
                        layoutBtnTakePhoto.visibility = View.GONE
                    }

                    CurrentStepType.StepSelfiesAndIdCard -> {
                        handleStep()

                        tvBlinkText.visibility = View.GONE
                        layoutBtnTakePhoto.visibility = View.VISIBLE

                        imgMask.visibility = View.GONE
                        imgMask2.visibility = View.GONE
                        layoutMask3.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepContactAdmin -> {
                        setUpViewAndActionForContactAdmin()
                    }

                    CurrentStepType.StepSuccess -> {
                        handleCaseSuccessFromRegisterIdentificationOrIdentify()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * When the current step's status is already Complete or Verify, the presenter's
     * before-validate suggestion flag is switched off, so the suggestion is not shown again for a
     * finished step. sendValidatePhoto sets the flag back to true on each upload.
     */
    private fun checkToRestSuggestionBeforeValidate(checkpoint: Checkpoint?) {
        when (currentStep) {
            CurrentStepType.StepSelfies -> {
                if (checkpoint?.selfieStatusType == IdentifyStatusType.Complete || checkpoint?.selfieStatusType == IdentifyStatusType.Verify) {
                    presenter.isDisplaySuggestionBeforeValidate = false
                }
            }

            CurrentStepType.StepIdCard -> {
                if (checkpoint?.idCardStatusType == IdentifyStatusType.Complete || checkpoint?.idCardStatusType == IdentifyStatusType.Verify) {
                    presenter.isDisplaySuggestionBeforeValidate = false
                }
            }

            CurrentStepType.StepSelfiesAndIdCard -> {
                if (checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Complete || checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Verify) {
                    presenter.isDisplaySuggestionBeforeValidate = false
                }
            }

            else -> {}
        }
    }

    /**
     * Whatever dialog type is reported, the submit button ends the screen with a result.
     */
    private fun dialogIdentificationSaveSuccessListener(): ClickListener {
        return object : ClickListener {
            override fun didSubmitButton(type: DialogIdentificationSaveSuccessType) {
                finishIdentificationPhotoCameraPage()
            }
        }
    }

    /**
     * Clears isTimeOut first, so a late countdown expiry cannot report a timeout while the screen
     * is finishing.
     */
    private fun finishIdentificationPhotoCameraPage() {
        isTimeOut = false
        onFinishPhotoIden(belongIn)
    }
    /**
     * Gives the index of the fully visible pager item. It is null when the layout manager is not
     * linear or when no item is fully visible, for example in the middle of a swipe.
     */
    internal val currentStepSuggestionIndex: Int? get() {
        return (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
    }

    /**
     * The countdown continues from TimeUtils.timeLeft only when a suggestion page has just led
     * into its matching capture step and some time is left. Otherwise it starts from the
     * checkpoint's duration_left rounded up, for example 12.2 gives 13 seconds. This path needs a
     * non-null checkpoint and duration_left, or the !! throws.
     */
    private fun getLeftTimeFromIdenInEnrollPage(): Int {
        if ((beforeStep == CurrentStepType.StepSuggestionIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfies && currentStep == CurrentStepType.StepSelfies) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfiesWithIdCard && currentStep == CurrentStepType.StepSelfiesAndIdCard)
        ) {
            if (TimeUtils.timeLeft > 0) {
                return TimeUtils.timeLeft
            }
        }
        return ceil(checkpoint?.duration_left!!).toInt()
    }

    /**
     * Like the enrol version, except that staying on the ID card step also keeps the remaining
     * time. Any other transition, or no time left, restarts at 300 seconds.
     */
    private fun getLeftTimeFromIdenInHomePage(): Int {
        if ((beforeStep == CurrentStepType.StepIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfies && currentStep == CurrentStepType.StepSelfies) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfiesWithIdCard && currentStep == CurrentStepType.StepSelfiesAndIdCard)
        ) {
            if (TimeUtils.timeLeft > 0) {
                return TimeUtils.timeLeft
            }
        }
        return DURATION_LEFT_BEGIN_IDEN_SEC
    }

    private fun handleCaseSuccessFromRegisterIdentificationOrIdentify() {
        setUpViewAndActionForSuccess()
    }

    /**
     * Shows the choice between taking and uploading a photo and the ID card mask, and forces the
     * back camera. When a photo was already picked, the camera is skipped: the image is loaded
     * through CameraHelper.rotationImageCorrect and shown as the preview.
     */
    private fun setUpViewIdCard(binding: ActivityIdentificationCameraBinding, activity: IdentificationPhotoCameraActivity) {
        binding.apply {
            clIdCardResourceType.visible()
            //----------- layout top -----------
            tvBlinkText.gone()
            layoutBtnTakePhoto.visible()
            //----------- layout mask -----------
            imgMask.gone()
            imgMask2.visible()
            layoutMask3.gone()
            //----------- btn switch camera -----------
            btnSwitchCamera.visible()
            activity.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // A previously picked ID card photo skips the live camera
            activity.selectedIdCardPhoto?.let {
                activity.myBitmap = CameraHelper.rotationImageCorrect(it, activity)
                // With camera mode off, the next checkMode rebuilds the views instead of capturing
                // over the picked photo.
                activity.isCameraMode = false
                activity.handleUIWhenTakeCameraComplete()
            }
        }
    }

    /**
     * Hides the capture and switch buttons, because the selfie is taken automatically after the
     * liveness checks, and forces the front camera.
     */
    private fun setUpViewSelfie(activity: IdentificationPhotoCameraActivity) {
        activity.binding.apply {
            //----------- layout top -----------
            layoutBtnTakePhoto.visibility = View.GONE
            btnSwitchCamera.visibility = View.GONE
            tvBlinkText.visibility = View.VISIBLE
            activity.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            //----------- layout mask -----------
            imgMask.visibility = View.VISIBLE
            imgMask2.visibility = View.GONE
            layoutMask3.visibility = View.GONE
        }
    }

    /**
     * Uses the front camera with a manual capture button and the combined mask, and hides the
     * blink prompt because this step has no liveness trigger.
     */
    private fun setupViewSelfieAndIdCard(binding: ActivityIdentificationCameraBinding, activity: IdentificationPhotoCameraActivity) {
        binding.apply {
            //----------- layout top -----------
            layoutBtnTakePhoto.visibility = View.VISIBLE
            btnSwitchCamera.visibility = View.GONE
            activity.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            tvBlinkText.visibility = View.GONE
            //----------- layout mask -----------
            imgMask.visibility = View.GONE
            imgMask2.visibility = View.GONE
            layoutMask3.visibility = View.VISIBLE
        }
    }

    /**
     * The back camera gets the normal overlay and the front camera gets the reversed one, so the
     * card outline matches the orientation of the preview.
     */
    private fun setupCardIdMask(activity: IdentificationPhotoCameraActivity, binding: ActivityIdentificationCameraBinding) {
        if (activity.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay)
        } else {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
        }
    }





    /**
     * Read once from the launch intent and false when absent. It makes a timeout send status -9
     * even when newIdenStatus does not ask for auto logout.
     */
    private val isAutoLogout: Boolean by lazy { intent?.getBooleanExtra(
        "EXTRAS_IS_AUTO_LOGOUT", false)?: false }


    /**
     * Internal so that code outside this class, such as the capture callback, can call it. It
     * enables the confirm button, hides the loading dialog, the camera and the masks, and shows
     * the bitmap with a retake option. Setting isPreview here blocks liveness captures and failure
     * text until checkMode resets it.
     */
    internal fun handleUIWhenTakeCameraComplete() = binding.apply {
        TimeUtils.updateConfirmBtnColor(
            true,
            mDataManager, btnConfirmProgress, tvConfirmBtn, progressBar
        )
        hideLoading()
        clIdCardResourceType.gone()
        cameraPreview.gone()
        imgMask.gone()
        imgMask2.gone()
        layoutMask3.gone()
        btnSwitchCamera.gone()
        btnCameraMask.gone()
        tvBlinkText.gone()
        imgShowPreview.visible()
        isPreview = true
        layoutBtnTakePhoto.visible()
        tvRetakePhoto.visible()
        imgShowPreview.setImageBitmap(myBitmap)
        setAttemptCount()
    }

    // Resets the capture state and cancels the running job
    private fun onCancelJob(job: Job) = binding.apply {
        isTakePhoto = true
        isSuccess = false
        isCancelJob = false
        isWaitingForCapture = false
        // The job passed in is the countdown coroutine's own job, so cancelling it ends that
        // coroutine. The cleared flags let the next centred face start a fresh countdown.
        job.cancel()
    }

    /**
     * Reports the expired countdown to the server for this checkpoint, or for id 0 when no
     * checkpoint is loaded. Status -9 is sent when either the server status or the launch extra
     * asks for auto logout, and -5 otherwise.
     */
    private fun handleTimeOutAndValidateCheckPointStatus() {
        val status = if (newIdenStatus?.is_auto_logout == true || isAutoLogout) SendValidateStatus(-9)
                     else SendValidateStatus(-5)
        presenter.callCheckPointValidateStatus(mDataManager.getCSRFToken(), this.checkpoint?.id?: 0, status)
    }

    /**
     * A checkpoint with status -9 leads to the auto-logout alert, and no result is set. Otherwise
     * the caller receives the finish flag, belongIn, the latest status and whether the ID card
     * matched the selfie, with RESULT_OK.
     */
    private fun onFinishPhotoIden(belongIn: Int) {
        val newCheckpoint = checkpoint
        if (newCheckpoint?.status == -9) {
            ServiceResult.onAlertError(this, ServiceResult.START_AUTO_LOGOUT, mDataManager)
            return
        }
        val data = Intent()
        data.putExtra("onIdenPhotoFinish", true)
        data.putExtra("belongIn", belongIn)
        data.putExtra("newIdenStatus", newIdenStatus)
        data.putExtra("EXTRAS_IS_VERIFY_STEP_ID", presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Listener for the short success countdown. Its expiry takes the same exit as tapping the
     * success button.
     */
    private fun handleTimeoutSuccess(): TimeUtils.Listener {
        return object : TimeUtils.Listener {
            override fun onReturnStatus(belongIn: Int) {
                pushFinishWhenStep4Success()
            }
        }
    }

    /**
     * On home page identification, a failed ID-to-selfie comparison switches to the contact-admin
     * view through checkStepProgress instead of finishing. Every other case finishes with a
     * result.
     */
    private fun pushFinishWhenStep4Success() {
        if (!presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass && presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            currentStep = StepContactAdmin
            checkStepProgress()
        } else finishIdentificationPhotoCameraPage()
    }

    /**
     * Draws the step tracker. totalStep counts the required steps, and totalCompleteStep counts
     * the statuses equal to Complete. Example: 3 required and 1 complete hides tvStep1, shows
     * imgCheck1, shows tvStep2 and tvStep3, hides imgCheck2 and shows both dashes. With 2 required
     * and 2 complete, both checks show and no step number does.
     */
    private fun handleStep() = binding.apply {
        val totalStep = listOf(checkpoint?.is_id_card, checkpoint?.is_selfie, checkpoint?.is_selfie_with_id_card).count {it == true}
        val totalCompleteStep = listOf(checkpoint?.selfie_status, checkpoint?.id_card_status, checkpoint?.selfie_with_id_card_status).count {it == IdentifyStatusType.Complete.status}

        tvStep1.visibility         = if (totalStep > 0 && totalCompleteStep < 1) View.VISIBLE else View.GONE
        tvStep2.visibility         = if (totalStep > 1 && totalCompleteStep < 2) View.VISIBLE else View.GONE
        tvStep3.visibility         = if (totalStep > 2 && totalCompleteStep < 3) View.VISIBLE else View.GONE
        imgCheck1.visibility       = if (totalCompleteStep > 0) View.VISIBLE else View.GONE
        imgCheck2.visibility       = if (totalCompleteStep > 1) View.VISIBLE else View.GONE
        imgDash1.visibility        = if (totalStep > 1) View.VISIBLE else View.GONE
        imgDash2.visibility        = if (totalStep > 2) View.VISIBLE else View.GONE
        layoutStepProgress.visible()

        // A suggestion page and its capture step share the same title and description.
        when (currentStep) {
            StepSelfies, StepSuggestionSelfies -> {
                tvTitle.text = mDataManager.getDict("selfie_condition")
                tvDesc.text =  mDataManager.getDict("selfie_desc_1") +
                        "\n" + mDataManager.getDict("selfie_desc_2") +
                        "\n" + mDataManager.getDict("selfie_desc_3")
            }
            StepIdCard, StepSuggestionIdCard -> {
                tvTitle.text =  mDataManager.getDict("idcard_condition")
                tvDesc.text =  mDataManager.getDict("idcard_desc_1") +
                        "\n" + mDataManager.getDict("idcard_desc_2") +
                        "\n" + mDataManager.getDict("idcard_desc_3")
            }
            StepSelfiesAndIdCard, StepSuggestionSelfiesWithIdCard -> {
                tvTitle.text =  mDataManager.getDict("selfie_and_idcard_condition")
                tvDesc.text =  mDataManager.getDict("selfie_idcard_desc_1") +
                        "\n" + mDataManager.getDict("selfie_idcard_desc_2") +
                        "\n" + mDataManager.getDict("selfie_idcard_desc_3") +
                        "\n" + mDataManager.getDict("selfie_idcard_desc_4") +
                        "\n" + mDataManager.getDict("selfie_idcard_desc_5")
            }
            else -> {}
        }
    }

    /**
     * Marks the request so that the next onResume can retry, and reads the intent extras on both
     * paths. When an explicit request is needed, the confirm button is disabled and the system
     * prompt is shown with request code 2. Otherwise the data loads at once and the camera starts,
     * unless a suggestion is due, in which case onConfirmClick starts it later.
     */
    private fun requestPermissionCamera() = binding.apply {
        isRequestPermission = true
        if (RequestPermissionUtils.isExplicitCameraPermissionRequired(this@IdentificationPhotoCameraActivity)) {
            getIntentExtras()
            TimeUtils.updateConfirmBtnColor(
                false,
                mDataManager, btnConfirmProgress, tvConfirmBtn, progressBar
            )
            val permList = arrayOf(Manifest.permission.CAMERA)
            requestPermissions(permList, 2)
        } else {
            getIntentExtras()
            loadData()
            if (!presenter.isDisplaySuggestion(currentStep)) {
                startCamera()
            }
        }
    }

    /**
     * The content checkpoint upload path. It sends the base64 photo for this checkpoint, or for id
     * 0 when none is loaded, under the given photo type.
     */
    private fun sendCallCheckPointValidatePost(
        photoType: String,
        base64ProfileImage: String
    ) {
        presenter.callCheckPointValidatePost(mDataManager.getCSRFToken(), this.checkpoint?.id?: 0, SendValidateStatusPhoto(
            base64ProfileImage), photoType)
    }

    /**
     * Logs the eye-open probabilities collected by EyeDetectorHelper as a "face_detection" event.
     */
    private fun sendFirebaseAnalytics() {
        val bundle = Bundle()
        bundle.putString("prob_eye_opens", EyeDetectorHelper.getOpenEyesValuesString())
        mFirebaseAnalytics.logEvent("face_detection", bundle)
    }






    /**
     * Uploads the current photo for the current step. Stopping the countdown first means a timeout
     * cannot be reported while the request is in flight. With no bitmap nothing is sent, but the
     * timer still stops. Content checkpoints go through callCheckPointValidatePost and home page
     * identification through the progress patch, with the photo placed in the request field that
     * matches the step.
     */
    private fun sendValidatePhoto() {
        stopTimer()
        isValidate = true
        isValidating = true
        isShowWarning = false
        selectedIdCardPhoto = null

        if (myBitmap != null) {
            var base64Photo = ImageUtils.getEncoded64ImageStringFromBitmap(myBitmap!!)
            // Cleared right after encoding, so a second tap on confirm finds no bitmap and sends
            // nothing.
            myBitmap = null

            when (currentStep) {
                CurrentStepType.StepSelfies -> {
                    photoType = "selfie"
                    // Each upload shows the before-validate suggestion again, unless setViewCamera
                    // later finds the step already Complete or Verify.
                    presenter.isDisplaySuggestionBeforeValidate = true
                    if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                        sendCallCheckPointValidatePost("selfie", base64Photo)
                    } else {
                        presenter.callPatchIdentificationLoginManagementProgress(
                            checkpoint?.id ?: 0,
                            photoType,
                            UploadPhotoIdentificationRequest(base64Photo),
                        )
                    }
                }

                CurrentStepType.StepIdCard -> {
                    photoType = "id_card_image"
                    presenter.isDisplaySuggestionBeforeValidate = true
                    if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                        sendCallCheckPointValidatePost("id_card_image", base64Photo)
                    } else {
                        presenter.callPatchIdentificationLoginManagementProgress(
                            checkpoint?.id ?: 0,
                            photoType,
                            UploadPhotoIdentificationRequest(id_card_image = base64Photo),
                        )
                    }
                }

                CurrentStepType.StepSelfiesAndIdCard -> {
                    photoType = "selfie_with_id_card_image"
                    presenter.isDisplaySuggestionBeforeValidate = true
                    if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                        sendCallCheckPointValidatePost(
                            "selfie_with_id_card_image",
                            base64Photo,
                        )
                    } else {
                        presenter.callPatchIdentificationLoginManagementProgress(
                            checkpoint?.id ?: 0,
                            photoType,
                            UploadPhotoIdentificationRequest(selfie_with_id_card_image = base64Photo),
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the warning line under the camera from the checkpoint statuses. For content
     * checkpoints, a Failed status outside the preview shows the long validation message and
     * returns early. Otherwise a positive attempt_count shows the mismatch text with a count, for
     * example attempt_count 1 and attempt 3 give "(1/3)". For home page identification, a timeout
     * message takes priority over the failure message, and both also need a completed upload and
     * isShowWarning. With no warning, the line is hidden and durationLeft goes back to 300
     * seconds.
     */
    private fun setAttemptCount() {
        binding.apply {
            if (checkpoint?.selfieStatusType == IdentifyStatusType.Failed ||
                checkpoint?.idCardStatusType == IdentifyStatusType.Failed ||
                checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Failed ||
                checkpoint?.selfieStatusType == IdentifyStatusType.ValidateTimeOut ||
                checkpoint?.idCardStatusType == IdentifyStatusType.ValidateTimeOut ||
                checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.ValidateTimeOut
            ) {
                isShowWarning = true
            }

            when (presenter.stateFromPageType) {
                StateFromPageType.ContentEnroll -> {
                    if (checkpoint?.selfieStatusType == IdentifyStatusType.Failed ||
                        checkpoint?.idCardStatusType == IdentifyStatusType.Failed ||
                        checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Failed
                    ) {
                        if (!isPreview) {
                            tvAttempt.visibility = View.VISIBLE
                            tvAttempt.text =
                                String.format("%s", mDataManager.getDict("long_validate"))
                            return
                        }
                    }
                    // Needs a loaded checkpoint with attempt_count set, or the !! throws.
                    if (checkpoint?.attempt_count!! > 0) {
                        tvAttempt.visibility = View.VISIBLE
                        tvAttempt.text = String.format(
                            "%s %s (%s/%s)",
                            mDataManager.getDict("photo_doesnt_match_1_1"),
                            mDataManager.getDict("photo_doesnt_match_1_2").lowercase(),
                            checkpoint?.attempt_count,
                            checkpoint?.attempt,
                        )
                    } else {
                        durationLeft = DURATION_LEFT_BEGIN_IDEN_SEC
                        tvAttempt.visibility = View.GONE
                    }
                }

                StateFromPageType.HomePageIdentification -> {
                    // On a failed ID card step with ID card validation enabled, the general
                    // invalid photo text is replaced by the ID card text.
                    var isIdCardEnable =
                        mDataManager.identificationValidatePhotoIdCardIsEnabled
                    var warningMessage: String? = null

                    if (checkpoint?.selfieStatusType == IdentifyStatusType.ValidateTimeOut ||
                        checkpoint?.idCardStatusType == IdentifyStatusType.ValidateTimeOut ||
                        checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.ValidateTimeOut
                    ) {
                        if (!isPreview && isValidate && isShowWarning) {
                            tvAttempt.visibility = View.VISIBLE
                            warningMessage = mDataManager.getDict("login_long_validate")
                            tvAttempt.text = String.format("%s", warningMessage)
                            return
                        }
                    }

                    if (checkpoint?.selfieStatusType == IdentifyStatusType.Failed ||
                        checkpoint?.idCardStatusType == IdentifyStatusType.Failed ||
                        checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Failed
                    ) {
                        if (!isPreview && isValidate && isShowWarning) {
                            tvAttempt.visibility = View.VISIBLE
                            warningMessage = mDataManager.getDict("invalid_photo")
                            if (isIdCardEnable &&
                                currentStep == CurrentStepType.StepIdCard
                            ) {
                                warningMessage = mDataManager.getDict("warning_id_card_invalid")
                            }
                            tvAttempt.text = String.format("%s", warningMessage)
                            return
                        }
                    }
                    durationLeft = DURATION_LEFT_BEGIN_IDEN_SEC
                    tvAttempt.visibility = View.GONE
                }
            }
        }
    }

    /**
     * With blink checking enabled, the prompt asks for two blinks: the plural form is chosen for 2
     * and 2 is formatted in. Without blink checking, a timer of 3 (some other liveness check
     * enabled) asks the user to place the face in the frame. Otherwise the prompt is emptied and
     * loses its background.
     */
    private fun setBlinkTextText() {
        binding.apply {
            if (mDataManager.idenValidateBlinkIsEnable) {
                tvBlinkText.text = String.format(
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("blink_your_eyes_xx_times"),
                        2,
                    ),
                    2,
                )
            } else {
                if (timer == 3) {
                    tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16)
                    tvBlinkText.text = mDataManager.getDict("warning_put_your_face_frame")
                } else {
                    tvBlinkText.text = ""
                    tvBlinkText.background = null
                }
            }
        }
    }

    /**
     * Asks the presenter which step applies; the method it uses depends on the source page.
     * Suggestion steps show the pager. The "don't show again" checkbox appears for the ID card
     * suggestion only on the home page, for the selfie suggestion only outside it, and never for
     * selfie with ID card. Capture steps are handed to checkStepProgress, which may recompute
     * currentStep for the combinations it handles.
     */
    private fun setStepProgress() {
        binding.apply {
            currentStep = if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
                presenter.analyzeCurrentStepOfHomePage(checkpoint)
            } else {
                presenter.analyzeCurrentStepOfIdentification(checkpoint)
            }

            Timber.d("-- Alex Test: $currentStep")
            // The camera view is made visible once, after the matching step has been set up
            when {
                currentStep == CurrentStepType.StepSuggestionIdCard -> {
                    handleStep()
                    setUpDefaultStepSuggestionView(this, this@IdentificationPhotoCameraActivity)
                    layoutBtnTakePhoto.visibility = View.GONE
                    showStepSuggestion(CurrentStepType.StepSuggestionIdCard)
                    if (presenter.stateFromPageType ==
                        StateFromPageType.HomePageIdentification
                    ) {
                        checkboxSuggestion.visibility = View.VISIBLE
                    } else {
                        checkboxSuggestion.visibility = View.GONE
                    }
                }

                currentStep == CurrentStepType.StepSuggestionSelfies -> {
                    handleStep()
                    setUpDefaultStepSuggestionView(this, this@IdentificationPhotoCameraActivity)
                    layoutBtnTakePhoto.visibility = View.GONE
                    showStepSuggestion(CurrentStepType.StepSuggestionSelfies)
                    if (presenter.stateFromPageType ==
                        StateFromPageType.HomePageIdentification
                    ) {
                        checkboxSuggestion.visibility = View.GONE
                    } else {
                        checkboxSuggestion.visibility = View.VISIBLE
                    }
                }

                currentStep == CurrentStepType.StepSuggestionSelfiesWithIdCard -> {
                    handleStep()
                    setUpDefaultStepSuggestionView(this, this@IdentificationPhotoCameraActivity)
                    layoutBtnTakePhoto.visibility = View.GONE
                    showStepSuggestion(CurrentStepType.StepSuggestionSelfiesWithIdCard)
                    checkboxSuggestion.visibility = View.GONE
                }

                checkpoint?.is_selfie_with_id_card == true &&
                    checkpoint?.is_id_card == true &&
                    checkpoint?.is_selfie == true -> {
                    handleStep()
                    checkboxSuggestion.visibility = View.GONE
                    tvSuggestionTitle.visibility = View.GONE
                    clStepSuggestion.visibility = View.GONE
                    tvsubTitle.visibility = View.VISIBLE
                    cameraPreview.visibility = View.VISIBLE
                    checkStepProgress()
                }

                checkpoint?.is_selfie_with_id_card == false &&
                    checkpoint?.is_id_card == true &&
                    checkpoint?.is_selfie == true -> {
                    handleStep()
                    tvSuggestionTitle.visibility = View.GONE
                    clStepSuggestion.visibility = View.GONE
                    checkboxSuggestion.visibility = View.GONE
                    cameraPreview.visibility = View.VISIBLE
                    checkStepProgress()
                }

                checkpoint?.is_selfie_with_id_card == false &&
                    checkpoint?.is_id_card == false &&
                    checkpoint?.is_selfie == true -> {
                    handleStep()
                    tvSuggestionTitle.visibility = View.GONE
                    clStepSuggestion.visibility = View.GONE
                    checkboxSuggestion.visibility = View.GONE
                    cameraPreview.visibility = View.VISIBLE
                    checkStepProgress()
                }

                checkpoint?.is_selfie_with_id_card == true &&
                    checkpoint?.is_id_card == false &&
                    checkpoint?.is_selfie == true -> {
                    handleStep()
                    tvSuggestionTitle.visibility = View.GONE
                    clStepSuggestion.visibility = View.GONE
                    checkboxSuggestion.visibility = View.GONE
                    cameraPreview.visibility = View.VISIBLE
                    checkStepProgress()
                }

                else -> {}
            }

            // The camera container is shown for every step. checkStepProgress hides it again for
            // the success and contact-admin views.
            layoutCameraView.visible()
        }
    }

    /**
     * The CameraX provider future and the two single-thread executors are created in onCreate. The
     * executors run the still capture and the frame analysis off the main thread, and onDestroy
     * shuts them down.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imgCaptureExecutor: ExecutorService
    private lateinit var analysisExecutor: ExecutorService



    /**
     * Shows the suggestion pane with the "example" title and hides the step tracker, every mask,
     * the camera preview and the capture controls. It makes the checkbox visible, and
     * setStepProgress then sets the checkbox visibility for each suggestion type.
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
     * Replaces the camera with the result layout and shows the wait-for-admin text with a larger
     * title, no check icon and extra top padding on the second line. OK finishes with a result.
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

    /**
     * Replaces the camera with the result layout. Content checkpoints get the completion text and
     * other pages get the plain saved message. A short countdown on the second button ends through
     * handleTimeoutSuccess, and a tap stops that countdown first so the exit runs once.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpViewAndActionForSuccess() {
        binding.apply {
            loadingView.visibility = View.GONE
            layoutCameraView.visibility = View.GONE
            layoutSuccess.visibility = View.VISIBLE

            var tvSuccessMain: String? = mDataManager.getDict("save_success_popup")
            var tvSuccessSub: String? = ""
            if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                tvSuccessMain = mDataManager.getDict("identity_verification_complete")
                tvSuccessSub = mDataManager.getDict("identity_verification_success")
            }

            tvSuccess.text = tvSuccessMain

            tvSuccessSecond.text = tvSuccessSub

            TimeUtils.setTimerStart(
                this@IdentificationPhotoCameraActivity,
                mDataManager,
                btnConfirmProgress2,
                tvConfirmBtn2,
                progressBar2,
                3,
                3,
                presenter.stateFromPageType,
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

            binding.btnConfirmProgress2.setOnClickWithDebounce {
                stopTimer()
                pushFinishWhenStep4Success()
            }
        }
    }

    /**
     * Loads the pages for the given suggestion into the adapter and restarts the auto-slide
     * coroutine in lifecycleScope, which CameraX-independent lifecycle cancellation ends when the
     * activity is destroyed.
     */
    private fun showStepSuggestion(step: CurrentStepType) {
        adapter.setItems(step)
        autoSlideStepSuggestionJob?.cancel()
        autoSlideStepSuggestionJob = lifecycleScope.launch(
            block = IdentificationPhotoCameraActivityShowStepSuggestionClosure1x1(binding, this)
        )
    }

    /**
     * Binds the camera once the provider future completes, with the listener running on the main
     * thread. It builds a 1920x1080 still capture, a preview on cameraPreview, and frame analysis
     * with FaceImageAnalyzer, which gets 0.67 of the mask width; for example a 900 px mask gives
     * 603. The mask width is read when the listener runs, so a view not yet laid out gives 0.
     * Binding failures are only logged.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        val bindingValue = binding
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val defaultCameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            imageCapture = ImageCapture.Builder()
                .setDefaultResolution(Size(1920, 1080))
                .build()

            val surfacePreview = Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(bindingValue.cameraPreview.surfaceProvider)
                }

            val maskWidth = bindingValue.imgMask.width.toDouble() * 0.67
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    it.setAnalyzer(
                        analysisExecutor,
                        FaceImageAnalyzer(
                            this,
                            maskWidth.toInt(),
                            mDataManager,
                            this
                        )
                    )
                }

            try {
                // Unbinding first makes every call replace the earlier use cases, which matters
                // because camera switches and rebuilds call startCamera again.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    surfacePreview,
                    imageCapture,
                    imageAnalyzer
                )
            } catch (exc: Exception) {
                Timber.d("Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    // Keeps the picked ID card photo only when it is smaller than 10,000,000 bytes.
    private fun onIdCardPhotoPicked(
        activity: IdentificationPhotoCameraActivity,
        selectedIdCardPhoto: Uri
    ) {
        // A Uri that cannot be turned into a file is ignored without a message. A 12 MB file shows
        // the size toast with "10" filled in, and the photo picked before stays selected.
        val file = selectedIdCardPhoto.getFile(activity) ?: return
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

    /**
     * Picks the start value for the source page, then starts that page's countdown.
     */
    private fun startTimer(displaySuggestion: Boolean) {
        if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
            durationLeft = getLeftTimeFromIdenInEnrollPage()
            startTimerForContentEnroll(displaySuggestion)
        } else {
            durationLeft = getLeftTimeFromIdenInHomePage()
            startTimerForIdentificationOnHomePage(displaySuggestion)
        }
    }

    /**
     * The success step gets a short countdown on the second button that ends through
     * handleTimeoutSuccess. Capture steps count down from durationLeft with this activity as the
     * listener, so expiry reaches onReturnStatus. The button label key is "ok" on a suggestion
     * page and "confirm" otherwise.
     */
    private fun startTimerForContentEnroll(displaySuggestion: Boolean) {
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
                    presenter.stateFromPageType,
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
                    presenter.stateFromPageType,
                    belongIn,
                    false,
                    this@IdentificationPhotoCameraActivity,
                    if (displaySuggestion) "ok" else "confirm"
                )
            }
        }
    }

    /**
     * Same layout as the content version. The two differ only in how startTimer computed
     * durationLeft beforehand.
     */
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
                    presenter.stateFromPageType,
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
                    presenter.stateFromPageType,
                    belongIn,
                    false,
                    this@IdentificationPhotoCameraActivity,
                    if (displaySuggestion) "ok" else "confirm"
                )
            }
        }
    }

    /**
     * Returns null and captures nothing while imageCapture is still null, which happens before
     * startCamera's listener has run. The JPEG is named with the current time and written to the
     * first external media directory. The result callback runs on imgCaptureExecutor and receives
     * the file and the mode.
     */
    @SuppressLint("RestrictedApi")
    private fun takePhoto(cameraModeType: CameraModeType): Unit? {
        return imageCapture?.let {
            val fileName = "JPEG_${System.currentTimeMillis()}.jpeg"
            val photoFile = File(externalMediaDirs[0], fileName)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            it.takePicture(
                outputOptions,
                imgCaptureExecutor,
                IdentificationPhotoCameraActivityTakePhotoClosure1x1x1(
                    photoFile, this, binding, cameraModeType
                )
            )
        }
    }








    /**
     * Created in onCreate and created again in loadData. showLoading and hideLoading throw if they
     * run before the first assignment.
     */
    private lateinit var dialogProgressCustom: DialogProgressCustom

    /**
     * Rebuilds the whole screen for the current checkpoint and is called after every presenter
     * response and after a suggestion is dismissed. It saves the previous step, resolves the new
     * one and forces checkMode into its rebuild branch. It then sets warnings, texts and the
     * subtitle, starts the countdown and re-registers every button listener.
     */
    override fun bindUI() {
        isBindUI = true
        isCameraMode = false
        beforeStep = currentStep
        setStepProgress()

        checkMode(CameraModeType.UserTakePhoto)

        // Every branch sets the same flag, so any Failed or ValidateTimeOut status on any of the
        // three photos turns the warning on.
        when {
            checkpoint?.selfieStatusType == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.idCardStatusType == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.selfieStatusType == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }

            checkpoint?.idCardStatusType == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }

            checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }
        }

        setAttemptCount()

        binding.tvOr.text = mDataManager.getDict("or").uppercase()
        binding.tvTakePhoto.text = mDataManager.getDict("take_photo")
        binding.tvUploadPhoto.text = mDataManager.getDict("upload_file")
        binding.tvRetakePhoto.text = mDataManager.getDict("take_photo_again")
        setBlinkTextText()

        if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            binding.tvsubTitle.text = mDataManager.getDict("login_step")
        } else {
            // For content checkpoints the subtitle follows belongIn: 0 is enrol, 1 is section
            // start, 2 and 3 are learning, and any other value falls back to the login text.
            when (belongIn) {
                0 -> {
                    binding.tvsubTitle.text = mDataManager.getDict("enroll_step")
                }

                1 -> {
                    binding.tvsubTitle.text = mDataManager.getDict("start_section_step")
                }

                2 -> {
                    binding.tvsubTitle.text = mDataManager.getDict("learning_step")
                }

                3 -> {
                    binding.tvsubTitle.text = mDataManager.getDict("learning_step")
                }

                else -> {
                    binding.tvsubTitle.text = mDataManager.getDict("login_step")
                }
            }
        }

        binding.btnCaptureImage.setImageTintListExt(mDataManager.primaryColor)

        // The suggestion state is passed in so the countdown button gets the "ok" label on a
        // suggestion page.
        startTimer(presenter.isDisplaySuggestion(currentStep))

        if (presenter.isDisplaySuggestion(currentStep)) {
            TimeUtils.updateConfirmBtnColor(
                true,
                mDataManager,
                binding.btnConfirmProgress,
                binding.tvConfirmBtn,
                binding.progressBar
            )
        } else {
            // Outside suggestions, confirm starts enabled only when an ID card photo was picked. A
            // captured photo enables it later in handleUIWhenTakeCameraComplete.
            TimeUtils.updateConfirmBtnColor(
                selectedIdCardPhoto != null,
                mDataManager,
                binding.btnConfirmProgress,
                binding.tvConfirmBtn,
                binding.progressBar
            )
        }

        binding.btnConfirmProgress.setOnClickWithDebounce {
            onConfirmProgressClicked(binding)
        }

        binding.btnConfirmProgress2.setOnClickWithDebounce {
            onConfirmProgress2Clicked()
        }

        binding.ivTakePhoto.setOnClickWithDebounce {
            onTakePhotoClicked(binding)
        }

        binding.ivUploadPhoto.setOnClickWithDebounce {
            onUploadPhotoClicked()
        }

        binding.btnCaptureImage.setOnClickWithDebounce {
            onCaptureImageClicked()
        }

        binding.btnSwitchCamera.setOnClickWithDebounce {
            onSwitchCameraClicked(binding)
        }
    }

    private fun onIdCardPhotoSelected(activity: IdentificationPhotoCameraActivity, uri: Uri?) {
        // A cancelled picker returns null and leaves the current photo as it was.
        if (uri != null) onIdCardPhotoPicked(activity, uri)
        // Recolours confirm from the resulting selection. A cancelled picker or a file that is too
        // large leaves confirm as the earlier selection allows.
        TimeUtils.updateConfirmBtnColor(
            activity.selectedIdCardPhoto != null,
            activity.mDataManager,
            activity.binding.btnConfirmProgress,
            activity.binding.tvConfirmBtn,
            activity.binding.progressBar
        )
    }

    private fun onConfirmProgressClicked(binding: ActivityIdentificationCameraBinding) = onConfirmClick(this, binding)

    private fun onConfirmProgress2Clicked() = onBackClick(this)

    /**
     * Hides the choice between take and upload and re-arms capture for the camera.
     */
    private fun onTakePhotoClicked(binding: ActivityIdentificationCameraBinding) {
        hideIdCardResourceType(binding)
        resetIdCardCapture(this)
    }

    /**
     * Hides the choice, then opens the system picker for any image type. The result returns
     * through uploadIdCardResult.
     */
    private fun onUploadPhotoClicked() {
        hideIdCardResourceType(binding)
        launchIdCardPicker(this)
    }

    private fun onCaptureImageClicked() = checkMode(CameraModeType.UserTakePhoto)

    private fun onSwitchCameraClicked(binding: ActivityIdentificationCameraBinding) = toggleCameraSelector(this, binding)

    /**
     * Shows the wait-for-admin message in a dialog with timeToDisplay 5. Its listener finishes the
     * screen whatever type it reports.
     */
    override fun displayDialogContactAdmin() {
        val img = R.drawable.mock_img
        val title = mDataManager.getDict("warning_wait_admin_check1")
        val message = mDataManager.getDict("warning_wait_admin_check2")
        val primaryTxt = mDataManager.getDict("ok")
        DialogIdentificationSaveSuccess(
            context = this,
            dataManager = mDataManager,
            img = img,
            mainTitle = title,
            subTitle = message,
            okButtonText = primaryTxt,
            clickListener = dialogIdentificationSaveSuccessListener(),
            timeToDisplay = 5
        ).showDialog(DialogIdentificationSaveSuccessType.ContactAdmin)
    }

    /**
     * Missing Int extras read as 0, so a launch without a type resolves
     * StepFromPageType.getValue(0), and checkpoint stays null when not sent. countAllowClick,
     * belongIn and checkpoint are overwritten on each call.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            countAllowClick = getInt("EXTRAS_ALLOW_CLICK")
            presenter.stateFromPageType = StateFromPageType.getValue(getInt("EXTRAS_TYPE"))
            belongIn = getInt("EXTRAS_BELONG_IN")
            checkpoint = getParcelable("EXTRAS_CHECK_POINT")
        }
    }

    /**
     * Relies on dialogProgressCustom being initialised, which onCreate does before the first
     * possible call.
     */
    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    /**
     * Same effect as onObjectDetected: it stores the flag and refreshes the selfie prompt.
     */
    override fun isObjectDetected(isObjectDetected: Boolean) {
        isObjectDetect = isObjectDetected
        applyFaceDetection()
    }


    /**
     * When storing login images is disabled, the screen goes to IdentificationPhotoActivity and
     * closes. Otherwise an auto-logout alert is shown, and its button leads to
     * onDialogNewAlertBtnClicked.
     */
    override fun logout() {
        if (mDataManager.identificationStoreImageLoginIsEnabled.not()) {
            IdentificationPhotoActivity.startActivity(
                this,
                true,
                IdentificationPhotoActivity.FromPage.IdenPhoto
            )
            finish()
        } else {
            DialogNewAlertCustom(
                context = this,
                mDataManager = mDataManager,
                clickListener = this@IdentificationPhotoCameraActivity,
                header = mDataManager.getDict("auto_logout"),
                description = mDataManager.getDict("auto_logout_change_revision_description"),
                btnText = mDataManager.getDict("ok"),
                false,
            ).showDialog()
        }
    }

    /**
     * Same effect as onNoseCenterDetection.
     */
    override fun noseCenterDetection(isNoseCenter: Boolean) {
        this.isNoseCenter = isNoseCenter
        applyFaceDetection()
    }

    /**
     * Request 888 is the app settings page opened by onSettingClicked. If the camera was granted
     * there, the screen restarts fresh for its source page and this instance finishes; a content
     * checkpoint needs a loaded checkpoint. Otherwise the permission dialog is shown again with
     * the current allow count.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            888 -> {
                if (checkSelfPermission(CAMERA) == (PackageManager.PERMISSION_GRANTED)) {
                    if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
                        hideLoading()
                        startActivity(this, presenter.stateFromPageType)
                        finish()
                    } else {
                        hideLoading()
                        startActivity(this, presenter.stateFromPageType, checkpoint!!, belongIn)
                        finish()
                    }
                } else {
                    hideLoading()
                    DialogPhotoIdentificationCamera(
                        this,
                        mDataManager,
                        countAllowClick,
                        this
                    ).showDialog()
                }
            }
        }
    }



    /**
     * Inflates a new binding each call, separate from the binding the screen displays.
     */
    fun getActivityView(): ActivityIdentificationCameraBinding {
        return ActivityIdentificationCameraBinding.inflate(layoutInflater)
    }















    /**
     * Counts the tap, restarts the screen with the new count (a content checkpoint also needs a
     * loaded checkpoint) and finishes this instance.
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
            startActivity(
                this,
                presenter.stateFromPageType,
                countAllowClick,
                checkpoint!!,
                belongIn
            )
        }
        finish()
    }

    /**
     * Only logs the eye-open values. super is not called, so the system back action does not close
     * the screen.
     */
    override fun onBackPressed() {
        sendFirebaseAnalytics()
    }

    /**
     * Each blink logs analytics, counts up and restarts a 5-second timer that clears the count and
     * turns the prompt yellow if no further blink comes. On the selfie step, a second blink starts
     * a countdown coroutine, unless an upload, a preview or another countdown is in progress. The
     * coroutine ends in checkMode(BlinkToTakePhoto). With timer 3 the prompt reads 3, 2 and 1
     * second apart and the capture starts about 3 seconds later.
     */
    override fun onBlinkFinish() {
        val cameraBinding = binding

        sendFirebaseAnalytics()

        blinkCount++

        if (!isValidating) {
            // The grey background is skipped during an upload so the prompt keeps its state.
            cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16)
        }

        noFaceTimer?.cancel()
        noFaceTimer = null
        noFaceTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                blinkCount = 0
                cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
            }
        }.start()

        if (currentStep == CurrentStepType.StepSelfies) {
            if (blinkCount > 1 && !isValidating && !isPreview && !isWaitingForCapture) {
                lifecycleScope.launch {
                    // Cleared inside the coroutine, so further blinks during the countdown count
                    // from zero.
                    blinkCount = 0
                    isSuccess = true
                    cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16);

                    cameraBinding.tvBlinkText.text = mDataManager.getDict("success")

                    isWaitingForCapture = true
                    cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_green_rad_16);
                    cameraBinding.tvBlinkText.text = mDataManager.getDict("keep_your_face_straight")
                    // Counts the user down, one second a step, before the photo is taken
                    run {
                        // " %2$s" replaces "{1}", so String.format puts its second argument, the
                        // seconds text, where the dictionary placed that slot.
                        val timeConvert =
                            mDataManager.getDict("xx_in_xx").replace("{1}", " %2\$s")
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

    /**
     * The isTakePhoto gate makes only the first centre report after a reset act. A timer other
     * than 3, or an upload in progress, drops the prompt background; otherwise it turns grey. The
     * countdown matches the blink path. If more than one face was seen during it, the job resets
     * and cancels itself; otherwise it captures.
     */
    override fun onCenterDetectionTakePhoto() {
        val cameraBinding = binding
        if (isTakePhoto) {
            isTakePhoto = false

            if (isValidating || timer != 3) {
                cameraBinding.tvBlinkText.background = null
            } else {
                cameraBinding.tvBlinkText.setBackgroundResource(R.drawable.bg_gray_rad_16);
            }

            noFaceTimer?.cancel()
            noFaceTimer = null
            // Only the newest no-face timer survives, as in onBlinkFinish.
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

                        if (isCancelJob) {
                            // A coroutine started with launch always has a Job in its context, so
                            // the !! holds here. Passing the job lets onCancelJob stop this same
                            // coroutine.
                            onCancelJob(coroutineContext[Job]!!)
                        } else {
                            checkMode(CameraModeType.BlinkToTakePhoto)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores whether the face is inside the oval and passes the analyzer error on.
     * applyFaceDetection shows the error text only when the face is out of bounds.
     */
    override fun onChangeFaceInBound(
        isFaceInBound: Boolean,
        error: FaceImageAnalyzer.FaceImageAnalyzerError?
    ) {
        isFaceInBoundOfMaskOval = isFaceInBound
        applyFaceDetection(error)
    }

    /**
     * The order matters: injection and attachView come before any presenter call, and the progress
     * dialog and mDataManager come before the first showLoading or getDict. The camera future, the
     * selector and the executors are set before requestPermissionCamera, which runs last and may
     * bind the camera.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dialogProgressCustom = DialogProgressCustom(this)

        // The listener is a global set on EyeDetectorHelper. onDestroy clears it only while it
        // still points at this activity, so a newer instance keeps its own registration.
        EyeDetectorHelper.listener = this
        this.mDataManager = dataManagerUtils.getDataManager()

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        imgCaptureExecutor = Executors.newSingleThreadExecutor()
        analysisExecutor = Executors.newSingleThreadExecutor()

        val identificationLivenessFaceNumberIsEnable =
            mDataManager.identificationLivenessFaceNumberIsEnable
        val identificationLivenessFaceLocationIsEnable =
            mDataManager.identificationLivenessFaceLocationIsEnable
        val idenValidateBlinkIsEnable = mDataManager.idenValidateBlinkIsEnable
        // A 3-second countdown when any liveness check is enabled, otherwise 5 seconds. The value
        // also selects the prompt style in setBlinkTextText.
        timer = if (identificationLivenessFaceNumberIsEnable ||
            identificationLivenessFaceLocationIsEnable || idenValidateBlinkIsEnable
        ) 3
        else 5

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Snapping settles the pager on one whole page, so the fully visible index used below is
        // normally available once a scroll ends.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        // On each scroll it tints the indicator of the visible page and the other three grey, and
        // shows that page's caption through getDict, or an empty string when the item is missing.
        // Example: index 2 tints viewStepSuggestion3 with session_live. A null index leaves the
        // indicators unchanged.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listOf(
                    binding.viewStepSuggestion1,
                    binding.viewStepSuggestion2,
                    binding.viewStepSuggestion3,
                    binding.viewStepSuggestion4
                ).apply {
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

    /**
     * The global listener is released before the rest of teardown. The executors are shut down
     * after super, and work already queued on them may still finish.
     */
    override fun onDestroy() {
        if (EyeDetectorHelper.listener === this) EyeDetectorHelper.listener = null
        super.onDestroy()
        analysisExecutor.shutdown()
        imgCaptureExecutor.shutdown()
    }

    /**
     * Logs analytics, then hands code 401 to ServiceResult.onAlertError.
     */
    override fun onDialogNewAlertBtnClicked() {
        sendFirebaseAnalytics()
        ServiceResult.onAlertError(
            this,
            401,
            mDataManager
        )
    }













    /**
     * The capture countdown has expired. isTimeOut is set before callTimeOut so that the non-home
     * path reports the timeout.
     */
    override fun onReturnStatus(belongIn: Int) {
        isTimeOut = true
        callTimeOut()

    }

    /**
     * Both branches store the value and refresh, so a face count that drops back to one clears the
     * warning on the next refresh.
     */
    override fun onUpdateFaceCount(isFaceMoreThanOne: Boolean) {
        if (isFaceMoreThanOne) {
            this.isFaceMoreThanOne = isFaceMoreThanOne
            applyFaceDetection()
        } else {
            this.isFaceMoreThanOne = isFaceMoreThanOne
            applyFaceDetection()
        }
    }

    override fun onNoseCenterDetection(isNoseCenter: Boolean) {
        this.isNoseCenter = isNoseCenter
        applyFaceDetection()
    }

    /**
     * Finishes with RESULT_CANCELED and a REQUEST_TIMEOUT flag for the caller.
     */
    override fun onRequestTimeout() {
        val resultIntent = Intent()
        resultIntent.putExtra("REQUEST_TIMEOUT", true)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    override fun onObjectDetected(isObjectDetected: Boolean) {
        isObjectDetect = isObjectDetected
        applyFaceDetection()
    }

    /**
     * Resets the allow count and opens this app's settings page. The return is handled under
     * request code 888 in onActivityResult.
     */
    override fun onSettingClicked() {
        countAllowClick = 0
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 888)
    }

    /**
     * Stops the shared TimeUtils countdown and shows confirm as inactive. sendValidatePhoto and
     * the success exits call it before they proceed.
     */
    fun stopTimer() {
        TimeUtils.setTimerStop()
        TimeUtils.updateConfirmBtnColor(
            false,
            mDataManager,
            binding.btnConfirmProgress,
            binding.tvConfirmBtn,
            binding.progressBar
        )
    }

    /**
     * These setters write the fields directly and refresh nothing, so a caller must run bindUI or
     * checkMode for a change to appear on screen.
     */
    fun setBindUI(bindUI: Boolean) {
        this.isBindUI = bindUI
    }

    fun setValidate(validate: Boolean) {
        this.isValidate = validate
    }

    fun setCancelJob(cancelJob: Boolean) {
        this.isCancelJob = cancelJob
    }


    fun setTakePhoto(takePhoto: Boolean) {
        this.isTakePhoto = takePhoto
    }

    fun setMyBitmap(myBitmap: Bitmap?) {
        this.myBitmap = myBitmap
    }

    /**
     * Changes both the countdown length and the prompt style, since setBlinkTextText and
     * onCenterDetectionTakePhoto compare timer with 3.
     */
    fun setTimer(timer: Int) {
        this.timer = timer
    }

    fun setShowWarning(showWarning: Boolean) {
        this.isShowWarning = showWarning
    }

    fun setPreview(preview: Boolean) {
        this.isPreview = preview
    }

    fun setBelongIn(belongIn: Int) {
        this.belongIn = belongIn
    }

    fun setCountAllowClick(countAllow: Int) {
        this.countAllowClick = countAllow
    }

    fun setFirstResume(isFirstResume: Boolean) {
        this.isFirstResume = isFirstResume
    }

    fun setCameraMode(cameraMode: Boolean) {
        this.isCameraMode = cameraMode
    }

    fun setTimeOut(isTimeout: Boolean) {
        this.isTimeOut = isTimeout
    }

    fun setCurrentStep(currentStep: CurrentStepType) {
        this.currentStep = currentStep
    }

    fun setPhotoType(photoType: String) {
        this.photoType = photoType
    }

    override fun setView(identificationManagement: IdentificationManagement) {
        // not use
    }

    /**
     * The presenter's answer with the latest checkpoint. A null is_suggestion() counts as enabled.
     * A step already Complete or Verify skips the before-validate suggestion. The upload lock is
     * released and the screen is rebuilt.
     */
    override fun setViewCamera(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus?) {
        this.checkpoint = checkpoint
        this.newIdenStatus = newIdenStatus
        this.presenter.isSuggestionEnable = checkpoint.is_suggestion() ?: true
        checkToRestSuggestionBeforeValidate(checkpoint)
        this.isValidating = false
        bindUI()
    }

    fun setBeforeStep(beforeStep: CurrentStepType) {
        this.beforeStep = beforeStep
    }

    fun getBeforeStep(): CurrentStepType {
        return this.beforeStep
    }

    /**
     * Stores the latest state and finishes at once. A checkpoint with status -9 shows the
     * auto-logout alert instead of returning a result.
     */
    override fun setViewLock(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus) {
        this.newIdenStatus = newIdenStatus
        this.checkpoint = checkpoint
        onFinishPhotoIden(belongIn)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, which already asks for the camera permission, so it
        // is skipped here to avoid asking twice.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            // Revoked while the screen was in the background: the permission dialog is shown
            // again.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                DialogPhotoIdentificationCamera(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    countAllowClick,
                    this
                )
                    .showDialog()
            } else if (isRequestPermission) {
                isRequestPermission = false
                requestPermissionCamera()
            } else {
                // Permission is granted but bindUI never ran, so the screen restarts itself for
                // its source page; a content checkpoint needs a loaded checkpoint.
                if (!isBindUI) {
                    if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
                        Companion.startActivity(this, presenter.stateFromPageType)
                        finish()
                    } else {
                        Companion.startActivity(
                            this,
                            presenter.stateFromPageType,
                            checkpoint!!,
                            belongIn
                        )

                        finish()
                    }
                }
            }
        }
    }

    /**
     * The progress dialog is created here, before the progress call, because showLoading uses
     * the lateinit field and would throw if it were not initialised yet. requestPermissionCamera
     * calls this once the camera may be used: login identification loads its progress, a content
     * checkpoint is validated first.
     */
    override fun loadData() {
        dialogProgressCustom = DialogProgressCustom(this@IdentificationPhotoCameraActivity)
        if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
            // Home page identification loads its progress with an empty callback.
            presenter.callIdentificationLoginManagementProgress { }
        } else {
            // A content checkpoint is validated first, with id 0 when none is loaded.
            presenter.callFirstCheckpointValidate(checkpoint?.id ?: 0)
        }
    }

    override fun updateFaceCount(isFaceMoreThanOne: Boolean) {

    }

    /**
     * Takes the new checkpoint, releases the upload lock, clears the blink count and runs loadData
     * again, which repeats the presenter request for the current source page.
     */
    override fun setLoadData(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?) {
        this.checkpoint = checkpoint
        this.newIdenStatus = identifyStatus
        this.isValidating = false
        this.blinkCount = 0
        this.loadData()
    }

    /**
     * Lets a caller clear the blink count, so two new blinks are needed before a capture.
     */
    override fun resetBlinkCount() {
        this.blinkCount = 0
    }


    /**
     * Relies on the lateinit dialog, which onCreate creates first.
     */
    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    /**
     * Hands the server response code to ServiceResult.onAlertError.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Logs the message, shows it as a toast, then lets ServiceResult handle the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }
}


/**
 * Replaces only the top padding and keeps left, right and bottom. The contact-admin view uses it
 * with a dimension converted to whole pixels.
 */
fun TextView.setPaddingTop(newValue: Int) = this.setPadding(paddingLeft, newValue, paddingRight, paddingBottom)
