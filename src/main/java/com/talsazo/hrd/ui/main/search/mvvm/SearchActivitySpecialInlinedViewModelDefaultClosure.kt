/*
 * Builds the ViewModelOwner for Koin's view-model lookup from the given callbacks, which must be a
 * ViewModelStoreOwner. The saved-state registry is passed only when the callbacks are also a
 * SavedStateRegistryOwner; otherwise null is passed.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import androidx.savedstate.SavedStateRegistryOwner
import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class SearchActivitySpecialInlinedViewModelDefaultClosure(
    private val callbacks: ComponentCallbacks
) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            callbacks as ViewModelStoreOwner,
            callbacks as? SavedStateRegistryOwner
        )
    }
}
