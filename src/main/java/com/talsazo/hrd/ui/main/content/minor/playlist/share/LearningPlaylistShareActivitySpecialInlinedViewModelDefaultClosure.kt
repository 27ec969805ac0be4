package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.content.ComponentCallbacks
import androidx.lifecycle.W_2
import kotlin.jvm.functions.Function0
import scope.KoinScopeOwner
import viewmodel.KoinViewModelOwner

class LearningPlaylistShareActivitySpecialInlinedViewModelDefaultClosure(private val thisViewModel: ComponentCallbacks) : Function0<KoinViewModelOwner> {
    /**
     * The callbacks object must also be a W_2, or this cast throws. The scope owner is optional
     * and is passed as null when the object is not one.
     */
    override fun invoke(): KoinViewModelOwner = KoinViewModelOwner.from(thisViewModel as W_2, thisViewModel as? KoinScopeOwner)
}
