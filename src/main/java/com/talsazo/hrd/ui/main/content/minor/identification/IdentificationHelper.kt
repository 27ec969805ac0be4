/*
 * Runs a learner's identity check before course material may continue. A caller starts it for a
 * section and slot or for an enrollment, and the helper then registers on the given lifecycle,
 * builds a new presenter, loads the profile and asks for an identification status. Presenter
 * results arrive through the IdentificationView methods and lead to a lock dialog, a photo capture
 * screen, an OTP dialog or finishing. Dialog clicks come back here and turn into presenter calls,
 * with the belongIn level (enroll, section or slot) passed along so each answer reaches the right
 * branch. A start method must run first, because context, lifecycle, data manager and presenter
 * are lateinit and are set only there.
 */
package com.talsazo.hrd.ui.main.content.minor.identification

import timber.log.Timber
import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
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
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.StateFromPageType
import com.talsazo.hrd.util.IdentificationUtil

/**
 * One object serves as the presenter's view and as listener for all three dialogs, so every result
 * and click passes through here; listener is the host told when identification ends.
 */
class IdentificationHelper(private val listener: Listener): LifecycleObserver, IdentificationView,
    DialogIdentification.IdentificationListener, DialogNewAlertCustom.ClickListener,
    DialogWarning2ButtonCustom.ClickListener {

    private lateinit var context: Context
    private lateinit var lifecycle: Lifecycle
    /**
     * Set only by startIdentification; the enroll path leaves sectionId and slotId as they were (0
     * on a new instance), and slotId is still used when a section-level check completes.
     */
    private var courseId: Int = 0
    private var sectionId: Int = 0
    private var slotId: Int = 0
    /**
     * Status ids per level, saved by showPrepareIdentifyPopup (and the enroll start) so
     * onStartIdentifyAgain can query the same status again; each stays 0 until set.
     */
    private var identifySectionId: Int = 0
    private var identifySlotId: Int = 0
    private var identifyEnrollId: Int = 0
    private lateinit var mDataManager: DataManager
    lateinit var presenter: IdentificationPresenter
    /**
     * Replaced on every showPrepareIdentifyPopup; until the first one it is null, so the safe
     * calls on it show nothing.
     */
    private var mDialogIdentification: DialogIdentification? = null

    interface Listener {
        fun setAndStartIdentification()
        fun finishIdentification(isLastMaterial: Boolean = false)
    }

    /**
     * Entry point of the section/slot path, run once the profile has loaded.
     */
    override fun checkIdentificationStatusSectionAndSlot() {
        presenter.callCourseSectionList(courseId, sectionId, slotId)
    }

    /**
     * The user's own choice of send method wins over the checkpoint default, and the result is
     * mapped against the profile email and phone. If isInProgress is true, the OTP dialog opens
     * with the given button state, or with the checkpoint's resend time and active flag when none
     * is given. If it is false, only the prepare dialog opens.
     */
    override fun checkSendOTPMethod(checkpoint: Checkpoint, isInProgress: Boolean, mButtonOTPStatus: ButtonOTPStatus?) {
        val storeSendMethod = checkpoint.user_send_method ?: checkpoint.send_method
        val mEmail = mDataManager.emailProfile
        val mRequestOtpApi = IdentificationUtil.getUserSendMethod(storeSendMethod, mEmail, mDataManager.phoneNumberProfile)
        // Any other send method cannot be used, so the user is alerted instead
        if (mRequestOtpApi == 0 || mRequestOtpApi == 1 || mRequestOtpApi == 99) {
            if (isInProgress) {
                mDialogIdentification?.let {
                    var mButtonOTPStatus = mButtonOTPStatus
                    if (mButtonOTPStatus == null) {
                        mButtonOTPStatus = ButtonOTPStatus(checkpoint.datetime_resend_otp, checkpoint.is_active_otp)
                    }
                    it.showDialog(checkpoint, mRequestOtpApi, mButtonOTPStatus)
                }
            } else {
                mDialogIdentification?.showPrepareOTPDialog(checkpoint, mRequestOtpApi)
            }
        } else {
            // The alert is built from the same code that failed the check above.
            val mDialogAlertSendMethod = DialogAlertSendMethod(context, mDataManager, mRequestOtpApi)
            mDialogAlertSendMethod.showDialog()
        }
    }

    override fun logout() {
        // The cast requires context to be an Activity, otherwise it throws ClassCastException.
        ServiceResult.onAlertError(context as Activity, ServiceResult.START_AUTO_LOGOUT, mDataManager)
    }

    override fun onDialogNewAlertBtnClicked() {
        logout()
    }

    // Dialog For Student To Identification ========> !!!!!!!!!!!!! START IDENTIFICATION !!!!!!!!!!!!!

    fun startIdentification(
        courseId: Int, sectionId: Int, slotId: Int, mDataManager: DataManager,
        lifecycle: Lifecycle, context: Context
    ) {
        // Keeps the ids for the status query that runs once the profile has loaded.
        this.courseId = courseId
        this.sectionId = sectionId
        this.slotId = slotId
        this.lifecycle = lifecycle
        this.context = context
        // Registers so that onDestroy below runs when the host is destroyed.
        this.lifecycle.addObserver(this)
        this.mDataManager = mDataManager
        presenter = IdentificationPresenter(mDataManager)
        presenter.attachView(this@IdentificationHelper)
        // The profile is loaded first, and the status check runs only in its callback.
        presenter.callProfile {
            checkIdentificationStatusSectionAndSlot()
        }
    }

    fun startEnrollIdentification(
        courseId: Int, mIdentifyStatus: IdentifyStatus,
        mDataManager: DataManager, lifecycle: Lifecycle, context: Context
    ) {
        // The enroll id comes from the caller's status, so a level 0 retry works before any popup
        // has stored it.
        this.courseId = courseId
        identifyEnrollId = mIdentifyStatus.id
        this.lifecycle = lifecycle
        this.context = context
        this.lifecycle.addObserver(this)
        this.mDataManager = mDataManager
        presenter = IdentificationPresenter(mDataManager)
        presenter.attachView(this@IdentificationHelper)
        presenter.callProfile {
            // Level 0 with no send method, the same query a level 0 retry makes.
            presenter.callCourseIdentifyStatus(courseId, identifyEnrollId, null, 0)
        }
    }

    //DialogIdentification.IdentificationListener
    // belongIn: 0 = enroll, 1 = section, 2 = slot
    override fun onDialogDismiss(belongIn: Int, isFormRecheck: Boolean) {
        // Closing at enroll or slot level lets the material continue, while closing at section
        // level goes on to check the slot.
        when (belongIn) {
            0, 2 -> {
                continueMaterial(false)
            }
            1 -> {
                presenter.callCourseSlotDetailIdentify(courseId, slotId)
            }
        }
    }

    override fun onStartIdentifyAgain(belongIn: Int) {
        // The loading overlay stays up until a result replaces the dialog; a belongIn outside 0 to
        // 2 makes no call.
        mDialogIdentification?.showLoadingTransparent()
        when (belongIn) {
            0 -> presenter.callCourseIdentifyStatus(courseId, identifyEnrollId, null, 0)
            1 -> presenter.callCourseIdentifyStatus(courseId, identifySectionId, null, 1)
            2 -> presenter.callCourseIdentifyStatus(courseId, identifySlotId, null, 2)
        }
    }

    override fun onStartIdentify(checkpointId: Int, userSendMethod: Int?, belongIn: Int) {
        presenter.callCheckPoint(checkpointId, userSendMethod, belongIn)
    }

    override fun showIdentificationPopup(
        mCheckPoint: Checkpoint,
        userSendMethod: Int?,
        mButtonOTPStatus: ButtonOTPStatus?,
        belongIn: Int
    ) {
        // Method 2 identifies by photo, any other method by OTP
        if (mCheckPoint.method == 2) {
            // A photo checkpoint marked for reset goes through the reset flow instead of the
            // camera.
            if (mCheckPoint.is_reset == true) {
                isFlowReset()
            } else {
                // The dialog is closed before the camera screen opens, so it does not stay on top.
                mDialogIdentification?.dialogDismiss()
                IdentificationPhotoCameraActivity.startActivity(context as Activity, StateFromPageType.ContentEnroll, mCheckPoint, belongIn)
            }
        } else {
            // isInProgress is true here, so the OTP entry dialog opens with the button state from
            // the presenter.
            checkSendOTPMethod(mCheckPoint, true, mButtonOTPStatus)
        }
    }

    /**
     * The dialog closes first, then the user's send method is turned into an error code for the
     * alert.
     */
    override fun showIdentificationErrorPopup(userSendMethod: Int?) {
        mDialogIdentification?.dialogDismiss()
        val errorUserSendMethod = IdentificationUtil.getErrorUserSendMethod(userSendMethod)
        DialogAlertSendMethod(context, mDataManager, errorUserSendMethod).showDialog()
    }

    override fun onRequestOTPClicked(identificationProgressId: Int, checkpointId: Int, userSendMethod: Int) {
        // Each OTP request carries the stored CSRF token and the current course id.
        presenter.callCourseIdentificationSendOTP(mDataManager.getCSRFToken(), courseId, identificationProgressId,
            checkpointId, userSendMethod)
    }

    override fun onSendStatusIdentify(identificationProgressId: Int, checkpointId: Int, sendValidateOTP: SendValidateOTP?,
                                      sendValidateStatus: SendValidateStatus?, belongIn: Int) {
        presenter.callCheckPointValidate(mDataManager.getCSRFToken(), checkpointId, sendValidateOTP, sendValidateStatus)
    }

    override fun onIdentifyBackPressed() {
        (context as Activity).apply {
            // Flags the host's own intent and returns it as an OK result, so whoever started the
            // host can tell the exit came from this back press.
            this.intent.putExtra("isIdenBackPressed",true)
            setResult(Activity.RESULT_OK, this.intent)
            onBackPressed()
        }
    }
    override fun updateRequestOTPBtn(mButtonOTPStatus: ButtonOTPStatus?) {
        // A null status returns early and leaves the button unchanged.
        mDialogIdentification?.updateRequestOTPButton(mButtonOTPStatus ?: return)
    }

    override fun setValidateComplete(mIdentifyStatus: IdentifyStatus) {
        mDialogIdentification?.setAfterValidate(mIdentifyStatus)
    }

    override fun showPrepareIdentifyPopup(mIdentifyStatus: IdentifyStatus, belongIn: Int) {
        // The old dialog is closed and a new one is made for this status and level.
        mDialogIdentification?.dialogDismiss()
        mDialogIdentification = null
        mDialogIdentification =
            DialogIdentification(context, mDataManager, this@IdentificationHelper, null, belongIn = belongIn, mIdentifyStatus = mIdentifyStatus)
        // Stores the id per level so a retry queries the same status.
        when (belongIn) {
            0 -> identifyEnrollId = mIdentifyStatus.id
            1 -> identifySectionId = mIdentifyStatus.id
            2 -> identifySlotId = mIdentifyStatus.id
        }
        // Only the first checkpoint counts; an empty list gives null.
        val checkpoint = mIdentifyStatus.checkpoint_list.firstOrNull()
        // A lock wins over every other state; the attempt count defaults to 0 when there is no
        // checkpoint.
        if (mIdentifyStatus.is_locked == true) {
            Timber.d("------------------------- showPrepareIdentifyPopup mIdentifyStatus.is_locked == true")
            mDialogIdentification?.showLockDialog(mIdentifyStatus, checkpoint?.attempt ?: 0)
        } else if (mIdentifyStatus.status == 0 && checkpoint != null) {
            // Checkpoint status 21 means the checkpoint is in progress
            if (checkpoint.status == 21) {
                // An in-progress photo checkpoint fetches the checkpoint without a send method.
                if (checkpoint.method == 2) {
                    presenter.callCheckPoint(checkpoint.id, null, belongIn)
                } else {
                    Timber.d("------------------------- showPrepareIdentifyPopup IDENTIFICATION_STATUS_WAITING CHECK_POINT_STATUS_IN_PROGRESS")
                    // With default 99 and no user choice, the prepare dialog opens; otherwise the
                    // checkpoint is fetched with the user's chosen method.
                    if (checkpoint.send_method == 99 &&
                        checkpoint.user_send_method == null
                    ) {
                        checkSendOTPMethod(checkpoint, false)
                    } else {
                        presenter.callCheckPoint(checkpoint.id, checkpoint.user_send_method, belongIn)
                    }
                }
            } else {
                // A checkpoint that is not in progress opens a prepare dialog (photo or OTP), or
                // the reset flow for a photo checkpoint marked for reset.
                if (checkpoint.method == 2) {
                    if (checkpoint.is_reset == true) {
                        isFlowReset()
                    } else {
                        mDialogIdentification?.showPreparePhotoDialog(checkpoint, null)
                    }
                } else {
                    checkSendOTPMethod(checkpoint, false)
                }
                Timber.d("------------------------- showPrepareIdentifyPopup IDENTIFICATION_STATUS_WAITING else")
            }
        } else {
            // Everything else counts as passed: a status other than 0, or status 0 with no
            // checkpoint. For example, status 0 with an empty checkpoint_list at slot level
            // continues the material.
            if (belongIn == 2 || belongIn == 0) {
                Timber.d("--------------------------------- continueMaterial ok IDEN_IN_SLOT/ ENROLL")
                continueMaterial(false)
            } else if (belongIn == 1) {
                Timber.d("--------------------------------- showPrepareIdentifyPopup ok IDEN_IN_SECTION")
                presenter.callCourseSlotDetailIdentify(courseId, slotId)
            }
        }
    }

    // end Dialog For Student To Identification   ============== !!!!!!!!!!!!!! END IDENTIFICATION  !!!!!!!!!!!!!

    override fun setIdentificationPhoto(identificationManagementProgress: Checkpoint) {
        // Consent not yet submitted opens the photo screen with false. Accepted consent with an
        // unfinished, non-null status opens it with true. Any other mix, such as consent submitted
        // but not accepted, opens nothing.
        if (identificationManagementProgress.is_submit_consent == false) {
            IdentificationPhotoActivity.startActivity(context as Activity, false, IdentificationPhotoActivity.FromPage.IdentificationHelper)
        } else if (identificationManagementProgress.is_accepted_consent == true &&
            identificationManagementProgress.statusAllType != IdentifyStatusType.Complete &&
            identificationManagementProgress.status != null) {
            IdentificationPhotoActivity.startActivity(context as Activity, true, IdentificationPhotoActivity.FromPage.IdentificationHelper)
        }
    }

    /**
     * Every type of button in the warning dialog logs out.
     */
    override fun onSubmitButtonClicked(dialog: Dialog, type: Int?) {
        logout()
    }

    /**
     * Both are empty; the only loading shown here is the dialog's own transparent overlay.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
    override fun showError(error: Throwable) {
        // Logs the message, then hands the error to ServiceResult for the Activity to display.
        Timber.e(error.message.toString())
        ServiceResult.onThrowableException(context as Activity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(context as Activity, responseCode, mDataManager)
    }
    override fun flowReset() {
        isFlowReset()
    }
    /**
     * With login image storage turned on, the warning dialog reports back to
     * onSubmitButtonClicked, which logs out; otherwise the presenter checks login management.
     */
    fun isFlowReset() {
        if (mDataManager.identificationStoreImageLoginIsEnabled) {
            DialogWarning2ButtonCustom(context, mDataManager, this@IdentificationHelper).showDialog(5)
        } else {
            presenter.callIdentificationLoginManagement()
        }
    }
    override fun continueMaterial(isLastMaterial: Boolean) {
        Timber.d("---------------- continueMaterial")
        // The only place the host is told identification is over.
        listener.finishIdentification(isLastMaterial)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Closes the dialog and then detaches, so later presenter results do not reach a destroyed
        // screen.
        mDialogIdentification?.dialogDismiss()
        presenter.detachView()
    }
}
