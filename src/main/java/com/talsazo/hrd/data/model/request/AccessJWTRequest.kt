/*
 * Request model that carries one JWT string in its jwt field.
 */
package com.talsazo.hrd.data.model.request

data class AccessJWTRequest(val jwt: String)
