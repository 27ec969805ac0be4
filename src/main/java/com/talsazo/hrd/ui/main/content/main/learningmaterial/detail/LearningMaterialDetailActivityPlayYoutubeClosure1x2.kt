/*
 * Once it is handed a ready YouTubePlayer, this callback loads the video whose id is uuid and
 * starts it at time seconds. For example, 90F opens ninety seconds in.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class LearningMaterialDetailActivityPlayYoutubeClosure1x2 internal constructor(private val uuid: String, private val time: Float) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(uuid, time)
    }
}
