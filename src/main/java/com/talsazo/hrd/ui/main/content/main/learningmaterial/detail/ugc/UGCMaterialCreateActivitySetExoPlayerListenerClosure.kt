/*
 * Player.Listener whose one override, onPlayerStateChanged, ignores every state change.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import com.google.android.exoplayer2.Player

class UGCMaterialCreateActivitySetExoPlayerListenerClosure internal constructor() : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }
}
