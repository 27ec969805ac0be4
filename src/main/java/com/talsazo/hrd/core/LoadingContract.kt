/*
 * Two callbacks for showing and hiding a loading view.
 */
package com.talsazo.hrd.core

interface LoadingContract {

    fun showLoadingView()

    fun hiddenLoadingView()
}
