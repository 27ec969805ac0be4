/*
 * Declares two no-argument callbacks, onPauseFragment and onResumeFragment, for implementers to
 * handle.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

interface FragmentLifecycle {
    fun onPauseFragment()
    fun onResumeFragment()
}
