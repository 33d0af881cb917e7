/*
 * Function object applied to an EmailValidateRequest.Builder; it passes the builder's email block
 * a lambda that returns the stored address.
 */
package app.signup

import com.lorvarix.api.legacy.model.EmailValidateRequest

class CreateEmailRequestBlock(val emailAddress: String) : (EmailValidateRequest.Builder) -> Unit {
    override fun invoke(builder: EmailValidateRequest.Builder) {
        builder.email {
            emailAddress
        }
    }
}
