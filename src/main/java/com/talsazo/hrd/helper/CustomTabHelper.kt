package com.talsazo.hrd.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/**
 * Picks the browser a Custom Tab opens in: the default browser when it supports Custom Tabs,
 * else the first installed browser that does, else null (the intent then chooses on its own).
 */
class CustomTabHelper {

    fun getPackageNameToUse(context: Context, url: String): String? {
        val packageManager = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultViewHandler = packageManager.resolveActivity(activityIntent, 0)?.activityInfo?.packageName
        val packagesSupportingCustomTabs = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
            .map { it.activityInfo.packageName }
            .filter { packageName ->
                val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName)
                packageManager.resolveService(serviceIntent, 0) != null
            }
        return when {
            defaultViewHandler != null && defaultViewHandler in packagesSupportingCustomTabs -> defaultViewHandler
            else -> packagesSupportingCustomTabs.firstOrNull()
        }
    }
}
