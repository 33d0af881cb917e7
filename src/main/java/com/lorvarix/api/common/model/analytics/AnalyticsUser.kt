/*
 * Holds a flat snapshot of user profile, payment and consent attributes for analytics, with a
 * nested enum of string keys for those attributes. As a data class, it compares and copies by all
 * 21 values. Consent flags are Strings, not Booleans.
 */
package com.lorvarix.api.common.model.analytics

data class AnalyticsUser(
    val userId: Long,
    val registerType: String,
    val gender: String,
    val ageRange: String,
    val memberLevel: String,
    val registeredAt: Long,
    val firstPaidAt: Long,
    val lastVisitedAt: Long,
    val collectionPeriod: Int,
    val coinUseRange: String,
    val paymentRange: String,
    val paymentAmount: Double,
    val currency: String,
    val emailAgreed: String,
    val smsAgreed: String,
    val timerAgreed: String,
    val subscriptionAgreed: String,
    val pushAgreed: String,
    val nightGiftAgreed: String,
    val country: String,
    val createdAt: Long
) {

    /**
     * Each value is the entry name prefixed with "analytics". There are 21 entries, one for each
     * constructor parameter. The entry order does not follow the parameter order, so the ordinal
     * gives no reliable position.
     */
    enum class Key(val value: String) {

        UserId("analyticsUserId"),
        RegisterType("analyticsRegisterType"),
        Gender("analyticsGender"),
        AgeRange("analyticsAgeRange"),
        MemberLevel("analyticsMemberLevel"),
        RegisteredAt("analyticsRegisteredAt"),
        FirstPaidAtAt("analyticsFirstPaidAtAt"),
        LastVisitedAt("analyticsLastVisitedAt"),
        CollectionPeriod("analyticsCollectionPeriod"),
        CoinUseRange("analyticsCoinUseRange"),
        PaymentRange("analyticsPaymentRange"),
        PaymentAmount("analyticsPaymentAmount"),
        Currency("analyticsCurrency"),
        EmailAgreed("analyticsEmailAgreed"),
        SmsAgreed("analyticsSmsAgreed"),
        /**
         * This entry comes before TimerAgreed, while the constructor lists timerAgreed first.
         */
        SubscriptionAgreed("analyticsSubscriptionAgreed"),
        TimerAgreed("analyticsTimerAgreed"),
        PushAgreed("analyticsPushAgreed"),
        NightGiftAgreed("analyticsNightGiftAgreed"),
        Country("analyticsCountry"),
        CreatedAt("analyticsCreatedAt")
    }
}
