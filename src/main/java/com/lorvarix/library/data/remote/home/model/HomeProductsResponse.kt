/*
 * Carries a title with a list of nested Product records; the list and every field are nullable and
 * default to null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeProductsResponse(
    val title: String? = null,
    val items: List<Product>? = null
) {
    /**
     * Nested, so other code refers to it as HomeProductsResponse.Product.
     */
    data class Product(
        val id: Long? = null,
        val name: String? = null,
        val tallImageUrl: String? = null,
        val targetUrl: String? = null,
        val adult: Int? = null,
        val currency: String? = null,
        val discountRate: Double? = null,
        val discountedPrice: Double? = null
    )
}
