/*
 * Shows the learning-detect size layout fully opaque, waits 2.5 seconds, then fades it out and
 * hides it. It is a suspend function over a CoroutineScope, so it runs as a coroutine body.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import com.talsazo.hrd.databinding.ActivityMaterialVdoAudioBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MaterialVdoAudioActivityInitLearningDetectClosure1x2x1(
    private val binding: ActivityMaterialVdoAudioBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        binding.clLearningDetectSize.alpha = 1f
        binding.clLearningDetectSize.visible()

        delay(2500)
        // Starting from alpha 1, this takes about ten 50 ms steps, roughly half a second of
        // fading. gone() then removes the layout from the screen.
        while (binding.clLearningDetectSize.alpha > 0f) {
            delay(50)
            binding.clLearningDetectSize.alpha -= 0.1f // decrease alpha by 0.1 every 50ms until alpha <= 0
        }
        binding.clLearningDetectSize.gone()
    }
}
