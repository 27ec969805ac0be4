/*
 * Lists the callbacks PublicLearningSourcePresenter drives: receiving a page of sources, toggling
 * the dialog progress, and setting up the progress dialog, toolbar and colours.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface PublicLearningSourceView : BaseMvpView {
    fun setPublicLearningSourceList(mBaseResponseList: BaseResponseList)
    fun hideDialogProgress()
    fun showDialogProgress()
    fun setProgressDialog()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
