/*
 * Screen contract that the cloudemy presenter drives while checking a workspace domain.
 */
package com.talsazo.hrd.ui.main.cloudemy

import com.talsazo.hrd.base.mvp.BaseMvpView

interface CloudemyView : BaseMvpView {
    fun setWarningTextVisibility(isShow: Boolean, warningText: String? = null)

    fun saveDomainAndStartSplashScreen(domain: String)
}
