/*
 * Contract that the session detail presenter calls back into: progress and result dialogs, live
 * chat launch, session and QR code display, and layout setup.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Live

interface SessionDetailView : BaseMvpView {
	fun showDialogProgress()
	fun showDialogFail(message: String)
	/**
	 * The presenter passes the check-in or check-out popup text as type and the returned timestamp
	 * as datetime.
	 */
	fun showDialogSuccess(type: String, datetime: String)
	fun hideDialogProgress()
	fun startLiveChatActivity(mLive: Live)
	fun setSessionDetail(mSession: Session)
	fun setQRCode(mQrCode: BaseQrCode)
	fun setProgressDialog()
	fun setCheckInBottomLayout()
	fun setEnrollBottomLayout()
	fun setToolBar()
	fun setViewColor(mDataManager: DataManager)
}
