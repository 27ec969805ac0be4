/*
 * Request model with snake_case fields naming the canceled content, its type and its transaction.
 */
package com.talsazo.hrd.data.model.request

data class CancelContentRequest(
    val cancel_remark:String,
    val content_id:Int,
    val content_type_id:Int,
    val transaction_id:Int
)
