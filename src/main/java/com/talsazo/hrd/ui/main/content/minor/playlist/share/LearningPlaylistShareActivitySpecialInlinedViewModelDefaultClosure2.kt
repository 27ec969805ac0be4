/*
 * Lazily supplies the share screen's view model: when invoked, it treats the stored callbacks as
 * an activity and asks Koin for a LearningPlaylistShareViewModel, passing on the qualifier, the
 * owner supplier and the optional parameter supplier.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

class LearningPlaylistShareActivitySpecialInlinedViewModelDefaultClosure2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<ParametersHolder>?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Throws ClassCastException if callbacks is not a ComponentActivity.
        return (callbacks as ComponentActivity).getViewModel<LearningPlaylistShareViewModel>(qualifier, owner, parameters)
    }
}
