/*
 * Closed set of ad-request outcomes, so a when over it needs no else branch; Mediation carries
 * only a response, and Error carries only an ObleRiaAdError.
 */
package com.obleria.sdk.model.response

import ads.obleria.error.ObleRiaAdError
import com.obleria.sdk.room.ActionLog

sealed interface NestAdResponseState {
    /**
     * Lets callers treat Success and InsufficientAds alike, reading result and actionLog from
     * either.
     */
    sealed interface WithCreatives: NestAdResponseState {
        val result: ObleRiaResponse
        val actionLog: ActionLog
    }

    data class Success(
        override val result: ObleRiaResponse,
        override val actionLog: ActionLog
    ): WithCreatives

    data class InsufficientAds(
        override val result: ObleRiaResponse,
        override val actionLog: ActionLog
    ): WithCreatives

    data class Mediation(
        val result: ObleRiaResponse
    ): NestAdResponseState

    data class Error(
        val error: ObleRiaAdError
    ): NestAdResponseState
}
