/*
 * Contact channels, each carrying its lowercase string type.
 */
package com.talsazo.hrd.ui.main.otp.model

enum class Channel(val type: String) {
    EMAIL("email"), PHONE("phone")
}
