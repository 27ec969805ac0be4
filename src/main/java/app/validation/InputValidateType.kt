package app.validation

/**
 * Outcome of checking the username and password input, from empty fields to a valid pair.
 */
enum class InputValidateType {
    EMPTY, USER_EMPTY, PASS_EMPTY, MINIMUM, MINIMUM_USER, MINIMUM_PASS, FORMAT_VALIDATE, SUCCESS
}
