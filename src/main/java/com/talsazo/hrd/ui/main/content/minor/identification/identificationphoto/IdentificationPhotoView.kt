/*
 * Declares the callbacks a presenter uses to drive the identification photo screen: request
 * timeout, logout, an admin-contact dialog, and showing the loaded, locked or camera state for a
 * checkpoint.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentificationManagement
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

interface IdentificationPhotoView : BaseMvpView {

  companion object {
    const val REQUEST_TIMEOUT                      = "REQUEST_TIMEOUT"
  }
  fun onRequestTimeout()
  fun setView(identificationManagement: IdentificationManagement)
  fun logout()
  fun displayDialogContactAdmin()
  /**
   * The status may be null here and in setViewCamera, while setViewLock always receives one.
   */
  fun setLoadData(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?)
  fun setViewLock(checkpoint: Checkpoint, newIdenStatus: IdentifyStatus)
  fun setViewCamera(checkpoint: Checkpoint, identifyStatus: IdentifyStatus?)
}
