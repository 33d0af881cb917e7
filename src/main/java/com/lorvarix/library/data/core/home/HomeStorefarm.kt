/*
 * Immutable record of one store item's display fields, link, adult flag and discounted pricing.
 */
package com.lorvarix.library.data.core.home

data class HomeStorefarm(
        val id: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val adult: Boolean,
        val currency: String,
        val discountedRate: Double,
        val discountedPrice: Double)
