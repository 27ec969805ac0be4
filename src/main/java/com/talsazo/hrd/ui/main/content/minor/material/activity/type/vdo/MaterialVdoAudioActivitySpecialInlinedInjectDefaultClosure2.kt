package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import org.koin.core.qualifier.Qualifier

import dictionary.Dictionary

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope

// Resolves the injected instance from the scope of the given component on first access
class MaterialVdoAudioActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> Dictionary? {
    /**
     * Same lookup as the other closure, but resolving Dictionary from the component's Koin scope.
     */
    override fun invoke(): Dictionary? {
        return callbacks.getKoinScope().get(Dictionary::class, qualifier, parameters)
    }
}
