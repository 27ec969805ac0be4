/*
 * Base presenter that holds a nullable view, a coroutine scope on the IO dispatcher and an Rx
 * CompositeDisposable. attachView stores the view. detachView drops the view, cancels running
 * coroutines and clears subscriptions, and leaves the presenter ready to be attached again.
 */
package com.talsazo.hrd.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren

open class BaseContract<V : BaseMvpView> : BasePresenter<V> {
    private val compositeDisposable = CompositeDisposable()
    var mvpView: V? = null
        private set
    /**
     * CoroutineScope() adds its own Job, so child coroutines can be cancelled as a group.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    fun addDisposable(dis: Disposable) {
        compositeDisposable.add(dis)
    }

    override fun attachView(mvpView: V) {
        this.mvpView = mvpView
    }

    fun checkIsViewAttached() = isViewAttached

    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNoAttachedException()
    }

    fun clearDisposable() {
        compositeDisposable.clear()
    }

    override fun detachView() {
        mvpView = null
        // cancelChildren cancels the launched jobs but keeps the scope's Job active, so launches
        // after a reattach still run.
        scope.coroutineContext.cancelChildren()
        scope.run {
            // clear disposes the held subscriptions but, unlike dispose, lets the container accept
            // new ones.
            if (!compositeDisposable.isDisposed)
                compositeDisposable.clear()
        }
    }

    val isViewAttached: Boolean
        get() = mvpView != null

    private class MvpViewNoAttachedException internal constructor() : RuntimeException("Please call Presenter.attachView(MvpView) before requesting data to the Presenter")
}
