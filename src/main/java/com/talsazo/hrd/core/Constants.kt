/*
 * Shared app constants: the sign-in client id, the link domain, the API base URL, an app id, and
 * three distinct speed-setting values (0, 1, 2).
 */
package com.talsazo.hrd.core

object Constants {
    const val SERVER_CLIENT_ID: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    const val DYNAMIC_LINK = "develop.sample.example"
    const val API_URL = "https://develop.sample.example/api/"
    const val FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID"

    const val NO_SPEED_SETTING: Int = 0x0000
    const val SPEED_SETTING: Int = 0x0001
    const val SPEED_SETTING_NON_SKIP: Int = 0x0002
}
