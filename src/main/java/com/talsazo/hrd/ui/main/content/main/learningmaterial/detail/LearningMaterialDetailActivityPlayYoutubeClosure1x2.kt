package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import O4.YouTubePlayer
import P4.YouTubePlayerCallback

class LearningMaterialDetailActivityPlayYoutubeClosure1x2 internal constructor(private val uuid: String, private val time: Float) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // The time is a start offset in seconds, for resuming from a saved position.
        youTubePlayer.loadVideo(uuid, time)
    }
}
