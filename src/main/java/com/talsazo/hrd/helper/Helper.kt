/*
 * Stateless device and app utilities, plus one routine that pulls the session id out of an HTTP
 * response's `Set-Cookie` headers and stores it through `DataManager`.
 */
package com.talsazo.hrd.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.transition.Fade
import android.transition.Transition

import com.talsazo.hrd.data.DataManager

import okhttp3.Headers

object Helper {

    /**
     * The package manager throws `NameNotFoundException` for unknown packages, so the catch turns
     * "not installed" into false. `uri` is used as a package name.
     */
    fun appInstalledOrNot(context: Context, uri: String): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Reads the ANDROID_ID value through the content resolver.
     */
    fun getDeviceId(context: Context): String
        = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getDeviceModel(): String
        = Build.MANUFACTURER

    @SuppressLint("NewApi")
    fun makeEnterTransition(): Transition {
        val fade = Fade()
        // Excluding the navigation and status bar backgrounds keeps the system bars from fading
        // along with the activity content.
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        fade.excludeTarget(android.R.id.statusBarBackground, true)

        return fade
    }

    fun getSessionId(response: Headers, mDataManager: DataManager): String {
        val headerTypes = response.toMultimap()
        // Example: a header value of "sessionid=abc123; Path=/" is split on ";" into
        // "sessionid=abc123". That piece is then split on "=" to give "abc123", which is saved and
        // returned. The `return` exits on the first match, so any later cookies are ignored. If no
        // cookie matches, nothing is saved and "" is returned.
        headerTypes["Set-Cookie"]?.asSequence()?.filter { it.contains("sessionid")}?.forEach {
            it.split(";").filter { el -> el.contains("sessionid") }.forEach { sessionId ->
                sessionId.trim()
                mDataManager.saveSessionId(sessionId.split("=")[1])
                return sessionId.split("=")[1]
            }
        }
        return ""
    }
}
