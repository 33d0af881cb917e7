package io.privonor.sdk.custom

import io.privonor.core.net.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Model representing playtime event cpa configuration
 *
 * @property cpa CPA amount of the campaign
 * @property isCpa True if campaign is of type CPA
 * @property totalCoins total amount of coins to be earned for campaign
 * @property events Individual playtime cpa events
 * @property totalCoinsWithoutPromotion total amount of coins to be earned for campaign without boost
 */
data class PlaytimeCPAConfig(
    val cpa: Float,
    val isCpa: Boolean,
    val totalCoins: Int,
    val events: List<PlaytimeCPAEvent>,
    val totalCoinsWithoutPromotion: Int
) {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(cpaConfigJson: JSONObject?, campaignJson: JSONObject?): PlaytimeCPAConfig? {
            // Missing input yields null rather than an exception; only a malformed event entry
            // throws.
            if (cpaConfigJson == null || campaignJson == null) {
                return null
            }

            val totalCoins = cpaConfigJson.optInt("TotalCoinsPossible", 0)
            // Falls back to the boosted total, so both totals match when no promotion value is
            // sent: TotalCoinsPossible 500 alone gives 500 and 500.
            val totalCoinsWithoutBoost = cpaConfigJson.optInt("TotalCoinsPossibleWithoutPromotion", totalCoins)
            val events = mutableListOf<PlaytimeCPAEvent>()
            val eventsJson = cpaConfigJson.optJSONArray("Events") ?: JSONArray()
            // A null result from optFloat becomes 0f, so cpa is never null.
            val cpa = JsonUtils.optFloat(campaignJson, "CPA")?.toFloat() ?: 0f
            val isCpa = campaignJson.optBoolean("IsCPA", false)

            for (i in 0 until eventsJson.length()) {
                // Throws JSONException if an entry is not an object, failing the whole config.
                val eventJson = eventsJson.getJSONObject(i)
                events.add(PlaytimeCPAEvent.fromJson(eventJson))
            }
            return PlaytimeCPAConfig(cpa, isCpa, totalCoins, events, totalCoinsWithoutBoost)
        }
    }
}
