/*
 * Runs a request by either pushing results to a Subscriber or returning an Observable.
 */
package com.talsazo.hrd.core

import org.reactivestreams.Subscriber
import io.reactivex.Observable

interface Interactor<REQUEST, RESPONSE> {
    fun execute(request: REQUEST, subscriber: Subscriber<RESPONSE>)
    fun execute(request: REQUEST): Observable<RESPONSE>
}
