/*
 * Base fragment that holds a view binding for the life of its view and sends HTTP error codes from
 * its view models to an injected ServiceResultHandler. onCreate passes any arguments to
 * extractExtras, and onCreateView stores the binding. onViewCreated runs initView and then
 * observer, which subscribes to every view model's error LiveData. onDestroyView drops the
 * binding.
 */
package com.talsazo.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import service.ServiceResultHandler
import com.talsazo.core.utils.extension.observe
import org.koin.android.ext.android.inject
import retrofit2.HttpException

abstract class BaseFragment2<T : ViewBinding> : Fragment() {
    /**
     * Koin's inject is lazy, so the handler is resolved only when the first HTTP error is handled.
     */
    private val serviceResult: ServiceResultHandler by inject<ServiceResultHandler>()

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    val binding: T get() = _binding!!

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T


    open fun extractExtras(arguments: Bundle) {}

    // view models whose errors are observed and shown as alerts
    abstract fun getViewModels(): List<BaseViewModel2>?

    open fun initView() {}

    /**
     * Only Retrofit's HttpException and the RxJava2 adapter's HttpException reach the handler,
     * with their status code, for example 404; any other throwable, and null, are ignored.
     */
    private fun handleError(error: Throwable?) {
        when (error) {
            is HttpException -> {
                serviceResult.onAlertError(requireActivity(), error.code())
                return
            }
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                serviceResult.onAlertError(requireActivity(), error.code())
                return
            }
        }
    }

    /**
     * A null list from getViewModels subscribes to nothing; an override that skips super loses the
     * error alerts.
     */
    open fun observer() {
        getViewModels()?.forEach { vm ->
            observe(vm.error) { error -> handleError(error) }
        }


    }

    override open fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // extractExtras is called only when the fragment was given arguments.
        arguments?.let(this::extractExtras)
    }

    override open fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override open fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the binding.
        _binding = null
    }

    override open fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observer()

    }
}
