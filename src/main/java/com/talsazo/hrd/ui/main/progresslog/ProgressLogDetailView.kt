/*
 * Callbacks through which a presenter styles the screen and hands over a fetched ProgressLog.
 */
package com.talsazo.hrd.ui.main.progresslog

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog

interface ProgressLogDetailView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setProgressLog(mProgressLog: ProgressLog)

}
