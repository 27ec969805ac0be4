package com.talsazo.hrd.util

import android.view.View

object ViewHelper {

    /**
     * Hides the keyboard shown for the view's window. A null view does nothing.
     */
    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        view?.let { InputMethodUtils.hideSoftKeyboard(it.context, it) }
    }
}
