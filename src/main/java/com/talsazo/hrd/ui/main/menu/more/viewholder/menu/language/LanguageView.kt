/*
 * Callbacks the language presenter drives: screen setup, and onApplyLanguage after a successful
 * profile-language update.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface LanguageView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setDict()

    fun onApplyLanguage()
}
