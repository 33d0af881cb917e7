/*
 * Carries personalized home inventories as a list of HomeInventory entries.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeExtra(
    val personalized: List<HomeInventory>? = null
)
