package com.talsazo.hrd.ui.login.otp

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import viewmodelowner.KoinViewModelOwner
import scopeowner.KoinScopeOwner

class PinVerificationFragmentSpecialInlinedViewModelDefaultClosure constructor(
    private val callbacks: ComponentCallbacks
) : Lambda<KoinViewModelOwner>(0), Function0<KoinViewModelOwner> {
    /**
     * The owner cast is unchecked and throws ClassCastException if the callbacks are not a
     * ViewModelStoreOwner; the scope owner is optional and null when absent.
     */
    override fun invoke(): KoinViewModelOwner =
        KoinViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? KoinScopeOwner)
}
