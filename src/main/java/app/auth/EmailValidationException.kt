package app.auth

/**
 * Thrown by the sign-up and email forms when an entered value fails validation; error names the
 * failed check.
 */
class EmailValidationException(val error: SignUpValidationError) : Exception(error.name)
