/*
 * Models a present with a lifecycle state and an optional coin reward whose usage may be
 * restricted. Present, Reward and UsageRestriction are read-only values nested by ownership, and
 * only State is parsed from a string code.
 */
package com.lorvarix.library.data.core.presents

import com.lorvarix.library.data.core.coin.CoinType

data class Present(
    val id: String,
    val title: String,
    val description: String,
    val expiredAt: Long?,
    val state: State,
    val reward: Reward?,
) {

    data class Reward(
        val title: String,
        val type: CoinType,
        val amount: Int,
        val expiredAt: Long?,
        val usageRestriction: UsageRestriction
    ) {

        data class UsageRestriction(
            val id: Long,
            val count: Int,
            val headContentId: Long?,
            val headAlias: String?,
            val updatedAt: Long?,
            val isAdult: Boolean
        )

    }

    enum class State(val value: String) {
        Valid("valid"), Rewarded("rewarded"), RewardExpired("reward_expired"), Expired("expired");

        companion object {
            /**
             * Null or unmatched codes resolve to Expired rather than Valid.
             */
            fun find(value: String?): State = State.entries.find { it.value == value } ?: Expired
        }
    }

}
