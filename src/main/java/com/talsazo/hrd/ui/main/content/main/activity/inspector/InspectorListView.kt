package com.talsazo.hrd.ui.main.content.main.activity.inspector

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

/**
 * Every inspector call hands over the page's results as parsed, untyped JSON rows.
 */
interface InspectorListView : BaseMvpView {
    fun setInspector(mInspectorList: MutableList<*>)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
