/*
 * Handles a successful registration-finish HTTP call. It logs a trace entry when a logger is
 * present, then passes the response body's message to onSuccess.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.passkey.api.RegisterFinishResponse

    class RegisterFinishSuccessCallback(
    private val owner: HttpContext,
    private val onSuccess: AppDataSources
) : (Response) -> Unit {
    override fun invoke(result: Response) {
        val logger = owner.logger
        if (logger != null) {
            val log = logger.trace("Successfully called registration finish")
            log.withTag(LoginLogTags.primary, LoginLogTags.secondary)
            log.log()
        }
        // The cast throws if the body is not a RegisterFinishResponse, and then onSuccess is not
        // called.
        onSuccess.invoke((result.body as RegisterFinishResponse).message)
    }
}
