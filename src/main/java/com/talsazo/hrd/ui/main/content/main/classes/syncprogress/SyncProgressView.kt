/*
 * Screen contract the presenter drives; the loading, error and request-failure calls it also makes
 * come from BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress

interface SyncProgressView: BaseMvpView {
    fun setSyncProgress(mSyncProgress: SyncProgress)
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setToolBar()
    fun setProgressDialog()
    fun setViewColor(mDataManager: DataManager)
}
