/*
 * Callbacks that the public learning presenter drives: detail and enroll results, loading dialogs,
 * and toolbar, colour and bottom-layout setup.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning

interface PublicLearningView : BaseMvpView {

    fun setPublicLearningDetail(mPublicLearning: PublicLearning)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setBottomLayout()

    fun setProgressDialog()

    fun showDialogProgress()

    fun hideDialogProgress()

    /**
     * Receives the enrolled item's url, which may be null.
     */
    fun setWebView(url: String?)

    fun setMessengerRoom(mMessenger: Messenger)

}
