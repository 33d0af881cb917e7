/*
 * Envelope for challenge calls: an id, with nullable payload and error fields.
 */
package com.lorvarix.api.common.response.challenge

data class ChallengeResponse<T>(
        val id: String,
        val data: T? = null,
        val error: ChallengeResponseError? = null
)
