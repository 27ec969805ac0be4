/*
 * Lists the callbacks NewReviewPresenter makes beyond BaseMvpView: colouring, toolbar and
 * dialog-progress handling.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface NewReviewView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
}
