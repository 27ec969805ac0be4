/*
 * Wraps a DataManager and returns it through getDataManager.
 */
package com.talsazo.hrd.util

import com.talsazo.hrd.data.DataManager

class DataManagerUtils(val mDataManager: DataManager) {

    fun getDataManager() = mDataManager
}
