/*
 * Declares what the library presenter calls on its screen beyond the BaseMvpView callbacks.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType

interface MyLibraryView : BaseMvpView {
    fun setTransactionContentTypeList(mBaseContentTypeList: List<BaseContentType>)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
