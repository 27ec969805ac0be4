/*
 * Names response codes and turns failed calls into user-facing reactions. Callers pass either a
 * thrown exception or a numeric response code together with the current Activity. A timeout
 * exception closes the Activity. Error codes open a dialog. The logout code clears cookies and
 * login state and then restarts at the splash screen.
 */
package com.talsazo.hrd.data.remote

import android.app.Activity
import android.widget.Toast
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.net.SocketTimeoutException

@Suppress("EXPERIMENTAL_API_USAGE")
object ServiceResult {

    const val Success_200 = 200
    const val Success_201 = 201
    const val Success_202 = 202
    const val Success_204 = 204
    const val Error_400 = 400
    const val Error_401 = 401
    const val Error_402 = 402
    const val Error_403 = 403
    const val Error_404 = 404
    const val Error_404_UNPUBLISH = 997
    const val Error_405 = 405
    const val Error_406 = 406
    const val Error_409 = 409
    const val Error_410 = 410
    const val Error_412 = 412
    const val Error_422 = 422
    const val Error_423 = 423
    const val Error_500 = 500
    const val Error_502 = 502
    const val Error_504 = 504
    const val MAINTENANCE = 998
    const val NO_INTERNET = 999
    const val START_AUTO_LOGOUT = 401

    /**
     * Both ranges are inclusive, so success matches 200 through 299 and error matches 400 through
     * 500.
     */
    val success = (200..299)
    val error = (400..500)

    /**
     * Only a SocketTimeoutException gets a reaction: a long toast, then the Activity is finished.
     * Any other throwable is ignored.
     */
    fun onThrowableException(activity: Activity, throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException -> {
                Toast.makeText(activity, "Time Out!!", Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }

    fun onAlertError(activity: Activity, responseCode: Int, mDataManager: DataManager) {
        // Codes not listed in any branch, such as 402, 409 or 422, fall through and produce no
        // reaction.
        when (responseCode) {
            Error_500, Error_404, Error_403, Error_405, Error_502, Error_504 -> {
                DialogRequestNotSuccessCustom(activity, mDataManager).showDialog(responseCode)
            }
            Error_400 -> {
                DialogRequestNotSuccessCustom(activity, mDataManager).showDialog(responseCode)
            }
            // START_AUTO_LOGOUT has the same value as Error_401, so a 401 response takes this
            // branch.
            START_AUTO_LOGOUT -> {
                // Drop the session and restart from the splash screen
                val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(activity))
                // Both the stored cookies and the session cookies are dropped, so no cookie from
                // the old login is kept.
                cookieJar.clear()
                cookieJar.clearSession()
                mDataManager.saveAccessLogin(false)
                (activity.application as BaseApplication).setApplicationComponent(null)
                // Restarts the flow from the splash screen. This happens only after the login flag
                // is saved as false and the application component is set to null.
                SplashScreenActivity.startActivity(activity)
            }
        }
    }
}
