/*
 * Callbacks a presenter uses to show loading, failed responses and errors.
 */
package com.talsazo.hrd.base.mvp

interface BaseMvpView {

    fun showLoading()

    fun hideLoading()

    fun showRequestNotSuccess(responseCode: Int)

    fun showError(error: Throwable)
}
