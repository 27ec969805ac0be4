/*
 * Enrollment actions, each paired with its lowercase snake_case string form.
 */
package com.talsazo.hrd.util

enum class EnrollType(
    val type: String
) {
    ENROLL("enroll"),
    ENROLL_ACTIVITY_REQUIRE("enroll_activity_require"),
    UN_ENROLL("un_enroll")
}
