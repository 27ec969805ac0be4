/*
 * Disposes the given CompositeDisposable on ON_DESTROY, but only when the presenter is registered
 * as a lifecycle observer. After that, any disposable added to the container is disposed
 * immediately.
 */
package com.talsazo.hrd.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

open class RxPresenter(val compositeDisposable: CompositeDisposable) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        compositeDisposable.dispose()
    }
}
