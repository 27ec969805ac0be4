/*
 * Callbacks that InboxPresenter uses to give InboxActivity a page of results, the no-messages case
 * and the DataManager for setup.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface InboxView : BaseMvpView {

    fun setInboxList(mBaseResponseList: BaseResponseList)
    fun setDict()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setNoMessage()

}
