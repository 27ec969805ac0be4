package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.idenphoto.DialogIdentificationSaveSuccess
import com.talsazo.hrd.custom.dialog.custom.idenphoto.DialogIdentificationSaveSuccessType
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TimeUtils

class IdentificationPhotoCameraActivity :
    BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView, DialogPhotoIdentificationCamera.ClickListener, TimeUtils.Listener,
    EyeDetectorHelper.Listener, DialogNewAlertCustom.ClickListener, FaceImageAnalyzer.Listener {

    lateinit var presenter: IdentificationPhotoPresenter

    var belongIn = 0
    private var checkpoint: Checkpoint? = null
    var isValidate = false
    var myBitmap: Bitmap? = null

    var isPreview = false
    private var isObjectDetect = false
    private var isNoseCenter = false

    var isBindUI = false
    var countAllowClick = 0
    private var selectedIdCardPhoto: Uri? = null

    var timer = 0
    var isShowWarning = false
    var isTakePhoto = true
    var isCameraMode = true

    var currentStep = CurrentStepType.StepSelfies
    var beforeStep = CurrentStepType.Step0None
    var isCancelJob = false
    var isTimeOut = false
    var isFirstResume = true
    var photoType = ""

    private lateinit var mDataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom

    override fun bindUI() {
        val binding = getBinding()
        isBindUI = true
        isCameraMode = false
        // beforeStep is set to the current step before the progress view is drawn, so the first
        // render treats the step as unchanged.
        beforeStep = currentStep
        setStepProgress()

        checkMode(CameraModeType.UserTakePhoto)

        // The branches only set a flag, so their order does not matter: any selfie, ID card or
        // selfie-with-ID-card check in Failed or ValidateTimeOut status shows the warning. A null
        // checkpoint leaves isShowWarning unchanged.
        when {
            checkpoint?.getSelfieStatusType() == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.getIdCardStatusType() == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.getSelfieWithIdCardStatusType() == IdentifyStatusType.Failed -> {
                isShowWarning = true
            }

            checkpoint?.getSelfieStatusType() == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }

            checkpoint?.getIdCardStatusType() == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }

            checkpoint?.getSelfieWithIdCardStatusType() == IdentifyStatusType.ValidateTimeOut -> {
                isShowWarning = true
            }
        }

        setAttemptCount()

        binding.tvOr.text = mDataManager.getDict("or").uppercase()
        binding.tvTakePhoto.text = mDataManager.getDict("take_photo")
        binding.tvUploadPhoto.text = mDataManager.getDict("upload_file")
        binding.tvRetakePhoto.text = mDataManager.getDict("take_photo_again")
        setBlinkTextText()

        // The subtitle for login identification ignores belongIn. Otherwise belongIn picks the
        // text: 2 and 3 share the learning text, and any value outside 0 to 3 falls back to the
        // login text.
        if (presenter.getStateFromPageType() == StateFromPageType.HomePageIdentification) {
            binding.tvsubTitle.text = mDataManager.getDict("login_step")
        } else {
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

        binding.btnCaptureImage.setImageTintListExt(mDataManager.getPrimaryColor())

        // The same isDisplaySuggestion result decides whether the timer runs and whether the
        // confirm button starts enabled.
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
            // Without the suggestion, confirm is enabled only once an ID card photo has been
            // picked.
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

    override fun displayDialogContactAdmin() {
        val img = R.drawable.mock_img
        val title = mDataManager.getDict("warning_wait_admin_check1")
        val message = mDataManager.getDict("warning_wait_admin_check2")
        val primaryTxt = mDataManager.getDict("ok")
        // The contact-admin dialog is given a timeOut of 5, and its result comes back through
        // dialogIdentificationSaveSuccessListener.
        DialogIdentificationSaveSuccess(
            activity = this,
            mDataManager = mDataManager,
            img = img,
            title = title,
            message = message,
            primaryTxt = primaryTxt,
            clickListener = dialogIdentificationSaveSuccessListener(),
            timeOut = 5
        ).showDialog(DialogIdentificationSaveSuccessType.ContactAdmin)
    }

    /**
     * Must run before loadData and bindUI, since both read the page type, belongIn and checkpoint
     * set here. With no extras, every field keeps its default.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            // getInt returns 0 when a key is absent, so a missing EXTRAS_BELONG_IN behaves like
            // belongIn 0.
            countAllowClick = getInt("EXTRAS_ALLOW_CLICK")
            presenter.setStateFromPageType(StateFromPageType.getValue(getInt("EXTRAS_TYPE")))
            belongIn = getInt("EXTRAS_BELONG_IN")
            checkpoint = getParcelable("EXTRAS_CHECK_POINT")
        }
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    /**
     * Object detection and nose centring arrive through separate callbacks. Each one stores its
     * own flag and then re-evaluates both together.
     */
    override fun isObjectDetected(isObjectDetected: Boolean) {
        isObjectDetect = isObjectDetected
        applyFaceDetection()
    }

    /**
     * Nothing is requested while the network is unavailable. For enrolment, isValidate chooses
     * between loading the checkpoint and the first validate call. A missing checkpoint id is sent
     * as 0.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (presenter.getStateFromPageType()) {
                StateFromPageType.ContentEnroll -> {
                    if (isValidate.not()) {
                        presenter.callCheckPoint(checkpoint?.getId() ?: 0, null)
                    } else {
                        presenter.callFirstCheckpointValidate(checkpoint?.getId() ?: 0)
                    }
                }

                StateFromPageType.HomePageIdentification -> {
                    presenter.callIdentificationLoginManagementProgress { checkpoint ->
                        onIdentificationCheckpointLoaded(checkpoint)
                    }
                }
            }
        }
    }

    override fun logout() {
        // When storing the login image is disabled, the user returns to
        // IdentificationPhotoActivity at once. Otherwise a non-cancellable notice is shown first,
        // and this activity handles its click.
        if (mDataManager.getIdentificationStoreImageLoginIsEnabled().not()) {
            IdentificationPhotoActivity.startActivity(
                this,
                true,
                IdentificationPhotoActivity.FromPage.IdenPhoto
            )
            finish()
        } else {
            DialogNewAlertCustom(
                activity = this,
                mDataManager = mDataManager,
                clickListener = this@IdentificationPhotoCameraActivity,
                title = mDataManager.getDict("auto_logout"),
                message = mDataManager.getDict("auto_logout_change_revision_description"),
                primaryText = mDataManager.getDict("ok"),
                false,
            ).showDialog()
        }
    }

    override fun noseCenterDetection(isNoseCenter: Boolean) {
        this.isNoseCenter = isNoseCenter
        applyFaceDetection()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 888 is the request code checked on return. The camera permission is checked again on
            // return because the user may have declined it while away.
            888 -> {
                if (checkSelfPermission(CAMERA) == (PackageManager.PERMISSION_GRANTED)) {
                    if (presenter.getStateFromPageType() == StateFromPageType.HomePageIdentification) {
                        hideLoading()
                        // The login flow restarts this screen with no checkpoint. Every other flow
                        // passes the checkpoint and belongIn along.
                        startActivity(this, presenter.getStateFromPageType())
                        finish()
                    } else {
                        hideLoading()
                        // This path requires a checkpoint from the intent extras. A missing
                        // checkpoint throws here.
                        startActivity(this, presenter.getStateFromPageType(), checkpoint!!, belongIn)
                        finish()
                    }
                } else {
                    hideLoading()
                    // If permission is still denied, the dialog is shown again with the remaining
                    // countAllowClick.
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
}
