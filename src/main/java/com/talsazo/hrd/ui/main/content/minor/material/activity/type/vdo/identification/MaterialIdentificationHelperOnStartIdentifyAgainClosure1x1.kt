package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification

import O5.a_2

/**
 * Both check flags are cleared before rechecking so the section and the slot are checked again
 * rather than skipped.
 */
internal class MaterialIdentificationHelperOnStartIdentifyAgainClosure1x1(private val helper: MaterialIdentificationHelper) : Runnable {
    override fun run() {
        helper.setCheckIdentifySection(false)
        helper.setCheckIdentifySlot(false)
        a_2.a.d("------------------------- recheck")
        helper.checkIdentificationStatusSectionAndSlot(true)
    }
}
