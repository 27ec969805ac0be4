/*
 * Declares the callbacks an MVP presenter uses to drive the identification screen: OTP sending and
 * its button state, the identification photo, error and prepare popups, validation completion,
 * resetting the flow and continuing to the next material. It extends BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.minor.identification

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

interface IdentificationView : BaseMvpView {
    fun logout()
    /**
     * mButtonOTPStatus defaults to null, so callers may omit the button state when only the
     * checkpoint and progress flag matter.
     */
    fun checkSendOTPMethod(checkpoint: Checkpoint, isInProgress: Boolean, mButtonOTPStatus: ButtonOTPStatus? = null)
    fun setIdentificationPhoto(checkpoint: Checkpoint)
    fun updateRequestOTPBtn(mButtonOTPStatus: ButtonOTPStatus?)
    fun showIdentificationErrorPopup(userSendMethod: Int?)
    fun checkIdentificationStatusSectionAndSlot()
    fun showPrepareIdentifyPopup(mIdentifyStatus: IdentifyStatus, belongIn: Int)
    fun showIdentificationPopup(mCheckPoint: Checkpoint, userSendMethod: Int?, mButtonOTPStatus: ButtonOTPStatus?, belongIn: Int)
    fun setValidateComplete(mIdentifyStatus: IdentifyStatus)
    fun flowReset()
    /**
     * isLastMaterial defaults to false, so a plain call continues without marking the material as
     * the last one.
     */
    fun continueMaterial(isLastMaterial: Boolean = false)
}
