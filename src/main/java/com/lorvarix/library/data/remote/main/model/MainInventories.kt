/*
 * Holds an optional list of inventory entries, null when absent; kept by @Keep.
 */
package com.lorvarix.library.data.remote.main.model

import androidx.annotation.Keep

@Keep
data class MainInventories(
    val items: List<MainInventory>? = null
)
