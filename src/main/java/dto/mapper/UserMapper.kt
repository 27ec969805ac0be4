package dto.mapper

import app.login.LoginResponse
import domain.model.LoginModel

/**
 * Converts [LoginResponse] to domain [LoginModel].
 */
fun LoginResponse.mapToDomain() = LoginModel(
    id = id,
    title = title,
    firstName = firstName,
    middleName = middleName,
    lastName = lastName,
    email = email
)
