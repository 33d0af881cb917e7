/*
 * Holds three coin totals of a reward response, either read from JSON or passed in directly; EMPTY
 * is an all-zero instance.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

internal class PlaytimeRewardResponse {
    @JvmField val reward : Int
    @JvmField val alreadySpentCoins: Int
    @JvmField val availablePayoutCoins: Int

    @Throws(JSONException::class)
    constructor(json : JSONObject) {
        // The reward comes from the "CoinsSum" key; any missing or non-integer key makes getInt
        // throw, so no partly filled object is built.
        reward               = json.getInt("CoinsSum")
        availablePayoutCoins = json.getInt("AvailablePayoutCoins")
        alreadySpentCoins    = json.getInt("AlreadySpentCoins")
    }

    constructor(reward : Int, availablePayoutCoins: Int, alreadySpentCoins: Int) {
        this.reward = reward
        this.availablePayoutCoins = availablePayoutCoins
        this.alreadySpentCoins = alreadySpentCoins
    }

    companion object {
        val EMPTY = PlaytimeRewardResponse(0, 0, 0)
    }
}
