/*
 * Handles a failed registration-finish HTTP call. It logs a warning with the login tags when a
 * logger is present, then forwards the error to onError.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

    class RegisterFinishErrorCallback(
    private val owner: HttpContext,
    private val onError: LoadStatus
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        val logger = owner.logger
        if (logger != null) {
            val log = logger.warn("Registration finish failed")
            log.withTag(LoginLogTags.primary, LoginLogTags.secondary)
            log.withError(error)
            log.log()
        }
        // onError runs whether or not a logger is present.
        onError.invoke(error)
    }
}
