/*
 * Lists sales stores whose value is also the Gson name, and derives payment method names,
 * adult-content inclusion and store lookups.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class Store(val value: String) {
    @SerializedName("base") BASE("base"),
    @SerializedName("play") GOOGLE_PLAY("play"),
    @SerializedName("plus") LORVARIX("plus"),
    @SerializedName("naver") NAVER("naver"),
    @SerializedName("tstore") ONE_STORE("tstore"),
    @SerializedName("galaxy") GALAXY("galaxy"),
    @SerializedName("apple") APPLE("apple"),
    @SerializedName("amazon") AMAZON("amazon"),
    @SerializedName("web") WEB("web"),
    @SerializedName("mweb") MOBILE_WEB("mweb"),
    @SerializedName("appweb") APP_WEB("appweb");

    /**
     * Only "inapp" is rewritten: GOOGLE_PLAY gives "inapp_google", GALAXY "inapp_samsung", any
     * other store "inapp_unknown"; other methods come back unchanged.
     */
    fun paymentMethod(method: String): String {
        var result = method

        if ("inapp" == method) {
            result = when (this) {
                GOOGLE_PLAY -> "${method}_google"
                GALAXY -> "${method}_samsung"
                else -> "${method}_unknown"
            }
        }

        return result
    }
    
    /**
     * Only GOOGLE_PLAY and GALAXY exclude adult content.
     */
    fun includeAdult(): Boolean = when (this) {
        GOOGLE_PLAY, GALAXY -> false
        else -> true
    }


    companion object {
        /**
         * Recognizes four single-letter codes and throws IllegalArgumentException for any other,
         * including an empty code.
         */
        fun getStoreByStoreVariantCode(storeVariantCode: String): Store = when (storeVariantCode) {
            "G" -> GOOGLE_PLAY
            "P" -> LORVARIX
            "T" -> ONE_STORE
            "X" -> GALAXY
            else -> throw IllegalArgumentException("Unknown store variantcode: $storeVariantCode")
        }

        /**
         * Unlike the variant lookup, an unknown value falls back to BASE instead of throwing.
         */
        fun find(store: String): Store = values().find { it.value == store } ?: BASE
    }
}
