/*
 * Contract that the preview screen implements, so its presenter can set the toolbar and supply the
 * DataManager.
 */
package com.talsazo.hrd.ui.main.videopreview

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface PreviewMaterialView: BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
