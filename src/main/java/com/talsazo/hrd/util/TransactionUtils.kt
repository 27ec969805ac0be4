/*
 * Builds a transaction status label from dictionary text and a color: "enrolled" gets the enrolled
 * color and any other name the assigned color.
 */
package com.talsazo.hrd.util

import android.content.Context
import com.talsazo.hrd.data.DataManager

class TransactionUtils {

    fun getTransactionLabel(context: Context, mDataManager: DataManager, labelName: String): Label {
        return if (labelName == "enrolled")
            Label(mDataManager.getDict(labelName), mDataManager.labelEnrolledColor)
        else
            Label(mDataManager.getDict(labelName), mDataManager.labelAssignedColor)
    }

    data class Label(val label: String, val color: String)

}
