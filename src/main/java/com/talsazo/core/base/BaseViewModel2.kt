/*
 * Base view model that runs RxJava and Flow work and reports progress through loading and failures
 * through error. Each onSubscribe and onSubscribeResponse extension sets loading to true before
 * subscribing and back to false when the stream ends or fails. Variants without an error lambda
 * post the throwable to error, which BaseFragment2 observes. onSubscribe adds its subscriptions to
 * compositeDisposable, which onCleared disposes. onSubscribeResponse hands its Disposable to the
 * caller. The onSuccess functions collect a Flow with upstream work on coroutineContext.
 */
package com.talsazo.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import retrofit2.Response

// base view model that collects flows and hands their exceptions to an error handler
abstract class BaseViewModel2 : ViewModel() {

    /**
     * Written with postValue, so it can be set from any thread, and a quick true then false may
     * reach observers only as the last value.
     */
    protected val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Used by onSuccess through flowOn for upstream flow work; it is read when onSuccess is
     * called, so setDispatcher affects only later calls.
     */
    var coroutineContext:CoroutineContext = Dispatchers.IO

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added through addTo, cancelling pending Rx work when the
        // view model goes away.
        compositeDisposable.dispose()
    }

    fun setDispatcher(coroutineContext: CoroutineContext){
        this.coroutineContext = coroutineContext
    }

    fun setLoading(state:Boolean){
        _loading.postValue(state)
    }

    /**
     * Also posted with postValue: if several errors arrive before the main thread runs, observers
     * see only the last one.
     */
    protected val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    val compositeDisposable = CompositeDisposable()

    /**
     * Applies no schedulers, so it runs where the caller's chain runs; the empty error callback in
     * subscribe keeps RxJava from treating the error as unhandled after doOnError has posted it.
     */
    fun <T> Observable<T>.onSubscribe(
        action: (t: T) -> Unit,
    ): Disposable {
        setLoading(true)
        return doOnNext { t->
            action.invoke(t)
        }
            .doOnTerminate {
                setLoading(false)
            }
            .doOnError { t ->
                _error.postValue(t)
            }
            .subscribe({
            },{
            })
            .addTo(compositeDisposable)
    }

    // Delivers the body of successful responses; failed responses are posted as HttpException.
    fun <T, R : Response<T>> Observable<R>.onSubscribeResponse(
        action: (t: T) -> Unit,
    ): Disposable {
        setLoading(true)
        // A successful response with a null body calls nothing, and a failed one is rewrapped as
        // HttpException with its code and error body, so a 404 reaches BaseFragment2 as code 404.
        return subscribe({ response ->
            setLoading(false)
            if (response.isSuccessful) {
                response.body()?.let {
                    action.invoke(it)
                }
            } else {
                _error.postValue(HttpException(Response.error<T>(response.code(), response.errorBody())))
            }
        },{ throwable->
            setLoading(false)
            _error.postValue(throwable)
        })
    }

    // Delivers the body of successful responses; failed responses are posted as HttpException.
    fun <T, R : Response<T>> Single<R>.onSubscribeResponse(
        action: (t: T) -> Unit,
    ): Disposable {
        setLoading(true)
        // Single form of the response handling above, covering exactly one response or one error.
        return subscribe({ response ->
            setLoading(false)
            if (response.isSuccessful) {
                response.body()?.let {
                    action.invoke(it)
                }
            } else {
                _error.postValue(HttpException(Response.error<T>(response.code(), response.errorBody())))
            }
        },{ throwable->
            setLoading(false)
            _error.postValue(throwable)
        })
    }

    fun <T> Single<T>.onSubscribe(
        action: (t: T) -> Unit,
    ): Disposable {
        setLoading(true)
        // Subscribes on the IO scheduler and delivers on the main thread, so action may touch
        // views directly; doFinally clears loading on success, error or disposal.
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { setLoading(false) }
            .subscribe({
                action(it)
            },{ throwable->
                _error.postValue(throwable)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same threading as the variant above, but errors go to the caller's lambda and are not posted
     * to error.
     */
    fun <T> Single<T>.onSubscribe(
        action: (t: T) -> Unit,
        error: (t: Throwable) -> Unit
    ): Disposable {
        setLoading(true)
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { setLoading(false) }
            .subscribe({
                action.invoke(it)
            },{ throwable->
                error(throwable)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Errors reach only the given lambda through doOnError, and doOnTerminate then clears loading.
     */
    fun <T> Observable<T>.onSubscribe(
        action: (t: T) -> Unit,
        error: (t: Throwable) -> Unit
    ): Disposable {
        setLoading(true)
        return doOnNext { t->
            action.invoke(t)
        }
            .doOnError { throwable ->
                error.invoke(throwable)
            }
            .doOnTerminate {
                setLoading(false)
            }
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }


    /**
     * Flowable form of the Observable variant with an error lambda; it likewise sets no
     * schedulers.
     */
    fun <T> Flowable<T>.onSubscribe(
        action: (t: T) -> Unit,
        error: (t: Throwable) -> Unit
    ): Disposable {
        setLoading(true)
        return doOnNext { t ->
            action.invoke(t)
        }
            .doOnError { throwable ->
                error.invoke(throwable)
            }
            .doOnTerminate {
                setLoading(false)
            }
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Here the error reaches error through the subscribe callback, after doOnTerminate has cleared
     * loading.
     */
    fun <T> Flowable<T>.onSubscribe(
        action: (t: T) -> Unit
    ): Disposable {
        setLoading(true)
        return doOnNext {t ->
            action.invoke(t)
        }
            .doOnTerminate {
                setLoading(false)
            }
            .subscribe({},{
                _error.postValue(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Suspends until the flow completes, with action running in the caller's coroutine. catch sits
     * after onCompletion, so loading is cleared before error runs. It also catches exceptions from
     * onStart and onCompletion but not from action, which propagate to the caller.
     */
    suspend fun <T> onSuccess(
        flow: Flow<T>,
        action: (t: T) -> Unit,
        error: (t: Throwable) -> Unit
    ) {
        flow.flowOn(coroutineContext)
            .onStart {
                setLoading(true)
            }
            .onCompletion {
                setLoading(false)
            }
            .catch {
                error(it)
            }
            .collect { value->
                action(value)
            }
    }

    /**
     * Same as the version above, except that caught exceptions are posted to error; a throw from
     * action still propagates.
     */
    suspend fun <T> onSuccess(
        flow: Flow<T>,
        action: (t: T) -> Unit
    ) {
        flow.flowOn(coroutineContext)
            .onStart {
                setLoading(true)
            }
            .onCompletion {
                setLoading(false)
            }
            .catch {
                _error.postValue(it)
            }
            .collect{
                action(it)
            }
    }

    private fun errorLambda(handler: (Throwable) -> Unit) = ErrorSuspendLambda(handler)
    private class ErrorSuspendLambda(val handler: (throwable: Throwable) -> Unit) {
        suspend operator fun invoke(collector: FlowCollector<Flow<Any?>>, e: Throwable) = handler(e)
    }

    private class ValueCollector(private val action: (value: Any) -> Unit) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            action(value)
        }
    }

    private class NullableValueCollector(private val action: (value: Any?) -> Unit) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            action(value)
        }
    }
}
