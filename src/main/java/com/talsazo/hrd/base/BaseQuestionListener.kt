/*
 * Callback reporting a tapped material by its slot id and type.
 */
package com.talsazo.hrd.base

interface BaseQuestionListener {
    fun onClickedMaterial(slotId: Int, materialType: String)
}
