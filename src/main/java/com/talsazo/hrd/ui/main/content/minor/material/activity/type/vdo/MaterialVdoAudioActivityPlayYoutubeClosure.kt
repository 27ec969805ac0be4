/*
 * Waits for the YouTube player to become available, then loads the video with id uuid, starting at
 * time seconds.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class MaterialVdoAudioActivityPlayYoutubeClosure internal constructor(
    private val uuid: String,
    private val time: Float
) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(uuid, time)
    }

}
