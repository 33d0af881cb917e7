/*
 * Holds one store item as Gson reads it, with the JSON keys name and adult read into alias and
 * contentGrade, and hands out a Gson type adapter built for the item.
 */
package com.lorvarix.api.common.model.storefram

import com.google.gson.Gson
import com.lorvarix.api.adapter.storefarm.ItemGsonTypeAdatper
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.enums.Currency

import com.google.gson.annotations.SerializedName

data class Item (
    val id: String,
    @SerializedName("name") val alias: String,
    val producer: String,
    val price: Double,
    val currency: Currency,
    val discountRate: Double,
    val discountedPrice: Double,
    val targetUrl: String,
    val storeProductId: String,
    @SerializedName("adult") val contentGrade: ContentGrade,
    val locale: String,
    val contentId:String,
    val tallImageUrl: String,
    val squareImageUrl: String,
    val createdAt: Long,
    val updatedAt: Long,
    val state: Int,
    val sequence: Double,
    val startedAt: Long,
    val endedAt: Long
) {
    companion object {
        const val KEY_CURRENCY: String = "currency"
        const val KEY_DISCOUNT_RATE: String = "discountRate"

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ItemGsonTypeAdatper(gson) as T
        }
    }
}
