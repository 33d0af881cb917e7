/*
 * Defines the closed set of entries for a membership list: one Parcelable item carrying a
 * membership's details, plus singleton objects for the empty, loading and error states. Because
 * the class is sealed, a when over these four cases can be exhaustive without an else branch.
 */
package com.lorvarix.ui.membership

import android.os.Parcelable
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType
import com.lorvarix.api.common.model.MembershipDetailType
import kotlinx.parcelize.Parcelize

sealed class MembershipDataGroup {

    /**
     * Parcelize generates the Parcelable code from these constructor properties; only
     * membershipType may be null.
     */
    @Parcelize
    data class MembershipItem(
        val id: String,
        val userId: String,
        val coinProductId: String,
        val membershipType: MembershipDetailType?,
        val state: MembershipStateType,
        val stop: Boolean,
        val streak: Int,
        val startedAt: Long,
        val endedAt: Long,
        val nextPayment: Long,
        val coin: Int,
        val bonusCoin: Int,
        val price: Float,
        val currency: Currency,
        val paymentInfo: String,
        val membershipStatus: MembershipStatus
    ) : MembershipDataGroup(), Parcelable

    object EmptyItem : MembershipDataGroup()
    object LoadingItem : MembershipDataGroup()
    object ErrorItem : MembershipDataGroup()
}
