/*
 * Coroutine body that cycles the camera screen's step-suggestion list. It resets to the top, then
 * every three seconds smooth-scrolls one item past the activity's current index.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IdentificationPhotoCameraActivityShowStepSuggestionClosure1x1(
    private val binding: ActivityIdentificationCameraBinding,
    private val activity: IdentificationPhotoCameraActivity
) : suspend (CoroutineScope) -> Unit {

    // Advances the suggestion list every 3 seconds, wrapping back to the first item
    override suspend fun invoke(scope: CoroutineScope) {
        binding.recyclerView.scrollToPosition(0)
        // Each delay is a suspension point that throws CancellationException once the scope is
        // cancelled, which in practice is what ends this loop.
        repeat(Int.MAX_VALUE) {
            delay(3000)
            // Indexes 0 to 2 advance by one, and 3 or higher or null go back to 0. For example, 2
            // gives 3 and 3 gives 0.
            binding.recyclerView.smoothScrollToPosition(
                (activity.currentStepSuggestionIndex
                    ?.takeIf { it < 3 }?.plus(1) ?: 0)
            )
        }
    }
}
