/*
 * A LiveData that passes each value set to observers only once. setValue raises a pending flag,
 * and the wrapped observer clears it as it forwards the value, so later deliveries, such as after
 * a configuration change, are skipped.
 */
package com.talsazo.hrd.util.livedataevent

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        // Only forward a value once per setValue call
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sends a null event for cases where only the signal matters.
        value = null
    }

    companion object {
        private const val TAG = "NotificationLiveDataEvent"
    }
}
