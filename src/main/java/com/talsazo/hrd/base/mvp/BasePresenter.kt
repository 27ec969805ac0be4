/*
 * Presenter lifecycle: attachView binds a view and detachView releases it.
 */
package com.talsazo.hrd.base.mvp

interface BasePresenter<V : BaseMvpView> {

    fun attachView(mvpView: V)

    fun detachView()
}
