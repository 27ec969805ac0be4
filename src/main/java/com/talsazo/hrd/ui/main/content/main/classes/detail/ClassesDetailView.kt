/*
 * Defines the MVP view contract for the class detail screen, which the presenter calls to update
 * it. It covers screen setup (toolbar, colors, QR code, messenger room), the progress dialog, and
 * navigation. Navigation goes to enroll forms with or without the required flag, session
 * enrollment, the enroll and unenroll fragments, schedule conflicts, and sync progress.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress

interface ClassesDetailView:BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun continueEnroll()
    fun setQRCode(mQrCode: BaseQrCode)
    fun startEnrollFormActivityNotRequire(classesId: Int, formId: Int)
    fun startEnrollSessionActivity(mClasses: Classes)
    fun setMessengerRoom(mMessenger: Messenger)
    fun startEnrollFormActivityRequire(classesId: Int,formId: Int)
    fun startClassesUnEnrollFragment(mClasses: Classes)
    fun startClassesEnrollFragment(mClasses: Classes)
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse)
    fun startSyncProgressActivity(mSyncProgress: SyncProgress)
}
