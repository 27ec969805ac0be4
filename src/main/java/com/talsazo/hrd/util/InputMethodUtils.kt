package com.talsazo.hrd.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtils {

    /**
     * Hides the keyboard shown for view's window. A null context or view does nothing.
     */
    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let { inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Shows the keyboard for whichever field has focus.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun showSoftKeyboard(context: Context?) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
