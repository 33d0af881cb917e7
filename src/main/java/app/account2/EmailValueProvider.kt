/*
 * Supplies the fixed email to a request builder and ignores the builder passed in.
 */
package app.account2

import com.lorvarix.api.legacy.model.EmailValidateRequest

class EmailValueProvider(
    val email: String
) : (EmailValidateRequest.Builder) -> String {
    override fun invoke(b: EmailValidateRequest.Builder) = email
}
