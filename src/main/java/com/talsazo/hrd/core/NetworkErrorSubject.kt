/*
 * App-wide error bus where post sends an exception to the current observers only, since a
 * PublishSubject replays nothing to later subscribers.
 */
package com.talsazo.hrd.core

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object NetworkErrorSubject {

    private val subject: Subject<Exception> by lazy {
        PublishSubject.create<Exception>()
    }

    fun observe() = subject as Observable<Exception>

    fun post(exception: Exception) {
        subject.onNext(exception)
    }
}
