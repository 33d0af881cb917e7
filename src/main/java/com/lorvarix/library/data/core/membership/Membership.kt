/*
 * Holds one user's membership record as immutable value data, with a nested Type describing its
 * plan.
 */
package com.lorvarix.library.data.core.membership

/**
 * Every parameter has a default, so a bare Membership() is an expired, not-stopped record with
 * zero counts and USD currency; with all parameters defaulted, Kotlin also emits a no-argument JVM
 * constructor.
 */
data class Membership (val id: String = "",
                       val userId: String = "",
                       val coinProductId: String = "",
                       val externalId: String = "",
                       val type: Type? = null,
                       val status: String = "expired",
                       val stop: Boolean = false,
                       val streak: Int = 0,
                       val startedAt: Long = 0L,
                       val endedAt: Long = 0L,
                       val nextPayment: Long = 0L,
                       val coin: Int = 0,
                       val bonusCoin: Int = 0,
                       val point: Int = 0,
                       val price: Float = 0F,
                       val currency: String = "USD",
                       val paymentInfo: String = "",
                       val pgCompany : String = "",
                       val isDeletedProduct: Boolean = false) {

    /**
     * Unlike the outer class, every field here is required and non-null; a Membership without a
     * plan keeps type as null instead.
     */
    data class Type (val id: String,
                     val eType: String,
                     val badge: String,
                     val includedBadge: String,
                     val excludedBadge: String,
                     val period: String,
                     val name: String,
                     val createdAt: Long,
                     val updatedAt: Long)

}
