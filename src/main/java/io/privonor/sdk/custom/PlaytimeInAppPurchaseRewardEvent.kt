/*
 * Parses an in-app purchase reward event from JSON with every field nullable: the coin count is
 * read leniently, and both timestamps go through normalizeDateString and then toDate.
 */
package io.privonor.sdk.custom

import io.privonor.core.net.normalizeDateString
import io.privonor.sdk.internal.toDate
import java.util.Date
import org.json.JSONObject

data class PlaytimeInAppPurchaseRewardEvent(
    val coins : Int?,
    val processAt : Date?,
    val receivedAt: Date?
) {
    companion object {
        fun fromJson(json: JSONObject): PlaytimeInAppPurchaseRewardEvent {
            // getInt throws when "Coins" is missing or not numeric, so catching it gives a null
            // count instead of failing the parse.
            val coins = try{
                json.getInt("Coins")
            }catch (e : Exception){
                null
            }
            val processAt = json.optString("ProcessAt").normalizeDateString().toDate();
            val receivedAt = json.optString("ReceivedAt").normalizeDateString().toDate();

            return PlaytimeInAppPurchaseRewardEvent(coins, processAt, receivedAt)
        }
    }
}
