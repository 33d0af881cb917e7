/*
 * Models one store item with URLs and pricing; every field is non-null, without defaults.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeStorefarmResponse(
    val id: Long,
    val name: String,
    val tallImageUrl: String,
    val targetUrl: String,
    val adult: Int,
    val currency: String,
    val discountRate: Double,
    val discountedPrice: Double,
)
