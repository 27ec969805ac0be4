package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult

object NetWorkUtils {

    /**
     * True when the device has a connected network. When it has none and showDialog is set, the
     * no-connection dialog (type 999, whose button restarts the screen) is shown over the activity.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?, showDialog: Boolean, dataManager: DataManager): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val isAvailable = connectivityManager?.activeNetworkInfo?.isConnected == true
        if (!isAvailable && showDialog && context is Activity) {
            DialogRequestNotSuccessCustom(context, dataManager).showDialog(ServiceResult.NO_INTERNET)
        }
        return isAvailable
    }
}
