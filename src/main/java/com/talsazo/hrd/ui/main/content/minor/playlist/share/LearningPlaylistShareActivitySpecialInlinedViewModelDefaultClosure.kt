package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class LearningPlaylistShareActivitySpecialInlinedViewModelDefaultClosure(private val callbacks: ComponentCallbacks) : Function0<ViewModelOwner> {
    /**
     * The callbacks object must also be a ViewModelStoreOwner, or this cast throws. The scope owner is optional
     * and is passed as null when the object is not one.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
}
