/*
 * Contract for challenge responses that expose a mutable, nullable request identifier.
 */
package com.lorvarix.api.common.response.challenge

interface ChallengeIdResponse {
    var requestId: String?
}
