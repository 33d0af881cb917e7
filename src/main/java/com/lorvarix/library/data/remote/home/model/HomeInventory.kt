/*
 * Describes one home inventory by id, type, title and view type, with its HomeInventoryItem list.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeInventory(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val viewType: String? = null,
    val items: List<HomeInventoryItem>? = null
)
