/*
 * Pairs an optional media key with an optional URL, both defaulting to null.
 */
package com.lorvarix.library.data.remote.main.model

import androidx.annotation.Keep

@Keep
data class MainInventoryMedia(
    val mediaKey: String? = null,
    val url: String? = null
)
