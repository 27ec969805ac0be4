/*
 * Contract the SCORM presenter drives: setWebView receives content with a session id, plus toolbar
 * and colour setup.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content

interface MaterialScormView : BaseMvpView{
    fun setWebView(mContent: Content, sessionId: String)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
