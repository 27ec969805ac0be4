/*
 * Names the three password fields and the checks that can fail on them.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword

enum class PasswordState {
    PASSWORD,
    CONFIRM_PASSWORD,
    CURRENT_PASSWORD,
    PASSWORD_NOT_MATCH,
    PASSWORD_LENGTH_AT_LEAST,
    CONFIRM_LENGTH_AT_LEAST,
    CURRENT_PASSWORD_NOT_MATCH
}
