package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.custom.dialog.custom.idenphoto.ClickListener
import com.talsazo.hrd.custom.dialog.custom.idenphoto.DialogIdentificationSaveSuccessType
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.helper.CameraHelper
import com.talsazo.hrd.util.TimeUtils
import kotlin.math.ceil
import logging.AppLogger
import w.p

class IdentificationPhotoCameraActivity : BaseActivity<ActivityIdentificationCameraBinding>(), IdentificationPhotoView,
        DialogPhotoIdentificationCamera.ClickListener, TimeUtils.Listener, EyeDetectorHelper.Listener,
        DialogNewAlertCustom.ClickListener, FaceImageAnalyzer.Listener {
    private var checkpoint: Checkpoint? = null
    private var belongIn: Int = 0

    private var isCameraMode = true
    private var isTimeOut = false

    private var currentStep = CurrentStepType.StepSelfies
    private var beforeStep = CurrentStepType.Step0None

    private lateinit var cameraSelector: p

    private var myBitmap: Bitmap? = null
    private var selectedIdCardPhoto: Uri? = null

    private val adapter by lazy { IdentificationStepSuggestionAdapter() }

    private fun checkStepProgress() {
        binding.apply {
            // The checks below are mutually exclusive on the three checkpoint flags. A null
            // checkpoint, or a flag combination with is_selfie false, matches no branch and leaves
            // the view unchanged.
            if (checkpoint?.is_selfie_with_id_card == true && checkpoint?.is_id_card == true && checkpoint?.is_selfie == true) {
                AppLogger.logTarget.d("-- Alex Test: checkStepProgress $currentStep")
                // When all three flags are set, currentStep is used as it stands, so the caller
                // must have chosen the step already. The other branches derive it from the
                // checkpoint.
                when (currentStep) {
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
                        // The combined step shows only the third mask, hiding the face and card
                        // masks.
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
                // With selfie and ID card both required, the order depends on the entry page. The
                // home page tries the ID card first, and any other page tries the selfie first.
                // Either way it ends on StepSuccess once both are complete.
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
                    CurrentStepType.StepSelfies -> {
                        handleStep()

                        // In this branch the selfie step uses a manual capture button with both
                        // masks shown. The all-flags branch uses blink text for the selfie step
                        // instead.
                        layoutBtnTakePhoto.visibility = View.VISIBLE
                        tvBlinkText.visibility = View.GONE

                        imgMask.visibility = View.VISIBLE
                        imgMask2.visibility = View.VISIBLE
                    }

                    CurrentStepType.StepIdCard -> {
                        handleStep()

                        imgMask.visibility = View.GONE
                        imgMask2.visibility = View.GONE
                        // In this branch the ID card step shows blink text and hides the capture
                        // button. This is the reverse of the all-flags branch.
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
     * Hides the pre-capture suggestion once the current step's item is Complete or Verify. The
     * flag is only ever cleared here, never set back to true. A null checkpoint clears nothing.
     */
    private fun checkToRestSuggestionBeforeValidate(checkpoint: Checkpoint?) {
        when (currentStep) {
            CurrentStepType.StepSelfies -> {
                if (checkpoint?.selfieStatusType == IdentifyStatusType.Complete || checkpoint?.selfieStatusType == IdentifyStatusType.Verify) {
                    presenter.displaySuggestionBeforeValidate = false
                }
            }

            CurrentStepType.StepIdCard -> {
                if (checkpoint?.idCardStatusType == IdentifyStatusType.Complete || checkpoint?.idCardStatusType == IdentifyStatusType.Verify) {
                    presenter.displaySuggestionBeforeValidate = false
                }
            }

            CurrentStepType.StepSelfiesAndIdCard -> {
                if (checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Complete || checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.Verify) {
                    presenter.displaySuggestionBeforeValidate = false
                }
            }

            else -> {}
        }
    }

    private fun dialogIdentificationSaveSuccessListener(): ClickListener {
        return object : ClickListener {
            override fun didSubmitButton(type: DialogIdentificationSaveSuccessType) {
                finishIdentificationPhotoCameraPage()
            }
        }
    }

    private fun finishIdentificationPhotoCameraPage() {
        // Cleared before leaving, so finishing from the success dialog is not treated as a
        // timeout.
        isTimeOut = false
        onFinishPhotoIden(belongIn)
    }
    internal fun getCurrentStepSuggestionIndex(): Int? {
        // Index of the first fully visible suggestion page. Returns null when there is no
        // LinearLayoutManager, or when no item is completely on screen.
        return (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
    }

    private fun getLeftTimeFromIdenInEnrollPage(): Int {
        if ((beforeStep == CurrentStepType.StepSuggestionIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfies && currentStep == CurrentStepType.StepSelfies) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfiesWithIdCard && currentStep == CurrentStepType.StepSelfiesAndIdCard)
        ) {
            // The running countdown is reused only when returning from a suggestion screen into
            // its matching capture step. A timer that has already reached zero is ignored, and the
            // checkpoint duration is used instead.
            if (TimeUtils.timeLeft > 0) {
                return TimeUtils.timeLeft
            }
        }
        // Falls back to the checkpoint's own remaining duration, which must be non-null here. It
        // is rounded up, so 12.3 seconds becomes 13 and a partial second is never lost.
        return ceil(checkpoint?.duration_left!!).toInt()
    }

    private fun getLeftTimeFromIdenInHomePage(): Int {
        // Unlike the enrol-page variant, re-entering the ID card step from itself also keeps the
        // running countdown.
        if ((beforeStep == CurrentStepType.StepIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionIdCard && currentStep == CurrentStepType.StepIdCard) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfies && currentStep == CurrentStepType.StepSelfies) ||
            (beforeStep == CurrentStepType.StepSuggestionSelfiesWithIdCard && currentStep == CurrentStepType.StepSelfiesAndIdCard)
        ) {
            if (TimeUtils.timeLeft > 0) {
                return TimeUtils.timeLeft
            }
        }
        // Without a carried-over countdown, every step on the home page restarts from 300.
        return 300
    }

    private fun handleCaseSuccessFromRegisterIdentificationOrIdentify() {
        // Registration and identification both end on the same success view.
        setUpViewAndActionForSuccess()
    }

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
            // Must be set before setupCardIdMask runs, because the overlay orientation is chosen
            // from this selector.
            activity.cameraSelector = p.c

            // A previously picked ID card photo skips the live camera
            activity.selectedIdCardPhoto?.let {
                activity.myBitmap = CameraHelper.rotationImageCorrect(it, activity)
                activity.isCameraMode = false
                activity.handleUIWhenTakeCameraComplete()
            }
        }
    }

    private fun setUpViewSelfie(activity: IdentificationPhotoCameraActivity) {
        activity.binding.apply {
            //----------- layout top -----------
            layoutBtnTakePhoto.visibility = View.GONE
            btnSwitchCamera.visibility = View.GONE
            tvBlinkText.visibility = View.VISIBLE
            // The selfie and selfie-with-ID-card steps share this selector. Only the ID card step
            // uses p.c and shows the switch button.
            activity.cameraSelector = p.b

            //----------- layout mask -----------
            imgMask.visibility = View.VISIBLE
            imgMask2.visibility = View.GONE
            layoutMask3.visibility = View.GONE
        }
    }

    private fun setupViewSelfieAndIdCard(binding: ActivityIdentificationCameraBinding, activity: IdentificationPhotoCameraActivity) {
        binding.apply {
            //----------- layout top -----------
            layoutBtnTakePhoto.visibility = View.VISIBLE
            btnSwitchCamera.visibility = View.GONE
            activity.cameraSelector = p.b
            tvBlinkText.visibility = View.GONE
            //----------- layout mask -----------
            imgMask.visibility = View.GONE
            imgMask2.visibility = View.GONE
            layoutMask3.visibility = View.VISIBLE
        }
    }

    private fun setupCardIdMask(activity: IdentificationPhotoCameraActivity, binding: ActivityIdentificationCameraBinding) {
        // p.c gets the normal ID card overlay and any other selector gets the reversed one. Both
        // overlay views are kept in sync.
        if (activity.cameraSelector == p.c) {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay)
        } else {
            binding.mask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
            binding.imgMask2.setImageDrawableExt(R.drawable.id_card_overlay_reverse)
        }
    }
}
