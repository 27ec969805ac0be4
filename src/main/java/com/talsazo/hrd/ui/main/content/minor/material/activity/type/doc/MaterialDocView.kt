/*
 * Defines the callbacks MaterialDocPresenter uses to deliver a downloaded PDF stream, paired with
 * either its Content or its request URL, plus toolbar and colour setup.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content

import java.io.InputStream

interface MaterialDocView : BaseMvpView {

    fun setPdfView(mContent: Content, inputStream: InputStream)

    fun setPdfViewContentRequest(urlFile: String, inputStream: InputStream)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
