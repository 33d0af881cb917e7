/*
 * Reads a streak from JSON: the last achieved day, a failed flag and one PlaytimeCoinSetting per
 * CoinSettings entry, in array order; a missing or mistyped key here throws JSONException.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

class PlaytimeStreakInfo @Throws(JSONException::class) internal constructor(json: JSONObject) {
    val lastAchievedDay: Int
    val isFailed: Boolean
    private val coinSettingList : ArrayList<PlaytimeCoinSetting>
    /**
     * Returns the backing list itself, typed as read-only.
     */
    val coinSettings : List<PlaytimeCoinSetting>
        get() = coinSettingList

    init {
        lastAchievedDay = json.getInt("LastAchievedDay")
        isFailed        = json.getBoolean("Failed")
        coinSettingList = ArrayList()
        val coins       = json.getJSONArray("CoinSettings")
        for(i in 0 until coins.length()) {
            val setting = coins.getJSONObject(i)
            coinSettingList.add(PlaytimeCoinSetting(setting))
        }
    }

}
