package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

/**
 * Model containing daily coin configuration
 *
 * @property day Day when this config is valid
 * @property coins Coin amount for this day
 */
class PlaytimeCoinSetting @Throws(JSONException::class) constructor(json: JSONObject) {
    /**
     * Throws JSONException when Day or Coins is missing or not numeric.
     */
    val day = json.getInt("Day")
    val coins = json.getInt("Coins")
}
