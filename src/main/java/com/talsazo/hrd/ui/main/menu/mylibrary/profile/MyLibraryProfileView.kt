/*
 * Callbacks the profile presenter invokes on its screen. setTransactionContentTypeList delivers
 * the content types and the point total together, and that total is zero when gamification is
 * disabled.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.profile

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType

interface MyLibraryProfileView : BaseMvpView {
    fun setToolBar()
    fun openCamera()

    fun setTransactionContentTypeList(mBaseContentTypeList: List<BaseContentType>, gamificationPoint : Int)
    fun setDict()
    fun setProfile()
    fun setViewColor(mDataManager: DataManager)
}
