/*
 * Callback a host implements to react when a choice is tapped.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.question

interface LiveQuestionInterface {
    fun refreshColor()
}
