/*
 * Handles a successful login-start response. It logs a tagged trace when a logger is present, then
 * passes the options' request JSON and the session ID to the callback as a LoginOffer.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.logger.JoeLogger
import io.privonor.passkey.api.LoginStartResponse

internal class LoginStartResponseHandler(
    val holder: HttpContext,
    val callback: LoginResultHandler,
) : (Response<LoginStartResponse>) -> Unit {

    override fun invoke(response: Response<LoginStartResponse>) {
        val logger: JoeLogger? = holder.logger
        // When the holder has no logger, only the log is skipped; the callback still runs.
        if (logger != null) {
            val log = logger.trace("Successfully called login start")
            log.withTag(
                LoginLogTags.tagKey,
                LoginLogTags.tagValue,
            )
            log.log()
        }

        val body: LoginStartResponse = response.body

        // @formatter:off
        callback(
            LoginOffer(
                options = body.options.requestJson,
                sessionId = body.sessionId,
            ),
        )
        // @formatter:on
    }

}
