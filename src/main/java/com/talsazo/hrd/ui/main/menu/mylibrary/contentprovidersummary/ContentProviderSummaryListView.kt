/*
 * Contract through which the content provider presenter hands a loaded page's list to its screen.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface ContentProviderSummaryListView: BaseMvpView {

    fun setContentProviderList(baseResponseList: BaseResponseList)
}
