/*
 * Base ViewModel exposing loading and error LiveData shared by Flow and RxJava helpers. Flows run
 * on a swappable dispatcher, IO by default, with loading set around collection; both helpers post
 * failures to error instead of throwing. Rx subscriptions join compositeDisposable, which
 * onCleared disposes.
 */
package com.talsazo.hrd.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel2 : ViewModel() {
    var coroutineContext: CoroutineContext = Dispatchers.IO

    val compositeDisposable = CompositeDisposable()

    protected val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    protected val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Upstream runs on coroutineContext while collect and action run in the caller's context;
     * catch covers upstream failures only, not ones thrown inside action.
     */
    suspend fun <R> Flow<R>.onSuccess(action: suspend (model: R) -> Unit) =
        flowOn(coroutineContext)
            .onStart { setLoading(true) }
            .onCompletion { setLoading(false) }
            .catch {
                _error.postValue(it)
            }
            .collect { action(it) }

    fun setLoading(flag: Boolean) = _loading.postValue(flag)

    fun setDispatcher(coroutineContext: CoroutineContext) {
        this.coroutineContext = coroutineContext
    }

    /**
     * Errors reach _error through doOnError; the empty onError handler keeps Rx from raising them
     * as unhandled.
     */
    fun <R> Observable<R>.onSubscribe(action: (model: R) -> Unit): Disposable {
        return doOnNext { action(it) }
            .doOnError { this@BaseViewModel2._error.postValue(it) }
            .subscribe({ }, { })
            .addTo(compositeDisposable)
    }
}
