/*
 * Flashcard upload fields; only category and tag_list must be given, the other four may be null.
 */
package com.talsazo.hrd.data.model.request

import java.util.ArrayList

data class UploadFlashcardImageRequest(
    val name_content: String?,
    val image: String?,
    val duration: Int?,
    val desc: String?,
    val category: Int,
    val tag_list: ArrayList<Int>
)
