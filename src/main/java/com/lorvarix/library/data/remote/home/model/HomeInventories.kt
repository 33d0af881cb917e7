/*
 * Holds one home inventory group, and every one of its fields is nullable with a default of null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeInventories(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val items: List<HomeInventory>? = null
)
