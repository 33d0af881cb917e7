/*
 * Sets up a POST: it first sets a LoginStartBodyBuilder as the body, then applies bodyFactory to
 * the same builder, and NoOpPostBuilder adds nothing.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartPostBuilder(
    val bodyFactory: NoOpPostBuilder,
    val request: LoginStartRequest,
) : (Request.PostBuilder) -> Unit {

    override fun invoke(builder: Request.PostBuilder) {
        builder.body(
            LoginStartBodyBuilder(request),
        )
        bodyFactory(builder)
    }

}
