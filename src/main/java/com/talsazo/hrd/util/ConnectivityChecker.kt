package com.talsazo.hrd.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network check for screens that hold no DataManager (NetWorkUtils.isNetworkAvailable is the one
 * that can show the no-connection dialog).
 */
object ConnectivityChecker {

    /**
     * True when the device has a connected network. showMessage is taken in the callers' form;
     * without a DataManager there is no dictionary text to show, so nothing is shown.
     */
    fun isConnected(context: Context?, showMessage: Boolean): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
