/*
 * Logs a warning with the login tags through the context's logger, if present, then hands the HTTP
 * error to the callback.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

class LoginFinishErrorHandler(
    val owner: HttpContext,
    val onError: LoginFinishErrorCallback
) : (HttpError) -> Unit {
    override fun invoke(e: HttpError) {
        owner.logger
            ?.warn("Login finish failed")
            ?.withTag(LoginLogTags.TAG, LoginLogTags.SUB_TAG)
            ?.withError(e)
            ?.log()
        onError(e)
    }
}
