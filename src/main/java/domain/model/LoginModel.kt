/*
 * An id with a nullable title, three name parts and e-mail.
 */
package domain.model

data class LoginModel(
    val id: Int,
    val title: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val email: String?
)
