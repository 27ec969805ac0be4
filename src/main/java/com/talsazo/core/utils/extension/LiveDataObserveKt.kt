/*
 * Lifecycle-bound observation helpers: the observer only receives values while the owner is active
 * and is removed when it is destroyed.
 */
package com.talsazo.core.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.talsazo.hrd.util.livedataevent.SingleLiveEvent

import kotlin.reflect.KFunction1

fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

/**
 * Takes a function reference such as ::onEvent instead of a lambda.
 */
fun <T : Any, L : SingleLiveEvent<T>> LifecycleOwner.observeEvent(liveData: L, body: KFunction1<T, Unit>) {
    liveData.observe(this, Observer(body))
}
