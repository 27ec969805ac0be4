package com.talsazo.hrd.data.model.response.success.account

/**
 * The avatar images a user may pick as a profile picture. Selection and the bitmap flag are screen
 * state kept on each Image, not part of the server's reply.
 */
data class Avatar(
    val image_list: ArrayList<Image> = arrayListOf()
) {
    data class Image(
        // No id: the image the user picked, not one of the server's avatars.
        val id: Int? = null,
        val image: String? = null
    ) {
        @Transient
        private var selected: Boolean = false

        @Transient
        private var bitmap: Boolean = false

        fun is_selected() = selected

        fun set_selected(value: Boolean) {
            selected = value
        }

        fun isBitmap() = bitmap

        fun setBitmap(value: Boolean) {
            bitmap = value
        }
    }
}
