/*
 * Pairs a participation status with an optional, possibly null message.
 */
package app.agreement4

data class EventParticipateResult(
    val status: AgreementStatus,
    val message: String?,
)
