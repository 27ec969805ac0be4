package com.talsazo.hrd.ui.main.search.mvvm

import qualifier.KoinQualifier
import android.content.ComponentCallbacks
import com.talsazo.hrd.ui.main.search.mvvm.viewmodel.SearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import owner.KoinViewModelOwner

class SearchActivitySpecialInlinedViewModelDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: KoinQualifier?,
    private val owner: (() -> KoinViewModelOwner)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<SearchViewModel>(0), () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        // Gets or creates the SearchViewModel for the owner. The same store returns the same
        // instance across configuration changes.
        return callbacks.getViewModel(qualifier, SearchViewModel::class, owner, parameters)
    }
}
