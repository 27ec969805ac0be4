package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatusPhoto
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.CurrentStepType.*
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.util.TimeUtils
import kotlinx.coroutines.Job

class IdentificationPhotoCameraActivity :
    BaseActivity<ActivityIdentificationCameraBinding>(), IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener,
    TimeUtils.Listener,
    EyeDetectorHelper.Listener,
    DialogNewAlertCustom.ClickListener, FaceImageAnalyzer.Listener {
    private var checkpoint: Checkpoint? = null
    internal var isWaitingForCapture = false
    private var isTakePhoto = true
    private var newIdenStatus: IdentifyStatus? = null
    private var isSuccess = false
    private var isCancelJob = false

    private var isPreview = false

    private var isRequestPermission = false

    private lateinit var mDataManager: DataManager

    private val isAutoLogout: Boolean by lazy { intent?.getBooleanExtra(
        "EXTRAS_IS_AUTO_LOGOUT", false)?: false }

    private var myBitmap: Bitmap? = null
    private var currentStep: CurrentStepType = StepSelfies

    internal fun handleUIWhenTakeCameraComplete() = binding.apply {
        // The confirm button is enabled only after a photo exists to confirm.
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
        // Restores the flags to their initial values so the next capture attempt starts clean
        // before the job is stopped.
        isTakePhoto = true
        isSuccess = false
        isCancelJob = false
        isWaitingForCapture = false
        job.cancel()
    }

    private fun handleTimeOutAndValidateCheckPointStatus() {
        // Status -9 is sent when the server's identify status or the launching intent asks for
        // auto logout; otherwise -5 is sent. The checkpoint id falls back to 0 when no checkpoint
        // is loaded.
        val status = if (newIdenStatus?.is_auto_logout == true || isAutoLogout) SendValidateStatus(-9)
                     else SendValidateStatus(-5)
        presenter.callCheckPointValidateStatus(mDataManager.getCSRFToken(), this.checkpoint?.id?: 0, status)
    }

    private fun onFinishPhotoIden(belongIn: Int) {
        val newCheckpoint = checkpoint
        // A checkpoint with status -9 is routed to the same handler as an HTTP 401, so the
        // activity returns no result and does not finish here.
        if (newCheckpoint?.status == -9) {
            ServiceResult.onAlertError(this, 401, mDataManager)
            return
        }
        val data = Intent()
        data.putExtra("onIdenPhotoFinish", true)
        data.putExtra("belongIn", belongIn)
        data.putExtra("newIdenStatus", newIdenStatus)
        // The caller learns whether the ID card photo matched the selfie, so it can decide whether
        // the verify step passed.
        data.putExtra("EXTRAS_IS_VERIFY_STEP_ID", presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass())
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun handleTimeoutSuccess(): TimeUtils.Listener {
        return object : TimeUtils.Listener {
            override fun onReturnStatus(belongIn: Int) {
                pushFinishWhenStep4Success()
            }
        }
    }

    private fun pushFinishWhenStep4Success() {
        // On the home identification page, a failed card-to-selfie comparison diverts to the
        // contact admin step instead of closing. Every other page finishes even when the
        // comparison failed.
        if (!presenter.isValidatePhotoInIdCardCompareWithPhotoSelfiePass() && presenter.getStateFromPageType() == StateFromPageType.HomePageIdentification) {
            currentStep = StepContactAdmin
            checkStepProgress()
        } else finishIdentificationPhotoCameraPage()
    }

    private fun handleStep() = binding.apply {
        // Steps count only the photo kinds the checkpoint enables. Null flags count as disabled,
        // so a missing checkpoint gives zero steps and hides every step label.
        val totalStep = listOf(checkpoint?.is_id_card, checkpoint?.is_selfie, checkpoint?.is_selfie_with_id_card).count {it == true}
        // Completed steps are counted by status only, not matched to the enabled kinds. For
        // example, two enabled steps with one complete show the first check mark, hide step 1 and
        // keep step 2 visible.
        val totalCompleteStep = listOf(checkpoint?.selfie_status, checkpoint?.id_card_status, checkpoint?.selfie_with_id_card_status).count {it == IdentifyStatusType.Complete.status}

        // Step N's label shows while fewer than N steps are complete, and check N replaces it once
        // N are complete. A dash joins steps N and N+1 only when step N+1 exists.
        tvStep1.visibility         = if (totalStep > 0 && totalCompleteStep < 1) View.VISIBLE else View.GONE
        tvStep2.visibility         = if (totalStep > 1 && totalCompleteStep < 2) View.VISIBLE else View.GONE
        tvStep3.visibility         = if (totalStep > 2 && totalCompleteStep < 3) View.VISIBLE else View.GONE
        imgCheck1.visibility       = if (totalCompleteStep > 0) View.VISIBLE else View.GONE
        imgCheck2.visibility       = if (totalCompleteStep > 1) View.VISIBLE else View.GONE
        imgDash1.visibility        = if (totalStep > 1) View.VISIBLE else View.GONE
        imgDash2.visibility        = if (totalStep > 2) View.VISIBLE else View.GONE
        layoutStepProgress.visible()

        when (currentStep) {
            // Suggestion steps share the guidance text of their capture step, so both screens
            // describe the same photo.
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

    private fun requestPermissionCamera() = binding.apply {
        // Set before checking, so the flag records that a request was started even when no runtime
        // prompt is needed.
        isRequestPermission = true
        if (RequestPermissionUtils.isExplicitCameraPermissionRequired(this@IdentificationPhotoCameraActivity)) {
            // Extras are read before the prompt so the checkpoint is available when the permission
            // result arrives. Data loading and the camera are then left to that result.
            getIntentExtras()
            TimeUtils.updateConfirmBtnColor(
                false,
                mDataManager, btnConfirmProgress, tvConfirmBtn, progressBar
            )
            val permList = arrayOf(Manifest.permission.CAMERA)
            // Request code 2 must match the one checked when the permission result is handled.
            requestPermissions(permList, 2)
        } else {
            getIntentExtras()
            loadData()
            // When a suggestion screen is shown first, the camera is not started here.
            if (!presenter.isDisplaySuggestion(currentStep)) {
                startCamera()
            }
        }
    }

    private fun sendCallCheckPointValidatePost(
        photoType: String,
        base64ProfileImage: String
    ) {
        presenter.callCheckPointValidatePost(mDataManager.getCSRFToken(), this.checkpoint?.id?: 0, SendValidateStatusPhoto(
            base64ProfileImage), photoType)
    }

    private fun sendFirebaseAnalytics() {
        val bundle = Bundle()
        // Logs the recorded eye-open probabilities so face detection results can be reviewed in
        // analytics.
        bundle.putString("prob_eye_opens", EyeDetectorHelper.getOpenEyesValuesString())
        mFirebaseAnalytics.logEvent("face_detection", bundle)
    }
}
