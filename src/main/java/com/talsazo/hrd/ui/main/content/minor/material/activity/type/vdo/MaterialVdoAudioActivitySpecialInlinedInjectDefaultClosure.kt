package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import H5.a_2

import android.content.ComponentCallbacks

import x5.getKoinScope

// Resolves the injected instance from the scope of the given component on first access
class MaterialVdoAudioActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Nothing)?
) : () -> R3.a_2? {
    /**
     * Each call fetches from the component's Koin scope; the qualifier and parameters are passed
     * through unchanged.
     */
    override fun invoke(): R3.a_2? {
        return callbacks.getKoinScope().get(R3.a_2::class, qualifier, parameters)
    }
}
