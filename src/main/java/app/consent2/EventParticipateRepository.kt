/*
 * Maps the server's participation status string to AgreementStatus; NOT_EVENT_PERIOD becomes
 * PERIOD_PASSED, and any other unmatched value, null included, is logged as a warning and becomes
 * UNKNOWN.
 */
package app.consent2

import app.agreement4.AgreementStatus
import app.consent.ConsentApi
import app.logging.ListenerRegistry

class EventParticipateRepository(
    val service: ConsentApi
) {
    companion object {
        fun toParticipationStatus(s: String?): AgreementStatus {
            return when (s) {
                "PARTICIPATED" -> AgreementStatus.PARTICIPATED
                "NOT_ALL_AGREED" -> AgreementStatus.NOT_ALL_AGREED
                "ALREADY_ISSUED" -> AgreementStatus.ALREADY_ISSUED
                "NOT_EVENT_PERIOD" -> AgreementStatus.PERIOD_PASSED
                else -> {
                    // The raw value goes into the message, so a null status is logged as null.
                    ListenerRegistry.sentinel.warn("[ConsentEventParticipate] 알 수 없는 status = $s")
                    AgreementStatus.UNKNOWN
                }
            }
        }
    }
}
