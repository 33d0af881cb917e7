package app.util7

import app.agreement4.ConsentState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.UserAgreements

public fun earliestAgreedAt(agreement: NotificationAgreement): String? {
    var daytimeAgreedAt: String? = agreement.daytimeAgreedAt
    // A blank timestamp is treated the same as a missing one.
    if (daytimeAgreedAt == null || daytimeAgreedAt.isBlank())
        daytimeAgreedAt = null;
    var nightAgreedAt: String? = agreement.nightAgreedAt
    if (nightAgreedAt == null || nightAgreedAt.isBlank())
        nightAgreedAt = null;
    // When at most one timestamp is present it is returned as is, or null when both are missing.
    if (daytimeAgreedAt == null || nightAgreedAt == null)
        return daytimeAgreedAt ?: nightAgreedAt;
    else
        return minOf(daytimeAgreedAt, nightAgreedAt);
}

public fun toConsentState(service: UserAgreements, push: NotificationAgreement): ConsentState {
    val timer: Boolean = service.timer;
    val subscription: Boolean = service.subscription;
    val marketingEmail: Boolean = service.marketingEmail;
    val daytimeAgreed: Boolean = push.daytimeAgreed;
    val nightAgreed: Boolean = push.nightAgreed;
    // Null when neither daytime nor night push has a non-blank agreement time.
    val notificationAgreedAt: String? = earliestAgreedAt(push);
    return ConsentState(timer, subscription, marketingEmail, daytimeAgreed, nightAgreed, notificationAgreedAt);
}
