package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPhotoIdentificationCamera
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadPhotoIdentificationRequest
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.TimeUtils
import logging.AppLogger

class IdentificationPhotoCameraActivity : BaseActivity<ActivityIdentificationCameraBinding>(),
    IdentificationPhotoView,
    DialogPhotoIdentificationCamera.ClickListener,
    TimeUtils.Listener,
    EyeDetectorHelper.Listener,
    DialogNewAlertCustom.ClickListener,
    FaceImageAnalyzer.Listener {

    lateinit var presenter: IdentificationPhotoPresenter

    private lateinit var mDataManager: DataManager

    private var checkpoint: Checkpoint? = null
    private var photoType: String = ""
    private var isPreview: Boolean = false
    private var myBitmap: Bitmap? = null
    private var isShowWarning: Boolean = false
    private var isValidate: Boolean = false
    private var isValidating: Boolean = false
    private var selectedIdCardPhoto: Uri? = null
    private var currentStep: CurrentStepType = CurrentStepType.StepSelfies

    private var timer: Int = 0
    private var durationLeft = 300

    /**
     * Stops the timer first so a countdown tick cannot fire while this capture is being uploaded.
     */
    private fun sendValidatePhoto() {
        stopTimer()
        // Both flags are set even when no bitmap is held; setAttemptCount reads isValidate to
        // decide whether a warning may be shown.
        isValidate = true
        isValidating = true
        // Cleared here and set back to true in setAttemptCount only if the returned checkpoint
        // reports Failed or ValidateTimeOut.
        isShowWarning = false
        selectedIdCardPhoto = null

        // With no captured bitmap nothing is sent, but the flags above are already changed.
        if (myBitmap != null) {
            var base64Photo = ImageUtils.getEncoded64ImageStringFromBitmap(myBitmap!!)
            // Dropped right after encoding so a repeated call cannot upload the same frame twice.
            myBitmap = null

            // Each photo step uses its own photoType key and request field: the first constructor
            // argument for a selfie, id_card for the card, selfie_with_id_card for the combined
            // shot. Suggestion steps send nothing.
            when (currentStep) {
                CurrentStepType.StepSelfies -> {
                    photoType = "selfie"
                    presenter.setDisplaySuggestionBeforeValidate(true)
                    // The enroll flow posts to the checkpoint validate call; any other page type
                    // patches the login management progress instead.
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
                    presenter.setDisplaySuggestionBeforeValidate(true)
                    if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                        sendCallCheckPointValidatePost("id_card_image", base64Photo)
                    } else {
                        presenter.callPatchIdentificationLoginManagementProgress(
                            checkpoint?.id ?: 0,
                            photoType,
                            UploadPhotoIdentificationRequest(id_card = base64Photo),
                        )
                    }
                }

                CurrentStepType.StepSelfiesAndIdCard -> {
                    photoType = "selfie_with_id_card_image"
                    presenter.setDisplaySuggestionBeforeValidate(true)
                    if (presenter.stateFromPageType == StateFromPageType.ContentEnroll) {
                        sendCallCheckPointValidatePost(
                            "selfie_with_id_card_image",
                            base64Photo,
                        )
                    } else {
                        presenter.callPatchIdentificationLoginManagementProgress(
                            checkpoint?.id ?: 0,
                            photoType,
                            UploadPhotoIdentificationRequest(selfie_with_id_card = base64Photo),
                        )
                    }
                }

                else -> {}
            }
        }
    }

    private fun setAttemptCount() {
        binding.apply {
            // Any Failed or ValidateTimeOut status on any of the three photos arms the warning,
            // whatever the current step.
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
                        // A failed photo outside preview shows only the long validate text and
                        // returns, so the attempt counter below is not shown.
                        if (!isPreview) {
                            tvAttempt.visibility = View.VISIBLE
                            tvAttempt.text =
                                String.format("%s", mDataManager.getDict("long_validate"))
                            return
                        }
                    }
                    // Throws if checkpoint is null. Example: attempt_count 2 and attempt 3 give
                    // "<match text 1> <match text 2 lowercased> (2/3)".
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
                        // With no attempts used the countdown goes back to its full 300.
                        durationLeft = 300
                        tvAttempt.visibility = View.GONE
                    }
                }

                StateFromPageType.HomePageIdentification -> {
                    var isIdCardEnable =
                        mDataManager.identificationValidatePhotoIdCardIsEnabled
                    var warningMessage: String? = null

                    // Timeout is checked before Failed, so when both are present the timeout
                    // message wins.
                    if (checkpoint?.selfieStatusType == IdentifyStatusType.ValidateTimeOut ||
                        checkpoint?.idCardStatusType == IdentifyStatusType.ValidateTimeOut ||
                        checkpoint?.selfieWithIdCardStatusType == IdentifyStatusType.ValidateTimeOut
                    ) {
                        // The warning appears only after a photo was sent in this screen
                        // (isValidate) and the reply reported a problem (isShowWarning), never in
                        // preview.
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
                            // The ID card specific wording replaces the generic one only when ID
                            // card validation is enabled and the ID card step is current.
                            if (isIdCardEnable &&
                                currentStep == CurrentStepType.StepIdCard
                            ) {
                                warningMessage = mDataManager.getDict("warning_id_card_invalid")
                            }
                            tvAttempt.text = String.format("%s", warningMessage)
                            return
                        }
                    }
                    // Reached when no warning applies: the countdown is reset to 300 and the label
                    // hidden.
                    durationLeft = 300
                    tvAttempt.visibility = View.GONE
                }
            }
        }
    }

    private fun setBlinkTextText() {
        binding.apply {
            if (mDataManager.idenValidateBlinkIsEnable) {
                // The count 2 is passed both to pick the plural form and to fill the placeholder,
                // so the two must stay equal.
                tvBlinkText.text = String.format(
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("blink_your_eyes_xx_times"),
                        2,
                    ),
                    2,
                )
            } else {
                // Without blink checking, the face frame hint shows only when timer equals 3; any
                // other value clears both text and background.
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

    private fun setStepProgress() {
        binding.apply {
            // The home page and the enroll flow work out the step from the same checkpoint with
            // different presenter rules.
            currentStep = if (presenter.stateFromPageType == StateFromPageType.HomePageIdentification) {
                presenter.analyzeCurrentStepOfHomePage(checkpoint)
            } else {
                presenter.analyzeCurrentStepOfIdentification(checkpoint)
            }

            AppLogger.logger.d("-- Alex Test: $currentStep")
            // The camera view is made visible once, after the matching step has been set up
            when {
                // Suggestion steps hide the take photo button so no capture can start until the
                // suggestion is dismissed.
                currentStep == CurrentStepType.StepSuggestionIdCard -> {
                    handleStep()
                    setUpDefaultStepSuggestionView(this, this@IdentificationPhotoCameraActivity)
                    layoutBtnTakePhoto.visibility = View.GONE
                    showStepSuggestion(CurrentStepType.StepSuggestionIdCard)
                    if (presenter.stateFromPageType ==
                        StateFromPageType.HomePageIdentification
                    ) {
                        // The checkbox visibility is reversed between the ID card and selfie
                        // suggestions: shown for ID card on the home page, for selfie elsewhere.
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

                // Once past the suggestions the layout depends on which photos the checkpoint
                // requires; only the all three case also shows the subtitle.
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

                // Combinations with is_selfie false or null match no branch, so nothing here is
                // changed for them.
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

            // Runs for every branch, including the empty else.
            layoutCameraView.visible()
        }
    }
}
