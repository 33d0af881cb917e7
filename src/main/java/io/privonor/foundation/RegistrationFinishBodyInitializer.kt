/*
 * Writes the registration finish request as the JSON body, serialized using its own class as the
 * type.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

class RegistrationFinishBodyInitializer(
    val registrationRequest: RegistrationFinishRequest
) : (Request.BodyBuilder) -> Unit {
    override fun invoke(p1: Request.BodyBuilder) {
        p1.json(registrationRequest, RegistrationFinishRequest::class.java)
    }
}
