/*
 * Callbacks the location list presenter makes: view colours with the DataManager, the toolbar, and
 * the flattened session list once loaded.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session

interface LocationListView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setLocationList(mSessionList: List<Session>)
}
