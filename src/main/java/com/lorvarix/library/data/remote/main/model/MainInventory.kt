/*
 * Describes one inventory banner; every field is nullable and defaults to null, so readers must
 * handle absence.
 */
package com.lorvarix.library.data.remote.main.model

import androidx.annotation.Keep

@Keep
data class MainInventory(
    val idLorvarixObject: Long? = null,
    val title: String? = null,
    val bannerType: String? = null,
    val mediaList: List<MainInventoryMedia>? = null,
    val targetUrl: String? = null
)
