/*
 * Opens one of three login screens chosen from DataManager settings, finishing the current
 * activity and passing deepLinkUri on in every case.
 */
package com.talsazo.hrd.util

import android.app.Activity
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity

fun Activity.checkLogin(dataManager: DataManager, deepLinkUri: String? = null) {
    val configLoginLayout = dataManager.configLoginLayout
    val loginBackend = dataManager.loginBackend
    val loginMobile = dataManager.loginMobile

    if (loginBackend == "19" && loginMobile == "-1") {
        finish()
        // Replaces every "api/" in api_url with "account/login/?is_app_webview=true" to build the
        // web view's login address.
        val loginUrl = getString(ResourceIds.string.api_url).replace("api/", "account/login/?is_app_webview=true")

        return WebviewActivity.startActivity(this, loginUrl, WebviewActivity.TYPE_OTP, deepLinkUri = deepLinkUri)
    }

    // Only "0" selects LoginActivity; any other value opens NewLoginActivity.
    if (configLoginLayout == "0") {
        LoginActivity.startActivity(this, deepLinkUri)
        finish()
    } else {
        NewLoginActivity.startActivity(this, deepLinkUri)
        finish()
    }
}
