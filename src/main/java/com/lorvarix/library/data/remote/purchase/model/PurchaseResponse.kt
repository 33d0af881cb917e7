/*
 * Receives a purchase result through Gson, which sets the private fields by reflection; the JSON
 * key "user" maps to userId.
 */
package com.lorvarix.library.data.remote.purchase.model

import com.google.gson.annotations.SerializedName

class PurchaseResponse {
    @SerializedName("user")
    private var userId: Long? = null
    private var items: Array<String>? = null
    /**
     * Public getters with private setters make these values read-only outside deserialization.
     */
    var collections: List<String>? = null
        private set
    var coin: Int = 0
        private set
    var bonusCoin: Int = 0
        private set
    var point: Int = 0
        private set
}
