/*
 * Sets the request body to the login finish request, serialized as JSON using its own class as the
 * type.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

class LoginFinishBodyInitializer(
    val loginRequest: LoginFinishRequest
) : (Request.BodyBuilder) -> Unit {
    override fun invoke(p1: Request.BodyBuilder) {
        p1.json(loginRequest, LoginFinishRequest::class.java)
    }
}
