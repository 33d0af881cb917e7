package io.privonor.sdk.custom

import org.json.JSONObject

/**
 * Model representing individual playtime CPA event
 *
 * @property coins Coins to be earned for this event
 * @property coinsWithoutPromotion Coins to be earned for this event without boost
 * @property description Custom description for this event
 * @property id Event ID
 * @property name Name of the event
 */
data class PlaytimeCPAEvent(
    val coins: Int,
    val coinsWithoutPromotion: Int,
    val description: String,
    val id: Int,
    val name: String
) {
    companion object {
        /**
         * Every key is optional: absent values become 0 or an empty string.
         */
        fun fromJson(json: JSONObject): PlaytimeCPAEvent {
            val name = json.optString("Name", "")
            val coins = json.optInt("Coins", 0)
            // Defaults to 0, not to coins, unlike the config-level total without promotion.
            val coinsWithoutPromotion = json.optInt("CoinsWithoutPromotion", 0)
            val id = json.optInt("ID", 0)
            val description = json.optString("Description", "")

            return PlaytimeCPAEvent(coins, coinsWithoutPromotion, description, id, name)
        }
    }
}
