/*
 * Callbacks the history presenter makes on its fragment: handing over the DataManager, creating
 * and toggling the progress dialog, and delivering each loaded page.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface MyLibraryHistoryView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)

    fun setProgressDialog()

    fun showDialogProgress()
    fun hideDialogProgress()

    // on MVP
    fun setLearningHistoryList(mBaseResponseList: BaseResponseList)
}
