/*
 * Declares what a content provider detail screen must render as an MVP view: the provider itself,
 * its toolbar, colors set from a DataManager, and its content type list.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider

interface ContentProviderDetailView : BaseMvpView {


    fun setContentProviderDetail(mContentProvider: ContentProvider)

    fun setToolBar()

    fun setDict()

    fun setViewColor(mDataManager: DataManager)

    fun setContentProviderContentTypeList(mBaseContentTypeList: List<BaseContentType>)
}
