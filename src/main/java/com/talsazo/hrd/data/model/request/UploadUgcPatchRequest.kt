/*
 * Bundles a nullable name and description with a required category and tag-id list.
 */
package com.talsazo.hrd.data.model.request

import java.util.ArrayList

data class UploadUgcPatchRequest(
    val name_content: String?,
    val desc: String?,
    val category: Int,
    val tag_list: ArrayList<Int>
)
