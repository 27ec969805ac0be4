/*
 * Blocks screenshots and screen recording of a window by setting FLAG_SECURE, unless the data
 * manager allows screen capture.
 */
package com.talsazo.hrd.util

import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.helper.Helper

class CaptureUtils(val mDataManager: DataManager) {

    fun setEnableScreenCapture(mWindow: Window) {
        if (!mDataManager.enableScreenCapture) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            mWindow.enterTransition = Helper.makeEnterTransition()
        }
    }
}
