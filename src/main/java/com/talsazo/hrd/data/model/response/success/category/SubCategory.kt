/*
 * A category node whose child_list nests further SubCategory entries to any depth.
 */
package com.talsazo.hrd.data.model.response.success.category

data class SubCategory(
    val id: Int = 0,
    val name: String? = null,
    val child_list: ArrayList<SubCategory>? = null,
    val count: Int = 0
)
