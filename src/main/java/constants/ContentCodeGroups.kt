package constants

/**
 * Content type codes grouped the way the screens route them. Learning material is everything
 * that opens in the learning material detail screen; the article has its own screen.
 */
object ContentCodeGroups {

    val CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE = listOf(
        "video.video", "audio.audio", "material.pdf", "material.image", "material.weblink",
        "material.filedownload", "flashcard.flashcard", "scorm.scorm"
    )

    val CONTENT_CODE_GROUP_LEARNING_MATERIAL = CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE + "material.article"

    // First path segments of the web links that open in their native screens.
    val SUPPORT_GAMI_CONTENT_PREFIX_LIST = listOf(
        "course", "test", "activity", "video", "audio", "document", "article", "onboard", "survey", "class"
    )

    // Playlist follow types of a learner who follows: 1 may unfollow, 2 may not.
    val FOLLOWING_TYPE = listOf(1, 2)
}
