package com.lorvarix.api.common.response.challenge

/**
 * Only items is kept, and it is null, not empty, when omitted.
 */
data class ChallengePageableResponse<T>(
        val items: List<T>? = null
)
