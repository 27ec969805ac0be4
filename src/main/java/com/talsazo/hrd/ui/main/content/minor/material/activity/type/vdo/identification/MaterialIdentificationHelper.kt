/*
 * Runs the identity check that can pause a video material. It checks the section status first and
 * the slot status second, picks the checkpoint whose popup time matches playback, stops playback
 * and opens the OTP, photo or lock dialog, then lets the material continue or seek.
 * startIdentification must run first: it stores the ids, context, DataManager and both
 * IdentifyStatus objects, builds the presenter and attaches this helper as its view. Results come
 * back through the MaterialIdentificationView overrides and dialog events through the listener
 * overrides, while play, stop, seek and full-screen changes go out through Listener. The isCheck*,
 * isShowingIdenDialog and isSettingNewCheckingNewCheckpoint flags are shared by all these paths
 * and decide which step runs next.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification

import timber.log.Timber

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.talsazo.hrd.custom.dialog.custom.DialogAlertSendMethod
import com.talsazo.hrd.custom.dialog.custom.DialogIdentification
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWarning2ButtonCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.IdentificationUtil

import java.util.Timer
import java.util.TimerTask

/**
 * One instance serves one material screen; every override assumes startIdentification has already
 * set the lateinit fields, otherwise the first access throws UninitializedPropertyAccessException.
 */
