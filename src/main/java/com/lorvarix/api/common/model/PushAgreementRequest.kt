/*
 * Carries only the daytime and night push consent flags, with no timestamps.
 */
package com.lorvarix.api.common.model

data class PushAgreementRequest(
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean)
