/*
 * Runs a countdown that ticks once per second. Each tick writes the remaining time, truncated to
 * whole seconds and formatted by DateTimeUtils, into tvSlotLockedPercent. When it finishes, it
 * swaps the lock layout for the right icon.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item

import android.os.CountDownTimer
import android.view.View
import com.talsazo.hrd.databinding.VhSlotChildBinding
import com.talsazo.hrd.util.DateTimeUtils
import java.util.concurrent.TimeUnit

class SlotItemAdapterSlotChildViewHolderBindCountDownTimerClosure1x1(millisUntilFinished: Long, binding: VhSlotChildBinding) :
    CountDownTimer(millisUntilFinished, 1000) {

    private val binding = binding

    override fun onTick(millis: Long) {
        val timer = DateTimeUtils.setTimeDuration(
            TimeUnit.MILLISECONDS.toSeconds(millis)
                .toInt()
        )
        binding.tvSlotLockedPercent.text = timer
    }

    /**
     * Only the two layouts change visibility here, so tvSlotLockedPercent keeps its last tick text
     * until it is rebound.
     */
    override fun onFinish() {
        binding.layoutSlotLocked.visibility = View.GONE
        binding.layoutRightIcon.visibility = View.VISIBLE
    }
}
