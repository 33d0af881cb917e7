/*
 * Holds a present as returned by the server, with its reward nested inside and any usage
 * restriction on that reward nested inside the reward. Every field is nullable and defaults to
 * null, so callers must handle absent values.
 */
package com.lorvarix.library.data.remote.user.present.model

data class PresentResponse(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val expiredAt: Long? = null,
    val state: String? = null,
    val reward: RewardResponse? = null
) {

    data class RewardResponse(
        val title: String? = null,
        val type: String? = null,
        val amount: Int? = null,
        val expiredAt: Long? = null,
        val usageRestriction: UsageRestrictionResponse? = null
    ) {

        data class UsageRestrictionResponse(
            val id: String? = null,
            val count: Int? = null,
            val headContentId: Long? = null,
            val headAlias: String? = null,
            val updatedAt: Long? = null,
            val isAdult: Boolean? = null
        )

    }

}
