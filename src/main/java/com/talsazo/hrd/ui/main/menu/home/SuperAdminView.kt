/*
 * Receives the super-admin switch state, which is true while dictionary keys replace texts.
 */
package com.talsazo.hrd.ui.main.menu.home

import com.talsazo.hrd.base.mvp.BaseMvpView

interface SuperAdminView : BaseMvpView {

    fun setHideDict(isHide: Boolean)
}
