package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import qualifier.KoinQualifier
import viewmodel.KoinViewModelOwner

class LearningPlaylistShareActivitySpecialInlinedViewModelDefaultClosure2(private val thisViewModel: ComponentCallbacks, private val qualifier: KoinQualifier?, private val owner: Function0<KoinViewModelOwner>, private val parameters: Function0<ParametersHolder>?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Resolves LearningPlaylistShareViewModel through Koin using the given qualifier, owner
        // supplier and optional parameters. It is returned as a plain ViewModel so the closure
        // fits Function0<ViewModel>.
        val viewModel = thisViewModel.getViewModel(qualifier, LearningPlaylistShareViewModel::class, owner, parameters)
        return viewModel
    }
}
