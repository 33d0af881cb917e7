/*
 * Maps store codes to distribution stores and says which store blocks web payment.
 */
package com.lorvarix.library.data.core.store

enum class Store(val value: String) {

    GooglePlay("play"),
    OneStore("tstore"),
    LorvarixDistribution("plus"),
    Apple("apple"),
    Web("web"),
    MobileWeb("mweb"),
    Undefined("");

    fun shouldBlockWebPayment(): Boolean = when (this) {
        GooglePlay -> true
        else -> false
    }

    companion object {

        /**
         * Null or unmatched codes fall back to Undefined instead of throwing, so find("tstore")
         * gives OneStore.
         */
        fun find(value: String?): Store = value?.let { v -> entries.find { it.value == v } } ?: Undefined

        /**
         * Only G, T and P resolve; any other code, lowercase too, throws IllegalArgumentException.
         */
        fun getStoreByStoreVariantCode(storeVariantCode: String): Store = when (storeVariantCode) {
            "G" -> GooglePlay
            "T" -> OneStore
            "P" -> LorvarixDistribution
            else -> throw IllegalArgumentException("Unknown store variantcode: $storeVariantCode")
        }

    }

}
