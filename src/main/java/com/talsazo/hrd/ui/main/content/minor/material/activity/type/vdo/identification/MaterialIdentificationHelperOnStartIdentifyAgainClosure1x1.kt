/*
 * Resets the section and slot identification flags, then calls
 * checkIdentificationStatusSectionAndSlot(true) on the helper, as a Runnable.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification

import timber.log.Timber

internal class MaterialIdentificationHelperOnStartIdentifyAgainClosure1x1(private val helper: MaterialIdentificationHelper) : Runnable {
    override fun run() {
        helper.isCheckIdentifySection = false
        helper.isCheckIdentifySlot = false
        Timber.d("------------------------- recheck")
        helper.checkIdentificationStatusSectionAndSlot(true)
    }
}
