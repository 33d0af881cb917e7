/*
 * Models one purchasable coin product as Gson-mapped data. It carries required store pricing and
 * identifiers and a list of product items. It adds nullable display text and optional meta for
 * recommendation and timing. An optional design profile holds badge styling; the nested types are
 * plain data holders.
 */
package com.lorvarix.library.data.core.billing

import com.google.gson.annotations.SerializedName

data class CoinProduct(val id: Long,
                       val inappProductId: String,
                       val price: Double,
                       val currency: String,
                       val productItems: List<ProductItem>,
                       val store: String,
                       val seq: Int,
                       val title: String?,
                       val name: String?,
                       val description: String?,
                       val originPrice: Double?,
                       val pointPrice: Int?,
                       val subscribedState: String?,
                       val meta: CoinProductMeta?,
                       val designProfile: CoinProductDesignProfile?) {


    /**
     * Every field is nullable, so callers must handle a missing highlight, timer flag or time
     * window.
     */
    data class CoinProductMeta(val rcmdInappProductId: String?,
                               val highlight: Boolean?,
                               val timer: Boolean?,
                               val startedAt: Long?,
                               val endedAt: Long?,
                               val expiredType: String?)


    data class CoinProductDesignProfile(val descriptionColor: String?,
                                        @SerializedName("badgeImage")
                                        val badgeImageUrl: String?,
                                        val badgeImageAltText: String?)

    /**
     * One entry of productItems, with non-null type, quantity and seq.
     */
    data class ProductItem(val type: String, val quantity: Int, val seq: Int)
}
