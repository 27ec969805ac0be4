/*
 * Declares the callbacks for the identity-check flow during material playback. They cover
 * reporting identify status, showing photo, OTP and error popups, validation results, timeouts,
 * resets and logout. BaseMvpView is its base contract.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

interface MaterialIdentificationView : BaseMvpView {

    /**
     * isVDOEndFullScreen defaults to false when the video did not end in full screen.
     */
    fun checkIdentifyStatusOnVdoEnded(isVDOEndFullScreen:Boolean = false)
    fun setIdentifyPopup(
        mIdentifyStatus: IdentifyStatus,
        belongIn: Int,
        isFormRecheck: Boolean
    ) //slot or section
    /**
     * Combines stopping playback with triggering a checkpoint in one callback.
     */
    fun stopMaterialAndCallCheckpoint()
    fun onRequestTimeout()
    fun flowReset()
    /**
     * mIdentifyStatus may be null, so the implementation must cope with a missing status.
     */
    fun setIdentificationStatusResult(
        mIdentifyStatus: IdentifyStatus?,
        isVDOEndFullScreen: Boolean
    )

    fun setIdentificationPhoto(mCheckpoint : Checkpoint)
    fun showIdentificationPopup(
        mCheckpoint: Checkpoint,
        userSendMethod: Int?,
        mButtonOTPStatus: ButtonOTPStatus
    )

    fun showIdentificationErrorPopup(userSendMethod: Int?)
    fun setValidateComplete(newIdentifyStatus: IdentifyStatus, belongIn: Int)
    fun logout()
    /**
     * isInProgress and the optional mButtonOTPStatus, which defaults to null, decide which OTP
     * send method to show for the checkpoint.
     */
    fun checkSendOTPMethod(
        mCheckpoint : Checkpoint,
        isInProgress : Boolean,
        mButtonOTPStatus : ButtonOTPStatus? = null
    )
    fun updateRequestOTPBtn(mButtonOTPStatus : ButtonOTPStatus)
    /**
     * Differs from logout() by stamping before logging out.
     */
    fun stampAndLogout()
}
