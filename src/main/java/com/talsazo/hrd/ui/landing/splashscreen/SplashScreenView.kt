/*
 * Screen contract that the splash presenter drives. It receives the config (setConfig suspends),
 * the version result, and commands to open login, main, a retry dialog or an update link.
 */
package com.talsazo.hrd.ui.landing.splashscreen

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.version.Version

interface SplashScreenView : BaseMvpView {
    suspend fun setConfig(configResponse: ConfigResponse)
    fun setIPAddress()
    fun checkVersion(version: Version)
    fun startLoginActivity(mDataManager: DataManager)
    fun callDictJWT()
    fun startMainActivity()
    fun showTryAgainDialog()
    fun openUpdateVersionLink(url: String)
}
