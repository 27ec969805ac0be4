/*
 * Callback contract for components that handle a back press themselves.
 */
package com.talsazo.hrd.base

interface BaseOnBackPressed {
    fun onBackPressed()
}
