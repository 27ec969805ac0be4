/*
 * Calls ServiceResult.onAlertError for an activity and code, supplying the DataManager held here.
 */
package service

import android.app.Activity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult

class ServiceResultHandler(private val dataManager: DataManager) {

    fun onAlertError(activity: Activity, code: Int) = ServiceResult.onAlertError(activity, code, dataManager)
}
