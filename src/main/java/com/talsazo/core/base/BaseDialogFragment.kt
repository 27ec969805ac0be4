/*
 * Base dialog fragment that picks one of two dialog styles from the constructor flag. It builds
 * its view binding through the subclass and runs initView before returning the root view.
 */
package com.talsazo.core.base

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.R
import androidx.viewbinding.ViewBinding

// base class for dialog fragments
abstract class BaseDialogFragment<T : ViewBinding>(private val isFull: Boolean = false) :
    androidx.fragment.app.DialogFragment() {
    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    /**
     * Receives no inflater or container, so the subclass must inflate its layout itself.
     */
    abstract fun getViewBinding(): T

    open fun initView() {}

    override open fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFull) setStyle(
            STYLE_NO_TITLE, R.style.DialogFullscreen
        ) else setStyle(STYLE_NO_TITLE, R.style.DialogFullscreenWidth95)
    }

    override open fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding()
        // Runs after binding is set but before onViewCreated and before the view is attached.
        initView()
        return binding.root
    }

    /**
     * Height of the activity window's visible display frame; it needs the fragment to be attached.
     */
    val windowHeight: Int
        get() {
            val displayMetrics = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(displayMetrics)
            return displayMetrics.height()
        }

}
