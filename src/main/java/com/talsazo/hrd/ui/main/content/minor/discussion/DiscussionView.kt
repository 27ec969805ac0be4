package com.talsazo.hrd.ui.main.content.minor.discussion

import com.talsazo.hrd.base.mvp.BaseMvpView

/**
 * Declares the toolbar, bottom-sheet and progress-dialog operations this view must provide.
 */
interface DiscussionView : BaseMvpView {
    fun setToolBar()
    fun setBottomSheetDialog()
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
}
