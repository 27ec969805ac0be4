package com.talsazo.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import service.ServiceResultHandler
import com.talsazo.core.utils.extension.observe
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/**
 * Activity counterpart of BaseFragment2: inflates the binding, sets it as content, then sets up
 * the views and observes the errors of its view models.
 */
abstract class BaseActivity2<T : ViewBinding> : AppCompatActivity() {

    private val serviceResult: ServiceResultHandler by inject<ServiceResultHandler>()

    private var _binding: T? = null
    /**
     * Valid from onCreate on; reading it earlier throws.
     */
    val binding: T get() = _binding!!

    abstract fun getViewBinding(): T

    // view models whose errors are observed and shown as alerts
    abstract fun getViewModels(): List<BaseViewModel2>

    open fun extractExtras(arguments: Bundle) {}

    open fun initView() {}

    /**
     * Only Retrofit and RxJava2-adapter HTTP errors are alerted, with their status code.
     */
    open fun handleError(error: Throwable?) {
        when (error) {
            is HttpException -> serviceResult.onAlertError(this, error.code())
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> serviceResult.onAlertError(this, error.code())
        }
    }

    open fun observer() {
        getViewModels().forEach { vm ->
            observe(vm.error) { error -> handleError(error) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before any view is set up.
        intent?.extras?.let(this::extractExtras)
        _binding = getViewBinding()
        setContentView(binding.root)
        initView()
        observer()
    }
}
