package com.talsazo.hrd.ui.main.search.mvvm

import registry.KoinScopeOwner
import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import owner.KoinViewModelOwner

class SearchActivitySpecialInlinedViewModelDefaultClosure(
    private val callbacks: ComponentCallbacks
) : Lambda<KoinViewModelOwner>(0), () -> KoinViewModelOwner {
    override fun invoke(): KoinViewModelOwner {
        // The callbacks must be a ViewModelStoreOwner, or the cast throws. The scope owner is
        // optional and becomes null when absent.
        return KoinViewModelOwner.from(
            callbacks as ViewModelStoreOwner,
            callbacks as? KoinScopeOwner
        )
    }
}
