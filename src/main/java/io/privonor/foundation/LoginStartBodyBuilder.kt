/*
 * Fills a request body with the stored LoginStartRequest serialized as JSON, passing its class to
 * the serializer.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartBodyBuilder(
    val request: LoginStartRequest,
) : (Request.BodyBuilder) -> Unit {

    override fun invoke(builder: Request.BodyBuilder) {
        builder.json(
            request,
            LoginStartRequest::class.java,
        )
    }

}
