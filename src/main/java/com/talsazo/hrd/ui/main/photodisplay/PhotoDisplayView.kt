/*
 * Callbacks the photo presenter drives: closing the screen and applying colours with DataManager.
 */
package com.talsazo.hrd.ui.main.photodisplay

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface PhotoDisplayView : BaseMvpView {

    fun previousActivity()

    fun setViewColor(mDataManager: DataManager)

}
