/*
 * Resolves a PinVerificationViewModel through Koin when invoked, passing the stored qualifier,
 * owner supplier and optional parameter supplier to getViewModel as they are. The component must
 * be a Fragment, or the cast throws ClassCastException.
 */
package com.talsazo.hrd.ui.login.otp

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.PinVerificationViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder

class PinVerificationFragmentSpecialInlinedViewModelDefaultClosure2 constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel = (callbacks as Fragment).getViewModel<PinVerificationViewModel>(
        qualifier,
        owner, parameters
    )
}
