/*
 * Fills a POST request builder with a body built from the stored registration-finish request. The
 * owner field is held but never read.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

    class RegistrationBodyAction(
    private val owner: PostBuilderEmptyAction,
    private val request: RegistrationFinishRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(builder: Request.PostBuilder) {
        builder.body(
            RegistrationFinishBodyInitializer(
                request
            )
        )
    }
}
