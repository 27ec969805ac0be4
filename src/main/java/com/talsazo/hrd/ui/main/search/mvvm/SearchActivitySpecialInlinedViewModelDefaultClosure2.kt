/*
 * Resolves SearchViewModel through Koin's getViewModel on the given callbacks each time it is
 * invoked. It forwards the qualifier, the owner factory and the parameter factory, any of which
 * may be null. Because it has the () -> SearchViewModel shape, it can be passed wherever a
 * no-argument view-model supplier is expected.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import com.talsazo.hrd.ui.main.search.mvvm.viewmodel.SearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class SearchActivitySpecialInlinedViewModelDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: (() -> ViewModelOwner)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<SearchViewModel>(0), () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        return callbacks.getViewModel(qualifier, SearchViewModel::class, owner, parameters)
    }
}