class MaterialIdentificationHelper(private val listener: Listener) : MaterialIdentificationView,
    DialogIdentification.IdentificationListener, DialogNewAlertCustom.ClickListener, DialogWarning2ButtonCustom.ClickListener {

    /**
     * Course, section and slot ids stay 0 until startIdentification stores the real values;
     * courseId is sent with every status, OTP and result request.
     */
    private var courseId: Int = 0
    private var sectionId: Int = 0
    private var slotId: Int = 0
    /**
     * Set only by startIdentification, which also casts the same object to Activity, so the
     * context passed in must be an Activity or the cast throws ClassCastException.
     */
    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Created anew on each startIdentification call with this helper attached as its view;
     * onDestroy detaches it.
     */
    private lateinit var presenter: MaterialIdentificationPresenter

    /**
     * Captured once from the IdentifyStatus objects given to startIdentification; setIdentifyPopup
     * and setValidateComplete replace mIdentifySection and mIdentifySlot but do not refresh these
     * ids.
     */
    private var identifySectionId: Int? = null
    private var identifySlotId: Int? = null

    /**
     * mCheckpoint is the checkpoint currently due. checkIdentifyStatusSlot clears it,
     * setIdentifyPopup and setNextSlotCheckpoint choose it, and stopMaterialAndCallCheckpoint acts
     * on it.
     */
    var mIdentifySection: IdentifyStatus? = null
    var mIdentifySlot: IdentifyStatus? = null
    var mCheckpoint: Checkpoint? = null

    /**
     * Playback position passed to startIdentification, compared with checkpoint popup times in the
     * same units as duration_popup.
     */
    private var resumeDuration: Int = 0

    /**
     * isCheckIdentifySection and isCheckIdentifySlot become true once that level has been handled,
     * so a recheck skips it. isShowingIdenDialog blocks checkpoint selection while a dialog is up.
     */
    var isCheckIdentifySection = false
    var isCheckIdentifySlot = false
    var isShowingIdenDialog = false
    var isSetPlayer = false
    /**
     * Held true while a continue or checkpoint selection is in progress; setNextSlotCheckpoint
     * clears it once it has chosen.
     */
    var isSettingNewCheckingNewCheckpoint: Boolean = false

    /**
     * Makes the "restart" alert button start the reset flow instead of seeking back.
     */
    var isFromReset: Boolean = false

    /**
     * Only one identification dialog is kept; setIdentifyPopup dismisses the previous one before
     * building its replacement.
     */
    var mDialogIdentification: DialogIdentification? = null

    /**
     * The pending delayed restart from onStartIdentifyAgain; a new restart and onDestroy cancel
     * it.
     */
    private var restartIdentifyTimer: Timer? = null

    /**
     * Entry point. It stores all state, binds a new presenter and starts the section-then-slot
     * check with isFormRecheck false, so a slot without status continues the material right away.
     */
    fun startIdentification(
        courseId: Int, sectionId: Int, slotId: Int, slotName: String, resumeDuration: Int, isSetPlayer: Boolean,
        mDataManager: DataManager, context: Context, mIdentifySection: IdentifyStatus?, mIdentifySlot: IdentifyStatus?
    ) {
        Timber.d("startIdentification ---------- slotName $slotName courseId $courseId sectionId $sectionId slotId $slotId")
        this.courseId = courseId
        this.sectionId = sectionId
        this.slotId = slotId
        this.resumeDuration = resumeDuration
        this.isSetPlayer = isSetPlayer
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mIdentifySection = mIdentifySection
        this.mIdentifySlot = mIdentifySlot

        identifySectionId = mIdentifySection?.id
        identifySlotId = mIdentifySlot?.id

        presenter = MaterialIdentificationPresenter(mDataManager)
        presenter.attachView(this)

        // With isFormRecheck false, a slot that needs no check ends in listener.continueMaterial.
        checkIdentificationStatusSectionAndSlot(false)
    }

    /**
     * First stage of the chain. Status is requested only when the section has a non-null status
     * and id; otherwise the section counts as done and control falls to the slot check.
     */
    fun checkIdentificationStatusSectionAndSlot(isFormRecheck: Boolean) {
        Timber.d("------------------------------- checkIdentificationStatusSection")
        if (!isCheckIdentifySection) {
            if (mIdentifySection?.status != null) {
                Timber.d("------------------------------- checkIdentificationStatusSection != null")
                identifySectionId?.let {
                    // belongIn 1 marks a section request; the reply comes back as setIdentifyPopup
                    // with the same belongIn and recheck flag.
                    presenter.callCourseIdentifyStatus(courseId, it, 1, isFormRecheck)
                }
            } else {
                Timber.d("------------------------------- checkIdentificationStatusSection == null")
                // If the section has a status but no id, the let block is skipped and nothing else
                // runs, so the chain stops here.
                isCheckIdentifySection = true
                // handel with slot
                checkIdentifyStatusSlot(isFormRecheck)
            }
        } else {

            Timber.d("------------------------------- if (!isCheckIdentifySection) else checkIdentifyStatusSlot")
            checkIdentifyStatusSlot(isFormRecheck)
        }
    }

    /**
     * Second stage. It asks for slot status only after the section stage is done and the slot is
     * not. In every other state it goes straight to continueMaterial.
     */
    fun checkIdentifyStatusSlot(isFormRecheck: Boolean) {
        // Cleared so that a checkpoint left over from the section stage cannot be shown for the
        // slot.
        mCheckpoint = null
        if (isCheckIdentifySection && !isCheckIdentifySlot) {
            Timber.d("------------------------------- checkIdentifyStatusSlot")
            if (mIdentifySlot?.status != null) {
                Timber.d("------------------------------- checkIdentifyStatusSlot != null")
                identifySlotId?.let {
                    // belongIn 3 marks a slot request.
                    presenter.callCourseIdentifyStatus(courseId, it, 3, isFormRecheck)
                }
            } else {
                // pass to continue slot
                isCheckIdentifySlot = true
                // On a recheck the material is not continued; only the dialog's recheck flag is
                // reset.
                if (!isFormRecheck) {
                    Timber.d("------------------------------- continueMaterial checkIdentifyStatusSlot == null !isFormRecheck != true")
                    isSettingNewCheckingNewCheckpoint = true

                    listener.continueMaterial()
                } else {
                    Timber.d("------------------------------- continueMaterial checkIdentifyStatusSlot == null isFormRecheck == true")
                    mDialogIdentification?.isFormRecheck = false
                }
            }
        } else {
            // Reached when the section is not yet done, or when the slot is already done; both
            // cases continue playback.
            Timber.d("-------------------------------continueMaterial if (isCheckIdentifySection && !isCheckIdentifySlot) else ")
            isSettingNewCheckingNewCheckpoint = true

            listener.continueMaterial()
        }
    }

    /**
     * Called when the identification dialog closes. Closing a section dialog (1) marks the section
     * done and moves to the slot check. Closing a slot dialog (3) marks the slot done and
     * continues, unless it was a recheck. Any other value does nothing.
     */
    override fun onDialogDismiss(belongIn: Int, isFormRecheck: Boolean) {
        when (belongIn) {
            1 -> {
                isCheckIdentifySection = true
                checkIdentifyStatusSlot(isFormRecheck)
            }

            3 -> {
                isCheckIdentifySlot = true
                Timber.d("---------------------------------------- continueMaterial onDialogDismiss")
                if (!isFormRecheck) {
                    isSettingNewCheckingNewCheckpoint = true
                    listener.continueMaterial()
                } else {
                    mDialogIdentification?.isFormRecheck = false
                }
            }
        }
    }

    /**
     * Works out where to resume: the popup time of the last finished checkpoint, less 3. Example:
     * statuses [30, 30, 0] with popups [60, 120, 180] give index 2, so the result is 120 − 3 =
     * 117.
     */
    private fun findDurationLastComplete(action: (Int) -> Unit) {
        // index of the first checkpoint that is not complete, the list size when all of them are complete
        val index = mIdentifySlot?.checkpoint_list?.let { list -> list.indexOfFirst { it.status != 30 }.takeIf { it >= 0 } ?: list.size } ?: 0

        // Seek - 3 sec
        if (index == 0) {
            // No finished checkpoint at the start of the list, or no slot or list at all, means
            // the material restarts from 0.
            action(0)
        } else {
            // When every checkpoint is status 30, index equals the list size and the last one is
            // used. A popup of 3 or less gives a value ≤ 0, which takeIf turns into 0.
            val dur = mIdentifySlot?.checkpoint_list?.getOrNull(index - 1)?.duration_popup?.minus(3)?.takeIf { it > 0 }
            action(dur ?: 0)
        }
    }

    /**
     * Hands the computed position to the listener; isAutoPlay decides whether playback resumes
     * after the seek.
     */
    private fun setSeekMaterial(isAutoPlay: Boolean) {
        findDurationLastComplete {
            listener.seekMaterial(isAutoPlay, it)
        }
    }

    /**
     * Picks the next due slot checkpoint, then always clears the flag and calls onFinish, even
     * when nothing was chosen.
     */
    fun setNextSlotCheckpoint(onFinish: () -> Unit) {
        isSettingNewCheckingNewCheckpoint = true
        Timber.d("------ isCheckIdentifySection " + isCheckIdentifySection + " isCheckIdentifySlot " + isCheckIdentifySlot + " isShowingIdenDialog " +
                isShowingIdenDialog + " isSetPlayer " + isSetPlayer + " mIdentifySlot?.status: ${mIdentifySlot?.status}" + "xxxxxxxxxxxxx")

        // If any guard fails, mCheckpoint is left as it was, and onFinish callers read that older
        // value.
        if (isCheckIdentifySection && isCheckIdentifySlot && !isShowingIdenDialog && isSetPlayer) {
            Timber.d("----------------------------------xx pre CheckPoint id: ${mCheckpoint?.id} duration: ${mCheckpoint?.duration_popup}" +
                    "status: ${mCheckpoint?.status_label}")

            // Chooses the first checkpoint at or after materialDuration − 1 with status 0 or 21.
            // Example: materialDuration 50 with popups 30 (status 0) and 49 (status 21) picks 49.
            // A slot with status 30 yields none.
            mCheckpoint = if (mIdentifySlot?.status != 30) {
                mIdentifySlot?.checkpoint_list?.firstOrNull { cp ->
                    cp.duration_popup >= (listener.materialDuration - 1) && (cp.status == 0 || cp.status == 21)
                }
            } else
                null

            Timber.d("----------------------------------xx now CheckPoint id: ${mCheckpoint?.id} duration: ${mCheckpoint?.duration_popup}" +
                    "status: ${mCheckpoint?.status_label}")
        }

        isSettingNewCheckingNewCheckpoint = false
        onFinish()
    }

    /**
     * Receives a section (1) or slot (3) status reply. It rebuilds the dialog and then either
     * shows the lock dialog, starts the checkpoint, moves to the next stage or continues playback.
     */
    override fun setIdentifyPopup(mIdentifyStatus: IdentifyStatus, belongIn: Int, isFormRecheck: Boolean) {
        Timber.d("---- setIdentifyPopup !!!")

        // The old dialog is dismissed and the shown flag cleared first, so the new dialog starts
        // from a clean state.
        mDialogIdentification?.dialogDismiss()
        isShowingIdenDialog = false
        mDialogIdentification = null
        mDialogIdentification = DialogIdentification(context, mDataManager, this, isFormRecheck, belongIn, mIdentifyStatus)

        when (belongIn) {
            1 -> { // section
                Timber.d("---- setIdentifyPopup IDEN_IN_SECTION !!!")
                isCheckIdentifySection = true

                mIdentifySection = mIdentifyStatus

                // In a section, only the first checkpoint is ever considered.
                mCheckpoint = mIdentifyStatus.checkpoint_list?.firstOrNull()

                // A lock comes before any checkpoint; the attempt count is taken from the first
                // checkpoint and defaults to 0.
                if (mIdentifyStatus.is_locked == true) { // section locked
                    Timber.d("---- setIdentifyPopup IDEN_IN_SECTION is_locked == true !!!")
                    mIdentifySection?.let {
                        handelWithStatusLocked(belongIn, it, it.checkpoint_list?.firstOrNull()?.attempt ?: 0)
                    }
                } else {
                    // The section checkpoint starts only when a checkpoint exists and the section
                    // status is 0; in every other case the slot stage runs next.
                    if (!(mCheckpoint != null && mIdentifySection?.status == 0)) {
                        Timber.d("---- setIdentifyPopup IDEN_IN_SECTION mIdentifySection?.status != Config.IDENTIFICATION_STATUS_WAITING")
                        checkIdentifyStatusSlot(isFormRecheck)
                    } else {
                        Timber.d("---- setIdentifyPopup IDEN_IN_SECTION mIdentifySection?.status == Config.IDENTIFICATION_STATUS_WAITING")
                        Timber.d("---------------------------------------------- stopMaterialAndCallCheckpoint setIdentifyPopup IDEN_IN_SECTION")

                        stopMaterialAndCallCheckpoint()
                    }
                }
            }
            3 -> { // slot in material
                Timber.d("---- setIdentifyPopup IDEN_IN_SLOT_MATERIAL !!!")
                isCheckIdentifySlot = true

                // The slot status is replaced, and the checkpoint is cleared so that
                // setNextSlotCheckpoint chooses afresh.
                mIdentifySlot = mIdentifyStatus
                mCheckpoint = null
                if (mIdentifyStatus.is_locked == true) { // slot locked
                    Timber.d("---- setIdentifyPopup IDEN_IN_SLOT_MATERIAL is_locked == true !!!")
                    mIdentifySlot?.let {
                        handelWithStatusLocked(belongIn, it, it.checkpoint_list?.firstOrNull()?.attempt ?: 0)
                    }
                } else {

                    // find near checkpoint
                    Timber.d("--------------------------------------- setNextSlotCheckpoint 4444444444444444444444444")
                    setNextSlotCheckpoint {
                        // The checkpoint fires only when its popup lies within resumeDuration − 2
                        // to resumeDuration + 1. For resumeDuration 120 that is 118..121. A null
                        // checkpoint is never in the range.
                        if (mCheckpoint?.duration_popup in ((resumeDuration - 2)..(resumeDuration + 1))) {
                            Timber.d(" mCheckpoint?.duration_popup " + mCheckpoint?.duration_popup + "resumeDuration" + resumeDuration)

                            Timber.d("stopMaterialAndCallCheckpoint --------------------------------------- setNextSlotCheckpoint ")
                            stopMaterialAndCallCheckpoint()
                        } else {
                            Timber.d("---------------------------------------------- continueMaterial setIdentifyPopup IDEN_IN_SLOT_MATERIAL")
                            if (!isFormRecheck) {
                                isSettingNewCheckingNewCheckpoint = true
                                listener.continueMaterial()
                            } else {
                                // After a recheck with no due checkpoint, playback is moved back
                                // to the last finished checkpoint without autoplay.
                                mDialogIdentification!!.isFormRecheck = false
                                // go back seek in question
                                setSeekMaterial(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops playback at the current checkpoint and starts its method: method 0 is logged as OTP, 2
     * as photo and 1 as random. The flag is set before the UI-thread post, so checkpoint selection
     * is blocked straight away.
     */
    override fun stopMaterialAndCallCheckpoint() {
        isShowingIdenDialog = true
        activity.runOnUiThread {

            // In picture-in-picture mode or while the screen is paused, no loading view is shown;
            // the OTP and photo branches below also skip their dialogs then.
            if (!activity.isInPictureInPictureMode && !listener.isActivityOnPause) {
                mDialogIdentification?.showLoadingTransparent()
            }

            Timber.d("stopMaterialAndCallCheckpoint  -------- stopMaterial")
            // Playback is always stopped, with the checkpoint's popup time, before any
            // method-specific step.
            listener.stopMaterial(durationPopup = mCheckpoint?.duration_popup)

            when (mCheckpoint?.method) {
                0 -> {
                    Timber.d("stopMaterialAndCallCheckpoint  -------- IDEN_METHOD_OTP")
                    if (!activity.isInPictureInPictureMode && !listener.isActivityOnPause) {
                        mCheckpoint?.let { mCheckpoint ->

                            if (mCheckpoint.status == 21) {
                                // A status-21 OTP checkpoint with send_method 99 and no user
                                // choice still goes through method selection. Every other
                                // status-21 checkpoint is requested directly from the presenter
                                // with its stored method.
                                if (mCheckpoint.send_method == 99 &&
                                    mCheckpoint.user_send_method == null) {
                                    checkSendOTPMethod(mCheckpoint, false, null)
                                } else {
                                    presenter.callCheckPoint(mCheckpoint.id, mCheckpoint.user_send_method)
                                }
                            } else {
                                // A checkpoint not yet at status 21 opens the OTP preparation flow
                                // with isInProgress false.
                                checkSendOTPMethod(mCheckpoint, false, null)
                            }
                        }
                    }
                }
                // For photo checkpoints, status 21 requests the checkpoint; any other status opens
                // the photo preparation dialog.
                2 -> {
                    Timber.d("stopMaterialAndCallCheckpoint  -------- IDEN_METHOD_PHOTO")
                    if (!activity.isInPictureInPictureMode && !listener.isActivityOnPause) {

                        mCheckpoint?.let { mCheckpoint ->

                            if (mCheckpoint.status == 21) {
                                presenter.callCheckPoint(mCheckpoint.id, mCheckpoint.user_send_method)
                            } else {
                                mDialogIdentification?.showPreparePhotoDialog(mCheckpoint, mIdentifySlot)
                            }
                        }
                    }
                }
                // This branch does not check picture-in-picture or pause state.
                1 -> {
                    Timber.d("stopMaterialAndCallCheckpoint  -------- IDEN_METHOD_RANDOM")
                    mCheckpoint?.let { presenter.callCheckPoint(it.id, it.user_send_method) }
                }
                else -> {
                    Timber.d("--------------------------------- stopMaterialAndCallCheckpoint mCheckpoint == null")

                    // Only a missing checkpoint dismisses the dialog and continues; a non-null
                    // checkpoint with any other method leaves playback stopped.
                    if (mCheckpoint == null) {
                        mDialogIdentification?.dialogDismiss()
                        listener.continueMaterial()
                    }
                }
            }
        }
    }

    /**
     * When the video ends, the final slot result is requested if a slot id was captured; otherwise
     * the listener may leave at once.
     */
    override fun checkIdentifyStatusOnVdoEnded(isVDOEndFullScreen: Boolean) {
        identifySlotId?.let { slot ->
            Timber.d("materialIdentificationHelpercheckIdentifyStatusOnVdoEnded 1")

            presenter.callIdentificationStatusResult(courseId, slot, isVDOEndFullScreen)
        } ?: run {
            Timber.d("materialIdentificationHelpercheckIdentifyStatusOnVdoEnded 2")

            listener.onFinishCheckStatusIdentifyBeforeLeave()
        }
    }

    /**
     * Stops playback and marks a dialog as shown. If the unlock time is present and getTimeDiff of
     * it is zero or less, a restart is scheduled; otherwise the lock dialog is shown in
     * full-screen mode 1.
     */
    private fun handelWithStatusLocked(belongIn: Int, mIdentifyStatus: IdentifyStatus, attempt: Int) {
        Timber.d("------------------------------- handelWithStatusLocked belongIn: $belongIn mIdentifyStatus: $mIdentifyStatus ")

        listener.stopMaterial()
        isShowingIdenDialog = true
        if (mIdentifyStatus.datetime_unlock != null && DateTimeUtils.getTimeDiff(mIdentifyStatus.datetime_unlock!!) <= 0) {
            onStartIdentifyAgain(belongIn)
        } else {
            listener.setMediaFullScreen(1)
            mDialogIdentification?.showLockDialog(mIdentifyStatus, attempt)
        }
    }

    /**
     * Requires the dialog to exist; a null mDialogIdentification throws here.
     */
    override fun updateRequestOTPBtn(mButtonOTPStatus: ButtonOTPStatus) {
        mDialogIdentification!!.updateRequestOTPButton(mButtonOTPStatus)
    }

    /**
     * Stores the checkpoint returned by the presenter. Photo checkpoints (method 2) open the photo
     * preparation dialog and all others go through send-method checks with isInProgress true. Both
     * are skipped in picture-in-picture mode or while paused.
     */
    override fun showIdentificationPopup(mCheckpoint: Checkpoint, userSendMethod: Int?, mButtonOTPStatus: ButtonOTPStatus) {
        Timber.d("------------ showIdentificationPopup: $mCheckpoint")
        this.mCheckpoint = mCheckpoint
        isShowingIdenDialog = true

        if (mCheckpoint.method != 2) {
            if (!activity.isInPictureInPictureMode && !listener.isActivityOnPause) {
                checkSendOTPMethod(mCheckpoint, true, mButtonOTPStatus)
            }
        } else {
            if (!activity.isInPictureInPictureMode && !listener.isActivityOnPause) {
                mDialogIdentification?.showPreparePhotoDialog(mCheckpoint, mIdentifySlot)
            }
        }
    }

    /**
     * Chooses how the OTP dialog opens. Method 1 shows the dialog at once with send method −1 and
     * an empty button status. Other methods reload the profile first, because the send method
     * depends on its email and phone number.
     */
    override fun checkSendOTPMethod(checkpoint: Checkpoint, isInProgress: Boolean, mButtonOTPStatus: ButtonOTPStatus?) {
        // Playback is stopped with isStamp false and no popup time.
        listener.stopMaterial(false, null)
        if (checkpoint.method == 1) {
            listener.setMediaFullScreen(1)
            mDialogIdentification?.let {
                it.showDialog(checkpoint, -1, ButtonOTPStatus(null, null))
            } ?: run {
                Timber.d("mDialogIdentification == null QQQQQ")
            }
        } else {
            this.presenter.callProfile {
                Timber.d("----- checkSendOTPMethod checkpoint : $checkpoint")
                listener.setMediaFullScreen(1)
                // The user's own choice takes priority over the checkpoint's default send method.
                val send_method = checkpoint.user_send_method ?: checkpoint.send_method
                val userSendMethod = IdentificationUtil.getUserSendMethod(send_method, mDataManager.emailProfile, mDataManager.phoneNumberProfile)
                when {
                    // Only results 99, 0 and 1 open the OTP dialog. Any other value opens the
                    // send-method alert, and the identification dialog stays as it was.
                    userSendMethod in arrayOf(99, 0, 1) -> {
                        if (isInProgress) {
                            Timber.d("----- checkSendOTPMethod showDialog isInProgress")
                            mDialogIdentification?.let {
                                // The button status from the reply is used if given; otherwise it
                                // is rebuilt from the checkpoint's resend time and active flag.
                                it.showDialog(checkpoint, userSendMethod,
                                    mButtonOTPStatus ?: ButtonOTPStatus(checkpoint.datetime_resend_otp, checkpoint.is_active_otp))
                            } ?: run {
                                Timber.d("mDialogIdentification == null AAAA")
                            }
                        } else {
                            Timber.d("----- checkSendOTPMethod showDialog not start")
                            mDialogIdentification?.let {
                                it.showPrepareOTPDialog(checkpoint, userSendMethod)
                            } ?: run {
                                Timber.d("mDialogIdentification == null BBBB")
                            }
                        }
                    }
                    else -> {
                        DialogAlertSendMethod(context, mDataManager, userSendMethod).showDialog()
                    }
                }
            }
        }
    }

    /**
     * Closes the identification dialog and shows the send-method alert for the error code mapped
     * by IdentificationUtil.
     */
    override fun showIdentificationErrorPopup(userSendMethod: Int?) {
        mDialogIdentification?.dialogDismiss()
        listener.setMediaFullScreen(1)
        DialogAlertSendMethod(context, mDataManager, IdentificationUtil.getErrorUserSendMethod(userSendMethod)).showDialog()
    }

    /**
     * Stores the validated status for section (1) or slot (3) before the dialog reads it; other
     * belongIn values update nothing. The dialog must be non-null.
     */
    override fun setValidateComplete(newIdentifyStatus: IdentifyStatus, belongIn: Int) {
        when (belongIn) {
            1 -> {
                mIdentifySection = newIdentifyStatus
            }
            3 -> {
                mIdentifySlot = newIdentifyStatus
            }
        }
        mDialogIdentification!!.setAfterValidate(newIdentifyStatus)
    }

    /**
     * Logs the message and hands the throwable to ServiceResult for the user-facing handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        ServiceResult.onThrowableException(activity, error)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Both logout and unsuccessful responses go through ServiceResult.onAlertError with this
     * activity.
     */
    override fun logout() {
        ServiceResult.onAlertError(activity, ServiceResult.START_AUTO_LOGOUT, mDataManager)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity, responseCode, mDataManager)
    }

    /**
     * The listener is told to finish before the logout request is sent.
     */
    override fun stampAndLogout() {
        listener.onFinishCheckStatusIdentifyBeforeLeave()

        presenter.callLogout()
    }

    override fun onRequestTimeout() {
        listener.onRequestTimeout()
    }

    /**
     * The warning dialog shown by isFlowReset uses this helper as its listener, so its submit
     * button triggers logout.
     */
    override fun onSubmitButtonClicked(dialog: Dialog, type: Int?) {
        logout()
    }

    /**
     * Button of the "restart" alert from setIdentificationStatusResult. In reset mode it starts
     * the reset flow; otherwise it unblocks checkpoint selection and seeks back to the last
     * finished checkpoint with autoplay.
     */
    override fun onDialogNewAlertBtnClicked() {
        if (isFromReset) {
            isFlowReset()
        } else {
            isShowingIdenDialog = false
            setSeekMaterial(true)
        }
    }

    override fun onIdentifyBackPressed() {
        Timber.d("-------------------------------- back ")
        // Marks the result intent so the caller can tell that the back press came from
        // identification; the result is set before the activity goes back.
        activity.intent.putExtra("isIdenBackPressed", true)
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.onBackPressed()
    }

    /**
     * OTP requests and validations both send the current CSRF token from DataManager.
     */
    override fun onRequestOTPClicked(identificationProgressId: Int, checkpointId: Int, userSendMethod: Int) {
        presenter.callCourseIdentificationSendOTP(mDataManager.getCSRFToken(), courseId, identificationProgressId, checkpointId, userSendMethod)
    }

    override fun onSendStatusIdentify(
        identificationProgressId: Int, checkpointId: Int, sendValidateOTP: SendValidateOTP?,
        sendValidateStatus: SendValidateStatus?, belongIn: Int
    ) {
        presenter.callCheckPointValidate(mDataManager.getCSRFToken(), checkpointId, sendValidateOTP, sendValidateStatus, belongIn)
    }

    /**
     * Posted to the UI thread so the checkpoint request starts there whatever thread the dialog
     * calls from.
     */
    override fun onStartIdentify(checkpointId: Int, userSendMethod: Int?, belongIn: Int) {
        activity.runOnUiThread {
            presenter.callCheckPoint(checkpointId, userSendMethod)
        }
    }

    /**
     * Schedules a checkpoint restart 3000 ms from now and shows the loading view in the meantime.
     * Any restart already pending is cancelled, so only the most recent request runs.
     */
    override fun onStartIdentifyAgain(belongIn: Int) {
        mDialogIdentification?.showLoadingTransparent()
        restartIdentifyTimer?.cancel()
        // A non-daemon Timer runs on its own thread, so the work must be posted back to the UI
        // thread.
        val handler = Timer("Restart Identify", false)
        restartIdentifyTimer = handler
        handler.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside the task ends the timer thread once its single task has run.
                handler.cancel()
                // The UI-thread work is the closure object built with this helper.
                activity.runOnUiThread(MaterialIdentificationHelperOnStartIdentifyAgainClosure1x1(this@MaterialIdentificationHelper))
            }
        }, 3000L)
    }

    override fun flowReset() {
        isFlowReset()
    }

    /**
     * When storing the login image is disabled, the login-management request is sent directly;
     * otherwise the user must first confirm the type-5 warning dialog.
     */
    fun isFlowReset() {
        if (!mDataManager.identificationStoreImageLoginIsEnabled) {
            presenter.callIdentificationLoginManagement()
        } else {
            /**
             * if true -> show alert
             */
            DialogWarning2ButtonCustom(context, mDataManager, this).showDialog(5)
        }
    }

    /**
     * Handles the final slot result after the video ends. A status of 0 blocks further checkpoints
     * and shows the "restart" alert, leaving full screen first with mode 2 if the video ended in
     * full screen. Any other status, or null, lets the listener leave.
     */
    override fun setIdentificationStatusResult(mIdentifyStatus: IdentifyStatus?, isVDOEndFullScreen: Boolean) {
        mIdentifySlot = mIdentifyStatus
        if (mIdentifyStatus != null && mIdentifyStatus.status == 0) { // force to learn
            isShowingIdenDialog = true
            val title = mDataManager.getDict("please_learn_xx_again")
            val message = mDataManager.getDict("warning_learn_again1") + "\n" + mDataManager.getDict("warning_learn_again2")

            if (isVDOEndFullScreen)
                listener.setMediaFullScreen(2)

            DialogNewAlertCustom(context, mDataManager, this, title, message, "restart").showDialog()
        } else {
            listener.onFinishCheckStatusIdentifyBeforeLeave()
        }
    }

    /**
     * Opens the photo screen. With consent not yet submitted the flag passed is false. With
     * consent accepted, a non-null status and an incomplete result the flag is true. In every
     * other case nothing happens.
     */
    override fun setIdentificationPhoto(identificationManagementProgress: Checkpoint) {
        when {
            identificationManagementProgress.is_submit_consent == false -> {
                IdentificationPhotoActivity.startActivity(this.context as Activity, false,
                    IdentificationPhotoActivity.FromPage.Material)
            }
            identificationManagementProgress.is_accepted_consent == true
                    && identificationManagementProgress.statusAllType != IdentifyStatusType.Complete
                    && identificationManagementProgress.status != null -> {
                IdentificationPhotoActivity.startActivity(this.context as Activity, true,
                    IdentificationPhotoActivity.FromPage.Material)
            }
        }
    }

    /**
     * Cancels any pending restart, dismisses the dialog and detaches the view. The presenter must
     * already exist, so this needs an earlier startIdentification.
     */
    fun onDestroy() {
        Timber.d("--------------------------------- MaterialIdentificationHelper ON_DESTROY")
        restartIdentifyTimer?.cancel()
        restartIdentifyTimer = null
        mDialogIdentification?.dialogDismiss()
        presenter.detachView()
    }

    /**
     * Callbacks through which the helper controls the player and the screen.
     */
    interface Listener {

        /**
         * While true, the OTP and photo dialogs and the loading view are skipped.
         */
        val isActivityOnPause: Boolean
        /**
         * Current playback position, compared with checkpoint popup times; materialDuration − 1 is
         * the lower bound for the next checkpoint.
         */
        val materialDuration: Int

        fun onRequestTimeout()
        fun seekMaterial(isAutoPlay: Boolean, milliDuration: Int)
        fun continueMaterial()
        /**
         * Called with the defaults when a checkpoint is locked; the OTP path passes isStamp false.
         */
        fun stopMaterial(isStamp: Boolean = true, durationPopup: Int? = null)
        fun onFinishCheckStatusIdentifyBeforeLeave()
        fun setMediaFullScreen(type: Int)
        fun setupAndStartIdentification(isSetPlayer: Boolean = false)
    }

}
