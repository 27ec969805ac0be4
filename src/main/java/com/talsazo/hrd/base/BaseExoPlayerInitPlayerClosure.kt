/*
 * Player listener that, once the player reaches the ready state, reports true when playback is
 * paused and false when it will play.
 */
package com.talsazo.hrd.base

import com.google.android.exoplayer2.Player

class BaseExoPlayerInitPlayerClosure internal constructor(private val click: (Boolean) -> Unit) :
    Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // All other states are ignored.
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    click.invoke(false)
                } else {
                    click.invoke(true)
                }
            }
        }
    }
}
