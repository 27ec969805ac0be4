package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import H5.a_2

import O1.d_2

import android.content.ComponentCallbacks

import x5.getKoinScope

// Resolves the injected instance from the scope of the given component on first access
class MaterialVdoAudioActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Nothing)?
) : () -> d_2? {
    /**
     * Same lookup as the other closure, but resolving d_2 from the component's Koin scope.
     */
    override fun invoke(): d_2? {
        return callbacks.getKoinScope().get(d_2::class, qualifier, parameters)
    }
}
