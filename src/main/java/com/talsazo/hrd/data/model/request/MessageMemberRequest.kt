/*
 * Request body sending accountId under the JSON name account_id.
 */
package com.talsazo.hrd.data.model.request

import com.google.gson.annotations.SerializedName

data class MessageMemberRequest(
    @SerializedName("account_id") val accountId: Int = 0
)
