/*
 * Builder callback that sets the request's email through an EmailValueProvider holding the given
 * address.
 */
package app.account2

import com.lorvarix.api.legacy.model.EmailValidateRequest

class EmailRequestBuilderAction(val email: String) : (EmailValidateRequest.Builder) -> Unit {
    override fun invoke(b: EmailValidateRequest.Builder) {
        b.email(EmailValueProvider(email))
    }
}
