package com.talsazo.hrd.util

/**
 * OTP send methods: 0 = e-mail, 1 = SMS, 99 = the user picks one of the two. Negative values name
 * what is missing from the profile, as DialogAlertSendMethod shows it: -1 no e-mail, -2 no phone
 * number, -3 neither.
 */
object IdentificationUtil {

    /**
     * The method the checkpoint's send method allows with the contacts the profile has.
     */
    @JvmStatic
    fun getUserSendMethod(sendMethod: Int?, email: String?, phoneNumber: String?): Int {
        val hasEmail = !email.isNullOrEmpty()
        val hasPhone = !phoneNumber.isNullOrEmpty()
        return when (sendMethod) {
            0 -> if (hasEmail) 0 else -1
            1 -> if (hasPhone) 1 else -2
            else -> when {
                hasEmail && hasPhone -> 99
                hasEmail -> 0
                hasPhone -> 1
                else -> -3
            }
        }
    }

    /**
     * The alert type for a send method the server could not use.
     */
    @JvmStatic
    fun getErrorUserSendMethod(userSendMethod: Int?): Int =
        when (userSendMethod) {
            0 -> -1
            1 -> -2
            else -> -3
        }
}
