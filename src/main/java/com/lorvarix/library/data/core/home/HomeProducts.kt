/*
 * Pairs a title with a list of products, each carrying image and target URLs, an adult flag and
 * discount figures.
 */
package com.lorvarix.library.data.core.home

data class HomeProducts(
    val title: String,
    val items: List<Product>
) {
    data class Product(
        val id: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val adult: Boolean,
        val currency: String,
        val discountedRate: Double,
        val discountedPrice: Double,
    )
}
