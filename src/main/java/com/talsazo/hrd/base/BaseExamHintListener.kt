/*
 * Callbacks for playing a slot's material and for showing or filling a question's hint and answer
 * text.
 */
package com.talsazo.hrd.base

import com.talsazo.hrd.data.model.response.success.exam.Section

interface BaseExamHintListener {
    fun onPlayMaterial(slotId: Int, materialType: String)
    fun onShowBottomHint()
    fun onSetBottomHint(mQuestion: Section.Question)
    fun onSetDescAnswer(mQuestion: Section.Question)
}
