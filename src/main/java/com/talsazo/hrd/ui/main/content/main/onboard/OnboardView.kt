/*
 * Callbacks that OnboardPresenter makes on the main thread: the combined onboarding detail, a
 * messenger room, two kinds of progress indicator, and toolbar, colour and dialog setup.
 */
package com.talsazo.hrd.ui.main.content.main.onboard

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.onboard.Onboard

interface OnboardView : BaseMvpView {

    fun hideDialogProgress()

    fun setMessengerRoom(mMessenger: Messenger)

    /**
     * Ecertificate is null when the certificate request was skipped, and Criteria when
     * gamification is off.
     */
    fun setOnboardDetail(onboard: Onboard, mEcertificate: Ecertificate?, mOnboardCriteria: Criteria?)

    fun setProgressDialog()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun showDialogProgress()

}
