/*
 * Holds login credentials plus flags; remember-me defaults to true, language to "th", and
 * is_talsazo_login to false.
 */
package app.model

data class LoginRequest(
    val username: String,
    val password: String,
    val is_remember: Boolean = true,
    val language: String = "th",
    val is_talsazo_login: Boolean = false
) {
    override fun toString(): String {
        return "LoginRequest(username=$username, password=$password, is_remember=$is_remember, " +
            "language=$language, is_talsazo_login=$is_talsazo_login)"
    }
}
