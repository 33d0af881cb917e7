/*
 * Error body of a challenge envelope, turned by convertError into a throwable with the same
 * values.
 */
package com.lorvarix.api.common.response.challenge

data class ChallengeResponseError(
        val code: Int,
        val message: String
) {
    fun convertError(): ChallengeRemoteError {
        return ChallengeRemoteError(code, message)
    }
}
