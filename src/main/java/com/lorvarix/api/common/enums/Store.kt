package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Store(val value: String) {
    @b_2("base") BASE("base"),
    @b_2("play") GOOGLE_PLAY("play"),
    @b_2("plus") LORVARIX("plus"),
    @b_2("naver") NAVER("naver"),
    @b_2("tstore") ONE_STORE("tstore"),
    @b_2("galaxy") GALAXY("galaxy"),
    @b_2("apple") APPLE("apple"),
    @b_2("amazon") AMAZON("amazon"),
    @b_2("web") WEB("web"),
    @b_2("mweb") MOBILE_WEB("mweb"),
    @b_2("appweb") APP_WEB("appweb");

    /**
     * Only the exact string "inapp" gets a store suffix: GOOGLE_PLAY gives "inapp_google", and
     * stores other than GALAXY give "inapp_unknown". Other methods pass through unchanged.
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
     * Returns false only for GOOGLE_PLAY and GALAXY.
     */
    fun includeAdult(): Boolean = when (this) {
        GOOGLE_PLAY, GALAXY -> false
        else -> true
    }


    companion object {
        /**
         * Only G, P, T and X are mapped. Any other code throws IllegalArgumentException.
         */
        fun getStoreByStoreVariantCode(storeVariantCode: String): Store = when (storeVariantCode) {
            "G" -> GOOGLE_PLAY
            "P" -> LORVARIX
            "T" -> ONE_STORE
            "X" -> GALAXY
            else -> throw IllegalArgumentException("Unknown store variantcode: $storeVariantCode")
        }

        /**
         * An unknown string falls back to BASE instead of throwing.
         */
        fun find(store: String): Store = values().find { it.value == store } ?: BASE
    }
}
