/*
 * Once it is handed a ready YouTubePlayer, this callback loads the video whose id is uuid, always
 * starting from zero seconds.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class LearningMaterialDetailActivityPlayYoutubeClosure1x1 internal constructor(private val uuid: String) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(uuid, 0F)
    }
}
