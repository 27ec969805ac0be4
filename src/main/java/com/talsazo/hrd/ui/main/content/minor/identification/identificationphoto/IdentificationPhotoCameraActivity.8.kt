package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.util.TimeUtils
import logging.Logger

class IdentificationPhotoCameraActivity : BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener,
    TimeUtils.Listener,
    EyeDetectorHelper.Listener,
    DialogNewAlertCustom.ClickListener,
    FaceImageAnalyzer.Listener {

    lateinit var presenter: IdentificationPhotoPresenter

    private lateinit var mDataManager: DataManager

    private var isShowWarning = false
    private var isBindUI = false
    private var isValidate = false
    internal var isValidating = false
    private var isCancelJob = false
    private var isRequestPermission = false
    private var isTimeOut = false
    private var isFaceMoreThanOne = false
    private var isNoseCenter = false
    private var isObjectDetect = false
    private var isPreview = false
    internal var blinkCount = 0
    lateinit private var dialogProgressCustom: DialogProgressCustom

    private var myBitmap: Bitmap? = null
    private var checkpoint: Checkpoint? = null
    private var newIdenStatus: IdentifyStatus? = null
    private var timer = 0
    private var isTakePhoto = true
    private var isCameraMode = true

    private var belongIn: Int = 0
    private var countAllowClick: Int = 0

    private var currentStep = CurrentStepType.StepSelfies
    private var beforeStep = CurrentStepType.Step0None

    private var isFirstResume = true

    private var photoType = ""


    companion object {
        fun startActivity(activity: Activity, type: StateFromPageType) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            // This overload stores the StateFromPageType itself. The other StateFromPageType
            // overloads store type.value, so a reader of EXTRAS_TYPE will get different types
            // depending on which overload was used.
            intent.putExtra("EXTRAS_TYPE", type)
            // Every overload starts with request code 999, so the caller can tell a result from
            // this screen with a single check.
            activity.startActivityForResult(intent, 999)
        }

        fun startActivity(activity: Activity, type: Int, checkpoint: Checkpoint) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_TYPE", type)
            intent.putExtra("EXTRAS_CHECK_POINT", checkpoint)
            activity.startActivityForResult(intent, 999)
        }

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

        fun startActivity(activity: Activity, type: StateFromPageType, countAllowClick: Int) {
            val intent = Intent(activity, IdentificationPhotoCameraActivity::class.java)
            intent.putExtra("EXTRAS_ALLOW_CLICK", countAllowClick)
            intent.putExtra("EXTRAS_TYPE", type.value)
            activity.startActivityForResult(intent, 999)
        }
    }

    /**
     * The belongIn argument is ignored. Every call is handled as a timeout.
     */
    override fun onReturnStatus(belongIn: Int) {
        isTimeOut = true
        callTimeOut()

    }

    /**
     * Both branches do the same thing: they store the flag and then re-evaluate the face checks.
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
     * The result is CANCELED, and it carries REQUEST_TIMEOUT = true so the caller can tell a
     * timeout from a user cancel.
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
     * Clearing countAllowClick resets the permission dialog's click count after the user has been
     * sent to the app settings page.
     */
    override fun onSettingClicked() {
        countAllowClick = 0
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Request code 888 marks the return from the app settings page, which is separate from
        // this screen's own 999 result.
        startActivityForResult(intent, 888)
    }

    /**
     * Stopping the shared timer also sets the confirm button back to its inactive look, so these
     * two calls always happen together.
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
     * A suggestion flag of null counts as enabled. The suggestion state is reset before
     * isValidating is cleared and the UI is rebound.
     */
    override fun setViewCamera(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus?) {
        this.checkpoint = checkpoint
        this.newIdenStatus = newIdenStatus
        this.presenter.setSuggestionEnable(checkpoint.is_suggestion() ?: true)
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
     * A locked checkpoint does not show the camera view; it ends the flow at once, using the
     * stored belongIn.
     */
    override fun setViewLock(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus) {
        this.newIdenStatus = newIdenStatus
        this.checkpoint = checkpoint
        onFinishPhotoIden(belongIn)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows loadData, which already asks for the camera permission, so it
        // is skipped here to avoid asking twice.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            // On every resume after the first, the camera permission is checked again, because the
            // user may have revoked it in system settings (reached through onSettingClicked) while
            // this screen was in the background.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                DialogPhotoIdentificationCamera(
                    this@IdentificationPhotoCameraActivity,
                    mDataManager,
                    countAllowClick,
                    this
                )
                    .showDialog()
            } else if (isRequestPermission) {
                // The flag is cleared before the request is made, so a later resume does not ask
                // for the permission again.
                isRequestPermission = false
                requestPermissionCamera()
            } else {
                // If the UI was never bound, the screen restarts itself with the same page type,
                // and the checkpoint is carried over when one is needed.
                if (!isBindUI) {
                    if (presenter.getStateFromPageType() == StateFromPageType.HomePageIdentification) {
                        Companion.startActivity(this, presenter.getStateFromPageType())
                        finish()
                    } else {
                        // This relies on checkpoint having been set by setViewCamera, setViewLock
                        // or setLoadData; if it is still null, the !! throws.
                        Companion.startActivity(
                            this,
                            presenter.getStateFromPageType(),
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
     * The progress dialog is created here, before any permission request, because showLoading uses
     * the lateinit field and would throw if it were not initialised yet.
     */
    override fun loadData() {
        dialogProgressCustom = DialogProgressCustom(this@IdentificationPhotoCameraActivity)
        requestPermissionCamera()
    }

    override fun updateFaceCount(isFaceMoreThanOne: Boolean) {

    }

    /**
     * Validation state and blink count are reset before reloading, so a new attempt never inherits
     * an earlier blink total.
     */
    override fun setLoadData(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?) {
        this.checkpoint = checkpoint
        this.newIdenStatus = identifyStatus
        this.isValidating = false
        this.blinkCount = 0
        this.loadData()
    }

    override fun resetBlinkCount() {
        this.blinkCount = 0
    }


    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // A null message comes out as the text "null" in both the log and the toast.
        Logger.logger.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }
}
