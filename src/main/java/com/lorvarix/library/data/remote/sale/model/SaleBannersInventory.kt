/*
 * One banner entry; every field is nullable and defaults to null, so each needs a check.
 */
package com.lorvarix.library.data.remote.sale.model

data class SaleBannersInventory (
    val idLorvarixObject: Long? = null,
    val title: String? = null,
    val bannerType: String? = null,
    val mediaList: List<SaleBannersInventoryMedia>? = null,
    val targetUrl: String? = null
)
