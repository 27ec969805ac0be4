/*
 * View contract the weblink presenter drives: toolbar setup, colour theming from DataManager, and
 * loading content with a session id.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content

interface MaterialWeblinkView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setWebView(mContent: Content, sessionId: String)
}
