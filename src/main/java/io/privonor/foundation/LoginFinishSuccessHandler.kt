/*
 * On success, logs a trace with the login tags, casts the response body to the login finish
 * response and passes its message and rewards connect id to the callback.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.api.LoginFinishResponse

class LoginFinishSuccessHandler(
    private val owner: HttpContext,
    private val callback: LoginFinishCallback
) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        owner.logger?.trace("Successfully called login finish")
            ?.withTag(LoginLogTags.TAG, LoginLogTags.SUB_TAG)
            ?.log()

        // A body of any other type makes this cast throw ClassCastException.
        val success = p1.body as LoginFinishResponse
        callback(LoginFinish(success.message, success.rewardsConnectId))
    }
}
