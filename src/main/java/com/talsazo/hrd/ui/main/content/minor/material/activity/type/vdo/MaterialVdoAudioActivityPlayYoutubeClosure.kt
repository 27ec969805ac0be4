package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import O4.f_2

import P4.b_2

/**
 * Loads the given video id and starts it at the given time offset once the player is ready.
 */
class MaterialVdoAudioActivityPlayYoutubeClosure internal constructor(
    private val uuid: String,
    private val time: Float
) : b_2 {

    override fun onYouTubePlayer(youTubePlayer: f_2) {
        youTubePlayer.loadVideo(uuid, time)
    }

}
