/*
 * Base for dialog fragments built from a view binding. onCreate sets a no-title style,
 * onCreateView creates the binding through the subclass and then runs initView, and onDestroyView
 * clears the binding.
 */
package com.talsazo.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.talsazo.hrd.R

// base class for small dialogs built from a view binding
abstract class BaseBindingDialog<T : ViewBinding> : DialogFragment() {

    private var _binding: T? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: T get() = _binding!!

    /**
     * Gives Java callers a method named requireBinding. It reads the same property, so it throws
     * outside the view's lifetime.
     */
    @JvmName("requireBinding")
    fun getBinding(): T = binding

    abstract fun getViewBinding(): T

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullscreenWidth95)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any later read of binding throws instead of reaching a
        // destroyed view.
        _binding = null
    }
}
