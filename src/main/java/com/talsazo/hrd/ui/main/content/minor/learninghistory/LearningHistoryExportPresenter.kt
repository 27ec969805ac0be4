package com.talsazo.hrd.ui.main.content.minor.learninghistory

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

/**
 * The export itself (generate, poll the status, download) runs in DownloadFileListener; this
 * presenter only sets the screen up.
 */
@ConfigPersistent
class LearningHistoryExportPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<LearningHistoryExportView>() {

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setDict() {
        mvpView?.setDict()
    }
}
