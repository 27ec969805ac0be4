/*
 * Supplies a Koin ViewModelOwner for a component when invoked. The component must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException, while the SavedStateRegistryOwner
 * cast is optional and yields null when the component is not one.
 */
package com.talsazo.hrd.ui.login.otp

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.savedstate.SavedStateRegistryOwner

class PinVerificationFragmentSpecialInlinedViewModelDefaultClosure constructor(
    private val callbacks: ComponentCallbacks
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
}
