/*
 * Subclasses supply createObservable. Both execute paths run it on the IO scheduler and deliver
 * results on the Android main thread. The Subscriber form subscribes at once and keeps the
 * Disposable in a private container. The other returns the Observable, and nothing runs until the
 * caller subscribes.
 */
package com.talsazo.hrd.core

import org.reactivestreams.Subscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class UseCase<REQUEST, RESPONSE> : Interactor<REQUEST, RESPONSE> {

    protected abstract fun createObservable(request: REQUEST): Observable<RESPONSE>

    private val compositeDisposable = CompositeDisposable()

    /**
     * Items, completion and errors are passed to the subscriber; the subscription is kept
     * until this container is cleared.
     */
    override fun execute(request: REQUEST, subscriber: Subscriber<RESPONSE>) {
        // subscribeOn moves the upstream source to IO wherever it sits in the chain, while
        // observeOn decides where the lambdas below run.
        createObservable(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ subscriber.onNext(it) }, { subscriber.onError(it) }, { subscriber.onComplete() })
            .addTo(compositeDisposable)
    }

    override fun execute(request: REQUEST): Observable<RESPONSE> {
        // The caller subscribes and owns the Disposable; this container never sees it.
        return createObservable(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }
}
